package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class CommentTemplateServiceDTOMsgJson extends CommDTOMsgJson{
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	public byte[] marshal(DataObject obj) throws Exception {
		CommentTemplateServiceDTO dto = (CommentTemplateServiceDTO)obj;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding)) ;
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(dto, jw);

			jw.endObject();
			jw.close();

			return out.toByteArray() ;
		}finally{
			if(jw != null){	jw.close();	}
			if(bw != null){ bw.close();	}
		}
    }

	public void marshal(CommentTemplateServiceDTO dto, JsonWriter writer) throws Exception {
		super.marshal(dto, writer);
		writer.name("historyTemplate");
		if(dto.getHistoryTemplate() == null) {
			writer.value("");
		}else {
			writer.value( removeNullChar(dto.getHistoryTemplate()));
		}
		writer.name("methodTemplate");
		if(dto.getMethodTemplate() == null) {
			writer.value("");
		}else {
			writer.value( removeNullChar(dto.getMethodTemplate()));
		}
		writer.name("classTemplate");
		if(dto.getClassTemplate() == null) {
			writer.value("");
		}else {
			writer.value( removeNullChar(dto.getClassTemplate()));
		}
		writer.name("licenseTemplate");
		if(dto.getLicenseTemplate() == null) {
			writer.value("");
		}else {
			writer.value( removeNullChar(dto.getLicenseTemplate()));
		}
	}

	public void marshal(DataObject dataObject, org.w3c.dom.Node node) throws Exception {}

	public int unmarshal(byte[] bytes, int index, DataObject dataObject) { return -1; }

	public String removeNullChar(String charString){
		if(charString == null) return "";


		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') {
				sb.append("");
			}else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		CommentTemplateServiceDTO result = new CommentTemplateServiceDTO();
	 
	 BufferedReader reader = null; 
	 JsonReader jr = null; 
	 
	 if(bytes.length <= 0) return new CommentTemplateServiceDTO();
	 try{
		 reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
		jr = new JsonReader(reader);

		jr.beginObject();

		result = (CommentTemplateServiceDTO)unmarshal(jr,result);

		jr.endObject();
		jr.close();
	 }finally{
		if(jr != null){ jr.close(); }
		if(reader != null) {reader.close(); }
	}
		
		return result;
    }
	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		CommentTemplateServiceDTO result = (CommentTemplateServiceDTO)dto;
	 
		BufferedReader reader = null; 
		JsonReader jr = null; 
	 		
		if(bytes.length <= 0) return new CommentTemplateServiceDTO();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
	
			jr.beginObject();
			
			while(jr.hasNext()) {
				String name = jr.nextName();
				if(name.equals("dto")) {
					jr.beginObject();
					result = (CommentTemplateServiceDTO)unmarshal(jr,result);
					jr.endObject();
				}else { 
					jr.skipValue();
	 			}
			}
			
			jr.endObject();
			jr.close();
			
		}finally{
			if(jr != null){ jr.close(); }
			if(reader != null) {reader.close(); }
		} 
				
		return result;
	}
	 
	public DataObject unmarshal(JsonReader reader, CommentTemplateServiceDTO dto) throws Exception {
		
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto,reader,name);
		}
		
		return dto;
	}
	
	protected void setField(CommentTemplateServiceDTO dto, JsonReader reader,String name) throws Exception {
		if("historyTemplate".equals(name)) {
			dto.setHistoryTemplate(reader.nextString());
		}
		else if("methodTemplate".equals(name)) {
			dto.setMethodTemplate(reader.nextString());
		}
		else if("classTemplate".equals(name)) {
			dto.setClassTemplate(reader.nextString());
		}
		else if("licenseTemplate".equals(name)) {
			dto.setLicenseTemplate(reader.nextString());
		}
		else super.setField(dto,reader,name);
	}
	
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception{
		return null;
	}
}
