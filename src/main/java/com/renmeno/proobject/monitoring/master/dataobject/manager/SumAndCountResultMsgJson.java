/*
 * Converts a SumAndCountResult to and from JSON. It reuses the parent converter for the inherited
 * fields and SumAndCountMsgJson for the nested sumAndCount object. Writing emits the parent's
 * members first and then a sumAndCount member holding a nested object. Reading walks the members,
 * routing sumAndCount to the nested converter and every other name to the parent's setField. The
 * DOM and offset-based variants do nothing.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * SumAndCountResult
 */
public class SumAndCountResultMsgJson extends ActiveCommonResultMsgJson {


	public byte[] marshal(DataObject obj) throws Exception {
		// A null obj passes the cast and yields null; any other type throws ClassCastException.
		SumAndCountResult _SumAndCountResult = (SumAndCountResult) obj;
		if (_SumAndCountResult == null)  return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_SumAndCountResult, jw);
			jw.endObject();
			// Closing flushes the buffered characters into out before its bytes are copied.
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
				bw.close();
			}
		}
	}

	public void marshal(SumAndCountResult _SumAndCountResult, JsonWriter writer) throws Exception {
		// Parent members are written first, giving output shaped like {parent
		// members...,"sumAndCount":{"sum":10,"count":4}}.
		super.marshal(_SumAndCountResult, writer);

		
		com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountMsgJson __sumAndCount = new com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountMsgJson();
		// The member is omitted only when the nested object is null; reading such JSON leaves the
		// target's existing nested object in place.
		if(_SumAndCountResult.getSumAndCount() != null) {
			writer.name("sumAndCount");
			writer.beginObject();
			__sumAndCount.marshal(_SumAndCountResult.getSumAndCount(), writer);
			writer.endObject();
		}
		

	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null)		return "";

		StringBuffer sb = new StringBuffer();
		for(int i=0; i < charString.length(); i++) {
			if(charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();	
	}

	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		SumAndCountResult _SumAndCountResult = new SumAndCountResult();

		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array yields a new object without parsing; offset is not used.
		if(bytes.length <= 0)		return new SumAndCountResult();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SumAndCountResult = (SumAndCountResult) unmarshal(jr, _SumAndCountResult);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _SumAndCountResult;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SumAndCountResult _SumAndCountResult = (SumAndCountResult) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		// For empty input a new object is returned, not dto, so the caller's object is left
		// unchanged.
		if(bytes.length <= 0)		return new SumAndCountResult();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SumAndCountResult = (SumAndCountResult) unmarshal(jr, _SumAndCountResult);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _SumAndCountResult;
	}

	public DataObject unmarshal(JsonReader reader, SumAndCountResult dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Resets this class's sumAndCount_modified and isModified; the nested object's flags were
		// already reset by SumAndCountMsgJson's reader method.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(SumAndCountResult dto, JsonReader reader, String name) throws Exception {
		 switch(name) {

			// The value must be a JSON object; its braces are consumed here around the nested
			// converter, which fills a fresh SumAndCount that then replaces the held one through
			// setSumAndCount.
			case "sumAndCount" :
		com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountMsgJson __sumAndCountMsgJson = new com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountMsgJson();
	
				com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount ___SumAndCount = new com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount();
			reader.beginObject();
		dto.setSumAndCount((com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount)__sumAndCountMsgJson.unmarshal(reader, ___SumAndCount));			reader.endObject();
			
			break;

			 // Names other than sumAndCount are handed to the parent converter's setField.
			 default : super.setField(dto, reader, name); break;
		 }
	}
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
