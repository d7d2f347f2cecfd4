/*
 * Converts a bulk statistics DTO to and from a JSON object holding six lists and one timestamp.
 * The byte-array entry points open or close the outer JSON object and delegate to the JsonWriter
 * and JsonReader overloads. Those overloads assume the caller is already inside that object.
 * Elements of five lists go through MonitoringChartDataMsgJson, while the "tps" list goes through
 * StatisticsMonitoringDtoMsgJson. Character encoding comes from the inherited encoding field, and
 * the XML Node variants do no work.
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

public class BulkStatisticsMonitoringDtoMsgJson extends Message {
	/**
	 * Casts to BulkStatisticsMonitoringDto, so any other DataObject type throws
	 * ClassCastException; a null argument returns null. Otherwise the fields are wrapped in one
	 * JSON object and encoded with the inherited encoding.
	 */
	@Override
	public byte[] marshal(DataObject object) throws Exception {
		BulkStatisticsMonitoringDto dto = (BulkStatisticsMonitoringDto) object;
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

			// Closing the JsonWriter also closes and flushes the BufferedWriter into the byte
			// stream, so the bytes must be read after this call or they could be empty or
			// truncated.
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
	 * The XML form writes nothing and leaves the node unchanged.
	 */
	@Override
	public void marshal(DataObject object, Node node) throws Exception {

	}

	/**
	 * Writes seven keys in a fixed order into an object the caller has already begun. Each list
	 * becomes an array as long as its size method reports. A null element is written as JSON null
	 * and any other element as a nested object; for example, a tpsSum list of [a, null] gives
	 * "tpsSum":[{...},null].
	 */
	public void marshal(BulkStatisticsMonitoringDto dto, JsonWriter writer) throws Exception {

		writer.name("tpsAvg");
		MonitoringChartDataMsgJson tpsAvgMsg = new MonitoringChartDataMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeTpsAvg(); i++) {
			if (dto.getTpsAvg(i) != null) {
				writer.beginObject();
				tpsAvgMsg.marshal(dto.getTpsAvg(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("tpsSum");
		MonitoringChartDataMsgJson tpsSumMsg = new MonitoringChartDataMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeTpsSum(); i++) {
			if (dto.getTpsSum(i) != null) {
				writer.beginObject();
				tpsSumMsg.marshal(dto.getTpsSum(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("requestCount");
		MonitoringChartDataMsgJson requestCountMsg = new MonitoringChartDataMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeRequestCount(); i++) {
			if (dto.getRequestCount(i) != null) {
				writer.beginObject();
				requestCountMsg.marshal(dto.getRequestCount(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("completeCount");
		MonitoringChartDataMsgJson completeCountMsg = new MonitoringChartDataMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeCompleteCount(); i++) {
			if (dto.getCompleteCount(i) != null) {
				writer.beginObject();
				completeCountMsg.marshal(dto.getCompleteCount(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("queueingCount");
		MonitoringChartDataMsgJson queueingCountMsg = new MonitoringChartDataMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeQueueingCount(); i++) {
			if (dto.getQueueingCount(i) != null) {
				writer.beginObject();
				queueingCountMsg.marshal(dto.getQueueingCount(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		// Unlike the five chart lists above, the tps elements are full statistics DTOs and use
		// their own serializer.
		writer.name("tps");
		StatisticsMonitoringDtoMsgJson tpsMsg = new StatisticsMonitoringDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeTps(); i++) {
			if (dto.getTps(i) != null) {
				writer.beginObject();
				tpsMsg.marshal(dto.getTps(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		// The time is written at whole-second resolution, so milliseconds are lost on a round
		// trip. A null time still writes the key, with a JSON null value.
		SimpleDateFormat df = null;
		writer.name("time");
		if (dto.getTime() != null) {
			df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
			writer.value(df.format(dto.getTime()));
		} else {
			writer.nullValue();
		}
	}

	/**
	 * Copies the string without U+0000 characters, so "a\0b" becomes "ab". A null input returns an
	 * empty string rather than null.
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
	 * Parses the whole body into a new DTO. An empty body returns an empty DTO without parsing,
	 * and a null body throws NullPointerException at the length check.
	 */
	@Override
	public DataObject unmarshal(byte[] body, int offset) throws Exception {
		BulkStatisticsMonitoringDto dto = new BulkStatisticsMonitoringDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (body.length <= 0) {
			return new BulkStatisticsMonitoringDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(body), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			dto = (BulkStatisticsMonitoringDto) unmarshal(jr, dto);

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
	 * Fills the given object, but an empty body returns a new instance and leaves the passed
	 * object as it was.
	 */
	@Override
	public DataObject unmarshal(byte[] body, DataObject object) throws Exception {

		BulkStatisticsMonitoringDto dto = (BulkStatisticsMonitoringDto) object;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (body.length <= 0) {
			return new BulkStatisticsMonitoringDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(body), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			dto = (BulkStatisticsMonitoringDto) unmarshal(jr, dto);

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
	 * The XML form returns null for every node.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}

	/**
	 * Reads name/value pairs until the current object ends. The caller must have consumed
	 * beginObject and must consume endObject afterwards. Modified flags are cleared after all
	 * fields are set, so a freshly parsed DTO reports no pending changes; clearing them first
	 * would leave every parsed field marked modified.
	 */
	public DataObject unmarshal(JsonReader jr, BulkStatisticsMonitoringDto dto) throws Exception {

		String name = "";
		while (jr.hasNext()) {
			name = jr.nextName();
			setField(dto, jr, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A JSON null for a whole list adds nothing. Null elements inside an array are consumed and
	 * dropped, so [a, null, b] passes only two elements to the add method. Each non-null element
	 * is parsed into a fresh object before it is added.
	 */
	@SuppressWarnings("resource")
	protected void setField(BulkStatisticsMonitoringDto dto, JsonReader jr, String name) throws Exception {
		switch (name) {
		case "tpsAvg":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			jr.beginArray();
			MonitoringChartDataMsgJson tpsAvgMsg = new MonitoringChartDataMsgJson();
			while (jr.hasNext()) {
				if (jr.peek() != JsonToken.NULL) {
					MonitoringChartData tpsAvgData = new MonitoringChartData();
					jr.beginObject();
					dto.addTpsAvg((MonitoringChartData) tpsAvgMsg.unmarshal(jr, tpsAvgData));
					jr.endObject();
				} else {
					jr.nextNull();
				}
			}
			jr.endArray();
			break;
		case "tpsSum":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			jr.beginArray();
			MonitoringChartDataMsgJson tpsSumMsg = new MonitoringChartDataMsgJson();
			while (jr.hasNext()) {
				if (jr.peek() != JsonToken.NULL) {
					MonitoringChartData tpsSumData = new MonitoringChartData();
					jr.beginObject();
					dto.addTpsSum((MonitoringChartData) tpsSumMsg.unmarshal(jr, tpsSumData));
					jr.endObject();
				} else {
					jr.nextNull();
				}
			}
			jr.endArray();
			break;
		case "requestCount":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			jr.beginArray();
			MonitoringChartDataMsgJson requestCountMsg = new MonitoringChartDataMsgJson();
			while (jr.hasNext()) {
				if (jr.peek() != JsonToken.NULL) {
					MonitoringChartData requestCountData = new MonitoringChartData();
					jr.beginObject();
					dto.addRequestCount((MonitoringChartData) requestCountMsg.unmarshal(jr, requestCountData));
					jr.endObject();
				} else {
					jr.nextNull();
				}
			}
			jr.endArray();
			break;
		case "completeCount":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			jr.beginArray();
			MonitoringChartDataMsgJson completeCountMsg = new MonitoringChartDataMsgJson();
			while (jr.hasNext()) {
				if (jr.peek() != JsonToken.NULL) {
					MonitoringChartData completeCountData = new MonitoringChartData();
					jr.beginObject();
					dto.addCompleteCount((MonitoringChartData) completeCountMsg.unmarshal(jr, completeCountData));
					jr.endObject();
				} else {
					jr.nextNull();
				}
			}
			jr.endArray();
			break;
		case "queueingCount":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			jr.beginArray();
			MonitoringChartDataMsgJson queueingCountMsg = new MonitoringChartDataMsgJson();
			while (jr.hasNext()) {
				if (jr.peek() != JsonToken.NULL) {
					MonitoringChartData queueingCountData = new MonitoringChartData();
					jr.beginObject();
					dto.addQueueingCount((MonitoringChartData) queueingCountMsg.unmarshal(jr, queueingCountData));
					jr.endObject();
				} else {
					jr.nextNull();
				}
			}
			jr.endArray();
			break;
		case "tps":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			jr.beginArray();
			StatisticsMonitoringDtoMsgJson tpsMsg = new StatisticsMonitoringDtoMsgJson();
			while (jr.hasNext()) {
				if (jr.peek() != JsonToken.NULL) {
					StatisticsMonitoringDto tpsData = new StatisticsMonitoringDto();
					jr.beginObject();
					dto.addTps((StatisticsMonitoringDto) tpsMsg.unmarshal(jr, tpsData));
					jr.endObject();
				} else {
					jr.nextNull();
				}
			}
			jr.endArray();
			break;
		case "time":
			if (jr.peek() == JsonToken.NULL) {
				jr.nextNull();
				break;
			}
			// Uses the same pattern as marshal, after trimming surrounding whitespace. Text that
			// does not match the pattern throws ParseException.
			dto.setTime(new SimpleDateFormat("yyyy.MM.dd HH.mm.ss").parse(jr.nextString().trim()));
			break;
		// Unknown keys are skipped together with any nested value, so extra fields do not break
		// parsing.
		default:
			jr.skipValue();
		}
	}
}
