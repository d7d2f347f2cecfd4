/*
 * Converts an AppDeployDTO to and from a JSON object with Gson's streaming JsonWriter and
 * JsonReader. Bytes are encoded and decoded with the inherited encoding field. The byte-array
 * marshal opens the outer object and hands field output to marshal(AppDeployDTO, JsonWriter). The
 * two byte-array unmarshal methods mirror this: they open the object and pass each key through
 * unmarshal(JsonReader, AppDeployDTO) to setField. The key names written by marshal are the same
 * as the case labels in setField, so every key this class writes is recognised when read back.
 */
package com.renmeno.proobject.master.dto.deploy.app;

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

/**
 * Only the JSON overloads of Message do real work here; the DOM Node overloads and the
 * index-returning unmarshal are empty or return fixed values.
 */
public class AppDeployDTOMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		// A null argument casts to null and yields null bytes, while any DataObject that is not an
		// AppDeployDTO fails here with ClassCastException.
		AppDeployDTO appDeployDTO = (AppDeployDTO) obj;
		if (appDeployDTO == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The character encoding comes from the inherited encoding field, so the bytes
			// produced depend on how that field was set.
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			// The enclosing braces are written here and not in the field writer, so the field
			// writer emits only name/value pairs and could be reused inside another object.
			jw.beginObject();
			this.marshal(appDeployDTO, jw);
			jw.endObject();
			// Closing the JsonWriter flushes the BufferedWriter into out before the bytes are
			// taken; reading out first could return a truncated document.
			jw.close();
			return out.toByteArray();
		} finally {
			// These closes release the writers when an exception stops the try block before its
			// own close.
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}

	/**
	 * Writes every field in a fixed order and always writes each key, using JSON null for a null
	 * scalar. List fields become arrays, empty when their size is 0; for example, node ids "n1"
	 * and null give "nodeId":["n1",null].
	 */
	public void marshal(AppDeployDTO appDeployDTO, JsonWriter writer) throws Exception {
		writer.name("deployRequestId");
		if (appDeployDTO.getDeployRequestId() != null) {
			writer.value(appDeployDTO.getDeployRequestId());
		} else {
			writer.nullValue();
		}
		
		writer.name("deployRequestName");
		if (appDeployDTO.getDeployRequestName() != null) {
			writer.value(appDeployDTO.getDeployRequestName());
		} else {
			writer.nullValue();
		}
		writer.name("deployRequestTime");
		if (appDeployDTO.getDeployRequestTime() != null) {
			writer.value(appDeployDTO.getDeployRequestTime());
		} else {
			writer.nullValue();
		}
		writer.name("resourceType");
		if (appDeployDTO.getResourceType() != null) {
			writer.value(appDeployDTO.getResourceType());
		} else {
			writer.nullValue();
		}
		writer.name("deployUnit");
		if (appDeployDTO.getDeployUnit() != null) {
			writer.value(appDeployDTO.getDeployUnit());
		} else {
			writer.nullValue();
		}
		writer.name("deployType");
		if (appDeployDTO.getDeployType() != null) {
			writer.value(appDeployDTO.getDeployType());
		} else {
			writer.nullValue();
		}
		writer.name("buildNumber");
		if (appDeployDTO.getBuildNumber() != null) {
			writer.value(appDeployDTO.getBuildNumber());
		} else {
			writer.nullValue();
		}
		writer.name("projectName");
		if (appDeployDTO.getProjectName() != null) {
			writer.value(appDeployDTO.getProjectName());
		} else {
			writer.nullValue();
		}
		
		writer.name("appResourceId");
		if (appDeployDTO.getAppResourceId() != null) {
			writer.value(appDeployDTO.getAppResourceId());
		} else {
			writer.nullValue();
		}
		writer.name("applicationName");
		if (appDeployDTO.getApplicationName() != null) {
			writer.value(appDeployDTO.getApplicationName());
		} else {
			writer.nullValue();
		}
		writer.name("applicationLogicalName");
		if (appDeployDTO.getApplicationLogicalName() != null) {
			writer.value(appDeployDTO.getApplicationLogicalName());
		} else {
			writer.nullValue();
		}
		// This field has no null branch; setField reads it back with nextLong.
		writer.name("globalDeployVersion");
		writer.value(appDeployDTO.getGlobalDeployVersion());
		writer.name("systemParameterIndex");
		if (appDeployDTO.getSystemParameterIndex() != null) {
			writer.value(appDeployDTO.getSystemParameterIndex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationConfigIndex");
		if (appDeployDTO.getApplicationConfigIndex() != null) {
			writer.value(appDeployDTO.getApplicationConfigIndex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationLibBinaryPathIndex");
		// Null list elements are written as null instead of being skipped, so element positions
		// survive the round trip through setField.
		writer.beginArray();
		for (int i = 0; i < appDeployDTO.sizeApplicationLibBinaryPathIndex(); i++) {
			if (appDeployDTO.getApplicationLibBinaryPathIndex(i) != null) {
				writer.value(appDeployDTO.getApplicationLibBinaryPathIndex(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
		writer.name("applicationDtoBinaryPathIndex");
		writer.beginArray();
		for (int i = 0; i < appDeployDTO.sizeApplicationDtoBinaryPathIndex(); i++) {
			if (appDeployDTO.getApplicationDtoBinaryPathIndex(i) != null) {
				writer.value(appDeployDTO.getApplicationDtoBinaryPathIndex(i) );
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
		writer.name("resultValue");
		if (appDeployDTO.getResultValue() != null) {
			writer.value(appDeployDTO.getResultValue());
		} else {
			writer.nullValue();
		}
		writer.name("deploy_description_flag");
		if (appDeployDTO.getDeploy_description_flag() != null) {
			writer.value(appDeployDTO.getDeploy_description_flag());
		} else {
			writer.nullValue();
		}
		writer.name("description");
		if (appDeployDTO.getDescription() != null) {
			writer.value(appDeployDTO.getDescription());
		} else {
			writer.nullValue();
		}
		writer.name("svcFlag");
		if (appDeployDTO.getSvcFlag() != null) {
			writer.value(appDeployDTO.getSvcFlag());
		} else {
			writer.nullValue();
		}
		writer.name("nodeId");
		writer.beginArray();
		for (int i = 0; i < appDeployDTO.sizeNodeId(); i++) {
			if (appDeployDTO.getNodeId(i) != null) {
				writer.value(appDeployDTO.getNodeId(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		
		return null;
	}


	/**
	 * Returns "" for null input and otherwise copies the string without its '\0' characters, so
	 * "a\0b" becomes "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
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
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		AppDeployDTO appDeployDTO = new AppDeployDTO();
		BufferedReader br = null;
		JsonReader jr = null;
		// Empty input returns a fresh, empty DTO without building a reader.
		if(bytes.length <= 0) {
			return new AppDeployDTO();
		}

		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));

			jr = new JsonReader(br);
			jr.beginObject();
			// The object's fields are read between beginObject and endObject; the helper stops at
			// the closing brace and leaves it for endObject to consume.
			appDeployDTO = (AppDeployDTO) this.unmarshal(jr, appDeployDTO);
			jr.endObject();
			jr.close();

		} finally {
			if (jr != null) {
				jr.close();
			}
			if (br != null) {
				br.close();
			}
		}

		return appDeployDTO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Unlike the index variant, this fills the caller's DTO in place. Empty input still
		// returns a new DTO, and the passed one is left as it was.
		AppDeployDTO appDeployDTO = (AppDeployDTO) dto;
		BufferedReader br = null;
		JsonReader jr = null;
		if(bytes.length <= 0) {
			return new AppDeployDTO();
		}

		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));

			jr = new JsonReader(br);
			jr.beginObject();
			appDeployDTO = (AppDeployDTO) this.unmarshal(jr, appDeployDTO);
			jr.endObject();
			jr.close();

		} finally {
			if (jr != null) {
				jr.close();
			}
			if (br != null) {
				br.close();
			}
		}

		return appDeployDTO;
	}

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataObject) {

		return -1;
	}

	public DataObject unmarshal(JsonReader reader, AppDeployDTO dto) throws Exception {
		// Reads key names until hasNext reports the end of the current object; each value must be
		// consumed by setField so the next nextName call lands on a key.
		while (reader.hasNext()) {
			String name = reader.nextName();
			this.setField(dto, reader, name);
		}
		// Resets the DTO's modified flags after all setters have run, so the setter calls made
		// while loading leave no flags behind.
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each case peeks for JSON null first; a null value is consumed with nextNull and leaves the
	 * field as it was, so JSON null never overwrites an existing value.
	 */
	protected void setField(AppDeployDTO dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "deployRequestId" :
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDeployRequestId(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "deployRequestName":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDeployRequestName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "deployRequestTime":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDeployRequestTime(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "resourceType":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setResourceType(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "deployUnit":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDeployUnit(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "deployType":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDeployType(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "buildNumber":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setBuildNumber(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "projectName":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setProjectName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "appResourceId":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setAppResourceId(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "applicationName":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "applicationLogicalName":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationLogicalName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "globalDeployVersion":
			{
				if (reader.peek() != JsonToken.NULL) {
					// Gson's nextLong and nextInt also accept numeric strings and fail on
					// non-integral values, so "7" reads as 7 but 1.5 throws.
					dto.setGlobalDeployVersion(reader.nextLong());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "systemParameterIndex":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setSystemParameterIndex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "applicationConfigIndex":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationConfigIndex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "applicationLibBinaryPathIndex":
			{
				if (reader.peek() != JsonToken.NULL) {
					// Elements are appended to the DTO's existing list, so unmarshalling into a
					// DTO that already holds entries extends it. For example, [3,null,5] adds 3,
					// null and 5 in that order.
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addApplicationLibBinaryPathIndex(reader.nextInt());
						} else {
							// A null element is recorded as a null entry before the token is
							// consumed, keeping positions aligned with the array.
							dto.addApplicationLibBinaryPathIndex((Integer) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				break;
			}
		case "applicationDtoBinaryPathIndex":
		{
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				while (reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						dto.addApplicationDtoBinaryPathIndex(reader.nextInt());
					} else {
						dto.addApplicationDtoBinaryPathIndex((Integer) null);
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;
		}
		case "resultValue":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setResultValue(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "deploy_description_flag":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDeploy_description_flag(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "description":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDescription(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "svcFlag":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setSvcFlag(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "nodeId":
			{
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							// Node ids are read as strings, and null entries are kept in place as
							// for the integer arrays.
							dto.addNodeId(reader.nextString());
						} else {
							dto.addNodeId((String) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				break;
			}
		default:
			{
				// Unknown keys have their whole value skipped, including nested arrays or objects,
				// so extra fields in the input do not stop parsing.
				reader.skipValue();
			}
		}
	}

}
