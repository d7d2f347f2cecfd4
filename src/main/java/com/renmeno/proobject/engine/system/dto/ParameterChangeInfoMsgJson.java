/*
 * Converts ParameterChangeInfo to and from a JSON object with the members application, key and
 * value, using Gson's streaming JsonWriter and JsonReader and the inherited encoding for bytes.
 * marshal(DataObject) writes the object braces and hands the members to
 * marshal(ParameterChangeInfo, JsonWriter). Both byte-array unmarshal methods enter the object and
 * hand off to unmarshal(JsonReader, ...), which sends each member name to setField and then clears
 * the modified flags. The Node-based methods and unmarshal(byte[], int, DataObject) do no
 * conversion.
 */
package com.renmeno.proobject.engine.system.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ParameterChangeInfoMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject dto) throws Exception {
        // A DataObject of another type fails this cast with ClassCastException, while a null
        // argument yields null.
        ParameterChangeInfo parameterChangeInfo = (ParameterChangeInfo) dto;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        ByteArrayOutputStream out = null;

        try {
            if (parameterChangeInfo != null) {
                out = new ByteArrayOutputStream();
                bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
                jw = new JsonWriter(bw);

                jw.beginObject();
                marshal(parameterChangeInfo, jw);
                jw.endObject();
                // Closing the JsonWriter flushes and closes the writer chain into out, and this
                // must happen before toByteArray, or buffered characters would be missing.
                jw.close();
                return out.toByteArray();
            } else
                return null;
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();
        }
    }

    /**
     * Writes the members in the fixed order application, key, value, and writes JSON null for a
     * null getter result instead of leaving the member out; the caller must already have opened
     * the object.
     */
    public void marshal(ParameterChangeInfo parameterChangeInfo, JsonWriter jw) throws Exception {
        jw.name("application");
        if (parameterChangeInfo.getApplication() != null) {
            jw.value(parameterChangeInfo.getApplication());
        } else {
            jw.nullValue();
        }

        jw.name("key");
        if (parameterChangeInfo.getKey() != null) {
            jw.value(parameterChangeInfo.getKey());
        } else {
            jw.nullValue();
        }

        jw.name("value");
        if (parameterChangeInfo.getValue() != null) {
            jw.value(parameterChangeInfo.getValue());
        } else {
            jw.nullValue();
        }
    }

    @Override
    public void marshal(DataObject dto, Node node) throws Exception {
    }

    @Override
    public DataObject unmarshal(byte[] data, int opt) throws Exception {
        ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
        BufferedReader br = null;
        JsonReader jr = null;
        if (data.length <= 0)
            return new ParameterChangeInfo();
        try {
            br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
            jr = new JsonReader(br);

            jr.beginObject();
            parameterChangeInfo = (ParameterChangeInfo) unmarshal(jr, parameterChangeInfo);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (br != null)
                br.close();
        }
        return parameterChangeInfo;
    }

    @Override
    public int unmarshal(byte[] data, int opt, DataObject dto) {
        return -1;
    }

    /**
     * Fills the supplied instance instead of a new one and then clears its modified flags,
     * including any that were raised before the call; for an empty array the supplied instance is
     * left untouched and a new one is returned.
     */
    public DataObject unmarshal(byte[] data, DataObject opt) throws Exception {
        ParameterChangeInfo parameterChangeInfo = (ParameterChangeInfo) opt;
        BufferedReader br = null;
        JsonReader jr = null;
        if (data.length <= 0)
            return new ParameterChangeInfo();
        try {
            br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
            jr = new JsonReader(br);

            jr.beginObject();
            parameterChangeInfo = (ParameterChangeInfo) unmarshal(jr, parameterChangeInfo);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (br != null)
                br.close();
        }
        return parameterChangeInfo;
    }

    /**
     * Members are applied in the order they appear, so a repeated name keeps its last value;
     * clearAllIsModified runs afterwards because each setter raised flags while decoding.
     */
    public DataObject unmarshal(JsonReader jr, ParameterChangeInfo parameterChangeInfo) throws Exception {
        String name = null;
        while (jr.hasNext()) {
            name = jr.nextName();
            setField(parameterChangeInfo, jr, name);
        }
        parameterChangeInfo.clearAllIsModified();
        return parameterChangeInfo;
    }

    /**
     * A JSON null is consumed with nextNull and the member keeps its current value.
     */
    protected void setField(ParameterChangeInfo parameterChangeInfo, JsonReader jr, String name) throws Exception {
        switch (name) {
        case "application":
            if (jr.peek() != JsonToken.NULL) {
                String application = jr.nextString();
                parameterChangeInfo.setApplication(application);
            } else {
                jr.nextNull();
            }
            break;
        case "key":
            if (jr.peek() != JsonToken.NULL) {
                String key = jr.nextString();
                parameterChangeInfo.setKey(key);
            } else {
                jr.nextNull();
            }
            break;
        case "value":
            if (jr.peek() != JsonToken.NULL) {
                String value = jr.nextString();
                parameterChangeInfo.setValue(value);
            } else {
                jr.nextNull();
            }
            break;
        default:
            // unknown fields are ignored
            jr.skipValue();
            break;
        }
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public String removeNullChar(String charString) {
        if (charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0x00)
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }
}
