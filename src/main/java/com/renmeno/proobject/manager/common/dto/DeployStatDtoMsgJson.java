package com.renmeno.proobject.manager.common.dto;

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

/**
 * 서비스 배포 통계 정보 DeployStatDto JSON 마샬링 / 언마샬링
 */
public class DeployStatDtoMsgJson extends Message {
  public DeployStatDtoMsgJson() {
  }

  @Override
  public byte[] marshal(DataObject obj) throws Exception {
    DeployStatDto _DeployStatDto = (DeployStatDto) obj;
    if (_DeployStatDto == null) {
      return null;
    }

    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      marshal(_DeployStatDto, jw);
      jw.endObject();
      jw.close();
      return out.toByteArray();
    } finally {
      if (jw != null) jw.close();
      if (bw != null) bw.close();
    }
  }

  public void marshal(DeployStatDto _DeployStatDto, JsonWriter writer) throws Exception {
    writer.name("deploy_id");

    if (_DeployStatDto.getDeploy_id()!=null) {
      writer.value(_DeployStatDto.getDeploy_id());
    } else {
      writer.nullValue();
    }

    writer.name("node_id");

    if (_DeployStatDto.getNode_id()!=null) {
      writer.value(_DeployStatDto.getNode_id());
    } else {
      writer.nullValue();
    }

    writer.name("resource_id");

    if (_DeployStatDto.getResource_id()!=null) {
      writer.value(_DeployStatDto.getResource_id());
    } else {
      writer.nullValue();
    }

    writer.name("physical_name");

    if (_DeployStatDto.getPhysical_name()!=null) {
      writer.value(_DeployStatDto.getPhysical_name());
    } else {
      writer.nullValue();
    }

    writer.name("logical_name");

    if (_DeployStatDto.getLogical_name()!=null) {
      writer.value(_DeployStatDto.getLogical_name());
    } else {
      writer.nullValue();
    }

    writer.name("resource_type");

    if (_DeployStatDto.getResource_type()!=null) {
      writer.value(_DeployStatDto.getResource_type());
    } else {
      writer.nullValue();
    }

    writer.name("group_name");

    if (_DeployStatDto.getGroup_name()!=null) {
      writer.value(_DeployStatDto.getGroup_name());
    } else {
      writer.nullValue();
    }

    writer.name("group_id");

    if (_DeployStatDto.getGroup_id()!=null) {
      writer.value(_DeployStatDto.getGroup_id());
    } else {
      writer.nullValue();
    }

  }

  public void marshal(DataObject dataobject, Node node) throws Exception {
  }

  public String removeNullChar(String charString) {
    if(charString == null)
      return "";

    StringBuffer sb = new StringBuffer();

    for(int i = 0 ; i < charString.length() ; i++){
      if(charString.charAt(i) == '\u0000'){
        sb.append("");
      }else{
        sb.append(charString.charAt(i));
      }
    }

    return sb.toString();
  }

  @Override
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    DeployStatDto _DeployStatDto = new DeployStatDto();
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new DeployStatDto();
    }

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);

      jr.beginObject();
      _DeployStatDto = (DeployStatDto) unmarshal(jr, _DeployStatDto);
      jr.endObject();
      jr.close();  
    } finally {
      if (jr != null) jr.close();
      if (reader != null) reader.close();
    }
    return _DeployStatDto;
  }

  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    DeployStatDto _DeployStatDto = (DeployStatDto) dto;
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new DeployStatDto();
    }

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);

      jr.beginObject();
      _DeployStatDto = (DeployStatDto) unmarshal(jr, _DeployStatDto);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null) jr.close();
      if (reader != null) reader.close();
    }
    return _DeployStatDto;
  }

  public DataObject unmarshal(JsonReader reader, DeployStatDto dto) throws Exception {

    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
    }

    dto.clearAllIsModified();
    return dto;
  }

  protected void setField(DeployStatDto dto, JsonReader reader, String name) throws Exception {

    switch (name) {

      case "deploy_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setDeploy_id(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "node_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setNode_id(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "resource_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setResource_id(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "physical_name":
        if (reader.peek() != JsonToken.NULL) {
          dto.setPhysical_name(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "logical_name":
        if (reader.peek() != JsonToken.NULL) {
          dto.setLogical_name(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "resource_type":
        if (reader.peek() != JsonToken.NULL) {
          dto.setResource_type(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "group_name":
        if (reader.peek() != JsonToken.NULL) {
          dto.setGroup_name(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

      case "group_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setGroup_id(reader.nextString());
          return;
        }
        else {
          reader.nextNull();
          return;
        }

    }

    reader.skipValue();
  }

  @Override
  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }

  @Override
  public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
    return -1;
  }
}
