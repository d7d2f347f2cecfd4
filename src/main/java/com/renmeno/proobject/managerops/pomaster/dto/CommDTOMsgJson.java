/*
 * Converts a CommDTO to and from UTF-8 JSON bytes with Gson's streaming JsonWriter and JsonReader.
 * The byte-level marshal opens one JSON object and hands the writer to the field-level marshal,
 * which writes only name/value pairs so another marshaller can embed them in its own object. The
 * two byte-level unmarshal methods differ in layout: one expects the fields at the top level, the
 * other expects them nested under a "dto" key. Both open the object and pass the reader to
 * unmarshal(JsonReader, CommDTO), which sends each key through setField.
 */
package com.renmeno.proobject.managerops.pomaster.dto;

import com.renmeno.proobject.master.dto.CommDTO;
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * JSON message marshaller for CommDTO.
 */
public class CommDTOMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public CommDTOMsgJson() {
    }

    /**
     * The argument must be a CommDTO or the cast throws ClassCastException. The braces are written
     * here because the field-level marshal writes no braces of its own.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        CommDTO _CommDTO = (CommDTO) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_CommDTO, jw);
            jw.endObject();
            // Closing the JsonWriter flushes the BufferedWriter into the byte stream; without it,
            // toByteArray could return partial or empty output.
            jw.close();

            return out.toByteArray();
        } finally {
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }
    }

    /**
     * The caller must already have opened a JSON object. Fields are written in a fixed order, and
     * each null string becomes "", so the output always carries all eight keys.
     */
    public void marshal(CommDTO _CommDTO, JsonWriter writer) throws Exception {

        writer.name("applicationId");
        if (_CommDTO.getApplicationId() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getApplicationId()));
        }

        writer.name("applicationName");
        if (_CommDTO.getApplicationName() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getApplicationName()));
        }

        writer.name("serviceGroupId");
        if (_CommDTO.getServiceGroupId() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getServiceGroupId()));
        }

        writer.name("serviceGroupName");
        if (_CommDTO.getServiceGroupName() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getServiceGroupName()));
        }
        writer.name("userId");
        if (_CommDTO.getUserId() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getUserId()));
        }

        writer.name("passwd");
        if (_CommDTO.getPasswd() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getPasswd()));
        }

        writer.name("isSuccess");
        writer.value(_CommDTO.getIsSuccess());

        writer.name("errorMsg");
        if (_CommDTO.getErrorMsg() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_CommDTO.getErrorMsg()));
        }


    }

    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * The flags argument is not read. An empty array returns a new, empty CommDTO without parsing;
     * otherwise the bytes must hold one JSON object whose keys are the DTO fields themselves.
     */
    public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
        CommDTO _CommDTO = new CommDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new CommDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            _CommDTO = (CommDTO) unmarshal(jr, _CommDTO);
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _CommDTO;
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {

        return -1;
    }

    /**
     * The DTO passed in is filled in place and returned. Only the top-level "dto" key is parsed;
     * every other key is skipped. If "dto" is absent, the argument comes back unchanged, but an
     * empty byte array returns a new CommDTO instead of the argument.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        CommDTO _CommDTO = (CommDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new CommDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();

            while (jr.hasNext()) {
                final String name = jr.nextName();

                if (name.equals("dto")) {
                    jr.beginObject();

                    _CommDTO = (CommDTO) unmarshal(jr, _CommDTO);

                    jr.endObject();
                    continue;
                }
                jr.skipValue();
            }
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }

        return _CommDTO;
    }

    /**
     * Reads keys until the current object ends. The caller must have consumed beginObject and must
     * call endObject afterwards.
     */
    public DataObject unmarshal(JsonReader reader, CommDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    protected void setField(CommDTO dto, JsonReader reader, String name) throws Exception {



        // Each known key is read with the reader call for its type. Gson's nextBoolean accepts
        // only a bare true or false, so a quoted "true" for isSuccess throws. Unknown keys are
        // skipped with skipValue, which keeps the reader aligned on the next key.
        if ("applicationId".equals(name)) dto.setApplicationId(reader.nextString());

        else if ("applicationName".equals(name)) dto.setApplicationName(reader.nextString());

        else if ("serviceGroupId".equals(name)) dto.setServiceGroupId(reader.nextString());

        else if ("serviceGroupName".equals(name)) dto.setServiceGroupName(reader.nextString());

        else if ("userId".equals(name)) dto.setUserId(reader.nextString());

        else if ("passwd".equals(name)) dto.setPasswd(reader.nextString());

        else if ("isSuccess".equals(name)) dto.setIsSuccess(reader.nextBoolean());

        else if ("errorMsg".equals(name)) dto.setErrorMsg(reader.nextString());

        else reader.skipValue();



    }

    public DataObject unmarshal(Node node) throws Exception {

        return null;
    }
}
