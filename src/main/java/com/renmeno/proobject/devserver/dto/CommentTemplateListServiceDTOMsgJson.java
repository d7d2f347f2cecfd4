/*
 * Converts CommentTemplateListServiceDTO to and from JSON bytes with Gson's streaming JsonReader
 * and JsonWriter, in the charset held by the inherited encoding field. Marshalling writes the
 * inherited fields through CommDTOMsgJson, then the list as a JSON array whose entries are written
 * by CommentTemplateDTOMsgJson. Unmarshalling reads each name in turn, handles the list key itself
 * and passes other keys to the parent's setField, then clears every modified flag so a freshly
 * read object counts as unchanged. The XML Node and length-based overloads do nothing, return null
 * or return -1.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class CommentTemplateListServiceDTOMsgJson extends CommDTOMsgJson {

	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
	CommentTemplateListServiceDTO _CommentTemplateListServiceDTO = (CommentTemplateListServiceDTO)obj;
		// A null argument casts without error and yields null bytes.
		if(_CommentTemplateListServiceDTO == null)
			return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw =
			new JsonWriter(bw);
            jw.beginObject();
			marshal(_CommentTemplateListServiceDTO,jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into the byte stream before toByteArray reads it;
			// the later close calls in finally run again on the same writers.
			jw.close();
			return out.toByteArray();
		}finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
			
	}
	

	
	/**
	 * Writes into an object the caller has already opened. The key is always written, so a null
	 * list and an empty list both come out as [], and null entries become JSON null.
	 */
	public void marshal(CommentTemplateListServiceDTO _CommentTemplateListServiceDTO, JsonWriter writer) throws Exception {
		super.marshal(_CommentTemplateListServiceDTO, writer);
	
			writer.name("CommentTemplateDtoArray");
				
				CommentTemplateDTOMsgJson __CommentTemplateDtoArray = new CommentTemplateDTOMsgJson();
				writer.beginArray();
				for(int i = 0; i < _CommentTemplateListServiceDTO.sizeCommentTemplateDtoArray(); i++){
					if(_CommentTemplateListServiceDTO.getCommentTemplateDtoArray(i) != null){
					    writer.beginObject();
						__CommentTemplateDtoArray.marshal(_CommentTemplateListServiceDTO.getCommentTemplateDtoArray(i),writer);
						writer.endObject();
					} else {
						writer.nullValue();
					}
				}
				writer.endArray();
			
	}

	@Override
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {}
	
	@Override
	public String removeNullChar(String charString) {
		// Null input gives an empty string; every '\0' character is dropped, so "a\0b" becomes
		// "ab".
		if (charString == null) {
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
	public DataObject unmarshal(byte[] _CommentTemplateListServiceDTOBytes,int messageLength) throws Exception{
		CommentTemplateListServiceDTO _CommentTemplateListServiceDTO = new CommentTemplateListServiceDTO();	
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a fresh object without parsing.
		if(_CommentTemplateListServiceDTOBytes.length <= 0) return new CommentTemplateListServiceDTO();
		try{
			reader= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_CommentTemplateListServiceDTOBytes),encoding));
			jr = new JsonReader(reader);
			 jr.beginObject();
			_CommentTemplateListServiceDTO = (CommentTemplateListServiceDTO)unmarshal(jr,_CommentTemplateListServiceDTO);
			jr.endObject();
			jr.close();
		} finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}		
		return _CommentTemplateListServiceDTO;
	}
	
	@Override
	public DataObject unmarshal(byte[] _CommentTemplateListServiceDTOBytes, DataObject dto) throws Exception{
		CommentTemplateListServiceDTO _CommentTemplateListServiceDTO = (CommentTemplateListServiceDTO)dto;	
		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input a new object is returned instead of the dto that was passed in.
		if(_CommentTemplateListServiceDTOBytes.length <= 0) return new CommentTemplateListServiceDTO();
		try{
			reader= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_CommentTemplateListServiceDTOBytes),encoding));
			jr = new JsonReader(reader);
			 jr.beginObject();
			_CommentTemplateListServiceDTO = (CommentTemplateListServiceDTO)unmarshal(jr,_CommentTemplateListServiceDTO);
			jr.endObject();
			jr.close();
		} finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}		
		return _CommentTemplateListServiceDTO;
	}

	public DataObject unmarshal(JsonReader reader, CommentTemplateListServiceDTO dto) throws Exception {	
		// The reader must already be inside an object; the loop consumes names until that object
		// ends.
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// The add calls made while reading set the modified flags, and this resets them.
		dto.clearAllIsModified();
        return dto;
	}
	
	protected void setField(CommentTemplateListServiceDTO dto, JsonReader reader, String name) throws Exception {												
		switch(name){
				 case "CommentTemplateDtoArray" : {
					// A JSON null leaves the list untouched. Entries are appended after any
					// already present in a reused dto, and null elements are skipped, so [a, null,
					// b] reads back as two entries.
					if(reader.peek() != JsonToken.NULL){
						reader.beginArray();
						CommentTemplateDTOMsgJson __CommentTemplateDtoArray = new CommentTemplateDTOMsgJson();
						while(reader.hasNext()){
							if(reader.peek() != JsonToken.NULL){
								CommentTemplateDTO ___CommentTemplateDTO = new CommentTemplateDTO();
								reader.beginObject();
								dto.addCommentTemplateDtoArray((CommentTemplateDTO)__CommentTemplateDtoArray.unmarshal(reader,___CommentTemplateDTO));
								reader.endObject();
							} else{
								reader.nextNull();
							}
						}
						reader.endArray();
					}else{
						reader.nextNull();	
					}
					break;
				}
				// Every key other than the list, including the inherited fields, goes to the
				// parent's setField.
				default: super.setField(dto,reader,name);
			}
	}
	

	@Override
	public int unmarshal(byte[] _CommentTemplateListServiceDTOBytes, int messageLength, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
		// Returns -1 without reading the bytes.
		return -1;
	}


	
	@Override
	public DataObject unmarshal(org.w3c.dom.Node _CommentTemplateListServiceDTONode) throws Exception{
		return null;
	}
}
