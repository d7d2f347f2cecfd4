package com.renmeno.proobject.network.protocol.proobject.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.util.StringUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;

import org.w3c.dom.Node;

public  class ProObjectHttpProtocolMsgJson extends com.renmeno.promapper.engine.base.Message{

	ProObjectHttpProtocol _ProObjectHttpProtocol ;
	
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		ProObjectHttpProtocol _ProObjectHttpProtocol = (ProObjectHttpProtocol)obj;
		
		if(_ProObjectHttpProtocol == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_ProObjectHttpProtocol, jw);
			jw.endObject();

			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(ProObjectHttpProtocol _ProObjectHttpProtocol, JsonWriter writer) throws Exception {

		// header
		if(_ProObjectHttpProtocol.getHeader().isModified()) {

			Message __header = null;
			
			if (StringUtil.isNotEmpty(_ProObjectHttpProtocol.getCustomHeader()))
				__header = createMessage(_ProObjectHttpProtocol.getHeader());
			else
				__header = (Message) new HeaderMsgJson();

			__header.setEncoding(encoding);
			writer.name("header");

			byte[] bytes = __header.marshal(_ProObjectHttpProtocol.getHeader());
			
			String value = new String(bytes, encoding); // json의 value값면 직접 삽입한다. 
			writer.jsonValue(value);
		}


		// dto
		if(StringUtil.isNotEmpty(_ProObjectHttpProtocol.getDto())) {
			writer.name("dto");
			writer.jsonValue(_ProObjectHttpProtocol.getDto()); 
		}


		// exception
		if(_ProObjectHttpProtocol.getException().isModified()) {

			writer.name("exception");

			ExceptionInfoMsgJson __exception = (ExceptionInfoMsgJson) new ExceptionInfoMsgJson();
			__exception.setEncoding(encoding);

			writer.beginObject();
			__exception.marshal(_ProObjectHttpProtocol.getException(), writer);
			writer.endObject();
		}


		// files
		if(_ProObjectHttpProtocol.sizeFiles() > 0) {

			writer.name("files");

			AttatchFileMsgJson __files = (AttatchFileMsgJson) new AttatchFileMsgJson();
			__files.setEncoding(encoding);

			writer.beginArray();
			for(int i=0; i<_ProObjectHttpProtocol.sizeFiles(); i++) {
				if(_ProObjectHttpProtocol.getFilesList().get(i) != null) {
					writer.beginObject();
					__files.marshal(_ProObjectHttpProtocol.getFiles(i), writer);
					writer.endObject();
				}
			}
			writer.endArray();

		}

		
		
	}
	
	@Override
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
		// Not supported
	}

	public String removeNullChar(String charString) {
		
		if ( charString == null) {
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++)
		{
		    if (charString.charAt(i) == '\u0000')
		    {
		        sb.append("");
		    }
		    else
		    {
		    	sb.append(charString.charAt(i));
		    }
		}
		return sb.toString();
	}
	
	public void setDataObject(com.renmeno.proobject.model.dataobject.DataObject dataObject)
	{
		_ProObjectHttpProtocol = (ProObjectHttpProtocol) dataObject;
	}

	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int length) throws Exception {

		if(_ProObjectHttpProtocol==null) _ProObjectHttpProtocol = new ProObjectHttpProtocol();

		return unmarshal(bytes, _ProObjectHttpProtocol);
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {

		ProObjectHttpProtocol _ProObjectHttpProtocol = (ProObjectHttpProtocol)dto;
		BufferedReader reader = null;

		if(bytes.length <= 0) return dto;

		try { 
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			_ProObjectHttpProtocol= (ProObjectHttpProtocol)unmarshal(reader, _ProObjectHttpProtocol);

		} finally {
			if(reader != null) reader.close();
		}

		return _ProObjectHttpProtocol;
	}
	@Override
	public int unmarshal(byte[] bytes, int offset, com.renmeno.proobject.model.dataobject.DataObject dto) {
		return -1;
	
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
		// Not supported
		return null;
	}
	
	public DataObject unmarshal(Reader reader, ProObjectHttpProtocol _ProObjectHttpProtocol) throws Exception {

		JsonParser parser = new JsonParser();
		JsonElement rootElement = parser.parse(reader);
		JsonObject root = rootElement.getAsJsonObject();
		String[] fieldNames = new String[] {"header","files","dto","exception"};

		for(String fieldName : fieldNames) {
			JsonElement element = root.get(fieldName);
			if(element != null) setField(_ProObjectHttpProtocol, element,fieldName);
		}

		return _ProObjectHttpProtocol;
	}


	protected void setField(ProObjectHttpProtocol _ProObjectHttpProtocol, JsonElement object, String name) throws Exception {
		switch (name) {
			case "header": {
				Message __header = null;
				if (StringUtil.isNotEmpty(_ProObjectHttpProtocol.getCustomHeader()))
					__header = createMessage(_ProObjectHttpProtocol.getHeader());
				else 
					__header = (Message) new HeaderMsgJson();
					
				__header.setEncoding(encoding);
				
				_ProObjectHttpProtocol.setHeader((Header)__header.unmarshal(object.toString().getBytes(encoding)));
				break;
			}
			case "files": {
				AttatchFileMsgJson __files = (AttatchFileMsgJson) new AttatchFileMsgJson();
				__files.setEncoding(encoding);
				JsonArray array = (JsonArray)object;
				for(int i=0; i < array.size(); i++) {
					JsonObject obj =  (JsonObject)array.get(i);

					AttatchFile ___AttatchFile = new AttatchFile();
					_ProObjectHttpProtocol.getFilesList().add((AttatchFile)__files.unmarshal(obj.toString().getBytes(encoding), ___AttatchFile));
				}
				break;}
			case "dto": 
				_ProObjectHttpProtocol.setDto(object.toString()); 
				break;
			case "exception": {
				ExceptionInfoMsgJson __exception = (ExceptionInfoMsgJson) new ExceptionInfoMsgJson();
				__exception.setEncoding(encoding);
				JsonObject obj = (JsonObject)object;				
				_ProObjectHttpProtocol.setException((ExceptionInfo)__exception.unmarshal(obj.toString().getBytes(encoding)));
				break;
			}
		}
	}

	// 데이터 객체의 클래스명 + "MsgJson" 이름의 메시지 클래스를 로드하여 생성합니다.
	private Message createMessage(DataObject dataObject) {
		String messsageName = dataObject.getClass().getName() + "MsgJson";
		Message message = null;
		try {
			message = (Message) (dataObject.getClass().getClassLoader().loadClass(messsageName)).newInstance();

		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return message;
	}

	

}
