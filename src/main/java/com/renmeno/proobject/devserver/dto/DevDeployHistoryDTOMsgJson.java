/*
 * Converts a DevDeployHistoryDTO to and from a flat JSON object of twenty-three named fields,
 * using Gson's streaming JsonWriter and JsonReader over a byte array. Text is encoded with the
 * encoding field inherited from Message. Writing goes from marshal(DataObject), which opens and
 * closes the object, through marshal(DevDeployHistoryDTO, JsonWriter), which emits the keys.
 * Reading goes from either byte-array unmarshal method through unmarshal(JsonReader,
 * DevDeployHistoryDTO), which loops over the keys and sends each one to setField. The XML and
 * offset-based overloads required by Message do no work.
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
 * Message for com.renmeno.proobject.devserver.dto.DevDeployHistoryDTO
 **/
public class DevDeployHistoryDTOMsgJson extends Message {

	/**
	 * Holds no state of its own; the encoding applied to every conversion comes from the Message
	 * superclass.
	 */
	public DevDeployHistoryDTOMsgJson() {
	}

	/**
	 * A null argument returns null, and any object that is not a DevDeployHistoryDTO fails the
	 * cast with ClassCastException. Otherwise the result is a single JSON object containing all
	 * twenty-three keys, such as {"deploy_id":"d1","deploy_request_id":null,...}.
	 */
	public byte[] marshal(DataObject dataobject) throws Exception {
		DevDeployHistoryDTO dDevDeployHistoryDTO = (DevDeployHistoryDTO) dataobject;
		if (dDevDeployHistoryDTO == null) {
			return null;
		}
		BufferedWriter writer = null;
		JsonWriter jsonWriter = null;
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// The inherited encoding turns characters into bytes, so readers of the array must
			// decode it with that same charset.
			writer = new BufferedWriter(new OutputStreamWriter(outputStream, encoding));
			jsonWriter = new JsonWriter(writer);
			jsonWriter.beginObject(); // {
			marshal(dDevDeployHistoryDTO, jsonWriter);
			jsonWriter.endObject(); // }
			// This close flushes JsonWriter and BufferedWriter into outputStream before
			// toByteArray copies it; skipping it would leave buffered output out of the array. The
			// finally block closes again so the writers are released if writing throws.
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
	 * Write dDevDeployHistoryDTO to Json object.
	 */
	public void marshal(DevDeployHistoryDTO dDevDeployHistoryDTO, JsonWriter jsonWriter) throws Exception {
		/**
		 * Marshalling dDevDeployHistoryDTO at
		 * com.renmeno.proobject.devserver.dto.DevDeployHistoryDTO
		 **/
		jsonWriter.name("deploy_id");
		// Every key is written unconditionally, and a null getter result becomes an explicit JSON
		// null. As a result the output has the same key set and order for every DTO, starting with
		// deploy_id and ending with deploy_description_flag.
		if (dDevDeployHistoryDTO.getDeploy_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_request_id");
		if (dDevDeployHistoryDTO.getDeploy_request_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_request_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("node_id");
		if (dDevDeployHistoryDTO.getNode_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getNode_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("project_name");
		if (dDevDeployHistoryDTO.getProject_name() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getProject_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("build_number");
		if (dDevDeployHistoryDTO.getBuild_number() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getBuild_number());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("global_deploy_version");
		if (dDevDeployHistoryDTO.getGlobal_deploy_version() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getGlobal_deploy_version());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_id");
		if (dDevDeployHistoryDTO.getResource_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getResource_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("physical_name");
		if (dDevDeployHistoryDTO.getPhysical_name() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getPhysical_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("logical_name");
		if (dDevDeployHistoryDTO.getLogical_name() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getLogical_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_type");
		if (dDevDeployHistoryDTO.getResource_type() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getResource_type());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_path");
		if (dDevDeployHistoryDTO.getResource_path() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getResource_path());
		} else {
			jsonWriter.nullValue();
		}
		// resource_version_id and resource_file_id go between resource_path and group_id; any
		// consumer that depends on key order must expect them there.
		jsonWriter.name("resource_version_id");
		if (dDevDeployHistoryDTO.getResource_version_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getResource_version_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("resource_file_id");
		if (dDevDeployHistoryDTO.getResource_file_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getResource_file_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("group_id");
		if (dDevDeployHistoryDTO.getGroup_id() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getGroup_id());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("group_name");
		if (dDevDeployHistoryDTO.getGroup_name() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getGroup_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_unit");
		if (dDevDeployHistoryDTO.getDeploy_unit() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_unit());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_type");
		if (dDevDeployHistoryDTO.getDeploy_type() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_type());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_finish_time");
		if (dDevDeployHistoryDTO.getDeploy_finish_time() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_finish_time());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("distributor");
		if (dDevDeployHistoryDTO.getDistributor() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDistributor());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_result");
		if (dDevDeployHistoryDTO.getDeploy_result() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_result());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("description");
		if (dDevDeployHistoryDTO.getDescription() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDescription());
		} else {
			jsonWriter.nullValue();
		}
		// deploy_request_name and deploy_description_flag are written last, after description.
		jsonWriter.name("deploy_request_name");
		if (dDevDeployHistoryDTO.getDeploy_request_name() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_request_name());
		} else {
			jsonWriter.nullValue();
		}
		jsonWriter.name("deploy_description_flag");
		if (dDevDeployHistoryDTO.getDeploy_description_flag() != null) {
			jsonWriter.value(dDevDeployHistoryDTO.getDeploy_description_flag());
		} else {
			jsonWriter.nullValue();
		}
	}

	/**
	 * XML marshalling is a no-op and leaves the node unchanged.
	 */
	public void marshal(DataObject object, Node xml) throws Exception {
		// Nothing to do....
	}

	/**
	 * Offset-based decoding fills nothing and always reports -1.
	 */
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		// Nothing to do....
		return -1;
	}

	/**
	 * XML decoding always yields null rather than a DTO.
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
				// Appending an empty string contributes nothing, so the NUL character simply does
				// not reach the result.
				ret.append("");
			} else {
				ret.append(s.charAt(i));
			}
		}
		return ret.toString();
	}

	/**
	 * Decodes into a newly constructed DTO, so fields whose keys are missing or null in the JSON
	 * keep that object's default values.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		DevDeployHistoryDTO temp = new DevDeployHistoryDTO();
		BufferedReader reader = null;
		JsonReader jsonReader = null;
		// An empty array returns an empty DTO without building a reader; otherwise beginObject
		// would hit end of input and throw.
		if (bytes.length <= 0) {
			return new DevDeployHistoryDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jsonReader = new JsonReader(reader);
			jsonReader.beginObject(); // {
			temp = (DevDeployHistoryDTO) unmarshal(jsonReader, temp);
			// endObject demands the closing brace, so JSON cut off mid-object raises an exception
			// instead of returning partial data.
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
		// Overlays the JSON onto previous and returns the same object: keys present with non-null
		// values replace its fields, and absent or null keys leave the old values in place. For
		// example, previous with description "old" and input {"description":null} still returns
		// "old". An empty array returns a new DTO instead of previous.
		DevDeployHistoryDTO temp = (DevDeployHistoryDTO) previous;
		BufferedReader reader = null;
		JsonReader jsonReader = null;
		if (bytes.length <= 0) {
			return new DevDeployHistoryDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jsonReader = new JsonReader(reader);
			jsonReader.beginObject(); // {
			temp = (DevDeployHistoryDTO) unmarshal(jsonReader, temp);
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
	 * Unmarshal data from Json object to dDevDeployHistoryDTO.
	 */
	public DataObject unmarshal(JsonReader jsonReader, DevDeployHistoryDTO dDevDeployHistoryDTO) throws Exception {
		String _name;
		// Each iteration takes one key and relies on setField to consume exactly one value, which
		// keeps the reader aligned with the next name. A key that appears twice is applied twice,
		// so its later value is the one kept.
		while (jsonReader.hasNext()) {
			_name = jsonReader.nextName();
			setField(dDevDeployHistoryDTO, jsonReader, _name);
		}

		// clearAllIsModified called before return
		dDevDeployHistoryDTO.clearAllIsModified();
		return dDevDeployHistoryDTO;
	}

	protected void setField(DevDeployHistoryDTO dDevDeployHistoryDTO, JsonReader jsonReader, String _name)
			throws Exception {
		// Known keys are read with nextString, which also returns numeric literals as text:
		// "deploy_description_flag": 1 is stored as "1". A boolean, array or object under a known
		// key makes nextString throw. JSON null is consumed by nextNull without calling any
		// setter.
		switch (_name) {
		case "deploy_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_request_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_request_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "node_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setNode_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "project_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setProject_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "build_number": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setBuild_number(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "global_deploy_version": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setGlobal_deploy_version(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setResource_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "physical_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setPhysical_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "logical_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setLogical_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_type": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setResource_type(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_path": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setResource_path(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		// resource_version_id and resource_file_id are decoded the same way as the other keys and
		// have no counterpart in DeployStatDTO's mapping.
		case "resource_version_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setResource_version_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "resource_file_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setResource_file_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "group_id": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setGroup_id(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "group_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setGroup_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_unit": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_unit(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_type": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_type(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_finish_time": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_finish_time(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "distributor": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDistributor(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_result": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_result(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "description": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDescription(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		case "deploy_request_name": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_request_name(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		// deploy_description_flag is read as a string like every other field, so a JSON true or
		// false here fails instead of being converted.
		case "deploy_description_flag": {
			if (jsonReader.peek() != JsonToken.NULL) {
				dDevDeployHistoryDTO.setDeploy_description_flag(jsonReader.nextString());
			} else {
				jsonReader.nextNull();
			}
			break;
		}
		default: {
			// Keys outside the twenty-three known names are discarded whole by skipValue, nested
			// content included, so the DTO is unchanged and parsing continues at the next key.
			jsonReader.skipValue();
		}
		}
	}
}
