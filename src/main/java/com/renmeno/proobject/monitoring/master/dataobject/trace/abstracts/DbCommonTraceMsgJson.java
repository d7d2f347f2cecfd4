/*
 * Converts DbCommonTrace objects to and from JSON bytes with Gson's streaming API, building on the
 * DoTraceMsgJson converter for inherited fields. marshal(DataObject) wraps the stream-level
 * marshal in a single JSON object and returns the encoded bytes. Both byte-array unmarshal
 * overloads open the object and pass each key to setField, which handles the four database fields
 * and sends any other name to the parent. The XML Node methods and the offset-based unmarshal do
 * no conversion.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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

public class DbCommonTraceMsgJson extends DoTraceMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DbCommonTrace dbCommonTrace = (DbCommonTrace) obj;
		if(dbCommonTrace == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// encoding comes from the parent converter, and the same value is used when these
			// bytes are read back by the unmarshal overloads below.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dbCommonTrace, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
		}
	}
	
	public void marshal(DbCommonTrace dbCommonTrace, JsonWriter writer) throws Exception {
		super.marshal(dbCommonTrace, writer);
		// isAutoCommit is always written, but the three Strings are left out when null; on
		// reading, their setters are then never called, so they stay null.
		writer.name("isAutoCommit");							writer.value(dbCommonTrace.getIsAutoCommit());
		if(dbCommonTrace.getDataSourceName() != null) {
			writer.name("dataSourceName");		writer.value(dbCommonTrace.getDataSourceName());
		}
		if(dbCommonTrace.getDbUrl() != null) {
			writer.name("dbUrl");		writer.value(dbCommonTrace.getDbUrl());
		}
		if(dbCommonTrace.getDbCommonTraceType() != null) {
			writer.name("dbCommonTraceType");		writer.value(dbCommonTrace.getDbCommonTraceType());
		}
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}
	
    @Override
	public String removeNullChar(String charString) {
		if(charString == null) return "";
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < (charString).length(); i++)
		{
		    if((charString).charAt(i) == 0x00)
		    {
		        sb.append("");
		    }
		    else
		    {
			sb.append((charString).charAt(i));
                    }
		}

		return sb.toString();
	}
    
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DbCommonTrace dbCommonTrace = new DbCommonTrace();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input yields a fresh DbCommonTrace without parsing; a null array fails at this
		// length check.
		if (bytes.length <= 0)
			return new DbCommonTrace();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dbCommonTrace = (DbCommonTrace) unmarshal(jr, dbCommonTrace);
			jr.endObject();
			jr.close();

		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();

		}
		return dbCommonTrace;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Parses into the caller's object and returns it, except that empty input returns a new
		// instance and leaves the caller's object untouched.
		DbCommonTrace dbCommonTrace = (DbCommonTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
			return new DbCommonTrace();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dbCommonTrace = (DbCommonTrace) unmarshal(jr, dbCommonTrace);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return dbCommonTrace;
	}
	
	public DataObject unmarshal(JsonReader reader, DbCommonTrace dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Runs after all keys are read, so the flags raised by DbCommonTrace's setters during
		// parsing are lowered and its four fields no longer report as modified.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(DbCommonTrace dto, JsonReader reader, String name) throws Exception{
		switch(name) {
			// nextBoolean needs a JSON true or false, and nextString fails on a JSON null, so
			// input must follow marshal's layout for these keys.
			case "isAutoCommit":							dto.setIsAutoCommit(reader.nextBoolean());					break;
			case "dataSourceName" :		dto.setDataSourceName(reader.nextString());			break;
			case "dbUrl" :		dto.setDbUrl(reader.nextString());			break;
			case "dbCommonTraceType" :		dto.setDbCommonTraceType(reader.nextString());			break;
			default:														super.setField(dto, reader, name); 		break;
		}
	}
	
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
