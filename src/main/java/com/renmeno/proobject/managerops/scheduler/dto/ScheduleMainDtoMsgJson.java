/*
 * Converts a ScheduleMainDto to and from a JSON object using Gson's streaming API, with bytes
 * encoded and decoded through the inherited encoding. Writing opens one object, lets the parent
 * class write into it first, then adds nine named fields in a fixed order. Reading takes the names
 * in any order, sends the nine known ones to setters and every other name to the parent's
 * setField, then calls clearAllIsModified on the result.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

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

/**
 * Declares no fields of its own, and each call builds its own writer or reader.
 */
public class ScheduleMainDtoMsgJson extends ProManagerCommDtoMsgJson
{

	/**
	 * Casts the argument, so any other DataObject type throws ClassCastException, while a null
	 * argument returns null instead of bytes.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		ScheduleMainDto	_ScheduleMainDto = (ScheduleMainDto)obj;
		if (_ScheduleMainDto == null)
            return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
				marshal(_ScheduleMainDto, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out before toByteArray reads it;
			// without this the array could be empty or cut short.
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
	 * Appends pairs to an object the caller has already opened, after whatever the parent writes.
	 * A null getter result becomes JSON null, so every key is present: sId "S1" with sName null
	 * gives "sId":"S1","sName":null.
	 */
	public void marshal(ScheduleMainDto _ScheduleMainDto, JsonWriter writer) throws Exception {
		super.marshal(_ScheduleMainDto, writer);

		// Write field data
		writer.name("sId");
		if (_ScheduleMainDto.getSId() != null) {
			writer.value(_ScheduleMainDto.getSId());
		} else {
			writer.nullValue();
		}
		writer.name("sName");
		if (_ScheduleMainDto.getSName() != null) {
			writer.value(_ScheduleMainDto.getSName());
		} else {
			writer.nullValue();
		}
		writer.name("userYn");
		if (_ScheduleMainDto.getUserYn() != null) {
			writer.value(_ScheduleMainDto.getUserYn());
		} else {
			writer.nullValue();
		}
		writer.name("startTime");
		if (_ScheduleMainDto.getStartTime() != null) {
			writer.value(_ScheduleMainDto.getStartTime());
		} else {
			writer.nullValue();
		}
		writer.name("endTime");
		if (_ScheduleMainDto.getEndTime() != null) {
			writer.value(_ScheduleMainDto.getEndTime());
		} else {
			writer.nullValue();
		}
		writer.name("sTrigerId");
		if (_ScheduleMainDto.getSTrigerId() != null) {
			writer.value(_ScheduleMainDto.getSTrigerId());
		} else {
			writer.nullValue();
		}
		writer.name("targetId");
		if (_ScheduleMainDto.getTargetId() != null) {
			writer.value(_ScheduleMainDto.getTargetId());
		} else {
			writer.nullValue();
		}
		writer.name("modifyTime");
		if (_ScheduleMainDto.getModifyTime() != null) {
			writer.value(_ScheduleMainDto.getModifyTime());
		} else {
			writer.nullValue();
		}
		writer.name("nodeId");
		if (_ScheduleMainDto.getNodeId() != null) {
			writer.value(_ScheduleMainDto.getNodeId());
		} else {
			writer.nullValue();
		}
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Copies the string but drops every character whose code is 0, so "a", NUL, "b" becomes "ab";
	 * a null input maps to an empty string.
	 */
	@Override
	public String removeNullChar( String charString )
	{
		if (charString == null) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			for ( int i = 0; i < charString.length(); i++ ) {
				if ( charString.charAt(i) == 0 ) {
					sb.append("");
				} else {
					sb.append(charString.charAt(i));
				}
			}

			return sb.toString();
		}
	}

	// GSON Stream
	@Override
	public DataObject unmarshal(byte[] bytes, int length) throws Exception {
		// Parses into a new ScheduleMainDto; an empty array skips parsing and yields an empty DTO.
		ScheduleMainDto _ScheduleMainDto = new ScheduleMainDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
		return new ScheduleMainDto();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
				_ScheduleMainDto = (ScheduleMainDto)unmarshal(jr, _ScheduleMainDto);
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
		return _ScheduleMainDto;
	}
	/**
	 * Fills the caller's DTO and returns it, so fields absent from the JSON keep their old values;
	 * an empty array returns a new DTO instead.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dObject) throws Exception {
		ScheduleMainDto _ScheduleMainDto = (ScheduleMainDto)dObject;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
		return new ScheduleMainDto();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
				_ScheduleMainDto = (ScheduleMainDto)unmarshal(jr, _ScheduleMainDto);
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
		return _ScheduleMainDto;
	}
	/**
	 * Each name must have its value consumed in setField before the next nextName call, or the
	 * reader is out of step and throws.
	 */
	public DataObject unmarshal(JsonReader reader, ScheduleMainDto dObject) throws Exception {

		while(reader.hasNext())
		{
			String name = reader.nextName();
			setField(dObject, reader, name);
		}
		// Runs only after the loop, so it follows every setter call made while parsing.
		dObject.clearAllIsModified();
		return dObject;

	}

	/**
	 * Known values are read with nextString, which also returns the text of a number token; a JSON
	 * null is consumed with nextNull and leaves the field unchanged.
	 */
	protected void setField(ScheduleMainDto dObject, JsonReader reader, String name)  throws Exception {
		switch ( name ) {
			case "sId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setSId(reader.nextString());
				}
				break;
			case "sName":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setSName(reader.nextString());
				}
				break;
			case "userYn":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setUserYn(reader.nextString());
				}
				break;
			case "startTime":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setStartTime(reader.nextString());
				}
				break;
			case "endTime":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setEndTime(reader.nextString());
				}
				break;
			case "sTrigerId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setSTrigerId(reader.nextString());
				}
				break;
			case "targetId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setTargetId(reader.nextString());
				}
				break;
			case "modifyTime":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setModifyTime(reader.nextString());
				}
				break;
			case "nodeId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setNodeId(reader.nextString());
				}
				break;
				// Unlisted names go to the parent, which has to consume their value to keep the
				// reader in step.
				default :
				super.setField(dObject, reader, name);
				break;

		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public int unmarshal(byte[] bytes, int length, DataObject dataObject) {
		return -1;
	}

}
