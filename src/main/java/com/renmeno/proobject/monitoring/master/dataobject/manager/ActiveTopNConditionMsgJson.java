/*
 * Converts ActiveTopNCondition objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the encoding inherited from Message. Marshalling opens one JSON object and
 * fills it through the field writer. Unmarshalling opens the object, passes each name to setField,
 * and then clears the modified flags, so an object read back reports no changes.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

/**
 * ActiveTopNCondition message format Generator
 */
public class ActiveTopNConditionMsgJson extends Message {

    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject _activeTopNCondition) throws Exception{
        
        // The cast comes before the null check; a null argument casts without error and the method
        // returns null.
        ActiveTopNCondition _ActiveTopNCondition = (ActiveTopNCondition) _activeTopNCondition;        
        if(_ActiveTopNCondition == null)
            return null;
            
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ActiveTopNCondition, jw);
            jw.endObject();
            // Closing here flushes the buffered text into out, so toByteArray sees the whole
            // document.
            jw.close();
    
            return out.toByteArray();
            
        } finally {
            
            if(jw != null){
                jw.close();
            }
            if(bw != null){
                bw.close();
            }
        }
    }

    /**
     * requested and num are always written, since they are primitives; sortingType is left out
     * when null. A new object after setNum(5) and setSortingType("ASC") gives
     * {"requested":false,"num":5,"sortingType":"ASC"}.
     */
    public void marshal(ActiveTopNCondition _ActiveTopNCondition, JsonWriter writer) throws Exception{
        
        /* requested */
        writer.name("requested");
        writer.value(_ActiveTopNCondition.getRequested());

        /* num */
        writer.name("num");
        writer.value(_ActiveTopNCondition.getNum());

        /* sortingType */
        if(_ActiveTopNCondition.getSortingType() != null){
            writer.name("sortingType");
            writer.value(_ActiveTopNCondition.getSortingType());        
        }
    }

    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
        
    }

    /**
     * Returns a copy with every NUL character removed, so "a\0b" becomes "ab"; null gives an empty
     * string.
     */
    public String removeNullChar(String charString){
        
        if(charString == null)
            return "";
                
        StringBuffer sb = new StringBuffer();            
        for(int i = 0; i < charString.length(); i++){            
            if(charString.charAt(i) == (char)0x0){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }        
        return sb.toString();        
    }

    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        
        ActiveTopNCondition _ActiveTopNCondition = new ActiveTopNCondition();
        BufferedReader reader = null;
        JsonReader jr = null;
    
        // An empty array returns a new default object without any parsing.
        if(bytes.length <= 0){            
            return new ActiveTopNCondition();    
        }
    
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ActiveTopNCondition = (ActiveTopNCondition)unmarshal(jr, _ActiveTopNCondition);
            jr.endObject();
            jr.close();
    
        } finally {
            
            if(jr != null){
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }
    
        return _ActiveTopNCondition;
    }

    /**
     * Fills the given dto in place and returns it; for an empty array it returns a fresh object
     * and leaves dto untouched.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        ActiveTopNCondition _ActiveTopNCondition = (ActiveTopNCondition)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0){
            return new ActiveTopNCondition();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ActiveTopNCondition = (ActiveTopNCondition)unmarshal(jr, _ActiveTopNCondition);
            jr.endObject();
            jr.close();
        
        } finally {
            
            if(jr != null){
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }
        
        return _ActiveTopNCondition;
    }

    public DataObject unmarshal(JsonReader reader, ActiveTopNCondition dto) throws Exception {
        
        // Reads every remaining name in the current object; a name that appears twice is set
        // twice, and the last value wins.
        while(reader.hasNext()){
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Clearing last undoes the flags raised by the setters during parsing, so parsed fields do
        // not count as changed.
        dto.clearAllIsModified();
    
        return dto;
    }

    protected void setField(ActiveTopNCondition dto, JsonReader reader, String name) throws Exception {
        
        // Each case reads exactly one value, which keeps the reader in step. A value of the wrong
        // kind, such as a string for requested or a JSON null for sortingType, makes the reader
        // throw.
        switch(name){
        
            case "requested": {
                dto.setRequested(reader.nextBoolean());
                break;
            }

            case "num": {
                dto.setNum(reader.nextInt());
                break;
            }

            case "sortingType": {
                dto.setSortingType(reader.nextString());
                break;
            }

            default: {
                // dto에 없는 필드는 무시한다.
                reader.skipValue();
            }    
        }
    }

    public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
        
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        
        return null;
    }
}
