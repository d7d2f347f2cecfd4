/*
 * Writes a UserServiceOutput as a JSON object with a single "value" member and reads it back,
 * using Gson's streaming JsonWriter and JsonReader over byte arrays in the message's encoding. The
 * byte-array marshal opens the outer object and hands member writing to the JsonWriter overload.
 * The byte-array unmarshal opens the object and loops over member names through setField. The DOM
 * marshal is empty, the DOM unmarshal returns null, and the offset-based unmarshal returns -1.
 */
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

public class UserServiceOutputMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		UserServiceOutput userServiceOutput = (UserServiceOutput) obj;
		BufferedWriter bw = null;
		JsonWriter writer = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.getEncoding()));
			writer = new JsonWriter(bw);
			writer.beginObject();
			marshal(userServiceOutput, writer);
			writer.endObject();
			// Closing the writer here flushes the BufferedWriter into the byte stream before
			// toByteArray reads it; without this step the array could come back empty or
			// truncated.
			writer.close();
			return out.toByteArray();
		} finally {

			if (writer != null)
				writer.close();

			if (bw != null)
				bw.close();

		}

	}

	public void marshal(UserServiceOutput userServiceOutput, JsonWriter writer) throws Exception {

		writer.name("value");
		// A null value is written as "", so a null does not survive a round trip: reading it back
		// gives an empty string.
		if (userServiceOutput.getValue() == null) {
			writer.value("");
		} else {
			writer.value(userServiceOutput.getValue().toString());
		}

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) { // null일 경우
				sb.append("");
			} else { // null이 아닌문자 삽입
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception {
		UserServiceOutput userServiceOutput = new UserServiceOutput();
		BufferedReader br = null;
		JsonReader reader = null;
		// Empty input returns a fresh object without parsing, which avoids a JSON end-of-input
		// error.
		if (bytes.length <= 0) {
			return new UserServiceOutput();
		}
		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.getEncoding()));
			reader = new JsonReader(br);
			reader.beginObject();
			// Fills the same instance in place and returns it, so the cast only restores the
			// declared type.
			userServiceOutput = (UserServiceOutput) unmarshal(reader, userServiceOutput);
			reader.endObject();
			reader.close();
		} finally {

			if (reader != null)
				reader.close();
			if (br != null)
				br.close();

		}
		return userServiceOutput;
	}

	@Override
	public int unmarshal(byte[] bytes, int startOffset, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(JsonReader reader, UserServiceOutput dto) throws Exception {
		// Each value must be consumed by setField, either read or skipped, or the next nextName
		// call would fail.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}

	/**
	 * DTO의 멤버 변수에 해당 값을 설정하는 메소드
	 * 
	 * @param dto  : UserServiceOutput
	 * @param reader : 값을 불러오 버퍼
	 * @param name   : 필드명
	 * @throws Exception
	 */
	protected void setField(UserServiceOutput dto, JsonReader reader, String name) throws Exception {

		// nextString accepts a JSON string or number, but a JSON null here makes it throw.
		if ("value".equals(name)) {
			dto.setValue(reader.nextString());
		} else {
			// Unknown members are skipped whole, including nested objects or arrays.
			reader.skipValue();
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
