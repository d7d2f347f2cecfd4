/*
 * Converts a ClzDeployDTO to and from a single JSON object using Gson's streaming JsonWriter and
 * JsonReader, with bytes encoded in the inherited encoding. The byte-level marshal and unmarshal
 * methods own the streams and the outer braces, while the writer-level marshal and the
 * reader-level unmarshal handle only the object's members, so they can be reused inside a larger
 * document such as the entry array written by ClzDeployListDTOMsgJson. Reading hands each member
 * name to setField, skips names it does not know, and clears the DTO's modified flags once the
 * object is read. The DOM Node overloads do nothing.
 */
package com.renmeno.proobject.master.dto.deploy.clz;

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

@SuppressWarnings("unused")
public class ClzDeployDTOMsgJson extends Message{

	/**
	 * Returns null for a null DTO; otherwise wraps the fields in one JSON object and returns the
	 * encoded bytes. Passing another DataObject type fails at the cast with a ClassCastException.
	 */
	public byte[] marshal(DataObject dataobject) throws Exception {

		ClzDeployDTO dto = (ClzDeployDTO) dataobject;

		if (dto == null)
			return null;

		BufferedWriter writeStream = null;
		JsonWriter writer = null;

		try {

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			writeStream = new BufferedWriter(new OutputStreamWriter(baos, encoding));
			writer = new JsonWriter(writeStream);

			writer.beginObject();

			marshal(dto, writer);

			writer.endObject();

			// Closing here flushes the BufferedWriter into baos before toByteArray copies it;
			// without it the returned array could be empty or cut short. The finally block still
			// closes both streams when an exception skips this line.
			writer.close();

			return baos.toByteArray();

		} finally {

			if (writer != null)
				writer.close();

			if (writeStream != null)
				writeStream.close();
		}
	}

	/**
	 * Writes only name/value pairs, never braces, so the caller must already have opened an
	 * object. Null fields are left out entirely, so after a round trip they stay null on the
	 * reading side; the keys come out in this fixed order, but the reader accepts any order.
	 */
	public void marshal(ClzDeployDTO dto, JsonWriter writer) throws Exception {
		
		// resourceId
		if (dto.getResourceId() != null) {
			writer.name("resourceId");
			writer.value(dto.getResourceId());
		}
		// physicalName
		if (dto.getPhysicalName() != null) {
			writer.name("physicalName");
			writer.value(dto.getPhysicalName());
		}
		// logicalName
		if (dto.getLogicalName() != null) {
			writer.name("logicalName");
			writer.value(dto.getLogicalName());
		}
		// resourceType
		if (dto.getResourceType() != null) {
			writer.name("resourceType");
			writer.value(dto.getResourceType());
		}
		// resourceVersionId
		if (dto.getResourceVersionId() != null) {
			writer.name("resourceVersionId");
			writer.value(dto.getResourceVersionId());
		}
		// resourceFileId
		if (dto.getResourceFileId() != null) {
			writer.name("resourceFileId");
			writer.value(dto.getResourceFileId());
		}
		// resourcePath
		if (dto.getResourcePath() != null) {
			writer.name("resourcePath");
			writer.value(dto.getResourcePath());
		}
		// metaFilePath
		if (dto.getMetaFilePath() != null) {
			writer.name("metaFilePath");
			writer.value(dto.getMetaFilePath());
		}
		// resourceBinaryPathIndex
		if (dto.getResourceBinaryPathIndex() != null) {
			writer.name("resourceBinaryPathIndex");
			writer.value(dto.getResourceBinaryPathIndex());
		}
		// injectorPathIndex
		if (dto.getInjectorPathIndex() != null) {
			writer.name("injectorPathIndex");
			writer.value(dto.getInjectorPathIndex());
		}
		// providerPathIndex
		if (dto.getProviderPathIndex() != null) {
			writer.name("providerPathIndex");
			writer.value(dto.getProviderPathIndex());
		}
		// soExecutorPathIndex
		if (dto.getSoExecutorPathIndex() != null) {
			writer.name("soExecutorPathIndex");
			writer.value(dto.getSoExecutorPathIndex());
		}
		// jobResourceLength
		if (dto.getJobResourceLength() != null) {
			writer.name("jobResourceLength");
			writer.value(dto.getJobResourceLength());
		}
		// jobResourceStartIndex
		if (dto.getJobResourceStartIndex() != null) {
			writer.name("jobResourceStartIndex");
			writer.value(dto.getJobResourceStartIndex());
		}
		// buildNumber
		if (dto.getBuildNumber() != null) {
			writer.name("buildNumber");
			writer.value(dto.getBuildNumber());
		}
		// projectName
		if (dto.getProjectName() != null) {
			writer.name("projectName");
			writer.value(dto.getProjectName());
		}
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	/**
	 * Always returns null; DOM input is not handled by this class.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
		
	/**
	 * Returns a copy with every '\0' character dropped, and an empty string for null; for example
	 * "a\0b" gives "ab".
	 */
	public String removeNullChar(String charString){
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Always returns -1 and leaves the passed object untouched.
	 */
	public int unmarshal(byte[] data, int size, DataObject dataobject) {

		return -1;
	}

	/**
	 * Parses the bytes into a new DTO; an empty array returns a fresh empty DTO without reading
	 * anything, and a null array throws NullPointerException at data.length. The size argument is
	 * not used.
	 */
	public DataObject unmarshal(byte[] data, int size) throws Exception {

		ClzDeployDTO dto = new ClzDeployDTO();

		BufferedReader readStream = null;
		JsonReader reader = null;

		if (data.length > 0) {
			try {

				readStream = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));

				reader = new JsonReader(readStream);

				reader.beginObject();

				dto = (ClzDeployDTO) unmarshal(reader, dto);

				reader.endObject();

				reader.close();

			} finally {

				if (reader != null)
					reader.close();

				if (readStream != null)
					readStream.close();
			}
		} else {
			return new ClzDeployDTO();
		}

		return dto;

	}

	/**
	 * Fills the caller's DTO in place and returns it, except that an empty array returns a new DTO
	 * and leaves the passed one unchanged.
	 */
	public DataObject unmarshal(byte[] data, DataObject dataobject) throws Exception {

		ClzDeployDTO dto = (ClzDeployDTO) dataobject;

		BufferedReader readStream = null;
		JsonReader reader = null;
		if (data.length > 0) {
			try {

				readStream = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));

				reader = new JsonReader(readStream);

				reader.beginObject();

				dto = (ClzDeployDTO) unmarshal(reader, dto);

				reader.endObject();

				reader.close();

			} finally {

				if (reader != null)
					reader.close();

				if (readStream != null)
					readStream.close();
			}
		} else {
			return new ClzDeployDTO();
		}

		return dto;
	}

	/**
	 * Reads members until the end of the current object but does not consume its braces, so
	 * callers must call beginObject before and endObject after. Clearing the modified flags last
	 * makes freshly parsed values look unchanged to later code.
	 */
	public DataObject unmarshal(JsonReader reader, ClzDeployDTO dto) throws Exception {

		while (reader.hasNext()) {

			String name = reader.nextName();

			setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * Text fields use nextString, which also accepts a JSON number and returns its text; index and
	 * length fields use nextInt, which throws NumberFormatException for a fraction or a value
	 * outside int range. A JSON null for any known field throws, because neither call accepts
	 * null.
	 */
	protected void setField(ClzDeployDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "resourceId":
			dto.setResourceId(reader.nextString());
			break;
		case "physicalName":
			dto.setPhysicalName(reader.nextString());
			break;
		case "logicalName":
			dto.setLogicalName(reader.nextString());
			break;
		case "resourceType":
			dto.setResourceType(reader.nextString());
			break;
		case "resourceVersionId":
			dto.setResourceVersionId(reader.nextString());
			break;
		case "resourceFileId":
			dto.setResourceFileId(reader.nextString());
			break;
		case "resourcePath":
			dto.setResourcePath(reader.nextString());
			break;
		case "metaFilePath":
			dto.setMetaFilePath(reader.nextString());
			break;
		case "resourceBinaryPathIndex":
			dto.setResourceBinaryPathIndex(reader.nextInt());
			break;
		case "injectorPathIndex":
			dto.setInjectorPathIndex(reader.nextInt());
			break;
		case "providerPathIndex":
			dto.setProviderPathIndex(reader.nextInt());
			break;
		case "soExecutorPathIndex":
			dto.setSoExecutorPathIndex(reader.nextInt());
			break;
		case "jobResourceLength":
			dto.setJobResourceLength(reader.nextInt());
			break;
		case "jobResourceStartIndex":
			dto.setJobResourceStartIndex(reader.nextInt());
			break;
		case "buildNumber":
			dto.setBuildNumber(reader.nextString());
			break;
		case "projectName":
			dto.setProjectName(reader.nextString());
			break;
		default:
			// Unknown names are consumed whole, including nested objects or arrays, so parsing
			// continues at the next member.
			reader.skipValue();
			break;		
		}
	}
}
