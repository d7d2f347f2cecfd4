package com.renmeno.proobject.manager.dev.meta.dto;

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

public class TableDtosMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		TableDtos _TableDtos =(TableDtos)obj;
		if(_TableDtos == null) {return null;}
		
		JsonWriter jw = null;
		BufferedWriter bw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_TableDtos, jw);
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
	
	public void marshal(TableDtos _TableDtos, JsonWriter writer) throws Exception {
		
		writer.name("TableDto");
		TableDtoMsgJson __TableDto = new TableDtoMsgJson();
		writer.beginArray();
		for (int i=0;i<_TableDtos.sizeTableDto();i++) {
			if (_TableDtos.getTableDto(i) != null ) {
				writer.beginObject();
				__TableDto.marshal(_TableDtos.getTableDto(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}
	
	public void marshal(DataObject dataobject, Node node) throws Exception {
		// JSON 타입은 Node 지원하지 않음
	}
	
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		} 
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++) {
			if(charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		TableDtos _TableDtos = new TableDtos();
		if (bytes.length<=0) {
			return new TableDtos();
		} 

		JsonReader jr = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TableDtos = (TableDtos)unmarshal(jr, _TableDtos);
			jr.endObject();
			jr.close();
		}finally {
			if(jr !=null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _TableDtos;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		TableDtos _TableDtos = (TableDtos)dto;
		
		if (bytes.length<=0) {
			return new TableDtos();
		}
		
		JsonReader jr = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TableDtos = (TableDtos)unmarshal(jr, _TableDtos);
			jr.endObject();
			jr.close();
		}finally {
			if(jr !=null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _TableDtos;
	}
	
	public DataObject unmarshal(JsonReader reader, TableDtos dto) throws Exception {
			while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
			
	protected void setField(TableDtos dto, JsonReader reader, String name) throws Exception {

		switch(name){

			case "TableDto":
				if(reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					TableDtoMsgJson __TableDto = new TableDtoMsgJson();
					while(reader.hasNext()) {
						if(reader.peek() != JsonToken.NULL) {
							TableDto ___TableDto = new TableDto();
							reader.beginObject();
							dto.addTableDto((TableDto)__TableDto.unmarshal(reader, ___TableDto));
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
		}
		reader.skipValue();
	}
			
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}
	
	public DataObject unmarshal(Node node) throws Exception {
		// JSON 타입은 Node 지원하지 않음		
		return null;
	}   
}
