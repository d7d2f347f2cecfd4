/*
 * Converts an AppListDto to and from a flat JSON object of nine named members, using Gson's
 * streaming JsonWriter and JsonReader over byte arrays in the message's encoding. The byte-level
 * marshal opens the outer object and leaves the members to the writer-level marshal. Both
 * byte-level unmarshal methods open the object and pass the reader to the reader-level unmarshal,
 * which hands each member name to setField. When reading ends, the dto's modification flags are
 * cleared, so a freshly decoded object reports no changes.
 */
package com.renmeno.proobject.testserver.dto;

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

public class AppListDtoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		AppListDto _AppListDto = (AppListDto)obj;
		// A null object yields null rather than an empty array; the cast runs first, so a non-null
		// object of another type throws ClassCastException.
		if (_AppListDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// this.encoding comes from Message and fixes the charset of the produced bytes.
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_AppListDto, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out before its bytes are taken; without it
			// toByteArray could return a partial or empty array.
			jw.close();
			return out.toByteArray();
		} finally {
			// This closes the writer and stream also when writing throws before the explicit
			// close.
			if (jw != null)
				jw.close();
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes the nine members in fixed order, each as a name then its value or a JSON null, so
	 * every key is always present; the caller must already have begun the enclosing object. If
	 * only resourceId is non-null, say "r1", the output starts
	 * {"resourceId":"r1","physicalName":null,...
	 */
	public void marshal(AppListDto _AppListDto, JsonWriter writer) throws Exception {
		writer.name("resourceId");
		if (_AppListDto.getResourceId() != null) {
			writer.value(_AppListDto.getResourceId());
		} else {
			writer.nullValue();
		}
		writer.name("physicalName");
		if (_AppListDto.getPhysicalName() != null) {
			writer.value(_AppListDto.getPhysicalName());
		} else {
			writer.nullValue();
		}
		writer.name("logicalName");
		if (_AppListDto.getLogicalName() != null) {
			writer.value(_AppListDto.getLogicalName());
		} else {
			writer.nullValue();
		}
		writer.name("resourceType");
		if (_AppListDto.getResourceType() != null) {
			writer.value(_AppListDto.getResourceType());
		} else {
			writer.nullValue();
		}
		writer.name("description");
		if (_AppListDto.getDescription() != null) {
			writer.value(_AppListDto.getDescription());
		} else {
			writer.nullValue();
		}
		writer.name("creator");
		if (_AppListDto.getCreator() != null) {
			writer.value(_AppListDto.getCreator());
		} else {
			writer.nullValue();
		}
		writer.name("createTime");
		if (_AppListDto.getCreateTime() != null) {
			writer.value(_AppListDto.getCreateTime());
		} else {
			writer.nullValue();
		}
		writer.name("updateTime");
		if (_AppListDto.getUpdateTime() != null) {
			writer.value(_AppListDto.getUpdateTime());
		} else {
			writer.nullValue();
		}
		writer.name("resourcePath");
		if (_AppListDto.getResourcePath() != null) {
			writer.value(_AppListDto.getResourcePath());
		} else {
			writer.nullValue();
		}
	}

	public void marshal(DataObject obj, Node node) throws Exception {

	}

	/**
	 * Returns "" for null input, otherwise a copy with every '\0' character dropped, so "a\0b"
	 * becomes "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
				continue;
			}
			sb.append(charString.charAt(i));
		}

		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		AppListDto _AppListDto = new AppListDto();

		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array returns a blank AppListDto without parsing.
		if (bytes.length <= 0) {
			return new AppListDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// The reader is positioned inside the object; the nested unmarshal consumes every
			// member, which lets endObject succeed.
			_AppListDto = (AppListDto)unmarshal(jr, _AppListDto);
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
		return _AppListDto;
	}

	public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception {
		AppListDto _AppListDto = (AppListDto)obj;

		BufferedReader reader = null;
		JsonReader jr = null;
		// On an empty array a new AppListDto is returned and the passed object is left untouched.
		if (bytes.length <= 0) {
			return new AppListDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_AppListDto = (AppListDto)unmarshal(jr, _AppListDto);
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
		return _AppListDto;
	}

	/**
	 * Reads name/value pairs until the end of the current object, then clears the modification
	 * flags that the setters raised while parsing, so the result reads as unmodified.
	 */
	public DataObject unmarshal(JsonReader reader, AppListDto dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	@SuppressWarnings("incomplete-switch")
	protected void setField(AppListDto dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "resourceId":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setResourceId(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "physicalName":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setPhysicalName(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "logicalName":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setLogicalName(reader.nextString());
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
		case "description":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setDescription(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "creator":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setCreator(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "createTime":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setCreateTime(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "updateTime":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setUpdateTime(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
		case "resourcePath":
			{
				if (reader.peek() != JsonToken.NULL) {
					dto.setResourcePath(reader.nextString());
				} else {
					reader.nextNull();
				}
				break;
			}
			default:
			{
				reader.skipValue();
				break;
			}
		}
	}

	public int unmarshal(byte[] bytes, int index, DataObject obj) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
