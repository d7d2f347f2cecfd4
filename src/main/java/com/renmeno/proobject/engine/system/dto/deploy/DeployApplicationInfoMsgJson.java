package com.renmeno.proobject.engine.system.dto.deploy;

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

import org.w3c.dom.Node;

/**
 * ProObject Message Class
 *
 */
public class DeployApplicationInfoMsgJson extends Message {

    /**
     * DeployApplicationInfo를 marshal 한다.
     * @param obj Object DeployApplicationInfo
     * @return byte[] byte stream
     * @throws Exception 예외처리
     */
    public byte[] marshal(DataObject obj) throws Exception {
        DeployApplicationInfo deployApplicationInfo = (DeployApplicationInfo) obj;

        if (deployApplicationInfo == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(deployApplicationInfo, jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();

        } finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }

    public void marshal(DeployApplicationInfo deployApplicationInfo, JsonWriter writer) throws Exception {
        writer.name("globalDeployVersion");
        writer.value(deployApplicationInfo.getGlobalDeployVersion());

        writer.name("deployApplicationInnerInfo");
        DeployApplicationInnerInfoMsgJson innerInfoMsgJson = new DeployApplicationInnerInfoMsgJson();

        writer.beginArray();
        for (int i=0; i< deployApplicationInfo.sizeDeployApplicationInnerInfo(); i++) {
            if (deployApplicationInfo.getDeployApplicationInnerInfoList().get(i) != null) {
                writer.beginObject();
                innerInfoMsgJson.marshal(deployApplicationInfo.getDeployApplicationInnerInfo(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataObject, Node node) throws Exception {

    }

    /**
     * 문자열에서 널 문자를 제거한다. null이면 빈 문자열을 반환한다.
     * @param charString 대상 문자열
     * @return String 널 문자가 제거된 문자열
     */
    public String removeNullChar(String charString) {

        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for(int i=0;i<charString.length();i++) {
            if (charString.charAt(i) == '\u0000') {
            sb.append("");
        } else {
            sb.append(charString.charAt(i));
        }
        }

        return sb.toString();

    }

    /**
     * byte[]을 JSON을 파싱하여 DeployApplicationInfo 객체로 변환한다.
     * @param bytes DeployApplicationInfo의 byte stream
     * @param version DTO 버전
     * @return DataObject  DeployApplicationInfo 객체
     */
    public DataObject unmarshal(byte[] bytes, int version) throws Exception {
        DeployApplicationInfo deployApplicationInfo = new DeployApplicationInfo();
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0) {
            return new DeployApplicationInfo();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            deployApplicationInfo = (DeployApplicationInfo) unmarshal(jr, deployApplicationInfo);
            jr.endObject();
            jr.close();

        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }

        return deployApplicationInfo;
    }

    /**
     * DTO에 값을 설정한다.
     * @param bytes deployApplicationInfo의 byte stream
     * @param dto DataObject 대상 DTO
     * @return DataObject 결과 DTO
     * @throws Exception
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeployApplicationInfo deployApplicationInfo = (DeployApplicationInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0) {
            return new DeployApplicationInfo();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            deployApplicationInfo = (DeployApplicationInfo) unmarshal(jr, deployApplicationInfo);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }

        return deployApplicationInfo;
    }

    /**
     * reader(JsonReader)를 DeployApplicationInfo 객체로 파싱한다.
     * @param reader JsonReader
     * @param dto DeployApplicationInfo
     * @return DataObject DeployApplicationInfo 객체
     * @throws Exception
     */
    public DataObject unmarshal(JsonReader reader, DeployApplicationInfo dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    /**
     * deployApplicationInfo 필드에 값을 설정한다.
     * @param dto DeployApplicationInfo
     * @param reader JsonReader
     * @param name String 필드명
     * @throws Exception deployApplicationInfo을 설정할 때 발생하는 예외처리
     */
    protected void setField(DeployApplicationInfo dto, JsonReader reader, String name) throws Exception {

        switch (name) {
            case "globalDeployVersion":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setGlobalDeployVersion(reader.nextLong());
                } else {
                    reader.nextNull();
                }
                return;

            case "deployApplicationInnerInfo":
                if(reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    DeployApplicationInnerInfoMsgJson innerInfoMsgJson = new DeployApplicationInnerInfoMsgJson();

                    while(reader.hasNext()) {
                        if(reader.peek() != JsonToken.NULL) {
                            DeployApplicationInnerInfo innerInfo = new DeployApplicationInnerInfo();

                            reader.beginObject();
                            dto.getDeployApplicationInnerInfoList().add((DeployApplicationInnerInfo) innerInfoMsgJson.unmarshal(reader, innerInfo));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                return;
        }

        reader.skipValue();
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public int unmarshal(byte[] bytes, int index, DataObject dto) {
        return -1;
    }
}
