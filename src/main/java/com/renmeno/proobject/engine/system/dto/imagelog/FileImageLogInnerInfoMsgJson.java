/*
 * Converts FileImageLogInnerInfo to and from a JSON object with the keys filePath, fileName and
 * updateTime, using Gson's streaming JsonWriter and JsonReader with the encoding inherited from
 * Message. The byte-array methods open and close the outer object and hand the members to the
 * JsonWriter and JsonReader overloads, which read or write members only. The XML Node variants do
 * nothing or return null, and the offset-based unmarshal returns -1.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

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

public class FileImageLogInnerInfoMsgJson extends Message {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check. A null obj still reaches the check and returns
		// null, but another DataObject type throws ClassCastException.
		FileImageLogInnerInfo _FileImageLogInnerInfo = (FileImageLogInnerInfo) obj;
		if (_FileImageLogInnerInfo == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_FileImageLogInnerInfo, jw);

			jw.endObject();
			// Closing flushes the BufferedWriter into out; without it toByteArray could miss
			// buffered bytes.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes the members without braces, so the caller must already have opened an object. Null
	 * values become JSON null and updateTime is written as a number, giving for example
	 * "filePath":"","fileName":"a.png","updateTime":null.
	 */
	public void marshal(FileImageLogInnerInfo _FileImageLogInnerInfo, JsonWriter writer) throws Exception{
		writer.name("filePath");
		if (_FileImageLogInnerInfo.getFilePath() != null) {
			writer.value(_FileImageLogInnerInfo.getFilePath());
		} else {
			writer.nullValue();
		}
		writer.name("fileName");
		if (_FileImageLogInnerInfo.getFileName() != null) {
			writer.value(_FileImageLogInnerInfo.getFileName());
		} else {
			writer.nullValue();
		}
		writer.name("updateTime");
		if (_FileImageLogInnerInfo.getUpdateTime() != null) {
			writer.value(_FileImageLogInnerInfo.getUpdateTime());
		} else {
			writer.nullValue();
		}
	}
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	/**
	 * Drops every '\0' character and returns "" for null, so "ab\0c" becomes "abc".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		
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
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * The offset i is not read. An empty array yields a fresh object, and a null array throws
	 * NullPointerException at bytes.length.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		FileImageLogInnerInfo _FileImageLogInnerInfo = new FileImageLogInnerInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new FileImageLogInnerInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			
			_FileImageLogInnerInfo = (FileImageLogInnerInfo) unmarshal(jr, _FileImageLogInnerInfo);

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
		return _FileImageLogInnerInfo;
	}
	
	/**
	 * Fills the given dto, except that an empty array returns a new object and dto is left
	 * untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		FileImageLogInnerInfo _FileImageLogInnerInfo = (FileImageLogInnerInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new FileImageLogInnerInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			
			_FileImageLogInnerInfo = (FileImageLogInnerInfo) unmarshal(jr, _FileImageLogInnerInfo);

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
		return _FileImageLogInnerInfo;
	}
	
	/**
	 * Reads members until the object ends. Keys that are absent keep the dto's current values. The
	 * final flag reset makes a freshly loaded object report no modifications.
	 */
	public DataObject unmarshal(JsonReader reader,  FileImageLogInnerInfo dto) throws Exception{
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A JSON null is consumed and leaves the field as it was. Unknown keys fall through to
	 * skipValue, so their values, even nested ones, are consumed and the loop can continue.
	 * nextLong also accepts a quoted number such as "42".
	 */
	protected void setField(FileImageLogInnerInfo dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "filePath": {	
				if (reader.peek() != JsonToken.NULL) {
					dto.setFilePath(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			}
			case "fileName": {	
				if (reader.peek() != JsonToken.NULL) {
					dto.setFileName(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			}
			case "updateTime": {	
				if (reader.peek() != JsonToken.NULL) {
					dto.setUpdateTime(reader.nextLong());
				} else {
					reader.nextNull();
				}
				return;
			}
		}
		
		reader.skipValue();
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
