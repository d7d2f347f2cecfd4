/*
 * Converts a ResourceDeployDTO to and from a flat JSON object with Gson's streaming writer and
 * reader, using the `encoding` value inherited from Message for the bytes. On the write side,
 * marshal(DataObject) opens the object and marshal(dto, writer) emits the fields. On the read
 * side, the byte-array unmarshal methods open the object, and unmarshal(reader, dto) hands each
 * key to setField. Both sides use the same twenty key names, so a key renamed in one place must be
 * renamed in the other or that field is silently dropped on reading.
 */
package com.renmeno.proobject.master.dto.deploy.clz;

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

import org.w3c.dom.Node;

public class ResourceDeployDTOMsgJson extends Message {
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast throws ClassCastException for any other DataObject type, and a null argument
		// comes back as null rather than as JSON text.
		ResourceDeployDTO resourceDeployDTO = (ResourceDeployDTO) obj;

		if (resourceDeployDTO == null) {
			return null;
		} else {
			BufferedWriter bw = null;
			JsonWriter jw = null;

			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
				jw = new JsonWriter(bw);
				jw.beginObject();
				marshal(resourceDeployDTO, jw);
				jw.endObject();
				// Closing here, before toByteArray, pushes the BufferedWriter's pending characters
				// into `out`; without it the returned array could be empty or cut short. The
				// second close in the finally block then runs on an already closed writer.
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
	}

	
	/**
	 * Writes the twenty properties in a fixed order into an object the caller has already opened.
	 * Each name is written even when its value is null, as a JSON null, so every key is always
	 * present and readers see the same shape whatever is set.
	 */
	public void marshal(ResourceDeployDTO resourceDeployDTO, JsonWriter writer) throws Exception {
		writer.name("resourceId");
		if (resourceDeployDTO.getResourceId() != null) {
			writer.value(resourceDeployDTO.getResourceId());
		} else {
			writer.nullValue();
		}

		writer.name("groupId");
		if (resourceDeployDTO.getGroupId() != null) {
			writer.value(resourceDeployDTO.getGroupId());
		} else {
			writer.nullValue();
		}
		writer.name("groupName");
		if (resourceDeployDTO.getGroupName() != null) {
			writer.value(resourceDeployDTO.getGroupName());
		} else {
			writer.nullValue();
		}
		writer.name("applicationName");
		if (resourceDeployDTO.getApplicationName() != null) {
			writer.value(resourceDeployDTO.getApplicationName());
		} else {
			writer.nullValue();
		}

		writer.name("applicationId");
		if (resourceDeployDTO.getApplicationId() != null) {
			writer.value(resourceDeployDTO.getApplicationId());
		} else {
			writer.nullValue();
		}

		writer.name("physicalName");
		if (resourceDeployDTO.getPhysicalName() != null) {
			writer.value(resourceDeployDTO.getPhysicalName());
		} else {
			writer.nullValue();
		}

		writer.name("logicalName");
		if (resourceDeployDTO.getLogicalName() != null) {
			writer.value(resourceDeployDTO.getLogicalName());
		} else {
			writer.nullValue();
		}

		writer.name("resourceType");
		if (resourceDeployDTO.getResourceType() != null) {
			writer.value(resourceDeployDTO.getResourceType());
		} else {
			writer.nullValue();
		}

		writer.name("resourceVersionId");
		if (resourceDeployDTO.getResourceVersionId() != null) {
			writer.value(resourceDeployDTO.getResourceVersionId());
		} else {
			writer.nullValue();
		}

		writer.name("resourceFileId");
		if (resourceDeployDTO.getResourceFileId() != null) {
			writer.value(resourceDeployDTO.getResourceFileId());
		} else {
			writer.nullValue();
		}
		writer.name("resourcePath");
		if (resourceDeployDTO.getResourcePath() != null) {
			writer.value(resourceDeployDTO.getResourcePath());
		} else {
			writer.nullValue();
		}
		writer.name("metaFilePath");
		if (resourceDeployDTO.getMetaFilePath() != null) {
			writer.value(resourceDeployDTO.getMetaFilePath());
		} else {
			writer.nullValue();
		}
		// The six index and length properties from here through jobResourceStartIndex are read
		// back with nextInt in setField, so whatever value is written for them must parse as an
		// int.
		writer.name("resourceBinaryPathIndex");
		if (resourceDeployDTO.getResourceBinaryPathIndex() != null) {
			writer.value(resourceDeployDTO.getResourceBinaryPathIndex());
		} else {
			writer.nullValue();
		}
		writer.name("injectorPathIndex");
		if (resourceDeployDTO.getInjectorPathIndex() != null) {
			writer.value(resourceDeployDTO.getInjectorPathIndex());
		} else {
			writer.nullValue();
		}
		writer.name("providerPathIndex");
		if (resourceDeployDTO.getProviderPathIndex() != null) {
			writer.value(resourceDeployDTO.getProviderPathIndex());
		} else {
			writer.nullValue();
		}
		writer.name("soExecutorPathIndex");
		if (resourceDeployDTO.getSoExecutorPathIndex() != null) {
			writer.value(resourceDeployDTO.getSoExecutorPathIndex());
		} else {
			writer.nullValue();
		}
		writer.name("jobResourceLength");
		if (resourceDeployDTO.getJobResourceLength() != null) {
			writer.value(resourceDeployDTO.getJobResourceLength());
		} else {
			writer.nullValue();
		}
		writer.name("jobResourceStartIndex");
		if (resourceDeployDTO.getJobResourceStartIndex() != null) {
			writer.value(resourceDeployDTO.getJobResourceStartIndex());
		} else {
			writer.nullValue();
		}
		writer.name("buildNumber");
		if (resourceDeployDTO.getBuildNumber() != null) {
			writer.value(resourceDeployDTO.getBuildNumber());
		} else {
			writer.nullValue();
		}
		writer.name("projectName");
		if (resourceDeployDTO.getProjectName() != null) {
			writer.value(resourceDeployDTO.getProjectName());
		} else {
			writer.nullValue();
		}
	}

	@Override
	public void marshal(final DataObject dataobject, final Node node) throws Exception {

	}

	/**
	 * Returns a copy with every NUL character dropped, for example "a\0b\0" becomes "ab"; null
	 * input gives an empty string instead of null.
	 */
	public String removeNullChar(final String charString) {
		if (charString == null) {
			return "";
		}
		final StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(final byte[] bytes, final int index) throws Exception {
		ResourceDeployDTO resourceDeployDTO = new ResourceDeployDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		// `bytes` must be non-null, since its length is read first; an empty array yields a fresh
		// DTO with nothing parsed.
		if (bytes.length <= 0) {
			return new ResourceDeployDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			// beginObject throws unless the top-level JSON value is an object. endObject then
			// requires that object to be fully consumed, which the loop in unmarshal(reader, dto)
			// ensures.
			jr.beginObject();
			resourceDeployDTO = (ResourceDeployDTO) unmarshal(jr, resourceDeployDTO);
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
		return resourceDeployDTO;
	}

	@Override
	public int unmarshal(final byte[] bytes, final int index, final DataObject dataobject) {
		return -1;
	}

	/**
	 * Fills the DTO passed in rather than a new one, so fields whose keys are absent from the JSON
	 * keep their earlier values. For empty input, however, a new DTO is returned and the passed
	 * one is left untouched.
	 */
	@Override
	public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception {
		ResourceDeployDTO resourceDeployDTO = (ResourceDeployDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ResourceDeployDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			resourceDeployDTO = (ResourceDeployDTO) unmarshal(jr, resourceDeployDTO);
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
		return resourceDeployDTO;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Reads name/value pairs until the current object ends, leaving the reader positioned before
	 * its closing brace for the caller's endObject. If a key appears twice, its later value
	 * overwrites the earlier one.
	 */
	public DataObject unmarshal(JsonReader reader, ResourceDeployDTO dto) throws Exception {
		String name = null;

		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		// Runs only after every setter call from the loop, so the modification state it resets
		// describes the freshly loaded object rather than the assignments made while parsing.
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Every branch consumes exactly one value, either by reading it, by nextNull or by skipValue;
	 * leaving a value unconsumed would make the next nextName call fail. A JSON null leaves the
	 * DTO field as it was instead of setting it.
	 */
	protected void setField(ResourceDeployDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "resourceId":
			if (reader.peek() != JsonToken.NULL) {
				// Gson's nextString also accepts a number token and returns its text, so
				// "resourceId": 42 is stored as "42".
				dto.setResourceId(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "groupId":
			if (reader.peek() != JsonToken.NULL) {
				dto.setGroupId(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "groupName":
			if (reader.peek() != JsonToken.NULL) {
				dto.setGroupName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "applicationName":
			if (reader.peek() != JsonToken.NULL) {
				dto.setApplicationName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "applicationId":
			if (reader.peek() != JsonToken.NULL) {
				dto.setApplicationId(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "physicalName":
			if (reader.peek() != JsonToken.NULL) {
				dto.setPhysicalName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "logicalName":
			if (reader.peek() != JsonToken.NULL) {
				dto.setLogicalName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "resourceType":
			if (reader.peek() != JsonToken.NULL) {
				dto.setResourceType(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "resourceVersionId":
			if (reader.peek() != JsonToken.NULL) {
				dto.setResourceVersionId(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "resourceFileId":
			if (reader.peek() != JsonToken.NULL) {
				dto.setResourceFileId(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "resourcePath":
			if (reader.peek() != JsonToken.NULL) {
				dto.setResourcePath(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "metaFilePath":
			if (reader.peek() != JsonToken.NULL) {
				dto.setMetaFilePath(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "resourceBinaryPathIndex":
			if (reader.peek() != JsonToken.NULL) {
				// Gson's nextInt also accepts a quoted numeric string, so "3" becomes 3, but a
				// value such as 3.5 or "abc" throws NumberFormatException and aborts the whole
				// unmarshal.
				dto.setResourceBinaryPathIndex(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		case "injectorPathIndex":
			if (reader.peek() != JsonToken.NULL) {
				dto.setInjectorPathIndex(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		case "providerPathIndex":
			if (reader.peek() != JsonToken.NULL) {
				dto.setProviderPathIndex(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		case "soExecutorPathIndex":
			if (reader.peek() != JsonToken.NULL) {
				dto.setSoExecutorPathIndex(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		case "jobResourceLength":
			if (reader.peek() != JsonToken.NULL) {
				dto.setJobResourceLength(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		case "jobResourceStartIndex":
			if (reader.peek() != JsonToken.NULL) {
				dto.setJobResourceStartIndex(reader.nextInt());
			} else {
				reader.nextNull();
			}
			break;
		case "buildNumber":
			if (reader.peek() != JsonToken.NULL) {
				dto.setBuildNumber(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "projectName":
			if (reader.peek() != JsonToken.NULL) {
				dto.setProjectName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;			
		default:
			// Unknown keys, including nested objects or arrays under them, are skipped whole, so
			// extra properties from a newer sender do not break parsing.
			reader.skipValue();
			break;
		}
	}
}
