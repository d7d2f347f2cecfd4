package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

public class DeployRequestHisDtosMsgJson extends ProManagerCommDtoMsgJson {
	public DeployRequestHisDtosMsgJson() {
	}
	@Override
	public byte[] marshal( com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		DeployRequestHisDtos _DeployRequestHisDtos = (DeployRequestHisDtos) obj; 
		if ( _DeployRequestHisDtos == null )
			return null;
		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out,encoding));
			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();
			marshal(_DeployRequestHisDtos ,jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
			
		} finally {
			if(jw !=null ) jw.close();
			if(bw !=null ) bw.close();
			
		}
	}

	public void marshal(DeployRequestHisDtos _DeployRequestHisDtos, com.google.gson.stream.JsonWriter writer) throws Exception {
		super.marshal(_DeployRequestHisDtos, writer);
		writer.name("DeployRequestHisDto");
		com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtoMsgJson __DeployRequestHisDto = new com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtoMsgJson();
		writer.beginArray();
		for(int i=0; i<_DeployRequestHisDtos.sizeDeployRequestHisDto(); i++ ) {
			if(_DeployRequestHisDtos.getDeployRequestHisDto(i) != null){
				writer.beginObject();
				__DeployRequestHisDto.marshal(_DeployRequestHisDtos.getDeployRequestHisDto(i),writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}
	public void marshal( com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception {
	}
	
	public String removeNullChar(String s) {
		if(s==null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int index= 0 ; index < s.length(); index++){
			if (s.charAt(index) == '\u0000'){
				sb.append("");
			}else{
				sb.append(s.charAt(index));
			}				
		}
		return sb.toString();
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int type) throws Exception  {
		DeployRequestHisDtos _DeployRequestHisDtos = new  DeployRequestHisDtos();
		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		if(bytes.length <= 0) return new  DeployRequestHisDtos();
		try {
			reader =  new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);
			jr.beginObject();
			_DeployRequestHisDtos= (DeployRequestHisDtos) unmarshal(jr, _DeployRequestHisDtos);
			jr.endObject();
			jr.close();
		} finally {
			if(jr !=null ) jr.close();
			if(reader !=null ) reader.close();
		}
		return _DeployRequestHisDtos;
	}	
	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception  {
		DeployRequestHisDtos _DeployRequestHisDtos = (DeployRequestHisDtos) dto;
		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		if(bytes.length <= 0) return new  DeployRequestHisDtos();
		try {
			reader =  new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);
			jr.beginObject();
			_DeployRequestHisDtos= (DeployRequestHisDtos) unmarshal(jr, _DeployRequestHisDtos);
			jr.endObject();
			jr.close();
		} finally {
			if(jr !=null ) jr.close();
			if(reader !=null ) reader.close();
		}
		return _DeployRequestHisDtos;
	}	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(com.google.gson.stream.JsonReader reader, DeployRequestHisDtos dto) throws Exception  {
		DeployRequestHisDtos _DeployRequestHisDtos= dto;

		while( reader.hasNext()) {
			String name = reader.nextName();
			setField(_DeployRequestHisDtos, reader, name);
		}

		_DeployRequestHisDtos.clearAllIsModified();
		return _DeployRequestHisDtos;
	}
	protected void setField(DeployRequestHisDtos _DeployRequestHisDtos, com.google.gson.stream.JsonReader reader, String name) throws Exception {
		switch(name){
			case "DeployRequestHisDto" : 
				if (reader.peek() != com.google.gson.stream.JsonToken.NULL){
					reader.beginArray();
					com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtoMsgJson  __DeployRequestHisDto = new com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtoMsgJson();
					while( reader.hasNext() ){ 
						if ( reader.peek() != com.google.gson.stream.JsonToken.NULL) {
							com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto ___DeployRequestHisDto = new com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto();
							reader.beginObject();
							_DeployRequestHisDtos.addDeployRequestHisDto((com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto)__DeployRequestHisDto.unmarshal(reader, ___DeployRequestHisDto));
							reader.endObject();
						}else {
							reader.nextNull();
						}
					}
					reader.endArray();
				}else{
					reader.nextNull();
				}
				break;
			default  :
				super.setField(_DeployRequestHisDtos, reader, name);
				break;
		}
	}
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception  { return null; }
	public int unmarshal( byte[] bytes, int type,  com.renmeno.proobject.model.dataobject.DataObject dataobject ) { return -1; }
}
