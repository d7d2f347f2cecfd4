/*
 * Converts a JobDetailDto to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the inherited encoding as the character set. Writing emits a jobStatusDto member and a
 * taskStatusDtos array, and hands each nested object to JobStatusDtoMsgJson or
 * TaskStatusDtoMsgJson. Reading walks members by name through setField and skips unknown ones. It
 * then clears the change flags so a parsed object reports no modifications.
 */
package com.renmeno.proobject.managerops.batch.dto;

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

public class JobDetailDtoMsgJson extends Message
{



   /**
    * Returns null for a null DTO; otherwise wraps the members in one top-level object. Closing the
    * writer before toByteArray flushes buffered characters into the byte stream.
    */
   public byte[] marshal(DataObject dto) throws Exception {
      JobDetailDto  obj = (JobDetailDto )dto;
      if(obj == null) return null;
      BufferedWriter bw = null;
      JsonWriter jw = null;
      try {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
         jw = new JsonWriter(bw);
         jw.beginObject();
         marshal(obj,jw);
         jw.endObject();
         jw.close();
         return out.toByteArray();
      }
      finally {
         if(jw != null) jw.close();
         if(bw != null) bw.close();
      }
   }
   
   // Marshalling
   public void marshal(JobDetailDto obj, JsonWriter jw) throws Exception
   {
      JobStatusDtoMsgJson jobStatusDto_Json = new JobStatusDtoMsgJson();
        jw.name("jobStatusDto");
        // A null status is written as JSON null rather than an object.
        if(obj.getJobStatusDto() != null) {
           jw.beginObject();
           jobStatusDto_Json.marshal(obj.getJobStatusDto(),jw);
           jw.endObject();
      }
      else {
        jw.nullValue();
      }
           jw.name("taskStatusDtos");
   
      TaskStatusDtoMsgJson taskStatusDtos_Json = new TaskStatusDtoMsgJson();
      // The array is always written, even when empty; a null element, e.g. one added straight to
      // the live list, becomes JSON null.
      jw.beginArray();
         for(int i=0;i<obj.sizeTaskStatusDtos();i++) {
            if(obj.getTaskStatusDtosList().get(i) != null) {
               jw.beginObject();
               taskStatusDtos_Json.marshal(obj.getTaskStatusDtos(i), jw);
               jw.endObject();
         }
         else {
            jw.nullValue();
         }
      }
      jw.endArray();
    
   }
   
   public void marshal(DataObject dto, Node node) throws Exception
   {
   }
   
   // null 문자('\0') 제거
   public String removeNullChar(String sString) {
      
         // Drops every U+0000 character, so "a\0b" becomes "ab"; null input yields an empty
         // string.
         if(sString == null) return "";
         StringBuffer newStr = new StringBuffer();
         for(int ni=0; ni < sString.length(); ni++) {
            char n = sString.charAt(ni);
            if( n == (char) 0x00 ) newStr.append("");
            else newStr.append(sString.charAt(ni)); }
         return  newStr.toString();
   }
         
   public DataObject unmarshal(byte[] buff, int startOffset) throws Exception
   {
      JobDetailDto data = new JobDetailDto();
      BufferedReader reader = null;
      JsonReader jr = null;
        // An empty buffer yields a new empty DTO without parsing; otherwise the buffer must hold
        // one JSON object.
        if(buff.length <= 0)  { return new JobDetailDto(); }
      try {
         reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buff), encoding));
         jr = new JsonReader(reader);
           jr.beginObject();
         data = (JobDetailDto)unmarshal(jr, data);
         jr.endObject();
         jr.close();
      } finally {
         if(jr != null) jr.close();
         if(reader != null) reader.close();
      }
        return data;
   }
    
   public DataObject unmarshal(byte[] buff, DataObject ovt) throws Exception
   {
      // Fills the given object rather than a new one, and parsed tasks are appended to its
      // existing list. An empty buffer still returns a new DTO, not ovt.
      JobDetailDto data = (JobDetailDto)ovt;
      BufferedReader reader = null;
      JsonReader jr = null;
        if(buff.length <= 0)  { return new JobDetailDto(); }
      try {
         reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buff), encoding));
         jr = new JsonReader(reader);
           jr.beginObject();
         data = (JobDetailDto)unmarshal(jr, data);
         jr.endObject();
         jr.close();
      } finally {
         if(jr != null) jr.close();
         if(reader != null) reader.close();
      }
        return data;
   }
   
   // Unmarshalling
   public DataObject unmarshal(JsonReader jr, JobDetailDto obj) throws Exception
   {

   // Reads members until the enclosing object ends; callers consume the braces on both sides.
   while (jr.hasNext()) {
     String name = jr.nextName();
   setField(obj, jr, name);
   }

      // The setters run while parsing raise flags, so clearing them last makes the result look
      // unmodified.
      obj.clearAllIsModified();
      return obj;
   }
   
   protected void setField(JobDetailDto obj, JsonReader jr, String name) throws Exception {
            
      switch(name){
         case "jobStatusDto":
                  // JSON null leaves the current status DTO in place.
                  if(jr.peek() == JsonToken.NULL){
                     jr.nextNull();
                     break;
                  }
                    JobStatusDtoMsgJson jobStatusDto_Json = new JobStatusDtoMsgJson();
               JobStatusDto other_jobStatusDto = new JobStatusDto();
               jr.beginObject();
               // The child reader stops before the closing brace, which endObject below then
               // consumes.
               obj.setJobStatusDto((JobStatusDto) jobStatusDto_Json.unmarshal(jr, other_jobStatusDto));
               jr.endObject();
                break;
         case "taskStatusDtos":
                  if(jr.peek() == JsonToken.NULL){
                     jr.nextNull();
                     break;
                  }
               jr.beginArray();
                    TaskStatusDtoMsgJson taskStatusDtos_Json = new TaskStatusDtoMsgJson();
               while(jr.hasNext()){
                  // Null array elements are dropped, so [null, {...}] yields a single task.
                  if(jr.peek() == JsonToken.NULL){
                     jr.nextNull();
                     continue;
                  }
               TaskStatusDto other_taskStatusDtos = new TaskStatusDto();
               jr.beginObject();
               // Appending through the live list raises no modified flag.
               obj.getTaskStatusDtosList().add( (TaskStatusDto) taskStatusDtos_Json.unmarshal(jr, other_taskStatusDtos));
               jr.endObject();
            }
                  jr.endArray();
                break;
         default :
            // Unknown members are skipped whole, nested values included.
            jr.skipValue();
            break;
      }
   }

   public DataObject unmarshal(Node Node) throws Exception
   {
      return null;
   }
    
   public int unmarshal(byte[] buff, int startOffset, DataObject obj) {
      return -1;
   }
}
