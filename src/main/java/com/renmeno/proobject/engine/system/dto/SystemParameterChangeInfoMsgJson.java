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

public class SystemParameterChangeInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception{

		SystemParameterChangeInfo _SystemParameterChangeInfo = (SystemParameterChangeInfo)obj;

		if(_SystemParameterChangeInfo == null){
			return null;
		}

		BufferedWriter bw = null; 
        JsonWriter jw = null;
        try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_SystemParameterChangeInfo, jw);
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

	public void marshal(SystemParameterChangeInfo _SystemParameterChangeInfo, JsonWriter writer) throws Exception {
		writer.name("reload");
		writer.value(_SystemParameterChangeInfo.getReload());

		writer.name("parameter");
		ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson();
		writer.beginArray();
		for(int i=0; i < _SystemParameterChangeInfo.sizeParameter(); i++){
			if(_SystemParameterChangeInfo.getParameter(i) != null){
				writer.beginObject();
				__parameter.marshal(_SystemParameterChangeInfo.getParameter(i), writer);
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

		SystemParameterChangeInfo _SystemParameterChangeInfo = new SystemParameterChangeInfo();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new SystemParameterChangeInfo();
		}

        try{
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	        jr = new JsonReader(reader);


			jr.beginObject();
			_SystemParameterChangeInfo = (SystemParameterChangeInfo)unmarshal(jr, _SystemParameterChangeInfo);
			jr.endObject();

			jr.close();

		}finally{
        	if(jr != null)
		 		jr.close();
	        if(reader != null)
		 		reader.close();
		}

		return _SystemParameterChangeInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{	

		SystemParameterChangeInfo _SystemParameterChangeInfo = (SystemParameterChangeInfo)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0){
			return new SystemParameterChangeInfo();
		}

        try{
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	        jr = new JsonReader(reader);

			jr.beginObject();
			_SystemParameterChangeInfo = (SystemParameterChangeInfo)unmarshal(jr, _SystemParameterChangeInfo);
			jr.endObject();

			jr.close();

        }finally{
	 		if(jr != null)
		 		jr.close();
	        if(reader != null)
		 		reader.close();
		}

		return _SystemParameterChangeInfo;
	}

	public DataObject unmarshal(JsonReader reader, SystemParameterChangeInfo dto) throws Exception{
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(SystemParameterChangeInfo dto, JsonReader reader, String name) throws Exception{

		switch(name){

			case "reload":
				if(reader.peek() != JsonToken.NULL){	
					dto.setReload(reader.nextBoolean());
				}else{
					reader.nextNull();
				}
				return;
			case "parameter":
				if(reader.peek() != JsonToken.NULL){	
					reader.beginArray();
					ParameterChangeInfoMsgJson __parameter = new ParameterChangeInfoMsgJson();
					while(reader.hasNext()){
						if(reader.peek() != JsonToken.NULL){	
							com.renmeno.proobject.engine.system.dto.ParameterChangeInfo ___ParameterChangeInfo = new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo();
							reader.beginObject();
							dto.addParameter((ParameterChangeInfo)__parameter.unmarshal(reader, ___ParameterChangeInfo));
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
