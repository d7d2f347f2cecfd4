/*
 * Converts a DeployServiceGroupInfo to and from UTF-8 JSON bytes using Gson's streaming JsonWriter
 * and JsonReader. marshal opens a root object and hands off to the field writer, which emits the
 * scalar fields and three string arrays, replacing nulls with 0 or an empty string and stripping
 * NUL characters. The byte unmarshal methods look only inside a top-level "dto" object, pass each
 * name to setField through unmarshal(JsonReader, ...), and skip every other root key. XML
 * conversion is not supported.
 */
package com.renmeno.proobject.engine.system.dto;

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

public class DeployServiceGroupInfoMsgJson extends Message{

	public DeployServiceGroupInfoMsgJson(){
		super();
	}

	@Override
	public byte[] marshal(DataObject dataobject) throws Exception{
		// A DataObject of another type fails here with ClassCastException.
		DeployServiceGroupInfo _DeployServiceGroupInfo = (DeployServiceGroupInfo)dataobject;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new  BufferedWriter(new OutputStreamWriter(out,Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_DeployServiceGroupInfo,jw);

			jw.endObject();
			// Closing before toByteArray flushes the BufferedWriter and OutputStreamWriter into
			// out; without it the returned array could miss buffered bytes.
			jw.close();

			return out.toByteArray();
		} finally{
        	// The finally closes the writers when marshalling throws; on success they are closed a
        	// second time.
        	if(jw != null){
        		jw.close();
        	}

        	if (bw != null){
        		bw.close();
        	}
        }
	}


	/**
	 * Writes fields into an object the caller has already begun, and the caller must also end it.
	 * Field order is fixed: buildVersion, deployRevision, count, applicationConfigPath, then the
	 * three arrays.
	 */
	public void marshal(DeployServiceGroupInfo _DeployServiceGroupInfo, JsonWriter writer) throws Exception{
		writer.name("buildVersion");
		if( _DeployServiceGroupInfo.getBuildVersion() == null){
			// A null build version, like a null deploy revision below, is written as the number 0
			// rather than JSON null.
			writer.value(0L);
		}else{
			writer.value(_DeployServiceGroupInfo.getBuildVersion());
		}


		writer.name("deployRevision");
		if( _DeployServiceGroupInfo.getDeployRevision() == null){
			writer.value(0L);
		}else{
			writer.value(_DeployServiceGroupInfo.getDeployRevision());
		}


		writer.name("count");
		writer.value(_DeployServiceGroupInfo.getCount());


		writer.name("applicationConfigPath");
		if(_DeployServiceGroupInfo.getApplicationConfigPath() == null){
			writer.value("");
		}else {
			writer.value(removeNullChar(_DeployServiceGroupInfo.getApplicationConfigPath()));
		}


		writer.name("serviceGroup");
		writer.beginArray();
		for (int i = 0; i < _DeployServiceGroupInfo.sizeServiceGroup(); i++) {
			// Null elements are left out, so the written array can be shorter than
			// sizeServiceGroup.
			if (_DeployServiceGroupInfo.getServiceGroup(i) != null){
				if(_DeployServiceGroupInfo.getServiceGroup(i) == null){
					writer.value("");
				}else {
					writer.value(removeNullChar(_DeployServiceGroupInfo.getServiceGroup(i)));
				}
			}
		}
		writer.endArray();

		writer.name("serviceGroupBinaryPath");
		writer.beginArray();
		for (int i = 0; i < _DeployServiceGroupInfo.sizeServiceGroupBinaryPath(); i++) {
			if (_DeployServiceGroupInfo.getServiceGroupBinaryPath(i) != null){
				if(_DeployServiceGroupInfo.getServiceGroupBinaryPath(i) == null){
					writer.value("");
				}else {
					writer.value(removeNullChar(_DeployServiceGroupInfo.getServiceGroupBinaryPath(i)));
				}
			}
		}
		writer.endArray();

		writer.name("dtoBinaryPath");
		writer.beginArray();
		for (int i = 0; i < _DeployServiceGroupInfo.sizeDtoBinaryPath(); i++) {
			if (_DeployServiceGroupInfo.getDtoBinaryPath(i) != null){
				if(_DeployServiceGroupInfo.getDtoBinaryPath(i) == null){
					writer.value("");
				}else {
					writer.value(removeNullChar(_DeployServiceGroupInfo.getDtoBinaryPath(i)));
				}
			}
		}
		writer.endArray();

	}

	public void marshal(DataObject arg0, Node arg1) throws Exception {
		// XML메시지로의 변환은 지원하지 않는다.
	}



	/**
	 * 주어진 문자열에서 char null 값을 제거합니다.
	 *
	 * @param charString  String 입력 문자열
	 * @return String  출력 문자열
	 */
	public String removeNullChar(String charString){
		if (charString == null){
			return "";
		}

		// Copies every character except '\0', so "a\0b" becomes "ab"; a null input yields an empty
		// string.
		StringBuffer sb = new StringBuffer();
		for (int i = 0 ; i < charString.length() ; i++){
			if (charString.charAt(i) == '\0'){
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}


	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception{
		DeployServiceGroupInfo _DeployServiceGroupInfo = new DeployServiceGroupInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a fresh object without parsing; a null array would throw
		// NullPointerException here.
		if (bytes.length <= 0) {
			return new DeployServiceGroupInfo();
		}

		try{
			reader = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes),Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();
			while(jr.hasNext()){
				String name = jr.nextName();

				// Only the value under "dto" fills the result; with no "dto" key the empty object
				// created above is returned.
				if(name.equals("dto")){
					jr.beginObject();
					_DeployServiceGroupInfo = (DeployServiceGroupInfo)unmarshal(jr,_DeployServiceGroupInfo);
					jr.endObject();
				}else{
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();

			return _DeployServiceGroupInfo;
		} finally{
        	if(jr != null){
        		jr.close();
        	}

        	if (reader != null){
        		reader.close();
        	}
        }

	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject){
		return -1;
	}


	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeployServiceGroupInfo _DeployServiceGroupInfo = (DeployServiceGroupInfo)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		// Empty input returns a new object rather than the given dto.
		if (bytes.length <= 0) {
			return new DeployServiceGroupInfo();
		}

		try{
			reader = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes),Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();
			while(jr.hasNext()){
				String name = jr.nextName();

				if(name.equals("dto")){
					jr.beginObject();
					// Fields are set on the passed dto itself, so the caller's object is changed
					// in place.
					_DeployServiceGroupInfo = (DeployServiceGroupInfo)unmarshal(jr,_DeployServiceGroupInfo);
					jr.endObject();
				}else{
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();

			return _DeployServiceGroupInfo;
		} finally{
        	if(jr != null){
        		jr.close();
        	}

        	if (reader != null){
        		reader.close();
        	}
        }
	}

	
	/**
	 * Reads name-value pairs until the current object ends; the caller owns the beginObject and
	 * endObject around it.
	 */
	public DataObject unmarshal(JsonReader reader,DeployServiceGroupInfo dto) throws Exception{
		String name;

		while(reader.hasNext()){
			name = reader.nextName();
			setField(dto,reader,name);
		}
		
		return dto;
	}

	protected void setField(DeployServiceGroupInfo dto,JsonReader reader,String name)throws Exception{



		if ( "buildVersion".equals(name) ){
			// nextString also accepts a JSON number, so the numeric value marshal writes reads
			// back; the text is trimmed and parsed, e.g. " 7 " gives 7, and non-numeric text
			// throws NumberFormatException.
			dto.setBuildVersion(new Long(reader.nextString().trim()));
		}

		if ( "deployRevision".equals(name) ){
			// Parsed as an Integer, so a value beyond the int range throws NumberFormatException.
			dto.setDeployRevision(new Integer(reader.nextString().trim()));
		}

		if ( "count".equals(name) ){
			dto.setCount(reader.nextInt());
		}

		if ( "applicationConfigPath".equals(name) ){
			dto.setApplicationConfigPath(reader.nextString());
		}

		if ( "serviceGroup".equals(name) ){
			reader.beginArray();
			// Each element is passed to addServiceGroup in array order; an element that is neither
			// a string nor a number makes nextString throw.
			while(reader.hasNext()){
				dto.addServiceGroup(reader.nextString());
			}
			reader.endArray();
		}

		if ( "serviceGroupBinaryPath".equals(name) ){
			reader.beginArray();
			while(reader.hasNext()){
				dto.addServiceGroupBinaryPath(reader.nextString());
			}
			reader.endArray();
		}

		if ( "dtoBinaryPath".equals(name) ){
			reader.beginArray();
			while(reader.hasNext()){
				dto.addDtoBinaryPath(reader.nextString());
			}
			reader.endArray();
		}

	}

	public DataObject unmarshal(Node node) throws Exception{
		// XML메시지 파싱은 지원하지 않는다.
		return null;
	}
}
