package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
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

public class RscInfoDetailDTOMsgJson extends Message {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		RscInfoDetailDTO rscInfoDetail = (RscInfoDetailDTO) obj;
		if (rscInfoDetail == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));

			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(rscInfoDetail, jw);

			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if(null != jw) jw.close();
			if(null != bw) bw.close();
		}
	}

	public void marshal(RscInfoDetailDTO rscInfoDetail, JsonWriter writer) throws Exception {
		writer.name("resourceId");
		if (rscInfoDetail.getResourceId() != null) {
			writer.value(rscInfoDetail.getResourceId());
		} else {
			writer.nullValue();
		}

		writer.name("groupId");
		if (rscInfoDetail.getGroupId() != null) {
			writer.value(rscInfoDetail.getGroupId());
		} else {
			writer.nullValue();
		}

		writer.name("physicalName");
		if (rscInfoDetail.getPhysicalName() != null) {
			writer.value(rscInfoDetail.getPhysicalName());
		} else {
			writer.nullValue();
		}

		writer.name("logicalName");
		if (rscInfoDetail.getLogicalName() != null) {
			writer.value(rscInfoDetail.getLogicalName());
		} else {
			writer.nullValue();
		}

		writer.name("resourceType");
		if (rscInfoDetail.getResourceType() != null) {
			writer.value(rscInfoDetail.getResourceType());
		} else {
			writer.nullValue();
		}

		writer.name("description");
		if (rscInfoDetail.getDescription() != null) {
			writer.value(rscInfoDetail.getDescription());
		} else {
			writer.nullValue();
		}

		writer.name("creator");
		if (rscInfoDetail.getCreator() != null) {
			writer.value(rscInfoDetail.getCreator());
		} else {
			writer.nullValue();
		}

		writer.name("createTime");
		if (rscInfoDetail.getCreateTime() != null) {
			writer.value(rscInfoDetail.getCreateTime());
		} else {
			writer.nullValue();
		}

		writer.name("updateTime");
		if (rscInfoDetail.getUpdateTime() != null) {
			writer.value(rscInfoDetail.getUpdateTime());
		} else {
			writer.nullValue();
		}

		writer.name("resourcePath");
		if (rscInfoDetail.getResourcePath() != null) {
			writer.value(rscInfoDetail.getResourcePath());
		} else {
			writer.nullValue();
		}

		writer.name("metaFilePath");
		if (rscInfoDetail.getMetaFilePath() != null) {
			writer.value(rscInfoDetail.getMetaFilePath());
		} else {
			writer.nullValue();
		}

		writer.name("serviceName");
		if (rscInfoDetail.getServiceName() != null) {
			writer.value(rscInfoDetail.getServiceName());
		} else {
			writer.nullValue();
		}

		writer.name("modified");
		if (rscInfoDetail.getModified() != null) {
			writer.value(rscInfoDetail.getModified());
		} else {
			writer.nullValue();
		}

		writer.name("extension");
		if (rscInfoDetail.getExtension() != null) {
			writer.value(rscInfoDetail.getExtension());
		} else {
			writer.nullValue();
		}

		writer.name("serviceGroupName");
		if (rscInfoDetail.getServiceGroupName() != null) {
			writer.value(rscInfoDetail.getServiceGroupName());
		} else {
			writer.nullValue();
		}

		writer.name("applicationId");
		if (rscInfoDetail.getApplicationId() != null) {
			writer.value(rscInfoDetail.getApplicationId());
		} else {
			writer.nullValue();
		}

		writer.name("applicationName");
		if (rscInfoDetail.getApplicationName() != null) {
			writer.value(rscInfoDetail.getApplicationName());
		} else {
			writer.nullValue();
		}

		writer.name("projectType");
		if (rscInfoDetail.getProjectType() != null) {
			writer.value(rscInfoDetail.getProjectType());
		} else {
			writer.nullValue();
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
		RscInfoDetailDTO rscInfoDetail = new RscInfoDetailDTO();
	
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
			return new RscInfoDetailDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			rscInfoDetail = (RscInfoDetailDTO) unmarshal(jr, rscInfoDetail);

			jr.endObject();
			jr.close();

		}
		finally{
			if(null != jr) jr.close();
			if(null != reader) reader.close();
		}

		return rscInfoDetail;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dataObject)
	throws Exception {
		RscInfoDetailDTO rscInfoDetail = (RscInfoDetailDTO) dataObject;
	
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
			return new RscInfoDetailDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			rscInfoDetail = (RscInfoDetailDTO) unmarshal(jr, rscInfoDetail);

			jr.endObject();
			jr.close();

		}
		finally{
			if(null != jr) jr.close();
			if(null != reader) reader.close();
		}

		return rscInfoDetail;
	}
	
	public DataObject unmarshal(JsonReader reader, RscInfoDetailDTO dto)
	throws Exception {
		String name;

		while (reader.hasNext()) {
			name = reader.nextName();
			this.setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(RscInfoDetailDTO dto, JsonReader reader, String name)
	throws Exception {
		switch (name) {
			case "resourceId":
				if (reader.peek() != JsonToken.NULL) {
					dto.setResourceId(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "groupId":
				if (reader.peek() != JsonToken.NULL) {
					dto.setGroupId(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "physicalName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setPhysicalName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "logicalName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setLogicalName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "resourceType":
				if (reader.peek() != JsonToken.NULL) {
					dto.setResourceType(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "description":
				if (reader.peek() != JsonToken.NULL) {
					dto.setDescription(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "creator":
				if (reader.peek() != JsonToken.NULL) {
					dto.setCreator(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "createTime":
				if (reader.peek() != JsonToken.NULL) {
					dto.setCreateTime(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "updateTime":
				if (reader.peek() != JsonToken.NULL) {
					dto.setUpdateTime(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "resourcePath":
				if (reader.peek() != JsonToken.NULL) {
					dto.setResourcePath(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "metaFilePath":
				if (reader.peek() != JsonToken.NULL) {
					dto.setMetaFilePath(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "serviceName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setServiceName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "modified":
				if (reader.peek() != JsonToken.NULL) {
					dto.setModified(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "extension":
				if (reader.peek() != JsonToken.NULL) {
					dto.setExtension(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "serviceGroupName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setServiceGroupName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "applicationId":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationId(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "applicationName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			case "projectType":
				if (reader.peek() != JsonToken.NULL) {
					dto.setProjectType(reader.nextString());
				} else {
					reader.nextNull();
				}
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
