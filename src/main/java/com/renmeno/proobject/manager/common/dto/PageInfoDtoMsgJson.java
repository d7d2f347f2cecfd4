package com.renmeno.proobject.manager.common.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class PageInfoDtoMsgJson extends com.renmeno.promapper.engine.base.Message {
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception{
		PageInfoDto _PageInfoDto = (PageInfoDto) obj;
		if(_PageInfoDto == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_PageInfoDto, jw);
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		}finally {
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}	
	}
    
	public void marshal(PageInfoDto _PageInfoDto, JsonWriter writer) throws Exception {
    	writer.name("pageNum");
    	writer.value(_PageInfoDto.getPageNum());
    	writer.name("pageLength");
    	writer.value(_PageInfoDto.getPageLength());
    	writer.name("sort");
    	writer.value(_PageInfoDto.getSort());
    	if (_PageInfoDto.getSortField() != null) {
		writer.name("sortField");
    	writer.value(_PageInfoDto.getSortField());
        }
    	if (_PageInfoDto.getSortingType() != null) {
		writer.name("sortingType");
    	writer.value(_PageInfoDto.getSortingType());
        }
	}
    
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) {
		if (charString==null) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			for (int i=0; i < charString.length(); i++) {
				if (charString.charAt(i) == '\u0000') {
					sb.append("");
				} else {
					sb.append(charString.charAt(i));
				}			
			}
				
			return sb.toString();
		}
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception {
		PageInfoDto _PageInfoDto = new PageInfoDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
			return new com.renmeno.proobject.manager.common.dto.PageInfoDto();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PageInfoDto = (com.renmeno.proobject.manager.common.dto.PageInfoDto)unmarshal(jr, _PageInfoDto);
			jr.endObject();
			jr.close();
			
		} finally {	
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}
		
		return _PageInfoDto;
	}
    
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
    	PageInfoDto _PageInfoDto = (PageInfoDto)dto;
    	
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
			return new com.renmeno.proobject.manager.common.dto.PageInfoDto();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PageInfoDto = (com.renmeno.proobject.manager.common.dto.PageInfoDto)unmarshal(jr, _PageInfoDto);
			jr.endObject();
			jr.close();
			
		} finally {	
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}
		return _PageInfoDto;
	}
    
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, PageInfoDto dto) throws Exception {
		String name;
		
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(PageInfoDto dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "pageNum" :
				dto.setPageNum(reader.nextInt());
				break;
			case "pageLength" :
				dto.setPageLength(reader.nextInt());
				break;
			case "sort" :
				dto.setSort(reader.nextBoolean());
				break;
			case "sortField" :
				dto.setSortField(reader.nextString());
				break;
			case "sortingType" :
				dto.setSortingType(reader.nextString());
				break;
			default: 
				reader.skipValue();
		}
	}
	
	public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
	return -1;
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
	return null;
	}
}
