package com.renmeno.proobject.devserver.dto;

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

public class PatchFileClassPathDTOMsgJson extends Message {

	

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		PatchFileClassPathDTO _PatchFileClassPathDTO = new PatchFileClassPathDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new PatchFileClassPathDTO();
		}

		try{
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PatchFileClassPathDTO = (PatchFileClassPathDTO) unmarshal(jr, _PatchFileClassPathDTO);
			jr.endObject();
			jr.close();
			
		} finally {
			if(jr !=null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _PatchFileClassPathDTO;		
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		PatchFileClassPathDTO _PatchFileClassPathDTO = (PatchFileClassPathDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new PatchFileClassPathDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_PatchFileClassPathDTO = (PatchFileClassPathDTO) unmarshal(jr, _PatchFileClassPathDTO);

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

		return _PatchFileClassPathDTO;
	}
	
	public DataObject unmarshal(JsonReader reader, PatchFileClassPathDTO dto) throws Exception {
		
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(PatchFileClassPathDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "patchFileClassPath":
				dto.setPatchFileClassPath(reader.nextString());
				break;
			default:
				reader.skipValue();
		}
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		PatchFileClassPathDTO _PatchFileClassPathDTO = (PatchFileClassPathDTO) obj;

		if(_PatchFileClassPathDTO == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			this.marshal(_PatchFileClassPathDTO, jw);

			jw.endObject();
			jw.close();
			return out.toByteArray();

		} finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}
	
	public void marshal(PatchFileClassPathDTO _PatchFileClassPathDTO, JsonWriter writer ) throws Exception {
		if (_PatchFileClassPathDTO.getPatchFileClassPath() != null) {
			writer.name("patchFileClassPath");
			writer.value(_PatchFileClassPathDTO.getPatchFileClassPath());
		}
	}
	
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		
		for(int i = 0 ; i < charString.length() ; i++) {
			if(charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}
}
