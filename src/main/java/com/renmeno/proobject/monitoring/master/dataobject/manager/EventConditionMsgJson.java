/*
 * Converts EventCondition objects to and from JSON bytes with Gson's streaming classes, using the
 * encoding inherited from Message. EventCondition has no fields, so marshal always produces an
 * empty object. unmarshal accepts any JSON object, skips each value and returns the data object
 * with its modified flag cleared. The byte-level methods write or expect the outer braces around
 * the streaming overloads and close the reader or writer in finally. The DOM and position-based
 * overloads return fixed results.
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
 * EventCondition Message Control Logic Class
 * 
 * This class uses Gson streaming Json Library
 * 
 * Support General purpose marshal, unmarshal logic.
 * 
 */

public class EventConditionMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {

		// Casting null is allowed, so a null argument returns null; an argument of any other type
		// throws ClassCastException.
		EventCondition _EventCondition = (EventCondition) obj;
		if (_EventCondition == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_EventCondition, jw);
			jw.endObject();
			// Closing here flushes the buffered writer into out before toByteArray is read.
			// Without it the bytes would be incomplete. For EventCondition the result is "{}" in
			// this.encoding.
			jw.close();
			return out.toByteArray();
		} finally {
			// Releases the writers when an exception skips the close above.
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/**
	 *
	 * marshaling _EventCondition data object
	 *
	 * @param _EventCondition
	 * @param writer
	 * @throws Exception
	 */
	public void marshal(EventCondition _EventCondition, JsonWriter writer) throws Exception {
		/* Not used for fieldname */
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
		/* XML marshalling is not supported */
	}

	/**
	 * Remove null characters
	 * 
	 * @param charString
	 * @return
	 */
	public String removeNullChar(String charString) {
		// A null input gives "", and every U+0000 char is dropped, so "a\0b" becomes "ab".
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	/*
	 * unmarshal : Bytes -> EventCondition
	 */
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		// Created before the length check and then replaced by the return value of the streaming
		// overload, which is this same instance.
		EventCondition _EventCondition = new EventCondition();
		BufferedReader reader = null;
		JsonReader jr = null;

		// A null array throws NullPointerException here. An empty one returns a new EventCondition
		// without parsing.
		if (bytes.length <= 0) {
			return new EventCondition();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			// Input whose top-level value is not an object makes beginObject throw before any
			// field is read.
			jr.beginObject();
			_EventCondition = (EventCondition) unmarshal(jr, _EventCondition);
			// Nothing after the closing brace is read, so trailing bytes there do not cause an
			// error.
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _EventCondition;
	}

	/*
	 * unmarshal : Bytes -> DataObject
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// A null dto passes the cast; for non-empty input the streaming overload then throws
		// NullPointerException at clearAllIsModified, because skipping values never touches dto.
		EventCondition _EventCondition = (EventCondition) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a fresh EventCondition, not dto.
		if (bytes.length <= 0) {
			return new EventCondition();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// The same dto instance is returned, so the caller sees the change in place; for
			// EventCondition only its modified flag is affected.
			_EventCondition = (EventCondition) unmarshal(jr, _EventCondition);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _EventCondition;
	}

	public DataObject unmarshal(JsonReader reader, EventCondition dto)
			throws Exception {
		// hasNext turns false at the closing brace, which leaves endObject to the caller.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Clearing after the loop leaves the returned object reporting no modification.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(EventCondition dto, JsonReader reader, String name)
			throws Exception {
		switch (name) {
		default:
			// Every key is consumed and ignored because EventCondition has no fields. The input still has
			// to be a valid JSON object.
			reader.skipValue();
			break;
		}
	}

	/*
	 * return -1 : It's a dummy method. Don't change!
	 */
	public int unmarshal(byte[] bytes, int option, DataObject dataobject) {
		return -1;
	}

	/*
	 * return null : It's a dummy method. Don't change!
	 */
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
