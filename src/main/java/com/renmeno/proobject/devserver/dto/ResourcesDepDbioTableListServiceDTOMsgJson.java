package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ResourcesDepDbioTableListServiceDTOMsgJson extends CommDTOMsgJson {

    @Override
    public byte[] marshal(DataObject arg) throws Exception {

        ResourcesDepDbioTableListServiceDTO _ResourcesDepDbioTableListServiceDTO = (ResourcesDepDbioTableListServiceDTO) arg;

        if (_ResourcesDepDbioTableListServiceDTO == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            byte[] byteArray = null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ResourcesDepDbioTableListServiceDTO, jw);
            jw.endObject();
            jw.close();

            byteArray = out.toByteArray();

            return byteArray;
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();
        }

    }

    public void marshal(ResourcesDepDbioTableListServiceDTO _ResourcesDepDbioTableListServiceDTO, JsonWriter writer) throws Exception {

        super.marshal(_ResourcesDepDbioTableListServiceDTO, writer);

        writer.name("TableColDtoArray");
        TableColDTOMsgJson __TableColDtoArray = new TableColDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _ResourcesDepDbioTableListServiceDTO.sizeTableColDtoArray(); i++) {
            if (_ResourcesDepDbioTableListServiceDTO.getTableColDtoArray(i) == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                __TableColDtoArray.marshal(_ResourcesDepDbioTableListServiceDTO.getTableColDtoArray(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
        // XML 적용하지 않음
    }

    @Override
    public String removeNullChar(String charString) {

        if (charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000')
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {

        ResourcesDepDbioTableListServiceDTO _ResourcesDepDbioTableListServiceDTO = new ResourcesDepDbioTableListServiceDTO();

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new ResourcesDepDbioTableListServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _ResourcesDepDbioTableListServiceDTO = (ResourcesDepDbioTableListServiceDTO) unmarshal(jr, _ResourcesDepDbioTableListServiceDTO);
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _ResourcesDepDbioTableListServiceDTO;
    }

    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        // 동일한 메모리 상의 객체를 재사용하는 로직은 적용하지 않음
        return -1;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        ResourcesDepDbioTableListServiceDTO _ResourcesDepDbioTableListServiceDTO = (ResourcesDepDbioTableListServiceDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new ResourcesDepDbioTableListServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _ResourcesDepDbioTableListServiceDTO = (ResourcesDepDbioTableListServiceDTO) unmarshal(jr, _ResourcesDepDbioTableListServiceDTO);
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _ResourcesDepDbioTableListServiceDTO;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {

        // XML은 적용하지 않음
        return null;
    }

    public DataObject unmarshal(JsonReader reader, ResourcesDepDbioTableListServiceDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ResourcesDepDbioTableListServiceDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
        case "TableColDtoArray":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();

                TableColDTOMsgJson __TableColDtoArray = new TableColDTOMsgJson();
                while (reader.hasNext()) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        TableColDTO ___TableColDTO = new TableColDTO();
                        reader.beginObject();
                        dto.addTableColDtoArray((TableColDTO) __TableColDtoArray.unmarshal(reader, ___TableColDTO));
                        reader.endObject();
                    }
                }
                reader.endArray();
            } else {
                reader.nextNull();
            }
            break;
        default:
            super.setField(dto, reader, name);
            break;
        }
    }
}
