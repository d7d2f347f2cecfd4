/*
 * Converts RscHotDeployDTO objects to and from JSON bytes with Gson's streaming reader and writer,
 * using the encoding inherited from Message. The byte-level marshal opens the top-level object and
 * hands the writer to the field-level marshal. The byte-level unmarshal methods open the object
 * and pass the reader to unmarshal(JsonReader, dto), which calls setField for each key and then
 * clears the DTO's modified flags. The DOM Node and offset-based overloads do no conversion and
 * return only fixed values.
 */
package com.renmeno.proobject.devserver.master.dto;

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

public class RscHotDeployDTOMsgJson extends Message {

	public void marshal(DataObject dataobject, Node node) throws Exception {
		//do nothing
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public byte[] marshal(DataObject dataobject) throws Exception {
		RscHotDeployDTO _RscHotDeployDTO = (RscHotDeployDTO) dataobject;
		// The cast runs before the null check, so a null argument yields null rather than an empty
		// JSON object.
		if(_RscHotDeployDTO == null) { return null; }

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {

		 ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_RscHotDeployDTO, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into the byte stream before toByteArray
			// reads it; without it the bytes could be cut short.
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}
	}

	/**
	 * The resourceId array and both booleans are always written, while appResourceId and
	 * sgResourceId are left out when null; for example, resourceId ["a","b"] with a null
	 * sgResourceId gives no sgResourceId key at all.
	 */
	public void marshal(RscHotDeployDTO _RscHotDeployDTO, JsonWriter writer) throws Exception {
		writer.name("resourceId");
		writer.beginArray();
		for(int i = 0; i < _RscHotDeployDTO.sizeResourceId(); i++) {
			// Null entries are skipped, so the JSON array can hold fewer items than sizeResourceId
			// reports.
			if(_RscHotDeployDTO.getResourceId(i) != null && _RscHotDeployDTO.getResourceId(i) != null) {
				writer.value(_RscHotDeployDTO.getResourceId(i));
			}
		}
		writer.endArray();

		if(_RscHotDeployDTO.getAppResourceId() != null) {
			writer.name("appResourceId");
			writer.value(_RscHotDeployDTO.getAppResourceId());
		}

		writer.name("sgXmlDeploy");
		writer.value(_RscHotDeployDTO.getSgXmlDeploy());

		writer.name("sgPropDeploy");
		writer.value(_RscHotDeployDTO.getSgPropDeploy());

		if(_RscHotDeployDTO.getSgResourceId() != null) {
			writer.name("sgResourceId");
			writer.value(_RscHotDeployDTO.getSgResourceId());
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * Drops every NUL character and keeps all others in order, so "a\0b" becomes "ab"; a null
	 * input gives "".
	 */
	public String removeNullChar(String charString) {
		if(charString == null) { return ""; }

		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++) {
			if(charString.charAt(i) == (char) 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		RscHotDeployDTO _RscHotDeployDTO  = new RscHotDeployDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty input returns a fresh DTO with default values and opens no reader.
		if(bytes.length <= 0) {
			return new RscHotDeployDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_RscHotDeployDTO = (RscHotDeployDTO) unmarshal(jr, _RscHotDeployDTO);

			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}

		return _RscHotDeployDTO; 
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		RscHotDeployDTO _RscHotDeployDTO = (RscHotDeployDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// When empty, a new DTO is returned and the caller's dto is left untouched.
		if(bytes.length <= 0) {
			return new RscHotDeployDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_RscHotDeployDTO = (RscHotDeployDTO) unmarshal(jr, _RscHotDeployDTO);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _RscHotDeployDTO;
	}

	public DataObject unmarshal(JsonReader reader, RscHotDeployDTO dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// The setters mark each parsed field as modified, and this reset makes a freshly read DTO
		// report no changes.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(RscHotDeployDTO dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "resourceId":
				reader.beginArray();
				while(reader.hasNext()) {
					// Values are appended, so any resourceId entries already in the passed dto
					// stay in front of the parsed ones.
					dto.addResourceId(reader.nextString());
				}
				reader.endArray();
				break;
			case "appResourceId":
				dto.setAppResourceId(reader.nextString());
				break;
			case "sgXmlDeploy":
				dto.setSgXmlDeploy(reader.nextBoolean());
				break;
			case "sgPropDeploy":
				dto.setSgPropDeploy(reader.nextBoolean());
				break;
			case "sgResourceId":
				dto.setSgResourceId(reader.nextString());
				break;
			default:
				// Unknown keys are consumed and ignored, so extra fields do not stop parsing.
				reader.skipValue();
		}
	}

}
