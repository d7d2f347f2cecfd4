package com.renmeno.proobject.monitoring.master.dataobject;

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

public class StatisticsUpdateMsgJson extends Message {
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        StatisticsUpdate _StatisticsUpdate = (StatisticsUpdate) obj;
        if (_StatisticsUpdate == null) {
            return null;
        }
        BufferedWriter bw = null; 
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_StatisticsUpdate, jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();
        }
    }

    public void marshal(StatisticsUpdate _StatisticsUpdate, JsonWriter writer) throws Exception {

        writer.name("domain");
        if(null != _StatisticsUpdate.getDomain()) {
			writer.value(_StatisticsUpdate.getDomain());
		}
		else {
			writer.nullValue();
		}

        writer.name("server");
        if(null != _StatisticsUpdate.getServer()) {
			writer.value(_StatisticsUpdate.getServer());
		}
		else {
			writer.nullValue();
		}

        writer.name("queueingCount");
        writer.value(_StatisticsUpdate.getQueueingCount());

        writer.name("requestCount");
        writer.value(_StatisticsUpdate.getRequestCount());

        writer.name("completeCount");
        writer.value(_StatisticsUpdate.getCompleteCount());

        writer.name("time");
        if(null != _StatisticsUpdate.getTime()) {
			writer.value(_StatisticsUpdate.getTime().getTime());
		}
		else {
			writer.nullValue();
		}

    }

    @Override
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    /*
	 *  null charater(\u0000)의 체크 및 제거
	 */
    public String removeNullChar(String charString) {
        if(charString == null)
            return new String();

        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < charString.length(); i ++) {
            if(charString.charAt(i) == '\u0000') {
                sb.append(new String(""));
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
	
    @Override
    public DataObject unmarshal(byte[] bytes, int startOffset) throws Exception {
        StatisticsUpdate _StatisticsUpdate = new StatisticsUpdate();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
            return new StatisticsUpdate();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _StatisticsUpdate = (StatisticsUpdate) unmarshal(jr, _StatisticsUpdate);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _StatisticsUpdate;
    }

    @Override
    public int unmarshal(byte[] bytes, int startOffset, DataObject dataObject) {
        return -1;
    }

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        StatisticsUpdate _StatisticsUpdate = (StatisticsUpdate) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
            return new StatisticsUpdate();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

            jr = new JsonReader(reader);
            jr.beginObject();
            _StatisticsUpdate = (StatisticsUpdate) unmarshal(jr, _StatisticsUpdate);
			jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _StatisticsUpdate;
    }


    public DataObject unmarshal(JsonReader reader, StatisticsUpdate dto) throws Exception {
        while (reader.hasNext())
        {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(StatisticsUpdate dto, JsonReader reader, String name) throws Exception {
        switch(name)
        {
            case "domain" :
			{
				if(reader.peek() != JsonToken.NULL) {
                    dto.setDomain(reader.nextString());
				}
				else {
					reader.nextNull();
				}
			}break;

            case "server" :
			{
				if(reader.peek() != JsonToken.NULL) {
                    dto.setServer(reader.nextString());
				}
				else {
					reader.nextNull();
				}
			}break;

            case "queueingCount" :
			{
				if(reader.peek() != JsonToken.NULL) {
                    dto.setQueueingCount(reader.nextInt());
				}
				else {
					reader.nextNull();
				}
			}break;

            case "requestCount" :
			{
				if(reader.peek() != JsonToken.NULL) {
                    dto.setRequestCount(reader.nextInt());
				}
				else {
					reader.nextNull();
				}
			}break;

            case "completeCount" :
			{
				if(reader.peek() != JsonToken.NULL) {
                    dto.setCompleteCount(reader.nextInt());
				}
				else {
					reader.nextNull();
				}
			}break;

            case "time" :
			{
				if(reader.peek() != JsonToken.NULL) {
                    dto.setTime(new Timestamp(reader.nextLong()));
				}
				else {
					reader.nextNull();
				}
			}break;

            default :
                reader.skipValue();
                break;
        }
    }

}
