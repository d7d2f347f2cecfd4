/*
 * Converts ETLTestDataObject to and from a UTF-8 JSON object holding one "testField" property,
 * using Gson's streaming reader and writer. marshal(DataObject) opens the object and delegates the
 * property to marshal(target, writer). The byte-array unmarshal methods open the object and hand
 * the reader to unmarshal(reader, dto), which passes each name to setField. The offset-based and
 * DOM Node variants do no conversion and return -1, null or nothing.
 */
package com.renmeno.proobject.batch.dataobject.sample;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ETLTestDataObjectMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	public byte[] marshal(DataObject obj) throws Exception {
		ETLTestDataObject target = (ETLTestDataObject) obj;

		// A null input yields null instead of bytes; the cast above lets null through.
		if (target == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			this.marshal(target, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out; without it toByteArray could return an
			// empty or partial document.
			jw.close();

			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(ETLTestDataObject target, JsonWriter writer) throws Exception {
		writer.name("testField");

		// A null field is written as "", so after a round trip it reads back as "" and cannot be
		// told apart from an empty value.
		if (target.getTestField() == null)
			writer.value("");
		else
			writer.value(removeNullChar(target.getTestField()));

	}

	public void marshal(DataObject dto, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public int unmarshal(byte[] bytes, int offset, DataObject obj) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		ETLTestDataObject target = new ETLTestDataObject();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new object with a null field and a lowered flag, without parsing
		// anything.
		if (bytes.length <= 0)
			return new ETLTestDataObject();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();
			// The reader must sit just inside the braces; unmarshal consumes names up to the
			// closing brace, which endObject then checks.
			target = (ETLTestDataObject) this.unmarshal(jr, target);
			jr.endObject();
			jr.close();
		}

		finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return target;
	}

	public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception {
		ETLTestDataObject target = (ETLTestDataObject) obj;
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a fresh object, and obj is left untouched.
		if (bytes.length <= 0)
			return new ETLTestDataObject();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();
			// Fills the caller's object in place, so only properties present in the JSON change.
			target = (ETLTestDataObject) this.unmarshal(jr, target);
			jr.endObject();
			jr.close();
		}

		finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return target;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, ETLTestDataObject dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			this.setField(dto, reader, name);
		}

		return dto;
	}

	protected void setField(ETLTestDataObject dto, JsonReader reader, String name) throws Exception {

		if ("testField".equals(name)) {
			// nextString also accepts a JSON number and returns its text, but throws
			// IllegalStateException on a JSON null.
			dto.setTestField(reader.nextString());
		} else {
			// Unknown names are skipped together with their whole value, nested objects included,
			// so extra properties do not break parsing.
			reader.skipValue();
		}

	}
}
