/*
 * Converts a NodeDto to and from a JSON object of flat, named fields using Gson's streaming
 * JsonWriter and JsonReader. The byte-level marshal opens the outer object and hands field writing
 * to marshal(NodeDto, JsonWriter). The byte-level unmarshal methods open the object and hand off
 * to unmarshal(JsonReader, NodeDto), which dispatches each name through setField. The two
 * stream-level methods handle only names and values, not the enclosing braces, so the list
 * converter can embed them inside its own array elements. Text is encoded and decoded with the
 * inherited encoding field, and the DOM Node overloads do no conversion.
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
public class NodeDtoMsgJson extends Message {

    public NodeDtoMsgJson() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // A non-NodeDto argument fails here with ClassCastException before the null check, while a
        // null argument casts fine and yields null bytes.
        NodeDto _NodeDto = (NodeDto) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        if (_NodeDto == null) {
            return null;
        }

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_NodeDto, jw);
            jw.endObject();
            // Closing the JsonWriter also closes the BufferedWriter beneath it, which flushes the
            // buffered characters into out; reading out before this could return missing or
            // partial bytes.
            jw.close();
            return out.toByteArray();
        } finally {
            // The finally block closes both writers again so they are released when writing throws
            // part way through.
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }


    }

    /**
     * NodeDto를 NodeDtoMsgJson으로 마샬링 하는 메소드
     * null이 아닌 필드만 JSON에 기록한다.
     */
    public void marshal(NodeDto _NodeDto, JsonWriter writer) throws Exception {

        // Each field is written only when non-null, in this fixed order; a NodeDto with only
        // node_id and node_ip set produces just those two names. The caller must already have
        // opened an object on the writer.
        if (_NodeDto.getNode_id() != null) {
            writer.name("node_id");
            writer.value(_NodeDto.getNode_id());
        }
        if (_NodeDto.getNode_type() != null) {
            writer.name("node_type");
            writer.value(_NodeDto.getNode_type());
        }
        if (_NodeDto.getNode_name() != null) {
            writer.name("node_name");
            writer.value(_NodeDto.getNode_name());
        }
        if (_NodeDto.getNode_ip() != null) {
            writer.name("node_ip");
            writer.value(_NodeDto.getNode_ip());
        }
        if (_NodeDto.getNode_file_port() != null) {
            writer.name("node_file_port");
            writer.value(_NodeDto.getNode_file_port());
        }
        if (_NodeDto.getNode_tcp_port() != null) {
            writer.name("node_tcp_port");
            writer.value(_NodeDto.getNode_tcp_port());
        }
        if (_NodeDto.getNode_path() != null) {
            writer.name("node_path");
            writer.value(_NodeDto.getNode_path());
        }
        if (_NodeDto.getNode_admin() != null) {
            writer.name("node_admin");
            writer.value(_NodeDto.getNode_admin());
        }
        if (_NodeDto.getNode_http_port() != null) {
            writer.name("node_http_port");
            writer.value(_NodeDto.getNode_http_port());
        }
        if (_NodeDto.getNode_is_ssl() != null) {
            writer.name("node_is_ssl");
            writer.value(_NodeDto.getNode_is_ssl());
        }
        if (_NodeDto.getDescription() != null) {
            writer.name("description");
            writer.value(_NodeDto.getDescription());
        }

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
        // Null becomes the empty string; otherwise each '\0' char is dropped and the rest kept in
        // order, so "a\0b\0" becomes "ab".
        if (charString == null) {
            return "";
        }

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
        // This offset-based overload reads nothing and reports -1.
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        // The offset i is not used; parsing always starts at the first byte.
        NodeDto _NodeDto = new NodeDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input yields an empty NodeDto without creating a reader; a null array throws
        // NullPointerException here.
        if (bytes.length <= 0) {
            return new NodeDto();
        }

        try {
        	reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			// The payload must be a single JSON object, otherwise beginObject throws.
			jr.beginObject();
            _NodeDto = (NodeDto) unmarshal(jr, _NodeDto);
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

        return _NodeDto;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // The caller's dto is filled in place, so fields absent from the JSON keep their earlier
        // values.
        NodeDto _NodeDto = (NodeDto) dto;
        BufferedReader reader = null;
		JsonReader jr = null;

        // Empty input returns a new NodeDto and leaves the passed dto unchanged.
        if (bytes.length <= 0) {
            return new NodeDto();
        }

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_NodeDto = (NodeDto) unmarshal(jr, _NodeDto);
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

        return _NodeDto;
    }

    /**
     * JsonReader를 NodeDtoMsgJson으로 언마샬링 하는 메소드
     */
    public DataObject unmarshal(JsonReader reader, NodeDto dto) throws Exception {

        // Names are read until the current object ends; the caller owns the beginObject and
        // endObject around this loop.
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Setters mark each field as modified while it is filled, so clearing here makes a freshly
        // read object report no modifications.
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * JSON Field에 따라 NodeDtoMsgJson에 데이터를 셋하는 메소드
     * 알 수 없는 필드는 건너뛴다.
     */
    protected void setField(NodeDto dto, JsonReader reader, String name) throws Exception {

        // Every known field is read with nextString, so its value is stored as text; a JSON null,
        // object or array in that position makes nextString throw.
        switch (name) {
            case "node_id":
                dto.setNode_id(reader.nextString());
                break;
            case "node_type":
                dto.setNode_type(reader.nextString());
                break;
            case "node_name":
                dto.setNode_name(reader.nextString());
                break;
            case "node_ip":
                dto.setNode_ip(reader.nextString());
                break;
            case "node_file_port":
                dto.setNode_file_port(reader.nextString());
                break;
            case "node_tcp_port":
                dto.setNode_tcp_port(reader.nextString());
                break;
            case "node_path":
                dto.setNode_path(reader.nextString());
                break;
            case "node_admin":
                dto.setNode_admin(reader.nextString());
                break;
            case "node_http_port":
                dto.setNode_http_port(reader.nextString());
                break;
            case "node_is_ssl":
                dto.setNode_is_ssl(reader.nextString());
                break;
            case "description":
                dto.setDescription(reader.nextString());
                break;
            default:
                // skipValue consumes the whole value, nested objects or arrays included, so the
                // next nextName stays aligned.
                reader.skipValue();
                break;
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
