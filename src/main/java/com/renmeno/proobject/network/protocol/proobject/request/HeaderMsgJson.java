/*
 * Converts a Header to and from one flat JSON object with Gson's streaming writer and reader,
 * using the inherited encoding in both directions. The byte-array marshal and unmarshal methods
 * open the outer object, pass the field work to the streaming overloads, and close the streams.
 * The streaming overloads expect a writer or reader already inside an object, so an outer
 * serializer can embed a header. On reading, setField sends each key to its setter, and the
 * modified flags are cleared at the end. The DOM Node forms do no mapping.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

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
 * Header msg json.
 */
public class HeaderMsgJson extends Message {

    /**
     * Marshal data object.
     *
     * @param obj the obj
     * @return the byte [ ]
     * @throws Exception the exception
     */
    public byte[] marshal(DataObject obj) throws Exception {
        // A null argument casts to null and makes the method return null instead of bytes; an
        // object that is not a Header throws ClassCastException here.
        Header header = (Header) obj;
        if (header == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(header, jw);
            jw.endObject();
            // Closing the JsonWriter closes and flushes the BufferedWriter into out, so this must
            // come before toByteArray, or buffered characters would be missing from the result;
            // the second close in finally then finds nothing left to write.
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
     * marshal for stream marshal
     *
     * @param header
     * @param writer
     * @throws Exception the exception
     */


    public void marshal(Header header, JsonWriter writer) throws Exception {
        // The caller must have opened an object, because every key is written as a name/value
        // pair. All eleven keys are always written in this fixed order, and a null field becomes
        // JSON null rather than being left out, so a header with no fields set gives
        // {"service":null,...,"files":[],"responseCode":null,...}.
        writer.name("service");
        if(header.getService() != null) {
            writer.value(header.getService());
        }
        else {
            writer.nullValue();
        }

        writer.name("inputMsgType");
        if(header.getInputMsgType() != null) {
            writer.value(header.getInputMsgType());
        }
        else {
            writer.nullValue();
        }

        writer.name("outputMsgType");
        if(header.getOutputMsgType() != null) {
            writer.value(header.getOutputMsgType());
        }
        else {
            writer.nullValue();
        }

        writer.name("transferKey");
        if(header.getTransferKey() != null) {
            writer.value(header.getTransferKey());
        }
        else {
            writer.nullValue();
        }

        writer.name("fileBaseDirectory");
        if(header.getFileBaseDirectory() != null) {
            writer.value(header.getFileBaseDirectory());
        }
        else {
            writer.nullValue();
        }

        // "files" is always written as an array, empty when sizeFiles() is 0, and null entries
        // stay in their place as JSON null so indexes line up on reading.
        writer.name("files");
        writer.beginArray();
        for(int i = 0; i<header.sizeFiles(); i++) {
            if(header.getFiles(i) != null) {
                writer.value(header.getFiles(i));
            }
            else {
                writer.nullValue();
            }
        }
        writer.endArray();

        writer.name("responseCode");
        if(header.getResponseCode() != null) {
            writer.value(header.getResponseCode());
        }
        else {
            writer.nullValue();
        }

        writer.name("responseMsg");
        if(header.getResponseMsg() != null) {
            writer.value(header.getResponseMsg());
        }
        else {
            writer.nullValue();
        }

        writer.name("responseMsgDetails");
        if(header.getResponseMsgDetails() != null) {
            writer.value(header.getResponseMsgDetails());
        }
        else {
            writer.nullValue();
        }

        // "length" has no null branch and is always written as a JSON number.
        writer.name("length");
        writer.value(header.getLength());

        writer.name("guid");
        if(header.getGuid() != null) {
            writer.value(header.getGuid());
        }
        else {
            writer.nullValue();
        }

        writer.name("tenantId");
        if(header.getTenantId() != null) {
            writer.value(header.getTenantId());
        }
        else {
            writer.nullValue();
        }
    }

    /**
     * Marshal.
     *
     * @param dataObject the data object
     * @param node       the node
     * @throws Exception the exception
     */
    public void marshal(DataObject dataObject, Node node) throws Exception {

    }

    /**
     * remove null charater in String
     *
     * @param charString
     * @return
     *
     */
    public String removeNullChar(String charString) {
        // Null input gives an empty string, not null.
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            // Characters with code 0 add nothing to the buffer and are dropped, so "a\0b\0"
            // becomes "ab"; all other characters are copied in order.
            if (charString.charAt(i) == 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Unmarshal data object.
     *
     * @param bytes  the bytes
     * @param offset the offset
     * @return the data object
     * @throws Exception the exception
     */
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {

        // A fresh Header is filled on each call, so nothing carries over between calls.
        Header header = new Header();

        BufferedReader reader = null;
        JsonReader jr = null;

        // An empty array returns a blank Header without parsing; JSON is always read from the
        // first byte of the array.
        if (bytes.length <= 0) {
            return new Header();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            header = (Header) this.unmarshal(jr, header);
            // endObject checks that the closing brace follows the last field, so malformed input
            // throws instead of returning a half-read header.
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
        return header;
    }

    /**
     * Unmarshal.
     *
     * @param node the node
     * @return the data object
     * @throws Exception the exception
     */
    public DataObject unmarshal(Node node) throws Exception {

        // There is no DOM mapping for headers, so callers get null instead of an object.
        return null;

    }

    /**
     * Not supported.
     *
     * @param bytes
     * @param offset
     * @param dataObject
     * @return always -1
     */
    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
        return -1;
    }

    /**
     * Data Object
     *
     * @param bytes
     * @param dto
     * @return
     * @throws Exception
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // The caller's object is filled in place: fields missing from the JSON keep their old
        // values, and "files" entries are appended to any already present.
        Header header = (Header) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            // For empty input a new Header is returned, not the dto that was passed in.
            return new Header();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            header = (Header) this.unmarshal(jr, header);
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
        return header;
    }

    /**
     * unmarshal for stream data
     *
     * @param reader
     * @param dto
     * @return
     * @throws Exception
     */
    public DataObject unmarshal(JsonReader reader, Header dto) throws Exception {
        // Reads name/value pairs until the enclosing object has no more members, leaving the
        // reader just before its closing brace for the caller's endObject.
        String name;
        while (reader.hasNext()) {
            name = reader.nextName();

            this.setField(dto, reader, name);

        }
        // Runs only after every setter call, so the returned header carries no modified flags from
        // this read.
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * Each case must consume exactly one value, whether a string, a null or a whole array, or the
     * next nextName() would fail on a leftover token.
     */
    protected void setField(Header dto, JsonReader reader, String name) throws Exception {
        switch(name) {
            case "service": {
                // A JSON null is consumed and the setter is not called, so the field keeps
                // whatever value the dto already had.
                if (reader.peek() != JsonToken.NULL) {
                    dto.setService(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "inputMsgType": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setInputMsgType(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "outputMsgType": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setOutputMsgType(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "transferKey": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setTransferKey(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "fileBaseDirectory": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setFileBaseDirectory(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "files": {
                // A null "files" value leaves the list unchanged, while an array appends each
                // entry in order, so ["a",null] adds "a" and then a null entry.
                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            dto.addFiles(reader.nextString());
                        } else {
                            dto.addFiles((String) null);
                            // The null entry is added first and the token consumed after it; both
                            // steps are needed so the list and the reader stay in step.
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "responseCode": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setResponseCode(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "responseMsg": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setResponseMsg(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "responseMsgDetails": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setResponseMsgDetails(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "length": {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a JSON number or a numeric string such as "12", and throws
                    // NumberFormatException for values like 1.5 or numbers outside the int range.
                    dto.setLength(reader.nextInt());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "guid": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setGuid(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            case "tenantId": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setTenantId(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            }
            default:
                // Unknown keys are skipped along with any nested object or array, so extra fields
                // from a sender do not break parsing.
                reader.skipValue();
        }
    }
}
