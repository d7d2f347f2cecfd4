package com.renmeno.proobject.batch.dataobject;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class CCParameterMsgJson extends Message {
	
	private static DecimalFormat nf;
	static {
		nf = (DecimalFormat) NumberFormat.getInstance();
	}
	public byte[] marshal(DataObject obj) throws Exception{
		CCParameter _CCParameter = (CCParameter) obj;
		if (_CCParameter == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {				
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw= new JsonWriter(bw);
			jw.beginObject();
			
			marshal(_CCParameter, jw);
			
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
			   bw.close();
			}
		}
	}
	public void marshal(CCParameter _CCParameter, JsonWriter writer) throws Exception {

		writer.name("cc_id");
		if ( _CCParameter.getCc_id() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCParameter.getCc_id()));
		}
		writer.name("cc_exe_id");
		if ( _CCParameter.getCc_exe_id() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCParameter.getCc_exe_id()));
		}
		writer.name("retry_yn");
		if ( _CCParameter.getRetry_yn() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCParameter.getRetry_yn()));
		}
	}
	
	public String removeNullChar(String charString) {
		if ( charString == null ) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		CCParameter _CCParameter = new CCParameter();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new CCParameter();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));		
			jr = new JsonReader(reader);
			jr.beginObject();
			_CCParameter = (CCParameter)unmarshal(jr, _CCParameter);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _CCParameter;
	}
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		CCParameter _CCParameter = (CCParameter) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new CCParameter();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));		
			jr = new JsonReader(reader);
			jr.beginObject();
			_CCParameter = (CCParameter)unmarshal(jr, _CCParameter);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _CCParameter;
	}
	public DataObject unmarshal(JsonReader reader, CCParameter dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}
	protected void setField(CCParameter dto, JsonReader reader, String name) throws Exception {
		if("cc_id".equals(name))
			dto.setCc_id(reader.nextString());
		else if("cc_exe_id".equals(name))
			dto.setCc_exe_id(reader.nextString());
		else if("retry_yn".equals(name))
			dto.setRetry_yn(reader.nextString());
		else
			reader.skipValue();
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
}
