package com.renmeno.proobject.manager.dev.systemcontext.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class SystemContextDtoMsgJson extends ProManagerCommDtoMsgJson {
    
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		SystemContextDto _SystemContextDto = (SystemContextDto) obj;
		if(_SystemContextDto == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_SystemContextDto, jw);
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		} finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}
		
	public void marshal(SystemContextDto _SystemContextDto, JsonWriter writer) throws Exception {
		super.marshal(_SystemContextDto, writer);
		writer.name("node_id");
		if (_SystemContextDto.getNode_id() != null) {
			writer.value(_SystemContextDto.getNode_id());
		} else {
			writer.nullValue();
		}
		writer.name("resource_id");
		if (_SystemContextDto.getResource_id() != null) {
			writer.value(_SystemContextDto.getResource_id());
		} else {
			writer.nullValue();
		}
		writer.name("systemContextName");
		if (_SystemContextDto.getSystemContextName() != null) {
			writer.value(_SystemContextDto.getSystemContextName());
		} else {
			writer.nullValue();
		}
		writer.name("key");
		if (_SystemContextDto.getKey() != null) {
			writer.value(_SystemContextDto.getKey());
		} else {
			writer.nullValue();
		}
		writer.name("value");
		if (_SystemContextDto.getValue() != null) {
			writer.value(_SystemContextDto.getValue());
		} else {
			writer.nullValue();
		}
		writer.name("appName");
		if (_SystemContextDto.getAppName() != null) {
			writer.value(_SystemContextDto.getAppName());
		} else {
			writer.nullValue();
		}
	}

	@Override
    public String removeNullChar(String charString) {

        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') // NULL
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

	@Override
	public int unmarshal(byte[] bytes, int msgIdLen, DataObject dataobject) { return -1; }

	@Override
	public DataObject unmarshal(byte[] bytes, int msgIdLen) throws Exception {
		SystemContextDto _SystemContextDto = new SystemContextDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) { return new SystemContextDto(); }
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_SystemContextDto = (SystemContextDto) unmarshal(jr, _SystemContextDto);
			jr.endObject();
			
			jr.close();
		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _SystemContextDto;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SystemContextDto _SystemContextDto = (SystemContextDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) { return new SystemContextDto(); }
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_SystemContextDto = (SystemContextDto) unmarshal(jr, _SystemContextDto);
			jr.endObject();
			
			jr.close();
		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _SystemContextDto;
	}

	public DataObject unmarshal(JsonReader reader, SystemContextDto dto) throws Exception {
	    while(reader.hasNext()) {
	        String name = reader.nextName();
	        setField(dto, reader, name);
	    }
	    dto.clearAllIsModified();
        return dto;
    }
	
	protected void setField(SystemContextDto dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "node_id": 
			if(reader.peek() != JsonToken.NULL) { dto.setNode_id(reader.nextString()); 
			} else { reader.nextNull(); }
			return;
		case "resource_id": 
			if(reader.peek() != JsonToken.NULL) { dto.setResource_id(reader.nextString()); 
			} else { reader.nextNull(); }
			return;
		case "systemContextName": 
			if(reader.peek() != JsonToken.NULL) { dto.setSystemContextName(reader.nextString()); 
			} else { reader.nextNull(); }
			return;
		case "key": 
			if(reader.peek() != JsonToken.NULL) { dto.setKey(reader.nextString()); 
			} else { reader.nextNull(); }
			return;
		case "value": 
			if(reader.peek() != JsonToken.NULL) { dto.setValue(reader.nextString()); 
			} else { reader.nextNull(); }
			return;
		case "appName": 
			if(reader.peek() != JsonToken.NULL) { dto.setAppName(reader.nextString()); 
			} else { reader.nextNull(); }
			return;
		default:
			super.setField(dto, reader, name); 
			return;
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
