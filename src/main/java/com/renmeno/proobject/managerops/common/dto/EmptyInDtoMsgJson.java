package com.renmeno.proobject.managerops.common.dto;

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

/**
 * dto json 클래스
 *
 */
public class EmptyInDtoMsgJson extends Message {
    /**
     * marshal function
     * @param dataObject marshal할 EmptyIn DTO 객체
     * @return byte배열
     * @exception Exception exception
     */
    public byte[] marshal(DataObject dataObject) throws Exception {
        EmptyInDto _EmptyInDto = (EmptyInDto)dataObject;
        if(_EmptyInDto == null){
            return null;
        }
        ByteArrayOutputStream out = null;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_EmptyInDto, jw);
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

    /**
     * marsah function
     * @param _EmptyInDto marshal할 EmptyIn DTO
     * @param writer json writer bean
     * @exception Exception exception
     */
    public void marshal(EmptyInDto _EmptyInDto, JsonWriter writer) throws Exception {
        // A null value leaves out the "value" key, so reading the output back leaves value as a
        // new EmptyInDto starts.
        if(_EmptyInDto.getValue() != null){
            writer.name("value");
            writer.value(_EmptyInDto.getValue());
        }
    }

    /**
     * marshal function
     * @param dataObject  marshal할 DataObject
     * @param node node
     * @exception Exception exception
     */
    public void marshal(DataObject dataObject, Node node) throws Exception { }

    /**
     * null remove function
     * @param prevver previous value
     * @return empty string if null
     */
    public String removeNullChar(String prevver) {
        if (prevver == null) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < prevver.length(); i++) {
            if (prevver.charAt(i) == 0x00) {
                buf.append("");
            } else
                buf.append(prevver.charAt(i));
        }
        return buf.toString();
    }

    /**
     * unmarshal function
     * @param bytes bytes for message
     * @param type type
     * @return DataObject
     * @exception Exception exception
     */
    public DataObject unmarshal(byte[] bytes, int type) throws Exception {
        EmptyInDto _EmptyInDto = new EmptyInDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0){
            return new EmptyInDto();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // The payload must be one JSON object; any other top-level value makes JsonReader
            // throw.
            _EmptyInDto = (EmptyInDto)unmarshal(jr, _EmptyInDto);
            jr.endObject();
            jr.close();
        }finally{
            // Runs on every path so the readers are released even when parsing throws.
            if(jr != null){
                jr.close();
            }
            if(reader != null){
                reader.close();
            }
        }
        return _EmptyInDto;
    }

    /**
     * unmarshal function
     * @param bytes bytes message
     * @param dto dto 객체
     * @return DataObject
     * @exception Exception exception
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        EmptyInDto _EmptyInDto = (EmptyInDto)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0){
            // Empty input returns a new DTO and does not touch the one passed in.
            return new EmptyInDto();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // Fills the caller's DTO in place, so the result is that same instance unless the
            // input was empty.
            _EmptyInDto = (EmptyInDto)unmarshal(jr, _EmptyInDto);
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
        return _EmptyInDto;
    }

    /**
     * unmarhal function
     * @param reader json reader bean
     * @param _EmptyInDto EmptyInDto DTO
     * @return DataObject
     * @exception Exception exception
     */
    public DataObject unmarshal(JsonReader reader, EmptyInDto _EmptyInDto) throws Exception {
        while (reader.hasNext()) {
            String fieldInfo = reader.nextName();
            setField(_EmptyInDto, reader, fieldInfo);
        }
        // Cleared after reading, so the setValue call made while parsing is not reported as a
        // modification.
        _EmptyInDto.clearAllIsModified();
        return _EmptyInDto;
    }

    /**
     * unmarshal function
     * @param _EmptyInDto EmptyInDto DTO
     * @param reader json Reader
     * @param fieldInfo 필드정보
     * @exception Exception exception
     */
    protected void setField(EmptyInDto _EmptyInDto, JsonReader reader, String fieldInfo) throws Exception {
        switch(fieldInfo){
            case "value":
                // nextString accepts a JSON string or a number, returning the number as its text,
                // but throws on a JSON null, object or array.
                _EmptyInDto.setValue(reader.nextString());
                break;
            default :
                // Unknown keys are skipped, so extra fields in the payload do not stop parsing.
                reader.skipValue();
                break;
        }
    }

    /**
     * unmarshal function
     * @param dataBytes data bytes 배열
     * @param index index
     * @param dataObject DataObject
     * @return int 값
     */
    public int unmarshal(byte[] dataBytes, int index, DataObject dataObject) {
        return -1;
    }

    /**
     * unmarshal function
     * @param node node
     * @return DataObject
     * @exception Exception exception
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
