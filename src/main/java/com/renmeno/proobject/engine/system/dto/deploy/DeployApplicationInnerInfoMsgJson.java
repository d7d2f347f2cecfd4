/*
 * Converts a DeployApplicationInnerInfo to and from a flat JSON object of twelve fields: a name
 * string, three index arrays, six config indexes and two string path arrays. The byte-level
 * marshal and unmarshal apply the inherited encoding around a Gson JsonWriter or JsonReader and
 * open and close the outer object themselves. The public marshal(info, writer) and
 * unmarshal(reader, dto) work inside an object the caller has already opened, so they can be
 * called inside an enclosing object. Reading sends each key through setField, keys may come in any
 * order, and unknown keys are skipped. The Node overloads and the offset-based unmarshal do no
 * conversion.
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

public class DeployApplicationInnerInfoMsgJson extends Message {

	/**
	 * Returns null for a null argument, and any other DataObject type fails the cast with
	 * ClassCastException. jw.close() runs before toByteArray because it flushes the BufferedWriter
	 * into the byte stream; reading the bytes first could return a truncated document. The finally
	 * block closes again so the writers are released when writing throws.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DeployApplicationInnerInfo info = (DeployApplicationInnerInfo)obj;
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
	 * Writes the twelve name/value pairs in a fixed order without beginObject or endObject, so the
	 * caller must already have an object open. Null scalars become JSON null rather than being
	 * left out, and empty lists become []. For example, a null name and no event indexes produce
	 * "applicationName":null,"applicationEventBinaryIndex":[].
	 */
	public void marshal(DeployApplicationInnerInfo info, JsonWriter writer) throws Exception {

		writer.name("applicationName");
		if (info.getApplicationName() != null) {
			writer.value(info.getApplicationName());
		} else {
			writer.nullValue();
		}
		writer.name("applicationEventBinaryIndex");
		writer.beginArray();
		for (int i = 0; i < info.sizeApplicationEventBinaryIndex(); i++) {
			writer.value(info.getApplicationEventBinaryIndex(i));
		}
		writer.endArray();

		writer.name("applicationCommonDtoBinaryIndex");
		writer.beginArray();
		for (int i = 0; i < info.sizeApplicationCommonDtoBinaryIndex(); i++) {
			writer.value(info.getApplicationCommonDtoBinaryIndex(i));
		}
		writer.endArray();

		writer.name("applicationCommonLibBinaryIndex");
		writer.beginArray();
		for (int i = 0; i < info.sizeApplicationCommonLibBinaryIndex(); i++) {
			writer.value(info.getApplicationCommonLibBinaryIndex(i));
		}
		writer.endArray();
		writer.name("applicationApplicationConfigindex");
		if (info.getApplicationApplicationConfigindex() != null) {
			writer.value(info.getApplicationApplicationConfigindex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationReliableQueueConfigindex");
		if (info.getApplicationReliableQueueConfigindex() != null) {
			writer.value(info.getApplicationReliableQueueConfigindex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationTopicConfigindex");
		if (info.getApplicationTopicConfigindex() != null) {
			writer.value(info.getApplicationTopicConfigindex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationEventConfigindex");
		if (info.getApplicationEventConfigindex() != null) {
			writer.value(info.getApplicationEventConfigindex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationDbioConfigindex");
		if (info.getApplicationDbioConfigindex() != null) {
			writer.value(info.getApplicationDbioConfigindex());
		} else {
			writer.nullValue();
		}
		writer.name("applicationChannelConfigindex");
		if (info.getApplicationChannelConfigindex() != null) {
			writer.value(info.getApplicationChannelConfigindex());
		} else {
			writer.nullValue();
		}
		// Null path elements are written as JSON null, so the array keeps the list's length and
		// positions; setField adds a null for each one when reading back.
		writer.name("modifiedLibClassPaths");
		writer.beginArray();
		for (int i = 0; i < info.sizeModifiedLibClassPaths(); i++) {
			if (info.getModifiedLibClassPaths(i) != null) {
				writer.value(info.getModifiedLibClassPaths(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("modifiedDtoClassPaths");
		writer.beginArray();
		for (int i = 0; i < info.sizeModifiedDtoClassPaths(); i++) {
			if (info.getModifiedDtoClassPaths(i) != null) {
				writer.value(info.getModifiedDtoClassPaths(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}



	/**
	 * Writes nothing to the node, so this converter produces no XML output.
	 */
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Copies the string and drops every '\0' character, so "ab\0c" becomes "abc". A null argument
	 * returns the empty string rather than null. Appending "" in the matching branch adds nothing.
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
	 * The int argument is not read. An empty array returns a new, empty DeployApplicationInnerInfo
	 * without parsing, and a null array throws NullPointerException at the length check. Any
	 * non-empty input must start with a JSON object, or beginObject throws.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DeployApplicationInnerInfo info = new DeployApplicationInnerInfo();

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new DeployApplicationInnerInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (DeployApplicationInnerInfo)unmarshal(jr, info);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		return info;

	}

	/**
	 * Works like the int variant but fills the caller's object in place and returns it. For empty
	 * input it returns a new object instead, and the passed one is left untouched. A dto of
	 * another type fails the cast.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployApplicationInnerInfo info = (DeployApplicationInnerInfo)dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new DeployApplicationInnerInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			info = (DeployApplicationInnerInfo)unmarshal(jr, info);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		return info;
	}

	/**
	 * Returns -1 without reading any bytes.
	 */
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {return -1;}

	/**
	 * Returns null without reading the node.
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {return null;}



	/**
	 * Consumes name/value pairs until the reader reaches the end of the current object and leaves
	 * the closing brace for the caller's endObject. clearAllIsModified runs only once, after every
	 * setter and add call made while reading.
	 */
	public DataObject unmarshal(JsonReader reader, DeployApplicationInnerInfo dto) throws Exception {

		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Each known case consumes exactly one value and returns. Falling through to skipValue after a
	 * read would swallow the next name and put the reader out of step. A JSON null for a scalar or
	 * a whole array is consumed with nextNull and leaves the field as it was. Numbers go through
	 * nextInt, which accepts a quoted integer such as "7" and throws NumberFormatException for
	 * 7.5.
	 */
	protected void setField(DeployApplicationInnerInfo dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			case "applicationName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationName(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationEventBinaryIndex":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addApplicationEventBinaryIndex(reader.nextInt());
						} else {
							// Adding null keeps the list the same length as the JSON array, so
							// [1,null,3] gives three entries with null in the middle.
							dto.addApplicationEventBinaryIndex((Integer) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
			case "applicationCommonDtoBinaryIndex":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addApplicationCommonDtoBinaryIndex(reader.nextInt());
						} else {
							dto.addApplicationCommonDtoBinaryIndex((Integer) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
			case "applicationCommonLibBinaryIndex":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addApplicationCommonLibBinaryIndex(reader.nextInt());
						} else {
							dto.addApplicationCommonLibBinaryIndex((Integer) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
			case "applicationApplicationConfigindex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationApplicationConfigindex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationReliableQueueConfigindex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationReliableQueueConfigindex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationTopicConfigindex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationTopicConfigindex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationEventConfigindex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationEventConfigindex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationDbioConfigindex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationDbioConfigindex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "applicationChannelConfigindex":
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplicationChannelConfigindex(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			case "modifiedLibClassPaths":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addModifiedLibClassPaths(reader.nextString());
						} else {
							dto.addModifiedLibClassPaths((String) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
			case "modifiedDtoClassPaths":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							dto.addModifiedDtoClassPaths(reader.nextString());
						} else {
							dto.addModifiedDtoClassPaths((String) null);
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
				return;
		}
		// Only unknown keys reach this line. Their whole value is skipped, including any nested
		// array or object, so the keys after them still parse.
		reader.skipValue();
  }
}
