/*
 * Converts a SystemContextDto to and from a JSON object in the configured encoding, using Gson's
 * streaming JsonWriter and JsonReader. marshal(DataObject) opens the outer object and hands off to
 * marshal(SystemContextDto, JsonWriter), which writes the parent's fields and then the six fields
 * by name. The byte-array unmarshal overloads open the object and loop over its names through
 * setField, which fills the six fields and passes any other name to the parent. The loaded object
 * then has its modified flags cleared. The Node-based methods and unmarshal(byte[], int,
 * DataObject) do no conversion.
 */
package com.renmeno.proobject.managerops.systemcontext.dto;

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

public class SystemContextDtoMsgJson extends ProManagerCommDtoMsgJson
{
	/**
	 * A null object returns null, since casting null is allowed. The JsonWriter is closed before
	 * toByteArray so the buffered text reaches the byte stream, and the finally block closes the
	 * writers so an exception still releases them.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		SystemContextDto _SystemContextDto = (SystemContextDto) obj;

		if (_SystemContextDto == null)
			return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_SystemContextDto, jw);

			jw.endObject();

			jw.close();

			return out.toByteArray();
		}
		finally
		{
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes names without opening an object, so the caller must already have called beginObject.
	 * The parent's fields come first, then the six in a fixed order. With default values, five
	 * fields write EMPTY_STRING and appName writes JSON null.
	 */
	public void marshal(SystemContextDto _SystemContextDto, JsonWriter	writer) throws Exception
	{
		super.marshal( _SystemContextDto , writer);

		writer.name("node_id");
		if(_SystemContextDto.getNode_id() != null)
		{
			writer.value(_SystemContextDto.getNode_id());
		}
		else
		{
			writer.nullValue();
		}

		writer.name("resource_id");
		if(_SystemContextDto.getResource_id() != null)
		{
			writer.value(_SystemContextDto.getResource_id());
		}
		else
		{
			writer.nullValue();
		}

		writer.name("systemContextName");
		if(_SystemContextDto.getSystemContextName() != null)
		{
			writer.value(_SystemContextDto.getSystemContextName());
		}
		else
		{
			writer.nullValue();
		}

		writer.name("key");
		if(_SystemContextDto.getKey() != null)
		{
			writer.value(_SystemContextDto.getKey());
		}
		else
		{
			writer.nullValue();
		}

		writer.name("value");
		if(_SystemContextDto.getValue() != null)
		{
			writer.value(_SystemContextDto.getValue());
		}
		else
		{
			writer.nullValue();
		}

		writer.name("appName");
		if(_SystemContextDto.getAppName() != null)
		{
			writer.value(_SystemContextDto.getAppName());
		}
		else
		{
			writer.nullValue();
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception
	{
		// 구현 필요 없음
	}

	@Override
	public String removeNullChar(String charString) {
		if(charString==null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++)
			if (charString.charAt(i) == 0x00)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		return sb.toString();
	}

	/**
	 * The index is not used. An empty array yields a new default SystemContextDto without parsing;
	 * otherwise the bytes must hold one JSON object, decoded with the same encoding field that
	 * marshal uses.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception
	{
		SystemContextDto _SystemContextDto = new SystemContextDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new SystemContextDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_SystemContextDto = (SystemContextDto)unmarshal(jr, _SystemContextDto);

			jr.endObject();

			jr.close();
		}finally
		{
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _SystemContextDto;
	}

	/**
	 * Fills the given dto rather than a new one, overwriting only the names present in the JSON.
	 * An empty array returns a fresh SystemContextDto and leaves the given one untouched.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		SystemContextDto _SystemContextDto = (SystemContextDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new SystemContextDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_SystemContextDto = (SystemContextDto)unmarshal(jr, _SystemContextDto);

			jr.endObject();

			jr.close();
		}finally
		{
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _SystemContextDto;
	}

	/**
	 * Reads name and value pairs until the current object ends, so a repeated name is applied each
	 * time and the last one wins. The flags are cleared afterwards so the loaded values are not
	 * reported as changes.
	 */
	public DataObject unmarshal(JsonReader reader, SystemContextDto dto) throws Exception{
		while(reader.hasNext())
		{
			String name = reader.nextName();
			setField( dto, reader, name );
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A JSON null is consumed and leaves the field as it was, so it neither restores appName to
	 * null nor resets the others. Other tokens are read with nextString, which also accepts JSON
	 * numbers as text. Unknown names go to the parent.
	 */
	protected void setField(SystemContextDto dto, JsonReader reader, String name) throws Exception
	{
		switch(name) {

		case "node_id": {
			if (reader.peek() != JsonToken.NULL) {
				dto.setNode_id(reader.nextString());
			}
			else
			{
				reader.nextNull();
			}
			break;
		}

		case "resource_id": {
			if (reader.peek() != JsonToken.NULL) {
				dto.setResource_id(reader.nextString());
			}
			else
			{
				reader.nextNull();
			}
			break;
		}

		case "systemContextName": {
			if (reader.peek() != JsonToken.NULL) {
				dto.setSystemContextName(reader.nextString());
			}
			else
			{
				reader.nextNull();
			}
			break;
		}

		case "key": {
			if (reader.peek() != JsonToken.NULL) {
				dto.setKey(reader.nextString());
			}
			else
			{
				reader.nextNull();
			}
			break;
		}

		case "value": {
			if (reader.peek() != JsonToken.NULL) {
				dto.setValue(reader.nextString());
			}
			else
			{
				reader.nextNull();
			}
			break;
		}

		case "appName": {
			if (reader.peek() != JsonToken.NULL) {
				dto.setAppName(reader.nextString());
			}
			else
			{
				reader.nextNull();
			}
			break;
		}

		default: {
			super.setField(dto, reader, name);
			break;
		}
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataobject)
	{
		// 구현 필요 없음
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		// 구현 필요 없음
		return null;
	}
}
