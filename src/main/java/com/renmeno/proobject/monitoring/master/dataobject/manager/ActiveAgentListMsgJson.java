/*
 * Converts an ActiveAgentList to and from a JSON object of the form
 * {"ActiveAgentList":[{...},null,...]}, using the inherited encoding for bytes. The byte-level
 * marshal opens the outer object and hands the array to marshal(ActiveAgentList, JsonWriter),
 * which passes each element to ActiveAgentMsgJson. Reading mirrors this: unmarshal(JsonReader,
 * ...) sends each name to setField and then clears the modified flags. Callers of the JsonReader
 * and JsonWriter methods must already have entered the enclosing object.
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

public class ActiveAgentListMsgJson extends Message
{
	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		ActiveAgentList _ActiveAgentList = (ActiveAgentList)obj;
		
		if (_ActiveAgentList == null) return null;
		
		BufferedWriter	bw = null;
		JsonWriter 		jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			
			marshal(_ActiveAgentList, jw);
			
			jw.endObject();
			// Closing before toByteArray flushes the buffered writer into out, so the returned
			// bytes hold the whole document.
			jw.close();
			
			return out.toByteArray();
			
			
		} finally {
			
			if(jw != null)
				jw.close();
			if(bw != null)
				bw.close();
		}
		
	}
	
	/**
	 * Writes only the name and the array; the enclosing braces belong to the caller.
	 */
	public void marshal(ActiveAgentList _ActiveAgentList, JsonWriter writer) throws Exception
	{	
		
		writer.name("ActiveAgentList");
		// array type
		ActiveAgentMsgJson __ActiveAgentList = new ActiveAgentMsgJson();
		
		writer.beginArray();
		for(int i = 0; i < _ActiveAgentList.sizeActiveAgentList(); i++) {
			// Null entries reached through the live list are written as JSON null.
			if (_ActiveAgentList.getActiveAgentListList().get(i) != null) {
		        writer.beginObject();
		        __ActiveAgentList.marshal(_ActiveAgentList.getActiveAgentList(i), writer);
		        writer.endObject();
			} else {
				writer.nullValue();
			}
		}
	    
		writer.endArray();
		return;	
	}
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	/**
	 * Drops each '\0' character and maps null to an empty string, so "a\0b" becomes "ab".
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
		
		ActiveAgentList _ActiveAgentList = new ActiveAgentList();
		
		BufferedReader 	reader;
		JsonReader		jr;
		
		reader = null;
		jr = null;
		try {
		    // Empty input yields a new, empty list instead of a parse error.
		    if(bytes.length <= 0)
		      return new ActiveAgentList();
		    
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(reader);
					
			jr.beginObject();			
			_ActiveAgentList = (ActiveAgentList) unmarshal(jr, _ActiveAgentList);	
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

		return _ActiveAgentList;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		// Decodes into the caller's object. Because setField appends, entries already in dto stay
		// ahead of the decoded ones. Empty input returns a new object and leaves dto untouched.
		ActiveAgentList _ActiveAgentList = (ActiveAgentList) dto;
		BufferedReader 	reader;
		JsonReader		jr;
		
		reader = null;
		jr = null;
		try {
		    if(bytes.length <= 0)
		      return new ActiveAgentList();
		    
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(reader);
					
			jr.beginObject();			
			_ActiveAgentList = (ActiveAgentList) unmarshal(jr, _ActiveAgentList);	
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

		return _ActiveAgentList;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
		
	}
	
	public DataObject unmarshal(JsonReader reader, ActiveAgentList dto) throws Exception{
		
		String	name;

		while(reader.hasNext())
		{
			name =	reader.nextName();
			setField(dto, reader, name);
		}
		
		// Resets the list and element flags so that a freshly decoded object reports no changes.
		dto.clearAllIsModified();
		
		return dto;
		
	}
	
	protected void setField(ActiveAgentList dto, JsonReader reader, String name) throws Exception
	{

		switch (name) {
		case "ActiveAgentList":
			//array type
			if(reader.peek() != JsonToken.NULL){
			reader.beginArray();
			ActiveAgentMsgJson __ActiveAgentList = new ActiveAgentMsgJson();
			while (reader.hasNext())
			{
				
				// Null array entries are consumed and skipped, so a null written by marshal is
				// dropped and the later entries move down one index.
				if(reader.peek() != JsonToken.NULL){
				
					ActiveAgent ___ActiveAgent = new ActiveAgent();
					reader.beginObject();
					
					dto.getActiveAgentListList().add((ActiveAgent)__ActiveAgentList.unmarshal(reader, ___ActiveAgent));
	
					reader.endObject();
				}else{
					reader.nextNull();
				}
			}
			reader.endArray();
			}else{
				reader.nextNull();
			}
			
			return;
		default:				
			// Unknown names are skipped together with their whole value, so extra fields do not
			// break reading.
			reader.skipValue();
			return;
		}	
	}	
	
	@Override
	public int unmarshal(byte[] bytes, int sizeOfBytes, DataObject dataobject) {
		return -1;
	}

	
}
