/*
 * Converts UnDeployServiceDTO objects to and from JSON bytes with Gson's streaming writer and
 * reader, using the inherited encoding field for the text charset. Marshalling writes one outer
 * object holding the DeployNodeInfoDTOArray list and hands each element to
 * DeployNodeInfoDTOMsgJson. Unmarshalling reads fields by name, appends decoded elements to the
 * DTO's list and then clears its modified flags. The DOM Node and offset-based overrides do no
 * conversion.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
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

public class UnDeployServiceDTOMsgJson extends Message{
	
	public UnDeployServiceDTOMsgJson() { }
	
	public byte[] marshal(DataObject obj) throws Exception{
		UnDeployServiceDTO _UnDeployServiceDTO = (UnDeployServiceDTO)obj;
		// The cast comes first, but a null argument still gets through it and gives a null result
		// instead of bytes.
		if(_UnDeployServiceDTO == null) return null;
		
		ByteArrayOutputStream out = null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
		
			jw.beginObject();
			marshal(_UnDeployServiceDTO, jw);
			jw.endObject();
			// Closing the writer chain here flushes the BufferedWriter, so out holds every byte
			// before it is copied.
			jw.close();

			return out.toByteArray();
			
		}
		finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
		
	public void marshal(UnDeployServiceDTO _UnDeployServiceDTO, JsonWriter writer) throws Exception {
		writer.name("DeployNodeInfoDTOArray");
		DeployNodeInfoDTOMsgJson __DeployNodeInfoDTOArray = new DeployNodeInfoDTOMsgJson();
		writer.beginArray();
		for(int i = 0 ; i < _UnDeployServiceDTO.sizeDeployNodeInfoDTOArray(); ++i) {
			// Null list entries are left out, so the JSON array can have fewer elements than the
			// list.
			if(_UnDeployServiceDTO.getDeployNodeInfoDTOArrayList().get(i) != null){
				writer.beginObject();
				__DeployNodeInfoDTOArray.marshal(_UnDeployServiceDTO.getDeployNodeInfoDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
	}
	
	@Override
	public void marshal(DataObject dt, Node n) throws Exception {
		
	}
	
	/**
	 * Drops every '\0' character and keeps the rest in order, so "a\0b" becomes "ab"; a null
	 * argument gives an empty string.
	 */
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i<charString.length(); i++) {
			if(charString.charAt(i) == '\0') {
				sb.append("");
			}
			else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		UnDeployServiceDTO _UnDeployServiceDTO = new UnDeployServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input yields a fresh, empty DTO without opening a reader.
		if(bytes.length <= 0) {
			return new UnDeployServiceDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_UnDeployServiceDTO = (UnDeployServiceDTO)unmarshal(jr, _UnDeployServiceDTO);
			jr.endObject();
			jr.close();
		}
		finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _UnDeployServiceDTO;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		UnDeployServiceDTO _UnDeployServiceDTO = (UnDeployServiceDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;	
		
		// On empty input the supplied dto is not used; a new empty DTO is returned instead.
		if(bytes.length <= 0) {
			return new UnDeployServiceDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_UnDeployServiceDTO = (UnDeployServiceDTO)unmarshal(jr, _UnDeployServiceDTO);
			jr.endObject();
			jr.close();		
		}
		finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
			return _UnDeployServiceDTO;
	}
	
	public DataObject unmarshal(JsonReader reader, UnDeployServiceDTO dto) throws Exception{
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);	
		}
		// Resets the modified flags after reading, so a freshly decoded DTO reports itself as
		// unmodified.
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(UnDeployServiceDTO dto, JsonReader reader, String name) throws Exception{
		switch(name){
			
			case "DeployNodeInfoDTOArray" :
			{
				reader.beginArray();
				DeployNodeInfoDTOMsgJson __DeployNodeInfoDTOArray = new DeployNodeInfoDTOMsgJson();
				while(reader.hasNext()) {
					DeployNodeInfoDTO ___DeployNodeInfoDTO = new DeployNodeInfoDTO();
					reader.beginObject();
					// Elements go straight into the live list, bypassing the setters, and are
					// appended after any entries the DTO already held.
					dto.getDeployNodeInfoDTOArrayList().add((DeployNodeInfoDTO)__DeployNodeInfoDTOArray.unmarshal(reader, ___DeployNodeInfoDTO)); 
					reader.endObject();
				}
				reader.endArray();
				break;
			}				

			default:
				// Unknown field names are skipped with their whole value, so extra JSON members
				// are ignored.
				reader.skipValue();  						
		}
		
	}
	
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
