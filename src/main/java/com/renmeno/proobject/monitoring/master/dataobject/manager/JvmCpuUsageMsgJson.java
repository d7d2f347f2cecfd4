/*
 * Converts a JvmCpuUsage to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the inherited encoding for the byte/character step. marshal(DataObject) opens the outer
 * JSON object and hands field writing to marshal(JvmCpuUsage, JsonWriter), which writes
 * intResultArray by giving each element to IntResultMsgJson and then writes index. The byte-array
 * unmarshal methods open the outer object and call unmarshal(JsonReader, JvmCpuUsage), which
 * routes each name through setField and then clears the modified flags. The Node-based and
 * offset-returning variants do nothing beyond returning null or -1.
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
 * 모델명 : JvmCpuUsage
 *
 */
public class JvmCpuUsageMsgJson extends Message {

  /**
   * JvmCpuUsage의 Value를 메시지화한다.
   *
   * @param obj 메시지화 시킬 JvmCpuUsage 오브젝트
   * @return byte [] 메시지 데이터
   */
  public byte[] marshal(DataObject obj) throws Exception {
    // The cast comes before the null check, so a null argument returns null, while an object of
    // another type throws ClassCastException.
    JvmCpuUsage _JvmCpuUsage = (JvmCpuUsage) obj;
    if (_JvmCpuUsage == null) {
      return null;
    }
    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      // The stream is read only after the writers are closed, because BufferedWriter holds
      // characters until it is flushed or closed.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      marshal(_JvmCpuUsage, jw);
      jw.endObject();
      // Closing here flushes everything into out before toByteArray; the finally block closes both
      // writers when an earlier step throws.
      jw.close();
      return out.toByteArray();
    } finally {
      if (jw != null) {
        jw.close();
      }
      if (bw != null) {
        bw.close();
      }
    }
  }

  /**
   * Writes only the two name/value pairs, so the caller must already have opened a JSON object.
   * Null list elements are skipped: a list [a, null, b] yields an array of two objects.
   */
  public void marshal(JvmCpuUsage _JvmCpuUsage, JsonWriter writer) throws Exception {
    writer.name("intResultArray");
    // One IntResultMsgJson instance is reused for every element; each element gets its own braces
    // around the fields it writes.
    IntResultMsgJson __intResultArray = new IntResultMsgJson();
    writer.beginArray();
    for (int i = 0; i < _JvmCpuUsage.sizeIntResultArray(); i++) {
      if (_JvmCpuUsage.getIntResultArrayList().get(i) != null) {
        writer.beginObject();
        __intResultArray.marshal(_JvmCpuUsage.getIntResultArray(i), writer);
        writer.endObject();
      }
    }
    writer.endArray();
    writer.name("index");
    writer.value(_JvmCpuUsage.getIndex());
  }

  /**
   * Empty on purpose of the interface: no DOM output is produced.
   */
  public void marshal(DataObject dataobject, Node node) throws Exception {
  }

  /**
   * 입력 문자열내에 Null Character가 존재인 경우 해당 Null Character을 빈 문자 ("")로 변환해준다.
   *
   * @param charString Null Character를 변환할 문자열
   * @return Null Character가 변환된 문자열
   */
  public String removeNullChar(String charString) {
    // A null input gives an empty string, never null.
    if (charString == null) {
      return "";
    }

    // Each '\0' is dropped and all other characters are kept in order, so "a\0b" becomes "ab".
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

  /**
   * byte[]의 값을 읽어들여 클래스를 메시지화 한다.
   *
   * @param bytes 전달받은 메시지 byte[]
   */
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    JvmCpuUsage _JvmCpuUsage = new JvmCpuUsage();
    BufferedReader reader = null;
    JsonReader jr = null;
    // Empty input gives a new, empty JvmCpuUsage; a null array throws NullPointerException here.
    if(bytes.length<=0){
      return new JvmCpuUsage();
    }
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _JvmCpuUsage = (JvmCpuUsage) unmarshal(jr, _JvmCpuUsage);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null) {
        jr.close();
      }
      if (reader != null) {
        reader.close();
      }
    }
    return _JvmCpuUsage;
  }

  /**
   * Fills the caller's dto in place and returns it, except for empty input, which returns a new
   * object instead of dto.
   */
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    JvmCpuUsage _JvmCpuUsage = (JvmCpuUsage) dto;
    BufferedReader reader = null;
    JsonReader jr = null;
    if(bytes.length<=0){
      return new JvmCpuUsage();
    }
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _JvmCpuUsage = (JvmCpuUsage) unmarshal(jr, _JvmCpuUsage);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null) {
        jr.close();
      }
      if (reader != null) {
        reader.close();
      }
    }
    return _JvmCpuUsage;
  }

  /**
   * Reads pairs until the current object has no more names; the closing brace is left for the
   * caller's endObject. Clearing the flags afterwards means a freshly parsed object reports no
   * changes, even though setIndex marked index as modified.
   */
  public DataObject unmarshal(JsonReader reader, JvmCpuUsage dto) throws Exception {

    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);

    }

    dto.clearAllIsModified();
    return dto;
  }

  /**
   * Unknown names are skipped with their whole value, so extra JSON fields are tolerated.
   */
  protected void setField(JvmCpuUsage dto, JsonReader reader, String name) throws Exception {

    switch (name) {
      case "intResultArray":

        reader.beginArray();
        IntResultMsgJson __intResultArray = new IntResultMsgJson();
        while (reader.hasNext()) {
          IntResult ___IntResult = new IntResult();
          reader.beginObject();

          // Elements are appended to the existing list, so a dto that already holds 2 entries and
          // receives 3 ends with 5.
          dto.getIntResultArrayList().add((IntResult) __intResultArray.unmarshal(reader, ___IntResult));
          reader.endObject();
        }
        reader.endArray();
        break;

      case "index":

        // nextInt throws when the value is not a number that fits an int.
        dto.setIndex(reader.nextInt());
        break;

      default:
        reader.skipValue();
        break;
    }

  }

  /**
   * Offset-based decoding is not offered; the call always returns -1.
   */
  public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    return -1;
  }

  /**
   * DOM input is not decoded; the call always returns null.
   */
  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }
}
