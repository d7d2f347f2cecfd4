package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
 * ResourceDOMsgJson.java
 * <p>
 * JSON Message를 만들어 주는 class 이다. <br>
 */
public class ResourceDOMsgJson extends com.renmeno.promapper.engine.base.Message {
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();
    /**
     * ResourceDO 객체를 Mashalling하여 byte[]로 반환한다.
     * 
     * @param obj [DataObject]
     * @return [byte[]]
     */
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO _ResourceDO = (com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO) obj;
        if (_ResourceDO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

            jw = new JsonWriter(bw);

            // open brace
            jw.beginObject();
            marshal(_ResourceDO, jw);
            // close brace
            jw.endObject();

            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * DataObject를 Mashalling하여 JSON Message에 기록한다.
     * 
     * @param _ResourceDO [ResourceDO - ResourceDO 객체]
     */
    public void marshal(com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO _ResourceDO, JsonWriter writer)
            throws Exception {

        writer.name("calleeClass");
        if(_ResourceDO.getCalleeClass() == null) {
        writer.value("");
        }else {
        writer.value(removeNullChar(_ResourceDO.getCalleeClass()));
        }
        
        writer.name("calleeType");
        if(_ResourceDO.getCalleeType() == null) {
        writer.value("");
        }else {
        writer.value(removeNullChar(_ResourceDO.getCalleeType()));
        }
        
        writer.name("depth");
        writer.value(Integer.toString(_ResourceDO.getDepth()));

    }

    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node)
            throws Exception {

    }


    /**
     * 문자열에서 null 문자('\0')를 제거한다. null이면 빈 문자열을 반환한다.
     * 
     * @param charString
     * @return null 문자가 제거된 문자열
     */
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < charString.length(); i++) {
                if (charString.charAt(i) == '\u0000') {
                    sb.append("");
                } else {
                    sb.append(charString.charAt(i));
                }
            }
            return sb.toString();
        }
    }

    /**
     * byte[]를 unmarshalling하여 DataObject DTO를 반환한다.
     * 
     * @param b [byte[] - 변경될 바이트 배열]
     * @param size [int - 사용되지 않음]
     * @return [DataObject - 변경된 DataObjectDTO 객체]
     * @throws [Exception]
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] b, int size) throws Exception {

        com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO _ResourceDO = new com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO();

        BufferedReader reader = null;
        JsonReader jr = null;

        if (b.length <= 0)
            return new com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _ResourceDO = (com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO)unmarshal(jr, _ResourceDO);
            // object end
            jr.endObject();
            jr.close();

            return _ResourceDO;

        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] b,
            com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {

        com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO _ResourceDO = (com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (b.length <= 0)
            return new com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _ResourceDO = (com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO)unmarshal(jr, _ResourceDO);
            // object end
            jr.endObject();
            jr.close();

            return _ResourceDO;

        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader,
            com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO dto) throws Exception {

        String name = "";

        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    protected void setField(com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO dto, JsonReader reader, String name)
            throws Exception {

        switch (name) {
            case "calleeClass": {
                dto.setCalleeClass(reader.nextString());
                break;
            }

            case "calleeType": {
                dto.setCalleeType(reader.nextString());
                break;
            }
            case "depth": {
                dto.setDepth(reader.nextInt());
                break;
            }
            default:
                reader.skipValue();
        }
    }

    public int unmarshal(byte[] b, int size, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
        return -1;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }

}
