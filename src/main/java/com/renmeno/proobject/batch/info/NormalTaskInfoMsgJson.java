/*
 * Converts a NormalTaskInfo to and from a UTF-8 JSON object with a single "normalClass" member,
 * using Gson's streaming JsonWriter and JsonReader. Both byte-array unmarshal methods open the
 * top-level object and pass the reader to a shared loop. That loop hands each member name to
 * setField and skips any value that setField did not consume.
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

/**
 * DTO의 Json Message 구현을 위한 클래스
 */
public class NormalTaskInfoMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	/**
	 * Object to JSON message
	 * 
	 * @param obj
	 *            JSON으로 변환할 대상 객체
	 * @return 생성된 JSON Message(UTF-8)
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		NormalTaskInfo _NormalTaskInfo = (NormalTaskInfo)obj;
		// A null argument returns null rather than an empty object; the cast above lets null
		// through.
		if (_NormalTaskInfo == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try { 
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_NormalTaskInfo, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into the byte stream, which must happen before
			// toByteArray. The finally block covers the failure path.
			jw.close();
			return out.toByteArray();
		} finally { 
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		} 
	}
	
	public void marshal(NormalTaskInfo _NormalTaskInfo, JsonWriter writer) throws Exception { 
		writer.name("normalClass");
		// Null is written as an empty string, so after a round trip a null field comes back as "".
		if (_NormalTaskInfo.getNormalClass() == null)
			writer.value("");
		else 
			writer.value( removeNullChar(_NormalTaskInfo.getNormalClass()) );
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) {
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer(); 
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) 
				sb.append("");
			else 
				sb.append(charString.charAt(i));
		}
		return sb.toString(); 
		
	}
	
	/**
	 * JSON to Object Message
	 * 
	 * @param bytes
	 *            파싱 대상 JSON Data
	 *            
	 * @return 파싱 된 Object
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		NormalTaskInfo _NormalTaskInfo = new NormalTaskInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		// A null array throws NullPointerException here; an empty one returns a fresh object
		// without parsing.
		if (bytes.length <= 0) return new NormalTaskInfo();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_NormalTaskInfo = (NormalTaskInfo)unmarshal(jr, _NormalTaskInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		
		return _NormalTaskInfo;
	}
	

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		NormalTaskInfo _NormalTaskInfo = (NormalTaskInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input the passed-in dto is left untouched and a new object is returned instead.
		if (bytes.length <= 0) return new NormalTaskInfo();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_NormalTaskInfo = (NormalTaskInfo)unmarshal(jr, _NormalTaskInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		
		return _NormalTaskInfo;
	}

	public DataObject unmarshal(JsonReader reader, NormalTaskInfo dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			// If setField consumed the value, the next token is a name or the object end. For an
			// unknown name the value is still pending and is skipped here.
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}
		return dto;
	}

	protected void setField(NormalTaskInfo dto, JsonReader reader, String name) throws Exception {
		// nextString accepts a JSON string or number; a null or boolean value throws
		// IllegalStateException.
		if ("normalClass".equals(name)) dto.setNormalClass(reader.nextString());
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
	
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
