package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

public class ActiveAgentRequirementMsgJson extends Message{

	public byte[] marshal(DataObject obj) throws Exception {
		ActiveAgentRequirement _ActiveAgentRequirement =(ActiveAgentRequirement)obj; 
		if (_ActiveAgentRequirement == null)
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
			marshal(_ActiveAgentRequirement, jw);
			jw.endObject();
			jw.close(); // flushes the buffered output before it is read
			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	public void marshal(ActiveAgentRequirement _ActiveAgentRequirement, JsonWriter writer) throws Exception { 
		writer.name("RegisterTimeFrom");
		writer.value(_ActiveAgentRequirement.getRegisterTimeFrom());
		writer.name("registerTimeTo");
		writer.value(_ActiveAgentRequirement.getRegisterTimeTo());
	}

	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
	}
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

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		ActiveAgentRequirement _ActiveAgentRequirement = new ActiveAgentRequirement();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new ActiveAgentRequirement();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding ));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ActiveAgentRequirement = (ActiveAgentRequirement)unmarshal(jr, _ActiveAgentRequirement);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader  != null) reader.close();
		}
		return _ActiveAgentRequirement;
	}
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ActiveAgentRequirement _ActiveAgentRequirement = (ActiveAgentRequirement)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new ActiveAgentRequirement();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding ));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ActiveAgentRequirement = (ActiveAgentRequirement)unmarshal(jr, _ActiveAgentRequirement);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader  != null) reader.close();
		}
		return _ActiveAgentRequirement;
	}
	public DataObject unmarshal(JsonReader reader, ActiveAgentRequirement dto) throws Exception {

		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(ActiveAgentRequirement dto, JsonReader reader, String name) throws Exception {

		switch(name){
		case "RegisterTimeFrom" :
			if(reader.peek() != JsonToken.NULL) {
				dto.setRegisterTimeFrom(reader.nextLong());
				break;
			}
			reader.nextNull();
			break;
		case "registerTimeTo" :
			if(reader.peek() != JsonToken.NULL) {
				dto.setRegisterTimeTo(reader.nextLong());
				break;
			}
			reader.nextNull();
			break;
		default : reader.skipValue();
		}
	}
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {

		return null;
	}


}
