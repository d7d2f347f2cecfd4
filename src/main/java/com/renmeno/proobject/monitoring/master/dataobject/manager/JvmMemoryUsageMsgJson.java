/*
 * Turns a JvmMemoryUsage into JSON bytes and back, using Gson's streaming JsonWriter and
 * JsonReader with the inherited encoding. Writing emits "intResultArray" as an array whose
 * elements are delegated to IntResultMsgJson, then "index". Reading walks the object's names in
 * any order through setField, skips unknown names, and finally clears all modified flags. The
 * Node-based and offset-based overloads return null or -1, or do nothing.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class JvmMemoryUsageMsgJson extends Message{
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		JvmMemoryUsage _JvmMemoryUsage = (JvmMemoryUsage) obj;

		// The cast comes first, so null yields null but a different DataObject type throws
		// ClassCastException.
		if ( _JvmMemoryUsage == null ) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_JvmMemoryUsage, jw);
			jw.endObject();
			// Closing before toByteArray flushes the buffered writers into out; reading the bytes
			// first could give truncated JSON.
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
	 * The caller must already have opened the enclosing object. Output looks like
	 * {"intResultArray":[{...},{...}],"index":3}; null list entries are skipped, so the array can
	 * be shorter than the list.
	 */
	public void marshal(JvmMemoryUsage _JvmMemoryUsage, JsonWriter writer) throws Exception{
		writer.name("intResultArray");
		IntResultMsgJson __intResultArray = new IntResultMsgJson();
		writer.beginArray();
		for (int i = 0; i < _JvmMemoryUsage.sizeIntResultArray(); i++) {
			if (_JvmMemoryUsage.getIntResultArrayList().get(i) != null) {
				writer.beginObject();
				__intResultArray.marshal(_JvmMemoryUsage.getIntResultArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("index");
		writer.value(_JvmMemoryUsage.getIndex());
	}

	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {

	}

	/**
	 * Drops every '\0' character and keeps the rest, e.g. "a\0b" becomes "ab"; null gives "".
	 */
	public java.lang.String removeNullChar(String charString){
		if (charString == null) return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0 ; i < charString.length() ; i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
		return -1;
	}


	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception {
		JvmMemoryUsage _JvmMemoryUsage = new JvmMemoryUsage();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input gives a fresh object without opening a reader.
		if(bytes.length <= 0)
			return new JvmMemoryUsage();

		try {
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_JvmMemoryUsage = (JvmMemoryUsage)unmarshal(jr, _JvmMemoryUsage);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _JvmMemoryUsage;
	}

	/**
	 * Reads into the supplied dto, but empty input returns a new object instead of dto. Because
	 * setField appends, entries already in dto's list are kept and the read ones follow them.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
		JvmMemoryUsage _JvmMemoryUsage = (JvmMemoryUsage) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
			return new JvmMemoryUsage();

		try {
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_JvmMemoryUsage = (JvmMemoryUsage)unmarshal(jr, _JvmMemoryUsage);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _JvmMemoryUsage;
	}

	/**
	 * The reader must already be inside the JSON object. The final clearAllIsModified makes the
	 * result report unmodified, even though setIndex raised flags while reading.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, JvmMemoryUsage dto) throws Exception {

		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * Array entries are appended straight to the live list, so no flags are raised for them;
	 * unknown names are consumed with skipValue so the reader stays aligned.
	 */
	protected void setField(JvmMemoryUsage dto, JsonReader reader, String name) throws Exception {
		switch(name){
			case "intResultArray" : {
				reader.beginArray();
				IntResultMsgJson __intResultArray = new IntResultMsgJson();
				while (reader.hasNext()) {
					IntResult ___IntResult = new IntResult();
					reader.beginObject();
					dto.getIntResultArrayList().add((IntResult) __intResultArray.unmarshal(reader, ___IntResult));
					reader.endObject();
				}
				reader.endArray();
				break;
			}
			case "index": dto.setIndex(reader.nextInt()); break;
			default : reader.skipValue();
		}
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
