package com.renmeno.proobject.managerops.deploy.dto;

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

public class DeployRequestHisDtoMsgJson extends ProManagerCommDtoMsgJson {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		DeployRequestHisDto deployRequestHisDto = (DeployRequestHisDto)obj;
        if (deployRequestHisDto == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
        	ByteArrayOutputStream bout = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(bout, encoding));

            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(deployRequestHisDto ,jw);
            jw.endObject();
            jw.close();
            return bout.toByteArray();
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();
        }

	}	

	public void marshal(DeployRequestHisDto deployRequestHisDto, JsonWriter writer) throws Exception {
		super.marshal(deployRequestHisDto , writer);
		
		writer.name("deploy_request_id");
		if(deployRequestHisDto.getDeploy_request_id() != null) 
		{
			writer.value(deployRequestHisDto.getDeploy_request_id());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("deploy_request_name");
		if(deployRequestHisDto.getDeploy_request_name() != null) 
		{
			writer.value(deployRequestHisDto.getDeploy_request_name());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("project_name");
		if(deployRequestHisDto.getProject_name() != null) 
		{
			writer.value(deployRequestHisDto.getProject_name());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("build_number");
		if(deployRequestHisDto.getBuild_number() != null) 
		{
			writer.value(deployRequestHisDto.getBuild_number());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("resource_id");
		if(deployRequestHisDto.getResource_id() != null) 
		{
			writer.value(deployRequestHisDto.getResource_id());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("physical_name");
		if(deployRequestHisDto.getPhysical_name() != null) 
		{
			writer.value(deployRequestHisDto.getPhysical_name());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("logical_name");
		if(deployRequestHisDto.getLogical_name() != null) 
		{
			writer.value(deployRequestHisDto.getLogical_name());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("resource_type");
		if(deployRequestHisDto.getResource_type() != null) 
		{
			writer.value(deployRequestHisDto.getResource_type());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("resource_path");
		if(deployRequestHisDto.getResource_path() != null) 
		{
			writer.value(deployRequestHisDto.getResource_path());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("resource_version_id");
		if(deployRequestHisDto.getResource_version_id() != null) 
		{
			writer.value(deployRequestHisDto.getResource_version_id());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("resource_file_id");
		if(deployRequestHisDto.getResource_file_id() != null) 
		{
			writer.value(deployRequestHisDto.getResource_file_id());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("group_id");
		if(deployRequestHisDto.getGroup_id() != null) 
		{
			writer.value(deployRequestHisDto.getGroup_id());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("group_name");
		if(deployRequestHisDto.getGroup_name() != null) 
		{
			writer.value(deployRequestHisDto.getGroup_name());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("deploy_unit");
		if(deployRequestHisDto.getDeploy_unit() != null) 
		{
			writer.value(deployRequestHisDto.getDeploy_unit());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("deploy_request_time");
		if(deployRequestHisDto.getDeploy_request_time() != null) 
		{
			writer.value(deployRequestHisDto.getDeploy_request_time());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("distributor");
		if(deployRequestHisDto.getDistributor() != null) 
		{
			writer.value(deployRequestHisDto.getDistributor());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("description");
		if(deployRequestHisDto.getDescription() != null) 
		{
			writer.value(deployRequestHisDto.getDescription());
		}
		else
		{
			writer.nullValue();
		}
		
		writer.name("deploy_description_flag");
		if(deployRequestHisDto.getDeploy_description_flag() != null) 
		{
			writer.value(deployRequestHisDto.getDeploy_description_flag());
		}
		else
		{
			writer.nullValue();
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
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
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		
		DeployRequestHisDto deployRequestHisDto = new DeployRequestHisDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
		{
			return new DeployRequestHisDto();
		}
		try
		{
           reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
           jr = new JsonReader(reader);
           
           jr.beginObject();
           deployRequestHisDto = (DeployRequestHisDto)unmarshal(jr ,deployRequestHisDto);
           jr.endObject();
           jr.close();
		}
		
		finally
		{
			if (jr != null)
			{
				jr.close();
			}
			
			if (reader != null)
			{
				reader.close();
			}
		}		
		return deployRequestHisDto;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		DeployRequestHisDto deployRequestHisDto = (DeployRequestHisDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
		{
			return new DeployRequestHisDto();
		}
		
		try
		{
           reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
           jr = new JsonReader(reader);
           
           jr.beginObject();
           deployRequestHisDto = (DeployRequestHisDto)unmarshal(jr ,deployRequestHisDto);
           jr.endObject();
           jr.close();
		}
		
		finally
		{
			if (jr != null)
			{
				jr.close();
			}
			
			if (reader != null)
			{
				reader.close();
			}
		}		
		return deployRequestHisDto;
	}

	public DataObject unmarshal(JsonReader reader , DeployRequestHisDto dto) throws Exception {
		
		while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
	}
	
	
	protected void setField(DeployRequestHisDto dto , JsonReader reader, String name) throws Exception
	{
		switch(name)
		{
			case "deploy_request_id":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDeploy_request_id(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "deploy_request_name":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDeploy_request_name(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "project_name":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setProject_name(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "build_number":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setBuild_number(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "resource_id":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setResource_id(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "physical_name":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setPhysical_name(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "logical_name":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setLogical_name(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "resource_type":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setResource_type(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "resource_path":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setResource_path(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "resource_version_id":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setResource_version_id(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "resource_file_id":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setResource_file_id(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "group_id":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setGroup_id(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "group_name":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setGroup_name(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "deploy_unit":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDeploy_unit(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "deploy_request_time":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDeploy_request_time(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "distributor":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDistributor(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "description":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDescription(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			case "deploy_description_flag":
			{
				if (reader.peek() != JsonToken.NULL)
					dto.setDeploy_description_flag(reader.nextString());
				else
					reader.nextNull();
				break;
			}
			default: super.setField(dto, reader, name); break;
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}


}
