/*
 * Converts ModelDbioDto to and from UTF-8 JSON bytes with Gson's streaming JsonWriter and
 * JsonReader. marshal writes one flat JSON object whose seven string members follow the DTO's
 * field order, with U+0000 characters stripped out. One unmarshal reads such a flat object into a
 * new DTO. The other reads the object under a top-level "dto" member into a DTO the caller passes.
 * Both hand each member to setField, which calls the DTO's setters and so marks those fields
 * modified, and the DOM-node and offset-based overrides return fixed results.
 */
package com.renmeno.proobject.manager.config.model.dbio.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * Description : JSON message converter for ModelDbioDto.
 */
public class ModelDbioDtoMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    /**
     * The cast throws ClassCastException for any other DataObject type, before any output is made.
     */
    public byte[] marshal(DataObject obj) throws Exception {

        ModelDbioDto _ModelDbioDto = (ModelDbioDto) obj;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_ModelDbioDto, jw);
            jw.endObject();
            // Closing the JsonWriter flushes the BufferedWriter into out; reading out before this
            // could miss buffered characters.
            jw.close();
            return out.toByteArray();
        } finally {
            // Runs on every path, so the writers are also closed when marshalling throws; on
            // success they are already closed by this point.
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }
    }

    /**
     * Writes into an object the caller has already opened with beginObject and will close; the
     * member order is fixed: VENDER, ALIAS, ID, PW, IP, PORT, value.
     */
    public void marshal(ModelDbioDto _ModelDbioDto, JsonWriter writer) throws Exception {

        writer.name("VENDER");

        // A null value is written as an empty string, so each member here is a JSON string and
        // never JSON null.
        if (_ModelDbioDto.getVENDER() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getVENDER()));
        }
        writer.name("ALIAS");

        if (_ModelDbioDto.getALIAS() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getALIAS()));
        }
        writer.name("ID");

        if (_ModelDbioDto.getID() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getID()));
        }
        writer.name("PW");

        if (_ModelDbioDto.getPW() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getPW()));
        }
        writer.name("IP");

        if (_ModelDbioDto.getIP() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getIP()));
        }
        writer.name("PORT");

        if (_ModelDbioDto.getPORT() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getPORT()));
        }
        writer.name("value");

        if (_ModelDbioDto.getValue() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_ModelDbioDto.getValue()));
        }
    }

    @Override
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    /**
     * Returns a copy with every U+0000 character dropped and all others kept in order; null
     * becomes an empty string. Example: a five-character string with U+0000 in the middle yields
     * four characters.
     */
    public String removeNullChar(String charString) {

        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Description : Unmarshalling method.
     * 
     * @param bytes the array of bytes to unmarshal.
     * @return unmarshalled dto object. throws exception otherwise .
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        // An empty array returns a new DTO with every field at EMPTY_STRING and no modified flags;
        // otherwise the top-level object's members are read directly as DTO fields.
        ModelDbioDto _ModelDbioDto = new ModelDbioDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new ModelDbioDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            // The bytes must hold a JSON object; otherwise beginObject throws, and the finally
            // block still closes the reader.
            jr.beginObject();

            _ModelDbioDto = (ModelDbioDto) unmarshal(jr, _ModelDbioDto);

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
        return _ModelDbioDto;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ModelDbioDto _ModelDbioDto = (ModelDbioDto) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new DTO, not the one passed in, so the caller's dto is left as it
        // was.
        if (bytes.length <= 0) {
            return new ModelDbioDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();

            // Only the member named dto is read, into the passed DTO, and every other top-level
            // member is skipped. Example: {"header":{},"dto":{"ID":"a"}} sets just ID. With no dto
            // member, the passed DTO comes back unchanged.
            while (jr.hasNext()) {
                String name = jr.nextName();
                if (name.equals("dto")) {
                    jr.beginObject();
                    _ModelDbioDto = (ModelDbioDto) unmarshal(jr, _ModelDbioDto);
                    jr.endObject();
                } else {
                    jr.skipValue();
                }
            }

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
        return _ModelDbioDto;
    }

    public DataObject unmarshal(JsonReader reader, ModelDbioDto dto) throws Exception {

        // Reads names until the current object ends, so the caller must have called beginObject
        // and must call endObject afterwards; fields absent from the JSON keep their values and
        // modified flags.
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    protected void setField(ModelDbioDto dto, JsonReader reader, String name) throws Exception {
        // The value of any other name is skipped. nextString() accepts strings and numbers and
        // throws on a JSON null or boolean.
        if ("VENDER".equals(name)) {
            // Each setter marks its field modified; a name that appears twice is applied twice, so
            // the last value wins.
            dto.setVENDER(reader.nextString());
        } else if ("ALIAS".equals(name)) {
            dto.setALIAS(reader.nextString());
        } else if ("ID".equals(name)) {
            dto.setID(reader.nextString());
        } else if ("PW".equals(name)) {
            dto.setPW(reader.nextString());
        } else if ("IP".equals(name)) {
            dto.setIP(reader.nextString());
        } else if ("PORT".equals(name)) {
            dto.setPORT(reader.nextString());
        } else if ("value".equals(name)) {
            dto.setValue(reader.nextString());
        } else {
            reader.skipValue();
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
        // Returns -1 without reading its arguments.
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        // Returns null for any node.
        return null;
    }

}
