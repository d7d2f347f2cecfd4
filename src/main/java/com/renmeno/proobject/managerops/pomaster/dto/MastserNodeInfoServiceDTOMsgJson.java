/*
 * Converts a MastserNodeInfoServiceDTO to and from a JSON object with Gson's streaming JsonWriter
 * and JsonReader, using the inherited encoding for the bytes. The byte-level marshal opens the
 * outer object and hands the writer to the writer-level marshal, which lets the parent write its
 * fields first and then appends this type's fields. The byte-level unmarshal methods open the
 * outer object and pass the reader to the reader-level unmarshal, which loops over the names and
 * routes each one to setField; setField falls back to the parent for names it does not know. After
 * parsing, the DTO's modified flags are cleared. The DOM Node and offset-based variants return
 * null or -1, or do nothing.
 */
package com.renmeno.proobject.managerops.pomaster.dto;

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

public class MastserNodeInfoServiceDTOMsgJson extends CommDTOMsgJson {

	@Override
	public byte[] marshal(DataObject dataobject) throws Exception {
		// The cast runs before the null check, so a null argument returns null. Any other
		// DataObject type throws ClassCastException.
		MastserNodeInfoServiceDTO _MastserNodeInfoServiceDTO = (MastserNodeInfoServiceDTO) dataobject;

		if (_MastserNodeInfoServiceDTO == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			// The writer-level marshal only emits name/value pairs, so it must run inside this
			// open object.
			jw.beginObject();
			marshal(_MastserNodeInfoServiceDTO, jw);
			jw.endObject();

			// Closing flushes the BufferedWriter into out. Without it, buffered characters could
			// be missing from toByteArray.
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
	 * Null string properties are omitted from the output. nodePort, IsSuccess, nodeTcpPort and
	 * nodeFilePort are written every time.
	 */
	public void marshal(MastserNodeInfoServiceDTO _MastserNodeInfoServiceDTO, JsonWriter writer)
			throws Exception {
		super.marshal(_MastserNodeInfoServiceDTO, writer);
		if (_MastserNodeInfoServiceDTO.getNodeIp() != null) {
			writer.name("nodeIp");
			writer.value(_MastserNodeInfoServiceDTO.getNodeIp());
		}
		writer.name("nodePort");
		writer.value(_MastserNodeInfoServiceDTO.getNodePort());
		if (_MastserNodeInfoServiceDTO.getServiceName() != null) {
			writer.name("serviceName");
			writer.value(_MastserNodeInfoServiceDTO.getServiceName());
		}
		if (_MastserNodeInfoServiceDTO.getServiceGroupName() != null) {
			writer.name("serviceGroupName");
			writer.value(_MastserNodeInfoServiceDTO.getServiceGroupName());
		}
		if (_MastserNodeInfoServiceDTO.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(_MastserNodeInfoServiceDTO.getApplicationName());
		}
		if (_MastserNodeInfoServiceDTO.getLogicalName() != null) {
			writer.name("logicalName");
			writer.value(_MastserNodeInfoServiceDTO.getLogicalName());
		}
		if (_MastserNodeInfoServiceDTO.getPhysicalName() != null) {
			writer.name("physicalName");
			writer.value(_MastserNodeInfoServiceDTO.getPhysicalName());
		}
		// The key starts with a capital I, and setField matches that exact spelling, so the two
		// must change together.
		writer.name("IsSuccess");
		writer.value(_MastserNodeInfoServiceDTO.getIsSuccess());
		if (_MastserNodeInfoServiceDTO.getId() != null) {
			writer.name("id");
			writer.value(_MastserNodeInfoServiceDTO.getId());
		}
		if (_MastserNodeInfoServiceDTO.getResourceType() != null) {
			writer.name("resourceType");
			writer.value(_MastserNodeInfoServiceDTO.getResourceType());
		}
		if (_MastserNodeInfoServiceDTO.getBatchType() != null) {
			writer.name("batchType");
			writer.value(_MastserNodeInfoServiceDTO.getBatchType());
		}
		if (_MastserNodeInfoServiceDTO.getServiceType() != null) {
			writer.name("serviceType");
			writer.value(_MastserNodeInfoServiceDTO.getServiceType());
		}
		if (_MastserNodeInfoServiceDTO.getInputDto() != null) {
			writer.name("inputDto");
			writer.value(_MastserNodeInfoServiceDTO.getInputDto());
		}
		if (_MastserNodeInfoServiceDTO.getOutputDto() != null) {
			writer.name("outputDto");
			writer.value(_MastserNodeInfoServiceDTO.getOutputDto());
		}
		writer.name("nodeTcpPort");
		writer.value(_MastserNodeInfoServiceDTO.getNodeTcpPort());
		writer.name("nodeFilePort");
		writer.value(_MastserNodeInfoServiceDTO.getNodeFilePort());
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * The offset-based form parses nothing and always returns -1.
	 */
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * Drops every U+0000 character and turns null into an empty string. For example, "a\0b"
	 * becomes "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * The offset argument i is never read, and parsing always starts at the first byte.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception {
		MastserNodeInfoServiceDTO _MastserNodeInfoServiceDTO = new MastserNodeInfoServiceDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input yields a fresh empty DTO instead of the error that beginObject would raise
		// on no content.
		if (bytes.length <= 0) {
			return new MastserNodeInfoServiceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_MastserNodeInfoServiceDTO = (MastserNodeInfoServiceDTO)unmarshal(jr, _MastserNodeInfoServiceDTO);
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

		return _MastserNodeInfoServiceDTO;
	}
	
	/**
	 * Fills the caller's dto in place. For empty input, though, it returns a new DTO and the
	 * passed one is left untouched.
	 */
	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
		MastserNodeInfoServiceDTO _MastserNodeInfoServiceDTO = (MastserNodeInfoServiceDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new MastserNodeInfoServiceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_MastserNodeInfoServiceDTO = (MastserNodeInfoServiceDTO)unmarshal(jr, _MastserNodeInfoServiceDTO);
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

		return _MastserNodeInfoServiceDTO;
	}

	/**
	 * The caller must already have called beginObject, because hasNext stops at the end of the
	 * current object and the caller then calls endObject.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, MastserNodeInfoServiceDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Resets the flags after every field has been set, so the result reports no changes as
		// loaded.
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * Ports are read with nextInt and IsSuccess with nextBoolean. A JSON value of another type
	 * makes the reader throw. Any unmatched name goes to the parent, which must consume its value
	 * or the next nextName call fails.
	 */
	protected void setField(MastserNodeInfoServiceDTO dto, JsonReader reader, String name) throws Exception {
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
			super.setField(dto, reader, name);
			break;

		}
	}

	/**
	 * DOM input is not parsed, and null is always returned.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
