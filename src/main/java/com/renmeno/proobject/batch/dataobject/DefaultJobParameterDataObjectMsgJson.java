/*
 * Converts a DefaultJobParameterDataObject to and from UTF-8 JSON bytes using Gson's streaming
 * JsonWriter and JsonReader. The byte-level marshal opens one JSON object and passes the writer to
 * the overload that emits the job_ex_id member. The byte-level unmarshal overloads open the object
 * and pass the reader to unmarshal(JsonReader, ...), which loops over member names. For each name,
 * setField fills job_ex_id and skips every other member. The stream overloads only write or read
 * members, so their callers own beginObject and endObject.
 */
package com.renmeno.proobject.batch.dataobject;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.DecimalFormat;

import org.w3c.dom.Node;

public class DefaultJobParameterDataObjectMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat)java.text.NumberFormat.getInstance();

	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {

		com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject _DefaultJobParameterDataObject = 
			(com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject) obj;

		// The cast runs first, so a null argument passes it and the method returns null instead of
		// bytes.
		if (_DefaultJobParameterDataObject == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {

			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			
			// Writes only the name/value pair; the surrounding braces come from the beginObject
			// and endObject calls around it.
			marshal(_DefaultJobParameterDataObject, jw);
			
			jw.endObject();
			
			// Closing flushes the JsonWriter and the BufferedWriter into out; reading toByteArray
			// before this could return partial or no bytes.
			jw.close();
			
			return out.toByteArray();
			
		} finally {
			
			if (jw != null ) jw.close();
			if (bw != null ) bw.close();
			
		}
		
	}

	public void marshal(com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject _DefaultJobParameterDataObject, JsonWriter writer) 
		throws Exception {

		writer.name("job_ex_id");
		if (_DefaultJobParameterDataObject.getJob_ex_id() == null) {
			// A null job_ex_id is written as an empty string, so a round trip turns null into "":
			// null gives {"job_ex_id":""}, which unmarshals back to "".
			writer.value("");
		} else {
			writer.value(this.removeNullChar(_DefaultJobParameterDataObject.getJob_ex_id()));
		}
		
		
	}

	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) 
		throws Exception {
	}
	
	/**
	 * Copies every character except U+0000 and maps null to ""; for example the characters A, NUL,
	 * B come out as AB.
	 */
	public java.lang.String removeNullChar(java.lang.String charString) {
		
		if(charString == null) return "";

		StringBuffer sb = new StringBuffer();
		
		for(int i=0;i<charString.length();i++) {
			
			if(charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
				
		}
		
		return sb.toString();
		
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) 
		throws Exception {

		DefaultJobParameterDataObject _DefaultJobParameterDataObject = new DefaultJobParameterDataObject();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a fresh, unmodified object before any reader is opened; a null array
		// throws NullPointerException at this check.
		if (bytes.length <= 0) {
			return (com.renmeno.proobject.model.dataobject.DataObject) new com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_DefaultJobParameterDataObject = (DefaultJobParameterDataObject) unmarshal(jr, _DefaultJobParameterDataObject);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if (jr != null ) jr.close();
			if (reader != null ) reader.close();
		}

		
		return (com.renmeno.proobject.model.dataobject.DataObject) _DefaultJobParameterDataObject;

	}


	/**
	 * Fills the supplied dto in place and returns it, except that empty input returns a new object
	 * and leaves dto untouched.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, 
			com.renmeno.proobject.model.dataobject.DataObject dto)
		throws Exception {

		DefaultJobParameterDataObject _DefaultJobParameterDataObject = 
			(DefaultJobParameterDataObject) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) {
			return (com.renmeno.proobject.model.dataobject.DataObject) new com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_DefaultJobParameterDataObject = (DefaultJobParameterDataObject) unmarshal(jr, _DefaultJobParameterDataObject);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if (jr != null ) jr.close();
			if (reader != null ) reader.close();
		}

		
		return (com.renmeno.proobject.model.dataobject.DataObject) _DefaultJobParameterDataObject;

	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, 
			DefaultJobParameterDataObject dto) throws Exception{
		
		String name;
		
		// Consumes members until the current object ends; the caller must already have called
		// beginObject and must call endObject afterwards.
		while(reader.hasNext()) {
			
			name = reader.nextName();
			this.setField(dto, reader, name);
			
		}
		
		return (com.renmeno.proobject.model.dataobject.DataObject) dto;
		
	}

	protected void setField(DefaultJobParameterDataObject dto, JsonReader reader, String name) 
			throws Exception {
		
		if("job_ex_id".equals(name)){
			
			// nextString accepts a JSON string or number; a JSON null or a nested value makes Gson
			// throw IllegalStateException.
			dto.setJob_ex_id(reader.nextString());
			
		} else {
			// Unknown members are skipped whole, nested objects included, so the reader stays
			// positioned at the next name.
			reader.skipValue();
		}
	}

	
	public int unmarshal(byte[] bytes, int i, 
		com.renmeno.proobject.model.dataobject.DataObject dataobject) {

		return -1;

	}


	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node)
		throws Exception {

		return null;

	}

}
