package com.renmeno.proobject.managerops.scheduler.dto;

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

public class ScheduleTriggerDtoMsgJson extends Message {
  public byte[] marshal(DataObject obj) throws Exception {

    ScheduleTriggerDto _ScheduleTriggerDto = (ScheduleTriggerDto) obj;
    if (_ScheduleTriggerDto == null) {
      return null;
    }
    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
      jw = new JsonWriter(bw);

      jw.beginObject();
      marshal(_ScheduleTriggerDto, jw);
      jw.endObject();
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

  public void marshal(ScheduleTriggerDto _ScheduleTriggerDto, JsonWriter writer) throws Exception {
    writer.name("sTrigerId");
    if (_ScheduleTriggerDto.getSTrigerId() != null) {
      writer.value(_ScheduleTriggerDto.getSTrigerId());
    } else {
      writer.nullValue();
    }
    writer.name("scheduleType");
    if (_ScheduleTriggerDto.getScheduleType() != null) {
      writer.value(_ScheduleTriggerDto.getScheduleType());
    } else {
      writer.nullValue();
    }
    writer.name("cronExpression");
    if (_ScheduleTriggerDto.getCronExpression() != null) {
      writer.value(_ScheduleTriggerDto.getCronExpression());
    } else {
      writer.nullValue();
    }
    writer.name("calId");
    if (_ScheduleTriggerDto.getCalId() != null) {
      writer.value(_ScheduleTriggerDto.getCalId());
    } else {
      writer.nullValue();
    }
    writer.name("repeatMaxCnt");
    writer.value(_ScheduleTriggerDto.getRepeatMaxCnt());
    writer.name("repeatInterval");
    writer.value(_ScheduleTriggerDto.getRepeatInterval());
    writer.name("dupleExeYn");
    if (_ScheduleTriggerDto.getDupleExeYn() != null) {
      writer.value(_ScheduleTriggerDto.getDupleExeYn());
    } else {
      writer.nullValue();
    }
    writer.name("inSids");
    if (_ScheduleTriggerDto.getInSids() != null) {
      writer.value(_ScheduleTriggerDto.getInSids());
    } else {
      writer.nullValue();
    }
    writer.name("outSids");
    if (_ScheduleTriggerDto.getOutSids() != null) {
      writer.value(_ScheduleTriggerDto.getOutSids());
    } else {
      writer.nullValue();
    }
    writer.name("invokeDelayTime");
    writer.value(_ScheduleTriggerDto.getInvokeDelayTime());
  }

  public void marshal(DataObject dataObject, Node node) throws Exception {
  }

  public String removeNullChar(String charString) {
    if(charString == null)
      return "";
    
    StringBuffer sb = new StringBuffer();
    for(int i=0; i<charString.length(); i++) {
        if(charString.charAt(i) == '\u0000')
            sb.append("");
        else
            sb.append(charString.charAt(i));
    }
    return sb.toString();
  }
  public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    ScheduleTriggerDto _ScheduleTriggerDto = new ScheduleTriggerDto();

    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new ScheduleTriggerDto();
    }

    try {
      reader = new BufferedReader( 
          new InputStreamReader(
              new ByteArrayInputStream(bytes), this.encoding));

      jr = new JsonReader(reader);
      jr.beginObject();
      _ScheduleTriggerDto = (ScheduleTriggerDto) unmarshal(jr, _ScheduleTriggerDto);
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
    return _ScheduleTriggerDto;
  }

  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    ScheduleTriggerDto _ScheduleTriggerDto = (ScheduleTriggerDto) dto;
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new ScheduleTriggerDto();
    }

    try {
      reader = new BufferedReader( 
          new InputStreamReader(
              new ByteArrayInputStream(bytes), this.encoding));

      jr = new JsonReader(reader);
      jr.beginObject();
      _ScheduleTriggerDto = (ScheduleTriggerDto) unmarshal(jr, _ScheduleTriggerDto);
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
    return _ScheduleTriggerDto;
  }

  public DataObject unmarshal(JsonReader reader, ScheduleTriggerDto dto)
      throws Exception {
    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
    }
    dto.clearAllIsModified();

    return dto;
  }

  protected void setField(ScheduleTriggerDto dto, JsonReader reader, String name) throws Exception {
    switch (name) {
      case "sTrigerId":
        if (reader.peek() != JsonToken.NULL) {
          dto.setSTrigerId(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "scheduleType":
        if (reader.peek() != JsonToken.NULL) {
          dto.setScheduleType(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "cronExpression":
        if (reader.peek() != JsonToken.NULL) {
          dto.setCronExpression(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "calId":
        if (reader.peek() != JsonToken.NULL) {
          dto.setCalId(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "repeatMaxCnt":
        if (reader.peek() != JsonToken.NULL) {
          dto.setRepeatMaxCnt(reader.nextInt());
        } else {
          reader.nextNull();
        }
        break;
      case "repeatInterval":
        if (reader.peek() != JsonToken.NULL) {
          dto.setRepeatInterval(reader.nextInt());
        } else {
          reader.nextNull();
        }
        break;
      case "dupleExeYn":
        if (reader.peek() != JsonToken.NULL) {
          dto.setDupleExeYn(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "inSids":
        if (reader.peek() != JsonToken.NULL) {
          dto.setInSids(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "outSids":
        if (reader.peek() != JsonToken.NULL) {
          dto.setOutSids(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "invokeDelayTime":
        if (reader.peek() != JsonToken.NULL) {
          dto.setInvokeDelayTime(reader.nextInt());
        } else {
          reader.nextNull();
        }
        break;
      default:
        reader.skipValue();
    }
  }

  public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
    return -1;
  }

  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }
}
