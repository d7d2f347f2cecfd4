/*
 * Converts IntervalCondition objects to and from JSON bytes with Gson's streaming writer and
 * reader, using the inherited encoding. Marshalling opens one JSON object and hands the writer to
 * the overload that emits the interval and count members. The byte-array unmarshal methods open
 * the object and pass the reader to a loop that dispatches each member name through setField, then
 * clear the modification flags.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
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

public class IntervalConditionMsgJson extends Message
{
	/**
	 * The cast runs before the null check, so a null obj passes the cast and yields null rather
	 * than bytes.
	 */
	public byte[] marshal(DataObject obj) throws Exception
	{
		IntervalCondition _IntervalCondition = (IntervalCondition) obj;
		if (_IntervalCondition == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			
			marshal(_IntervalCondition, jw);
			
			jw.endObject();
			
			// Closing the writer flushes the buffered text into out; reading toByteArray before
			// this could miss content still held in the buffer.
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) 
				jw.close();
			if(bw != null) 
				bw.close();
		}
	}

    public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}

	
	/**
	 * The caller must already have opened an object; for interval 5 and count 3 this writes
	 * "interval":5,"count":3 into it.
	 */
	public void marshal(IntervalCondition _IntervalCondition, JsonWriter writer) throws Exception {
		writer.name("interval");
		writer.value(_IntervalCondition.getInterval());
		
		writer.name("count");
		writer.value(_IntervalCondition.getCount());
		
			
	}

	/**
	 * Returns "" for null and drops every U+0000 character, so "a\0b" becomes "ab".
	 */
	public String removeNullChar(String charString)
	{
		if(charString == null)
		{
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++)
		{
			if(charString.charAt(i) == (char)0x00)//NULL
			{
				sb.append("");
			}
			else
			{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
 
	/**
	 * The int argument is not read, and an empty array returns a fresh object without parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		IntervalCondition _IntervalCondition = new IntervalCondition();
		BufferedReader reader = null;
		JsonReader jr = null;

		// 빈 데이터인 경우 빈 객체를 반환한다.
		if (bytes.length <= 0)
			return new IntervalCondition();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_IntervalCondition = (IntervalCondition)unmarshal(jr, _IntervalCondition);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		
		return _IntervalCondition;
	}

	/**
	 * Fills the given dto in place and returns it, except that an empty array returns a new object
	 * and leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		IntervalCondition _IntervalCondition = (IntervalCondition)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// 빈 데이터인 경우 빈 객체를 반환한다.
		if (bytes.length <= 0)
			return new IntervalCondition();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_IntervalCondition = (IntervalCondition)unmarshal(jr, _IntervalCondition);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		
		return _IntervalCondition;
	}
	
	/**
	 * Flags are cleared after the loop because every setter called by setField marks its field and
	 * the whole object as modified.
	 */
	public DataObject unmarshal(JsonReader reader, IntervalCondition dto) throws Exception {
		
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}

	/**
	 * Unknown names are consumed with skipValue so the reader stays on the next name; nextInt
	 * throws for a value that is not an int.
	 */
	protected void setField(IntervalCondition dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "interval":
		dto.setInterval(reader.nextInt());
		break;
		case "count":
		dto.setCount(reader.nextInt());
		break;
			
		default: 
			reader.skipValue();
			break;
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
