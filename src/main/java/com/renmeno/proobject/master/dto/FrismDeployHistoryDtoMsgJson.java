/*
 * Converts a FrismDeployHistoryDto to and from a flat JSON object holding node_id and group_id,
 * using Gson's streaming reader and writer. The byte-array methods open and close the outer object
 * and delegate to the stream-level marshal or unmarshal, which work inside an object the caller
 * has opened. Reading dispatches each name to setField, skips unknown names and accepts JSON null
 * for either field, then clears the DTO's modification flags.
 */
package com.renmeno.proobject.master.dto;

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

public class FrismDeployHistoryDtoMsgJson  extends Message {
	
	 @Override
	 public byte[] marshal(DataObject obj)  throws Exception {
		FrismDeployHistoryDto _FrismDeployHistoryDto  = (FrismDeployHistoryDto)obj;
		if (_FrismDeployHistoryDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_FrismDeployHistoryDto, jw);
			jw.endObject();
			// Closing flushes the buffered writers into out; calling toByteArray before this could
			// return incomplete text.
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
	
	/**
	 * Both names are always written, with JSON null for a null value, so every object carries
	 * node_id and group_id.
	 */
	public void marshal(FrismDeployHistoryDto _FrismDeployHistoryDto, JsonWriter writer) throws Exception {		
		writer.name("node_id");
		if (_FrismDeployHistoryDto.getNode_id() != null) { 
			writer.value(_FrismDeployHistoryDto.getNode_id());
		} else {						 
			writer.nullValue(); 
		}						
		writer.name("group_id");
		if (_FrismDeployHistoryDto.getGroup_id() != null) { 
			writer.value(_FrismDeployHistoryDto.getGroup_id());
		} else {						 
			writer.nullValue(); 
		}						
							
	}
	
	public void marshal(DataObject dataObject, Node node) throws Exception { 
		return;
	}
		
	/**
	 * Drops every NUL character from the string and maps null to the empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {	
		FrismDeployHistoryDto _FrismDeployHistoryDto = new FrismDeployHistoryDto();
		BufferedReader reader = null;	
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new FrismDeployHistoryDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_FrismDeployHistoryDto = (FrismDeployHistoryDto)unmarshal(jr, _FrismDeployHistoryDto);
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
		return _FrismDeployHistoryDto;
	}
	
	@Override
	 public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {		
		FrismDeployHistoryDto _FrismDeployHistoryDto  = (FrismDeployHistoryDto)dto;	
		BufferedReader reader = null;	
		JsonReader jr = null;		
		if (bytes.length <= 0) {
			return new FrismDeployHistoryDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_FrismDeployHistoryDto = (FrismDeployHistoryDto)unmarshal(jr, _FrismDeployHistoryDto);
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
		return _FrismDeployHistoryDto;		
	}	
	
	 /**
	  * Setters mark fields as modified during parsing; clearing the flags afterwards leaves a
	  * freshly read DTO reporting no modified fields.
	  */
	 public DataObject unmarshal(JsonReader reader, FrismDeployHistoryDto dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(FrismDeployHistoryDto dto, JsonReader reader, String name) throws Exception  {
		switch (name) {
			case "node_id":
				 // A JSON null is consumed with nextNull and the setter is not called, so reading
				 // into an existing dto keeps its previous node_id.
				 if (reader.peek() != JsonToken.NULL) { 
					dto.setNode_id(reader.nextString());break;
				} else {  
				    reader.nextNull();break;
				}		
			case "group_id":
				 if (reader.peek() != JsonToken.NULL) { 
					dto.setGroup_id(reader.nextString());break;
				} else {  
				    reader.nextNull();break;
				}		
			// Names other than the two fields are consumed with skipValue and ignored.
			default :
				reader.skipValue();
				break;
		}
	}

	@Override
	public int unmarshal(byte[] ch, int ch_off, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
