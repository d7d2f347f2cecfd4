package com.renmeno.proobject.engine.system.dto.authorization;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class PermissionInfoMsgJson extends JsonDataObjectMsgJson {

	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		PermissionInfo _PermissionInfo = (PermissionInfo) obj;

		if (_PermissionInfo == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter     jw = null;
		
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_PermissionInfo, jw);
			
			jw.endObject();
			jw.close();
			
			return out.toByteArray();

		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}		
	}

	
	
	
	public void marshal(PermissionInfo _PermissionInfo, JsonWriter writer) throws Exception {

		super.marshalSuperClass( _PermissionInfo , writer );

		{
			writer.name("permission");
			writer.value(_PermissionInfo.getPermission());
		}

		{
			writer.name("action");
			
			if ( _PermissionInfo.getAction() != null ) {
 				writer.value( _PermissionInfo.getAction() );
			} else {
 				writer.nullValue();
 			}
		}

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		// DO Nothing
	}

	public String removeNullChar(String charString) {
		if(charString == null) return "";
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0 ; i < charString.length(); i++){
			if(charString.charAt(i) == '\u0000'){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int len) throws Exception {
		PermissionInfo _PermissionInfo = new PermissionInfo();
		BufferedReader reader = null;
		JsonReader   jr = null;
		
		if(bytes.length <= 0) {
			return new PermissionInfo();
		}

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_PermissionInfo = (PermissionInfo) unmarshal(jr, _PermissionInfo);

			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _PermissionInfo;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto)
			throws Exception {
			
		PermissionInfo _PermissionInfo = (PermissionInfo) dto;
		BufferedReader reader = null;
		JsonReader   jr = null;

		if(bytes.length <= 0) {
			return new PermissionInfo();
		}

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_PermissionInfo = (PermissionInfo) unmarshal(jr, _PermissionInfo);

			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _PermissionInfo;
	}

	public DataObject unmarshal(JsonReader reader, PermissionInfo dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(PermissionInfo dto, JsonReader reader, String name)
			throws Exception {

		switch (name) {
			case "permission" : 
				if (reader.peek() != JsonToken.NULL) {
					dto.setPermission(reader.nextBoolean());
				}
				else reader.nextNull();

				break;

			case "action" : 
				if (reader.peek() != JsonToken.NULL) {
					dto.setAction(reader.nextString());
				}
				else reader.nextNull();

				break;
				
			default :
				super.setField(dto, reader, name);
		}
	}
	
	@Override
	public int unmarshal(byte[] bytes, int len, DataObject dataobject) {
		return -1;
	}	
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
