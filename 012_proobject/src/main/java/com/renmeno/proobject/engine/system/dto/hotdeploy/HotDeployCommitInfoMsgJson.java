/*
 * Encodes a HotDeployCommitInfo as a one-member UTF-8 JSON object such as {"value":42} and decodes
 * it back. marshal(DataObject) opens the object and delegates the member to marshal(info, writer).
 * unmarshal(bytes, index) opens the object and passes the reader to unmarshal(reader, dto), which
 * hands each name to setField. The value is written as a JSON number.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class HotDeployCommitInfoMsgJson extends Message {

    public byte[] marshal(DataObject obj) throws Exception {
        // A DataObject of any other type makes this cast throw ClassCastException.
        HotDeployCommitInfo info = (HotDeployCommitInfo) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(info, jw);
            jw.endObject();
            // Closing flushes the buffered characters into the byte stream before its contents are
            // copied out.
            jw.close();

            return out.toByteArray();

        } finally {
            if (jw != null)
                jw.close();

            if (bw != null)
                bw.close();
        }


    }

    public void marshal(DataObject obj, Node node) throws Exception {

    }

    public void marshal(HotDeployCommitInfo info, JsonWriter writer) throws Exception {
        writer.name("value");
        writer.value(info.getValue());
    }

    public String removeNullChar(String charString) {

        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            } else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        HotDeployCommitInfo info = new HotDeployCommitInfo();
        BufferedReader reader = null;
        JsonReader jr = null;

        // An empty array yields a fresh object whose value is 0, without parsing.
        if (bytes.length <= 0) return  new HotDeployCommitInfo();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            while(jr.hasNext()) {
                info = (HotDeployCommitInfo)unmarshal(jr, info);
            }
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return info;
    }

    public DataObject unmarshal(JsonReader reader, HotDeployCommitInfo dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    /**
     * Only the "value" member is read. nextLong also accepts a quoted integer, so both 42 and "42"
     * set the value to 42.
     */
    protected void setField(HotDeployCommitInfo dto, JsonReader reader, String name) throws Exception {
        if ("value".equals(name)) {
            dto.setValue(reader.nextLong());
        }
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public int unmarshal(byte[] bytes, int index, DataObject obj) {
        return -1;
    }
}
