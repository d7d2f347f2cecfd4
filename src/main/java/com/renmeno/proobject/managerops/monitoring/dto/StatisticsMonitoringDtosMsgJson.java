/*
 * Converts a StatisticsMonitoringDtos wrapper to and from a JSON object whose single key holds an
 * array of item objects. A StatisticsMonitoringDtoMsgJson writes and reads each item on the same
 * stream, while this class handles the array brackets and each item's braces. The byte-array entry
 * points add the outer braces and use the encoding inherited from Message. Null items are written
 * as JSON null but dropped when read back. Reading appends items to the target's list rather than
 * replacing it.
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

import org.w3c.dom.Node;

public class StatisticsMonitoringDtosMsgJson extends Message {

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
		// Null input gives null output, and an object of another DataObject type fails the cast.
		StatisticsMonitoringDtos _StatisticsMonitoringDtos = (StatisticsMonitoringDtos)obj;
		if (_StatisticsMonitoringDtos == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_StatisticsMonitoringDtos,jw);
			jw.endObject();
			// Closing flushes the buffered writer into out before its bytes are taken.
			jw.close();
			return out.toByteArray();
		} finally{
			if(jw != null){jw.close();}
			if(bw != null){bw.close();}

		}
	}

	/**
	 * method for marshal.
	 *
	 * @param _StatisticsMonitoringDtos marshal object
	 * @param writer JsonWriter instance
	 * @throws Exception the exception
	 */
	public void marshal(StatisticsMonitoringDtos _StatisticsMonitoringDtos, JsonWriter writer)throws Exception{
		writer.name("StatisticsMonitoringDto");

		// One converter serves every item, since its stream-level marshal uses only its arguments
		// and local variables.
		StatisticsMonitoringDtoMsgJson __StatisticsMonitoringDto =  new StatisticsMonitoringDtoMsgJson();

		writer.beginArray();

		// sizeStatisticsMonitoringDto returns 0 for a null list, so a list that was never set is
		// written as an empty array, not as JSON null.
		for( int i=0; i<_StatisticsMonitoringDtos.sizeStatisticsMonitoringDto(); i++ ){
		  if( _StatisticsMonitoringDtos.getStatisticsMonitoringDto( i ) != null ){

			  writer.beginObject();
			  __StatisticsMonitoringDto.marshal(_StatisticsMonitoringDtos.getStatisticsMonitoringDto( i ), writer);

			  writer.endObject();
		  }else{
			  // A null item keeps its slot as JSON null, so three items with a null in the middle
			  // still write three array entries.
			  writer.nullValue();
		  }
		}
		writer.endArray();

   }

   /**
    * method for marshal.
    *
    * @param dataobject message class
    * @param node xml node
    * @throws Exception the exception
    */
   	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception{}

	public String removeNullChar(String charString){

			// Null gives an empty string; otherwise every NUL character (code 0) is dropped, as in
			// the item converter.
			if(charString == null) {
				return "";
			}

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
	 * @param messageType unarshal size
	 * @return unmarshal object as DataObject
	 * @throws Exception the exception
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int messageType)
			throws Exception
	{
		StatisticsMonitoringDtos _StatisticsMonitoringDtos = new StatisticsMonitoringDtos();
		BufferedReader reader = null;
		JsonReader jr = null;

		// The messageType argument is not read. Empty input gives a new empty wrapper without
		// parsing, and null input throws NullPointerException.
		if(bytes.length <=0)  {
		    return new StatisticsMonitoringDtos();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_StatisticsMonitoringDtos = (StatisticsMonitoringDtos) unmarshal(jr, _StatisticsMonitoringDtos);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _StatisticsMonitoringDtos;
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

		// Fills the given wrapper in place, appending items read from the array after any it
		// already holds, so a wrapper with 2 items that reads an array of 3 ends with 5. Empty
		// input returns a new wrapper instead.
		StatisticsMonitoringDtos _StatisticsMonitoringDtos = (StatisticsMonitoringDtos) dataobject;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <=0)  {
		    return new StatisticsMonitoringDtos();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_StatisticsMonitoringDtos = (StatisticsMonitoringDtos) unmarshal(jr, _StatisticsMonitoringDtos);
			jr.endObject();
			jr.close();

		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _StatisticsMonitoringDtos;
	}

   public DataObject unmarshal(JsonReader reader, StatisticsMonitoringDtos dto)
            throws Exception{

       while(reader.hasNext())  {

              String name = reader.nextName();

              setField(dto,reader,name);

       }

       // The wrapper's clearAllIsModified also clears each item's flags, so after a read neither
       // the list nor its items report changes.
       dto.clearAllIsModified();

       return dto;

    }

	protected void setField(StatisticsMonitoringDtos dto, JsonReader reader, String name) throws Exception {
	    switch (name) {
        case "StatisticsMonitoringDto":
            // A JSON null for the array is consumed and leaves the existing list untouched. An
            // empty array adds nothing, so a list that was null stays null.
            if (reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                StatisticsMonitoringDtoMsgJson __StatisticsMonitoringDto = new StatisticsMonitoringDtoMsgJson();

                while (reader.hasNext()) {
                    // Null entries are consumed and skipped, so an array of a, null, b reads back
                    // as a two-item list, unlike marshal, which keeps the null.
                    if (reader.peek() != JsonToken.NULL) {

                        StatisticsMonitoringDto ___StatisticsMonitoringDto = new StatisticsMonitoringDto();
                        // The item converter reads only the item's fields, so the braces around
                        // each item are consumed here, before and after it.
                        reader.beginObject();

                        dto.addStatisticsMonitoringDto((StatisticsMonitoringDto) __StatisticsMonitoringDto.unmarshal(reader, ___StatisticsMonitoringDto));

                        reader.endObject();

                    } else {
                        reader.nextNull();
                    }
                }

                reader.endArray();
            } else {
                reader.nextNull();
            }

            break;
        default:
            // Any other key is skipped together with its whole value.
            reader.skipValue();
            break;
	    }

   }

	/**
	 * method for unmarshal.
	 *
	 * @param bytes bytes data to unmarshal
	 * @param messageType unmarsha size
	 * @param dataobject unmarshal DataObject
	 * @return int
	 */
	public int unmarshal(byte[] bytes, int messageType,
			DataObject dataobject){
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
	public DataObject unmarshal(Node node)
			throws Exception
	{
		return null;
	}


}
