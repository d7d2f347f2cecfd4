/*
 * Converts UnDeployInfo to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the encoding inherited from the Message base class. The JSON is an object with one
 * "parameter" array. Each element is written and read by UnDeployInnerInfoMsgJson between that
 * element's object brackets. The DOM Node overloads and the int-returning unmarshal do no
 * conversion.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.proobject.model.dataobject.DataObject;

public class UnDeployInfoMsgJson extends com.renmeno.promapper.engine.base.Message{

	@Override
	public byte[] marshal(DataObject obj) throws Exception{
		// A null object yields null instead of bytes; the cast itself accepts null.
		UnDeployInfo _UnDeployInfo = (UnDeployInfo)obj;

		if( _UnDeployInfo == null ) {
			return null;
		}

		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;

		try{
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));
			jw = new com.google.gson.stream.JsonWriter(bw);

			jw.beginObject();
			marshal(_UnDeployInfo, jw);
			jw.endObject();
			// Closing the JsonWriter flushes the buffered writer into out, so it has to happen
			// before toByteArray.
			jw.close();

			return out.toByteArray();
		}finally{
			if( jw != null ) {
				jw.close();
			}
			if( bw != null ) {
				bw.close();
			}
		}
	}

	public void marshal(UnDeployInfo _UnDeployInfo, com.google.gson.stream.JsonWriter writer) throws Exception {
		writer.name("parameter");
		UnDeployInnerInfoMsgJson __parameter = new UnDeployInnerInfoMsgJson();
		writer.beginArray();
		// A null list and an empty list both give an empty array, and null elements become JSON
		// null, so [a, null] is written as [{...}, null].
		for(int i = 0; i < _UnDeployInfo.sizeParameter(); i++ ) {
			if( _UnDeployInfo.getParameter(i) != null ) {
				writer.beginObject();
				__parameter.marshal(_UnDeployInfo.getParameter(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}

	@Override
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception{
	}

	/**
	 * Drops every NUL character, so "a\0b" becomes "ab"; a null argument gives an empty string.
	 */
	public String removeNullChar( String charString ) {
		if( charString == null ) return "";
		StringBuffer sb = new StringBuffer();
		for( int i = 0; i < charString.length(); i++ ){
		    if( charString.charAt(i) == 0x0 ) {
		        sb.append("");
		    } else {
		        sb.append(charString.charAt(i));
		    }
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int mode)  throws Exception{
		UnDeployInfo _UnDeployInfo = new UnDeployInfo();

		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;

		// Empty input returns a fresh empty object without parsing; mode is not read.
		if (bytes.length <= 0) {
			return new UnDeployInfo();
		}
		
		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);

			jr.beginObject();
			_UnDeployInfo = (UnDeployInfo)unmarshal(jr, _UnDeployInfo);
			jr.endObject();
			jr.close();
		}finally{
			if( jr != null )
				jr.close();
			if( reader != null )
				reader.close();
		}

		return (DataObject)_UnDeployInfo;		
	}

	/**
	 * Fills the given dto and appends to any elements it already holds; empty input returns a new
	 * UnDeployInfo rather than dto.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		UnDeployInfo _UnDeployInfo = (UnDeployInfo)dto;

		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;

		if (bytes.length <= 0) {
			return new UnDeployInfo();
		}
		
		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);

			jr.beginObject();
			_UnDeployInfo = (UnDeployInfo)unmarshal(jr, _UnDeployInfo);
			jr.endObject();
			jr.close();
		}finally{
			if( jr != null )
				jr.close();
			if( reader != null )
				reader.close();
		}

		return (DataObject)_UnDeployInfo;		
	}

	@Override 
	public int unmarshal(byte[] bytes, int mode,  DataObject dataobject){
		return -1;
	}

	@Override
	public DataObject unmarshal(org.w3c.dom.Node node)  throws Exception{
		return null;
	}

	public DataObject unmarshal(com.google.gson.stream.JsonReader reader, UnDeployInfo dto)  throws Exception{
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto,reader,name);
		}
		// Lowers the flags that addParameter raised while reading, so a freshly parsed object
		// reports unmodified.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(UnDeployInfo dto, com.google.gson.stream.JsonReader reader, String name) throws Exception
	{
		switch( name ) {
				case "parameter":
					// A JSON null for the whole array is consumed and leaves the list unchanged.
					if( reader.peek() != com.google.gson.stream.JsonToken.NULL ) {
						reader.beginArray();
						UnDeployInnerInfoMsgJson __parameter = new UnDeployInnerInfoMsgJson();
						while(reader.hasNext()) {
							// Null array entries are consumed but not added, so [{...}, null,
							// {...}] reads back as two elements.
							if( reader.peek() != com.google.gson.stream.JsonToken.NULL ) {
								UnDeployInnerInfo ___UnDeployInnerInfo = new UnDeployInnerInfo();
								reader.beginObject();
								dto.addParameter((UnDeployInnerInfo)__parameter.unmarshal(reader, ___UnDeployInnerInfo));
								reader.endObject();
							} else {
								reader.nextNull();
							}
						}
						reader.endArray();
					} else {
						reader.nextNull();
					}
					return;
		}
		// Unknown names are skipped together with their value, so extra JSON fields do not stop
		// parsing.
		reader.skipValue();
	}
}
