/*
 * Converts a CallGraphCheckerInputDO to and from a flat JSON object using Gson's streaming
 * JsonWriter and JsonReader, with bytes encoded in the inherited encoding. The byte-level marshal
 * opens the object and delegates field writing to the writer-level marshal, and the byte-level
 * unmarshal methods open the object and hand the reader to the name loop, which dispatches each
 * key through setField. The key names written by marshal match the case labels in setField, so
 * output produced here reads back into an equal set of fields. The Node-based entry points carry
 * no logic.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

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

public class CallGraphCheckerInputDOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/**
	 * Returns null for a null input; otherwise the result is the UTF bytes of one JSON object
	 * holding all eleven fields.
	 */
	public byte[] marshal(DataObject obj) throws Exception {

		CallGraphCheckerInputDO callGraphCheckerInputDO = (CallGraphCheckerInputDO) obj;

		if (callGraphCheckerInputDO == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(callGraphCheckerInputDO, jw);

			jw.endObject();
			// Closing here flushes the BufferedWriter into the byte stream, so toByteArray sees
			// the whole document; without it the tail would stay buffered.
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
	 * Writes keys only, so the caller must already have called beginObject. Null strings become ""
	 * rather than JSON null, so a round trip turns null into an empty string.
	 */
	public void marshal(CallGraphCheckerInputDO callGraphCheckerInputDO, JsonWriter writer) throws Exception {

		writer.name("callerClass");
		if (callGraphCheckerInputDO.getCallerClass() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getCallerClass()));
		}

		writer.name("callerMethod");
		if (callGraphCheckerInputDO.getCallerMethod() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getCallerMethod()));
		}

		writer.name("callerType");
		if (callGraphCheckerInputDO.getCallerType() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getCallerType()));
		}

		writer.name("calleeClass");
		if (callGraphCheckerInputDO.getCalleeClass() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getCalleeClass()));
		}

		writer.name("calleeMethod");
		if (callGraphCheckerInputDO.getCalleeMethod() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getCalleeMethod()));
		}

		writer.name("calleeType");
		if (callGraphCheckerInputDO.getCalleeType() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getCalleeType()));
		}

		// The ints go out as quoted strings, e.g. 5 becomes "5"; Gson's nextInt in setField still
		// parses a quoted number, so this reads back as 5.
		writer.name("maxDepth");
		writer.value(Integer.toString(callGraphCheckerInputDO.getMaxDepth()));
		
		writer.name("detectCycle");
		writer.value(callGraphCheckerInputDO.getDetectCycle());
		
		writer.name("dataSource");
		if (callGraphCheckerInputDO.getDataSource() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(callGraphCheckerInputDO.getDataSource()));
		}
		
		writer.name("depth");
		writer.value(Integer.toString(callGraphCheckerInputDO.getDepth()));
		
		writer.name("isUnlimitedLevel");
		writer.value(callGraphCheckerInputDO.getIsUnlimitedLevel());

	}

	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Copies every character except U+0000, e.g. "a\0b" gives "ab"; null gives "", so callers
	 * never receive null.
	 */
	public String removeNullChar(String charString) {

		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {

			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}

		}
		return sb.toString();
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * The option argument is not used. An empty array yields a new, all-default object without
	 * parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {

		CallGraphCheckerInputDO callGraphCheckerInputDO = new CallGraphCheckerInputDO();

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new CallGraphCheckerInputDO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			callGraphCheckerInputDO = (CallGraphCheckerInputDO) unmarshal(jr, callGraphCheckerInputDO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return callGraphCheckerInputDO;

	}

	/**
	 * Fills the supplied dto in place and returns it, but an empty array returns a fresh object
	 * instead and leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		CallGraphCheckerInputDO callGraphCheckerInputDO = (CallGraphCheckerInputDO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new CallGraphCheckerInputDO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			callGraphCheckerInputDO = (CallGraphCheckerInputDO) unmarshal(jr, callGraphCheckerInputDO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return callGraphCheckerInputDO;

	}

	/**
	 * Expects the reader positioned just inside an object and stops at its closing brace, which
	 * the caller must then consume with endObject.
	 */
	public DataObject unmarshal(JsonReader reader, CallGraphCheckerInputDO dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;

	}

	/**
	 * Unknown keys are skipped with skipValue so the reader stays aligned on the next name;
	 * without it the next nextName would fail on the unread value.
	 */
	protected void setField(CallGraphCheckerInputDO dto, JsonReader reader, String name) throws Exception {

		switch (name) {
		case "callerClass":
			dto.setCallerClass(reader.nextString());
			break;
		case "callerMethod":
			dto.setCallerMethod(reader.nextString());
			break;
		case "callerType":
			dto.setCallerType(reader.nextString());
			break;
		case "calleeClass":
			dto.setCalleeClass(reader.nextString());
			break;
		case "calleeMethod":
			dto.setCalleeMethod(reader.nextString());
			break;
		case "calleeType":
			dto.setCalleeType(reader.nextString());
			break;
		case "maxDepth":
			dto.setMaxDepth(reader.nextInt());
			break;
		case "detectCycle":
			dto.setDetectCycle(reader.nextBoolean());
			break;
		case "dataSource":
			dto.setDataSource(reader.nextString());
			break;
		case "depth":
			dto.setDepth(reader.nextInt());
			break;
		case "isUnlimitedLevel":
			dto.setIsUnlimitedLevel(reader.nextBoolean());
			break;
		default:
			reader.skipValue();
			break;
		}
	}

	/**
	 * Always returns -1 without reading bytes or touching dataObject.
	 */
	public int unmarshal(byte[] bytes, int option, DataObject dataObject) {
		return -1;
	}
}
