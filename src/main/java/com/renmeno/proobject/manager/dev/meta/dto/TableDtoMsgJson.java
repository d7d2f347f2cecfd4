package com.renmeno.proobject.manager.dev.meta.dto;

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

public class TableDtoMsgJson extends Message {

    /**
     * marshal
     * @param obj DataObject
     * @return byte[]
     */
    @Override
    public byte[] marshal(final DataObject obj) throws Exception {
        TableDto _TableDto = (TableDto) obj;
        if (_TableDto == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_TableDto, jw);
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
     * @param _TableDto TableDto
     * @param writer JsonWriter
     */
    public void marshal(final TableDto _TableDto, final JsonWriter writer) throws Exception {

            // table_name
            writer.name("table_name");
            if (_TableDto.getTable_name() != null) {
                writer.value(_TableDto.getTable_name());
            } else {
                writer.nullValue();
            }

    }

    public void marshal(DataObject dataobject, Node node) throws Exception
    {
    }

    /**
     * removeNullChar
     * @param charString String
     * @return String
     */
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
        TableDto _TableDto = new TableDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new TableDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _TableDto = (TableDto) unmarshal(jr, _TableDto);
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
        return _TableDto;
    }


    /**
     * unmarshal
     * @param bytes byte[]
     * @param dto DataObject
     * @return DataObject
     */
    public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception{
        TableDto _TableDto = (TableDto) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new TableDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _TableDto = (TableDto) unmarshal(jr, _TableDto);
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
        return _TableDto;
    }



    /**
     * unmarshal
     *
     * @param reader JsonReader
     * @param dto TableDto
     * @return DataObject
     */
    public DataObject unmarshal(final JsonReader reader, final TableDto dto) throws Exception {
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
     * @param dto TableDto
     * @param reader JsonReader
     * @param name String
     */
    protected void setField(final TableDto dto, final JsonReader reader, String name) throws Exception {
        switch (name) {
            case "table_name": // table_name
                if (reader.peek() != JsonToken.NULL) {
                    dto.setTable_name( reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            default:
                reader.skipValue();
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
