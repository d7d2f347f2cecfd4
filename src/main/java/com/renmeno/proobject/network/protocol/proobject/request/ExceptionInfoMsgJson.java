/*
 * Converts an ExceptionInfo to and from a JSON object with the keys code, name, message and
 * stackTrace, using Gson's streaming JsonWriter and JsonReader and the inherited encoding charset.
 * marshal(DataObject) opens the object, lets marshal(ExceptionInfo, JsonWriter) write the four
 * pairs, and then closes it. The byte-array unmarshal methods build a reader and consume the
 * braces. Between the braces, unmarshal(JsonReader, ExceptionInfo) takes each name and passes it
 * to setField, which fills the matching property or skips the value.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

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

public class ExceptionInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception 
	{
		ExceptionInfo exceptionInfo = (ExceptionInfo) obj;
		
		// A null object yields null, not the bytes of a JSON null.
		if (exceptionInfo == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();		
			marshal(exceptionInfo, jw);
			jw.endObject();
					
			// Closing flushes the BufferedWriter into the byte stream; without this, toByteArray
			// could return truncated or empty output.
			jw.close();

			return out.toByteArray();
		}
		finally
		{	
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}
	
	/**
	 * The caller must already have opened the JSON object. All four keys are always written, with
	 * JSON null for missing values; for example, code "E01" alone gives
	 * {"code":"E01","name":null,"message":null,"stackTrace":null}.
	 */
	public void marshal(ExceptionInfo exceptionInfo, JsonWriter writer) throws Exception 
	{
		writer.name("code");
		
		if(exceptionInfo.getCode() != null) { writer.value(exceptionInfo.getCode()); } else {	writer.nullValue(); }

		writer.name("name");
		
		if(exceptionInfo.getName() != null) { writer.value(exceptionInfo.getName()); } else {	writer.nullValue(); }

		writer.name("message");
		
		if(exceptionInfo.getMessage() != null) { writer.value(exceptionInfo.getMessage()); } else {	writer.nullValue(); }

		writer.name("stackTrace");
		
		if(exceptionInfo.getStackTrace() != null) { writer.value(exceptionInfo.getStackTrace()); } else {	writer.nullValue(); }
	}

	@Override
	public void marshal(DataObject obj, Node domOut) throws Exception 
	{
	}
	
	// 널문자를 문자열에서 제거하여 StringBuffer 에 셋하는 함수
	public String removeNullChar(String charString)
	{
		// A null argument gives an empty string; otherwise, for example, "a\0b" becomes "ab".
		if(charString == null) return "";
		
	    StringBuffer sb = new StringBuffer();
	    for(int i=0; i<charString.length(); i++)
	    {
	        if(charString.charAt(i) == (char)0x00)
	            sb.append("");
	        else
	            sb.append(charString.charAt(i));
	    }
	    
	    return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception 
	{
		ExceptionInfo exceptionInfo = new ExceptionInfo();
		
		BufferedReader reader = null; 
		JsonReader jr = null;
		
		// An empty array returns a fresh, unfilled ExceptionInfo without parsing.
		if( bytes.length <= 0 ) return new ExceptionInfo ();
		
		try
		{
			// Parsing begins at the first byte of the array; startOffset is not read.
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding)); 	
			jr = new JsonReader(reader);
			
			jr.beginObject();		
			exceptionInfo = (ExceptionInfo) unmarshal(jr, exceptionInfo);
			jr.endObject();
			
			jr.close();
		}
		finally
		{
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		
		return exceptionInfo;
	}
	
	/**
	 * Fills the caller's dto rather than a new object, but an empty array returns a separate new
	 * ExceptionInfo and leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception 
	{
		ExceptionInfo exceptionInfo = (ExceptionInfo)dto;
		
		BufferedReader reader = null; 
		JsonReader jr = null;
		
		if( bytes.length <= 0 ) return new ExceptionInfo ();
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			
			jr.beginObject();		
			exceptionInfo = (ExceptionInfo) unmarshal(jr, exceptionInfo);
			jr.endObject();
			
			jr.close();
		}
		finally
		{
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		
		return exceptionInfo;
	}
	
	/**
	 * The reader must sit just inside an object. The loop stops before the closing brace, which
	 * the caller consumes. A repeated key overwrites the earlier value, and a JSON null leaves the
	 * property as it was instead of clearing it.
	 */
	public DataObject unmarshal(JsonReader reader, ExceptionInfo dto) throws Exception {
		while (reader.hasNext()) 
		{
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * skipValue on unknown keys keeps the reader aligned on the next name. nextString also accepts
	 * a number and returns its text, while a boolean, object or array makes it throw.
	 */
	protected void setField(ExceptionInfo dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "code": 
				if(reader.peek() != JsonToken.NULL)	{ dto.setCode(reader.nextString());	} else { reader.nextNull(); }
				break;
			case "name": 
				if(reader.peek() != JsonToken.NULL)	{ dto.setName(reader.nextString());	} else { reader.nextNull(); }
				break;
			case "message": 
				if(reader.peek() != JsonToken.NULL)	{ dto.setMessage(reader.nextString());	} else { reader.nextNull(); }
				break;
			case "stackTrace": 
				if(reader.peek() != JsonToken.NULL)	{ dto.setStackTrace(reader.nextString());	} else { reader.nextNull(); }
				break;
			default:
				reader.skipValue();
		}
	}
	
	@Override
	public int unmarshal(byte[] bytes, int startOffset, DataObject dataobject) {
		return -1;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
