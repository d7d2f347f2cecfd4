package com.renmeno.proobject.managerops.common.dto;

import com.renmeno.proobject.manager.common.dto.ConditionDto;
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
public class ConditionDtosMsgJson extends Message {
    /**
     * marshal function
     * @param dataObject marshal할 ConditionDtos DTO 객체
     * @return byte배열
     * @exception Exception exception
     */
    public byte[] marshal(DataObject dataObject) throws Exception {
        // Casting null does not throw, so a null argument reaches the check below and yields null
        // rather than an empty JSON object.
        ConditionDtos _ConditionDtos = (ConditionDtos)dataObject;
        if(_ConditionDtos == null){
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
            marshal(_ConditionDtos, jw);
            jw.endObject();
            // Closing the JsonWriter flushes the buffered writer into the byte stream, so this
            // must run before toByteArray or the trailing bytes are missing.
            jw.close();
            return out.toByteArray();
        }finally{
            // Runs on every path so the writers are released even when marshalling throws.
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
     * @param _ConditionDtos marshal할 ConditionDtos DTO
     * @param writer json writer bean
     * @exception Exception exception
     */
    public void marshal(ConditionDtos _ConditionDtos, JsonWriter writer) throws Exception {
        ConditionDtoMsgJson __ConditionDto;
        // An empty list writes no "ConditionDto" key at all, so the output is just "{}" and
        // reading it back leaves the list empty.
        if(_ConditionDtos.sizeConditionDto() > 0){
            writer.name("ConditionDto");
            // One ConditionDtoMsgJson is reused for every element of the array.
            __ConditionDto = new ConditionDtoMsgJson();
            writer.beginArray();
            for(int i = 0; i < _ConditionDtos.sizeConditionDto(); i++){
                // Null entries are dropped, so the array can be shorter than sizeConditionDto(): a
                // list [a, null, b] is written as two objects.
                if(_ConditionDtos.getConditionDtoList().get(i) != null){
                    writer.beginObject();
                    __ConditionDto.marshal(_ConditionDtos.getConditionDto(i), writer);
                    writer.endObject();
                }
            }
            writer.endArray();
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
        ConditionDtos _ConditionDtos = new ConditionDtos();
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new DTO without parsing.
        if(bytes.length <= 0){
            return new ConditionDtos();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            // The payload must be one JSON object; any other top-level value makes JsonReader
            // throw.
            jr.beginObject();
            _ConditionDtos = (ConditionDtos)unmarshal(jr, _ConditionDtos);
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
        return _ConditionDtos;
    }

    /**
     * unmarshal function
     * @param bytes bytes message
     * @param dto dto 객체
     * @return DataObject
     * @exception Exception exception
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ConditionDtos _ConditionDtos = (ConditionDtos)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0){
            return new ConditionDtos();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // Fills the caller's DTO in place, so the result is that same instance unless the
            // input was empty.
            _ConditionDtos = (ConditionDtos)unmarshal(jr, _ConditionDtos);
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
        return _ConditionDtos;
    }

    /**
     * unmarhal function
     * @param reader json reader bean
     * @param _ConditionDtos ConditionDtos DTO
     * @return DataObject
     * @exception Exception exception
     */
    public DataObject unmarshal(JsonReader reader, ConditionDtos _ConditionDtos) throws Exception {
        while (reader.hasNext()) {
            String fieldInfo = reader.nextName();
            setField(_ConditionDtos, reader, fieldInfo);
        }
        // Cleared after every field is read, so a freshly unmarshalled DTO reports no modified
        // fields whatever the setters did while reading.
        _ConditionDtos.clearAllIsModified();
        return _ConditionDtos;
    }

    /**
     * unmarshal function
     * @param _ConditionDtos ConditionDtos DTO
     * @param reader json Reader
     * @param fieldInfo 필드정보
     * @exception Exception exception
     */
    protected void setField(ConditionDtos _ConditionDtos, JsonReader reader, String fieldInfo) throws Exception {
        switch(fieldInfo){
            case "ConditionDto":
                reader.beginArray();
                ConditionDtoMsgJson __ConditionDto = new ConditionDtoMsgJson();
                while(reader.hasNext()){
                    ConditionDto ___ConditionDto = new ConditionDto();
                    reader.beginObject();
                    // Elements are appended, so entries already in the list are kept and new ones
                    // follow them.
                    _ConditionDtos.getConditionDtoList().add((ConditionDto)__ConditionDto.unmarshal(reader, ___ConditionDto));
                    reader.endObject();
                }
                reader.endArray();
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
        // Always returns -1 and leaves dataObject untouched.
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
