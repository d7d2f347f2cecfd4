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

public class UserInfoCheckMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public byte[] marshal(DataObject obj) throws Exception {
        UserInfoCheck _UserInfoCheck = (UserInfoCheck) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, super.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_UserInfoCheck, jw);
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

    public void marshal(UserInfoCheck _UserInfoCheck, JsonWriter writer) throws Exception {
        // user_id

        {
            writer.name("user_id");
            if (_UserInfoCheck.getUser_id() == null) {
                writer.value("");
            } else {
                writer.value(removeNullChar(_UserInfoCheck.getUser_id()));
            }
        }
        // user_passwd

        {
            writer.name("user_passwd");
            if (_UserInfoCheck.getUser_passwd() == null) {
                writer.value("");
            } else {
                writer.value(removeNullChar(_UserInfoCheck.getUser_passwd()));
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
        UserInfoCheck _UserInfoCheck = new UserInfoCheck();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0)
            return new UserInfoCheck();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), super.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _UserInfoCheck = (UserInfoCheck) unmarshal(jr, _UserInfoCheck);
            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _UserInfoCheck;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        UserInfoCheck _UserInfoCheck = (UserInfoCheck) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0)
            return new UserInfoCheck();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), super.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            while (jr.hasNext()) {
                String Attrname = jr.nextName();
                if (Attrname.equals("dto")) {
                    jr.beginObject();
                    _UserInfoCheck = (UserInfoCheck) unmarshal(jr, _UserInfoCheck);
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
        return _UserInfoCheck;
    }

    public DataObject unmarshal(JsonReader reader, UserInfoCheck dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    protected void setField(UserInfoCheck dto, JsonReader reader, String name) throws Exception {
        if ("user_id".equals(name)) {
            dto.setUser_id(reader.nextString());
        } else if ("user_passwd".equals(name)) {
            dto.setUser_passwd(reader.nextString());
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
