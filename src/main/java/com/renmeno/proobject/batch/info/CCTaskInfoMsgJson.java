/*
 * Converts a CCTaskInfo to and from a flat UTF-8 JSON object of seven string properties, using
 * Gson's streaming reader and writer. The byte-array marshal opens the object and hands the writer
 * to the field-level marshal. That method writes every property in a fixed order, turning null
 * into an empty string and dropping NUL characters. The byte-array unmarshal overloads open the
 * object and pass the reader to a loop in which setField copies each known property into the
 * target and the value of any other name is skipped. A property that was null before marshalling
 * therefore comes back as an empty string.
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

public class CCTaskInfoMsgJson extends Message{
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
    	CCTaskInfo ccTaskInfo = (CCTaskInfo)obj;
        if(ccTaskInfo==null) {
        	return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
    	
        try {
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
        	jw = new JsonWriter(bw);
        	// The outer braces are written here, so the field-level marshal can emit the
        	// properties inside an object that its caller has already opened.
        	jw.beginObject();
        	
        	marshal(ccTaskInfo, jw);        	
        	
        	jw.endObject();
        	// Closing before reading the buffer flushes the BufferedWriter and OutputStreamWriter
        	// into out; without it toByteArray could miss buffered characters.
        	jw.close();

        	return out.toByteArray() ;
		} finally {
			if(jw != null) jw.close() ;
			if(bw != null) bw.close();
		}	
        
	}

	/**
	 * Writes the seven name/value pairs in this order, each value as a JSON string. A null getter
	 * result is written as "", so a null cc_id produces "cc_id":"" and reads back as an empty
	 * string, not null.
	 */
	public void marshal(CCTaskInfo ccTaskInfo, JsonWriter writer)throws Exception{
		writer.name("onlineApplicationName");
		if(ccTaskInfo.getOnlineApplicationName() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getOnlineApplicationName()));
		}
		writer.name("onlineServiceGroup");
		if(ccTaskInfo.getOnlineServiceGroup() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getOnlineServiceGroup()));
		}
		writer.name("onlineService");
		if(ccTaskInfo.getOnlineService() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getOnlineService()));
		}
		writer.name("cc_id");
		if(ccTaskInfo.getCc_id() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getCc_id()));
		}
		writer.name("cc_exe_id");
		if(ccTaskInfo.getCc_exe_id() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getCc_exe_id()));
		}
		writer.name("cc_retry_yn");
		if(ccTaskInfo.getCc_retry_yn() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getCc_retry_yn()));
		}
		writer.name("cc_tot_cnt");
		if(ccTaskInfo.getCc_tot_cnt() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(ccTaskInfo.getCc_tot_cnt()));
		}
	}
	public void marshal(DataObject dataObject, Node node) throws Exception { }
	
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

		CCTaskInfo ccTaskInfo = new CCTaskInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new CCTaskInfo();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
            jr.beginObject();

            /*json 데이터를 ccTaskInfo에 매핑*/
            ccTaskInfo = (CCTaskInfo) unmarshal(jr, ccTaskInfo);
            
            jr.endObject();
            jr.close();
		}finally {
			if(jr != null) jr.close();	
			if(reader != null) reader.close();
		}
		return ccTaskInfo;
	}
	/**
	 * Fills the given dto in place and returns it; for empty input it returns a new CCTaskInfo and
	 * leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception { 
		CCTaskInfo ccTaskInfo = (CCTaskInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new CCTaskInfo();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));				
            jr = new JsonReader(reader);
            jr.beginObject();

            /*json 데이터를 ccTaskInfo에 매핑*/
            ccTaskInfo = (CCTaskInfo) unmarshal(jr, ccTaskInfo);
            
            jr.endObject();
            jr.close();
		}finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return ccTaskInfo;
	}

	/**
	 * Each pass reads one property name. When setField knows the name it consumes the value, so
	 * the next token is a NAME or END_OBJECT and nothing is skipped. An unknown name leaves its
	 * value pending, and skipValue discards it along with any nested array or object. A repeated
	 * name is applied twice, so the later value wins.
	 */
	public DataObject unmarshal(JsonReader reader, CCTaskInfo dto) throws Exception {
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
	 * nextString accepts a string, or a number returned as its text, and throws on null, boolean,
	 * array or object values. Names match case-sensitively, and an unmatched name consumes
	 * nothing.
	 */
	protected void setField(CCTaskInfo dto, JsonReader reader, String name) throws Exception {
		if("onlineApplicationName".equals(name)) {
			dto.setOnlineApplicationName(reader.nextString());
		}
		if("onlineServiceGroup".equals(name)) {
			dto.setOnlineServiceGroup(reader.nextString());
		}
		if("onlineService".equals(name)) {
			dto.setOnlineService(reader.nextString());
		}
		if("cc_id".equals(name)) {
			dto.setCc_id(reader.nextString());
		}
		if("cc_exe_id".equals(name)) {
			dto.setCc_exe_id(reader.nextString());
		}
		if("cc_retry_yn".equals(name)) {
			dto.setCc_retry_yn(reader.nextString());
		}
		if("cc_tot_cnt".equals(name)) {
			dto.setCc_tot_cnt(reader.nextString());
		}
	}
	
	public int unmarshal(byte[] bytes, int i, DataObject dataObject){
		return -1;
	}
	public DataObject unmarshal(Node node) throws Exception { return null; }
}
