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

/**
 * JSON codec for DevLockStatusDTO built on Gson's streaming API. It writes one flat object holding
 * all five fields and reads them back.
 */
public class DevLockStatusDTOMsgJson extends Message
{
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

    @SuppressWarnings("unused")
	public byte[] marshal(final DataObject dataobject) throws Exception {

        final DevLockStatusDTO _DevLockStatusDTO = (DevLockStatusDTO)dataobject;

        //BufferedWriter 선언
        BufferedWriter bw = null;
        //JsonWriter 선언
        JsonWriter jw = null;

        // The jw.close inside the try flushes the BufferedWriter into out. Reading toByteArray
        // before that close could miss buffered bytes.
        try {
            //출력을 위한 스트림 생성
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            //BufferedWriter에 스트림 클래스 연결
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            //JsonWriter에 BufferedWriter연결
            jw = new JsonWriter(bw);
            //Object 시작 토큰 설정("{")
            jw.beginObject();
            //마샬 처리
            marshal(_DevLockStatusDTO, jw);
            //Object 종료 토큰 설정("}")
            jw.endObject();
            //종료
            jw.close();
            //출력
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * JsonWriter에 데이터 객체 추출값 설정
     * @param _DevLockStatusDTO 데이터 객체
     * @param writer JsonWriter
     * @throws Exception
     */
    public void marshal(final DevLockStatusDTO _DevLockStatusDTO, JsonWriter writer) throws Exception
    {
        // A null string is written as "", so the output always has all five members. Reading it
        // back gives "" rather than null, so the difference between null and "" is lost in a round
        // trip.
        writer.name("resourceId");
        if (_DevLockStatusDTO.getResourceId() == null){
            writer.value("");
        } else {
            writer.value(removeNullChar(_DevLockStatusDTO.getResourceId()));
        }

        writer.name("userId");
        if (_DevLockStatusDTO.getUserId() == null){
            writer.value("");
        } else {
            writer.value(removeNullChar(_DevLockStatusDTO.getUserId()));
        }

        writer.name("isLock");
        // isLock is written as a JSON boolean literal, which setField reads with nextBoolean.
        writer.value(_DevLockStatusDTO.getIsLock());

        writer.name("checkMode");
        if (_DevLockStatusDTO.getCheckMode() == null){
            writer.value("");
        } else {
            writer.value(removeNullChar(_DevLockStatusDTO.getCheckMode()));
        }

        writer.name("checkDate");
        if (_DevLockStatusDTO.getCheckDate() == null){
            writer.value("");
        } else {
            writer.value(removeNullChar(_DevLockStatusDTO.getCheckDate()));
        }

     }
    public void marshal(final DataObject dataobject, Node node) throws Exception
    {

    }

    /**
     * Drops every '\0' character, so for example "ab\0c" becomes "abc". Null gives "".
     */
    public String removeNullChar(String charString)
    {
        if(charString == null) return "";
        StringBuffer sb = new StringBuffer();

        for(int i=0;i<charString.length();i++){
            if(charString.charAt(i)=='\0'){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }


    /**
     * 역직렬화
     * @param bytes 역직렬화할 데이터
     * @param offset int 변환할 위치
     * @return DataObject 역직렬화 결과 데이터 객체
     * @throws Exception
     */
    @SuppressWarnings("unused")
	public DataObject unmarshal(final byte[] bytes, final int offset) throws Exception
    {
        DevLockStatusDTO _DevLockStatusDTO = new DevLockStatusDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input returns a fresh DTO without parsing. offset is not used. The fields are
        // expected at the top level of the object.
        if (bytes.length <= 0) {
            return new DevLockStatusDTO();
        }
        try {
            //입력을 위한 스트림 생성
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            //JsonReader에 BufferedReader 연결
            jr = new JsonReader(reader);
            //Object 시작 토큰 설정("{")
            jr.beginObject();
            //역직렬화 처리
            _DevLockStatusDTO = (DevLockStatusDTO)unmarshal(jr, _DevLockStatusDTO);
            //Object 종료 토큰 설정("}")
            jr.endObject();
            //종료
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        //결과 데이터 객체 출력
        return _DevLockStatusDTO;
    }

    /**
     * 역직렬화
     * @param bytes 역직렬화할 데이터
     * @param dto DataObject 데이터 객체
     * @return DataObject 역직렬화 결과 데이터 객체
     * @throws Exception
     */
    @SuppressWarnings("unused")
	public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception
    {
        DevLockStatusDTO _DevLockStatusDTO = (DevLockStatusDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input returns a new DTO, not the one passed in. Here the fields are read from a
        // nested "dto" member, and all other top-level members are skipped.
        if (bytes.length <= 0) {
            return new DevLockStatusDTO();
        }
        try {
            //입력을 위한 스트림 생성
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            //JsonReader에 BufferedReader 연결
            jr = new JsonReader(reader);
            //Object 시작 토큰 설정("{")
            jr.beginObject();
            while (jr.hasNext()) {
                //항목 이름 추출
                String name = jr.nextName();
                //항목 이름이 'dto'인경우,
                if (name.equals("dto")) {
                    jr.beginObject();
                    //역직렬화 항목 설정
                    _DevLockStatusDTO = (DevLockStatusDTO)unmarshal(jr, _DevLockStatusDTO);
                    jr.endObject();
                } else {
                    jr.skipValue();
                }
            }
            //Object 종료 토큰 설정("}")
            jr.endObject();
            //종료
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        //결과 데이터 객체 출력
        return _DevLockStatusDTO;
    }


    /**
     * 역직렬화 항목 설정
     * @param dto DevLockStatusDTO 데이터 객체
     * @param reader JsonReader
     * @throws Exception
     */
    public DataObject unmarshal(JsonReader reader, DevLockStatusDTO dto) throws Exception
    {
        // Fills dto in place and returns the same instance. Fields absent from the JSON keep their
        // earlier values and modified flags.
        while (reader.hasNext()) {
            String name = reader.nextName();

            setField(dto, reader, name);
        }
        return dto;
    }

    /**
     * Each matching name consumes exactly one value from the reader. Types must match: a string
     * for the text fields and a true/false literal for isLock.
     */
    protected void setField(DevLockStatusDTO dto, JsonReader reader, String name) throws Exception
    {

        if ("resourceId".equals(name)){
            dto.setResourceId(reader.nextString());
        } else if ("userId".equals(name)){
            dto.setUserId(reader.nextString());
        } else if ("isLock".equals(name)){
            dto.setIsLock(reader.nextBoolean());
        } else if ("checkMode".equals(name)){
            dto.setCheckMode(reader.nextString());
        } else if ("checkDate".equals(name)){
            dto.setCheckDate(reader.nextString());
        } else {
            reader.skipValue();
        }
    }

    public int unmarshal(final byte[] bytes, final int offset, final DataObject dataobject)
    {
        return -1;
    }

    public  DataObject unmarshal(final Node node) throws Exception{
        return null;
    }

}
