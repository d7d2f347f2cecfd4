/*
 * Converts HistoryInfoDTO to and from JSON bytes with Gson's streaming writer and reader, using
 * the inherited encoding field as the character set. Marshalling writes one flat object that holds
 * only the fields that are not null. Both byte-array unmarshal overloads read a flat object (there
 * is no "dto" envelope) through unmarshal(JsonReader, HistoryInfoDTO). That method fills fields
 * through setField and then calls clearAllIsModified on the DTO.
 */
package com.renmeno.proobject.devserver.dto;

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

public class HistoryInfoDTOMsgJson extends Message {
	@Override   
	public byte[] marshal(DataObject obj) throws Exception {
		HistoryInfoDTO _HistoryInfoDTO = (HistoryInfoDTO) obj;	
		BufferedWriter bw = null;
		JsonWriter jw = null;	
		
		if(_HistoryInfoDTO==null)
			return null;
		
		try {			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_HistoryInfoDTO, jw);
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes the non-null fields of HistoryInfoDTO (Root DataObject) to the JSON writer.
	 * @param _HistoryInfoDTO
	 * @param writer
	 */
	public void marshal(HistoryInfoDTO _HistoryInfoDTO, JsonWriter writer) throws Exception {		
		// A key is written only when its getter returns non-null, so an absent key stands for null
		// on the reading side. Example: with only resourceId "R1" and owner "u1" set, the output
		// is {"resourceId":"R1","owner":"u1"}. The values are written as given, with no character
		// filtering.
		if(_HistoryInfoDTO.getResourceId() != null) {
			writer.name("resourceId");
			writer.value(_HistoryInfoDTO.getResourceId());
		}
		if(_HistoryInfoDTO.getHistoryId() != null) {
			writer.name("historyId");
			writer.value(_HistoryInfoDTO.getHistoryId());
		}
		if(_HistoryInfoDTO.getPhysicalName() != null) {
			writer.name("physicalName");
			writer.value(_HistoryInfoDTO.getPhysicalName());
		}
		if(_HistoryInfoDTO.getLogicalName() != null) {
			writer.name("logicalName");
			writer.value(_HistoryInfoDTO.getLogicalName());
		}
		if(_HistoryInfoDTO.getResourceType() != null) {
			writer.name("resourceType");
			writer.value(_HistoryInfoDTO.getResourceType());
		}
		if(_HistoryInfoDTO.getDescription() != null) {
			writer.name("description");
			writer.value(_HistoryInfoDTO.getDescription());
		}
		if(_HistoryInfoDTO.getOwner() != null) {
			writer.name("owner");
			writer.value(_HistoryInfoDTO.getOwner());
		}
		if(_HistoryInfoDTO.getUpdateTime() != null) {
			writer.name("updateTime");
			writer.value(_HistoryInfoDTO.getUpdateTime());
		}
		if(_HistoryInfoDTO.getRevision() != null) {
			writer.name("revision");
			writer.value(_HistoryInfoDTO.getRevision());
		}
		if(_HistoryInfoDTO.getVersionNo() != null) {
			writer.name("versionNo");
			writer.value(_HistoryInfoDTO.getVersionNo());
		}
		if(_HistoryInfoDTO.getHistoryDiv() != null) {
			writer.name("historyDiv");
			writer.value(_HistoryInfoDTO.getHistoryDiv());
		}
		if(_HistoryInfoDTO.getResourcePath() != null) {
			writer.name("resourcePath");
			writer.value(_HistoryInfoDTO.getResourcePath());
		}
		if(_HistoryInfoDTO.getModifier() != null) {
			writer.name("modifier");
			writer.value(_HistoryInfoDTO.getModifier());
		}
		if(_HistoryInfoDTO.getComment() != null) {
			writer.name("comment");
			writer.value(_HistoryInfoDTO.getComment());
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {	}
	
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}else {
			StringBuffer sb = new StringBuffer();
			for(int i=0; i<charString.length(); i++) {
				if(charString.charAt(i) == 0x0) {
					sb.append("");
				}else {
					sb.append(charString.charAt(i));
				}				
			}
			return sb.toString();
		}
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		HistoryInfoDTO _HistoryInfoDTO = new HistoryInfoDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new DTO with no field set and never opens a reader.
		if(bytes.length <= 0) {
			return new HistoryInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_HistoryInfoDTO = (HistoryInfoDTO) unmarshal(jr, _HistoryInfoDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _HistoryInfoDTO;
	}

	/**
	 * Reads the same flat layout as the (bytes, int) overload but fills the dto that was passed in
	 * and returns it. Empty input returns a new instance rather than the argument.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		HistoryInfoDTO _HistoryInfoDTO = (HistoryInfoDTO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new HistoryInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_HistoryInfoDTO = (HistoryInfoDTO) unmarshal(jr, _HistoryInfoDTO);
			jr.endObject();
			jr.close();
		}finally
		{
			if(jr!=null)
				jr.close();
			if(reader!=null)
				reader.close();
		}

		return _HistoryInfoDTO;
	}

	/**
	 * The caller must call beginObject before this method and endObject after it. Once every pair
	 * has been applied, clearAllIsModified runs, so a freshly decoded DTO does not report the
	 * decoded fields as changes; only setter calls made later mark them.
	 */
	public DataObject unmarshal(JsonReader reader, HistoryInfoDTO dto) throws Exception
	{
		String name;
		while(reader.hasNext())
		{
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;	
	}

	protected void setField(HistoryInfoDTO dto, JsonReader reader, String name) throws Exception
	{
		// The case labels match names exactly and case-sensitively. Each matched value is read
		// with Gson's nextString, which accepts a string or a number as text and throws on null,
		// boolean, object or array values. An unrecognized name falls to the default branch, which
		// skips the whole value, including any nested object or array.
		switch(name)
		{
			case "resourceId" :
				dto.setResourceId(reader.nextString());
				break;
			case "historyId" :
				dto.setHistoryId(reader.nextString());
				break;
			case "physicalName" :
				dto.setPhysicalName(reader.nextString());
				break;
			case "logicalName" :
				dto.setLogicalName(reader.nextString());
				break;
			case "resourceType" :
				dto.setResourceType(reader.nextString());
				break;
			case "description" :
				dto.setDescription(reader.nextString());
				break;
			case "owner" :
				dto.setOwner(reader.nextString());
				break;
			case "updateTime" :
				dto.setUpdateTime(reader.nextString());
				break;
			case "revision" :
				dto.setRevision(reader.nextString());
				break;
			case "versionNo" :
				dto.setVersionNo(reader.nextString());
				break;
			case "historyDiv" :
				dto.setHistoryDiv(reader.nextString());
				break;
			case "resourcePath" :
				dto.setResourcePath(reader.nextString());
				break;
			case "modifier" :
				dto.setModifier(reader.nextString());
				break;
			case "comment" :
				dto.setComment(reader.nextString());
				break;
			default :
				reader.skipValue();
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
}
