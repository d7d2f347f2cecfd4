/*
 * Converts a DeployGenGdvDTO to and from a flat JSON object with the keys global_deploy_version,
 * version_number, decision and target_node, using Gson streaming over the inherited encoding.
 * marshal(DataObject) wraps the field writing of marshal(DeployGenGdvDTO, JsonWriter) in the root
 * object. Both parsing byte-array unmarshal variants read the fields directly from the root object
 * through unmarshal(JsonReader, DeployGenGdvDTO), which dispatches each key to setField and then
 * clears the DTO's modified flags. Null strings are written as JSON null, and JSON null is skipped
 * on read, so the target field keeps its current value.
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

/** 
 * 
 * <pre>
 * 설명    : JSON 객체를 생성하고 분석한다.
 * </pre>
 *
 */
public class DeployGenGdvDTOMsgJson extends Message {
    /** 
     * <pre>
     * 설명 : DataObject를 JSON byte 배열로 marshal한다.
     * </pre> 
     * @param dataObject
     * @return byte[] : marshal된 byte 배열
     * @throws Exception 예외
     */
	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {
		DeployGenGdvDTO deployGenGdvDTO = (DeployGenGdvDTO) dataObject;

		// A null dataObject yields null instead of a byte array.
		if (deployGenGdvDTO == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			// The delegate writes only names and values, so the root object must be opened and
			// closed here.
			jw.beginObject();
			marshal(deployGenGdvDTO, jw);
			jw.endObject();

			// Closing the writer chain flushes the buffered characters into out before toByteArray
			// reads them.
			jw.close();

			byte[] protocolBytes = out.toByteArray();
			return protocolBytes;
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(DeployGenGdvDTO deployGenGdvDTO, JsonWriter writer) throws Exception {

		// String fields are written as JSON null when null. version_number is a primitive long, so
		// it is always written as a number.
		writer.name("global_deploy_version");
		if (deployGenGdvDTO.getGlobal_deploy_version() != null)
			writer.value(deployGenGdvDTO.getGlobal_deploy_version());
		else
			writer.nullValue();
		writer.name("version_number");
		writer.value(deployGenGdvDTO.getVersion_number());
		writer.name("decision");
		if (deployGenGdvDTO.getDecision() != null)
			writer.value(deployGenGdvDTO.getDecision());
		else
			writer.nullValue();
		writer.name("target_node");
		if (deployGenGdvDTO.getTarget_node() != null)
			writer.value(deployGenGdvDTO.getTarget_node());
		else
			writer.nullValue();
	}

    /** 
     * <pre>
     * 설명 : 지원하지 않으며 아무 동작도 하지 않는다.
     * </pre> 
     * @param dataObject
     * @param node
     * @return void
     * @throws Exception 예외
     */
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Returns charString with every '\0' removed, or "" for null; for example, "a\0" becomes "a".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return (new String(""));
		}

		StringBuffer sb;

		sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else
				sb.append(charString.charAt(i));
		}

		return sb.toString();
	}

	/** 
     * <pre>
     * 설명 : byte 배열을 사용자 객체인 DataObject로 Unmarshal한다.
     * </pre> 
     * @param bytes, flags
     * @return DataObject : unmarshal된 객체
     * @throws Exception 예외
     */
	@Override
	public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
		DeployGenGdvDTO deployGenGdvDTO = new DeployGenGdvDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a fresh default DTO without parsing.
		if (bytes.length <= 0)
			return new DeployGenGdvDTO();

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			// Fields are read directly from the root object, for example {"version_number":3}.
			jr.beginObject();
			deployGenGdvDTO = (DeployGenGdvDTO) unmarshal(jr, deployGenGdvDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();

			if (reader != null)
				reader.close();
		}

		return deployGenGdvDTO;
	}

    /** 
     * <pre>
     * 설명 : 지원하지 않으며 -1을 반환한다.
     * </pre> 
     * @param bytes, flags
     * @return int : -1
     */
	@Override
	public int unmarshal(byte[] bytes, int flags, DataObject dto) {
		// Does not parse; always returns -1.
		return -1;
	}

	/** 
     * <pre>
     * 설명 : byte 배열을 전달된 DataObject로 Unmarshal한다.
     * </pre> 
     * @param bytes, dto
     * @return DataObject : unmarshal된 객체
     * @throws Exception 예외
     */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployGenGdvDTO deployGenGdvDTO = (DeployGenGdvDTO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// On empty input, a new DTO is returned and the passed dto is not filled.
		if (bytes.length <= 0)
			return new DeployGenGdvDTO();

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			// Unlike CommDTOMsgJson, there is no "dto" wrapper; the passed dto is filled from the
			// root object's members.
			jr.beginObject();
			deployGenGdvDTO = (DeployGenGdvDTO) unmarshal(jr, deployGenGdvDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();

			if (reader != null)
				reader.close();
		}

		return deployGenGdvDTO;
	}

	public DataObject unmarshal(JsonReader reader, DeployGenGdvDTO dto) throws Exception {
		
		// Reads members until the end of the current object, so the caller must open and close
		// that object.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// Each setter marks its field and the DTO as modified, and clearing afterwards leaves a
		// freshly parsed DTO reporting no changes. For example, after parsing {"decision":"x"},
		// isModifiedDecision() returns false.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(DeployGenGdvDTO dto, JsonReader reader, String name) throws Exception {
		
		switch (name) {
		case "global_deploy_version": {
			// peek checks for a null token first; nextNull consumes it so parsing continues, and
			// the field keeps its current value.
			if (reader.peek() != JsonToken.NULL)
				dto.setGlobal_deploy_version(reader.nextString());
			else
				reader.nextNull();
			break;
		}
		case "version_number": {
			
			// nextLong throws NumberFormatException for a number with a fraction, such as 1.5.
			if (reader.peek() != JsonToken.NULL)
				dto.setVersion_number(reader.nextLong());
			else
				reader.nextNull();
			break;
		}
		case "decision": {
			if (reader.peek() != JsonToken.NULL)
				dto.setDecision(reader.nextString());
			else
				reader.nextNull();
			break;
		}
		case "target_node": {
			if (reader.peek() != JsonToken.NULL)
				dto.setTarget_node(reader.nextString());
			else
				reader.nextNull();
			break;
		}
		// Unknown keys have their whole value skipped, including nested objects or arrays.
		default:
			reader.skipValue();
			break;
		}
	}

    /** 
     * <pre>
     * 설명 : 지원하지 않으며 null을 반환한다.
     * </pre> 
     * @param node
     * @return DataObject null
     * @throws Exception 예외
     */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		// DOM input is not read; always returns null.
		return null;
	}

}
