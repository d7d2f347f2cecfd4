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

public class DelayedServiceCountMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		DelayedServiceCount _DelayedServiceCount = (DelayedServiceCount)obj;

		if(_DelayedServiceCount == null)
			return null;
 
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();  // Start File           				
			
			marshal(_DelayedServiceCount,jw);
			
			jw.endObject(); // end file

			jw.close();
			
			return out.toByteArray();

		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}

	}
	public void marshal(DelayedServiceCount _DelayedServiceCount,JsonWriter writer)  throws Exception {

		writer.name("count");  		
		writer.value(_DelayedServiceCount.getCount());	

	}
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	public String removeNullChar(String charString) {
		if (charString == null) return "";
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
	public DataObject unmarshal(byte[] bytes,int i) throws Exception {

		DelayedServiceCount _DelayedServiceCount = new DelayedServiceCount();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new DelayedServiceCount();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject(); // Start File   
								
			_DelayedServiceCount = (DelayedServiceCount) unmarshal(jr, _DelayedServiceCount);

			jr.endObject(); // end file
			jr.close();	
				
		} finally {

			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _DelayedServiceCount;
	}
	
	public DataObject unmarshal(byte[] bytes,DataObject dto) throws Exception {

		DelayedServiceCount _DelayedServiceCount = (DelayedServiceCount) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new DelayedServiceCount();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject(); // Start File   
								
			_DelayedServiceCount = (DelayedServiceCount) unmarshal(jr, _DelayedServiceCount);

			jr.endObject(); // end file
			jr.close();	
				
		} finally {

			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _DelayedServiceCount;
	}
	
	public DataObject unmarshal(JsonReader reader, DelayedServiceCount dto) throws Exception {

		while(reader.hasNext()) {  

			String name = reader.nextName();
			setField(dto,reader,name);

		}

		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(DelayedServiceCount dto, JsonReader reader, String name ) throws Exception{
		switch(name.hashCode()) {
			case 94851343:
				if(name.equals("count")) {
	
					if(reader.peek() != JsonToken.NULL) {	
						dto.setCount(reader.nextInt());	
					} else {
						reader.nextNull();
					}
					return;
				}
				break;
		}
		reader.skipValue();
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
													

	public int unmarshal(byte[] bytes,int i,DataObject dataobject) {
		return -1;
	}
}
