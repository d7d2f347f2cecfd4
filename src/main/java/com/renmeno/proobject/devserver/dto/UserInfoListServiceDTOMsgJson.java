/*
 * Converts a UserInfoListServiceDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding field as the character set in both directions.
 * Marshalling writes the base-class fields through super.marshal and then two arrays, handing each
 * element to UserInfoDTOMsgJson or GroupConnDTOMsgJson. Unmarshalling reads the fields either from
 * the top-level object or from the object under a "dto" key, and in both cases passes each name to
 * setField. setField handles the two array names and leaves the rest to the base class. The
 * Node-based overrides and the three-argument unmarshal do no conversion.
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

public class UserInfoListServiceDTOMsgJson extends CommDTOMsgJson {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    /**
     * Casts the argument, so any other DataObject type fails with ClassCastException, and wraps
     * everything in one outer object such as {base fields..., "UserInfoDTOArray":[...],
     * "GroupConnDTOArray":[...]}.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        UserInfoListServiceDTO listServiceDTO = (UserInfoListServiceDTO)obj;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(listServiceDTO, jw);
            jw.endObject();
            // Closing flushes the BufferedWriter into out; reading toByteArray before this could
            // return missing or partial bytes.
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
     * The caller must already have opened an object, because this writes name/value pairs into it.
     * Base fields come first, then the two arrays. An empty list still writes
     * "UserInfoDTOArray":[].
     */
    public void marshal(UserInfoListServiceDTO listServiceDTO, JsonWriter writer) throws Exception {
        super.marshal(listServiceDTO, writer);

        writer.name("UserInfoDTOArray");
        // One converter instance serves every element of the array.
        UserInfoDTOMsgJson userInfoDTOMsgJson = new UserInfoDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < listServiceDTO.sizeUserInfoDTOArray(); i++){
            // Null entries are dropped, so a list of size 3 with one null writes an array of 2
            // objects.
            if (listServiceDTO.getUserInfoDTOArray(i) != null){
                writer.beginObject();
                userInfoDTOMsgJson.marshal(listServiceDTO.getUserInfoDTOArray(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();


        writer.name("GroupConnDTOArray");
        GroupConnDTOMsgJson groupConnDTOMsgJson = new GroupConnDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < listServiceDTO.sizeGroupConnDTOArray(); i++){
            if (listServiceDTO.getGroupConnDTOArray(i) != null){
                writer.beginObject();
                groupConnDTOMsgJson.marshal(listServiceDTO.getGroupConnDTOArray(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {

    }


    /**
     * Returns a copy with every U+0000 character removed, so "a\0b" becomes "ab"; a null input
     * gives "".
     */
    public String removeNullChar(String charString) {
        if (charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0x00) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Expects the DTO fields directly in the top-level object, whereas the two-argument overload
     * looks for them under "dto".
     */
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        UserInfoListServiceDTO listServiceDTO = new UserInfoListServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        // A zero-length input yields an empty DTO instead of a parse error.
        if (bytes.length <= 0)
            return new UserInfoListServiceDTO();

        try {
            // This decodes with the encoding field, the same one marshal encodes with.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            listServiceDTO = (UserInfoListServiceDTO) unmarshal(jr, listServiceDTO);
            // endObject succeeds only once every name has been consumed, which the loop in
            // unmarshal(JsonReader, ...) ensures.
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return listServiceDTO;
    }

    /**
     * Fills the passed dto from the object under "dto" and skips every other top-level key with
     * its whole value. For zero-length input it returns a new DTO, not the one passed in. If "dto"
     * appears twice, both objects are read into the same dto.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        UserInfoListServiceDTO listServiceDTO = (UserInfoListServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0)
            return new UserInfoListServiceDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            while (jr.hasNext()){
                String name = jr.nextName();
                if (name.equals("dto")){
                    jr.beginObject();
                    listServiceDTO = (UserInfoListServiceDTO) unmarshal(jr, listServiceDTO);
                    jr.endObject();
                }else jr.skipValue();
            }

            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return listServiceDTO;
    }

    /**
     * The caller opens the object before this call and closes it afterwards; this loop stops at
     * the closing brace.
     */
    public DataObject unmarshal(JsonReader reader, UserInfoListServiceDTO dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    protected void setField(UserInfoListServiceDTO dto, JsonReader reader, String name) throws Exception{
        // The two array names are read here; every other name goes to the base class.
        if ("UserInfoDTOArray".equals(name)){
            reader.beginArray();
            UserInfoDTOMsgJson userInfoDTOMsgJson = new UserInfoDTOMsgJson();
            while(reader.hasNext()){
                // Each array element must be a JSON object, since beginObject rejects a null or a
                // primitive. Every element gets a fresh DTO, and the DTOs are added in array
                // order.
                UserInfoDTO userInfoDTO = new UserInfoDTO();
                reader.beginObject();
                dto.addUserInfoDTOArray((UserInfoDTO) userInfoDTOMsgJson.unmarshal(reader, userInfoDTO));
                reader.endObject();
            }
            reader.endArray();
        }

        else if ("GroupConnDTOArray".equals(name)){
            reader.beginArray();
            GroupConnDTOMsgJson groupConnDTOMsgJson = new GroupConnDTOMsgJson();
            while(reader.hasNext()){
                GroupConnDTO groupConnDTO = new GroupConnDTO();
                reader.beginObject();
                dto.addGroupConnDTOArray((GroupConnDTO) groupConnDTOMsgJson.unmarshal(reader, groupConnDTO));
                reader.endObject();
            }
            reader.endArray();
        }
        else
            super.setField(dto, reader, name);

    }

    /**
     * Reads nothing and always returns -1.
     */
    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        return -1;
    }

    /**
     * Reads nothing and always returns null.
     */
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }


}
