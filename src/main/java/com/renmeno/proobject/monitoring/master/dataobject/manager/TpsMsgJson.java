/*
 * Converts a Tps to and from a JSON object shaped like {"intResultArray":[{...}],"index":n} with
 * Gson's streaming writer and reader, handing each element to IntResultMsgJson. Text is encoded
 * and decoded with the inherited encoding field. Reading walks each name in the object through
 * setField and then clears the modified flags, so a freshly read Tps reports no changes. The
 * DOM-node and offset-based overloads return without doing any work.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class TpsMsgJson extends Message {
	/**
	 * A null obj passes the cast and yields null.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		Tps _Tps = (Tps)obj;

		if(_Tps == null)
			return null;

		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;

		try{
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw =new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));

			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();
			marshal(_Tps,jw);
			jw.endObject();
			// Closing here flushes through the BufferedWriter into out, which must happen before
			// toByteArray or the bytes would be incomplete.
			jw.close();

			return out.toByteArray();
		}finally{
			if (jw != null)
				jw.close();

			if (bw != null)
				bw.close();
		}
	}

	public void marshal(Tps _Tps, JsonWriter writer) throws Exception{
		writer.name("intResultArray");
		IntResultMsgJson __intResultArray = new IntResultMsgJson();
		writer.beginArray();
			for (int i = 0; i < _Tps.sizeIntResultArray() ; i++) {
				// Null entries are skipped, so the JSON array can be shorter than the list.
				if(_Tps.getIntResultArrayList().get(i) != null){
					writer.beginObject();

					__intResultArray.marshal(_Tps.getIntResultArray(i), writer);
					writer.endObject();
				}
			}
		writer.endArray();
		writer.name("index");
		writer.value(_Tps.getIndex());
	}
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception{
	}
	/**
	 * Drops every NUL character, so "a", NUL, "b" becomes "ab"; null input gives "".
	 */
	public String removeNullChar(String charString){
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i=0; i < charString.length(); i++) {
			if(charString.charAt(i) == '\0'){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}

		}
		return sb.toString();
	}
	public DataObject unmarshal(byte[]bytes, int type) throws Exception {
		Tps _Tps = new Tps();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input yields a new, empty Tps without parsing.
		if ( bytes.length <= 0 ) {
			return new Tps();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(
					new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_Tps=(Tps)unmarshal(jr,_Tps);

			jr.endObject();
			jr.close();
	    } finally{
	    	if (jr != null)
	    		jr.close();

		    if (reader != null)
		    	reader.close();
		}

		return _Tps;
	}

	/**
	 * Empty input returns a new Tps rather than dto; otherwise read elements are appended after
	 * any dto already holds.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		Tps _Tps = (Tps)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if ( bytes.length <= 0 ) {
			return new Tps();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(
					new java.io.ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);
			jr.beginObject();

			_Tps=(Tps)unmarshal(jr,_Tps);

			jr.endObject();
			jr.close();
	    } finally{
	    	if (jr != null)
	    		jr.close();

		    if (reader != null)
		    	reader.close();
		}

		return _Tps;
	}

	/**
	 * The reader must already be inside an object and the caller ends it; flags are cleared after
	 * reading, so setters used while reading leave no trace.
	 */
	public DataObject unmarshal(JsonReader reader, Tps dto) throws Exception {
		// [S] - for combination with dto root unmarshal
		while ( reader.hasNext() ) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}
		// [E] - for combination with dto root unmarshal

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(Tps dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "intResultArray":{
				reader.beginArray();
				IntResultMsgJson __intResultArray = new IntResultMsgJson();

				while ( reader.hasNext() ) {
					IntResult ___IntResult = new IntResult();
					reader.beginObject();
					// Appends through the live list, so no modified flag is raised.
					dto.getIntResultArrayList().add((IntResult)__intResultArray.unmarshal(reader,___IntResult));
					reader.endObject();
				}
				reader.endArray();
				break;
			}
			case "index":
				// nextInt throws if the value is not a number that fits an int.
				dto.setIndex(reader.nextInt());
				break;
			default:
				// Unknown keys are skipped with their whole value.
				reader.skipValue();
		}
	}

	public int unmarshal(byte[] bytes, int loc, DataObject dataobject) {
		// Returns -1 without reading bytes.
		return -1;
	}
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}
}
