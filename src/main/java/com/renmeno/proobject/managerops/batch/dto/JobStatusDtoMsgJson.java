package com.renmeno.proobject.managerops.batch.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class JobStatusDtoMsgJson extends ProManagerCommDtoMsgJson {
	public byte[] marshal(DataObject obj) throws Exception {
		JobStatusDto _JobStatusDto = (JobStatusDto) obj;
		if (_JobStatusDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			// contruct writer
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			// start json
			jw.beginObject();
			// marshal object
			marshal(_JobStatusDto, jw);
			// end json
			jw.endObject();
			// close writer
			jw.close();
			// return
			return out.toByteArray();
		}
		finally {
			if ( jw != null )
				jw.close();
			if ( bw != null )
				bw.close();
		}
	}

	public void marshal(JobStatusDto _JobStatusDto, JsonWriter writer)
			throws Exception {
		// for super class marshal
		super.marshal(_JobStatusDto, writer);

		writer.name("app_name");
		if (_JobStatusDto.getApp_name() != null)
			writer.value(_JobStatusDto.getApp_name());
		else
			writer.nullValue();
		writer.name("svc_grp_name");
		if (_JobStatusDto.getSvc_grp_name() != null)
			writer.value(_JobStatusDto.getSvc_grp_name());
		else
			writer.nullValue();

		writer.name("job_id");
		if (_JobStatusDto.getJob_id() != null)
			writer.value(_JobStatusDto.getJob_id());
		else
			writer.nullValue();

		writer.name("instance_id");
		if (_JobStatusDto.getInstance_id() != null)
			writer.value(_JobStatusDto.getInstance_id());
		else
			writer.nullValue();

		writer.name("job_execution_id");
		if (_JobStatusDto.getJob_execution_id() != null)
			writer.value(_JobStatusDto.getJob_execution_id());
		else
			writer.nullValue();

		writer.name("status");
		if (_JobStatusDto.getStatus() != null)
			writer.value(_JobStatusDto.getStatus());
		else
			writer.nullValue();

		writer.name("start_time");
		if (_JobStatusDto.getStart_time() != null)
			writer.value(_JobStatusDto.getStart_time());
		else
			writer.nullValue();

		writer.name("end_time");
		if (_JobStatusDto.getEnd_time() != null)
			writer.value(_JobStatusDto.getEnd_time());
		else
			writer.nullValue();

		writer.name("node_id");
		if (_JobStatusDto.getNode_id() != null)
			writer.value(_JobStatusDto.getNode_id());
		else
			writer.nullValue();

		writer.name("node_name");
		if (_JobStatusDto.getNode_name() != null)
			writer.value(_JobStatusDto.getNode_name());
		else
			writer.nullValue();

		writer.name("host");
		if(_JobStatusDto.getHost() != null)
			writer.value(_JobStatusDto.getHost());
		else
			writer.nullValue();

		writer.name("port");
		if(_JobStatusDto.getPort() != null)
			writer.value(_JobStatusDto.getPort());
		else
			writer.nullValue();

		writer.name("file_port");
		if(_JobStatusDto.getFile_port() != null)
			writer.value(_JobStatusDto.getFile_port());
		else
			writer.nullValue();

		writer.name("tcp_port");
		if(_JobStatusDto.getTcp_port() != null)
			writer.value(_JobStatusDto.getTcp_port());
		else
			writer.nullValue();
		
		writer.name("description");
		if (_JobStatusDto.getDescription() != null)
			writer.value(_JobStatusDto.getDescription());
		else
			writer.nullValue();

		writer.name("cmdName");
		if (_JobStatusDto.getCmdName() != null)
			writer.value(_JobStatusDto.getCmdName());
		else
			writer.nullValue();
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		if(charString==null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0;i< charString.length(); i++) {
			if(charString.charAt(i) == '\u0000')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		JobStatusDto _JobStatusDto = new JobStatusDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0)
			return new JobStatusDto();

		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_JobStatusDto = (JobStatusDto) unmarshal(jr, _JobStatusDto);
			jr.endObject();
			jr.close();
		} finally {
			if ( jr != null )
				jr.close();
			if ( reader != null )
				reader.close();
		}
		return _JobStatusDto;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		JobStatusDto _JobStatusDto = (JobStatusDto) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0)
			return new JobStatusDto();

		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_JobStatusDto = (JobStatusDto) unmarshal(jr, _JobStatusDto);
			jr.endObject();
			jr.close();
		} finally {
			if ( jr != null )
				jr.close();
			if ( reader != null )
				reader.close();
		}
		return _JobStatusDto;
	}

	public DataObject unmarshal(JsonReader reader, JobStatusDto dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(JobStatusDto dto, JsonReader reader, String name)
			throws Exception {
		switch (name) {
		case "app_name":
			if (reader.peek() != JsonToken.NULL)
				dto.setApp_name(reader.nextString());
			else
				reader.nextNull();
			break;
		case "svc_grp_name":
			if (reader.peek() != JsonToken.NULL)
				dto.setSvc_grp_name(reader.nextString());
			else
				reader.nextNull();
			break;
		case "job_id":
			if (reader.peek() != JsonToken.NULL)
				dto.setJob_id(reader.nextString());
			else
				reader.nextNull();
			break;
		case "instance_id":
			if (reader.peek() != JsonToken.NULL)
				dto.setInstance_id(reader.nextString());
			else
				reader.nextNull();
			break;
		case "job_execution_id":
			if (reader.peek() != JsonToken.NULL)
				dto.setJob_execution_id(reader.nextString());
			else
				reader.nextNull();
			break;
		case "status":
			if (reader.peek() != JsonToken.NULL)
				dto.setStatus(reader.nextString());
			else
				reader.nextNull();
			break;
		case "start_time":
			if (reader.peek() != JsonToken.NULL)
				dto.setStart_time(reader.nextString());
			else
				reader.nextNull();
			break;
		case "end_time":
			if (reader.peek() != JsonToken.NULL)
				dto.setEnd_time(reader.nextString());
			else
				reader.nextNull();
			break;
		case "node_id":
			if (reader.peek() != JsonToken.NULL)
				dto.setNode_id(reader.nextString());
			else
				reader.nextNull();
			break;
		case "node_name":
			if (reader.peek() != JsonToken.NULL)
				dto.setNode_name(reader.nextString());
			else
				reader.nextNull();
			break;
		case "host":
			if (reader.peek() != JsonToken.NULL)
				dto.setHost(reader.nextString());
			else
				reader.nextNull();
			break;
		case "port":
			if (reader.peek() != JsonToken.NULL)
				dto.setPort(reader.nextString());
			else
				reader.nextNull();
			break;
		case "file_port":
			if (reader.peek() != JsonToken.NULL)
				dto.setFile_port(reader.nextString());
			else
				reader.nextNull();
			break;
		case "tcp_port":
			if (reader.peek() != JsonToken.NULL)
				dto.setTcp_port(reader.nextString());
			else
				reader.nextNull();
			break;
		case "description":
			if (reader.peek() != JsonToken.NULL)
				dto.setDescription(reader.nextString());
			else
				reader.nextNull();
			break;
		case "cmdName":
			if (reader.peek() != JsonToken.NULL)
				dto.setCmdName(reader.nextString());
			else
				reader.nextNull();
			break;
		default:
			super.setField(dto, reader, name);
		}
	}
	
	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}


}
