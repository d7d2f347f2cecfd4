/*
 * Converts an AuthorizationInfo to and from JSON bytes with Gson's streaming API and the inherited
 * encoding. marshal writes the superclass fields, then token, resource and an action array.
 * unmarshal reads one object and feeds each name to setField, then clears the modified flags so
 * the result reports no changes. Names not handled here go to the superclass setField.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class AuthorizationInfoMsgJson extends JsonDataObjectMsgJson {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        AuthorizationInfo _AuthorizationInfo = (AuthorizationInfo) obj;

        // 파라미터가 null이면 null반환
        if (_AuthorizationInfo == null) {
            // Casting null succeeds, so a null argument gives a null result.
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_AuthorizationInfo, jw);
            jw.endObject();

            // Closing flushes the buffered writer into the byte stream before the array is taken;
            // the finally block closes again on every path.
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

    public void marshal(AuthorizationInfo _AuthorizationInfo, JsonWriter writer) throws Exception {
        super.marshalSuperClass(_AuthorizationInfo, writer);

        writer.name("token");
        if (_AuthorizationInfo.getToken() != null) {
            writer.value(_AuthorizationInfo.getToken());
        } else {
            writer.nullValue();
        }

        writer.name("resource");
        if (_AuthorizationInfo.getResource() != null) {
            writer.value(_AuthorizationInfo.getResource());
        } else {
            writer.nullValue();
        }

        // The action list is always written as an array, empty when it has no elements. Null
        // elements become JSON null, so positions are kept.
        writer.name("action");
        writer.beginArray();
        for (int i = 0; i < _AuthorizationInfo.sizeAction(); i++) {
            if (_AuthorizationInfo.getAction(i) != null) {
                writer.value(_AuthorizationInfo.getAction(i));
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    /**
     * 문자열에서 null 문자('\0')를 제거한다.
     * @param charString
     * @return null 문자가 제거된 문자열, charString이 null이면 빈 문자열
     */
    public String removeNullChar(String charString) {
        // Returns charString without its '\0' characters; null gives the empty string.
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int streamVersion) throws Exception {

        AuthorizationInfo _AuthorizationInfo = new AuthorizationInfo();

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a fresh AuthorizationInfo without parsing.
        if (bytes.length <= 0) {
            return new AuthorizationInfo();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _AuthorizationInfo = (AuthorizationInfo) unmarshal(jr, _AuthorizationInfo);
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

        return _AuthorizationInfo;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        AuthorizationInfo _AuthorizationInfo = (AuthorizationInfo) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            // With empty input a new object is returned and the given dto is left untouched.
            // Otherwise the dto is filled in place and returned.
            return new AuthorizationInfo();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _AuthorizationInfo = (AuthorizationInfo) unmarshal(jr, _AuthorizationInfo);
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
        return _AuthorizationInfo;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    @Override
    public int unmarshal(byte[] bytes, int startIndex, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(JsonReader reader, AuthorizationInfo dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        // Clears the flags that the setters and addAction set while reading.
        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(AuthorizationInfo dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "token": {
                // A JSON null is consumed and token keeps its current value; the same holds for
                // resource below.
                if (reader.peek() != JsonToken.NULL) {
                    dto.setToken(reader.nextString());
                } else {
                    reader.nextNull();
                }
                return;
            }
            case "resource": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setResource(reader.nextString());
                } else {
                    reader.nextNull();
                }
                return;
            }
            case "action": {
                // Elements are appended to the dto's existing list rather than replacing it. For
                // example, a dto already holding ["a"] read with ["b", null] ends as a, b, null.
                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            dto.addAction(reader.nextString());
                        } else {
                            // Stores null before consuming the token, so the element keeps its
                            // position.
                            dto.addAction(null);
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    // A JSON null for the whole array is consumed and leaves the list unchanged.
                    reader.nextNull();
                }
                return;
            }
            default: {
                super.setField(dto, reader, name);
            }
        }

    }
}
