/*
 * Converts a ScheduleDtos to and from a JSON object, writing the parent class's pairs first and
 * then a ScheduleDto array. The byte-array methods open the outer object and the stream, while the
 * stream-level methods read or write only the pairs inside it. Each array entry is handed to
 * ScheduleDtoMsgJson on the same writer or reader, so nested schedules go out or come in within
 * one pass. Names this class does not handle itself are passed to the parent's setField.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ScheduleDtosMsgJson extends ProManagerCommDtoMsgJson {
	
    /**
     * Closing the writer before toByteArray flushes buffered characters into the byte stream; a
     * null argument yields null.
     */
    public byte[] marshal(DataObject obj) throws Exception { 
    	
    	ScheduleDtos _ScheduleDtos = (ScheduleDtos) obj; 
        
        if (_ScheduleDtos == null) return null; 
        
        BufferedWriter bw    = null;
        JsonWriter     jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(); 
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw); 
            jw.beginObject();
            marshal(_ScheduleDtos, jw);  
            jw.endObject();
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
     * Parent pairs come first, then the list. Because sizeScheduleDto is 0 for a null list, a null
     * list and an empty one both write [], and reading [] into a new ScheduleDtos adds nothing, so
     * its list stays null.
     */
    public void marshal(ScheduleDtos _ScheduleDtos, JsonWriter writer) throws Exception { 
    	super.marshal(_ScheduleDtos, writer);
    	writer.name("ScheduleDto");
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtoMsgJson ___ScheduleDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtoMsgJson();
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtoMsgJson __ScheduleDto = ___ScheduleDto;
    	writer.beginArray();
    	for (int i = 0; i < _ScheduleDtos.sizeScheduleDto(); i++) {
    		if (_ScheduleDtos.getScheduleDto(i) != null) {
    			writer.beginObject();
    			__ScheduleDto.marshal(_ScheduleDtos.getScheduleDto(i),  writer);
    			writer.endObject();
    		} else {
    			writer.nullValue();
    		}
    	}
    	writer.endArray();
    }

    public void marshal(DataObject dataobject, Node node) throws Exception { 
    }

	public String removeNullChar(String charString) {
		if (charString == null) {
	        return "";
		}
	    StringBuffer sb = new StringBuffer();
	    for ( int i = 0; i < charString.length(); i++ ) {
			if ( charString.charAt(i) + '\0' ==  0)
			    sb.append("");
			else 
			    sb.append(charString.charAt(i));
	    }
	    return sb.toString();
	}
	
	 /**
	  * Empty input gives a new, empty ScheduleDtos without parsing.
	  */
	 public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		 ScheduleDtos _ScheduleDtos = new ScheduleDtos();
		 BufferedReader reader = null; 
		 JsonReader  jr = null;
		 
		 if (bytes.length <= 0) {
			 return new ScheduleDtos();
		 } 
		    
		 try { 
		     reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
		     jr = new JsonReader(reader);
		     jr.beginObject();
		     _ScheduleDtos = (ScheduleDtos) unmarshal(jr, _ScheduleDtos);  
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
		 
		 return _ScheduleDtos;
	 }
	 
	 /**
	  * Fills the given dto, except that empty input returns a new ScheduleDtos instead of dto.
	  */
	 public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleDtos _ScheduleDtos = (ScheduleDtos) dto; 
		BufferedReader reader = null; 
		JsonReader  jr = null;
		 
		if (bytes.length <= 0) {
			return new ScheduleDtos();
		} 
		    
		try { 
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ScheduleDtos = (ScheduleDtos) unmarshal(jr, _ScheduleDtos);  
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
		
		return _ScheduleDtos;
	 }
	 
	 /**
	  * addScheduleDto sets the list's modified flags while decoding; clearAllIsModified then
	  * resets them, including in each element, so a freshly read object reports no edits.
	  */
	 public DataObject unmarshal(JsonReader reader, ScheduleDtos dto) throws Exception {
		 while (reader.hasNext()) { 
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		 
		dto.clearAllIsModified();
		 
		return dto;
	 }
	 
	 protected void setField(ScheduleDtos dto, JsonReader reader, String name) throws Exception {
		 switch(name) { 
		 case "ScheduleDto":
			 // A JSON null leaves the list as it was. Null entries inside the array are consumed
			 // and not added, so [{…},null,{…}] adds two elements and the third entry lands at
			 // index 1.
			 if(reader.peek() != JsonToken.NULL) { 
				 reader.beginArray();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtoMsgJson ___ScheduleDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtoMsgJson();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtoMsgJson __ScheduleDto = ___ScheduleDto;
				 while (reader.hasNext()) {
					 if (reader.peek() != JsonToken.NULL) {
						 com.renmeno.proobject.managerops.scheduler.dto.ScheduleDto ____ScheduleDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleDto();
						 reader.beginObject(); 
						 dto.addScheduleDto((com.renmeno.proobject.managerops.scheduler.dto.ScheduleDto)__ScheduleDto.unmarshal(reader, ____ScheduleDto));
						 reader.endObject();
					 } else {
						 reader.nextNull(); 
					 }
				 }
				 reader.endArray();
			 } else {
				 reader.nextNull();
			 }
			 break;
		 default:
			 // All other names go to the parent class's setField, which decides how they are read.
			 super.setField(dto, reader, name);
			 break;
		 }
	}
	
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) { 
        return -1; 
    }

	public DataObject unmarshal(Node node) throws Exception { return null;}


}
