/*
 * Converts an UnDeployResult to and from a JSON object with one numeric member, count, in the
 * message's encoding. marshal opens the object and lets the two-argument marshal write the member.
 * unmarshal opens the object, passes each member name to setField through the reader-based
 * unmarshal, then clears the modification flags. The two byte-array unmarshal overloads share this
 * path and differ only in whether a new object or the given one is filled.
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

public class UnDeployResultMsgJson extends Message 
{
	public byte[] marshal(DataObject obj) throws Exception 
	{
		UnDeployResult _UnDeployResult = (UnDeployResult) obj;
		
		if (_UnDeployResult==null) {
			// A null object gives a null result, not an empty JSON object.
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_UnDeployResult, jw);
			jw.endObject();
			
			// Closing flushes the buffered writer into the byte stream before its bytes are copied
			// out; without it the array could be truncated.
			jw.close();
		
			return out.toByteArray();
		} finally {
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}
	}

	public void marshal(UnDeployResult _UnDeployResult, JsonWriter writer) throws Exception 
	{
		writer.name("count");
		// count is a primitive int, so it is always written as a number and never as null, for
		// example {"count":3}.
		writer.value(_UnDeployResult.getCount());
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) 
	{
		// Removes every NUL character and maps null to an empty string; other characters keep
		// their order.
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
		UnDeployResult _UnDeployResult = new UnDeployResult();
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new object with count 0 without parsing.
		if(bytes.length <=0) return new UnDeployResult();
		try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				
				jr.beginObject();
				_UnDeployResult = (UnDeployResult) unmarshal( jr, _UnDeployResult);
				jr.endObject();
				jr.close();	
		} finally {
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}	
		
		return _UnDeployResult;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		UnDeployResult _UnDeployResult = (UnDeployResult) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// For empty input the passed dto is not filled; a new object is returned instead.
		if(bytes.length <=0) return new UnDeployResult();
		try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				
				jr.beginObject();
				_UnDeployResult = (UnDeployResult) unmarshal( jr, _UnDeployResult);
				jr.endObject();
				jr.close();	
		} finally {
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}	
		
		return _UnDeployResult;
	}
	
	public DataObject unmarshal(JsonReader reader, UnDeployResult dto) throws Exception {

		while(reader.hasNext())
		{
			String name = reader.nextName();
			
			setField(dto, reader, name);
		}
		
		// setCount marked count as modified while reading, so the flags are cleared to make a
		// freshly read object report no changes.
		dto.clearAllIsModified();

		return dto;
	}
	
	protected void setField(UnDeployResult dto, JsonReader reader, String name) throws Exception 
	{
		String key = name;
		switch(key.hashCode())
		{			
			case 94851343:
				if(key.equals("count"))
				{
					// nextInt throws when the value cannot be read as an int, for example 1.5; a
					// JSON null is consumed and leaves count unchanged.
					if(reader.peek() != JsonToken.NULL) 			{		dto.setCount(reader.nextInt());		return;	}
					else											{		reader.nextNull();								return;	}
				}
				break;
		}
		// Any other member is skipped, so extra fields in the input do not stop parsing.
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
