/*
 * Converts a SvcInfoExtractListDTO to and from JSON bytes using Gson's streaming reader and
 * writer, with the inherited encoding choosing the charset. Each of the two lists, svcDto and
 * doDto, becomes a named JSON array of objects, and every element is handed to
 * SvcInfoExtractDTOMsgJson. The byte-level methods open and close the outer JSON object, while the
 * JsonWriter and JsonReader overloads work only inside an object the caller has already opened.
 */
package com.renmeno.proobject.master.dto;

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

public class SvcInfoExtractListDTOMsgJson extends Message {

	/**
	 * <pre>
	 * <b>설명</b>
	 *   parameter로 주어진 dataobject를 Json byte array로
	 *   변환한다.
	 *
	 * <b>파라미터</b>
	 *   dataobject - 변환하기 위한 dataobject
	 *
	 * <b>리턴</b>
	 *   변환된 Json byte array, dataobject가 null이면 null
	 * </pre>
	 */
	public byte[] marshal(DataObject obj) throws Exception {
        // A null argument casts without error, so the check below still returns null instead of
        // throwing.
        SvcInfoExtractListDTO _SvcInfoExtractListDTO = (SvcInfoExtractListDTO) obj;
		if(_SvcInfoExtractListDTO == null)
			return null ;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try 
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
		    bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
		    jw = new JsonWriter(bw);
		    jw.beginObject();
		    marshal(_SvcInfoExtractListDTO, jw);
		    jw.endObject();
		    // Closing the JsonWriter also closes the BufferedWriter beneath it, which pushes any
		    // buffered characters into out; without this, toByteArray could return partial JSON.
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

	/**
	 * The caller must already have written beginObject. Null list entries are skipped, so a list
	 * of 3 with one null entry is written as an array of 2 objects.
	 */
	public void marshal(SvcInfoExtractListDTO _SvcInfoExtractListDTO, JsonWriter writer) throws Exception{


		writer.name("svcDto");
		SvcInfoExtractDTOMsgJson __svcDto = new SvcInfoExtractDTOMsgJson(); 
		writer.beginArray();
		for (int i = 0; i < _SvcInfoExtractListDTO.sizeSvcDto(); i++) {
			if (_SvcInfoExtractListDTO.getSvcDtoList().get(i) != null) {
				writer.beginObject();
                 	__svcDto.marshal(_SvcInfoExtractListDTO.getSvcDto(i) , writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("doDto");
		SvcInfoExtractDTOMsgJson __doDto = new SvcInfoExtractDTOMsgJson(); 
		writer.beginArray();
		for (int i = 0; i < _SvcInfoExtractListDTO.sizeDoDto(); i++) {
			if (_SvcInfoExtractListDTO.getDoDtoList().get(i) != null) {
				writer.beginObject();
                 	__doDto.marshal(_SvcInfoExtractListDTO.getDoDto(i) , writer);
				writer.endObject();
			}
		}
		writer.endArray();

	}

	public void marshal(DataObject dataobject, Node node)  throws Exception
	{
	}	
	

	/**
	 * Drops every U+0000 character and keeps all other characters in order, so a 5-character
	 * string holding one such character comes back 4 characters long; null gives "".
	 */
	public String removeNullChar(String charString)
	{
		if (charString == null)
		{
			return "";
		}
		java.lang.StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < charString.length(); i++ )
		{
			if( charString.charAt(i) == (char)0x00000 )
			{
				sb.append("");
			}else
			{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 *
	 * 상위에서 받은 client json을 SvcInfoExtractListDTO로 변환한다.
	 * 
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        SvcInfoExtractListDTO _SvcInfoExtractListDTO = new SvcInfoExtractListDTO() ;
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty byte array is never parsed and yields a new, empty DTO.
        if(bytes.length <= 0)
        	return new SvcInfoExtractListDTO();
        try
        {
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
	        jr = new JsonReader(reader);
	        jr.beginObject();
	    	_SvcInfoExtractListDTO = (SvcInfoExtractListDTO) unmarshal(jr,_SvcInfoExtractListDTO);
	       	jr.endObject();
	        jr.close();
        }
        finally
        {
        	if(jr != null)
        		jr.close();
			if (reader != null)
				reader.close();
        }
        return _SvcInfoExtractListDTO;
	}

	/**
	 * Parsed elements are appended to the lists of the given dto, so any entries it already holds
	 * stay in front. With empty input the given dto is not returned; a new one is returned
	 * instead.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        SvcInfoExtractListDTO _SvcInfoExtractListDTO = (SvcInfoExtractListDTO)dto ;
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        	return new SvcInfoExtractListDTO();
        try
        {
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
	        jr = new JsonReader(reader);
	        jr.beginObject();
	    	_SvcInfoExtractListDTO = (SvcInfoExtractListDTO) unmarshal(jr,_SvcInfoExtractListDTO);
	       	jr.endObject();
	        jr.close();
        }
        finally
        {
        	if(jr != null)
        		jr.close();
			if (reader != null)
				reader.close();
        }
        return _SvcInfoExtractListDTO;
	}

	/**
	 * Reads name/value pairs until the current object ends. Resetting the flags at the end means a
	 * freshly parsed DTO reports isModified() as false and getIsModifiedField() as empty.
	 */
	public DataObject unmarshal(JsonReader reader, SvcInfoExtractListDTO dto) throws Exception{
		String name;
		while(reader.hasNext())
		{
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each value under svcDto or doDto must be an array of objects, or the begin calls throw. Any
	 * other name has its value skipped, so unknown fields are ignored.
	 */
	protected void setField(SvcInfoExtractListDTO dto, JsonReader reader, String name) throws Exception{

				
				switch(name)
				{
				case "svcDto":
		        	reader.beginArray();
					SvcInfoExtractDTOMsgJson __svcDto = new SvcInfoExtractDTOMsgJson();
				    while (reader.hasNext()) {
				    	SvcInfoExtractDTO ___SvcInfoExtractDTO  = new SvcInfoExtractDTO();
				    	reader.beginObject();
				    	// The element goes straight into the live list rather than through
				    	// addSvcDto, so no modified flag is set here.
				    	dto.getSvcDtoList().add((SvcInfoExtractDTO)__svcDto.unmarshal(reader, ___SvcInfoExtractDTO));
				    	reader.endObject();
				    }
					reader.endArray();
					break;
				case "doDto":
		        	reader.beginArray();
					SvcInfoExtractDTOMsgJson __doDto = new SvcInfoExtractDTOMsgJson();
				    while (reader.hasNext()) {
				    	SvcInfoExtractDTO ___SvcInfoExtractDTO  = new SvcInfoExtractDTO();
				    	reader.beginObject();
				    	dto.getDoDtoList().add((SvcInfoExtractDTO)__doDto.unmarshal(reader, ___SvcInfoExtractDTO));
				    	reader.endObject();
				    }
					reader.endArray();
					break;
				default:
					reader.skipValue();
					break;
			}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {


		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {


		return null;
	}
}
