/*
 * Converts a DeployHisDetailDto to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, in the inherited encoding. Marshalling writes one object holding a "DeployHisDto"
 * array and a "NodeDto" array, and omits an array whose list is empty. Each element is written and
 * read by the nested type's own JSON converter. Unmarshalling reads each name and dispatches it to
 * setField, which skips unknown names. The result is then marked unmodified.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.node.dto.NodeDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeployHisDetailDtoMsgJson extends Message{

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, which still works because casting null succeeds.
		DeployHisDetailDto _DeployHisDetailDto = (DeployHisDetailDto)obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;

		// A null object yields null rather than an empty JSON object.
		if(_DeployHisDetailDto == null) return null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
				marshal(_DeployHisDetailDto, jw);
			jw.endObject();
			// Closing flushes the JsonWriter and the BufferedWriter into out; without it
			// toByteArray could return truncated or empty bytes.
			jw.close();

			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	public void marshal(DeployHisDetailDto _DeployHisDetailDto, JsonWriter writer) throws Exception {

		// An empty list writes no key at all, and unmarshalling then leaves that list empty, so an
		// empty list round-trips unchanged.
		if (_DeployHisDetailDto.sizeDeployHisDto() > 0) {
			writer.name("DeployHisDto");
			DeployHisDtoMsgJson __DeployHisDto = new DeployHisDtoMsgJson();
			writer.beginArray();
				for(int i = 0; i < _DeployHisDetailDto.sizeDeployHisDto(); i++){
					// null check
					if (_DeployHisDetailDto.getDeployHisDtoList().get(i) == null) continue;
					writer.beginObject();
						__DeployHisDto.marshal(_DeployHisDetailDto.getDeployHisDto(i), writer);
					writer.endObject();
				}
			writer.endArray();
		}
		if (_DeployHisDetailDto.sizeNodeDto() > 0) {
			writer.name("NodeDto");
			NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
			writer.beginArray();
				for(int i = 0; i < _DeployHisDetailDto.sizeNodeDto(); i++){
					// null check
					if (_DeployHisDetailDto.getNodeDtoList().get(i) == null) continue;
					writer.beginObject();
						__NodeDto.marshal(_DeployHisDetailDto.getNodeDto(i), writer);
					writer.endObject();
				}
			writer.endArray();
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}	
		
	/**
	 * Returns a copy with every '\0' character dropped; null gives an empty string.
	 */
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++) {
			if(charString.charAt(i)=='\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DeployHisDetailDto _DeployHisDetailDto = new DeployHisDetailDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new empty object without opening a reader.
		if (bytes.length <= 0) return (new DeployHisDetailDto());

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);

			jr.beginObject();
			_DeployHisDetailDto = (DeployHisDetailDto)unmarshal(jr, _DeployHisDetailDto);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _DeployHisDetailDto;		
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployHisDetailDto _DeployHisDetailDto = (DeployHisDetailDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new object instead of the supplied dto, so callers must use the
		// return value rather than rely on dto being filled.
		if (bytes.length <= 0) return (new DeployHisDetailDto());

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);

			jr.beginObject();
			_DeployHisDetailDto = (DeployHisDetailDto)unmarshal(jr, _DeployHisDetailDto);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _DeployHisDetailDto;		
	}

	/**
	 * Reads name/value pairs until the enclosing object ends; the caller consumes the braces.
	 * Clearing flags last makes a freshly decoded object report unmodified, including its
	 * elements.
	 */
	public DataObject unmarshal(JsonReader reader, DeployHisDetailDto dto) throws Exception {
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
			return dto;
	}
	/**
	 * Arrays are appended to the existing lists without clearing them. Decoding into a dto that
	 * already has entries keeps the old ones, and a key repeated in the JSON appends its elements
	 * twice. Unknown names are consumed with skipValue so reading stays aligned.
	 */
	protected void setField(DeployHisDetailDto dto, JsonReader reader, String name) throws Exception {
		
		switch (name) {
			case "DeployHisDto":
				reader.beginArray();
				DeployHisDtoMsgJson __DeployHisDto = new DeployHisDtoMsgJson();
				while (reader.hasNext()) {
					DeployHisDto ___DeployHisDto = new DeployHisDto();
					reader.beginObject();
					dto.getDeployHisDtoList().add((DeployHisDto) __DeployHisDto.unmarshal(reader, ___DeployHisDto));
					reader.endObject();
				}
				reader.endArray();break;
			case "NodeDto":
				reader.beginArray();
				NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
				while (reader.hasNext()) {
					NodeDto ___NodeDto = new NodeDto();
					reader.beginObject();
					dto.getNodeDtoList().add((NodeDto) __NodeDto.unmarshal(reader, ___NodeDto));
					reader.endObject();
				}
				reader.endArray();break;
			default : reader.skipValue(); break;
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null; 
	}
}
