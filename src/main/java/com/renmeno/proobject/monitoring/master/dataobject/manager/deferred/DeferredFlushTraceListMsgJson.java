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

public class DeferredFlushTraceListMsgJson extends Message {

	/****************************************************************************************************/
	/********************************************** RECORD **********************************************/
	/****************************************************************************************************/

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DeferredFlushTraceList _DeferredFlushTraceList = (DeferredFlushTraceList) obj;

		if(_DeferredFlushTraceList == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			this.marshal(_DeferredFlushTraceList, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		}finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}

	}

	public void marshal(DeferredFlushTraceList _DeferredFlushTraceList, JsonWriter writer) throws Exception {

		writer.name("serverName");
		if(_DeferredFlushTraceList.getServerName() != null){
			writer.value(_DeferredFlushTraceList.getServerName());
		}else{
			writer.nullValue();
		}

		writer.name("FlushTraceList");
		DeferredFlushTraceMsgJson __FlushTraceList = new DeferredFlushTraceMsgJson();
		writer.beginArray();
		for(int i=0; i<_DeferredFlushTraceList.sizeFlushTraceList(); i++) {
			if(_DeferredFlushTraceList.getFlushTraceListList().get(i) != null) {
				writer.beginObject();
				__FlushTraceList.marshal(_DeferredFlushTraceList.getFlushTraceList(i), writer);
				writer.endObject();				
			}else{
				writer.nullValue();
			}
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
		DeferredFlushTraceList _DeferredFlushTraceList = new DeferredFlushTraceList();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return new DeferredFlushTraceList();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_DeferredFlushTraceList = (DeferredFlushTraceList) this.unmarshal(jr, _DeferredFlushTraceList);
			jr.endObject();
			jr.close();
		}finally {

			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}

		return _DeferredFlushTraceList;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		DeferredFlushTraceList _DeferredFlushTraceList = (DeferredFlushTraceList) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) return new DeferredFlushTraceList();

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_DeferredFlushTraceList = (DeferredFlushTraceList) this.unmarshal(jr, _DeferredFlushTraceList);
			jr.endObject();
			jr.close();
		}finally {

			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}

		return _DeferredFlushTraceList;
	}

	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, DeferredFlushTraceList dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();

			this.setField(dto, reader, name);

		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(DeferredFlushTraceList dto, JsonReader reader, String name) throws Exception {

		switch(name) {

		case "serverName" :
			if (reader.peek() != JsonToken.NULL) {
				dto.setServerName(reader.nextString());
			}else{
				reader.nextNull(); // read null
			}
			break;

		case "FlushTraceList" :
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				DeferredFlushTraceMsgJson __FlushTraceList = new DeferredFlushTraceMsgJson();
				while(reader.hasNext()){
					if (reader.peek() != JsonToken.NULL) {
						DeferredFlushTrace ___DeferredFlushTrace = new DeferredFlushTrace();
						reader.beginObject();
						dto.getFlushTraceListList().add((DeferredFlushTrace) __FlushTraceList.unmarshal(reader, ___DeferredFlushTrace));
						reader.endObject();
					}else{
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
