/*
 * Converts a FieldInfoDto to and from a flat JSON object with the string members dto_name,
 * dto_path, field_name, field_type and field_value. It uses Gson's streaming API over a byte array
 * in the encoding inherited from Message. The byte-level methods open and close the outer object
 * and delegate to the streaming overloads, which DoInfoDtoMsgJson also calls directly for each
 * element of its FieldInfoDto array. Reading dispatches each member name through setField and then
 * clears the object's modification flags.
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

public class FieldInfoDtoMsgJson extends Message {
  /**
   * Null input passes the cast and returns null, while a DataObject of another type throws
   * ClassCastException.
   */
  public byte[] marshal(DataObject obj) throws Exception { 
   FieldInfoDto _FieldInfoDto = (FieldInfoDto) obj;
    if (_FieldInfoDto == null)
    {
      return null;
    }

    BufferedWriter bw = null;
    JsonWriter jw = null;

    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);

      jw.beginObject();
        
      marshal(_FieldInfoDto, jw);
      
      jw.endObject();
      // Closing flushes the buffered text into the byte array before it is copied out.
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
   * Writes members only, into an object the caller has opened, so the same method serves both a
   * top-level object and an array element. A null branch is taken only when a getter yields null.
   */
  public void marshal(FieldInfoDto _FieldInfoDto, JsonWriter writer) throws Exception{
   writer.name("dto_name");
      
  if (_FieldInfoDto.getDto_name() != null)
    writer.value(_FieldInfoDto.getDto_name());
  else
    writer.nullValue();

    writer.name("dto_path");
      
  if (_FieldInfoDto.getDto_path() != null)
    writer.value(_FieldInfoDto.getDto_path());
  else
    writer.nullValue();

    writer.name("field_name");
      
  if (_FieldInfoDto.getField_name() != null)
    writer.value(_FieldInfoDto.getField_name());
  else
    writer.nullValue();

    writer.name("field_type");
      
  if (_FieldInfoDto.getField_type() != null)
    writer.value(_FieldInfoDto.getField_type());
  else
    writer.nullValue();

    writer.name("field_value");
      
  if (_FieldInfoDto.getField_value() != null)
    writer.value(_FieldInfoDto.getField_value());
  else
    writer.nullValue();
  }
  public void marshal(DataObject dataobject, Node node) throws Exception {
    
  }

  /**
   * Removes each character with code 0, so "x\0\0y" becomes "xy". A null argument becomes an empty
   * string.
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
   * The int argument is not read. An empty array yields a new FieldInfoDto with its defaults and
   * is not parsed.
   */
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    FieldInfoDto _FieldInfoDto = new FieldInfoDto();

    BufferedReader  reader = null;
    JsonReader jr = null;
    
    if (bytes.length <= 0)
    {
      return new FieldInfoDto();
    }


    try
    {
    reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    jr = new JsonReader(reader);

    jr.beginObject();
      
    _FieldInfoDto =  (FieldInfoDto) unmarshal(jr, _FieldInfoDto);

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
     
    return _FieldInfoDto;
  }

  /**
   * Fills the passed dto and returns it. On empty input the passed dto is not touched and a new
   * one is returned instead.
   */
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    FieldInfoDto _FieldInfoDto = (FieldInfoDto) dto;
    
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0)
    {
      return new FieldInfoDto();
    }


    try
    {

    reader =new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    jr = new JsonReader(reader);

    jr.beginObject();
      
    _FieldInfoDto =  (FieldInfoDto) unmarshal(jr, _FieldInfoDto);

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
    return _FieldInfoDto;
    
  }

  /**
   * Returns -1 without reading anything.
   */
  public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    return -1;
  }
   
  /**
   * Works inside an object whose opening brace the caller has already consumed. Members may come
   * in any order, and when a name repeats, the last value wins. Clearing the flags at the end
   * means getIsModifiedField() is empty after parsing, even though setters filled the values.
   */
  public DataObject unmarshal(JsonReader reader, FieldInfoDto dto) throws Exception {
    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
      }

    dto.clearAllIsModified();
    
    return (DataObject) dto;
  }

  protected void setField(FieldInfoDto dto, JsonReader reader, String name) throws Exception {
    switch (name) {
      case "dto_name":
      
        // A JSON null is consumed and leaves the field at its current value, which for a new
        // object is EMPTY_STRING. A number is read as its text, and a boolean makes nextString
        // throw.
        if (reader.peek() != JsonToken.NULL)
          dto.setDto_name(reader.nextString()); 
        else
          reader.nextNull();

      break;
      case "dto_path":
      
        if (reader.peek() != JsonToken.NULL)
          dto.setDto_path(reader.nextString()); 
        else
          reader.nextNull();

      break;
      case "field_name":
      
        if (reader.peek() != JsonToken.NULL)
          dto.setField_name(reader.nextString()); 
        else
          reader.nextNull();

      break;
      case "field_type":
      
        if (reader.peek() != JsonToken.NULL)
          dto.setField_type(reader.nextString()); 
        else
          reader.nextNull();

      break;
      case "field_value":
      
        if (reader.peek() != JsonToken.NULL)
          dto.setField_value(reader.nextString()); 
        else
          reader.nextNull();

      break;
      
      default:
        // Any member not listed above is consumed along with its nested content and ignored.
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
