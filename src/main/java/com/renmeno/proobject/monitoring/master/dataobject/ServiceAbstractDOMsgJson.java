/*
 * Converts a ServiceAbstractDO to a flat JSON object and back with Gson's streaming API, encoding
 * text in the charset from the inherited encoding field. marshal writes a fixed list of 29 keys,
 * and setField has a case for each of those same keys, so marshal output reads back into the same
 * fields; a new field has to be added in both places. The byte-array unmarshal methods open the
 * top-level object, pass the reader to the key loop, then require the closing brace. Keys may
 * arrive in any order, and keys not in the list are skipped.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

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

/**
 * ServiceAbstractDO Message Control Logic Class
 * 
 * This class uses Gson streaming Json Library
 * 
 * Support General purpose marshal, unmarshal logic.
 * 
 */

public class ServiceAbstractDOMsgJson extends Message {

	/**
	 * Returns null for a null object; otherwise the bytes of one JSON object holding every listed
	 * field, nulls included.
	 */
	public byte[] marshal(DataObject obj) throws Exception {

		ServiceAbstractDO _ServiceAbstractDO = (ServiceAbstractDO) obj;
		if (_ServiceAbstractDO == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ServiceAbstractDO, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into out; reading out before that could return a
			// short or empty array.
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
	 *
	 * marshaling _ServiceAbstractDO data object
	 *
	 * @param _ServiceAbstractDO
	 * @param writer
	 * @throws Exception
	 */
	public void marshal(ServiceAbstractDO _ServiceAbstractDO, JsonWriter writer)
			throws Exception {
		// Text fields get an explicit JSON null when unset, so the key is always present in the
		// output.
		writer.name("serverName");
		if (_ServiceAbstractDO.getServerName() != null)
			writer.value(_ServiceAbstractDO.getServerName());
		else
			writer.nullValue();
		writer.name("tuid");
		if (_ServiceAbstractDO.getTuid() != null)
			writer.value(_ServiceAbstractDO.getTuid());
		else
			writer.nullValue();
		writer.name("guid");
		if (_ServiceAbstractDO.getGuid() != null)
			writer.value(_ServiceAbstractDO.getGuid());
		else
			writer.nullValue();
		// Fields from here to globalDeployVersion, and from isSuccess on, go straight to
		// writer.value with no null branch; setField reads them back with nextInt, nextLong or
		// nextBoolean.
		writer.name("parentEuid");
		writer.value(_ServiceAbstractDO.getParentEuid());
		writer.name("euid");
		writer.value(_ServiceAbstractDO.getEuid());
		writer.name("startTime");
		writer.value(_ServiceAbstractDO.getStartTime());
		writer.name("endTime");
		writer.value(_ServiceAbstractDO.getEndTime());
		writer.name("parentSequenceId");
		writer.value(_ServiceAbstractDO.getParentSequenceId());
		writer.name("globalDeployVersion");
		writer.value(_ServiceAbstractDO.getGlobalDeployVersion());
		writer.name("className");
		if (_ServiceAbstractDO.getClassName() != null)
			writer.value(_ServiceAbstractDO.getClassName());
		else
			writer.nullValue();
		writer.name("eventType");
		if (_ServiceAbstractDO.getEventType() != null)
			writer.value(_ServiceAbstractDO.getEventType());
		else
			writer.nullValue();
		writer.name("serviceType");
		if (_ServiceAbstractDO.getServiceType() != null)
			writer.value(_ServiceAbstractDO.getServiceType());
		else
			writer.nullValue();
		writer.name("batchType");
		if (_ServiceAbstractDO.getBatchType() != null)
			writer.value(_ServiceAbstractDO.getBatchType());
		else
			writer.nullValue();
		writer.name("applicationName");
		if (_ServiceAbstractDO.getApplicationName() != null)
			writer.value(_ServiceAbstractDO.getApplicationName());
		else
			writer.nullValue();
		writer.name("serviceGroupName");
		if (_ServiceAbstractDO.getServiceGroupName() != null)
			writer.value(_ServiceAbstractDO.getServiceGroupName());
		else
			writer.nullValue();
		writer.name("serviceName");
		if (_ServiceAbstractDO.getServiceName() != null)
			writer.value(_ServiceAbstractDO.getServiceName());
		else
			writer.nullValue();
		writer.name("errorCode");
		if (_ServiceAbstractDO.getErrorCode() != null)
			writer.value(_ServiceAbstractDO.getErrorCode());
		else
			writer.nullValue();
		writer.name("errorName");
		if (_ServiceAbstractDO.getErrorName() != null)
			writer.value(_ServiceAbstractDO.getErrorName());
		else
			writer.nullValue();
		writer.name("errorMessage");
		if (_ServiceAbstractDO.getErrorMessage() != null)
			writer.value(_ServiceAbstractDO.getErrorMessage());
		else
			writer.nullValue();
		writer.name("state");
		if (_ServiceAbstractDO.getState() != null)
			writer.value(_ServiceAbstractDO.getState());
		else
			writer.nullValue();
		writer.name("isSuccess");
		writer.value(_ServiceAbstractDO.getIsSuccess());
		writer.name("dbQueryTime");
		writer.value(_ServiceAbstractDO.getDbQueryTime());
		writer.name("dbSessionTime");
		writer.value(_ServiceAbstractDO.getDbSessionTime());
		writer.name("commitCount");
		writer.value(_ServiceAbstractDO.getCommitCount());
		writer.name("rollbackCount");
		writer.value(_ServiceAbstractDO.getRollbackCount());
		writer.name("connectCount");
		writer.value(_ServiceAbstractDO.getConnectCount());
		writer.name("responseTime");
		writer.value(_ServiceAbstractDO.getResponseTime());
		writer.name("elapsedTime");
		writer.value(_ServiceAbstractDO.getElapsedTime());
		writer.name("cpuTime");
		writer.value(_ServiceAbstractDO.getCpuTime());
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
	 * unmarshal : Bytes -> ServiceAbstractDO
	 */
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		// Parsed values are written into this fresh object; fields absent from the input keep
		// whatever a new ServiceAbstractDO starts with.
		ServiceAbstractDO _ServiceAbstractDO = new ServiceAbstractDO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Zero-length input skips parsing and returns a new, unfilled object.
		if (bytes.length <= 0) {
			return new ServiceAbstractDO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ServiceAbstractDO = (ServiceAbstractDO) unmarshal(jr,
					_ServiceAbstractDO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _ServiceAbstractDO;
	}

	/*
	 * unmarshal : Bytes -> DataObject
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Fills the caller's object in place, so keys missing from the input leave its earlier
		// values as they were; a dto of another type fails this cast with ClassCastException.
		ServiceAbstractDO _ServiceAbstractDO = (ServiceAbstractDO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// For empty input a new ServiceAbstractDO is returned and the supplied dto is left as it
		// was.
		if (bytes.length <= 0) {
			return new ServiceAbstractDO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			// beginObject throws IllegalStateException if the top-level value is not a JSON
			// object, for example an array.
			jr.beginObject();
			_ServiceAbstractDO = (ServiceAbstractDO) unmarshal(jr,
					_ServiceAbstractDO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _ServiceAbstractDO;
	}

	/**
	 * Returns the same instance it was given, after filling it from the reader.
	 */
	public DataObject unmarshal(JsonReader reader, ServiceAbstractDO dto)
			throws Exception {
		// hasNext turns false at the object's closing brace; each key is consumed here and its
		// value by setField, keeping the reader in step.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Runs after the loop, so it follows every setter call made while parsing.
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each case first peeks: a JSON null is consumed with nextNull and the setter is not called,
	 * so {"tuid":null} leaves tuid at its previous value.
	 */
	protected void setField(ServiceAbstractDO dto, JsonReader reader,
			String name) throws Exception {
		switch (name) {
		case "serverName":
			// nextString also accepts a JSON number and returns its text, so "serverName":7 sets
			// "7".
			if (reader.peek() != JsonToken.NULL)
				dto.setServerName(reader.nextString());
			else
				reader.nextNull();
			break;
		case "tuid":
			if (reader.peek() != JsonToken.NULL)
				dto.setTuid(reader.nextString());
			else
				reader.nextNull();
			break;
		case "guid":
			if (reader.peek() != JsonToken.NULL)
				dto.setGuid(reader.nextString());
			else
				reader.nextNull();
			break;
		case "parentEuid":
			// nextInt accepts an integral number or a quoted one such as "12", but throws
			// NumberFormatException for 1.5 or a value beyond int range.
			if (reader.peek() != JsonToken.NULL)
				dto.setParentEuid(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "euid":
			if (reader.peek() != JsonToken.NULL)
				dto.setEuid(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "startTime":
			// The time fields and globalDeployVersion are read as long, so a value past the int
			// range such as 3000000000 is kept whole.
			if (reader.peek() != JsonToken.NULL)
				dto.setStartTime(reader.nextLong());
			else
				reader.nextNull();
			break;
		case "endTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setEndTime(reader.nextLong());
			else
				reader.nextNull();
			break;
		case "parentSequenceId":
			if (reader.peek() != JsonToken.NULL)
				dto.setParentSequenceId(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "globalDeployVersion":
			if (reader.peek() != JsonToken.NULL)
				dto.setGlobalDeployVersion(reader.nextLong());
			else
				reader.nextNull();
			break;
		case "className":
			if (reader.peek() != JsonToken.NULL)
				dto.setClassName(reader.nextString());
			else
				reader.nextNull();
			break;
		case "eventType":
			if (reader.peek() != JsonToken.NULL)
				dto.setEventType(reader.nextString());
			else
				reader.nextNull();
			break;
		case "serviceType":
			if (reader.peek() != JsonToken.NULL)
				dto.setServiceType(reader.nextString());
			else
				reader.nextNull();
			break;
		case "batchType":
			if (reader.peek() != JsonToken.NULL)
				dto.setBatchType(reader.nextString());
			else
				reader.nextNull();
			break;
		case "applicationName":
			if (reader.peek() != JsonToken.NULL)
				dto.setApplicationName(reader.nextString());
			else
				reader.nextNull();
			break;
		case "serviceGroupName":
			if (reader.peek() != JsonToken.NULL)
				dto.setServiceGroupName(reader.nextString());
			else
				reader.nextNull();
			break;
		case "serviceName":
			if (reader.peek() != JsonToken.NULL)
				dto.setServiceName(reader.nextString());
			else
				reader.nextNull();
			break;
		case "errorCode":
			if (reader.peek() != JsonToken.NULL)
				dto.setErrorCode(reader.nextString());
			else
				reader.nextNull();
			break;
		case "errorName":
			if (reader.peek() != JsonToken.NULL)
				dto.setErrorName(reader.nextString());
			else
				reader.nextNull();
			break;
		case "errorMessage":
			if (reader.peek() != JsonToken.NULL)
				dto.setErrorMessage(reader.nextString());
			else
				reader.nextNull();
			break;
		case "state":
			if (reader.peek() != JsonToken.NULL)
				dto.setState(reader.nextString());
			else
				reader.nextNull();
			break;
		case "isSuccess":
			// nextBoolean needs a literal true or false; the string "true" makes it throw
			// IllegalStateException.
			if (reader.peek() != JsonToken.NULL)
				dto.setIsSuccess(reader.nextBoolean());
			else
				reader.nextNull();
			break;
		case "dbQueryTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setDbQueryTime(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "dbSessionTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setDbSessionTime(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "commitCount":
			if (reader.peek() != JsonToken.NULL)
				dto.setCommitCount(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "rollbackCount":
			if (reader.peek() != JsonToken.NULL)
				dto.setRollbackCount(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "connectCount":
			if (reader.peek() != JsonToken.NULL)
				dto.setConnectCount(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "responseTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setResponseTime(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "elapsedTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setElapsedTime(reader.nextInt());
			else
				reader.nextNull();
			break;
		case "cpuTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setCpuTime(reader.nextInt());
			else
				reader.nextNull();
			break;
		default:
			// Keys not listed above are skipped with their whole value, nested objects and arrays
			// included, so extra keys in the input do not stop the parse.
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
		// Gives null for any node, so no object is ever built from XML input here.
		return null;
	}
}
