/*
 * Converts BuildStatusUpdateServiceDTO to and from one JSON object with Gson's streaming
 * JsonWriter and JsonReader, using the inherited encoding for bytes. marshal(DataObject) opens the
 * object and calls marshal(dto, writer), which writes the parent's fields and then each non-null
 * local field. The byte-array unmarshal methods open the object and call unmarshal(reader, dto).
 * That method routes every member name to setField, which falls back to the parent for unknown
 * names, and clears the modified flags afterwards.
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

public class BuildStatusUpdateServiceDTOMsgJson extends CommDTOMsgJson {

	public BuildStatusUpdateServiceDTOMsgJson() {
	}

	@Override
	public byte[] marshal(DataObject arg) throws Exception {
		// A null argument passes the cast and yields null rather than an empty JSON object.
		BuildStatusUpdateServiceDTO _BuildStatusUpdateServiceDTO = (BuildStatusUpdateServiceDTO) arg;
		if (_BuildStatusUpdateServiceDTO == null)
			return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_BuildStatusUpdateServiceDTO, jw);

			jw.endObject();

			// Closing flushes the BufferedWriter and OutputStreamWriter into out before
			// toByteArray reads it; without this the returned bytes could be incomplete.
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
	 * Parent fields are written first; null local fields are left out rather than written as JSON
	 * null, so a round trip leaves them null.
	 */
	public void marshal(BuildStatusUpdateServiceDTO _BuildStatusUpdateServiceDTO, JsonWriter writer) throws Exception {
		super.marshal(_BuildStatusUpdateServiceDTO, writer);

		if (_BuildStatusUpdateServiceDTO.getDeployId() != null) {
			writer.name("deployId");
			writer.value(_BuildStatusUpdateServiceDTO.getDeployId());
		}

		if (_BuildStatusUpdateServiceDTO.getStatus() != null) {
			writer.name("status");
			writer.value(_BuildStatusUpdateServiceDTO.getStatus());
		}

		if (_BuildStatusUpdateServiceDTO.getJenkinsJobName() != null) {
			writer.name("jenkinsJobName");
			writer.value(_BuildStatusUpdateServiceDTO.getJenkinsJobName());
		}

		if (_BuildStatusUpdateServiceDTO.getJobBuildNumber() != null) {
			writer.name("jobBuildNumber");
			writer.value(_BuildStatusUpdateServiceDTO.getJobBuildNumber());
		}

		if (_BuildStatusUpdateServiceDTO.getScmCommitVersion() != null) {
			writer.name("scmCommitVersion");
			writer.value(_BuildStatusUpdateServiceDTO.getScmCommitVersion());
		}

	}

	@Override
	public void marshal(DataObject arg, Node root) throws Exception {

	}

	@Override
	public String removeNullChar(String chars) {
		if (chars == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < chars.length(); i++) {
			if (chars.charAt(i) == '\0')
				continue;
			else {
				sb.append(chars.charAt(i));
			}
		}

		return (sb.toString());
	}

	@Override
	public int unmarshal(byte[] bytes, int len, DataObject arg) {

		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int len) throws Exception {
		BuildStatusUpdateServiceDTO _BuildStatusUpdateServiceDTO = new BuildStatusUpdateServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new empty DTO without parsing.
		if (bytes.length <= 0) {
			return (DataObject) new BuildStatusUpdateServiceDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_BuildStatusUpdateServiceDTO = (BuildStatusUpdateServiceDTO) unmarshal(jr, _BuildStatusUpdateServiceDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return (DataObject) _BuildStatusUpdateServiceDTO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		BuildStatusUpdateServiceDTO _BuildStatusUpdateServiceDTO = (BuildStatusUpdateServiceDTO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new DTO rather than the one passed in, so callers must use the
		// return value; otherwise the given dto is filled in place.
		if (bytes.length <= 0) {
			return (DataObject) new BuildStatusUpdateServiceDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_BuildStatusUpdateServiceDTO = (BuildStatusUpdateServiceDTO) unmarshal(jr, _BuildStatusUpdateServiceDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return (DataObject) _BuildStatusUpdateServiceDTO;
	}

	/**
	 * Reads members until the object ends. The setters raise modified flags while reading, so
	 * clearAllIsModified runs last and a freshly parsed DTO reports no changes. The same dto
	 * instance is returned.
	 */
	public DataObject unmarshal(JsonReader reader, BuildStatusUpdateServiceDTO dto) throws Exception {
		String name = null;
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * nextString also accepts a JSON number and returns its text, so 42 becomes "42"; a JSON null,
	 * boolean or nested value makes it throw IllegalStateException.
	 */
	protected void setField(BuildStatusUpdateServiceDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "deployId": {
				dto.setDeployId(reader.nextString());
				break;
			}

			case "status": {
				dto.setStatus(reader.nextString());
				break;
			}

			case "jenkinsJobName": {
				dto.setJenkinsJobName(reader.nextString());
				break;
			}

			case "jobBuildNumber": {
				dto.setJobBuildNumber(reader.nextString());
				break;
			}

			case "scmCommitVersion": {
				dto.setScmCommitVersion(reader.nextString());
				break;
			}

			// Any other name, including the parent's fields, is handed to CommDTOMsgJson.setField.
			default: {
				super.setField(dto, reader, name);
				break;
			}
		}
	}

	@Override
	public DataObject unmarshal(Node arg) throws Exception {

		return null;
	}

}
