/*
 * Converts a UserAccount to and from JSON bytes using Gson's streaming reader and writer with the
 * inherited encoding. marshal opens an object, writes the superclass fields through
 * marshalSuperClass, then writes application, userId and password. unmarshal reads one object and
 * routes each name through setField, then clears every modified flag on the result. Names not
 * handled here go to the superclass setField.
 */
package com.renmeno.proobject.engine.system.dto.authentication;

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

public class UserAccountMsgJson extends JsonDataObjectMsgJson {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // Casting null succeeds, so a null argument yields a null result instead of bytes.
        UserAccount _UserAccount = (UserAccount) obj;

        // 파라미터가 null이면 null반환
        if (_UserAccount == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_UserAccount, jw);
            jw.endObject();

            // Closing flushes the BufferedWriter into the byte stream; reading the array before
            // this could return it incomplete. The finally block closes again on every path.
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
     * Fields are written in the fixed order superclass fields, application, userId, password, each
     * as JSON null when its getter returns null.
     */
    public void marshal(UserAccount _UserAccount, JsonWriter writer) throws Exception {
        super.marshalSuperClass(_UserAccount, writer);

        writer.name("application");
        if (_UserAccount.getApplication() != null) {
            writer.value(_UserAccount.getApplication());
        } else {
            writer.nullValue();
        }

        writer.name("userId");
        if (_UserAccount.getUserId() != null) {
            writer.value(_UserAccount.getUserId());
        } else {
            writer.nullValue();
        }

        writer.name("password");
        if (_UserAccount.getPassword() != null) {
            writer.value(_UserAccount.getPassword());
        } else {
            writer.nullValue();
        }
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
        // Drops every '\0' character and keeps the rest in order; for example, "a\0b" becomes
        // "ab", and null becomes the empty string.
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

        UserAccount _UserAccount = new UserAccount();

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a fresh UserAccount without parsing.
        if (bytes.length <= 0) {
            return new UserAccount();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _UserAccount = (UserAccount) unmarshal(jr, _UserAccount);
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

        return _UserAccount;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        UserAccount _UserAccount = (UserAccount) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        // With empty input the passed dto is left untouched and a new UserAccount is returned.
        // Otherwise the dto is filled in place and returned.
        if (bytes.length <= 0) {
            return new UserAccount();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _UserAccount = (UserAccount) unmarshal(jr, _UserAccount);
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
        return _UserAccount;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    @Override
    public int unmarshal(byte[] bytes, int startIndex, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(JsonReader reader, UserAccount dto) throws Exception {

        // Reads name/value pairs until the end of the current object; the caller consumes the
        // opening and closing braces.
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        // The setters called from setField mark fields modified; clearing afterwards makes a
        // freshly read object report no changes.
        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(UserAccount dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "application": {
                // A JSON null is consumed and the field keeps its current value. Gson's nextString
                // also accepts a number and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    dto.setApplication(reader.nextString());
                } else {
                    reader.nextNull();
                }
                return;
            }
            case "userId": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setUserId(reader.nextString());
                } else {
                    reader.nextNull();
                }
                return;
            }
            case "password": {
                if (reader.peek() != JsonToken.NULL) {
                    dto.setPassword(reader.nextString());
                } else {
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
