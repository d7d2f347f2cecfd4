/*
 * Converts a MergedAverageResponseTime to and from JSON bytes, using the charset in the inherited
 * encoding field. The byte-level marshal writes the outer braces and hands the members to the
 * writer-level marshal, which writes the nested sumAndCountResult object through
 * SumAndCountResultMsgJson. Both byte-level unmarshal variants read the outer braces and run the
 * field loop in unmarshal(JsonReader, ...). That loop passes each key to setField and then calls
 * clearAllIsModified on the result. The Node-based and offset-based methods do no conversion: they
 * do nothing, return null or return -1.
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

public class MergedAverageResponseTimeMsgJson extends Message {

    /**
     * The cast runs before the null check, so a null argument casts without error and returns null
     * instead of an empty document.
     */
    public byte[] marshal(DataObject obj) throws Exception{
        MergedAverageResponseTime _MergedAverageResponseTime = (MergedAverageResponseTime)obj;
        if(_MergedAverageResponseTime == null ) {
              return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(_MergedAverageResponseTime,jw);

            jw.endObject();
            // Closing the JsonWriter also closes and flushes the BufferedWriter beneath it. The
            // bytes are taken only after this, because characters still held in that buffer would
            // otherwise be missing from out.
            jw.close();

            return out.toByteArray();
        } finally {
            if(jw != null) {
                jw.close();
            }
            if(bw != null) {
                bw.close();
            }
        }
    }

    /**
     * Writes only the members, so the caller must already have opened the enclosing JSON object.
     * When getSumAndCountResult() is null the key is left out entirely, and the outer result is {}
     * rather than a member with a null value.
     */
    public void marshal(MergedAverageResponseTime _MergedAverageResponseTime, JsonWriter writer) throws Exception {
        //---------------------------------------------
        // set __sumAndCountResult
        //---------------------------------------------
        SumAndCountResultMsgJson __sumAndCountResult = new SumAndCountResultMsgJson();

        if (_MergedAverageResponseTime.getSumAndCountResult() != null) {
            writer.name("sumAndCountResult");
            writer.beginObject();
            __sumAndCountResult.marshal(_MergedAverageResponseTime.getSumAndCountResult(),writer);
            writer.endObject();
        }
    }

    public void marshal(DataObject dataobject, Node node) throws Exception{
        
    }

    /**
     * Returns the text with every char of code 0 removed, so "a\0b" gives "ab". A null argument
     * gives "" instead of throwing. The empty append in the loop adds nothing.
     */
    public String removeNullChar(String charString){
        if(charString == null)
		return "";
            StringBuffer sb = new StringBuffer();

            for(int i = 0; i< charString.length(); i++){
                if (charString.charAt(i) == 0) 
                    sb.append(""); 
                else 
                    sb.append(charString.charAt(i));
            }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        MergedAverageResponseTime _MergedAverageResponseTime = new MergedAverageResponseTime();
            
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // Empty input is not parsed at all; a new, empty object is returned.
        if(bytes.length <= 0) {
            _MergedAverageResponseTime = new MergedAverageResponseTime();
            return _MergedAverageResponseTime;
        }
        try {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MergedAverageResponseTime = (MergedAverageResponseTime)unmarshal(jr, _MergedAverageResponseTime);
            jr.endObject();
            jr.close();
            
        } finally {
            if(jr != null) {
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }

        return _MergedAverageResponseTime;

    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // Fills the caller's object in place. dto must be a MergedAverageResponseTime, or the cast
        // throws ClassCastException.
        MergedAverageResponseTime _MergedAverageResponseTime = (MergedAverageResponseTime)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // On empty input the passed dto is not used and a new instance is returned instead, so
        // callers must keep the return value.
        if(bytes.length <= 0) {
            _MergedAverageResponseTime = new MergedAverageResponseTime();
            return _MergedAverageResponseTime;
        }
        try {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MergedAverageResponseTime = (MergedAverageResponseTime)unmarshal(jr, _MergedAverageResponseTime);
            jr.endObject();
            jr.close();
            
        } finally {
            if(jr != null) {
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }

        return _MergedAverageResponseTime;
    }

    /**
     * Reads name/value pairs until the end of the current object; the caller reads the surrounding
     * braces. clearAllIsModified runs after every field has been set, so it resets the flags after
     * the setters have run, not before.
     */
    public DataObject unmarshal(JsonReader reader, MergedAverageResponseTime dto) throws Exception {
        //---------------------------------------------
        // next nested object
        //---------------------------------------------
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto,reader,name);
        }

        //---------------------------------------------
        // clear isModified
        //---------------------------------------------
        dto.clearAllIsModified();

        return dto;

    }

    /**
     * Picks the action by JSON key. For sumAndCountResult, the nested braces are read here, around
     * the delegate's own field loop, and the result is stored with setSumAndCountResult. Any other
     * key has its whole value skipped, nested content included, so unknown members do not stop
     * parsing.
     */
    protected void setField(MergedAverageResponseTime dto, JsonReader reader, String name) throws Exception{
        switch(name) { 
        
            case "sumAndCountResult": { 
                SumAndCountResultMsgJson __sumAndCountResult = new SumAndCountResultMsgJson();
                SumAndCountResult ___SumAndCountResult = new SumAndCountResult();
                reader.beginObject();
                dto.setSumAndCountResult((SumAndCountResult)__sumAndCountResult.unmarshal(reader,___SumAndCountResult));
                reader.endObject();
                break;
            }
            default: { 
                reader.skipValue();
                break; 
            } 
            
        } 
    } 

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }
    
    public DataObject unmarshal(Node node) throws Exception{
        return null;
    }


}
