/*
 * Converts a MasterNodeInfoServiceDTO to and from a flat JSON object, using the inherited encoding
 * field for both bytes-to-text directions. Marshalling opens one object, lets the parent write its
 * fields first, then appends this DTO's fields. Unmarshalling opens the object and passes each
 * name to setField, which sends unrecognised names to the parent, then clears the DTO's modified
 * flags. The org.w3c.dom Node variants write nothing and read null, and the offset-based read
 * returns -1.
 */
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

import org.w3c.dom.Node;

public class MasterNodeInfoServiceDTOMsgJson extends CommDTOMsgJson {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		MasterNodeInfoServiceDTO dto =  (MasterNodeInfoServiceDTO) obj;
		
		// A null input yields null rather than an empty JSON object.
		if (dto == null)
			return null;
		
		JsonWriter jw = null;
		BufferedWriter bw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Text is encoded with this.encoding, the same charset the unmarshal methods decode
			// with, so both ends must agree on it.
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			
			marshal(dto, jw);
			
			jw.endObject();
			// Closing flushes the buffered writer chain into the byte stream before toByteArray
			// reads it; without it the output could be cut short.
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
	 * Writes into an object the caller has already begun and will end, which lets other writers
	 * nest this DTO. Reference fields are skipped when null, while nodePort, IsSuccess,
	 * nodeTcpPort and nodeFilePort are written with no null check.
	 */
	public void marshal(MasterNodeInfoServiceDTO dto, JsonWriter writer)
			throws Exception {
		
		super.marshal(dto, writer);

		if (dto.getNodeIp() != null) {
			writer.name("nodeIp");
			writer.value(dto.getNodeIp());
		}
		
		writer.name("nodePort");
		writer.value(dto.getNodePort());
		
		if (dto.getServiceName() != null) {
			writer.name("serviceName");
			writer.value(dto.getServiceName());
		}
		
		if (dto.getServiceGroupName() != null) {
			writer.name("serviceGroupName");
			writer.value(dto.getServiceGroupName());
		}
		
		if (dto.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(dto.getApplicationName());
		}
		
		if (dto.getLogicalName() != null) {
			writer.name("logicalName");
			writer.value(dto.getLogicalName());
		}
		
		if (dto.getPhysicalName() != null) {
			writer.name("physicalName");
			writer.value(dto.getPhysicalName());
		}
		
		// The key is capitalised and must match the "IsSuccess" case in setField, or the value is
		// not read back.
		writer.name("IsSuccess");
		writer.value(dto.getIsSuccess());
		
		if (dto.getId() != null) {
			writer.name("id");
			writer.value(dto.getId());
		}
		
		if (dto.getResourceType() != null) {
			writer.name("resourceType");
			writer.value(dto.getResourceType());
		}
		
		if (dto.getBatchType() != null) {
			writer.name("batchType");	
			writer.value(dto.getBatchType());
		}
		
		if (dto.getServiceType() != null) {
			writer.name("serviceType");	
			writer.value(dto.getServiceType());
		}
		
		if (dto.getInputDto() != null) {
			writer.name("inputDto");	
			writer.value(dto.getInputDto());
		}
		
		if (dto.getOutputDto() != null) {
			writer.name("outputDto");	
			writer.value(dto.getOutputDto());
		}
		
		writer.name("nodeTcpPort");	
		writer.value(dto.getNodeTcpPort());
		
		writer.name("nodeFilePort");	
		writer.value(dto.getNodeFilePort());
	}
	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}
	
	@Override
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}
	
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		return -1;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		MasterNodeInfoServiceDTO dto = new MasterNodeInfoServiceDTO();
		
		JsonReader jr = null;
		BufferedReader reader = null;
		
		int bytesLen = bytes.length;
		
		// An empty array returns a fresh DTO without parsing anything.
		if (bytesLen <= 0) {
			return new MasterNodeInfoServiceDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			// The helper consumes every remaining name and value, so endObject then finds the
			// closing brace.
			dto = (MasterNodeInfoServiceDTO) unmarshal(jr, dto);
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

		return (DataObject) dto;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dataObject) throws Exception {
		MasterNodeInfoServiceDTO dto = (MasterNodeInfoServiceDTO) dataObject;
		
		JsonReader jr = null;
		BufferedReader reader = null;
		
		int bytesLen = bytes.length;
		
		if (bytesLen <= 0) {
			return new MasterNodeInfoServiceDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			dto = (MasterNodeInfoServiceDTO) unmarshal(jr, dto);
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

		return (DataObject) dto;
	}

	/**
	 * Reads name and value pairs until the current object has no more, so the caller must have
	 * called beginObject.
	 */
	public DataObject unmarshal(JsonReader reader, MasterNodeInfoServiceDTO dto) throws Exception {
		String name;
		
		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Runs only after every setter has been called, so the flags are cleared once the whole
		// object has been read.
		dto.clearAllIsModified();
		
		return dto;
	}
	
	/**
	 * Each case must consume exactly one value so that the reader stays on the next name. A value
	 * of the wrong type, such as text for nodePort, makes nextInt throw.
	 */
	protected void setField(MasterNodeInfoServiceDTO dto, JsonReader reader, String name) throws Exception {
		
		switch (name) {
		case "nodeIp":
			dto.setNodeIp(reader.nextString());
			break;
		case "nodePort":
			dto.setNodePort(reader.nextInt());
			break;
		case "serviceName":
			dto.setServiceName(reader.nextString());
			break;
		case "serviceGroupName":
			dto.setServiceGroupName(reader.nextString());
			break;
		case "applicationName":
			dto.setApplicationName(reader.nextString());
			break;
		case "logicalName":
			dto.setLogicalName(reader.nextString());
			break;
		case "physicalName":
			dto.setPhysicalName(reader.nextString());
			break;
		case "IsSuccess":
			dto.setIsSuccess(reader.nextBoolean());
			break;
		case "id":
			dto.setId(reader.nextString());
			break;
		case "resourceType":
			dto.setResourceType(reader.nextString());
			break;
		case "batchType":
			dto.setBatchType(reader.nextString());
			break;
		case "serviceType":
			dto.setServiceType(reader.nextString());
			break;
		case "inputDto":
			dto.setInputDto(reader.nextString());
			break;
		case "outputDto":
			dto.setOutputDto(reader.nextString());
			break;
		case "nodeTcpPort":
			dto.setNodeTcpPort(reader.nextInt());
			break;
		case "nodeFilePort":
			dto.setNodeFilePort(reader.nextInt());
			break;
		default:
			// Names not listed here, such as the fields written by super.marshal, are handled by
			// the parent.
			super.setField(dto, reader, name);
			break;
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
