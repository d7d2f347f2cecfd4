/*
 * Turns a GuidBaseTrace into a JSON object and back with Gson's streaming writer and reader,
 * reusing ProObjectTraceMsgJson for the fields it inherits. On the write side, marshal(DataObject)
 * opens the outer object and calls the writer-level marshal, which first lets the parent write its
 * fields and then appends the six GuidBaseTrace fields. On the read side, both byte-array
 * unmarshal methods open the outer object and pass each name to setField through
 * unmarshal(JsonReader, ...). Names that setField does not match here go to the parent's setField.
 * Text is encoded and decoded with the inherited encoding field.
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

public class GuidBaseTraceMsgJson extends ProObjectTraceMsgJson {

	@Override
	public byte[] marshal (DataObject obj) throws Exception {
		// A null argument yields null bytes rather than an empty JSON object.
		GuidBaseTrace _GuidBaseTrace = (GuidBaseTrace) obj;
		if (_GuidBaseTrace == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream ();
			bw = new BufferedWriter (new OutputStreamWriter (out, encoding));
				
			jw = new JsonWriter (bw);
			jw.beginObject ();
			marshal (_GuidBaseTrace, jw);
			jw.endObject ();
			// Closing here flushes the BufferedWriter into out; reading the bytes before this
			// would return a partial or empty array.
			jw.close ();

			return out.toByteArray ();
		} finally {
			if (jw != null) { jw.close(); }
			if (bw != null) { bw.close(); }
		}
	}


	public void marshal (GuidBaseTrace _GuidBaseTrace, JsonWriter writer) throws Exception {
		// The parent's fields come first (its non-null strings and its children array), so the
		// GUID fields always follow them in the output.
		super.marshal(_GuidBaseTrace, writer);
		// Unlike the parent, which leaves out null strings, each field here is always written, as
		// an explicit JSON null when unset; e.g. a trace with only guid "g1" set still emits
		// "guidBaseTraceType":null.
		writer.name ("guidBaseTraceType");
		if (_GuidBaseTrace.getGuidBaseTraceType() != null) {
			writer.value (_GuidBaseTrace.getGuidBaseTraceType());
		} else {
			writer.nullValue();
		}
		writer.name ("guid");
		if (_GuidBaseTrace.getGuid() != null) {
			writer.value (_GuidBaseTrace.getGuid());
		} else {
			writer.nullValue();
		}
		writer.name ("timeStamp");
		// With no null branch, timeStamp is always written as a number, and setField reads it back
		// with nextLong.
		writer.value (_GuidBaseTrace.getTimeStamp()); // kdc primitive type
		writer.name ("state");
		if (_GuidBaseTrace.getState() != null) {
			writer.value (_GuidBaseTrace.getState());
		} else {
			writer.nullValue();
		}
		writer.name ("className");
		if (_GuidBaseTrace.getClassName() != null) {
			writer.value (_GuidBaseTrace.getClassName());
		} else {
			writer.nullValue();
		}
		writer.name ("methodName");
		if (_GuidBaseTrace.getMethodName() != null) {
			writer.value (_GuidBaseTrace.getMethodName());
		} else {
			writer.nullValue();
		}
	}
	
	@Override
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {}
	
	/**
	 * Copies the string while dropping every NUL character (code 0); null input returns an empty
	 * string.
	 */
	@Override
	public String removeNullChar(String charString) {
	    if (charString == null) return ""; //$NON-NLS-1$
	    StringBuffer sb = new StringBuffer();
	    for (int i=0; i<charString.length(); i++) {
	            if (charString.charAt(i) == 0) {
	                    sb.append(""); //$NON-NLS-1$
	            } else {
	                    sb.append(charString.charAt(i));
	            }
	    }
	    return sb.toString();
	}
	
	@Override
	public DataObject unmarshal (byte [] bytes, int index) throws Exception {
		GuidBaseTrace _GuidBaseTrace = new GuidBaseTrace();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a fresh, unpopulated trace without opening a reader.
		if(bytes.length <= 0) {
			return new GuidBaseTrace();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			// The instance created above is filled in place and returned.
			_GuidBaseTrace = (GuidBaseTrace) unmarshal(jr, _GuidBaseTrace);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		
		return _GuidBaseTrace;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Parsed fields land on the caller's object, so values it already holds survive unless the
		// JSON names them; empty input returns a new object and leaves dto untouched.
		GuidBaseTrace _GuidBaseTrace = (GuidBaseTrace) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new GuidBaseTrace();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_GuidBaseTrace = (GuidBaseTrace) unmarshal(jr, _GuidBaseTrace);
			jr.endObject();
			
			jr.close();
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		
		return _GuidBaseTrace;
	}

	public DataObject unmarshal(JsonReader reader, GuidBaseTrace dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Clears the modified flags the setters raised while parsing, so a freshly read object
		// reports no changes.
		dto.clearAllIsModified();
		
		return dto;
	}
	
	
	protected void setField(GuidBaseTrace dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "guidBaseTraceType":
			// Each field accepts an explicit null by consuming it and keeping the current value,
			// which matches the nulls that marshal writes.
			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
				dto.setGuidBaseTraceType(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "guid":
			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
				dto.setGuid(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "timeStamp":
			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
				dto.setTimeStamp(reader.nextLong());
			} else {
				reader.nextNull();
			}
			break;
		case "state":
			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
				dto.setState(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "className":
			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
				dto.setClassName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case "methodName":
			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
				dto.setMethodName(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		default:
			// Names not handled here, including tuid, serverName, proobjectTraceType and children,
			// fall through to the parent, which skips any name it does not know.
			super.setField(dto, reader, name);
			break;
		}
	}
	
	@Override
	public int unmarshal(byte[] bytes,int index, DataObject dataobject) {
		return	-1;
	}
	
	@Override
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return	null;
	}
}
