/*
 * Converts a Header to and from JSON bytes with Gson's streaming writer and reader.
 * marshal(DataObject) opens a writer over an in-memory buffer in the inherited encoding, writes
 * the enclosing braces, and hands the fields to marshal(Header, JsonWriter). The two byte-array
 * unmarshal methods mirror this: they open the object and pass each name to setField through
 * unmarshal(JsonReader, Header). Unset fields are written as JSON null and skipped when read, so
 * they stay unset after a round trip. The XML Node variants do no work here.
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

@SuppressWarnings("unchecked")
public class HeaderMsgJson extends Message{
	public HeaderMsgJson() {
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// A null object yields null bytes, not an empty JSON object.
		if(null == obj)
			return null;
		
		// Any DataObject that is not a Header fails here with ClassCastException.
		Header header = (Header)obj;
			BufferedWriter bw = null;
			JsonWriter jw = null;
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
				jw = new JsonWriter(bw);
				// The braces are written here rather than in marshal(Header, JsonWriter), so that
				// method only emits fields into an object its caller has opened.
				jw.beginObject();

				marshal(header, jw);

				jw.endObject();
				// Closing flushes the buffered writer into out; toByteArray could otherwise return
				// truncated bytes.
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

	@Override
	public int unmarshal(byte[] bytes, int size, DataObject dataObject) {
		// This byte-count variant returns -1 without touching dataObject.
		return -1;
	}


	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	/**
	 * Fields go out in a fixed order, and each name is written even when its value is null.
	 */
	public void marshal(Header header, JsonWriter writer)
			throws Exception {

		writer.name("service");
		if (header.getService()!= null) {
			writer.value(header.getService());
		} else {
			writer.nullValue();
		}

		writer.name("inputMsgType");
		if (header.getInputMsgType() != null) {
			writer.value(header.getInputMsgType());
		} else {
			writer.nullValue();
		}

		writer.name("outputMsgType");
		if (header.getOutputMsgType() != null) {
			writer.value(header.getOutputMsgType());
		} else {
			writer.nullValue();
		}

		writer.name("transferKey");
		if (header.getTransferKey() != null) {
			writer.value(header.getTransferKey());
		} else {
			writer.nullValue();
		}
		
		writer.name("fileBaseDirectory");
		if (header.getFileBaseDirectory() != null) {
			writer.value(header.getFileBaseDirectory());
		} else {
			writer.nullValue();
		}
		
		// files is always an array, empty when sizeFiles() is 0; null entries keep their slot, so
		// ["a", null] stays two elements.
		writer.name("files");
		writer.beginArray();
		for (int i = 0; i < header.sizeFiles(); i++) {
			String vl = header.getFiles(i);
			if (vl != null) {
				writer.value(header.getFiles(i));
			} else {
				writer.nullValue();
			}
		}
		
		writer.endArray();
		
		writer.name("responseCode");
		if (header.getResponseCode() != null) {
			writer.value(header.getResponseCode());
		} else {
			writer.nullValue();
		}


	}
	
	
	/**
	 * Drops every U+0000 char and keeps the rest, so "a\0b" becomes "ab"; null gives "".
	 */
	public String removeNullChar(String charString){

		if(charString == null)
			return "";
		StringBuffer sb = new StringBuffer();

		for(int i=0;i<charString.length();i++){
			if(charString.charAt(i)==0x00){ //null이면 공백
				sb.append("");
			}else
				sb.append(charString.charAt(i));
		}

		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int b) throws Exception {
		Header header = new Header();
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new Header without parsing.
		if(bytes.length <= 0)
			return new Header();
		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
				jr.beginObject();
				header = (Header)unmarshal(jr, header); 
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

		return header;
	}
	
	/**
	 * Fills the caller's dto, so its fields that are absent from the JSON keep their values; for
	 * empty input a new Header is returned and dto is left as it was.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		Header header = (Header)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
			return new Header();
		try {
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			header = (Header)unmarshal(jr, header);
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

		return header;
	}
	
	/**
	 * The caller must already have consumed the opening brace; the loop stops at the matching
	 * close.
	 */
	public DataObject unmarshal(JsonReader reader, Header dto) throws Exception {
		while (reader.hasNext()) {

			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// This runs only after the loop, so it comes after every setter call made by setField.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(Header dto, JsonReader reader, String name)
			throws Exception {
		switch (name) {
		case "service":
			// nextString also returns a JSON number as text, but a boolean, object or array throws
			// IllegalStateException.
			if (reader.peek() != JsonToken.NULL) {
				dto.setService(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
			
		case "inputMsgType":
			if (reader.peek() != JsonToken.NULL) {
				dto.setInputMsgType(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
			
		case "outputMsgType":
			if (reader.peek() != JsonToken.NULL) {
				dto.setOutputMsgType(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
			
		case "transferKey":
			if (reader.peek() != JsonToken.NULL) {
				dto.setTransferKey(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
			
		case "fileBaseDirectory":
			if(reader.peek() != JsonToken.NULL)
			{
				dto.setFileBaseDirectory(reader.nextString());
			}else
			{
				reader.nextNull();
			}
			break;
			
		case "files":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();

				while (reader.hasNext()) {
					// A null element is added as a null entry and then consumed, keeping the list
					// aligned with the array; a null array adds nothing.
					if (reader.peek() != JsonToken.NULL) {
						dto.addFiles(reader.nextString());
					} else {
						dto.addFiles((String)null);
						reader.nextNull();
					}
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			break;

		case "responseCode":
			if (reader.peek() != JsonToken.NULL) {
				dto.setResponseCode(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		default:
			// skipValue consumes the whole value, nested objects and arrays included, so unknown
			// names do not stop parsing.
			reader.skipValue();
			break;
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
