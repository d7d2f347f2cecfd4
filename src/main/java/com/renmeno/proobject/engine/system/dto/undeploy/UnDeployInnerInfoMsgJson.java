/*
 * Converts an UnDeployInnerInfo to and from a JSON object with two string members, application and
 * serviceGroup, in the message's encoding. marshal opens the object and hands the writer to the
 * two-argument marshal, which writes both members. unmarshal opens the object and passes each
 * member name to setField through the reader-based unmarshal. It then resets the modification
 * state, so loading is not reported as a change.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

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

public class UnDeployInnerInfoMsgJson extends Message 
{
	public byte[] marshal(DataObject obj) throws Exception 
	{
		UnDeployInnerInfo _UnDeployInnerInfo = (UnDeployInnerInfo) obj;
		
		// A null object yields a null result rather than an empty JSON object.
		if (_UnDeployInnerInfo==null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_UnDeployInnerInfo, jw);
			jw.endObject();
			
			// Closing here flushes the BufferedWriter into the byte stream; reading the bytes
			// before that could give a truncated or empty array.
			jw.close();
		
			return out.toByteArray();
		} finally {
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}
	}

	public void marshal(UnDeployInnerInfo _UnDeployInnerInfo, JsonWriter writer) throws Exception 
	{
		// Both members are always written, as JSON null when the getter returns null, so the
		// output looks like {"application":"a","serviceGroup":null}.
		writer.name("application");
		if (_UnDeployInnerInfo.getApplication()!= null)
			writer.value(_UnDeployInnerInfo.getApplication());
		else
			writer.nullValue();
		
		writer.name("serviceGroup");
		if (_UnDeployInnerInfo.getServiceGroup()!= null)
			writer.value(_UnDeployInnerInfo.getServiceGroup());
		else
			writer.nullValue();
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) 
	{
		// Drops every NUL character and keeps the other characters in order, so the three
		// characters a, NUL, b become "ab"; null becomes an empty string.
		if (charString == null)
			return "";
		//문자열 Validation
		StringBuffer sb = new StringBuffer();
		for (int i =0; i< charString.length(); i++ )
		{
			if (charString.charAt(i) == 0x0)
			{
				sb.append("");
			}	
			else
			{
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
    }

	@Override
	public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception {
		UnDeployInnerInfo _UnDeployInnerInfo = new UnDeployInnerInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array gives a new empty object without parsing; a null array throws
		// NullPointerException at the length check.
		if(bytes.length <=0) return new UnDeployInnerInfo();
		try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				
				// The input must be one JSON object; beginObject and endObject throw if the top
				// level is something else or the object is left unfinished.
				jr.beginObject();
				_UnDeployInnerInfo = (UnDeployInnerInfo) unmarshal( jr, _UnDeployInnerInfo);
				jr.endObject();
				jr.close();	
		} finally {
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}	
		
		return _UnDeployInnerInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		UnDeployInnerInfo _UnDeployInnerInfo = (UnDeployInnerInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// For empty input a new object is returned and the passed dto is left untouched.
		if(bytes.length <=0) return new UnDeployInnerInfo();
		try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				
				jr.beginObject();
				_UnDeployInnerInfo = (UnDeployInnerInfo) unmarshal( jr, _UnDeployInnerInfo);
				jr.endObject();
				jr.close();	
		} finally {
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}	
		
		return _UnDeployInnerInfo;
	}
	
	public DataObject unmarshal(JsonReader reader, UnDeployInnerInfo dto) throws Exception {

		while(reader.hasNext())
		{
			// Consumes the member name; setField must then consume exactly one value so the next
			// hasNext sees the following name or the closing brace.
			String name = reader.nextName();
			
			setField(dto, reader, name);
		}
		
		// Resets the modification state after all members are read, so loading itself is not
		// reported as a change.
		dto.clearAllIsModified();

		return dto;
	}
	
	protected void setField(UnDeployInnerInfo dto, JsonReader reader, String name) throws Exception 
	{
		String key = name;
		switch(key.hashCode())
		{			
			case 1554253136:
				if(key.equals("application"))
				{
					// A JSON null is consumed and leaves the field at its current value instead of
					// setting it to null.
					if(reader.peek() != JsonToken.NULL) 			{		dto.setApplication(reader.nextString());		return;	}
					else											{		reader.nextNull();								return;	}
				}
				break;
			case 337848522:
				if(key.equals("serviceGroup"))
				{
					if(reader.peek() != JsonToken.NULL) 			{		dto.setServiceGroup(reader.nextString());		return;	}
					else											{		reader.nextNull();								return;	}
				}
				break;
		}
		// Any other member has its value skipped, so extra members in the input are ignored rather
		// than rejected.
		reader.skipValue();
	}
	
	@Override
	public int unmarshal(byte[] bytes, int startOffset, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
