package com.renmeno.proobject.engine.system.dto.authorization;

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

import org.w3c.dom.Node;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class AuthenticationResultMsgJson extends Message {
    /** Decimal Format */
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        AuthenticationResult _AuthenticationResult = (AuthenticationResult)obj;
        if(_AuthenticationResult == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            
            marshal(_AuthenticationResult, jw);

            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }

    public void marshal(AuthenticationResult _AuthenticationResult, JsonWriter writer) throws Exception {

        writer.name("token");
        if(_AuthenticationResult.getToken() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(_AuthenticationResult.getToken()));
        }

    }

    @SuppressWarnings("unused")
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        AuthenticationResult _AuthenticationResult = new AuthenticationResult();    

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new AuthenticationResult();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
    
            _AuthenticationResult = (AuthenticationResult) unmarshal(jr, _AuthenticationResult);
    
            jr.endObject();
            jr.close();

        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }

        return _AuthenticationResult;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        AuthenticationResult _AuthenticationResult = (AuthenticationResult)dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new AuthenticationResult();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _AuthenticationResult = (AuthenticationResult) unmarshal(jr, _AuthenticationResult);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }

        return _AuthenticationResult;
    }

    public DataObject unmarshal(JsonReader reader, AuthenticationResult dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        return dto;
    }
    
    protected void setField(AuthenticationResult dto, com.google.gson.stream.JsonReader reader, String name) throws Exception {
    
        switch(name) {
            case "token":
                dto.setToken(reader.nextString());
                break;
            default:
                reader.skipValue();
                break;
        }
    }

    public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
        return -1;
    }

    @SuppressWarnings("unused")
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
