package com.renmeno.proobject.devserver.dto;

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

import org.w3c.dom.Node;

public class GlobalDeployVersionDTOMsgJson extends Message{

	/* marshal : DataObject -> byte */
	public byte[] marshal(DataObject obj) throws Exception {
		GlobalDeployVersionDTO aDTO= (GlobalDeployVersionDTO)obj;
		if(aDTO == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(aDTO, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	/* marshal : DataObject -> JsonWriter */
	public void marshal(GlobalDeployVersionDTO aDTO, JsonWriter aObj) throws Exception {
		// 0
		aObj.name("global_deploy_version");
		if(aDTO.getGlobal_deploy_version() != null)
			aObj.value(aDTO.getGlobal_deploy_version());
		else 
			aObj.nullValue();
		// 1
		aObj.name("version_number");
		if(aDTO.getVersion_number() != null)
			aObj.value(aDTO.getVersion_number());
		else 
			aObj.nullValue();
	}

	public void marshal(DataObject dataobject, Node Node) throws Exception {
	}
	public String removeNullChar(String charString){
		if(charString == null){
		  return "";
		}

		StringBuffer sb = new StringBuffer();

		for(int i = 0 ; i < charString.length(); i++){

		   if(charString.charAt(i) == '\u0000'){

			sb.append("");

		   }else{

			  sb.append(charString.charAt(i));

		   }

		}

		return sb.toString();

	}
	public DataObject unmarshal(byte[] aReceiveMsg, int aPosArg) throws Exception {

		GlobalDeployVersionDTO aDTO = new GlobalDeployVersionDTO();
		BufferedReader r = null;
		JsonReader jr = null;


		if(aReceiveMsg.length <= 0){
			return new GlobalDeployVersionDTO();
		}

		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(aReceiveMsg), encoding));
			jr = new JsonReader(r);
			jr.beginObject();
			aDTO = (GlobalDeployVersionDTO)unmarshal(jr, aDTO);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r != null) r.close();
		}

		return aDTO;
	}

	public DataObject unmarshal(byte[] aReceiveMsg, DataObject dataobject) throws Exception {
		GlobalDeployVersionDTO aDTO=(GlobalDeployVersionDTO)dataobject;
		BufferedReader r = null;
		JsonReader jr = null;

		if(aReceiveMsg.length <= 0){
			return new GlobalDeployVersionDTO();
		}

		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(aReceiveMsg), encoding));
			jr = new JsonReader(r);
			jr.beginObject();
			aDTO = (GlobalDeployVersionDTO)unmarshal(jr, aDTO);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r != null) r.close();
		}
		return aDTO;
	}

	public DataObject unmarshal(JsonReader jr, GlobalDeployVersionDTO aDTO) throws Exception {

		String aArg;
			while(jr.hasNext()) {
				aArg = jr.nextName();
				setField(aDTO, jr, aArg);
			}
		aDTO.clearAllIsModified();
		return aDTO;

	}

	protected void setField(GlobalDeployVersionDTO aDTO, JsonReader jr, String aArg) throws Exception {

		switch (aArg) {

			// 0
			case "global_deploy_version":
				if (jr.peek() != JsonToken.NULL) {
					aDTO.setGlobal_deploy_version(jr.nextString());
				} else {
					jr.nextNull();
				}
				break;
			// 1
			case "version_number":
				if (jr.peek() != JsonToken.NULL) {
					aDTO.setVersion_number(jr.nextString());
				} else {
					jr.nextNull();
				}
				break;
			default: 
				jr.skipValue();
				break;
		}
	}
	
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
