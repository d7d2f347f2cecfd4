/*
 * Converts ApplicationParameterChangeInfo to and from JSON bytes with Gson's streaming reader and
 * writer, using the inherited encoding for the byte conversion. marshal writes one object whose
 * "parameter" array holds each entry, handing entries to ParameterChangeInfoMsgJson. The
 * byte-level unmarshal methods open the outer object and delegate to unmarshal(JsonReader, dto).
 * That method dispatches each name through setField and then clears the modified flags.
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

public class ApplicationParameterChangeInfoMsgJson extends Message {

 	/**
 	 * A null input returns null; otherwise the result is a single JSON object of the form
 	 * {"parameter":[...]}.
 	 */
 	@Override
     public byte[] marshal(DataObject obj) throws Exception {
 		final ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) obj;
         if (_ApplicationParameterChangeInfo == null) {
             return null;
         }
         BufferedWriter bw = null;
         JsonWriter jw = null;
         try {
     		final ByteArrayOutputStream out = new ByteArrayOutputStream(); 
     		bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
     		jw = new JsonWriter(bw);

             jw.beginObject();
             marshal(_ApplicationParameterChangeInfo, jw);
             jw.endObject();   

             // Closing here flushes the BufferedWriter into out; without it, toByteArray could
             // miss characters still held in the buffer.
             jw.close();
             return out.toByteArray(); 
         } finally {
             if( jw != null ) jw.close();
             if( bw != null ) bw.close();
         } 
     }

 	/**
 	 * Writes a name first, so the caller must already have opened an object. One element converter
 	 * is reused for all entries, and null entries are written as JSON null.
 	 */
 	public void marshal(ApplicationParameterChangeInfo _ApplicationParameterChangeInfo, final JsonWriter writer) throws Exception{ 
 		writer.name("parameter");
		
		ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson ();
		writer.beginArray();

 		for (int i = 0; i < _ApplicationParameterChangeInfo.sizeParameter(); i++) {
 		    if ( _ApplicationParameterChangeInfo.getParameterList().get(i) != null) {
 		        writer.beginObject();
                __parameter.marshal(_ApplicationParameterChangeInfo.getParameter(i), writer);
                writer.endObject();
 		    } else {
 		    	writer.nullValue();
 		    }
 		}
 		writer.endArray();
 	}

 	@Override
 	public void marshal(DataObject dataobject, Node node) throws Exception {
 	}

 	@Override
     public int unmarshal(byte[] bytes, int i, DataObject dataobject ) {
 		return -1;
     }

 	@Override
 	public DataObject unmarshal(Node node) throws Exception {
 		return null;
 	} 
    
 	/**
 	 * Drops every '\0' character and maps null to "", e.g. "a\0b" becomes "ab".
 	 */
 	public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer();
            for(int i = 0; i < charString.length(); i++) {
                if(charString.charAt(i) == '\0') {
                    sb.append("");
                } else{
                    sb.append(charString.charAt(i));
                }
            }
            return sb.toString();
        }
    }
 	
 	/**
 	 * The int argument is not read. An empty array returns a new empty object; otherwise the bytes
 	 * must hold exactly one JSON object.
 	 */
 	@Override
    public DataObject unmarshal(byte[] bytes, int i ) throws Exception {
        ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = new ApplicationParameterChangeInfo();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            _ApplicationParameterChangeInfo = new ApplicationParameterChangeInfo();
            return _ApplicationParameterChangeInfo;
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);  
            jr.beginObject();  
            _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) unmarshal(jr, _ApplicationParameterChangeInfo);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _ApplicationParameterChangeInfo;
    }
    
    /**
     * Fills the given dto, and parsed entries are appended after any it already holds. For empty
     * bytes, a new object is returned instead of dto.
     */
    public DataObject unmarshal(byte[] bytes , DataObject dto) throws Exception {
        ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
             return new ApplicationParameterChangeInfo();
        
        }
 
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);  
            jr.beginObject();  
            _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) unmarshal(jr, _ApplicationParameterChangeInfo);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _ApplicationParameterChangeInfo;
    }
    
    /**
     * The caller must have consumed the opening brace and must read the closing one. Clearing the
     * flags at the end makes a freshly read dto report unmodified even though its list was filled.
     */
    public DataObject unmarshal(JsonReader reader , ApplicationParameterChangeInfo dto) throws Exception { 
    	while(reader.hasNext()) {
            String name = reader.nextName();  
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
       return dto;
    }

    
     /**
      * A null "parameter" leaves the list unchanged. Null array elements are skipped, so
      * [A,null,B] reads back as two entries even though marshal writes nulls. Unknown names are
      * skipped, so extra fields are tolerated.
      */
     protected void setField(ApplicationParameterChangeInfo dto , final JsonReader reader, String name) throws Exception { 
        switch(name) {
            case "parameter" :
            	if( reader.peek() != JsonToken.NULL ) {
                    reader.beginArray();
                    ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson();

                    while(reader.hasNext()) { 
                        if( reader.peek() != JsonToken.NULL ) {
                            ParameterChangeInfo ___ParameterChangeInfo = new ParameterChangeInfo();
                            reader.beginObject(); 
                            dto.getParameterList().add((ParameterChangeInfo) __parameter.unmarshal(reader, ___ParameterChangeInfo));
                            reader.endObject();
                           } else {
                                reader.nextNull();
                            }
                    }
                    reader.endArray();
            	} else {
            		reader.nextNull();
            	}
                return;
            default :
                reader.skipValue();
                return;
         }
     }
}
