/*
 * Converts a ProObjectTrace tree to and from a JSON object with Gson's streaming API, using the
 * inherited encoding for bytes. marshal writes the three string fields when present, then a
 * children array, recursing into each child with a new instance of this class. Reading goes
 * through setField, which maps each JSON name onto a setter and passes the children array to
 * MsgJsonCustomizer. GuidBaseTraceMsgJson extends this class and hands its inherited fields to the
 * methods here.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.util.MsgJsonCustomizer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ProObjectTraceMsgJson extends com.renmeno.promapper.engine.base.Message {

	public byte[] marshal (DataObject obj) throws Exception {
		ProObjectTrace _ProObjectTrace = (ProObjectTrace) obj;
		if (_ProObjectTrace == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream ();
			bw = new BufferedWriter (new OutputStreamWriter (out, encoding));
				
			jw = new JsonWriter (bw);
			jw.beginObject ();
			marshal (_ProObjectTrace, jw);
			jw.endObject ();
			jw.close ();

			return out.toByteArray ();
		} finally {
			if (jw != null) { jw.close(); }
			if (bw != null) { bw.close(); }
		}
		
	}

	public void marshal (ProObjectTrace _ProObjectTrace, JsonWriter writer) throws Exception {
		// Null strings are left out entirely rather than written as JSON null.
		if (_ProObjectTrace.getTuid() != null) {
			writer.name ("tuid");
			writer.value (_ProObjectTrace.getTuid());
		}
		if (_ProObjectTrace.getServerName() != null) {
			writer.name ("serverName");
			writer.value (_ProObjectTrace.getServerName());
		}
		if (_ProObjectTrace.getProobjectTraceType() != null) {
			writer.name ("proobjectTraceType");
			writer.value (_ProObjectTrace.getProobjectTraceType());
		}
		
		// The children key is always written, so a trace with no children still yields an empty
		// array; e.g. a parent with one child whose only value is tuid "a" becomes
		// {"children":[{"tuid":"a","children":[]}]}.
		writer.name ("children");
		// A fresh base serializer handles children, so each child is written with only the
		// ProObjectTrace fields, whatever its runtime type.
		ProObjectTraceMsgJson __children = new ProObjectTraceMsgJson ();
		writer.beginArray ();
		for (int i=0 ; i<_ProObjectTrace.sizeChildren() ; i++) {
			// Null list entries are skipped, so the written array can be shorter than
			// sizeChildren().
			if (_ProObjectTrace.getChildrenList().get(i) == null) {
				continue;
			}
			writer.beginObject ();
			__children.marshal(_ProObjectTrace.getChildren(i), writer);
			writer.endObject ();
		}
		writer.endArray ();
	}
	
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception {}
	
	/**
	 * Returns a copy with NUL characters removed, or an empty string for null input.
	 */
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
	
	public DataObject unmarshal(byte [] bytes, int index) throws Exception {
		return MsgJsonCustomizer.unmarshal(bytes, encoding);
	}
	
	@Deprecated
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ProObjectTrace _ProObjectTrace = (ProObjectTrace) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(bytes.length <= 0) {
			return new ProObjectTrace();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_ProObjectTrace = (ProObjectTrace) unmarshal(jr, _ProObjectTrace);
			jr.endObject();
			
			jr.close();
		} finally {
			if (jr != null) { jr.close(); }
			if (reader != null) { reader.close(); }
		}
		
		return _ProObjectTrace;
	}
	
	@Deprecated
	public DataObject unmarshal(JsonReader reader, ProObjectTrace dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Resets the modified flags the setters raised during parsing.
		dto.clearAllIsModified();
		
		return dto;
	}
	
	protected void setField(ProObjectTrace dto, JsonReader reader, String name) throws Exception {		
		switch (name) {
		case "tuid":
			dto.setTuid(reader.nextString());
			break;
		case "serverName":
			dto.setServerName(reader.nextString());
			break;
		case "proobjectTraceType":
			dto.setProobjectTraceType(reader.nextString());
			break;
		case "children":
			reader.beginArray();
			// Decoded children are appended to whatever the list already holds rather than
			// replacing it.
			dto.getChildrenList().addAll(MsgJsonCustomizer.unmarshalProObjectTraceArray(reader, encoding));
			reader.endArray();
			break;
		default:
			// An unknown name is skipped along with its whole value, nested or not, so extra keys
			// do not stop parsing.
			reader.skipValue();
			break;
		}
	}
	
	@Deprecated
	public int unmarshal(byte[] bytes,int index, DataObject dataobject) {
		return	-1;
	}
	
	@Deprecated
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return	null;
	}
}
