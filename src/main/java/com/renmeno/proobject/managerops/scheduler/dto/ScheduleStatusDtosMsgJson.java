package com.renmeno.proobject.managerops.scheduler.dto;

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

public class ScheduleStatusDtosMsgJson extends ProManagerCommDtoMsgJson {
	
	public byte[] marshal(DataObject obj) throws Exception {
		ScheduleStatusDtos _ScheduleStatusDtos = (ScheduleStatusDtos) obj;
		if (_ScheduleStatusDtos == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(
					new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			// Begin
			jw.beginObject();
			
			marshal( _ScheduleStatusDtos, jw );
			
			// End Root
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
	
  public void marshal(ScheduleStatusDtos _ScheduleStatusDtos, JsonWriter writer) throws Exception {

	 super.marshal(_ScheduleStatusDtos, writer);

    writer.name("ScheduleStatusDto");
    ScheduleStatusDtoMsgJson __ScheduleStatusDto  = new ScheduleStatusDtoMsgJson();
    writer.beginArray();
    for(int i=0; i < _ScheduleStatusDtos.sizeScheduleStatusDto(); i++) {
      if(_ScheduleStatusDtos.getScheduleStatusDto(i) != null) {
        writer.beginObject();
        __ScheduleStatusDto.marshal(_ScheduleStatusDtos.getScheduleStatusDto(i), writer);
        writer.endObject();
      } else {
        writer.nullValue();
      }
    }
    writer.endArray();
    
  }
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	public String removeNullChar(final String charString)
	{
		if(charString == null)        return "";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < charString.length(); i++) {
      if (charString.charAt(i) == '\u0000') {
        sb.append("");
      }
      else
      {
        sb.append(charString.charAt(i));
      }
    }
   return sb.toString(); 	
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		ScheduleStatusDtos _ScheduleStatusDtos = new ScheduleStatusDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
		{
			return new ScheduleStatusDtos();
		}
		try {
			reader = new BufferedReader(
							new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			_ScheduleStatusDtos = (ScheduleStatusDtos) unmarshal(jr, _ScheduleStatusDtos);
			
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
		return _ScheduleStatusDtos;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleStatusDtos _ScheduleStatusDtos = (ScheduleStatusDtos)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
		{
			return new ScheduleStatusDtos();
		}
		try {
			reader = new BufferedReader(
							new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			_ScheduleStatusDtos = (ScheduleStatusDtos) unmarshal(jr, _ScheduleStatusDtos);
			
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
		return _ScheduleStatusDtos;
	}

  public DataObject unmarshal(JsonReader reader, ScheduleStatusDtos dto) throws Exception {
    
    ScheduleStatusDtos _ScheduleStatusDtos = dto;
    while (reader.hasNext()) {
        String name = reader.nextName();
        
      setField(_ScheduleStatusDtos, reader, name);
    }
    _ScheduleStatusDtos.clearAllIsModified();
    return _ScheduleStatusDtos;
  }
  
  protected void setField(ScheduleStatusDtos dto, JsonReader reader, String name) throws Exception{
    
    ScheduleStatusDtos _ScheduleStatusDtos = dto;
    switch(name){
    
      case "ScheduleStatusDto" : if (reader.peek() != JsonToken.NULL) {
        reader.beginArray();
        ScheduleStatusDtoMsgJson __ScheduleStatusDto  = new ScheduleStatusDtoMsgJson();
        while (reader.hasNext()) {
          if (reader.peek() != JsonToken.NULL) {    // 내부 list item 이 null인 경우 skip
            ScheduleStatusDto ___ScheduleStatusDto = new ScheduleStatusDto();
            reader.beginObject();
            _ScheduleStatusDtos.addScheduleStatusDto((ScheduleStatusDto) __ScheduleStatusDto.unmarshal(reader, ___ScheduleStatusDto));
            reader.endObject();
          } else
            reader.nextNull();  // null item. list에는 추가하지 않고 넘어간다.
        }
        reader.endArray();
      } else
        reader.nextNull();
      break;
  
      default : super.setField(_ScheduleStatusDtos, reader, name);
    }
  }

	@Override
	public int unmarshal(byte[] bytes, int option, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
