package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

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

public class DeferredFlushTraceMsgJson extends Message {

	/****************************************************************************************************/
	/********************************************** RECORD **********************************************/
	/****************************************************************************************************/

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DeferredFlushTrace _DeferredFlushTrace = (DeferredFlushTrace) obj;

		if(_DeferredFlushTrace == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			this.marshal(_DeferredFlushTrace, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		}finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}

	}

	public void marshal(DeferredFlushTrace _DeferredFlushTrace, JsonWriter writer) throws Exception {

		writer.name("DeferredFlushedSVCName");
		if(_DeferredFlushTrace.getDeferredFlushedSVCName() != null){
			writer.value(_DeferredFlushTrace.getDeferredFlushedSVCName());
		}else{
			writer.nullValue();
		}

		writer.name("timeStamp");
		writer.beginArray();
		for(int i=0; i<_DeferredFlushTrace.sizeTimeStamp(); i++) {
			writer.value(_DeferredFlushTrace.getTimeStamp(i));
		}
		writer.endArray();

	}

	/*************************************************************************************************/
	/******************************************** DTDL ***********************************************/
	/*************************************************************************************************/

	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception {

	}

	/*************************************************************************************************/
	/******************************************* COMMON **********************************************/
	/*************************************************************************************************/

	public String removeNullChar(String charString) {
		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') // null
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		DeferredFlushTrace _DeferredFlushTrace = new DeferredFlushTrace();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return new DeferredFlushTrace();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_DeferredFlushTrace = (DeferredFlushTrace) this.unmarshal(jr, _DeferredFlushTrace);
			jr.endObject();
			jr.close();
		}finally {

			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}

		return _DeferredFlushTrace;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		DeferredFlushTrace _DeferredFlushTrace = (DeferredFlushTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return new DeferredFlushTrace();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_DeferredFlushTrace = (DeferredFlushTrace) this.unmarshal(jr, _DeferredFlushTrace);
			jr.endObject();
			jr.close();
		}finally {

			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}

		return _DeferredFlushTrace;
	}

	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, DeferredFlushTrace dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();

			this.setField(dto, reader, name);

		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(DeferredFlushTrace dto, JsonReader reader, String name) throws Exception {

		switch(name) {
		case "DeferredFlushedSVCName" :
			if (reader.peek() != JsonToken.NULL) {
				dto.setDeferredFlushedSVCName(reader.nextString());
			}else{
				reader.nextNull(); // read null
			}
			break;

		case "timeStamp" :
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				while(reader.hasNext()){
					if (reader.peek() != JsonToken.NULL) {
						dto.addTimeStamp(reader.nextLong());
					}else{
						dto.addTimeStamp((Long)null); // null
						reader.nextNull(); // read null
					}
				}
				reader.endArray();
			}else{
				reader.nextNull(); // read null
			}
			break;

		default:
			reader.skipValue();
			break;
		}
	}

}
