package com.renmeno.proobject.manager.dev.test.dto;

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

public class TestCaseRscDtoMsgJson extends Message
{
	/*
	 * asData : dto를 json으로 serialize한다.
	 * 
	 * @param obj DataObject
	 */
	public byte[] marshal(DataObject obj) throws Exception
	{
		TestCaseRscDto _TestCaseRscDto = (TestCaseRscDto) obj;

		if (_TestCaseRscDto == null)
			return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_TestCaseRscDto, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}

		finally
		{
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/*
	 * asData : dto를 json으로 serialize한다.
	 * 
	 * @param TestCaseRscDto TestCaseRscDto
	 * 
	 * @param writer JsonWriter
	 */
	public void marshal(TestCaseRscDto _TestCaseRscDto, JsonWriter writer) throws Exception
	{

		if (_TestCaseRscDto.getResource_id() != null)
		{
			writer.name("resource_id");
			writer.value(_TestCaseRscDto.getResource_id());
		}

		if (_TestCaseRscDto.getDeploy_finish_time() != null)
		{
			writer.name("deploy_finish_time");
			writer.value(_TestCaseRscDto.getDeploy_finish_time());
		}

		if (_TestCaseRscDto.getNode_id() != null)
		{
			writer.name("node_id");
			writer.value(_TestCaseRscDto.getNode_id());
		}

		if (_TestCaseRscDto.getNode_ip() != null)
		{
			writer.name("node_ip");
			writer.value(_TestCaseRscDto.getNode_ip());
		}

		if (_TestCaseRscDto.getNode_http_port() != null)
		{
			writer.name("node_http_port");
			writer.value(_TestCaseRscDto.getNode_http_port());
		}

	}


	public void marshal(DataObject dataobject, Node node) throws Exception
	{
	}

	public String removeNullChar(String charString)
	{
		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++)
		{
			if (charString.charAt(i) == '\u0000')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}

		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception
	{
		TestCaseRscDto _TestCaseRscDto = new TestCaseRscDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
		{
			return new TestCaseRscDto();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TestCaseRscDto = (TestCaseRscDto) unmarshal(jr, _TestCaseRscDto);
			jr.endObject();
			jr.close();
		}

		finally
		{
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _TestCaseRscDto;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		TestCaseRscDto _TestCaseRscDto = (TestCaseRscDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
		{
			return new TestCaseRscDto();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TestCaseRscDto = (TestCaseRscDto) unmarshal(jr, _TestCaseRscDto);
			jr.endObject();
			jr.close();
		}

		finally
		{
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _TestCaseRscDto;
	}

	/*
	 * asData : json을 dto object로 deserialize한다.
	 * 
	 * @param reader JsonReader
	 * 
	 * @param dto TestCaseRscDto
	 */
	public DataObject unmarshal(JsonReader reader, TestCaseRscDto dto) throws Exception
	{

		while (reader.hasNext())
		{
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// All Unmarshal Data is not modified.. ( remove dirty)
		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * 
	 * @param dto TestCaseRscDto
	 * @param reader JsonReader
	 * @param name String
	 * @throws Exception
	 */
	protected void setField(TestCaseRscDto dto, JsonReader reader, String name) throws Exception
	{
		switch (name)
		{
		case "resource_id":
			dto.setResource_id(reader.nextString());
			break;
		case "deploy_finish_time":
			dto.setDeploy_finish_time(reader.nextString());
			break;
		case "node_id":
			dto.setNode_id(reader.nextString());
			break;
		case "node_ip":
			dto.setNode_ip(reader.nextString());
			break;
		case "node_http_port":
			dto.setNode_http_port(reader.nextString());
			break;
		default:
			reader.skipValue();
			break;
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject)
	{
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}

}
