/*
 * Converts a CommentTemplateDTO to and from JSON bytes with Gson's streaming API and the inherited
 * encoding. marshal writes the five fields into one top-level object and emits JSON null for null
 * values. Both byte-array unmarshal methods read fields straight from the top-level object through
 * unmarshal(JsonReader, CommentTemplateDTO), which applies each name via setField and then clears
 * the DTO's modified flags. The Node-based overloads and the three-argument unmarshal do no
 * conversion.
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

/**
 * Class for CommentTemplateDTOMsgJson
 */
public class CommentTemplateDTOMsgJson extends Message {
	
	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {
		CommentTemplateDTO commentTemplateDTO = (CommentTemplateDTO)dataObject;
		
		// A null DTO yields null bytes rather than "{}" or an exception.
		if(commentTemplateDTO==null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			this.marshal(commentTemplateDTO, jw);
			jw.endObject();
			
			// Closing flushes the buffered writers into out; calling toByteArray before this could
			// miss characters still buffered.
			jw.close();
			
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
		
	}
	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}
	
	/**
	 * Writes into an object the caller opened. Unlike CommDTOMsgJson, null values stay JSON null
	 * and strings are written without NUL stripping: a DTO with only useTemplate=true gives
	 * {"licenseType":null,"classType":null,"methodType":null,"historyType":null,"useTemplate":true}.
	 */
	public void marshal(CommentTemplateDTO commentTemplateDTO, JsonWriter writer) throws Exception {
		
		writer.name("licenseType");
		if(commentTemplateDTO.getLicenseType() != null) {
			writer.value(commentTemplateDTO.getLicenseType());
		} else {
			writer.nullValue();
		}
		
		writer.name("classType");
		if(commentTemplateDTO.getClassType() != null) {
			writer.value(commentTemplateDTO.getClassType());
		} else {
			writer.nullValue();
		}
		
		writer.name("methodType");
		if(commentTemplateDTO.getMethodType() != null) {
			writer.value(commentTemplateDTO.getMethodType());
		} else {
			writer.nullValue();
		}
		
		writer.name("historyType");
		if(commentTemplateDTO.getHistoryType() != null) {
			writer.value(commentTemplateDTO.getHistoryType());
		} else {
			writer.nullValue();
		}
		
		writer.name("useTemplate");
		if(commentTemplateDTO.getUseTemplate() != null) {
			writer.value(commentTemplateDTO.getUseTemplate());
		} else {
			writer.nullValue();
		}
	}
	
	public String removeNullChar(String charString) {
		if (charString == null){
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x000) {
				sb.append(""); 
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		CommentTemplateDTO commentTemplateDTO = new CommentTemplateDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input skips parsing and returns a new, empty DTO.
		if (bytes.length <= 0){
			return new CommentTemplateDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			commentTemplateDTO = (CommentTemplateDTO)unmarshal(jr, commentTemplateDTO);
			
			jr.endObject();
			
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		
		return commentTemplateDTO;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		CommentTemplateDTO commentTemplateDTO = (CommentTemplateDTO)dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// An empty array returns a new DTO instead of the passed one, which stays unchanged.
		if (bytes.length <= 0) {
			return new CommentTemplateDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			// Fields go into the caller's dto, so values absent from the JSON keep whatever the
			// dto already held.
			commentTemplateDTO = (CommentTemplateDTO)unmarshal(jr, commentTemplateDTO);
			
			jr.endObject();
			
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		
		return commentTemplateDTO;
	}
	
	public DataObject unmarshal(JsonReader reader, CommentTemplateDTO dto) throws Exception {
		
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Runs after all setters, so the returned DTO reports no modified fields and isModified is
		// false, even though every value read went through a setter.
		dto.clearAllIsModified();
		
		return dto;
	}
	
	/**
	 * A JSON null consumes the token and leaves the field untouched instead of setting it to null,
	 * so {"classType":null} on a DTO holding "A" keeps "A". Unknown names are skipped whole,
	 * nested values included.
	 */
	protected void setField(CommentTemplateDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "licenseType":
				if(reader.peek() != JsonToken.NULL) {
					dto.setLicenseType(reader.nextString());
				} else {
					reader.nextNull();
				}
				
				break;
			case "classType":
				if(reader.peek() != JsonToken.NULL) {
					dto.setClassType(reader.nextString());
				} else {
					reader.nextNull();
				}
				
				break;
			case "methodType":
				if(reader.peek() != JsonToken.NULL) {
					dto.setMethodType(reader.nextString());
				} else {
					reader.nextNull();
				}
				
				break;
			case "historyType":
				if(reader.peek() != JsonToken.NULL) {
					dto.setHistoryType(reader.nextString());
				} else {
					reader.nextNull();
				}
				
				break;
			case "useTemplate":
				if(reader.peek() != JsonToken.NULL) {
					dto.setUseTemplate(reader.nextBoolean());
				} else {
					reader.nextNull();
				}
				
				break;
			default :
				reader.skipValue();
		}
	}
	
	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
		return -1;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
