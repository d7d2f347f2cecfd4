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

public class BuildRscInfoDTOMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject _obj) throws Exception {
		BuildRscInfoDTO _BuildRscInfoDTO = (BuildRscInfoDTO) _obj;

		if (_BuildRscInfoDTO == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_BuildRscInfoDTO, jw);
			jw.endObject();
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

	public void marshal(BuildRscInfoDTO _BuildRscInfoDTO, JsonWriter writer) throws Exception {
		if(_BuildRscInfoDTO.getResourceId() != null) {
			writer.name("resourceId");
			writer.value(_BuildRscInfoDTO.getResourceId());
		}

		if(_BuildRscInfoDTO.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(_BuildRscInfoDTO.getApplicationName());
		}


		if(_BuildRscInfoDTO.getGroupName() != null) {
			writer.name("groupName");
			writer.value(_BuildRscInfoDTO.getGroupName());
		}

		if(_BuildRscInfoDTO.getPhysicalName() != null) {
			writer.name("physicalName");
			writer.value(_BuildRscInfoDTO.getPhysicalName());
		}

		if(_BuildRscInfoDTO.getLogicalName() != null) {
			writer.name("logicalName");
			writer.value(_BuildRscInfoDTO.getLogicalName());
		}

		if(_BuildRscInfoDTO.getResourceType() != null) {
			writer.name("resourceType");
			writer.value(_BuildRscInfoDTO.getResourceType());
		}

		if(_BuildRscInfoDTO.getResourcePath() != null) {
			writer.name("resourcePath");
			writer.value(_BuildRscInfoDTO.getResourcePath());
		}

		if(_BuildRscInfoDTO.getMetaFilePath() != null) {
			writer.name("metaFilePath");
			writer.value(_BuildRscInfoDTO.getMetaFilePath());
		}

		if(_BuildRscInfoDTO.getServiceName() != null) {
			writer.name("serviceName");
			writer.value(_BuildRscInfoDTO.getServiceName());
		}

		if(_BuildRscInfoDTO.getProjectName() != null) {
			writer.name("projectName");
			writer.value(_BuildRscInfoDTO.getProjectName());
		}

		if(_BuildRscInfoDTO.getBuildNumber() != null) {
			writer.name("buildNumber");
			writer.value(_BuildRscInfoDTO.getBuildNumber());
		}

		if(_BuildRscInfoDTO.getModified() != null) {
			writer.name("modified");
			writer.value(_BuildRscInfoDTO.getModified());
		}

		if(_BuildRscInfoDTO.getExtension() != null) {
			writer.name("extension");
			writer.value(_BuildRscInfoDTO.getExtension());
		}
	}
	
	@Override
	public void marshal(DataObject _obj, org.w3c.dom.Node _node) throws Exception {

	}

	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') {

				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] _src, int _len) throws Exception {
		BuildRscInfoDTO _BuildRscInfoDTO = new BuildRscInfoDTO();

		BufferedReader reader = null;
		JsonReader jr = null;


		if (_src.length <= 0) {
			return new BuildRscInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_src), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_BuildRscInfoDTO = (BuildRscInfoDTO) unmarshal(jr, _BuildRscInfoDTO);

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

		return _BuildRscInfoDTO;
	}

	public DataObject unmarshal(byte[] _src, DataObject _dto) throws Exception {
		BuildRscInfoDTO _BuildRscInfoDTO = (BuildRscInfoDTO) _dto;

		BufferedReader reader = null;
		JsonReader jr = null;


		if (_src.length <= 0) {
			return new BuildRscInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_src), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			_BuildRscInfoDTO = (BuildRscInfoDTO) unmarshal(jr, _BuildRscInfoDTO);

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

		return _BuildRscInfoDTO;
	}

	public DataObject unmarshal(JsonReader reader, BuildRscInfoDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		
		return dto;
	}

	protected void setField(BuildRscInfoDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "resourceId" :
				dto.setResourceId(reader.nextString());
			break;
			case "applicationName" :
				dto.setApplicationName(reader.nextString());
			break;
			case "groupName" :
				dto.setGroupName(reader.nextString());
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
			case "resourcePath" :
				dto.setResourcePath(reader.nextString());
			break;
			case "metaFilePath" :
				dto.setMetaFilePath(reader.nextString());
			break;
			case "serviceName" :
				dto.setServiceName(reader.nextString());
			break;
			case "projectName" :
				dto.setProjectName(reader.nextString());
			break;
			case "buildNumber" :
				dto.setBuildNumber(reader.nextString());
			break;
			case "modified" :
				dto.setModified(reader.nextString());
			break;
			case "extension" :
				dto.setExtension(reader.nextString());
			break;
			default :
				reader.skipValue();
		}
	}

	@Override
	public int unmarshal(byte[] _src, int _len, DataObject _obj) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node _node) throws Exception {
		return null;
	}
}
