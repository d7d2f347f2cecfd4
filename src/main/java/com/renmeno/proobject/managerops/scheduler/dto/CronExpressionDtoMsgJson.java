/*
 * Serializes CronExpressionDto objects to and from JSON bytes with Gson's streaming reader and
 * writer, using the inherited encoding to convert between bytes and characters. Marshalling writes
 * one object holding cronExpression, startDate and the nextScheduledDate array. Unmarshalling
 * opens the outer object, passes each field name to setField, then clears the modification flags.
 * The DOM-node and index-based overrides do no work.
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

@SuppressWarnings("unused")
public class CronExpressionDtoMsgJson extends Message {

	/* (non-Javadoc)
				 * @see com.renmeno.promapper.engine.base.Message#marshal(com.renmeno.proobject.model.dataobject.DataObject)
				 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so a null object returns null, while a
		// non-CronExpressionDto argument throws ClassCastException.
		CronExpressionDto cronExpressionDto = (CronExpressionDto) obj;
		if (cronExpressionDto == null)
			return null;

		BufferedWriter bw = null;        
		JsonWriter       jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(cronExpressionDto, jw);
			jw.endObject();
			// Closing the JsonWriter flushes the BufferedWriter into out before toByteArray is
			// read; without it the buffered text could still be missing from the result.
			jw.close();

			return out.toByteArray();
		} finally {
			if (null != jw)
				jw.close();

			if (null != bw)
				bw.close();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#marshal(com.renmeno.proobject.model.dataobject.DataObject, org.w3c.dom.Node)
	 */
	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	/**
	 * Write json message using JsonWriter.
	 * 
	 * @param cronExpressionDto DataObject
	 * @param writer JsonWriter
	 * @throws Exception the exception
	 */
public void marshal(CronExpressionDto cronExpressionDto, JsonWriter writer) throws Exception {

	// The caller must already have opened the JSON object. Fields are written in a fixed order,
	// and null scalars become JSON null. An expression "e", a null start and two dates "a" and "b"
	// give {"cronExpression":"e","startDate":null,"nextScheduledDate":["a","b"]}.
	writer.name("cronExpression");
	if (cronExpressionDto.getCronExpression() != null) 
      writer.value(cronExpressionDto.getCronExpression());
   else
      writer.nullValue();
	writer.name("startDate");
	if (cronExpressionDto.getStartDate() != null) 
      writer.value(cronExpressionDto.getStartDate());
   else
      writer.nullValue();
	writer.name("nextScheduledDate");
	// The array is always written, as [] when the size is zero, and null elements keep their
	// positions.
	writer.beginArray();
	for (int i = 0; i < cronExpressionDto.sizeNextScheduledDate(); i++) {
		if (cronExpressionDto.getNextScheduledDate(i) != null) {
			writer.value(cronExpressionDto.getNextScheduledDate(i));
		} else {
			writer.nullValue();
		}
	}
	writer.endArray();

}

	/**
	 * null character to empty character.
	 *
	 * @param charString the char string
	 * @return the string
	 */
	public String removeNullChar(String charString) {
		// A null input gives an empty string rather than null.
		if(charString == null)
			return "";
		
		StringBuffer sb = new StringBuffer();
	
		for(int i=0;i<charString.length();i++) {
			if(charString.charAt(i) == (char)0) {
				// Appending "" adds nothing, so each U+0000 character is dropped; "a\0b" becomes
				// "ab".
				sb.append("");
			}
			else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(byte[], int)
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int idx) throws Exception {
		CronExpressionDto cronExpressionDto = new CronExpressionDto();

		BufferedReader reader = null; 
		JsonReader     jr = null;

		// Empty input returns a fresh object without parsing.
		if (bytes.length <= 0) return new CronExpressionDto();

 		try {
         reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));            
         jr = new JsonReader(reader); 


			/* Begin object */
			jr.beginObject();
			// The object is filled in place, and the returned reference is the same object.
			cronExpressionDto = (CronExpressionDto)unmarshal(jr, cronExpressionDto);
			jr.endObject();
			jr.close();

		} finally {
			if (null != jr)
				jr.close();

			if (null != reader)
				reader.close();
		}

		return cronExpressionDto;
	}
	
	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(org.w3c.dom.Node)
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/* (non-Javadoc)
	* @see com.renmeno.promapper.engine.base.Message#unmarshal(byte[], com.renmeno.proobject.model.dataobject.DataObject)
	*/
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception {
      // The fields are read into the caller's object. For empty input, however, a new object is
      // returned and the argument is left untouched.
      CronExpressionDto cronExpressionDto = (CronExpressionDto)obj;

		BufferedReader reader = null; 
		JsonReader     jr = null;

		if (bytes.length <= 0) return new CronExpressionDto();

 		try {
         reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));            
         jr = new JsonReader(reader); 


			/* Begin object */
			jr.beginObject();
			cronExpressionDto = (CronExpressionDto)unmarshal(jr, cronExpressionDto);
			jr.endObject();
			jr.close();

		} finally {
			if (null != jr)
				jr.close();

			if (null != reader)
				reader.close();
		}

		return cronExpressionDto;
	}

	/**
	 * Reads the fields of the current json object into the given data object.
	 */
	public DataObject unmarshal(JsonReader reader, CronExpressionDto cronExpressionDto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();      
			setField(cronExpressionDto, reader, name);
		}

		// The setters run once per field read, so the flags are reset after the loop and the
		// object reflects the loaded state.
		cronExpressionDto.clearAllIsModified();
		return cronExpressionDto;
	}


	/**
	 * Sets the field.
	 *
	 * @param cronExpressionDto the data object
	 * @param reader the reader
	 * @param name the name
	 * @throws Exception the exception
	 */
	@SuppressWarnings("rawtypes")
   protected void setField(CronExpressionDto cronExpressionDto, JsonReader reader, String name) throws Exception {
		// A JSON null for a scalar is consumed and leaves the field unchanged. Any unrecognised
		// name has its value skipped, so extra fields do not stop parsing.
		switch (name){
	case "cronExpression":
		if (reader.peek() != JsonToken.NULL) {
             cronExpressionDto.setCronExpression(reader.nextString());
          } else {
				reader.nextNull(); 
          }
		break;
	case "startDate":
		if (reader.peek() != JsonToken.NULL) {
             cronExpressionDto.setStartDate(reader.nextString());
          } else {
				reader.nextNull(); 
          }
		break;
	case "nextScheduledDate":
		if (reader.peek() != JsonToken.NULL) {
	       reader.beginArray();
			while (reader.hasNext()) {
				if (reader.peek() != JsonToken.NULL) {
                cronExpressionDto.addNextScheduledDate(reader.nextString());
             } else {
					// A null array element is still added, so the list positions match the JSON
					// array.
					cronExpressionDto.addNextScheduledDate((java.lang.String)null);
					reader.nextNull();
             }
			}
			reader.endArray();
       } else {
				// A null for the whole array is consumed without touching the existing list.
				reader.nextNull(); 
       }
		break;
		default:
			reader.skipValue();
			break;
	}
	}

	/* (non-Javadoc)
	 * @see com.renmeno.promapper.engine.base.Message#unmarshal(byte[], int, com.renmeno.proobject.model.dataobject.DataObject)
	 */
	@Override
	public int unmarshal(byte[] barray, int index, DataObject dataObject) {
		// Index-based parsing is not done here, so -1 comes back with nothing read.
		return -1;
	}
}
