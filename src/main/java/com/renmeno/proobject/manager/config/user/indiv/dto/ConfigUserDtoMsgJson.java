package com.renmeno.proobject.manager.config.user.indiv.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

public class ConfigUserDtoMsgJson extends Message{
	private static java.text.DecimalFormat nf = (java.text.DecimalFormat) java.text.NumberFormat.getInstance();
	public byte[] marshal(DataObject obj) throws Exception {
		ConfigUserDto _ConfigUserDto = (ConfigUserDto) obj;
		java.io.BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, 
					java.nio.charset.Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ConfigUserDto, jw);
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
	
	public void marshal(ConfigUserDto _ConfigUserDto, JsonWriter writer) throws Exception {
		
		writer.name("USER_NAME");
		if(_ConfigUserDto.getUSER_NAME() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getUSER_NAME()));
		}		
		writer.name("USER_ID");
		if(_ConfigUserDto.getUSER_ID() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getUSER_ID()));
		}		
		writer.name("USER_PASSWD");
		if(_ConfigUserDto.getUSER_PASSWD() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getUSER_PASSWD()));
		}		
		writer.name("USER_DIV");
		if(_ConfigUserDto.getUSER_DIV() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getUSER_DIV()));
		}		
		writer.name("TEAM_LEADER");
		if(_ConfigUserDto.getTEAM_LEADER() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getTEAM_LEADER()));
		}		
		writer.name("DEPT_CODE");
		if(_ConfigUserDto.getDEPT_CODE() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getDEPT_CODE()));
		}		
		writer.name("EMAIL");
		if(_ConfigUserDto.getEMAIL() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getEMAIL()));
		}		
		writer.name("MOBILE_PHONE");
		if(_ConfigUserDto.getMOBILE_PHONE() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getMOBILE_PHONE()));
		}		
		writer.name("value");
		if(_ConfigUserDto.getValue() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getValue()));
		}		
		writer.name("DESCRIPTION");
		if(_ConfigUserDto.getDESCRIPTION() == null){
			writer.value("");
		}
		else{
			writer.value(removeNullChar(_ConfigUserDto.getDESCRIPTION()));
		}		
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
		ConfigUserDto _ConfigUserDto  = new ConfigUserDto();
		java.io.BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new ConfigUserDto();
		}
		try {
			reader = new java.io.BufferedReader(
					new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes),
							java.nio.charset.Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ConfigUserDto = (ConfigUserDto) unmarshal(jr, _ConfigUserDto);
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
		return _ConfigUserDto;
	}	
	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ConfigUserDto _ConfigUserDto  = (ConfigUserDto) dto;
		java.io.BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new ConfigUserDto();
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
					_ConfigUserDto = (ConfigUserDto) unmarshal(jr, _ConfigUserDto);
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
		
		return _ConfigUserDto;
	}	
	
	
	public DataObject unmarshal(JsonReader reader, ConfigUserDto dto) throws Exception {
		 while (reader.hasNext()) {
			 
		      String name = reader.nextName();
		      
		      setField(dto, reader, name);
		      
		    }
		 
		 return dto;
	}
	
	protected void setField(ConfigUserDto dto, JsonReader reader, String name) throws Exception {
		if("USER_NAME".equals(name)) { dto.setUSER_NAME(reader.nextString()); }		
		else if("USER_ID".equals(name)) { dto.setUSER_ID(reader.nextString()); }		
		else if("USER_PASSWD".equals(name)) { dto.setUSER_PASSWD(reader.nextString()); }		
		else if("USER_DIV".equals(name)) { dto.setUSER_DIV(reader.nextString()); }		
		else if("TEAM_LEADER".equals(name)) { dto.setTEAM_LEADER(reader.nextString()); }		
		else if("DEPT_CODE".equals(name)) { dto.setDEPT_CODE(reader.nextString()); }		
		else if("EMAIL".equals(name)) { dto.setEMAIL(reader.nextString()); }		
		else if("MOBILE_PHONE".equals(name)) { dto.setMOBILE_PHONE(reader.nextString()); }		
		else if("value".equals(name)) { dto.setValue(reader.nextString()); }		
		else if("DESCRIPTION".equals(name)) { dto.setDESCRIPTION(reader.nextString()); }		
		else { reader.skipValue(); }
	}
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}
	
	public DataObject unmarshal(org.w3c.dom.Node doc) throws Exception {
		return null;
	}
}
