/*
 * Converts SystemContextDtos to and from JSON bytes with Gson's streaming reader and writer, using
 * the inherited encoding. Writing and reading each pass the parent's fields to
 * ProManagerCommDtoMsgJson and each list entry to SystemContextDtoMsgJson, while this class
 * handles only the SystemContextDto array. The byte methods open and close the outer JSON object;
 * the stream methods expect the caller to have done so. After reading, all change flags are
 * cleared so a freshly parsed object reports unmodified.
 */
package com.renmeno.proobject.managerops.systemcontext.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class SystemContextDtosMsgJson extends ProManagerCommDtoMsgJson {

	public SystemContextDtosMsgJson() {
		super();
	}

	public byte[] marshal(DataObject obj) throws Exception {
		SystemContextDtos _SystemContextDtos = (SystemContextDtos)obj;
		// A null object yields null rather than an empty JSON object.
		if (_SystemContextDtos == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
	        jw = new JsonWriter(bw);

	        jw.beginObject();
	        marshal(_SystemContextDtos, jw);
	        jw.endObject();

	        // Closing the writer flushes the buffered and encoding writers into out, which
	        // toByteArray needs; the finally block covers the failure path.
	        jw.close();
	        return out.toByteArray();
		} finally {
	        if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	/**
	 * Writes the parent's fields, then the list as a JSON array; a null list is written as an
	 * empty array and null entries as JSON null.
	 */
	public void marshal(SystemContextDtos _SystemContextDtos, JsonWriter writer) throws Exception {
		super.marshal(_SystemContextDtos, writer);
			
			writer.name("SystemContextDto");
			SystemContextDtoMsgJson __SystemContextDto = new SystemContextDtoMsgJson();
			
			writer.beginArray();
			for (int i = 0; i < _SystemContextDtos.sizeSystemContextDto(); i++) {
				if (_SystemContextDtos.getSystemContextDto(i) != null) {
					writer.beginObject();
					__SystemContextDto.marshal(_SystemContextDtos.getSystemContextDto(i), writer);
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
	 * Drops every U+0000 character and turns null into an empty string; for example, a, U+0000, b
	 * gives ab.
	 */
	public String removeNullChar(String charString) {
	    if (charString == null) return "";

		StringBuffer sb = new StringBuffer();
	    for (int i = 0; i < charString.length(); i++) {
	        if (charString.charAt(i) == ((char)0x00)) {
	            sb.append("");
	        } else {
	            sb.append(charString.charAt(i)) ;
	        }
	    }
	    return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes,int i) throws Exception {
		SystemContextDtos _SystemContextDtos = new SystemContextDtos();

		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input gives an empty object without parsing.
		if (bytes.length <= 0) return new SystemContextDtos();

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);
			jr.beginObject();
			_SystemContextDtos = (SystemContextDtos)unmarshal(jr, _SystemContextDtos);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _SystemContextDtos;

	}

	/**
	 * Fills the given dto in place and returns it; entries read are appended after any it already
	 * holds. Empty input returns a new object instead of dto.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SystemContextDtos _SystemContextDtos = (SystemContextDtos)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new SystemContextDtos();

		try {	
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);
			jr.beginObject();
			_SystemContextDtos = (SystemContextDtos)unmarshal(jr, _SystemContextDtos);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _SystemContextDtos;

	}

	public DataObject unmarshal(JsonReader reader, SystemContextDtos dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Reading adds entries through addSystemContextDto, which sets flags; clearing them here
        // makes the parsed object start unmodified.
        dto.clearAllIsModified();
		return dto;
	}

	protected void setField(SystemContextDtos dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			case "SystemContextDto" : {
				// A JSON null for the field is consumed and leaves the list as it was.
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					SystemContextDtoMsgJson __SystemContextDto = new SystemContextDtoMsgJson();

					while (reader.hasNext()) {
						// Null array entries are consumed but not added, so the list keeps only
						// the object entries; the entry converter reads the fields inside each
						// object.
						if (reader.peek() != JsonToken.NULL) {
							SystemContextDto ___SystemContextDto = new SystemContextDto();
							reader.beginObject();
							dto.addSystemContextDto((com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto)__SystemContextDto.unmarshal(reader, ___SystemContextDto));
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				} else {
					reader.nextNull();
				}
			}
			break;
			default : {
				// Any other name is handed to the parent converter.
				super.setField(dto, reader, name);
			}
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject){
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
