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

import org.w3c.dom.Node;

public class TraceMinInfoDoMsgJson extends Message {
	
	@Override
    public byte[] marshal(DataObject obj) throws Exception {
		
		TraceMinInfoDo _TraceMinInfoDo = (TraceMinInfoDo) obj;
		if(_TraceMinInfoDo == null) {
			return null;
		}
		
		BufferedWriter bw = null; 
        JsonWriter jw = null;
        
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			
			jw = new JsonWriter(bw);
			jw.beginObject();
			
			marshal(_TraceMinInfoDo, jw);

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
	
	public void marshal(TraceMinInfoDo _TraceMinInfoDo, JsonWriter writer) throws Exception{
		
				if(_TraceMinInfoDo.getServerName() != null) {
		writer.name("serverName");
			writer.value(_TraceMinInfoDo.getServerName());
			}
						if(_TraceMinInfoDo.getTuid() != null) {
		writer.name("tuid");
			writer.value(_TraceMinInfoDo.getTuid());
			}
	}
	
	@Override
	public void marshal(DataObject obj, Node domOut) throws Exception {
		// DO NOTHING
	}
	
	/*
	 *  null charater(\u0000)의 체크 및 제거
	 */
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
	
	@Override
	public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception {
		
		TraceMinInfoDo _TraceMinInfoDo = new TraceMinInfoDo();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new TraceMinInfoDo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			jr.beginObject();
			
			_TraceMinInfoDo = (TraceMinInfoDo) unmarshal(jr, _TraceMinInfoDo);
			
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		
		return _TraceMinInfoDo;
	}
	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		TraceMinInfoDo _TraceMinInfoDo = (TraceMinInfoDo) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new TraceMinInfoDo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			jr.beginObject();
			
			_TraceMinInfoDo = (TraceMinInfoDo) unmarshal(jr, _TraceMinInfoDo);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		
		return _TraceMinInfoDo;
	}
	
	
	public DataObject unmarshal(JsonReader reader, TraceMinInfoDo dto) throws Exception {
		
		while (reader.hasNext())
		{
			String name = reader.nextName();

			setField(dto, reader, name);

		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(TraceMinInfoDo dto, JsonReader reader, String name) throws Exception {
		switch(name)
		{
			case "serverName" :
				dto.setServerName(reader.nextString());
				break;

			case "tuid" :
				dto.setTuid(reader.nextString());
				break;

			default :
				reader.skipValue();
				break;
		}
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
