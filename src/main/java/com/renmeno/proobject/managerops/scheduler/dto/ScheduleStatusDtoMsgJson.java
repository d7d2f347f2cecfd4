/*
 * Converts a ScheduleStatusDto to and from a JSON object using Gson's streaming API, with bytes
 * going through the inherited encoding. Writing opens one object, lets the parent write into it
 * first, then adds twelve fields in a fixed order. Reading accepts the names in any order, sends
 * the twelve known ones to setters and all others to the parent's setField, and then calls
 * clearAllIsModified. Every field but repeatCnt is written as a value or JSON null and read as a
 * string, while repeatCnt has no null branch when written and is read with nextInt.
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
 * Declares no fields of its own, and each call creates its own streams.
 */
public class ScheduleStatusDtoMsgJson extends ProManagerCommDtoMsgJson
{

	/**
	 * A non-ScheduleStatusDto argument throws ClassCastException; a null argument returns null
	 * rather than bytes.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		ScheduleStatusDto	_ScheduleStatusDto = (ScheduleStatusDto)obj;
		if (_ScheduleStatusDto == null)
            return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
				marshal(_ScheduleStatusDto, jw);
			jw.endObject();
			// This close flushes the buffered characters into out, which must happen before
			// toByteArray or the result may be incomplete.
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
	 * Runs inside an object the caller has opened, after the parent's pairs. Null getter results
	 * become JSON null, so every key is written even when empty: status null gives "status":null.
	 */
	public void marshal(ScheduleStatusDto _ScheduleStatusDto, JsonWriter writer) throws Exception {
		super.marshal(_ScheduleStatusDto, writer);

		// Write field data
		writer.name("sId");
		if (_ScheduleStatusDto.getSId() != null) {
			writer.value(_ScheduleStatusDto.getSId());
		} else {
			writer.nullValue();
		}
		writer.name("sExNum");
		if (_ScheduleStatusDto.getSExNum() != null) {
			writer.value(_ScheduleStatusDto.getSExNum());
		} else {
			writer.nullValue();
		}
		writer.name("startTime");
		if (_ScheduleStatusDto.getStartTime() != null) {
			writer.value(_ScheduleStatusDto.getStartTime());
		} else {
			writer.nullValue();
		}
		writer.name("modifyTime");
		if (_ScheduleStatusDto.getModifyTime() != null) {
			writer.value(_ScheduleStatusDto.getModifyTime());
		} else {
			writer.nullValue();
		}
		writer.name("status");
		if (_ScheduleStatusDto.getStatus() != null) {
			writer.value(_ScheduleStatusDto.getStatus());
		} else {
			writer.nullValue();
		}
		// No null branch here, so the key always carries the getter's value; a count of 3 is
		// written as "repeatCnt":3 and read back by nextInt as 3.
		writer.name("repeatCnt");
		writer.value(_ScheduleStatusDto.getRepeatCnt());
		writer.name("nextInvokeTime");
		if (_ScheduleStatusDto.getNextInvokeTime() != null) {
			writer.value(_ScheduleStatusDto.getNextInvokeTime());
		} else {
			writer.nullValue();
		}
		writer.name("nodeId");
		if (_ScheduleStatusDto.getNodeId() != null) {
			writer.value(_ScheduleStatusDto.getNodeId());
		} else {
			writer.nullValue();
		}
		writer.name("sName");
		if (_ScheduleStatusDto.getSName() != null) {
			writer.value(_ScheduleStatusDto.getSName());
		} else {
			writer.nullValue();
		}
		writer.name("targetId");
		if (_ScheduleStatusDto.getTargetId() != null) {
			writer.value(_ScheduleStatusDto.getTargetId());
		} else {
			writer.nullValue();
		}
		writer.name("exName3");
		if (_ScheduleStatusDto.getExName3() != null) {
			writer.value(_ScheduleStatusDto.getExName3());
		} else {
			writer.nullValue();
		}
		writer.name("exJobType");
		if (_ScheduleStatusDto.getExJobType() != null) {
			writer.value(_ScheduleStatusDto.getExJobType());
		} else {
			writer.nullValue();
		}
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Returns a copy without characters of code 0, for example "x", NUL, "y" becomes "xy"; null
	 * gives an empty string.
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
		// Parses into a fresh ScheduleStatusDto; an empty array returns an empty DTO without
		// touching the reader.
		ScheduleStatusDto _ScheduleStatusDto = new ScheduleStatusDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
		return new ScheduleStatusDto();

		try {
			// Bytes are decoded with the inherited encoding, so they must have been produced with
			// the same one or the text may be misread.
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			// The payload must start with a JSON object, otherwise beginObject throws and the
			// finally block still closes both readers.
			jr.beginObject();
				_ScheduleStatusDto = (ScheduleStatusDto)unmarshal(jr, _ScheduleStatusDto);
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
		return _ScheduleStatusDto;
	}
	/**
	 * Updates the DTO passed in, so fields missing from the JSON keep their current values; for an
	 * empty array a new DTO is returned instead of that one.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dObject) throws Exception {
		ScheduleStatusDto _ScheduleStatusDto = (ScheduleStatusDto)dObject;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0)
		return new ScheduleStatusDto();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
				_ScheduleStatusDto = (ScheduleStatusDto)unmarshal(jr, _ScheduleStatusDto);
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
		return _ScheduleStatusDto;
	}
	/**
	 * Consumes name/value pairs until the object ends; setField must read exactly one value per
	 * name or the next nextName call throws.
	 */
	public DataObject unmarshal(JsonReader reader, ScheduleStatusDto dObject) throws Exception {

		while(reader.hasNext())
		{
			String name = reader.nextName();
			setField(dObject, reader, name);
		}
		// Placed after the loop, so it comes after every setter call made during parsing.
		dObject.clearAllIsModified();
		return dObject;

	}

	/**
	 * Each known name reads its value and calls one setter; a JSON null is consumed with nextNull
	 * and the field keeps its previous value.
	 */
	protected void setField(ScheduleStatusDto dObject, JsonReader reader, String name)  throws Exception {
		switch ( name ) {
			case "sId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setSId(reader.nextString());
				}
				break;
			case "sExNum":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setSExNum(reader.nextString());
				}
				break;
			case "startTime":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setStartTime(reader.nextString());
				}
				break;
			case "modifyTime":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setModifyTime(reader.nextString());
				}
				break;
			case "status":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setStatus(reader.nextString());
				}
				break;
			case "repeatCnt":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					// nextInt also accepts a quoted number such as "3", but a fraction like 3.5 or
					// non-numeric text throws NumberFormatException and aborts the whole
					// unmarshal.
					dObject.setRepeatCnt(reader.nextInt());
				}
				break;
			case "nextInvokeTime":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setNextInvokeTime(reader.nextString());
				}
				break;
			case "nodeId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setNodeId(reader.nextString());
				}
				break;
			case "sName":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setSName(reader.nextString());
				}
				break;
			case "targetId":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setTargetId(reader.nextString());
				}
				break;
			case "exName3":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setExName3(reader.nextString());
				}
				break;
			case "exJobType":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {
					dObject.setExJobType(reader.nextString());
				}
				break;
				// Names not matched above go to the parent, which must consume their value so the
				// loop stays aligned.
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
