/*
 * Converts ApplicationParameterChangeInfo to and from JSON with Gson's streaming reader and
 * writer, using the encoding inherited from Message for the bytes. The top-level object has one
 * parameter array whose entries are delegated to ParameterChangeInfoMsgJson. The byte-level
 * methods open a stream over the array, handle the enclosing braces and call the JsonWriter or
 * JsonReader overloads, which handle the field itself. The Node and offset-based overloads write
 * nothing or return fixed values.
 */
package com.renmeno.proobject.engine.system.dto;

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

/**
 * Data Object JSON 메시지를 Parsing하는 클래스
 */
@SuppressWarnings("resource")
public class ApplicationParameterChangeInfoMsgJson extends Message {
	
	public byte[] marshal(DataObject obj) throws Exception {
		ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo)obj;
		// A null object returns null before any stream is opened.
		if(_ApplicationParameterChangeInfo==null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_ApplicationParameterChangeInfo, jw);
			jw.endObject();
			// Closing the JSON writer before toByteArray flushes the buffered writer, so the
			// returned bytes hold the whole document, e.g. {"parameter":[{...},null]}.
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
	 * Writes only the name and the array, leaving the enclosing braces to the caller; a null or
	 * empty list both give an empty array, since sizeParameter reports zero for either.
	 */
	public void marshal(ApplicationParameterChangeInfo _ApplicationParameterChangeInfo, JsonWriter writer) throws Exception
	{
		writer.name("parameter");
		ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson();
		writer.beginArray();
		for(int i=0; i <_ApplicationParameterChangeInfo.sizeParameter(); i++)
		{
			if(_ApplicationParameterChangeInfo.getParameter(i) != null) {
				writer.beginObject();
				__parameter.marshal(_ApplicationParameterChangeInfo.getParameter(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}

	public void marshal(DataObject dataobject, Node node) throws Exception  {}

	/**
	 * Drops every '\0' character and keeps the rest in order, e.g. "a\0b" becomes "ab", and null
	 * gives an empty string.
	 */
	public String removeNullChar(String charString)
	{
		if( charString == null )
			return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++)
		{
			if(charString.charAt(i) == '\0')
			{
				sb.append("");
			}
			else
			{
				sb.append( charString.charAt(i) );
			}
		}
		return sb.toString();
	}


	public DataObject unmarshal(byte[] bytes, int headerLength) throws Exception {

		ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = new ApplicationParameterChangeInfo();;
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty byte array returns a fresh empty object without parsing; otherwise the
		// top-level object is read into a new instance.
		if (bytes.length <= 0)
			return new ApplicationParameterChangeInfo();
		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) unmarshal(jr, _ApplicationParameterChangeInfo);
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
	
		return _ApplicationParameterChangeInfo;
		
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		// Parses into the given object and appends entries to any list it already has; an empty
		// byte array returns a new object, not the one passed in.
		ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo)dto; 
			
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0)
			return new ApplicationParameterChangeInfo();
		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) unmarshal(jr, _ApplicationParameterChangeInfo);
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
	
		return _ApplicationParameterChangeInfo;
	}
	
	public DataObject unmarshal(JsonReader reader, ApplicationParameterChangeInfo dto) throws Exception {
		// Reads name and value pairs until the current object ends, then clears the change flags
		// so a freshly parsed object reports no modifications.
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(ApplicationParameterChangeInfo dto, JsonReader reader, String name)  throws Exception {
		switch(name) {
			case "parameter":
                    // A JSON null for parameter is consumed and leaves the list as it was.
                    if(reader.peek() != JsonToken.NULL) {
                            reader.beginArray();
                            ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson();
                            while(reader.hasNext()) {
                                    // Null array entries are consumed but not added, so
                                    // [{...},null,{...}] yields two entries and the null positions
                                    // written by marshal are not restored.
                                    if(reader.peek() != JsonToken.NULL) {
                                            ParameterChangeInfo ___ParameterChangeInfo = new ParameterChangeInfo();
                                            reader.beginObject();
                                            dto.addParameter( (ParameterChangeInfo)__parameter.unmarshal(reader, ___ParameterChangeInfo));
                                            reader.endObject();
                                    } else {
                                            reader.nextNull();
                                    }
                            }
                            reader.endArray();
                    }else {
                            reader.nextNull();
                    }
                    return;

			// Unknown names are skipped along with their whole value, so extra fields do not stop
			// parsing.
			default : reader.skipValue();
		}

	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		// Returns -1 without reading the bytes.
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		// Returns null without reading the node.
		return null;

	}

}
