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

public class RscInfoDTOMsgJson extends Message {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		RscInfoDTO rscInfo = (RscInfoDTO) obj;
		if (rscInfo == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));

			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(rscInfo, jw);

			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if(null != jw) jw.close();
			if(null != bw) bw.close();
		}
	}

	public void marshal(RscInfoDTO rscInfo, JsonWriter writer) throws Exception {
		if (rscInfo.getResourceId() != null) {
			writer.name("resourceId");
			writer.value(rscInfo.getResourceId());
		}

		if (rscInfo.getGroupId() != null) {
			writer.name("groupId");
			writer.value(rscInfo.getGroupId());
		}

		if (rscInfo.getPhysicalName() != null) {
			writer.name("physicalName");
			writer.value(rscInfo.getPhysicalName());
		}

		if (rscInfo.getLogicalName() != null) {
			writer.name("logicalName");
			writer.value(rscInfo.getLogicalName());
		}

		if (rscInfo.getResourceType() != null) {
			writer.name("resourceType");
			writer.value(rscInfo.getResourceType());
		}

		if (rscInfo.getDescription() != null) {
			writer.name("description");
			writer.value(rscInfo.getDescription());
		}

		if (rscInfo.getCreator() != null) {
			writer.name("creator");
			writer.value(rscInfo.getCreator());
		}

		if (rscInfo.getCreateTime() != null) {
			writer.name("createTime");
			writer.value(rscInfo.getCreateTime());
		}

		if (rscInfo.getUpdateTime() != null) {
			writer.name("updateTime");
			writer.value(rscInfo.getUpdateTime());
		}

		if (rscInfo.getResourcePath() != null) {
			writer.name("resourcePath");
			writer.value(rscInfo.getResourcePath());
		}

		if (rscInfo.getMetaFilePath() != null) {
			writer.name("metaFilePath");
			writer.value(rscInfo.getMetaFilePath());
		}

		if (rscInfo.getServiceName() != null) {
			writer.name("serviceName");
			writer.value(rscInfo.getServiceName());
		}

		if (rscInfo.getModified() != null) {
			writer.name("modified");
			writer.value(rscInfo.getModified());
		}

		if (rscInfo.getExtension() != null) {
			writer.name("extension");
			writer.value(rscInfo.getExtension());
		}

		if (rscInfo.getServiceGroupName() != null) {
			writer.name("serviceGroupName");
			writer.value(rscInfo.getServiceGroupName());
		}

	}

	@Override
	public void marshal(DataObject o, Node n) throws Exception {
		
	}

	@Override
	public String removeNullChar(String charString) {
		if(null == charString) return "";

		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++){
			if(charString.charAt(i) == '\u0000'){
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int action)
	throws Exception {
		RscInfoDTO rscInfo = new RscInfoDTO();
	
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
			return new RscInfoDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			rscInfo = (RscInfoDTO) unmarshal(jr, rscInfo);

			jr.endObject();
			jr.close();

		}
		finally{
			if(null != jr) jr.close();
			if(null != reader) reader.close();
		}

		return rscInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dataObject)
	throws Exception {
		RscInfoDTO rscInfo = (RscInfoDTO) dataObject;
	
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
			return new RscInfoDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			rscInfo = (RscInfoDTO) unmarshal(jr, rscInfo);

			jr.endObject();
			jr.close();

		}
		finally{
			if(null != jr) jr.close();
			if(null != reader) reader.close();
		}

		return rscInfo;
	}
	
	public DataObject unmarshal(JsonReader reader, RscInfoDTO dto)
	throws Exception {
		String name;

		while (reader.hasNext()) {
			name = reader.nextName();
			this.setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(RscInfoDTO dto, JsonReader reader, String name)
	throws Exception {
		switch (name) {
			case "resourceId":
				dto.setResourceId(reader.nextString());
				break;
			case "groupId":
				dto.setGroupId(reader.nextString());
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
			case "description":
				dto.setDescription(reader.nextString());
				break;
			case "creator":
				dto.setCreator(reader.nextString());
				break;
			case "createTime":
				dto.setCreateTime(reader.nextString());
				break;
			case "updateTime":
				dto.setUpdateTime(reader.nextString());
				break;
			case "resourcePath":
				dto.setResourcePath(reader.nextString());
				break;
			case "metaFilePath":
				dto.setMetaFilePath(reader.nextString());
				break;
			case "serviceName":
				dto.setServiceName(reader.nextString());
				break;
			case "modified":
				dto.setModified(reader.nextString());
				break;
			case "extension":
				dto.setExtension(reader.nextString());
				break;
			case "serviceGroupName":
				dto.setServiceGroupName(reader.nextString());
				break;
			default:
				reader.skipValue();
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject)
	{
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}

}
