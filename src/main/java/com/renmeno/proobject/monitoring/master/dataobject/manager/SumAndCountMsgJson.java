/*
 * Converts a SumAndCount to and from a JSON object with two numeric members, sum and count, using
 * Gson's streaming reader and writer with the character encoding inherited from Message. The
 * byte-array methods set up the streams and delegate to the JsonWriter and JsonReader overloads,
 * which another converter can call directly to nest this object inside a larger one. After
 * reading, the modified flags are cleared, so a freshly parsed object reports no changes. The DOM
 * Node and offset-based variants do nothing.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

/**
 * SumAndCount
 */
public class SumAndCountMsgJson extends Message {


	public byte[] marshal(DataObject obj) throws Exception {
		SumAndCount _SumAndCount = (SumAndCount) obj;
		// A null obj passes the cast and yields null; an object of another type throws
		// ClassCastException.
		if (_SumAndCount == null)  return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_SumAndCount, jw);
			jw.endObject();
			// Closing the writer flushes the buffered characters into out before its bytes are
			// taken; without it the array could miss buffered output.
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes bare name/value pairs with no braces, so the caller must open and close the enclosing
	 * object; sum=10 and count=4 give "sum":10,"count":4.
	 */
	public void marshal(SumAndCount _SumAndCount, JsonWriter writer) throws Exception {

		writer.name("sum");
		writer.value(_SumAndCount.getSum());

		writer.name("count");
		writer.value(_SumAndCount.getCount());

	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		if (charString == null)		return "";

		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++) {
			if(charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();	
	}

	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		SumAndCount _SumAndCount = new SumAndCount();

		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array yields a new zeroed object without parsing; offset is not used, and a
		// null array throws NullPointerException here.
		if(bytes.length <= 0)		return new SumAndCount();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SumAndCount = (SumAndCount) unmarshal(jr, _SumAndCount);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _SumAndCount;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SumAndCount _SumAndCount = (SumAndCount) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		// For empty input a new object is returned, not dto, so the caller's object is left
		// unchanged.
		if(bytes.length <= 0)		return new SumAndCount();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SumAndCount = (SumAndCount) unmarshal(jr, _SumAndCount);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _SumAndCount;
	}

	public DataObject unmarshal(JsonReader reader, SumAndCount dto) throws Exception {
		// Reads members until the closing brace; the caller must already have consumed the opening
		// brace and must consume the closing one.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// The setters marked fields modified while parsing; clearing them here makes the parsed
		// result look unchanged.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(SumAndCount dto, JsonReader reader, String name) throws Exception {
		 switch(name) {

			// A member that is absent keeps the object's existing value (0 for a new object), and
			// a repeated member overwrites the earlier one.
			case "sum" : dto.setSum(reader.nextLong()); break;
			case "count" : dto.setCount(reader.nextLong()); break;
			default : reader.skipValue(); break; // ignore unknown field.

		 }
	}
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
