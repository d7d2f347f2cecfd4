/*
 * Converts a ServiceContextTrace to and from a flat JSON object with Gson's streaming JsonWriter
 * and JsonReader, using the inherited encoding for the bytes. The byte-level marshal and unmarshal
 * open the JSON object and pass the writer or reader to the field-level methods. Those methods let
 * EventContextTraceMsgJson handle the inherited fields and then process this class's five. After
 * reading, the modified flags are cleared, so a freshly parsed object reports no changes.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ServiceContextTraceMsgJson extends EventContextTraceMsgJson {


	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ServiceContextTrace _ServiceContextTrace = (ServiceContextTrace) obj;
		if (_ServiceContextTrace == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_ServiceContextTrace, jw);

			jw.endObject();
			// Closing here flushes the buffered writer into out; reading the bytes before this
			// point could give an incomplete array.
			jw.close();
			return out.toByteArray();
		}
		finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Parent fields are written first. The four numbers are always written, while the trace type
	 * is left out when null, so reading it back leaves the field null.
	 */
	public void marshal(ServiceContextTrace _ServiceContextTrace, JsonWriter writer) throws Exception {
		super.marshal(_ServiceContextTrace, writer);
		writer.name("elapsedTime");
		writer.value(_ServiceContextTrace.getElapsedTime());
		writer.name("parentSequenceId");
		writer.value(_ServiceContextTrace.getParentSequenceId());
		writer.name("sequenceId");
		writer.value(_ServiceContextTrace.getSequenceId());
		writer.name("endTime");
		writer.value(_ServiceContextTrace.getEndTime());
		if(_ServiceContextTrace.getServiceContextTraceType()!=null) {
			writer.name("serviceContextTraceType");
			writer.value(_ServiceContextTrace.getServiceContextTraceType());
		}
	}


	public void marshal(DataObject dataobject, Node node) throws Exception {
		return;
	}

	/**
	 * Drops every NUL character and keeps the rest, so the three chars a, NUL, b become "ab"; null
	 * gives an empty string.
	 */
	public String removeNullChar(String charString) {

		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++) {

			if( charString.charAt(i) == 0x00 ) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();

	}


	/**
	 * Empty input yields a new default object; otherwise one JSON object is read into a new
	 * ServiceContextTrace, and endObject requires that object to be closed.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ServiceContextTrace _ServiceContextTrace = new ServiceContextTrace();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
			return new ServiceContextTrace();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ServiceContextTrace = (ServiceContextTrace)unmarshal(jr, _ServiceContextTrace);
			jr.endObject();
			jr.close();
		}
		finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _ServiceContextTrace;
	}



	/**
	 * Fills the given dto in place, but empty input returns a new object instead of dto, so
	 * callers should use the return value.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ServiceContextTrace _ServiceContextTrace = (ServiceContextTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
			return new ServiceContextTrace();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ServiceContextTrace = (ServiceContextTrace)unmarshal(jr, _ServiceContextTrace);
			jr.endObject();
			jr.close();
		}
		finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _ServiceContextTrace;
	}

	/**
	 * Every name in the current object goes through setField. clearAllIsModified then lowers the
	 * flags the setters raised, so parsing does not count as modification.
	 */
	public DataObject unmarshal(JsonReader reader, ServiceContextTrace dto) throws Exception {
		while(reader.hasNext()) {

			String name = reader.nextName();
			setField(dto,reader,name);	            
		}
		dto.clearAllIsModified();

		return dto;
	}
	/**
	 * nextInt and nextLong throw if the JSON value is not a number that fits the type, while
	 * nextString also accepts a number token; names other than these five are passed to the
	 * parent.
	 */
	protected void setField(ServiceContextTrace dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "elapsedTime" :
				dto.setElapsedTime(reader.nextInt());break;
			case "parentSequenceId" :
				dto.setParentSequenceId(reader.nextInt());break;
			case "sequenceId" :
				dto.setSequenceId(reader.nextInt());break;
			case "endTime" :
				dto.setEndTime(reader.nextLong());break;
			case "serviceContextTraceType" :
				dto.setServiceContextTraceType(reader.nextString());break;

			default :
				super.setField(dto,reader, name);
		}
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

}
