/*
 * Converts a ResourceCommon to and from a flat JSON object with the keys appName, sgName and
 * soName. marshal(DataObject) opens the object and writes the fields. The byte-array unmarshal
 * methods open the object, pass each key to setField, then clear the modification flags, so the
 * result reports no changed fields. setField is protected and typed on ResourceCommon so that
 * subclass handlers can pass their shared keys to it.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

import org.w3c.dom.Node;

/**
  * Resource Common Message Handler
  *
  */
public class ResourceCommonMsgJson extends Message{

	public ResourceCommonMsgJson() {
	}

	public byte[] marshal(DataObject obj) throws Exception {

		ResourceCommon _ResourceCommon = ( ResourceCommon ) obj;

		if(_ResourceCommon == null) {
			return null;
		}

		BufferedWriter bw =null;
		JsonWriter jw = null;
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal( _ResourceCommon, jw );

			jw.endObject();

			// Closing flushes the buffered writer into the byte stream; toByteArray must come
			// after this or trailing bytes could be missing.
			jw.close();

			return out.toByteArray();

		} finally {

			if( jw != null){
				jw.close();
			}

			if( bw != null){
				bw.close();
			}

		}

	}

	public void marshal(ResourceCommon _ResourceCommon, JsonWriter writer) throws Exception {
		// A field whose getter returns null is left out of the JSON rather than written as null.
		if(_ResourceCommon.getAppName() != null) {

			//appName
			writer.name("appName");
			writer.value(_ResourceCommon.getAppName());

		}
		if(_ResourceCommon.getSgName() != null) {

			//sgName
			writer.name("sgName");
			writer.value(_ResourceCommon.getSgName());

		}
		if(_ResourceCommon.getSoName() != null) {

			//soName
			writer.name("soName");
			writer.value(_ResourceCommon.getSoName());

		}
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}


	public String removeNullChar(String charString) {
		if (charString == null ) return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if( charString.charAt(i) == (char)0x00 ){
				sb.append("");
		    	}
			else{
				sb.append( charString.charAt(i) );
		    	}
		}

		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ResourceCommon _ResourceCommon = new ResourceCommon();
		BufferedReader reader =null;
		JsonReader jr = null;

		// bytes must not be null; empty input returns a fresh object, and the int argument is not
		// used.
		if(bytes.length <= 0) {
			return new ResourceCommon();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ResourceCommon = (ResourceCommon)unmarshal(jr, _ResourceCommon);
			jr.endObject();

			jr.close();
		}finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}

		return _ResourceCommon;
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ResourceCommon _ResourceCommon = (ResourceCommon)dto;
		BufferedReader reader =null;
		JsonReader jr = null;

		// Empty input returns a new object instead of dto, so callers should keep the return
		// value.
		if(bytes.length <=0){
			return new ResourceCommon();
		}

		try{

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ResourceCommon = (ResourceCommon)unmarshal(jr, _ResourceCommon);
			jr.endObject();

			jr.close();

		}finally{

			if( jr != null ){
				jr.close();
			}

			if( reader != null ){
				reader.close();
			}
		}

		return _ResourceCommon;
	}

	public DataObject unmarshal(JsonReader reader, ResourceCommon dto) throws Exception{

		while (reader.hasNext()) {
			String name = reader.nextName();

			setField( dto, reader, name);

		}

		// The setters used while reading raise the modified flags, so this reset makes a freshly
		// read object report no changes.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField( ResourceCommon dto, JsonReader reader, String name) throws Exception {

		switch (name) {

			case "appName":
				// nextString accepts a JSON string or number and stores a number as its text; a
				// JSON null or any other token makes it throw IllegalStateException.
				dto.setAppName(reader.nextString());
				break;

			case "sgName":
				dto.setSgName(reader.nextString());
				break;

			case "soName":
				dto.setSoName(reader.nextString());
				break;

			default:
				// Unknown keys, nested values included, are skipped so that extra data does not
				// stop reading.
				reader.skipValue();
				break;

		}

	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
