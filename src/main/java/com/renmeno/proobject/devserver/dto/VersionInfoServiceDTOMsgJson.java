/*
 * Converts a VersionInfoServiceDTO to and from JSON bytes in the inherited encoding, using Gson's
 * streaming JsonWriter and JsonReader. marshal wraps everything in one object: CommDTOMsgJson
 * writes the inherited fields first, then the non-null scalars and the commitRevision array
 * follow. The byte-array unmarshal methods open the outer object and pass the reader to
 * unmarshal(JsonReader, dto). That method sends each name through setField and then clears every
 * modified flag.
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

public class VersionInfoServiceDTOMsgJson extends CommDTOMsgJson {


	public VersionInfoServiceDTOMsgJson() {
		super();
	}

	public int unmarshal(byte[] buf, int index, DataObject dto) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Returns the string with every '\0' character dropped, and an empty string for null; for
	 * example, "a\0b" becomes "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) return "";
		
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++) {
			if(charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * A null obj returns null before any stream is opened, and any other DataObject type throws
	 * ClassCastException at the cast. The writer is closed before toByteArray so that buffered
	 * characters are flushed into the byte stream; the finally block also closes both writers on
	 * error paths.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		VersionInfoServiceDTO _VersionInfoServiceDTO = (VersionInfoServiceDTO)obj; 
		if (_VersionInfoServiceDTO == null) return null;
		BufferedWriter	bw = null;
		JsonWriter writer = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			writer = new JsonWriter(bw);
			
			writer.beginObject();
			marshal(_VersionInfoServiceDTO, writer);
			writer.endObject();
			writer.close();
			return out.toByteArray();
		} finally{
			if(writer != null){
				writer.close();
			}
			if(bw != null){
				bw.close();
			}
		}
	}
	/**
	 * Null scalars are left out entirely, but commitRevision is always written, as [] when empty,
	 * with null entries skipped. For example, ["a", null, "b"] is written as ["a","b"], so a round
	 * trip loses the null slots and shifts the indexes.
	 */
	public void marshal(VersionInfoServiceDTO _VersionInfoServiceDTO, JsonWriter writer) throws Exception { 
			super.marshal(_VersionInfoServiceDTO, writer);
	
			if(_VersionInfoServiceDTO.getBuildNumber() != null){
				writer.name("buildNumber");
				writer.value(_VersionInfoServiceDTO.getBuildNumber());
			}			
			if(_VersionInfoServiceDTO.getJenkinsJobName() != null){
				writer.name("jenkinsJobName");
				writer.value(_VersionInfoServiceDTO.getJenkinsJobName());
			}			
			if(_VersionInfoServiceDTO.getJobBuildNumber() != null){
				writer.name("jobBuildNumber");
				writer.value(_VersionInfoServiceDTO.getJobBuildNumber());
			}			
			if(_VersionInfoServiceDTO.getScmCommitVersion() != null){
				writer.name("scmCommitVersion");
				writer.value(_VersionInfoServiceDTO.getScmCommitVersion());
			}			
			if(_VersionInfoServiceDTO.getStatus() != null){
				writer.name("status");
				writer.value(_VersionInfoServiceDTO.getStatus());
			}			

			writer.name("commitRevision");
			writer.beginArray();
			for (int i = 0; i < _VersionInfoServiceDTO.sizeCommitRevision(); i++) {
				if (_VersionInfoServiceDTO.getCommitRevision(i) == null) continue; 
				if(_VersionInfoServiceDTO.getCommitRevision(i) != null){ 
					writer.value(_VersionInfoServiceDTO.getCommitRevision(i));
				}
			}
			writer.endArray();

	}
	public void marshal(DataObject dataobject, Node node) throws Exception {}

	/**
	 * An empty array returns a fresh object instead of the given dto. Otherwise the input must
	 * hold one JSON object, and the fields present in it are set on the passed dto, which is also
	 * returned.
	 */
	public DataObject unmarshal(byte[] xml, DataObject dto) throws Exception {
		VersionInfoServiceDTO _VersionInfoServiceDTO = (VersionInfoServiceDTO)dto; 
		
		BufferedReader 	reader = null;
		JsonReader jr = null;
		if(xml.length <= 0){
			return new VersionInfoServiceDTO();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(xml), encoding));	
			jr = new JsonReader(reader);
			jr.beginObject();
			
			_VersionInfoServiceDTO = (VersionInfoServiceDTO) unmarshal(jr, _VersionInfoServiceDTO);
			
			jr.endObject();
			jr.close();
		} finally{
			if(jr != null){
				jr.close();
			}
			if(reader != null){
				reader.close();
			}
		}
		return _VersionInfoServiceDTO;
	}
	
	/**
	 * Same flow as the previous method, but the fields are read into a new instance.
	 */
	public DataObject unmarshal(byte[] xml, int index) throws Exception {
		VersionInfoServiceDTO _VersionInfoServiceDTO = new VersionInfoServiceDTO();
		
		BufferedReader 	reader = null;
		JsonReader jr = null;
		if(xml.length <= 0){
			return new VersionInfoServiceDTO();
		}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(xml), encoding));	
			jr = new JsonReader(reader);
			jr.beginObject();
			
			_VersionInfoServiceDTO = (VersionInfoServiceDTO) unmarshal(jr, _VersionInfoServiceDTO);
			
			jr.endObject();
			jr.close();
		} finally{
			if(jr != null){
				jr.close();
			}
			if(reader != null){
				reader.close();
			}
		}		
		return _VersionInfoServiceDTO;
	}

	/**
	 * Reads name/value pairs until the current object ends, so the caller must already have
	 * consumed beginObject. The setters raise modified flags while loading, and clearing them at
	 * the end makes the result report no changes.
	 */
	public DataObject unmarshal(JsonReader reader, VersionInfoServiceDTO dto) throws Exception{
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * Each scalar value must be a JSON string; Gson's nextString also accepts numbers.
	 * commitRevision must be an array of strings, which are appended to whatever the dto's list
	 * already holds. Unknown names go to CommDTOMsgJson.setField.
	 */
	protected void setField(VersionInfoServiceDTO dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			case "buildNumber": dto.setBuildNumber(reader.nextString()); break;
			case "jenkinsJobName": dto.setJenkinsJobName(reader.nextString()); break;
			case "jobBuildNumber": dto.setJobBuildNumber(reader.nextString()); break;
			case "scmCommitVersion": dto.setScmCommitVersion(reader.nextString()); break;
			case "status": dto.setStatus(reader.nextString()); break;
			case "commitRevision":
				reader.beginArray();
				while(reader.hasNext()){
					dto.addCommitRevision(reader.nextString()); 
				}
				reader.endArray();
				break;
			default: super.setField(dto, reader, name); break;
		}
	}
}
