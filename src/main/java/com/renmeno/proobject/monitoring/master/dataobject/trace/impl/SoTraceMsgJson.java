package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.CpuContentTraceMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class SoTraceMsgJson extends CpuContentTraceMsgJson {

	public byte[] marshal(DataObject obj) throws Exception {
		SoTrace soTrace = (SoTrace) obj;
		if (soTrace == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(
					new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(soTrace, jw);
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
	public void marshal(SoTrace soTrace, JsonWriter writer)
			throws Exception {
		super.marshal(soTrace, writer);
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < charString.length(); i++) {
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
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		SoTrace soTrace = new SoTrace();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new SoTrace();
		}

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			soTrace = (SoTrace) unmarshal(jr, soTrace);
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
		return soTrace;
	}
	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto)
			throws Exception {
		SoTrace soTrace = (SoTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new SoTrace();
		}
		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			soTrace = (SoTrace) unmarshal(jr, soTrace);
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
		return soTrace;
	}
	public DataObject unmarshal(JsonReader reader, SoTrace dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(SoTrace dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		default:
			super.setField(dto, reader, name);
			break;
		}
	}
}
