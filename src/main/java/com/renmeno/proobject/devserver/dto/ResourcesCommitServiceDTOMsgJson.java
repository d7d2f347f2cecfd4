/*
 * Converts a ResourcesCommitServiceDTO to and from JSON bytes with the Gson streaming API.
 * marshal(DataObject) opens the top-level object and hands the writer to the typed marshal, which
 * writes the superclass fields first, then eight arrays of nested node or content DTOs and two
 * scalar fields. The byte-level unmarshal methods open the object and pass each field name to
 * setField, which reads the eight arrays and two scalars itself and sends any other name to the
 * superclass. Both directions use the inherited encoding field, so bytes written here are decoded
 * with the same charset.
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

public class ResourcesCommitServiceDTOMsgJson extends CommDTOMsgJson{
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// A DataObject of any other runtime type fails here with a ClassCastException before any
		// stream is opened.
		ResourcesCommitServiceDTO resourcesCommitDto = (ResourcesCommitServiceDTO)obj;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
				marshal(resourcesCommitDto, jw);
			jw.endObject();

			// Closing the JsonWriter flushes the BufferedWriter into the byte stream, so
			// toByteArray sees the complete document; reading the buffer before this point could
			// return a truncated result.
			jw.close();

			return out.toByteArray();
		}finally{
			if( jw != null) jw.close();
			if( bw != null) bw.close();
		}
	}

	public void marshal(ResourcesCommitServiceDTO  resourcesCommitDto, JsonWriter writer) throws Exception{
		// The superclass writes its own name/value pairs into the same open object, so the names
		// written below sit beside them at one level rather than nested.
		super.marshal(resourcesCommitDto , writer);

		// Each of the eight arrays follows one pattern: null entries are skipped, so the JSON
		// array can be shorter than the size getter. For example, size 3 with a null at index 1
		// writes two objects, and on reading they come back at indices 0 and 1.
		writer.name("DelResourceNodeDTOArray");
		// A fresh helper per array writes the fields of each element into an object this method
		// opens and closes around it.
		ResourceNodeDTOMsgJson delResourceNodeDtoMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeDelResourceNodeDTOArray(); i ++){
			if(resourcesCommitDto.getDelResourceNodeDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					delResourceNodeDtoMsgJson.marshal(resourcesCommitDto.getDelResourceNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("DelFailResourceNodeDTOArray");
		ResourceNodeDTOMsgJson delFailResourceNodeDtoMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeDelFailResourceNodeDTOArray(); i ++){
			if(resourcesCommitDto.getDelFailResourceNodeDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					delFailResourceNodeDtoMsgJson.marshal(resourcesCommitDto.getDelFailResourceNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ModResourceContentDTOArray");
		ResourceContentDTOMsgJson modResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeModResourceContentDTOArray(); i ++){
			if(resourcesCommitDto.getModResourceContentDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					modResourceContentDtoMsgJson.marshal(resourcesCommitDto.getModResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ModFailResourceContentDTOArray");
		ResourceContentDTOMsgJson modFailResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeModFailResourceContentDTOArray(); i ++){
			if(resourcesCommitDto.getModFailResourceContentDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					modFailResourceContentDtoMsgJson.marshal(resourcesCommitDto.getModFailResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("DepDelResourceNodeDTOArray");
		ResourceNodeDTOMsgJson depDelResourceNodeDtoMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeDepDelResourceNodeDTOArray(); i ++){
			if(resourcesCommitDto.getDepDelResourceNodeDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					depDelResourceNodeDtoMsgJson.marshal(resourcesCommitDto.getDepDelResourceNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("DepModResourceContentDTOArray");
		ResourceContentDTOMsgJson depModResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeDepModResourceContentDTOArray(); i ++){
			if(resourcesCommitDto.getDepModResourceContentDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					depModResourceContentDtoMsgJson.marshal(resourcesCommitDto.getDepModResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ToBeCheckedInResourceContentDTOArray");
		ResourceContentDTOMsgJson toBeCheckedInResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeToBeCheckedInResourceContentDTOArray(); i ++){
			if(resourcesCommitDto.getToBeCheckedInResourceContentDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					toBeCheckedInResourceContentDtoMsgJson.marshal(resourcesCommitDto.getToBeCheckedInResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("RevisionDiscordListResourceContentDTOArray");
		ResourceContentDTOMsgJson revisionDiscordListResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for(int i = 0; i < resourcesCommitDto.sizeRevisionDiscordListResourceContentDTOArray(); i ++){
			if(resourcesCommitDto.getRevisionDiscordListResourceContentDTOArray(i) == null){
				//마샬링 하지 않음
			}else{
				writer.beginObject();
					revisionDiscordListResourceContentDtoMsgJson.marshal(resourcesCommitDto.getRevisionDiscordListResourceContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		// A null list is written as an empty string, so a round trip turns null into "" rather
		// than restoring null.
		writer.name("affectedAppList");
		if(resourcesCommitDto.getAffectedAppList() == null){
			writer.value("");
		}else {
			// NUL characters are removed before writing, so the value read back can be shorter
			// than the one held in the DTO.
			writer.value(removeNullChar(resourcesCommitDto.getAffectedAppList()));
		}

		// Always written as a JSON boolean literal, which matches the nextBoolean call setField
		// uses to read it.
		writer.name("codeInspection");
		if(!resourcesCommitDto.getCodeInspection()) {
			writer.value(false);

		}else {
			writer.value(true);
		}
	}

	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Returns "" for null; otherwise copies the string, dropping every '\0'. For example, "a\0b\0"
	 * becomes "ab", and a string made only of NUL characters becomes "".
	 */
	public String removeNullChar(String charString) {
		if ( charString == null )
			return "";

		StringBuffer sb = new StringBuffer();
		for ( int i = 0 ; i < charString.length() ; i++ ) {
			if ( charString.charAt(i)  ==  '\0' ){
				// Appending an empty string adds nothing, so the NUL character is dropped from the
				// result.
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * The size argument is not used. The bytes are decoded with the encoding field that marshal
	 * writes with.
	 */
	public DataObject unmarshal(byte[] bytes,int size) throws Exception{
		// A new DTO is filled, so this variant never changes an existing object.
		ResourcesCommitServiceDTO resourcesCommitDto = new ResourcesCommitServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input yields an empty DTO without parsing; a null array throws
		// NullPointerException when its length is read.
		if(bytes.length <= 0){
			return new ResourcesCommitServiceDTO();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			// The DTO fields are expected directly in the top-level object, which is the layout
			// marshal(DataObject) produces.
			jr.beginObject();
					resourcesCommitDto = (ResourcesCommitServiceDTO)unmarshal(jr, resourcesCommitDto);
			jr.endObject();

			// The reader is closed inside the try as well; the finally block repeats the close for
			// the path where parsing throws.
			jr.close();
		}finally{
			if( jr != null) jr.close();
			if( reader != null) reader.close();
		}


		return resourcesCommitDto;
	}


	public int unmarshal(byte[] bytes,int size, DataObject dataObject){
		return -1;
	}


	/**
	 * Expects the DTO fields nested under a top-level "dto" name and fills the given object in
	 * place. If "dto" is absent, the given object is returned unchanged.
	 */
	public DataObject unmarshal(byte[] bytes,DataObject dto)  throws Exception{
		ResourcesCommitServiceDTO resourcesCommitDto =  (ResourcesCommitServiceDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new DTO, not the one passed in, so callers should use the return
		// value rather than rely on their own reference.
		if(bytes.length <= 0){
			return new ResourcesCommitServiceDTO();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			while(jr.hasNext()){
				String name = jr.nextName();
				if(name.equals("dto")){
					jr.beginObject();
						resourcesCommitDto = (ResourcesCommitServiceDTO)unmarshal(jr, resourcesCommitDto);
					jr.endObject();
				}else{
					// Any other top-level name has its whole value skipped, objects and arrays
					// included, so the reader stays aligned for the next name.
					jr.skipValue();
				}
			}

			jr.endObject();
			jr.close();
		}finally{
			if( jr != null) jr.close();
			if( reader != null) reader.close();
		}

		return resourcesCommitDto;
	}

	/**
	 * The caller must have consumed beginObject already and must call endObject afterwards; this
	 * loop stops at the object's end without consuming it.
	 */
	public DataObject unmarshal(JsonReader reader, ResourcesCommitServiceDTO  dto) throws Exception{
		while(reader.hasNext()){
			String name = reader.nextName();
			// Names arrive in stream order, so a field that appears twice is handled twice and the
			// later value wins for the scalar fields.
			setField(dto, reader, name);
		}

		return dto;
	}


	//멤버변수 찾기
	protected void setField(ResourcesCommitServiceDTO  dto, JsonReader reader, String name) throws Exception{
		// The names below are read here; every other name goes to the superclass.
		if("DelResourceNodeDTOArray".equals(name)){
			// Every element must be a JSON object; beginObject throws on null or any other value,
			// so an array holding a null is rejected on reading even though marshal skips nulls.
			reader.beginArray();
				ResourceNodeDTOMsgJson delResourceNodeDtoMsgJson = new ResourceNodeDTOMsgJson();
				while(reader.hasNext()){
					// A new element DTO is created per entry so that entries do not share state;
					// the nested unmarshal reads its fields up to the object's end, and endObject
					// then consumes the closing brace.
					ResourceNodeDTO resourceNodeDto = new ResourceNodeDTO();
					reader.beginObject();
					dto.addDelResourceNodeDTOArray( (ResourceNodeDTO)delResourceNodeDtoMsgJson.unmarshal(reader, resourceNodeDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("DelFailResourceNodeDTOArray".equals(name)){
			reader.beginArray();
				ResourceNodeDTOMsgJson delFailResourceNodeDtoMsgJson = new ResourceNodeDTOMsgJson();
				while(reader.hasNext()){
					ResourceNodeDTO resourceNodeDto = new ResourceNodeDTO();
					reader.beginObject();
					dto.addDelFailResourceNodeDTOArray( (ResourceNodeDTO)delFailResourceNodeDtoMsgJson.unmarshal(reader, resourceNodeDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("ModResourceContentDTOArray".equals(name)){
			reader.beginArray();
				ResourceContentDTOMsgJson modResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
				while(reader.hasNext()){
					ResourceContentDTO resourceContentDto = new ResourceContentDTO();
					reader.beginObject();
					dto.addModResourceContentDTOArray( (ResourceContentDTO)modResourceContentDtoMsgJson.unmarshal(reader, resourceContentDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("ModFailResourceContentDTOArray".equals(name)){
			reader.beginArray();
				ResourceContentDTOMsgJson modFailResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
				while(reader.hasNext()){
					ResourceContentDTO resourceContentDto = new ResourceContentDTO();
					reader.beginObject();
					dto.addModFailResourceContentDTOArray( (ResourceContentDTO)modFailResourceContentDtoMsgJson.unmarshal(reader, resourceContentDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("DepDelResourceNodeDTOArray".equals(name)){
			reader.beginArray();
				ResourceNodeDTOMsgJson depDelResourceNodeDtoMsgJson = new ResourceNodeDTOMsgJson();
				while(reader.hasNext()){
					ResourceNodeDTO resourceNodeDto = new ResourceNodeDTO();
					reader.beginObject();
					dto.addDepDelResourceNodeDTOArray( (ResourceNodeDTO)depDelResourceNodeDtoMsgJson.unmarshal(reader, resourceNodeDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("DepModResourceContentDTOArray".equals(name)){
			reader.beginArray();
				ResourceContentDTOMsgJson depModResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
				while(reader.hasNext()){
					ResourceContentDTO resourceContentDto = new ResourceContentDTO();
					reader.beginObject();
					dto.addDepModResourceContentDTOArray( (ResourceContentDTO)depModResourceContentDtoMsgJson.unmarshal(reader, resourceContentDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("ToBeCheckedInResourceContentDTOArray".equals(name)){
			reader.beginArray();
				ResourceContentDTOMsgJson toBeCheckedInResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
				while(reader.hasNext()){
					ResourceContentDTO resourceContentDto = new ResourceContentDTO();
					reader.beginObject();
					dto.addToBeCheckedInResourceContentDTOArray( (ResourceContentDTO)toBeCheckedInResourceContentDtoMsgJson.unmarshal(reader, resourceContentDto));
					reader.endObject();
				}
			reader.endArray();
		}


		else if("RevisionDiscordListResourceContentDTOArray".equals(name)){
			reader.beginArray();
				ResourceContentDTOMsgJson revisionDiscordListResourceContentDtoMsgJson = new ResourceContentDTOMsgJson();
				while(reader.hasNext()){
					ResourceContentDTO resourceContentDto = new ResourceContentDTO();
					reader.beginObject();
					dto.addRevisionDiscordListResourceContentDTOArray( (ResourceContentDTO)revisionDiscordListResourceContentDtoMsgJson.unmarshal(reader, resourceContentDto));
					reader.endObject();
				}
			reader.endArray();
		}

		else if("affectedAppList".equals(name)){
			// nextString throws IllegalStateException on a JSON null or on an object or array;
			// marshal never writes null here because it substitutes "".
			dto.setAffectedAppList(reader.nextString());
		}

		else if("codeInspection".equals(name)){
			// nextBoolean accepts only a true or false literal; a quoted "true" or a number throws
			// IllegalStateException.
			dto.setCodeInspection(reader.nextBoolean());
		}
		else
			super.setField(dto, reader, name);
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}


}
