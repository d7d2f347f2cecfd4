/*
 * Converts a PropertyTypeDTO, which holds name and value strings, to and from JSON with Gson's
 * streaming API, using the encoding inherited from Message. ProobjectResourceDTOMsgJson reuses the
 * member-level marshal and the reader-level unmarshal for each element of its PropertyDTOArray.
 * Those two methods therefore work inside an object the caller has opened and leave closing it to
 * the caller. The byte-array entry points wrap them with beginObject and endObject, and one of
 * these entry points reads the DTO from inside a "dto" envelope member.
 */
package com.renmeno.proobject.devserver.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class PropertyTypeDTOMsgJson extends Message {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public byte[] marshal(DataObject obj) throws Exception {
        PropertyTypeDTO _PropertyTypeDTO = (PropertyTypeDTO) obj;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(_PropertyTypeDTO, jw);

            jw.endObject();
            // Flushes both writers into the byte stream before toByteArray reads it.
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
     * Always writes both members. Null becomes "", and characters with code 0 are dropped, so a
     * DTO with name null and value "v" gives "name":"","value":"v".
     */
    public void marshal(PropertyTypeDTO _PropertyTypeDTO, JsonWriter writer) throws Exception{
            writer.name("name");
            if (_PropertyTypeDTO.getName() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_PropertyTypeDTO.getName()));
            writer.name("value");
            if (_PropertyTypeDTO.getValue() == null)
                writer.value("");
            else
                writer.value(removeNullChar(_PropertyTypeDTO.getValue()));

    }


    public void marshal(DataObject dataobject, Node node) throws Exception {
    }


    /**
     * Drops each character with code 0 and keeps every other character, so both null and a string
     * made only of such characters yield "".
     */
    public String removeNullChar(String charString){
        if( charString == null){
            return "";
        }else{
            StringBuffer sb =new StringBuffer();
            for(int i = 0; i < charString.length(); i++){
                if(charString.charAt(i) == 0){
                    sb.append("");
                }else{
                    sb.append(charString.charAt(i));
                }
            }
            return sb.toString();
        }
    }

    /**
     * Reads a bare object such as {"name":"n","value":"v"} into a new DTO. Empty input returns a
     * blank DTO without parsing.
     */
    public DataObject unmarshal(byte[] bytes, int option) throws Exception {
        PropertyTypeDTO _PropertyTypeDTO = new PropertyTypeDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new PropertyTypeDTO();

        try {
            reader = new BufferedReader(
                                new InputStreamReader(
                                    new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();

            _PropertyTypeDTO = (PropertyTypeDTO)unmarshal(jr, _PropertyTypeDTO);

            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) {
                jr.close();
            }
            if(reader != null) {
                reader.close();
            }
        }

        return _PropertyTypeDTO;
    }

    /**
     * Reads only the "dto" member of the top-level object into the passed DTO and skips every
     * other member. Fields missing from that member keep their values.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        PropertyTypeDTO _PropertyTypeDTO = (PropertyTypeDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new PropertyTypeDTO();

        try {
            reader = new BufferedReader(
                                new InputStreamReader(
                                    new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            while(jr.hasNext()) {

                String name = jr.nextName();
                if(name.equals("dto")){
                    jr.beginObject();

		            _PropertyTypeDTO = (PropertyTypeDTO)unmarshal(jr, _PropertyTypeDTO);

    		        jr.endObject();
                } else {
                    jr.skipValue();
                }
            }
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) {
                jr.close();
            }
            if(reader != null) {
                reader.close();
            }
        }

        return _PropertyTypeDTO;
    }


    /**
     * After setField, a recognised name has had its value consumed, so the peek sees the next NAME
     * or END_OBJECT. An unrecognised name still has its value pending, and that value is skipped,
     * so objects with extra members still read.
     */
    public DataObject unmarshal(JsonReader reader, PropertyTypeDTO dto) throws Exception {

        while(reader.hasNext()) {

            String name = reader.nextName();
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }
        return dto;
    }

    /**
     * Any other member name leaves its value unread; unmarshal then skips it. A JSON null value
     * throws.
     */
    protected void setField(PropertyTypeDTO dto, JsonReader reader, String name) throws Exception {
        if("name".equals(name)){
	        dto.setName(reader.nextString());
	    }

	    if("value".equals(name)){
	        dto.setValue(reader.nextString());
	    }
    }

    /**
     * Returns -1 without reading the input.
     */
    public int unmarshal(byte[] bytes, int option, DataObject dataobject) {
        return -1;
    }


    /**
     * Returns null.
     */
    public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }
}
