/*
 * Converts a CommonRequestDto to and from a JSON object with the keys PageInfoDto, ConditionDto
 * and count. Nested objects are handed to PageInfoDtoMsgJson and ConditionDtoMsgJson on the same
 * writer or reader. The byte-level overloads wrap a gson stream in the inherited encoding, open
 * the outer object, and call the streaming overloads, which handle only the fields. Reading ends
 * with clearAllIsModified, so a freshly parsed object reports no changes.
 */
package com.renmeno.proobject.manager.common.dto;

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

public class CommonRequestDtoMsgJson extends Message {
	
	/**
	 * A null object gives null. Otherwise the output looks like
	 * {"PageInfoDto":{…},"ConditionDto":[{…}],"count":0}.
	 */
	public byte[] marshal(DataObject obj) throws Exception {

		CommonRequestDto _CommonRequestDto = (CommonRequestDto) obj;

		if (_CommonRequestDto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_CommonRequestDto, jw);

			jw.endObject();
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
	 * The caller must already have opened the enclosing JSON object. This method writes only name
	 * and value pairs, in field order.
	 */
	public void marshal(CommonRequestDto _CommonRequestDto, JsonWriter writer) throws Exception{

		
		
		PageInfoDtoMsgJson __PageInfoDto = new PageInfoDtoMsgJson();
			
		
		
			
		// The setter never stores null, so this key is normally written.
		if (_CommonRequestDto.getPageInfoDto() != null) {
			
			writer.name("PageInfoDto"); // FieldName
			writer.beginObject(); // Value parsing start

			//Field Parsing
			__PageInfoDto.marshal(_CommonRequestDto.getPageInfoDto(), writer);
			writer.endObject();  // Value parsing end

		}
			
		
		
		
		
			
		// An empty list omits the key entirely; reading it back still yields an empty list.
		if (_CommonRequestDto.sizeConditionDto() > 0) {
			
			writer.name("ConditionDto"); // FieldName
			ConditionDtoMsgJson __ConditionDto = new ConditionDtoMsgJson();
			writer.beginArray();  // Value parsing start

			// Null elements are skipped, so the array can be shorter than sizeConditionDto().
			for (int i = 0; i < _CommonRequestDto.sizeConditionDto(); i++) {
				if(_CommonRequestDto.getConditionDtoList().get(i) != null) {
					writer.beginObject();  // Value parsing start
					//Field Parsing
					__ConditionDto.marshal(_CommonRequestDto.getConditionDto(i), writer);
					writer.endObject();  // Value parsing end
				}
			}

			writer.endArray();  // Value parsing end 
		}

		
		
			
		// Always written, including 0.
		writer.name("count"); // FieldName
		writer.value(_CommonRequestDto.getCount());

	}

	
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
		
	}
	

	/**
	 * Drops every U+0000 character, so "a\0b" becomes "ab"; null gives "".
	 */
	public String removeNullChar(String charString) {

		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00) {// null-character
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/***************************************
	 * unmarshal area
	 ***************************************/

	public DataObject unmarshal(byte[] bytes,  int index) throws Exception {
		
		// Empty input returns a new empty object without touching the reader.
		CommonRequestDto _CommonRequestDto = new CommonRequestDto();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (0 >= bytes.length) {
			return new CommonRequestDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			
			jr.beginObject();
			_CommonRequestDto = (CommonRequestDto) unmarshal(jr, _CommonRequestDto);    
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
	
		return _CommonRequestDto;
	}

	/**
	 * Fills the given dto, but empty input returns a new object instead. Parsed conditions are
	 * appended after any the dto already holds.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		CommonRequestDto _CommonRequestDto = (CommonRequestDto)dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;

		if (0 >= bytes.length) {
			return new CommonRequestDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			
			jr.beginObject();
			_CommonRequestDto = (CommonRequestDto) unmarshal(jr, _CommonRequestDto);  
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
	
		return _CommonRequestDto;
	}


	
	/**
	 * Reads name and value pairs until the current object ends, then resets the flags the setters
	 * raised. For example, {"count":5} gives count 5 and isModified false.
	 */
	public DataObject unmarshal(JsonReader reader, CommonRequestDto dto) throws Exception {
		
		

		while (reader.hasNext()) { // Field Parsing
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}	
	
	
	/**
	 * Keys match case-sensitively; unknown keys are consumed with skipValue, so extra fields are
	 * tolerated.
	 */
	protected void setField(CommonRequestDto dto, JsonReader reader, String name) throws Exception {
		
		
		switch (name) {
		
		
			case "PageInfoDto" : 
				
				
				PageInfoDtoMsgJson __PageInfoDto = new PageInfoDtoMsgJson(); 
				PageInfoDto ___PageInfoDto = new PageInfoDto();
					
				reader.beginObject();
				dto.setPageInfoDto( (PageInfoDto) __PageInfoDto.unmarshal(reader, ___PageInfoDto));
				reader.endObject();

				
				break;
					
				
			
			
				
			case "ConditionDto" : 
				
				
				// Each array element must be a JSON object. Elements are added through the live
				// list, not through a setter.
				reader.beginArray(); // Begin of the Value    
				ConditionDtoMsgJson __ConditionDto = new ConditionDtoMsgJson(); 
				
				while (reader.hasNext()) {
					
		
					//List Object Block
					ConditionDto ___ConditionDto = new ConditionDto();
					
					reader.beginObject();
					dto.getConditionDtoList().add( (ConditionDto) __ConditionDto.unmarshal(reader, ___ConditionDto));
					reader.endObject();
	
				}

				reader.endArray(); // End of the Value      
				
				break;
					
				
			
			
			case "count" : 
				
				
				// gson's nextInt also accepts a quoted number such as "7", but throws for text
				// such as "abc".
				dto.setCount(reader.nextInt());
				
				break;
					
				
			
			default:
				reader.skipValue();
				break;
		}
	}

	
	public int unmarshal(byte[] bytes,  int index, DataObject dataobject) {
		
		return -1;
	}
	
	
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		
		CommonRequestDto _CommonRequestDto = null;
		return _CommonRequestDto;
		
	}
	
}
