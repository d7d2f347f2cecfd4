/*
 * Converts a ResourcesUpdateForHotDeployServiceDTO to and from JSON bytes in the shared encoding.
 * The DTO carries string settings such as scmCommitVersion, deployUnit, deployNode and several
 * jenkins-prefixed keys, plus three lists: resource nodes to hot-deploy, resource contents, and
 * resource contents that failed. Writing emits the parent class's fields first, then this class's
 * strings and arrays. Reading loops over names; setField handles this class's keys and passes any
 * other key to super.setField. List elements go through ResourceNodeDTOMsgJson and
 * ResourceContentDTOMsgJson, one JSON object per element.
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

public class ResourcesUpdateForHotDeployServiceDTOMsgJson extends CommDTOMsgJson {

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
	return -1;
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
	return null;
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		ResourcesUpdateForHotDeployServiceDTO resourcesUpdateForHotDeployServiceDTO = (ResourcesUpdateForHotDeployServiceDTO) obj;

		// A null DTO gives a null result rather than the bytes of an empty object.
		if(resourcesUpdateForHotDeployServiceDTO == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(resourcesUpdateForHotDeployServiceDTO, jw);
			jw.endObject();

			// Closing closes the buffered writer, which flushes its text into out; calling
			// toByteArray before this could miss the buffered part.
			jw.close();

			return out.toByteArray();
		} finally {
			if(jw != null){
				jw.close();
			}
			if(bw != null){
				bw.close();
			}
		}
	}

	/**
	 * Expects the caller to have opened the surrounding object. Each string field is written only
	 * when non-null, so on reading a missing key leaves that field as the new DTO has it. The
	 * three arrays are always written, as [] when empty.
	 */
	public void marshal(ResourcesUpdateForHotDeployServiceDTO resourcesUpdateForHotDeployServiceDTO, JsonWriter writer) throws Exception {
		// 상위 클래스의 필드를 먼저 쓴다
		super.marshal(resourcesUpdateForHotDeployServiceDTO, writer);

		if(resourcesUpdateForHotDeployServiceDTO.getScmCommitVersion() != null){
			writer.name("scmCommitVersion");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getScmCommitVersion());
		}

		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsServerIp() != null){
			writer.name("jenkinsServerIp");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsServerIp());
		}

		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsServerPort() != null){
			writer.name("jenkinsServerPort");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsServerPort());
		}

		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsJobName() != null){
			writer.name("jenkinsJobName");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsJobName());
		}

		if(resourcesUpdateForHotDeployServiceDTO.getDeployUnit() != null){
			writer.name("deployUnit");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getDeployUnit());
		}

		if(resourcesUpdateForHotDeployServiceDTO.getDeployNode() != null){
			writer.name("deployNode");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getDeployNode());
		}

		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsUri() != null){
			writer.name("jenkinsUri");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsUri());
		}
		
		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsId() != null){
			writer.name("jenkinsId");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsId());
		}
		
		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsPwd() != null){
			writer.name("jenkinsPwd");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsPwd());
		}
		
		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsBuildToken() != null){
			writer.name("jenkinsBuildToken");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsBuildToken());
		}
		
		if(resourcesUpdateForHotDeployServiceDTO.getJenkinsUserApiToken() != null){
			writer.name("jenkinsUserApiToken");
			writer.value(resourcesUpdateForHotDeployServiceDTO.getJenkinsUserApiToken());
		}
		
		
		writer.name("HotDeployResourceNodeDTOArray");
		ResourceNodeDTOMsgJson hotDeployResourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();

		// Null list entries are skipped, so the written array can be shorter than the list:
		// entries a, null, b give two objects.
		for(int i=0; i<resourcesUpdateForHotDeployServiceDTO.sizeHotDeployResourceNodeDTOArray(); i++){
			if(resourcesUpdateForHotDeployServiceDTO.getHotDeployResourceNodeDTOArrayList().get(i) != null){
				writer.beginObject();
				hotDeployResourceNodeDTOMsgJson.marshal(resourcesUpdateForHotDeployServiceDTO.getHotDeployResourceNodeDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("HotDeployResourceContentDTOArray");
		ResourceContentDTOMsgJson hotDeployResourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();

		for(int i=0; i<resourcesUpdateForHotDeployServiceDTO.sizeHotDeployResourceContentDTOArray(); i++){
			if(resourcesUpdateForHotDeployServiceDTO.getHotDeployResourceContentDTOArrayList().get(i) != null){
				writer.beginObject();
				hotDeployResourceContentDTOMsgJson.marshal(resourcesUpdateForHotDeployServiceDTO.getHotDeployResourceContentDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("HotDeployFailResourceContentDTOArray");
		ResourceContentDTOMsgJson hotDeployFailResourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for(int i=0; i<resourcesUpdateForHotDeployServiceDTO.sizeHotDeployFailResourceContentDTOArray(); i++){
			if(resourcesUpdateForHotDeployServiceDTO.getHotDeployFailResourceContentDTOArrayList().get(i) != null){
				writer.beginObject();
				hotDeployFailResourceContentDTOMsgJson.marshal(resourcesUpdateForHotDeployServiceDTO.getHotDeployFailResourceContentDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();

	}


	/**
	 * Drops every U+0000 character and keeps the rest in order; a null argument yields an empty
	 * string.
	 */
	@Override
	public String removeNullChar( String charString ){

		if(charString == null){
			return "";
		}
		StringBuffer sb = new StringBuffer();

		for(int i=0;i < charString.length();i++) {
			if(charString.charAt(i) == 0x00) {
				sb.append("");
			}else {
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {

		ResourcesUpdateForHotDeployServiceDTO resourcesUpdateForHotDeployServiceDTO = new ResourcesUpdateForHotDeployServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new DTO without opening a reader.
		if(bytes.length <= 0) return  new ResourcesUpdateForHotDeployServiceDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			resourcesUpdateForHotDeployServiceDTO = (ResourcesUpdateForHotDeployServiceDTO) unmarshal(jr, resourcesUpdateForHotDeployServiceDTO);
			jr.endObject();

			jr.close();

		}finally {
			if(jr != null) {
				jr.close();
			}

			if(reader != null) {
				reader.close();
			}
		}
		return resourcesUpdateForHotDeployServiceDTO;
	}

	/**
	 * Fills the passed dto instead of a new one; the fields sit directly in the top-level object
	 * with no wrapper key. Empty input still returns a new DTO, not the one passed in.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ResourcesUpdateForHotDeployServiceDTO resourcesUpdateForHotDeployServiceDTO =  (ResourcesUpdateForHotDeployServiceDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return  new ResourcesUpdateForHotDeployServiceDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			resourcesUpdateForHotDeployServiceDTO = (ResourcesUpdateForHotDeployServiceDTO) unmarshal(jr, resourcesUpdateForHotDeployServiceDTO);
			jr.endObject();

			jr.close();
		}finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}

		return resourcesUpdateForHotDeployServiceDTO;
	}

	/**
	 * Consumes name/value pairs until the current object is exhausted; the caller opens and closes
	 * the object.
	 */
	public DataObject unmarshal(JsonReader reader, ResourcesUpdateForHotDeployServiceDTO dto) throws Exception {

		String name;

		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}

		// Runs only after every field, from this class and the parent alike, has been set, so the
		// clear also covers anything the setters above changed.
		dto.clearAllIsModified();
		return dto;
	}


	/**
	 * nextString accepts JSON strings and numbers, so "jenkinsServerPort": 8080 is stored as
	 * "8080"; a JSON null, boolean, array or object under one of these string keys makes it throw.
	 * marshal never writes null for these keys, so its own output reads back.
	 */
	protected void setField(ResourcesUpdateForHotDeployServiceDTO dto,JsonReader reader, String name) throws Exception {

		switch(name) {

			case "scmCommitVersion":
				dto.setScmCommitVersion(reader.nextString());
			break;
			case "jenkinsServerIp":
				dto.setJenkinsServerIp(reader.nextString());
			break;
			case "jenkinsServerPort":
				dto.setJenkinsServerPort(reader.nextString());
			break;
			case "jenkinsJobName":
				dto.setJenkinsJobName(reader.nextString());
			break;
			case "deployUnit":
				dto.setDeployUnit(reader.nextString());
			break;
			case "deployNode":
				dto.setDeployNode(reader.nextString());
			break;
			
			case "jenkinsUri":
				dto.setJenkinsUri(reader.nextString());
			break;
			case "jenkinsId":
				dto.setJenkinsId(reader.nextString());
			break;
			case "jenkinsPwd":
				dto.setJenkinsPwd(reader.nextString());
			break;
			case "jenkinsBuildToken":
				dto.setJenkinsBuildToken(reader.nextString());
			break;
			case "jenkinsUserApiToken":
				dto.setJenkinsUserApiToken(reader.nextString());
			break;
			

			// Each element must be an object; it is parsed into a new ResourceNodeDTO and added to
			// the list the getter returns, so a repeated key adds entries instead of replacing
			// them.
			case "HotDeployResourceNodeDTOArray":
				reader.beginArray();
				ResourceNodeDTOMsgJson hotDeployResourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();

				while(reader.hasNext()) {
					ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
					reader.beginObject();
					dto.getHotDeployResourceNodeDTOArrayList().add((ResourceNodeDTO)hotDeployResourceNodeDTOMsgJson.unmarshal(reader,resourceNodeDTO));
					reader.endObject();
				}
				reader.endArray();

			break;

			case "HotDeployResourceContentDTOArray":
				reader.beginArray();
				ResourceContentDTOMsgJson hotDeployResourceContentDTOMsgJson = new ResourceContentDTOMsgJson();

				while(reader.hasNext()) {
					ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
					reader.beginObject();
					dto.getHotDeployResourceContentDTOArrayList().add((ResourceContentDTO)hotDeployResourceContentDTOMsgJson.unmarshal(reader,resourceContentDTO));
					reader.endObject();
				}
				reader.endArray();
			break;

			// Failed contents use the same ResourceContentDTO layout as the successful ones and
			// are kept in their own list.
			case "HotDeployFailResourceContentDTOArray":
				reader.beginArray();
				ResourceContentDTOMsgJson hotDeployFailResourceContentDTOMsgJson = new ResourceContentDTOMsgJson();

				while(reader.hasNext()) {
					ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
					reader.beginObject();
					dto.getHotDeployFailResourceContentDTOArrayList().add((ResourceContentDTO)hotDeployFailResourceContentDTOMsgJson.unmarshal(reader,resourceContentDTO));
					reader.endObject();
				}
				reader.endArray();
			break;

			// Keys not matched above, including those written by super.marshal, are handed to the
			// parent's setField.
			default:
				super.setField(dto, reader, name);

				break;
		}

	}

}
