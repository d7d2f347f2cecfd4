/*
 * Converts a ThreadPoolInfoList to and from JSON bytes with the Gson streaming reader and writer,
 * using the encoding inherited from Message. The byte-level methods open and close the outer
 * object and delegate the fields to the JsonWriter and JsonReader overloads, which hand each list
 * element to ThreadPoolInfoMsgJson. The Node overloads do nothing or return null, and the
 * int-returning unmarshal returns -1.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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

public class ThreadPoolInfoListMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// A null argument passes the cast and yields null instead of bytes.
		ThreadPoolInfoList _ThreadPoolInfoList = (ThreadPoolInfoList) obj;
		if(_ThreadPoolInfoList == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal( _ThreadPoolInfoList , jw);
			jw.endObject();
			// Closing before toByteArray flushes the BufferedWriter, so the returned bytes hold
			// the whole document.
			jw.close();
			byte[] outputBytes = out.toByteArray(); 
			return outputBytes;
		}finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	/**
	 * Expects the caller to have opened the enclosing object. It writes, for example,
	 * "applicationName":"a","threadPoolInfoList":[{...},null], where a null element becomes a JSON
	 * null.
	 */
	public void marshal(ThreadPoolInfoList _ThreadPoolInfoList, JsonWriter writer) throws Exception {

		writer.name("applicationName");
		if(_ThreadPoolInfoList.getApplicationName() != null)
		{
			writer.value(_ThreadPoolInfoList.getApplicationName());
		}
		else
			writer.nullValue();

		writer.name("threadPoolInfoList");
		ThreadPoolInfoMsgJson __threadPoolInfoList = new ThreadPoolInfoMsgJson();
		writer.beginArray();
		for(int i=0;i<_ThreadPoolInfoList.sizeThreadPoolInfoList();i++){
			if(_ThreadPoolInfoList.getThreadPoolInfoListList().get(i)!=null)
			{
				writer.beginObject();
				__threadPoolInfoList.marshal(_ThreadPoolInfoList.getThreadPoolInfoList(i), writer);
				writer.endObject();
			}
			else
				writer.nullValue();
		}
		writer.endArray();

	}
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	/**
	 * Drops every '\0' character, so "a\0b" becomes "ab"; null gives an empty string.
	 */
	public String removeNullChar(String charString) {
		if(charString == null)
		{
			return "";
		}
		else
		{
			StringBuffer sb = new StringBuffer();
			for(int i=0;i<charString.length();i++){
				// remove null char in string
				if(charString.charAt(i) == '\0')
					sb.append("");
				else
					sb.append(charString.charAt(i));
			}
			return sb.toString();
		}
	}

	@Override
	public DataObject unmarshal(byte[] data,  int option) throws Exception {
		ThreadPoolInfoList _ThreadPoolInfoList = new ThreadPoolInfoList();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new, empty object without parsing, and null data throws
		// NullPointerException here. The option argument is not used.
		if((data).length <= 0)
			return new ThreadPoolInfoList();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ThreadPoolInfoList = (ThreadPoolInfoList)unmarshal(jr,_ThreadPoolInfoList);
			jr.endObject();
			jr.close();	
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ThreadPoolInfoList;
	}
	@Override
	public int unmarshal(byte[] data, int option, DataObject dataobject) {
		return -1;
	}
	public DataObject unmarshal(byte[] data, DataObject dto) throws Exception{
		ThreadPoolInfoList _ThreadPoolInfoList = (ThreadPoolInfoList) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		// For empty data a new object is returned instead of dto, so callers must use the return
		// value.
		if((data).length <= 0)
			return new ThreadPoolInfoList();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ThreadPoolInfoList = (ThreadPoolInfoList)unmarshal(jr,_ThreadPoolInfoList);
			jr.endObject();
			jr.close();	
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ThreadPoolInfoList;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	/**
	 * Reads name/value pairs until the current object ends; the caller handles beginObject and
	 * endObject. Flags are cleared last, so the parsed object reports no modifications.
	 */
	public DataObject unmarshal(JsonReader reader, ThreadPoolInfoList dto) throws Exception {
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(ThreadPoolInfoList dto, JsonReader reader, String name) throws Exception{
		switch(name){
		case "applicationName":
			// A JSON null is consumed and leaves the current value in place, which is EMPTY_STRING
			// for a new object.
			if(reader.peek() != JsonToken.NULL){
				String applicationNameVal = reader.nextString();
				dto.setApplicationName(applicationNameVal );
			}
			else
				reader.nextNull();
			return;
		case "threadPoolInfoList":
			if(reader.peek() != JsonToken.NULL){
				reader.beginArray();
				ThreadPoolInfoMsgJson __threadPoolInfoList = new ThreadPoolInfoMsgJson();
				// Elements are appended to whatever the list already holds, and null entries are
				// skipped, so [{...}, null] yields one element.
				while(reader.hasNext()){
					if(reader.peek() != JsonToken.NULL){
						ThreadPoolInfo ___ThreadPoolInfo = new ThreadPoolInfo();
						reader.beginObject();
						dto.getThreadPoolInfoListList().add((ThreadPoolInfo)__threadPoolInfoList.unmarshal(reader,___ThreadPoolInfo));
						reader.endObject();
					}
					else
						reader.nextNull();
				}
				reader.endArray();
			}
			else
				reader.nextNull();
			return;
		}
		// The value under an unknown name is skipped so the next name can be read.
		reader.skipValue();
	}

}
