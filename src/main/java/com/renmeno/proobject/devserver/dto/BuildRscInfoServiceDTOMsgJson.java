/*
 * Turns a BuildRscInfoServiceDTO into JSON bytes and back using Gson's streaming JsonWriter and
 * JsonReader with the inherited encoding. The byte-level methods open and close the outer object
 * and pass the stream to the stream-level marshal and unmarshal. Those methods handle the CommDTO
 * fields through super and then the entry list and the application name. Each list element goes
 * through BuildRscInfoDTOMsgJson. After reading, all modified flags are cleared. The XML Node
 * methods and the positional byte unmarshal do nothing here.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class BuildRscInfoServiceDTOMsgJson extends CommDTOMsgJson {
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast runs before the null check; a null input casts fine and returns null.
		BuildRscInfoServiceDTO _BuildRscInfoServiceDTO = (BuildRscInfoServiceDTO) obj;
		if (_BuildRscInfoServiceDTO == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);				
			jw.beginObject();
			marshal(_BuildRscInfoServiceDTO, jw);
			jw.endObject();
			// Closing flushes the buffered writer into the byte stream; reading the bytes before
			// this could miss buffered output.
			jw.close();
			return out.toByteArray();
				
		}
		finally {
			if (jw != null) jw.close();
			if (bw != null)	bw.close();
		}
	}

	public void marshal(BuildRscInfoServiceDTO _BuildRscInfoServiceDTO, JsonWriter writer) throws Exception {

		super.marshal(_BuildRscInfoServiceDTO, writer);
		
		// The array is always written, as [] when the list is empty. Null entries in the live list
		// are skipped, so the JSON count can be lower than sizeBuildRscInfoDTOArray.
		writer.name("BuildRscInfoDTOArray");
		BuildRscInfoDTOMsgJson __BuildRscInfoDTOArray = new BuildRscInfoDTOMsgJson();
		
		writer.beginArray();
		for ( int i = 0; i < _BuildRscInfoServiceDTO.sizeBuildRscInfoDTOArray(); i++ ) {
			if (_BuildRscInfoServiceDTO.getBuildRscInfoDTOArrayList().get(i)!= null) {
				writer.beginObject();
				__BuildRscInfoDTOArray.marshal(_BuildRscInfoServiceDTO.getBuildRscInfoDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		// The key is left out entirely when the name is null.
		if (_BuildRscInfoServiceDTO.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(_BuildRscInfoServiceDTO.getApplicationName());
		}
	}
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	@Override
	public int unmarshal(byte[] bytes, int position, DataObject dataobject) {
		return -1;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	@Override
	public String removeNullChar(String charString)  {
		// Drops every '\0' character, so "a\0b" becomes "ab"; null becomes "".
		if ( charString == null ) return "";
		
		StringBuffer sb = new StringBuffer();
		for ( int i= 0 ; i< charString.length(); i++ ) {
			if ( charString.charAt(i)=='\0') {
				sb.append("");
			} else {				
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	
	@Override
	public DataObject unmarshal(byte[] bytes, int position) throws Exception {
		BuildRscInfoServiceDTO _BuildRscInfoServiceDTO = new BuildRscInfoServiceDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new empty DTO without any parsing.
		if (bytes.length <= 0)  return new BuildRscInfoServiceDTO();
		
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);			
			
			jr.beginObject();
			_BuildRscInfoServiceDTO = (BuildRscInfoServiceDTO)unmarshal(jr, _BuildRscInfoServiceDTO);
			jr.endObject();
			
			jr.close();

		}
		finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		
		return _BuildRscInfoServiceDTO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		BuildRscInfoServiceDTO _BuildRscInfoServiceDTO = (BuildRscInfoServiceDTO) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// On empty input the given dto is ignored and a new instance is returned.
		if (bytes.length <= 0)  return new BuildRscInfoServiceDTO();
		
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);			
			
			jr.beginObject();
			_BuildRscInfoServiceDTO = (BuildRscInfoServiceDTO)unmarshal(jr, _BuildRscInfoServiceDTO);
			jr.endObject();
			
			jr.close();

		}
		finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		
		return _BuildRscInfoServiceDTO;
	}
	
	public DataObject unmarshal(JsonReader reader, BuildRscInfoServiceDTO dto) throws Exception {
		// Reads name and value pairs up to the end of the object; the caller consumes the braces.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);					
		}
		// setApplicationName raised flags while reading, so they are cleared to make freshly read
		// data look unchanged.
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(BuildRscInfoServiceDTO dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "BuildRscInfoDTOArray": {
				reader.beginArray();
				BuildRscInfoDTOMsgJson __BuildRscInfoDTOArray = new BuildRscInfoDTOMsgJson();
				while ( reader.hasNext() ) {
					BuildRscInfoDTO ___BuildRscInfoDTO = new BuildRscInfoDTO();
					reader.beginObject();
					// Entries are appended to the live list, so a reused dto keeps its existing
					// entries ahead of the new ones.
					dto.getBuildRscInfoDTOArrayList().add((BuildRscInfoDTO) __BuildRscInfoDTOArray.unmarshal( reader, ___BuildRscInfoDTO)) ;
					reader.endObject();
				}
				reader.endArray();
				
				break;

			} 
			case "applicationName": dto.setApplicationName(reader.nextString()); break;
			// Any other key is passed to the CommDTO reader.
			default: super.setField(dto, reader, name); break;
		}
	}
}
