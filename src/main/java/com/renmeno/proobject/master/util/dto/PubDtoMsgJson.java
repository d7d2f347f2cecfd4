/*
 * Converts a PubDto to and from a JSON object using Gson's streaming reader and writer, turning
 * text into bytes with the inherited encoding charset. marshal(DataObject) opens the outer object
 * and hands the writer to marshal(PubDto, JsonWriter), which writes each field in turn and passes
 * every ruleArray element to a RuleDtoMsgJson instance. The byte-array unmarshal overloads open
 * the outer object and pass the reader to unmarshal(JsonReader, PubDto), which loops over the
 * names and sends each one to setField. setField hands nested rule objects back to RuleDtoMsgJson.
 */
package com.renmeno.proobject.master.util.dto;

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

/**
 * PubDtoMsgJson.java<br/>
 * PubDto Message Class<br/>
 */
public class PubDtoMsgJson extends Message {
		
	public PubDtoMsgJson() {}

	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {

	    BufferedWriter			bw		= null;
		JsonWriter 				jw		= null;
		PubDto pubDto = (PubDto) dataObject;
		
		
		byte[] result 				= null;
		// A null input yields null rather than an empty JSON object.
		if (pubDto == null) {
			return result;
		}
		
		// Mashalling Main Process
		try{
		  ByteArrayOutputStream baos	= new ByteArrayOutputStream();
		  bw						= new BufferedWriter(new OutputStreamWriter(baos, encoding));
		  jw						= new JsonWriter(bw);
		  jw.beginObject();
		  marshal(pubDto, jw);
		  jw.endObject();
		  // Closing the JsonWriter also closes the BufferedWriter and flushes it into baos, so
		  // toByteArray must come after this or the buffered text would be missing.
		  jw.close();
		  result					= baos.toByteArray();
		} finally {
		  // These closes release the writers when marshalling throws partway; on the normal path
		  // both are already closed.
		  if (jw != null) jw.close();
		  if (bw != null) bw.close();
		}
		return result;
	
	}

	/**
	 * Writes name/value pairs into an object the caller has already begun and will end, in a fixed
	 * order. The four count fields are written without a null check, while each string field
	 * becomes JSON null when unset.
	 */
	public void marshal(PubDto pubDto, JsonWriter writer) throws Exception {
		
		  
		
		writer.name("row_count");
 		  writer.value(pubDto.getRow_count());
  		
		  
		
		writer.name("node_count");
 		  writer.value(pubDto.getNode_count());
  		
		  
		
		writer.name("TPS_sum_count");
 		  writer.value(pubDto.getTPS_sum_count());
  		
		  
		
		writer.name("value");
 		  writer.value(pubDto.getValue());
  		
		  
		
		writer.name("condition");
			if (pubDto.getCondition() != null) {
 		  writer.value(pubDto.getCondition());
			}else{
  			  writer.nullValue();
			}
  		
		  
		
		writer.name("metric");
			if (pubDto.getMetric() != null) {
 		  writer.value(pubDto.getMetric());
			}else{
  			  writer.nullValue();
			}
  		
		  
		
		writer.name("group_id");
			if (pubDto.getGroup_id() != null) {
 		  writer.value(pubDto.getGroup_id());
			}else{
  			  writer.nullValue();
			}
  		
		  
		
		writer.name("rule_id");
			if (pubDto.getRule_id() != null) {
 		  writer.value(pubDto.getRule_id());
			}else{
  			  writer.nullValue();
			}
  		
		  
		
		writer.name("result");
			if (pubDto.getResult() != null) {
 		  writer.value(pubDto.getResult());
			}else{
  			  writer.nullValue();
			}
  		
		  
		
		writer.name("action");
			if (pubDto.getAction() != null) {
 		  writer.value(pubDto.getAction());
			}else{
  			  writer.nullValue();
			}
  		
		  
		
		writer.name("used");
			if (pubDto.getUsed() != null) {
 		  writer.value(pubDto.getUsed());
			}else{
  			  writer.nullValue();
			}
  		
		  
		// One helper instance serves every element. Each non-null rule is wrapped in its own
		// object here, so the helper writes only the inner pairs, and a null element becomes JSON
		// null.
		RuleDtoMsgJson ruleArrayDtoMsg = new RuleDtoMsgJson();
		writer.name("ruleArray");
			writer.beginArray();
		  
		
		for (int i=0; i<pubDto.sizeRuleArray(); i++) {
  
		
				if (pubDto.getRuleArray(i) != null) {
					writer.beginObject();
 			ruleArrayDtoMsg.marshal(pubDto.getRuleArray(i), writer);
					writer.endObject();
				}else{
	  			  writer.nullValue();
				}

		}
		writer.endArray();


	}
	

	@Override
	public int unmarshal(byte[] src, int size, DataObject dataObject) {
		return -1;
	}


	

	@Override
	public DataObject unmarshal(byte[] src, int size) throws Exception {
		
		PubDto pubDto = new PubDto();
	    
	    BufferedReader			br	= null;
	    JsonReader 				jr	= null;

	    // An empty array returns a fresh PubDto without parsing.
	    if (src.length <= 0) {
			return new PubDto();
		}

		try{
	      
		  br 				= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(src), encoding));
		  jr 				= new JsonReader(br);
		  jr.beginObject();
		  
		  pubDto = (PubDto) unmarshal(jr, pubDto);
		  jr.endObject();
		  jr.close();
		} finally {
		  if (jr != null) jr.close();
		  if (br != null) br.close();
		}

        return pubDto;
	}
	
	@Override
	public DataObject unmarshal(byte[] src, DataObject dto) throws Exception {

		// This overload fills the caller's object in place and returns that same instance. Empty
		// input is the exception: it returns a new PubDto instead.
		PubDto pubDto = (PubDto) dto;
	    
	    BufferedReader			br	= null;
		JsonReader 				jr	= null;

		if (src.length <= 0) {
			return new PubDto();
		}

		try{
		  br 				= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(src),  encoding));
		  jr 				= new JsonReader(br);
		  jr.beginObject();
		  
		  pubDto = (PubDto) unmarshal(jr, pubDto);
		  jr.endObject();
		  jr.close();
		} finally {
		  if (jr != null) jr.close();
		  if (br != null) br.close();
		}

        return pubDto;

	}

	
	@Override
	public DataObject unmarshal(Node node) throws Exception {

		return null;
 
	}

	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {


		
	}
	

	/**
	 * Consumes name/value pairs until the reader reaches the end of the current object, so the
	 * caller must call beginObject before and endObject after. clearAllIsModified runs only once
	 * every field has passed through the setters.
	 */
	public DataObject unmarshal(JsonReader jr, PubDto pubDto) throws Exception {
									
  		
		while(jr.hasNext()){
			final String fieldName = jr.nextName();
			setField(pubDto, jr, fieldName);
		}

		pubDto.clearAllIsModified();

		return pubDto;
	}
	
	/**
	 * Maps one JSON name to a setter. A JSON null is consumed and leaves the field as it was,
	 * unknown names are skipped, and a repeated scalar name lets the last value win. Example:
	 * {"row_count":3,"condition":null,"extra":[1,2]} sets row_count to 3, leaves condition
	 * untouched and skips the array.
	 */
	protected void setField(final PubDto pubDto, final JsonReader jr, final String fieldName) throws Exception {
	
         switch (fieldName) {
								
			case "row_count": 
								
				if(jr.peek() != JsonToken.NULL){	
					// nextInt throws on a value such as 3.5 or a non-numeric string, which aborts
					// the whole parse.
					pubDto.setRow_count(jr.nextInt());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "node_count": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setNode_count(jr.nextInt());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "TPS_sum_count": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setTPS_sum_count(jr.nextInt());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "value": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setValue(jr.nextInt());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "condition": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setCondition(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "metric": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setMetric(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "group_id": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setGroup_id(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "rule_id": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setRule_id(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "result": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setResult(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "action": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setAction(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "used": 
								
				if(jr.peek() != JsonToken.NULL){	
					pubDto.setUsed(jr.nextString());
				} else {
					jr.nextNull();
				}
				break; 
	
			case "ruleArray": 
								
				if(jr.peek() != JsonToken.NULL){	
					jr.beginArray();
					RuleDtoMsgJson ruleArrayDtoMsg = new RuleDtoMsgJson();

					while (jr.hasNext()) {

						// Null array elements are consumed but not added, so an array written as
						// [null, {...}] comes back holding one rule instead of two.
						if(jr.peek() != JsonToken.NULL){	
							RuleDto ruleArray = new RuleDto();
							jr.beginObject();
							
							ruleArray = (RuleDto) ruleArrayDtoMsg.unmarshal(jr, ruleArray);
							pubDto.addRuleArray(ruleArray);
							jr.endObject();
						} else {
							jr.nextNull();
						}	
					}
					jr.endArray();
				} else {
					jr.nextNull();
				}
				break; 
	
            // skipValue consumes a whole nested object or array, which leaves the reader
            // positioned on the next name.
            default: jr.skipValue();
         }
    }

							
	public String removeNullChar(String s) {
				
		if(s == null)
			return "";
		
		StringBuffer stringbuffer = new StringBuffer();
		for (int j = 0; j < s.length(); j++) {
		if (s.charAt(j) == 0) {
			stringbuffer.append("");
		}
		else 
			stringbuffer.append(s.charAt(j));
		}
		return stringbuffer.toString();
	}
}
