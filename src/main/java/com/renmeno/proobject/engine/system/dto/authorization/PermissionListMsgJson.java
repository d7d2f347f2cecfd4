/*
 * Converts a PermissionList to and from JSON bytes with Gson's streaming reader and writer, using
 * the inherited encoding for the character set. The byte-level marshal opens an outer JSON object
 * and hands the writer to the streaming marshal, which writes the superclass fields and then the
 * resultList array, passing each element to PermissionInfoMsgJson. Unmarshalling reads name/value
 * pairs and routes each through setField, which handles resultList itself and passes any other
 * name to the superclass. The Node-based methods and the offset variant do no conversion.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class PermissionListMsgJson extends JsonDataObjectMsgJson
{

	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		// A null argument casts to null and yields a null result rather than an exception.
		PermissionList _PermissionList = (PermissionList)obj;

		if (_PermissionList == null)
		{
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter( new OutputStreamWriter( out, encoding ) );
			jw = new JsonWriter( bw );
			jw.beginObject();
			this.marshal( _PermissionList, jw );
			jw.endObject();
			// Closing here flushes the BufferedWriter into out, so toByteArray sees every byte
			// written.
			jw.close();
			return out.toByteArray();
		}
		finally
		{
			if( jw != null ) jw.close();
			if( bw != null ) bw.close();
		}
	}

	public void marshal(PermissionList _PermissionList, JsonWriter writer) throws Exception
	{

		super.marshalSuperClass(_PermissionList, writer);

		writer.name("resultList");

		PermissionInfoMsgJson __resultList = new PermissionInfoMsgJson();
		writer.beginArray();
		for ( int i = 0; i < _PermissionList.sizeResultList(); i++ )
		{
			// Null elements become JSON null, so the array keeps its length; on reading, setField
			// skips those nulls, so a list of three entries with a null in the middle reads back
			// with two entries.
			if( _PermissionList.getResultList(i) != null )
			{
				writer.beginObject();
				__resultList.marshal( _PermissionList.getResultList(i), writer );
				writer.endObject();
			}
			else
			{
				writer.nullValue();
			}
		}
		writer.endArray();

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception
	{

	}

	/**
	 * Drops every U+0000 character and keeps the rest in order; a null input gives an empty
	 * string.
	 */
	public String removeNullChar(String charString) {

		if (charString == null)	return "";

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception
	{
		PermissionList _PermissionList = new PermissionList();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return new PermissionList();

		try
		{
			reader = new BufferedReader(
						new InputStreamReader( new ByteArrayInputStream( bytes ), encoding )
					);
			jr = new JsonReader( reader );
			jr.beginObject();

			_PermissionList = (PermissionList)this.unmarshal( jr, _PermissionList );

			jr.endObject();
			jr.close();
		}
		finally
		{
			if( jr	 != null		) jr.close();
			if( reader != null		) reader.close();
		}
		return _PermissionList;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		PermissionList _PermissionList = (PermissionList)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new PermissionList, not the dto passed in.
		if(bytes.length <= 0) return new PermissionList();

		try
		{
			reader = new BufferedReader(
						new InputStreamReader( new ByteArrayInputStream( bytes ), encoding )
					);
			jr = new JsonReader( reader );
			jr.beginObject();

			_PermissionList = (PermissionList)this.unmarshal( jr, _PermissionList );

			jr.endObject();
			jr.close();
		}
		finally
		{
			if( jr	 != null		) jr.close();
			if( reader != null	 ) reader.close();
		}
		return _PermissionList;
	}

	public DataObject unmarshal( JsonReader reader, PermissionList dto ) throws Exception
	{
		String name ;
		while (reader.hasNext())
		{
			name = reader.nextName();

			setField(dto, reader, name);
		}

		// addResultList marks the list as modified, so the flags are reset here and a freshly read
		// object reports no changes.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(PermissionList dto, JsonReader reader, String name) throws Exception
	{
		switch (name)
		{
		default:
			super.setField(dto, reader, name);
			break;

		case "resultList" :
			// A JSON null for resultList leaves the field as it was; otherwise elements are
			// appended after any entries dto already holds.
			if ( reader.peek() != JsonToken.NULL )
			{
				reader.beginArray();
				PermissionInfoMsgJson __resultList = new PermissionInfoMsgJson();
				while ( reader.hasNext())
				{
					if( reader.peek() != JsonToken.NULL )
					{
						PermissionInfo ___PermissionInfo = new PermissionInfo();

						reader.beginObject();
						dto.addResultList( (PermissionInfo)__resultList.unmarshal(reader, ___PermissionInfo));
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
			return;

		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject)
	{

		// Returns -1 without reading the bytes.
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception
	{


		return null;
	}
}
