package com.renmeno.proobject.monitoring.master.dataobject;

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
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class UserServiceInputMsgJson extends Message{
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		UserServiceInput _UserServiceInput = (UserServiceInput) obj;
		BufferedWriter bw = null; 
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			
			jw = new JsonWriter(bw);
			jw.beginObject();
			
			marshal(_UserServiceInput, jw);

			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if(bw != null)
				bw.close();
		}
		
	}
	
	public void marshal(UserServiceInput _UserServiceInput, JsonWriter writer) throws Exception {
		
		writer.name("value");
		if (_UserServiceInput.getValue() == null) {
			writer.value("");
		} else {
			writer.value(_UserServiceInput.getValue().toString());
		}

	}

	public void marshal(DataObject dataObject, Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) {
		if(charString == null)
			return new String();
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i ++) {
			if(charString.charAt(i) == '\u0000') {
				sb.append(new String(""));
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception {
		
		UserServiceInput _UserServiceInput = new UserServiceInput();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new UserServiceInput();
		}
		try {
			reader = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			
			jr = new JsonReader(reader);
			jr.beginObject();
			
			while(jr.hasNext()) 
				_UserServiceInput = (UserServiceInput) unmarshal(jr, _UserServiceInput);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _UserServiceInput;
	}
	
	public DataObject unmarshal(JsonReader reader, UserServiceInput dto) throws Exception {
		
		while (reader.hasNext())
		{
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		return dto;
	}
	
	protected void setField(UserServiceInput dto, JsonReader reader, String name) throws Exception {
		if("value".equals(name))
			dto.setValue(reader.nextString());
		else
			reader.skipValue();
	}
	
	@Override
	public int unmarshal(byte[] bytes, int startOffset, DataObject dataObject) {
		return -1;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
