/*
 * Converts ServiceParameterChangeInfo to and from JSON bytes with Gson's streaming JsonReader and
 * JsonWriter, using the inherited encoding for the byte-to-text step. marshal(DataObject) wraps
 * the output in one object and delegates the body to marshal(dto, writer). That method writes the
 * parameter array and hands each element to ServiceParameterChangeInnerInfoMsgJson. The byte-based
 * unmarshal methods open the outer object and feed each field name to setField through
 * unmarshal(reader, dto), which clears the modification flags once all fields are read.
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

public class ServiceParameterChangeInfoMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // A null argument passes the cast and returns null before any stream is opened.
        ServiceParameterChangeInfo _ServiceParameterChangeInfo = (ServiceParameterChangeInfo) obj;
        if(_ServiceParameterChangeInfo == null) return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter (new OutputStreamWriter (out, encoding));

            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ServiceParameterChangeInfo, jw);
            jw.endObject();
            // Closing flushes the buffered writer into out before toByteArray reads the bytes.
            jw.close();
            return out.toByteArray();
        } finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }

    public void marshal(ServiceParameterChangeInfo _ServiceParameterChangeInfo, JsonWriter writer) throws Exception {
        writer.name("parameter");
        // One element converter is reused for every element, writing into the same JsonWriter.
        com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson __parameter = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson();
        writer.beginArray();
        // A null list is written as an empty array, since sizeParameter returns 0; reading that
        // back into a new object leaves the list null, because no element is added. Null elements
        // become JSON null, so [a, null] is written as [{...}, null].
        for(int i = 0; i < _ServiceParameterChangeInfo.sizeParameter(); i++) {
            if(_ServiceParameterChangeInfo.getParameter(i) != null) {
                writer.beginObject();
                __parameter.marshal(_ServiceParameterChangeInfo.getParameter(i), writer);
                writer.endObject();
            }
            else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    /**
     * Drops every NUL character, so "a\0b" becomes "ab"; a null input returns "".
     */
    public String removeNullChar(String charString) {
        if( charString == null ) return "";
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < charString.length(); i++) {
            if(charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        ServiceParameterChangeInfo _ServiceParameterChangeInfo = new ServiceParameterChangeInfo();

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a fresh, unmodified object without parsing.
        if(bytes.length <= 0) return new ServiceParameterChangeInfo();

        try {
            reader = new BufferedReader (new InputStreamReader (new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ServiceParameterChangeInfo = (ServiceParameterChangeInfo) unmarshal(jr, _ServiceParameterChangeInfo);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }
        return _ServiceParameterChangeInfo;
    }

    /**
     * Fills the given dto rather than a new one, so the elements read are appended after any it
     * already holds. Empty input still returns a new object and leaves dto untouched.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ServiceParameterChangeInfo _ServiceParameterChangeInfo = (ServiceParameterChangeInfo) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0) return new ServiceParameterChangeInfo();

        try {
            reader = new BufferedReader (new InputStreamReader (new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ServiceParameterChangeInfo = (ServiceParameterChangeInfo) unmarshal(jr, _ServiceParameterChangeInfo);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }
        return _ServiceParameterChangeInfo;
    }

    public DataObject unmarshal(JsonReader reader, ServiceParameterChangeInfo dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Clearing after the loop makes a freshly read object report no changes, even though
        // addParameter raised the flags during reading.
        dto.clearAllIsModified();
        return dto;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    protected void setField(ServiceParameterChangeInfo dto, JsonReader reader, String name) throws Exception {
        switch(name) {
        case "parameter":
            // A JSON null leaves the list untouched, which is null for a new object.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                reader.beginArray();
                com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson __parameter = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfoMsgJson();
                while(reader.hasNext()) {
                    // Null array items are consumed and dropped, so [{...}, null, {...}] yields
                    // two elements and the later indices shift down.
                    if(reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    }
                    else {
                        com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo ___ServiceParameterChangeInnerInfo = new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo();
                        reader.beginObject();
                        // The element converter reads each element into a new
                        // ServiceParameterChangeInnerInfo, which is then appended.
                        dto.addParameter((com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo) __parameter.unmarshal(reader, ___ServiceParameterChangeInnerInfo));
                        reader.endObject();
                    }
                }
                reader.endArray();
            }
            return;
        default:
            // Unknown names have their whole value skipped, so extra fields in the input are
            // ignored.
            reader.skipValue();
        }
    }

}
