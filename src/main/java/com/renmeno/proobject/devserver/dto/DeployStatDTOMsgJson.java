/*
 * Converts a DeployStatDTO to and from a flat JSON object of eighteen named fields, using Gson's
 * streaming JsonWriter and JsonReader over an in-memory byte array. Text is encoded with the
 * encoding field inherited from Message. On the write path, marshal(DataObject) opens the object
 * and hands each field to marshal(DeployStatDTO, JsonWriter). On the read path, both byte-array
 * unmarshal methods open the object and call unmarshal(JsonReader, DeployStatDTO), which loops
 * over the keys and sends each one to setField. The XML-node and offset-based overloads required
 * by Message do no work.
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

import org.w3c.dom.Node;

/**
 * Message for com.renmeno.proobject.devserver.dto.DeployStatDTO
 **/
public class DeployStatDTOMsgJson extends Message {

	/**
	 * Holds no state of its own; the encoding used for every conversion comes from the Message
	 * superclass.
	 */
	public DeployStatDTOMsgJson() {
	}

	/**
	 * A null argument returns null instead of bytes, and any object that is not a DeployStatDTO
	 * fails the cast with ClassCastException. The result is one JSON object such as
	 * {"deploy_id":"d1","node_id":null,...} with every key present.
	 */
	public byte[] marshal(DataObject dataobject) throws Exception {
		DeployStatDTO dDeployStatDTO = (DeployStatDTO) dataobject;
		if (dDeployStatDTO == null) {
			return null;
		}
		BufferedWriter writer = null;
		JsonWriter jsonWriter = null;
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// Characters are turned into bytes with the inherited encoding, so callers must decode
			// the array with the same charset.
			writer = new BufferedWriter(new OutputStreamWriter(outputStream, encoding));
			jsonWriter = new JsonWriter(writer);
			jsonWriter.beginObject(); // {
			marshal(dDeployStatDTO, jsonWriter);
			jsonWriter.endObject(); // }
			// Closing here flushes JsonWriter and then BufferedWriter into outputStream; without
			// it, toByteArray would miss the buffered tail of the text. The finally block repeats
			// the close so the writers are also released when marshalling throws.
			jsonWriter.close();
			return outputStream.toByteArray();

		} finally {
			if (jsonWriter != null)
				jsonWriter.close();
			if (writer != null)
				writer.close();
		}
	}

	/*
	 * Write dDeployStatDTO to Json object.
	 */
	public void marshal(DeployStatDTO dDeployStatDTO, JsonWriter jsonWriter) throws Exception {
		/**
		 * Marshalling dDeployStatDTO at com.renmeno.proobject.devserver.dto.DeployStatDTO
		 **/
		jsonWriter.name("deploy_id");
		// Every key is written whether or not its value is set, and a null getter result becomes
		// an explicit JSON null, so the output always holds all eighteen keys in this fixed order.
		if (dDeployStatDTO.getDeploy_id() != null) {
			jsonWriter.value(dDeployStatDTO.getDeploy_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("node_id");
		if (dDeployStatDTO.getNode_id() != null) {
			jsonWriter.value(dDeployStatDTO.getNode_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("project_name");
		if (dDeployStatDTO.getProject_name() != null) {
			jsonWriter.value(dDeployStatDTO.getProject_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("build_number");
		if (dDeployStatDTO.getBuild_number() != null) {
			jsonWriter.value(dDeployStatDTO.getBuild_number());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("global_deploy_version");
		if (dDeployStatDTO.getGlobal_deploy_version() != null) {
			jsonWriter.value(dDeployStatDTO.getGlobal_deploy_version());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_id");
		if (dDeployStatDTO.getResource_id() != null) {
			jsonWriter.value(dDeployStatDTO.getResource_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("physical_name");
		if (dDeployStatDTO.getPhysical_name() != null) {
			jsonWriter.value(dDeployStatDTO.getPhysical_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("logical_name");
		if (dDeployStatDTO.getLogical_name() != null) {
			jsonWriter.value(dDeployStatDTO.getLogical_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_type");
		if (dDeployStatDTO.getResource_type() != null) {
			jsonWriter.value(dDeployStatDTO.getResource_type());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_path");
		if (dDeployStatDTO.getResource_path() != null) {
			jsonWriter.value(dDeployStatDTO.getResource_path());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("group_id");
		if (dDeployStatDTO.getGroup_id() != null) {
			jsonWriter.value(dDeployStatDTO.getGroup_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("group_name");
		if (dDeployStatDTO.getGroup_name() != null) {
			jsonWriter.value(dDeployStatDTO.getGroup_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_unit");
		if (dDeployStatDTO.getDeploy_unit() != null) {
			jsonWriter.value(dDeployStatDTO.getDeploy_unit());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_type");
		if (dDeployStatDTO.getDeploy_type() != null) {
			jsonWriter.value(dDeployStatDTO.getDeploy_type());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_finish_time");
		if (dDeployStatDTO.getDeploy_finish_time() != null) {
			jsonWriter.value(dDeployStatDTO.getDeploy_finish_time());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("distributor");
		if (dDeployStatDTO.getDistributor() != null) {
			jsonWriter.value(dDeployStatDTO.getDistributor());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_result");
		if (dDeployStatDTO.getDeploy_result() != null) {
			jsonWriter.value(dDeployStatDTO.getDeploy_result());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("description");
		if (dDeployStatDTO.getDescription() != null) {
			jsonWriter.value(dDeployStatDTO.getDescription());
		} else {
			jsonWriter.nullValue();
		}
	}

	/**
	 * The XML form of marshalling is a no-op and leaves the node untouched.
	 */
	public void marshal(DataObject object, Node xml) throws Exception {
		// Nothing to do....
	}

	/**
	 * The offset-based decode fills nothing and always reports -1.
	 */
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		// Nothing to do....
		return -1;
	}

	/**
	 * The XML form of decoding always yields null rather than a DTO.
	 */
	public DataObject unmarshal(Node xml) throws Exception {
		// Nothing to do....
		return null;
	}

	public String removeNullChar(String s) {
		if (s == null) {
			return "";
		}

		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == (char) 0x00) {
				// Appending an empty string adds nothing, which is how the NUL character is
				// dropped from the copy.
				ret.append("");
			} else {
				ret.append(s.charAt(i));
			}
		}
		return ret.toString();
	}

	/**
	 * Decodes into a freshly created DTO, so keys missing from the JSON leave that DTO's fields at
	 * their constructor defaults.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		DeployStatDTO temp = new DeployStatDTO();
		BufferedReader reader = null;
		JsonReader jsonReader = null;
		// An empty array returns an empty DTO before any reader is built, because beginObject on
		// empty input would fail at end of input.
		if (bytes.length <= 0) {
			return new DeployStatDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jsonReader = new JsonReader(reader);
			jsonReader.beginObject(); // {
			temp = (DeployStatDTO) unmarshal(jsonReader, temp);
			// endObject requires the closing brace, so truncated JSON throws here instead of
			// returning a partly filled DTO.
			jsonReader.endObject(); // }
			jsonReader.close();
		} finally {
			if (jsonReader != null)
				jsonReader.close();
			if (reader != null)
				reader.close();
		}
		return temp;
	}

	// unmarshal previous message and set datas
	public DataObject unmarshal(byte[] bytes, DataObject previous) throws Exception {
		// Decodes onto the caller's object: keys found in the JSON overwrite its fields, and keys
		// that are absent or null keep their previous values. An empty array, however, returns a
		// new DTO, not previous.
		DeployStatDTO temp = (DeployStatDTO) previous;
		BufferedReader reader = null;
		JsonReader jsonReader = null;
		if (bytes.length <= 0) {
			return new DeployStatDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jsonReader = new JsonReader(reader);
			jsonReader.beginObject(); // {
			temp = (DeployStatDTO) unmarshal(jsonReader, temp);
			jsonReader.endObject(); // }
			jsonReader.close();
		} finally {
			if (jsonReader != null)
				jsonReader.close();
			if (reader != null)
				reader.close();
		}
		return temp;
	}

	/*
	 * Unmarshal data from Json object to dDeployStatDTO.
	 */
	public DataObject unmarshal(JsonReader jsonReader, DeployStatDTO dDeployStatDTO) throws Exception {
		String _name;
		// Each pass reads one key and leaves the value to setField, which must consume exactly one
		// value per key so the reader stays in step with the next name. Duplicate keys are applied
		// in order, so the last one wins.
		while (jsonReader.hasNext()) {
			_name = jsonReader.nextName();
			setField(dDeployStatDTO, jsonReader, _name);
		}

		// clearAllIsModified called before return
		dDeployStatDTO.clearAllIsModified();
		return dDeployStatDTO;
	}

	protected void setField(DeployStatDTO dDeployStatDTO, JsonReader jsonReader, String _name) throws Exception {
		// A non-null value is read with nextString, which also accepts JSON numbers in text form:
		// "build_number": 42 becomes "42". Booleans or nested values under a known key make
		// nextString throw. A JSON null is consumed with nextNull and the field is not set.
		switch (_name) {
		case "deploy_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDeploy_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "node_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setNode_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "project_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setProject_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "build_number": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setBuild_number(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "global_deploy_version": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setGlobal_deploy_version(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setResource_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "physical_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setPhysical_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "logical_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setLogical_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_type": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setResource_type(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_path": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setResource_path(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "group_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setGroup_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "group_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setGroup_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_unit": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDeploy_unit(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_type": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDeploy_type(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_finish_time": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDeploy_finish_time(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "distributor": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDistributor(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_result": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDeploy_result(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "description": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDeployStatDTO.setDescription(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		default: {
			// Unknown keys are skipped whole with skipValue, including nested objects or arrays,
			// so extra properties neither break parsing nor change the DTO.
			jsonReader.skipValue();
		}
		}
	}
}
