/*
 * Converts a LockInfoDTO to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * in the charset held by the inherited encoding field. marshal(DataObject) opens the outer object
 * and hands the two fields to marshal(LockInfoDTO, JsonWriter). Both byte-array unmarshal methods
 * open a reader and pass field reading to unmarshal(JsonReader, LockInfoDTO), which calls setField
 * once per member name. The DataObject-taking unmarshal expects the fields wrapped in a "dto"
 * member, while the int-taking one reads them at the top level. The Node-based methods and the
 * three-argument unmarshal are empty or return fixed values.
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class LockInfoDTOMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception{
        // A non-LockInfoDTO argument fails this cast before any stream is opened.
        LockInfoDTO _LockInfoDTO = (LockInfoDTO)obj;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The output bytes are in the charset named by the inherited encoding field.
            bw = new BufferedWriter( new OutputStreamWriter( out, encoding ) );

            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_LockInfoDTO, jw);
            jw.endObject();

            // Closing flushes the buffered characters into out; without it toByteArray could
            // return an empty or truncated array. The finally block still releases both streams if
            // writing throws.
            jw.close();

            return out.toByteArray();

        } finally {

            if( jw != null ) jw.close();
            if( bw != null ) bw.close();

        }

    }


    public void marshal(LockInfoDTO _LockInfoDTO, JsonWriter writer) throws Exception{
        //field name 지정
        writer.name("userId");
        //field value 지정, null일 때 빈 문자열 처리
        if ( _LockInfoDTO.getUserId() == null ) {
            writer.value( "" );
        } else {
            writer.value( removeNullChar( _LockInfoDTO.getUserId() ) );
        }

        //boolean write 처리
        writer.name("isLock");
        writer.value(_LockInfoDTO.getIsLock());

    }

    // 적용안함
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) != 0) {
                sb.append(charString.charAt(i));
            } else {
                sb.append("");
            }
        }
        return sb.toString();
    }

    /**
     * The int argument is not read. The fields must sit directly in the top-level object, with no
     * "dto" wrapper.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception{
        LockInfoDTO _LockInfoDTO = new LockInfoDTO();

        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty array returns a fresh, unfilled LockInfoDTO without parsing anything.
        if ( bytes.length <= 0 ) {
            return new LockInfoDTO();
        }
        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // The field loop stops when the current object has no more members, so the endObject
            // that follows consumes the closing brace. Malformed JSON throws from JsonReader.
            _LockInfoDTO = (LockInfoDTO) unmarshal(jr, _LockInfoDTO);
            jr.endObject();
            jr.close();

        } finally {

            if( jr != null ) jr.close();
            if( reader != null ) reader.close();

        }

        return _LockInfoDTO;
    }

    /**
     * Fills the given dto from the "dto" member of the top-level object. Example:
     * {"header":{},"dto":{"userId":"u1","isLock":false}} skips header and sets userId u1 and
     * isLock false. If there is no "dto" member, the passed object comes back unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
        LockInfoDTO _LockInfoDTO = (LockInfoDTO)dto;
        String name;

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a new object, not the dto that was passed in.
        if ( bytes.length <= 0 ) {
            return new LockInfoDTO();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            // 최상위 객체에서 "dto" 필드만 읽고 나머지는 건너뜀
            while(jr.hasNext()){
                name = jr.nextName();
                if(name.equals("dto")){
                    jr.beginObject();
                    _LockInfoDTO = (LockInfoDTO) unmarshal(jr,_LockInfoDTO);
                    jr.endObject();
                }else{
                    jr.skipValue();
                }
            }
            jr.endObject();

            jr.close();

        } finally {

            if(jr != null) jr.close();
            if(reader != null) reader.close();

        }

        return _LockInfoDTO;
    }

    /**
     * The reader must already be inside an object. The loop reads names until that object ends and
     * leaves its closing brace for the caller.
     */
    public DataObject unmarshal(JsonReader reader, LockInfoDTO dto) throws Exception{
        String name;

        while(reader.hasNext()){
            name = reader.nextName();
            setField(dto,reader,name);
        }

        return dto;
    }

    /**
     * Unknown names are skipped as whole values, so extra members, even nested ones, do not break
     * parsing. A JSON null for userId or isLock makes JsonReader throw.
     */
    protected void setField(LockInfoDTO dto, JsonReader reader, String name) throws Exception{

        if ( "userId".equals(name) ) {
            dto.setUserId(reader.nextString());
        }
        else if ( "isLock".equals(name) ) {
            dto.setIsLock(reader.nextBoolean());
        }
        else {
            reader.skipValue();
        }
    }

    /**
     * Returns -1 without reading the bytes.
     */
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
