/*
 * Converts AuthenticationInfo to and from a JSON object held in bytes, using the Gson streaming
 * writer and reader with the inherited encoding. marshal opens the object, lets marshalSuperClass
 * write the superclass fields and then writes result and token. unmarshal opens the object and
 * passes each name to setField, which handles result and token and hands any other name to the
 * superclass, and finally clears the modified flags.
 */
package com.renmeno.proobject.engine.system.dto.authentication;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class AuthenticationInfoMsgJson extends JsonDataObjectMsgJson {
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        AuthenticationInfo _AuthenticationInfo = (AuthenticationInfo)obj;
        // A null argument passes the cast and yields null instead of bytes.
        if(_AuthenticationInfo == null){
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_AuthenticationInfo, jw);
            jw.endObject();
            // Closing before toByteArray flushes the BufferedWriter into out; reading the array
            // first could miss buffered output. The finally block closes again for paths where an
            // exception skipped this line.
            jw.close();
            return out.toByteArray();
        } finally {
            if(jw!=null)jw.close();
            if(bw!=null)bw.close();
        }
    }
    
    /**
     * The caller must already have opened the JSON object; for result true and token "ab" this
     * writes "result":true,"token":"ab" after whatever the superclass writes.
     */
    public void marshal(AuthenticationInfo _AuthenticationInfo, JsonWriter writer) throws Exception {
        super.marshalSuperClass(_AuthenticationInfo, writer);
        writer.name("result"); //$NON-NLS-1$
        writer.value(_AuthenticationInfo.getResult());
        writer.name("token"); //$NON-NLS-1$
        if (_AuthenticationInfo.getToken() != null) {
            writer.value(_AuthenticationInfo.getToken());
        }
        else {
            writer.nullValue();
        }
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {}

    /**
     * Drops every NUL character, since the else branch appends nothing, so "a\0b" becomes "ab";
     * null input gives an empty string.
     */
    public String removeNullChar(String charString) {
        if (charString == null)
            return ""; //$NON-NLS-1$
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if(charString.charAt(i) != '\0')
                sb.append(charString.charAt(i));
            else
                sb.append(""); //$NON-NLS-1$
        }
        return sb.toString();
    }

    
    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        AuthenticationInfo _AuthenticationInfo = new AuthenticationInfo();
        BufferedReader reader = null;
        JsonReader jr = null;
        // A null array throws NullPointerException here; an empty one returns a fresh default
        // object without parsing, and the int argument is never read.
        if(bytes.length <= 0){
            return new AuthenticationInfo();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _AuthenticationInfo = (AuthenticationInfo)unmarshal(jr, _AuthenticationInfo);
            jr.endObject();
            jr.close();
        } finally {
            if(jr!=null)jr.close();
            if(reader!=null)reader.close();
        }
        
        return _AuthenticationInfo;
    }
    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    @SuppressWarnings("resource")
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        AuthenticationInfo _AuthenticationInfo = (AuthenticationInfo)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        // For empty input a new object is returned instead of the dto passed in, so a caller that
        // keeps its own reference sees that object unchanged.
        if(bytes.length <= 0){
            return new AuthenticationInfo();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _AuthenticationInfo = (AuthenticationInfo)unmarshal(jr, _AuthenticationInfo);
            jr.endObject();
            jr.close();
        } finally {
            if(jr!=null)jr.close();
            if(reader!=null)reader.close();
        }
        
        return _AuthenticationInfo;
    }
    
    public DataObject unmarshal(JsonReader reader, AuthenticationInfo dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Must run after parsing because each setter call raises its field's flag, so a freshly
        // read object reports no modifications; a repeated key leaves the last value read.
        dto.clearAllIsModified();
        return dto;
    }
    
    protected void setField(AuthenticationInfo dto, JsonReader reader, String name) throws Exception {
        switch(name) {
        // An explicit JSON null must still be consumed with nextNull to advance the reader; it
        // skips the setter and leaves the field at its current value. A value of the wrong JSON
        // type makes the Gson reader throw.
        case "result": if (reader.peek() != JsonToken.NULL){dto.setResult(reader.nextBoolean());return;} else{reader.nextNull();return;}         //$NON-NLS-1$
        case "token": if (reader.peek() != JsonToken.NULL){dto.setToken(reader.nextString());return;} else{reader.nextNull();return;} //$NON-NLS-1$
        }
        super.setField(dto, reader, name);
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
