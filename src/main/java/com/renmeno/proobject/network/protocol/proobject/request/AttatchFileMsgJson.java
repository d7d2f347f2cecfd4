/*
 * Converts an AttatchFile to and from a flat JSON object with the keys "filename" and "contents",
 * using Gson's streaming JsonWriter and JsonReader with the inherited encoding. The byte-array
 * methods open and close the outer object and delegate the fields to the writer or reader
 * overloads. Parsing goes through setField, which skips unknown keys, and ends by clearing the
 * modified flags.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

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

public class AttatchFileMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		AttatchFile _AttatchFile = (AttatchFile) obj;
		
		// A null object yields a null result, not an empty JSON object.
		if(_AttatchFile == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
        	bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_AttatchFile, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}
		finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}
	/**
	 * Writes only the name/value pairs, so the caller must open and close the enclosing object;
	 * filename "a.txt" with null contents gives "filename":"a.txt","contents":null.
	 */
	public void marshal(AttatchFile _AttatchFile, JsonWriter writer) throws Exception {

			writer.name("filename");
			if(_AttatchFile.getFilename() != null) {
				writer.value(_AttatchFile.getFilename());
			} else {
				writer.nullValue();
			}
			writer.name("contents");
			if(_AttatchFile.getContents() != null) {
				writer.value(_AttatchFile.getContents());
			} else {
				writer.nullValue();
			}

	}

	@Override
	public void marshal(DataObject dataobject , Node node) throws Exception
	{

	}

    public String removeNullChar(String charString) {
        if( charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i=0;i<charString.length();i++) {
            if( charString.charAt(i)  == (char)0 ) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

	public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception {
        AttatchFile _AttatchFile = new AttatchFile();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a fresh object with both fields null, without reading.
		if (bytes.length <= 0) {			
			return new AttatchFile();
		}

		try {			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_AttatchFile = (AttatchFile) unmarshal(jr, _AttatchFile);
			jr.endObject();
			
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _AttatchFile;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		AttatchFile _AttatchFile = (AttatchFile) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// On empty input the given dto is left untouched and a new object is returned instead.
		if (bytes.length <= 0) {			
			return new AttatchFile();
		}

		try {			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_AttatchFile = (AttatchFile) unmarshal(jr, _AttatchFile);
			jr.endObject();
			
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _AttatchFile;
	}

	/**
	 * Expects the reader to be inside an object and stops at its closing brace, leaving endObject
	 * to the caller.
	 */
	public DataObject unmarshal(JsonReader reader, AttatchFile dto) throws Exception {
		while (reader.hasNext()) {

			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(AttatchFile dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "filename":
			// A JSON null is consumed without calling the setter, so the field keeps its current
			// value.
			if(reader.peek() != JsonToken.NULL) {
				dto.setFilename(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "contents":
			if(reader.peek() != JsonToken.NULL) {
				dto.setContents(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		default:
			// Unknown keys are skipped together with their whole value, nested or not, so extra
			// keys do not break parsing.
			reader.skipValue();
			break;
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int startOffset, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
