/*
 * Converts a page-list service DTO to and from JSON bytes with Gson's streaming reader and writer,
 * in the inherited encoding. Marshalling writes a single object: the parent's fields first, then
 * the "MetaInfoDTOArray" and "PageInfoDTOArray" arrays, handing each element to that element
 * type's own converter. Unmarshalling reads name/value pairs either straight from the top-level
 * object or from one nested under a "dto" key. Each name passes through setField, which reads the
 * two arrays itself and gives every other name to the parent.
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

public class MetasPageListServiceDTOMsgJson extends CommDTOMsgJson{
	
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	
	
	
	/**
	 * Casts to MetasPageListServiceDTO, so any other DataObject fails with ClassCastException; the
	 * members are wrapped in one outer JSON object.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		MetasPageListServiceDTO metasPageListServiceDTO = (MetasPageListServiceDTO)obj;
			
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try
		{
			final ByteArrayOutputStream out  = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(metasPageListServiceDTO,jw);
			jw.endObject();                
			// Closing here flushes the JsonWriter and the BufferedWriter into out; without it,
			// toByteArray on the next line could miss characters still held in the buffer.
			jw.close();		
			return out.toByteArray();
		}
	    finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}	
	}
	/**
	 * Writes into an object the caller has already opened. Both arrays are always written, as []
	 * when empty. Null elements are skipped, so a list of three with a null in the middle becomes
	 * a two-element array, and indices shift when it is read back.
	 */
	public void marshal(MetasPageListServiceDTO metasPageListServiceDTO, JsonWriter writer) throws Exception {
		
		super.marshal(metasPageListServiceDTO, writer);
		
		writer.name("MetaInfoDTOArray");
		
		MetaInfoDTOMsgJson metaInfoDTOMsgJson = new MetaInfoDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < metasPageListServiceDTO.sizeMetaInfoDTOArray(); i++) {
			if (metasPageListServiceDTO.getMetaInfoDTOArray(i) != null) {
				
				writer.beginObject();
				metaInfoDTOMsgJson.marshal(metasPageListServiceDTO.getMetaInfoDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();
		
		writer.name("PageInfoDTOArray");
		
		PageInfoDTOMsgJson pageInfoDTOMsgJson = new PageInfoDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < metasPageListServiceDTO.sizePageInfoDTOArray(); i++) {
			if (metasPageListServiceDTO.getPageInfoDTOArray(i) != null) {
				
				writer.beginObject();
				pageInfoDTOMsgJson.marshal(metasPageListServiceDTO.getPageInfoDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();
	}
	

	public void marshal(DataObject dataObject, Node node) throws Exception {
	}	
	/**
	 * Drops every '\0' character and turns null into an empty string, so "a\0b" becomes "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) return "";
       	StringBuffer sb = new StringBuffer();
       	for (int i = 0; i < charString.length(); i++) {
       		if (charString.charAt(i) == '\0') sb.append("");
       		else sb.append(charString.charAt(i));
       	}
       	return sb.toString();
	}
	/**
	 * bytes must not be null, because its length is read first; an empty array gives a fresh empty
	 * DTO. The index argument is not used, and members are read from the top-level object itself.
	 */
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		
		final MetasPageListServiceDTO metasPageListServiceDTO = new MetasPageListServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if( bytes.length <= 0) return new MetasPageListServiceDTO();
			
		try {
	   		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			unmarshal(jr, metasPageListServiceDTO);

			jr.endObject();
			
			jr.close();
		}
		finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return metasPageListServiceDTO;
	}
	/**
	 * Members are expected under a "dto" key of the top-level object and go into the passed dto;
	 * other top-level keys are skipped. An empty array returns a new DTO, not dto.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		
		final MetasPageListServiceDTO metasPageListServiceDTO = (MetasPageListServiceDTO)dto;		
		BufferedReader reader = null;
		JsonReader jr = null;
				
		if( bytes.length <= 0) return new MetasPageListServiceDTO();			
		
		try {
	   		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();

			while (jr.hasNext()) {
                String name = jr.nextName();
                if (name.equals("dto")) {
                	jr.beginObject();
                	unmarshal(jr, metasPageListServiceDTO);
                	jr.endObject();
                } else {
                    jr.skipValue();
                }
            }			

			jr.endObject();
			
			jr.close();
		}
		finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return metasPageListServiceDTO;
	}
	/**
	 * Consumes pairs until the current object ends, so the caller owns beginObject and endObject;
	 * any change flags raised while reading are left set.
	 */
	public DataObject unmarshal(final JsonReader reader, MetasPageListServiceDTO dto) throws Exception {
		
		String name;
		
		while (reader.hasNext()) {
			name = reader.nextName();			

			setField(dto, reader, name);
			
		}
		return dto;
	}

	protected void setField(MetasPageListServiceDTO dto, JsonReader reader, String name) throws Exception {
		// The two array names are read here; every other name goes to the parent.
		if("MetaInfoDTOArray".equals(name)) {
			// Each element must be a JSON object, since beginObject rejects any other token, null
			// included; elements are appended in array order.
			reader.beginArray();
			
			final MetaInfoDTOMsgJson metaInfoDTOMsgJson = new MetaInfoDTOMsgJson();
			
			while (reader.hasNext()) {
				
				MetaInfoDTO metaInfoDTO = new MetaInfoDTO();
				reader.beginObject();
				dto.addMetaInfoDTOArray((MetaInfoDTO)metaInfoDTOMsgJson.unmarshal(reader, metaInfoDTO));
				reader.endObject();
			}
			reader.endArray();
			
		}
		else if("PageInfoDTOArray".equals(name)) {
			reader.beginArray();
			
			final PageInfoDTOMsgJson pageInfoDTOMsgJson = new PageInfoDTOMsgJson();
			while (reader.hasNext()) {
				
				PageInfoDTO pageInfoDTO = new PageInfoDTO();
				reader.beginObject();
				dto.addPageInfoDTOArray((PageInfoDTO)pageInfoDTOMsgJson.unmarshal(reader, pageInfoDTO));
				reader.endObject();
			}
			reader.endArray();
			
		}
		else
			super.setField(dto, reader, name);
	}
	
	/**
	 * Returns -1 for any input without reading the bytes; the Node variant below likewise returns
	 * null.
	 */
	public int unmarshal(byte[] bytes, int xmlFormat, DataObject dataObject) {
		return -1;
	}
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
