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

public class CCExtractParameterMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance(); 
	
	public byte[] marshal(DataObject dataobject) throws Exception
	{
		CCExtractParameter obj1 = (CCExtractParameter)dataobject;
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

	
	public void marshal(CCExtractParameter extractParameter, JsonWriter jsonwriter) throws Exception
	{
		jsonwriter.name("in_cc_id");
		if (extractParameter.getIn_cc_id()	== null)
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(extractParameter.getIn_cc_id()));
		jsonwriter.name("in_cc_exe_id");
		if (extractParameter.getIn_cc_exe_id()	== null)
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(extractParameter.getIn_cc_exe_id()));
		jsonwriter.name("extract_data_partitioner_clz");
		if((extractParameter.getExtract_data_partitioner_clz()	== null)) 
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(extractParameter.getExtract_data_partitioner_clz()));
		jsonwriter.name("conStr");
		if((extractParameter.getConStr()	== null)) 
			jsonwriter.value("");
		else
			jsonwriter.value(removeNullChar(extractParameter.getConStr()));

		jsonwriter.name("concurrent_num");
		if(extractParameter.getConcurrent_num()	== null)
			jsonwriter.value("");
		else
			jsonwriter.value(extractParameter.getConcurrent_num().toString());
		jsonwriter.name("chunk_size");
		if(extractParameter.getChunk_size()== null)
			jsonwriter.value("");
		else
		jsonwriter.value(extractParameter.getChunk_size().toString());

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

		CCExtractParameter extractParameter = new CCExtractParameter();
		BufferedReader in = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new CCExtractParameter();
		try{
			in = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes)));
			jr = new JsonReader(in);

			jr.beginObject();
			extractParameter = (CCExtractParameter)unmarshal(jr, extractParameter);
			jr.endObject();
			jr.close();
		}
		finally{
			if(jr != null) jr.close();
			if(in != null) in.close();
		}

		return extractParameter;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {

		CCExtractParameter extractParameter = (CCExtractParameter)dataobject;
		BufferedReader in = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new CCExtractParameter();
		try{
			in = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes)));
			jr = new JsonReader(in);

			jr.beginObject();
			extractParameter = (CCExtractParameter)unmarshal(jr, extractParameter);
			jr.endObject();
			jr.close();
		}
		finally{
			if(jr != null) jr.close();
			if(in != null) in.close();
		}

		return extractParameter;
	}

	public DataObject unmarshal(JsonReader jr, CCExtractParameter dto) throws Exception
	{
		while(jr.hasNext()){
			String name = jr.nextName();
			setField(dto, jr, name);
		}

		return dto;
	}
	protected void setField(CCExtractParameter dto, JsonReader jr, String name) throws Exception{
		if("in_cc_id".equals(name)){
			dto.setIn_cc_id(jr.nextString());
		}
		if("in_cc_exe_id".equals(name)){
			dto.setIn_cc_exe_id(jr.nextString());
		}
		if("extract_data_partitioner_clz".equals(name)){
			dto.setExtract_data_partitioner_clz(jr.nextString());
		}
		if("conStr".equals(name)){
			dto.setConStr(jr.nextString());
		}

		// marshal writes "" for a null number, so read it back as null
		if("concurrent_num".equals(name)){
			String concurrentNum = jr.nextString().trim();
			dto.setConcurrent_num(concurrentNum.isEmpty() ? null : new Integer(concurrentNum));
		}
		if("chunk_size".equals(name)){
			String chunkSize = jr.nextString().trim();
			dto.setChunk_size(chunkSize.isEmpty() ? null : new Integer(chunkSize));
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
