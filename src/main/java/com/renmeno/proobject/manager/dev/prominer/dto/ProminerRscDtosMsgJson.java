package com.renmeno.proobject.manager.dev.prominer.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ProminerRscDtosMsgJson extends ProManagerCommDtoMsgJson{

	public ProminerRscDtosMsgJson() {
		super();
	}
	
	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		
		ProminerRscDtos _ProminerRscDtos = (ProminerRscDtos)obj;
		if(_ProminerRscDtos == null)
		{
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out,this.encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_ProminerRscDtos,jw);
			jw.endObject();
			jw.close();		
			return out.toByteArray();	
		}finally{
			if (jw != null) { jw.close(); }
			if (bw != null) { bw.close(); }		
		}	
	}
	
	
	public void marshal(ProminerRscDtos _ProminerRscDtos, JsonWriter writer) throws Exception 
	{
		super.marshal(_ProminerRscDtos, writer);
		
		writer.name("ProminerRscDto");
		com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDtoMsgJson __ProminerRscDto = new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDtoMsgJson();
		writer.beginArray();
		for(int i = 0; i<_ProminerRscDtos.sizeProminerRscDto();i++){
		if (_ProminerRscDtos.getProminerRscDtoList().get(i) != null) {
		writer.beginObject();
		__ProminerRscDto.marshal(_ProminerRscDtos.getProminerRscDto(i), writer);
		writer.endObject();
		}
		}
		writer.endArray();
	
		
	}

	public void marshal(DataObject dataobject, org.w3c.dom.Node node)	throws Exception 
	{
		
	}

	public String removeNullChar(String charString)
	{
		if(charString==null)
		{
			return "";
		}
		else
		{
			StringBuffer sb=new StringBuffer();
			for(int i=0;i<charString.length();i++)
			{
				if(charString.charAt(i)=='\u0000')
				{
					sb.append("");
				}
				else
				{
					sb.append(charString.charAt(i));
				}
			}
			return sb.toString();
		}
	}
	
	@Override
	public DataObject unmarshal(byte[] _bytes, int _length) throws Exception 
	{
		ProminerRscDtos _ProminerRscDtos = new ProminerRscDtos();
				
		BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		
		if(_bytes.length<=0)
		{
			return new ProminerRscDtos();
		}
		
		try
		{
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ProminerRscDtos = (ProminerRscDtos)this.unmarshal(jr,_ProminerRscDtos);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null){ jr.close(); }
			if(reader != null){ reader.close();	}	
		}
		return _ProminerRscDtos;
	}
	
	@Override
	public DataObject unmarshal(byte[] _bytes, DataObject _dto) throws Exception 
	{
		ProminerRscDtos _ProminerRscDtos = (ProminerRscDtos)_dto;
		
		BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		
		if(_bytes.length<=0)
		{
			return new ProminerRscDtos();
		}
		
		try
		{
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ProminerRscDtos = (ProminerRscDtos)this.unmarshal(jr,_ProminerRscDtos);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null){ jr.close(); }
			if(reader != null){ reader.close();	}	
		}
		return _ProminerRscDtos;
	}
	
	public DataObject unmarshal(com.google.gson.stream.JsonReader reader, com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDtos dto) throws Exception
	{
		String name;
		while(reader.hasNext()){
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ProminerRscDtos dto, com.google.gson.stream.JsonReader reader, String name) throws Exception {
		switch(name){
			case "ProminerRscDto":{
				reader.beginArray();
				ProminerRscDtoMsgJson __ProminerRscDto = new ProminerRscDtoMsgJson();
				
				while(reader.hasNext()){
					ProminerRscDto ___ProminerRscDto = new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto();
					reader.beginObject();
					dto.getProminerRscDtoList().add((ProminerRscDto)__ProminerRscDto.unmarshal(reader, ___ProminerRscDto));
					reader.endObject();
				}
				reader.endArray();
				return;
				}
				default : {
					super.setField(dto, reader, name);
					break;
				}
		}
	}
		
	@Override
	public int unmarshal(byte[] bytes, int _length, DataObject dataobject)	{
		return -1;
	}

	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception 
	{
		return null;
	}


}
