/*
 * Converts a StatisticsUpdate to and from a UTF-style JSON byte form using Gson's streaming reader
 * and writer, with the charset taken from the inherited encoding field. Marshalling wraps a single
 * JSON object around marshal(StatisticsUpdate, JsonWriter), which writes domain, server, the three
 * counts and time in a fixed order. Unmarshalling opens the object, hands each property name to
 * setField, and then clears the modified flags on the result. The byte-array entry points own
 * their reader or writer and close them in finally blocks; the JsonReader/JsonWriter overloads
 * leave opening and closing the object to the caller.
 */
package com.renmeno.proobject.engine.monitoring.system.service.dto;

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
import java.sql.Timestamp;

import org.w3c.dom.Node;

/**
 * JSON message marshaller for StatisticsUpdate.
 *
 */
public class StatisticsUpdateMsgJson extends Message {

    /******************************************************   marshal  functions      *************************************************************/

    @Override
    public byte[] marshal(DataObject obj) throws Exception {

    	// The cast runs before the null check, so a null obj still reaches the check and yields
    	// null rather than a ClassCastException.
    	StatisticsUpdate statisticsUpdate = (StatisticsUpdate) obj;
        if (statisticsUpdate == null) return null;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(statisticsUpdate, jw);

            jw.endObject();
            // Closing here flushes the JsonWriter and BufferedWriter into out; without it
            // toByteArray could return a partly written or empty array.
            jw.close();
            return out.toByteArray();

        }finally{
            if( jw != null ) jw.close();
            if( bw != null ) bw.close();
        }
    }

    public void marshal(StatisticsUpdate statisticsUpdate,
            JsonWriter writer) throws Exception {

    	// Only domain, server and time can be written as JSON null; the three counts are always
    	// written as numbers.
    	writer.name("domain");
        if( statisticsUpdate.getDomain() != null )
        	writer.value(statisticsUpdate.getDomain());
        else
            writer.nullValue();

        writer.name("server");
        if( statisticsUpdate.getServer() != null )
        	writer.value(statisticsUpdate.getServer());
        else
            writer.nullValue();

        writer.name("queueingCount");
        writer.value(statisticsUpdate.getQueueingCount());

        writer.name("requestCount");
        writer.value(statisticsUpdate.getRequestCount());

        writer.name("completeCount");
        writer.value(statisticsUpdate.getCompleteCount());

        // Time is written as epoch milliseconds, so a Timestamp 1500 ms after the epoch becomes
        // "time":1500.
        writer.name("time");
        if( statisticsUpdate.getTime() != null )
        	writer.value(statisticsUpdate.getTime().getTime());
        else
        	writer.nullValue();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
        // Node-based marshalling is not used by this JSON message
    }

    /**
     * @param charString - 원본 문자열
     * @return null char 가 제거된 String
     */
    public String removeNullChar(String charString)
    {
        // A null input yields an empty string, not null.
        if(charString == null)
        {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < charString.length(); ++i)
        {
        	// Characters with code 0 are dropped and all others are kept in order, so "a\0b"
        	// becomes "ab".
        	if (charString.charAt(i) == 0) {
				sb.append("");
			}
			else {
				sb.append(charString.charAt(i));
			}
        }
        return sb.toString();
    }

    /******************************************************   unmarshal  functions      *************************************************************/

    @Override
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
    	StatisticsUpdate statisticsUpdate = new StatisticsUpdate();
        BufferedReader reader = null;
        JsonReader jr = null;

        // An empty array yields a fresh StatisticsUpdate without opening a reader.
        if(bytes.length <=0 ) return new StatisticsUpdate();

        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            statisticsUpdate = (StatisticsUpdate) unmarshal(jr, statisticsUpdate);
            jr.endObject();
            jr.close();
        }finally{
            if( jr != null ) jr.close();
            if( reader != null ) reader.close();
        }
        return statisticsUpdate;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        StatisticsUpdate statisticsUpdate = (StatisticsUpdate) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        // On empty input a new object is returned, not the dto that was passed in.
        if(bytes.length <=0 ) return new StatisticsUpdate();

        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            statisticsUpdate = (StatisticsUpdate) unmarshal(jr, statisticsUpdate);

            jr.endObject();
            jr.close();
        }finally{
            if( jr != null ) jr.close();
            if( reader != null ) reader.close();
        }

        return statisticsUpdate;
    }

    public DataObject unmarshal(JsonReader reader, StatisticsUpdate dto) throws Exception {

        String name = null;
        // Reads properties until the end of the current object; the caller must have called
        // beginObject and must call endObject afterwards.
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        // Runs after every property is set, so the returned object carries no modified flags from
        // parsing.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(StatisticsUpdate dto, JsonReader reader, String name) throws Exception{
        switch(name){

        case "domain" :
            // A JSON null is consumed with nextNull and leaves the field at its current value.
            if( reader.peek() != JsonToken.NULL )
        	dto.setDomain(reader.nextString());
            else
        	reader.nextNull();
            break;
        case "server" :
            if( reader.peek() != JsonToken.NULL )
        	dto.setServer(reader.nextString());
            else
        	reader.nextNull();
            break;
        case "queueingCount" :
            if( reader.peek() != JsonToken.NULL )
        	dto.setQueueingCount(reader.nextInt());
            else
        	reader.nextNull();
            break;
        case "requestCount" :
            if( reader.peek() != JsonToken.NULL )
        	dto.setRequestCount(reader.nextInt());
            else
        	reader.nextNull();
            break;
        case "completeCount" :
            if( reader.peek() != JsonToken.NULL )
        	dto.setCompleteCount(reader.nextInt());
            else
        	reader.nextNull();
            break;
        case "time" :
            if( reader.peek() != JsonToken.NULL )
        	dto.setTime(new Timestamp(reader.nextLong()));
            else
        	reader.nextNull();
            break;
        default:
            // Values of unknown names are skipped whole, nested objects included, so the reader
            // stays positioned on the next name.
            reader.skipValue();
        }
    }

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
