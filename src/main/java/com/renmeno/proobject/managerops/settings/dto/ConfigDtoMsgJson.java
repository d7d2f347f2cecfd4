package com.renmeno.proobject.managerops.settings.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ConfigDtoMsgJson extends ProManagerCommDtoMsgJson {
  public byte[] marshal(DataObject obj) throws Exception {
    ConfigDto _ConfigDto = (ConfigDto) obj;
    if (_ConfigDto == null) {
      return null;
    }
    BufferedWriter bw = null;
    JsonWriter jw = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
      jw = new JsonWriter(bw);

      jw.beginObject();
      marshal(_ConfigDto, jw);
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

  public void marshal(ConfigDto _ConfigDto, JsonWriter writer) throws Exception {
    super.marshal(_ConfigDto, writer);
    writer.name("node_id");
    if (_ConfigDto.getNode_id() != null) {
      writer.value(_ConfigDto.getNode_id());
    } else {
      writer.nullValue();
    }
    writer.name("resource_id");
    if (_ConfigDto.getResource_id() != null) {
      writer.value(_ConfigDto.getResource_id());
    } else {
      writer.nullValue();
    }
    writer.name("group_id");
    if (_ConfigDto.getGroup_id() != null) {
      writer.value(_ConfigDto.getGroup_id());
    } else {
      writer.nullValue();
    }
    writer.name("physical_name");
    if (_ConfigDto.getPhysical_name() != null) {
      writer.value(_ConfigDto.getPhysical_name());
    } else {
      writer.nullValue();
    }
    writer.name("logical_name");
    if (_ConfigDto.getLogical_name() != null) {
      writer.value(_ConfigDto.getLogical_name());
    } else {
      writer.nullValue();
    }
    writer.name("property_key");
    if (_ConfigDto.getProperty_key() != null) {
      writer.value(_ConfigDto.getProperty_key());
    } else {
      writer.nullValue();
    }
    writer.name("property_value");
    if (_ConfigDto.getProperty_value() != null) {
      writer.value(_ConfigDto.getProperty_value());
    } else {
      writer.nullValue();
    }
    writer.name("resource_type");
    if (_ConfigDto.getResource_type() != null) {
      writer.value(_ConfigDto.getResource_type());
    } else {
      writer.nullValue();
    }
    writer.name("resource_path");
    if (_ConfigDto.getResource_path() != null) {
      writer.value(_ConfigDto.getResource_path());
    } else {
      writer.nullValue();
    }
    writer.name("defaultValue");
    if (_ConfigDto.getDefaultValue() != null) {
      writer.value(_ConfigDto.getDefaultValue());
    } else {
      writer.nullValue();
    }
    writer.name("appName");
    if (_ConfigDto.getAppName() != null) {
      writer.value(_ConfigDto.getAppName());
    } else {
      writer.nullValue();
    }
    writer.name("sgName");
    if (_ConfigDto.getSgName() != null) {
      writer.value(_ConfigDto.getSgName());
    } else {
      writer.nullValue();
    }
    writer.name("serviceName");
    if (_ConfigDto.getServiceName() != null) {
      writer.value(_ConfigDto.getServiceName());
    } else {
      writer.nullValue();
    }
    writer.name("appId");
    if (_ConfigDto.getAppId() != null) {
      writer.value(_ConfigDto.getAppId());
    } else {
      writer.nullValue();
    }
    writer.name("count");
    writer.value(_ConfigDto.getCount());
    writer.name("key_parameter");
    if (_ConfigDto.getKey_parameter() != null) {
      writer.value(_ConfigDto.getKey_parameter());
    } else {
      writer.nullValue();
    }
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
    ConfigDto _ConfigDto = new ConfigDto();

    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new ConfigDto();
    }

    try {
      reader = new BufferedReader( 
          new InputStreamReader(
              new ByteArrayInputStream(bytes), this.encoding));

      jr = new JsonReader(reader);
      jr.beginObject();
      _ConfigDto = (ConfigDto) unmarshal(jr, _ConfigDto);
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
    return _ConfigDto;
  }

  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

    ConfigDto _ConfigDto = (ConfigDto) dto;
    BufferedReader reader = null;
    JsonReader jr = null;

    if (bytes.length <= 0) {
      return new ConfigDto();
    }

    try {
      reader = new BufferedReader( 
          new InputStreamReader(
              new ByteArrayInputStream(bytes), this.encoding));

      jr = new JsonReader(reader);
      jr.beginObject();
      _ConfigDto = (ConfigDto) unmarshal(jr, _ConfigDto);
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
    return  _ConfigDto;
  }

  public DataObject unmarshal(JsonReader reader, ConfigDto dto)
      throws Exception {
    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
    }
    dto.clearAllIsModified();

    return dto;
  }

  protected void setField(ConfigDto dto, JsonReader reader, String name) throws Exception {
    switch (name) {
      case "node_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setNode_id(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "resource_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setResource_id(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "group_id":
        if (reader.peek() != JsonToken.NULL) {
          dto.setGroup_id(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "physical_name":
        if (reader.peek() != JsonToken.NULL) {
          dto.setPhysical_name(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "logical_name":
        if (reader.peek() != JsonToken.NULL) {
          dto.setLogical_name(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "property_key":
        if (reader.peek() != JsonToken.NULL) {
          dto.setProperty_key(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "property_value":
        if (reader.peek() != JsonToken.NULL) {
          dto.setProperty_value(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "resource_type":
        if (reader.peek() != JsonToken.NULL) {
          dto.setResource_type(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "resource_path":
        if (reader.peek() != JsonToken.NULL) {
          dto.setResource_path(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "defaultValue":
        if (reader.peek() != JsonToken.NULL) {
          dto.setDefaultValue(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "appName":
        if (reader.peek() != JsonToken.NULL) {
          dto.setAppName(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "sgName":
        if (reader.peek() != JsonToken.NULL) {
          dto.setSgName(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "serviceName":
        if (reader.peek() != JsonToken.NULL) {
          dto.setServiceName(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "appId":
        if (reader.peek() != JsonToken.NULL) {
          dto.setAppId(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      case "count":
        if (reader.peek() != JsonToken.NULL) {
          dto.setCount(reader.nextInt());
        } else {
          reader.nextNull();
        }
        break;
      case "key_parameter":
        if (reader.peek() != JsonToken.NULL) {
          dto.setKey_parameter(reader.nextString());
        } else {
          reader.nextNull();
        }
        break;
      default:
        super.setField(dto, reader, name);
    }
  }

  public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
    return -1;
  }

  public DataObject unmarshal(Node node) throws Exception {
    return null;
  }
}
