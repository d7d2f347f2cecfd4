/*
 * Converts a ServiceInfoDto to and from a flat JSON object of nine string fields, encoded as bytes
 * in the inherited encoding. The byte-array marshal opens a JsonWriter, writes the enclosing
 * braces and passes the fields to the writer-level marshal. The byte-array unmarshal methods do
 * the same with a JsonReader and pass control to the reader-level unmarshal, which loops over
 * names and hands each one to setField. The writer- and reader-level methods never open or close
 * the object themselves, so any caller must wrap them in beginObject and endObject.
 */
package com.renmeno.proobject.testserver.dto;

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

public class ServiceInfoDtoMsgJson extends Message {
	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		// Casting null succeeds, so a null argument yields a null result rather than an empty JSON
		// object.
		ServiceInfoDto serviceInfoDto = (ServiceInfoDto) obj;

		if (serviceInfoDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			// 바이트 배열을 만들어서 바이트 배열 스트림에 데이터를 한꺼번에 쓴다.
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// Characters reach the in-memory stream only when the buffered writer is flushed, so
			// the bytes are taken after closing.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(serviceInfoDto, jw);

			jw.endObject();
			// Closing flushes the buffered writer into out; calling toByteArray before this could
			// return a truncated or empty array.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/**
	 * [ServiceInfoDto] 멤버변수를 Json 문자열로 마샬링
	 * 
	 * @param serviceInfoDto
	 * @param writer
	 * @throws Exception
	 */
	public void marshal(ServiceInfoDto serviceInfoDto, JsonWriter writer) throws Exception {

		// Every key is always written, in this fixed order, and a null getter value becomes JSON
		// null, so an empty DTO produces nine members that are all null.
		writer.name("resource_id");
		if (serviceInfoDto.getResource_id() != null) {
			writer.value(serviceInfoDto.getResource_id());
		} else {
			writer.nullValue();
		}

		writer.name("group_id");
		if (serviceInfoDto.getGroup_id() != null) {
			writer.value(serviceInfoDto.getGroup_id());
		} else {
			writer.nullValue();
		}

		writer.name("application_name");
		if (serviceInfoDto.getApplication_name() != null) {
			writer.value(serviceInfoDto.getApplication_name());
		} else {
			writer.nullValue();
		}

		writer.name("application_id");
		if (serviceInfoDto.getApplication_id() != null) {
			writer.value(serviceInfoDto.getApplication_id());
		} else {
			writer.nullValue();
		}

		writer.name("service_group_name");
		if (serviceInfoDto.getService_group_name() != null) {
			writer.value(serviceInfoDto.getService_group_name());
		} else {
			writer.nullValue();
		}

		writer.name("service_object_name");
		if (serviceInfoDto.getService_object_name() != null) {
			writer.value(serviceInfoDto.getService_object_name());
		} else {
			writer.nullValue();
		}

		writer.name("dto_name");
		if (serviceInfoDto.getDto_name() != null) {
			writer.value(serviceInfoDto.getDto_name());
		} else {
			writer.nullValue();
		}

		writer.name("dto_path");
		if (serviceInfoDto.getDto_path() != null) {
			writer.value(serviceInfoDto.getDto_path());
		} else {
			writer.nullValue();
		}

		writer.name("project_name");
		if (serviceInfoDto.getProject_name() != null) {
			writer.value(serviceInfoDto.getProject_name());
		} else {
			writer.nullValue();
		}

	}

	/**
	 * Returns the input with every '\0' character dropped, so "ab\0c" becomes "abc"; null becomes
	 * the empty string rather than null.
	 */
	public String removeNullChar(String charString) {

		if (charString == null) {

			return "";
		}

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {

			if (charString.charAt(i) == '\0') {

				sb.append("");

			} else {

				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}

	@Override
	public int unmarshal(byte[] object, int i, DataObject obj) {
		return-1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Builds a new ServiceInfoDto from the whole array and does not read the int argument; an
	 * empty array returns an empty DTO without parsing.
	 */
	@Override
	public DataObject unmarshal(byte[] object, int i) throws Exception {
		BufferedReader reader = null;
		JsonReader jr = null;

		ServiceInfoDto serviceInfoDto = new ServiceInfoDto();

		if (object.length <= 0)
			return new ServiceInfoDto();

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(object), encoding));
			jr = new JsonReader(reader);
			// The top-level value must be a JSON object; any other first token makes beginObject
			// throw.
			jr.beginObject();
			serviceInfoDto = (ServiceInfoDto) unmarshal(jr, serviceInfoDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return serviceInfoDto;
	}

	/**
	 * Fills the DTO passed in and returns it, so fields whose JSON value is null or absent keep
	 * whatever the caller set. An empty array returns a fresh DTO, not the one passed in.
	 */
	@Override
	public DataObject unmarshal(byte[] object, DataObject serviceInfoDto) throws Exception {
		BufferedReader reader = null;
		JsonReader jr = null;

		ServiceInfoDto serviceInfoDto_tmp = (ServiceInfoDto) serviceInfoDto;
		if (object.length <= 0)
			return new ServiceInfoDto();
		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(object), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			serviceInfoDto_tmp = (ServiceInfoDto) unmarshal(jr, serviceInfoDto_tmp);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();

		} return serviceInfoDto_tmp;
	}

	/**
	 * 데이터를 [ServiceInfoDto] 객체로 언마샬링
	 * 
	 * @param reader
	 * @param serviceInfoDto
	 * @return
	 * @throws Exception
	 */

	public DataObject unmarshal(JsonReader reader, ServiceInfoDto serviceInfoDto) throws Exception {

		// Reads name/value pairs until the closing brace of the current object. The caller has
		// already consumed the opening brace and consumes the closing one afterwards, and key
		// order in the input does not matter.
		while (reader.hasNext()) {
			String tag = reader.nextName();
			setField(serviceInfoDto, reader, tag);
		}
		// Runs once, after every field has been set, on the object that is returned.
		serviceInfoDto.clearAllIsModified();
		return serviceInfoDto;
	}

	/**
	 * Json 필드 이름에 맞는 [ServiceInfoDto] 멤버변수에 값을 설정
	 * 
	 * @param serviceInfoDto
	 * @param reader
	 * @param name
	 * @throws Exception
	 */
protected void setField(ServiceInfoDto serviceInfoDto, JsonReader reader, String name) throws Exception {
		// Each branch must consume exactly one value, with nulls taken by nextNull and unknown
		// keys by skipValue. Otherwise the next nextName call would meet a value instead of a
		// name.
		switch( name ) {
			case "resource_id":
				// A JSON null skips the setter and leaves the field unchanged. Gson's nextString
				// also accepts a number token and returns its text, so "resource_id": 5 is stored
				// as "5".
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setResource_id(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "group_id":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setGroup_id(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "application_name":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setApplication_name(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "application_id":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setApplication_id(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "service_group_name":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setService_group_name(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "service_object_name":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setService_object_name(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "dto_name":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setDto_name(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "dto_path":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setDto_path(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "project_name":
				if(reader.peek() != JsonToken.NULL) {
					serviceInfoDto.setProject_name(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			 default:
			 reader.skipValue();
			 break;
		}
	}

}
