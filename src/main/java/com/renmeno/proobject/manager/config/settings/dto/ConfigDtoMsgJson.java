/*
 * Converts a ConfigDto to and from a JSON object using Gson's streaming reader and writer, with
 * the character set taken from the inherited encoding field. Writing emits each non-null field as
 * a string member in a fixed order. Reading walks the members of one object and passes each name
 * to setField, which calls the matching ConfigDto setter and skips names it does not know. The
 * byte-array methods open and close the stream around the object-level methods, which expect the
 * reader or writer to be positioned inside an object already.
 */
package com.renmeno.proobject.manager.config.settings.dto;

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

public class ConfigDtoMsgJson extends Message {

    /**
     * Returns null for a null argument. An argument that is not a ConfigDto fails the cast with
     * ClassCastException.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        ConfigDto _ConfigDto = (ConfigDto) obj;

        if (_ConfigDto == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ConfigDto, jw);
            jw.endObject();
            // Closing before toByteArray flushes the BufferedWriter into out; without it, buffered
            // text would be missing from the result. The finally block repeats the close so the
            // streams are also released when an exception is thrown.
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
     * Writes members only, so the caller must already have opened an object. Null fields are left
     * out entirely rather than written as JSON null.
     */
    public void marshal(ConfigDto _ConfigDto, JsonWriter writer) throws Exception {

        if (_ConfigDto.getDefaultValue() != null) {
            writer.name("defaultValue");
            writer.value(_ConfigDto.getDefaultValue());
        }

        if (_ConfigDto.getProperty_key() != null) {
            writer.name("property_key");
            writer.value(_ConfigDto.getProperty_key());
        }

        if (_ConfigDto.getProperty_value() != null) {
            writer.name("property_value");
            writer.value(_ConfigDto.getProperty_value());
        }

        if (_ConfigDto.getResource_id() != null) {
            writer.name("resource_id");
            writer.value(_ConfigDto.getResource_id());
        }

        if (_ConfigDto.getGroup_id() != null) {
            writer.name("group_id");
            writer.value(_ConfigDto.getGroup_id());
        }
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
        
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            }
            else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Parses one JSON object into a new ConfigDto. An empty array yields a fresh empty object, and
     * a null array throws NullPointerException at the length check. Every field present in the
     * JSON is marked modified on the result.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        ConfigDto _ConfigDto = new ConfigDto();
        BufferedReader  reader = null;
        JsonReader      jr = null;

        if (bytes.length <= 0) {
            return new ConfigDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ConfigDto = (ConfigDto) unmarshal(jr, _ConfigDto);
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
        return _ConfigDto;
    }

    /**
     * Fills the supplied ConfigDto in place and returns it. The exception is an empty array, which
     * returns a new ConfigDto and leaves the argument untouched.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ConfigDto _ConfigDto = (ConfigDto) dto;
        BufferedReader  reader = null;
        JsonReader      jr = null;

        if (bytes.length <= 0) {
            return new ConfigDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ConfigDto = (ConfigDto) unmarshal(jr, _ConfigDto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null) {
                reader.close();
            }
        }
        return _ConfigDto;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    /**
     * Reads name/value pairs until the end of the current object, which lets the caller's
     * endObject succeed. If a name appears twice, the later value overwrites the earlier one.
     */
    public DataObject unmarshal(JsonReader reader, ConfigDto dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();

            setField(dto, reader, name);
        }

        return dto;
    }

    /**
     * Gson's nextString accepts JSON strings and numbers, so {"group_id": 7} stores "7", but a
     * JSON null or a nested value throws IllegalStateException. Unknown names are skipped together
     * with their whole value.
     */
    protected void setField(ConfigDto dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "defaultValue" :
                dto.setDefaultValue(reader.nextString());
                break;
            case "property_key" :
                dto.setProperty_key(reader.nextString());
                break;
            case "property_value" :
                dto.setProperty_value(reader.nextString());
                break;
            case "resource_id" :
                dto.setResource_id(reader.nextString());
                break;
            case "group_id" :
                dto.setGroup_id(reader.nextString());
                break;
            default:
                reader.skipValue();
        }
    }    

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }
}
