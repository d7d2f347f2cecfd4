/*
 * Converts a ServiceCondition, a subtype of ResourceCommon, to and from JSON by reusing the parent
 * handler's field logic, so the JSON carries the same keys: appName, sgName and soName. The
 * byte-array entry points are overridden to create and cast to ServiceCondition. The per-field
 * work goes through the ServiceCondition overloads here, which pass everything on to
 * ResourceCommonMsgJson.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
  * Service Condition Message Handler
  *
  */
public class ServiceConditionMsgJson extends ResourceCommonMsgJson{

	public ServiceConditionMsgJson() {
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		// The cast runs before the null check: another DataObject type throws ClassCastException,
		// and null returns null.
		ServiceCondition _ServiceCondition = ( ServiceCondition ) obj;

		if(_ServiceCondition == null) {
			return null;
		}

		BufferedWriter bw =null;
		JsonWriter jw = null;
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			// The static type picks the ServiceCondition overload, which writes the parent's three
			// fields.
			marshal( _ServiceCondition, jw );

			jw.endObject();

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

	public void marshal(ServiceCondition _ServiceCondition, JsonWriter writer) throws Exception {
		// Extends
		super.marshal(_ServiceCondition, writer);
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}


	@Override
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

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ServiceCondition _ServiceCondition = new ServiceCondition();
		BufferedReader reader =null;
		JsonReader jr = null;

		// Empty input returns a new ServiceCondition without any parsing; bytes must not be null,
		// and the int argument is not used.
		if(bytes.length <= 0) {
			return new ServiceCondition();
		}

		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			// The static type ServiceCondition picks the overload below rather than the inherited
			// ResourceCommon one, so the result keeps its subtype.
			_ServiceCondition = (ServiceCondition)unmarshal(jr, _ServiceCondition);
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

		return _ServiceCondition;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ServiceCondition _ServiceCondition = (ServiceCondition)dto;
		BufferedReader reader =null;
		JsonReader jr = null;

		// Empty input returns a new object instead of dto.
		if(bytes.length <=0){
			return new ServiceCondition();
		}

		try{

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ServiceCondition = (ServiceCondition)unmarshal(jr, _ServiceCondition);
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

		return _ServiceCondition;
	}

	public DataObject unmarshal(JsonReader reader, ServiceCondition dto) throws Exception{

		while (reader.hasNext()) {
			String name = reader.nextName();

			setField( dto, reader, name);

		}

		// Apart from the parameter type, this loop and reset do the same as the inherited reader.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField( ServiceCondition dto, JsonReader reader, String name) throws Exception {

		switch (name) {

			default:
				// Every key, known or unknown, goes to the parent's setField, which sets the three
				// shared fields and skips the rest.
				super.setField(dto, reader, name);
				break;

		}

	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
