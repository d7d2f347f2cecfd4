package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.CpuContentTraceMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/** 
 * ProObject프레임워크, BoTrace를 Json 형식으로 변환하는 클래스
 */
public class BoTraceMsgJson extends CpuContentTraceMsgJson {
	
	   /**
     * 
     * DataObject를 Json 형식의 byte배열로 변환한다.
     * 
     * @param obj : dto
     * @return byte[]
     * @throws Exception 
     * 
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {

    	BoTrace boTrace = (BoTrace)obj;

        if (boTrace == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;



        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
        
            marshal(boTrace, jw);
            
            jw.endObject();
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
     * BoTrace의 필드를 JsonWriter에 기록한다.
     */
    public void marshal(BoTrace boTrace, JsonWriter writer) throws Exception{
    	
    	super.marshal(boTrace, writer);

    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    @Override
	public String removeNullChar(String charString) {

            if (charString == null) {
                return "";
            }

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


    
    @Override
    public DataObject unmarshal(byte[] bytes, int dataSize) throws Exception {
        BoTrace boTrace = new BoTrace();

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {

            return new BoTrace();
        }

        try {

          reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
        		
            jr = new JsonReader(reader);


            jr.beginObject();
            boTrace = (BoTrace)unmarshal(jr,boTrace);

            
            
            jr.endObject();
            jr.close();

        } finally {

            if (jr != null) {
                jr.close();
            }

            if (reader != null) {
                reader.close();
            }
        }

        return boTrace;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    	BoTrace boTrace = (BoTrace)dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {

            return new BoTrace();
        }

        try {

          reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
        		
            jr = new JsonReader(reader);


            jr.beginObject();
            boTrace = (BoTrace)unmarshal(jr,boTrace);
            
            jr.endObject();
            jr.close();

        } finally {

            if (jr != null) {
                jr.close();
            }

            if (reader != null) {
                reader.close();
            }
        }

        return boTrace;    
    }
    
    public DataObject unmarshal(JsonReader reader, BoTrace dto) throws Exception {

        String name = null;
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto , reader, name);
        }

        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(BoTrace dto, JsonReader reader, String name) throws  Exception{


        switch (name) {   
		default:
			super.setField(dto, reader, name);
		break;
		}
        
        
    }
    
    @Override
    public int unmarshal(byte[] bytes, int dataSize, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
