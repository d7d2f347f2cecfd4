/*
 * Converts a MasterNodeInfoListServiceDTO to and from JSON bytes with Gson's streaming API. The
 * list is written as an array under "MasterNodeInfoServiceDTO", and
 * MasterNodeInfoServiceDTOMsgJson handles the members of each element. Both byte-array unmarshal
 * methods read the top-level object directly, with no "dto" wrapper. They go through
 * unmarshal(JsonReader, …) and setField, which append parsed elements to the target's live list
 * and then clear its modified flags.
 */
package com.renmeno.proobject.devserver.dto;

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

public class MasterNodeInfoListServiceDTOMsgJson extends Message {

    public MasterNodeInfoListServiceDTOMsgJson() {
    }

    public byte[] marshal(DataObject obj) throws Exception{
        MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO)obj;

        // A null object yields null instead of a byte array.
        if(_MasterNodeInfoListServiceDTO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter( new OutputStreamWriter( out, encoding ) );

            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_MasterNodeInfoListServiceDTO, jw);
            jw.endObject();

            // Closing flushes the buffered writer into out before the bytes are taken.
            jw.close();

            return out.toByteArray();

        }  finally {

            if( jw != null ) jw.close();
            if( bw != null ) bw.close();

        }

    }



    /**
     * Example: two elements give "MasterNodeInfoServiceDTO":[{…},{…}], and an empty list gives [].
     * Null entries in the live list are skipped, so the array can be shorter than the list.
     */
    public void marshal( MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO, JsonWriter writer) throws Exception{
        writer.name("MasterNodeInfoServiceDTO");
        MasterNodeInfoServiceDTOMsgJson __MasterNodeInfoServiceDTO = new MasterNodeInfoServiceDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _MasterNodeInfoListServiceDTO.sizeMasterNodeInfoServiceDTO(); i++) {
            if(_MasterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTOList().get(i) != null) {
                writer.beginObject();
                __MasterNodeInfoServiceDTO.marshal(_MasterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTO(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

    // 적용안함
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    public String removeNullChar( String charString ) {
        if ( charString == null ) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for ( int i = 0 ; i < charString.length(); i++ ) {
            if ( charString.charAt( i ) != 0 ) {
                sb.append( charString.charAt( i ) );
            } else {
                sb.append("");
            }
        }
        return sb.toString();
    }

    /**
     * The int argument is not read. Parsing fills a new object, and empty input returns a new
     * empty one.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception{
        MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = new MasterNodeInfoListServiceDTO();

        BufferedReader reader = null;
        JsonReader jr = null;
        if ( bytes.length <= 0 ) {
            return new MasterNodeInfoListServiceDTO();
        }
        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO)unmarshal(jr, _MasterNodeInfoListServiceDTO);
            jr.endObject();
            jr.close();

        } finally {

            if( jr != null ) jr.close();
            if( reader != null ) reader.close();

        }

        return _MasterNodeInfoListServiceDTO;
    }

    /**
     * Reads into the given dto, and parsed elements are appended after any elements it already
     * holds. Empty input returns a new object rather than the passed one.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
        MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO)dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if ( bytes.length <= 0 ) {
            return new MasterNodeInfoListServiceDTO();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO)unmarshal(jr, _MasterNodeInfoListServiceDTO);
            jr.endObject();

            jr.close();

        } finally {

            if( jr != null ) jr.close();
            if( reader != null ) reader.close();

        }

        return _MasterNodeInfoListServiceDTO;
    }

    /**
     * Once all members are read, the object-level and list-level flags are cleared so a freshly
     * parsed object reports unmodified. Element flags are not touched here.
     */
    public DataObject unmarshal(JsonReader reader, MasterNodeInfoListServiceDTO dto) throws Exception{
        String name;
        while(reader.hasNext()){
            name = reader.nextName();
            setField(dto,reader,name);
        }
        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(MasterNodeInfoListServiceDTO dto, JsonReader reader, String name) throws Exception{

        switch (name) {
            case "MasterNodeInfoServiceDTO":
                // Every array entry must be a JSON object, and each one is parsed into a new
                // element by the element converter. Elements go straight into the live list, so
                // the setters' null replacement and flags are bypassed. A repeated key appends to
                // the same list, and a JSON null for this key makes beginArray throw.
                reader.beginArray();
                MasterNodeInfoServiceDTOMsgJson __MasterNodeInfoServiceDTO = new MasterNodeInfoServiceDTOMsgJson();
                while(reader.hasNext()) {
                    MasterNodeInfoServiceDTO ___MastserNodeInfoServiceDTO = new MasterNodeInfoServiceDTO();
                    reader.beginObject();
                    dto.getMasterNodeInfoServiceDTOList().add((MasterNodeInfoServiceDTO) __MasterNodeInfoServiceDTO.unmarshal(reader, ___MastserNodeInfoServiceDTO));
                    reader.endObject();
                }
                reader.endArray();
                break;
            default:
                // Unknown members are skipped as whole values.
                reader.skipValue();
                break;
        }

    }

    /**
     * Returns -1 without reading the bytes.
     */
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    /**
     * Returns null; DOM input is not parsed.
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
