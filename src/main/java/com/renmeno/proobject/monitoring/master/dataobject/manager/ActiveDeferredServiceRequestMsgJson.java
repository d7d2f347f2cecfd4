/*
 * Converts an ActiveDeferredServiceRequest to and from a JSON object using Gson's streaming
 * JsonWriter and JsonReader, with text encoded by the inherited encoding field.
 * marshal(DataObject) opens the outer object and delegates to marshal(request, writer), which
 * writes a "requirement" array and then "isFlush" and "isWait"; a
 * DeferredServiceRequirementMsgJson writes each array element. The byte-array unmarshal methods
 * open the outer object and hand the reader to unmarshal(reader, dto). That method passes each
 * field name to setField and then clears the request's modified flags. The DOM Node overloads and
 * the offset-filling unmarshal read nothing and return nothing, null or -1.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredServiceRequirement;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredServiceRequirementMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ActiveDeferredServiceRequestMsgJson extends Message {    
    @Override
    public byte[] marshal(DataObject dataObject) throws Exception {
        /**
         * <pre>
         * 아래에서 사용된 JSON 라이브러리 : Google JSON
         * </pre>
         */
        
        ActiveDeferredServiceRequest activeDeferredServiceRequest = (ActiveDeferredServiceRequest) dataObject;
        
        // A null argument yields null rather than an empty JSON object; the cast above does not
        // throw for null, so this check is reached.
        if(activeDeferredServiceRequest == null)
            return null;
            
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try
        {            
            // The writer chain ends in an in-memory buffer, so the bytes are only complete after
            // jw.close() flushes the BufferedWriter and OutputStreamWriter; that is why close
            // comes before toByteArray.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            // marshal(request, writer) writes only name/value pairs, so the braces must be opened
            // and closed around it here; without an open object JsonWriter rejects the first
            // name() call.
            jw.beginObject();
            marshal(activeDeferredServiceRequest, jw);
            jw.endObject();
                        
            jw.close();
            
            return out.toByteArray();
        }
        finally
        {
            // The finally block closes the writers on every exit, including when an exception
            // stopped the try block before its own close.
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
     * Writes the request's fields into an object the caller has already opened. The "requirement"
     * array is written even when the list is empty, and the two booleans follow it. Example: a
     * list [r1, null] with isFlush true and isWait false gives
     * "requirement":[{...},null],"isFlush":true,"isWait":false.
     */
    public void marshal(ActiveDeferredServiceRequest activeDeferredServiceRequest, JsonWriter writer) throws Exception {        
        //--------------------------------------------------------
        writer.name("requirement");               // Requirement as an json array list   
        // One converter instance serves every element; it writes only the element's fields into
        // the shared writer, so the braces are added around each call.
        DeferredServiceRequirementMsgJson requirementMsgJson = new DeferredServiceRequirementMsgJson();
        writer.beginArray();      // [ : json array start  : 현재 array name은 requirement                    
        
        //RequirementList에 들어있는 Requirement의 갯수 만큼 루프
        for(int i = 0; i < activeDeferredServiceRequest.sizeRequirement(); i++) {                        
            // A null list slot is written as a JSON null, so the array keeps its length and
            // positions; setField consumes such nulls without adding them back to the list.
            if(activeDeferredServiceRequest.getRequirementList().get(i) != null) {
                writer.beginObject();
                                
                requirementMsgJson.marshal(activeDeferredServiceRequest.getRequirement(i), writer);
                
                writer.endObject();
            }
            else
                writer.nullValue();            
        }
        writer.endArray();        // ] : json array end        
        //--------------------------------------------------------
                
        writer.name("isFlush");
        writer.value(activeDeferredServiceRequest.getIsFlush());        
        writer.name("isWait");
        writer.value(activeDeferredServiceRequest.getIsWait());        
    }
    
    /**
     * Binary Char value에 대해 '빈 문자열'처리
     * 
     * @param charString
     * @return
     */
    public String removeNullChar(String charString) {
        // Returns the input with every U+0000 character removed and maps null to the empty string;
        // for example "a\0b" gives "ab".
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
     * Parses the bytes as one JSON object into a fresh request; the offset argument is not read,
     * so parsing always starts at index 0.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        /**
         * <pre>
         * 아래에서 사용된 JSON 라이브러리 : Google JSON
         * </pre>
         */
        
        ActiveDeferredServiceRequest activeDeferredServiceRequest = new ActiveDeferredServiceRequest();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // byte[] 가 empty인 경우도 araay[]는 만들어야 겠다.
        if(bytes.length <= 0)
            return new ActiveDeferredServiceRequest();
        
        // A zero-length array has already returned; any other input must hold one complete object,
        // or beginObject or endObject throws.
        try
        {            
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            // unmarshal(reader, dto) fills and returns the same instance, so the reassignment
            // leaves the reference unchanged.
            activeDeferredServiceRequest = (ActiveDeferredServiceRequest) unmarshal(jr, activeDeferredServiceRequest);
            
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
        
        return activeDeferredServiceRequest;
    }
    
    
    
    
    /**
     * <pre>
     * 결과 DataObject를 별도로 받아 새로 생성하지 않고 값만을 채워 넣음.
     * </pre>
     * 
     * @param bytes
     * @param dto
     * @return
     * @throws Exception
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // 연산의 속도를 위해서 type cast만 한다.
        // type이 다른 경우 ClassCastExeption()이 발생.
        ActiveDeferredServiceRequest activeDeferredServiceRequest = (ActiveDeferredServiceRequest) dto;        
        
        // Unlike the offset overload, this one fills the caller's instance, so fields absent from
        // the JSON keep their previous values; an empty byte array instead returns a new request
        // and leaves dto untouched.
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // byte[] 가 empty인 경우도 araay[]는 만들어야 겠다.
        if(bytes.length <= 0)
            return new ActiveDeferredServiceRequest();
        
        try
        {            
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            activeDeferredServiceRequest = (ActiveDeferredServiceRequest) unmarshal(jr, activeDeferredServiceRequest);
            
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
        
        return activeDeferredServiceRequest;
    }
    
    /**
     * No DOM form is handled; the call reads nothing and returns null.
     */
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    
    
    
    
    
    /**
     * Consumes the remaining pairs of the current object one name at a time; setField must consume
     * exactly one value per name, or the next nextName() throws. Clearing the flags last means a
     * freshly decoded request reports no modified fields, even though setters ran.
     */
    public DataObject unmarshal(JsonReader reader, ActiveDeferredServiceRequest dto) throws Exception {
        while(reader.hasNext())
        {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();
        return dto;
    }
    
    /**
     * A JSON null for any known field is consumed without calling a setter, so that field keeps
     * its current value. Unknown names are skipped whole with skipValue, so extra fields in the
     * input are ignored.
     */
    protected void setField(ActiveDeferredServiceRequest dto, JsonReader reader, String name) throws Exception
    {        
        switch(name)
        {
            case "requirement":
                if(reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    DeferredServiceRequirementMsgJson requirementMsgJson = new DeferredServiceRequirementMsgJson();
                    while(reader.hasNext())
                    {
                        if(reader.peek() != JsonToken.NULL)
                        {                        
                            // Each non-null element gets a new DeferredServiceRequirement. The
                            // shared converter fills it between braces that are consumed here, and
                            // the element is appended to the existing list rather than replacing
                            // it.
                            DeferredServiceRequirement requirement = new DeferredServiceRequirement();
                            
                            reader.beginObject();
                            
                            dto.getRequirementList().add((DeferredServiceRequirement)requirementMsgJson.unmarshal(reader, requirement));
                            reader.endObject();
                        }
                        else
                        {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                }
                else
                {
                    reader.nextNull();
                }
                
                break;
                
            case "isFlush":
                if(reader.peek() != JsonToken.NULL)
                {
                    dto.setIsFlush(reader.nextBoolean());
                }
                else
                {
                    reader.nextNull();
                }
                break;
            case "isWait":
                if(reader.peek() != JsonToken.NULL)
                {
                    dto.setIsWait(reader.nextBoolean());
                }
                else
                {
                    reader.nextNull();
                }
                break;
            
            default:
                reader.skipValue();
                break;
        }
    }

}
