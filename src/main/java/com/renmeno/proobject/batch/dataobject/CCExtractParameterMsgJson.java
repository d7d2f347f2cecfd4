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
	
	private static DecimalFormat nf;
	static {
		nf = (DecimalFormat) NumberFormat.getInstance();
	}
	public byte[] marshal(DataObject obj) throws Exception{
		CCExtractParameter _CCExtractParameter = (CCExtractParameter) obj;
		if (_CCExtractParameter == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {				
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw= new JsonWriter(bw);
			jw.beginObject();
			
			marshal(_CCExtractParameter, jw);
			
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
	public void marshal(CCExtractParameter _CCExtractParameter, JsonWriter writer) throws Exception {

		writer.name("in_cc_id");
		if ( _CCExtractParameter.getIn_cc_id() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCExtractParameter.getIn_cc_id()));
		}
		writer.name("in_cc_exe_id");
		if ( _CCExtractParameter.getIn_cc_exe_id() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCExtractParameter.getIn_cc_exe_id()));
		}
		writer.name("extract_data_partitioner_clz");
		if ( _CCExtractParameter.getExtract_data_partitioner_clz() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCExtractParameter.getExtract_data_partitioner_clz()));
		}
		writer.name("conStr");
		if ( _CCExtractParameter.getConStr() == null ) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_CCExtractParameter.getConStr()));
		}
		writer.name("concurrent_num");
		if ( _CCExtractParameter.getConcurrent_num() == null ) {
			writer.value("");
		} else {
			writer.value(_CCExtractParameter.getConcurrent_num().toString());
		}
		writer.name("chunk_size");
		if ( _CCExtractParameter.getChunk_size() == null ) {
			writer.value("");
		} else {
			writer.value(_CCExtractParameter.getChunk_size().toString());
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
		CCExtractParameter _CCExtractParameter = new CCExtractParameter();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new CCExtractParameter();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));		
			jr = new JsonReader(reader);
			jr.beginObject();
			_CCExtractParameter = (CCExtractParameter)unmarshal(jr, _CCExtractParameter);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _CCExtractParameter;
	}
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		CCExtractParameter _CCExtractParameter = (CCExtractParameter) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new CCExtractParameter();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));		
			jr = new JsonReader(reader);
			jr.beginObject();
			_CCExtractParameter = (CCExtractParameter)unmarshal(jr, _CCExtractParameter);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _CCExtractParameter;
	}
	public DataObject unmarshal(JsonReader reader, CCExtractParameter dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}
	protected void setField(CCExtractParameter dto, JsonReader reader, String name) throws Exception {
		if("in_cc_id".equals(name))
			dto.setIn_cc_id(reader.nextString());
		else if("in_cc_exe_id".equals(name))
			dto.setIn_cc_exe_id(reader.nextString());
		else if("extract_data_partitioner_clz".equals(name))
			dto.setExtract_data_partitioner_clz(reader.nextString());
		else if("conStr".equals(name))
			dto.setConStr(reader.nextString());
		else if("concurrent_num".equals(name)) {
			String concurrentNum = reader.nextString().trim();
			dto.setConcurrent_num(concurrentNum.length() == 0 ? null : new Integer(concurrentNum));
		}
		else if("chunk_size".equals(name)) {
			String chunkSize = reader.nextString().trim();
			dto.setChunk_size(chunkSize.length() == 0 ? null : new Integer(chunkSize));
		}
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
