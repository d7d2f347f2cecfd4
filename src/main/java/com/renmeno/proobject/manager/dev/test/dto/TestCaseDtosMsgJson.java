package com.renmeno.proobject.manager.dev.test.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class TestCaseDtosMsgJson extends ProManagerCommDtoMsgJson
{

	public TestCaseDtosMsgJson()
	{
	}

	/*
	 * asData : dto를 json으로 serialize한다.
	 * 
	 * @param obj DataObject
	 */
	public byte[] marshal(DataObject obj) throws Exception
	{
		TestCaseDtos _TestCaseDtos = (TestCaseDtos) obj;

		if (_TestCaseDtos == null)
			return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_TestCaseDtos, jw);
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
	 * @param TestCaseDtos TestCaseDtos
	 * 
	 * @param writer JsonWriter
	 */
	public void marshal(TestCaseDtos _TestCaseDtos, JsonWriter writer) throws Exception
	{
		// write parent class property
		super.marshal(_TestCaseDtos, writer);
		writer.name("TestCaseDto");
		TestCaseDtoMsgJson __TestCaseDto = new TestCaseDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < _TestCaseDtos.sizeTestCaseDto(); i++)
		{
			if (_TestCaseDtos.getTestCaseDto(i) != null)
			{
				writer.beginObject();
				__TestCaseDto.marshal(_TestCaseDtos.getTestCaseDto(i), writer);
				writer.endObject();
			}
			else
			{
				writer.nullValue();
			}
		}

		writer.endArray();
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
		TestCaseDtos _TestCaseDtos = new TestCaseDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
		{
			return new TestCaseDtos();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TestCaseDtos = (TestCaseDtos) unmarshal(jr, _TestCaseDtos);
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

		return _TestCaseDtos;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		TestCaseDtos _TestCaseDtos = (TestCaseDtos) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
		{
			return new TestCaseDtos();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TestCaseDtos = (TestCaseDtos) unmarshal(jr, _TestCaseDtos);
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

		return _TestCaseDtos;
	}

	/*
	 * asData : json을 dto object로 deserialize한다.
	 * 
	 * @param reader JsonReader
	 * 
	 * @param dto TestCaseDtos
	 */
	public DataObject unmarshal(JsonReader reader, TestCaseDtos dto) throws Exception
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
	 * @param dto TestCaseDtos
	 * @param reader JsonReader
	 * @param name String
	 * @throws Exception
	 */
	protected void setField(TestCaseDtos dto, JsonReader reader, String name) throws Exception
	{
		switch (name)
		{
		// array case
		case "TestCaseDto":
			if (reader.peek() != JsonToken.NULL)
			{
				reader.beginArray();
				TestCaseDto ___TestCaseDto = null;
				TestCaseDtoMsgJson __TestCaseDto = new TestCaseDtoMsgJson();
				while (reader.hasNext())
				{
					if (reader.peek() != JsonToken.NULL)
					{
						___TestCaseDto = new TestCaseDto();
						reader.beginObject();
						dto.addTestCaseDto((TestCaseDto) __TestCaseDto.unmarshal(reader, ___TestCaseDto));
						reader.endObject();
					}
					else
					{
						reader.nextNull();
					}
				}
				reader.endArray();
			}
			else
			{
				reader.nextNull();
			}
			break;
		default:
			super.setField(dto, reader, name);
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
