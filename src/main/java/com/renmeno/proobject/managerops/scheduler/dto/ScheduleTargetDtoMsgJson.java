/*
 * Converts a ScheduleTargetDto to and from a flat JSON object using Gson's streaming reader and
 * writer, with the byte encoding taken from the inherited encoding field. marshal writes all seven
 * fields in a fixed order and emits JSON null for null values. unmarshal reads names until the
 * object ends, hands each to setField, then clears the DTO's change flags so a parsed object
 * reports no modifications. Unknown names are skipped, and names missing from the JSON leave the
 * target's values as they were.
 */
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

public class ScheduleTargetDtoMsgJson extends Message{

	public byte[] marshal(DataObject obj) throws Exception{
		ScheduleTargetDto _ScheduleTargetDto = (ScheduleTargetDto) obj;
        
		// Casting null succeeds, so a null argument returns null rather than throwing; a
		// DataObject of another type throws ClassCastException on the cast above.
		if (_ScheduleTargetDto == null)
            return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ScheduleTargetDto, jw);
            jw.endObject();
            // Closing here flushes the BufferedWriter into the byte stream before toByteArray
            // runs; without it, the buffered tail of the JSON could be missing from the result.
            jw.close();

            return out.toByteArray();
		} finally {
			if(jw != null)
				jw.close();
			if(bw != null)
	            bw.close();
		}
	}

	/**
	 * Writes only name/value pairs, so the caller must call beginObject before and endObject
	 * after. The order of the calls below fixes the key order in the output, from targetId first
	 * to exName3 last.
	 */
	public void marshal(ScheduleTargetDto _ScheduleTargetDto, JsonWriter writer) throws Exception{
		writer.name("targetId");
		if(_ScheduleTargetDto.getTargetId() != null) {
			writer.value(_ScheduleTargetDto.getTargetId());
		} else {
			writer.nullValue();
		}

		writer.name("exJobType");
		if(_ScheduleTargetDto.getExJobType() != null) {
			writer.value(_ScheduleTargetDto.getExJobType());
		} else {
			writer.nullValue();
		}

		writer.name("exInputData");
		if(_ScheduleTargetDto.getExInputData() != null) {
			writer.value(_ScheduleTargetDto.getExInputData());
		} else {
			writer.nullValue();
		}

		writer.name("exNodeId");
		if(_ScheduleTargetDto.getExNodeId() != null) {
			writer.value(_ScheduleTargetDto.getExNodeId());
		} else {
			writer.nullValue();
		}

		writer.name("exName1");
		if(_ScheduleTargetDto.getExName1() != null) {
			writer.value(_ScheduleTargetDto.getExName1());
		} else {
			writer.nullValue();
		}

		writer.name("exName2");
		if(_ScheduleTargetDto.getExName2() != null) {
			writer.value(_ScheduleTargetDto.getExName2());
		} else {
			writer.nullValue();
		}

		writer.name("exName3");
		if(_ScheduleTargetDto.getExName3() != null) {
			writer.value(_ScheduleTargetDto.getExName3());
		} else {
			writer.nullValue();
		}

    }

	public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    public String removeNullChar(String charString){
        if ( charString == null ) {
            return "" ;
        }

        StringBuffer sb = new StringBuffer() ;

        for(int i = 0 ; i < charString.length() ; i++) {
            if (charString.charAt(i) == 0 ) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString() ;
    }
	

	
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

    	ScheduleTargetDto _ScheduleTargetDto = new ScheduleTargetDto();
        
    	BufferedReader reader  = null;
    	JsonReader jr = null;
       	// An empty array returns a fresh DTO without parsing, and a null array throws
       	// NullPointerException at this length check.
       	if (bytes.length <= 0) {
    		return new ScheduleTargetDto();
    	}
       	
		try {
			reader  = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
	        jr.beginObject();
	        // Fills the DTO created above in place; its change flags are cleared before it is
	        // returned.
	        _ScheduleTargetDto = (ScheduleTargetDto)unmarshal(jr, _ScheduleTargetDto);
	        jr.endObject();
	        jr.close();
	        
		} finally {
			if(jr != null)
			{
				jr.close();
			}
			if(reader != null)
			{
				reader.close();
			}
		}

      	return _ScheduleTargetDto;
	}

	/**
	 * Parses into the supplied DTO and returns it, overwriting only the fields present in the
	 * JSON. For an empty array, however, it returns a new DTO and leaves the supplied one
	 * unchanged.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleTargetDto _ScheduleTargetDto = (ScheduleTargetDto) dto;
        
		BufferedReader reader  = null;
    	JsonReader jr = null;
       	if (bytes.length <= 0) {
    		return new ScheduleTargetDto();
    	}
       	
		try {
			reader  = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
	        jr.beginObject();
	        _ScheduleTargetDto = (ScheduleTargetDto)unmarshal(jr, _ScheduleTargetDto);
	        jr.endObject();
	        jr.close();
	        
		} finally {
			if(jr != null)
			{
				jr.close();
			}
			if(reader != null)
			{
				reader.close();
			}
		}

		return (DataObject)_ScheduleTargetDto;
	}

	public DataObject unmarshal(Node node) throws Exception {
        return null;
	}



	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
		return -1;
	}


	/**
	 * Loops until the end of the current object, so the caller must already have consumed
	 * beginObject. clearAllIsModified runs after every field so that the setter calls made while
	 * parsing do not count as edits.
	 */
	public DataObject unmarshal(JsonReader reader, ScheduleTargetDto dto) throws Exception{
        String name;
        
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();
        
        return dto;
    }
    

	// to use switch statement
	protected void setField(ScheduleTargetDto dto, JsonReader reader, String name) throws Exception{
	    // A JSON null is consumed and leaves the field's current value in place rather than
	    // writing EMPTY_STRING. Gson's nextString also accepts number tokens and returns their
	    // text, but it throws IllegalStateException on an object or array.
	    switch(name) {
        case "targetId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setTargetId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "exJobType":
            if(reader.peek() != JsonToken.NULL) {
                dto.setExJobType(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "exInputData":
            if(reader.peek() != JsonToken.NULL) {
                dto.setExInputData(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "exNodeId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setExNodeId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "exName1":
            if(reader.peek() != JsonToken.NULL) {
                dto.setExName1(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "exName2":
            if(reader.peek() != JsonToken.NULL) {
                dto.setExName2(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

        case "exName3":
            if(reader.peek() != JsonToken.NULL) {
                dto.setExName3(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;

			// Unknown keys are skipped, including any nested value, so the reader stays aligned on
			// the next name.
			default	: reader.skipValue(); break;
	    }
	}


	
}
