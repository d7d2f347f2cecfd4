/*
 * Converts a StepInfo and its list of TaskInfo entries to and from UTF-8 JSON bytes using Gson's
 * streaming JsonWriter and JsonReader. The byte-array marshal opens the top-level object and hands
 * field output to the writer-level marshal, which passes each task to TaskInfoMsgJson inside
 * braces it writes itself. Unmarshalling works the same way in reverse: the byte-array forms
 * consume the outer braces, and the reader-level unmarshal sends each name to setField. Null
 * strings are written as empty strings with NUL characters removed, and taskSeq is written as a
 * quoted decimal that nextLong reads back.
 */
package com.renmeno.proobject.batch.info;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class StepInfoMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		StepInfo stepInfo = (StepInfo) obj;

		// A null object yields null rather than an empty JSON object.
		if (stepInfo == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			// Output is UTF-8 through a buffered writer, so nothing reaches out until the writer
			// is flushed.
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(stepInfo,jw);

			jw.endObject();
			// Closing flushes the buffered text into out, so toByteArray sees the whole document;
			// the finally block closes again when an exception skips this line.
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
	 * Writes only name/value pairs, so the caller must open an object before this call and close
	 * it afterwards.
	 */
	public void marshal(StepInfo stepInfo, JsonWriter writer) throws Exception {
		/**
		 * stepId
		 */

		writer.name("stepId");
		// A null value becomes "" so setField always meets a string, which nextString needs.
		if (stepInfo.getStepId() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(stepInfo.getStepId()));
		}

		/**
		 * stepPrePostHandleClz
		 */

		writer.name("stepPrePostHandleClz");
		if (stepInfo.getStepPrePostHandleClz() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(stepInfo.getStepPrePostHandleClz()));
		}

		/**
		 * name
		 */

		writer.name("name");
		if (stepInfo.getName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(stepInfo.getName()));
		}

		/**
		 * taskSeq
		 */

		writer.name("taskSeq");
		// Written as a quoted decimal, e.g. 42 becomes "42"; setField reads it back with nextLong,
		// which accepts a numeric string.
		writer.value(Long.toString(stepInfo.getTaskSeq()));

		/**
		 * taskInfos (Multiple)
		 */

		writer.name("taskInfos");
		TaskInfoMsgJson taskInfoMsg = new TaskInfoMsgJson();
		writer.beginArray();

		// Null entries are skipped, so the array can be shorter than sizeTaskInfos: three entries
		// with the middle one null give a two-element array.
		for (int i = 0; i < stepInfo.sizeTaskInfos(); i++) {
			if (stepInfo.getTaskInfos(i) != null) {
				// TaskInfoMsgJson.marshal writes only fields, so each element's braces are written
				// here.
				writer.beginObject();
				taskInfoMsg.marshal(stepInfo.getTaskInfos(i), writer);
				writer.endObject();
			}
		}

		writer.endArray();

	}


	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	/**
	 * Returns a copy without any '\0' characters, e.g. "a\0b" becomes "ab"; null gives "".
	 */
	public String removeNullChar(String charString) {

		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {

		StepInfo stepInfo = new StepInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a blank StepInfo without parsing; a null array throws on
		// bytes.length.
		if (bytes.length <= 0) {
			return new StepInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			// Only the outer brace is consumed here; unmarshal(jr, stepInfo) reads up to the
			// closing brace, which endObject then matches.
			jr.beginObject();

			stepInfo = (StepInfo) unmarshal(jr, stepInfo);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return stepInfo;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		StepInfo stepInfo = (StepInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// On empty input a new StepInfo is returned and the supplied dto is left unchanged.
		if (bytes.length <= 0) {
			return new StepInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();

			// Fields are set on the caller's object, which is also the return value.
			stepInfo = (StepInfo) unmarshal(jr, stepInfo);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}

			if (reader != null) {
				reader.close();
			}
		}
		return stepInfo;
	}

	public DataObject unmarshal(JsonReader reader, StepInfo dto) throws Exception {

		// Each pass consumes one name. For a known name, setField reads the value. For an unknown
		// name the value is still pending, so peek shows it and skipValue discards it:
		// {"stepId":"s1","extra":[1]} sets stepId and skips extra.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}

		return dto;
	}

	protected void setField(StepInfo dto, JsonReader reader, String name) throws Exception {

		/**
		 * stepId
		 */
		if ("stepId".equals(name)) {
			// nextString throws IllegalStateException on a JSON null; marshal always writes a
			// string here.
			dto.setStepId(reader.nextString());
		}

		/**
		 * stepPrePostHandleClz
		 */
		if ("stepPrePostHandleClz".equals(name)) {
			dto.setStepPrePostHandleClz(reader.nextString());
		}

		/**
		 * name
		 */
		if ("name".equals(name)) {
			dto.setName(reader.nextString());
		}

		/**
		 * taskSeq
		 */
		if ("taskSeq".equals(name)) {
			// Accepts a JSON number or a numeric string such as "42"; a non-numeric string throws
			// NumberFormatException.
			dto.setTaskSeq(reader.nextLong());
		}

		/**
		 * taskInfos
		 */

		if ("taskInfos".equals(name)) {
			// Each array element must be an object; a fresh TaskInfo is filled by TaskInfoMsgJson
			// and appended, so order follows the array and an empty array adds nothing.
			reader.beginArray();

			TaskInfoMsgJson taskInfoMsg = new TaskInfoMsgJson();

			while (reader.hasNext()) {
				TaskInfo taskInfo = new TaskInfo();

				reader.beginObject();
				dto.addTaskInfos((TaskInfo) taskInfoMsg.unmarshal(reader, taskInfo));

				reader.endObject();
			}

			reader.endArray();

		}

	}

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject obj) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		// Builds nothing from a DOM node and returns null.
		return null;
	}
}
