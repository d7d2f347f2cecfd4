/*
 * Converts one StatisticsMonitoringDto to and from a JSON object with seven named fields, using
 * Gson's streaming reader and writer and the character encoding inherited from Message. The
 * byte-array entry points open and close the outer braces. The stream-level marshal and unmarshal
 * handle only the fields between those braces, so other converters can embed this object inside a
 * larger document. Reading goes through setField one name at a time and then clears the object's
 * modified flags. The time field uses the same date pattern in both directions, so a value
 * round-trips to the second.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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
import java.text.SimpleDateFormat;

import org.w3c.dom.Node;

public class StatisticsMonitoringDtoMsgJson extends Message {

	/**
	 * marshall.
	 *
	 * @param obj the obj
	 * @return the byte[]
	 * @throws Exception the exception
	 */
	@Override
	public byte[] marshal(DataObject obj)throws Exception
	{
		// A null argument yields null rather than an empty object, and a non-null object of
		// another DataObject type fails the cast with ClassCastException.
		StatisticsMonitoringDto _StatisticsMonitoringDto = (StatisticsMonitoringDto)obj;
		if (_StatisticsMonitoringDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_StatisticsMonitoringDto,jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter and encoder into out; taking the byte array
			// before this would miss whatever was still buffered.
			jw.close();

			return out.toByteArray();

		} finally{
			if(jw != null){jw.close();}

			if(bw != null){bw.close();}

		}
	}

	/**
	 *
	 * method for marshal.
	 *
	 * @param _StatisticsMonitoringDto marshal object
	 * @param writer JsonWriter instance
	 */
	public void marshal(StatisticsMonitoringDto _StatisticsMonitoringDto, JsonWriter writer)throws Exception{

		   // Writes the fields in a fixed order, and a null domain or server becomes an explicit
		   // JSON null, so every key is always present in the output.
		   writer.name("domain");

		      if (_StatisticsMonitoringDto.getDomain() != null) {
		          writer.value(_StatisticsMonitoringDto.getDomain());
		      } else {
		          writer.nullValue();
		      }

		   writer.name("server");

		      if (_StatisticsMonitoringDto.getServer() != null) {
		          writer.value(_StatisticsMonitoringDto.getServer());
		      } else {
		          writer.nullValue();
		      }

		   writer.name("queueingCount");

		    writer.value(_StatisticsMonitoringDto.getQueueingCount());

		   writer.name("requestCount");

		    writer.value(_StatisticsMonitoringDto.getRequestCount());

		   writer.name("completeCount");

		    writer.value(_StatisticsMonitoringDto.getCompleteCount());

		   SimpleDateFormat df = null;

		   writer.name("time");

		      if (_StatisticsMonitoringDto.getTime() != null) {
		          // A new formatter is made per call because SimpleDateFormat is not safe to share
		          // across threads. The pattern matches the one setField parses, and both use the
		          // default time zone. Nine hours, five minutes and seven seconds is written as
		          // 09.05.07 after the date, and milliseconds are dropped.
		          df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");

		          writer.value(df.format(_StatisticsMonitoringDto.getTime()));
		      } else {
		          writer.nullValue();
		      }

		   writer.name("completeCountAvg");

		    writer.value(_StatisticsMonitoringDto.getCompleteCountAvg());

   }

   /**
    * method for marshal.
    *
    * @param dataobject message class
    * @param node xml node
    * @throws Exception the exception
    */
   	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception
	{
	}

	public String removeNullChar(String charString){

			// Null gives an empty string; otherwise each NUL character (code 0) is dropped and
			// every other character is kept in order, so a, NUL, b becomes ab.
			if(charString == null) return "";

			StringBuffer sb = new StringBuffer();
	        for(int i=0;i<charString.length();i++){
	            if(charString.charAt(i) != 0x00){
	                sb.append(charString.charAt(i));
	            }else{
	                sb.append("");
	            }

	        }
	       return sb.toString();
	}

	/**
	 * method for unmarshal.
	 *
	 * @param bytes data to unmarshal
	 * @param messageType unmarshal size
	 * @return unmarshal object as DataObject
	 * @throws Exception the exception
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int messageType)
			throws Exception
	{
		StatisticsMonitoringDto _StatisticsMonitoringDto = new StatisticsMonitoringDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		// The messageType argument is not read. An empty array gives a new empty object without
		// parsing, and a null array throws NullPointerException here.
		if(bytes.length <=0)  return new StatisticsMonitoringDto();

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// The input must be a single JSON object; after unmarshal consumes its fields,
			// endObject requires the closing brace to follow.
			_StatisticsMonitoringDto = (StatisticsMonitoringDto) unmarshal(jr, _StatisticsMonitoringDto);
			jr.endObject();
			jr.close();

		} finally {

			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}

		return _StatisticsMonitoringDto;

	}

	/**
	 * method for unmarshal.
	 *
	 * @param bytes data to unmarshal
	 * @param dataobject unmarshal DataObject
	 * @return unmarshal object as DataObject
	 * @throws Exception the exception
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dataobject)
			throws Exception {

		// Unlike the overload above, this fills the caller's object in place, so fields that are
		// missing from the JSON or given as null keep their earlier values. An empty array still
		// returns a new object, not the one passed in.
		StatisticsMonitoringDto _StatisticsMonitoringDto = (StatisticsMonitoringDto) dataobject;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <=0)  return new StatisticsMonitoringDto();

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_StatisticsMonitoringDto = (StatisticsMonitoringDto) unmarshal(jr, _StatisticsMonitoringDto);
			jr.endObject();
			jr.close();

		} finally {

			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }

		}
        return _StatisticsMonitoringDto;

	}

   public DataObject unmarshal(JsonReader reader, StatisticsMonitoringDto dto)
            throws Exception {

        // Reads every remaining name in the current object but leaves the closing brace for the
        // caller, which is why each caller here calls endObject itself.
        while (reader.hasNext()) {

            String name = reader.nextName();

            setField(dto, reader, name);
        }
        // Clearing the flags last means a freshly read object starts with no modified fields,
        // whichever setters ran above.
        dto.clearAllIsModified();
        return dto;
	}

	protected void setField(StatisticsMonitoringDto dto, JsonReader reader, String name) throws Exception {
	    switch (name) {
	        case "domain":

           // A JSON null is consumed but the setter is not called, so the field keeps the value
           // the object already had; every case below follows the same rule.
           if(reader.peek() != JsonToken.NULL){

                dto.setDomain( reader.nextString());

           }else {
               reader.nextNull();
           }

            break;
        case "server":

           if(reader.peek() != JsonToken.NULL){

                dto.setServer( reader.nextString());

           }else {
               reader.nextNull();
           }

            break;
        case "queueingCount":

           if(reader.peek() != JsonToken.NULL){

                // nextLong throws when the value is not a whole number that fits in a long, and
                // the exception ends the whole read.
                dto.setQueueingCount( reader.nextLong());

           }else {
               reader.nextNull();
           }

            break;
        case "requestCount":

           if(reader.peek() != JsonToken.NULL){

                dto.setRequestCount( reader.nextLong());

           }else {
               reader.nextNull();
           }

            break;
        case "completeCount":

           if(reader.peek() != JsonToken.NULL){

                dto.setCompleteCount( reader.nextLong());

           }else {
               reader.nextNull();
           }

            break;
        case "time":

           if(reader.peek() != JsonToken.NULL){

               SimpleDateFormat dfm = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
               // Trims surrounding whitespace and parses with the same pattern marshal writes;
               // text in any other shape throws ParseException.
               dto.setTime( dfm.parse(reader.nextString().trim()));

           }else {
               reader.nextNull();
           }

            break;
        case "completeCountAvg":

           if(reader.peek() != JsonToken.NULL){

                dto.setCompleteCountAvg( reader.nextLong());

           }else {
               reader.nextNull();
           }

            break;
            default:
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra keys in the input are tolerated.
                reader.skipValue();
                break;
	    }

   }

	/**
	 * method for unmarshal.
	 *
	 * @param buffer data to unmarshal
	 * @param messageType unmarshal size
	 * @param dataobject unmarshal DataObject
	 * @return int
	 */
	public int unmarshal(byte[] buffer, int messageType,
			DataObject dataobject) {

				return -1;

	}

	/**
	 * method for unmarshal.
	 *
	 * @param node xml node
	 * @return unmarshal object as DataObject
	 * @throws Exception the exception
	 */
	@Override
	public DataObject unmarshal(Node node) throws Exception {


		return null;
	}


}
