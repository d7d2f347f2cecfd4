/*
 * Converts a ResourceDepRetDTO to and from JSON bytes with Gson's streaming reader and writer.
 * Marshalling writes the nine string fields as one flat object, with each null turned into an
 * empty string and NUL characters dropped. Reading takes the fields either straight from the
 * top-level object or, through the DataObject overload, from the object stored under a "dto" key.
 * Both reading routes feed member names through setField, and unknown members are skipped. Bytes
 * are encoded and decoded with the encoding inherited from Message.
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

public class ResourceDepRetDTOMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat) NumberFormat
			.getInstance();

	/**
	 * Casts to ResourceDepRetDTO, so any other DataObject fails with ClassCastException. The field
	 * writer runs between beginObject and endObject, so the output is one flat object.
	 */
	public byte[] marshal(DataObject obj) throws Exception {

		ResourceDepRetDTO resourceDepRetDTO = (ResourceDepRetDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(resourceDepRetDTO, jw);

			jw.endObject();
			// Closing here flushes the BufferedWriter into out; calling toByteArray before this
			// could miss text still held in the buffer.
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
	 * Writes every field as a JSON string in a fixed order. A null getter yields "" rather than
	 * JSON null, so all nine keys are always present and setField's nextString can read each one
	 * back. The caller must already have opened the enclosing object.
	 */
	public void marshal(ResourceDepRetDTO resourceDepRetDTO, JsonWriter writer) throws Exception {

		if(resourceDepRetDTO.getResourceId() == null){
			writer.name("resourceId").value("");
		}else {
			writer.name("resourceId").value(		
					removeNullChar(resourceDepRetDTO.getResourceId()));
		}
		if(resourceDepRetDTO.getResourcePath() == null){
			writer.name("resourcePath").value("");
		}else {
			writer.name("resourcePath").value(		
					removeNullChar(resourceDepRetDTO.getResourcePath()));
		}
		if(resourceDepRetDTO.getPhysicalName() == null){
			writer.name("physicalName").value("");
		}else {	
			writer.name("physicalName").value(		
					removeNullChar(resourceDepRetDTO.getPhysicalName()));
		}
		if(resourceDepRetDTO.getLogicalName() == null){
			writer.name("logicalName").value("");
		}else {		
			writer.name("logicalName").value(		
					removeNullChar(resourceDepRetDTO.getLogicalName()));
		}
		if(resourceDepRetDTO.getResourceType() == null){
			writer.name("resourceType").value("");
		}else {
			writer.name("resourceType").value(		
					removeNullChar(resourceDepRetDTO.getResourceType()));
		}
		if(resourceDepRetDTO.getOwner() == null){
			writer.name("owner").value("");
		}else {
			writer.name("owner").value(		
					removeNullChar(resourceDepRetDTO.getOwner()));
		}
		if(resourceDepRetDTO.getDescription() == null){
			writer.name("description").value("");
		}else {	
			writer.name("description").value(		
					removeNullChar(resourceDepRetDTO.getDescription()));
		}
		if(resourceDepRetDTO.getUpdateTime() == null){
			writer.name("updateTime").value("");
		}else {		
			writer.name("updateTime").value(		
					removeNullChar(resourceDepRetDTO.getUpdateTime()));
		}
		if(resourceDepRetDTO.getHasRevDep() == null){
			writer.name("hasRevDep").value("");
		}else {
			writer.name("hasRevDep").value(		
					removeNullChar(resourceDepRetDTO.getHasRevDep()));
		}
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
	 * Expects the fields directly in the top-level object, for example {"owner":"x"}.
	 */
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {

		ResourceDepRetDTO resourceDepRetDTO = new ResourceDepRetDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		// Zero bytes return a new, empty DTO without parsing; a null array throws
		// NullPointerException here.
		if (bytes.length <= 0) {

			return new ResourceDepRetDTO();
		}
		try {

			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			resourceDepRetDTO = (ResourceDepRetDTO) unmarshal(jr, resourceDepRetDTO);

			jr.endObject();

			jr.close();

		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return resourceDepRetDTO;
	}

	/**
	 * Expects a wrapper object such as {"dto":{"owner":"x"}} and fills the given dto in place,
	 * skipping every other top-level member whole. If "dto" appears twice, the later values
	 * overwrite the earlier ones. Empty input returns a new DTO, not the one passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ResourceDepRetDTO resourceDepRetDTO = (ResourceDepRetDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {

			return new ResourceDepRetDTO();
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

					resourceDepRetDTO = (ResourceDepRetDTO) unmarshal(jr, resourceDepRetDTO);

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

		return resourceDepRetDTO;
	}

	/**
	 * Reads members until the enclosing object ends, leaving the reader just before END_OBJECT for
	 * the caller's endObject. setField consumes the value only for a known name; for an unknown
	 * name the value is still next, so the peek sees it and skips it. For {"foo":1,"owner":"x"},
	 * "foo" leaves NUMBER and is skipped, while "owner" leaves END_OBJECT and nothing is skipped.
	 */
	public DataObject unmarshal(JsonReader reader, ResourceDepRetDTO dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			JsonToken next = reader.peek();
			if (next != JsonToken.NAME && next != JsonToken.END_OBJECT)
				reader.skipValue();
		}

		return dto;
	}

	/**
	 * Matches names case-sensitively and reads each known one with nextString, which also accepts
	 * a number but throws on a JSON null or a nested value.
	 */
	protected void setField(ResourceDepRetDTO dto, JsonReader reader,
			String name) throws Exception {

		if ("resourceId".equals(name)) {

			dto.setResourceId(reader.nextString());
		}
		if ("resourcePath".equals(name)) {

			dto.setResourcePath(reader.nextString());
		}
		if ("physicalName".equals(name)) {

			dto.setPhysicalName(reader.nextString());
		}
		if ("logicalName".equals(name)) {

			dto.setLogicalName(reader.nextString());
		}
		if ("resourceType".equals(name)) {

			dto.setResourceType(reader.nextString());
		}
		if ("owner".equals(name)) {

			dto.setOwner(reader.nextString());
		}
		if ("description".equals(name)) {

			dto.setDescription(reader.nextString());
		}
		if ("updateTime".equals(name)) {

			dto.setUpdateTime(reader.nextString());
		}
		if ("hasRevDep".equals(name)) {

			dto.setHasRevDep(reader.nextString());
		}
	}

	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}
}
