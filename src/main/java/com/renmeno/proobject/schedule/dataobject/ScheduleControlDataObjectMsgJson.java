package com.renmeno.proobject.schedule.dataobject;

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

/**
 * This Class used to marshal/unmarshal Field Data of DataObject 
 */
public class ScheduleControlDataObjectMsgJson extends Message {
	
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
	
	public byte[] marshal(DataObject obj) throws Exception {
		ScheduleControlDataObject _ScheduleControlDataObject = (ScheduleControlDataObject) obj;
		if(_ScheduleControlDataObject == null) return null;
		
		JsonWriter jw          = null; 
		BufferedWriter bw      = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw  = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ScheduleControlDataObject,jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw  != null) bw.close();
		}
	}
	
	public void marshal(ScheduleControlDataObject _ScheduleControlDataObject, JsonWriter writer) throws Exception { 
 		writer.name("sId");
		if ( _ScheduleControlDataObject.getSId() == null) {
			writer.value("");
		}else{
			writer.value(removeNullChar(_ScheduleControlDataObject.getSId()));
		}		
 		writer.name("cmdName");
		if ( _ScheduleControlDataObject.getCmdName() == null) {
			writer.value("");
		}else{
			writer.value(removeNullChar(_ScheduleControlDataObject.getCmdName()));
		}		

	}
	
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}
	
	public String removeNullChar(String charString){
		if(charString==null)return "";
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<charString.length();i++){
			if(charString.charAt(i)=='\u0000'){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		ScheduleControlDataObject _ScheduleControlDataObject = new ScheduleControlDataObject();
		BufferedReader r = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new ScheduleControlDataObject();

		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(r);
			jr.beginObject();
			_ScheduleControlDataObject = (ScheduleControlDataObject)unmarshal(jr,_ScheduleControlDataObject);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r  != null) r.close();
		}	
		return _ScheduleControlDataObject;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleControlDataObject _ScheduleControlDataObject = (ScheduleControlDataObject) dto;
		BufferedReader r = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new ScheduleControlDataObject();

		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(r);
			jr.beginObject();
			_ScheduleControlDataObject = (ScheduleControlDataObject)unmarshal(jr,_ScheduleControlDataObject);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r  != null) r.close();
		}	
		return _ScheduleControlDataObject;
	}

	public DataObject unmarshal(JsonReader reader, ScheduleControlDataObject dto) throws Exception {
	    while	(reader.hasNext()) {
	    	String name = reader.nextName();
	    	setField(dto, reader, name);
	    }
		return dto;
	}
		
	protected void setField(ScheduleControlDataObject dto, JsonReader reader, String name) throws Exception {



		if ( "sId".equals(name) ) {
 			dto.setSId(reader.nextString());	
		} else if ( "cmdName".equals(name) ) {
 			dto.setCmdName(reader.nextString());	
		} else {
			reader.skipValue();
		}

	}
		
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}
	

	
}
