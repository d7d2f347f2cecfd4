/*
 * Converts an ActiveEvent to and from a flat JSON object with Gson's streaming writer and reader,
 * with text encoded by the inherited encoding field. Writing opens the object and lets
 * marshal(event, writer) emit occurrenceTime, eventName and count. Reading opens the object and
 * lets unmarshal(reader, dto) pass each name to setField, then clears the event's modified flags.
 * The DOM and offset-filling overloads read nothing and return nothing, null or -1.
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

public class ActiveEventMsgJson extends Message {
    @Override
    public byte[] marshal(DataObject dataObject) throws Exception {
        ActiveEvent activeEvent = (ActiveEvent) dataObject;
        
        // A null event gives null instead of bytes.
        if(activeEvent == null)
            return null;
            
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try
        {
            // The bytes are read only after jw.close() has flushed both writers into this buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            jw.beginObject();
            marshal(activeEvent, jw);
            jw.endObject();
                        
            jw.close();
            
            return out.toByteArray();
        }
        finally
        {
            if(jw != null)
                jw.close();
            
            if(bw != null)
                bw.close();
        }
    }
    
    @Override
    public void marshal(DataObject dto, Node node) throws Exception {
        
    }
    
    
    /**
     * Writes only name/value pairs into an object the caller has opened, and leaves eventName out
     * when it is null; for example {"occurrenceTime":5,"eventName":"x","count":2}.
     */
    public void marshal(ActiveEvent activeEvent, JsonWriter writer) throws Exception {
        writer.name("occurrenceTime");
        writer.value(activeEvent.getOccurrenceTime());
        if(activeEvent.getEventName() != null) {
            writer.name("eventName");
            writer.value(activeEvent.getEventName());
        }
        writer.name("count");
        writer.value(activeEvent.getCount());
    }
    
    /**
     * Binary Char value에 대해 '빈 문자열'처리
     * 
     * @param charString
     * @return
     */
    public String removeNullChar(String charString) {
        // Drops every U+0000 character and maps null to the empty string; "\0\0" gives an empty
        // string.
        if(charString == null) {
            return "";
        }
        
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<charString.length(); i++) {
            if(charString.charAt(i) == 0x0) {
                sb.append("");
            }
            else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
    
    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
        return -1;
    }
    
    /**
     * Starts from a new ActiveEvent and ignores offset; fields missing from the JSON keep the
     * defaults 0 and EMPTY_STRING.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        ActiveEvent activeEvent = new ActiveEvent();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // byte[] 가 empty인 경우도 araay[]는 만들어야 겠다.
        if(bytes.length <= 0)
            return new ActiveEvent();
        
        try
        {            
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            activeEvent = (ActiveEvent) unmarshal(jr, activeEvent);
            
            jr.endObject();
            jr.close();
        }
        finally
        {
            if(jr != null)
            {
                jr.close();
            }
            
            if(reader != null)
            {
                reader.close();
            }
        }
        
        return activeEvent;
    }
    
    /**
     * Fills the given event in place, so absent fields keep their old values; an empty array
     * returns a new event instead.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // 연산의 속도를 위해서 type cast만 한다.
        // type이 다른 경우 ClassCastExeption()이 발생.
        ActiveEvent activeEvent = (ActiveEvent) dto;        
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // byte[] 가 empty인 경우도 araay[]는 만들어야 겠다.
        if(bytes.length <= 0)
            return new ActiveEvent();
        
        try
        {            
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            activeEvent = (ActiveEvent) unmarshal(jr, activeEvent);
            
            jr.endObject();
            jr.close();
        }
        finally
        {
            if(jr != null)
            {
                jr.close();
            }
            
            if(reader != null)
            {
                reader.close();
            }
        }
        
        return activeEvent;
    }
    
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    
    /**
     * Reads until the current object ends, then clears the flags so the decoded event reports no
     * modifications.
     */
    public DataObject unmarshal(JsonReader reader, ActiveEvent dto) throws Exception {
        while(reader.hasNext())
        {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();
        return dto;
    }
    
    /**
     * JSON nulls are not special-cased here: a null value for any of the three names makes nextInt
     * or nextString throw IllegalStateException. nextInt also accepts a quoted number such as "7",
     * but 7.5 throws NumberFormatException.
     */
    protected void setField(ActiveEvent dto, JsonReader reader, String name) throws Exception
    {        
        switch(name)
        {
            
            case "occurrenceTime":
                dto.setOccurrenceTime(reader.nextInt());
                break;
            case "eventName":
                dto.setEventName(reader.nextString());
                break;
            case "count":
                dto.setCount(reader.nextInt());
                break;
            
            // Unknown names are skipped with their whole value, nested objects or arrays included,
            // so extra fields are ignored.
            default:
                reader.skipValue();
                break;
        }
    }

}
