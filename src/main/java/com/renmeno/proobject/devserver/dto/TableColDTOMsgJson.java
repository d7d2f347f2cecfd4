/*
 * Converts a TableColDTO to and from a JSON object {"tableNm":...,"colNm":...,"sqlType":n} using
 * Gson's streaming JsonWriter and JsonReader, with characters encoded and decoded in the encoding
 * inherited from Message. The byte-array marshal and unmarshal methods open and close the outer
 * object themselves. They hand field-level work to the writer and reader overloads, and the reader
 * overload sends each JSON name to setField. After reading, all modified flags are cleared, so an
 * unmarshalled object reports no changes.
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

public class TableColDTOMsgJson extends Message {
    @Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        // A null obj passes the cast and returns null. Any other DataObject type throws
        // ClassCastException.
        TableColDTO _TableColDTO = (TableColDTO) obj;
        if (_TableColDTO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_TableColDTO, jw);

            jw.endObject();
            // Closing here flushes the BufferedWriter and OutputStreamWriter into out; without it
            // the returned array could be short or empty. The finally block closes again for the
            // exception path.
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
     * Writes the names and values only, in a fixed order; the caller must open and close the
     * enclosing object. sqlType is written as a JSON number, e.g. 3 gives "sqlType":3.
     */
    public void marshal(TableColDTO _TableColDTO, JsonWriter writer) throws Exception {
        writer.name("tableNm");
        if (_TableColDTO.getTableNm() != null) {
            writer.value(_TableColDTO.getTableNm());
        } else {
            writer.nullValue();
        }
        writer.name("colNm");
        if (_TableColDTO.getColNm() != null) {
            writer.value(_TableColDTO.getColNm());
        } else {
            writer.nullValue();
        }
        writer.name("sqlType");
        writer.value(_TableColDTO.getSqlType());
    }

    @Override
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {

    }

    /**
     * Drops every '\0' character and keeps the rest, e.g. "ab\0c" becomes "abc". Null gives "".
     */
    public String removeNullChar(String charString) {
        if (charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0')
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        TableColDTO _TableColDTO = new TableColDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty array yields a default TableColDTO without parsing. Otherwise the bytes must
        // hold one JSON object, or JsonReader throws.
        if (bytes.length <= 0) {
            return new TableColDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            _TableColDTO = (TableColDTO) unmarshal(jr, _TableColDTO);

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
        return _TableColDTO;
    }

    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto)
            throws Exception {
        TableColDTO _TableColDTO = (TableColDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        // For an empty array this overload returns a new TableColDTO, not dto, and dto is left
        // unchanged.
        if (bytes.length <= 0) {
            return new TableColDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            // Fields missing from the JSON keep whatever values dto already held.
            _TableColDTO = (TableColDTO) unmarshal(jr, _TableColDTO);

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
        return _TableColDTO;
    }

    public DataObject unmarshal(JsonReader reader, TableColDTO dto) throws Exception {

        // Reads name/value pairs until the current object ends; consuming the closing brace is
        // left to the caller.
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Lowers the flags the setters raised while reading, so the result looks unmodified.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(TableColDTO dto, JsonReader reader, String name) throws Exception {

        switch (name) {
            case "tableNm":
                // A JSON null is consumed and the field keeps its previous value instead of being
                // set.
                if (reader.peek() != JsonToken.NULL) {
                    dto.setTableNm(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "colNm":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setColNm(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "sqlType":
                if (reader.peek() != JsonToken.NULL) {
                    // nextString accepts a JSON number or a string. Byte.parseByte throws
                    // NumberFormatException for values outside -128..127 or for non-integer text
                    // such as 300 or 1.5.
                    dto.setSqlType(Byte.parseByte(reader.nextString()));
                } else {
                    reader.nextNull();
                }
                break;
            default:
                // Unknown names are skipped together with their values, including nested objects
                // or arrays, so extra fields do not stop parsing.
                reader.skipValue();
                break;
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int offset, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
        return -1;
    }

    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
