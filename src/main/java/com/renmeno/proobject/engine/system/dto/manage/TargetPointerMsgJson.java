/*
 * Converts a TargetPointer to and from a JSON object whose two properties, application and
 * serviceGroup, are written in that order. marshal opens the object, lets the two-argument marshal
 * write the properties, and returns the bytes in the inherited encoding. Both byte-array unmarshal
 * methods open the object, hand the reader to the reader-based unmarshal, which calls setField
 * once per property, and then clear the target's modified flags so a freshly read object reports
 * no changes.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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

public class TargetPointerMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {

        // A null argument passes the cast and is caught just below, giving null rather than an
        // exception.
        TargetPointer _TargetPointer = (TargetPointer) obj;

        byte[] data = null;

        if (_TargetPointer == null) {
            return null;
        }

        BufferedWriter    bw = null;
        JsonWriter        jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(_TargetPointer, jw);

            jw.endObject();
            // Closing the writer here pushes the buffered characters through to the byte stream;
            // reading the bytes before this could yield an empty or partial array.
            jw.close();

            data = out.toByteArray();
        } finally {
            if(jw != null) {
                jw.close();
            }
            if(bw != null) {
                bw.close();
            }
        }
        return data;
    }
    /**
     * The caller must already have opened a JSON object; this writes only the two name/value
     * pairs, with a null value written as JSON null.
     */
    public void marshal(TargetPointer _TargetPointer, JsonWriter writer)
            throws Exception {

        writer.name("application");
        if( _TargetPointer.getApplication() != null ) {
            writer.value(_TargetPointer.getApplication());

        } else {
            writer.nullValue();
        }
        writer.name("serviceGroup");
        if( _TargetPointer.getServiceGroup() != null ) {
            writer.value(_TargetPointer.getServiceGroup());

        } else {
            writer.nullValue();
        }

    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    /**
     * Drops every '\0' character and keeps the rest, so "a\0b" becomes "ab"; a null input gives an
     * empty string.
     */
    public String removeNullChar(String charString) {
        if (null == charString) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        // offset 값은 사용하지 않음.
        TargetPointer _TargetPointer = new TargetPointer();
        BufferedReader reader = null;
        JsonReader         jr = null;

        // An empty array yields a fresh, unfilled object; a null array throws NullPointerException
        // on the length check.
        if (bytes.length <= 0) {
            return new TargetPointer();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject(); // 시작

            // The result is always the object created above, now filled and with its modified
            // flags cleared.
            _TargetPointer = (TargetPointer)unmarshal(jr, _TargetPointer);
            

            jr.endObject();
            jr.close(); // jr을 닫아줘야 함.
        } finally {
            if(jr != null) {
                jr.close(); // jr을 닫아줘야 함.
            }
            if(reader != null) {
                reader.close();
            }

        }
        return _TargetPointer;
    }

    /**
     * Fills the given object in place, so fields absent from the JSON keep their previous values;
     * an empty array returns a new object instead of the one passed in.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        TargetPointer _TargetPointer = (TargetPointer)dto;
        BufferedReader reader = null;
        JsonReader         jr = null;

        if (bytes.length <= 0) {
            return new TargetPointer();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject(); // 시작

            _TargetPointer = (TargetPointer)unmarshal(jr, _TargetPointer);
            
            jr.endObject();
            jr.close(); // jr을 닫아줘야 함.
        } finally {
            if(jr != null) {
                jr.close(); // jr을 닫아줘야 함.
            }
            if(reader != null) {
                reader.close();
            }
        }
        return _TargetPointer;
    }

    /**
     * Reads every remaining name in the current object and clears the modified flags at the end,
     * so the setters' flag raising never shows to the caller.
     */
    public DataObject unmarshal(JsonReader reader, TargetPointer dto) throws Exception {

        String name = "";
        while(reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * A JSON null is consumed and leaves the field unchanged rather than setting it; a number is
     * taken as its text, while a boolean, array or object makes nextString throw
     * IllegalStateException.
     */
    protected void setField(TargetPointer dto, JsonReader reader, String name)
            throws Exception {

        switch(name) {
        case "application" :
            if(reader.peek() != JsonToken.NULL) {
            dto.setApplication(reader.nextString());
            }
            else {
                reader.nextNull();
            }
            return;
        case "serviceGroup" :
            if(reader.peek() != JsonToken.NULL) {
            dto.setServiceGroup(reader.nextString());
            }
            else {
                reader.nextNull();
            }
            return;
        default :
            break;
        }

        // Unknown property names are skipped together with their whole value, nested content
        // included, so extra properties do not stop the read.
        reader.skipValue();
    }



    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
