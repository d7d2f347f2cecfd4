/*
 * Converts a ServiceParameterChangeInnerInfo to and from a flat JSON object with up to four string
 * members: serviceGroup, service, key and value. The byte-level marshal opens the outer object and
 * passes the writer to the writer-level marshal, which emits only non-null fields. The byte-level
 * unmarshal methods open the object and hand the reader to the reader-level unmarshal, which loops
 * over member names and lets setField assign each known one and skip the rest. The Node-based
 * methods and the int-returning unmarshal do no conversion.
 */
package com.renmeno.proobject.engine.system.dto;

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

public class ServiceParameterChangeInnerInfoMsgJson extends Message
{

	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		// A null object yields null rather than an empty JSON object.
		ServiceParameterChangeInnerInfo info = (ServiceParameterChangeInnerInfo) obj;
		if (info == null)
		{
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Characters are encoded with the encoding inherited from Message, the same field
			// unmarshal uses to decode, so both directions agree.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(info, jw);

			jw.endObject();
			// Closing flushes the BufferedWriter into the byte stream; without it toByteArray
			// could miss buffered output.
			jw.close();

			return out.toByteArray();
		}
		finally
		{
			if (jw != null)
			{
				jw.close();
			}
			if (bw != null)
			{
				bw.close();
			}
		}
	}

	/**
	 * Writes members into an object the caller has already begun, so a caller nesting this inside
	 * an array or another object must wrap it in beginObject and endObject itself. Null fields are
	 * left out entirely, e.g. an object with only key "a" set yields {"key":"a"}.
	 */
	public void marshal(ServiceParameterChangeInnerInfo info, JsonWriter writer) throws Exception
	{
		if (info.getServiceGroup() != null)
		{
			writer.name("serviceGroup");
			writer.value(info.getServiceGroup());
		}

		if (info.getService() != null)
		{
			writer.name("service");
			writer.value(info.getService());
		}

		if (info.getKey() != null)
		{
			writer.name("key");
			writer.value(info.getKey());
		}

		if (info.getValue() != null)
		{
			writer.name("value");
			writer.value(info.getValue());

		}
	}

	public void marshal(DataObject dto, Node node) throws Exception
	{
	}

	public String removeNullChar(String charString)
	{

		if (charString == null)
		{
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++)
		{
			if (charString.charAt(i) == (char) 0) 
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

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception
	{
		ServiceParameterChangeInnerInfo info = new ServiceParameterChangeInnerInfo();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input yields a fresh object with all fields unset instead of a parse error; offset
		// is not consulted.
		if (bytes.length <= 0)
		{
			return new ServiceParameterChangeInnerInfo();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (ServiceParameterChangeInnerInfo) unmarshal(jr, info);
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

		return info;
	}

	/**
	 * Fills the given object instead of a new one, but empty input still returns a new object and
	 * leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		ServiceParameterChangeInnerInfo info = (ServiceParameterChangeInnerInfo) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
		{
			return new ServiceParameterChangeInnerInfo();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (ServiceParameterChangeInnerInfo) unmarshal(jr, info);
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

		return info;
	}

	/**
	 * Reads name/value pairs until the current object ends; the caller must already have consumed
	 * beginObject and must call endObject afterwards.
	 */
	public DataObject unmarshal(JsonReader reader, ServiceParameterChangeInnerInfo dto) throws Exception
	{
		while (reader.hasNext())
		{
			String name = reader.nextName();
			setField(dto, reader, name);

		}
		return dto;
	}

	protected void setField(ServiceParameterChangeInnerInfo dto, JsonReader reader, String name) throws Exception
	{
		switch (name)
		{
		case "serviceGroup":
			// nextString also accepts a JSON number and returns its text, but throws
			// IllegalStateException for null, booleans, objects or arrays.
			dto.setServiceGroup(reader.nextString());
			break;
		case "service":
			dto.setService(reader.nextString());
			break;
		case "key":
			dto.setKey(reader.nextString());
			break;
		case "value":
			dto.setValue(reader.nextString());
			break;
		default:
			// Unknown names are skipped together with their whole value, nested or not, so extra
			// members do not break parsing.
			reader.skipValue();
		}
	}

	public int unmarshal(byte[] in, int offset, DataObject dto)
	{
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}

}
