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

public class UnDeployResultMsgJson extends Message {
	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		UnDeployResult _UnDeployResult = (UnDeployResult) obj;
		if ( _UnDeployResult == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_UnDeployResult, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}
		finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}
	public void marshal(UnDeployResult _UnDeployResult, JsonWriter writer) throws Exception {
		writer.name("count");
		writer.value(_UnDeployResult.getCount());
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
		UnDeployResult _UnDeployResult = new UnDeployResult();
		BufferedReader reader = null;
		JsonReader jr = null;
		if ( bytes.length <= 0 ) return new UnDeployResult();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_UnDeployResult = (UnDeployResult)unmarshal(jr, _UnDeployResult);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return _UnDeployResult;
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
		UnDeployResult _UnDeployResult = (UnDeployResult) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if ( bytes.length <= 0 ) return new UnDeployResult();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_UnDeployResult = (UnDeployResult)unmarshal(jr, _UnDeployResult);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return _UnDeployResult;
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, UnDeployResult dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			setField( dto, reader, name);
		}
		return dto;
	}
	protected void setField(UnDeployResult dto, JsonReader reader, String name) throws Exception {
		switch (name) {

			case "count": {
				dto.setCount(reader.nextInt());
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
