/*
 * Converts ModelDbioDtos to and from JSON bytes with Gson's streaming reader and writer, using the
 * encoding field inherited from Message. The output is one object whose "ModelDbioDto" key holds
 * an array; each entry is written by ModelDbioDtoMsgJson, or as null. Reading walks the object's
 * names through setField, appends each parsed entry, skips unknown keys and then clears all
 * modification flags. The Node-based and offset-based overloads do no work.
 */
package com.renmeno.proobject.manager.config.model.dto;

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

public class ModelDbioDtosMsgJson extends Message {

  /**
   * marshal
   * DataObject -> byte[]
   * @param obj
   * @return byte[]
   * @throws Exception
   */
  public byte[] marshal(DataObject obj) throws Exception {
      // A null argument returns null; an argument of another type fails the cast first.
      ModelDbioDtos _ModelDbioDtos = (ModelDbioDtos)obj;
      if(_ModelDbioDtos == null)  return null;
      BufferedWriter bw = null;
      JsonWriter jw = null;
      try{
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
        jw = new JsonWriter(bw);
        jw.beginObject();
        marshal(_ModelDbioDtos, jw);
        jw.endObject();
        // Closing here flushes the buffered writer before the bytes are taken; without it
        // toByteArray could miss buffered output.
        jw.close();
        return out.toByteArray();
      }finally{
        if(jw != null)  jw.close();
        if(bw != null)  bw.close();
      }
  }

  /**
   * marshal
   * ModelDbioDtos -> JsonWriter
   * @param _modelDbioDtos, writer
   */
  public void marshal(ModelDbioDtos _modelDbioDtos, JsonWriter writer) throws Exception {

    //ModelDbioDto(ModelDbioDto)
    writer.name("ModelDbioDto");
    // One item codec is reused for every entry.
    ModelDbioDtoMsgJson itemJson = new ModelDbioDtoMsgJson();
    writer.beginArray();
    // A null list has size 0, so it is written as [], the same as an empty list. Entries [a, null]
    // give "ModelDbioDto":[{...},null].
    for (int i = 0; i < _modelDbioDtos.sizeModelDbioDto(); i++) {
      if (_modelDbioDtos.getModelDbioDto(i)!=null) {
        // The item codec writes only name/value pairs, so the enclosing braces are opened and
        // closed here.
        writer.beginObject();
        itemJson.marshal(_modelDbioDtos.getModelDbioDto(i), writer);
        writer.endObject();
      } else { writer.nullValue(); }
    }
    writer.endArray();
  }

  public void marshal(DataObject dataobject, Node node) throws Exception{

  }

  public  String removeNullChar(String charString) {

   if (charString == null) return "";

   StringBuffer sb = new StringBuffer();

   for (int i = 0; i < charString.length(); i++) {

    if (charString.charAt(i) == (char) 0x0) {
     sb.append("");
    } else {
     sb.append(charString.charAt(i));
    }
   }

   return sb.toString();
  }

  /**
   * The int argument is not used. Empty input returns a new empty object without parsing; the top
   * level must be a JSON object or beginObject throws.
   */
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {

    ModelDbioDtos _ModelDbioDtos = new ModelDbioDtos();

    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) return new ModelDbioDtos();

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _ModelDbioDtos = (ModelDbioDtos)unmarshal(jr, _ModelDbioDtos);
      jr.endObject();
      jr.close();
    } finally {
      if(jr != null) jr.close();
      if(reader != null) reader.close();
    }
    return _ModelDbioDtos;
  }

  /**
   * Fills the given dto, but empty input returns a new object instead of the one passed in.
   */
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    ModelDbioDtos _ModelDbioDtos = (ModelDbioDtos)dto;

    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) return new ModelDbioDtos();

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _ModelDbioDtos = (ModelDbioDtos)unmarshal(jr, _ModelDbioDtos);
      jr.endObject();
      jr.close();
    } finally {
      if(jr != null) jr.close();
      if(reader != null) reader.close();
    }
    return _ModelDbioDtos;
  }

  public DataObject unmarshal(JsonReader reader, ModelDbioDtos dto) throws Exception {

    while(reader.hasNext()){
      String name = reader.nextName();
      setField(dto, reader, name);
    }

    dto.clearAllIsModified();
    return dto;
  }

  protected void setField(ModelDbioDtos dto, JsonReader reader, String name) throws Exception {
    switch(name) {
      case "ModelDbioDto":
        // A JSON null for this key leaves the list as it was.
        if(reader.peek() != JsonToken.NULL) {
          reader.beginArray();
          ModelDbioDtoMsgJson itemJson = new ModelDbioDtoMsgJson();
          while(reader.hasNext()){
            // Null array elements are consumed but not added, so a written [a, null, b] reads back
            // as [a, b] with shifted positions.
            if(reader.peek() != JsonToken.NULL) {
              ModelDbioDto item = new ModelDbioDto();
              reader.beginObject();
              // Appends after any entries dto already held, which matters when a populated dto is
              // passed to unmarshal(bytes, dto).
              dto.addModelDbioDto((ModelDbioDto)itemJson.unmarshal(reader, item));
              reader.endObject();
            } else { reader.nextNull(); }
          }
          reader.endArray();
        } else { reader.nextNull(); }
        break;
      default:
        // Skips the whole value of an unknown key, so extra fields in the input are tolerated.
        reader.skipValue();
        break;
    }
  }

  public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    return -1;
  }

  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }

}
