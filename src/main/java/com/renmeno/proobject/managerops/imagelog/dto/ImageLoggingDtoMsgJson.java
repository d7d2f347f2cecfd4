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

public class ImageLoggingDtoMsgJson extends ProManagerCommDtoMsgJson {
    
    public byte[] marshal(DataObject obj) throws Exception {
        ImageLoggingDto _ImageLoggingDto = (ImageLoggingDto)obj;
        
        if(_ImageLoggingDto == null){
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ImageLoggingDto, jw);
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

    
    public void marshal(ImageLoggingDto _ImageLoggingDto, JsonWriter writer) throws Exception {
        
        super.marshal(_ImageLoggingDto, writer);
        writer.name("resource_id");
        if(_ImageLoggingDto.getResource_id() != null){
            writer.value(_ImageLoggingDto.getResource_id());
        }else{
            writer.nullValue();
        }
        writer.name("node_id");
        if(_ImageLoggingDto.getNode_id() != null){
            writer.value(_ImageLoggingDto.getNode_id());
        }else{
            writer.nullValue();
        }
        writer.name("application");
        if(_ImageLoggingDto.getApplication() != null){
            writer.value(_ImageLoggingDto.getApplication());
        }else{
            writer.nullValue();
        }
        writer.name("servicegroup");
        if(_ImageLoggingDto.getServicegroup() != null){
            writer.value(_ImageLoggingDto.getServicegroup());
        }else{
            writer.nullValue();
        }
        writer.name("service");
        if(_ImageLoggingDto.getService() != null){
            writer.value(_ImageLoggingDto.getService());
        }else{
            writer.nullValue();
        }
        writer.name("insert_time");
        if(_ImageLoggingDto.getInsert_time() != null){
            writer.value(_ImageLoggingDto.getInsert_time());
        }else{
            writer.nullValue();
        }
        writer.name("datatype");
        if(_ImageLoggingDto.getDatatype() != null){
            writer.value(_ImageLoggingDto.getDatatype());
        }else{
            writer.nullValue();
        }
        writer.name("status");
        if(_ImageLoggingDto.getStatus() != null){
            writer.value(_ImageLoggingDto.getStatus());
        }else{
            writer.nullValue();
        }
        writer.name("guid");
        if(_ImageLoggingDto.getGuid() != null){
            writer.value(_ImageLoggingDto.getGuid());
        }else{
            writer.nullValue();
        }
        writer.name("headerstring");
        if(_ImageLoggingDto.getHeaderstring() != null){
            writer.value(_ImageLoggingDto.getHeaderstring());
        }else{
            writer.nullValue();
        }
        writer.name("datastring");
        if(_ImageLoggingDto.getDatastring() != null){
            writer.value(_ImageLoggingDto.getDatastring());
        }else{
            writer.nullValue();
        }
        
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
        ImageLoggingDto _ImageLoggingDto = new ImageLoggingDto();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
            return new ImageLoggingDto();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            _ImageLoggingDto = (ImageLoggingDto)unmarshal(jr, _ImageLoggingDto);
            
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
        
        
        return _ImageLoggingDto;
    }

    
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ImageLoggingDto _ImageLoggingDto = (ImageLoggingDto)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
            return new ImageLoggingDto();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            _ImageLoggingDto = (ImageLoggingDto)unmarshal(jr, _ImageLoggingDto);
            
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
        
        return _ImageLoggingDto;
    }
    
    public DataObject unmarshal(JsonReader reader, ImageLoggingDto dto) throws Exception{
        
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
    protected void setField(ImageLoggingDto dto, JsonReader reader, String name) throws Exception {
        switch(name){
        case "resource_id" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setResource_id(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "node_id" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setNode_id(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "application" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setApplication(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "servicegroup" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setServicegroup(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "service" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setService(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "insert_time" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setInsert_time(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "datatype" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setDatatype(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "status" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setStatus(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "guid" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setGuid(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "headerstring" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setHeaderstring(reader.nextString());
            }else{
                reader.nextNull();
            }
            break;
        }
        case "datastring" : {
            if(reader.peek() != JsonToken.NULL){
                dto.setDatastring(reader.nextString());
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
