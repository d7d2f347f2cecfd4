/*
 * Converts one ActiveAgent to and from the JSON fields agentName, ip, port, registerTime and utc,
 * using the inherited encoding for bytes. marshal(ActiveAgent, JsonWriter) and
 * unmarshal(JsonReader, ActiveAgent) work inside an object the caller has already opened, which is
 * how ActiveAgentListMsgJson nests agents in its array. The byte-level methods open and close that
 * object themselves. Reading goes name by name through setField, and the agent's modified flags
 * are cleared after the last name.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

public class ActiveAgentMsgJson extends Message
{
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		ActiveAgent _ActiveAgent = (ActiveAgent)obj;
		
		if (_ActiveAgent == null) return null;
		
		BufferedWriter	bw = null;
		JsonWriter 		jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			
			marshal(_ActiveAgent, jw);
			
			jw.endObject();
			// Closing first flushes the buffered writer, so the byte array holds the complete
			// document.
			jw.close();
			
			return out.toByteArray();
			
			
		} finally {
			
			if(jw != null)
				jw.close();
			if(bw != null)
				bw.close();
		}
		
	}
	
	public void marshal(ActiveAgent _ActiveAgent, JsonWriter writer) throws Exception
	{	
		writer.name("agentName");
		// Null strings are written as JSON null rather than left out, so every name is always
		// present in the output.
		if (_ActiveAgent.getAgentName() != null) {
			writer.value(_ActiveAgent.getAgentName());
		} else {
			writer.nullValue();
		}
		
		writer.name("ip");
		if (_ActiveAgent.getIp() != null) {
			writer.value(_ActiveAgent.getIp());
		} else {
			writer.nullValue();
		}
		
		// port and registerTime are written without a null check, as plain JSON values.
		writer.name("port");
		writer.value(_ActiveAgent.getPort());
		
		writer.name("registerTime");
		writer.value(_ActiveAgent.getRegisterTime());
		
		writer.name("utc");
		if (_ActiveAgent.getUtc() != null) {
			writer.value(_ActiveAgent.getUtc());
		} else {
			writer.nullValue();
		}
		
	}
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	/**
	 * Removes each '\0' character and turns null into an empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
        }
		
		StringBuffer	sb;
		
		sb = new StringBuffer();
		
        for ( int i = 0 ; i < charString.length() ; i++) {
              if (charString.charAt(i) == '\0') {
            	  sb.append("");
              } else {
            	  sb.append(charString.charAt(i));
              }
       } 
		
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int sizeOfBytes) throws Exception
	{
		
		ActiveAgent _ActiveAgent = new ActiveAgent();
		
		BufferedReader 	reader;
		JsonReader		jr;
		
		reader = null;
		jr = null;
		try {
		    // Empty input returns a new agent with default field values instead of failing.
		    if(bytes.length <= 0)
		      return new ActiveAgent();
		    
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(reader);
					
			jr.beginObject();			
			_ActiveAgent = (ActiveAgent) unmarshal(jr, _ActiveAgent);	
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

		return _ActiveAgent;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		// Fills the caller's agent, and names absent from the input keep their current values.
		// Empty input returns a new agent and leaves dto unchanged.
		ActiveAgent _ActiveAgent = (ActiveAgent) dto;
		BufferedReader 	reader;
		JsonReader		jr;
		
		reader = null;
		jr = null;
		try {
		    if(bytes.length <= 0)
		      return new ActiveAgent();
		    
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(reader);
					
			jr.beginObject();			
			_ActiveAgent = (ActiveAgent) unmarshal(jr, _ActiveAgent);	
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

		return _ActiveAgent;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
		
	}
	
	public DataObject unmarshal(JsonReader reader, ActiveAgent dto) throws Exception{
		
		String	name;

		while(reader.hasNext())
		{
			name =	reader.nextName();
			setField(dto, reader, name);
		}
		
		// Resets the flags the setters raised during reading, so a decoded agent reports no
		// changes.
		dto.clearAllIsModified();
		
		return dto;
		
	}
	
	protected void setField(ActiveAgent dto, JsonReader reader, String name) throws Exception
	{

		switch (name) {
		case "agentName":
			if(reader.peek() != JsonToken.NULL) {
				dto.setAgentName(reader.nextString());
			} else {
				reader.nextNull();
			}
			return;
		case "ip":
			if(reader.peek() != JsonToken.NULL) {
				dto.setIp(reader.nextString());
			} else {
				reader.nextNull();
			}
			
			return;
		case "port":
			if(reader.peek() != JsonToken.NULL) {
				// nextString accepts either a JSON number or a quoted one, and trim allows
				// surrounding spaces, so 8080 and " 8080 " both give 8080. A value outside -32768
				// to 32767, such as 40000, throws NumberFormatException.
				dto.setPort(Short.parseShort(reader.nextString().trim()));
			} else {
				reader.nextNull();
			}
			return;
		case "registerTime":
			if(reader.peek() != JsonToken.NULL) {
				// nextLong takes either a JSON number or a numeric string.
				dto.setRegisterTime(reader.nextLong());
			} else {
				reader.nextNull();
			}
			return;
		case "utc":
			if(reader.peek() != JsonToken.NULL) {
				// Parsed the same way as port, so it has the same short range.
				dto.setUtc(Short.parseShort(reader.nextString().trim()));
			} else {
				reader.nextNull();
			}
			return;
		default:				
			// Unknown names are skipped together with their whole value.
			reader.skipValue();
			return;
		}	
	}	
	
	@Override
	public int unmarshal(byte[] bytes, int sizeOfBytes, DataObject dataobject) {
		return -1;
	}

	
}
