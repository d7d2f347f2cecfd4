/*
 * Converts MetaInfoDTO to and from JSON bytes in the codec's encoding. marshal(DataObject) opens
 * the outer object and delegates to marshal(dto, writer), which writes the superclass members and
 * then sixteen string keys, and returns the buffered bytes. The two byte-array readers expect
 * different shapes: unmarshal(bytes, i) reads fields at the top level into a new object, while
 * unmarshal(bytes, dataObject) fills the given object from a nested "dto" member. Both send each
 * name through setField, which hands names it does not know to the superclass. The Node and offset
 * overloads read nothing and return null or -1, or do nothing.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * Codec between MetaInfoDTO and a JSON object in which every field is written as a string. A null
 * field comes back as "" after a round trip, not null.
 */
public class MetaInfoDTOMsgJson extends CommDTOMsgJson {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// There is no null check; a null obj is passed straight to marshal(dto, jw).
		MetaInfoDTO dto =  (MetaInfoDTO) obj;
		
		JsonWriter jw = null;
		BufferedWriter bw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Characters are encoded with the inherited this.encoding, the same charset the
			// readers decode with, so bytes from marshal can be read back by either unmarshal
			// overload.
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			
			// marshal(dto, jw) writes members only, so the braces must come from this beginObject
			// and the endObject that follows it.
			jw.beginObject();
			
			marshal(dto, jw);
			
			jw.endObject();
			// Closing here flushes the buffered characters into out before toByteArray reads it.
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
	
	public void marshal(MetaInfoDTO dto, JsonWriter writer)
			throws Exception {
		
		// Superclass members come first, then these keys in a fixed order. Each value is also
		// stripped of U+0000, e.g. "ab\0" is written as "ab".
		super.marshal(dto, writer);
		
		// null fields are written as empty strings
		String value = "";
		
		// Every key is written even when its field is null, so the output always has the
		// superclass members plus all sixteen keys, e.g. "metaId":"" for a null metaId.
		writer.name("metaId");
		if (dto.getMetaId() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getMetaId()));
		}
		
		value = "";
		
		writer.name("physicalName");
		if (dto.getPhysicalName() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getPhysicalName()));
		}
		
		value = "";
		
		writer.name("logicalName");
		if (dto.getLogicalName() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getLogicalName()));
		}
		
		value = "";
		
		writer.name("metaGroup");
		if (dto.getMetaGroup() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getMetaGroup()));
		}
		
		value = "";
		
		writer.name("comments");
		if (dto.getComments() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getComments()));
		}
		
		value = "";
		
		writer.name("fieldType");
		if (dto.getFieldType() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getFieldType()));
		}
		
		value = "";
		
		// length is written as a JSON string even when it holds digits, e.g. "10" comes out
		// quoted, and setField reads it back with nextString.
		writer.name("length");
		if (dto.getLength() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getLength()));
		}
		
		value = "";
		
		writer.name("isKey");
		if (dto.getIsKey() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getIsKey()));
		}
		
		value = "";
		
		writer.name("defaultValue");
		if (dto.getDefaultValue() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getDefaultValue()));
		}
		
		value = "";
		
		writer.name("schemaName");
		if (dto.getSchemaName() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getSchemaName()));
		}
		
		value = "";
		
		writer.name("tableName");
		if (dto.getTableName() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getTableName()));
		}
		
		value = "";
		
		writer.name("columnName");
		if (dto.getColumnName() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getColumnName()));
		}
		
		value = "";
		
		writer.name("masking");
		if (dto.getMasking() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getMasking()));
		}
		
		value = "";
		
		writer.name("maskingRange");
		if (dto.getMaskingRange() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getMaskingRange()));
		}
		
		value = "";
		
		writer.name("encrypt");
		if (dto.getEncrypt() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getEncrypt()));
		}
		
		value = "";
		
		// Key order does not matter when reading, because setField dispatches on each name as it
		// arrives.
		writer.name("decimalSize");
		if (dto.getDecimalSize() == null) {
			writer.value(value);
		} else {
			writer.value(removeNullChar(dto.getDecimalSize()));
		}
	}
	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}
	
	@Override
	public String removeNullChar(String charString) {
		// The null check here is not reached from marshal, which tests each field for null before
		// calling this.
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		
		// Each character other than U+0000 is copied, and appending "" adds nothing, so "a\0b\0"
		// becomes "ab" and the length drops by one for each zero.
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}
	
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		// Returns -1 without reading the bytes or touching dataObject.
		return -1;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		MetaInfoDTO dto = new MetaInfoDTO();
		
		JsonReader jr = null;
		BufferedReader reader = null;
		
		// bytes.length throws NullPointerException for a null array before the empty check is
		// reached.
		int bytesLen = bytes.length;
		
		// Only a zero-length array gets here, and it yields a new empty MetaInfoDTO without any
		// parsing.
		if (bytesLen <= 0) {
			return new MetaInfoDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			// Here the fields sit directly in the top-level object, unlike the overload below,
			// which looks for them under "dto". The parameter i is not used.
			jr.beginObject();
			dto = (MetaInfoDTO) unmarshal(jr, dto);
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

		return (DataObject) dto;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dataObject) throws Exception {
		// The passed object is filled in place and returned, except for empty input, which returns
		// a new instance instead. E.g. {"dto":{"metaId":"M1"},"x":1} sets metaId to "M1" and skips
		// x.
		MetaInfoDTO dto = (MetaInfoDTO) dataObject;
		
		JsonReader jr = null;
		BufferedReader reader = null;
		
		int bytesLen = bytes.length;
		
		if (bytesLen <= 0) {
			return new MetaInfoDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			// If "dto" appears more than once, each occurrence is read into the same object and
			// later values overwrite earlier ones.
			while(jr.hasNext()) {
				String name = jr.nextName();
				
				if ("dto".equals(name)) {
					// beginObject throws if the "dto" value is not a JSON object, for example null
					// or a string.
					jr.beginObject();
					dto = (MetaInfoDTO) unmarshal(jr, dto);
					jr.endObject();
				} else {
					// only the "dto" member is read
					jr.skipValue();
				}
			}
			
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

		return (DataObject) dto;
	}

	/**
	 * Unlike the MasterNodeInfo reader, this one does not clear modification flags after reading.
	 */
	public DataObject unmarshal(JsonReader reader, MetaInfoDTO dto) throws Exception {
		String name;
		
		// Reads until the closing brace of the current object. The caller then consumes that brace
		// with endObject.
		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		
		return dto;
	}
	
	/**
	 * Names not read here go to the superclass, which skips the value of a name it does not know.
	 */
	protected void setField(MetaInfoDTO dto, JsonReader reader, String name) throws Exception {
		
		// Names are compared exactly and case-sensitively, so "MetaId" falls through to the
		// superclass. Each branch consumes exactly one value, which the next nextName call needs.
		if ("metaId".equals(name))
			dto.setMetaId(reader.nextString());
		
		else if ("physicalName".equals(name))
			dto.setPhysicalName(reader.nextString());
		
		else if ("logicalName".equals(name))
			dto.setLogicalName(reader.nextString());
		
		else if ("metaGroup".equals(name))
			dto.setMetaGroup(reader.nextString());
		
		else if ("comments".equals(name))
			dto.setComments(reader.nextString());
		
		else if ("fieldType".equals(name))
			dto.setFieldType(reader.nextString());
		
		// nextString also accepts a JSON number and returns its text, e.g. 10 becomes "10". A JSON
		// boolean or null throws.
		else if ("length".equals(name))
			dto.setLength(reader.nextString());
		
		else if ("isKey".equals(name))
			dto.setIsKey(reader.nextString());
		
		else if ("defaultValue".equals(name))
			dto.setDefaultValue(reader.nextString());
		
		else if ("schemaName".equals(name))
			dto.setSchemaName(reader.nextString());
		
		else if ("tableName".equals(name))
			dto.setTableName(reader.nextString());
		
		else if ("columnName".equals(name))
			dto.setColumnName(reader.nextString());
		
		else if ("masking".equals(name))
			dto.setMasking(reader.nextString());
		
		else if ("maskingRange".equals(name))
			dto.setMaskingRange(reader.nextString());
		
		else if ("encrypt".equals(name))
			dto.setEncrypt(reader.nextString());
		
		else if ("decimalSize".equals(name))
			dto.setDecimalSize(reader.nextString());
		
		else
			super.setField(dto, reader, name);
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		// Returns null without reading the node.
		return null;
	}
}
