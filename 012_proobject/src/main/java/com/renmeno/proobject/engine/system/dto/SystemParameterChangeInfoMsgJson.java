/*
 * Converts a SystemParameterChangeInfo to and from a JSON object whose single member, parameter,
 * is an array of entry objects. Each entry is written and read by a ParameterChangeInfoMsgJson,
 * which this class wraps in beginObject and endObject because that helper works inside an
 * already-open object. The byte-level marshal and unmarshal handle the streams and the outer
 * object, while the reader-level unmarshal and setField walk its members.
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

public class SystemParameterChangeInfoMsgJson extends Message
{

	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		SystemParameterChangeInfo info = (SystemParameterChangeInfo) obj;
		if (info == null)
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

			jw.beginObject();

			marshal(info, jw);

			jw.endObject();
			// Closing flushes buffered characters into out before its bytes are taken.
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

	public void marshal(SystemParameterChangeInfo info, JsonWriter writer) throws Exception
	{
		// The parameter member is always written, so an object with no entries gives
		// {"parameter":[]}.
		writer.name("parameter");
		// One helper instance serves every entry in the loop.
		ParameterChangeInfoMsgJson parameterMsgJson = new ParameterChangeInfoMsgJson();
		writer.beginArray();
		for (int i = 0; i < info.sizeParameter(); i++)
		{
			// Null entries in the list are left out, so the written array can be shorter than the
			// list.
			if (info.getParameterList().get(i) != null)
			{
				writer.beginObject();
				parameterMsgJson.marshal(info.getParameter(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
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
		SystemParameterChangeInfo info = new SystemParameterChangeInfo();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new object with an empty list rather than failing; offset is not
		// consulted.
		if (bytes.length <= 0)
		{
			return new SystemParameterChangeInfo();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (SystemParameterChangeInfo) unmarshal(jr, info);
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
	 * Reads into the given object, so parsed entries are appended after any it already holds;
	 * empty input instead returns a new object and leaves dto as it was.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		SystemParameterChangeInfo info = (SystemParameterChangeInfo) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
		{
			return new SystemParameterChangeInfo();
		}
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (SystemParameterChangeInfo) unmarshal(jr, info);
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
	 * The caller must already have begun the object and must end it after this returns.
	 */
	public DataObject unmarshal(JsonReader reader, SystemParameterChangeInfo dto) throws Exception
	{
		while (reader.hasNext())
		{
			String name = reader.nextName();
			setField(dto, reader, name);

		}
		return dto;
	}

	protected void setField(SystemParameterChangeInfo dto, JsonReader reader, String name) throws Exception
	{
		switch (name)
		{
		case "parameter":
			// Each array element must be a JSON object, as beginObject throws on anything else.
			reader.beginArray();
			ParameterChangeInfoMsgJson parameterMsgJson = new ParameterChangeInfoMsgJson();
			while (reader.hasNext())
			{
				ParameterChangeInfo parameterInfo = new ParameterChangeInfo();
				reader.beginObject();
				// Entries go straight into the live list, so reading sets neither of dto's
				// modified flags.
				dto.getParameterList().add((ParameterChangeInfo) parameterMsgJson.unmarshal(reader, parameterInfo));
				reader.endObject();
			}
			reader.endArray();
			break;
		default:
			// Unknown members are skipped whole, nested values included.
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
