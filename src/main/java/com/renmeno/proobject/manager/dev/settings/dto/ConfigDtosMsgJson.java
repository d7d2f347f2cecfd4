/*
 * Reads and writes a ConfigDtos as one JSON object: the parent's fields, then a ConfigDto array
 * whose elements are nested objects. Each element goes through ConfigDtoMsgJson's writer-level
 * methods, so element keys and null handling follow that class. The byte-level methods open and
 * close the outer object and delegate to unmarshal(JsonReader, ConfigDtos), which dispatches names
 * through setField and clears the change flags at the end.
 */
package com.renmeno.proobject.manager.dev.settings.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ConfigDtosMsgJson extends ProManagerCommDtoMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ConfigDtos configDtos = (ConfigDtos)obj;
		if(configDtos == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(configDtos, jw);
			jw.endObject();
			// Close flushes the buffered text into out before its bytes are taken.
			jw.close();
			return out.toByteArray();			
		} finally {
			if (jw!=null) jw.close();
			if (bw!=null) bw.close();
		}
	}
	
	public void marshal(ConfigDtos configDtos, JsonWriter writer) throws Exception {
		super.marshal(configDtos, writer);
		
		
		
		// The array is always written: a null list and an empty list both give "ConfigDto":[], and
		// a null element gives null in its slot.
		writer.name("ConfigDto");
		ConfigDtoMsgJson configDtoJson = new ConfigDtoMsgJson();
		writer.beginArray();
		for(int i = 0; i<configDtos.sizeConfigDto(); i++){
			if( configDtos.getConfigDto(i) != null ) {
				writer.beginObject();
				configDtoJson.marshal(configDtos.getConfigDto(i), writer);
				writer.endObject();
			}
			else writer.nullValue();
		}
		writer.endArray();
		
	}	
	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}
	
	@Override
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		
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
	public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
		ConfigDtos configDtos = new ConfigDtos();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new ConfigDtos whose list is null; flags is not used.
		if(!(bytes.length > 0)) {
			return new ConfigDtos();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			configDtos = (ConfigDtos)unmarshal(jr, configDtos);
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr!=null) jr.close();
			if (reader!=null) reader.close();
		}
		
		return configDtos;
	}	
	
	@Override
	public int unmarshal(byte[] bytes, int flags, DataObject dataObject) {
		return -1;
	}	


	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ConfigDtos configDtos = (ConfigDtos)dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// For empty input the passed dto is not filled; a new ConfigDtos is returned instead.
		if(!(bytes.length > 0)) {
			return new ConfigDtos();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			configDtos = (ConfigDtos)unmarshal(jr, configDtos);
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr!=null) jr.close();
			if (reader!=null) reader.close();
		}
		
		return configDtos;			
	}


	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, ConfigDtos dto) throws Exception {
		String name;
		
		while (reader.hasNext()) {
			try {
				name = reader.nextName();
				setField(dto, reader, name);
				
			} catch (Exception e) {
				throw e;
			}
		}
		dto.clearAllIsModified();
		return dto;
	}	
	
	protected void setField(ConfigDtos dto, JsonReader reader, String name) throws Exception
	{
		switch(name)
		{
		// Elements are appended with addConfigDto, so reading into a dto that already holds
		// elements keeps them. A null array leaves the list unchanged, and [] creates no list at
		// all.
		case "ConfigDto":
			if(!(reader.peek() == JsonToken.NULL))
			{
				ConfigDto newConfigDto;
				reader.beginArray();
				ConfigDtoMsgJson configDtoJson = new ConfigDtoMsgJson();
				while(reader.hasNext()) 
				{
					// Null elements are consumed and skipped, so [a, null, b] reads back as two
					// elements and later positions shift down by one.
					if(!(reader.peek() == JsonToken.NULL))
					{
						newConfigDto = new ConfigDto();
						reader.beginObject();
						// Each element's own flags are cleared by its unmarshal; the list flags
						// raised by addConfigDto are cleared when the outer unmarshal finishes.
						dto.addConfigDto((ConfigDto)configDtoJson.unmarshal(reader, newConfigDto));
						reader.endObject();
					}
					else
						reader.nextNull();
				}
				reader.endArray();
			}
			else reader.nextNull();
			break;
		default:
			super.setField(dto, reader, name);
		}
	}
}
