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
public class DeployApplicationInnerInfoMsgJson extends Message {

    /**
     * DeployApplicationInnerInfo를 marshal 한다.
     * @param obj Object DeployApplicationInnerInfo
     * @return byte[] byte stream
     * @throws Exception 예외처리
     */
    public byte[] marshal(DataObject obj) throws Exception {
        DeployApplicationInnerInfo deployApplicationInnerInfo = (DeployApplicationInnerInfo) obj;

        if (deployApplicationInnerInfo == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(deployApplicationInnerInfo, jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();

        } finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }

    public void marshal(DeployApplicationInnerInfo deployApplicationInnerInfo, JsonWriter writer) throws Exception {
        writer.name("applicationName");
        if (deployApplicationInnerInfo.getApplicationName() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationName());
        } else {
            writer.nullValue();
        }

        writer.name("applicationEventBinaryIndex");
        writer.beginArray();
        for (int i=0; i < deployApplicationInnerInfo.sizeApplicationEventBinaryIndex(); i++) {
            writer.value(deployApplicationInnerInfo.getApplicationEventBinaryIndex(i));
        }
        writer.endArray();

        writer.name("applicationCommonDtoBinaryIndex");
        writer.beginArray();
        for (int i=0; i < deployApplicationInnerInfo.sizeApplicationCommonDtoBinaryIndex(); i++) {
            writer.value(deployApplicationInnerInfo.getApplicationCommonDtoBinaryIndex(i));
        }
        writer.endArray();

        writer.name("applicationCommonLibBinaryIndex");
        writer.beginArray();
        for (int i=0; i < deployApplicationInnerInfo.sizeApplicationCommonLibBinaryIndex(); i++) {
            writer.value(deployApplicationInnerInfo.getApplicationCommonLibBinaryIndex(i));
        }
        writer.endArray();

        writer.name("applicationApplicationConfigindex");
        if (deployApplicationInnerInfo.getApplicationApplicationConfigindex() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationApplicationConfigindex());
        } else {
            writer.nullValue();
        }

        writer.name("applicationReliableQueueConfigindex");
        if (deployApplicationInnerInfo.getApplicationReliableQueueConfigindex() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationReliableQueueConfigindex());
        } else {
            writer.nullValue();
        }

        writer.name("applicationTopicConfigindex");
        if (deployApplicationInnerInfo.getApplicationTopicConfigindex() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationTopicConfigindex());
        } else {
            writer.nullValue();
        }

        writer.name("applicationEventConfigindex");
        if (deployApplicationInnerInfo.getApplicationEventConfigindex() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationEventConfigindex());
        } else {
            writer.nullValue();
        }

        writer.name("applicationDbioConfigindex");
        if (deployApplicationInnerInfo.getApplicationDbioConfigindex() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationDbioConfigindex());
        } else {
            writer.nullValue();
        }

        writer.name("applicationChannelConfigindex");
        if (deployApplicationInnerInfo.getApplicationChannelConfigindex() != null) {
            writer.value(deployApplicationInnerInfo.getApplicationChannelConfigindex());
        } else {
            writer.nullValue();
        }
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
     * byte[]을 JSON을 파싱하여 DeployApplicationInnerInfo 객체로 변환한다.
     * @param bytes DeployApplicationInnerInfo의 byte stream
     * @param version DTO 버전
     * @return DataObject  DeployApplicationInnerInfo 객체
     */
    public DataObject unmarshal(byte[] bytes, int version) throws Exception {
        DeployApplicationInnerInfo deployApplicationInnerInfo = new DeployApplicationInnerInfo();
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0) {
            return new DeployApplicationInnerInfo();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            deployApplicationInnerInfo = (DeployApplicationInnerInfo) unmarshal(jr, deployApplicationInnerInfo);
            jr.endObject();
            jr.close();

        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }

        return deployApplicationInnerInfo;
    }

    /**
     * DTO에 값을 설정한다.
     * @param bytes deployApplicationInnerInfo의 byte stream
     * @param dto DataObject 대상 DTO
     * @return DataObject 결과 DTO
     * @throws Exception
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeployApplicationInnerInfo deployApplicationInnerInfo = (DeployApplicationInnerInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0) {
            return new DeployApplicationInnerInfo();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            deployApplicationInnerInfo = (DeployApplicationInnerInfo) unmarshal(jr, deployApplicationInnerInfo);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }

        return deployApplicationInnerInfo;
    }

    /**
     * reader(JsonReader)를 DeployApplicationInnerInfo 객체로 파싱한다.
     * @param reader JsonReader
     * @param dto DeployApplicationInnerInfo
     * @return DataObject DeployApplicationInnerInfo 객체
     * @throws Exception
     */
    public DataObject unmarshal(JsonReader reader, DeployApplicationInnerInfo dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    /**
     * deployApplicationInnerInfo 필드에 값을 설정한다.
     * @param dto DeployApplicationInnerInfo
     * @param reader JsonReader
     * @param name String 필드명
     * @throws Exception deployApplicationInnerInfo을 설정할 때 발생하는 예외처리
     */
    protected void setField(DeployApplicationInnerInfo dto, JsonReader reader, String name) throws Exception {

        switch (name) {
            case "applicationName":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationName(reader.nextString());
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationEventBinaryIndex":
                if(reader.peek() != JsonToken.NULL) {
                    reader.beginArray();

                    while(reader.hasNext()) {
                        if(reader.peek() != JsonToken.NULL) {
                            dto.addApplicationEventBinaryIndex(reader.nextInt());
                        } else {
                            dto.addApplicationEventBinaryIndex((Integer) null);
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationCommonDtoBinaryIndex":
                if(reader.peek() != JsonToken.NULL) {
                    reader.beginArray();

                    while(reader.hasNext()) {
                        if(reader.peek() != JsonToken.NULL) {
                            dto.addApplicationCommonDtoBinaryIndex(reader.nextInt());
                        } else {
                            dto.addApplicationCommonDtoBinaryIndex((Integer) null);
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationCommonLibBinaryIndex":
                if(reader.peek() != JsonToken.NULL) {
                    reader.beginArray();

                    while(reader.hasNext()) {
                        if(reader.peek() != JsonToken.NULL) {
                            dto.addApplicationCommonLibBinaryIndex(reader.nextInt());
                        } else {
                            dto.addApplicationCommonLibBinaryIndex((Integer) null);
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationApplicationConfigindex":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationApplicationConfigindex(reader.nextInt());
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationReliableQueueConfigindex":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationReliableQueueConfigindex(reader.nextInt());
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationTopicConfigindex":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationTopicConfigindex(reader.nextInt());
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationEventConfigindex":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationEventConfigindex(reader.nextInt());
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationDbioConfigindex":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationDbioConfigindex(reader.nextInt());
                } else {
                    reader.nextNull();
                }
                return;

            case "applicationChannelConfigindex":
                if(reader.peek() != JsonToken.NULL) {
                    dto.setApplicationChannelConfigindex(reader.nextInt());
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
