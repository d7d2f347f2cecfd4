/*
 * Converts a FieldInformationDTO to and from a flat JSON object using Gson's streaming JsonWriter
 * and JsonReader over in-memory byte streams in the inherited encoding. marshal(DataObject) opens
 * the writer, writes the surrounding braces and hands property output to marshal(dto, writer). The
 * byte-array unmarshal overloads open a reader, consume the braces and hand the body to
 * unmarshal(reader, dto). That method reads name/value pairs until the object ends, passing each
 * name to setField, and calls clearAllIsModified once every value is set.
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

public class FieldInformationDTOMsgJson extends Message
{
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

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception
	{

	}

	@Override
	public byte[] marshal(DataObject dataObject) throws Exception
	{
		// A null argument passes the cast and yields null, while any other DataObject subclass
		// throws ClassCastException here.
		FieldInformationDTO fieldInformationDTO = (FieldInformationDTO) dataObject;
		if (fieldInformationDTO == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try
		{
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(bo, encoding));
			jw = new JsonWriter(bw);
			// The braces are written here and not in the helper, because the helper writes only
			// name/value pairs and needs an object that is already open.
			jw.beginObject();
			marshal(fieldInformationDTO, jw);
			jw.endObject();
			// Closing before toByteArray flushes the buffered writer chain into bo, so the
			// returned array holds every byte written.
			jw.close();

			return bo.toByteArray();
		} finally
		{
			if (jw != null)
				jw.close();

			if (bw != null)
				bw.close();
		}
	}

	/**
	 * Null properties are left out rather than written as JSON null; for example, methodName "run"
	 * with the rest null gives {"methodName":"run"}, and parsing that back leaves the other
	 * properties unset.
	 */
	public void marshal(FieldInformationDTO fieldInformationDTO, JsonWriter writer) throws Exception
	{
		if (fieldInformationDTO.getMethodName() != null)
		{
			writer.name("methodName");
			writer.value(fieldInformationDTO.getMethodName());
		}

		if (fieldInformationDTO.getFieldName() != null)
		{
			writer.name("fieldName");
			writer.value(fieldInformationDTO.getFieldName());
		}

		if (fieldInformationDTO.getFieldType() != null)
		{
			writer.name("fieldType");
			writer.value(fieldInformationDTO.getFieldType());
		}

		if (fieldInformationDTO.getType() != null)
		{
			writer.name("type");
			writer.value(fieldInformationDTO.getType());
		}

		if (fieldInformationDTO.getParameter() != null)
		{
			writer.name("parameter");
			writer.value(fieldInformationDTO.getParameter());
		}
	}

	public String removeNullChar(String charString)
	{
		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++)
		{
			if (charString.charAt(i) == 0x00)
			{
				sb.append("");
			} else
			{
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception
	{
		FieldInformationDTO fieldInformationDTO = new FieldInformationDTO();
		JsonReader jr = null;
		BufferedReader br = null;

		// Empty input returns a fresh DTO before a reader exists, since beginObject on no content
		// would throw.
		if (bytes.length <= 0)
			return new FieldInformationDTO();

		try
		{

			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(br);
			// The payload must be one JSON object, because beginObject throws if the first token
			// is not an opening brace.
			jr.beginObject();
			fieldInformationDTO = (FieldInformationDTO) unmarshal(jr, fieldInformationDTO);
			jr.endObject();
			jr.close();
		} finally
		{
			if (jr != null)
				jr.close();

			if (br != null)
				br.close();
		}

		return fieldInformationDTO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dataObject) throws Exception
	{
		// This overload fills the caller's object in place, but empty input returns a new instance
		// instead of the argument.
		FieldInformationDTO fieldInformationDTO = (FieldInformationDTO) dataObject;
		JsonReader jr = null;
		BufferedReader br = null;

		if (bytes.length <= 0)
			return new FieldInformationDTO();

		try
		{
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(br);
			jr.beginObject();
			fieldInformationDTO = (FieldInformationDTO) unmarshal(jr, fieldInformationDTO);
			jr.endObject();
			jr.close();
		} finally
		{
			if (jr != null)
				jr.close();

			if (br != null)
				br.close();
		}

		return fieldInformationDTO;
	}

	/**
	 * The caller must consume the opening brace before this call and the closing brace after it,
	 * since the loop stops at the end of the current object.
	 */
	public DataObject unmarshal(JsonReader reader, FieldInformationDTO fieldInformationDTO) throws Exception
	{
		while (reader.hasNext())
		{
			String name = reader.nextName();
			setField(fieldInformationDTO, reader, name);
		}

		fieldInformationDTO.clearAllIsModified();
		return fieldInformationDTO;
	}

	/**
	 * Unknown names are consumed with skipValue, so extra properties, nested ones included, do not
	 * stop parsing. A known name needs a string or number value, because nextString throws on JSON
	 * null, booleans, objects and arrays.
	 */
	protected void setField(FieldInformationDTO fieldInformationDTO, JsonReader reader, String name) throws Exception
	{
		switch (name)
		{
		case "methodName":
			fieldInformationDTO.setMethodName(reader.nextString());
			break;
		case "fieldName":
			fieldInformationDTO.setFieldName(reader.nextString());
			break;
		case "fieldType":
			fieldInformationDTO.setFieldType(reader.nextString());
			break;
		case "type":
			fieldInformationDTO.setType(reader.nextString());
			break;
		case "parameter":
			fieldInformationDTO.setParameter(reader.nextString());
			break;
		default:
			reader.skipValue();
			break;
		}
	}
}
