/*
 * Converts ServiceParameterChangeInfo to and from JSON bytes in the inherited encoding, using
 * Gson's streaming JsonWriter and JsonReader. The output is an object with one "parameter" array,
 * and ServiceParameterChangeInnerInfoMsgJson writes each element inside its own braces. Reading
 * walks the top-level names through setField, skips unknown ones and then clears the modified
 * flags. The DOM marshal does nothing, the Node unmarshal returns null and the offset-returning
 * unmarshal returns -1.
 */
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

public class ServiceParameterChangeInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ServiceParameterChangeInfo dto = (ServiceParameterChangeInfo) obj;
		// A null argument passes the cast and yields null instead of bytes.
		if (dto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			// The outer braces are opened here because marshal(dto, writer) writes only name/value
			// pairs, which lets it also be nested inside an enclosing object.
			jw.beginObject();

			marshal(dto, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out; toByteArray before this could miss
			// buffered output.
			jw.close();

			return out.toByteArray();
		} catch (Exception e) {
			throw e;
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(ServiceParameterChangeInfo dto, JsonWriter writer)
			throws Exception {

		writer.name("parameter");
		final ServiceParameterChangeInnerInfoMsgJson parameterMsgJson = new ServiceParameterChangeInnerInfoMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeParameter(); i++) {
			// Null entries can only have come in through the live list, and they are written as
			// JSON null.
			if (dto.getParameterList().get(i) != null) {
				writer.beginObject();
				parameterMsgJson.marshal(dto.getParameter(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}


	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Drops every U+0000 character, so "a\0b" becomes "ab", and null becomes "".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}

		final StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++)
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		return sb.toString();
	}

	@Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		ServiceParameterChangeInfo dto = new ServiceParameterChangeInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input gives a new, empty object without parsing.
		if (bytes.length <= 0) {
			return new ServiceParameterChangeInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			dto = (ServiceParameterChangeInfo) unmarshal(jr, dto);

			jr.endObject();
			jr.close();
		} catch (Exception e) {
			throw e;
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return dto;
	}

	/**
	 * Fills the given dto, except for empty input, which returns a new object rather than the one
	 * passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ServiceParameterChangeInfo _ServiceParameterChangeInfo = (ServiceParameterChangeInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ServiceParameterChangeInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_ServiceParameterChangeInfo = (ServiceParameterChangeInfo) unmarshal(jr, _ServiceParameterChangeInfo);

			jr.endObject();
			jr.close();
		} catch (Exception e) {
			throw e;
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ServiceParameterChangeInfo;
	}

	public DataObject unmarshal(JsonReader reader, ServiceParameterChangeInfo dto)
			throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(ServiceParameterChangeInfo dto, JsonReader reader,
			String name) throws Exception {
		switch (name) {
		case "parameter":
			// A JSON null leaves the list untouched. Array entries are appended to whatever the
			// list already holds, and null entries are skipped, so [null, {...}] adds one element.
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				final ServiceParameterChangeInnerInfoMsgJson parameterMsgJson = new ServiceParameterChangeInnerInfoMsgJson();
				while (reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						final ServiceParameterChangeInnerInfo newObject = new ServiceParameterChangeInnerInfo();
						reader.beginObject();
						dto.getParameterList().add(
								(ServiceParameterChangeInnerInfo) parameterMsgJson.unmarshal(reader, newObject));
						reader.endObject();
					} else {
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			return;
		}
		// Any other name has its value skipped, nested content included, so unknown fields are
		// ignored.
		reader.skipValue();
	}

	@Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	@Override
    public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
