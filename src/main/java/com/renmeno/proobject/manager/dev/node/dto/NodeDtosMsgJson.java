/*
 * Converts a NodeDtos list to and from a JSON object holding a single "NodeDto" array, reusing
 * NodeDtoMsgJson for each element. Byte-level marshal and unmarshal open and close the outer
 * object and hand off to the stream-level marshal(NodeDtos, JsonWriter) and unmarshal(JsonReader,
 * NodeDtos). These in turn call NodeDtoMsgJson's stream-level methods inside each array element's
 * braces. Text is encoded and decoded with the inherited encoding field.
 */
package com.renmeno.proobject.manager.dev.node.dto;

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
 * JSON 포맷 형태로 데이터를 전송하기 위해 마샬링, 언마샬링을 구현하는 <code>MsgJson</code> 클래스이다.
 */
public class NodeDtosMsgJson extends Message {

    public NodeDtosMsgJson() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        NodeDtos _NodeDtos = (NodeDtos) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        if (_NodeDtos == null) {
            return null;
        }

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_NodeDtos, jw);
            jw.endObject();
            // Closing the JsonWriter closes and flushes the BufferedWriter, so out holds the
            // complete text before toByteArray copies it.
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
     * NodeDtos를 NodeDtosMsgJson으로 마샬링 하는 메소드
     * NodeDto 리스트를 "NodeDto" JSON 배열로 기록한다.
     */
    public void marshal(NodeDtos _NodeDtos, JsonWriter writer) throws Exception {

        // The "NodeDto" key and array are always written, so an empty list gives {"NodeDto":[]}.
        writer.name("NodeDto");
        NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
        writer.beginArray();
        for (int i = 0; i < _NodeDtos.sizeNodeDto(); i++) {
            // Null entries in the live list are skipped, so the array can hold fewer elements than
            // sizeNodeDto(). Two nodes with ids "a" and "b" and no other fields produce
            // [{"node_id":"a"},{"node_id":"b"}].
            if (_NodeDtos.getNodeDtoList().get(i) != null) {
                writer.beginObject();
                // NodeDtoMsgJson writes only names and values, which is why the braces are opened
                // and closed here around each element.
                __NodeDto.marshal(_NodeDtos.getNodeDto(i),writer);
                writer.endObject();
            }
        }
        writer.endArray();


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    /**
     * 데이터에서 null character를 제거하는 메소드
     */
    public String removeNullChar(String charString) {
        /**
         * Null is replaced with ""
         */
        if (charString == null) {
            return "";
        }

        // Every '\0' character is dropped and all others are kept in order, so "x\0y" becomes
        // "xy".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        NodeDtos _NodeDtos = new NodeDtos();
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns an empty NodeDtos; the offset i is not used, so parsing starts at
        // the first byte.
        if (bytes.length <= 0) {
            return new NodeDtos();
        }

        try {
        	reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
            _NodeDtos = (NodeDtos) unmarshal(jr, _NodeDtos);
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

        return _NodeDtos;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // Parsed elements are appended to the caller's existing list, so entries already present
        // stay in front of them.
        NodeDtos _NodeDtos = (NodeDtos) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new NodeDtos rather than the passed one.
        if (bytes.length <= 0) {
            return new NodeDtos();
        }

        try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
            _NodeDtos = (NodeDtos) unmarshal(jr, _NodeDtos);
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

        return _NodeDtos;

    }

    /**
     * JsonReader를 NodeDtosMsgJson으로 언마샬링 하는 메소드
     */
    public DataObject unmarshal(JsonReader reader, NodeDtos dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Clearing after the loop resets both the list flag and each element's flags, so a freshly
        // parsed list reports no modifications.
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * JSON Field에 따라 NodeDtosMsgJson에 데이터를 셋하는 메소드
     * "NodeDto" 배열의 각 객체를 NodeDto로 읽어 리스트에 추가하고, 알 수 없는 필드는 건너뛴다.
     */
    protected void setField(NodeDtos dto, JsonReader reader, String name) throws Exception {

        switch(name) {
            case "NodeDto":{
                // Each array element must be an object. A new NodeDto is filled for each element
                // and appended straight to the live list, bypassing addNodeDto's flag updates; the
                // later clearAllIsModified resets those flags in any case.
                reader.beginArray();
                NodeDtoMsgJson __NodeDto = new NodeDtoMsgJson();
                while(reader.hasNext()) {
                    NodeDto ___NodeDto = new NodeDto();
                    reader.beginObject();
                    dto.getNodeDtoList().add((NodeDto)__NodeDto.unmarshal(reader, ___NodeDto));
                    reader.endObject();
                }
                reader.endArray();
                break;
            }

            // Other top-level names are skipped whole, nested content included.
            default: reader.skipValue(); break;

        }
    }
    /**
     * The DOM-based unmarshal produces no object and returns null.
     */
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
