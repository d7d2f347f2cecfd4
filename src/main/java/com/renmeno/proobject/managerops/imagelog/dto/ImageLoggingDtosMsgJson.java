package com.renmeno.proobject.managerops.imagelog.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ImageLoggingDtosMsgJson extends ProManagerCommDtoMsgJson {
    
    public byte[] marshal(DataObject obj) throws Exception {
        ImageLoggingDtos _ImageLoggingDtos = (ImageLoggingDtos)obj;
        
        if(_ImageLoggingDtos == null){
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ImageLoggingDtos, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        }finally{
            if(jw != null){
                jw.close();
            }
            if(bw != null){
                bw.close();
            }
        }
    }

    
    public void marshal(ImageLoggingDtos _ImageLoggingDtos, JsonWriter writer) throws Exception {
        
        super.marshal(_ImageLoggingDtos, writer);
        writer.name("ImageLoggingDto");
        ImageLoggingDtoMsgJson __ImageLoggingDto = new ImageLoggingDtoMsgJson();
            writer.beginArray();
            for( int i= 0; i< _ImageLoggingDtos.sizeImageLoggingDto(); i++ ){
                if(_ImageLoggingDtos.getImageLoggingDtoList().get(i)!=null){
                    writer.beginObject();
                    __ImageLoggingDto.marshal(_ImageLoggingDtos.getImageLoggingDto(i), writer);
                    writer.endObject();
                }else{
                    writer.nullValue();
                }
            }
            writer.endArray();
        
    }

    
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    
    public String removeNullChar(String charString) {
        if(charString == null) {
            return "";
        }
        
        StringBuffer sb = new StringBuffer();
        
        for(int i=0; i<charString.length(); i++) {
            if(charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        ImageLoggingDtos _ImageLoggingDtos = new ImageLoggingDtos();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
            return new ImageLoggingDtos();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            _ImageLoggingDtos = (ImageLoggingDtos)unmarshal(jr, _ImageLoggingDtos);
            
            jr.endObject();
            jr.close();
        
        }finally{
            if(jr != null){
                jr.close();
            }
            if(reader != null){
                reader.close();
            }
        }
        
        
        return _ImageLoggingDtos;
    }

    
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ImageLoggingDtos _ImageLoggingDtos = (ImageLoggingDtos)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
            return new ImageLoggingDtos();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            _ImageLoggingDtos = (ImageLoggingDtos)unmarshal(jr, _ImageLoggingDtos);
            
            jr.endObject();
            jr.close();
        
        }finally{
            if(jr != null){
                jr.close();
            }
            if(reader != null){
                reader.close();
            }
        }
        
        return _ImageLoggingDtos;
    }
    
    
    public DataObject unmarshal(JsonReader reader, ImageLoggingDtos dto) throws Exception{
        
        String name = null;
        
        while(reader.hasNext()){
            name = reader.nextName();
            this.setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();
        return dto;
    }
    /**
     * @param dto
     * @param reader
     * @param name
     * @throws Exception
     * 
     * super 클래스의 setField 기능을 추가하여 구현
     */
    protected void setField(ImageLoggingDtos dto, JsonReader reader, String name) throws Exception {
        switch(name){
        case "ImageLoggingDto" : {
            if(reader.peek() != JsonToken.NULL){
            reader.beginArray();
            ImageLoggingDtoMsgJson __ImageLoggingDto = new ImageLoggingDtoMsgJson();
            while(reader.hasNext()){
            if(reader.peek() != JsonToken.NULL){
            ImageLoggingDto ___ImageLoggingDto = new ImageLoggingDto();
            reader.beginObject();
            dto.getImageLoggingDtoList().add((ImageLoggingDto)__ImageLoggingDto.unmarshal(reader, ___ImageLoggingDto));
            reader.endObject();
            }else{
                reader.nextNull();
            }
            }
            reader.endArray();
            }else{
                reader.nextNull();
            }
            break;
        }
        default :{
            super.setField(dto, reader, name);
        }
        }
        
    }

    
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {

        return -1;
    }

    
    public DataObject unmarshal(Node node) throws Exception {


        return null;
    }
    
}
