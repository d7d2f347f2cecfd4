/*
 * Converts an ActiveStatisticsMonitoringOutput to and from UTF-style JSON bytes (using the
 * inherited encoding) with Gson's streaming reader and writer. The byte-level marshal and
 * unmarshal methods open the outer JSON object, then hand the stream to the stream-level marshal
 * and unmarshal, which write or read the five counters, the time and the StatisticsMonitoringDtos
 * array. Each element of that array is delegated to StatisticsMonitoringDtoMsgJson. Reading goes
 * name by name through setField, and when it finishes, the object's modified flags are cleared.
 * The Node-based overloads do no work.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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
import java.text.SimpleDateFormat;

import org.w3c.dom.Node;

public class ActiveStatisticsMonitoringOutputMsgJson extends Message  {

	/**
	 * A null input returns null. Any other type that is not an ActiveStatisticsMonitoringOutput
	 * fails with ClassCastException. jw.close() runs before toByteArray so the BufferedWriter is
	 * flushed into baos; without it the returned array could be short or empty.
	 */
	public byte[] marshal(DataObject dataobject) throws Exception {		
		ActiveStatisticsMonitoringOutput activeStatisticsMonitoringOutput = (ActiveStatisticsMonitoringOutput) dataobject;
		
		if ( activeStatisticsMonitoringOutput == null )
			return null;	
		BufferedWriter output = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			output = new BufferedWriter(new OutputStreamWriter(baos, encoding));
			jw = new JsonWriter(output);			
			
			jw.beginObject();
			marshal(activeStatisticsMonitoringOutput, jw);
			jw.endObject();
			
			jw.close();
			
			return baos.toByteArray();
		} finally {
			if( jw != null )
				jw.close();
			if( output != null )
				output.close();
		}
	}
	
	/**
	 * Expects the caller to have opened a JSON object. Fields are written in a fixed order, and
	 * "time" and "StatisticsMonitoringDtos" are always present, as null or an empty array when
	 * there is no data.
	 */
	public void marshal(ActiveStatisticsMonitoringOutput obj, JsonWriter jw) throws Exception {
		ActiveStatisticsMonitoringOutput activeStatisticsMonitoringOutput = obj;
		
		jw.name("requestCountSum");
		jw.value(activeStatisticsMonitoringOutput.getRequestCountSum());
		
		jw.name("completeCountSum");
		jw.value(activeStatisticsMonitoringOutput.getCompleteCountSum());
		
		jw.name("queueingCountSum");
		jw.value(activeStatisticsMonitoringOutput.getQueueingCountSum());
		
		jw.name("tpsSum");
		jw.value(activeStatisticsMonitoringOutput.getTpsSum());		
		
		jw.name("tpsAverage");
		jw.value(activeStatisticsMonitoringOutput.getTpsAverage());
		
		SimpleDateFormat sdf = null;
		jw.name("time");
		if( activeStatisticsMonitoringOutput.getTime() != null) {
			// setField parses with this same pattern, so both must change together or times
			// written here will not read back. A new formatter is built for each call rather than
			// shared.
			sdf = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
			jw.value(sdf.format(activeStatisticsMonitoringOutput.getTime()));
		} else {
			jw.nullValue();
		}	
		
		jw.name("StatisticsMonitoringDtos");
		StatisticsMonitoringDtoMsgJson statisticsMonitoringDtoMsgJson = new StatisticsMonitoringDtoMsgJson();
		jw.beginArray();
		// A null element is written as JSON null so that the array keeps one entry per list
		// position.
		for( int i=0 ; i<activeStatisticsMonitoringOutput.sizeStatisticsMonitoringDtos(); i++ ) {
			if( activeStatisticsMonitoringOutput.getStatisticsMonitoringDtos(i) != null ){
				jw.beginObject();
				statisticsMonitoringDtoMsgJson.marshal(activeStatisticsMonitoringOutput.getStatisticsMonitoringDtos(i), jw);
				jw.endObject();
			} else {
				
				jw.nullValue();
				
			}				
		}
		
		jw.endArray();
		
		
		
		
	}
	



	public void marshal(DataObject dataobject, Node node) throws Exception {
		
		
	}
	   /**
	    * Returns "" for null and copies every character except U+0000; for example "a\0b" becomes
	    * "ab". Nothing in this class calls it.
	    */
	   public String removeNullChar(String charString)  
	   {  
	       // Return an empty string if the parameter is null  
	       if(charString == null){  
	            
	           return "";  
	       }  
	        
	        
	       StringBuffer retBuffer = new StringBuffer();  
	       for(int idx = 0; idx < charString.length(); idx++){  
	            
	           if(charString.charAt(idx)  == 0x00){  
	               retBuffer.append("");  
	           } else {  
	               retBuffer.append(charString.charAt(idx));  
	           }  
	       }  
	       return retBuffer.toString();   
	   } 
	
	/**
	 * Parsing starts from a fresh object. An empty array returns an empty object without parsing.
	 * A null array throws NullPointerException at the length check.
	 */
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		ActiveStatisticsMonitoringOutput dto = new ActiveStatisticsMonitoringOutput();
		BufferedReader input = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {			
			return new ActiveStatisticsMonitoringOutput();
		}
		try {
			input = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(input);
			jr.beginObject();
			dto = (ActiveStatisticsMonitoringOutput) unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (input != null) input.close();
		}
		
		return dto;
	}
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}
	
	/**
	 * Fills the given object. For empty input, the result is a new object and the passed one is
	 * left untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {
		ActiveStatisticsMonitoringOutput dto = (ActiveStatisticsMonitoringOutput) dataobject;
		BufferedReader input = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {			
			return new ActiveStatisticsMonitoringOutput();
		}
		try {
			input = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(input);
			jr.beginObject();
			dto = (ActiveStatisticsMonitoringOutput) unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (input != null) input.close();
		}
		return dto;
	}
	
	
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * The caller must have consumed the opening brace and must consume the closing one afterwards.
	 * clearAllIsModified runs last so a freshly parsed object reports no modified fields.
	 */
	public DataObject unmarshal(JsonReader jr, ActiveStatisticsMonitoringOutput dto) throws Exception {
		while (jr.hasNext()) {
			final String name = jr.nextName();
			setField(dto, jr, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each case consumes exactly one value. JSON null is read with nextNull so the stream stays
	 * aligned, and the field keeps its previous value.
	 */
	protected void setField(ActiveStatisticsMonitoringOutput dto, JsonReader jr, final String name) throws Exception {
		SimpleDateFormat sdf = null;
		switch(name) {
			case "requestCountSum" : { 
				if (jr.peek() != JsonToken.NULL) {
					dto.setRequestCountSum(jr.nextLong());
				} else
					jr.nextNull();
				break;
			}
			
			case "completeCountSum": {
				if (jr.peek() != JsonToken.NULL) {
					dto.setCompleteCountSum(jr.nextLong());
				} else
					jr.nextNull();
				break;
			}
			
			case "queueingCountSum": {
				if (jr.peek() != JsonToken.NULL) {
					dto.setQueueingCountSum(jr.nextLong());
				} else
					jr.nextNull();
				break;
			}
			
			
			case "tpsSum": {
				if (jr.peek() != JsonToken.NULL) {
					dto.setTpsSum(jr.nextLong());
				} else
					jr.nextNull();
				break;
			}
			
			
			case "tpsAverage": {
				if (jr.peek() != JsonToken.NULL) {
					dto.setTpsAverage(jr.nextLong());
				} else
					jr.nextNull();
				break;
			}
			
			case "time": {
				if (jr.peek() != JsonToken.NULL) {
					sdf = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
					// Surrounding whitespace is trimmed first. Text not matching the pattern makes
					// parse throw ParseException.
					dto.setTime(sdf.parse(jr.nextString().trim()));
				} else
					jr.nextNull();
				break;
			}
			
			case "StatisticsMonitoringDtos" : {
				if ( jr.peek() != JsonToken.NULL ) {
					jr.beginArray();
					StatisticsMonitoringDtoMsgJson statisticsMonitoringDtoMsgJson = new StatisticsMonitoringDtoMsgJson();
					while (jr.hasNext()){
						// Null entries are consumed but not added, so the list only receives
						// non-null elements.
						if ( jr.peek() != JsonToken.NULL){
							StatisticsMonitoringDto statisticsMonitoringDto = new StatisticsMonitoringDto();
							jr.beginObject();
							// Elements are appended, so when unmarshalling into an existing
							// object, entries it already held are kept ahead of the parsed ones.
							dto.addStatisticsMonitoringDtos((StatisticsMonitoringDto) statisticsMonitoringDtoMsgJson.unmarshal(jr , statisticsMonitoringDto));
							jr.endObject();
						} else {
							jr.nextNull();
						}
					}
					jr.endArray();
				} else
					jr.nextNull();
				break;
			}
			
			// Unknown names have their whole value skipped, including nested objects or arrays.
			default:
				jr.skipValue();
				break;
				
		}
		
	}

}
