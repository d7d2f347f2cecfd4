/*
 * Converts a DevRscDtos list to and from JSON of the form {"DevRscDto":[{…},{…}]}. Each array
 * element is written and read by a DevRscDtoMsgJson, and this class supplies the object braces
 * around each one. Parsing appends the elements to the target list and then clears every
 * modification flag.
 */
package com.renmeno.proobject.manager.common.dto;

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

import org.w3c.dom.Node;

public class DevRscDtosMsgJson extends Message{

	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject object) throws Exception {
		DevRscDtos _DevRscDtos = (DevRscDtos)object;
		if(_DevRscDtos == null){ return null; }
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DevRscDtos, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}		
	}

	/**
	 * An empty list writes no key at all, so the result is {}; reading {} back gives an empty
	 * list.
	 */
	public void marshal(DevRscDtos _DevRscDtos, JsonWriter writer) throws Exception {
		if( _DevRscDtos.sizeDevRscDto() > 0){
			writer.name("DevRscDto");
			DevRscDtoMsgJson __DevRscDto = new DevRscDtoMsgJson();
			writer.beginArray();
			for(int i = 0 ; i < _DevRscDtos.sizeDevRscDto(); i++){
				// Nulls can reach the list only through the raw list from getDevRscDtoList, and
				// they are skipped rather than written as null.
				if(_DevRscDtos.getDevRscDtoList().get(i) == null)continue;
				// The element marshaller writes bare fields, so each element needs its own
				// begin/end object here.
				writer.beginObject();
				__DevRscDto.marshal(_DevRscDtos.getDevRscDto(i), writer);
				writer.endObject();
			}
			writer.endArray();
		}
	}

	@Override
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject object, Node node) throws Exception {
	}

	/**
	 * Returns a copy with U+0000 characters removed, so "a\0b" becomes "ab"; null gives "".
	 */
	public String removeNullChar(String charString){
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++){
			if(charString.charAt(i) == 0) sb.append("");
			else sb.append(charString.charAt(i));
		}		
		return sb.toString();
	}

	/**
	 * Requires a non-null array; an empty array yields an empty DevRscDtos.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int length) throws Exception {
		DevRscDtos _DevRscDtos = new DevRscDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new DevRscDtos();
		try {
			 reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			 jr  = new JsonReader(reader);		 
			 jr.beginObject();
			 _DevRscDtos = (DevRscDtos)unmarshal(jr, _DevRscDtos);
			 jr.endObject();
			 jr.close();
		} finally {
				if(jr != null) { jr.close(); }
				if(reader != null) { reader.close(); }
		}
		return _DevRscDtos;
	}

	/**
	 * Parsed elements are appended after any that the given object already holds. For an empty
	 * array a new DevRscDtos is returned instead of the object passed in.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject object) throws Exception {
		DevRscDtos _DevRscDtos = (DevRscDtos)object;
		BufferedReader reader  = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new DevRscDtos();
		 try {
			 reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			 jr  = new JsonReader(reader);		 
			 jr.beginObject();
			 _DevRscDtos = (DevRscDtos)unmarshal(jr, _DevRscDtos);
			 jr.endObject();
			 jr.close();
		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _DevRscDtos;
	}

	/* For use Other Message*/
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, DevRscDtos _DevRscDtos) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(_DevRscDtos, reader, name);
		}
		// Clears the list, object and element flags.
		_DevRscDtos.clearAllIsModified();
		return _DevRscDtos;
	}
	/**
	 * A JSON null under "DevRscDto" makes beginArray throw IllegalStateException. Any other key
	 * has its value skipped.
	 */
	protected void setField(DevRscDtos _DevRscDtos, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "DevRscDto" : 
			reader.beginArray();
			DevRscDtoMsgJson __DevRscDto = new DevRscDtoMsgJson();
			while(reader.hasNext()) {
				DevRscDto ___DevRscDto = new DevRscDto();
				reader.beginObject();
				// Adds through the raw list, which raises no flags. The element unmarshal returns
				// the same DTO it was given, already cleared.
				_DevRscDtos.getDevRscDtoList().add((DevRscDto) __DevRscDto.unmarshal(reader, ___DevRscDto));
				reader.endObject();
			}
			reader.endArray();
			return;
		}
		reader.skipValue();
	}

	@Override
	public int unmarshal(byte[] bytes, int length, com.renmeno.proobject.model.dataobject.DataObject object) {
		return -1;
	}

	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception{
		return null;
	}

}
