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

public class HotDeployPrepareServiceGroupInfoMsgJson extends Message {

  @Override
  public byte[] marshal(DataObject obj) throws Exception {
    HotDeployPrepareServiceGroupInfo _HotDeployPrepareServiceGroupInfo = (HotDeployPrepareServiceGroupInfo) obj;
    if (_HotDeployPrepareServiceGroupInfo == null) return null;
    BufferedWriter bw = null;
    JsonWriter jw = null;
    try{
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      marshal(_HotDeployPrepareServiceGroupInfo, jw);
      jw.endObject();
      jw.close();
      return out.toByteArray();
    }finally{
      if(jw != null){
        jw.close();
      }
      if(bw != null){
        bw.close();
      }
    }
  }
  public void marshal(HotDeployPrepareServiceGroupInfo _HotDeployPrepareServiceGroupInfo, JsonWriter writer) throws Exception {
    writer.name("buildVersion");
    if(_HotDeployPrepareServiceGroupInfo.getBuildVersion() != null){
      writer.value(_HotDeployPrepareServiceGroupInfo.getBuildVersion());
    }else{
      writer.nullValue();
    }
    writer.name("deployRevision");
    if(_HotDeployPrepareServiceGroupInfo.getDeployRevision() != null){
      writer.value(_HotDeployPrepareServiceGroupInfo.getDeployRevision());
    }else{
      writer.nullValue();
    }
    writer.name("count");
    writer.value(_HotDeployPrepareServiceGroupInfo.getCount());
    writer.name("applicationConfigPath");
    if(_HotDeployPrepareServiceGroupInfo.getApplicationConfigPath() != null){
      writer.value(_HotDeployPrepareServiceGroupInfo.getApplicationConfigPath());
    }else{
      writer.nullValue();
    }
    writer.name("serviceGroup");
    writer.beginArray();
    for(int i=0;i<_HotDeployPrepareServiceGroupInfo.sizeServiceGroup();i++){
      if(_HotDeployPrepareServiceGroupInfo.getServiceGroup(i) != null){
        writer.value(_HotDeployPrepareServiceGroupInfo.getServiceGroup(i));
      }else
      {
        writer.nullValue();
      }
    }
    writer.endArray();
    writer.name("serviceGroupBinaryPath");
    writer.beginArray();
    for(int i=0;i<_HotDeployPrepareServiceGroupInfo.sizeServiceGroupBinaryPath();i++){
      if(_HotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPath(i) != null){
        writer.value(_HotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPath(i));
      }else
      {
        writer.nullValue();
      }
    }
    writer.endArray();
    writer.name("dtoBinaryPath");
    writer.beginArray();
    for(int i=0;i<_HotDeployPrepareServiceGroupInfo.sizeDtoBinaryPath();i++){
      if(_HotDeployPrepareServiceGroupInfo.getDtoBinaryPath(i) != null){
        writer.value(_HotDeployPrepareServiceGroupInfo.getDtoBinaryPath(i));
      }else
      {
        writer.nullValue();
      }
    }
    writer.endArray();
  }

  @Override
  public void marshal(DataObject dataObject, Node node) throws Exception {}

  public String removeNullChar(String charString){
    if(charString == null){
      return "";
    }
    StringBuffer sb = new StringBuffer();
    for(int i = 0; i < charString.length(); i++){
      if(charString.charAt(i) == '\u0000'){
        sb.append("");
      }else{
        sb.append(charString.charAt(i));
      }
    }
    return sb.toString();
  }
  @SuppressWarnings("resource")
  @Override
  public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
    HotDeployPrepareServiceGroupInfo _HotDeployPrepareServiceGroupInfo = new HotDeployPrepareServiceGroupInfo();
    BufferedReader reader = null;
    JsonReader jr = null;
    if(bytes.length <=0 ) return new HotDeployPrepareServiceGroupInfo();
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _HotDeployPrepareServiceGroupInfo = (HotDeployPrepareServiceGroupInfo) unmarshal(jr,_HotDeployPrepareServiceGroupInfo);
      jr.endObject();
      jr.close();
    }finally {
      if (jr != null)
        jr.close();
      if (reader != null)
        reader.close();
    }
    return _HotDeployPrepareServiceGroupInfo;
  }
  @SuppressWarnings("resource")
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    HotDeployPrepareServiceGroupInfo _HotDeployPrepareServiceGroupInfo = (HotDeployPrepareServiceGroupInfo) dto;
    BufferedReader reader = null;
    JsonReader jr = null;
    if(bytes.length <=0 ) return new HotDeployPrepareServiceGroupInfo();
    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      _HotDeployPrepareServiceGroupInfo = (HotDeployPrepareServiceGroupInfo) unmarshal(jr,_HotDeployPrepareServiceGroupInfo);
      jr.endObject();
      jr.close();
    }finally {
      if (jr != null)
        jr.close();
      if (reader != null)
        reader.close();
    }
    return _HotDeployPrepareServiceGroupInfo;
  }
  public DataObject unmarshal(JsonReader reader, HotDeployPrepareServiceGroupInfo dto) throws Exception {
    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto , reader, name);
    }
    dto.clearAllIsModified();
    return dto;
  }
  protected void setField(HotDeployPrepareServiceGroupInfo dto, JsonReader reader, String name) throws Exception {
    switch (name) {
      case "buildVersion":
        if(reader.peek() !=  JsonToken.NULL){
          dto.setBuildVersion(reader.nextLong()); return;
        }else{
          reader.nextNull(); return;
        }
      case "deployRevision":
        if(reader.peek() !=  JsonToken.NULL){
          dto.setDeployRevision(reader.nextInt()); return;
        }else{
          reader.nextNull(); return;
        }
      case "count":
        if(reader.peek() !=  JsonToken.NULL){
          dto.setCount(reader.nextInt()); return;
        }else{
          reader.nextNull(); return;
        }
      case "applicationConfigPath":
        if(reader.peek() !=  JsonToken.NULL){
          dto.setApplicationConfigPath(reader.nextString()); return;
        }else{
          reader.nextNull(); return;
        }
      case "serviceGroup":
        if(reader.peek() !=  JsonToken.NULL){
          reader.beginArray();
          while(reader.hasNext()){
            if(reader.peek() !=  JsonToken.NULL){
              dto.addServiceGroup(reader.nextString());
            }else{
              dto.addServiceGroup((String) null);
              reader.nextNull();
            }
          }
          reader.endArray();
          return;
        }else{
          reader.nextNull(); return;
        }
      case "serviceGroupBinaryPath":
        if(reader.peek() !=  JsonToken.NULL){
          reader.beginArray();
          while(reader.hasNext()){
            if(reader.peek() !=  JsonToken.NULL){
              dto.addServiceGroupBinaryPath(reader.nextString());
            }else{
              dto.addServiceGroupBinaryPath((String) null);
              reader.nextNull();
            }
          }
          reader.endArray();
          return;
        }else{
          reader.nextNull(); return;
        }
      case "dtoBinaryPath":
        if(reader.peek() !=  JsonToken.NULL){
          reader.beginArray();
          while(reader.hasNext()){
            if(reader.peek() !=  JsonToken.NULL){
              dto.addDtoBinaryPath(reader.nextString());
            }else{
              dto.addDtoBinaryPath((String) null);
              reader.nextNull();
            }
          }
          reader.endArray();
          return;
        }else{
          reader.nextNull(); return;
        }
    }
    reader.skipValue();
  }
  @Override
  public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
    return -1;
  }
  @Override
  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }
}
