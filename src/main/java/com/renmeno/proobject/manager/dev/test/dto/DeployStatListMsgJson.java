/*
 * Converts a DeployStatList to and from a JSON object that holds one array under "DeployStatDto",
 * handing each array element to DeployStatDtoMsgJson. The byte-level marshal and unmarshal open
 * the outer object and pass the stream to the field-level methods, which write or read the array.
 * After reading, the list's own modified flags are cleared.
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

public class DeployStatListMsgJson extends Message {
	/**
	 * Returns null for a null list. Closing the writer inside the try flushes the buffered text
	 * into out before its bytes are returned.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		DeployStatList deployStatList = (DeployStatList) obj;

		if (null == deployStatList) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(deployStatList, jw);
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
	 * Always writes the key and the array, so an empty list gives {"DeployStatDto":[]}. A null
	 * slot in the backing list is skipped. Because the element marshal writes only fields, this
	 * method opens and closes each element object itself.
	 */
	public void marshal(DeployStatList deployStatList, JsonWriter writer) throws Exception {
		writer.name("DeployStatDto");
		DeployStatDtoMsgJson deployStatDtoMsgJson = new DeployStatDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < deployStatList.sizeDeployStatDto(); i++) {
			if (null != deployStatList.getDeployStatDtoList().get(i)) {
				writer.beginObject();
				deployStatDtoMsgJson.marshal(deployStatList.getDeployStatDto(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
	}

	
	public void marshal(DataObject dataobject, Node node) throws Exception {}
	
	/**
	 * Same NUL stripping as in DeployStatDtoMsgJson; null gives an empty string.
	 */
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
		DeployStatList deployStatList = new DeployStatList();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty byte array yields a new empty list.
		if (0 >= bytes.length) {
			return new DeployStatList();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			deployStatList = (DeployStatList) unmarshal(jr, deployStatList); 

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

		return deployStatList;
	}

	/**
	 * Parses into the given list and appends to any entries it already holds; an empty byte array
	 * returns a new list instead.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployStatList deployStatList = (DeployStatList) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (0 >= bytes.length) {
			return new DeployStatList();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			deployStatList = (DeployStatList) unmarshal(jr, deployStatList);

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

		return deployStatList;
	}
	
	public DataObject unmarshal(JsonReader reader, DeployStatList dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(DeployStatList dto, JsonReader reader, String name)throws Exception {
		switch (name) {
		case "DeployStatDto":
			// Each array element is parsed into a new DTO, whose own flags the nested unmarshal
			// clears. It is then added straight to the backing list, bypassing the adders' null
			// replacement and flags.
			reader.beginArray();
			DeployStatDtoMsgJson deployStatDtoMsgJson = new DeployStatDtoMsgJson();
			while (reader.hasNext()) {
				DeployStatDto item = new DeployStatDto();
				reader.beginObject();
				dto.getDeployStatDtoList().add((DeployStatDto) deployStatDtoMsgJson.unmarshal(reader, item));
				reader.endObject();
			}
			reader.endArray();
			return;

		}

		// Any other name has its whole value skipped.
		reader.skipValue();
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
	
	public DataObject unmarshal(Node node) throws Exception {
		return null;
  }
}
