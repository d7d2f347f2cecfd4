package com.renmeno.proobject.manager.dev.meta.dto;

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

public class MetaDtosMsgJson extends ProManagerCommDtoMsgJson {

    /**
     * marshal
     * @param obj DataObject
     * @return byte[]
     */
    @Override
    public byte[] marshal(final DataObject obj) throws Exception {
        MetaDtos _MetaDtos = (MetaDtos) obj;
        if (_MetaDtos == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_MetaDtos, jw);
            jw.endObject();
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
     *  marshal
     * @param _MetaDtos MetaDtos
     * @param writer JsonWriter
     */
    public void marshal(final MetaDtos _MetaDtos, final JsonWriter writer) throws Exception {
        super.marshal(_MetaDtos, writer);

            // MetaDto
            writer.name("MetaDto");
                com.renmeno.proobject.manager.dev.meta.dto.MetaDtoMsgJson __MetaDto = new com.renmeno.proobject.manager.dev.meta.dto.MetaDtoMsgJson();
                writer.beginArray();
                for (int i = 0; i < _MetaDtos.sizeMetaDto(); i++) {
                    if (_MetaDtos.getMetaDto(i) != null) {
                        writer.beginObject();
                        __MetaDto.marshal( _MetaDtos.getMetaDto(i), writer );
                        writer.endObject();
                    } else {
                        writer.nullValue();
                    }
                }
                writer.endArray();

    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception
    {
    }

    /**
     * removeNullChar
     * @param charString String
     * @return String
     */
    @Override
    public String removeNullChar(final String charString)
    {
        if(charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i = 0 ; i < charString.length() ; i++) {
            if(charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * unmarshal
     * @param bytes byte[]
     * @return DataObject
     */
    @Override
    public DataObject unmarshal(final byte[] bytes, int Len) throws Exception {
        MetaDtos _MetaDtos = new MetaDtos();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new MetaDtos();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MetaDtos = (MetaDtos) unmarshal(jr, _MetaDtos);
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
        return _MetaDtos;
    }


    /**
     * unmarshal
     * @param bytes byte[]
     * @param dto DataObject
     * @return DataObject
     */
    @Override
    public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception{
        MetaDtos _MetaDtos = (MetaDtos) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new MetaDtos();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MetaDtos = (MetaDtos) unmarshal(jr, _MetaDtos);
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
        return _MetaDtos;
    }



    /**
     * unmarshal
     *
     * @param reader JsonReader
     * @param dto MetaDtos
     * @return DataObject
     */
    public DataObject unmarshal(final JsonReader reader, final MetaDtos dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * setField
     *
     * @param dto MetaDtos
     * @param reader JsonReader
     * @param name String
     */
    protected void setField(final MetaDtos dto, final JsonReader reader, String name) throws Exception {
        switch (name) {
            case "MetaDto": // MetaDto
                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    com.renmeno.proobject.manager.dev.meta.dto.MetaDtoMsgJson __MetaDto = new com.renmeno.proobject.manager.dev.meta.dto.MetaDtoMsgJson();
                    while (reader.hasNext()) {
                        if (reader.peek()!= JsonToken.NULL) {
                            com.renmeno.proobject.manager.dev.meta.dto.MetaDto ___MetaDto = new com.renmeno.proobject.manager.dev.meta.dto.MetaDto();
                            reader.beginObject();
                            dto.addMetaDto( (com.renmeno.proobject.manager.dev.meta.dto.MetaDto)__MetaDto.unmarshal(reader, ___MetaDto ) );
                            reader.endObject();
                        } else {
                            reader.nextNull();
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
    /**
     * unmarshal
     * @param bytes byte[]
     * @param dto DataObject
     * @return int
     */
    @Override
    public int unmarshal(byte[] bytes, int len, DataObject dto) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception
    {
        return null;
    }
}
