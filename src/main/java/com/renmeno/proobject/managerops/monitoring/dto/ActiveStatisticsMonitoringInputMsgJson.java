/*
 * Converts ActiveStatisticsMonitoringInput to and from a JSON object using Gson's streaming
 * JsonWriter and JsonReader, with the character set taken from the inherited encoding field.
 * marshal writes the four fields under fixed keys in a fixed order. The byte-array unmarshal
 * methods open the outer object and pass the reader to unmarshal(JsonReader, ...), which hands
 * each key to setField. Keys may arrive in any order, unknown keys are skipped, and a JSON null
 * leaves the field at its current value; the Node and offset-based variants do no conversion.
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

import org.w3c.dom.Node;

public class ActiveStatisticsMonitoringInputMsgJson extends Message {

	/**
	 * Data Object ActiveStatisticsMonitoringInput write JSON.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		ActiveStatisticsMonitoringInput _ActiveStatisticsMonitoringInput;
		// A null argument casts to null and returns null without writing; a non-null object of
		// another type throws ClassCastException.
		_ActiveStatisticsMonitoringInput = (ActiveStatisticsMonitoringInput) obj;
		if (_ActiveStatisticsMonitoringInput == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_ActiveStatisticsMonitoringInput, jw);
			jw.endObject();
			// Closing before toByteArray flushes the BufferedWriter, so the returned bytes hold
			// the whole document; the finally block closes again, also when an exception occurs.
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
	 * Writes the fields of ActiveStatisticsMonitoringInput to the JSON writer.
	 */
	public void marshal(ActiveStatisticsMonitoringInput _ActiveStatisticsMonitoringInput, JsonWriter writer)
			throws Exception {
		writer.name("nodeCondition");
		writer.beginArray();
		// Elements are written in list order, and a null element is written as JSON null rather
		// than skipped, so array positions are kept.
		for (int i = 0; i < _ActiveStatisticsMonitoringInput.sizeNodeCondition(); ++i) {
			if (_ActiveStatisticsMonitoringInput.getNodeCondition(i) != null) {
				writer.value(_ActiveStatisticsMonitoringInput.getNodeCondition(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
		writer.name("pollingInterval");
		// The numbers are always written, so a field never set appears as 0 instead of being left
		// out.
		writer.value(_ActiveStatisticsMonitoringInput.getPollingInterval());
		writer.name("pollingDelayTime");
		writer.value(_ActiveStatisticsMonitoringInput.getPollingDelayTime());
		writer.name("num");
		writer.value(_ActiveStatisticsMonitoringInput.getNum());
	}

	/**
	 * Not supported; does nothing.
	 */
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Removes 0x00 characters from the string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			// Appending "" adds nothing, so each NUL character is dropped: a, NUL, b becomes "ab".
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Data Object ActiveStatisticsMonitoringInput read JSON.
	 */
	public DataObject unmarshal(byte[] _bArray, int _iLen) throws Exception {
		ActiveStatisticsMonitoringInput _ActiveStatisticsMonitoringInput;

		_ActiveStatisticsMonitoringInput = new ActiveStatisticsMonitoringInput();

		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty array returns a new empty object without reading; otherwise the bytes must
		// start with a JSON object, or beginObject throws.
		if (_bArray.length <= 0)
			return new ActiveStatisticsMonitoringInput();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_bArray), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_ActiveStatisticsMonitoringInput = (ActiveStatisticsMonitoringInput) unmarshal(jr,
					_ActiveStatisticsMonitoringInput);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ActiveStatisticsMonitoringInput;
	}

	/**
	 * Not supported; always returns -1.
	 */
	public int unmarshal(byte[] byteArray, int offset, DataObject dataobject) {
		return -1;
	}

	/**
	 * Data Object ActiveStatisticsMonitoringInput read JSON into the given object.
	 */
	public DataObject unmarshal(byte[] byteArray, DataObject dto) throws Exception {
		ActiveStatisticsMonitoringInput _ActiveStatisticsMonitoringInput = (ActiveStatisticsMonitoringInput) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		// For an empty array the given dto is not filled, and a new empty object is returned
		// instead.
		if (byteArray.length <= 0)
			return new ActiveStatisticsMonitoringInput();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(byteArray), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			// Reads into the caller's dto, so fields absent from the JSON keep their values, and
			// nodeCondition entries are appended to those already in the list.
			_ActiveStatisticsMonitoringInput = (ActiveStatisticsMonitoringInput) unmarshal(jr,
					_ActiveStatisticsMonitoringInput);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ActiveStatisticsMonitoringInput;

	}

	/**
	 * UNMARSHAL : Data Object ActiveStatisticsMonitoringInput read JSON.
	 */
	public DataObject unmarshal(JsonReader reader, ActiveStatisticsMonitoringInput dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Clears the flags the setters raised while reading, so a freshly read object reports no
		// modified fields.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(ActiveStatisticsMonitoringInput dto, JsonReader reader, String name) throws Exception {

		switch (name) {
		case "nodeCondition":
			// Each element is appended with addNodeCondition, which stores EMPTY_STRING for a JSON
			// null, so ["a", null] becomes a followed by EMPTY_STRING.
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				while (reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						dto.addNodeCondition(reader.nextString());
					} else {
						dto.addNodeCondition((String) null);
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;
		case "pollingInterval":
			if (reader.peek() != JsonToken.NULL) {
				// Gson's nextLong also accepts a quoted number such as "1500", but throws
				// NumberFormatException for a value like 1.5.
				dto.setPollingInterval(reader.nextLong());
			} else {
				reader.nextNull();
			}
			break;
		case "pollingDelayTime":
			if (reader.peek() != JsonToken.NULL) {
				dto.setPollingDelayTime(reader.nextLong());
			} else {
				reader.nextNull();
			}
			break;
		case "num":
			if (reader.peek() != JsonToken.NULL) {
				dto.setNum(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		default:
			// skipValue consumes the whole value of an unknown key, including nested arrays or
			// objects, so the loop resumes at the next name.
			reader.skipValue();
			break;
		}

	}

	/**
	 * Not supported; always returns null.
	 */
	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}

}
