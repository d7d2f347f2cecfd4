/*
 * Converts a SystemParameterGetResult to and from JSON bytes with Gson's streaming writer and
 * reader, in the charset held by the inherited encoding field. Writing produces one object with a
 * "parameter" array whose entries are filled by ParameterChangeInfoMsgJson. Reading walks the
 * object's names, appends parsed entries through getParameterList, then clears every change flag
 * so the result starts unmodified. The DOM variants and the offset-taking variant that fills a
 * given object return null or -1 without reading.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class SystemParameterGetResultMsgJson extends com.renmeno.promapper.engine.base.Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {	
		SystemParameterGetResult _SystemParameterGetResult = (SystemParameterGetResult) obj;
		if(_SystemParameterGetResult == null) {
			return null;
		}	
		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));
			jw = new com.google.gson.stream.JsonWriter(bw); 
			
			jw.beginObject();
			marshal(_SystemParameterGetResult, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out; without it toByteArray could miss the
			// buffered text.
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

	public void marshal(SystemParameterGetResult _SystemParameterGetResult, com.google.gson.stream.JsonWriter writer) throws Exception {
		// Writes the list as a JSON array; a null entry, reachable only by adding through
		// getParameterList, becomes JSON null. Each entry's braces are written here and the
		// element converter writes only its fields.
		writer.name("parameter");
		com.renmeno.proobject.engine.system.dto.ParameterChangeInfoMsgJson __parameter;
		__parameter = new com.renmeno.proobject.engine.system.dto.ParameterChangeInfoMsgJson();
		writer.beginArray();
		for(int i = 0, e = _SystemParameterGetResult.sizeParameter() ; i < e ;++i ) {
			if (_SystemParameterGetResult.getParameterList().get(i) != null) {
				writer.beginObject();	
				__parameter.marshal(_SystemParameterGetResult.getParameter(i),writer);
				writer.endObject();	
			} else {
				writer.nullValue();
			}	
		}
		writer.endArray(); 	
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Removes every '\0' char, so "a\0b" gives "ab"; null input yields an empty string.
	 */
	public String removeNullChar( String charString ) {

		if( charString == null ) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for( int _i = 0 ; _i < charString.length() ; ++_i ) {

			if( charString.charAt(_i) == '\0' ) {
				sb.append("");
			}
			else {
				sb.append(charString.charAt(_i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] chars, int offset)throws Exception {
		SystemParameterGetResult _SystemParameterGetResult = new SystemParameterGetResult();
		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		if( chars.length <= 0 ){
			return new SystemParameterGetResult();
		}
		
		try {
			reader = new  java.io.BufferedReader(new java.io.InputStreamReader( new java.io.ByteArrayInputStream( chars ), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);	
			jr.beginObject() ;
			_SystemParameterGetResult = (SystemParameterGetResult)unmarshal(jr, _SystemParameterGetResult);
			jr.endObject() ;
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}		
		}
		
		
		return _SystemParameterGetResult;
		
	}
	
	@Override
	public int unmarshal( byte[] chars, int offset, DataObject dataobject)  {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node current) throws Exception {
		return null;
	}

	/**
	 * Fills the given dto instead of a new one, so entries it already holds stay and parsed
	 * entries are appended after them; empty input returns a new object and leaves dto untouched.
	 */
	public DataObject unmarshal( byte[] chars, DataObject dto ) throws Exception {

    	SystemParameterGetResult _SystemParameterGetResult = (SystemParameterGetResult)dto;
		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		if( chars.length <= 0 ){
			return new SystemParameterGetResult();
		}
		try {
			reader = new  java.io.BufferedReader(new java.io.InputStreamReader( new java.io.ByteArrayInputStream( chars ), encoding)) ;
			jr = new com.google.gson.stream.JsonReader(reader);	
			jr.beginObject() ;
			_SystemParameterGetResult = (SystemParameterGetResult)unmarshal(jr, _SystemParameterGetResult);
			jr.endObject() ;
			jr.close();      
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}		
		}
		
		return _SystemParameterGetResult;
	}
	
	/**
	 * Runs inside the current object until its last name; clearAllIsModified runs after all
	 * fields, so the appended entries report unmodified.
	 */
	public DataObject unmarshal(com.google.gson.stream.JsonReader reader,SystemParameterGetResult dto) throws Exception {
		
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto,reader, name) ;
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A JSON null for "parameter" leaves the list as it is, and null array elements are consumed
	 * and dropped, so [{...}, null, {...}] adds two entries. The return after that case stops
	 * skipValue from consuming the next name.
	 */
	protected void setField(SystemParameterGetResult dto, com.google.gson.stream.JsonReader reader, String name) throws Exception {
		switch(name) {
		case "parameter":
		if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
			reader.beginArray();
			com.renmeno.proobject.engine.system.dto.ParameterChangeInfoMsgJson __parameter;
			__parameter = new com.renmeno.proobject.engine.system.dto.ParameterChangeInfoMsgJson();
			while(reader.hasNext()) {
				if( reader.peek() != com.google.gson.stream.JsonToken.NULL ) {
					com.renmeno.proobject.engine.system.dto.ParameterChangeInfo ___ParameterChangeInfo = new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo(); 
				 	reader.beginObject();
				 	dto.getParameterList().add((com.renmeno.proobject.engine.system.dto.ParameterChangeInfo)__parameter.unmarshal(reader,___ParameterChangeInfo));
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
		break;
		}
		// unknown fields are skipped
		 reader.skipValue();
	}
}
