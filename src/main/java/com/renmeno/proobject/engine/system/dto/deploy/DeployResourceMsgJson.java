package com.renmeno.proobject.engine.system.dto.deploy;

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

/**
 * DeployResource 객체를 Json 형태로 변환하고 Json 형태에서 복원하는 클래스이다.
 */
public class DeployResourceMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		DeployResource _DeployResource = (DeployResource)obj;
		if (_DeployResource == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			
			jw.beginObject();		
			marshal(_DeployResource, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		}finally{
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}
	}
	
	/**
	 * DeployResource 클래스를 Json형태로 Marshalling하기 위한 함수이다.
	 * @param _DeployResource Json형태로 변환하고자 하는 DeployResource 객체
	 * @param writer Json형태로 변환된 DeployResource객체를 작성하기 위한 Json Writer
	 */
	public void marshal(DeployResource _DeployResource, JsonWriter writer) throws Exception
	{
		writer.name("resourceName");
		if(_DeployResource.getResourceName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_DeployResource.getResourceName()));
		}
		
		writer.name("resourceType");
		if(_DeployResource.getResourceType() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_DeployResource.getResourceType()));
		}
		
		writer.name("binaryPathIndex");
		writer.value(Integer.toString(_DeployResource.getBinaryPathIndex()));
	}

	public void marshal(DataObject dataobject, Node node) throws Exception
	{
	}
	
	public String removeNullChar(String charString){
		if(charString == null) {
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for(int i =0; i < charString.length();i++){
			if(charString.charAt(i) == '\u0000'){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception
	{
		DeployResource _DeployResource = new DeployResource();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length<=0) return new DeployResource();
		try{	
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			while(jr.hasNext()){
				_DeployResource = (DeployResource)unmarshal(jr, _DeployResource);
			}
			jr.endObject();
			jr.close();
		}finally{
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}
		
		return _DeployResource;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		DeployResource _DeployResource = (DeployResource)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length<=0) return new DeployResource();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			while(jr.hasNext()){
				String name = jr.nextName();
				if(name.equals("dto")){
					jr.beginObject();
					_DeployResource = (DeployResource)unmarshal(jr, _DeployResource);
					jr.endObject();
				}else {
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		}finally{
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}
		return _DeployResource;
	}
	
	/**
	 * Json 형태에서 DeployResource 객체를 생성하여 반환하는 함수이다.
	 * @param reader Json Reader
	 * @param dto DeployResource객체
	 * @return DeployResource객체
	 */
	public DataObject unmarshal(JsonReader reader, DeployResource dto) throws Exception
	{
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}
	
	/**
	 * DeployResource 객체에 Json 값을 설정하는 함수이다.
	 * @param dto DeployResource객체
	 * @param reader Json Reader
	 * @param name Set할 필드의 이름
	 */
	protected void setField(DeployResource dto, JsonReader reader, String name) throws Exception
	{
		if("resourceName".equals(name)){
			dto.setResourceName(reader.nextString());
		}
		if("resourceType".equals(name)){
			dto.setResourceType(reader.nextString());
		}
		if("binaryPathIndex".equals(name)){
			dto.setBinaryPathIndex(reader.nextInt());
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject)
	{
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception
	{
		return null;
	}
}
