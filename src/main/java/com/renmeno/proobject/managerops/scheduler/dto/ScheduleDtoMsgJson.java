/*
 * Converts a ScheduleDto to and from a JSON object with three array members, MainDto, TargetDto
 * and TriggerDto, using Gson's streaming reader and writer. The byte-array methods open the outer
 * object and the character stream in the inherited encoding. They then hand the open writer or
 * reader to the stream-level methods, which deal only in the name/value pairs inside that object.
 * Each list's entries are written or read by one helper of the matching element type on the same
 * writer or reader, so the whole tree is handled in one pass over one stream. After a read the
 * DTO's modified flags are cleared.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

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

public class ScheduleDtoMsgJson extends Message {
	
    /**
     * Returns null for a null argument, otherwise the bytes of one JSON object. Closing the writer
     * before toByteArray flushes the buffered characters into the byte stream; without it the
     * result could be short or empty.
     */
    public byte[] marshal(DataObject obj) throws Exception { 
    	
    	ScheduleDto _ScheduleDto = (ScheduleDto) obj; 
        
        if (_ScheduleDto == null) return null; 
        
        BufferedWriter bw    = null;
        JsonWriter     jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(); 
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw); 
            jw.beginObject();
            marshal(_ScheduleDto, jw);  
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
     * Writes only the pairs, not the enclosing braces, so the caller must already have opened an
     * object. Each list becomes an array in list order, and a null element is written as JSON
     * null, so a list of a, null, b gives [{…},null,{…}].
     */
    public void marshal(ScheduleDto _ScheduleDto, JsonWriter writer) throws Exception { 
    	writer.name("MainDto");
    	// One helper writes every element of this list; the braces of each element object are
    	// written here, around the helper's call.
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDtoMsgJson ___MainDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDtoMsgJson();
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDtoMsgJson __MainDto = ___MainDto;
    	writer.beginArray();
    	for (int i = 0; i < _ScheduleDto.sizeMainDto(); i++) {
    		if (_ScheduleDto.getMainDto(i) != null) {
    			writer.beginObject();
    			__MainDto.marshal(_ScheduleDto.getMainDto(i),  writer);
    			writer.endObject();
    		} else {
    			writer.nullValue();
    		}
    	}
    	writer.endArray();
    	writer.name("TargetDto");
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDtoMsgJson ___TargetDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDtoMsgJson();
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDtoMsgJson __TargetDto = ___TargetDto;
    	writer.beginArray();
    	for (int i = 0; i < _ScheduleDto.sizeTargetDto(); i++) {
    		if (_ScheduleDto.getTargetDto(i) != null) {
    			writer.beginObject();
    			__TargetDto.marshal(_ScheduleDto.getTargetDto(i),  writer);
    			writer.endObject();
    		} else {
    			writer.nullValue();
    		}
    	}
    	writer.endArray();
    	writer.name("TriggerDto");
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDtoMsgJson ___TriggerDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDtoMsgJson();
    	com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDtoMsgJson __TriggerDto = ___TriggerDto;
    	writer.beginArray();
    	for (int i = 0; i < _ScheduleDto.sizeTriggerDto(); i++) {
    		if (_ScheduleDto.getTriggerDto(i) != null) {
    			writer.beginObject();
    			__TriggerDto.marshal(_ScheduleDto.getTriggerDto(i),  writer);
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
	  * Builds a new ScheduleDto from the bytes, and an empty array returns an empty ScheduleDto
	  * without parsing. The outer braces are consumed here, around the pair-reading call.
	  */
	 public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		 ScheduleDto _ScheduleDto = new ScheduleDto();
		 BufferedReader reader = null; 
		 JsonReader  jr = null;
		 
		 if (bytes.length <= 0) {
			 return new ScheduleDto();
		 } 
		    
		 try { 
		     reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
		     jr = new JsonReader(reader);
		     jr.beginObject();
		     _ScheduleDto = (ScheduleDto) unmarshal(jr, _ScheduleDto);  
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
		 
		 return _ScheduleDto;
	 }
	 
	 /**
	  * Fills the given dto in place, except that empty input returns a new ScheduleDto rather than
	  * dto.
	  */
	 public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleDto _ScheduleDto = (ScheduleDto) dto; 
		BufferedReader reader = null; 
		JsonReader  jr = null;
		 
		if (bytes.length <= 0) {
			return new ScheduleDto();
		} 
		    
		try { 
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ScheduleDto = (ScheduleDto) unmarshal(jr, _ScheduleDto);  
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
		
		return _ScheduleDto;
	 }
	 
	 /**
	  * Reads name/value pairs until the current object has no more, leaving its closing brace for
	  * the caller. Clearing the modified flags last means values set while decoding are not
	  * reported as edits.
	  */
	 public DataObject unmarshal(JsonReader reader, ScheduleDto dto) throws Exception {
		 while (reader.hasNext()) { 
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		 
		dto.clearAllIsModified();
		 
		return dto;
	 }
	 
	 /**
	  * Each known name expects an array or JSON null, and a null leaves that list untouched. Null
	  * entries inside an array are consumed and dropped, so [{…},null,{…}] adds two elements.
	  * Unknown names are skipped whole with skipValue, so extra members do not break parsing.
	  */
	 protected void setField(ScheduleDto dto, JsonReader reader, String name) throws Exception {
		 switch(name) { 
		 case "MainDto":
			 if(reader.peek() != JsonToken.NULL) { 
				 reader.beginArray();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDtoMsgJson ___MainDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDtoMsgJson();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDtoMsgJson __MainDto = ___MainDto;
				 while (reader.hasNext()) {
					 if (reader.peek() != JsonToken.NULL) {
						 // A fresh element object is made for each entry; the helper fills it, and
						 // the result is appended in array order.
						 com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDto ____MainDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDto();
						 reader.beginObject(); 
						 dto.addMainDto((com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDto)__MainDto.unmarshal(reader, ____MainDto));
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
		 case "TargetDto":
			 if(reader.peek() != JsonToken.NULL) { 
				 reader.beginArray();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDtoMsgJson ___TargetDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDtoMsgJson();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDtoMsgJson __TargetDto = ___TargetDto;
				 while (reader.hasNext()) {
					 if (reader.peek() != JsonToken.NULL) {
						 com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto ____TargetDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto();
						 reader.beginObject(); 
						 dto.addTargetDto((com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto)__TargetDto.unmarshal(reader, ____TargetDto));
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
		 case "TriggerDto":
			 if(reader.peek() != JsonToken.NULL) { 
				 reader.beginArray();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDtoMsgJson ___TriggerDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDtoMsgJson();
				 com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDtoMsgJson __TriggerDto = ___TriggerDto;
				 while (reader.hasNext()) {
					 if (reader.peek() != JsonToken.NULL) {
						 com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto ____TriggerDto = new com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto();
						 reader.beginObject(); 
						 dto.addTriggerDto((com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto)__TriggerDto.unmarshal(reader, ____TriggerDto));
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
			 reader.skipValue();
			 break;
		 }
	}
	

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) { 
        return -1; 
    }

	public DataObject unmarshal(Node node) throws Exception { return null;}


}
