/*
 * Converts a ClzDeployListDTO, a deploy request made of scalar fields, a list of ClzDeployDTO
 * entries and a list of node ids, to and from one JSON object with Gson's streaming API. Each
 * entry is written and read through ClzDeployDTOMsgJson's member-level methods, with this class
 * opening and closing the braces around every entry. The byte-level methods own stream setup and
 * the outer braces, while the writer- and reader-level methods handle members only. After reading,
 * the list DTO's modified flags are cleared here, and each entry's flags are cleared by the nested
 * reader.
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
public class ClzDeployListDTOMsgJson extends Message{

	/**
	 * Returns null for a null DTO; otherwise wraps the members in one JSON object and returns the
	 * encoded bytes.
	 */
	public byte[] marshal(DataObject dataobject) throws Exception {

		ClzDeployListDTO dto = (ClzDeployListDTO) dataobject;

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

			// Closing flushes the buffered text into baos before toByteArray copies it; the
			// finally block covers the path where an exception skips this line.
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
	 * Most members are omitted when null, but "ClzDeployDTO", "sgXmlDeploy", "nodeId" and
	 * "globalDeployVersion" are always written, so an empty entry list still yields
	 * "ClzDeployDTO":[] and an empty node list yields "nodeId":[].
	 */
	public void marshal(ClzDeployListDTO dto, JsonWriter writer) throws Exception {

		// deployRequestName
		if (dto.getDeployRequestName() != null) {
			writer.name("deployRequestName");
			writer.value(dto.getDeployRequestName());
		}
		// deployRequestId
		if (dto.getDeployRequestId() != null) {
			writer.name("deployRequestId");
			writer.value(dto.getDeployRequestId());
		}
		// deployRequestTime
		if (dto.getDeployRequestTime() != null) {
			writer.name("deployRequestTime");
			writer.value(dto.getDeployRequestTime());
		}
		// ClzDeployDTO (LIST)
			writer.name("ClzDeployDTO");
			ClzDeployDTOMsgJson clzdeploydtomessage = new ClzDeployDTOMsgJson();
			writer.beginArray();
			// Entries are taken by position, and each one gets its own braces because the nested
			// marshal writes members only. Null entries are skipped, so a list of three with one
			// null produces a two-element array.
			for (int i = 0; i < dto.sizeClzDeployDTO(); i++) {
				if (dto.getClzDeployDTOList().get(i) != null) {
					writer.beginObject();
					clzdeploydtomessage.marshal(dto.getClzDeployDTO(i), writer);
					writer.endObject();
				}
			}
			writer.endArray();
		// deployUnit
		if (dto.getDeployUnit() != null) {
			writer.name("deployUnit");
			writer.value(dto.getDeployUnit());
		}
		// groupId
		if (dto.getGroupId() != null) {
			writer.name("groupId");
			writer.value(dto.getGroupId());
		}
		// groupName
		if (dto.getGroupName() != null) {
			writer.name("groupName");
			writer.value(dto.getGroupName());
		}
		// serviceGroupParameterPathIndex
		if (dto.getServiceGroupParameterPathIndex() != null) {
			writer.name("serviceGroupParameterPathIndex");
			writer.value(dto.getServiceGroupParameterPathIndex());
		}
		// serviceGroupConfigPathIndex
		if (dto.getServiceGroupConfigPathIndex() != null) {
			writer.name("serviceGroupConfigPathIndex");
			writer.value(dto.getServiceGroupConfigPathIndex());
		}
		// sgXmlDeploy
			writer.name("sgXmlDeploy");
			writer.value(dto.getSgXmlDeploy());
		// appResourceId
		if (dto.getAppResourceId() != null) {
			writer.name("appResourceId");
			writer.value(dto.getAppResourceId());
		}
		// applicationName
		if (dto.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(dto.getApplicationName());
		}
		// nodeId (Array)
		writer.name("nodeId");
		writer.beginArray();
		// Null node ids are dropped, so a list of "n1", null, "n2" is written as ["n1","n2"].
		for (int i = 0; i < dto.sizeNodeId(); i++) {
			if (dto.getNodeId(i) != null) {
				if(dto.getNodeId(i) != null ) writer.value(dto.getNodeId(i));
			}
		}
		writer.endArray();

		// globalDeployVersion
			writer.name("globalDeployVersion");
			writer.value(dto.getGlobalDeployVersion());

		// description
		if (dto.getDescription() != null) {
			writer.name("description");
			writer.value(dto.getDescription());
		}
		// jksDoBinPathIndex
		if (dto.getJksDoBinPathIndex() != null) {
			writer.name("jksDoBinPathIndex");
			writer.value(dto.getJksDoBinPathIndex());
		}
		// jksRscBinPathIndex
		if (dto.getJksRscBinPathIndex() != null) {
			writer.name("jksRscBinPathIndex");
			writer.value(dto.getJksRscBinPathIndex());
		}
		// svcFlag
		if (dto.getSvcFlag() != null) {
			writer.name("svcFlag");
			writer.value(dto.getSvcFlag());
		}
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public String removeNullChar(String charString) {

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
	 * Parses the bytes into a new DTO; an empty array returns a fresh empty DTO without reading,
	 * and a null array throws NullPointerException at data.length. The size argument is not used.
	 */
	public DataObject unmarshal(byte[] data, int size) throws Exception {

		ClzDeployListDTO dto = new ClzDeployListDTO();

		BufferedReader readStream = null;
		JsonReader reader = null;

		if (data.length > 0) {
			try {

				readStream = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));

				reader = new JsonReader(readStream);

				reader.beginObject();

				dto = (ClzDeployListDTO) unmarshal(reader, dto);

				reader.endObject();

				reader.close();

			} finally {

				if (reader != null)
					reader.close();

				if (readStream != null)
					readStream.close();
			}
		} else {
			return new ClzDeployListDTO();
		}

		return dto;

	}

	/**
	 * Fills the caller's DTO in place and returns it, except that an empty array returns a new DTO
	 * and leaves the passed one unchanged.
	 */
	public DataObject unmarshal(byte[] data, DataObject dataobject) throws Exception {

		ClzDeployListDTO dto = (ClzDeployListDTO) dataobject;

		BufferedReader readStream = null;
		JsonReader reader = null;
		if (data.length > 0) {
			try {

				readStream = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));

				reader = new JsonReader(readStream);

				reader.beginObject();

				dto = (ClzDeployListDTO) unmarshal(reader, dto);

				reader.endObject();

				reader.close();

			} finally {

				if (reader != null)
					reader.close();

				if (readStream != null)
					readStream.close();
			}
		} else {
			return new ClzDeployListDTO();
		}

		return dto;
	}

	/**
	 * Reads members until the end of the current object without consuming its braces, so callers
	 * must bracket it with beginObject and endObject. The flags are cleared only after every
	 * member, entries included, has been set.
	 */
	public DataObject unmarshal(JsonReader reader, ClzDeployListDTO dto) throws Exception {

		while (reader.hasNext()) {

			String name = reader.nextName();

			setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * The two array cases append to the DTO's existing lists instead of replacing them, so
	 * unmarshalling into a DTO that already holds entries or node ids keeps them and adds the
	 * parsed ones after. A JSON null in place of either array throws, since beginArray requires an
	 * array.
	 */
	protected void setField(ClzDeployListDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "deployRequestName":
				dto.setDeployRequestName(reader.nextString());
				break;
			case "deployRequestId":
				dto.setDeployRequestId(reader.nextString());
				break;
			case "deployRequestTime":
				dto.setDeployRequestTime(reader.nextString());
				break;
			// Every element must be a JSON object; a fresh ClzDeployDTO is filled by the nested
			// member reader, which clears that entry's flags, and is then appended to the list.
			case "ClzDeployDTO":
				reader.beginArray();
				ClzDeployDTOMsgJson clzdeploydtomessage = new ClzDeployDTOMsgJson();
				while (reader.hasNext()) {
					ClzDeployDTO clzdeploydtoItem = new ClzDeployDTO();
					reader.beginObject();
					dto.getClzDeployDTOList().add((ClzDeployDTO) clzdeploydtomessage.unmarshal(reader, clzdeploydtoItem));
					reader.endObject();
				}
				reader.endArray();
				break;
			case "deployUnit":
				dto.setDeployUnit(reader.nextString());
				break;
			case "groupId":
				dto.setGroupId(reader.nextString());
				break;
			case "groupName":
				dto.setGroupName(reader.nextString());
				break;
			case "serviceGroupParameterPathIndex":
				dto.setServiceGroupParameterPathIndex(reader.nextInt());
				break;
			case "serviceGroupConfigPathIndex":
				dto.setServiceGroupConfigPathIndex(reader.nextInt());
				break;
			case "sgXmlDeploy":
				// Needs a literal true or false, while globalDeployVersion below is read with
				// nextLong, so it accepts whole numbers beyond int range.
				dto.setSgXmlDeploy(reader.nextBoolean());
				break;
			case "appResourceId":
				dto.setAppResourceId(reader.nextString());
				break;
			case "applicationName":
				dto.setApplicationName(reader.nextString());
				break;
			case "nodeId":
				reader.beginArray();
				while (reader.hasNext())
					dto.addNodeId(reader.nextString());
				reader.endArray();
				break;
			case "globalDeployVersion":
				dto.setGlobalDeployVersion(reader.nextLong());
				break;
			case "description":
				dto.setDescription(reader.nextString());
				break;
			case "jksDoBinPathIndex":
				dto.setJksDoBinPathIndex(reader.nextInt());
				break;
			case "jksRscBinPathIndex":
				dto.setJksRscBinPathIndex(reader.nextInt());
				break;
			case "svcFlag":
				dto.setSvcFlag(reader.nextString());
				break;
			// Unknown names are skipped along with any nested value, so parsing continues at the
			// next member.
			default:
				reader.skipValue();
				break;
		}
	}
}
