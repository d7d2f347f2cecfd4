package com.renmeno.proobject.engine.system.dto;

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

public class SystemParameterGetInnerInfoMsgJson extends Message {
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		SystemParameterGetInnerInfo _SystemParameterGetInnerInfo = (SystemParameterGetInnerInfo) obj;
		if (_SystemParameterGetInnerInfo == null) return null;
		
		ByteArrayOutputStream out = null;
		BufferedWriter     bw = null;
		JsonWriter         jw = null;
		
		try {
			out = new ByteArrayOutputStream();
			bw  = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw  = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_SystemParameterGetInnerInfo, jw);
			jw.endObject();
			
			jw.close();
			
			return out.toByteArray();
			
		} finally {
			if (jw != null) { 
				jw.close();
			}
			
			if (bw != null) {
				bw.close();
			}
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}

	public void marshal(SystemParameterGetInnerInfo _SystemParameterGetInnerInfo, JsonWriter writer) throws Exception {

		writer.name("application");
		if(_SystemParameterGetInnerInfo.getApplication() != null)
			writer.value(_SystemParameterGetInnerInfo.getApplication());
		else
			writer.nullValue();

		writer.name("key");
		if(_SystemParameterGetInnerInfo.getKey() != null)
			writer.value(_SystemParameterGetInnerInfo.getKey());
		else
			writer.nullValue();
	}
	
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<charString.length();i++) {
			if (charString.charAt(i) == '\u0000') 
				sb.append("");
			else 
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		SystemParameterGetInnerInfo _SystemParameterGetInnerInfo = new SystemParameterGetInnerInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (!(bytes.length > 0))
			return new SystemParameterGetInnerInfo();
		
		try {
			reader = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			_SystemParameterGetInnerInfo = (SystemParameterGetInnerInfo )unmarshal(jr, _SystemParameterGetInnerInfo);

			jr.endObject();
			jr.close();
			
		} finally {
			if (jr != null) { 
				jr.close();
			}
			
			if (reader != null) {
				reader.close();
			}
		}
		
		return _SystemParameterGetInnerInfo;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		SystemParameterGetInnerInfo _SystemParameterGetInnerInfo = (SystemParameterGetInnerInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (!(bytes.length > 0))
			return new SystemParameterGetInnerInfo();
		
		try {
			reader = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			_SystemParameterGetInnerInfo = (SystemParameterGetInnerInfo )unmarshal(jr, _SystemParameterGetInnerInfo);

			jr.endObject();
			jr.close();
			
		} finally {
			if (jr != null) { 
				jr.close();
			}
			
			if (reader != null) {
				reader.close();
			}
		}
		
		return _SystemParameterGetInnerInfo;
	}
	
	public DataObject unmarshal(JsonReader reader, SystemParameterGetInnerInfo dto) throws Exception {
		while (reader.hasNext()) {	
			String name = reader.nextName();			
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	protected void setField(SystemParameterGetInnerInfo dto, JsonReader reader, String name)
			throws Exception {
		switch (name) {
		case "application":
			if( reader.peek() != JsonToken.NULL ) {
				dto.setApplication(reader.nextString());
			}else {
				reader.nextNull();
			}
			return;
		case "key":
			if( reader.peek() != JsonToken.NULL ) {
				dto.setKey(reader.nextString());
			}else {
				reader.nextNull();
			}
			return;
		default:
			break;
		}
		reader.skipValue();
	}
}
