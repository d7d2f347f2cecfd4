/*
 * Converts a JenkinsBuildTrigerServiceDto to and from JSON bytes in the inherited character
 * encoding with Gson's streaming API. The write path opens one top-level object and lets the
 * parent class write its part. It then writes every field of this type, using JSON null for unset
 * ones so the set of keys stays the same. The read path opens the top-level object and routes each
 * name through setField, which accepts JSON nulls and passes unknown names to the parent; the
 * modified flags are cleared last. The XML Node methods return nothing and the mode-taking
 * unmarshal returns -1.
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

public class JenkinsBuildTrigerServiceDtoMsgJson extends CommDTOMsgJson {

	/**
	 * A null input returns null, and an object of another type fails the cast before anything is
	 * written.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		JenkinsBuildTrigerServiceDto dto = (JenkinsBuildTrigerServiceDto) obj;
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
			// Closing here flushes the buffered text into the byte buffer before toByteArray reads
			// it; the finally block repeats the close for the case where an exception skipped this
			// line.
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
	 * Every key is written even when its value is missing, as an explicit JSON null, and the
	 * method must run inside an object the caller opened. For a DTO with only deployId set to "7",
	 * the output after the parent's part holds "jenkinsServerIp":null, "jenkinsServerPort":null,
	 * "deployId":"7" and nulls for the other ten keys.
	 */
	public void marshal(JenkinsBuildTrigerServiceDto dto, JsonWriter writer) throws Exception {
		super.marshal(dto, writer);
		writer.name("jenkinsServerIp"); if(dto.getJenkinsServerIp() != null) {writer.value(dto.getJenkinsServerIp());} else writer.nullValue();
		writer.name("jenkinsServerPort"); if(dto.getJenkinsServerPort() != null) {writer.value(dto.getJenkinsServerPort());} else writer.nullValue();
		writer.name("deployId"); if(dto.getDeployId() != null) {writer.value(dto.getDeployId());} else writer.nullValue();
		writer.name("jenkinsJobName"); if(dto.getJenkinsJobName() != null) {writer.value(dto.getJenkinsJobName());} else writer.nullValue();
		writer.name("jenkinsProjectName"); if(dto.getJenkinsProjectName() != null) {writer.value(dto.getJenkinsProjectName());} else writer.nullValue();
		writer.name("lastBuildNumber"); if(dto.getLastBuildNumber() != null) {writer.value(dto.getLastBuildNumber());} else writer.nullValue();
		writer.name("currentBuildNumber"); if(dto.getCurrentBuildNumber() != null) {writer.value(dto.getCurrentBuildNumber());} else writer.nullValue();
		writer.name("scmCommitVersion"); if(dto.getScmCommitVersion() != null) {writer.value(dto.getScmCommitVersion());} else writer.nullValue();
		writer.name("jenkinsBuildToken"); if(dto.getJenkinsBuildToken() != null) {writer.value(dto.getJenkinsBuildToken());} else writer.nullValue();
		writer.name("jenkinsUserApiToken"); if(dto.getJenkinsUserApiToken() != null) {writer.value(dto.getJenkinsUserApiToken());} else writer.nullValue();
		writer.name("jenkinsUri"); if(dto.getJenkinsUri() != null) {writer.value(dto.getJenkinsUri());} else writer.nullValue();
		writer.name("jenkinsId"); if(dto.getJenkinsId() != null) {writer.value(dto.getJenkinsId());} else writer.nullValue();
		writer.name("buildType"); if(dto.getBuildType() != null) {writer.value(dto.getBuildType());} else writer.nullValue();
			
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
		JenkinsBuildTrigerServiceDto dto = new JenkinsBuildTrigerServiceDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input gives a DTO with no fields set, without starting the JSON reader.
		if(bytes.length <= 0) {
			return new JenkinsBuildTrigerServiceDto();	
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			// The top-level object is opened before the field loop and closed after it, because
			// the loop stops at the closing brace without consuming it.
			jr.beginObject();
			dto = (JenkinsBuildTrigerServiceDto)this.unmarshal(jr, dto);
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
	 * passed in, and an object of another type fails the cast.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {
		
		JenkinsBuildTrigerServiceDto _dto = (JenkinsBuildTrigerServiceDto)dataobject;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new JenkinsBuildTrigerServiceDto();	
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_dto = (JenkinsBuildTrigerServiceDto)this.unmarshal(jr, _dto);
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
	 * Reads name/value pairs until the current object ends, then clears the modified flags so the
	 * values just loaded are marked as unmodified.
	 */
	public DataObject unmarshal(JsonReader reader, JenkinsBuildTrigerServiceDto dto) throws Exception { 
		String name = null;
		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * A JSON null is consumed with nextNull and the setter is not called, so the field keeps
	 * whatever the DTO already held: unset for a fresh DTO, or the caller's value when filling an
	 * existing one. Other values are read with nextString, which takes strings and numbers as
	 * text. The explicit nulls that marshal writes therefore read back as unset fields.
	 */
	protected void setField(JenkinsBuildTrigerServiceDto dto, JsonReader reader, String name) throws Exception {

		switch (name) {
		case "jenkinsServerIp": if(reader.peek() != JsonToken.NULL)dto.setJenkinsServerIp(reader.nextString()); else reader.nextNull();break;
		case "jenkinsServerPort": if(reader.peek() != JsonToken.NULL)dto.setJenkinsServerPort(reader.nextString()); else reader.nextNull();break;
		case "deployId": if(reader.peek() != JsonToken.NULL)dto.setDeployId(reader.nextString()); else reader.nextNull();break;
		case "jenkinsJobName": if(reader.peek() != JsonToken.NULL)dto.setJenkinsJobName(reader.nextString()); else reader.nextNull(); break;
		case "jenkinsProjectName": if(reader.peek() != JsonToken.NULL)dto.setJenkinsProjectName(reader.nextString()); else reader.nextNull();break;
		case "lastBuildNumber": if(reader.peek() != JsonToken.NULL)dto.setLastBuildNumber(reader.nextString()); else reader.nextNull();break;
		case "currentBuildNumber": if(reader.peek() != JsonToken.NULL)dto.setCurrentBuildNumber(reader.nextString()); else reader.nextNull();break;
		case "scmCommitVersion": if(reader.peek() != JsonToken.NULL)dto.setScmCommitVersion(reader.nextString()); else reader.nextNull();break;
		case "jenkinsBuildToken": if(reader.peek() != JsonToken.NULL)dto.setJenkinsBuildToken(reader.nextString()); else reader.nextNull();break;
		case "jenkinsUserApiToken": if(reader.peek() != JsonToken.NULL)dto.setJenkinsUserApiToken(reader.nextString()); else reader.nextNull();break;
		case "jenkinsUri": if(reader.peek() != JsonToken.NULL)dto.setJenkinsUri(reader.nextString()); else reader.nextNull();break;
		case "jenkinsId": if(reader.peek() != JsonToken.NULL)dto.setJenkinsId(reader.nextString()); else reader.nextNull();break;
		case "buildType": if(reader.peek() != JsonToken.NULL)dto.setBuildType(reader.nextString()); else reader.nextNull();break;		
		// Names not listed in the cases above are left to the parent's setField.
		default: 
			super.setField(dto, reader, name); 
			break;
		}
	}
}
