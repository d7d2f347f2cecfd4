/*
 * Converts a FieldEncryptionKeyServiceDTO to and from a JSON object, encoded as bytes in the
 * inherited `encoding` charset, using Gson's streaming JsonWriter and JsonReader.
 * marshal(DataObject) opens the outer object and hands the writer to marshal(dto, writer), which
 * lets the superclass write its fields first and then writes nine string fields under fixed keys.
 * The byte-array unmarshal methods open the outer object and pass each key to setField, which
 * fills the known keys and hands the rest to the superclass; after reading, the DTO's modified
 * tracking is reset. The DOM Node variants and the offset-based int variant do no conversion.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * 하위 인코딩, 디코딩을 한다.<br>
 */
public class FieldEncryptionKeyServiceDTOMsgJson extends CommDTOMsgJson {

	/** 인코딩 <br>
	 * @param dto
	 * @return JSON 바이트 배열, dto가 null이면 null
	 * @throws Exception
	 */
	@Override
	public byte[] marshal(DataObject dto) throws Exception {

		// The cast comes before the null check: a null dto casts to null and yields null, but a
		// DataObject of another class throws ClassCastException.
		FieldEncryptionKeyServiceDTO fieldEncryptionKeyServiceDTO = (FieldEncryptionKeyServiceDTO)dto;
		if (fieldEncryptionKeyServiceDTO == null) return null;


		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(fieldEncryptionKeyServiceDTO, jw);
			jw.endObject();
			// Closing the JsonWriter also closes the BufferedWriter, which flushes the buffered
			// text into out; without it toByteArray could return an incomplete object.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}


	public void marshal(FieldEncryptionKeyServiceDTO dto, JsonWriter writer)
			throws Exception {
		// The superclass writes its own fields first, so its keys come before the nine keys below
		// in the same object.
		super.marshal(dto, writer);
		
		// A null value is written as an explicit JSON null rather than omitted, e.g. a null
		// resource_id gives "resource_id":null.
		writer.name("resource_id");
			if (dto.getResource_id() != null) {
				writer.value(dto.getResource_id());
			} else {
				writer.nullValue();
			}
		writer.name("group_id");
			if (dto.getGroup_id() != null) {
				writer.value(dto.getGroup_id());
			} else {
				writer.nullValue();
			}
		writer.name("group_name");
			if (dto.getGroup_name() != null) {
				writer.value(dto.getGroup_name());
			} else {
				writer.nullValue();
			}
		writer.name("physical_name");
			if (dto.getPhysical_name() != null) {
				writer.value(dto.getPhysical_name());
			} else {
				writer.nullValue();
			}
		writer.name("logical_name");
			if (dto.getLogical_name() != null) {
				writer.value(dto.getLogical_name());
			} else {
				writer.nullValue();
			}
		writer.name("resource_type");
			if (dto.getResource_type() != null) {
				writer.value(dto.getResource_type());
			} else {
				writer.nullValue();
			}
		writer.name("create_time");
			if (dto.getCreate_time() != null) {
				writer.value(dto.getCreate_time());
			} else {
				writer.nullValue();
			}
		writer.name("algorithm_type");
			if (dto.getAlgorithm_type() != null) {
				writer.value(dto.getAlgorithm_type());
			} else {
				writer.nullValue();
			}
		writer.name("creator");
			if (dto.getCreator() != null) {
				writer.value(dto.getCreator());
			} else {
				writer.nullValue();
			}
		
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}
	/**
	 * null character 제거.<br>
	 *
	 * @param charString
	 * @return String 변환된 String
	 */
	@Override
	public String removeNullChar(String charString) {
		// Null input yields an empty string, never null.
		if (charString == null) {
			return "";
		}

		char curChar;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			curChar = charString.charAt(i);
			// Each '\0' is dropped and every other character is kept in order, so "a\0b" becomes
			// "ab".
			if (curChar == '\0') { // null character
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		FieldEncryptionKeyServiceDTO fieldEncryptionKeyServiceDTO = new FieldEncryptionKeyServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array returns a fresh DTO without parsing; a null array throws
		// NullPointerException here.
		if (bytes.length <= 0) {
			return fieldEncryptionKeyServiceDTO = new FieldEncryptionKeyServiceDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// The helper fills and returns the same instance it was given.
			fieldEncryptionKeyServiceDTO = (FieldEncryptionKeyServiceDTO) unmarshal(jr, fieldEncryptionKeyServiceDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return fieldEncryptionKeyServiceDTO;
	}

	

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// The caller's DTO is filled in place and returned, except for empty input, where a new
		// DTO is returned and the argument is left untouched.
		final FieldEncryptionKeyServiceDTO fieldEncryptionKeyServiceDTO = (FieldEncryptionKeyServiceDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new FieldEncryptionKeyServiceDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			unmarshal(jr, fieldEncryptionKeyServiceDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return fieldEncryptionKeyServiceDTO;
	}

	
	public DataObject unmarshal(JsonReader reader, final FieldEncryptionKeyServiceDTO dto)
			throws Exception {

		// Reads key/value pairs until the end of the current object; the caller must already have
		// called beginObject and must call endObject afterwards.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Runs after all setters, so the values just read are not reported as modifications.
		dto.clearAllIsModified();
		return dto;
	}

	
	protected void setField(FieldEncryptionKeyServiceDTO dto, JsonReader reader, String name) throws Exception {

		// Each known key is read with nextString, which accepts a JSON string or number (as its
		// text); a boolean, array or object there makes it throw.
		switch (name) {
			case "resource_id":
				// The peek is needed because nextString throws on a null token; a JSON null is
				// consumed and the field keeps its current value.
				if (reader.peek() != JsonToken.NULL) {
							dto.setResource_id(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "group_id":
				if (reader.peek() != JsonToken.NULL) {
							dto.setGroup_id(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "group_name":
				if (reader.peek() != JsonToken.NULL) {
							dto.setGroup_name(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "physical_name":
				if (reader.peek() != JsonToken.NULL) {
							dto.setPhysical_name(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "logical_name":
				if (reader.peek() != JsonToken.NULL) {
							dto.setLogical_name(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "resource_type":
				if (reader.peek() != JsonToken.NULL) {
							dto.setResource_type(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "create_time":
				if (reader.peek() != JsonToken.NULL) {
							dto.setCreate_time(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "algorithm_type":
				if (reader.peek() != JsonToken.NULL) {
							dto.setAlgorithm_type(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			case "creator":
				if (reader.peek() != JsonToken.NULL) {
							dto.setCreator(reader.nextString());
						} else {
							reader.nextNull();
						}
				break;
			default:
				// Unknown keys go to the superclass with the reader positioned at their value.
				super.setField(dto, reader, name);
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		// No parsing is done; the result is always -1.
		return -1;
	}

	@Override
	public DataObject unmarshal(Node n) throws Exception {
		// No parsing is done; the result is always null.
		return null;
	}
}
