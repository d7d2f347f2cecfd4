/*
 * Converts a ScheduleTimeoutDataObject to and from UTF-8 JSON bytes using Gson's streaming
 * JsonWriter and JsonReader. The byte-level marshal opens one top-level object and hands the
 * writer to the field-level marshal, which emits all five fields as JSON strings. The byte-level
 * unmarshal overloads open the object and pass the reader to the loop in unmarshal(JsonReader,
 * dto), which routes each name to setField. The DOM Node variants and the offset-based unmarshal
 * do no work: they return nothing, null or -1.
 */
package com.renmeno.proobject.schedule.dataobject;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

@SuppressWarnings(value = {"rawtypes", "unchecked" })
public class ScheduleTimeoutDataObjectMsgJson extends Message {
  private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();



  public byte[] marshal(DataObject obj) throws Exception{
     ScheduleTimeoutDataObject _ScheduleTimeoutDataObject = (ScheduleTimeoutDataObject)obj;
        // A null argument survives the cast and yields null instead of an empty JSON object.
        if (_ScheduleTimeoutDataObject==null) return null;
    BufferedWriter bw = null;
    JsonWriter jw = null; 
    try {  
      ByteArrayOutputStream out = new ByteArrayOutputStream(); 
      bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
      jw = new JsonWriter(bw);
      jw.beginObject();
      marshal(_ScheduleTimeoutDataObject, jw);
      jw.endObject();
      // Closing here flushes the BufferedWriter and OutputStreamWriter into out; reading
      // toByteArray before the flush could return incomplete bytes.
      jw.close();
      return out.toByteArray();
    } finally {
        if (jw!= null) jw.close();
        if (bw!= null) bw.close();
    }
  }

  public void marshal(ScheduleTimeoutDataObject _ScheduleTimeoutDataObject, JsonWriter writer) throws Exception{
    writer.name("sId");
    // A null field is written as "", so after a round trip a null string field comes back as ""
    // rather than null.
    if (_ScheduleTimeoutDataObject.getSId()==null) writer.value("");
    else  writer.value(removeNullChar(_ScheduleTimeoutDataObject.getSId()));  
    writer.name("appName");
    if (_ScheduleTimeoutDataObject.getAppName()==null) writer.value("");
    else  writer.value(removeNullChar(_ScheduleTimeoutDataObject.getAppName()));  
    writer.name("svcGrpName");
    if (_ScheduleTimeoutDataObject.getSvcGrpName()==null) writer.value("");
    else  writer.value(removeNullChar(_ScheduleTimeoutDataObject.getSvcGrpName()));  
    writer.name("svcName");
    if (_ScheduleTimeoutDataObject.getSvcName()==null) writer.value("");
    else  writer.value(removeNullChar(_ScheduleTimeoutDataObject.getSvcName()));  
    writer.name("nextTime");
    // The number goes out as a JSON string, for example 42 becomes "42", to match the nextString
    // read in setField.
    if (_ScheduleTimeoutDataObject.getNextTime()==null) writer.value("");
    else  writer.value(_ScheduleTimeoutDataObject.getNextTime().toString());  
  }
  
  public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception{
  }

  // Strips every '\0' character and keeps the rest in order, for example "a\0b" becomes "ab". A
  // null input gives "".
  public String removeNullChar(String charString) {
    if (charString==null)  return "";
    StringBuffer sb = new StringBuffer();
    
    for(int i=0;i<charString.length() ;i++){
      if(charString.charAt(i) == '\0')
        sb.append("");
      else
        sb.append(charString.charAt(i));
      
    }
    return sb.toString();
  }

  public int unmarshal(byte[]  bytes, int i, DataObject dataobject ) {

    return ( -1 );
      
  }

  public DataObject unmarshal(byte[] bytes, int index) throws Exception{
    ScheduleTimeoutDataObject _ScheduleTimeoutDataObject = new ScheduleTimeoutDataObject();
    BufferedReader reader = null;
    JsonReader jr = null;
    // An empty array skips parsing and returns a new object whose fields are all null.
    if (bytes.length <= 0) {
      return new ScheduleTimeoutDataObject();
    }
  
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
      jr = new JsonReader(reader);
      jr.beginObject();
      // Fields missing from the JSON keep the null values set by the constructor.
      _ScheduleTimeoutDataObject =  (ScheduleTimeoutDataObject) unmarshal(jr, _ScheduleTimeoutDataObject);
      jr.endObject();
      jr.close();
    } finally {
        if (jr!= null) jr.close();
        if (reader!= null) reader.close();
    }
    return _ScheduleTimeoutDataObject;
  }

  // Fills and returns the caller's object, but an empty array returns a new object and leaves dto
  // untouched.
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
    ScheduleTimeoutDataObject _ScheduleTimeoutDataObject = (ScheduleTimeoutDataObject)dto;
    BufferedReader reader = null;
    JsonReader jr = null;
    if (bytes.length <= 0) {
      return new ScheduleTimeoutDataObject();
    }
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
      jr = new JsonReader(reader);
      jr.beginObject();
      _ScheduleTimeoutDataObject =  (ScheduleTimeoutDataObject) unmarshal(jr, _ScheduleTimeoutDataObject);
      jr.endObject();
      jr.close();
    } finally {
        if (jr!= null) jr.close();
        if (reader!= null) reader.close();
    }
    return _ScheduleTimeoutDataObject;
  }

 public DataObject unmarshal(JsonReader reader, ScheduleTimeoutDataObject dto) throws Exception {
    while(reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
    }
    return dto;
  }

    protected void setField(ScheduleTimeoutDataObject dto, JsonReader reader, String name) throws Exception {
    // Each matching branch consumes the value with nextString, which also accepts a bare JSON
    // number.
    if ("sId".equals(name)) {dto.setSId(reader.nextString());}
    if ("appName".equals(name)) {dto.setAppName(reader.nextString());}
    if ("svcGrpName".equals(name)) {dto.setSvcGrpName(reader.nextString());}
    if ("svcName".equals(name)) {dto.setSvcName(reader.nextString());}
    // an empty value (written by marshal for null) becomes null
    if ("nextTime".equals(name)) {dto.setNextTime(reader.nextString().trim());}
  }

  public DataObject unmarshal(org.w3c.dom.Node node) throws Exception{
    return null;
  }
}
