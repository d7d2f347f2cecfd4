/*
 * Converts a ProMinerInputDO to a flat JSON object in bytes and reads such bytes back into one.
 * The byte-level marshal opens the object and lets marshal(ProMinerInputDO, JsonWriter) write the
 * five fields. The byte-level unmarshal methods open the object and pass each field name through
 * unmarshal(JsonReader, ProMinerInputDO) to setField, which fills the object. Bytes are turned
 * into text and back with the encoding field inherited from Message.
 */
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

public class ProMinerInputDOMsgJson extends Message{
    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
    /**
     * A null data object yields null rather than the bytes of an empty JSON object; any other type
     * fails the cast with a ClassCastException.
     */
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception{
        ProMinerInputDO _ProMinerInputDO = (ProMinerInputDO) obj;
        if( _ProMinerInputDO == null ) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter( new OutputStreamWriter( out, encoding ) );
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ProMinerInputDO, jw);
            jw.endObject();
            // Closing the JsonWriter closes and flushes the BufferedWriter underneath it, so the
            // buffered text reaches out before toByteArray copies it; read earlier, the bytes
            // could be incomplete.
            jw.close();
            return out.toByteArray();
        }finally{
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }
    /**
     * Writes the fields in a fixed order: serviceGroup, srcRootPath, srcPath, baseInfoPath,
     * dataSourceName. A null scalar is written as an empty string, so a null serviceGroup becomes
     * "serviceGroup":"" and reads back as "" rather than null.
     */
    public void marshal(ProMinerInputDO _ProMinerInputDO, JsonWriter writer) throws Exception {
        writer.name("serviceGroup");
        if( _ProMinerInputDO.getServiceGroup() == null ){
            writer.value("");
        } else {
            writer.value(removeNullChar(_ProMinerInputDO.getServiceGroup()));
        }
        writer.name("srcRootPath");
        writer.beginArray();
        for(int i=0; i < _ProMinerInputDO.sizeSrcRootPath() ; i++){
            // Null entries of the list are left out of the array, so the entries a, null, b are
            // written as ["a","b"], and after a round trip b sits at index 1 instead of 2.
            if( _ProMinerInputDO.getSrcRootPath( i ) == null ){
            }else{
                if( _ProMinerInputDO.getSrcRootPath( i ) == null ){
                    writer.value("");
                } else {
                    writer.value(removeNullChar(_ProMinerInputDO.getSrcRootPath(i)));
                }
            }
        }
        writer.endArray();
        writer.name("srcPath");
        writer.beginArray();
        for(int i=0; i < _ProMinerInputDO.sizeSrcPath() ; i++){
            if( _ProMinerInputDO.getSrcPath( i ) == null ){
            }else{
                if( _ProMinerInputDO.getSrcPath( i ) == null ){
                    writer.value("");
                } else {
                    writer.value(removeNullChar(_ProMinerInputDO.getSrcPath(i)));
                }
            }
        }
        writer.endArray();
        writer.name("baseInfoPath");
        if( _ProMinerInputDO.getBaseInfoPath() == null ){
            writer.value("");
        } else {
            writer.value(removeNullChar(_ProMinerInputDO.getBaseInfoPath()));
        }
        writer.name("dataSourceName");
        if( _ProMinerInputDO.getDataSourceName() == null ){
            writer.value("");
        } else {
            writer.value(removeNullChar(_ProMinerInputDO.getDataSourceName()));
        }
    }
    public int unmarshal(byte[] body, int offset, com.renmeno.proobject.model.dataobject.DataObject dataobject){
        return -1;
    }
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception { }
    /**
     * Drops every NUL character and keeps every other character in order, so "a", NUL, "b" gives
     * "ab"; a null argument gives the empty string.
     */
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal( byte[] body, int offset) throws Exception{
        ProMinerInputDO _ProMinerInputDO = new ProMinerInputDO();

        BufferedReader reader = null;
        JsonReader jr = null;

        // A zero-length body is not parsed and yields a new, empty ProMinerInputDO.
        if(body.length <= 0){
            return new ProMinerInputDO();
        }
        try {
            reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(body), encoding ));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ProMinerInputDO = (ProMinerInputDO) unmarshal(jr ,_ProMinerInputDO);
            jr.endObject();
            jr.close();
        }finally{
            if( jr != null ) jr.close();
            if( reader != null ) reader.close();
        }
        return _ProMinerInputDO;
    }
    /**
     * Fills the given dto in place and returns it, but a zero-length body returns a new object and
     * leaves dto unchanged, so callers must use the return value.
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal( byte[] body, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception{
        ProMinerInputDO _ProMinerInputDO = (ProMinerInputDO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(body.length <= 0){
            return new ProMinerInputDO();
        }
        try {
            reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(body), encoding ));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ProMinerInputDO = (ProMinerInputDO) unmarshal(jr ,_ProMinerInputDO);
            jr.endObject();
            jr.close();
        }finally{
            if( jr != null ) jr.close();
            if( reader != null ) reader.close();
        }
        return _ProMinerInputDO;
    }

    /**
     * Reads name and value pairs until the current object ends. A scalar name that occurs twice
     * keeps the last value, and array entries are appended to whatever the dto already holds,
     * because setField adds entries without clearing the list first.
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, ProMinerInputDO dto) throws Exception{
        while(reader.hasNext()){
            String name = reader.nextName();
            setField(dto,  reader, name);
        }
        return dto;
    }
    protected void setField(ProMinerInputDO dto, JsonReader reader, String name) throws Exception{
        switch(name){ 
            case "serviceGroup":
                dto.setServiceGroup(reader.nextString());
                break;
            case "srcRootPath": 
                // Elements are appended in array order; nextString also accepts a JSON number and
                // returns its text, while a JSON null element raises an IllegalStateException.
                reader.beginArray();
                while( reader.hasNext() ){
                    dto.addSrcRootPath( reader.nextString() );
                }
                reader.endArray();
                break;
            case "srcPath": 
                reader.beginArray();
                while( reader.hasNext() ){
                    dto.addSrcPath( reader.nextString() );
                }
                reader.endArray();
                break;
            case "baseInfoPath":
                dto.setBaseInfoPath(reader.nextString());
                break;
            case "dataSourceName":
                dto.setDataSourceName(reader.nextString());
                break;
            default: 
                // An unknown name has its whole value skipped, including a nested object or array,
                // so extra fields in the input do not stop the read.
                reader.skipValue(); 
                break; 
        } 
    }
}
