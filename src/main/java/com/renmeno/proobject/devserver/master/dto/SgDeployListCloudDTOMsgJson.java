package com.renmeno.proobject.devserver.master.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

public class SgDeployListCloudDTOMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		SgDeployListCloudDTO _SgDeployListDTO = (SgDeployListCloudDTO)obj;
		if(_SgDeployListDTO==null) return null;
		java.io.BufferedWriter bw	= null;
		JsonWriter jw 		= null;
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter( new java.io.OutputStreamWriter(out, encoding) );
			jw = new com.google.gson.stream.JsonWriter( bw );		
			jw.beginObject();
			marshal(_SgDeployListDTO, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw!=null) { jw.close(); }
			if (bw!=null) { bw.close(); }
		}
	}

	public void marshal(SgDeployListCloudDTO _SgDeployListDTO, com.google.gson.stream.JsonWriter writer) throws Exception {
		writer.name("SgDeployDTO");
		SgDeployCloudDTOMsgJson __SgDeployDTO = new SgDeployCloudDTOMsgJson();
		writer.beginArray();
		for(int i=0;i<_SgDeployListDTO.sizeSgDeployDTO();i++){
			if(_SgDeployListDTO.getSgDeployDTOList().get(i)==null) continue;
			writer.beginObject();
			__SgDeployDTO.marshal(_SgDeployListDTO.getSgDeployDTO(i), writer);
			writer.endObject();
		}
		writer.endArray();
		if(_SgDeployListDTO.getDeployRequestName() != null) {
			writer.name("deployRequestName");
			writer.value(_SgDeployListDTO.getDeployRequestName());
		}
	}

	@Override
	public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
	
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}
	
	public String removeNullChar(String charString){
		if (charString == null) return "";
		StringBuffer sb= new StringBuffer();
		for(int i=0; i<charString.length(); i++){
			if(charString.charAt(i) =='\u0000')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		SgDeployListCloudDTO _SgDeployListDTO = new SgDeployListCloudDTO();
		java.io.BufferedReader reader =  null;
		JsonReader jr				  =  null;
		if(bytes.length <= 0) return new SgDeployListCloudDTO();
		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes),encoding));
			jr = new  JsonReader(reader);
			jr.beginObject();
			_SgDeployListDTO = (SgDeployListCloudDTO) unmarshal(jr, _SgDeployListDTO);
	        jr.endObject();
			jr.close();
		} finally {
			if (jr!=null) { jr.close(); }
			if (reader!=null) { reader.close(); }
		}
		return _SgDeployListDTO;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SgDeployListCloudDTO _SgDeployListDTO = (SgDeployListCloudDTO)dto;
		java.io.BufferedReader reader =  null;
		JsonReader jr				  =  null;
		if(bytes.length <= 0) return new SgDeployListCloudDTO();
		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes),encoding));
			jr = new  JsonReader(reader);
			jr.beginObject();
			_SgDeployListDTO = (SgDeployListCloudDTO) unmarshal(jr, _SgDeployListDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr!=null) { jr.close(); }
			if (reader!=null) { reader.close(); }
		}
		return _SgDeployListDTO;
	}

	public DataObject unmarshal(JsonReader reader,SgDeployListCloudDTO dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			this.setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		
		return dto;
	}

	protected void setField(SgDeployListCloudDTO dto, JsonReader reader, String name) throws Exception {
			switch(name) {
			case "SgDeployDTO": {
				reader.beginArray();
				SgDeployCloudDTOMsgJson __SgDeployDTO = new SgDeployCloudDTOMsgJson();
				while(reader.hasNext()){
					SgDeployCloudDTO ___SgDeployDTO = new SgDeployCloudDTO();
					reader.beginObject();
					dto.getSgDeployDTOList().add((SgDeployCloudDTO) __SgDeployDTO.unmarshal(reader, ___SgDeployDTO));
					reader.endObject();
				}
				reader.endArray();
				break;
			}
			case "deployRequestName":    dto.setDeployRequestName(reader.nextString());	break;
			default:	reader.skipValue();    	break;
			}
	}
}
