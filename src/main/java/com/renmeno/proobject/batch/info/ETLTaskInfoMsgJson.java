/*
 * Converts an ETLTaskInfo to and from a UTF-8 JSON object holding readerClass, processorClass and
 * writerClass as strings, using Gson's streaming API. Marshalling writes all three names in that
 * order, with null written as "" and NUL characters removed. Unmarshalling walks the object's
 * names, lets setField copy the three known ones and skips the value of any other. A null field
 * therefore comes back from a round trip as an empty string, and its setter marks it modified.
 */
package com.renmeno.proobject.batch.info;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ETLTaskInfoMsgJson extends Message{
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ETLTaskInfo etlTaskInfo = (ETLTaskInfo)obj;
		if(etlTaskInfo==null) { 
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(etlTaskInfo, jw);
			
			jw.endObject();
			// Closing here flushes the writer chain into out before its bytes are taken.
			jw.close();

			return out.toByteArray() ;
		} finally {
			if(jw != null) jw.close() ;
			if(bw != null) bw.close();
		}	
	}
	
	public void marshal(ETLTaskInfo etlTaskInfo, JsonWriter writer)throws Exception{
		writer.name("readerClass");
		if(etlTaskInfo.getReaderClass() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(etlTaskInfo.getReaderClass()));
		}
		writer.name("processorClass");
		if(etlTaskInfo.getProcessorClass() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(etlTaskInfo.getProcessorClass()));
		}
		writer.name("writerClass");
		if(etlTaskInfo.getWriterClass() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(etlTaskInfo.getWriterClass()));
		}

	}
	public void marshal(DataObject dataObject, Node node) throws Exception { }
	/**
	 * 문자열에서 0x00 문자를 제거한다.
	 *
	 * @param charString
	 * @return
	 */
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++) {
			if(charString.charAt(i) == 0x0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int position) throws Exception {
		
		ETLTaskInfo etlTaskInfo = new ETLTaskInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a fresh, unmodified ETLTaskInfo instead of failing in beginObject.
		if(bytes.length <= 0) {
			return new ETLTaskInfo();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			etlTaskInfo = (ETLTaskInfo) unmarshal(jr, etlTaskInfo);
			
			jr.endObject();
			jr.close();
		}finally {
			if(jr != null) jr.close();	
			if(reader != null) reader.close();
		}
		return etlTaskInfo;
	}
	
	/**
	 * Fills the given dto in place and returns it; only empty input returns a new object instead.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ETLTaskInfo etlTaskInfo = (ETLTaskInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new ETLTaskInfo();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));				
			jr = new JsonReader(reader);
			jr.beginObject();
			
			etlTaskInfo = (ETLTaskInfo) unmarshal(jr, etlTaskInfo);
	
			jr.endObject();
			jr.close();
		}finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return etlTaskInfo;
	}

	/**
	 * After setField reads a known value, the next token is a NAME or END_OBJECT, so skipValue
	 * runs only for unknown names and discards nested arrays or objects whole. A repeated name is
	 * applied twice, so the last value wins.
	 */
	public DataObject unmarshal(JsonReader reader, ETLTaskInfo dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			
			setField(dto, reader, name);
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}
		return dto;
	}

	/**
	 * nextString takes a string, or a number as text, and throws on null, boolean, array or object
	 * values; only the matched field's setter runs, marking that field modified.
	 */
	protected void setField(ETLTaskInfo dto, JsonReader reader, String name) throws Exception {
		if("readerClass".equals(name)) {
			dto.setReaderClass(reader.nextString());
		}
		if("processorClass".equals(name)) {
			dto.setProcessorClass(reader.nextString());
		}
		if("writerClass".equals(name)) {
			dto.setWriterClass(reader.nextString());
		}

	}
	
	public int unmarshal(byte[] bytes, int i, DataObject dataObject){
		return -1;
	}
	public DataObject unmarshal(Node node) throws Exception { return null; }
}
