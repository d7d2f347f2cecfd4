/*
 * Converts SequencerResultDto to and from JSON bytes of the form {"sequence": n} with Gson's
 * streaming reader and writer, using the inherited encoding charset for text. The byte-level
 * marshal opens the JSON object and hands the writer to the field writer. Each byte-level
 * unmarshal opens the object and lets the reader-level unmarshal loop over names through setField,
 * then closes it. Unknown keys and null values are skipped rather than rejected.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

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

public class SequencerResultDtoMsgJson extends Message {

  public byte[] marshal(DataObject obj) throws Exception {
    SequencerResultDto _SequencerResultDto = (SequencerResultDto) obj;
    // A null input yields null bytes rather than an empty object.
    if (_SequencerResultDto == null) {
      return null;
    }
    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      marshal(_SequencerResultDto, jw);
      jw.endObject();
      // Closing here flushes the BufferedWriter into the byte stream; without it toByteArray could
      // return an incomplete document.
      jw.close();
      return out.toByteArray();
    } finally {
      if (jw != null)
        jw.close();
      if (bw != null)
        bw.close();
    }
  }

  public void marshal(SequencerResultDto _SequencerResultDto, JsonWriter writer) throws Exception {
    writer.name("sequence");
    writer.value(_SequencerResultDto.getSequence());

  }

  public void marshal(DataObject dataobject, Node node) throws Exception {
    // Unsupported
  }

  public String removeNullChar(String charString) {
    if (charString == null)
      return "";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < charString.length(); i++) {
      if (charString.charAt(i) == 0x0) {
        sb.append("");
      } else {
        sb.append(charString.charAt(i));
      }
    }
    return sb.toString();
  }

  /**
   * An empty array returns a fresh dto with sequence 0 without parsing; a null array throws
   * NullPointerException at the length check.
   */
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    // byte[] to dataobject
    SequencerResultDto _SequencerResultDto = new SequencerResultDto();
    BufferedReader reader = null;
    JsonReader jr = null;
    if (bytes.length <= 0) {
      return new SequencerResultDto();
    }
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _SequencerResultDto = (SequencerResultDto) unmarshal(jr, _SequencerResultDto);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null)
        jr.close();
      if (reader != null)
        reader.close();
    }

    return _SequencerResultDto;
  }

  /**
   * Fills the passed dto in place and returns it, except that empty input returns a new object
   * instead of the one given.
   */
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    // byte[] to dataobject
    SequencerResultDto _SequencerResultDto = (SequencerResultDto) dto;
    BufferedReader reader = null;
    JsonReader jr = null;
    if (bytes.length <= 0) {
      return new SequencerResultDto();
    }
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _SequencerResultDto = (SequencerResultDto) unmarshal(jr, _SequencerResultDto);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null)
        jr.close();
      if (reader != null)
        reader.close();
    }

    return _SequencerResultDto;
  }

  /**
   * Expects the reader just inside an object and reads every name/value pair up to the closing
   * brace, which the caller consumes. It then calls clearAllIsModified on the dto.
   */
  public DataObject unmarshal(JsonReader reader, SequencerResultDto dto) throws Exception {
    String name;
    while (reader.hasNext()) {
      name = reader.nextName();
      setField(dto, reader, name);
    }

    dto.clearAllIsModified();
    return dto;
  }

  /**
   * A non-null sequence is read with nextLong, and a JSON null is consumed and keeps the current
   * value. Any other key has its whole value skipped, nested objects included, so
   * {"sequence":7,"x":{}} yields 7.
   */
  protected void setField(SequencerResultDto dto, JsonReader reader, String name) throws Exception {

    switch (name) {
      case "sequence":
        if (!(reader.peek() == JsonToken.NULL))
          dto.setSequence(reader.nextLong());
        else
          reader.nextNull();
        return;
    }
    reader.skipValue();
  }

  public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    return -1;
  }

  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }

}
