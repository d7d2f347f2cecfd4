package com.renmeno.proobject.managerops.login.dto;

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

import org.w3c.dom.Node;

public class UserInfoDtoMsgJson extends Message {

    public byte[] marshal(DataObject obj) throws Exception {
    	UserInfoDto _UserInfoDto = (UserInfoDto) obj;
    	if (_UserInfoDto == null)
    		return null;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_UserInfoDto, jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();
        } finally {
            if( jw != null) {
                jw.close();
            }
            if( bw != null) {
                bw.close();
            }
        }
    }

    public void marshal(UserInfoDto _UserInfoDto, JsonWriter writer) throws Exception {
        if (_UserInfoDto.getUser_id() != null) {
            writer.name("user_id");
            writer.value(_UserInfoDto.getUser_id());
        }
        if (_UserInfoDto.getUser_passwd() != null) {
            writer.name("user_passwd");
            writer.value(_UserInfoDto.getUser_passwd());
        }
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {
    }
    
    public String removeNullChar(String charString){
        if(charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < charString.length() ;i++){
            if(charString.charAt(i) == '\u0000')
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        UserInfoDto _UserInfoDto = new UserInfoDto();

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length ==0) {
            return new UserInfoDto();
        } else {
            try {
                reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
                jr = new JsonReader(reader);
                jr.beginObject();
                _UserInfoDto = (UserInfoDto) unmarshal(jr, _UserInfoDto);
                jr.endObject();
                jr.close();
            } finally {
                if( jr != null) {
                    jr.close();
                }
                if( reader != null) {
                    reader.close();
                }
            }
        }

        return _UserInfoDto;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        UserInfoDto _UserInfoDto = (UserInfoDto) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length ==0) {
            return new UserInfoDto();
        } else {
            try {
                reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
                jr = new JsonReader(reader);
                jr.beginObject();
                _UserInfoDto = (UserInfoDto) unmarshal(jr, _UserInfoDto);
                jr.endObject();
                jr.close();
            } finally {
                if( jr != null) {
                    jr.close();
                }
                if( reader != null) {
                    reader.close();
                }
            }
        }
        return _UserInfoDto;
    }

    public DataObject unmarshal(JsonReader reader, UserInfoDto dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }
    
    protected void setField(UserInfoDto dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "user_id":
                dto.setUser_id(reader.nextString());
                break;
            case "user_passwd":
                dto.setUser_passwd(reader.nextString());
                break;
            default:
                reader.skipValue();
        }
    }

    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
