/*
 * Converts ResourcesHistoryServiceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader. The parent converter handles the inherited CommDTO members, and each list element is
 * passed to HistoryInfoDTOMsgJson. The byte-level methods open the outer JSON object, call the
 * writer- or reader-level method, and close the streams. The reader-level method routes each field
 * name through setField and then clears the DTO's modified flags. The DOM Node and sized-buffer
 * variants return fixed results without reading any input.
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

import org.w3c.dom.Node;

public class ResourcesHistoryServiceDTOMsgJson extends CommDTOMsgJson {


    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        
        ResourcesHistoryServiceDTO _ResourcesHistoryServiceDTO = (ResourcesHistoryServiceDTO)obj;
    	
        // A null object passes the cast and yields null rather than empty JSON.
        if (_ResourcesHistoryServiceDTO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // encoding comes from the parent converter and sets the charset of the produced bytes.
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            this.marshal(_ResourcesHistoryServiceDTO, jw);
            jw.endObject();
            // Closing here flushes the BufferedWriter into out before toByteArray; without it the
            // returned array could be empty or cut short.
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
     * Writes into an object the caller has already opened: the parent's fields, then
     * "HistoryInfoDTOArray": [ {...}, ... ].
     */
    public void marshal(ResourcesHistoryServiceDTO _ResourcesHistoryServiceDTO, JsonWriter writer) throws Exception {
    	super.marshal(_ResourcesHistoryServiceDTO, writer);
    	
        writer.name("HistoryInfoDTOArray");
        HistoryInfoDTOMsgJson __HistoryInfoDTOArray   = new HistoryInfoDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _ResourcesHistoryServiceDTO.sizeHistoryInfoDTOArray(); i++) {
            // Null elements are skipped, so the JSON array can be shorter than the list.
            if (_ResourcesHistoryServiceDTO.getHistoryInfoDTOArrayList().get(i) != null) {
                writer.beginObject();
                __HistoryInfoDTOArray.marshal(_ResourcesHistoryServiceDTO.getHistoryInfoDTOArray(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    
    @Override
    public String removeNullChar(String charString) {

        // A null input gives "" rather than null.
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            // Every '\0' character is dropped, e.g. "a\0b" becomes "ab".
            if (charString.charAt(i) == '\0') {
                // Do nothing
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();

    }
    
    @Override
    public DataObject unmarshal(byte[] bytes, int iAction) throws Exception {

        ResourcesHistoryServiceDTO _ResourcesHistoryServiceDTO = new ResourcesHistoryServiceDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a blank DTO without parsing.
        if (bytes.length <= 0) {
            return new ResourcesHistoryServiceDTO();
        }


        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);


            jr.beginObject();
            // The reader-level unmarshal consumes names up to the end of the outer object, so
            // endObject follows directly.
            _ResourcesHistoryServiceDTO = (ResourcesHistoryServiceDTO) this.unmarshal(jr, _ResourcesHistoryServiceDTO);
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
        return _ResourcesHistoryServiceDTO;
    }
    
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        ResourcesHistoryServiceDTO _ResourcesHistoryServiceDTO = (ResourcesHistoryServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        // With empty input, a new DTO is returned and the passed-in dto is left untouched.
        if (bytes.length <= 0) {
            return new ResourcesHistoryServiceDTO();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            // The passed-in dto is filled in place and returned, after casting.
            _ResourcesHistoryServiceDTO = (ResourcesHistoryServiceDTO) this.unmarshal(jr, _ResourcesHistoryServiceDTO);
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

        return _ResourcesHistoryServiceDTO;
    }


    /**
     * Expects the reader to sit inside an already-opened object and reads names until that object
     * ends.
     */
    public DataObject unmarshal(JsonReader reader, ResourcesHistoryServiceDTO dto) throws Exception {

        String name = null;


        while (reader.hasNext()) {
            name = reader.nextName();
            this.setField(dto, reader, name);
        }

        // Parsing goes through the live list and raises no flags; this call resets both flags so a
        // freshly read DTO reports isModified() as false.
        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(ResourcesHistoryServiceDTO dto, JsonReader reader, String name) throws Exception {

        switch (name) {

        case "HistoryInfoDTOArray":
            // Each array entry must be a JSON object; entries are appended after anything already
            // in the list, not in place of it.
            reader.beginArray();
            HistoryInfoDTOMsgJson __HistoryInfoDTOArray = new HistoryInfoDTOMsgJson();
            while(reader.hasNext()) {
                HistoryInfoDTO ___HistoryInfoDTO = new HistoryInfoDTO();
                reader.beginObject();
                dto.getHistoryInfoDTOArrayList().add((HistoryInfoDTO)__HistoryInfoDTOArray.unmarshal(reader, ___HistoryInfoDTO));
                reader.endObject();
            }
            reader.endArray();
            break;
            
        default:
            // Unrecognised names go to the parent's setField.
            super.setField(dto, reader, name);
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int size, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
