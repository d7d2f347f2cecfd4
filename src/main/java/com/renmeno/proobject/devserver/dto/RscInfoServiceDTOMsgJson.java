/*
 * Converts a RscInfoServiceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding. The byte-level methods open and close the outer JSON
 * object, and the writer-level and reader-level methods handle only its members. Parent fields go
 * through CommDTOMsgJson, and each array element goes through RscInfoDTOMsgJson. After reading,
 * the modified flags are cleared. The Node-based and offset-based variants do no conversion.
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

public class RscInfoServiceDTOMsgJson extends CommDTOMsgJson {


	/**
	 * DTO Object to JSON bytes
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so any other DataObject type throws
		// ClassCastException, while null returns null.
		RscInfoServiceDTO _RscInfoServiceDTO = (RscInfoServiceDTO) obj;
		if (_RscInfoServiceDTO == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_RscInfoServiceDTO, jw);

			jw.endObject();
			// Closing the JsonWriter flushes the BufferedWriter into out; without it, toByteArray
			// could miss buffered bytes.
			jw.close();
			return out.toByteArray();

		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/**
	 * DataObject Json marshal
	 */
	public void marshal(RscInfoServiceDTO _RscInfoServiceDTO, JsonWriter writer) throws Exception {
		// Parent fields are written first, so they come before RscInfoDTOArray in the output.
		super.marshal(_RscInfoServiceDTO, writer);
		writer.name("RscInfoDTOArray");
		RscInfoDTOMsgJson __RscInfoDTOArray = new RscInfoDTOMsgJson();
		// The array is written even when the list is empty, giving "RscInfoDTOArray": [].
		writer.beginArray();
		for (int i = 0; i < _RscInfoServiceDTO.sizeRscInfoDTOArray(); i++) {
			// Null elements are skipped, so a list of three with a null in the middle is written
			// as two objects.
			if (_RscInfoServiceDTO.getRscInfoDTOArrayList().get(i) != null) {
				writer.beginObject();
				__RscInfoDTOArray.marshal(_RscInfoServiceDTO.getRscInfoDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
		// The setter replaces null with EMPTY_STRING, so this is skipped only when the list of
		// fields was bypassed.
		if (_RscInfoServiceDTO.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(_RscInfoServiceDTO.getApplicationName());
		}

	}

	/**
	 * Node marshal - not supported.
	 */
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	/**
	 * 데이터 문자열에서 \0 문자를 모두 삭제한다.
	 */
	public String removeNullChar(String charString) {
		// A null input yields an empty string, and each 0x00 char is dropped, so "a", NUL, "b"
		// becomes "ab".
		if (charString == null)
			return "";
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
	 * JSON bytes to new DTO Object
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		RscInfoServiceDTO _RscInfoServiceDTO = new RscInfoServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a fresh DTO without parsing.
		if (bytes.length <= 0)
			return new RscInfoServiceDTO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_RscInfoServiceDTO = (RscInfoServiceDTO) unmarshal(jr, _RscInfoServiceDTO);
			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _RscInfoServiceDTO;
	}

	/**
	 * JSON bytes to given DTO Object
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		RscInfoServiceDTO _RscInfoServiceDTO = (RscInfoServiceDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		// On empty input, the passed dto is left untouched and a new empty DTO is returned
		// instead.
		if (bytes.length <= 0)
			return new RscInfoServiceDTO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_RscInfoServiceDTO = (RscInfoServiceDTO) unmarshal(jr, _RscInfoServiceDTO);
			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _RscInfoServiceDTO;
	}

	/**
	 * unmarshal - JSON 문자열 분해
	 *
	 * @param reader - JsonReader
	 * @param dto    - 값을 채울 대상 dto
	 */
	public DataObject unmarshal(JsonReader reader, RscInfoServiceDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// The setters used while parsing mark fields as modified, so the flags are reset to make a
		// freshly read DTO report no changes.
		dto.clearAllIsModified();
		return dto;

	}

	/**
	 * setField
	 *
	 *
	 * @param dto    set할 대상 dto
	 * @param reader Json reader
	 * @param name   필드명
	 */
	protected void setField(RscInfoServiceDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "RscInfoDTOArray":
			reader.beginArray();
			RscInfoDTOMsgJson __RscInfoDTOArray = new RscInfoDTOMsgJson();
			while (reader.hasNext()) {
				RscInfoDTO ___RscInfoDTO = new RscInfoDTO();
				reader.beginObject();
				// Elements are appended to the live list, bypassing addRscInfoDTOArray, so
				// existing elements stay. A dto holding two elements that reads a JSON array of
				// three ends up with five.
				dto.getRscInfoDTOArrayList().add((RscInfoDTO) __RscInfoDTOArray.unmarshal(reader, ___RscInfoDTO));
				reader.endObject();
			}
			reader.endArray();
			break;
		case "applicationName":
			dto.setApplicationName(reader.nextString());
			break;
		default:
			super.setField(dto, reader, name);
		}

	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		// This reads nothing and returns -1.
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
