/*
 * Converts a MetaDto to and from a JSON object held in a byte array, using Gson's streaming
 * JsonReader and JsonWriter and the inherited encoding for the bytes. On writing, the common
 * fields from the parent class come first, then every MetaDto field under its snake_case key, with
 * an explicit null for each unset value. On reading, each key of the object goes to setField, and
 * names it does not know go to the parent's setField. The node-based overloads and the
 * offset-based unmarshal produce no data here.
 */
package com.renmeno.proobject.manager.dev.meta.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class MetaDtoMsgJson extends ProManagerCommDtoMsgJson {

	public MetaDtoMsgJson() {
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		MetaDto _MetaDto = (MetaDto)obj;
		if ( _MetaDto == null ) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_MetaDto, jw);
			jw.endObject();
			// The JsonWriter is closed before toByteArray so the BufferedWriter and
			// OutputStreamWriter flush their buffered characters into out. Without this the
			// returned array could be empty or cut short.
			jw.close();

			return out.toByteArray();
		}
		finally {
			if ( jw != null ) {
				jw.close();
			}
			if ( bw != null ) {
				bw.close();
			}
		}		
	}	

	/**
	 * Writes name/value pairs into an object the caller has already opened, and it is also the
	 * step the byte-array marshal wraps with beginObject and endObject. Every key is written on
	 * every call, so the output always carries the full set and a missing value shows as null,
	 * never as an absent key.
	 */
	public void marshal(MetaDto _MetaDto, JsonWriter writer) throws Exception {
		// The parent writes its shared fields first, which places them ahead of the MetaDto keys
		// in the object.
		super.marshal(_MetaDto, writer);
		writer.name("resource_id");
		if ( _MetaDto.getResource_id() != null ) {
			writer.value(_MetaDto.getResource_id());
		}
		else {
			writer.nullValue();
		}
		writer.name("field_type");
		if ( _MetaDto.getField_type() != null ) {
			writer.value(_MetaDto.getField_type());
		}
		else {
			writer.nullValue();
		}
		writer.name("physical_name");
		if ( _MetaDto.getPhysical_name() != null ) {
			writer.value(_MetaDto.getPhysical_name());
		}
		else {
			writer.nullValue();
		}
		writer.name("logical_name");
		if ( _MetaDto.getLogical_name() != null ) {
			writer.value(_MetaDto.getLogical_name());
		}
		else {
			writer.nullValue();
		}
		writer.name("resource_group");
		if ( _MetaDto.getResource_group() != null ) {
			writer.value(_MetaDto.getResource_group());
		}
		else {
			writer.nullValue();
		}
		writer.name("length");
		if ( _MetaDto.getLength() != null ) {
			writer.value(_MetaDto.getLength());
		}
		else {
			writer.nullValue();
		}
		writer.name("array");
		if ( _MetaDto.getArray() != null ) {
			writer.value(_MetaDto.getArray());
		}
		else {
			writer.nullValue();
		}
		writer.name("comments");
		if ( _MetaDto.getComments() != null ) {
			writer.value(_MetaDto.getComments());
		}
		else {
			writer.nullValue();
		}
		writer.name("is_pk");
		if ( _MetaDto.getIs_pk() != null ) {
			writer.value(_MetaDto.getIs_pk());
		}
		else {
			writer.nullValue();
		}
		writer.name("is_key");
		if ( _MetaDto.getIs_key() != null ) {
			writer.value(_MetaDto.getIs_key());
		}
		else {
			writer.nullValue();
		}
		writer.name("is_index");
		if ( _MetaDto.getIs_index() != null ) {
			writer.value(_MetaDto.getIs_index());
		}
		else {
			writer.nullValue();
		}
		writer.name("allow_null");
		if ( _MetaDto.getAllow_null() != null ) {
			writer.value(_MetaDto.getAllow_null());
		}
		else {
			writer.nullValue();
		}
		writer.name("db_type");
		if ( _MetaDto.getDb_type() != null ) {
			writer.value(_MetaDto.getDb_type());
		}
		else {
			writer.nullValue();
		}
		writer.name("default_value");
		if ( _MetaDto.getDefault_value() != null ) {
			writer.value(_MetaDto.getDefault_value());
		}
		else {
			writer.nullValue();
		}
		writer.name("schema");
		if ( _MetaDto.getSchema() != null ) {
			writer.value(_MetaDto.getSchema());
		}
		else {
			writer.nullValue();
		}
		writer.name("meta_type");
		if ( _MetaDto.getMeta_type() != null ) {
			writer.value(_MetaDto.getMeta_type());
		}
		else {
			writer.nullValue();
		}
		writer.name("table_name");
		if ( _MetaDto.getTable_name() != null ) {
			writer.value(_MetaDto.getTable_name());
		}
		else {
			writer.nullValue();
		}
		writer.name("column_name");
		if ( _MetaDto.getColumn_name() != null ) {
			writer.value(_MetaDto.getColumn_name());
		}
		else {
			writer.nullValue();
		}
		writer.name("masking");
		if ( _MetaDto.getMasking() != null ) {
			writer.value(_MetaDto.getMasking());
		}
		else {
			writer.nullValue();
		}
		writer.name("masking_range");
		if ( _MetaDto.getMasking_range() != null ) {
			writer.value(_MetaDto.getMasking_range());
		}
		else {
			writer.nullValue();
		}
		writer.name("encrypt");
		if ( _MetaDto.getEncrypt() != null ) {
			writer.value(_MetaDto.getEncrypt());
		}
		else {
			writer.nullValue();
		}
		writer.name("decimal_size");
		if ( _MetaDto.getDecimal_size() != null ) {
			writer.value(_MetaDto.getDecimal_size());
		}
		else {
			writer.nullValue();
		}
		writer.name("seq");
		if ( _MetaDto.getSeq() != null ) {
			writer.value(_MetaDto.getSeq());
		}
		else {
			writer.nullValue();
		}
		writer.name("create_time");
		if ( _MetaDto.getCreate_time() != null ) {
			writer.value(_MetaDto.getCreate_time());
		}
		else {
			writer.nullValue();
		}
		writer.name("update_time");
		if ( _MetaDto.getUpdate_time() != null ) {
			writer.value(_MetaDto.getUpdate_time());
		}
		else {
			writer.nullValue();
		}
		writer.name("creator");
		if ( _MetaDto.getCreator() != null ) {
			writer.value(_MetaDto.getCreator());
		}
		else {
			writer.nullValue();
		}
		writer.name("modifier");
		if ( _MetaDto.getModifier() != null ) {
			writer.value(_MetaDto.getModifier());
		}
		else {
			writer.nullValue();
		}
		writer.name("is_use");
		if ( _MetaDto.getIs_use() != null ) {
			writer.value(_MetaDto.getIs_use());
		}
		else {
			writer.nullValue();
		}
	}

	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		if ( charString == null ) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for ( int i = 0 ; i < charString.length() ; i++ ) {
			if ( charString.charAt(i) == '\0' ) {
				// Appending an empty string adds nothing, so this branch just skips the null
				// character.
				sb.append("");
			}
			else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		MetaDto _MetaDto = new MetaDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// An empty array gives an empty MetaDto rather than a parse error, since beginObject would
		// fail on an input with no tokens.
		if ( bytes.length <= 0 ) { // if bytes is empty, return new dto
			return new MetaDto();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
	
			// The input must start with an object. endObject then requires that the loop in
			// unmarshal(JsonReader, MetaDto) consumed every name and value up to its closing
			// brace.
			jr.beginObject();
			_MetaDto = (MetaDto)unmarshal(jr, _MetaDto);
			jr.endObject();
			jr.close();
		}
		finally {
			if ( jr != null  ) {
				jr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
		}

		return _MetaDto;
	}	

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		MetaDto _MetaDto = (MetaDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// For empty input the caller's dto is neither touched nor returned: a separate new MetaDto
		// comes back instead.
		if ( bytes.length <= 0 ) { // if bytes is empty, return new dto
			return new MetaDto();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
	
			jr.beginObject();
			_MetaDto = (MetaDto)unmarshal(jr, _MetaDto);
			jr.endObject();
			jr.close();
		}
		finally {
			if ( jr != null  ) {
				jr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
		}

		return _MetaDto;
	}		
	
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dto) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	/**
	 * Reads name/value pairs until the current object has no more members. The caller must already
	 * have called beginObject and is left to call endObject. setField must consume exactly one
	 * value per name, or the next nextName call would meet a value token and throw.
	 */
	public DataObject unmarshal(JsonReader reader, MetaDto dto) throws Exception {
		while ( reader.hasNext() ) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		// Runs only after the loop, so it comes after every setter call made while the fields were
		// loaded.
		dto.clearAllIsModified();

		return dto;
	}	
	
	/**
	 * Matches the key exactly and case-sensitively. Each known key reads its value with
	 * nextString, which in Gson also accepts a numeric token and returns its text. A JSON null is
	 * consumed with nextNull and the setter is not called, so the field keeps whatever value the
	 * dto already had.
	 */
	protected void setField(MetaDto dto, JsonReader reader, String name) throws Exception {
		switch (name) {
			case "resource_id":
				// peek is needed because nextString throws on a null token. nextNull both consumes
				// the null and keeps the reader aligned on the next name.
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setResource_id(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "field_type":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setField_type(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "physical_name":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setPhysical_name(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "logical_name":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setLogical_name(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "resource_group":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setResource_group(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "length":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setLength(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "array":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setArray(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "comments":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setComments(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "is_pk":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setIs_pk(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "is_key":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setIs_key(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "is_index":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setIs_index(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "allow_null":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setAllow_null(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "db_type":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setDb_type(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "default_value":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setDefault_value(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "schema":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setSchema(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "meta_type":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setMeta_type(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "table_name":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setTable_name(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "column_name":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setColumn_name(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "masking":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setMasking(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "masking_range":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setMasking_range(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "encrypt":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setEncrypt(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "decimal_size":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setDecimal_size(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "seq":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setSeq(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "create_time":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setCreate_time(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "update_time":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setUpdate_time(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "creator":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setCreator(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "modifier":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setModifier(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
			case "is_use":
				if ( reader.peek() != JsonToken.NULL ) {
					dto.setIs_use(reader.nextString());
				}
				else {
					reader.nextNull();
				}
				break;
	
			default:
				// Any other key, including the common fields the parent's marshal writes, is
				// passed to the parent to set or consume.
				super.setField(dto, reader, name);
				break;
		}
	}	
	
}
