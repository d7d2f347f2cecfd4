/*
 * Converts ProObjectXmlUpdateDo to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader in the inherited encoding. Its only field is serverName, written as a string member.
 * Reading dispatches each top-level name through setField, skips unknown names and clears the
 * modified flags at the end. The DOM and offset variants are empty: they do nothing, return null
 * or return -1.
 */
package com.renmeno.proobject.engine.system.dto;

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

public class ProObjectXmlUpdateDoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ProObjectXmlUpdateDo dto = (ProObjectXmlUpdateDo) obj;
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
			// Only the outer braces are written here; marshal(dto, writer) adds the members, so it
			// can also be used inside another object.
			jw.beginObject();

			marshal(dto, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out before the bytes are taken.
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

	public void marshal(ProObjectXmlUpdateDo dto, JsonWriter writer)
			throws Exception {

		// A null serverName leaves the key out, so the output is {} and reading it back leaves
		// serverName as a new instance sets it.
		if (null != dto.getServerName()) {
			writer.name("serverName");
			writer.value(dto.getServerName());
		}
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
		ProObjectXmlUpdateDo dto = new ProObjectXmlUpdateDo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input gives a new, empty object without parsing.
		if (bytes.length <= 0) {
			return new ProObjectXmlUpdateDo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			dto = (ProObjectXmlUpdateDo) unmarshal(jr, dto);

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
	 * Fills the given dto, except for empty input, which returns a new object instead.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ProObjectXmlUpdateDo _ProObjectXmlUpdateDo = (ProObjectXmlUpdateDo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ProObjectXmlUpdateDo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_ProObjectXmlUpdateDo = (ProObjectXmlUpdateDo) unmarshal(jr,
					_ProObjectXmlUpdateDo);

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
		return _ProObjectXmlUpdateDo;
	}

	public DataObject unmarshal(JsonReader reader, ProObjectXmlUpdateDo dto)
			throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// Resets the flags that setServerName may have raised, so a parsed object reads as
		// unmodified.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(ProObjectXmlUpdateDo dto, JsonReader reader,
			String name) throws Exception {
		switch (name) {
		case "serverName":
			// nextString accepts a JSON string or number, but a JSON null value makes Gson throw
			// IllegalStateException.
			dto.setServerName(reader.nextString());
			return;
		}
		// Values under any other name are skipped, nested content included.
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
