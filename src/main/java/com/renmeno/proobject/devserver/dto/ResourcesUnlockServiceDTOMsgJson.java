/*
 * Converts a ResourcesUnlockServiceDTO to and from JSON bytes in the shared encoding; the DTO
 * holds two lists, resource nodes and lock infos. Writing wraps the fields in one JSON object and
 * hands each list element to ResourceNodeDTOMsgJson or LockInfoDTOMsgJson. Reading opens the outer
 * object, then the JsonReader overload loops over names while setField dispatches each one. The
 * byte-level readers only open and close the outer object, so the JsonReader methods expect the
 * reader to sit just inside an object and leave it before its closing brace.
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

public class ResourcesUnlockServiceDTOMsgJson extends CommDTOMsgJson {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();


	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		return -1;
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		ResourcesUnlockServiceDTO resourcesUnlockServiceDTO = (ResourcesUnlockServiceDTO) obj;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(resourcesUnlockServiceDTO, jw);
			jw.endObject();
			// Closing the JsonWriter here closes the BufferedWriter, which flushes its text into
			// out; without it toByteArray could return an empty or cut-off buffer.
			jw.close();
			return out.toByteArray();

		} finally {
			if(jw != null){
				jw.close();
			}
			if(bw != null){
				bw.close();
			}
		}
	}

	/**
	 * Writes the two array fields into an object the caller has already opened. Both arrays are
	 * always written, empty or not, and null elements are left out, so a list of three with a null
	 * in the middle comes out as an array of two objects.
	 */
	public void marshal(ResourcesUnlockServiceDTO resourcesUnlockServiceDTO, JsonWriter writer) throws Exception {

		//ResourceNodeDTOArray

		writer.name("ResourceNodeDTOArray");
		ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();

		for(int i=0;i<resourcesUnlockServiceDTO.sizeResourceNodeDTOArray();i++){
			if(resourcesUnlockServiceDTO.getResourceNodeDTOArray(i) != null){
				writer.beginObject();
				resourceNodeDTOMsgJson.marshal(resourcesUnlockServiceDTO.getResourceNodeDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("LockInfoDTOArray");
		LockInfoDTOMsgJson lockInfoDTOMsgJson = new LockInfoDTOMsgJson();
		writer.beginArray();
		for(int i=0;i<resourcesUnlockServiceDTO.sizeLockInfoDTOArray();i++){
			if(resourcesUnlockServiceDTO.getLockInfoDTOArray(i) != null){
				writer.beginObject();
				lockInfoDTOMsgJson.marshal(resourcesUnlockServiceDTO.getLockInfoDTOArray(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();

	}

	/**
	 * Drops every U+0000 character and keeps the rest in order, so "a\0b" becomes "ab"; a null
	 * argument yields an empty string.
	 */
	@Override
	public String removeNullChar( String charString ){

		if(charString == null){
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0;i < charString.length();i++) {
			if(charString.charAt(i) == 0x00) {
				sb.append("");
			}else {
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		ResourcesUnlockServiceDTO resourcesUnlockServiceDTO = new ResourcesUnlockServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input gives a fresh, empty DTO without opening a reader.
		if(bytes.length <= 0) return  new ResourcesUnlockServiceDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			resourcesUnlockServiceDTO = (ResourcesUnlockServiceDTO) unmarshal(jr, resourcesUnlockServiceDTO);
			jr.endObject();

			jr.close();
		}finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}

		return resourcesUnlockServiceDTO;
	}

	/**
	 * Expects the DTO's fields nested under a "dto" key of the outer object and skips the value of
	 * every other key; the fields are filled into the passed dto. If no "dto" key appears, the
	 * passed dto comes back unchanged, but empty input returns a new DTO instead of it.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ResourcesUnlockServiceDTO resourcesUnlockServiceDTO =  (ResourcesUnlockServiceDTO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return new ResourcesUnlockServiceDTO();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);
			String name = null;

			jr.beginObject();

			while (jr.hasNext()) {
				name = jr.nextName();

				switch(name) {
					case "dto":
						jr.beginObject();
						resourcesUnlockServiceDTO = (ResourcesUnlockServiceDTO) unmarshal(jr, resourcesUnlockServiceDTO);
						jr.endObject();
						break;
					default:
						jr.skipValue();
						break;
				}
			}

			jr.endObject();
			jr.close();
		}finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return resourcesUnlockServiceDTO;
	}


	/**
	 * Reads name/value pairs until the current object has no more, leaving the closing brace for
	 * the caller's endObject.
	 */
	public DataObject unmarshal(JsonReader reader, ResourcesUnlockServiceDTO dto) throws Exception {
		String name;

		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}

		return dto;
	}


	/**
	 * Each array element must be a JSON object and is parsed into a new DTO and appended, so a
	 * repeated array key adds to the list rather than replacing it. Keys other than the two arrays
	 * have their values skipped.
	 */
	protected void setField(ResourcesUnlockServiceDTO dto,JsonReader reader, String name) throws Exception {

		if( "ResourceNodeDTOArray".equals(name) ){
			reader.beginArray();
			ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();

			while(reader.hasNext()) {
				ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				dto.addResourceNodeDTOArray((ResourceNodeDTO)resourceNodeDTOMsgJson.unmarshal(reader,resourceNodeDTO));
				reader.endObject();
			}
			reader.endArray();
		}

		else if( "LockInfoDTOArray".equals(name) ){
			reader.beginArray();
			LockInfoDTOMsgJson lockInfoDTOMsgJson = new LockInfoDTOMsgJson();

			while(reader.hasNext()) {
				LockInfoDTO lockInfoDTO = new LockInfoDTO();
				reader.beginObject();
				dto.addLockInfoDTOArray((LockInfoDTO)lockInfoDTOMsgJson.unmarshal(reader,lockInfoDTO));
				reader.endObject();
			}
			reader.endArray();
		}
		else {
			reader.skipValue();
		}
	}

}
