package com.renmeno.proobject.devserver.master.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;

public class BuildResourceInfoDTOMsgJson extends com.renmeno.promapper.engine.base.Message {

	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception{
		com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO _BuildResourceInfoDTO = (BuildResourceInfoDTO)obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		byte[] ret = null;

		if (_BuildResourceInfoDTO == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_BuildResourceInfoDTO, jw);
			jw.endObject();
			jw.close();
			ret = out.toByteArray();
		} finally {
			if(jw!=null) 
				jw.close();
			if(bw!=null) 
				bw.close();
		}
		return ret;
	}

	public void marshal(com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO _BuildResourceInfoDTO, com.google.gson.stream.JsonWriter writer) throws Exception{
		if(_BuildResourceInfoDTO.getBuildNumber() != null){
			writer.name("buildNumber");
			writer.value(_BuildResourceInfoDTO.getBuildNumber());
		}
		if(_BuildResourceInfoDTO.getProjectName() != null){
			writer.name("projectName");
			writer.value(_BuildResourceInfoDTO.getProjectName());
		}
	}

	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception{
	}

	public String removeNullChar(String charString){
		if (charString != null) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < charString.length(); i++) {
				if (charString.charAt(i) == '\u0000') {
					sb.append("");
				} else {
					sb.append(charString.charAt(i));
				}
			}
			charString = sb.toString();

		} else {
			charString = "";
		}

		return charString;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception{
		BufferedReader reader = null;
		JsonReader jr = null;
		 com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO _BuildResourceInfoDTO = new com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO();
		
		if(bytes.length <= 0) return new com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO(); 
		
		try {
			reader = new BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);
			jr.beginObject();
			_BuildResourceInfoDTO = (BuildResourceInfoDTO)unmarshal(jr, _BuildResourceInfoDTO);
			jr.endObject();
			jr.close();
		}finally {
			if(jr!=null) 
				jr.close();
			if(reader!=null) 
				reader.close();
		}
		return _BuildResourceInfoDTO;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception{
		BufferedReader reader = null;
		JsonReader jr = null;
		 com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO _BuildResourceInfoDTO = (BuildResourceInfoDTO)dto;
		
		if(bytes.length <= 0) return new com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO(); 
		
		try {
			reader = new BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);
			jr.beginObject();
			_BuildResourceInfoDTO = (BuildResourceInfoDTO)unmarshal(jr, _BuildResourceInfoDTO);
			jr.endObject();
			jr.close();
		}finally {
			if(jr!=null) 
				jr.close();
			if(reader!=null) 
				reader.close();
		}
		return _BuildResourceInfoDTO;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(com.google.gson.stream.JsonReader reader, com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO dto) throws Exception{
		String name = null;

		while(reader.hasNext()){
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(com.renmeno.proobject.devserver.master.dto.BuildResourceInfoDTO dto, JsonReader reader, String name) throws Exception {
		switch(name){
		case "buildNumber":
			dto.setBuildNumber(reader.nextString());
			break;
		case "projectName":
			dto.setProjectName(reader.nextString());
			break;
		default:
			reader.skipValue();
			break;
		}

	}
	public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
		return -1;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception{
		return null;
	}
}
