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

public class ServiceGroupDtosMsgJson extends Message {
	
	/** SerializeDto */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ServiceGroupDtos dto = (ServiceGroupDtos)obj;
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
	public void marshal(ServiceGroupDtos dto, JsonWriter writer) throws Exception {

		/** ServiceGroupDto */
		writer.name("ServiceGroupDto");
		ServiceGroupDtoMsgJson ServiceGroupDto_marshaller = new ServiceGroupDtoMsgJson();
		writer.beginArray();
		for (int i=0; i<dto.sizeServiceGroupDto(); i++) {
			if (dto.getServiceGroupDtoList().get(i) == null) continue;
			writer.beginObject();
			ServiceGroupDto_marshaller.marshal(dto.getServiceGroupDto(i), writer);
			writer.endObject();
		}
		writer.endArray();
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
		ServiceGroupDtos dto = new ServiceGroupDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new ServiceGroupDtos();
		}
		
		try {
			reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				
			jr = new JsonReader(reader);
			jr.beginObject();
			dto = (ServiceGroupDtos)unmarshal(jr, dto);
			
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
		ServiceGroupDtos _ServiceGroupDtos = (ServiceGroupDtos)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new ServiceGroupDtos();
		}
		
		try {
			reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				
			jr = new JsonReader(reader);
			jr.beginObject();
			_ServiceGroupDtos = (ServiceGroupDtos)unmarshal(jr, _ServiceGroupDtos);
			
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _ServiceGroupDtos;
	}

	/** DeserializeDto - Base */
	public DataObject unmarshal(JsonReader reader, ServiceGroupDtos dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ServiceGroupDtos dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "ServiceGroupDto": {
				
				reader.beginArray();
				
				/* JSON -> Dto */
				ServiceGroupDtoMsgJson ServiceGroupDto_marshaller = new ServiceGroupDtoMsgJson();
				while (reader.hasNext()) {
					ServiceGroupDto listDto = new ServiceGroupDto();
					reader.beginObject();
					dto.getServiceGroupDtoList().add((ServiceGroupDto)ServiceGroupDto_marshaller.unmarshal(reader, listDto));
					reader.endObject();
				}
				
				reader.endArray();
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
