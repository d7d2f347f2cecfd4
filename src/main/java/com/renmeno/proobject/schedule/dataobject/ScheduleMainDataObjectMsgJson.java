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
public class ScheduleMainDataObjectMsgJson extends Message {
	
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
	
	public byte[] marshal(DataObject obj) throws Exception {
		ScheduleMainDataObject _ScheduleMainDataObject = (ScheduleMainDataObject) obj;
		if(_ScheduleMainDataObject == null) return null;
		
		JsonWriter jw          = null; 
		BufferedWriter bw      = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw  = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ScheduleMainDataObject,jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw  != null) bw.close();
		}
	}
	
	public void marshal(ScheduleMainDataObject _ScheduleMainDataObject, JsonWriter writer) throws Exception { 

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
		ScheduleMainDataObject _ScheduleMainDataObject = new ScheduleMainDataObject();
		BufferedReader r = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new ScheduleMainDataObject();

		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(r);
			jr.beginObject();
			_ScheduleMainDataObject = (ScheduleMainDataObject)unmarshal(jr,_ScheduleMainDataObject);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r  != null) r.close();
		}	
		return _ScheduleMainDataObject;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleMainDataObject _ScheduleMainDataObject = (ScheduleMainDataObject) dto;
		BufferedReader r = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new ScheduleMainDataObject();

		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(r);
			jr.beginObject();
			_ScheduleMainDataObject = (ScheduleMainDataObject)unmarshal(jr,_ScheduleMainDataObject);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r  != null) r.close();
		}	
		return _ScheduleMainDataObject;
	}

	public DataObject unmarshal(JsonReader reader, ScheduleMainDataObject dto) throws Exception {
	    while	(reader.hasNext()) {
	    	String name = reader.nextName();
	    	setField(dto, reader, name);
	    }
		return dto;
	}
		
	protected void setField(ScheduleMainDataObject dto, JsonReader reader, String name) throws Exception {
	}
		
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}
	

	
}
