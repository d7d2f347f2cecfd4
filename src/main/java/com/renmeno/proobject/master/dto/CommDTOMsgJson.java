/*
 * Converts a CommDTO to and from a flat JSON object of string fields plus the boolean isSuccess,
 * using Gson's streaming JsonWriter and JsonReader over the character encoding inherited from
 * Message. On the write side, marshal(DataObject) opens the root object and hands field writing to
 * marshal(CommDTO, JsonWriter). On the read side, each byte-array unmarshal opens a reader and
 * passes every name/value pair through unmarshal(JsonReader, CommDTO) to setField.
 * unmarshal(byte[], int) expects the fields directly in the root object, while unmarshal(byte[],
 * DataObject) reads them from a nested "dto" member.
 */
package com.renmeno.proobject.master.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class CommDTOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast throws ClassCastException if obj is not a CommDTO.
		CommDTO commDTO = (CommDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			// marshal(CommDTO, JsonWriter) writes only names and values, so it has to run between
			// beginObject and endObject.
			jw.beginObject();
			marshal(commDTO, jw);
			jw.endObject();

			// Closing the JsonWriter flushes the BufferedWriter and OutputStreamWriter into out;
			// calling toByteArray before this could return only part of the JSON.
			jw.close();

			byte[] protocolBytes = out.toByteArray();
			return protocolBytes;
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(CommDTO commDTO, JsonWriter writer) throws Exception {

		// Each string field is written as a JSON string, with null written as "" and NUL
		// characters dropped, so the output never holds JSON null. For example, an applicationId
		// of "a\0b" is written as "ab".
		writer.name("applicationId");
		if (commDTO.getApplicationId() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getApplicationId()));

		writer.name("applicationName");
		if (commDTO.getApplicationName() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getApplicationName()));

		writer.name("serviceGroupId");
		if (commDTO.getServiceGroupId() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getServiceGroupId()));

		writer.name("serviceGroupName");
		if (commDTO.getServiceGroupName() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getServiceGroupName()));

		writer.name("userId");
		if (commDTO.getUserId() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getUserId()));

		writer.name("passwd");
		if (commDTO.getPasswd() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getPasswd()));

		// isSuccess is written as a JSON boolean, matching the nextBoolean call in setField.
		writer.name("isSuccess");
		writer.value(commDTO.getIsSuccess());

		writer.name("errorMsg");
		if (commDTO.getErrorMsg() == null)
			writer.value("");
		else
			writer.value(removeNullChar(commDTO.getErrorMsg()));

	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Copies charString one character at a time and drops each '\0'; null gives "". For example,
	 * "x\0y\0" becomes "xy".
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}

		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
		CommDTO commDTO = new CommDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new default CommDTO without creating a reader.
		if (bytes.length <= 0)
			return new CommDTO();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			// Here the fields sit directly in the root object, for example {"userId":"u"}.
			jr.beginObject();
			commDTO = (CommDTO) unmarshal(jr, commDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();

			if (reader != null)
				reader.close();
		}

		return commDTO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		CommDTO commDTO = (CommDTO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0)
			return new CommDTO();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			// Only the "dto" member is read into commDTO, and every other top-level member is
			// skipped. For {"dto":{"userId":"u"},"x":1}, userId is set to "u" and x is ignored. On
			// empty input, the passed dto is left untouched and a new CommDTO is returned.
			while (jr.hasNext()) {
				String name = jr.nextName();

				if (name.equals("dto")) {
					jr.beginObject();
					commDTO = (CommDTO) unmarshal(jr, commDTO);
					jr.endObject();
				}

				else {
					jr.skipValue();
				}
			}

			jr.endObject();
			jr.close();

		} finally {
			if (jr != null)
				jr.close();

			if (reader != null)
				reader.close();
		}

		return commDTO;
	}

	public DataObject unmarshal(JsonReader reader, CommDTO dto) throws Exception {

		// Reads members until the end of the current object, so the caller must call beginObject
		// before and endObject after.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		return dto;
	}

	/**
	 * Known keys go to their setters, and unknown keys are skipped so that extra members do not
	 * stop parsing. nextString throws if a known string field holds JSON null.
	 */
	protected void setField(CommDTO dto, JsonReader reader, String name) throws Exception {

		if ("applicationId".equals(name)) {
			dto.setApplicationId(reader.nextString());
		} else if ("applicationName".equals(name)) {
			dto.setApplicationName(reader.nextString());
		} else if ("serviceGroupId".equals(name)) {
			dto.setServiceGroupId(reader.nextString());
		} else if ("serviceGroupName".equals(name)) {
			dto.setServiceGroupName(reader.nextString());
		} else if ("userId".equals(name)) {
			dto.setUserId(reader.nextString());
		} else if ("passwd".equals(name)) {
			dto.setPasswd(reader.nextString());
		} else if ("isSuccess".equals(name)) {
			dto.setIsSuccess(reader.nextBoolean());
		} else if ("errorMsg".equals(name)) {
			dto.setErrorMsg(reader.nextString());
		} else {
			reader.skipValue();
		}
	}

	/**
	 * Does not parse; always returns -1.
	 */
	@Override
	public int unmarshal(byte[] bytes, int flags, DataObject dto) {
		return -1;
	}

	/**
	 * DOM input is not read; always returns null.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
