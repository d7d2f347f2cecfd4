package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * 
    * DISPATCHER JSON 메시지 포맷을 위한 정의 클래스
 */
public class DoTraceMsgJson extends ServiceLogicTraceMsgJson {

    /**
     * 
        * DoTrace DTO를 JSON으로 변환하여 BYTE ARRAY로 전환
        * 
        * @param obj Converting을 위한 DoTrace DTO
        * @return JSON형식으로 변환된 DoTrace BYTE[]
        * @throws Exception JsonParsing시 에러 처리
     */
    public byte[] marshal(DataObject obj) throws Exception {

        // The cast comes before the null check. A null input passes the cast and returns null,
        // while a non-DoTrace input throws ClassCastException.
        DoTrace doTrace = (DoTrace) obj;

        if (doTrace == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            // Parent fields are written first into the same JSON object, and doTraceType follows
            // them.
            marshal(doTrace, jw);
            jw.endObject();
            // Closing flushes the buffered writers, so toByteArray sees the full JSON.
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
     * 
        * DoTrace DTO 를 현재 DTO의 이름으로 JSON 변환함
        * 
        * @param doTrace DoTrace DTO
        * @param writer Dispatcher용 writer
        * @throws Exception JSON 변환 에러
     */
    public void marshal(DoTrace doTrace, JsonWriter writer) throws Exception {
        super.marshal(doTrace, writer);

        // A null doTraceType is left out of the JSON rather than written as null.
        if (doTrace.getDoTraceType() != null) {
            writer.name("doTraceType");
            writer.value(doTrace.getDoTraceType());
        }
    }

    /**
     * 
        * XML 사용하지 않음.
        * XML메시지를 위한 메소드를 사용하지 않기 위해 빈 코드로 남겨 둠.
        * 
     */
    @Override
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
    }

    /**
     * 
        * 문자열에서 Null 문자를 제거하고, 문자열이 Null이면 ""로 변환해 주는 Utility
        * 
        * @param charString 문자열
        * @return Null 문자가 제거된 문자열. 문자열이 Null이면 ""를 리턴함.
     */
    public String removeNullChar(String charString) {
        if(charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < charString.length(); i++) {

            // NUL characters are dropped and all others are kept, so "a\0b" becomes "ab".
            if(charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 
        * 전달받은 Byte Array로 부터 JSON 포맷을 이용해 현재 DTO의 이름으로 JSON 파싱
        * 
        * @param bytes JSON 포맷인 Byte Array
        * @param position byte의 위치
        * @return Data Object class를 상속받은 DTO 객체
        * @throws Exception JsonParsing시 에러 처리
     */
    public DataObject unmarshal(byte[] bytes, int position) throws Exception {

        // position is not used. A null bytes array throws NullPointerException at the length
        // check.
        DoTrace doTrace = new DoTrace();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            // Empty input yields a fresh, unset DoTrace.
            return new DoTrace();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            doTrace = (DoTrace) unmarshal(jr, doTrace);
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

        return doTrace;
    }

    /**
     * 
        * 지원하지 않음. 항상 -1을 리턴함.
        * 
        * @param bytes JSON 포맷인 Byte Array
        * @param position byte의 위치
        * @param dataobject 현재 Data Object class를 상속받은 DTO
        * @return -1
     */
    @Override
    public int unmarshal(byte[] bytes, int position, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
        return -1;
    }

    /**
     * 
        * XML 사용하지 않음.
        * XML메시지를 위한 메소드를 사용하지 않기 위해 빈 코드로 남겨 둠.
        * 
     */
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    /**
     * 
        * 전달받은 Byte Array로 부터 JSON 포맷을 이용해 현재 DTO의 이름으로 JSON 파싱
        * 
        * @param bytes JSON 포맷인 Byte Array
        * @param dto Data Object class를 상속받은 DTO
        * @return Data Object class를 상속받은 DTO 객체
        * @throws Exception JsonParsing시 에러 처리
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
        DoTrace doTrace = (DoTrace) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            // Empty input returns a new object and leaves the given dto unchanged.
            return new DoTrace();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // The given dto is filled in place and returned as the same instance.
            doTrace = (DoTrace) unmarshal(jr, doTrace);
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

        return doTrace;
    }

    /**
     * 
        * 현재의 DTO를 JSON 포맷을 이용하여 파싱
        * 
        * @param reader JSON reader
        * @param dto Data Object class를 상속받은 DTO
        * @return Data Object class를 상속받은 DTO 객체
        * @throws Exception JsonParsing시 에러 처리
     */
    public DataObject unmarshal(JsonReader reader, DoTrace dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        // Setters called while parsing mark fields as modified, so freshly read data is reset to
        // unmodified here.
        dto.clearAllIsModified();

        return dto;
    }

    /**
     * 
        * 전달받은 JsonReader에서 컬럼이름으로 필드를 찾아 값을 셋팅함
        * 
        * @param dto Data Object class를 상속받은 DTO
        * @param reader JSON reader
        * @param name Json field 이름
        * @throws Exception JsonParsing시 에러 처리
     */
    protected void setField(DoTrace dto, JsonReader reader, String name) throws Exception {
        switch (name) {

        case "doTraceType": 
            // nextString accepts strings and numbers, but throws on a JSON null. marshal never
            // writes a null value for this field.
            dto.setDoTraceType(reader.nextString());	
        break;
        default:
            // Names this class does not know, including parent fields, are handled by
            // ServiceLogicTraceMsgJson.
            super.setField(dto, reader, name);
        }
    }
}
