/*
 * Converts an AppInfoDtos to and from JSON of the form {"appInfoDtos": [ ... ]} using Gson's
 * streaming API. The byte-level methods open and close the outer object and call the JsonWriter or
 * JsonReader overloads for its content. A single AppInfoDtoMsgJson writes or reads the keys inside
 * each array element, so the elements are handled in list order within one stream. After reading,
 * clearAllIsModified on the result resets the list flag and every element's flags.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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

public class AppInfoDtosMsgJson extends Message {

       /**
        * Returns null for a null dto; otherwise returns the bytes of a single JSON object. An
        * argument of another type fails the cast with ClassCastException.
        */
       public byte[] marshal(DataObject dto) throws Exception {
           AppInfoDtos _AppInfoDtos = (AppInfoDtos) dto;
           
           if (_AppInfoDtos == null) {
                 return null;
           }
           
                   BufferedWriter bw = null;
                   JsonWriter jw = null;
                   
                   try {
               ByteArrayOutputStream out = new ByteArrayOutputStream();
               bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
               jw = new JsonWriter(bw);
               jw.beginObject();
               marshal(_AppInfoDtos, jw);
               jw.endObject();
               // The close flushes the writer chain into out, which must happen before toByteArray
               // reads it.
               jw.close();
               
               return out.toByteArray();
           } finally {

               if (jw != null) {
                           jw.close();
                   }
               
               if(bw!=null) {
                   bw.close();
               }
               
           }
        
       }
       
       /**
        * The caller must have opened the enclosing object. Two elements give
        * "appInfoDtos":[{"resource_id":...},{...}], and an empty list still writes
        * "appInfoDtos":[].
        */
       public void marshal(AppInfoDtos _AppInfoDtos, JsonWriter writer) throws Exception {
                   
           writer.name("appInfoDtos"); 
           // One converter is reused for every element, since its marshal overload writes only to
           // the writer passed in.
           AppInfoDtoMsgJson __appInfoDtos = new AppInfoDtoMsgJson();
           
           writer.beginArray();
           
           for(int i=0; i<_AppInfoDtos.sizeAppInfoDtos(); i++) {
                   // A null entry can only come from adding through getAppInfoDtosList, because
                   // the AppInfoDtos setters replace null with a blank; it is written as JSON
                   // null.
                   if(_AppInfoDtos.getAppInfoDtosList().get(i) != null){
                           writer.beginObject();
                           
                           __appInfoDtos.marshal(_AppInfoDtos.getAppInfoDtos(i),writer);
                           
                           writer.endObject();
                           
                   }else{
                           writer.nullValue();
                   }
           }
           
           writer.endArray();
       }
               
       public void marshal(DataObject dto, Node node) throws Exception{
       }
       
       /**
        * NUL 문자 제거
        */
       public String removeNullChar(String charString) {
           // Null input gives an empty string; otherwise every NUL character is removed and all
           // other characters keep their order.
           if( charString == null)
               return "";

           StringBuffer sb = new StringBuffer();
           
           for( int i=0; i<charString.length(); i++) {
               if( charString.charAt(i) == 0x00) {
                   sb.append("");
               } else {
                   sb.append(charString.charAt(i));
               }
           }
           return sb.toString();
       }

    /**
     * Returns a new AppInfoDtos filled from the JSON, or an empty one when the byte array has
     * length zero.
     */
    public DataObject unmarshal(byte[] byteArrayData, int startPos) throws Exception {
           AppInfoDtos _AppInfoDtos = new AppInfoDtos();
           
           BufferedReader reader = null;
           JsonReader jr = null;
           
           if (byteArrayData.length <= 0) {
                   return new AppInfoDtos();
           }
           
           try {
               reader = new BufferedReader(new InputStreamReader(
                       new ByteArrayInputStream(byteArrayData), encoding));

               jr = new JsonReader(reader);
                       
               jr.beginObject();

               _AppInfoDtos = (AppInfoDtos) unmarshal(jr, _AppInfoDtos);
                               
               // This succeeds only because the field loop stops at the closing brace after
               // consuming every pair.
               jr.endObject();

               jr.close();
                   } finally {
                           if (jr != null) {
                                   jr.close();
                           }
                           
                           if (reader != null ) {
                                   reader.close();
                           }
                   }

           return _AppInfoDtos;
       }
       
       /**
        * Fills the given dto, keeping its existing elements: a dto holding one element plus JSON
        * with two gives three. An empty byte array returns a fresh AppInfoDtos and leaves the dto
        * untouched.
        */
       public DataObject unmarshal(byte[] byteArrayData, DataObject dto) throws Exception {
               AppInfoDtos _AppInfoDtos = (AppInfoDtos) dto;
               
               BufferedReader reader = null;
               JsonReader jr = null;
               
           if (byteArrayData.length <= 0) {
                   return new AppInfoDtos();
           }
           
                   try {
                           reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(byteArrayData), encoding));

                           jr = new JsonReader(reader);

                           jr.beginObject();
                           
                           _AppInfoDtos = (AppInfoDtos) unmarshal(jr, _AppInfoDtos);
                           
                           jr.endObject();

                           jr.close();
           } finally {

                           if (jr != null) {
                                   jr.close();
                           }
                           
                           if (reader != null ) {
                                   reader.close();
                           }
           }

                   return _AppInfoDtos;
       }
           /**
            * The caller owns the surrounding braces. clearAllIsModified also recurses into
            * elements that were in the list before the read.
            */
           public DataObject unmarshal(JsonReader jr, AppInfoDtos dto) throws Exception {
              String name;
        
              while(jr.hasNext()) {
                      name = jr.nextName();

                      setField(dto, jr, name);
              }

           dto.clearAllIsModified();
               
           return dto;
       }
       /**
        * Unknown keys are skipped with their values, and a JSON null for appInfoDtos is consumed
        * while the list is left unchanged.
        */
       protected void setField(AppInfoDtos dto, JsonReader jr, String name) throws Exception {
               switch(name) {
               
           case "appInfoDtos":
                   if (jr.peek() != JsonToken.NULL) {
                                        jr.beginArray();
                                        
                                        AppInfoDtoMsgJson __appInfoDtos = new AppInfoDtoMsgJson();
                           
                                        while (jr.hasNext()) {                                 
                                    // Null array elements are consumed and dropped, so [{...},
                                    // null] adds one element.
                                    if (jr.peek() != JsonToken.NULL) {
                                                    AppInfoDto ___AppInfoDto = new AppInfoDto();
                                                    
                                                    // The braces are handled here because
                                                    // AppInfoDtoMsgJson.unmarshal(JsonReader,
                                                    // AppInfoDto) reads only the pairs inside an object.
                                                    jr.beginObject();
                                                    
                                                    dto.getAppInfoDtosList().add((AppInfoDto)__appInfoDtos.unmarshal(jr, ___AppInfoDto));
                                                    
                                                    jr.endObject();
                                    } else {
                                                    jr.nextNull();
                                    }
                                        }
                                        
                                        jr.endArray();
                   } else {
                           jr.nextNull();
                   }

               break;

               default:
                        // skip this field name and its value
                        jr.skipValue(); 
               }
       }
       
    public int unmarshal(byte[] byteArrayData, int startPos, DataObject dto) {
           return -1;
       }

    public DataObject unmarshal(Node node) throws Exception{
           return null;
       }

   }
