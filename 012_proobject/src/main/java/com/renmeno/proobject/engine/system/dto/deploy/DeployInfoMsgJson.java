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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * DeployInfo 객체를 Json 형태로 변환하고 Json 형태에서 복원하는 클래스이다.
 */
public class DeployInfoMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception
	{
		DeployInfo _DeployInfo = (DeployInfo)obj;
		if (_DeployInfo == null) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			
			jw.beginObject();		
			marshal(_DeployInfo, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		}finally{
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}
	}
	
	/**
	 * DeployInfo 클래스를 Json형태로 Marshalling하기 위한 함수이다.
	 * @param _DeployInfo Json형태로 변환하고자 하는 DeployInfo 객체
	 * @param writer Json형태로 변환된 DeployInfo객체를 작성하기 위한 Json Writer
	 */
	public void marshal(DeployInfo _DeployInfo, JsonWriter writer) throws Exception
	{
		writer.name("globalDeployVersion");
		writer.value(Long.toString(_DeployInfo.getGlobalDeployVersion()));
		
		if (_DeployInfo.getApplicationConfigIndex() != null) {
			writer.name("applicationConfigIndex");
			writer.value(_DeployInfo.getApplicationConfigIndex().toString());
		}
		
		if (_DeployInfo.getSystemParameterIndex() != null) {
			writer.name("systemParameterIndex");
			writer.value(_DeployInfo.getSystemParameterIndex().toString());
		}
		
		writer.name("deployServiceGroupInfo");
		DeployServiceGroupInfoMsgJson __deployServiceGroupInfo = new DeployServiceGroupInfoMsgJson();
		writer.beginArray();
		for(int i=0;i<_DeployInfo.sizeDeployServiceGroupInfo();i++){
			if(_DeployInfo.getDeployServiceGroupInfoList().get(i) == null)
				continue;
			
			writer.beginObject();		
			__deployServiceGroupInfo.marshal(_DeployInfo.getDeployServiceGroupInfo(i), writer);
			writer.endObject();
		}
		writer.endArray();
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
		DeployInfo _DeployInfo = new DeployInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length<=0) return new DeployInfo();		
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_DeployInfo = (DeployInfo)unmarshal(jr, _DeployInfo);
			jr.endObject();
			jr.close();
		}finally{
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}
		return _DeployInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
		DeployInfo _DeployInfo = (DeployInfo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length<=0) return new DeployInfo();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_DeployInfo = (DeployInfo)unmarshal(jr, _DeployInfo);
			jr.endObject();
			jr.close();
		}finally{
			if(jr!=null) jr.close();
			if(reader!=null) reader.close();
		}
		return _DeployInfo;
	}
	
	/**
	 * Json 형태에서 DeployInfo 객체를 생성하여 반환하는 함수이다.
	 * @param reader Json Reader
	 * @param dto DeployInfo객체
	 * @return DeployInfo객체
	 */
	public DataObject unmarshal(JsonReader reader, DeployInfo dto) throws Exception
	{
		while(reader.hasNext()){
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}
	
	/**
	 * DeployInfo 객체에 Json 값을 설정하는 함수이다.
	 * @param dto DeployInfo객체
	 * @param reader Json Reader
	 * @param name Set할 필드의 이름
	 */
	protected void setField(DeployInfo dto, JsonReader reader, String name) throws Exception
	{
		switch(name){
			case "globalDeployVersion":
				dto.setGlobalDeployVersion(reader.nextLong());
				break;
			case "applicationConfigIndex":
				dto.setApplicationConfigIndex(reader.nextInt());
				break;
			case "systemParameterIndex":
				dto.setSystemParameterIndex(reader.nextInt());
				break;
			case "deployServiceGroupInfo":
				reader.beginArray();
				DeployServiceGroupInfoMsgJson __deployServiceGroupInfo = new DeployServiceGroupInfoMsgJson();
				while(reader.hasNext()){
					DeployServiceGroupInfo ___DeployServiceGroupInfo = new DeployServiceGroupInfo();
					reader.beginObject();
					dto.getDeployServiceGroupInfoList().add((DeployServiceGroupInfo)__deployServiceGroupInfo.unmarshal(reader, ___DeployServiceGroupInfo));
					reader.endObject();
				}
				reader.endArray();
				break;
			default:
				reader.skipValue();
				break;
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
