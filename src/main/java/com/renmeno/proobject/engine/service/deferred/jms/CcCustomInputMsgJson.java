/*
 * Converts CcCustomInput to and from a flat JSON object of its three string fields using Gson's
 * streaming JsonWriter and JsonReader, with the inherited encoding for bytes. marshal(DataObject)
 * opens the object and hands the field writes to marshal(CcCustomInput, JsonWriter). The
 * byte-array unmarshal variants open the object and pass the reader to unmarshal(JsonReader, ...),
 * which loops over the names through setField and then clears the modification flags. The
 * fixed-layout and DOM Node overrides return -1 or null, or do nothing.
 */
package com.renmeno.proobject.engine.service.deferred.jms;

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

public class CcCustomInputMsgJson extends Message {

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// A null argument passes the cast and yields null instead of bytes.
		CcCustomInput dto = (CcCustomInput) obj;
		if (dto == null) {
			return null;
		}

		BufferedWriter	bw = null;
		JsonWriter 		jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();

			// Closing the writer flushes the buffered characters into out; without this,
			// toByteArray could return truncated JSON.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/**
	 * Writes all three names in every case, emitting JSON null for null values, so the output
	 * always has the same three keys.
	 */
	public void marshal(CcCustomInput dto, JsonWriter writer) throws Exception {
		
			writer.name("tableName");
			if (dto.getTableName() != null) {
				writer.value(dto.getTableName());
			} else {
				writer.nullValue();
			}
			writer.name("keys");
			if (dto.getKeys() != null) {
				writer.value(dto.getKeys());
			} else {
				writer.nullValue();
			}
			writer.name("keyDatas");
			if (dto.getKeyDatas() != null) {
				writer.value(dto.getKeyDatas());
			} else {
				writer.nullValue();
			}
	}
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0) {
				String value = "";
				sb.append(value);
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		CcCustomInput dto = new CcCustomInput();
		BufferedReader 	br = null;
		JsonReader 		jr = null;
		// none json format.
		if (bytes.length <= 0) {
			return new CcCustomInput();
		}
		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(br);
			jr.beginObject();
			dto = (CcCustomInput) unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (br != null) br.close();
		}
		return (DataObject) dto;
	}
	/**
	 * Parses into the given object rather than a new one, but empty input still returns a new
	 * CcCustomInput.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		CcCustomInput result = (CcCustomInput) dto;
		BufferedReader 	br = null;
		JsonReader 		jr = null;
		// none json format.
		if (bytes.length <= 0) {
			return new CcCustomInput();
		}
		try {
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(br);
			jr.beginObject();
			result = (CcCustomInput) unmarshal(jr, result);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (br != null) br.close();
		}
		return (DataObject) result;
	}	
  /**
   * Clears the flags after all setters have run, so a freshly parsed object reports no modified
   * fields.
   */
  public DataObject unmarshal(JsonReader reader, CcCustomInput dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	/**
	 * Unknown names have their value skipped so parsing can continue; a JSON null is consumed with
	 * nextNull and leaves the field unchanged.
	 */
	protected void setField(CcCustomInput dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "tableName":
				if (reader.peek() != JsonToken.NULL) {
					dto.setTableName(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "keys":
				if (reader.peek() != JsonToken.NULL) {
					dto.setKeys(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "keyDatas":
				if (reader.peek() != JsonToken.NULL) {
					dto.setKeyDatas(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
		}
		reader.skipValue();
		return;
	}

}
