package com.renmeno.proobject.manager.login.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UserServiceOutputMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public byte[] marshal(DataObject obj) throws Exception {
        UserServiceOutput _UserServiceOutput = (UserServiceOutput) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, super.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_UserServiceOutput, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();

        }

    }

    public void marshal(UserServiceOutput _UserServiceOutput, JsonWriter writer) throws Exception {
        // value

        {
            writer.name("value");
            if (_UserServiceOutput.getValue() == null) {
                writer.value("");
            } else {
                writer.value(removeNullChar(_UserServiceOutput.getValue()));
            }
        }

    }

    public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < charString.length(); j++) {
            if (charString.charAt(j) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(j));
            }
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        UserServiceOutput _UserServiceOutput = new UserServiceOutput();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0)
            return new UserServiceOutput();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), super.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _UserServiceOutput = (UserServiceOutput) unmarshal(jr, _UserServiceOutput);
            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _UserServiceOutput;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        UserServiceOutput _UserServiceOutput = (UserServiceOutput) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0)
            return new UserServiceOutput();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), super.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            while (jr.hasNext()) {
                String Attrname = jr.nextName();
                if (Attrname.equals("dto")) {
                    jr.beginObject();
                    _UserServiceOutput = (UserServiceOutput) unmarshal(jr, _UserServiceOutput);
                    jr.endObject();
                } else {
                    jr.skipValue();
                }
            }

            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _UserServiceOutput;
    }

    public DataObject unmarshal(JsonReader reader, UserServiceOutput dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    protected void setField(UserServiceOutput dto, JsonReader reader, String name) throws Exception {
        if ("value".equals(name)) {
            dto.setValue(reader.nextString());
        } else {
            reader.skipValue();
        }
    }

    public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }

    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        return -1;
    }

}
