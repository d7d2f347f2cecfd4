package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class IntResultMsgJson extends ActiveCommonResultMsgJson{

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		IntResult _IntResult =(IntResult)obj; 
		if (_IntResult == null)
		{
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_IntResult, jw);
			jw.endObject();
			jw.close(); // flushes the buffered output before it is read
			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	public void marshal(IntResult _IntResult, JsonWriter writer) throws Exception { 
		super.marshal(_IntResult, writer);
		writer.name("value");
		writer.value(_IntResult.getValue());
	}

	@Override
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
	}
	@Override
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		} 
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if(charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		IntResult _IntResult = new IntResult();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new IntResult();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding ));
			jr = new JsonReader(reader);
			jr.beginObject();
			_IntResult = (IntResult)unmarshal(jr, _IntResult);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader  != null) reader.close();
		}
		return _IntResult;
	}
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		IntResult _IntResult = (IntResult)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new IntResult();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding ));
			jr = new JsonReader(reader);
			jr.beginObject();
			_IntResult = (IntResult)unmarshal(jr, _IntResult);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader  != null) reader.close();
		}
		return _IntResult;
	}
	public DataObject unmarshal(JsonReader reader, IntResult dto) throws Exception {

		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(IntResult dto, JsonReader reader, String name) throws Exception {

		switch(name){
		case "value" :
			dto.setValue(reader.nextLong());
			break;
		default : super.setField(dto, reader, name);
		}
	}
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
	@Override
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {

		return null;
	}
}
