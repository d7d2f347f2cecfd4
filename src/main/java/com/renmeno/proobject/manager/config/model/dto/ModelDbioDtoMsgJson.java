package com.renmeno.proobject.manager.config.model.dto;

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

public class ModelDbioDtoMsgJson extends ProManagerCommDtoMsgJson {

    /**
     * marshal
     * DataObject -> byte[]
     *
     * @param obj
     * @return byte[]
     * @throws Exception
     */
    public byte[] marshal(DataObject obj) throws Exception {
        ModelDbioDto _ModelDbioDto = (ModelDbioDto) obj;
        if (_ModelDbioDto == null) return null;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ModelDbioDto, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * marshal
     * ModelDbioDto -> JsonWriter
     *
     * @param _ModelDbioDto, writer
     */
    public void marshal(ModelDbioDto _ModelDbioDto, JsonWriter writer) throws Exception {

        super.marshal(_ModelDbioDto, writer);

        //vender(String)
        writer.name("vender");
        if (_ModelDbioDto.getVender() != null) writer.value(_ModelDbioDto.getVender());
        else writer.nullValue();
        //alias(String)
        writer.name("alias");
        if (_ModelDbioDto.getAlias() != null) writer.value(_ModelDbioDto.getAlias());
        else writer.nullValue();
        //id(String)
        writer.name("id");
        if (_ModelDbioDto.getId() != null) writer.value(_ModelDbioDto.getId());
        else writer.nullValue();
        //pw(String)
        writer.name("pw");
        if (_ModelDbioDto.getPw() != null) writer.value(_ModelDbioDto.getPw());
        else writer.nullValue();
        //ip(String)
        writer.name("ip");
        if (_ModelDbioDto.getIp() != null) writer.value(_ModelDbioDto.getIp());
        else writer.nullValue();
        //port(String)
        writer.name("port");
        if (_ModelDbioDto.getPort() != null) writer.value(_ModelDbioDto.getPort());
        else writer.nullValue();
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    public String removeNullChar(String charString) {

        if (charString == null) return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int option) throws Exception {

        ModelDbioDto _ModelDbioDto = new ModelDbioDto();

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new ModelDbioDto();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ModelDbioDto = (ModelDbioDto) unmarshal(jr, _ModelDbioDto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return _ModelDbioDto;
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    /**
     * unmarshal
     * byte[] -> DataObject
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ModelDbioDto _ModelDbioDto = (ModelDbioDto) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new ModelDbioDto();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ModelDbioDto = (ModelDbioDto) unmarshal(jr, _ModelDbioDto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return _ModelDbioDto;
    }

    public DataObject unmarshal(JsonReader reader, ModelDbioDto dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ModelDbioDto dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "vender":
                if (reader.peek() != JsonToken.NULL) dto.setVender(reader.nextString());
                else reader.nextNull();
                break;
            case "alias":
                if (reader.peek() != JsonToken.NULL) dto.setAlias(reader.nextString());
                else reader.nextNull();
                break;
            case "id":
                if (reader.peek() != JsonToken.NULL) dto.setId(reader.nextString());
                else reader.nextNull();
                break;
            case "pw":
                if (reader.peek() != JsonToken.NULL) dto.setPw(reader.nextString());
                else reader.nextNull();
                break;
            case "ip":
                if (reader.peek() != JsonToken.NULL) dto.setIp(reader.nextString());
                else reader.nextNull();
                break;
            case "port":
                if (reader.peek() != JsonToken.NULL) dto.setPort(reader.nextString());
                else reader.nextNull();
                break;
            default:
                super.setField(dto, reader, name);
                break;
        }
    }
}
