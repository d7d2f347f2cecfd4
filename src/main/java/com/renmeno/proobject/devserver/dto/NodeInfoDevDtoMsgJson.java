/*
 * Converts a NodeInfoDevDto to and from JSON bytes with Gson's streaming reader and writer, using
 * the charset held in the inherited encoding field. The byte-array marshal opens a JSON object,
 * lets the field-level marshal write the six node properties in a fixed order, and returns the
 * buffered bytes. Both byte-array unmarshal overloads open the object and hand the reader to
 * unmarshal(JsonReader, NodeInfoDevDto). That method feeds each name to setField and then clears
 * the modified flags, so a parsed object starts out unmodified.
 */
package com.renmeno.proobject.devserver.dto;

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

public class NodeInfoDevDtoMsgJson extends Message {
    /**
     * JSON 문자열로 마샬링
     *
     * @param dataobject 데이터객체
     * @return 마샬링으로 변환된 바이트배열
     * @throws Exception Exception 발생시 예외처리
     */
    public byte[] marshal(DataObject dataobject) throws Exception {
        // The cast runs before the null check, so a null input still reaches the check and returns
        // null. Any other DataObject type fails here with ClassCastException.
        final NodeInfoDevDto _NodeInfoDevDto = (NodeInfoDevDto) dataobject;
        if(_NodeInfoDevDto == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_NodeInfoDevDto, jw);
            jw.endObject();
            // Closing before toByteArray flushes the BufferedWriter into the byte stream; without
            // it the returned array could be short or empty.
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
     * JSON 문자열로 마샬링하는 내부함수
     *
     * @param _NodeInfoDevDto NodeInfoDevDto
     * @param writer JsonWriter
     * @throws Exception Exception 발생시 예외처리
     */
    public void marshal(NodeInfoDevDto _NodeInfoDevDto, JsonWriter writer) throws Exception {
        // Every key is written even when its value is null, e.g.
        // {"nodeId":"n1","nodeName":null,"nodeIp":null,"nodePort":8080,"nodeFilePort":null,"nodeTcpPort":null}.
        // The key names must match the ones setField switches on, or a round trip loses the field.
        writer.name("nodeId");
        if (_NodeInfoDevDto.getNodeId() != null) {
            writer.value(_NodeInfoDevDto.getNodeId());
        } else {
            writer.nullValue();
        }
        writer.name("nodeName");
        if (_NodeInfoDevDto.getNodeName() != null) {
            writer.value(_NodeInfoDevDto.getNodeName());
        } else {
            writer.nullValue();
        }
        writer.name("nodeIp");
        if (_NodeInfoDevDto.getNodeIp() != null) {
            writer.value(_NodeInfoDevDto.getNodeIp());
        } else {
            writer.nullValue();
        }
        writer.name("nodePort");
        if (_NodeInfoDevDto.getNodePort() != null) {
            // The Integer is written through the Number overload, so it appears as a JSON number,
            // not a quoted string.
            writer.value(_NodeInfoDevDto.getNodePort());
        } else {
            writer.nullValue();
        }
        writer.name("nodeFilePort");
        if (_NodeInfoDevDto.getNodeFilePort() != null) {
            writer.value(_NodeInfoDevDto.getNodeFilePort());
        } else {
            writer.nullValue();
        }
        writer.name("nodeTcpPort");
        if (_NodeInfoDevDto.getNodeTcpPort() != null) {
            writer.value(_NodeInfoDevDto.getNodeTcpPort());
        } else {
            writer.nullValue();
        }
    }

    /**
     * 구현되지 않음
     */
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    /**
     * null문자를 삭제처리 한다.
     *
     * @param charString 원본 문자열값
     * @return null문자가 삭제된 문자열을 반환한다.
     */
    public String removeNullChar(String charString) {
        // A null input yields an empty string rather than null. Each U+0000 character is dropped,
        // so "a\0b" becomes "ab"; appending "" adds nothing.
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char)0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * byte[]를 DataObject로 언마샬파싱한다.
     *
     * @param data 바이트 배열
     * @param length 길이 사용되지 않음.
     * @return DataObject
     * @throws Exception Exception 발생시 예외처리
     */
    public DataObject unmarshal(byte[] data, int length) throws Exception {
        NodeInfoDevDto _NodeInfoDevDto = new NodeInfoDevDto();
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty array skips parsing and returns a blank object.
        if (data.length <= 0) {
            return new NodeInfoDevDto();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeInfoDevDto = (NodeInfoDevDto) unmarshal(jr, _NodeInfoDevDto);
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
        return _NodeInfoDevDto;
    }

    /**
     * byte[], DataObject를 DataObject로 언마샬파싱한다.
     *
     * @param data 바이트배열 데이터
     * @param dto JSON 문자열에 미사용 필드가 dto에 바인딩된 값을 유지하면서 언마샬파싱한다.
     * @return 언마샬된 DataObject
     * @throws Exception Exception 발생시 예외처리
     */
    public DataObject unmarshal(byte[] data, DataObject dto) throws Exception {
        NodeInfoDevDto _NodeInfoDevDto = (NodeInfoDevDto) dto ;
        BufferedReader reader = null;
        JsonReader jr = null;
        // With empty data a new blank object is returned, not the dto passed in, so its existing
        // values are not kept in that case.
        if (data.length <= 0) {
            return new NodeInfoDevDto();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // The same dto instance is filled in place, so JSON keys that are absent leave its
            // current values untouched.
            _NodeInfoDevDto = (NodeInfoDevDto) unmarshal(jr, _NodeInfoDevDto);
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
        return _NodeInfoDevDto;
    }

    /**
     * JSON 데이터를 DataObject로 언마샬파싱하는 내부함수
     *
     * @param reader JsonReader
     * @param dto NodeInfoDevDto
     * @return DataObject 언마샬파싱 결과
     * @throws Exception Exception 발생시 예외처리
     */
    public DataObject unmarshal(JsonReader reader, NodeInfoDevDto dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            // setField consumes exactly one value for every name, including unknown ones, which
            // keeps the reader positioned on the next name.
            setField(dto, reader, name);
        }
        // The setters called by setField raise per-field and object-level modified flags. Clearing
        // here resets them, including flags the given dto already carried before parsing.
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * JsonReader를 사용하여 필드를 설정한다.
     * @param dto NodeInfoDevDto
     * @param reader JsonReader
     * @param name 필드명
     * @throws Exception Exception 발생시 예외처리
     */
    protected void setField(NodeInfoDevDto dto, JsonReader reader, String name) throws Exception {
        switch (name) {
        case "nodeId" :
            // A JSON null is consumed but does not call the setter, so the field keeps whatever
            // value it had rather than becoming null.
            if (reader.peek() != JsonToken.NULL) {
                dto.setNodeId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "nodeName" :
            if (reader.peek() != JsonToken.NULL) {
                dto.setNodeName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "nodeIp" :
            if (reader.peek() != JsonToken.NULL) {
                dto.setNodeIp(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "nodePort" :
            if (reader.peek() != JsonToken.NULL) {
                // Gson's nextInt also accepts a quoted numeric string such as "8080". A fractional
                // value such as 80.5, or one outside int range, throws NumberFormatException.
                dto.setNodePort(reader.nextInt());
            } else {
                reader.nextNull();
            }
            break;

        case "nodeFilePort" :
            if (reader.peek() != JsonToken.NULL) {
                dto.setNodeFilePort(reader.nextInt());
            } else {
                reader.nextNull();
            }
            break;

        case "nodeTcpPort" :
            if (reader.peek() != JsonToken.NULL) {
                dto.setNodeTcpPort(reader.nextInt());
            } else {
                reader.nextNull();
            }
            break;

        default :
            // Unknown keys are skipped with their whole value, including any nested object or
            // array.
            reader.skipValue();
            break;
        }
    }

    /**
     * 구현되지 않음
     */
    public int unmarshal(byte[] data, int length, DataObject dataobject) {
        return -1;
    }

    /**
     * 구현되지 않음
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
