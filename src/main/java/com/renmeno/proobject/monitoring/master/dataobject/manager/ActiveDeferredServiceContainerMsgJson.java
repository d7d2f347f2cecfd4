/*
 * Converts an ActiveDeferredServiceContainer to and from JSON bytes with Gson's streaming
 * JsonWriter and JsonReader, using the inherited encoding for the text. On the way out,
 * marshal(DataObject) opens the root object and hands the writer to marshal(container, writer),
 * which writes the deferredWaitContainer and deferredFlushContainer arrays through the element
 * serializers. On the way in, the byte-array unmarshal methods open the root object and call
 * unmarshal(reader, dto), which sends each field name to setField and then clears the container's
 * modified flags. The element serializers only read and write fields, so the caller always opens
 * and closes the braces around each element.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTraceList;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTraceListMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredWaitTraceList;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredWaitTraceListMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ActiveDeferredServiceContainerMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so a null argument gives a null result, and an
		// object of another type throws ClassCastException.
		ActiveDeferredServiceContainer _ActiveDeferredServiceContainer = (ActiveDeferredServiceContainer)obj;
		if(_ActiveDeferredServiceContainer == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_ActiveDeferredServiceContainer, jw);
			jw.endObject();
			// Closing the JsonWriter flushes the buffered writer chain into out; without it,
			// toByteArray could return an empty or truncated array.
			jw.close();

			return out.toByteArray();
			
		}finally{
			if(jw != null) jw.close();

			if(bw != null) bw.close();
		}
	}
	/**
	 * Writes both arrays into an object the caller has already begun, so it can be nested inside a
	 * larger document.
	 */
	public void marshal(ActiveDeferredServiceContainer _ActiveDeferredServiceContainer, JsonWriter writer) throws Exception {

		writer.name("deferredWaitContainer");
		DeferredWaitTraceListMsgJson __deferredWaitContainer = new DeferredWaitTraceListMsgJson();
		writer.beginArray();
		for(int i = 0 ; i< _ActiveDeferredServiceContainer.sizeDeferredWaitContainer() ; ++i){
			// A null element is written as JSON null so array positions are kept; setField drops
			// nulls on read, so a list [a, null, b] comes back as [a, b].
			if(_ActiveDeferredServiceContainer.getDeferredWaitContainerList().get(i) == null){
				writer.nullValue();
			}else{
				// The element serializer writes only the fields, so the braces for each element
				// are opened and closed here.
				writer.beginObject();
				__deferredWaitContainer.marshal(_ActiveDeferredServiceContainer.getDeferredWaitContainer(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("deferredFlushContainer");
		DeferredFlushTraceListMsgJson __deferredFlushContainer = new DeferredFlushTraceListMsgJson();
		writer.beginArray();
		for(int i = 0 ; i< _ActiveDeferredServiceContainer.sizeDeferredFlushContainer() ; ++i){
			if(_ActiveDeferredServiceContainer.getDeferredFlushContainerList().get(i) == null){
				writer.nullValue();
			}else{
				writer.beginObject();
				__deferredFlushContainer.marshal(_ActiveDeferredServiceContainer.getDeferredFlushContainer(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception{
	}

	/**
	 * Copies every character except U+0000 and returns "" for null; for example "a\0b" becomes
	 * "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			for (int index = 0; index < charString.length(); index++) {
				if (charString.charAt(index) == (char) 0) {
					sb.append("");
				} else {
					sb.append(charString.charAt(index));
				}
			}
			return sb.toString();
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject){
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception{
		return null;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception{

		ActiveDeferredServiceContainer _ActiveDeferredServiceContainer = new ActiveDeferredServiceContainer();
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input returns a new empty container without parsing anything.
		if(bytes.length <= 0) return new ActiveDeferredServiceContainer();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);

			// The input must start with a JSON object; otherwise JsonReader throws.
			jr.beginObject();

			_ActiveDeferredServiceContainer = (ActiveDeferredServiceContainer)unmarshal(jr, _ActiveDeferredServiceContainer);

			jr.endObject();
			jr.close();

		}finally{
			if(jr != null) jr.close();

			if(reader != null) reader.close();
		}

		return _ActiveDeferredServiceContainer;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		// Fills the given dto in place, and elements are appended to its existing lists rather
		// than replacing them; with empty input, however, a new container is returned and dto is
		// left untouched.
		ActiveDeferredServiceContainer _ActiveDeferredServiceContainer = (ActiveDeferredServiceContainer)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new ActiveDeferredServiceContainer();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);

			jr.beginObject();

			_ActiveDeferredServiceContainer = (ActiveDeferredServiceContainer)unmarshal(jr, _ActiveDeferredServiceContainer);

			jr.endObject();
			jr.close();

		}finally{
			if(jr != null) jr.close();

			if(reader != null) reader.close();
		}

		return _ActiveDeferredServiceContainer;
	}

	/**
	 * Each name must be followed by setField consuming exactly one value, or the reader loses its
	 * place; clearing the modified flags afterwards makes a freshly read object report no changes.
	 */
	public DataObject unmarshal(JsonReader reader, ActiveDeferredServiceContainer dto) throws Exception{

		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A known name takes an array or null, and any other name has its value skipped; for example
	 * {"x":1,"deferredWaitContainer":[]} ignores x.
	 */
	protected void setField(ActiveDeferredServiceContainer dto, JsonReader reader, String name) throws Exception {
		switch(name){
			case "deferredWaitContainer":
				// A JSON null for the whole field is consumed and leaves the list as it was.
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					DeferredWaitTraceListMsgJson __deferredWaitContainer = new DeferredWaitTraceListMsgJson();
					while(reader.hasNext()){
						// Null array entries are consumed and not added, so later elements shift
						// down one index.
						if (reader.peek() != JsonToken.NULL) {
							DeferredWaitTraceList ___DeferredWaitTraceList = new DeferredWaitTraceList();
							reader.beginObject();
							dto.getDeferredWaitContainerList().add((DeferredWaitTraceList)__deferredWaitContainer.unmarshal(reader,___DeferredWaitTraceList));
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				}else{
					reader.nextNull();
				}
				break;
			case "deferredFlushContainer":
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					DeferredFlushTraceListMsgJson __deferredFlushContainer = new DeferredFlushTraceListMsgJson();
					while(reader.hasNext()){
						if (reader.peek() != JsonToken.NULL) {
							DeferredFlushTraceList ___DeferredFlushTraceList = new DeferredFlushTraceList();
							reader.beginObject();
							dto.getDeferredFlushContainerList().add((DeferredFlushTraceList)__deferredFlushContainer.unmarshal(reader,___DeferredFlushTraceList));
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				}else{
					reader.nextNull();
				}
				break;
			default:
				reader.skipValue();
		}
	}

}
