/*
 * Converts a CenterCutDtos object to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding. Encoding writes one object in which the parent codec
 * writes the inherited members first, followed by a "CenterCutDtos" array whose elements are
 * delegated to CenterCutDtoMsgJson. Decoding walks the object's names, fills the list from that
 * array, hands other names to the parent's setField and then clears all modified flags. The DOM
 * Node overloads do nothing or return null, and the offset-based unmarshal returns -1.
 */
package com.renmeno.proobject.managerops.centercut.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class CenterCutDtosMsgJson extends ProManagerCommDtoMsgJson {
    // Marshal
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // The cast runs before the null check, so a null obj returns null while another DataObject
        // type throws ClassCastException.
        CenterCutDtos _CenterCutDtos = (CenterCutDtos)obj;
        if(_CenterCutDtos == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_CenterCutDtos, jw);
            jw.endObject();
            // Closing flushes the buffered writer so toByteArray sees every byte; the finally
            // block closes both again, covering the path where an exception skips this line.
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

    public void marshal(CenterCutDtos _CenterCutDtos, JsonWriter writer) throws Exception {
        // The parent writes first, so the array always follows the inherited members in the same
        // object, e.g. {...inherited..., "CenterCutDtos":[{...},null]}.
        super.marshal(_CenterCutDtos, writer);

        // CenterCutDtos.CenterCutDto 1:Many(inf(List), CenterCutDtos) 필드 저장
        writer.name( "CenterCutDtos" );

        // One entry codec instance is reused for every element.
        CenterCutDtoMsgJson __CenterCutDtos = new CenterCutDtoMsgJson();
        writer.beginArray();

        // CenterCutDtos.CenterCutDto 1:Many(inf(List), CenterCutDtosList) 필드 저장
        for(int i = 0; i<_CenterCutDtos.sizeCenterCutDtos(); i++) {
            // CenterCutDto(data type : list_object)의 데이터가 not null인 경우
            if (_CenterCutDtos.getCenterCutDtosList().get(i) != null) {
                writer.beginObject();

                __CenterCutDtos.marshal(_CenterCutDtos.getCenterCutDtos(i), writer);

                writer.endObject();
            } else {
                // Dto(data type : list_object)의 데이터가 null인 경우
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    @Override
    public String removeNullChar(String charString) {
        if(charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i=0; i <charString.length(); i++) {
            if (charString.charAt(i) == (char) 0){
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    // UnMarshal
    @Override
    public DataObject unmarshal(byte[] bytes, int size) throws Exception {
        CenterCutDtos _CenterCutDtos = new CenterCutDtos();

        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty byte array yields a fresh empty object without parsing; the size argument is
        // not used.
        if(bytes.length <= 0) {
            return new CenterCutDtos();
        }
        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _CenterCutDtos = (CenterCutDtos)unmarshal(jr, _CenterCutDtos);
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
        return _CenterCutDtos;
    }

    /**
     * Reads nothing and always returns -1.
     */
    @Override
    public int unmarshal(byte[] bytes, int size, DataObject obj) {
        return -1;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception {
        // Decodes into the caller's object, so decoded entries are appended after any existing
        // ones; empty input returns a new object instead of obj.
        CenterCutDtos _CenterCutDtos = (CenterCutDtos)obj;

        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) {
            return new CenterCutDtos();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _CenterCutDtos = (CenterCutDtos)unmarshal(jr, _CenterCutDtos);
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
        return _CenterCutDtos;
    }

    public DataObject unmarshal(JsonReader reader, CenterCutDtos _CenterCutDtos) throws Exception {
        String name;
        while (reader.hasNext()) {
            name = reader.nextName();

            setField(_CenterCutDtos, reader, name); // Field setting
        }
        // Runs after all names are read so the result starts unmodified, whatever the parent's
        // setField recorded.
        _CenterCutDtos.clearAllIsModified();

        return _CenterCutDtos;
    }

    protected void setField(CenterCutDtos _CenterCutDtos, JsonReader reader, String name) throws Exception {
        switch(name) {
        // CenterCutDtos 1:Many(inf(List), CenterCutDtosList) 필드 저장
        case "CenterCutDtos":
            // A JSON null for the list is consumed and leaves the list unchanged.
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                CenterCutDtoMsgJson __CenterCutDtos = new CenterCutDtoMsgJson();

                // CenterCutDto list (입력)
                while (reader.hasNext()) {
                    // CenterCutDto (입력)
                    if (reader.peek() != JsonToken.NULL) {
                        // Each non-null element gets its own new entry; null elements are consumed
                        // and dropped, so [{...}, null] decodes to one entry even though marshal
                        // can write that null.
                        CenterCutDto __centerCutDto = new CenterCutDto();
                        reader.beginObject();
                        _CenterCutDtos.getCenterCutDtosList().add((CenterCutDto) __CenterCutDtos.unmarshal(reader, __centerCutDto));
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
            // Names this class does not handle go to the parent's setField.
            super.setField(_CenterCutDtos, reader, name);
            break;
        }
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
