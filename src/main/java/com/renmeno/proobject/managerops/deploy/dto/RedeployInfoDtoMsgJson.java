/*
 * Converts a RedeployInfoDto to a JSON object in bytes and back, using the inherited encoding for
 * the byte/character step. marshal(DataObject) opens the outer JSON object and hands the writer to
 * marshal(RedeployInfoDto, JsonWriter). That method writes every field in a fixed order and passes
 * each nested history entry to DeployRequestHisDtoMsgJson or DeployHisDtoMsgJson. The byte-array
 * unmarshal overloads open the outer object and call unmarshal(JsonReader, RedeployInfoDto). That
 * method reads name/value pairs through setField, which routes nested entries back to the same two
 * converters.
 */
package com.renmeno.proobject.managerops.deploy.dto;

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
 * Message Converter
 */
public class RedeployInfoDtoMsgJson extends Message {

	/**
	 * A null DataObject yields null rather than bytes; any other type than RedeployInfoDto fails
	 * at the cast with ClassCastException.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		RedeployInfoDto _RedeployInfoDto = (RedeployInfoDto) obj;

		if (_RedeployInfoDto == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_RedeployInfoDto, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter and OutputStreamWriter into out; without it
			// toByteArray could miss buffered characters. The finally block repeats the close for
			// the error path.
			jw.close();
			return out.toByteArray();
		}
		finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	/**
	 * Writes only name/value pairs, so the caller must already have opened the enclosing object
	 * and must close it afterwards. Null scalars become JSON null, and empty lists become [].
	 */
	public void marshal(RedeployInfoDto _RedeployInfoDto, JsonWriter writer) throws Exception {

		writer.name("deploy_type");
		if (_RedeployInfoDto.getDeploy_type() != null)
			writer.value(_RedeployInfoDto.getDeploy_type());
		else
			writer.nullValue();

		// With two ids, "a" and null, this produces "node_id":["a",null], keeping list positions.
		writer.name("node_id");
		writer.beginArray();
		for (int i = 0 ; i < _RedeployInfoDto.sizeNode_id(); ++i) {
			if (_RedeployInfoDto.getNode_id(i) != null)
				writer.value(_RedeployInfoDto.getNode_id(i));
			else
				writer.nullValue();
		}
		writer.endArray();

		writer.name("description");
		if (_RedeployInfoDto.getDescription() != null)
			writer.value(_RedeployInfoDto.getDescription());
		else
			writer.nullValue();

		writer.name("svcFlag");
		if (_RedeployInfoDto.getSvcFlag() != null)
			writer.value(_RedeployInfoDto.getSvcFlag());
		else
			writer.nullValue();

		writer.name("DeployRequestHisDto");

		// One converter instance is reused for every element; the nested marshal writes fields
		// only, so this loop supplies the braces for each element.
		DeployRequestHisDtoMsgJson __DeployRequestHisDto = new DeployRequestHisDtoMsgJson();
		writer.beginArray();
		for (int i = 0 ; i < _RedeployInfoDto.sizeDeployRequestHisDto(); ++i) {
			if (_RedeployInfoDto.getDeployRequestHisDto(i) != null) {
				writer.beginObject();
				__DeployRequestHisDto.marshal(_RedeployInfoDto.getDeployRequestHisDto(i), writer);
				writer.endObject();
			} else {
				// A null element is written as JSON null, so the array length always matches
				// sizeDeployRequestHisDto().
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("DeployHisDto");

		DeployHisDtoMsgJson __DeployHisDto = new DeployHisDtoMsgJson();
		writer.beginArray();
		for (int i = 0 ; i < _RedeployInfoDto.sizeDeployHisDto(); ++i) {
			if (_RedeployInfoDto.getDeployHisDto(i) != null) {
				writer.beginObject();
				__DeployHisDto.marshal(_RedeployInfoDto.getDeployHisDto(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Returns the text with every U+0000 character dropped, so "a\0b" becomes "ab"; null gives an
	 * empty string.
	 */
	public String removeNullChar(String charString) {
		if ( charString == null )
			return "";

		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < charString.length(); i++ ) {
			if ( charString.charAt(i) == 0x00 ) {
				sb.append("");
			} else {
				sb.append( charString.charAt(i) );
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		/** Variable Declaration */
		RedeployInfoDto _RedeployInfoDto = new RedeployInfoDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		/** Receiving data for empty check */
		if (bytes.length <= 0) {
			// Zero-length input returns a fresh DTO without parsing.
			return new RedeployInfoDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_RedeployInfoDto = (RedeployInfoDto)unmarshal(jr, _RedeployInfoDto);
			jr.endObject();

			jr.close();
		}
		finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _RedeployInfoDto;	
	}

	/**
	 * Fills the supplied dto instead of a new one, but zero-length input returns a new instance
	 * and leaves the supplied dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		/** Variable Declaration */
		RedeployInfoDto _RedeployInfoDto = (RedeployInfoDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		/** Receiving data for empty check */
		if (bytes.length <= 0) {
			return new RedeployInfoDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_RedeployInfoDto = (RedeployInfoDto)unmarshal(jr, _RedeployInfoDto);
			jr.endObject();

			jr.close();
		}
		finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _RedeployInfoDto;	
	}

	/**
	 * Reads until the end of the current object; the caller must have consumed beginObject and
	 * must consume endObject after this returns.
	 */
	public DataObject unmarshal(JsonReader reader, RedeployInfoDto dto) throws Exception {
		String name;

		while(reader.hasNext()) {
			name = reader.nextName();

			setField(dto, reader, name);
		}
		// Runs after every setter call so the resetting of modified flags covers all parsed
		// values.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(RedeployInfoDto dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "deploy_type":
			// A JSON null is consumed without calling the setter, so the field keeps whatever
			// value the DTO already had.
			if (reader.peek() != JsonToken.NULL) {
				dto.setDeploy_type(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		case "node_id":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				while(reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						dto.addNode_id(reader.nextString());
					} else {
						// A null element is added as null, so list positions match the JSON array;
						// the history arrays below handle this differently.
						dto.addNode_id((String)null);
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;

		case "description":
			if (reader.peek() != JsonToken.NULL) {
				dto.setDescription(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		case "svcFlag":
			if (reader.peek() != JsonToken.NULL) {
				dto.setSvcFlag(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		case "DeployRequestHisDto":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				DeployRequestHisDtoMsgJson __DeployRequestHisDto = new DeployRequestHisDtoMsgJson();
				while(reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						DeployRequestHisDto ___DeployRequestHisDto = new DeployRequestHisDto();
						reader.beginObject();
						dto.addDeployRequestHisDto((DeployRequestHisDto)__DeployRequestHisDto.unmarshal(reader, ___DeployRequestHisDto));
						reader.endObject();
					} else {
						// Unlike node_id, a null history element is consumed and not added, so
						// [obj,null,obj] yields two entries.
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;

		case "DeployHisDto":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				DeployHisDtoMsgJson __DeployHisDto = new DeployHisDtoMsgJson();
				while(reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						DeployHisDto ___DeployHisDto = new DeployHisDto();
						reader.beginObject();
						dto.addDeployHisDto((DeployHisDto)__DeployHisDto.unmarshal(reader, ___DeployHisDto));
						reader.endObject();
					} else {
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;

		default:
			// Unknown keys, including their nested arrays or objects, are skipped whole, so extra
			// fields do not stop parsing.
			reader.skipValue();
			break;

		}
	}

	public int unmarshal(byte[] bytes, int index, DataObject dto) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
