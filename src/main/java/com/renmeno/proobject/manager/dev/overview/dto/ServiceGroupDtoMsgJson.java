package com.renmeno.proobject.manager.dev.overview.dto;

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

public class ServiceGroupDtoMsgJson extends Message {
	
	/** SerializeDto */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ServiceGroupDto dto = (ServiceGroupDto)obj;
		if (dto == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream bas = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(bas, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			jw.close();

			return bas.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}
	
	/**  SerializeDto - Base */
	public void marshal(ServiceGroupDto dto, JsonWriter writer) throws Exception {

		
			/** resource_id */
			if (dto.getResource_id() != null) {
				writer.name("resource_id");
				writer.value(dto.getResource_id());
			}
		
		
			/** group_id */
			if (dto.getGroup_id() != null) {
				writer.name("group_id");
				writer.value(dto.getGroup_id());
			}
		
		
			/** physical_name */
			if (dto.getPhysical_name() != null) {
				writer.name("physical_name");
				writer.value(dto.getPhysical_name());
			}
		
		
			/** logical_name */
			if (dto.getLogical_name() != null) {
				writer.name("logical_name");
				writer.value(dto.getLogical_name());
			}
		
		
			/** creator */
			if (dto.getCreator() != null) {
				writer.name("creator");
				writer.value(dto.getCreator());
			}
		
		
			/** manager */
			if (dto.getManager() != null) {
				writer.name("manager");
				writer.value(dto.getManager());
			}
		
		
			/** create_time */
			if (dto.getCreate_time() != null) {
				writer.name("create_time");
				writer.value(dto.getCreate_time());
			}
		
		
			/** description */
			if (dto.getDescription() != null) {
				writer.name("description");
				writer.value(dto.getDescription());
			}
		
		
			/** group_name */
			if (dto.getGroup_name() != null) {
				writer.name("group_name");
				writer.value(dto.getGroup_name());
			}
		
	}
	
	public void marshal(DataObject dataObject, Node node) throws Exception {}
	
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<charString.length();i++) {
			if(charString.charAt(i) == '\u0000'){
				sb.append("");
			}else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}

	/** DeserializeDto */
	@Override
	public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
		ServiceGroupDto dto = new ServiceGroupDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new ServiceGroupDto();
		}
		
		try {
			reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				
			jr = new JsonReader(reader);
			jr.beginObject();
			dto = (ServiceGroupDto)unmarshal(jr, dto);
			
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return dto;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ServiceGroupDto _ServiceGroupDto = (ServiceGroupDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new ServiceGroupDto();
		}
		
		try {
			reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				
			jr = new JsonReader(reader);
			jr.beginObject();
			_ServiceGroupDto = (ServiceGroupDto)unmarshal(jr, _ServiceGroupDto);
			
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _ServiceGroupDto;
	}

	/** DeserializeDto - Base */
	public DataObject unmarshal(JsonReader reader, ServiceGroupDto dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ServiceGroupDto dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "resource_id": {
				dto.setResource_id(reader.nextString());
				break;
			}
			case "group_id": {
				dto.setGroup_id(reader.nextString());
				break;
			}
			case "physical_name": {
				dto.setPhysical_name(reader.nextString());
				break;
			}
			case "logical_name": {
				dto.setLogical_name(reader.nextString());
				break;
			}
			case "creator": {
				dto.setCreator(reader.nextString());
				break;
			}
			case "manager": {
				dto.setManager(reader.nextString());
				break;
			}
			case "create_time": {
				dto.setCreate_time(reader.nextString());
				break;
			}
			case "description": {
				dto.setDescription(reader.nextString());
				break;
			}
			case "group_name": {
				dto.setGroup_name(reader.nextString());
				break;
			}
			default: {
				reader.skipValue();
			}
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		return -1;
	}
}
