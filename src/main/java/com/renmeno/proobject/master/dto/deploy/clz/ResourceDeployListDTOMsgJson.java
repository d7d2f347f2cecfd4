/*
 * Converts a ResourceDeployListDTO to and from JSON bytes using Gson's streaming JsonWriter and
 * JsonReader, with the inherited character encoding. The byte-level marshal opens the outer object
 * and hands off to the writer-level marshal. That method emits the parent's fields first, then
 * this DTO's scalars, its integer and string lists, and a nested ResourceDeployDTO array converted
 * by ResourceDeployDTOMsgJson. The byte-level unmarshal methods open the outer object and pass the
 * reader to unmarshal(JsonReader, ...), which feeds each field name to setField. The writer-level
 * and reader-level methods never open or close the enclosing object themselves, so they can also
 * run inside another message.
 */
package com.renmeno.proobject.master.dto.deploy.clz;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.master.dto.CommDTOMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * Key names written by marshal must match the case labels in setField exactly, including the
 * capitalized ResourceDeployDTO key; otherwise on read they are routed to the parent's setField
 * instead of the setters here.
 */
public class ResourceDeployListDTOMsgJson extends CommDTOMsgJson {
	public byte[] marshal(DataObject dataObject) throws Exception {
		ResourceDeployListDTO dto = (ResourceDeployListDTO) dataObject;

		// A null argument yields null rather than an empty JSON object, because the cast on the
		// line above passes null through unchanged.
		if (dto == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The inherited encoding decides how characters become bytes, and the unmarshal
			// methods decode with the same field, so both directions stay consistent.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out before toByteArray; without it
			// buffered text could be missing from the returned array. The finally block repeats
			// the closes so the writers are released when an exception skips this line.
			jw.close();

			return	out.toByteArray();
		}
		finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

    /**
     * Writes fields into an object the caller has already opened. Each nullable scalar is written
     * as an explicit JSON null so its key always appears, e.g. a missing groupName becomes
     * "groupName": null.
     */
    public void marshal(ResourceDeployListDTO dto, JsonWriter writer) throws Exception {
    	// Runs first, so whatever the parent writes comes before this class's keys inside the same
    	// object.
    	super.marshal(dto, writer);

		writer.name("deployRequestName");
		if (dto.getDeployRequestName() != null)
			writer.value(dto.getDeployRequestName());
		else
			writer.nullValue();

		writer.name("deployRequestId");
		if (dto.getDeployRequestId() != null)
			writer.value(dto.getDeployRequestId());
		else
			writer.nullValue();

		writer.name("appDeployRequestId");
		if (dto.getAppDeployRequestId() != null)
			writer.value(dto.getAppDeployRequestId());
		else
			writer.nullValue();

		writer.name("deployRequestTime");
		if (dto.getDeployRequestTime() != null)
			writer.value(dto.getDeployRequestTime());
		else
			writer.nullValue();

		writer.name("resourceType");
		if (dto.getResourceType() != null)
			writer.value(dto.getResourceType());
		else
			writer.nullValue();

		writer.name("groupId");
		if (dto.getGroupId() != null)
			writer.value(dto.getGroupId());
		else
			writer.nullValue();

		writer.name("groupName");
		if (dto.getGroupName() != null)
			writer.value(dto.getGroupName());
		else
			writer.nullValue();

		// The three index fields go out as JSON numbers, and setField reads them back with
		// nextInt.
		writer.name("serviceGroupParameterPathIndex");
		if (dto.getServiceGroupParameterPathIndex() != null)
			writer.value(dto.getServiceGroupParameterPathIndex());
		else
			writer.nullValue();

		writer.name("serviceGroupConfigPathIndex");
		if (dto.getServiceGroupConfigPathIndex() != null)
			writer.value(dto.getServiceGroupConfigPathIndex());
		else
			writer.nullValue();

		writer.name("applicationConfigIndex");
		if (dto.getApplicationConfigIndex() != null)
			writer.value(dto.getApplicationConfigIndex());
		else
			writer.nullValue();

		writer.name("applicationLibBinaryPathIndex");
		// Each list is always written, with an empty list as [] and a null element as null, so
		// element positions survive: [3, null, 7] reads back as three entries.
		writer.beginArray();
		for (int i = 0; i < dto.sizeApplicationLibBinaryPathIndex(); i++) {
			if (dto.getApplicationLibBinaryPathIndex(i) != null)
				writer.value(dto.getApplicationLibBinaryPathIndex(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		writer.name("jksDoBinPathIndex");
		writer.beginArray();
		for (int i = 0; i < dto.sizeJksDoBinPathIndex(); i++) {
			if (dto.getJksDoBinPathIndex(i) != null)
				writer.value(dto.getJksDoBinPathIndex(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		writer.name("jksRscBinPathIndex");
		writer.beginArray();
		for (int i = 0; i < dto.sizeJksRscBinPathIndex(); i++) {
			if (dto.getJksRscBinPathIndex(i) != null)
				writer.value(dto.getJksRscBinPathIndex(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		writer.name("jksAppDoBinPathIndex");
		writer.beginArray();
		for (int i = 0; i < dto.sizeJksAppDoBinPathIndex(); i++) {
			if (dto.getJksAppDoBinPathIndex(i) != null)
				writer.value(dto.getJksAppDoBinPathIndex(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		writer.name("jksAppRscBinPathIndex");
		writer.beginArray();
		for (int i = 0; i < dto.sizeJksAppRscBinPathIndex(); i++) {
			if (dto.getJksAppRscBinPathIndex(i) != null)
				writer.value(dto.getJksAppRscBinPathIndex(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		// Written directly, without the null branch used for the other scalars; setField reads it
		// back with nextBoolean.
		writer.name("sgXmlDeploy");
		writer.value(dto.getSgXmlDeploy());

		writer.name("nodeId");
		writer.beginArray();
		for (int i = 0; i < dto.sizeNodeId(); i++) {
			if (dto.getNodeId(i) != null)
				writer.value(dto.getNodeId(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		// Written directly like sgXmlDeploy; setField reads it back with nextLong.
		writer.name("globalDeployVersion");
		writer.value(dto.getGlobalDeployVersion());

		writer.name("description");
		if (dto.getDescription() != null)
			writer.value(dto.getDescription());
		else
			writer.nullValue();

		writer.name("svcFlag");
		if (dto.getSvcFlag() != null)
			writer.value(dto.getSvcFlag());
		else
			writer.nullValue();

		writer.name("deployUnit");
		if (dto.getDeployUnit() != null)
			writer.value(dto.getDeployUnit());
		else
			writer.nullValue();

		writer.name("appResourceId");
		if (dto.getAppResourceId() != null)
			writer.value(dto.getAppResourceId());
		else
			writer.nullValue();

		writer.name("applicationName");
		if (dto.getApplicationName() != null)
			writer.value(dto.getApplicationName());
		else
			writer.nullValue();

		// Unlike the other keys this one is capitalized, and it must stay identical to the case
		// label in setField.
		writer.name("ResourceDeployDTO");
		// One converter is reused for every element. Each element is wrapped in
		// beginObject/endObject here because the nested marshal writes only fields, and a null
		// element becomes JSON null.
		ResourceDeployDTOMsgJson resourceDeployDtoMsgJson = new ResourceDeployDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < dto.sizeResourceDeployDTO(); i++) {
			if (dto.getResourceDeployDTO(i) != null) {
				writer.beginObject();
				resourceDeployDtoMsgJson.marshal(dto.getResourceDeployDTO(i), writer);
				writer.endObject();
			}
			else
				writer.nullValue();
		}
		writer.endArray();
    }

	public void marshal(DataObject dataObject, Node node)
			throws Exception {
	}

	/**
	 * Returns a copy with every '\0' character dropped, e.g. "ab\0c" gives "abc"; a null input
	 * gives an empty string, not null.
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}

		return sb.toString();
	}

	public int unmarshal(byte[] buffer, int offset, DataObject dataObject) {
		return -1;
	}

	/**
	 * Builds a new DTO from a byte array holding one JSON object. An empty array returns an empty
	 * DTO without any parsing.
	 */
	public DataObject unmarshal(byte[] bytes , int offset) throws Exception {
    	ResourceDeployListDTO dto = new ResourceDeployListDTO();
    	BufferedReader reader = null;
    	JsonReader jr = null;

    	if (bytes.length <=0) {
    		ResourceDeployListDTO rdto = new ResourceDeployListDTO();
    		return rdto;
    	}

    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);

    		// The top-level object is opened here because unmarshal(JsonReader, ...) reads only
    		// the fields inside it; the endObject after it fails if anything other than the
    		// closing brace remains.
    		jr.beginObject();

    		dto = (ResourceDeployListDTO) unmarshal(jr, dto);

    		jr.endObject();
    		jr.close();
    	}
    	finally {
    		if (jr != null)
    			jr.close();
    		if (reader != null)
    			reader.close();
    	}

		return dto;
	}

	/**
	 * Fills the supplied DTO rather than a new one. For an empty array the supplied DTO is left
	 * untouched and a separate empty DTO is returned, so callers should use the return value.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    	ResourceDeployListDTO listDto = (ResourceDeployListDTO) dto;
    	BufferedReader reader = null;
    	JsonReader jr = null;

    	if (bytes.length <=0) {
    		ResourceDeployListDTO rdto = new ResourceDeployListDTO();
    		return rdto;
    	}

    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);

    		jr.beginObject();

    		listDto = (ResourceDeployListDTO) unmarshal(jr, listDto);

    		jr.endObject();
    		jr.close();
    	}
    	finally {
    		if (jr != null)
    			jr.close();
    		if (reader != null)
    			reader.close();
    	}

		return listDto;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Consumes name/value pairs until the current object ends, while the caller opens and closes
	 * that object. Keys may arrive in any order, since setField dispatches by name.
	 */
	public DataObject unmarshal(JsonReader reader, ResourceDeployListDTO dto) throws Exception {
	    while (reader.hasNext()) {
	        String name = reader.nextName();

	        setField(dto, reader, name);
	    }

	    // Called once after every field has been set, so the state it clears covers all setter
	    // calls made while loading.
	    dto.clearAllIsModified();

	    return dto;
	  }

	/**
	 * Every branch must consume exactly one JSON value, with nulls consumed via nextNull; a value
	 * left unread would make the next nextName call in unmarshal fail. A null scalar leaves that
	 * DTO field at its current value.
	 */
	protected void setField(ResourceDeployListDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "deployRequestName":
			if (reader.peek() != JsonToken.NULL)
				dto.setDeployRequestName(reader.nextString());
			else
				reader.nextNull();
			break;

		case "deployRequestId":
			if (reader.peek() != JsonToken.NULL)
				dto.setDeployRequestId(reader.nextString());
			else
				reader.nextNull();
			break;

		case "appDeployRequestId":
			if (reader.peek() != JsonToken.NULL)
				dto.setAppDeployRequestId(reader.nextString());
			else
				reader.nextNull();
			break;

		case "deployRequestTime":
			if (reader.peek() != JsonToken.NULL)
				dto.setDeployRequestTime(reader.nextString());
			else
				reader.nextNull();
			break;

		case "resourceType":
			if (reader.peek() != JsonToken.NULL)
				dto.setResourceType(reader.nextString());
			else
				reader.nextNull();
			break;

		case "groupId":
			if (reader.peek() != JsonToken.NULL)
				dto.setGroupId(reader.nextString());
			else
				reader.nextNull();
			break;

		case "groupName":
			if (reader.peek() != JsonToken.NULL)
				dto.setGroupName(reader.nextString());
			else
				reader.nextNull();
			break;

		case "serviceGroupParameterPathIndex":
			// nextInt also accepts a quoted number such as "5", but it fails on a non-integer such
			// as 5.5.
			if (reader.peek() != JsonToken.NULL)
				dto.setServiceGroupParameterPathIndex(reader.nextInt());
			else
				reader.nextNull();
			break;

		case "serviceGroupConfigPathIndex":
			if (reader.peek() != JsonToken.NULL)
				dto.setServiceGroupConfigPathIndex(reader.nextInt());
			else
				reader.nextNull();
			break;

		case "applicationConfigIndex":
			if (reader.peek() != JsonToken.NULL)
				dto.setApplicationConfigIndex(reader.nextInt());
			else
				reader.nextNull();
			break;

		case "applicationLibBinaryPathIndex":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while(reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL)
                        dto.addApplicationLibBinaryPathIndex(reader.nextInt());
                    else {
                    	// A null element is added as null before it is consumed, so list positions
                    	// match the JSON array, while a null in place of the whole array adds
                    	// nothing.
                    	dto.addApplicationLibBinaryPathIndex((Integer)null);
                    	reader.nextNull();
                    }
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		case "jksDoBinPathIndex":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while(reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL)
                        dto.addJksDoBinPathIndex(reader.nextInt());
                    else {
                    	dto.addJksDoBinPathIndex((Integer)null);
                    	reader.nextNull();
                    }
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		case "jksRscBinPathIndex":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while(reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL)
                        dto.addJksRscBinPathIndex(reader.nextInt());
                    else  {
                    	dto.addJksRscBinPathIndex((Integer)null);
                    	reader.nextNull();
                    }
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		case "jksAppDoBinPathIndex":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while(reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL)
                        dto.addJksAppDoBinPathIndex(reader.nextInt());
                    else {
                    	dto.addJksAppDoBinPathIndex((Integer)null);
                    	reader.nextNull();
                    }
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		case "jksAppRscBinPathIndex":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while(reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL)
                        dto.addJksAppRscBinPathIndex(reader.nextInt());
                    else {
                    	dto.addJksAppRscBinPathIndex((Integer)null);
                    	reader.nextNull();
                    }
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		case "sgXmlDeploy":
            if (reader.peek() != JsonToken.NULL)
                dto.setSgXmlDeploy(reader.nextBoolean());
			else
				reader.nextNull();
			break;

		case "nodeId":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while(reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL)
                        dto.addNodeId(reader.nextString());
                    else {
                    	// Null node ids are kept as null entries, the same way the integer lists
                    	// keep theirs.
                    	dto.addNodeId((String)null);
                    	reader.nextNull();
                    }
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		case "globalDeployVersion":
            if (reader.peek() != JsonToken.NULL)
                dto.setGlobalDeployVersion(reader.nextLong());
			else
				reader.nextNull();
			break;

		case "description":
			if (reader.peek() != JsonToken.NULL)
				dto.setDescription(reader.nextString());
			else
				reader.nextNull();
			break;

		case "svcFlag":
			if (reader.peek() != JsonToken.NULL)
				dto.setSvcFlag(reader.nextString());
			else
				reader.nextNull();
			break;

		case "deployUnit":
			if (reader.peek() != JsonToken.NULL)
				dto.setDeployUnit(reader.nextString());
			else
				reader.nextNull();
			break;

		case "appResourceId":
			if (reader.peek() != JsonToken.NULL)
				dto.setAppResourceId(reader.nextString());
			else
				reader.nextNull();
			break;

		case "applicationName":
			if (reader.peek() != JsonToken.NULL)
				dto.setApplicationName(reader.nextString());
			else
				reader.nextNull();
			break;

		case "ResourceDeployDTO":
			if (reader.peek() != JsonToken.NULL)
            {
                reader.beginArray();
                // Each element is parsed into a fresh ResourceDeployDTO by one shared converter,
                // and the object braces are handled here because that converter reads only fields.
                ResourceDeployDTOMsgJson resourceDeployDtoMsgJson = new ResourceDeployDTOMsgJson();
                while(reader.hasNext()) {
                    // Unlike the integer and string lists, a null element is consumed but not
                    // added, so [obj, null, obj] yields two entries where marshal wrote three.
                    if (reader.peek() != JsonToken.NULL) {
        				ResourceDeployDTO resourceDeployDto = new ResourceDeployDTO();
                        reader.beginObject();
                        dto.addResourceDeployDTO((ResourceDeployDTO) resourceDeployDtoMsgJson.unmarshal(reader, resourceDeployDto));
                        reader.endObject();
                    }
                    else
        				reader.nextNull();
                }
                reader.endArray();
            }
			else
				reader.nextNull();
			break;

		default:
			// Names not matched by any case above are passed to the parent's setField.
			super.setField(dto, reader, name);
			break;
		}
	}
}
