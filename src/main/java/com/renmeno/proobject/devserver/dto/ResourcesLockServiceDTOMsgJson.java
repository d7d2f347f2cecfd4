/*
 * Converts a resource-lock service DTO to and from JSON bytes in the instance's encoding, using
 * Gson's streaming reader and writer. Marshalling opens one top-level object and fills it with two
 * arrays, handing each element to the resource-node and lock-status converters. Unmarshalling
 * accepts either a bare object or one wrapped under a "dto" key, then sends each field name
 * through setField to rebuild those arrays. The XML Node variants and the offset-returning form do
 * no conversion.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ResourcesLockServiceDTOMsgJson extends CommDTOMsgJson
{
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();	
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		ResourcesLockServiceDTO resourcesLockServiceDTO = (ResourcesLockServiceDTO)obj;
		ByteArrayOutputStream out;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{
			out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);

			// The two-argument marshal only writes name/value pairs, so the enclosing object must
			// be opened here and closed after it.
			jw.beginObject();
			marshal(resourcesLockServiceDTO, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into the byte stream before toByteArray;
			// without it, buffered characters could be missing from the result.
			jw.close();

			return out.toByteArray();
		}
		finally
		{
			if(jw != null)
			{
				jw.close();					
			}		
			if(bw != null)
			{
				bw.close();
			}
		}		
	}

	/**
	 * Writes both arrays into an object the caller has already opened. Null entries are skipped,
	 * so an array can be shorter than the DTO's size: three nodes with index 1 null produce an
	 * array of two objects.
	 */
	public void marshal(ResourcesLockServiceDTO resourcesLockServiceDTO, JsonWriter writer) throws Exception
	{
		writer.name("ResourceNodeDTOArray");
		// One converter instance is reused for every element of the array.
		ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for(int i=0; i<resourcesLockServiceDTO.sizeResourceNodeDTOArray(); i++)
		{
			if(resourcesLockServiceDTO.getResourceNodeDTOArray(i) != null)
			{
				writer.beginObject();
				resourceNodeDTOMsgJson.marshal(resourcesLockServiceDTO.getResourceNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
	
		writer.name("DevLockStatusDTOArray");
		DevLockStatusDTOMsgJson devLockStatusDTOMsgJson = new DevLockStatusDTOMsgJson();
		writer.beginArray();
		for(int i=0; i<resourcesLockServiceDTO.sizeDevLockStatusDTOArray(); i++)
		{
			if(resourcesLockServiceDTO.getDevLockStatusDTOArray(i) != null)
			{
				writer.beginObject();
				devLockStatusDTOMsgJson.marshal(resourcesLockServiceDTO.getDevLockStatusDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
	}
	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception
	{}
	
	/**
	 * Returns the string with each U+0000 character removed and turns null into an empty string,
	 * so "a\0b" becomes "ab".
	 */
	@Override
	public String removeNullChar(String charString){	
		if(charString == null){
			return "";
		}
        StringBuffer sb = new StringBuffer();
        for (int i=0;i<charString.length();i++) {
            if (charString.charAt(i)==0x00) sb.append("");
            else sb.append(charString.charAt(i));
        }
        return sb.toString();
    }  
	
	/**
	 * The offset is ignored, and the fields are expected directly inside the top-level object. An
	 * empty array returns a fresh DTO before any reader is created.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception
	{
		ResourcesLockServiceDTO resourcesLockServiceDTO = new ResourcesLockServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length<=0)
		{
			return new ResourcesLockServiceDTO();
		}

		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
				
			jr.beginObject();
			resourcesLockServiceDTO = (ResourcesLockServiceDTO) unmarshal(jr, resourcesLockServiceDTO);
			jr.endObject();
			jr.close();			

			return resourcesLockServiceDTO;
		}
		finally
		{
			if(jr != null)
			{
				jr.close();					
			}		
			if (reader != null)
			{
				reader.close();
			}
		}
	}
	
	/**
	 * Fills the given DTO from the object under the "dto" key and skips every other top-level key.
	 * Empty bytes return a new DTO instead of the one passed in, and input with no "dto" key
	 * returns the passed DTO unchanged.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		ResourcesLockServiceDTO resourcesLockServiceDTO = (ResourcesLockServiceDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length<=0)
		{
			return new ResourcesLockServiceDTO();
		}

		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
				
			jr.beginObject();
			while(jr.hasNext())
			{
				String name = jr.nextName();
					if(name.equals("dto"))
					{
					jr.beginObject();
					resourcesLockServiceDTO = (ResourcesLockServiceDTO) unmarshal(jr, resourcesLockServiceDTO);
					jr.endObject();
				}
				else
				{
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();			

			return resourcesLockServiceDTO;
		}
		finally
		{
			if(jr != null)
			{
				jr.close();					
			}		
			if (reader != null)
			{
				reader.close();
			}
		}
	}

	/**
	 * Reads name/value pairs until the current object ends; the caller must call beginObject
	 * before this and endObject after it.
	 */
	public DataObject unmarshal(JsonReader reader, ResourcesLockServiceDTO dto) throws Exception
	{
		while (reader.hasNext())
		{
			String name = reader.nextName();

			setField(dto, reader, name);
		}

		return dto;
	}

	/**
	 * Each array element is read into a fresh DTO and appended, so repeated keys add to whatever
	 * the DTO already holds. skipValue discards unknown values so the reader stays positioned on
	 * the next name.
	 */
	protected void setField(ResourcesLockServiceDTO dto, JsonReader reader, String name) throws Exception
	{
		if("ResourceNodeDTOArray".equals(name))
		{
			reader.beginArray();
			ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
			while (reader.hasNext()){
				ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				dto.addResourceNodeDTOArray((ResourceNodeDTO)resourceNodeDTOMsgJson.unmarshal(reader, resourceNodeDTO));
				reader.endObject();
			}
			reader.endArray();
		}
		
		else if("DevLockStatusDTOArray".equals(name))
		{
			reader.beginArray();
			DevLockStatusDTOMsgJson devLockStatusDTOMsgJson = new DevLockStatusDTOMsgJson();
			while (reader.hasNext()){
				DevLockStatusDTO devLockStatusDTO = new DevLockStatusDTO();
				reader.beginObject();
				dto.addDevLockStatusDTOArray((DevLockStatusDTO)devLockStatusDTOMsgJson.unmarshal(reader, devLockStatusDTO));
				reader.endObject();
			}
			reader.endArray();
		}
		else
		{
			reader.skipValue();
		}
	}
	
	/**
	 * This offset-and-count form reads nothing and always returns -1.
	 */
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject)
	{
		return -1;
	}

	/**
	 * XML input is not read; this always returns null.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}	
}
