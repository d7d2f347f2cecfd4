package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * List of deploy history rows (DeployHisDto), laid out like DeployRequestHisDtosMsgJson.
 */
public class DeployHisDtosMsgJson extends ProManagerCommDtoMsgJson {
	public DeployHisDtosMsgJson() {
	}
	@Override
	public byte[] marshal( com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		DeployHisDtos _DeployHisDtos = (DeployHisDtos) obj; 
		if ( _DeployHisDtos == null )
			return null;
		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out,encoding));
			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();
			marshal(_DeployHisDtos ,jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
			
		} finally {
			if(jw !=null ) jw.close();
			if(bw !=null ) bw.close();
			
		}
	}

	public void marshal(DeployHisDtos _DeployHisDtos, com.google.gson.stream.JsonWriter writer) throws Exception {
		super.marshal(_DeployHisDtos, writer);
		writer.name("DeployHisDto");
		com.renmeno.proobject.managerops.deploy.dto.DeployHisDtoMsgJson __DeployHisDto = new com.renmeno.proobject.managerops.deploy.dto.DeployHisDtoMsgJson();
		writer.beginArray();
		for(int i=0; i<_DeployHisDtos.sizeDeployHisDto(); i++ ) {
			if(_DeployHisDtos.getDeployHisDto(i) != null){
				writer.beginObject();
				__DeployHisDto.marshal(_DeployHisDtos.getDeployHisDto(i),writer);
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
		DeployHisDtos _DeployHisDtos = new  DeployHisDtos();
		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		if(bytes.length <= 0) return new  DeployHisDtos();
		try {
			reader =  new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);
			jr.beginObject();
			_DeployHisDtos= (DeployHisDtos) unmarshal(jr, _DeployHisDtos);
			jr.endObject();
			jr.close();
		} finally {
			if(jr !=null ) jr.close();
			if(reader !=null ) reader.close();
		}
		return _DeployHisDtos;
	}	
	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception  {
		DeployHisDtos _DeployHisDtos = (DeployHisDtos) dto;
		java.io.BufferedReader reader = null;
		com.google.gson.stream.JsonReader jr = null;
		if(bytes.length <= 0) return new  DeployHisDtos();
		try {
			reader =  new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			jr = new com.google.gson.stream.JsonReader(reader);
			jr.beginObject();
			_DeployHisDtos= (DeployHisDtos) unmarshal(jr, _DeployHisDtos);
			jr.endObject();
			jr.close();
		} finally {
			if(jr !=null ) jr.close();
			if(reader !=null ) reader.close();
		}
		return _DeployHisDtos;
	}	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(com.google.gson.stream.JsonReader reader, DeployHisDtos dto) throws Exception  {
		DeployHisDtos _DeployHisDtos= dto;

		while( reader.hasNext()) {
			String name = reader.nextName();
			setField(_DeployHisDtos, reader, name);
		}

		_DeployHisDtos.clearAllIsModified();
		return _DeployHisDtos;
	}
	protected void setField(DeployHisDtos _DeployHisDtos, com.google.gson.stream.JsonReader reader, String name) throws Exception {
		switch(name){
			case "DeployHisDto" : 
				if (reader.peek() != com.google.gson.stream.JsonToken.NULL){
					reader.beginArray();
					com.renmeno.proobject.managerops.deploy.dto.DeployHisDtoMsgJson  __DeployHisDto = new com.renmeno.proobject.managerops.deploy.dto.DeployHisDtoMsgJson();
					while( reader.hasNext() ){ 
						if ( reader.peek() != com.google.gson.stream.JsonToken.NULL) {
							com.renmeno.proobject.managerops.deploy.dto.DeployHisDto ___DeployHisDto = new com.renmeno.proobject.managerops.deploy.dto.DeployHisDto();
							reader.beginObject();
							_DeployHisDtos.addDeployHisDto((com.renmeno.proobject.managerops.deploy.dto.DeployHisDto)__DeployHisDto.unmarshal(reader, ___DeployHisDto));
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
				super.setField(_DeployHisDtos, reader, name);
				break;
		}
	}
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception  { return null; }
	public int unmarshal( byte[] bytes, int type,  com.renmeno.proobject.model.dataobject.DataObject dataobject ) { return -1; }
}
