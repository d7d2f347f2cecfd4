/*
 * Converts a TaskInfo to and from UTF-8 JSON bytes with Gson's streaming writer and reader,
 * including five nested objects (partitioner, CC, ETL, online and normal task info) whose fields
 * are handled by their own MsgJson classes. The writer-level marshal and the reader-level
 * unmarshal work inside an object the caller has already opened. StepInfoMsgJson uses this to
 * embed each task in its taskInfos array, while the byte-array methods add the outer braces
 * themselves. Incoming names go to setField, and values under unknown names are skipped. String
 * fields are written with null as "" and NUL characters removed, and taskSeq is written as a
 * quoted decimal.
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

public class TaskInfoMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		TaskInfo taskInfo = (TaskInfo) obj;

		// Null input returns null rather than an empty object.
		if (taskInfo == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			// UTF-8 output is buffered, so out stays incomplete until the writer is flushed.
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(taskInfo,jw);

			jw.endObject();
			// Closing flushes the buffered text into out before toByteArray reads it; the finally
			// block closes again when an exception skips this line.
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
	 * Writes name/value pairs only; StepInfoMsgJson.marshal and the byte-array marshal open and
	 * close the enclosing object around this call. Fields come out in a fixed order with taskType
	 * last, though setField accepts them in any order.
	 */
	public void marshal(TaskInfo taskInfo, JsonWriter writer) throws Exception {
		/**
		 * taskId
		 */

		writer.name("taskId");
		// A null value becomes "" so the reader always meets a string, which nextString needs.
		if (taskInfo.getTaskId() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(taskInfo.getTaskId()));
		}

		/**
		 * name
		 */

		writer.name("name");
		if (taskInfo.getName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(taskInfo.getName()));
		}

		/**
		 * taskSvc
		 */

		writer.name("taskSvc");
		if (taskInfo.getTaskSvc() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(taskInfo.getTaskSvc()));
		}

		/**
		 * taskSeq
		 */

		writer.name("taskSeq");
		// Quoted decimal, e.g. 7 is written as "7"; setField's nextLong parses it back.
		writer.value(Long.toString(taskInfo.getTaskSeq()));

		/**
		 * partitionerInfo
		 */

		writer.name("partitionerInfo");
		// The nested object's braces are written here around the fields
		// PartitionerInfoMsgJson.marshal writes; the four nested infos below follow the same
		// pattern.
		PartitionerInfoMsgJson partitionerInfoMsg = new PartitionerInfoMsgJson();
		if (taskInfo.getPartitionerInfo() != null) {
			writer.beginObject();
			partitionerInfoMsg.marshal(taskInfo.getPartitionerInfo(), writer);
			writer.endObject();
		}

		/**
		 * ccTaskInfo
		 */

		writer.name("ccTaskInfo");
		CCTaskInfoMsgJson ccTaskInfoMsg = new CCTaskInfoMsgJson();
		if (taskInfo.getCcTaskInfo() != null) {
			writer.beginObject();
			ccTaskInfoMsg.marshal(taskInfo.getCcTaskInfo(), writer);
			writer.endObject();
		}

		/**
		 * etlTaskInfo
		 */

		writer.name("etlTaskInfo");
		ETLTaskInfoMsgJson etlTaskInfoMsg = new ETLTaskInfoMsgJson();
		if (taskInfo.getEtlTaskInfo() != null) {
			writer.beginObject();
			etlTaskInfoMsg.marshal(taskInfo.getEtlTaskInfo(), writer);
			writer.endObject();
		}

		/**
		 * onlineTaskInfo
		 */

		writer.name("onlineTaskInfo");
		OnlineTaskInfoMsgJson onlineTaskInfoMsg = new OnlineTaskInfoMsgJson();
		if (taskInfo.getOnlineTaskInfo() != null) {
			writer.beginObject();
			onlineTaskInfoMsg.marshal(taskInfo.getOnlineTaskInfo(), writer);
			writer.endObject();
		}

		/**
		 * normalTaskInfo
		 */

		writer.name("normalTaskInfo");
		NormalTaskInfoMsgJson normalTaskInfoMsg = new NormalTaskInfoMsgJson();
		if (taskInfo.getNormalTaskInfo() != null) {
			writer.beginObject();
			normalTaskInfoMsg.marshal(taskInfo.getNormalTaskInfo(), writer);
			writer.endObject();
		}

		/**
		 * taskType
		 */

		writer.name("taskType");
		// Empty string when null, with NUL characters removed like the other text fields.
		if (taskInfo.getTaskType() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(taskInfo.getTaskType()));
		}


	}


	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	/**
	 * Copies the string and drops each '\0', e.g. "id\0" gives "id"; null gives "".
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

		TaskInfo taskInfo = new TaskInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input yields a blank TaskInfo without parsing; a null array throws on
		// bytes.length.
		if (bytes.length <= 0) {
			return new TaskInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			// Only the outer brace is consumed here; unmarshal(jr, taskInfo) reads up to the
			// closing brace, which endObject then matches.
			jr.beginObject();

			taskInfo = (TaskInfo) unmarshal(jr, taskInfo);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return taskInfo;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		TaskInfo taskInfo = (TaskInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// For empty input the supplied dto is neither filled nor returned; a new TaskInfo comes
		// back instead.
		if (bytes.length <= 0) {
			return new TaskInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();

			taskInfo = (TaskInfo) unmarshal(jr, taskInfo);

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
		return taskInfo;
	}

	public DataObject unmarshal(JsonReader reader, TaskInfo dto) throws Exception {

		// The loop stops at the closing brace of the current object, which the caller must
		// consume. A known name has its value read by setField, which leaves peek at the next NAME
		// or END_OBJECT. An unknown name leaves its value pending, so skipValue drops it, nested
		// objects included.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}

		return dto;
	}

	/**
	 * The name is checked against every field in turn; a known name matches exactly one branch,
	 * which consumes its value.
	 */
	protected void setField(TaskInfo dto, JsonReader reader, String name) throws Exception {

		/**
		 * taskId
		 */
		if ("taskId".equals(name)) {
			dto.setTaskId(reader.nextString());
		}

		/**
		 * name
		 */
		if ("name".equals(name)) {
			dto.setName(reader.nextString());
		}

		/**
		 * taskSvc
		 */
		if ("taskSvc".equals(name)) {
			dto.setTaskSvc(reader.nextString());
		}

		/**
		 * taskSeq
		 */
		if ("taskSeq".equals(name)) {
			// Reads a JSON number or a numeric string; both "7" and 7 give 7L.
			dto.setTaskSeq(reader.nextLong());
		}

		/**
		 * partitionerInfo
		 */

		if ("partitionerInfo".equals(name)) {

			PartitionerInfoMsgJson partitionerInfoMsg = new PartitionerInfoMsgJson();

			// After a name, hasNext is true whenever a value follows, and beginObject then
			// requires that value to be a JSON object, so a JSON null here throws
			// IllegalStateException.
			if(reader.hasNext()){
				PartitionerInfo partitionerInfo = new PartitionerInfo();
				reader.beginObject();
				// A fresh PartitionerInfo is filled by PartitionerInfoMsgJson and stored;
				// endObject then expects the reader to be at this object's closing brace.
				dto.setPartitionerInfo((PartitionerInfo) partitionerInfoMsg.unmarshal(reader, partitionerInfo));
				reader.endObject();
			}

		}

		/**
		 * ccTaskInfo
		 */

		if ("ccTaskInfo".equals(name)) {

			CCTaskInfoMsgJson ccTaskInfoMsg = new CCTaskInfoMsgJson();

			// Same pattern as partitionerInfo: the value must be an object, and CCTaskInfoMsgJson
			// fills a new CCTaskInfo.
			if(reader.hasNext()){
				CCTaskInfo ccTaskInfo = new CCTaskInfo();
				reader.beginObject();
				dto.setCcTaskInfo((CCTaskInfo) ccTaskInfoMsg.unmarshal(reader, ccTaskInfo));
				reader.endObject();
			}
		}

		/**
		 * etlTaskInfo
		 */

		if ("etlTaskInfo".equals(name)) {

			ETLTaskInfoMsgJson etlTaskInfoMsg = new ETLTaskInfoMsgJson();

			// The value must be an object, which ETLTaskInfoMsgJson reads into a new ETLTaskInfo.
			if(reader.hasNext()){
				ETLTaskInfo etlTaskInfo = new ETLTaskInfo();
				reader.beginObject();
				dto.setEtlTaskInfo((ETLTaskInfo) etlTaskInfoMsg.unmarshal(reader, etlTaskInfo));
				reader.endObject();
			}
		}

		/**
		 * onlineTaskInfo
		 */

		if ("onlineTaskInfo".equals(name)) {

			OnlineTaskInfoMsgJson onlineTaskInfoMsg = new OnlineTaskInfoMsgJson();

			// The value must be an object, which OnlineTaskInfoMsgJson reads into a new
			// OnlineTaskInfo.
			if(reader.hasNext()){
				OnlineTaskInfo onlineTaskInfo = new OnlineTaskInfo();
				reader.beginObject();
				dto.setOnlineTaskInfo((OnlineTaskInfo) onlineTaskInfoMsg.unmarshal(reader, onlineTaskInfo));
				reader.endObject();
			}
		}

		/**
		 * normalTaskInfo
		 */

		if ("normalTaskInfo".equals(name)) {

			NormalTaskInfoMsgJson normalTaskInfoMsg = new NormalTaskInfoMsgJson();

			// The value must be an object, which NormalTaskInfoMsgJson reads into a new
			// NormalTaskInfo.
			if(reader.hasNext()){
				NormalTaskInfo normalTaskInfo = new NormalTaskInfo();
				reader.beginObject();
				dto.setNormalTaskInfo((NormalTaskInfo) normalTaskInfoMsg.unmarshal(reader, normalTaskInfo));
				reader.endObject();
			}
		}

		/**
		 * taskType
		 */
		if ("taskType".equals(name)) {
			// Read as a string; marshal writes it last, but it is accepted at any position in the
			// object.
			dto.setTaskType(reader.nextString());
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
