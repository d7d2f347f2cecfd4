/*
 * Converts a DeployHistoryMstListDTO to and from JSON bytes in the inherited encoding, and hands
 * each list element to DeployHistoryMstDTOMsgJson. Marshalling opens a top-level object, lets the
 * parent class write its fields, then appends the elements as the "DeployHistoryMstDTO" array.
 * Unmarshalling walks the object's keys through setField, which parses that array and passes every
 * other key to the parent. It then clears the DTO's modified flags.
 */
package com.renmeno.proobject.master.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeployHistoryMstListDTOMsgJson extends CommDTOMsgJson {

    /**
     * A null DTO yields null rather than bytes. The writer is closed before toByteArray so that
     * characters still held in the BufferedWriter reach the byte buffer first.
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {

        DeployHistoryMstListDTO _DeployHistoryMstListDTO = (DeployHistoryMstListDTO) obj;

        if (_DeployHistoryMstListDTO == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_DeployHistoryMstListDTO, jw);
            jw.endObject();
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
     * Writes the parent's fields first and then the list, so the caller must already have opened
     * the enclosing object. Null entries are skipped: a list of three with a null in the middle
     * produces an array of two objects, and the positions shift when it is read back.
     */
    public void marshal(DeployHistoryMstListDTO _DeployHistoryMstListDTO, JsonWriter writer) throws Exception {

        super.marshal(_DeployHistoryMstListDTO, writer);

        writer.name("DeployHistoryMstDTO");

        // One element serializer is reused for every entry of the array.
        DeployHistoryMstDTOMsgJson __DeployHistoryMstDTO = new DeployHistoryMstDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _DeployHistoryMstListDTO.sizeDeployHistoryMstDTO(); i++) {
            if (_DeployHistoryMstListDTO.getDeployHistoryMstDTOList().get(i) != null) {
                writer.beginObject();
                __DeployHistoryMstDTO.marshal(_DeployHistoryMstListDTO.getDeployHistoryMstDTO(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataObject, Node elem) throws Exception {

        // Not implemented.
        return;
    }

    /**
     * Drops each U+0000 character and keeps all others in order, so "a", NUL, "b" becomes "ab". A
     * null input yields an empty string, not null.
     */
    @Override
    public String removeNullChar(String charString) {

        if (charString == null)
            return "";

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
     * Parses into a new DTO. An empty byte array short-circuits to an empty DTO without reading;
     * the array itself must not be null.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {

        DeployHistoryMstListDTO _DeployHistoryMstListDTO = new DeployHistoryMstListDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployHistoryMstListDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            _DeployHistoryMstListDTO = (DeployHistoryMstListDTO) unmarshal(jr, _DeployHistoryMstListDTO);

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

        return _DeployHistoryMstListDTO;

    }

    /**
     * Fills the supplied DTO in place and returns it. Empty input instead returns a new empty DTO
     * and leaves the supplied one untouched.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        DeployHistoryMstListDTO _DeployHistoryMstListDTO = (DeployHistoryMstListDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployHistoryMstListDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            _DeployHistoryMstListDTO = (DeployHistoryMstListDTO) unmarshal(jr, _DeployHistoryMstListDTO);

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

        return _DeployHistoryMstListDTO;

    }

    /**
     * Reads keys until the current object ends and leaves its closing brace to the caller. The
     * final reset undoes the modified marks that the setters raise while parsing.
     */
    public DataObject unmarshal(JsonReader reader, DeployHistoryMstListDTO dto) throws Exception {

        String name;

        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();

        return dto;

    }

    protected void setField(DeployHistoryMstListDTO dto, JsonReader reader, String name) throws Exception {

        switch (name) {
        case "DeployHistoryMstDTO":

            reader.beginArray();
            DeployHistoryMstDTOMsgJson __DeployHistoryMstDTO = new DeployHistoryMstDTOMsgJson();
            while (reader.hasNext()) {
                // Each array object gets a fresh element DTO, which is appended to the existing
                // list. Parsing into a DTO that already holds elements therefore adds to them.
                DeployHistoryMstDTO ___DeployHistoryMstDTO = new DeployHistoryMstDTO();
                reader.beginObject();
                dto.getDeployHistoryMstDTOList().add((DeployHistoryMstDTO) __DeployHistoryMstDTO.unmarshal(reader, ___DeployHistoryMstDTO));
                reader.endObject();
            }
            reader.endArray();

            break;

        default:
            super.setField(dto, reader, name);
            break;
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataObject) {

        return -1;
    }

    @Override
    public DataObject unmarshal(Node element) throws Exception {

        return null;

    }

}
