package com.renmeno.proobject.manager.config.user.indiv.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

public class ConfigUserListMsgJson extends Message{
	private static java.text.DecimalFormat nf = (java.text.DecimalFormat) java.text.NumberFormat.getInstance();
	
	public byte[] marshal(DataObject obj) throws Exception {
		ConfigUserList _ConfigUserList = (ConfigUserList) obj;
		java.io.BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, 
					java.nio.charset.Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ConfigUserList, jw);
			jw.endObject();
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
	
	
	public void marshal(ConfigUserList _ConfigUserList, JsonWriter writer) throws Exception {
		
		writer.name("ConfigUserDto");
			
		ConfigUserDtoMsgJson __ConfigUserDto = new ConfigUserDtoMsgJson();
		
		writer.beginArray();
		for (int i =0; i < _ConfigUserList.sizeConfigUserDto(); ++i){
			if(_ConfigUserList.getConfigUserDto(i) != null){
				writer.beginObject();
				__ConfigUserDto.marshal(_ConfigUserList.getConfigUserDto(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
		
		
	}
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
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
		ConfigUserList _ConfigUserList  = new ConfigUserList();
		java.io.BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new ConfigUserList();
		}
		try {
			reader = new java.io.BufferedReader(
					new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes),
							java.nio.charset.Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ConfigUserList = (ConfigUserList) unmarshal(jr, _ConfigUserList);
			jr.endObject();
			jr.close();
		} finally {

			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}

		}
		return _ConfigUserList;
	}
	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ConfigUserList _ConfigUserList  = (ConfigUserList) dto;
		java.io.BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new ConfigUserList();
		}
		try {
			reader = new java.io.BufferedReader(
					new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes),
							java.nio.charset.Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			while(jr.hasNext()) {
				String name = jr.nextName();
				if(name.equals("dto")) {
					jr.beginObject();
					_ConfigUserList = (ConfigUserList) unmarshal(jr, _ConfigUserList);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		} finally {

			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		
		return _ConfigUserList;
	}
	
	public DataObject unmarshal(JsonReader reader, ConfigUserList dto) throws Exception {
		
		
		 while (reader.hasNext()) {
			
		      String name = reader.nextName();	
		      
		      setField(dto, reader, name);
		    }
		
		
		 return dto;
	}
	
	protected void setField(ConfigUserList dto, JsonReader reader, String name) throws Exception {
		if("ConfigUserDto".equals(name)) {
			reader.beginArray();			
			ConfigUserDtoMsgJson __ConfigUserDto = new ConfigUserDtoMsgJson();
			while (reader.hasNext()) {
				ConfigUserDto ___ConfigUserDto = new ConfigUserDto();
				reader.beginObject();
				dto.addConfigUserDto((com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto)__ConfigUserDto.unmarshal(reader, ___ConfigUserDto));
				reader.endObject();	
			}
			reader.endArray();
		} else {
			reader.skipValue();
		}		
	}
	
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}
	
	public DataObject unmarshal(org.w3c.dom.Node doc) throws Exception {
		return null;
	}
}
