package com.renmeno.proobject.engine.system.dto.authorization;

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

public class CheckPermissionResultMsgJson extends Message {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		CheckPermissionResult _CheckPermissionResult = (CheckPermissionResult) obj;
		if (_CheckPermissionResult == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			
			marshal(_CheckPermissionResult, jw);

			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	
	public void marshal(CheckPermissionResult _CheckPermissionResult, JsonWriter writer) throws Exception {
		writer.name("permission");
		if (_CheckPermissionResult.getPermission() != null) writer.value(_CheckPermissionResult.getPermission());
		else writer.nullValue();
		
	}
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	public String removeNullChar(String charString)
 {
  if (charString == null) {
   return "";
  }

  StringBuffer sb = new StringBuffer();

  for (int i = 0; i < charString.length(); i++) {
   if (charString.charAt(i) == '\u0000') {
    sb.append("");
   } else {
    sb.append(charString.charAt(i));
   }
  }

  return sb.toString();
 }
	
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		CheckPermissionResult _CheckPermissionResult = new CheckPermissionResult();

		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) return new CheckPermissionResult();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_CheckPermissionResult = (CheckPermissionResult) unmarshal(jr, _CheckPermissionResult);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _CheckPermissionResult;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		CheckPermissionResult _CheckPermissionResult = (CheckPermissionResult) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) return new CheckPermissionResult();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_CheckPermissionResult = (CheckPermissionResult) unmarshal(jr, _CheckPermissionResult);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _CheckPermissionResult;
	}
	
	public DataObject unmarshal(JsonReader reader, CheckPermissionResult dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			this.setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}
	
	protected void setField(CheckPermissionResult dto, JsonReader reader, String name) throws Exception {

		switch (name) {
		case "permission":
			if (reader.peek() != JsonToken.NULL) dto.setPermission(reader.nextBoolean());
			else reader.nextNull();
		break;
		default:
			reader.skipValue();
			break;
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
	
}
