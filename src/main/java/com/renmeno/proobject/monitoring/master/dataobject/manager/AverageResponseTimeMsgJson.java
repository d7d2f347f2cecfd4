/*
 * Converts an AverageResponseTime to and from JSON bytes with Gson's streaming reader and writer,
 * and hands each list element to SumAndCountResultMsgJson. The byte-level marshal and unmarshal
 * methods open a writer or reader in the encoding inherited from Message and write or expect the
 * outer braces around the streaming overloads. They close everything in finally. Unmarshalling
 * dispatches each name through setField in any order and then clears the modified flags, so a
 * freshly parsed object reports no changes. The DOM overloads and the position-based unmarshal
 * return fixed results without reading anything.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Marshals AverageResponseTime as JSON of the form {"sumAndCountResultArray":[{...},...],"index":n}, using the encoding
 * from Message.
 */
public class AverageResponseTimeMsgJson extends Message {
	public byte[] marshal(DataObject obj) throws Exception {
		// A null argument passes the cast and returns null below; an argument of any other type
		// throws ClassCastException.
		AverageResponseTime _AverageResponseTime = (AverageResponseTime)obj;

		if(_AverageResponseTime == null)
			return null;

		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;

		try{
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw =new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));

			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();
			marshal(_AverageResponseTime,jw);
			jw.endObject();
			// Closing flushes the buffered writer; without it, toByteArray could return truncated
			// output.
			jw.close();

			return out.toByteArray();
		}finally{
			// Runs when an exception skipped the close above, so the underlying writer still gets
			// closed.
			if (jw != null)
				jw.close();

			if (bw != null)
				bw.close();
		}
	}

	public void marshal(AverageResponseTime _AverageResponseTime, JsonWriter writer) throws Exception{
		// The array is always written, as [] when the list is empty, so the name is present in
		// every output.
		writer.name("sumAndCountResultArray");
		// One element marshaller is reused for every element; each element's fields are written
		// between the braces opened here.
		SumAndCountResultMsgJson __sumAndCountResultArray = new SumAndCountResultMsgJson();
		writer.beginArray();
			for (int i = 0; i < _AverageResponseTime.sizeSumAndCountResultArray() ; i++) {
				// Null elements are skipped, so the JSON array can be shorter than the list.
				if(_AverageResponseTime.getSumAndCountResultArrayList().get(i) != null){
					writer.beginObject();

					__sumAndCountResultArray.marshal(_AverageResponseTime.getSumAndCountResultArray(i), writer);
					writer.endObject();
				}
			}
		writer.endArray();
		writer.name("index");
		// index is written after the array, but unmarshal accepts the two names in either order
		// because setField dispatches by name.
		writer.value(_AverageResponseTime.getIndex());
	}
	/**
	 * Writes nothing into the node.
	 */
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception{
	}
	/**
	 * Drops every '\0' character; null gives "".
	 */
	public String removeNullChar(String charString){
		// For example "a\0b" becomes "ab"; appending "" for a null char leaves the buffer
		// unchanged.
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
	/**
	 * The type argument is ignored and a new object is always filled; a null array throws
	 * NullPointerException at the length check.
	 */
	public DataObject unmarshal(byte[]bytes, int type) throws Exception {
		AverageResponseTime _AverageResponseTime = new AverageResponseTime();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input yields a fresh AverageResponseTime with no fields read.
		if ( bytes.length <= 0 ) {
			return new AverageResponseTime();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(
					new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			// The streaming overload consumes every name up to the closing brace, which endObject
			// then expects.
			_AverageResponseTime=(AverageResponseTime)unmarshal(jr,_AverageResponseTime);

			jr.endObject();
			jr.close();
	    } finally{
	    	if (jr != null)
	    		jr.close();

		    if (reader != null)
		    	reader.close();
		}

		return _AverageResponseTime;
	}

	/**
	 * Fills the given dto, but empty input returns a new AverageResponseTime instead of dto. Parsed elements are
	 * appended after any already in its list.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		AverageResponseTime _AverageResponseTime = (AverageResponseTime)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if ( bytes.length <= 0 ) {
			return new AverageResponseTime();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(
					new java.io.ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);
			jr.beginObject();

			_AverageResponseTime=(AverageResponseTime)unmarshal(jr,_AverageResponseTime);

			jr.endObject();
			jr.close();
	    } finally{
	    	if (jr != null)
	    		jr.close();

		    if (reader != null)
		    	reader.close();
		}

		return _AverageResponseTime;
	}

	public DataObject unmarshal(JsonReader reader, AverageResponseTime dto) throws Exception {
		// [S] - for combination with dto root unmarshal
		while ( reader.hasNext() ) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}
		// [E] - for combination with dto root unmarshal

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(AverageResponseTime dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "sumAndCountResultArray":{
				// A JSON null or any non-array value under this name makes beginArray throw
				// IllegalStateException.
				reader.beginArray();
				SumAndCountResultMsgJson __sumAndCountResultArray = new SumAndCountResultMsgJson();

				while ( reader.hasNext() ) {
					// A new element object is created for each entry, so list entries never share
					// state.
					SumAndCountResult ___SumAndCountResult = new SumAndCountResult();
					reader.beginObject();
					// Added through the live list, so no modified flag is set by this line.
					dto.getSumAndCountResultArrayList().add((SumAndCountResult)__sumAndCountResultArray.unmarshal(reader,___SumAndCountResult));
					reader.endObject();
				}
				reader.endArray();
				break;
			}
			case "index":
				// nextInt throws if the value is not an integer that fits an int.
				dto.setIndex(reader.nextInt());
				break;
			default:
				// Unknown field names are skipped, so extra JSON fields are tolerated.
				reader.skipValue();
		}
	}

	/**
	 * Always returns -1 without reading the bytes.
	 */
	public int unmarshal(byte[] bytes, int loc, DataObject dataobject) {
		return -1;
	}
	/**
	 * Always returns null; DOM input is not read.
	 */
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}
}
