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

/**
 * <PRE>
 * Descriptions
 *    JSON Marshaling Class
 * </PRE>
 */
public class RuntimeLibClassPathDTOMsgJson extends Message {
 
	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {
		RuntimeLibClassPathDTO dto = (RuntimeLibClassPathDTO) dataObject;
	
		if(dto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
			
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}		
		
		
	}
	
	public void marshal(RuntimeLibClassPathDTO dto, JsonWriter writer) throws Exception{
			
			if (dto.getRuntimeLibClassPath() != null){
				writer.name("runtimeLibClassPath");
				writer.value(dto.getRuntimeLibClassPath());
			}
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++) {
			if(charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
				
			}
		}
		return sb.toString();
	}  

	@Override
	public DataObject unmarshal(byte[] target, int start)
			throws Exception {
		RuntimeLibClassPathDTO result = new RuntimeLibClassPathDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(target.length <= 0){
			return new RuntimeLibClassPathDTO();
		}
		
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(target), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			result = (RuntimeLibClassPathDTO) unmarshal(jr, result);
			jr.endObject();
			jr.close();

		}finally{
			if(jr != null){jr.close();}
			if(reader != null){reader.close();}
		}
		return result;
	}

	@Override
	public DataObject unmarshal(byte[] target, DataObject dataObject) throws Exception {
		RuntimeLibClassPathDTO result = (RuntimeLibClassPathDTO) dataObject;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(target.length <= 0){
			return new RuntimeLibClassPathDTO();
		}
		
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(target), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			result = (RuntimeLibClassPathDTO) unmarshal(jr, result);
			jr.endObject();
			jr.close();

		}finally{
			if(jr != null){jr.close();}
			if(reader != null){reader.close();}
		}

		return result;
	}
	
	public DataObject unmarshal(JsonReader reader, RuntimeLibClassPathDTO dto)
			throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Common fieldName setter
	 * 
	 * @param dto
	 *            target dto
	 * @param reader
	 *            JsonReader
	 * @param name
	 *            fieldName
	 * @throws Exception
	 *             all
	 */
	
	protected void setField(RuntimeLibClassPathDTO dto, JsonReader reader, String name) throws Exception {

			switch(name){										
				case "runtimeLibClassPath"	: 		dto.setRuntimeLibClassPath(reader.nextString());break;
				default						:		reader.skipValue();; break;
			}
	}
	
	@Override
	public int unmarshal(byte[] target, int start, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
