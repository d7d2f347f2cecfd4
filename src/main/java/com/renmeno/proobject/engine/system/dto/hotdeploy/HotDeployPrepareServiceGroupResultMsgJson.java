/*
 * Converts a hot-deploy prepare result between its object form and JSON bytes in the message's
 * configured encoding. Marshalling writes three fields into one JSON object: a count, a list of
 * success flags and a list of exception strings. Unmarshalling reads that object back name by name
 * through setField. Both directions use Gson's streaming reader and writer over in-memory byte
 * streams and close them in finally blocks. The XML Node variants and the offset-based unmarshal
 * return at once without reading or writing.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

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

public class HotDeployPrepareServiceGroupResultMsgJson extends Message
{
  @Override
  public byte[] marshal(DataObject obj) throws Exception {
    // A null argument yields null bytes rather than an exception; a DataObject of another type
    // fails at this cast.
    HotDeployPrepareServiceGroupResult dto = (HotDeployPrepareServiceGroupResult)obj;
    if (dto == null) {
      return null;
    }
    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(baos, this.encoding));
      jw = new JsonWriter(bw);
      // The outer braces are written here, so the field-writing overload writes only name/value
      // pairs into an object that is already open.
      jw.beginObject();
      marshal(dto, jw);
      jw.endObject();
      // Closing flushes the buffered writer into baos, so toByteArray sees all output; the close
      // in finally then runs on an already-closed writer.
      jw.close();
      return baos.toByteArray();
    } finally {
      if (jw != null)
        jw.close();
      if (bw != null)
        bw.close();
    }
  }

  public void marshal(HotDeployPrepareServiceGroupResult dto, JsonWriter jw)
    throws Exception
  {
// Fields come out in a fixed order, e.g. count 2, success [true,false], exception [null,"x"] gives
// {"count":2,"success":[true,false],"exception":[null,"x"]}.
jw.name("count");jw.value(dto.getCount());
jw.name("success");
jw.beginArray();
for (int i = 0; i < dto.sizeSuccess(); i++) {
  jw.value(dto.getSuccess(i));
}
jw.endArray();
jw.name("exception");
jw.beginArray();
for (int i = 0; i < dto.sizeException(); i++) {
  // Null entries are written as JSON null, so the list keeps its length and positions through a
  // round trip.
  if (dto.getException(i) != null)
    jw.value(dto.getException(i));
  else {
    jw.nullValue();
  }
}
jw.endArray();
  }

  @Override
  public void marshal(DataObject dto, Node parent)
    throws Exception
  {
  }

  public String removeNullChar(String s)
  {
    // Null input gives an empty string; each character with code 0 is dropped and all others are
    // copied in order, so "a\0b" becomes "ab".
    if (s == null) return "";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      if (s.charAt(i) == 0)
        sb.append("");
      else
        sb.append(s.charAt(i));
    }
    return sb.toString();
  }

  @Override
  public DataObject unmarshal(byte[] b, int index) throws Exception
  {
    HotDeployPrepareServiceGroupResult dto = new HotDeployPrepareServiceGroupResult();
    BufferedReader br = null;
    JsonReader jr = null;
    // An empty array yields an empty result without opening a reader; index is not used.
    if (b.length <= 0) {
      return new HotDeployPrepareServiceGroupResult();
    }
    try {
      br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), this.encoding));
      jr = new JsonReader(br);

      jr.beginObject();
      dto = (HotDeployPrepareServiceGroupResult)unmarshal(jr, dto);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null)
        jr.close();
      if (br != null)
        br.close();
    }
    return dto;
  }

  /**
   * Parses into the caller's object, so list entries go through its add methods; empty input still
   * returns a new empty result, not obj.
   */
  public DataObject unmarshal(byte[] b, DataObject obj) throws Exception {
    HotDeployPrepareServiceGroupResult dto = (HotDeployPrepareServiceGroupResult)obj;
    BufferedReader br = null;
    JsonReader jr = null;
    if (b.length <= 0) {
      return new HotDeployPrepareServiceGroupResult();
    }
    try {
      br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), this.encoding));
      jr = new JsonReader(br);

      jr.beginObject();
      dto = (HotDeployPrepareServiceGroupResult)unmarshal(jr, dto);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null)
        jr.close();
      if (br != null)
        br.close();
    }
    return dto;
  }

  public DataObject unmarshal(JsonReader jr, HotDeployPrepareServiceGroupResult dto)
    throws Exception
  {
    // Reads name/value pairs until the closing brace; setField must consume exactly one value per
    // name, or the next nextName call fails.
    while (jr.hasNext()) {
      String name = jr.nextName();

      setField(dto, jr, name);
    }
    // Runs only after every field has been applied.
    dto.clearAllIsModified();
    return dto;
  }

  protected void setField(HotDeployPrepareServiceGroupResult dto, JsonReader jr, String fieldName)
    throws Exception
  {
    // Dispatches on the name's hash code, and equals confirms the match, so a name that only
    // shares a hash falls through to skipValue.
    switch (fieldName.hashCode()) {
    case 94851343:
      if (!fieldName.equals("count"))
        break;
      if (jr.peek() != JsonToken.NULL) {
        dto.setCount(jr.nextInt());
        return;
      }
      // A JSON null for count is consumed and leaves the count unchanged.
      jr.nextNull();
      return;
    case -1867169789:
      if (!fieldName.equals("success"))
        break;
      if (jr.peek() != JsonToken.NULL) {
        jr.beginArray();
        while (jr.hasNext()) {
          if (jr.peek() != JsonToken.NULL)
            dto.addSuccess(jr.nextBoolean());
          else {
            // Null array elements are kept as null entries so positions are preserved, while a
            // null for the whole array adds nothing.
            dto.addSuccess(null); jr.nextNull();
          }
        }
        jr.endArray();
        return;
      }
      jr.nextNull();
      return;
    case 1481625679:
      if (!fieldName.equals("exception"))
        break;
      if (jr.peek() != JsonToken.NULL) {
        jr.beginArray();
        while (jr.hasNext()) {
          if (jr.peek() != JsonToken.NULL)
            dto.addException(jr.nextString());
          else {
            dto.addException(null); jr.nextNull();
          }
        }
        jr.endArray();
        return;
      }
      jr.nextNull();
      return;
    default:
      break;
    }
    // unknown field: skip its value
    jr.skipValue();
  }

  @Override
  public int unmarshal(byte[] b, int index, DataObject dto)
  {
    // Returns -1 without reading b.
    return -1;
  }

  @Override
  public DataObject unmarshal(Node node) throws Exception {
    // No XML form is parsed; callers get null.
    return null;
  }
}
