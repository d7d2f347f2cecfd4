package com.renmeno.proobject.managerops.deploy.dto;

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

public class DeployInfoDtoMsgJson extends Message{

	public byte[] marshal(DataObject obj) throws Exception {

		DeployInfoDto deployInfoDto = (DeployInfoDto)obj;
        if (deployInfoDto == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(bout, encoding));

            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(deployInfoDto ,jw);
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

	public void marshal(DeployInfoDto deployInfoDto, JsonWriter writer) throws Exception {
		
		if(deployInfoDto.getDeploy_type() != null)
		{
			writer.name("deploy_type");
			writer.value(deployInfoDto.getDeploy_type());
		}
		
		if(deployInfoDto.sizeDeployRequestHisDto() > 0)
		{
			writer.name("DeployRequestHisDto");
			DeployRequestHisDtoMsgJson deployRequestHisDtoJson = new DeployRequestHisDtoMsgJson();
			writer.beginArray();
		    for(int i = 0; i < deployInfoDto.sizeDeployRequestHisDto(); i++)
		    {
		    	if(deployInfoDto.getDeployRequestHisDtoList().get(i) != null)
		    	{
		    		writer.beginObject();
		    		deployRequestHisDtoJson.marshal(deployInfoDto.getDeployRequestHisDto(i), writer);
					writer.endObject();		    		
		    	}
		    }
		    writer.endArray();
		}
		
		
		if(deployInfoDto.sizeNode_id() > 0)
		{
			writer.name("node_id");
			
			writer.beginArray();
		    for(int i = 0; i < deployInfoDto.sizeNode_id(); i++)
		    {
		    	if(deployInfoDto.getNode_id(i) != null)
		    	{
		    		writer.value(deployInfoDto.getNode_id(i));;
		    	}
		    }
		    writer.endArray();		}
		
		if(deployInfoDto.getDescription() != null)
		{
			writer.name("description");
			writer.value(deployInfoDto.getDescription());
		}

		if(deployInfoDto.getSvcFlag() != null)
		{
			writer.name("svcFlag");
			writer.value(deployInfoDto.getSvcFlag());
		}
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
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

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		
		DeployInfoDto deployInfoDto = new DeployInfoDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
		{
			return new DeployInfoDto();
		}
		try
		{
           reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
           jr = new JsonReader(reader);
           
           jr.beginObject();
           deployInfoDto = (DeployInfoDto)unmarshal(jr ,deployInfoDto);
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
		return deployInfoDto;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		DeployInfoDto deployInfoDto = (DeployInfoDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
		{
			return new DeployInfoDto();
		}
		
		try
		{
           reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
           jr = new JsonReader(reader);
           
           jr.beginObject();
           deployInfoDto = (DeployInfoDto)unmarshal(jr ,deployInfoDto);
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
		return deployInfoDto;
	}

	public DataObject unmarshal(JsonReader reader , DeployInfoDto dto) throws Exception {
		
		while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
	}
	
	protected void setField(DeployInfoDto dto , JsonReader reader, String name) throws Exception
	{
		switch(name)
		{
			case "deploy_type":
			{
				dto.setDeploy_type(reader.nextString());
				break;
			}
			case "DeployRequestHisDto":
			{
				reader.beginArray();	
				DeployRequestHisDtoMsgJson deployRequestHisDtoJson = new DeployRequestHisDtoMsgJson();
				while(reader.hasNext())
				{
					DeployRequestHisDto deployRequestHisDtoItem = new DeployRequestHisDto(); 
					reader.beginObject();
					dto.getDeployRequestHisDtoList().add((DeployRequestHisDto)deployRequestHisDtoJson.unmarshal(reader, deployRequestHisDtoItem));
					reader.endObject();
				} 

				reader.endArray();
				break;
			}
			case "node_id":
			{
				reader.beginArray();
				while(reader.hasNext())
				{
					dto.addNode_id(reader.nextString());					
				}
				reader.endArray();

				break;
			}
			case "description":
			{
				dto.setDescription(reader.nextString());
				break;
			}
			case "svcFlag":
			{
				dto.setSvcFlag(reader.nextString());
				break;
			}
			default:reader.skipValue(); break;
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}



}
