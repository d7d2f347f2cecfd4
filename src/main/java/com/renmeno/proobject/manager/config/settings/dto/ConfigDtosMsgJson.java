package com.renmeno.proobject.manager.config.settings.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ConfigDtosMsgJson  extends com.renmeno.promapper.engine.base.Message {
    public byte[] marshal(DataObject obj) throws Exception {
        ConfigDtos _ConfigDtos = (ConfigDtos)obj;
        if(_ConfigDtos == null) {
           return null;
        }
        BufferedWriter bw=null;
        JsonWriter jw=null;
  
        try {
           ByteArrayOutputStream out = new ByteArrayOutputStream();
           bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
           jw = new JsonWriter(bw);
           
           jw.beginObject();
        marshal(_ConfigDtos, jw);
        
        jw.endObject();
        
           jw.close();
        return out.toByteArray();
       } finally {
           if(jw!=null) jw.close();
           if(bw!=null) bw.close();
    }
    }
    public void marshal(final ConfigDtos _ConfigDtos, JsonWriter writer) throws Exception {
      writer.name("AllConfigs");
      ConfigDtoMsgJson __AllConfigs = new ConfigDtoMsgJson();
      writer.beginArray();
      for(int i=0; i < _ConfigDtos.sizeAllConfigs(); i++) {
        if (_ConfigDtos.getAllConfigsList().get(i) != null) {
          writer.beginObject();
      __AllConfigs.marshal(_ConfigDtos.getAllConfigs(i), writer);
      writer.endObject();
        }
      }
      writer.endArray();
      writer.name("ExistConfigs");
      ConfigDtoMsgJson __ExistConfigs = new ConfigDtoMsgJson();
      writer.beginArray();
      for(int i=0; i < _ConfigDtos.sizeExistConfigs(); i++) {
        if (_ConfigDtos.getExistConfigsList().get(i) != null) {
          writer.beginObject();
      __ExistConfigs.marshal(_ConfigDtos.getExistConfigs(i), writer);
      writer.endObject();
        }
      }
      writer.endArray();
    if(_ConfigDtos.getConfig_type() != null) {
      writer.name("config_type");writer.value(_ConfigDtos.getConfig_type());
    }
    }
    public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {}
  
    public String removeNullChar(String charString) {
        if(charString==null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<charString.length(); i++) {
            if( charString.charAt(i) == '\u0000')  sb.append("");
            else sb.append(charString.charAt(i));
        }
        return sb.toString();
    }
    
    public DataObject unmarshal(byte[] bytes, int index) throws Exception{
        ConfigDtos _ConfigDtos = new ConfigDtos();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
           return new ConfigDtos();
        }
        
        try {
        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
        jr = new JsonReader(reader);
        jr.beginObject();
        _ConfigDtos = (ConfigDtos)unmarshal(jr, _ConfigDtos);
        jr.endObject();
           jr.close();
       } finally {
           // 모든 byte를 다 읽지 않아 오류가 난 경우에 대한 처리
           if(jr!=null)
            jr.close();
           if(reader!=null)
            reader.close();
    }
        
        return _ConfigDtos;
    }
    
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ConfigDtos _ConfigDtos = (ConfigDtos) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
           return new ConfigDtos();
        }
        
        try {
        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
        jr = new JsonReader(reader);
        jr.beginObject();
        _ConfigDtos = (ConfigDtos) unmarshal(jr, _ConfigDtos);
        jr.endObject();
           jr.close();   
       } finally {
           if(jr!=null) jr.close();
           if(reader!=null) reader.close();
      }
        return _ConfigDtos;
  }
    public DataObject unmarshal(final JsonReader reader, ConfigDtos dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }
    
    protected void setField(ConfigDtos dto, JsonReader reader, String name) throws Exception {
      switch(name) {
    case "AllConfigs": {
        reader.beginArray();
        ConfigDtoMsgJson __AllConfigs=new ConfigDtoMsgJson();
        while(reader.hasNext()) {
           ConfigDto ___ConfigDto = new ConfigDto();
           reader.beginObject();
           dto.getAllConfigsList().add((ConfigDto)__AllConfigs.unmarshal(reader, ___ConfigDto));
           reader.endObject();
     }
        reader.endArray();
        break;
      }
    case "ExistConfigs": {
        reader.beginArray();
        ConfigDtoMsgJson __ExistConfigs=new ConfigDtoMsgJson();
        while(reader.hasNext()) {
           ConfigDto ___ConfigDto = new ConfigDto();
           reader.beginObject();
           dto.getExistConfigsList().add((ConfigDto)__ExistConfigs.unmarshal(reader, ___ConfigDto));
           reader.endObject();
     }
        reader.endArray();
        break;
      }
    case "config_type": {
        dto.setConfig_type(reader.nextString());
        break;
      }

        default:
            reader.skipValue();
            break;
      }
  }

    public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
        return -1;
    }
    public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
      return null;
  }
    

}
