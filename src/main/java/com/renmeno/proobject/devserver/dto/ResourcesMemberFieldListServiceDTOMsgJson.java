/*
 * Converts a service DTO that carries two lists, resource dependency entries and field information
 * entries, to and from JSON bytes with Gson's streaming reader and writer, using the character
 * encoding held by the base class. Writing puts the base-class fields first and then each list as
 * a JSON array, handing every element to that element type's own converter inside its own object.
 * Reading walks the top-level object one name at a time and passes each name to setField, which
 * fills the two lists or hands any other name to the base class.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ResourcesMemberFieldListServiceDTOMsgJson extends CommDTOMsgJson
{
    public byte[] marshal(DataObject dataObject) throws Exception
    {
    	// A null argument passes this cast and yields a null result; an argument of any other
    	// DataObject type throws ClassCastException here.
    	ResourcesMemberFieldListServiceDTO resourcesMemberFieldListServiceDTO = (ResourcesMemberFieldListServiceDTO) dataObject;
    	
        if (resourcesMemberFieldListServiceDTO == null)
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
            marshal(resourcesMemberFieldListServiceDTO, jw);
            jw.endObject();
            // Closing the writer here flushes the buffered characters into the byte stream, so
            // toByteArray below sees the whole document.
            jw.close();

            return out.toByteArray();
        }
        finally
        {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }
    
    public void marshal(ResourcesMemberFieldListServiceDTO dataObject, JsonWriter jw) throws Exception
    {
        // The base class writes the common fields first, so both arrays follow them inside the
        // same JSON object that the caller opened.
        super.marshal((CommDTO) dataObject, jw);



		

		
        jw.name("ResourceDepDTOArray");
        ResourceDepDTOMsgJson ResourceDepDTOMsgJson = new ResourceDepDTOMsgJson();
		jw.beginArray();
		for (int i1 = 0; i1 < dataObject.sizeResourceDepDTOArray(); i1++)
		{
			// Null entries are skipped, so the array can hold fewer objects than the size reports.
			// For example, the list [a, null, b] is written as two objects, and reading it back
			// gives a two-element list.
			if (dataObject.getResourceDepDTOArrayList().get(i1) != null)
			{
				jw.beginObject();
				ResourceDepDTOMsgJson.marshal(dataObject
						.getResourceDepDTOArray(i1), jw);
				jw.endObject();
			}
		}
		jw.endArray();
	
		
		

		
        // Same pattern as above: null entries are dropped and each remaining one is written as its
        // own object.
        jw.name("FieldInformationDTOArray");
        FieldInformationDTOMsgJson FieldInformationDTOMsgJson = new FieldInformationDTOMsgJson();
		jw.beginArray();
		for (int i1 = 0; i1 < dataObject.sizeFieldInformationDTOArray(); i1++)
		{
			if (dataObject.getFieldInformationDTOArrayList().get(i1) != null)
			{
				jw.beginObject();
				FieldInformationDTOMsgJson.marshal(dataObject
						.getFieldInformationDTOArray(i1), jw);
				jw.endObject();
			}
		}
		jw.endArray();
	


    }

    
    public void marshal(DataObject dataObject, Node msgTree) throws Exception
    {
    }
    
    /**
     * Drops every NUL character and keeps all others in order. For example, "ab\0c" becomes "abc",
     * and null becomes "".
     */
    public String removeNullChar(String str)
    {
        if (str == null) return "";
        StringBuffer returnStr = new StringBuffer();
        for (int i = 0; i < str.length(); i++)
        {
            if (str.charAt(i) == '\0')
            {
                returnStr.append("");
            }
            else
            {
                returnStr.append(str.charAt(i));
            }
        }
        return returnStr.toString();
    }
    
    
    
    public int unmarshal(byte[] buf, int msgSize, DataObject dataObject)
    {
        return -1;
    }
    
    public DataObject unmarshal(byte[] msgStream, int msgSize) throws Exception
    {
        ResourcesMemberFieldListServiceDTO pDto = new ResourcesMemberFieldListServiceDTO();
        
		// Empty input returns a fresh DTO without parsing; msgSize is never read, so the whole
		// array is parsed.
		if (msgStream.length <= 0)
		{
			return new ResourcesMemberFieldListServiceDTO();
		}
        
        BufferedReader br = null;
        JsonReader jr = null;

        try
        {
            InputStream in = new ByteArrayInputStream(msgStream);
            br = new BufferedReader(new InputStreamReader(in, encoding));
            jr = new JsonReader(br);
			jr.beginObject();
			
			// The reader is already inside the top-level object, and endObject below expects the
			// helper to have consumed every name in it.
			pDto = (ResourcesMemberFieldListServiceDTO) unmarshal(jr, pDto);
			
			jr.endObject();
			jr.close();
        }
        finally
        {
            if (jr != null) jr.close();
            if (br != null) br.close();
        }

        return pDto;
    }
    
    public DataObject unmarshal(byte[] msgStream, DataObject dataObject) throws Exception
    {
        ResourcesMemberFieldListServiceDTO pDto = (ResourcesMemberFieldListServiceDTO)dataObject;
        
		// Unlike the non-empty path, empty input returns a new DTO and not the caller's object, so
		// the passed object is left untouched.
		if (msgStream.length <= 0)
		{
			return new ResourcesMemberFieldListServiceDTO();
		}
        
        BufferedReader br = null;
        JsonReader jr = null;

        try
        {
            InputStream in = new ByteArrayInputStream(msgStream);
            br = new BufferedReader(new InputStreamReader(in, encoding));
            jr = new JsonReader(br);
			jr.beginObject();
			
			pDto = (ResourcesMemberFieldListServiceDTO) unmarshal(jr, pDto);
			
			jr.endObject();
			jr.close();
        }
        finally
        {
            if (jr != null) jr.close();
            if (br != null) br.close();
        }

        return pDto;
    }
    
    /*************************************
     * JSON

     * *********************************/
    public DataObject unmarshal(JsonReader jr, ResourcesMemberFieldListServiceDTO dataObject) throws Exception
    {

		// Reads name/value pairs until the closing brace. The caller has already called
		// beginObject and will call endObject.
		while (jr.hasNext())
		{
			String name = jr.nextName();
			setField(dataObject, jr, name);
		}
		
		// Runs after every field has been set, so it also covers values added by setField and by
		// the base class.
		dataObject.clearAllIsModified();
		return dataObject;
    }
    
    protected void setField(ResourcesMemberFieldListServiceDTO pDto, JsonReader jr, String name) throws Exception
    {
    	switch(name){
		case "ResourceDepDTOArray":
			// Elements are appended to the existing list, which is not cleared. Reading into an
			// object that already holds two entries and an array of three therefore leaves five.
			jr.beginArray();
				ResourceDepDTOMsgJson ResourceDepDTOMsgJson = new ResourceDepDTOMsgJson();
		    	while (jr.hasNext())
				{
					
					ResourceDepDTO ResourceDepDTO = new ResourceDepDTO();
					jr.beginObject();
					pDto.getResourceDepDTOArrayList()
							.add((ResourceDepDTO) ResourceDepDTOMsgJson.unmarshal(jr, ResourceDepDTO));
					jr.endObject();
				}
			jr.endArray();
			break;
		case "FieldInformationDTOArray":
			jr.beginArray();
				FieldInformationDTOMsgJson FieldInformationDTOMsgJson = new FieldInformationDTOMsgJson();
		    	while (jr.hasNext())
				{
					
					FieldInformationDTO FieldInformationDTO = new FieldInformationDTO();
					jr.beginObject();
					pDto.getFieldInformationDTOArrayList()
							.add((FieldInformationDTO) FieldInformationDTOMsgJson.unmarshal(jr, FieldInformationDTO));
					jr.endObject();
				}
			jr.endArray();
			break;
    	default:
    		// Any name other than the two arrays goes to the base class, which handles the common
    		// fields written by super.marshal.
    		super.setField(pDto, jr, name);
    		break;
    	}
    }
    
    /*************************************
     * xml

     * *********************************/

    public DataObject unmarshal(Node node) throws Exception
    {
        return null;
    }
}
