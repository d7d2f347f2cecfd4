/*
 * Converts a JenkinsBuildServiceDTO to and from JSON bytes in the inherited character encoding,
 * using Gson's streaming reader and writer. Writing opens one top-level object and lets the parent
 * class write its part first. Each non-null field of this type follows, and the hot-deploy
 * resources DTO is nested as an inner object through its own converter. Reading opens the
 * top-level object, hands each field name to setField, which passes names it does not know to the
 * parent, and then clears the modified flags. The XML Node methods return nothing and the
 * mode-taking unmarshal returns -1.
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

public class JenkinsBuildServiceDTOMsgJson extends CommDTOMsgJson {

	/**
	 * A null input returns null rather than bytes, and an object of another type fails the cast
	 * before anything is written.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		
		JenkinsBuildServiceDTO dto = (JenkinsBuildServiceDTO) obj;
		if (dto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			this.marshal(dto, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into the byte buffer before toByteArray
			// reads it, so the tail of the JSON is not lost; the finally block repeats the close
			// for the case where an exception skipped this line.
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
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}
	
	@Override
	public int unmarshal(byte[] bytes, int mode, DataObject dataobject) {
		return -1;
	}
	
	/**
	 * Writes into an object the caller has already opened, so it must run between beginObject and
	 * endObject. Null fields are left out entirely: a DTO with only deployId set gives whatever
	 * the parent writes followed by just the deployId key.
	 */
	public void marshal(JenkinsBuildServiceDTO dto, JsonWriter writer) throws Exception {
		super.marshal(dto, writer);
		if (dto.getJenkinsServerIp() != null) {writer.name("jenkinsServerIp"); writer.value(dto.getJenkinsServerIp());}
		if (dto.getJenkinsServerPort() != null) {writer.name("jenkinsServerPort"); writer.value(dto.getJenkinsServerPort());}
		if (dto.getDeployId() != null) {writer.name("deployId"); writer.value(dto.getDeployId());}
		if (dto.getJenkinsJobName() != null) {writer.name("jenkinsJobName"); writer.value(dto.getJenkinsJobName());}
		if (dto.getLastBuildNumber() != null) {writer.name("lastBuildNumber"); writer.value(dto.getLastBuildNumber());}
		if (dto.getCurrentBuildNumber() != null) {writer.name("currentBuildNumber"); writer.value(dto.getCurrentBuildNumber());}
		if (dto.getScmCommitVersion() != null) {writer.name("scmCommitVersion"); writer.value(dto.getScmCommitVersion());}
		if (dto.getJenkinsBuildToken() != null) {writer.name("jenkinsBuildToken"); writer.value(dto.getJenkinsBuildToken());}
		if (dto.getJenkinsUserApiToken() != null) {writer.name("jenkinsUserApiToken"); writer.value(dto.getJenkinsUserApiToken());}
		if (dto.getJenkinsUri() != null) {writer.name("jenkinsUri"); writer.value(dto.getJenkinsUri());}
		if (dto.getJenkinsId() != null) {writer.name("jenkinsId"); writer.value(dto.getJenkinsId());}
		ResourcesUpdateForHotDeployServiceDTOMsgJson resourcesUpdateForHotDeployMsgJson = new ResourcesUpdateForHotDeployServiceDTOMsgJson();
		// The nested DTO's fields go inside a fresh inner object under the capitalised key
		// ResourcesUpdateForHotDeployDTO, the same key setField looks for.
		if (dto.getResourcesUpdateForHotDeployDTO() != null) {writer.name("ResourcesUpdateForHotDeployDTO"); writer.beginObject(); resourcesUpdateForHotDeployMsgJson.marshal(dto.getResourcesUpdateForHotDeployDTO(), writer);writer.endObject();}
		
	}
	
	public String removeNullChar(String charString) {
		if( charString == null ) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0x00) {
                sb.append("");
            } else sb.append(charString.charAt(i));
        }
        return sb.toString();	
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int mode) throws Exception {
		JenkinsBuildServiceDTO dto = new JenkinsBuildServiceDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input yields a fresh DTO with no fields set, without starting the JSON reader.
		if(bytes.length <= 0) {
			return new JenkinsBuildServiceDTO();	
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			// The reader must be inside the top-level object before the field loop runs, and
			// endObject afterwards expects the loop to have stopped at its closing brace.
			jr.beginObject();
			dto = (JenkinsBuildServiceDTO)this.unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		} finally {
			if( jr != null)
				jr.close();
			if ( reader != null)
				reader.close();
		}
		return dto;
		
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		
		return null;
	}
	
	/**
	 * Fills the caller's object in place, but an empty array returns a new DTO instead of the one
	 * passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {
		
		JenkinsBuildServiceDTO _dto = (JenkinsBuildServiceDTO)dataobject;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new JenkinsBuildServiceDTO();	
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_dto = (JenkinsBuildServiceDTO)this.unmarshal(jr, _dto);
			jr.endObject();
			jr.close();
		} finally {
			if( jr != null)
				jr.close();
			if ( reader != null)
				reader.close();
		}
		return _dto;
		
	}
	
	/**
	 * Reads name/value pairs until the current object ends and leaves its closing brace for the
	 * caller. Clearing the modified flags afterwards marks the freshly loaded values as
	 * unmodified.
	 */
	public DataObject unmarshal(JsonReader reader, JenkinsBuildServiceDTO dto) throws Exception { 
		String name = null;
		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * Each known key is read with nextString, which takes a JSON string or number as text and
	 * throws on a JSON null. Keys not listed here go to the parent's setField.
	 */
	protected void setField(JenkinsBuildServiceDTO dto, JsonReader reader, String name) throws Exception {

		switch (name) {
		case "jenkinsServerIp": dto.setJenkinsServerIp(reader.nextString()); break;
		case "jenkinsServerPort":  dto.setJenkinsServerPort(reader.nextString()); break;
		case "deployId":  dto.setDeployId(reader.nextString()); break;
		case "jenkinsJobName": dto.setJenkinsJobName(reader.nextString()); break;
		case "lastBuildNumber": dto.setLastBuildNumber(reader.nextString()); break;
		case "currentBuildNumber": dto.setCurrentBuildNumber(reader.nextString());break;
		case "scmCommitVersion": dto.setScmCommitVersion(reader.nextString());break;
		case "jenkinsBuildToken": dto.setJenkinsBuildToken(reader.nextString());break;
		case "jenkinsUserApiToken": dto.setJenkinsUserApiToken(reader.nextString());break;
		case "jenkinsUri": dto.setJenkinsUri(reader.nextString());break;
		case "jenkinsId": dto.setJenkinsId(reader.nextString());break;
		// The braces of the inner object are consumed here, around the nested converter's read
		// into a new DTO, mirroring how marshal writes it.
		case "ResourcesUpdateForHotDeployDTO":
			ResourcesUpdateForHotDeployServiceDTOMsgJson resourcesUpdateForHotDeployMsgJson = new ResourcesUpdateForHotDeployServiceDTOMsgJson();
			ResourcesUpdateForHotDeployServiceDTO resourcesUpdateForHotDeployDto = new ResourcesUpdateForHotDeployServiceDTO();
			reader.beginObject(); 
			dto.setResourcesUpdateForHotDeployDTO((ResourcesUpdateForHotDeployServiceDTO)resourcesUpdateForHotDeployMsgJson.unmarshal(reader,resourcesUpdateForHotDeployDto));
			reader.endObject();
			break;				
		default: 
			super.setField(dto, reader, name); 
			break;
		}
	}
}
