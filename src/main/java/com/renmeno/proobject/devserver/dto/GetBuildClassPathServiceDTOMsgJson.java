package com.renmeno.proobject.devserver.dto;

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

public class GetBuildClassPathServiceDTOMsgJson extends CommDTOMsgJson{

	/* marshal : DataObject -> byte */
	public byte[] marshal(DataObject obj) throws Exception {

		GetBuildClassPathServiceDTO aDTO = (GetBuildClassPathServiceDTO)obj;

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

	public void marshal(GetBuildClassPathServiceDTO aDTO, JsonWriter aObj) throws Exception {
		super.marshal(aDTO, aObj);

// List
		
		aObj.name("RuntimeLibClassPathDTO");
		RuntimeLibClassPathDTOMsgJson runtimeLibClassPathDTOMsgJson = new RuntimeLibClassPathDTOMsgJson();
		aObj.beginArray();
		for(int i=0; i < aDTO.sizeRuntimeLibClassPathDTO(); i++)  {
			if(aDTO.getRuntimeLibClassPathDTOList().get(i) != null)  {
				aObj.beginObject();
				
				runtimeLibClassPathDTOMsgJson.marshal(aDTO.getRuntimeLibClassPathDTO(i), aObj);
			
				aObj.endObject();
			}
		}	
		aObj.endArray();
		
		aObj.name("PatchFileClassPathDTO");
		PatchFileClassPathDTOMsgJson patchFileClassPathDTOMsgJson = new PatchFileClassPathDTOMsgJson();
		aObj.beginArray();
		for(int i=0; i < aDTO.sizePatchFileClassPathDTO(); i++)  {
			if(aDTO.getPatchFileClassPathDTOList().get(i) != null)  {
				aObj.beginObject();
				
				patchFileClassPathDTOMsgJson.marshal(aDTO.getPatchFileClassPathDTO(i), aObj);
			
				aObj.endObject();
			}
		}	
		aObj.endArray();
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

		GetBuildClassPathServiceDTO aDTO = new GetBuildClassPathServiceDTO();

		BufferedReader r = null;
		JsonReader jr = null;
		
		
		if(aReceiveMsg.length <= 0){
			return new GetBuildClassPathServiceDTO();
		}
		
		try {

			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(aReceiveMsg), encoding));
			jr = new JsonReader(r);
			jr.beginObject();
			aDTO = (GetBuildClassPathServiceDTO)unmarshal(jr, aDTO);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r != null) r.close();
		}

		return aDTO;
	}

	public DataObject unmarshal(byte[] aReceiveMsg, DataObject dataobject) throws Exception {
		GetBuildClassPathServiceDTO aDTO=(GetBuildClassPathServiceDTO)dataobject;
		BufferedReader r = null;
		JsonReader jr = null;

		if(aReceiveMsg.length <= 0){
			return new GetBuildClassPathServiceDTO();
		}
		
		try {
			r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(aReceiveMsg), encoding));
			jr = new JsonReader(r);
			jr.beginObject();
			aDTO = (GetBuildClassPathServiceDTO)unmarshal(jr, aDTO);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) jr.close();
			if(r != null) r.close();
		}
		return aDTO;
	}

	

	public DataObject unmarshal(JsonReader jr, GetBuildClassPathServiceDTO aDTO) throws Exception {

		
		String aArg;
		while(jr.hasNext()) {
			aArg = jr.nextName();
			setField(aDTO, jr, aArg);
		}
		
		aDTO.clearAllIsModified();
		return aDTO;

	}

	protected void setField(GetBuildClassPathServiceDTO aDTO, JsonReader jr, String aArg) throws Exception {

		switch (aArg) {
		
		case "RuntimeLibClassPathDTO":
			jr.beginArray();
			RuntimeLibClassPathDTOMsgJson runtimeLibClassPathDTOMsgJson = new RuntimeLibClassPathDTOMsgJson();
			
			while(jr.hasNext()) {
				RuntimeLibClassPathDTO aRuntimeLibClassPathDTO = new RuntimeLibClassPathDTO();
				jr.beginObject();
				
				aDTO.getRuntimeLibClassPathDTOList().add((RuntimeLibClassPathDTO)runtimeLibClassPathDTOMsgJson.unmarshal(jr, aRuntimeLibClassPathDTO));
			
				jr.endObject();
			}
			
			jr.endArray();
			break;
			
		case "PatchFileClassPathDTO":
			jr.beginArray();
			PatchFileClassPathDTOMsgJson patchFileClassPathDTOMsgJson = new PatchFileClassPathDTOMsgJson();
			
			while(jr.hasNext()) {
				PatchFileClassPathDTO aPatchFileClassPathDTO = new PatchFileClassPathDTO();
				jr.beginObject();
				
				aDTO.getPatchFileClassPathDTOList().add((PatchFileClassPathDTO)patchFileClassPathDTOMsgJson.unmarshal(jr, aPatchFileClassPathDTO));
			
				jr.endObject();
			}
			
			jr.endArray();
			break;

		default:
			super.setField(aDTO, jr, aArg);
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
