/*
 * Converts a HotDeployPrepareServiceGroupResult to and from UTF-8 JSON with Gson's streaming
 * JsonWriter and JsonReader. marshal(DataObject) opens a top-level object and passes the writer to
 * the field writer, which emits count, a success array and an exception array. The byte-array
 * unmarshal methods open the outer object and pass the reader to unmarshal(JsonReader, ...). That
 * method feeds each name to setField, which appends array elements to the object's lists.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class HotDeployPrepareServiceGroupResultMsgJson extends Message   {

	/**
	 * Writes the fields directly into the top-level object with no "dto" wrapper, e.g.
	 * {"count":1,"success":[true],"exception":["x"]}.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		HotDeployPrepareServiceGroupResult _DeployServiceGroupResult = (HotDeployPrepareServiceGroupResult) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DeployServiceGroupResult, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out before toByteArray reads it; the
			// finally block closes again on the error path.
			jw.close();
			
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
		
	}

	public void marshal(HotDeployPrepareServiceGroupResult _DeployServiceGroupResult, JsonWriter writer)
			throws Exception {

		writer.name("count");
		writer.value(_DeployServiceGroupResult.getCount());
		writer.name("success");
		writer.beginArray();
		for (int i = 0; i < _DeployServiceGroupResult.sizeSuccess(); i++) {
			writer.value(_DeployServiceGroupResult.getSuccess(i));
		}
		writer.endArray();
		writer.name("exception");
		writer.beginArray();
		// Null entries are skipped, so the array can be shorter than sizeException; each written
		// string has its NUL characters removed.
		for (int i = 0; i < _DeployServiceGroupResult.sizeException(); i++) {
			if(_DeployServiceGroupResult.getException(i) != null){
				{
					if(_DeployServiceGroupResult.getException(i) == null){
						writer.value("");
					}else{
						writer.value(removeNullChar(_DeployServiceGroupResult.getException(i)));
					}
				}
			}
		}
		writer.endArray();
	}

	public String removeNullChar(String charString){
		if(charString == null){
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++){
			if(charString.charAt(i) == 0x00){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		
		return -1;
	}

	/**
	 * Expects the fields nested under a top-level "dto" key and skips every other key. Empty input
	 * returns a new empty object. The offset i is not used. Bytes are decoded as UTF-8.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		HotDeployPrepareServiceGroupResult _DeployServiceGroupResult = new HotDeployPrepareServiceGroupResult();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new HotDeployPrepareServiceGroupResult();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			while (jr.hasNext()) {
				String name = jr.nextName();
				if (name.equals("dto")) {
					jr.beginObject();
					_DeployServiceGroupResult = (HotDeployPrepareServiceGroupResult) unmarshal(jr, _DeployServiceGroupResult);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();

		}
		return _DeployServiceGroupResult;
	}

	/**
	 * Reads the fields from the top level of the JSON, not from under "dto", into the given
	 * object, so list entries are appended to what it already holds. Empty input returns a new
	 * object instead of dto.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto)
			throws Exception {
		HotDeployPrepareServiceGroupResult _DeployServiceGroupResult = (HotDeployPrepareServiceGroupResult) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new HotDeployPrepareServiceGroupResult();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			while (jr.hasNext()) {
				_DeployServiceGroupResult = (HotDeployPrepareServiceGroupResult) unmarshal(jr, _DeployServiceGroupResult);
			}
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();

		}
		return _DeployServiceGroupResult;
	}

	/**
	 * Consumes names until the current object ends, so the caller must have entered the object and
	 * must close it afterwards.
	 */
	public DataObject unmarshal(JsonReader reader,
			HotDeployPrepareServiceGroupResult dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		return dto;
	}

	/**
	 * count replaces the current value, while each element of success or exception is appended
	 * through addSuccess or addException. A JSON null inside exception makes nextString throw.
	 */
	protected void setField(HotDeployPrepareServiceGroupResult dto, JsonReader reader, String name)
			throws Exception {

		if("count".equals(name)){
			dto.setCount((int)reader.nextInt());;
		}
		if("success".equals(name)){
			reader.beginArray();
			while (reader.hasNext()) {
				dto.addSuccess((boolean)reader.nextBoolean());;
			}
			reader.endArray();
		}
		if("exception".equals(name)){
			reader.beginArray();
			while (reader.hasNext()) {
				dto.addException((String)reader.nextString());;
			}
			reader.endArray();
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		
		return null;
	}
}
