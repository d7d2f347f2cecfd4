/*
 * Converts a ResourceDownloadDTO to and from JSON bytes with Gson's streaming reader and writer.
 * The three list strings are written like plain fields, followed by two arrays of
 * ResourceContentDTO entries, whose members ResourceContentDTOMsgJson writes and reads inside this
 * stream. Reading mirrors this: the top-level object, or the object under a "dto" key, goes
 * through unmarshal(JsonReader, ...) and setField. setField rebuilds each array element into a new
 * ResourceContentDTO. Bytes use the encoding inherited from Message.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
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

public class ResourceDownloadDTOMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat) NumberFormat
			.getInstance();

	/**
	 * Casts to ResourceDownloadDTO and wraps the field writer in one outer object; closing the
	 * JsonWriter before toByteArray flushes the buffered text into out.
	 */
	public byte[] marshal(DataObject obj) throws Exception {

		ResourceDownloadDTO resourceDownloadDTO = (ResourceDownloadDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(resourceDownloadDTO, jw);

			jw.endObject();
			jw.close();

			return out.toByteArray();

		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/**
	 * Emits the three strings first, with null written as "", and then both arrays. The output
	 * therefore has the shape
	 * {"differentResourceIdList":..,"authCheckFailList":..,"notExistList":..,"ResourceContentFailDTOArray":[..],"ResourceContentDTOArray":[..]}.
	 */
	public void marshal(ResourceDownloadDTO resourceDownloadDTO, JsonWriter writer) throws Exception {

		if(resourceDownloadDTO.getDifferentResourceIdList() == null){
			writer.name("differentResourceIdList").value("");
		}else {
			writer.name("differentResourceIdList").value(		
					removeNullChar(resourceDownloadDTO.getDifferentResourceIdList()));
		}
		if(resourceDownloadDTO.getAuthCheckFailList() == null){
			writer.name("authCheckFailList").value("");
		}else {
			writer.name("authCheckFailList").value(		
					removeNullChar(resourceDownloadDTO.getAuthCheckFailList()));
		}
		if(resourceDownloadDTO.getNotExistList() == null){
			writer.name("notExistList").value("");
		}else {
			writer.name("notExistList").value(		
					removeNullChar(resourceDownloadDTO.getNotExistList()));
		}
		
		ResourceContentDTOMsgJson resourceContentFailMsg = new ResourceContentDTOMsgJson();
		
		// The array keys start with a capital letter, and setField matches them exactly. Both
		// arrays are always written, as [] when the size is zero.
		writer.name("ResourceContentFailDTOArray");
		
		writer.beginArray();
		
		// Null entries are skipped, so the written array can be shorter than the DTO's count: a
		// size of 3 with entry 1 null gives two objects.
		for(int i=0; i<resourceDownloadDTO.sizeResourceContentFailDTOArray(); i++){
				
			if(resourceDownloadDTO.getResourceContentFailDTOArray(i) != null){
				writer.beginObject();
				
				// The nested marshal writes only members, so this loop opens and closes each
				// element object around it.
				resourceContentFailMsg.marshal(resourceDownloadDTO.getResourceContentFailDTOArray(i), writer);
				writer.endObject();
			}
		}
		
		writer.endArray();
		
		ResourceContentDTOMsgJson resourceContentMsg = new ResourceContentDTOMsgJson();
		
		writer.name("ResourceContentDTOArray");
		
		writer.beginArray();
		
		for(int i=0; i<resourceDownloadDTO.sizeResourceContentDTOArray(); i++){
				
			if(resourceDownloadDTO.getResourceContentDTOArray(i) != null){
				writer.beginObject();
				
				resourceContentMsg.marshal(resourceDownloadDTO.getResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		
		writer.endArray();
	}

	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	public String removeNullChar(String charString) {

		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0x0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {

		return -1;
	}

	/**
	 * Expects the fields in the top-level object itself; zero bytes return a new, empty DTO
	 * without parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {

		ResourceDownloadDTO resourceDownloadDTO = new ResourceDownloadDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {

			return new ResourceDownloadDTO();
		}
		try {

			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			resourceDownloadDTO = (ResourceDownloadDTO) unmarshal(jr, resourceDownloadDTO);

			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return resourceDownloadDTO;
	}

	/**
	 * Expects the fields under a "dto" member, for example {"dto":{"notExistList":"x"}}, filling
	 * the given dto in place and skipping other members. Zero bytes return a new DTO instead of
	 * the one passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ResourceDownloadDTO resourceDownloadDTO = (ResourceDownloadDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {

			return new ResourceDownloadDTO();
		}
		try {

			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			while (jr.hasNext()) {

				String name = jr.nextName();
				if (name.equals("dto")) {
					jr.beginObject();

					resourceDownloadDTO = (ResourceDownloadDTO) unmarshal(jr, resourceDownloadDTO);

					jr.endObject();
				} else {
					jr.skipValue();
				}
			}

			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return resourceDownloadDTO;
	}

	/**
	 * Loops over members until the object ends. When setField ignores a name, its value is still
	 * the next token and is skipped. A known name, arrays included, has already been consumed, so
	 * the peek sees NAME or END_OBJECT.
	 */
	public DataObject unmarshal(JsonReader reader, ResourceDownloadDTO dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}

		return dto;
	}

	protected void setField(ResourceDownloadDTO dto, JsonReader reader,
			String name) throws Exception {

		// String members are read with nextString, which throws on a JSON null.
		if ("differentResourceIdList".equals(name)) {

			dto.setDifferentResourceIdList(reader.nextString());
		}
		if ("authCheckFailList".equals(name)) {

			dto.setAuthCheckFailList(reader.nextString());
		}
		if ("notExistList".equals(name)) {

			dto.setNotExistList(reader.nextString());
		}

		// Each element becomes a fresh ResourceContentDTO. The nested unmarshal must stop just
		// before the element's END_OBJECT, because endObject below closes it. Elements are handed
		// to the add method in array order.
		if ("ResourceContentFailDTOArray".equals(name)) {
			
			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentFailMsg = new ResourceContentDTOMsgJson();
			
			while(reader.hasNext()){
				
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				
				reader.beginObject();
				
				resourceContentDTO = (ResourceContentDTO) resourceContentFailMsg.unmarshal(reader, resourceContentDTO);
				
				dto.addResourceContentFailDTOArray(resourceContentDTO);
				
				reader.endObject();
			}
			
			reader.endArray();
		
		}
		
		// Same steps as the fail array, feeding addResourceContentDTOArray; a member that is not
		// an array makes beginArray throw.
		if ("ResourceContentDTOArray".equals(name)) {
			
			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentMsg = new ResourceContentDTOMsgJson();
			
			while(reader.hasNext()){
				
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				
				reader.beginObject();
				
				resourceContentDTO = (ResourceContentDTO) resourceContentMsg.unmarshal(reader, resourceContentDTO);
				
				dto.addResourceContentDTOArray(resourceContentDTO);
				
				reader.endObject();
			}
			
			reader.endArray();
		
		}
	}

	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}
}
