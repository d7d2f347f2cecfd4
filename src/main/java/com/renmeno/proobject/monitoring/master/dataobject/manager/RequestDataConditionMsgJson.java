/*
 * Converts a RequestDataCondition to and from a JSON object with eight keys: seven scalar flags
 * and activeTopNArray, whose elements are handed to ActiveTopNConditionMsgJson. The byte-array
 * entry points wrap the data in a reader or writer using the inherited encoding and open the outer
 * object. They then pass control to the JsonWriter or JsonReader overloads, which do the per-field
 * work. Reading goes key by key through setField, so keys may arrive in any order and unknown keys
 * are skipped.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
  * Request Data Condition Message Handler
  *
  */
public class RequestDataConditionMsgJson extends Message{

	public RequestDataConditionMsgJson() {
	}

	public byte[] marshal(DataObject obj) throws Exception {

		// The cast runs before the null check, so another DataObject type throws
		// ClassCastException, while null passes the cast and gives a null result.
		RequestDataCondition _RequestDataCondition = ( RequestDataCondition ) obj;

		if(_RequestDataCondition == null) {
			return null;
		}

		BufferedWriter bw =null;
		JsonWriter jw = null;
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal( _RequestDataCondition, jw );

			jw.endObject();

			// Closing here flushes the buffered writer into the byte stream before toByteArray
			// reads it; without it the returned array could lack the buffered tail.
			jw.close();

			return out.toByteArray();

		} finally {

			if( jw != null){
				jw.close();
			}

			if( bw != null){
				bw.close();
			}

		}

	}

	/**
	 * Writes keys in a fixed order and leaves opening and closing the enclosing object to the
	 * caller, as marshal(DataObject) does here and this method does for each array element.
	 */
	public void marshal(RequestDataCondition _RequestDataCondition, JsonWriter writer) throws Exception {

		// averageResponseTime
		writer.name("averageResponseTime");
		// Every scalar key is written whatever its value, but setField reads each one back with
		// nextBoolean, so only a JSON true or false is accepted on the way in.
		writer.value(_RequestDataCondition.getAverageResponseTime());

		// activeTopNArray
		writer.name("activeTopNArray");
		// One helper instance serves every element; it gets only the element and the shared
		// writer.
		ActiveTopNConditionMsgJson __activeTopNArray = new ActiveTopNConditionMsgJson();

		writer.beginArray();
		for(int i = 0; i < _RequestDataCondition.sizeActiveTopNArray(); i++) {
			// A null element is written as JSON null to keep the array length, but setField drops
			// null elements when reading, so a list [x, null, y] comes back as [x, y].
			if(_RequestDataCondition.getActiveTopNArray(i) != null) {
				writer.beginObject();
				__activeTopNArray.marshal(_RequestDataCondition.getActiveTopNArray(i), writer );
				writer.endObject();
			}
			else {
				writer.nullValue();
			}

		}
		writer.endArray();

		// activeService
		writer.name("activeService");
		writer.value(_RequestDataCondition.getActiveService());

		// tps
		writer.name("tps");
		writer.value(_RequestDataCondition.getTps());

		// jvmMemoryUsage
		writer.name("jvmMemoryUsage");
		writer.value(_RequestDataCondition.getJvmMemoryUsage());

		// jvmCpuUsage
		writer.name("jvmCpuUsage");
		writer.value(_RequestDataCondition.getJvmCpuUsage());

		// jvmHeapSize
		writer.name("jvmHeapSize");
		writer.value(_RequestDataCondition.getJvmHeapSize());

		// queue
		writer.name("queue");
		writer.value(_RequestDataCondition.getQueue());

	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}


	public String removeNullChar(String charString) {
		if (charString == null ) return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if( charString.charAt(i) == (char)0x00 ){
				sb.append("");
		    	}
			else{
				sb.append( charString.charAt(i) );
		    	}
		}

		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		RequestDataCondition _RequestDataCondition = new RequestDataCondition();
		BufferedReader reader =null;
		JsonReader jr = null;

		// bytes must not be null; an empty array returns a fresh default object without any
		// parsing, and the int argument is not used.
		if(bytes.length <= 0) {
			return new RequestDataCondition();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			// Fills the object created above; beginObject makes parsing fail unless the input
			// starts with a JSON object.
			_RequestDataCondition = (RequestDataCondition)unmarshal(jr, _RequestDataCondition);
			jr.endObject();

			jr.close();
		}finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}

		return _RequestDataCondition;
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		RequestDataCondition _RequestDataCondition = (RequestDataCondition)dto;
		BufferedReader reader =null;
		JsonReader jr = null;

		// For empty input a new object is returned instead of the dto passed in, so callers must
		// use the return value.
		if(bytes.length <=0){
			return new RequestDataCondition();
		}

		try{

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			// Non-empty input is read into the caller's dto, so fields whose keys are absent from
			// the JSON keep their earlier values.
			_RequestDataCondition = (RequestDataCondition)unmarshal(jr, _RequestDataCondition);
			jr.endObject();

			jr.close();

		}finally{

			if( jr != null ){
				jr.close();
			}

			if( reader != null ){
				reader.close();
			}
		}

		return _RequestDataCondition;
	}

	public DataObject unmarshal(JsonReader reader, RequestDataCondition dto) throws Exception{

		while (reader.hasNext()) {
			String name = reader.nextName();

			// setField must consume exactly one value for each name, skipping unknown ones too, or
			// the next nextName call would fail.
			setField( dto, reader, name);

		}

		// Called once, after every key has been applied, so it covers every field set while
		// reading.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField( RequestDataCondition dto, JsonReader reader, String name) throws Exception {

		switch (name) {

			case "averageResponseTime":
				// Each scalar case takes a JSON null by consuming it and leaving the field
				// unchanged; any other non-boolean token makes nextBoolean throw
				// IllegalStateException.
				if(reader.peek() != JsonToken.NULL) {
					dto.setAverageResponseTime(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			case "activeTopNArray":
				if(reader.peek() != JsonToken.NULL) {
					reader.beginArray();

					ActiveTopNConditionMsgJson __activeTopNArray = new ActiveTopNConditionMsgJson();

					while(reader.hasNext()) {
						if(reader.peek() != JsonToken.NULL) {
							// A new element is built for each array entry, filled by the helper's
							// reader overload and appended in input order.
							ActiveTopNCondition ___ActiveTopNCondition = new ActiveTopNCondition();
							reader.beginObject();
							dto.addActiveTopNArray((ActiveTopNCondition)__activeTopNArray.unmarshal(reader, ___ActiveTopNCondition) );
							reader.endObject();
						}
						else {
							reader.nextNull();
						}
					}
					reader.endArray();
				}else {
					reader.nextNull();
				}
				break;

			case "activeService":
				if(reader.peek() != JsonToken.NULL) {
					dto.setActiveService(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			case "tps":
				if(reader.peek() != JsonToken.NULL) {
					dto.setTps(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			case "jvmMemoryUsage":
				if(reader.peek() != JsonToken.NULL) {
					dto.setJvmMemoryUsage(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			case "jvmCpuUsage":
				if(reader.peek() != JsonToken.NULL) {
					dto.setJvmCpuUsage(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			case "jvmHeapSize":
				if(reader.peek() != JsonToken.NULL) {
					dto.setJvmHeapSize(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			case "queue":
				if(reader.peek() != JsonToken.NULL) {
					dto.setQueue(reader.nextBoolean());
				}else {
					reader.nextNull();
				}
				break;

			default:
				// skipValue discards the whole value, nested arrays and objects included, so
				// unknown keys do not break reading.
				reader.skipValue();
				break;

		}

	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
