/*
 * Converts a ThreadPoolInfo to and from JSON bytes with the Gson streaming reader and writer,
 * using the encoding inherited from Message. ThreadPoolInfoListMsgJson also calls it for each list
 * element. The object carries a service group name and three thread counts. The writer emits them
 * in a fixed order, while the reader accepts them in any order. The Node overloads do nothing or
 * return null, and the int-returning unmarshal returns -1.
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

public class ThreadPoolInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ThreadPoolInfo _ThreadPoolInfo = (ThreadPoolInfo) obj;
		// A null argument passes the cast and yields null instead of bytes.
		if(_ThreadPoolInfo == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal( _ThreadPoolInfo , jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into the byte stream before it is read.
			jw.close();
			return out.toByteArray();
		}finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	/**
	 * Writes four name/value pairs into an object the caller has already opened. The group name is
	 * written as a string, or as null when absent; the counts pass straight to writer.value.
	 */
	public void marshal(ThreadPoolInfo _ThreadPoolInfo, JsonWriter writer) throws Exception {

		writer.name("serviceGroupName");
		if(_ThreadPoolInfo.getServiceGroupName() != null)
		{
			writer.value(_ThreadPoolInfo.getServiceGroupName());
		}
		else
			writer.nullValue();

		writer.name("totalThreadNum");
		writer.value(_ThreadPoolInfo.getTotalThreadNum());

		writer.name("idleThreadNum");
		writer.value(_ThreadPoolInfo.getIdleThreadNum());

		writer.name("workingThreadNum");
		writer.value(_ThreadPoolInfo.getWorkingThreadNum());

	}
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	/**
	 * Drops each '\0' character and turns null into an empty string.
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
		ThreadPoolInfo _ThreadPoolInfo = new ThreadPoolInfo();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input yields a fresh object without parsing; the option argument is ignored.
		if((data).length <= 0)
			return new ThreadPoolInfo();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ThreadPoolInfo = (ThreadPoolInfo)unmarshal(jr,_ThreadPoolInfo);
			jr.endObject();
			jr.close();	
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ThreadPoolInfo;
	}
	@Override
	public int unmarshal(byte[] data, int option, DataObject dataobject) {
		return -1;
	}
	/**
	 * Parses into the given dto, but empty data returns a new object instead.
	 */
	public DataObject unmarshal(byte[] data, DataObject dto) throws Exception{
		ThreadPoolInfo _ThreadPoolInfo = (ThreadPoolInfo) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if((data).length <= 0)
			return new ThreadPoolInfo();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ThreadPoolInfo = (ThreadPoolInfo)unmarshal(jr,_ThreadPoolInfo);
			jr.endObject();
			jr.close();	
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ThreadPoolInfo;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	/**
	 * Clearing the flags after the loop makes a freshly parsed object report no modifications.
	 */
	public DataObject unmarshal(JsonReader reader, ThreadPoolInfo dto) throws Exception {
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(ThreadPoolInfo dto, JsonReader reader, String name) throws Exception{
		switch(name){
		case "serviceGroupName":
			if(reader.peek() != JsonToken.NULL){
				String serviceGroupNameVal = reader.nextString();
				dto.setServiceGroupName(serviceGroupNameVal );
			}
			else
				reader.nextNull();
			return;
		case "totalThreadNum":
			// nextInt throws NumberFormatException when the value cannot be held exactly in an
			// int, for example 1.5. A JSON null leaves the count unchanged.
			if(reader.peek() != JsonToken.NULL){
				int totalThreadNumVal = reader.nextInt();
				dto.setTotalThreadNum(totalThreadNumVal );
			}
			else
				reader.nextNull();
			return;
		case "idleThreadNum":
			if(reader.peek() != JsonToken.NULL){
				int idleThreadNumVal = reader.nextInt();
				dto.setIdleThreadNum(idleThreadNumVal );
			}
			else
				reader.nextNull();
			return;
		case "workingThreadNum":
			if(reader.peek() != JsonToken.NULL){
				int workingThreadNumVal = reader.nextInt();
				dto.setWorkingThreadNum(workingThreadNumVal );
			}
			else
				reader.nextNull();
			return;
		}
		// Values under names other than the four known ones are skipped.
		reader.skipValue();
	}

}
