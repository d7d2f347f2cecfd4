package com.renmeno.proobject.engine.system.dto.undeploy;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class UnDeployInfoMsgJson extends Message {
	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		UnDeployInfo _UnDeployInfo = (UnDeployInfo) obj;
		if ( _UnDeployInfo == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_UnDeployInfo, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}
		finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}
	public void marshal(UnDeployInfo _UnDeployInfo, JsonWriter writer) throws Exception {
		writer.name("serviceGroupName");
		writer.beginArray();
		for (int i = 0; i < _UnDeployInfo.sizeServiceGroupName(); i++) {
			if ( _UnDeployInfo.getServiceGroupName(i) == null || _UnDeployInfo.getServiceGroupName(i) == null) continue;
			writer.value(_UnDeployInfo.getServiceGroupName(i));
		}
		writer.endArray();
	}
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception {
	}
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		} else {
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
	}
	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception {
		UnDeployInfo _UnDeployInfo = new UnDeployInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		if ( bytes.length <= 0 ) return new UnDeployInfo();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_UnDeployInfo = (UnDeployInfo)unmarshal(jr, _UnDeployInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return _UnDeployInfo;
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
		UnDeployInfo _UnDeployInfo = (UnDeployInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if ( bytes.length <= 0 ) return new UnDeployInfo();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_UnDeployInfo = (UnDeployInfo)unmarshal(jr, _UnDeployInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return _UnDeployInfo;
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, UnDeployInfo dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			setField( dto, reader, name);
		}
		return dto;
	}
	protected void setField(UnDeployInfo dto, JsonReader reader, String name) throws Exception {
		switch (name) {

			case "serviceGroupName": {
				reader.beginArray();
				while (reader.hasNext()) {
					dto.addServiceGroupName(reader.nextString());
				}
				reader.endArray();
				break;
			}
			default:
				reader.skipValue();
		}
	}
	public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
		return -1;
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}
}
