/*
 * Converts a DataSourceList to and from UTF-8 JSON with Gson's streaming API and hands each
 * element to DataSourceDtoMsgJson. Marshalling produces one object whose "DataSourceDto" member is
 * an array of element objects, such as {"DataSourceDto":[{"ALIAS":"a",...}]}. Unmarshalling
 * accepts that object directly or wrapped as the "dto" member of an envelope. Both routes pass
 * member names to setField, which rebuilds each element and appends it to the list.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class DataSourceListMsgJson extends Message {
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

    public DataSourceListMsgJson() {}

    /**
     * Only a DataSourceList passes the cast. Closing the JsonWriter inside the try flushes
     * buffered text before toByteArray reads the stream.
     */
    public byte[] marshal(DataObject dto) throws Exception {
        DataSourceList dataSourceList = (DataSourceList) dto;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(dataSourceList, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null ) jw.close();
            if (bw != null ) bw.close();
        }
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    /**
     * Writes the name and the array without surrounding braces, so callers supply beginObject and
     * endObject. An empty list yields "DataSourceDto":[], and a null element is left out rather
     * than written as null.
     */
    public void marshal(DataSourceList dataSourceList, JsonWriter writer) throws Exception {
        writer.name("DataSourceDto");
        DataSourceDtoMsgJson dataSourceDtoMsg = new DataSourceDtoMsgJson();
        writer.beginArray();
        for(int i = 0; i < dataSourceList.sizeDataSourceDto(); i++ ) {
            if (dataSourceList.getDataSourceDto(i) != null ) {
                writer.beginObject();
                dataSourceDtoMsg.marshal(dataSourceList.getDataSourceDto(i), writer );
                writer.endObject();
            }
        }
        writer.endArray();
    }

    /**
     * Removes every U+0000 character and maps null to the empty string, the same rule
     * DataSourceDtoMsgJson applies to field values.
     */
    public String removeNullChar(String charString) {
        if (charString == null ){
            return "";
        }
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i< charString.length(); i++) {
            if (charString.charAt(i) == (char)0x00) {
                sb.append("");
            }else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    public int unmarshal(byte[] bytes, int index, DataObject dto) {
        return -1;
    }

    /**
     * An empty array gives a new empty list; any other input must be one JSON object that holds
     * the list's members directly.
     */
    public DataObject unmarshal(byte[] bytes, int length) throws Exception {
        DataSourceList dataSourceList = new DataSourceList();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) return new DataSourceList();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            dataSourceList = (DataSourceList)unmarshal(jr, dataSourceList);
            jr.endObject();
            jr.close();
        }finally{
            if ( jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return dataSourceList;
    }

    /**
     * Fills the passed list in place from the envelope's "dto" member. For empty input it returns
     * a new list rather than the one passed in.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DataSourceList dataSourceList = (DataSourceList)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) return new DataSourceList();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();

            while (jr.hasNext()) {
                String name = jr.nextName();
                if ( name.equals("dto") ) {
                    jr.beginObject();
                    dataSourceList = (DataSourceList) unmarshal(jr,dataSourceList);
                    jr.endObject();
                } else{
                    // only the "dto" member is read; everything else is skipped
                    jr.skipValue();
                }
            }
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return dataSourceList;
    }

    /**
     * Reads members until the enclosing object ends; the caller consumes the closing brace.
     */
    public DataObject unmarshal(JsonReader reader, DataSourceList dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    /**
     * Each array entry is read into a new DataSourceDto and appended, so reading into a list that
     * already has entries keeps them and adds the parsed ones after. One DataSourceDtoMsgJson
     * handles every element, and any member other than "DataSourceDto" is skipped.
     */
    protected void setField(DataSourceList dto, JsonReader reader, String name) throws Exception {
        if ( "DataSourceDto".equals(name) ) {
            reader.beginArray();
                DataSourceDtoMsgJson dataSourceDtoMsg = new DataSourceDtoMsgJson();
                while(reader.hasNext()) {
                    DataSourceDto dataSourceDto = new DataSourceDto();
                    reader.beginObject();
                    dto.addDataSourceDto((DataSourceDto)dataSourceDtoMsg.unmarshal(reader, dataSourceDto));
                    reader.endObject();
                }
            reader.endArray();
        } else {
            reader.skipValue();
        }
    }
}
