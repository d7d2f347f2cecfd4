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

public class AppAndServiceGroupInfoMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		AppAndServiceGroupInfo _AppAndServiceGroupInfo = (AppAndServiceGroupInfo)obj;

		if(_AppAndServiceGroupInfo == null)
			return null;
 
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();  // Start File           				
			
			marshal(_AppAndServiceGroupInfo,jw);
			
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
	public void marshal(AppAndServiceGroupInfo _AppAndServiceGroupInfo,JsonWriter writer)  throws Exception {

		writer.name("applicationName");  		
		if(_AppAndServiceGroupInfo.getApplicationName() != null) {	
			writer.value(_AppAndServiceGroupInfo.getApplicationName());	
		} else {
			writer.nullValue();
		}
		writer.name("serviceGroupName");  		
		if(_AppAndServiceGroupInfo.getServiceGroupName() != null) {	
			writer.value(_AppAndServiceGroupInfo.getServiceGroupName());	
		} else {
			writer.nullValue();
		}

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

		AppAndServiceGroupInfo _AppAndServiceGroupInfo = new AppAndServiceGroupInfo();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new AppAndServiceGroupInfo();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject(); // Start File   
								
			_AppAndServiceGroupInfo = (AppAndServiceGroupInfo) unmarshal(jr, _AppAndServiceGroupInfo);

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

		return _AppAndServiceGroupInfo;
	}
	
	public DataObject unmarshal(byte[] bytes,DataObject dto) throws Exception {

		AppAndServiceGroupInfo _AppAndServiceGroupInfo = (AppAndServiceGroupInfo) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new AppAndServiceGroupInfo();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject(); // Start File   
								
			_AppAndServiceGroupInfo = (AppAndServiceGroupInfo) unmarshal(jr, _AppAndServiceGroupInfo);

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

		return _AppAndServiceGroupInfo;
	}
	
	public DataObject unmarshal(JsonReader reader, AppAndServiceGroupInfo dto) throws Exception {

		while(reader.hasNext()) {  

			String name = reader.nextName();
			setField(dto,reader,name);

		}

		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(AppAndServiceGroupInfo dto, JsonReader reader, String name ) throws Exception{
		switch(name.hashCode()) {
			case -1247425541:
				if(name.equals("applicationName")) {
	
					if(reader.peek() != JsonToken.NULL) {	
						dto.setApplicationName(reader.nextString());	
					} else {
						reader.nextNull();
					}
					return;
				}
				break;
			case -1986878859:
				if(name.equals("serviceGroupName")) {
	
					if(reader.peek() != JsonToken.NULL) {	
						dto.setServiceGroupName(reader.nextString());	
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
