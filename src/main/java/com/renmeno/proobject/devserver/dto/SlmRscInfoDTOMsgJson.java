/*
 * Converts a SlmRscInfoDTO to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the charset in the inherited encoding field for both directions. Writing wraps the ten
 * fields in one JSON object, with keys in a fixed order and null fields written as JSON null.
 * Reading opens the object and hands each key to setField, which sets the matching field or skips
 * keys it does not know. It then clears the DTO's modified flags, so a parsed object reports no
 * changes.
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

public class SlmRscInfoDTOMsgJson extends Message{

	/**
	 * A null DTO returns null. Otherwise the result is the bytes of one JSON object: with only
	 * file_name "a.xml" set, it gives
	 * {"file_name":"a.xml","physical_name":null,...,"java_name":[],...}.
	 */
	public byte[] marshal(DataObject dataobject) throws Exception {
		SlmRscInfoDTO _SlmRscInfoDTO = (SlmRscInfoDTO)dataobject;
		
		if (_SlmRscInfoDTO == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_SlmRscInfoDTO, jw);
			
			jw.endObject();
			// Closing flushes the BufferedWriter into out, so reading out before this could miss
			// characters still held in the buffer.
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
	
	public void marshal(DataObject dataobject, Node node) throws Exception {};
	
	/**
	 * Writes only name/value pairs, so the caller must already have begun an object. Each field is
	 * written even when null, so every key is present in the output.
	 */
	public void marshal(SlmRscInfoDTO _SlmRscInfoDTO, JsonWriter writer) throws Exception {
		writer.name("file_name");
		if (_SlmRscInfoDTO.getFile_name() != null) {
			writer.value(_SlmRscInfoDTO.getFile_name());
		} else {
			writer.nullValue();
		}
			
		writer.name("physical_name");
		if (_SlmRscInfoDTO.getPhysical_name() != null) {
			writer.value(_SlmRscInfoDTO.getPhysical_name());
		} else {
			writer.nullValue();
		}
			
		writer.name("logical_name");
		if (_SlmRscInfoDTO.getLogical_name() != null) {
			writer.value(_SlmRscInfoDTO.getLogical_name());
		} else {
			writer.nullValue();
		}
			
		writer.name("package_name");
		if (_SlmRscInfoDTO.getPackage_name() != null) {
			writer.value(_SlmRscInfoDTO.getPackage_name());
		} else {
			writer.nullValue();
		}
			
		writer.name("resource_type");
		if (_SlmRscInfoDTO.getResource_type() != null) {
			writer.value(_SlmRscInfoDTO.getResource_type());
		} else {
			writer.nullValue();
		}
			
		// The array is always written, and is empty when sizeJava_name() is 0. Null entries are
		// written as null, so positions survive a round trip: ["A",null] reads back as two
		// entries.
		writer.name("java_name");
		writer.beginArray();	
			for (int i=0; i<_SlmRscInfoDTO.sizeJava_name(); i++) {
				if (_SlmRscInfoDTO.getJava_name(i) != null) {
					writer.value(_SlmRscInfoDTO.getJava_name(i));
				} else {
					writer.nullValue();
				}
			}
		writer.endArray();
		writer.name("user_id");
		if (_SlmRscInfoDTO.getUser_id() != null) {
			writer.value(_SlmRscInfoDTO.getUser_id());
		} else {
			writer.nullValue();
		}
			
		writer.name("app_name");
		if (_SlmRscInfoDTO.getApp_name() != null) {
			writer.value(_SlmRscInfoDTO.getApp_name());
		} else {
			writer.nullValue();
		}
			
		writer.name("sg_name");
		if (_SlmRscInfoDTO.getSg_name() != null) {
			writer.value(_SlmRscInfoDTO.getSg_name());
		} else {
			writer.nullValue();
		}
			
		writer.name("event_time");
		if (_SlmRscInfoDTO.getEvent_time() != null) {
			writer.value(_SlmRscInfoDTO.getEvent_time());
		} else {
			writer.nullValue();
		}
	}
	
	public String removeNullChar(String charString) {
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<charString.length();i++) if(charString.charAt(i) != (char)0x00) sb.append(charString.charAt(i)); else sb.append("");
		return sb.toString();
	}
	
	/**
	 * Always fills a new DTO. Empty input gives an empty DTO without parsing; any other input must
	 * hold a single JSON object, and JsonReader throws on malformed text.
	 */
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		SlmRscInfoDTO _SlmRscInfoDTO = new SlmRscInfoDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
			return new SlmRscInfoDTO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_SlmRscInfoDTO =  (SlmRscInfoDTO)unmarshal(jr, _SlmRscInfoDTO);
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
		
		return _SlmRscInfoDTO;
		
	}
	
	public int unmarshal(byte[] buffer, int index, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Works like the other byte reader but fills the given DTO. Fields absent from the JSON keep
	 * their current values, and java_name entries are appended after any the DTO already holds.
	 * Empty input returns a new DTO and leaves the given one untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SlmRscInfoDTO _SlmRscInfoDTO = (SlmRscInfoDTO)dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
			return new SlmRscInfoDTO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_SlmRscInfoDTO =  (SlmRscInfoDTO)unmarshal(jr, _SlmRscInfoDTO);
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
		
		return _SlmRscInfoDTO;
	}
	
	/**
	 * Reads keys until the current object ends; the caller consumes the closing brace. Flags are
	 * cleared only after every setter has run, so the returned DTO reports no modified fields.
	 */
	public DataObject unmarshal(JsonReader reader, SlmRscInfoDTO dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}

	/**
	 * A JSON null is consumed and leaves the field as it was. A non-null value is read with
	 * nextString, which also accepts JSON numbers. Unknown keys are skipped together with their
	 * whole value, so extra fields in the input are ignored.
	 */
	protected void setField(SlmRscInfoDTO dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "file_name":
			if (reader.peek() != JsonToken.NULL) {
				dto.setFile_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "physical_name":
			if (reader.peek() != JsonToken.NULL) {
				dto.setPhysical_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "logical_name":
			if (reader.peek() != JsonToken.NULL) {
				dto.setLogical_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "package_name":
			if (reader.peek() != JsonToken.NULL) {
				dto.setPackage_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "resource_type":
			if (reader.peek() != JsonToken.NULL) {
				dto.setResource_type(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		// A null array leaves java_name unchanged. Inside the array, a null element is added as a
		// null entry before nextNull consumes it.
		case "java_name":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				while(reader.hasNext()) {
					if (reader.peek() != JsonToken.NULL) {
						dto.addJava_name(reader.nextString());
					} else {
						dto.addJava_name((String)null);
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;
		case "user_id":
			if (reader.peek() != JsonToken.NULL) {
				dto.setUser_id(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "app_name":
			if (reader.peek() != JsonToken.NULL) {
				dto.setApp_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "sg_name":
			if (reader.peek() != JsonToken.NULL) {
				dto.setSg_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "event_time":
			if (reader.peek() != JsonToken.NULL) {
				dto.setEvent_time(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		default:
			reader.skipValue();
		}
	}
}
