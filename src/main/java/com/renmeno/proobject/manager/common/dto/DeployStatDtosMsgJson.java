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
 * 서비스 배포 통계 정보 DeployStatDtos JSON 마샬링 / 언마샬링
 */
public class DeployStatDtosMsgJson extends Message {
  public DeployStatDtosMsgJson() {
  }

  @Override
  public byte[] marshal(DataObject obj) throws Exception {
    DeployStatDtos _DeployStatDtos = (DeployStatDtos) obj;
    if (_DeployStatDtos == null) {
      return null;
    }

    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      marshal(_DeployStatDtos, jw);
      jw.endObject();
      jw.close();
      return out.toByteArray();
    } finally {
      if (jw != null) jw.close();
      if (bw != null) bw.close();
    }
  }

  public void marshal(DeployStatDtos _DeployStatDtos, JsonWriter writer) throws Exception {
    writer.name("DeployStatDto");

    DeployStatDtoMsgJson __DeployStatDto = new DeployStatDtoMsgJson();
    writer.beginArray();
    for (int i = 0; i < _DeployStatDtos.sizeDeployStatDto(); i++) {
      if (_DeployStatDtos.getDeployStatDto(i) != null) {
        writer.beginObject();
        __DeployStatDto.marshal(_DeployStatDtos.getDeployStatDto(i), writer);
        writer.endObject();
      }
      else {
        writer.nullValue();
      }
    }
    writer.endArray();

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
    DeployStatDtos _DeployStatDtos = new DeployStatDtos();
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new DeployStatDtos();
    }

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);

      jr.beginObject();
      _DeployStatDtos = (DeployStatDtos) unmarshal(jr, _DeployStatDtos);
      jr.endObject();
      jr.close();  
    } finally {
      if (jr != null) jr.close();
      if (reader != null) reader.close();
    }
    return _DeployStatDtos;
  }

  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    DeployStatDtos _DeployStatDtos = (DeployStatDtos) dto;
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new DeployStatDtos();
    }

    try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);

      jr.beginObject();
      _DeployStatDtos = (DeployStatDtos) unmarshal(jr, _DeployStatDtos);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null) jr.close();
      if (reader != null) reader.close();
    }
    return _DeployStatDtos;
  }

  public DataObject unmarshal(JsonReader reader, DeployStatDtos dto) throws Exception {

    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
    }

    dto.clearAllIsModified();
    return dto;
  }

  protected void setField(DeployStatDtos dto, JsonReader reader, String name) throws Exception {

    switch (name) {

      case "DeployStatDto":
        if (reader.peek() != JsonToken.NULL) {
          reader.beginArray();

          DeployStatDtoMsgJson __DeployStatDto = new DeployStatDtoMsgJson();
          while (reader.hasNext()) {
            if (reader.peek() != JsonToken.NULL) {
              DeployStatDto ___DeployStatDto = new DeployStatDto();
              reader.beginObject();
              dto.addDeployStatDto((DeployStatDto) __DeployStatDto.unmarshal(reader, ___DeployStatDto));
              reader.endObject();
            }
            else {
              reader.nextNull();
            }
          }
          reader.endArray();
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
