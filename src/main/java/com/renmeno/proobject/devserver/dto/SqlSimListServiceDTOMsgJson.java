/*
 * Converts a list-service DTO to and from JSON bytes with Gson's streaming writer and reader. The
 * byte-level marshal opens the top-level object and hands the writer to the writer-level marshal.
 * That method lets the parent class write its part first, then writes a "SqlSimRetDtoArray" array
 * whose elements are written by SqlSimRetDTOMsgJson. Unmarshalling mirrors this: the byte-level
 * entry points open the object, the reader-level unmarshal walks each name through setField, and
 * setField reads the array itself and passes every other name to the parent class. The XML and
 * offset-based entry points do no work.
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

public class SqlSimListServiceDTOMsgJson extends CommDTOMsgJson {

    /**
     * marshaling Dto to byte array
     * 
     * @param obj dataobject
     * @return byte array
     */
    public byte[] marshal(DataObject obj) throws Exception {

        // A null argument casts to null and is caught by the check below, while a non-null object
        // of another type throws ClassCastException here.
        SqlSimListServiceDTO listDto = (SqlSimListServiceDTO)obj;

        if (listDto == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The inherited encoding turns characters into bytes, so unmarshal must decode with
            // the same encoding.
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            // The writer-level marshal writes only name/value pairs, so the enclosing braces are
            // opened and closed here around it.
            jw.beginObject();

            marshal(listDto, jw);

            jw.endObject();

            // Closing flushes the buffered writer chain into the byte stream before it is copied;
            // reading the bytes first could lose buffered output. The finally block repeats the
            // close for the path where writing failed.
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
     * The writer must already be inside an open object. One SqlSimRetDTOMsgJson is reused for all
     * elements, and null elements are written as JSON null so positions are kept: a list of a,
     * null, b gives [{...}, null, {...}].
     */
    public void marshal(SqlSimListServiceDTO listDto, JsonWriter writer) throws Exception {
        
        super.marshal(listDto, writer);

        writer.name("SqlSimRetDtoArray");
        SqlSimRetDTOMsgJson retDtoMsgJson = new SqlSimRetDTOMsgJson();
        writer.beginArray();
        for(int i=0 ; i<listDto.sizeSqlSimRetDtoArray();i++) {
            if(listDto.getSqlSimRetDtoArray(i) != null) {
                writer.beginObject();
                retDtoMsgJson.marshal(listDto.getSqlSimRetDtoArray(i), writer);
                writer.endObject();
            }else {
                writer.nullValue();
            }
        }
        writer.endArray();

        
    }
    

    /**
     * marshaling Dto to XML node, not used.
     * 
     * @param dataobject
     * @param node xml node
     */
    public void marshal(DataObject dataobject, Node node) throws Exception {}

    /**
     * remove all NULLs from charString.
     * 
     * @param charString
     * @return charString string that removes all NULLs
     */
    public String removeNullChar(String charString) {
        // return a blank when the argument is null
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            // NULL characters are skipped
            if (charString.charAt(i) == 0) {
                // Appending an empty string adds nothing, so the NUL character is dropped.
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * unmarshaling message buffer to Dto
     * 
     * @param b message buffer
     * @return dataobject
     */
    public DataObject unmarshal(byte[] b, int versionNo) throws Exception {

        SqlSimListServiceDTO listDto = new SqlSimListServiceDTO();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // An empty array returns a fresh DTO without starting the JSON reader.
        if (b.length <= 0) {
            return new SqlSimListServiceDTO();
        }

        try {
            
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            listDto = (SqlSimListServiceDTO) unmarshal(jr, listDto);

            jr.endObject();

            jr.close();

        } finally {
            if (jr != null)
                jr.close();

            if (reader != null)
                reader.close();
        }
        
        return listDto;
    }

    /**
     * unmarshaling message buffer to Dto
     * 
     * @param b message buffer
     * @return dataobject
     */
    public DataObject unmarshal(byte[] b, DataObject dto) throws Exception {
        
        // The caller's DTO is filled in place and returned. For an empty array, though, a new DTO
        // is returned instead of the one passed in.
        SqlSimListServiceDTO listDto = (SqlSimListServiceDTO)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;

        if (b.length <= 0) {
            return new SqlSimListServiceDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            listDto = (SqlSimListServiceDTO) unmarshal(jr, listDto);

            jr.endObject();

            jr.close();
        
        } finally {
            if (jr != null)
                jr.close();

            if (reader != null)
                reader.close();

        }

        return listDto;
    }

    
    /**
     * Reads names until the current object ends, so the caller must have consumed its opening
     * brace and must consume the closing one. clearAllIsModified runs only after the loop, so it
     * follows every setter call made while reading.
     */
    public DataObject unmarshal(JsonReader reader, SqlSimListServiceDTO dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();

        return dto;
    }
    
    /**
     * Only "SqlSimRetDtoArray" is handled here, and any other name is passed to the parent class's
     * setField.
     */
    protected void setField(SqlSimListServiceDTO dto, JsonReader reader, String name) throws Exception {
        
        switch (name) {
            case "SqlSimRetDtoArray":
                // A JSON null for the whole array leaves the list untouched. Null elements are
                // added as null, so marshalled [obj, null, obj] reads back as 3 elements.
                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    SqlSimRetDTOMsgJson retDtoMsgJson = new SqlSimRetDTOMsgJson();
                    
                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            // A fresh element DTO is made for each array entry and filled by
                            // SqlSimRetDTOMsgJson, which clears that element's modified flags when
                            // it finishes.
                            SqlSimRetDTO retDto = new SqlSimRetDTO();
                            reader.beginObject();
                            dto.addSqlSimRetDtoArray((SqlSimRetDTO) retDtoMsgJson.unmarshal(reader, retDto));
                            reader.endObject();
                        }
                        else {
                            reader.nextNull();
                            dto.addSqlSimRetDtoArray(null);
                        }
                    }
                    
                    reader.endArray();
                }
                else {
                    reader.nextNull();
                }
                break;
            default:
                super.setField(dto, reader, name);
        }
    }

    /**
     * unmarshaling byte array to Dto, not used.
     * 
     * @param bytes byte array
     * @param offset
     * @return always -1
     * 
     */
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        // Always -1, and the bytes and DTO are left as they were.
        return -1;
    }

    /**
     * unmarshaling XML document to Dto, not used.
     * 
     */
    public DataObject unmarshal(Node node) throws Exception {
        // Always returns null.
        return null;
    }

}
