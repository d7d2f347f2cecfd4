/*
 * Converts CpuContentTrace objects to and from JSON bytes using Gson's streaming JsonWriter and
 * JsonReader. It builds on the ServiceLogicTraceMsgJson converter, so parent fields are written
 * and read first. The byte-array marshal and unmarshal methods open one JSON object, hand off to
 * the stream-level overloads and close the streams. The stream-level overloads add cpuTime and
 * cpuContentTraceType to whatever the parent handles. The XML Node overloads and the offset-based
 * unmarshal do no conversion.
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

public class CpuContentTraceMsgJson extends ServiceLogicTraceMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast lets null through, so a null argument reaches the check below and yields null
		// rather than a JSON document.
		CpuContentTrace cpuContentTrace = (CpuContentTrace) obj;
		if(cpuContentTrace == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(cpuContentTrace, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
		}
	}
	
	public void marshal(CpuContentTrace cpuContentTrace, JsonWriter writer) throws Exception {
		super.marshal(cpuContentTrace, writer);
		// cpuTime is always written, but cpuContentTraceType is left out when null; on reading, an
		// absent key leaves that field as the new object had it.
		writer.name("cpuTime");							writer.value(cpuContentTrace.getCpuTime());
		if(cpuContentTrace.getCpuContentTraceType() != null) {
			writer.name("cpuContentTraceType");		writer.value(cpuContentTrace.getCpuContentTraceType());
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
		    // Each NUL character is dropped and all others are kept in order, so a, NUL, b becomes
		    // ab; a null input gives an empty string.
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
		CpuContentTrace cpuContentTrace = new CpuContentTrace();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty array returns a fresh empty CpuContentTrace without parsing; a null array fails
		// at this length check with a NullPointerException.
		if (bytes.length <= 0)
			return new CpuContentTrace();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			cpuContentTrace = (CpuContentTrace) unmarshal(jr, cpuContentTrace);
			jr.endObject();
			jr.close();

		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();

		}
		return cpuContentTrace;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Unlike the overload above, this fills the caller's object in place and returns it,
		// except that an empty array returns a new instance instead.
		CpuContentTrace cpuContentTrace = (CpuContentTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
			return new CpuContentTrace();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			cpuContentTrace = (CpuContentTrace) unmarshal(jr, cpuContentTrace);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return cpuContentTrace;
	}
	
	public DataObject unmarshal(JsonReader reader, CpuContentTrace dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Runs only after every key has been applied, so any modified flags raised by setter calls
		// during parsing are reset.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(CpuContentTrace dto, JsonReader reader, String name) throws Exception{
		switch(name) {
			// nextInt throws if the JSON value is not an integer, and nextString fails on a JSON
			// null; names not matched here go to the parent converter's setField.
			case "cpuTime":							dto.setCpuTime(reader.nextInt());					break;
			case "cpuContentTraceType" :		dto.setCpuContentTraceType(reader.nextString());			break;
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
