package com.renmeno.proobject.managerops.deploy.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.node.dto.NodeDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeployHisDetailNodeDtoMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		DeployHisDetailNodeDto _DeployHisDetailNodeDto  = (DeployHisDetailNodeDto ) obj;
		if(_DeployHisDetailNodeDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DeployHisDetailNodeDto, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null ) jw.close();
			if(bw != null) bw.close();
		}
	}
	
	public void marshal(DeployHisDetailNodeDto _DeployHisDetailNodeDto, JsonWriter writer) throws Exception {
	
		writer.name("DeployHisDto");
			DeployHisDtoMsgJson __DeployHisDto = new DeployHisDtoMsgJson();
			writer.beginArray();
	
			for(int i=0; i<_DeployHisDetailNodeDto.sizeDeployHisDto(); i++) 
			{
				if(_DeployHisDetailNodeDto.getDeployHisDto(i) != null) 
				{
					writer.beginObject();
					__DeployHisDto.marshal(_DeployHisDetailNodeDto.getDeployHisDto(i), writer);
					writer.endObject();
				}
				else 
				{
					writer.nullValue();
				}
			}
	
			writer.endArray();
		writer.name("NodeDto");
			NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
			writer.beginArray();
	
			for(int i=0; i<_DeployHisDetailNodeDto.sizeNodeDto(); i++) 
			{
				if(_DeployHisDetailNodeDto.getNodeDto(i) != null) 
				{
					writer.beginObject();
					__NodeDto.marshal(_DeployHisDetailNodeDto.getNodeDto(i), writer);
					writer.endObject();
				}
				else 
				{
					writer.nullValue();
				}
			}
	
			writer.endArray();
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}
	
	public String removeNullChar(String charString)
	{	
		if(charString == null)
		{
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i=0; i < charString.length();i++){
			if(charString.charAt(i) == '\u0000'){ 
				sb.append("");
			}
			else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int index)
			throws Exception {
		DeployHisDetailNodeDto _DeployHisDetailNodeDto  = new  DeployHisDetailNodeDto();
		BufferedReader reader = null;
		JsonReader jr = null; 
		if ( bytes.length  <= 0)  {
			return new DeployHisDetailNodeDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr =  new JsonReader(reader);
			jr.beginObject();
			_DeployHisDetailNodeDto = (DeployHisDetailNodeDto ) unmarshal(jr, _DeployHisDetailNodeDto);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null ) jr.close();
			if(reader != null) reader.close();
		}
		return _DeployHisDetailNodeDto;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployHisDetailNodeDto _DeployHisDetailNodeDto  = (DeployHisDetailNodeDto ) dto;
		BufferedReader reader = null;
		JsonReader jr = null; 
		
		if(bytes.length<=0) return new DeployHisDetailNodeDto();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr =  new JsonReader(reader);
			jr.beginObject();
			_DeployHisDetailNodeDto = (DeployHisDetailNodeDto ) unmarshal(jr, _DeployHisDetailNodeDto);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null ) jr.close();
			if(reader != null) reader.close();
		}
		return _DeployHisDetailNodeDto;
	}

	public DataObject unmarshal(JsonReader reader, DeployHisDetailNodeDto dto) throws Exception {
		while( reader.hasNext() ) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}

	@SuppressWarnings("unused")
	protected void setField(DeployHisDetailNodeDto dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "DeployHisDto" :
			if(reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				DeployHisDtoMsgJson __DeployHisDto = new DeployHisDtoMsgJson();
				while(reader.hasNext()) {
					if(reader.peek() != JsonToken.NULL) {
						DeployHisDto ___DeployHisDto  = new DeployHisDto();
						reader.beginObject();
						dto.addDeployHisDto((DeployHisDto ) __DeployHisDto.unmarshal(reader, ___DeployHisDto));
						reader.endObject();
					} else {
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
				break;
			case "NodeDto" :
			if(reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
				while(reader.hasNext()) {
					if(reader.peek() != JsonToken.NULL) {
						NodeDto ___NodeDto  = new NodeDto();
						reader.beginObject();
						dto.addNodeDto((NodeDto ) __NodeDto.unmarshal(reader, ___NodeDto));
						reader.endObject();
					} else {
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
				break;
			default:
				reader.skipValue();
				break;				
		}
	}

	public int unmarshal(byte[] bytes, int index,
			DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		
		return null;
	}


}
