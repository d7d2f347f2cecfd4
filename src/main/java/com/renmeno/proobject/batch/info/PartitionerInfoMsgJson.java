/*
 * Converts a PartitionerInfo to and from a UTF-8 JSON object with the keys name, chunkSize,
 * concurrentNum, partitionerClass, partitionerSvc and taskSeq. The byte-level marshal and
 * unmarshal methods open the outer object and delegate to the JsonWriter or JsonReader overloads,
 * which write or read the fields. Every value is written as a JSON string, and a null field is
 * written as "". On reading, setField consumes the value of each known key, and the reader loop
 * skips the value of any other key. The Node-based methods do no XML work.
 */
package com.renmeno.proobject.batch.info;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class PartitionerInfoMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	/**
	 * A DataObject that is not a PartitionerInfo throws ClassCastException at the cast, and a null
	 * object returns null.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		PartitionerInfo _PartitionerInfo = (PartitionerInfo) obj;

		if (_PartitionerInfo == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_PartitionerInfo, jw);
			jw.endObject();
			// Closing here flushes the buffered characters through to out; without it toByteArray
			// could return an incomplete document.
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

	/**
	 * Expects the caller to have opened the object. Fields are written in a fixed order, with
	 * nulls as "" and numbers as strings, so a chunkSize of 8 is written as "8".
	 */
	public void marshal(PartitionerInfo _PartitionerInfo, JsonWriter writer) throws Exception {
		writer.name("name");
		if(_PartitionerInfo.getName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_PartitionerInfo.getName()));
		}

		writer.name("chunkSize");
		if(_PartitionerInfo.getChunkSize() == null) {
			writer.value("");
		} else {
			writer.value(_PartitionerInfo.getChunkSize().toString());
		}

		writer.name("concurrentNum");
		if(_PartitionerInfo.getConcurrentNum() == null) {
			writer.value("");
		} else {
			writer.value(_PartitionerInfo.getConcurrentNum().toString());
		}

		writer.name("partitionerClass");
		if(_PartitionerInfo.getPartitionerClass() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_PartitionerInfo.getPartitionerClass()));
		}

		writer.name("partitionerSvc");
		if(_PartitionerInfo.getPartitionerSvc() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_PartitionerInfo.getPartitionerSvc()));
		}
		
		// taskSeq is a primitive, so it is always present; 42 is written as "42", which nextLong
		// in setField parses back.
		writer.name("taskSeq");
		writer.value(Long.toString(_PartitionerInfo.getTaskSeq()));

	}

	public void marshal(DataObject dataObject, org.w3c.dom.Node node) throws Exception {

		return;
	}

	/**
	 * Drops every U+0000 character, so "a\0b" becomes "ab"; null gives "".
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for	(int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x0)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * An empty array returns a new PartitionerInfo without parsing. Otherwise the result is a
	 * fresh object filled from the JSON.
	 */
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		PartitionerInfo _PartitionerInfo = new PartitionerInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new PartitionerInfo();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PartitionerInfo = (PartitionerInfo)unmarshal(jr, _PartitionerInfo);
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
		return _PartitionerInfo;
	}

	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	/**
	 * Same as above, but fills dto; empty input still returns a new PartitionerInfo rather than
	 * dto.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		PartitionerInfo	_PartitionerInfo = (PartitionerInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new PartitionerInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PartitionerInfo = (PartitionerInfo)unmarshal(jr, _PartitionerInfo);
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
		return _PartitionerInfo;
	}

	/**
	 * Requires beginObject to have been called. For a known key, setField consumes the value and
	 * the next token is NAME or END_OBJECT; for an unknown key nothing is consumed, so its value
	 * is skipped here. A repeated key overwrites the earlier value.
	 */
	public DataObject unmarshal(JsonReader reader, PartitionerInfo dto) throws Exception {
		String name = null;

		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}
		return (DataObject)dto;
	}

	/**
	 * The checks are not chained with else, but at most one name matches. An unknown name consumes
	 * no token.
	 */
	protected void setField(PartitionerInfo dto, JsonReader reader, String name) throws Exception {

		if( "name".equals(name) ) {
			dto.setName(reader.nextString());
		} 
		if( "chunkSize".equals(name) ) {
			// Leading and trailing spaces are trimmed before parsing, so " 8 " becomes 8. An empty
			// value reads back as null; any other value that is not an integer throws NumberFormatException.
			String chunkSize = reader.nextString().trim();
			dto.setChunkSize(chunkSize.isEmpty() ? null : new Integer(chunkSize));
		} 

		// Same trim and empty-to-null rule as chunkSize.
		if( "concurrentNum".equals(name) ) {
			String concurrentNum = reader.nextString().trim();
			dto.setConcurrentNum(concurrentNum.isEmpty() ? null : new Integer(concurrentNum));
		} 

		if( "partitionerClass".equals(name) ) {
			dto.setPartitionerClass(reader.nextString());
		} 

		if( "partitionerSvc".equals(name) ) {
			dto.setPartitionerSvc(reader.nextString());
		} 

		// nextLong accepts the quoted number written by marshal; "" throws NumberFormatException.
		if( "taskSeq".equals(name) ) {
			dto.setTaskSeq(reader.nextLong());
		} 
	}

	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {

		return null;
	}
}
