package com.renmeno.proobject.engine.system.dto;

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

public class SystemParameterGetInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception{

		SystemParameterGetInfo _SystemParameterGetInfo = (SystemParameterGetInfo)obj;

		if(_SystemParameterGetInfo == null){
			return null;
		}

		BufferedWriter bw = null; 
        JsonWriter jw = null;
        try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_SystemParameterGetInfo, jw);
			jw.endObject();

			jw.close();

			return out.toByteArray();
        }finally{
	        if(jw != null)
		 		jw.close();
	        if(bw != null)
		 		bw.close();
        }		 				
	}

	public void marshal(SystemParameterGetInfo _SystemParameterGetInfo, JsonWriter writer) throws Exception {
		writer.name("parameter");
		SystemParameterGetInnerInfoMsgJson __parameter = new SystemParameterGetInnerInfoMsgJson();
		writer.beginArray();
		for(int i=0; i < _SystemParameterGetInfo.sizeParameter(); i++){
			if(_SystemParameterGetInfo.getParameter(i) != null){
				writer.beginObject();
				__parameter.marshal(_SystemParameterGetInfo.getParameter(i), writer);
				writer.endObject();
			}else{
				writer.nullValue();
			}
		}
		writer.endArray();
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

   public String removeNullChar(String charString) {
      if(charString ==null){
         return "";
      }

      StringBuffer sb = new StringBuffer();

      for(int i=0; i < charString.length(); i++) {
         if(charString.charAt(i) == '\u0000') {
            sb.append("");
         }else {
            sb.append(charString.charAt(i));
         }
      }

      return sb.toString();
   }

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception{

		SystemParameterGetInfo _SystemParameterGetInfo = new SystemParameterGetInfo();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new SystemParameterGetInfo();
		}

        try{
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	        jr = new JsonReader(reader);


			jr.beginObject();
			_SystemParameterGetInfo = (SystemParameterGetInfo)unmarshal(jr, _SystemParameterGetInfo);
			jr.endObject();

			jr.close();

		}finally{
        	if(jr != null)
		 		jr.close();
	        if(reader != null)
		 		reader.close();
		}

		return _SystemParameterGetInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{	

		SystemParameterGetInfo _SystemParameterGetInfo = (SystemParameterGetInfo)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new SystemParameterGetInfo();
		}

        try{
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	        jr = new JsonReader(reader);

			jr.beginObject();
			_SystemParameterGetInfo = (SystemParameterGetInfo)unmarshal(jr, _SystemParameterGetInfo);
			jr.endObject();

			jr.close();

        }finally{
	 		if(jr != null)
		 		jr.close();
	        if(reader != null)
		 		reader.close();
		}

		return _SystemParameterGetInfo;
	}

	public DataObject unmarshal(JsonReader reader, SystemParameterGetInfo dto) throws Exception{
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(SystemParameterGetInfo dto, JsonReader reader, String name) throws Exception{

		switch(name){

			case "parameter":
				if(reader.peek() != JsonToken.NULL){	
					reader.beginArray();
					SystemParameterGetInnerInfoMsgJson __parameter = new SystemParameterGetInnerInfoMsgJson();
					while(reader.hasNext()){
						if(reader.peek() != JsonToken.NULL){	
							com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo ___SystemParameterGetInnerInfo = new com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo();
							reader.beginObject();
							dto.addParameter((SystemParameterGetInnerInfo)__parameter.unmarshal(reader, ___SystemParameterGetInnerInfo));
							reader.endObject();
						}else{
							reader.nextNull();
						}
					}
					reader.endArray();
				}else{
					reader.nextNull();
				}
				return;
			default:
				break;
		}

		reader.skipValue();
	}	

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataObject){
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception{
		return null;
	}
}
