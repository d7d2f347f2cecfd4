package com.renmeno.proobject.engine.system.dto.test;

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

/**
 * Maps MockObjectRegisterInfo to and from JSON, using the character set in the inherited encoding
 * field.
 */
public class MockObjectRegisterInfoMsgJson extends Message {

	/**
	 * Dto를 json 형태의 바이트 배열로 변환한다. 
	 * 
	 * @param obj Object 형태
	 * @return byte[] json 형태의 byte[]
	 * @throws Exception
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		MockObjectRegisterInfo _MockObjectRegisterInfo = (MockObjectRegisterInfo)obj;
		// A null object yields null, not an empty JSON object.
		if (_MockObjectRegisterInfo == null) {
		return null;
		} 
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding)); 
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_MockObjectRegisterInfo, jw);
			jw.endObject();
			// Closing here flushes the buffered writer into out. Reading the bytes before this
			// point could return an incomplete document.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}
	 
	/**
	 * Writes the five name/value pairs in a fixed order into an object the caller has already
	 * opened. A null value is written as JSON null.
	 */
	public void marshal(MockObjectRegisterInfo _MockObjectRegisterInfo, JsonWriter writer) throws Exception {
		writer.name("serviceName");
		if (_MockObjectRegisterInfo.getServiceName() != null) {
	  			writer.value(_MockObjectRegisterInfo.getServiceName());
		} else {
	  			writer.nullValue();
		}
		writer.name("input");
		if (_MockObjectRegisterInfo.getInput() != null) {
	  			writer.value(_MockObjectRegisterInfo.getInput());
		} else {
	  			writer.nullValue();
		}
		writer.name("inputMsgClass");
		if (_MockObjectRegisterInfo.getInputMsgClass() != null) {
	  			writer.value(_MockObjectRegisterInfo.getInputMsgClass());
		} else {
	  			writer.nullValue();
		}
		writer.name("output");
		if (_MockObjectRegisterInfo.getOutput() != null) {
	  			writer.value(_MockObjectRegisterInfo.getOutput());
		} else {
	  			writer.nullValue();
		}
		writer.name("outputMsgClass");
		if (_MockObjectRegisterInfo.getOutputMsgClass() != null) {
	  			writer.value(_MockObjectRegisterInfo.getOutputMsgClass());
		} else {
	  			writer.nullValue();
		}
	}

	/**
	 * unused method.
	 * 
	 * @param dto DTO 인스턴스
	 * @param node node 인스턴스
	 * @throws Exception
	 */
	@Override
	public void marshal(DataObject dto, Node node) throws Exception {
		
	}

	/**
	 * JSON 문자열에 존재하는 \0 문자를 제거한다.
	 * 
	 * @param charString String
	 * @return String
	 */
	public String removeNullChar(String charString) {
		// Null yields an empty string. Every U+0000 character is dropped, so the three characters
		// 'a', U+0000, 'b' become "ab".
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == Character.MIN_VALUE) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * JSON 형태의 byte[]를 DTO로 변환한다. 
	 * 
	 * @param bytes json 형태의 바이트 배열
	 * @param offset int 타입
	 * @return MockObjectRegisterInfo <code>MockObjectRegisterInfo</code> 
	 * @throws Exception DTO 변환 시 발생하는 예외
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		MockObjectRegisterInfo _MockObjectRegisterInfo = new MockObjectRegisterInfo();
		BufferedReader reader = null;
		JsonReader jr = null;
		// offset is ignored. An empty array returns a fresh instance without decoding, and a null
		// array throws NullPointerException.
		if (bytes.length <= 0) {
			return new MockObjectRegisterInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_MockObjectRegisterInfo = (MockObjectRegisterInfo) unmarshal(jr, _MockObjectRegisterInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) { 
				reader.close();
			}
		}
		return _MockObjectRegisterInfo; 
	}

	/**
	 * JSON 형태의 byte[]를 DTO로 변환한다. 
	 * 
	 * @param bytes byte[] 형태
	 * @param dto DataObject 형태
	 * @return MockObjectRegisterInfo <code>MockObjectRegisterInfo</code> 
	 * @throws Exception DTO 변환 시 발생하는 예외
	 */
	public DataObject unmarshal(byte[] bytes,  DataObject dto)  throws Exception{
		MockObjectRegisterInfo _MockObjectRegisterInfo = (MockObjectRegisterInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// For empty input, a new instance is returned and dto is left untouched. Otherwise dto
		// itself is filled and returned.
		if (bytes.length <= 0) {
			return new MockObjectRegisterInfo();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_MockObjectRegisterInfo = (MockObjectRegisterInfo) unmarshal(jr, _MockObjectRegisterInfo);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) { 
				reader.close();
			}
		}
		return _MockObjectRegisterInfo;
	}

	/**
	 * json을 DTO로 변환한다. 
	 * @param reader JsonReader 인스턴스
	 * @param dto 변환 DTO
	 * @return MockObjectRegisterInfo <code>MockObjectRegisterInfo</code> 
	 * @throws Exception DTO 변환 시 발생하는 예외
	 */
	public DataObject unmarshal(JsonReader reader, MockObjectRegisterInfo dto)  throws Exception {
		
		// A repeated name overwrites the earlier value. Names absent from the JSON keep whatever
		// dto already held.
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Flags are cleared after filling, so a freshly decoded object reports no modified fields.
		dto.clearAllIsModified();
		return dto;
	}
 
	/**
	 * JsonReader에서 name에 해당하는 값을 읽어 DTO 필드에 설정한다.
	 * 알 수 없는 name의 값은 건너뛴다.
	 * 
	 * @param dto 변환 DTO 
	 * @param reader JsonReader 인스턴스
	 * @param name String 형태의 필드값
	 * @throws Exception DTO 변환 시 예외
	 */
	protected void setField(MockObjectRegisterInfo dto, JsonReader reader, String name) throws Exception {
			switch (name) {
			case "serviceName":
				// A JSON null is consumed without calling the setter, so the field keeps its
				// previous value.
				if (reader.peek() != JsonToken.NULL) {
					dto.setServiceName(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "input":
				if (reader.peek() != JsonToken.NULL) {
					dto.setInput(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "inputMsgClass":
				if (reader.peek() != JsonToken.NULL) {
					dto.setInputMsgClass(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "output":
				if (reader.peek() != JsonToken.NULL) {
					dto.setOutput(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "outputMsgClass":
				if (reader.peek() != JsonToken.NULL) {
					dto.setOutputMsgClass(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			}
		// Reached only for names not handled by the switch. skipValue discards the whole value,
		// including any nested object or array.
		reader.skipValue();
	}

	/**
	 * unused method : Not supported.
	 *
	 * @param bytes byte[] bytes 형태
	 * @param offset unused parameter
	 * @param dto unused parameter
	 */
	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dto) {
		return -1;
	}

	/**
	 * unused method : Not supported.
	 *
	 * @param node unused parameter
	 * @return null
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	
}
