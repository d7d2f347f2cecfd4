/*
 * Converts a DoInfoDto to and from a JSON object with the members parent_dto, FieldInfoDto and
 * input_dto. It uses Gson's streaming reader and writer over a byte array, in the encoding
 * inherited from Message. The byte-level marshal and unmarshal methods open the outer object, hand
 * the open stream to the streaming overloads, then close it. Elements of the FieldInfoDto array
 * are handed to FieldInfoDtoMsgJson, which reads and writes each element's members inside an
 * object this class opens. Reading goes name by name through setField, so member order in the
 * input does not matter and unknown members are skipped.
 */
package com.renmeno.proobject.testserver.dto;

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

public class DoInfoDtoMsgJson extends Message {
  /**
   * The cast runs before the null check, so a null argument passes the cast and yields null. A
   * DataObject of another type throws ClassCastException.
   */
  public byte[] marshal(DataObject obj) throws Exception { 
   DoInfoDto _DoInfoDto = (DoInfoDto) obj;
    if (_DoInfoDto == null)
    {
      return null;
    }

    BufferedWriter bw = null;
    JsonWriter jw = null;

    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Text is encoded with the inherited encoding field, so the bytes match what unmarshal
      // decodes under the same setting.
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);

      jw.beginObject();
        
      marshal(_DoInfoDto, jw);
      
      jw.endObject();
      // Closing flushes the buffered writer into the byte array; copying the bytes out before this
      // could miss text still held in the buffer.
      jw.close();
      return out.toByteArray();
    }
    finally
    {
      if (jw != null)
        jw.close();
      if (bw != null)
        bw.close();
    }
 }
  
  /**
   * Writes the three members into an object the caller has already opened and leaves it open,
   * giving for example {"parent_dto":"a","FieldInfoDto":[{...},null],"input_dto":"b"}. The array
   * member is always written, and it is empty when sizeFieldInfoDto() is 0.
   */
  public void marshal(DoInfoDto _DoInfoDto, JsonWriter writer) throws Exception{
   writer.name("parent_dto");
      
  if (_DoInfoDto.getParent_dto() != null)
    writer.value(_DoInfoDto.getParent_dto());
  else
    writer.nullValue();
      writer.name("FieldInfoDto");
      
      // One helper serves every element, because its marshal only writes through the writer it is
      // given.
      FieldInfoDtoMsgJson __FieldInfoDto = new FieldInfoDtoMsgJson();

      writer.beginArray();
  
      
      for (int i =0; i<_DoInfoDto.sizeFieldInfoDto(); i++) {
      
        
      // A null entry keeps its position as a JSON null, so the written array has
      // sizeFieldInfoDto() elements.
      if (_DoInfoDto.getFieldInfoDto(i) != null)
      {
        writer.beginObject();

        
         __FieldInfoDto.marshal( _DoInfoDto.getFieldInfoDto(i) , writer);
        
        writer.endObject();
      }
      else
        writer.nullValue();
      
      }
      writer.endArray();

    writer.name("input_dto");
      
  if (_DoInfoDto.getInput_dto() != null)
    writer.value(_DoInfoDto.getInput_dto());
  else
    writer.nullValue();
  }
  public void marshal(DataObject dataobject, Node node) throws Exception {
    
  }

  /**
   * Drops every character whose code is 0 and keeps the rest in order, so "a\0b" becomes "ab". A
   * null argument gives an empty string.
   */
  public String removeNullChar(String charString){
    if (charString == null)
      return "";
    
    StringBuffer sb = new StringBuffer();
    
    for(int i=0; i< charString.length(); i ++){
      if ((int) charString.charAt(i) == 0)
        sb.append("");
      else
        sb.append(charString.charAt(i));
    }
    return sb.toString();
    
  }
  
  /**
   * The int argument is not read. An empty array returns a new DoInfoDto without parsing;
   * otherwise the bytes must start with a JSON object, or JsonReader throws.
   */
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    DoInfoDto _DoInfoDto = new DoInfoDto();

    BufferedReader  reader = null;
    JsonReader jr = null;
    
    if (bytes.length <= 0)
    {
      return new DoInfoDto();
    }


    try
    {
    reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    jr = new JsonReader(reader);

    jr.beginObject();
      
    _DoInfoDto =  (DoInfoDto) unmarshal(jr, _DoInfoDto);

    jr.endObject();
    jr.close();
    }
    finally
    {
      if (jr != null)
        jr.close();
      if (reader != null)
        reader.close();
         }
     
    return _DoInfoDto;
  }

  /**
   * Fills the given dto in place and returns it. For an empty array the given dto is left
   * untouched and a fresh DoInfoDto is returned instead.
   */
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    DoInfoDto _DoInfoDto = (DoInfoDto) dto;
    
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0)
    {
      return new DoInfoDto();
    }


    try
    {

    reader =new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    jr = new JsonReader(reader);

    jr.beginObject();
      
    _DoInfoDto =  (DoInfoDto) unmarshal(jr, _DoInfoDto);

    jr.endObject();
    jr.close();
    }
    finally
    {
      if (jr != null)
        jr.close();
      if (reader != null)
        reader.close();

    }
    return _DoInfoDto;
    
  }

  /**
   * Returns -1 without reading the bytes or the object.
   */
  public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    return -1;
  }
   
  /**
   * Expects the reader to be just inside an open object, and stops at its closing brace, which the
   * caller consumes.
   */
  public DataObject unmarshal(JsonReader reader, DoInfoDto dto) throws Exception {
    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
      }

    // Reached only after every member has been read; the nested FieldInfoDto entries have already
    // had their flags cleared by FieldInfoDtoMsgJson.unmarshal.
    dto.clearAllIsModified();
    
    return (DataObject) dto;
  }

  protected void setField(DoInfoDto dto, JsonReader reader, String name) throws Exception {
    switch (name) {
      case "parent_dto":
      
        // Gson's nextString also accepts a number and returns its text, but a boolean, object or
        // array makes it throw.
        if (reader.peek() != JsonToken.NULL)
          dto.setParent_dto(reader.nextString()); 
        else
          reader.nextNull();

      break;
      case "FieldInfoDto":
      
      if (reader.peek() != JsonToken.NULL)
      {
        reader.beginArray();

        FieldInfoDtoMsgJson __FieldInfoDto = new FieldInfoDtoMsgJson();

        // Null array entries are consumed and skipped, so a list written with nulls comes back
        // shorter: [{...},null] yields one entry.
        while (reader.hasNext()) {
          if (reader.peek() != JsonToken.NULL)
          {

            FieldInfoDto ___FieldInfoDto = new FieldInfoDto();

              reader.beginObject();

              // Each element is read into a new FieldInfoDto before it is passed to
              // addFieldInfoDto.
              dto.addFieldInfoDto(( com.renmeno.proobject.testserver.dto.FieldInfoDto)__FieldInfoDto.unmarshal(reader, ___FieldInfoDto));

              reader.endObject();
          }
          else {
            reader.nextNull();
          }
        }
        
      reader.endArray();
      }
      else
        reader.nextNull();
        

      break;
      case "input_dto":
      
        if (reader.peek() != JsonToken.NULL)
          dto.setInput_dto(reader.nextString()); 
        else
          reader.nextNull();

      break;
      
      default:
        // An unknown member is skipped together with its whole value, however deeply nested.
        reader.skipValue();
        break;
     }
   }

  
  /**
   * Always returns null.
   */
  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }

}
