/*
 * Converts a RuleDto to and from a flat JSON object held as bytes in the charset named by the
 * inherited encoding field, using Gson's streaming reader and writer. On the write side,
 * marshal(DataObject) opens the outer object and hands each field to marshal(RuleDto, JsonWriter).
 * On the read side, both byte-array unmarshal overloads open the object and call
 * unmarshal(JsonReader, RuleDto), which sends each key to setField. The Node overloads and the
 * three-argument unmarshal return null or -1.
 */
package com.renmeno.proobject.master.util.dto;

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

/**
 * RuleDto와 JSON 메시지 간의 변환을 담당하는 클래스.
 */
public class RuleDtoMsgJson extends Message {

    public byte[] marshal(DataObject obj) throws Exception {

        // The cast runs before the null check, so an argument of another DataObject type throws
        // ClassCastException, while null passes the cast and yields a null result.
        RuleDto _RuleDto = (RuleDto) obj;

        // 빈 데이터라면 null 리턴
        if (_RuleDto == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The inherited encoding field sets how the JSON characters become bytes in the
            // returned array.
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject(); // Object 시작

            marshal(_RuleDto, jw);

            jw.endObject(); // Object 끝

            // Closing here pushes the buffered characters into out before toByteArray reads it;
            // without this the array could come back empty or cut short.
            jw.close();

            return out.toByteArray();

        } finally {

            if (jw != null) { jw.close(); }
            if (bw != null) { bw.close(); }

        }
        
    }

    // 빈 구현
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    /**
     * 해당 Object의 필드값을 JsonWriter 형태로 전달
     * 
     * @param _RuleDto
     *            변환할 RuleDto 객체
     * @param writer
     *            필드값을 기록할 JsonWriter
     */
    public void marshal(RuleDto _RuleDto, JsonWriter writer) throws Exception {
        // Each string field writes an explicit JSON null when unset, so every key is always
        // present; for example, a missing group_id gives "group_id":null.
        writer.name("rule_id");
        if (_RuleDto.getRule_id() != null) {
            writer.value(_RuleDto.getRule_id());
        } else { writer.nullValue(); }

        writer.name("group_id");
        if (_RuleDto.getGroup_id() != null) {
            writer.value(_RuleDto.getGroup_id());
        } else { writer.nullValue(); }

        writer.name("metric");
        if (_RuleDto.getMetric() != null) {
            writer.value(_RuleDto.getMetric());
        } else { writer.nullValue(); }

        writer.name("condition");
        if (_RuleDto.getCondition() != null) {
            writer.value(_RuleDto.getCondition());
        } else { writer.nullValue(); }

        writer.name("value");
            writer.value(_RuleDto.getValue());

        writer.name("used");
        if (_RuleDto.getUsed() != null) {
            writer.value(_RuleDto.getUsed());
        } else { writer.nullValue(); }
    }

    // 문자열에서 null 문자를 제거한다.
    public String removeNullChar(String charString) {
        // Null input gives an empty string rather than null. For example, "a\0b" becomes "ab",
        // because character code 0 is dropped and every other character is copied in order.
        if (charString == null) return "";
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Json Message의 value 값을 새 RuleDto 객체에 set
     * 
     * @param bytes
     *            Json Message
     * @param i
     *            사용하지 않음
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {

        RuleDto _RuleDto = new RuleDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new RuleDto without parsing anything.
        if (bytes.length <= 0) { return new RuleDto(); }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            // The parameter i plays no part in the result.
            _RuleDto = (RuleDto) unmarshal(jr, _RuleDto);
            jr.endObject();

            jr.close();

        } finally {

            if (jr != null) { jr.close(); }
            if (reader != null) { reader.close(); }

        }
        return _RuleDto;
    }

    /**
     * Non-empty input fills the given dto in place, but empty input returns a new RuleDto instead
     * of the one passed in.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        RuleDto _RuleDto = (RuleDto) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) { return new RuleDto(); }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _RuleDto = (RuleDto) unmarshal(jr, _RuleDto);
            jr.endObject();

            jr.close();

        } finally {

            if (jr != null) { jr.close(); }
            if (reader != null) { reader.close(); }

        }
        return _RuleDto;
    }

    // Json Object의 필드들을 RuleDto 하나에 담음.
    public DataObject unmarshal(JsonReader reader, RuleDto dto) throws Exception {
        // The loop stops at the object's closing brace, which the calling method then consumes
        // with endObject.
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // 값을 채운 뒤 변경 표시를 초기화한다.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(RuleDto dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "rule_id":
                // A JSON null is consumed with nextNull so the reader moves past it, and the field
                // keeps whatever value the dto already had.
                if (reader.peek() != JsonToken.NULL) {
                    dto.setRule_id(reader.nextString());
                } else { reader.nextNull(); }
                break;
            case "group_id":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setGroup_id(reader.nextString());
                } else { reader.nextNull(); }
                break;
            case "metric":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setMetric(reader.nextString());
                } else { reader.nextNull(); }
                break;
            case "condition":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setCondition(reader.nextString());
                } else { reader.nextNull(); }
                break;
            case "value":
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a quoted number such as "5", but it throws
                    // NumberFormatException for a fraction such as 1.5.
                    dto.setValue(reader.nextInt());
                } else { reader.nextNull(); }
                break;
            case "used":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setUsed(reader.nextString());
                } else { reader.nextNull(); }
                break;
            default:
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so reading continues with the next key.
                reader.skipValue();
                break;
        }
    }

    /**
     * Always returns -1, whatever the input.
     */
    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) { return -1; }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
