package com.renmeno.proobject.batch.info;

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

public class OnlineTaskInfoMsgJson extends Message {
	private static DecimalFormat nf =  (DecimalFormat)NumberFormat.getInstance(); 
	public byte[] marshal(DataObject obj) throws Exception {
		OnlineTaskInfo _OnlineTaskInfo = (OnlineTaskInfo)obj;
		if (_OnlineTaskInfo == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			// Start JsonObject
			jw = new JsonWriter(bw);
			jw.beginObject(); // 최초 한번만 호출
			
			marshal(_OnlineTaskInfo, jw);
			
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		} finally {
			if (jw != null ) jw.close();
			if (bw != null ) bw.close();
		}
	  
	}

	public void marshal(OnlineTaskInfo _OnlineTaskInfo, JsonWriter writer) throws Exception  {
		writer.name("onlineApplicationName");	    
	    if(_OnlineTaskInfo.getOnlineApplicationName() == null){
	    	writer.value("");
	    }else{
	    	writer.value(removeNullChar(_OnlineTaskInfo.getOnlineApplicationName()));	
	    }
	    
	    writer.name("onlineServiceGroup");	    
	    if(_OnlineTaskInfo.getOnlineServiceGroup() == null){
	    	writer.value("");
	    }else{
	    	writer.value(removeNullChar(_OnlineTaskInfo.getOnlineServiceGroup()));	
	    }
	    	
	    writer.name("onlineService");	    
	    if(_OnlineTaskInfo.getOnlineService() == null){
	    	writer.value("");
	    }else{
	    	writer.value(removeNullChar(_OnlineTaskInfo.getOnlineService()));			
		}
	    	
	    writer.name("readerClass");	    
	    if(_OnlineTaskInfo.getReaderClass() == null){
	    	writer.value("");
	    }else{
	    	writer.value(removeNullChar(_OnlineTaskInfo.getReaderClass()));			
		}
	}

	public void marshal(DataObject dto, Node node) throws Exception {
	}

	public String removeNullChar(String charString){
		if(charString == null) return "";
		
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<charString.length();i++){
			if(charString.charAt(i) != '\u0000') sb.append(charString.charAt(i));
			else sb.append("");
		}
		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		OnlineTaskInfo _OnlineTaskInfo = new OnlineTaskInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) return new OnlineTaskInfo();
		
		try {
		// Parse JsonObject
		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
		jr = new JsonReader(reader);
		jr.beginObject();
		_OnlineTaskInfo = (OnlineTaskInfo)unmarshal(jr, _OnlineTaskInfo);
		jr.endObject();
		
		jr.close();
	
		} finally {
			if (jr!= null) jr.close();
			if (reader != null) reader.close();
		}
		
		
		return _OnlineTaskInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		OnlineTaskInfo _OnlineTaskInfo = (OnlineTaskInfo)dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) return new OnlineTaskInfo();
		
		try {
			// Parse JsonObject
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_OnlineTaskInfo = (OnlineTaskInfo)unmarshal(jr, _OnlineTaskInfo);
			jr.endObject();
			
			jr.close();
		
		} finally {
			if (jr!= null) jr.close();
			if (reader != null) reader.close();
		}
	  
		return _OnlineTaskInfo;
	}
	
	public DataObject unmarshal(JsonReader reader, OnlineTaskInfo dto) throws Exception{
		
		while(reader.hasNext()){

			String name = reader.nextName();
		
			setField(dto, reader, name);
			
		}
		
		return dto;
	}

	protected void setField(OnlineTaskInfo dto, JsonReader reader, String name) throws Exception {
		if("onlineApplicationName".equals(name)){
    		dto.setOnlineApplicationName(reader.nextString());
    	}
    	
    	else if("onlineServiceGroup".equals(name)){
    		dto.setOnlineServiceGroup(reader.nextString());
    	}
    	
    	else if("onlineService".equals(name)){
    		dto.setOnlineService(reader.nextString());
    	}
		
    	else if("readerClass".equals(name)){
    		dto.setReaderClass(reader.nextString());
    	}else{
    		reader.skipValue();
    	}
		
	}

	public int unmarshal(byte[] bytes, int i, DataObject dto) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
