/*
 * Converts a ResourcesListServiceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the character encoding inherited from CommDTOMsgJson. Byte-level marshal opens
 * the outer JSON object and hands the writer to the writer-level marshal, which writes the
 * superclass fields and then five arrays, passing each element to its own MsgJson converter. On
 * the read side, the byte-level unmarshal methods open the reader and loop over member names, and
 * setField either builds the matching array or passes the name to the superclass. The Node-based
 * and int-returning overloads do no conversion.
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ResourcesListServiceDTOMsgJson extends CommDTOMsgJson {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/**
	 * The cast throws ClassCastException for any other DataObject type; the outer braces are
	 * written here so the writer-level marshal only emits members.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		ResourcesListServiceDTO _ResourcesListServiceDTO = (ResourcesListServiceDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ResourcesListServiceDTO, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into the byte stream, so the bytes must be taken
			// after this call or buffered characters would be missing.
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
	 * The caller must already have opened a JSON object; superclass fields come first, then the
	 * five arrays in a fixed order, each written even when empty as [].
	 */
	public void marshal(ResourcesListServiceDTO _ResourcesListServiceDTO, JsonWriter writer) throws Exception {

		super.marshal(_ResourcesListServiceDTO, writer);

		writer.name("PageInfoDTOArray");
		// One converter serves every element; each element's braces are opened and closed here, so
		// the element converter writes only its members.
		PageInfoDTOMsgJson __PageInfoDTOArray = new PageInfoDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _ResourcesListServiceDTO.sizePageInfoDTOArray(); i++) {
			// Null entries are skipped, so a list of size 3 with null at index 1 writes two
			// objects, and after a round trip it holds 2 entries with the last one moved to index
			// 1.
			if (_ResourcesListServiceDTO.getPageInfoDTOArray(i) != null) {
				writer.beginObject();
				__PageInfoDTOArray.marshal(_ResourcesListServiceDTO.getPageInfoDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ResourceNodeDTOArray");
		ResourceNodeDTOMsgJson __ResourceNodeDTOArray = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _ResourcesListServiceDTO.sizeResourceNodeDTOArray(); i++) {
			if (_ResourcesListServiceDTO.getResourceNodeDTOArray(i) != null) {
				writer.beginObject();
				__ResourceNodeDTOArray.marshal(_ResourcesListServiceDTO.getResourceNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ResourceDownloadDTOArray");
		ResourceDownloadDTOMsgJson __ResourceDownloadDTOArray = new ResourceDownloadDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _ResourcesListServiceDTO.sizeResourceDownloadDTOArray(); i++) {
			if (_ResourcesListServiceDTO.getResourceDownloadDTOArray(i) != null) {
				writer.beginObject();
				__ResourceDownloadDTOArray.marshal(_ResourcesListServiceDTO.getResourceDownloadDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ResourceContentDTOArray");
		ResourceContentDTOMsgJson __ResourceContentDTOArray = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _ResourcesListServiceDTO.sizeResourceContentDTOArray(); i++) {
			if (_ResourcesListServiceDTO.getResourceContentDTOArray(i) != null) {
				writer.beginObject();
				__ResourceContentDTOArray.marshal(_ResourcesListServiceDTO.getResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ResourceDTOArray");
		ResourceDTOMsgJson __ResourceDTOArray = new ResourceDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _ResourcesListServiceDTO.sizeResourceDTOArray(); i++) {
			if (_ResourcesListServiceDTO.getResourceDTOArray(i) != null) {
				writer.beginObject();
				__ResourceDTOArray.marshal(_ResourcesListServiceDTO.getResourceDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

	}

	/**
	 * This Node-based form leaves the node untouched and produces no output.
	 */
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	@Override
	public String removeNullChar(String charString) {

		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {

			if (charString.charAt(i) == (char) 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}

		}

		return sb.toString();
	}

	/**
	 * The int argument is not read; here the top-level object's members are the DTO fields
	 * themselves, with no "dto" wrapper.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		ResourcesListServiceDTO _ResourcesListServiceDTO = new ResourcesListServiceDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array yields a fresh DTO with no fields set instead of reaching the reader,
		// which would fail on missing input.
		if (bytes.length <= 0) {
			return new ResourcesListServiceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ResourcesListServiceDTO = (ResourcesListServiceDTO) unmarshal(jr, _ResourcesListServiceDTO);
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
		return _ResourcesListServiceDTO;
	}

	/**
	 * Expects an envelope such as {"meta":1,"dto":{"ResourceDTOArray":[{}]}}: "meta" is skipped,
	 * and the inner object fills the given dto, here adding one ResourceDTO.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ResourcesListServiceDTO _ResourcesListServiceDTO = (ResourcesListServiceDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input a new instance is returned and the passed dto is left unused.
		if (bytes.length <= 0) {
			return new ResourcesListServiceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			while (jr.hasNext()) {
				String name = jr.nextName();
				// If "dto" appears more than once, each occurrence reads into the same object, so
				// array entries from both are appended.
				if (name.equals("dto")) {
					jr.beginObject();
					_ResourcesListServiceDTO = (ResourcesListServiceDTO) unmarshal(jr, _ResourcesListServiceDTO);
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
		return _ResourcesListServiceDTO;
	}

	/**
	 * Reads member names until the current object ends; the caller owns the matching beginObject
	 * and endObject calls.
	 */
	public DataObject unmarshal(JsonReader reader, ResourcesListServiceDTO dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}

	/**
	 * Each array element starts as a new DTO and is appended with an add method, so reading into a
	 * dto that already has entries adds to them rather than replacing them.
	 */
	protected void setField(ResourcesListServiceDTO dto, JsonReader reader, String name) throws Exception {
		// The names below are read here; every other name goes to the superclass.
		if ("PageInfoDTOArray".equals(name)) {
			// The value must be a JSON array of objects; null or a scalar makes beginArray or
			// beginObject throw.
			reader.beginArray();
			PageInfoDTOMsgJson __PageInfoDTOArray = new PageInfoDTOMsgJson();
			while (reader.hasNext()) {
				PageInfoDTO ___PageInfoDTO = new PageInfoDTO();
				reader.beginObject();
				dto.addPageInfoDTOArray((PageInfoDTO) __PageInfoDTOArray.unmarshal(reader, ___PageInfoDTO));
				reader.endObject();
			}
			reader.endArray();
		}

		else if ("ResourceNodeDTOArray".equals(name)) {
			reader.beginArray();
			ResourceNodeDTOMsgJson __ResourceNodeDTOArray = new ResourceNodeDTOMsgJson();
			while (reader.hasNext()) {
				ResourceNodeDTO ___ResourceNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				dto.addResourceNodeDTOArray((ResourceNodeDTO) __ResourceNodeDTOArray.unmarshal(reader, ___ResourceNodeDTO));
				reader.endObject();
			}
			reader.endArray();
		}

		else if ("ResourceDownloadDTOArray".equals(name)) {
			reader.beginArray();
			ResourceDownloadDTOMsgJson __ResourceDownloadDTOArray = new ResourceDownloadDTOMsgJson();
			while (reader.hasNext()) {
				ResourceDownloadDTO ___ResourceDownloadDTO = new ResourceDownloadDTO();
				reader.beginObject();
				dto.addResourceDownloadDTOArray((ResourceDownloadDTO) __ResourceDownloadDTOArray.unmarshal(reader, ___ResourceDownloadDTO));
				reader.endObject();
			}
			reader.endArray();
		}

		else if ("ResourceContentDTOArray".equals(name)) {
			reader.beginArray();
			ResourceContentDTOMsgJson __ResourceContentDTOArray = new ResourceContentDTOMsgJson();
			while (reader.hasNext()) {
				ResourceContentDTO ___ResourceContentDTO = new ResourceContentDTO();
				reader.beginObject();
				dto.addResourceContentDTOArray((ResourceContentDTO) __ResourceContentDTOArray.unmarshal(reader, ___ResourceContentDTO));
				reader.endObject();
			}
			reader.endArray();
		}

		else if ("ResourceDTOArray".equals(name)) {
			reader.beginArray();
			ResourceDTOMsgJson __ResourceDTOArray = new ResourceDTOMsgJson();
			while (reader.hasNext()) {
				ResourceDTO ___ResourceDTO = new ResourceDTO();
				reader.beginObject();
				dto.addResourceDTOArray((ResourceDTO) __ResourceDTOArray.unmarshal(reader, ___ResourceDTO));
				reader.endObject();
			}
			reader.endArray();
		}
		else
			super.setField(dto, reader, name);

	}

	/**
	 * Returns -1 without reading the bytes or touching the data object.
	 */
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * Always returns null; no DTO is built from a Node.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
