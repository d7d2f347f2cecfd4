/*
 * Converts a ResourceDTO to and from a flat JSON object of string fields plus one boolean, using
 * Gson's streaming JsonWriter and JsonReader over byte arrays in the inherited encoding. The
 * byte-level marshal opens the outer object and hands the writer to the field-level marshal. The
 * byte-level unmarshal methods open the object, either directly or under a "dto" key, and hand the
 * reader to the field-level unmarshal. That method loops over names and calls setField for each
 * one. The DOM Node overloads do no work.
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

/**
 * Converts a ResourceDTO to and from a flat JSON object. The key names written in marshal must
 * match the names checked in setField, or a field will not survive the round trip.
 */
public class ResourceDTOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// Any DataObject that is not a ResourceDTO fails here with a ClassCastException before any
		// stream is opened.
		ResourceDTO resourceDto = (ResourceDTO) obj;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Bytes are produced in the encoding inherited from Message, and both unmarshal
			// methods decode with the same field, so a round trip keeps its characters.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw= new JsonWriter(bw);
			jw.beginObject();

			// The overload writes only name/value pairs, so the object must already be open here
			// and is closed straight after.
			marshal(resourceDto, jw);

			jw.endObject();
			// Closing here flushes the BufferedWriter into out, so toByteArray below returns the
			// whole document and not just what had already been flushed.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes the fields as name/value pairs into an object the caller has already opened. A null
	 * string field is written as "", so after a round trip it comes back as "" rather than null.
	 */
	public void marshal(ResourceDTO resourceDto, JsonWriter writer) throws Exception {
		// Keys are written in a fixed order, but setField matches by name, so reordering them here
		// does not affect reading.
		writer.name("resourceId");
        // Each string value goes through removeNullChar, so a U+0000 character inside a field is
        // dropped, and the value read back can be shorter than the one written.
        if(resourceDto.getResourceId()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getResourceId()));

        writer.name("groupId");
        if(resourceDto.getGroupId()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getGroupId()));

        writer.name("versionId");
        if(resourceDto.getVersionId()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getVersionId()));

        writer.name("fileId");
        if(resourceDto.getFileId()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getFileId()));

        writer.name("physicalName");
        if(resourceDto.getPhysicalName()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getPhysicalName()));

        writer.name("logicalName");
        if(resourceDto.getLogicalName()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getLogicalName()));

        writer.name("resourceType");
        if(resourceDto.getResourceType()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getResourceType()));

        writer.name("description");
        if(resourceDto.getDescription()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getDescription()));

        writer.name("creator");
        if(resourceDto.getCreator()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getCreator()));

        writer.name("owner");
        if(resourceDto.getOwner()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getOwner()));

        writer.name("createTime");
        if(resourceDto.getCreateTime()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getCreateTime()));

        writer.name("updateTime");
        if(resourceDto.getUpdateTime()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getUpdateTime()));

        writer.name("buildTime");
        if(resourceDto.getBuildTime()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getBuildTime()));

        writer.name("revision");
        if(resourceDto.getRevision()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getRevision()));

        writer.name("resourcePath");
        if(resourceDto.getResourcePath()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getResourcePath()));

        writer.name("isContainer");
        if(resourceDto.getIsContainer()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getIsContainer()));

        writer.name("resourceDiv");
        if(resourceDto.getResourceDiv()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getResourceDiv()));

        writer.name("hasContent");
        if(resourceDto.getHasContent()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getHasContent()));

        writer.name("userRight");
        if(resourceDto.getUserRight()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getUserRight()));

        writer.name("groupRight");
        if(resourceDto.getGroupRight()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getGroupRight()));

        writer.name("otherRight");
        if(resourceDto.getOtherRight()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getOtherRight()));

        writer.name("platform");
        if(resourceDto.getPlatform()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getPlatform()));

        writer.name("modifier");
        if(resourceDto.getModifier()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getModifier()));

        writer.name("userComment");
        if(resourceDto.getUserComment()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getUserComment()));

        writer.name("useYn");
        if(resourceDto.getUseYn()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getUseYn()));

        writer.name("metaFilePath");
        if(resourceDto.getMetaFilePath()==null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getMetaFilePath()));

        // This is the only field not written as a string. setField reads it with nextBoolean, so
        // both sides must keep it a JSON boolean.
        writer.name("addToClassPath");
        writer.value(resourceDto.getAddToClassPath());

        writer.name("localResourceFilePath");
        if (resourceDto.getLocalResourceFilePath() == null) writer.value("");
        else writer.value(removeNullChar(resourceDto.getLocalResourceFilePath()));

	}


	/**
	 * Writes nothing to the node, so a caller using the DOM path gets no ResourceDTO fields from
	 * it.
	 */
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	public String removeNullChar(String charString)
	{
		if(charString==null)
			return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++)
		{
			if(charString.charAt(i)==0) sb.append("");
			else sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	@Override
	public int unmarshal(byte[] bytes, int version, DataObject dataObject) {
		// Returns -1 without reading bytes or changing dataObject, and the version argument is
		// likewise unused by the other byte overload.
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int version) throws Exception {
		// The DTO starts as a new instance, so any key absent from the input keeps whatever value
		// ResourceDTO's constructor gives it.
		ResourceDTO resourceDto = new ResourceDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input gives a new ResourceDTO with no fields set, without parsing.
		if(bytes.length <= 0){
			return new ResourceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			// The input must be a single top-level object holding the fields directly. A "dto"
			// envelope is not unwrapped here: its key is not recognised, so its whole value is
			// skipped and the result has no fields set.
			jr.beginObject();
			resourceDto = (ResourceDTO) unmarshal(jr, resourceDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return resourceDto;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ResourceDTO resourceDto = (ResourceDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input a fresh ResourceDTO is returned, not the dto passed in, so the caller's
		// object is left unchanged and is a different instance from the result.
		if(bytes.length <= 0){
			return new ResourceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			// For example, {"head":{"a":1},"dto":{"owner":"x"}} skips head and sets owner on the
			// passed dto. If "dto" never appears, the passed dto is returned unchanged, and if it
			// appears twice, the second one overwrites fields the first one set.
			while(jr.hasNext()) {
				String name = jr.nextName();
				// Nested objects under other keys are skipped whole by skipValue, so only "dto" is
				// read.
				if(name.equals("dto")) {
					jr.beginObject();
					// Fields are written into the caller's dto, and the same object is returned.
					resourceDto = (ResourceDTO) unmarshal(jr, resourceDto);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return resourceDto;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		// Returns null rather than a DTO, so callers on the DOM path must handle a null result.
		return null;
	}

	/**
	 * Reads name/value pairs until the current object ends. The caller opens and closes that
	 * object.
	 */
	public DataObject unmarshal(JsonReader reader, ResourceDTO dto) throws Exception {
		// hasNext turns false at the end of the current object, which leaves the reader positioned
		// for the caller's endObject.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			// After a recognised name, setField has consumed the value, so the next token is
			// either another name or the end of the object. Any other token means the name was
			// unknown. For {"extra":[1,2],"owner":"a"}, peek sees BEGIN_ARRAY after "extra", so
			// skipValue consumes the whole array and the loop goes on to "owner".
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}
		return dto;
	}

	/**
	 * Each recognised name reads exactly one value. An unlisted name leaves its value unread, and
	 * unmarshal then skips it. Each value except addToClassPath must be a JSON string or number,
	 * because nextString accepts nothing else.
	 */
	protected void setField(ResourceDTO dto, JsonReader reader, String name) throws Exception {
		// The checks are independent ifs, not else-ifs, so every name is compared against all of
		// them. Because the keys are distinct, at most one matches. A repeated key is read each
		// time it appears, and the last value wins.
		if("resourceId".equals(name)) dto.setResourceId(reader.nextString());

		if("groupId".equals(name)) dto.setGroupId(reader.nextString());

		if("versionId".equals(name)) dto.setVersionId(reader.nextString());

		if("fileId".equals(name)) dto.setFileId(reader.nextString());

		if("physicalName".equals(name)) dto.setPhysicalName(reader.nextString());

		if("logicalName".equals(name)) dto.setLogicalName(reader.nextString());

		if("resourceType".equals(name)) dto.setResourceType(reader.nextString());

		if("description".equals(name)) dto.setDescription(reader.nextString());

		if("creator".equals(name)) dto.setCreator(reader.nextString());

		if("owner".equals(name)) dto.setOwner(reader.nextString());

		// Time fields are stored as the raw strings read, with no parsing or format check.
		if("createTime".equals(name)) dto.setCreateTime(reader.nextString());

		if("updateTime".equals(name)) dto.setUpdateTime(reader.nextString());

		if("buildTime".equals(name)) dto.setBuildTime(reader.nextString());

		if("revision".equals(name)) dto.setRevision(reader.nextString());

		if("resourcePath".equals(name)) dto.setResourcePath(reader.nextString());

		if("isContainer".equals(name)) dto.setIsContainer(reader.nextString());

		if("resourceDiv".equals(name)) dto.setResourceDiv(reader.nextString());

		if("hasContent".equals(name)) dto.setHasContent(reader.nextString());

		if("userRight".equals(name)) dto.setUserRight(reader.nextString());

		if("groupRight".equals(name)) dto.setGroupRight(reader.nextString());

		if("otherRight".equals(name)) dto.setOtherRight(reader.nextString());

		if("platform".equals(name)) dto.setPlatform(reader.nextString());

		if("modifier".equals(name)) dto.setModifier(reader.nextString());

		if("userComment".equals(name)) dto.setUserComment(reader.nextString());

		if("useYn".equals(name)) dto.setUseYn(reader.nextString());

		if("metaFilePath".equals(name)) dto.setMetaFilePath(reader.nextString());

		// A JSON string such as "true" here makes nextBoolean throw IllegalStateException, and the
		// exception propagates out of unmarshal.
		if ("addToClassPath".equals(name)) dto.setAddToClassPath(reader.nextBoolean());

		// A JSON null for this or any other string field makes nextString throw rather than
		// setting null, so null fields only survive a round trip as "".
		if ("localResourceFilePath".equals(name)) dto.setLocalResourceFilePath(reader.nextString());
	}

}
