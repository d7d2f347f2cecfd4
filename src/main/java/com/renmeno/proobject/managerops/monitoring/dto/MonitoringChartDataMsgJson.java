/*
 * Converts one chart point to and from a JSON object of the form {"time": text or null, "value":
 * number}. The byte-array methods open or close the outer object with the inherited encoding and
 * delegate to the JsonWriter and JsonReader overloads. The bulk statistics serializer calls those
 * same overloads for each list element. Parsing ends by clearing the DTO's modified flags.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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
import java.text.SimpleDateFormat;

import org.w3c.dom.Node;

public class MonitoringChartDataMsgJson extends Message {
	/**
	 * A null DTO returns null, and any type other than MonitoringChartData throws
	 * ClassCastException.
	 */
	@Override
	public byte[] marshal(DataObject object) throws Exception {
		MonitoringChartData dto = (MonitoringChartData) object;
		if (dto == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(dto, jw);

			jw.endObject();

			// Closing here flushes the buffered text into the byte stream before its contents are
			// read.
			jw.close();

			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	@Override
	public void marshal(DataObject object, Node node) throws Exception {

	}

	/**
	 * The time uses the same seconds-only pattern as the bulk serializer, and a null time is
	 * written as JSON null. The value is always a number because the field is a primitive long.
	 */
	public void marshal(MonitoringChartData dto, JsonWriter writer) throws Exception {

		SimpleDateFormat df = null;
		writer.name("time");
		if (dto.getTime() != null) {
			df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
			writer.value(df.format(dto.getTime()));
		} else {
			writer.nullValue();
		}

		writer.name("value");
		writer.value(dto.getValue());
	}

	/**
	 * Drops U+0000 characters, so "a\0b" becomes "ab", and a null input gives an empty string.
	 */
	public String removeNullChar(String input) {
		if (input == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < input.length(); i++) {
			if (input.charAt(i) == 0x00)
				sb.append("");
			else
				sb.append(input.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * An empty body returns a new, empty DTO without parsing.
	 */
	@Override
	public DataObject unmarshal(byte[] body, int offset) throws Exception {
		MonitoringChartData dto = new MonitoringChartData();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (body.length <= 0) {
			return new MonitoringChartData();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(body), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			dto = (MonitoringChartData) unmarshal(jr, dto);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return dto;
	}

	/**
	 * No parsing happens here, and the result is -1 for every input.
	 */
	@Override
	public int unmarshal(byte[] body, int offset, DataObject object) {
		return -1;
	}

	/**
	 * Fills the passed object, except that an empty body returns a new instance instead.
	 */
	@Override
	public DataObject unmarshal(byte[] body, DataObject object) throws Exception {

		MonitoringChartData dto = (MonitoringChartData) object;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (body.length <= 0) {
			return new MonitoringChartData();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(body), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			dto = (MonitoringChartData) unmarshal(jr, dto);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return dto;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}

	/**
	 * The caller must be positioned just after beginObject. Flags are cleared only after every
	 * field is read, so the parsed object reports no modifications.
	 */
	public DataObject unmarshal(JsonReader jr, MonitoringChartData dto) throws Exception {

		String name = "";
		while (jr.hasNext()) {
			name = jr.nextName();
			setField(dto, jr, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A JSON null leaves the field at its current value. nextLong also accepts a quoted integer
	 * string, but a fractional number such as 1.5 throws NumberFormatException.
	 */
	@SuppressWarnings("resource")
	protected void setField(MonitoringChartData dto, JsonReader jr, String name) throws Exception {
		switch (name) {
		case "time":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			dto.setTime(new SimpleDateFormat("yyyy.MM.dd HH.mm.ss").parse(jr.nextString().trim()));
			break;
		case "value":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			dto.setValue(jr.nextLong());
			break;
		// Unknown keys are skipped with their whole value.
		default:
			jr.skipValue();
		}
	}
}
