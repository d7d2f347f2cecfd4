/*
 * Converts FileImageLogInfo to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding field as the charset. The byte-level marshal wraps the
 * object in a top-level JSON object and delegates to the writer-level marshal. That method emits
 * the rows as an array and hands each non-null row to FileImageLogInnerInfoMsgJson. The byte-level
 * unmarshal methods open the top-level object and feed each name to setField, which rebuilds rows
 * the same way and skips unknown names; the change flags are cleared at the end. The Node-based
 * methods and the int-returning unmarshal do no conversion.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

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

public class FileImageLogInfoMsgJson extends Message {
	
	/**
	 * Casting null succeeds, so a null argument returns null, while a DataObject of another type
	 * throws ClassCastException. One row produces {"fileImageLogInnerInfo":[{...}]}.
	 */
	public byte[] marshal(DataObject obj) throws Exception{
		FileImageLogInfo _FileImageLogInfo = (FileImageLogInfo)obj;
		
		if(_FileImageLogInfo == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();		
			marshal(_FileImageLogInfo,jw);
			jw.endObject();
			// Closing flushes the buffered characters into out before toByteArray reads it;
			// without this the returned bytes could be incomplete.
			jw.close();
			
			return out.toByteArray();
		} finally{
			if(jw != null)
				jw.close();
			
			if(bw != null)
				bw.close();
		}
	}

	/**
	 * Always writes the field. A null or empty list gives [], because the size helper returns 0
	 * for null, and null rows become JSON null at their positions.
	 */
	public void marshal(FileImageLogInfo _FileImageLogInfo, JsonWriter writer) throws Exception{
		writer.name("fileImageLogInnerInfo");
		// One row marshaller is reused for every row.
		FileImageLogInnerInfoMsgJson __fileImageLogInnerInfo = new FileImageLogInnerInfoMsgJson();
		writer.beginArray();
		for(int i=0; i<_FileImageLogInfo.sizeFileImageLogInnerInfo(); i++) {
			if(_FileImageLogInfo.getFileImageLogInnerInfo(i) != null)
			{	
				writer.beginObject();
				__fileImageLogInnerInfo.marshal(_FileImageLogInfo.getFileImageLogInnerInfo(i), writer);
				writer.endObject();
			}
			else
			{
				writer.nullValue();
			}	
		}
		writer.endArray();
	}

	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {

	}
	
	// Drops NUL characters from the string; null yields an empty string
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			}else {
				sb.append(charString.charAt(i));
			}			
		}
		
		return sb.toString();
	}

	/**
	 * option is not read. Empty input returns a new empty object without parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int option) throws Exception{
		FileImageLogInfo _FileImageLogInfo = new FileImageLogInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new FileImageLogInfo();
		}
		try
		{	
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_FileImageLogInfo = (FileImageLogInfo)unmarshal(jr, _FileImageLogInfo);
			jr.endObject();
			jr.close();
		}finally
		{
			if(jr != null)
				jr.close();
			
			if(reader != null)
				reader.close();
		}
		
		return _FileImageLogInfo;
	}
	
	/**
	 * Fills the given dto, so parsed rows are appended after any rows it already holds. Empty
	 * input instead returns a new object and leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		FileImageLogInfo _FileImageLogInfo = (FileImageLogInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new FileImageLogInfo();
		}
		try
		{	
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_FileImageLogInfo = (FileImageLogInfo)unmarshal(jr, _FileImageLogInfo);
			jr.endObject();
			jr.close();
		}finally
		{
			if(jr != null)
				jr.close();
			
			if(reader != null)
				reader.close();
		}
		
		return _FileImageLogInfo;
	}

	/**
	 * Reads name/value pairs until the current object ends. Clearing the flags afterwards makes a
	 * freshly parsed object report no changes, despite the adds that raised them.
	 */
	public DataObject unmarshal(JsonReader reader, FileImageLogInfo dto) throws Exception{
		while(reader.hasNext())
		{
			String name = reader.nextName();

			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(FileImageLogInfo dto, JsonReader reader, String name) throws Exception{
		switch(name) {
			case "fileImageLogInnerInfo":
				// A JSON null for the field is consumed and leaves the list as it was.
				if(reader.peek() != com.google.gson.stream.JsonToken.NULL)
				{
					reader.beginArray();
					FileImageLogInnerInfoMsgJson __fileImageLogInnerInfo = new FileImageLogInnerInfoMsgJson();
					while(reader.hasNext()) {
					// Null array entries are consumed and skipped, so [null, {...}] yields a
					// single row, and rows written as null come back without their positions.
					if(reader.peek() != com.google.gson.stream.JsonToken.NULL)
					{
						FileImageLogInnerInfo ___FileImageLogInnerInfo = new FileImageLogInnerInfo();
						reader.beginObject();
						
						dto.addFileImageLogInnerInfo((FileImageLogInnerInfo) __fileImageLogInnerInfo.unmarshal(reader,___FileImageLogInnerInfo));
						reader.endObject();;	
					}
					else{
						reader.nextNull();
					}}
					reader.endArray();
				}
				else{
					reader.nextNull();
				}
				break;
			default:
				// Skipping the value keeps the reader aligned on the next name.
				reader.skipValue();
				break;
		}
	}

	/**
	 * Returns -1 without reading anything.
	 */
	public int unmarshal(byte[] bytes, int option, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
