package com.renmeno.proobject.managerops.node.dto;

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

public class NodeDtosMsgJson extends Message {

	/**
	 * Serialize the {@code DataObject} to JSON String format.
	 * @param  obj : DataObject to be serialized
	 * @return JSON string bytes
	 * @throws Exception
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		NodeDtos _NodeDtos = (NodeDtos)obj;
		
		if (_NodeDtos == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_NodeDtos, jw);
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
			
		} finally {
			if (jw != null)
			{ jw.close(); }
			if (bw != null)
			{ bw.close(); }
		}
	}
	
	/**
	 * Serialize the {@code NodeDtos} to JSON String format.
	 * @param  _NodeDtos : {@code NodeDtos} to be serialized
	 * @param  writer : JsonWriter
	 * @throws Exception
	 */
	public void marshal(NodeDtos _NodeDtos, JsonWriter writer) throws Exception {
		
		//field : NodeDto
		writer.name("NodeDto");
		NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
		writer.beginArray();			
			for (int i = 0; i < _NodeDtos.sizeNodeDto(); i++) {
				if (_NodeDtos.getNodeDtoList().get(i) == null) continue;
					writer.beginObject();
					__NodeDto.marshal(_NodeDtos.getNodeDto(i), writer);
					writer.endObject(); 
			}
		writer.endArray();
		
	}
	
	/** not supported, use JSON marshal method
   */
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}
	
	public String removeNullChar(String charString) {
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if ( charString.charAt(i) == '\u0000' )
				sb.append("");
			else 
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

    /**
     * Deserialize the JSON string bytes to {@code DataObject}.
     * @param  bytes : bytes to be deserialized
     * @param  index : unused field
     * @return {@code DataObject}
     * @throws Exception
     */
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		NodeDtos _NodeDtos = new NodeDtos();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) return new NodeDtos();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_NodeDtos = (NodeDtos) unmarshal(jr, _NodeDtos);
			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
			{ jr.close(); }
			if (reader != null)
			{ reader.close(); }
		}

		return _NodeDtos;
	}

    /**
     * Deserialize the JSON string bytes to existed {@code DataObject}.
     * @param  bytes : bytes to be deserialized
     * @param  dto : {@code DataObject} (existed DTO instance)
     * @return {@code DataObject}
     * @throws Exception
     */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		NodeDtos _NodeDtos = (NodeDtos) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) return new NodeDtos();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_NodeDtos = (NodeDtos) unmarshal(jr, _NodeDtos);
			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
			{ jr.close(); }
			if (reader != null)
			{ reader.close(); }
		}

		return _NodeDtos;
	}

    /**
     * Deserialize the JSON string bytes to existed {@code DataObject}.
     * @param  reader: {@code JsonReader}
     * @param  dto: {@code DataObject} (existed DTO instance)
     * @return {@code DataObject}
     * @throws Exception
     */
	public DataObject unmarshal(JsonReader reader, NodeDtos dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(NodeDtos dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			
			case "NodeDto":
				reader.beginArray();
                NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson(); 
				while (reader.hasNext()) {
                    NodeDto ___NodeDto = new NodeDto();
                    reader.beginObject();
                    dto.getNodeDtoList().add((NodeDto)__NodeDto.unmarshal(reader, ___NodeDto)); 
                    reader.endObject();
				}
				reader.endArray();
				break;
			
			default:
				reader.skipValue();
				break;
		}
	}

	/** not supported, use JSON unmarshal method
	 */
	@Override
	public int unmarshal(byte[] stream, int offset, DataObject dto) {
		return -1;
	}

	/** not supported, use JSON unmarshal method
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
