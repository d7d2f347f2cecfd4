/*
 * Converts an SgInfoDto to and from JSON bytes with Gson's streaming reader and writer, using the
 * inherited encoding for the character set. Writing emits resource_id, physical_name and
 * logical_name, then a serviceInfoDtos array whose elements ResourceInfoDtoMsgJson writes. Reading
 * sends each name through setField, which fills the dto and hands array elements back to
 * ResourceInfoDtoMsgJson. The byte-level methods open and close the outer JSON object, and the
 * JsonWriter and JsonReader overloads expect to be called from inside it.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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

public class SgInfoDtoMsgJson extends Message{

	//생성자
	public SgInfoDtoMsgJson() {}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		// The cast comes before the null check, so a null argument returns null and a
		// non-SgInfoDto throws ClassCastException.
		SgInfoDto sgInfoDto = (SgInfoDto) obj;
		if (sgInfoDto == null)
			return null;

		BufferedWriter bw = null;
		
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

				jw.beginObject();
	
					marshal(sgInfoDto, jw);
				
			    jw.endObject();
				
				// Closing the JsonWriter flushes the buffered characters into out; toByteArray
				// runs only after this, so the bytes hold the whole text.
				jw.close();
		
			return out.toByteArray();		
		} finally {
			if (jw != null) 
				jw.close();
			
			if (bw != null)
				bw.close();
		}
		

	}

	@Override
	public void marshal(DataObject dto, Node node) throws Exception {
	}

	/**
	 * Writes only name/value pairs, so the caller must already have opened the enclosing object. A
	 * null string field is written as JSON null, not omitted.
	 */
	public void marshal(SgInfoDto sgInfoDto, JsonWriter writer) throws Exception {

	    writer.name("resource_id");
		if (sgInfoDto.getResource_id() != null) {
			writer.value(sgInfoDto.getResource_id());
		} else
			writer.nullValue();
	        
	    writer.name("physical_name");
	    if (sgInfoDto.getPhysical_name() != null)
			writer.value(sgInfoDto.getPhysical_name());
		else
			writer.nullValue();
	    
	    writer.name("logical_name");
	    if (sgInfoDto.getLogical_name() != null)
			writer.value(sgInfoDto.getLogical_name());
		else
			writer.nullValue();
	    
	    writer.name("serviceInfoDtos");
		ResourceInfoDtoMsgJson resourceInfoMarshaller = new ResourceInfoDtoMsgJson();
		writer.beginArray();
		// Writes one array entry per list element, and a null element becomes JSON null, so a list
		// of [a, null] is written as [{...}, null].
		for (int i = 0; i < sgInfoDto.sizeServiceInfoDtos(); i++) {
			if (sgInfoDto.getServiceInfoDtosList().get(i) != null) {	
				writer.beginObject();
				resourceInfoMarshaller.marshal(sgInfoDto.getServiceInfoDtos(i), writer);
				writer.endObject();
			} else
				writer.nullValue();
		}
		writer.endArray();

	  

	}
	
	/**
	 * Returns a copy without any U+0000 characters, and null input gives an empty string; for
	 * example "a\0b" becomes "ab".
	 */
	public String removeNullChar(String charString) {

		if (charString == null) {
			return "";
		}

    	StringBuffer sb = new StringBuffer();
		
		for (int i =0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
    @Override
	public int unmarshal(byte[] bytes, int length, DataObject dto) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int compressedLength) throws Exception {
		
		SgInfoDto sgInfoDto = new SgInfoDto();
				
		BufferedReader reader = null;
		
		JsonReader jr =null;
		
		// Zero-length input returns a fresh dto without parsing.
		if (bytes.length <= 0)
		    return new SgInfoDto ();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
				
				jr.beginObject();
		
				    sgInfoDto = (SgInfoDto) unmarshal(jr, sgInfoDto);
	
		    	jr.endObject();
		    	
		    	jr.close();

			    
		} finally {
			
			if (jr != null) 
				jr.close();
			
			if (reader != null) 
			    reader.close();	
		}

		return sgInfoDto;
	}
	
	/**
	 * Parses into the given dto, but zero-length input returns a new SgInfoDto instead of the one
	 * passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		SgInfoDto sgInfoDto = (SgInfoDto) dto;
		
		BufferedReader reader = null;
		
		JsonReader jr = null;
		
		if (bytes.length <= 0)
		    return new SgInfoDto ();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
				
				jr.beginObject();
			
					sgInfoDto = (SgInfoDto) unmarshal(jr, sgInfoDto);
	
			    jr.endObject();
			    
			    jr.close();
			    
		} finally {
			
			if (jr != null) 
				jr.close();
			
			if (reader != null) 
				reader.close();	
		}
			
		return sgInfoDto;
	}
	
	/**
	 * Reads name/value pairs until the current object ends and leaves its closing brace for the
	 * caller. After every field is set, it calls clearAllIsModified on the dto.
	 */
	public DataObject unmarshal(JsonReader reader, SgInfoDto dto) throws Exception {

	    		
			while (reader.hasNext()){
				
			    String name = reader.nextName();
				setField(dto,reader,name);
			}

		dto.clearAllIsModified();
		
		return dto;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	protected void setField(SgInfoDto dto, JsonReader reader, String name) throws Exception {
		
			// Each known name consumes exactly its value, and JSON null is consumed with nextNull
			// so the field keeps its current value. Unknown names are skipped with skipValue,
			// which keeps the reader on the next name.
			switch (name) {
			case "resource_id":
				if (reader.peek() != JsonToken.NULL)
					dto.setResource_id(reader.nextString());
				else
					reader.nextNull();
				break;
			case "physical_name":
				if (reader.peek() != JsonToken.NULL)
					dto.setPhysical_name(reader.nextString());
				else
					reader.nextNull();
				break;
			case "logical_name":
				if (reader.peek() != JsonToken.NULL)
					dto.setLogical_name(reader.nextString());
				else
					reader.nextNull();
				break;

			case "serviceInfoDtos":
				if (reader.peek() != JsonToken.NULL) {

					reader.beginArray();

					ResourceInfoDtoMsgJson resourceInfoMarshaller = new ResourceInfoDtoMsgJson();

					// Parsed elements are appended to the dto's existing list, and null entries
					// are consumed but not added, so [x, null, y] adds two elements.
					while (reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							ResourceInfoDto resourceInfoDto = new ResourceInfoDto();
							reader.beginObject();

							dto.getServiceInfoDtosList().add((ResourceInfoDto) resourceInfoMarshaller.unmarshal(reader, resourceInfoDto));

							reader.endObject();

						} else
							reader.nextNull();
					}
					
					reader.endArray();

				} else
					reader.nextNull();
				break;

			default:
				reader.skipValue();
		}

	}
}
