/*
 * Converts an ImageLogFileDto to a JSON object in bytes and back, using the inherited encoding for
 * the byte/character step. marshal(DataObject) opens the outer object and calls
 * marshal(ImageLogFileDto, JsonWriter), which writes the four string fields in a fixed order. The
 * byte-array unmarshal overloads open the outer object and call unmarshal(JsonReader,
 * ImageLogFileDto). That method feeds each name to setField and clears the DTO's modified flags at
 * the end.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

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
 * Message Converter
 */
public class ImageLogFileDtoMsgJson extends Message {

	/**
	 * Null input returns null; a DataObject of another type fails at the cast with
	 * ClassCastException.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		ImageLogFileDto _ImageLogFileDto = (ImageLogFileDto) obj;

		if (_ImageLogFileDto == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ImageLogFileDto, jw);
			jw.endObject();
			// Closing flushes the buffered writers into out before its bytes are taken; the
			// finally block repeats the close for the error path.
			jw.close();
			return out.toByteArray();
		}
		finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	/**
	 * Writes only name/value pairs, so the caller must open and close the surrounding object, as
	 * marshal(DataObject) does.
	 */
	public void marshal(ImageLogFileDto _ImageLogFileDto, JsonWriter writer) throws Exception {

		writer.name("fileName");
		if (_ImageLogFileDto.getFileName() != null)
			writer.value(_ImageLogFileDto.getFileName());
		else
			writer.nullValue();

		writer.name("filePath");
		if (_ImageLogFileDto.getFilePath() != null)
			writer.value(_ImageLogFileDto.getFilePath());
		else
			writer.nullValue();

		writer.name("updateTime");
		if (_ImageLogFileDto.getUpdateTime() != null)
			writer.value(_ImageLogFileDto.getUpdateTime());
		else
			writer.nullValue();

		writer.name("node_id");
		if (_ImageLogFileDto.getNode_id() != null)
			writer.value(_ImageLogFileDto.getNode_id());
		else
			writer.nullValue();

	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Drops each U+0000 character, so "x\0y" becomes "xy"; null gives an empty string.
	 */
	public String removeNullChar(String charString) {
		if ( charString == null )
			return "";

		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < charString.length(); i++ ) {
			if ( charString.charAt(i) == 0x00 ) {
				sb.append("");
			} else {
				sb.append( charString.charAt(i) );
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		/** Variable Declaration */
		ImageLogFileDto _ImageLogFileDto = new ImageLogFileDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		/** Receiving data for empty check */
		if (bytes.length <= 0) {
			// Zero-length input returns a fresh DTO without parsing.
			return new ImageLogFileDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ImageLogFileDto = (ImageLogFileDto)unmarshal(jr, _ImageLogFileDto);
			jr.endObject();

			jr.close();
		}
		finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ImageLogFileDto;	
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		/** Variable Declaration */
		ImageLogFileDto _ImageLogFileDto = (ImageLogFileDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		/** Receiving data for empty check */
		if (bytes.length <= 0) {
			// Zero-length input returns a new instance instead of the supplied dto, which stays
			// unchanged.
			return new ImageLogFileDto();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ImageLogFileDto = (ImageLogFileDto)unmarshal(jr, _ImageLogFileDto);
			jr.endObject();

			jr.close();
		}
		finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ImageLogFileDto;	
	}

	/**
	 * Reads until the end of the current object; the caller must have consumed beginObject and
	 * must consume endObject afterwards.
	 */
	public DataObject unmarshal(JsonReader reader, ImageLogFileDto dto) throws Exception {
		String name;

		while(reader.hasNext()) {
			name = reader.nextName();

			setField(dto, reader, name);
		}
		// The setters called while parsing marked each field modified; clearing here makes
		// getIsModifiedField() empty on the result.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(ImageLogFileDto dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "fileName":
			if (reader.peek() != JsonToken.NULL) {
				dto.setFileName(reader.nextString());
			} else {
				// A JSON null skips the setter, so the field keeps its previous value, which is
				// EMPTY_STRING on a new DTO.
				reader.nextNull();
			}
			break;

		case "filePath":
			if (reader.peek() != JsonToken.NULL) {
				dto.setFilePath(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		case "updateTime":
			if (reader.peek() != JsonToken.NULL) {
				dto.setUpdateTime(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		case "node_id":
			if (reader.peek() != JsonToken.NULL) {
				dto.setNode_id(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;

		default:
			// Unknown keys have their whole value skipped, so extra fields in the input are
			// ignored.
			reader.skipValue();
			break;

		}
	}

	public int unmarshal(byte[] bytes, int index, DataObject dto) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
