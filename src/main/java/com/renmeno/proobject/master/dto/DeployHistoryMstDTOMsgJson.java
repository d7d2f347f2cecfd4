/*
 * Converts a DeployHistoryMstDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding. The byte-level marshal opens the outer JSON object and
 * passes the writer to the writer-level marshal, which emits the fields. Both byte-level unmarshal
 * variants open the outer object and call the reader-level unmarshal. That method sends each field
 * name to setField and then clears the DTO's modification flags. The DOM Node and offset-based
 * variants do no conversion.
 */
package com.renmeno.proobject.master.dto;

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

public class DeployHistoryMstDTOMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so an object of another type fails with
		// ClassCastException, while null passes the cast and makes the method return null instead
		// of bytes.
		DeployHistoryMstDTO _DeployHistoryMstDTO = (DeployHistoryMstDTO)obj;
		if(_DeployHistoryMstDTO == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter( new OutputStreamWriter(out, encoding) );
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DeployHistoryMstDTO, jw);
			jw.endObject();
			// Closing before reading the buffer flushes the JsonWriter, BufferedWriter and
			// OutputStreamWriter chain into out; without it toByteArray could return a truncated
			// or empty array.
			jw.close();
			return out.toByteArray();
		}finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	/**
	 * Writes name/value pairs into an object the caller has already begun and must end. A field
	 * whose getter returns null is left out entirely, so the output never holds a JSON null, and
	 * setField never meets one from this marshaller. Keys always appear in the order listed here.
	 */
	public void marshal(DeployHistoryMstDTO _DeployHistoryMstDTO, JsonWriter writer) throws Exception{

		if(_DeployHistoryMstDTO.getDeployRequestId() != null){
			writer.name("deployRequestId");
			writer.value(_DeployHistoryMstDTO.getDeployRequestId());
		}

		if(_DeployHistoryMstDTO.getBuildNumber() != null){
			writer.name("buildNumber");
			writer.value(_DeployHistoryMstDTO.getBuildNumber());
		}

		if(_DeployHistoryMstDTO.getProjectName() != null){
			writer.name("projectName");
			writer.value(_DeployHistoryMstDTO.getProjectName());
		}

		{
			// This field has no null check, so globalDeployVersion is present in every marshalled
			// object.
			writer.name("globalDeployVersion");
			writer.value(_DeployHistoryMstDTO.getGlobalDeployVersion());
		}

		if(_DeployHistoryMstDTO.getResourceId() != null){
			writer.name("resourceId");
			writer.value(_DeployHistoryMstDTO.getResourceId());
		}

		if(_DeployHistoryMstDTO.getPhysicalName() != null){
			writer.name("physicalName");
			writer.value(_DeployHistoryMstDTO.getPhysicalName());
		}

		if(_DeployHistoryMstDTO.getLogicalName() != null){
			writer.name("logicalName");
			writer.value(_DeployHistoryMstDTO.getLogicalName());
		}

		if(_DeployHistoryMstDTO.getResourceType() != null){
			writer.name("resourceType");
			writer.value(_DeployHistoryMstDTO.getResourceType());
		}

		if(_DeployHistoryMstDTO.getResourceVersionId() != null){
			writer.name("resourceVersionId");
			writer.value(_DeployHistoryMstDTO.getResourceVersionId());
		}

		if(_DeployHistoryMstDTO.getResourceFileId() != null){
			writer.name("resourceFileId");
			writer.value(_DeployHistoryMstDTO.getResourceFileId());
		}

		if(_DeployHistoryMstDTO.getGroupId() != null){
			writer.name("groupId");
			writer.value(_DeployHistoryMstDTO.getGroupId());
		}

		if(_DeployHistoryMstDTO.getGroupName() != null){
			writer.name("groupName");
			writer.value(_DeployHistoryMstDTO.getGroupName());
		}

		if(_DeployHistoryMstDTO.getDeployUnit() != null){
			writer.name("deployUnit");
			writer.value(_DeployHistoryMstDTO.getDeployUnit());
		}

		if(_DeployHistoryMstDTO.getDeployType() != null){
			writer.name("deployType");
			writer.value(_DeployHistoryMstDTO.getDeployType());
		}

		if(_DeployHistoryMstDTO.getDeployRequestTime() != null){
			writer.name("deployRequestTime");
			writer.value(_DeployHistoryMstDTO.getDeployRequestTime());
		}

		if(_DeployHistoryMstDTO.getDeployRequestName() != null){
			writer.name("deployRequestName");
			writer.value(_DeployHistoryMstDTO.getDeployRequestName());
		}

		if(_DeployHistoryMstDTO.getDeployId() != null){
			writer.name("deployId");
			writer.value(_DeployHistoryMstDTO.getDeployId());
		}

		if(_DeployHistoryMstDTO.getNodeId() != null){
			writer.name("nodeId");
			writer.value(_DeployHistoryMstDTO.getNodeId());
		}

		if(_DeployHistoryMstDTO.getDeployResult() != null){
			writer.name("deployResult");
			writer.value(_DeployHistoryMstDTO.getDeployResult());
		}

		if(_DeployHistoryMstDTO.getDeployFinishTime() != null){
			writer.name("deployFinishTime");
			writer.value(_DeployHistoryMstDTO.getDeployFinishTime());
		}

		if(_DeployHistoryMstDTO.getDescription() != null){
			writer.name("description");
			writer.value(_DeployHistoryMstDTO.getDescription());
		}

		if(_DeployHistoryMstDTO.getResourcePath() != null){
			writer.name("resourcePath");
			writer.value(_DeployHistoryMstDTO.getResourcePath());
		}

		if(_DeployHistoryMstDTO.getDdFlag() != null){
			writer.name("ddFlag");
			writer.value(_DeployHistoryMstDTO.getDdFlag());
		}
		
		if(_DeployHistoryMstDTO.getIsProBatch() != null){
			writer.name("isProBatch");
			writer.value(_DeployHistoryMstDTO.getIsProBatch());
		}
	}

	/**
	 * Does nothing; no XML node is written.
	 */
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	/**
	 * Removes NUL characters; null input yields an empty string.
	 */
	public String removeNullChar(String charString) {
        // A null input gives "" rather than null, so callers can use the result without a null
        // check.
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
	 * JSON bytes -> new DTO
	 *
	 * @param bytes
	 */

	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		// The DTO is created before the length check, but the empty-input branch returns a
		// separate new instance.
		DeployHistoryMstDTO _DeployHistoryMstDTO = new DeployHistoryMstDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns an empty DTO without parsing; a null array throws
		// NullPointerException at this check.
		if (bytes.length <= 0) {
			return new DeployHistoryMstDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			// beginObject requires the input to start with a JSON object; a top-level array or
			// scalar makes Gson throw IllegalStateException.
			jr.beginObject();
			_DeployHistoryMstDTO = (DeployHistoryMstDTO)unmarshal(jr, _DeployHistoryMstDTO);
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

		return _DeployHistoryMstDTO;
	}

	/**
	 * Always returns -1 and leaves dataObject untouched.
	 */
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	/**
	 * JSON bytes -> given DTO
	 *
	 * @param bytes
	 * @param dto
	 */

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// The given DTO is filled in place and returned, so fields absent from the JSON keep their
		// earlier values.
		DeployHistoryMstDTO _DeployHistoryMstDTO = (DeployHistoryMstDTO)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		// On empty input a new DTO is returned instead of the one passed in, and the passed DTO is
		// left unchanged.
		if (bytes.length <= 0) {
			return new DeployHistoryMstDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_DeployHistoryMstDTO = (DeployHistoryMstDTO)unmarshal(jr, _DeployHistoryMstDTO);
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

		return _DeployHistoryMstDTO;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * JSON -> DTO
	 *
	 * @param reader
	 * @throws Exception
	 */
	public DataObject unmarshal(JsonReader reader, DeployHistoryMstDTO dto) throws Exception {
		// Reads names until the closing brace. Each value must be consumed by setField, or the
		// next nextName call fails.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// Runs after every field is set, so the returned DTO starts with no modification recorded,
		// whichever setters ran.
		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * Sets the DTO field matching the JSON name; unknown names are skipped.
	 * @param dto
	 * @param reader
	 * @param name
	 */
	protected void setField(DeployHistoryMstDTO dto, JsonReader reader, String name) throws Exception {
		// Each case consumes exactly one value. The default skipValue keeps the stream aligned,
		// e.g. {"extra":[1,2],"nodeId":"n1"} skips the whole array and then sets nodeId to "n1".
		switch (name) {
			case "deployRequestId":
				// Gson's nextString returns a JSON number as its text, so 42 becomes "42"; a JSON
				// null makes it throw IllegalStateException.
				dto.setDeployRequestId(reader.nextString());
				break;
			case "buildNumber":
				dto.setBuildNumber(reader.nextString());
				break;
			case "projectName":
				dto.setProjectName(reader.nextString());
				break;
			case "globalDeployVersion":
				// nextLong accepts a number or a numeric string, so "12" and 12 both give 12; a
				// fractional value such as 1.5 throws NumberFormatException.
				dto.setGlobalDeployVersion(reader.nextLong());
				break;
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
			case "groupId":
				dto.setGroupId(reader.nextString());
				break;
			case "groupName":
				dto.setGroupName(reader.nextString());
				break;
			case "deployUnit":
				dto.setDeployUnit(reader.nextString());
				break;
			case "deployType":
				dto.setDeployType(reader.nextString());
				break;
			case "deployRequestTime":
				dto.setDeployRequestTime(reader.nextString());
				break;
			case "deployRequestName":
				dto.setDeployRequestName(reader.nextString());
				break;
			case "deployId":
				dto.setDeployId(reader.nextString());
				break;
			case "nodeId":
				dto.setNodeId(reader.nextString());
				break;
			case "deployResult":
				dto.setDeployResult(reader.nextString());
				break;
			case "deployFinishTime":
				dto.setDeployFinishTime(reader.nextString());
				break;
			case "description":
				dto.setDescription(reader.nextString());
				break;
			case "resourcePath":
				dto.setResourcePath(reader.nextString());
				break;
			case "ddFlag":
				dto.setDdFlag(reader.nextString());
				break;
			case "isProBatch":
				dto.setIsProBatch(reader.nextString());
				break;
			default:
				// Unknown names are ignored, so JSON with extra fields still parses.
				reader.skipValue();
				break;
		}
	}
}
