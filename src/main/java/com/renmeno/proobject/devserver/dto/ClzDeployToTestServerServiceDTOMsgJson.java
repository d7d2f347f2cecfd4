/*
 * Converts a ClzDeployToTestServerServiceDTO to and from JSON bytes with Gson's streaming
 * JsonWriter and JsonReader. On the write side, marshal(DataObject) opens the top-level object and
 * hands the writer to marshal(dto, writer), which emits the superclass fields, then two arrays of
 * nested objects through DeployNodeDTOMsgJson and DeployStatDTOMsgJson, then a boolean. On the
 * read side, the byte-array unmarshal methods open the object and pass the reader to
 * unmarshal(reader, dto). That method loops over the field names and dispatches each one to
 * setField, which defers any name it does not know to the superclass.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ClzDeployToTestServerServiceDTOMsgJson extends CommDTOMsgJson
{	
	public ClzDeployToTestServerServiceDTOMsgJson()
	{
		
	}
	
	public byte[] marshal(DataObject obj) throws Exception
	{
		byte bytes[] = null;
		// The cast runs before the null check. A null obj casts to null and the method returns
		// null, while an object of another type throws ClassCastException.
		ClzDeployToTestServerServiceDTO clzDto = (ClzDeployToTestServerServiceDTO)obj;  
		
		if (clzDto == null)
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
			marshal(clzDto, jw);
			jw.endObject();
			
			// Closing the JsonWriter flushes the BufferedWriter into out, so toByteArray sees the
			// complete JSON text.
			jw.close();
			
			bytes = out.toByteArray();
		}
		finally
		{
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}	
		return bytes;
	}
	
	/**
	 * The caller must already have opened the enclosing object. Superclass fields are written
	 * first, so the output is the common fields, then DeployNodeDTO, DeployStatDTO and
	 * isServiceGroup.
	 */
	public void marshal(ClzDeployToTestServerServiceDTO dto, JsonWriter writer) throws Exception
	{
		super.marshal(dto, writer);
		
		writer.name("DeployNodeDTO");
		DeployNodeDTOMsgJson deployNodeMsgJson = new DeployNodeDTOMsgJson();
		writer.beginArray();
		// A null list entry is written as JSON null, which keeps positions intact. For example,
		// entries [a, null, b] become [{...}, null, {...}].
		for (int i = 0; i < dto.sizeDeployNodeDTO(); i++)
		{
			if (dto.getDeployNodeDTO(i) != null)
			{
				writer.beginObject();
				deployNodeMsgJson.marshal(dto.getDeployNodeDTO(i), writer);
				writer.endObject();
			}
			else
			{
				writer.nullValue();
			}
			
		}
		writer.endArray();
		
		writer.name("DeployStatDTO");
		DeployStatDTOMsgJson deployStatMsgJson = new DeployStatDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeDeployStatDTO(); i++)
		{
			if (dto.getDeployStatDTO(i) != null)
			{
				writer.beginObject();
				deployStatMsgJson.marshal(dto.getDeployStatDTO(i), writer);
				writer.endObject();
			}
			else
			{
				writer.nullValue();
			}
			
		}
		writer.endArray();	
		
		writer.name("isServiceGroup");
		writer.value(dto.getIsServiceGroup());
	}
	
	public void marshal(DataObject obj, Node node) throws Exception
	{
		
	}
				
	/**
	 * Drops every U+0000 character and keeps all others in order, so "a\0b" becomes "ab". A null
	 * input yields an empty string rather than null.
	 */
	public String removeNullChar(String charString)
	{
		if (charString == null)
			return "";
			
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
	
	public int unmarshal(byte [] bytes, int offset, DataObject obj)
	{
		return -1;
	}
	
	public DataObject unmarshal(byte [] bytes, int offset) throws Exception
	{
		ClzDeployToTestServerServiceDTO clzDto = new ClzDeployToTestServerServiceDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// An empty byte array returns a fresh DTO without parsing anything.
		if (bytes.length <= 0) return new ClzDeployToTestServerServiceDTO();
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			clzDto = (ClzDeployToTestServerServiceDTO)unmarshal(jr, clzDto);
			jr.endObject();

			jr.close();
		}
		finally
		{
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return clzDto;
	}
	/**
	 * Fills the caller's dto in place and returns it. On an empty array, however, it returns a new
	 * DTO and leaves the given one untouched.
	 */
	public DataObject unmarshal(byte [] bytes, DataObject dto) throws Exception
	{		
		ClzDeployToTestServerServiceDTO clzDto = (ClzDeployToTestServerServiceDTO)dto;
	
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) return new ClzDeployToTestServerServiceDTO();
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			clzDto = (ClzDeployToTestServerServiceDTO)unmarshal(jr, clzDto);
			jr.endObject();

			jr.close();
		}
		finally
		{
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return clzDto;
	}

	public DataObject unmarshal(Node node)
			throws Exception
	{
		return null;
	}
	
	/**
	 * Reads name/value pairs until the current object ends. The caller consumes beginObject before
	 * this call and endObject after it. Modification flags are cleared only once every field has
	 * been set.
	 */
	public DataObject unmarshal(JsonReader reader, ClzDeployToTestServerServiceDTO dto) throws Exception
	{
		
		while (reader.hasNext())
		{
			String name = reader.nextName();
			
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ClzDeployToTestServerServiceDTO dto, JsonReader reader, String name) throws  Exception
	{
		switch(name)
		{
		case "DeployNodeDTO":
			// A null array is consumed and leaves the list unchanged. Null elements inside the
			// array are consumed but not added, so [{...}, null] yields a list of one entry,
			// unlike marshal, which keeps the null.
			if(reader.peek() != JsonToken.NULL)
			{
				reader.beginArray();
				DeployNodeDTOMsgJson deployNodeMsgJson = new DeployNodeDTOMsgJson();
				
				while (reader.hasNext())
				{
					if(reader.peek() != JsonToken.NULL)
					{
						DeployNodeDTO deployNodeDTO = new DeployNodeDTO();
						reader.beginObject();
						dto.addDeployNodeDTO((DeployNodeDTO)deployNodeMsgJson.unmarshal(reader, deployNodeDTO));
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
			
		case "DeployStatDTO":
			if(reader.peek() != JsonToken.NULL)
			{
				reader.beginArray();
				DeployStatDTOMsgJson deployStatMsgJson = new DeployStatDTOMsgJson();
				
				while (reader.hasNext())
				{
					if(reader.peek() != JsonToken.NULL)
					{
						DeployStatDTO deployStatDTO = new DeployStatDTO();
						reader.beginObject();
						dto.addDeployStatDTO((DeployStatDTO)deployStatMsgJson.unmarshal(reader, deployStatDTO));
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
		
		case "isServiceGroup":
			// A JSON null leaves isServiceGroup at its current value instead of setting it.
			if(reader.peek() != JsonToken.NULL)
			{
				dto.setIsServiceGroup(reader.nextBoolean());
			} 
			else 
			{
				reader.nextNull();
			}
			break;
		
		default:
			// Names not listed here, such as the common fields written by super.marshal, are
			// handled by the superclass.
			super.setField(dto, reader, name);
		}
		
	}
}
