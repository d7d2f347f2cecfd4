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

public class ServiceParameterChangeInnerInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject dto) throws Exception {
		ServiceParameterChangeInnerInfo typedDto = (ServiceParameterChangeInnerInfo) dto;

		if (typedDto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(baos, encoding));

			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(typedDto, jw);
			jw.endObject();

			jw.close();

			return baos.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();

		}
	}

	public void marshal(ServiceParameterChangeInnerInfo typedDto, JsonWriter jw) throws Exception {
		jw.name("application");
		if (typedDto.getApplication() != null) {
			jw.value(typedDto.getApplication());
		} else {
			jw.nullValue();
		}

		jw.name("serviceGroup");
		if (typedDto.getServiceGroup() != null) {
			jw.value(typedDto.getServiceGroup());
		} else {
			jw.nullValue();
		}

		jw.name("service");
		if (typedDto.getService() != null) {
			jw.value(typedDto.getService());
		} else {
			jw.nullValue();
		}

		jw.name("key");
		if (typedDto.getKey() != null) {
			jw.value(typedDto.getKey());
		} else {
			jw.nullValue();
		}

		jw.name("value");
		if (typedDto.getValue() != null) {
			jw.value(typedDto.getValue());
		} else {
			jw.nullValue();
		}

	}

	public void marshal(DataObject dto, Node parent) throws Exception {
	}

	public String removeNullChar(String str) {
		if (str == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch == '\u0000') {
				sb.append("");
			} else {
				sb.append(str.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] msg, int end) throws Exception {
		ServiceParameterChangeInnerInfo dto = new ServiceParameterChangeInnerInfo();

		BufferedReader br = null;
		JsonReader jr = null;

		if (msg.length <= 0) {
			dto = new ServiceParameterChangeInnerInfo();
			return dto;
		}

		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));

			jr = new JsonReader(br);

			jr.beginObject();

			dto = (ServiceParameterChangeInnerInfo) unmarshal(jr, dto);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (br != null)
				br.close();
		}

		return dto;
	}

	public DataObject unmarshal(byte[] message, DataObject obj) throws Exception {

		ServiceParameterChangeInnerInfo dto = (ServiceParameterChangeInnerInfo) obj;

		BufferedReader br = null;
		JsonReader jr = null;

		if (message.length <= 0) {
			dto = new ServiceParameterChangeInnerInfo();
			return dto;
		}

		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));

			jr = new JsonReader(br);

			jr.beginObject();

			dto = (ServiceParameterChangeInnerInfo) unmarshal(jr, dto);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (br != null)
				br.close();
		}

		return dto;
	}

	public DataObject unmarshal(JsonReader jr, ServiceParameterChangeInnerInfo dto) throws Exception {

		while (jr.hasNext()) {
			String name = jr.nextName();
			setField(dto, jr, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(ServiceParameterChangeInnerInfo dto, JsonReader jr, String name) throws Exception {

		switch (name) {
		case "application":
			if (jr.peek() != JsonToken.NULL) {
				dto.setApplication(jr.nextString());
			} else {
				jr.nextNull();
			}
			break;

		case "serviceGroup":
			if (jr.peek() != JsonToken.NULL) {
				dto.setServiceGroup(jr.nextString());
			} else {
				jr.nextNull();
			}
			break;

		case "service":
			if (jr.peek() != JsonToken.NULL) {
				dto.setService(jr.nextString());
			} else {
				jr.nextNull();
			}
			break;

		case "key":
			if (jr.peek() != JsonToken.NULL) {
				dto.setKey(jr.nextString());
			} else {
				jr.nextNull();
			}
			break;

		case "value":
			if (jr.peek() != JsonToken.NULL) {
				dto.setValue(jr.nextString());
			} else {
				jr.nextNull();
			}
			break;

		default:
			jr.skipValue();
		}
	}

	@Override
	public int unmarshal(byte[] msg, int end, DataObject dto) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
