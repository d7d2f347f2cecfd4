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

public class ScheduleHistoryDtosMsgJson extends ProManagerCommDtoMsgJson {
	
	public byte[] marshal(DataObject obj) throws Exception {
		ScheduleHistoryDtos _ScheduleHistoryDtos = (ScheduleHistoryDtos) obj;
		if (_ScheduleHistoryDtos == null) {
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
			
			marshal( _ScheduleHistoryDtos, jw );
			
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
	
  public void marshal(ScheduleHistoryDtos _ScheduleHistoryDtos, JsonWriter writer) throws Exception {

	 super.marshal(_ScheduleHistoryDtos, writer);

    writer.name("ScheduleHistoryDto");
    ScheduleHistoryDtoMsgJson __ScheduleHistoryDto  = new ScheduleHistoryDtoMsgJson();
    writer.beginArray();
    for(int i=0; i < _ScheduleHistoryDtos.sizeScheduleHistoryDto(); i++) {
      if(_ScheduleHistoryDtos.getScheduleHistoryDto(i) != null) {
        writer.beginObject();
        __ScheduleHistoryDto.marshal(_ScheduleHistoryDtos.getScheduleHistoryDto(i), writer);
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
		ScheduleHistoryDtos _ScheduleHistoryDtos = new ScheduleHistoryDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
		{
			return new ScheduleHistoryDtos();
		}
		try {
			reader = new BufferedReader(
							new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			_ScheduleHistoryDtos = (ScheduleHistoryDtos) unmarshal(jr, _ScheduleHistoryDtos);
			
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
		return _ScheduleHistoryDtos;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleHistoryDtos _ScheduleHistoryDtos = (ScheduleHistoryDtos)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0)
		{
			return new ScheduleHistoryDtos();
		}
		try {
			reader = new BufferedReader(
							new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			
			jr = new JsonReader(reader);
			
			jr.beginObject();
			
			_ScheduleHistoryDtos = (ScheduleHistoryDtos) unmarshal(jr, _ScheduleHistoryDtos);
			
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
		return _ScheduleHistoryDtos;
	}

  public DataObject unmarshal(JsonReader reader, ScheduleHistoryDtos dto) throws Exception {
    
    ScheduleHistoryDtos _ScheduleHistoryDtos = dto;
    while (reader.hasNext()) {
        String name = reader.nextName();
        
      setField(_ScheduleHistoryDtos, reader, name);
    }
    _ScheduleHistoryDtos.clearAllIsModified();
    return _ScheduleHistoryDtos;
  }
  
  protected void setField(ScheduleHistoryDtos dto, JsonReader reader, String name) throws Exception{
    
    ScheduleHistoryDtos _ScheduleHistoryDtos = dto;
    switch(name){
    
      case "ScheduleHistoryDto" : if (reader.peek() != JsonToken.NULL) {
        reader.beginArray();
        ScheduleHistoryDtoMsgJson __ScheduleHistoryDto  = new ScheduleHistoryDtoMsgJson();
        while (reader.hasNext()) {
          if (reader.peek() != JsonToken.NULL) {    // 내부 list item 이 null인 경우 skip
            ScheduleHistoryDto ___ScheduleHistoryDto = new ScheduleHistoryDto();
            reader.beginObject();
            _ScheduleHistoryDtos.addScheduleHistoryDto((ScheduleHistoryDto) __ScheduleHistoryDto.unmarshal(reader, ___ScheduleHistoryDto));
            reader.endObject();
          } else
            reader.nextNull();  // null item. list에는 추가하지 않고 넘어간다.
        }
        reader.endArray();
      } else
        reader.nextNull();
      break;
  
      default : super.setField(_ScheduleHistoryDtos, reader, name);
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
