/*
 * Converts RscInfoDetailServiceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the character set held in the inherited encoding field. Both directions work
 * on a single JSON object. Writing emits the parent's fields through super, then applicationName
 * and the RscInfoDetailDTOArray list. Reading dispatches each name through setField and hands
 * unknown names to the parent. List elements are delegated to RscInfoDetailDTOMsgJson, and a
 * decoded object has all its modified flags cleared.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class RscInfoDetailServiceDTOMsgJson extends CommDTOMsgJson {

    @Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // A null argument gives null rather than an empty object; any other type fails the cast.
        RscInfoDetailServiceDTO _RscInfoDetailServiceDTO = (RscInfoDetailServiceDTO) obj;
        if ( _RscInfoDetailServiceDTO == null ) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(_RscInfoDetailServiceDTO, jw);

            jw.endObject();
            // Closing here flushes the buffered writer into the byte buffer before it is read; the
            // finally block closes again, which covers the exception path.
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
     * Writes into an object the caller has already opened and must not open or close one itself;
     * applicationName is always written, as JSON null when absent.
     */
    public void marshal(RscInfoDetailServiceDTO _RscInfoDetailServiceDTO, JsonWriter writer) throws Exception {
        super.marshal(_RscInfoDetailServiceDTO, writer);

        writer.name("applicationName");
        if ( _RscInfoDetailServiceDTO.getApplicationName() != null) {
            writer.value(_RscInfoDetailServiceDTO.getApplicationName());
        } else {
            writer.nullValue();
        }

        writer.name("RscInfoDetailDTOArray");
        RscInfoDetailDTOMsgJson __RscInfoDetailDTOArray = new RscInfoDetailDTOMsgJson();
        // The array is written even when the list is null or empty, as [], and null slots become
        // JSON null at their position.
        writer.beginArray();
        for(int i = 0; i < _RscInfoDetailServiceDTO.sizeRscInfoDetailDTOArray(); i++) {
            if(_RscInfoDetailServiceDTO.getRscInfoDetailDTOArray(i) != null) {
                writer.beginObject();
                __RscInfoDetailDTOArray.marshal(_RscInfoDetailServiceDTO.getRscInfoDetailDTOArray(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    /**
     * Removes every U+0000 character; null input gives an empty string rather than null.
     */
    public String removeNullChar(String charString) {
        if(charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i=0; i<charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        RscInfoDetailServiceDTO _RscInfoDetailServiceDTO = new RscInfoDetailServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a blank DTO without parsing.
        if (bytes.length <= 0) {
            return new RscInfoDetailServiceDTO();
        }

        try {

        	reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

        	jr = new JsonReader(reader);

        	jr.beginObject();

        	// Fields are filled through the setters on the object passed in, which is also the one
        	// returned.
        	_RscInfoDetailServiceDTO =	 (RscInfoDetailServiceDTO) unmarshal(jr, _RscInfoDetailServiceDTO);

        	jr.endObject();
        	jr.close();
        } finally {
        	if (jr != null)
        		jr.close();
        	if (reader != null)
                reader.close();
        }
        return _RscInfoDetailServiceDTO;
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    	return -1;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        RscInfoDetailServiceDTO _RscInfoDetailServiceDTO = (RscInfoDetailServiceDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new object, not the dto passed in, so callers should use the
        // return value.
        if (bytes.length <= 0) {
            return new RscInfoDetailServiceDTO();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);

            jr.beginObject();

            _RscInfoDetailServiceDTO =   (RscInfoDetailServiceDTO) unmarshal(jr, _RscInfoDetailServiceDTO);

            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _RscInfoDetailServiceDTO;
    }

    /**
     * Reads name/value pairs until the enclosing object ends, so the caller must already have
     * consumed the opening brace. Clearing the flags afterwards makes the decoded DTO report no
     * modification, even though each setter marked one.
     */
    public DataObject unmarshal(JsonReader reader, RscInfoDetailServiceDTO dto) throws Exception {
        while (reader.hasNext()) {

            String name = reader.nextName();
            setField(dto, reader, name);
        }



        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(RscInfoDetailServiceDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
        case "applicationName":
            // A JSON null is consumed and leaves the field as it was rather than setting it to
            // null.
            if (reader.peek() != JsonToken.NULL) {
                dto.setApplicationName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "RscInfoDetailDTOArray":
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();

                RscInfoDetailDTOMsgJson   __RscInfoDetailDTOArray = new RscInfoDetailDTOMsgJson  ();
                while (reader.hasNext()) {
                    // Null array elements are consumed and not added, so a list written with null
                    // slots reads back shorter, with later entries at lower indices.
                    if (reader.peek() != JsonToken.NULL) {
                        // Each element gets a new entry that the element codec fills from the
                        // object's body; this loop handles the braces around it.
                        RscInfoDetailDTO ___RscInfoDetailDTO = new RscInfoDetailDTO();

                        reader.beginObject();

                        dto.addRscInfoDetailDTOArray((RscInfoDetailDTO)__RscInfoDetailDTOArray.unmarshal(reader, ___RscInfoDetailDTO));

                        reader.endObject();
                    } else {
                        reader.nextNull();
                    }
                }
                reader.endArray();
            } else {
                reader.nextNull();
            }
            break;
        default:
            // Names not matched here go to the parent codec's setField.
            super.setField(dto, reader, name);
            break;
        }
    }

    @Override
	public DataObject unmarshal(Node node) throws Exception {
    	return null;
    }

}
