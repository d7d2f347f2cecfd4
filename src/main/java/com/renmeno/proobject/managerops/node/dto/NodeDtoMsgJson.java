package com.renmeno.proobject.managerops.node.dto;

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

public class NodeDtoMsgJson extends Message {

	/**
	 * Serialize the {@code DataObject} to JSON String format.
	 * @param  obj : DataObject to be serialized
	 * @return JSON string bytes
	 * @throws Exception
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		NodeDto _NodeDto = (NodeDto)obj;
		
		if (_NodeDto == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_NodeDto, jw);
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
	 * Serialize the {@code NodeDto} to JSON String format.
	 * @param  _NodeDto : {@code NodeDto} to be serialized
	 * @param  writer : JsonWriter
	 * @throws Exception
	 */
	public void marshal(NodeDto _NodeDto, JsonWriter writer) throws Exception {
		
		//field : node_id
		writer.name("node_id");
		if (_NodeDto.getNode_id() != null) {
			writer.value(_NodeDto.getNode_id());
		} else {
			writer.nullValue();
		}
		
		//field : node_name
		writer.name("node_name");
		if (_NodeDto.getNode_name() != null) {
			writer.value(_NodeDto.getNode_name());
		} else {
			writer.nullValue();
		}
		
		//field : host
		writer.name("host");
		if (_NodeDto.getHost() != null) {
			writer.value(_NodeDto.getHost());
		} else {
			writer.nullValue();
		}
		
		//field : port
		writer.name("port");
		if (_NodeDto.getPort() != null) {
			writer.value(_NodeDto.getPort());
		} else {
			writer.nullValue();
		}
		
		//field : file_port
		writer.name("file_port");
		if (_NodeDto.getFile_port() != null) {
			writer.value(_NodeDto.getFile_port());
		} else {
			writer.nullValue();
		}
		
		//field : tcp_port
		writer.name("tcp_port");
		if (_NodeDto.getTcp_port() != null) {
			writer.value(_NodeDto.getTcp_port());
		} else {
			writer.nullValue();
		}
		
		//field : description
		writer.name("description");
		if (_NodeDto.getDescription() != null) {
			writer.value(_NodeDto.getDescription());
		} else {
			writer.nullValue();
		}
		
		//field : node_is_ssl
		writer.name("node_is_ssl");
		if (_NodeDto.getNode_is_ssl() != null) {
			writer.value(_NodeDto.getNode_is_ssl());
		} else {
			writer.nullValue();
		}
		
		//field : node_type
		writer.name("node_type");
		if (_NodeDto.getNode_type() != null) {
			writer.value(_NodeDto.getNode_type());
		} else {
			writer.nullValue();
		}
		
		//field : monitoring_node_id
		writer.name("monitoring_node_id");
		if (_NodeDto.getMonitoring_node_id() != null) {
			writer.value(_NodeDto.getMonitoring_node_id());
		} else {
			writer.nullValue();
		}
		
		//field : monitoring_node_name
		writer.name("monitoring_node_name");
		if (_NodeDto.getMonitoring_node_name() != null) {
			writer.value(_NodeDto.getMonitoring_node_name());
		} else {
			writer.nullValue();
		}
		
		//field : job_id
		writer.name("job_id");
		if (_NodeDto.getJob_id() != null) {
			writer.value(_NodeDto.getJob_id());
		} else {
			writer.nullValue();
		}
		
		//field : node_weight
		writer.name("node_weight");
		writer.value(_NodeDto.getNode_weight());
		
		//field : status
		writer.name("status");
		if (_NodeDto.getStatus() != null) {
			writer.value(_NodeDto.getStatus());
		} else {
			writer.nullValue();
		}
		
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
		NodeDto _NodeDto = new NodeDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) return new NodeDto();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_NodeDto = (NodeDto) unmarshal(jr, _NodeDto);
			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
			{ jr.close(); }
			if (reader != null)
			{ reader.close(); }
		}

		return _NodeDto;
	}

    /**
     * Deserialize the JSON string bytes to existed {@code DataObject}.
     * @param  bytes : bytes to be deserialized
     * @param  dto : {@code DataObject} (existed DTO instance)
     * @return {@code DataObject}
     * @throws Exception
     */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		NodeDto _NodeDto = (NodeDto) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) return new NodeDto();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_NodeDto = (NodeDto) unmarshal(jr, _NodeDto);
			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
			{ jr.close(); }
			if (reader != null)
			{ reader.close(); }
		}

		return _NodeDto;
	}

    /**
     * Deserialize the JSON string bytes to existed {@code DataObject}.
     * @param  reader: {@code JsonReader}
     * @param  dto: {@code DataObject} (existed DTO instance)
     * @return {@code DataObject}
     * @throws Exception
     */
	public DataObject unmarshal(JsonReader reader, NodeDto dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	
	protected void setField(NodeDto dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			
			case "node_id":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setNode_id(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "node_name":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setNode_name(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "host":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setHost(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "port":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setPort(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "file_port":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setFile_port(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "tcp_port":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setTcp_port(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "description":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setDescription(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "node_is_ssl":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setNode_is_ssl(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "node_type":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setNode_type(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "monitoring_node_id":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setMonitoring_node_id(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "monitoring_node_name":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setMonitoring_node_name(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "job_id":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setJob_id(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			
			case "node_weight":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setNode_weight(reader.nextInt());
				} else {
					reader.nextNull();
				}
				break;
			
			case "status":
				
				if (reader.peek() != JsonToken.NULL) {
					dto.setStatus(reader.nextString());
				} else {
					reader.nextNull();
				}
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
