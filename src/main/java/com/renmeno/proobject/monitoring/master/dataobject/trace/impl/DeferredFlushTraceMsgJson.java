package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ProObjectTraceMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeferredFlushTraceMsgJson extends ProObjectTraceMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		DeferredFlushTrace _DeferredFlushTrace = (DeferredFlushTrace)obj;

		if(_DeferredFlushTrace == null)
			 return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			// marshaling
			marshal(_DeferredFlushTrace, jw);

			jw.endObject();
			jw.close();

			return out.toByteArray();

		} finally {

			if(jw != null)
				jw.close();

			if(bw != null)
				bw.close();
		}
	}

	public void marshal(DeferredFlushTrace _DeferredFlushTrace, JsonWriter writer) throws Exception {

		super.marshal(_DeferredFlushTrace, writer);

		writer.name("DeferredFlushedSVCName");
		if(_DeferredFlushTrace.getDeferredFlushedSVCName() != null) {
			writer.value(_DeferredFlushTrace.getDeferredFlushedSVCName());
		}else writer.nullValue();

		writer.name("DeferredFlushedSize");
		if(_DeferredFlushTrace.getDeferredFlushedSize() != null) {
			writer.value(_DeferredFlushTrace.getDeferredFlushedSize());
		}else writer.nullValue();

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
	    if(charString == null) {
	    		return "";
	    }else {
	    		 StringBuffer sb = new StringBuffer();
	 	        for(int i=0; i<charString.length(); i++) {
	 	            char curChar = charString.charAt(i);
	 	            if(curChar=='\u0000') {
	 	                sb.append("");
	 	            }
	 	            else {
	 	                sb.append(charString.charAt(i));
	 	            }
	 	        }
	 	       return sb.toString();
	    }
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {

		DeferredFlushTrace _DeferredFlushTrace = new DeferredFlushTrace();
		BufferedReader reader = null;
		JsonReader jr = null;

		if( bytes.length <= 0 ) {
			return new DeferredFlushTrace();
		}

		try{

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_DeferredFlushTrace = (DeferredFlushTrace)this.unmarshal(jr, _DeferredFlushTrace);
			jr.endObject();
			jr.close();

		}finally{

			if(jr != null)
				jr.close();

			if(reader != null)
				reader.close();

		}

		return _DeferredFlushTrace;

	}


	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		DeferredFlushTrace _DeferredFlushTrace = (DeferredFlushTrace)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if( bytes.length <= 0 ) {
			return new DeferredFlushTrace();
		}

		try{

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_DeferredFlushTrace = (DeferredFlushTrace)this.unmarshal(jr, _DeferredFlushTrace);
			jr.endObject();
			jr.close();

		}finally{

			if(jr != null)
				jr.close();

			if(reader != null)
				reader.close();

		}

		return _DeferredFlushTrace;

	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, DeferredFlushTrace dto) throws Exception {
	    String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			this.setField(dto, reader, name);
		}

		dto.clearAllIsModified();
		return dto;

	}

	protected void setField(DeferredFlushTrace dto, JsonReader reader, String name) throws Exception{

		switch(name){

			case "DeferredFlushedSVCName":
				if(reader.peek() != JsonToken.NULL) {
					dto.setDeferredFlushedSVCName(reader.nextString());
				}else reader.nextNull();
				break;

			case "DeferredFlushedSize":
				if(reader.peek() != JsonToken.NULL) {
					dto.setDeferredFlushedSize(reader.nextString());
				}else reader.nextNull();
				break;

			default: super.setField(dto, reader, name); break;

		}
	}
}
