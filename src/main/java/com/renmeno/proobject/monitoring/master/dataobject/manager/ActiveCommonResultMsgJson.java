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

public class ActiveCommonResultMsgJson extends ResourceCommonMsgJson{

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ActiveCommonResult _ActiveCommonResult =(ActiveCommonResult)obj; 
		if (_ActiveCommonResult == null)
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
			marshal(_ActiveCommonResult, jw);
			jw.endObject();
			jw.close(); // flushes the buffered output before it is read
			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	public void marshal(ActiveCommonResult _ActiveCommonResult, JsonWriter writer) throws Exception { 
		super.marshal(_ActiveCommonResult, writer);
		if(_ActiveCommonResult.getTuid() != null) {
			writer.name("tuid");
			writer.value(_ActiveCommonResult.getTuid());
		}
		if(_ActiveCommonResult.getNodeName() != null) {
			writer.name("nodeName");
			writer.value(_ActiveCommonResult.getNodeName());
		}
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

		ActiveCommonResult _ActiveCommonResult = new ActiveCommonResult();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new ActiveCommonResult();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding ));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ActiveCommonResult = (ActiveCommonResult)unmarshal(jr, _ActiveCommonResult);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader  != null) reader.close();
		}
		return _ActiveCommonResult;
	}
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ActiveCommonResult _ActiveCommonResult = (ActiveCommonResult)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new ActiveCommonResult();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding ));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ActiveCommonResult = (ActiveCommonResult)unmarshal(jr, _ActiveCommonResult);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader  != null) reader.close();
		}
		return _ActiveCommonResult;
	}
	public DataObject unmarshal(JsonReader reader, ActiveCommonResult dto) throws Exception {

		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(ActiveCommonResult dto, JsonReader reader, String name) throws Exception {

		switch(name){
		case "tuid" :
			dto.setTuid(reader.nextString());
			break;
		case "nodeName" :
			dto.setNodeName(reader.nextString());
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
