/*
 * Converts ResourcesExistServiceDTO objects to and from JSON bytes with Gson's streaming
 * JsonWriter and JsonReader, in the charset held in the inherited encoding field. Writing emits
 * the parent's fields first and then the list as an array of objects, each element written by
 * ResourceNodeDTOMsgJson. Reading walks the names of one object and passes each to setField, which
 * builds list elements and hands every other name to the parent. One byte-reading entry expects
 * the fields directly in the top object; the other looks for them under a "dto" member.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ResourcesExistServiceDTOMsgJson extends CommDTOMsgJson {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    /**
     * Wraps the fields in one top-level object; the JsonWriter is closed before toByteArray so the
     * buffered writer is flushed and the bytes are complete, and the finally block closes both
     * writers if an exception escapes.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        ResourcesExistServiceDTO _ResourcesExistServiceDTO = (ResourcesExistServiceDTO) obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ResourcesExistServiceDTO, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();
        }
    }

    /**
     * Parent fields come first, then the array; null elements are skipped, so the array can be
     * shorter than the list. One ResourceNodeDTOMsgJson instance is reused for every element.
     */
    public void marshal(ResourcesExistServiceDTO _ResourcesExistServiceDTO, JsonWriter writer)
            throws Exception {
        super.marshal(_ResourcesExistServiceDTO, writer);

        writer.name("ResourceNodeDTOArray");
        ResourceNodeDTOMsgJson __ResourceNodeDTOArray = new ResourceNodeDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _ResourcesExistServiceDTO.sizeResourceNodeDTOArray(); i++) {
            if (_ResourcesExistServiceDTO.getResourceNodeDTOArray(i) != null) {
                writer.beginObject();
                __ResourceNodeDTOArray.marshal(_ResourcesExistServiceDTO.getResourceNodeDTOArray(i),
                        writer);
                writer.endObject();
            }
        }
        writer.endArray();

    }

    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    /**
     * Returns a copy with every NUL character dropped, and an empty string for null; for example
     * "a\0b" becomes "ab".
     */
    public String removeNullChar(String charString) {
        if (charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) != '\0') {
                sb.append(charString.charAt(i));
            } else {
                sb.append("");
            }
        }
        return sb.toString();
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    /**
     * The fields must sit directly in the top-level object; empty input returns a new empty DTO
     * without parsing, and the offset i is not read.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        ResourcesExistServiceDTO _ResourcesExistServiceDTO = new ResourcesExistServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0)
            return new ResourcesExistServiceDTO();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ResourcesExistServiceDTO =
                    (ResourcesExistServiceDTO) unmarshal(jr, _ResourcesExistServiceDTO);
            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();

        }
        return _ResourcesExistServiceDTO;
    }

    /**
     * Reads into the passed dto only from a "dto" member and skips every other member; if none is
     * present the dto comes back unchanged, and empty input returns a new DTO instead of the
     * passed one.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ResourcesExistServiceDTO _ResourcesExistServiceDTO = (ResourcesExistServiceDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;
        String name;

        if (bytes.length <= 0)
            return new ResourcesExistServiceDTO();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            while (jr.hasNext()) {
                name = jr.nextName();

                if (name.equals("dto")) {
                    jr.beginObject();
                    _ResourcesExistServiceDTO =
                            (ResourcesExistServiceDTO) unmarshal(jr, _ResourcesExistServiceDTO);
                    jr.endObject();
                } else {
                    jr.skipValue();
                }
            }

            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();

        }
        return _ResourcesExistServiceDTO;

    }

    /**
     * The caller must have entered the object with beginObject and must call endObject afterwards;
     * this loop stops at the object's end.
     */
    public DataObject unmarshal(JsonReader reader, ResourcesExistServiceDTO dto) throws Exception {
        String name;

        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;

    }

    /**
     * This method reads the list; every other name goes to the parent, which handles its own
     * fields.
     */
    protected void setField(ResourcesExistServiceDTO dto, JsonReader reader, String name)
            throws Exception {
        if ("ResourceNodeDTOArray".equals(name)) {
            reader.beginArray();
            ResourceNodeDTOMsgJson __ResourceNodeDTOArray = new ResourceNodeDTOMsgJson();

            while (reader.hasNext()) {
                ResourceNodeDTO ___ResourceNodeDTO = new ResourceNodeDTO();
                reader.beginObject();
                // Each array item is read into a new element and appended, so the list grows on
                // top of whatever the DTO already held instead of being replaced.
                dto.addResourceNodeDTOArray((com.renmeno.proobject.devserver.dto.ResourceNodeDTO) __ResourceNodeDTOArray
                        .unmarshal(reader, ___ResourceNodeDTO));
                reader.endObject();
            }
            reader.endArray();
        }
        else
            super.setField(dto, reader, name);

    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
