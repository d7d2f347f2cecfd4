/*
 * Converts a GdvManagerDTO to and from a JSON object with six named fields, using Gson's streaming
 * JsonWriter and JsonReader and the inherited encoding for the conversion between bytes and text.
 * Marshalling opens an object, writes every field in a fixed order and returns the buffered bytes.
 * Unmarshalling opens the object, hands each name to setField, then clears the DTO's modified
 * flags.
 */
package com.renmeno.proobject.devserver.dto;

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

public class GdvManagerDTOMsgJson extends Message {

	/**
	 * A null object yields null; any DataObject that is not a GdvManagerDTO makes the cast throw
	 * ClassCastException.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		GdvManagerDTO _GdvManagerDTO = (GdvManagerDTO)obj;
		if (_GdvManagerDTO == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The encoding inherited from Message sets the charset of the returned bytes.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_GdvManagerDTO, jw);
			jw.endObject();
			// Closing here flushes both buffered writers into the byte stream, so toByteArray sees
			// the whole document.
			jw.close();

			return out.toByteArray();
		} finally {
			if(jw != null)
				jw.close();
			if(bw != null)
				bw.close();
		}
	}
	

		 /**
		  * Writes only name/value pairs and no braces, so the caller must wrap the call in
		  * beginObject and endObject. A null string field is written as JSON null, so every key is
		  * always present, e.g. {"globalDeployVersion":null,"versionNumber":3,...}.
		  */
		 public void marshal(GdvManagerDTO _GdvManagerDTO, JsonWriter writer) throws Exception {
		

	 		writer.name("globalDeployVersion");
	 		if (_GdvManagerDTO.getGlobalDeployVersion() != null) {
	 			writer.value(_GdvManagerDTO.getGlobalDeployVersion());
	 		}
	 		else {
	 			writer.nullValue();
	 		}
	 		writer.name("versionNumber");
	 		// Unlike the string fields, versionNumber and successGdv are written without a null
	 		// check.
	 		writer.value(_GdvManagerDTO.getVersionNumber());

	 		writer.name("decision");
	 		if (_GdvManagerDTO.getDecision() != null) {
	 			writer.value(_GdvManagerDTO.getDecision());
	 		}
	 		else {
	 			writer.nullValue();
	 		}
	 		writer.name("targetNode");
	 		if (_GdvManagerDTO.getTargetNode() != null) {
	 			writer.value(_GdvManagerDTO.getTargetNode());
	 		}
	 		else {
	 			writer.nullValue();
	 		}
	 		writer.name("successGdv");
	 		writer.value(_GdvManagerDTO.getSuccessGdv());

	 		writer.name("nodeId");
	 		if (_GdvManagerDTO.getNodeId() != null) {
	 			writer.value(_GdvManagerDTO.getNodeId());
	 		}
	 		else {
	 			writer.nullValue();
	 		}
	}
	

		public void marshal(DataObject dataObject, Node node) throws Exception {
	}
	
		/**
		 * Drops every '\0' character and keeps all others in order, e.g. "a\0b" becomes "ab"; null
		 * input yields "".
		 */
		public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++) {
			if(charString.charAt(i) == '\0')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}
	

	
	/**
	 * The offset is ignored and parsing always starts at byte 0; an empty array yields a fresh
	 * DTO, and malformed JSON propagates as an exception.
	 */
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		GdvManagerDTO _GdvManagerDTO = new GdvManagerDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) {
			return new GdvManagerDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_GdvManagerDTO = (GdvManagerDTO)unmarshal(jr, _GdvManagerDTO);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		}
		
		return _GdvManagerDTO;
	}


	
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}
	
	/**
	 * Fills the supplied dto, so fields absent from the JSON keep their earlier values; empty
	 * input returns a new DTO instead of the given one.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		GdvManagerDTO _GdvManagerDTO = (GdvManagerDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) {
			return new GdvManagerDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_GdvManagerDTO = (GdvManagerDTO)unmarshal(jr, _GdvManagerDTO);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		}
		
		return _GdvManagerDTO;
	}

	
	/**
	 * The caller must already have consumed beginObject; the loop stops at the end of that object,
	 * and clearAllIsModified runs only after every setter call.
	 */
	public DataObject unmarshal(JsonReader reader, GdvManagerDTO dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}


	/**
	 * A JSON null is consumed with nextNull and leaves the field unchanged. nextInt also accepts a
	 * numeric string such as "7" but throws on text like "abc".
	 */
	protected void setField(GdvManagerDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {

	 		case "globalDeployVersion":
	 		
	 			if (reader.peek() != JsonToken.NULL) {
	 				dto.setGlobalDeployVersion(reader.nextString());
	 			}
	 			else {
	 				reader.nextNull();
 		 		}
	 			break; 
	 		case "versionNumber":
	 		
	 			if (reader.peek() != JsonToken.NULL) {
	 				dto.setVersionNumber(reader.nextInt());
	 			}
	 			else {
	 				reader.nextNull();
 		 		}
	 			break; 
	 		case "decision":
	 		
	 			if (reader.peek() != JsonToken.NULL) {
	 				dto.setDecision(reader.nextString());
	 			}
	 			else {
	 				reader.nextNull();
 		 		}
	 			break; 
	 		case "targetNode":
	 		
	 			if (reader.peek() != JsonToken.NULL) {
	 				dto.setTargetNode(reader.nextString());
	 			}
	 			else {
	 				reader.nextNull();
 		 		}
	 			break; 
	 		case "successGdv":
	 		
	 			if (reader.peek() != JsonToken.NULL) {
	 				dto.setSuccessGdv(reader.nextInt());
	 			}
	 			else {
	 				reader.nextNull();
 		 		}
	 			break; 
	 		case "nodeId":
	 		
	 			if (reader.peek() != JsonToken.NULL) {
	 				dto.setNodeId(reader.nextString());
	 			}
	 			else {
	 				reader.nextNull();
 		 		}
	 			break; 

			// Unknown keys are skipped whole, including any nested object or array, so extra
			// fields do not break parsing.
			default:
				reader.skipValue();
		}
	}
	

	
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
