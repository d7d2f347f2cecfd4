/*
 * Converts a DeployStatDto to and from a flat JSON object using Gson's streaming writer and
 * reader, with text in the inherited encoding. The byte-level marshal opens the outer object and
 * passes the writer to the field-level marshal, which writes only the non-null fields. The
 * byte-level unmarshal methods open the outer object and pass the reader to the reader-level
 * unmarshal, which sends each name to setField and then clears the modified flags. The field-level
 * methods take a writer or reader that is already inside an object, which lets
 * DeployStatListMsgJson reuse them for each element of its array.
 */
package com.renmeno.proobject.manager.dev.test.dto;

import com.google.gson.stream.JsonReader;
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

public class DeployStatDtoMsgJson extends Message {
	/**
	 * Returns null for a null object; otherwise the writer is closed inside the try so the
	 * buffered text reaches out before its bytes are taken.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		DeployStatDto deployStatDto = (DeployStatDto) obj;

		if (null == deployStatDto) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(deployStatDto, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if (null != jw) {
				jw.close();
			}

			if (null != bw) {
				bw.close();
			}
		}
	}

	/**
	 * Writes name/value pairs only, without braces, so the caller must already have begun an
	 * object. A null field is left out entirely, so on reading back it keeps whatever a new DTO
	 * holds.
	 */
	public void marshal(DeployStatDto deployStatDto, JsonWriter writer) throws Exception {	

		if (null != deployStatDto.getNode_id()) {
			writer.name("node_id");
			writer.value(deployStatDto.getNode_id());
		}		 

		if (null != deployStatDto.getProject_name()) {
			writer.name("project_name");
			writer.value(deployStatDto.getProject_name());
		}		 

		if (null != deployStatDto.getResource_id()) {
			writer.name("resource_id");
			writer.value(deployStatDto.getResource_id());
		}		 

		if (null != deployStatDto.getResource_name()) {
			writer.name("resource_name");
			writer.value(deployStatDto.getResource_name());
		}		 

		if (null != deployStatDto.getResource_type()) {
			writer.name("resource_type");
			writer.value(deployStatDto.getResource_type());
		}		 

		if (null != deployStatDto.getGroup_id()) {
			writer.name("group_id");
			writer.value(deployStatDto.getGroup_id());
		}		 

		if (null != deployStatDto.getGroup_name()) {
			writer.name("group_name");
			writer.value(deployStatDto.getGroup_name());
		}		 

		if (null != deployStatDto.getDeploy_finish_time()) {
			writer.name("deploy_finish_time");
			writer.value(deployStatDto.getDeploy_finish_time());
		}		 

		if (null != deployStatDto.getDeploy_result()) {
			writer.name("deploy_result");
			writer.value(deployStatDto.getDeploy_result());
		}
	}
	
	public void marshal(DataObject dataobject, Node node) throws Exception {}
	
	public String removeNullChar(String charString) {
		if (null == charString) return ""; 
		
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DeployStatDto deployStatDto = new DeployStatDto();		
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty byte array yields a fresh empty DTO without creating a reader.
		if (0 >= bytes.length) {
			return new DeployStatDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			deployStatDto = (DeployStatDto) unmarshal(jr, deployStatDto); 

			jr.endObject();
			jr.close();
		} finally {
			if (null != jr) {
				jr.close();
			}

			if (null != reader) {
				reader.close();
			}
		}

		return deployStatDto;
	}

	/**
	 * Fills the given DTO in place, but an empty byte array returns a new DTO instead of the one
	 * passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployStatDto deployStatDto = (DeployStatDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (0 >= bytes.length) {
			return new DeployStatDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			deployStatDto = (DeployStatDto) unmarshal(jr, deployStatDto);

			jr.endObject();
			jr.close();
		} finally {
			if (null != jr) {
				jr.close();
			}

			if (null != reader) {
				reader.close();
			}
		}

		return deployStatDto;
	}

	public DataObject unmarshal(JsonReader reader, DeployStatDto dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// Clearing after the loop means the values just read are not reported as changes.
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each known name has its value read as a string and stored. Returning straight after keeps
	 * the skipValue below from consuming a second value.
	 */
	protected void setField(DeployStatDto dto, JsonReader reader, String name)throws Exception {
		switch (name) {
		case "node_id":
			dto.setNode_id(reader.nextString());
			return;

		case "project_name":
			dto.setProject_name(reader.nextString());
			return;

		case "resource_id":
			dto.setResource_id(reader.nextString());
			return;

		case "resource_name":
			dto.setResource_name(reader.nextString());
			return;

		case "resource_type":
			dto.setResource_type(reader.nextString());
			return;

		case "group_id":
			dto.setGroup_id(reader.nextString());
			return;

		case "group_name":
			dto.setGroup_name(reader.nextString());
			return;

		case "deploy_finish_time":
			dto.setDeploy_finish_time(reader.nextString());
			return;

		case "deploy_result":
			dto.setDeploy_result(reader.nextString());
			return;

		}

		// Any other name has its value skipped, whether it is a scalar, object or array, so the
		// reader stays positioned on the next name.
		reader.skipValue();
	}
	
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
	
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
