/*
 * Converts a FetchResourcesDO to and from JSON bytes in the inherited encoding, using Gson's
 * streaming JsonWriter and JsonReader. The marshal path wraps everything in one outer object,
 * writes a "resourceDO" array by handing each element to ResourceDOMsgJson, then writes
 * "rootClass". The unmarshal path opens that outer object and passes each member name to setField,
 * which fills the target object. Callers of the JsonWriter and JsonReader overloads must open and
 * close the enclosing object themselves, as the byte-array overloads do.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * Type convert between FetchResourcesDO object and Message byte stream.
 * 
 */
public class FetchResourcesDOMsgJson extends Message { // $codepro.audit.disable

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/** 
	 * An abstract method used in transport layer
	 */
	
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject) throws Exception {
		// A null argument passes this cast unchanged, so the null check below returns null instead
		// of throwing.
		FetchResourcesDO _FetchResourcesDO = (FetchResourcesDO) dataobject;
		
		if (_FetchResourcesDO == null)
			return null; 
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {	
			ByteArrayOutputStream out = new ByteArrayOutputStream();			
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();			
			marshal(_FetchResourcesDO, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out; without it toByteArray could
			// return truncated JSON.
			jw.close();
			
			return out.toByteArray();
			
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	public void marshal(FetchResourcesDO _FetchResourcesDO, JsonWriter writer) throws Exception {
		
		// Element resourceDO
		writer.name("resourceDO");
		ResourceDOMsgJson __resourceDO = new ResourceDOMsgJson();
		
		writer.beginArray();
		
		for (int i = 0; i < _FetchResourcesDO.sizeResourceDO(); i++) {
			
			// Null list entries are skipped, so the array can be shorter than sizeResourceDO(): a
			// list of three whose middle entry is null writes two objects.
			if (_FetchResourcesDO.getResourceDOList().get(i) != null) {
				writer.beginObject();			
				__resourceDO.marshal(_FetchResourcesDO.getResourceDO(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();
		// Element rootClass
		writer.name("rootClass");
		// A null rootClass is written as an empty string, so the field is never a JSON null.
		if(_FetchResourcesDO.getRootClass()==null){
			writer.value("");
		}else{
			writer.value(removeNullChar(_FetchResourcesDO.getRootClass()));
		}
		
	}

	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
		
	}
	
	/**
	 * @param charString
	 * 			: Text String Data
	 * @return Text String Data, (that is removed Null Character(Ascii Code : 0))
	 */
	public String removeNullChar(String charString) {
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();
		// Checking the Null Character in String
		// Append exclude Null Character
		for (int i = 0; i < charString.length(); i++) {
			// Each NUL character is dropped and every other character is kept in order, so "a\0b"
			// becomes "ab".
			if (charString.charAt(i) == (char) 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		// return String
		return sb.toString();
	}

	public DataObject unmarshal(byte[] data, int packetLength) throws Exception {
		FetchResourcesDO _FetchResourcesDO = new FetchResourcesDO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new, unpopulated object without touching the reader.
		if (data.length <= 0) {
			return new FetchResourcesDO();
		}
		
		try {
			reader = new BufferedReader(
								new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_FetchResourcesDO = (FetchResourcesDO) unmarshal(jr, _FetchResourcesDO);
			jr.endObject();
			jr.close();
			
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		
		return _FetchResourcesDO;
	}
	
	public DataObject unmarshal(byte[] data, DataObject dto) throws Exception {
		FetchResourcesDO _FetchResourcesDO = (FetchResourcesDO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// On empty input this returns a new object, not the dto passed in.
		if (data.length <= 0) {
			return new FetchResourcesDO();
		}
		
		try {
			reader = new BufferedReader(
								new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// Fills the caller's dto in place and returns that same instance.
			_FetchResourcesDO = (FetchResourcesDO) unmarshal(jr, _FetchResourcesDO);
			jr.endObject();
			jr.close();
			
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		
		return _FetchResourcesDO;
	}
	
	public DataObject unmarshal(JsonReader reader, FetchResourcesDO dto) throws Exception {
		
		String name = null;
		
		// Reads member names until the end of the current object; the caller consumes its braces.
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		
		return dto;
	}
	
	@SuppressWarnings("unused")
	protected void setField(FetchResourcesDO dto, JsonReader reader, String name) throws Exception {
				
		switch (name) {
		case "resourceDO": {			
			reader.beginArray();
			ResourceDOMsgJson __resourceDO = new ResourceDOMsgJson();			
			
			while (reader.hasNext()) {
				ResourceDO ___ResourceDO = new ResourceDO();
				reader.beginObject();				
				// Elements are appended to the existing list, so unmarshalling into a dto that
				// already holds entries keeps them. Adding through the raw list sets neither
				// resourceDO_modified nor isModified on the dto.
				dto.getResourceDOList().add((ResourceDO) __resourceDO.unmarshal(reader,___ResourceDO));
				reader.endObject();				
			}
			
			reader.endArray();			
			break;
		}
		case "rootClass": 			
			// setRootClass marks the field modified. A JSON null here makes nextString throw.
			dto.setRootClass(reader.nextString());
			break;
		default:
			// Unknown members are skipped together with their whole value, so extra fields do not
			// stop parsing.
			reader.skipValue();
			break;
		}
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public int unmarshal(byte[] data, int offset, DataObject dataobject) {
		return -1;
	}

}
