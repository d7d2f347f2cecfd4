/*
 * Converts UnDeployInfo to and from JSON using Gson's streaming reader and writer, with text in
 * the inherited encoding. Writing emits one object holding a "parameter" array and hands each
 * entry to UnDeployInnerInfoMsgJson. Reading walks the field names, appends entries for
 * "parameter" and skips any other field, then clears all modified flags so a freshly read object
 * reports no changes. The Node-based and offset-based overrides do no work.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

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

public class UnDeployInfoMsgJson extends Message {

    @Override
    public byte[] marshal(final DataObject obj) throws Exception {
        UnDeployInfo _UnDeployInfo = (UnDeployInfo) obj;
        // Casting null succeeds, so a null object reaches this check and yields null instead of
        // bytes.
        if (_UnDeployInfo == null) return null;
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_UnDeployInfo, jw);
            jw.endObject();
            // Closing flushes the buffered writer into the byte stream before toByteArray reads
            // it; the finally block repeats the close for the error path.
            jw.close();
            return out.toByteArray();
        }
        finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }
    
    /**
     * Writes only the name and the array, so the caller must open and close the enclosing object;
     * a null entry is written as JSON null, e.g. two entries give "parameter":[{...},{...}].
     */
    public void marshal(final UnDeployInfo _UnDeployInfo, JsonWriter writer) throws Exception {
        writer.name("parameter");
        UnDeployInnerInfoMsgJson __parameter = new UnDeployInnerInfoMsgJson();
        writer.beginArray();
        for(int i = 0; i < _UnDeployInfo.sizeParameter(); i++) {
            if( _UnDeployInfo.getParameterList().get(i) != null) {
                writer.beginObject();
                __parameter.marshal(_UnDeployInfo.getParameter(i), writer);
                writer.endObject();
            } else writer.nullValue();
        }
        writer.endArray();
    }
    
    @Override
    public void marshal(final DataObject dataobject, final Node node)
            throws Exception {
    }
    
    /**
     * Drops every NUL character, e.g. "a\0b" becomes "ab"; null input gives an empty string.
     */
    public String removeNullChar(String charString) {
        
        if (charString == null) return "";
        
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0')
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }
    
    @Override
    public DataObject unmarshal(byte[] b, int i) throws Exception {
        UnDeployInfo _UnDeployInfo = new UnDeployInfo();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        try {
            if(b.length <= 0)
                return new UnDeployInfo();
                
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding)); 
            jr = new JsonReader(reader);
            
            jr.beginObject();
            // Entries are read into a fresh object, so the result holds only what the JSON
            // supplies.
            _UnDeployInfo = (UnDeployInfo) unmarshal(jr, _UnDeployInfo);
            jr.endObject();
            jr.close();
        }
        finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }
        
        return _UnDeployInfo;
    }
    
    @Override
    public int unmarshal(final byte[] b, final int g,
            final DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(final Node node) throws Exception {
        return null;
    }
	
    /**
     * Reads into the given object, and its existing entries stay, since setField appends to the
     * live list; on empty input a new object is returned and dto is left as it was.
     */
    public DataObject unmarshal(final byte[] b, DataObject dto) throws Exception {
        UnDeployInfo _UnDeployInfo = (UnDeployInfo)dto; 
        
        BufferedReader reader = null;
        JsonReader jr = null;
        try {
            if(b.length <= 0)
                return new UnDeployInfo();
                
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding)); 
            jr = new JsonReader(reader);
            
            jr.beginObject();
            _UnDeployInfo = (UnDeployInfo) unmarshal(jr, _UnDeployInfo);
            jr.endObject();
            jr.close();
        }
        finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }
        
        return _UnDeployInfo;
    }
    
    /**
     * The caller must have consumed the opening brace and must consume the closing one; the final
     * clearAllIsModified resets the flags of the object and of each entry.
     */
    public DataObject unmarshal(final JsonReader reader, UnDeployInfo dto) throws Exception {
        String fieldCodeName = null;
        
        while(reader.hasNext()) {
            fieldCodeName = reader.nextName();
            setField(dto, reader, fieldCodeName);
        }
        
        dto.clearAllIsModified();
        return dto;
    }
    
    protected void setField(final UnDeployInfo dto, final JsonReader reader, final String fieldCodeName) throws Exception {
        
        switch(fieldCodeName) {
            case "parameter":
                // A JSON null for the array leaves the list unchanged.
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    break;
                } else
                    reader.beginArray();
                UnDeployInnerInfoMsgJson __parameter = new UnDeployInnerInfoMsgJson();
                while(reader.hasNext()) {
                    // Null array elements are consumed and skipped, so [{...}, null, {...}] yields
                    // two entries and no null in the list.
                    if(reader.peek() != JsonToken.NULL) {
                        UnDeployInnerInfo ___UnDeployInnerInfo = new UnDeployInnerInfo();
                        reader.beginObject();
                        dto.getParameterList().add((UnDeployInnerInfo) __parameter.unmarshal(reader, ___UnDeployInnerInfo));
                        reader.endObject();
                    } else
                        reader.nextNull();
                }
                reader.endArray();
                break;
            default :
                // An unknown field's value is skipped whole, so extra fields do not break parsing.
                reader.skipValue();
    	}
    }

}
