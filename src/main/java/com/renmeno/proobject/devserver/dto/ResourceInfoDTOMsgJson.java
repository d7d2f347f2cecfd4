/*
 * Converts ResourceInfoDTO to and from JSON bytes with Gson's streaming reader and writer, in the
 * charset held by the inherited encoding field. marshal writes one flat object of six string
 * members. The byte-array unmarshal overloads open the outer object and pass the reader to
 * unmarshal(JsonReader, ResourceInfoDTO), where setField assigns each known name. One overload
 * expects the fields at top level, the other inside a "dto" member.
 */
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

public class ResourceInfoDTOMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		ResourceInfoDTO resourceInfoDTO = (ResourceInfoDTO) obj;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(resourceInfoDTO, jw);
			jw.endObject();
			// Closing here flushes the buffered writers into out; without it toByteArray could
			// return a partial or empty document.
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
	 * 
	 * Object를 JSON String으로 변환
	 */
	public void marshal(ResourceInfoDTO resourceInfoDTO, JsonWriter writer) throws Exception {
		// Writes the fields in a fixed order. A null field becomes "", so after a round trip a
		// null and an empty value both read back as "".
		writer.name("resourceId");
		if (resourceInfoDTO.getResourceId() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(resourceInfoDTO.getResourceId()));
		}
		
		writer.name("physicalName");
		if (resourceInfoDTO.getPhysicalName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(resourceInfoDTO.getPhysicalName()));
		}
		
		writer.name("logicalName");
		if (resourceInfoDTO.getLogicalName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(resourceInfoDTO.getLogicalName()));
		}
		
		writer.name("resourceType");
		if (resourceInfoDTO.getResourceType() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(resourceInfoDTO.getResourceType()));
		}
		
		writer.name("resourcePath");
		if (resourceInfoDTO.getResourcePath() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(resourceInfoDTO.getResourcePath()));
		}
		
		writer.name("creator");
		if (resourceInfoDTO.getCreator() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(resourceInfoDTO.getCreator()));
		}
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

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

	/**
	 * The int argument is not read; the fields must sit at top level, as in {"resourceId":"r1"}.
	 * An empty array yields a fresh DTO.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ResourceInfoDTO resourceInfoDTO = new ResourceInfoDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ResourceInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			resourceInfoDTO = (ResourceInfoDTO) unmarshal(jr, resourceInfoDTO);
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
		return resourceInfoDTO;
	}

	/**
	 * Expects the fields inside a "dto" member and skips every other top-level member; for
	 * {"header":{},"dto":{"creator":"u1"}} only creator is set on the passed dto, which is filled
	 * in place. An empty array returns a new DTO instead.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto)
			throws Exception {

		ResourceInfoDTO resourceInfoDTO = (ResourceInfoDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ResourceInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			while (jr.hasNext()) {
				String name = jr.nextName();
				if (name.equals("dto")) {
					jr.beginObject();
					resourceInfoDTO = (ResourceInfoDTO) unmarshal(jr, resourceInfoDTO);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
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

		return resourceInfoDTO;
	}

	
	/**
	 * 
	 * JSON -> Object 변환
	 */
	public DataObject unmarshal(JsonReader reader, ResourceInfoDTO dto)
			throws Exception {
		
		// Reads names until the end of the current object, so the caller must call beginObject
		// before it and endObject after it.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}

	/**
	 * 
	 * 이름에 해당하는 필드 값 설정
	 */
	protected void setField(ResourceInfoDTO dto, JsonReader reader, String name) throws Exception {
		// Each known name is read as a string and set through its setter, which marks it modified.
		// An unknown name has its whole value skipped, nested content included, so the reader
		// stays on the next name.
		if ("resourceId".equals(name)) {
			dto.setResourceId(reader.nextString());
		}
		else if ("physicalName".equals(name)) {
			dto.setPhysicalName(reader.nextString());
		}
		else if ("logicalName".equals(name)) {
			dto.setLogicalName(reader.nextString());
		}
		else if ("resourceType".equals(name)) {
			dto.setResourceType(reader.nextString());
		}
		else if ("resourcePath".equals(name)) {
			dto.setResourcePath(reader.nextString());
		}
		else if ("creator".equals(name)) {
			dto.setCreator(reader.nextString());
		}
		else {
			reader.skipValue();
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dto) {

		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
