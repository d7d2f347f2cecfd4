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
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance(); 
	
	public byte[] marshal(DataObject dataobject) throws Exception
	{
		CCParameter obj1 = (CCParameter)dataobject;
		if(obj1 == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bw = new BufferedWriter(
				new OutputStreamWriter(baos, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(obj1, jw);
			jw.endObject();
			jw.close();
			return baos.toByteArray();
		}
		finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	
	public void marshal(CCParameter ccParameter, JsonWriter jsonwriter) throws Exception
	{
		
		jsonwriter.name("cc_id");
		if((ccParameter.getCc_id()		== null)) 
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(ccParameter.getCc_id()));
		jsonwriter.name("cc_exe_id");
		if((ccParameter.getCc_exe_id()		== null)) 
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(ccParameter.getCc_exe_id()));
		jsonwriter.name("retry_yn");
		if((ccParameter.getRetry_yn()		== null)) 
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(ccParameter.getRetry_yn()));
	}


	public void marshal(DataObject dataobject,Node node) throws Exception {

	}
	public String removeNullChar(String charString){
		if(charString == null)
			return "";
		final StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}
	public DataObject unmarshal(byte[] bytes, int idx) throws Exception {

		CCParameter ccParameter = new CCParameter();
		BufferedReader in = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new CCParameter();
		try{
			in = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes)));
			jr = new JsonReader(in);

			jr.beginObject();
			ccParameter = (CCParameter)unmarshal(jr, ccParameter);
			jr.endObject();
			jr.close();
		}
		finally{
			if(jr != null) jr.close();
			if(in != null) in.close();
		}

		return ccParameter;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {

		CCParameter ccParameter = (CCParameter)dataobject;
		BufferedReader in = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new CCParameter();
		try{
			in = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes)));
			jr = new JsonReader(in);

			jr.beginObject();
			ccParameter = (CCParameter)unmarshal(jr, ccParameter);
			jr.endObject();
			jr.close();
		}
		finally{
			if(jr != null) jr.close();
			if(in != null) in.close();
		}

		return ccParameter;
	}

	public DataObject unmarshal(JsonReader jr, CCParameter dto) throws Exception
	{
		while(jr.hasNext()){
			String name = jr.nextName();
			setField(dto, jr, name);
		}

		return dto;
	}
	protected void setField(CCParameter dto, JsonReader jr, String name) throws Exception{
		if("cc_id".equals(name)){
			dto.setCc_id(jr.nextString());
		}
		else if("cc_exe_id".equals(name)){
			dto.setCc_exe_id(jr.nextString());
		}
		else if("retry_yn".equals(name)){
			dto.setRetry_yn(jr.nextString());
		}
		else{
			jr.skipValue();
		}
	}

	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}


}
