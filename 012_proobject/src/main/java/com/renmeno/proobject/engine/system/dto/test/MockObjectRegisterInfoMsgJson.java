/*
 * Converts MockObjectRegisterInfo objects to and from UTF-8 JSON using Gson's streaming JsonWriter
 * and JsonReader. marshal(DataObject) opens a top-level object and lets
 * marshal(MockObjectRegisterInfo, JsonWriter) write the five fields as string members in a fixed
 * order. The byte-array unmarshal methods open the object and hand the reader to
 * unmarshal(JsonReader, ...), which loops over names and lets setField store each value. Null
 * fields are written as empty strings, so a null serviceName comes back as "" after a round trip.
 */
package com.renmeno.proobject.engine.system.dto.test;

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
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class MockObjectRegisterInfoMsgJson extends Message {

    public MockObjectRegisterInfoMsgJson() {
    }

    public byte[] marshal(DataObject obj) throws Exception {

        // The cast comes before the null check: null passes it and yields a null result, while any
        // other DataObject type throws ClassCastException.
        MockObjectRegisterInfo _MockObjectRegisterInfo = (MockObjectRegisterInfo) obj;
        if (_MockObjectRegisterInfo == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(_MockObjectRegisterInfo, jw);
            jw.endObject();
            // Closing the writer flushes the JsonWriter and BufferedWriter into out; reading out
            // before this would miss buffered bytes.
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

    public void marshal(MockObjectRegisterInfo _MockObjectRegisterInfo, JsonWriter writer) throws Exception {

        // Each field becomes a string member; null is written as an empty string, and other values
        // go through removeNullChar first.
        writer.name("serviceName");
        if (_MockObjectRegisterInfo.getServiceName() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_MockObjectRegisterInfo.getServiceName()));
        }

        writer.name("input");
        if (_MockObjectRegisterInfo.getInput() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_MockObjectRegisterInfo.getInput()));
        }

        writer.name("inputMsgClass");
        if (_MockObjectRegisterInfo.getInputMsgClass() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_MockObjectRegisterInfo.getInputMsgClass()));
        }

        writer.name("output");
        if (_MockObjectRegisterInfo.getOutput() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_MockObjectRegisterInfo.getOutput()));
        }

        writer.name("outputMsgClass");
        if (_MockObjectRegisterInfo.getOutputMsgClass() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_MockObjectRegisterInfo.getOutputMsgClass()));
        }

    }

    /**
     * Copies the string with every '\0' character dropped, so "a\0b" becomes "ab"; null becomes an
     * empty string.
     */
    public String removeNullChar(String charString) {
        if (charString == null)
            return "";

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

    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    /**
     * Reads into a new instance. A zero-length array returns a default object with every field at
     * EMPTY_STRING, and a null array throws NullPointerException at the length check.
     */
    public DataObject unmarshal(byte bytes[], int i) throws Exception {
        MockObjectRegisterInfo _MockObjectRegisterInfo = new MockObjectRegisterInfo();

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0)
            return new MockObjectRegisterInfo();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));

            jr = new JsonReader(reader);
            // beginObject throws unless the input starts with a JSON object, and endObject after
            // the loop consumes that object's closing brace.
            jr.beginObject();

            _MockObjectRegisterInfo = (MockObjectRegisterInfo) unmarshal(jr, _MockObjectRegisterInfo);

            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }

        return _MockObjectRegisterInfo;
    }

    public int unmarshal(byte bytes[], int i, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    /**
     * Fills the dto passed in and returns it; for a zero-length array it returns a new instance
     * and leaves dto untouched. A dto of another type throws ClassCastException.
     */
    public DataObject unmarshal(byte bytes[], DataObject dto) throws Exception {
        MockObjectRegisterInfo _MockObjectRegisterInfo = (MockObjectRegisterInfo) dto;

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0)
            return new MockObjectRegisterInfo();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));

            jr = new JsonReader(reader);
            jr.beginObject();

            _MockObjectRegisterInfo = (MockObjectRegisterInfo) unmarshal(jr, _MockObjectRegisterInfo);

            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }

        return _MockObjectRegisterInfo;
    }

    public DataObject unmarshal(JsonReader reader, MockObjectRegisterInfo dto) throws Exception {

        // hasNext turns false at the end of the object, so every name/value pair is handed to
        // setField in the order it appears.
        while (reader.hasNext()) {

            String name = reader.nextName();
            setField(dto, reader, name);

        }
        return dto;
    }

    /**
     * Each known name reads its value with nextString, which also returns a JSON number as its
     * text; a JSON null or a nested value makes it throw. When a name repeats, the later value
     * wins.
     */
    protected void setField(MockObjectRegisterInfo dto, JsonReader reader, String name) throws Exception {

        if ("serviceName".equals(name)) {
            dto.setServiceName(reader.nextString());
        }

        if ("input".equals(name)) {
            dto.setInput(reader.nextString());
        }

        if ("inputMsgClass".equals(name)) {
            dto.setInputMsgClass(reader.nextString());
        }

        if ("output".equals(name)) {
            dto.setOutput(reader.nextString());
        }

        if ("outputMsgClass".equals(name)) {
            dto.setOutputMsgClass(reader.nextString());
        }

    }

}
