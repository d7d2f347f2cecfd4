/*
 * Converts a DeployInfo to and from a JSON object holding a deploy version, an application name,
 * two indexes, two index arrays and an array of nested service-group objects. The byte-level
 * marshal and unmarshal handle the encoding and the outer braces, while marshal(info, writer) and
 * unmarshal(reader, dto) work inside an object that is already open. Nested service groups are
 * passed one element at a time to a DeployServiceGroupInfoMsgJson, and this class writes and reads
 * the braces around each one. setField accepts keys in any order and skips unknown ones.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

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

public class DeployInfoMsgJson extends Message {

	/**
	 * Returns null for null input. The first close flushes the buffered bytes before toByteArray
	 * runs, and the finally block closes again if writing fails.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DeployInfo info = (DeployInfo)obj;
		if (info == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
				marshal(info, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) {jw.close();}
			if (bw != null) {bw.close();}
		}
	}

	/**
	 * Writes seven pairs in a fixed order without opening an object itself. globalDeployVersion is
	 * written without a null check, while the other scalars and any null path-index elements
	 * become JSON null.
	 */
	public void marshal(DeployInfo info, JsonWriter writer) throws Exception {

		writer.name("globalDeployVersion");
		writer.value(info.getGlobalDeployVersion());
		writer.name("applicationName");
		if (info.getApplicationName() != null) {
			writer.value(info.getApplicationName());
		} else {
			writer.nullValue();
		}
		writer.name("applicationConfigIndex");
		if (info.getApplicationConfigIndex() != null) {
			writer.value(info.getApplicationConfigIndex());
		} else {
			writer.nullValue();
		}
		writer.name("systemParameterIndex");
		if (info.getSystemParameterIndex() != null) {
			writer.value(info.getSystemParameterIndex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationLibBinaryPathIndex");
		writer.beginArray();
		for (int i = 0; i < info.sizeApplicationLibBinaryPathIndex(); i++) {
			if (info.getApplicationLibBinaryPathIndex(i) != null) {
				writer.value(info.getApplicationLibBinaryPathIndex(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("applicationDtoBinaryPathIndex");
		writer.beginArray();
		for (int i = 0; i < info.sizeApplicationDtoBinaryPathIndex(); i++) {
			if (info.getApplicationDtoBinaryPathIndex(i) != null) {
				writer.value(info.getApplicationDtoBinaryPathIndex(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
		// One converter instance handles every group. Each non-null group is wrapped in its own
		// braces here because the nested marshal writes only the pairs, and a null group is
		// written as JSON null.
		writer.name("deployServiceGroupInfo");
		DeployServiceGroupInfoMsgJson deployServiceGroupInfoJson = new DeployServiceGroupInfoMsgJson();
		writer.beginArray();
		for(int i = 0; i < info.sizeDeployServiceGroupInfo(); i++) {
			if (info.getDeployServiceGroupInfo(i) != null) {
				writer.beginObject();
				deployServiceGroupInfoJson.marshal(info.getDeployServiceGroupInfo(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}



	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Strips '\0' characters the same way as the other converter, so "x\0y" becomes "xy" and null
	 * becomes "".
	 */
	public String removeNullChar(String charString) {
		if(charString == null){
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++){
			if(charString.charAt(i) == '\0'){
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Ignores the int argument and returns a new, empty DeployInfo for zero-length input.
	 * Otherwise the bytes must hold a JSON object, and its fields are read into a fresh instance.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DeployInfo info = new DeployInfo();

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new DeployInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (DeployInfo)unmarshal(jr, info);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		return info;

	}

	/**
	 * Fills the supplied DeployInfo in place and returns it. Empty input is the exception: it
	 * returns a new object and leaves the supplied one unchanged.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployInfo info = (DeployInfo)dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new DeployInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (DeployInfo)unmarshal(jr, info);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		return info;
	}

	/**
	 * Returns -1 without reading; the Node overload below likewise returns null.
	 */
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {return -1;}

	@Override
	public DataObject unmarshal(Node node) throws Exception {return null;}



	/**
	 * Stops at the end of the current object without consuming its closing brace, so the caller
	 * must call beginObject before and endObject after. Modified flags are cleared once, after all
	 * fields have been set.
	 */
	public DataObject unmarshal(JsonReader reader, DeployInfo dto) throws Exception {

		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * globalDeployVersion is read with nextLong and the other numbers with nextInt. A JSON null
	 * leaves the field unchanged. Every handled case returns, so only unknown keys reach
	 * skipValue.
	 */
	protected void setField(DeployInfo dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			case "globalDeployVersion":
				if (reader.peek() != JsonToken.NULL) {
					dto.setGlobalDeployVersion(reader.nextLong());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationName(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationConfigIndex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationConfigIndex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "systemParameterIndex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setSystemParameterIndex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationLibBinaryPathIndex":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addApplicationLibBinaryPathIndex(reader.nextInt());
						} else {
							dto.addApplicationLibBinaryPathIndex((Integer) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
			case "applicationDtoBinaryPathIndex":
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
				return;
			// Unlike the index arrays, null group elements are consumed and dropped rather than
			// added. So [{...},null,{...}] gives two groups, and every group after a null sits one
			// position earlier than it did in the written array.
			case "deployServiceGroupInfo":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					DeployServiceGroupInfoMsgJson deployServiceGroupInfoJson = new DeployServiceGroupInfoMsgJson();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							// Each element gets a fresh DeployServiceGroupInfo. The nested
							// unmarshal reads only its pairs, and the surrounding beginObject and
							// endObject consume the braces.
							DeployServiceGroupInfo item = new DeployServiceGroupInfo();
							reader.beginObject();
								item = (DeployServiceGroupInfo)deployServiceGroupInfoJson.unmarshal(reader, item);
								dto.addDeployServiceGroupInfo(item);
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
		}
		// Skips the entire value of an unknown key, including nested structures, so parsing
		// continues at the next key.
		reader.skipValue();
  }
}
