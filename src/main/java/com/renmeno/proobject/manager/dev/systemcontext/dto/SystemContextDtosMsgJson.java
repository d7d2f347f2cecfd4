package com.renmeno.proobject.manager.dev.systemcontext.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class SystemContextDtosMsgJson extends ProManagerCommDtoMsgJson {

    @Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject) throws Exception {
        SystemContextDtos _SystemContextDtos = (SystemContextDtos) dataobject;
        if(_SystemContextDtos==null) return null;
        BufferedWriter bw = null;
        com.google.gson.stream.JsonWriter jw = null;
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new com.google.gson.stream.JsonWriter(bw);
            jw.beginObject();
            marshal(_SystemContextDtos,jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();
        }
        finally {
            if(jw!=null ) jw.close();
            if(bw!=null) bw.close();
        }

    }
    public void marshal( SystemContextDtos _SystemContextDtos, com.google.gson.stream.JsonWriter writer ) throws Exception {
        super.marshal(_SystemContextDtos,writer);
        writer.name("SystemContextDto");
        SystemContextDtoMsgJson __SystemContextDto = new SystemContextDtoMsgJson();
        writer.beginArray();
        for(int i=0;i<_SystemContextDtos.sizeSystemContextDto();i++) {
            if(_SystemContextDtos.getSystemContextDto(i)!=null) {
                writer.beginObject();
                __SystemContextDto.marshal(_SystemContextDtos.getSystemContextDto(i),writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }
    @Override
    public int unmarshal(byte[] payload, int size, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
        return -1;
    }
    @Override
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node)  throws Exception {
    }
    @Override
    public String removeNullChar(String str)
    {
        if(str == null) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '\u0000')   {
                sb.append("");
            } else {
                sb.append(str.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] payload, int size) throws Exception {
        SystemContextDtos _SystemContextDtos = new SystemContextDtos();

        java.io.BufferedReader reader = null;
        com.google.gson.stream.JsonReader jr = null;
        try {

            if(payload.length<=0) return new SystemContextDtos();
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(payload), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _SystemContextDtos = (SystemContextDtos) unmarshal(jr, _SystemContextDtos);
            jr.endObject();
            jr.close();
        }
        finally {
            if( jr != null) jr.close();
            if( reader != null) reader.close();
        }

        return _SystemContextDtos;
    }
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] payload, com.renmeno.proobject.model.dataobject.DataObject dataobject) throws Exception {
        SystemContextDtos _SystemContextDtos = (SystemContextDtos) dataobject;

        java.io.BufferedReader reader = null;
        com.google.gson.stream.JsonReader jr = null;
        try {

            if(payload.length<=0) return new SystemContextDtos();
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(payload), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _SystemContextDtos = (SystemContextDtos) unmarshal(jr, _SystemContextDtos);
            jr.endObject();
            jr.close();
        }
        finally {
            if( jr != null) jr.close();
            if( reader != null) reader.close();
        }

        return _SystemContextDtos;
    }
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(com.google.gson.stream.JsonReader reader, SystemContextDtos dataobject) throws Exception {
        while(reader.hasNext()){
            String name = reader.nextName();
            setField(dataobject,reader,name);
        }
        dataobject.clearAllIsModified();
        return dataobject;
    }
    protected void setField( SystemContextDtos dataobject,com.google.gson.stream.JsonReader reader, String fileName ) throws Exception {
        switch(fileName){
        case "SystemContextDto":


            if( reader.peek()!=JsonToken.NULL )
            {
                reader.beginArray();
                SystemContextDtoMsgJson __SystemContextDto = new SystemContextDtoMsgJson();
                while(reader.hasNext())
                {
                    if( reader.peek()!=JsonToken.NULL )
                    {
                        SystemContextDto ___SystemContextDto = new SystemContextDto();
                        reader.beginObject();
                        dataobject.addSystemContextDto((SystemContextDto) __SystemContextDto.unmarshal(reader,___SystemContextDto));
                        reader.endObject();
                    }
                    else reader.nextNull();
                }
                reader.endArray();
            }
            else
                reader.nextNull();
                break;
        default:
            super.setField(dataobject,reader,fileName);
            break;
        }

    }
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }

}
