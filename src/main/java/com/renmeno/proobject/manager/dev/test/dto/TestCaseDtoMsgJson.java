/*
 * Converts a TestCaseDto to and from a JSON object in bytes, using Gson's streaming JsonWriter and
 * JsonReader and the inherited `encoding` charset. On the way out, the byte-level marshal opens
 * and closes the outer object and hands the writer to the writer-level marshal. That method writes
 * the parent class's keys first and then this class's string keys. On the way in, both byte-level
 * unmarshal overloads open the object and pass the reader to unmarshal(JsonReader, TestCaseDto),
 * which dispatches each key to setField. It then clears the modification flags, so a freshly
 * parsed object reports no changes. The XML Node variants do no work.
 */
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

public class TestCaseDtoMsgJson extends ProManagerCommDtoMsgJson
{
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		// The cast comes before the null check: a null argument casts to null and yields null,
		// while a DataObject of another type throws ClassCastException here.
		TestCaseDto _TestCaseDto = (TestCaseDto) obj;
		
		// Null input gives null bytes, not an empty JSON object.
		if (_TestCaseDto == null)
		{
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			// The braces are written here and not in the writer-level marshal, so that method can
			// also add its pairs to an object opened by someone else.
			jw.beginObject();
			marshal(_TestCaseDto, jw);
			jw.endObject();
			
			// Closing the JsonWriter closes and flushes the BufferedWriter into `out`. Without it,
			// toByteArray could miss characters still held in the buffer.
			jw.close();
			
			return out.toByteArray();
		}
		finally
		{
			// This releases the writers when an exception is thrown before the close inside the
			// try.
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	/**
	 * The caller must already have called beginObject. Parent keys are written before this class's
	 * keys, and every key is written even when its value is null, so the output always has the
	 * full key set.
	 */
	public void marshal(TestCaseDto _TestCaseDto, JsonWriter writer) throws Exception
	{
		
		super.marshal(_TestCaseDto, writer);
		
		// For example, a testcase_id of "TC1" gives "testcase_id":"TC1", and a null one gives
		// "testcase_id":null.
		writer.name("testcase_id");
		if(_TestCaseDto.getTestcase_id() != null)
			writer.value(_TestCaseDto.getTestcase_id());
		else 
			writer.nullValue();
		
		writer.name("testcase_name");
		if(_TestCaseDto.getTestcase_name() != null)
			writer.value(_TestCaseDto.getTestcase_name());
		else 
			writer.nullValue();
		
		writer.name("node_id");
		if(_TestCaseDto.getNode_id() != null)
			writer.value(_TestCaseDto.getNode_id());
		else 
			writer.nullValue();
		
		writer.name("node_name");
		if(_TestCaseDto.getNode_name() != null)
			writer.value(_TestCaseDto.getNode_name());
		else 
			writer.nullValue();
		
		writer.name("app_resource_id");
		if(_TestCaseDto.getApp_resource_id() != null)
			writer.value(_TestCaseDto.getApp_resource_id());
		else 
			writer.nullValue();
		
		writer.name("application_name");
		if(_TestCaseDto.getApplication_name() != null)
			writer.value(_TestCaseDto.getApplication_name());
		else 
			writer.nullValue();
		
		writer.name("sg_resource_id");
		if(_TestCaseDto.getSg_resource_id() != null)
			writer.value(_TestCaseDto.getSg_resource_id());
		else 
			writer.nullValue();
		
		writer.name("service_group_name");
		if(_TestCaseDto.getService_group_name() != null)
			writer.value(_TestCaseDto.getService_group_name());
		else 
			writer.nullValue();
		
		writer.name("resource_id");
		if(_TestCaseDto.getResource_id() != null)
			writer.value(_TestCaseDto.getResource_id());
		else 
			writer.nullValue();
		
		writer.name("physical_name");
		if(_TestCaseDto.getPhysical_name() != null)
			writer.value(_TestCaseDto.getPhysical_name());
		else 
			writer.nullValue();
		
		writer.name("input_dto_name");
		if(_TestCaseDto.getInput_dto_name() != null)
			writer.value(_TestCaseDto.getInput_dto_name());
		else 
			writer.nullValue();
		
		writer.name("create_time");
		if(_TestCaseDto.getCreate_time() != null)
			writer.value(_TestCaseDto.getCreate_time());
		else 
			writer.nullValue();
		
		writer.name("update_time");
		if(_TestCaseDto.getUpdate_time() != null)
			writer.value(_TestCaseDto.getUpdate_time());
		else 
			writer.nullValue();
		
		writer.name("creator");
		if(_TestCaseDto.getCreator() != null)
			writer.value(_TestCaseDto.getCreator());
		else 
			writer.nullValue();
		
		writer.name("header_dto_name");
		if(_TestCaseDto.getHeader_dto_name() != null)
			writer.value(_TestCaseDto.getHeader_dto_name());
		else 
			writer.nullValue();
		
		writer.name("input_data");
		if(_TestCaseDto.getInput_data() != null)
			writer.value(_TestCaseDto.getInput_data());
		else 
			writer.nullValue();
		
		writer.name("output_data");
		if(_TestCaseDto.getOutput_data() != null)
			writer.value(_TestCaseDto.getOutput_data());
		else 
			writer.nullValue();
		
		writer.name("header_data");
		if(_TestCaseDto.getHeader_data() != null)
			writer.value(_TestCaseDto.getHeader_data());
		else 
			writer.nullValue();
		
		writer.name("service_name");
		if(_TestCaseDto.getService_name() != null)
			writer.value(_TestCaseDto.getService_name());
		else 
			writer.nullValue();
		
		writer.name("super_dto_name");
		if(_TestCaseDto.getSuper_dto_name() != null)
			writer.value(_TestCaseDto.getSuper_dto_name());
		else 
			writer.nullValue();
	}

	/**
	 * XML output is not produced; the node is left as it was.
	 */
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception
	{
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int messageSize) throws Exception
	{
		
		// A fresh DTO is filled and returned on each call, so no state is shared between calls.
		TestCaseDto _TestCaseDto = new TestCaseDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// A zero-length array returns an empty DTO without parsing.
		if(bytes.length <= 0)
		{
			return new TestCaseDto();
		}
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			// The input must start with a JSON object; beginObject throws on an array or a bare
			// value.
			jr.beginObject();
			_TestCaseDto = (TestCaseDto) unmarshal(jr, _TestCaseDto);
			jr.endObject();
			jr.close();
		}
		finally
		{
			if(jr != null)	{jr.close();}
			if (reader != null) { reader.close(); }
		}
		
		return _TestCaseDto;
	}
	
	/**
	 * The caller's DTO is filled in place and returned, except when bytes are empty: then a new
	 * empty DTO is returned and the passed one is left untouched.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		TestCaseDto _TestCaseDto = (TestCaseDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0)
		{
			return new TestCaseDto();
		}
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_TestCaseDto = (TestCaseDto) unmarshal(jr, _TestCaseDto);
			jr.endObject();
			jr.close();
		}
		finally
		{
			if(jr != null)	{jr.close();}
			if (reader != null) { reader.close(); }
		}
		
		return _TestCaseDto;
	}

	/**
	 * This reads name/value pairs until the end of the current object. The caller must call
	 * beginObject before and endObject after. The setters used by setField raise modification
	 * flags, so clearAllIsModified runs last, and the parsed object starts unmodified.
	 */
	public DataObject unmarshal(JsonReader reader, TestCaseDto dto) throws Exception
	{
		
		while(reader.hasNext())
		{
			String name = reader.nextName();
			
			setField(dto, reader, name);
			
		}
		
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each case consumes exactly one value. A JSON null is skipped with nextNull and the setter is
	 * not called, so a field already holding a value in a reused DTO keeps it. nextString also
	 * accepts JSON numbers, returning them as text, but a boolean or nested value throws
	 * IllegalStateException.
	 */
	protected void setField(TestCaseDto dto, JsonReader reader, String name) throws Exception
	{
		switch(name)
		{
			case "testcase_id":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setTestcase_id(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "testcase_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setTestcase_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "node_id":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setNode_id(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "node_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setNode_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "app_resource_id":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setApp_resource_id(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "application_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setApplication_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "sg_resource_id":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setSg_resource_id(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "service_group_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setService_group_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "resource_id":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setResource_id(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "physical_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setPhysical_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "input_dto_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setInput_dto_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "create_time":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setCreate_time(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "update_time":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setUpdate_time(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "creator":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setCreator(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "header_dto_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setHeader_dto_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "input_data":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setInput_data(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "output_data":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setOutput_data(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "header_data":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setHeader_data(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "service_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setService_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
			case "super_dto_name":
				if(reader.peek() != JsonToken.NULL)
				{
					dto.setSuper_dto_name(reader.nextString());
				}
				else
				{
					reader.nextNull();
				}
				return;
		}
		
		// Keys not matched above, including the parent class's keys, are handed to the parent's
		// setField.
		super.setField(dto, reader, name);
	}
	
	/**
	 * This form reads nothing and reports -1.
	 */
	@Override
	public int unmarshal(byte[] bytes, int messageSize, DataObject dataobject)
	{
		return -1;
	}
	
	/**
	 * XML input is not parsed; the result is always null.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}
	
	/**
	 * Every U+0000 character is dropped and all others are kept in order; a null input becomes an
	 * empty string. For example, "a\0b" gives "ab", because the empty append adds nothing.
	 */
	@Override
	public String removeNullChar(String charString)
	{
		if(charString == null)
		{
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
	
	    for(int i = 0; i < charString.length(); i++)
	    {
	    	if(charString.charAt(i) == 0x00)
	    	{
	    	     sb.append("");
	    	}
	    	else
	    	{
	    	     sb.append(charString.charAt(i));
	    	}
	    }
	    
	    return sb.toString();
	}
}
