package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.EventContextTraceMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class EventTraceMsgJson extends EventContextTraceMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		EventTrace _EventTrace = (EventTrace) obj;		
		if (_EventTrace == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_EventTrace, jw);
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
	
	public void marshal(EventTrace _EventTrace, JsonWriter writer) throws Exception {
		super.marshal(_EventTrace, writer);
		writer.name("originatingEuid");
		writer.value(_EventTrace.getOriginatingEuid()); // for require type of int
		writer.name("eventType");
		writer.value(_EventTrace.getEventType()); // for require type of int
		writer.name("monitoringLevel");
		writer.value(_EventTrace.getMonitoringLevel()); // for require type of int
		
		if (_EventTrace.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(_EventTrace.getApplicationName());
		}
	}
	
	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * \u0000 제거 
	 */
	@Override
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		EventTrace _EventTrace = new EventTrace();
		
		BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new EventTrace();
        }
        
        try {
        	reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _EventTrace = (EventTrace) unmarshal(jr, _EventTrace);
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
		return _EventTrace;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		EventTrace _EventTrace = (EventTrace) dto;
		
		BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new EventTrace();
        }
        
        try {
        	reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _EventTrace = (EventTrace) unmarshal(jr, _EventTrace);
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
		return _EventTrace;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	public DataObject unmarshal(JsonReader reader,EventTrace dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();	
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(EventTrace dto, JsonReader reader, String name)
			throws Exception {
		switch (name) {
		case "originatingEuid":
			dto.setOriginatingEuid(reader.nextInt()); // require type fixed. (int)
			break;
		case "eventType":
			dto.setEventType(reader.nextInt()); // require type fixed. (int)
			break;
		case "monitoringLevel":
			dto.setMonitoringLevel(reader.nextInt()); // require type fixed. (int)
			break;
		case "applicationName":
			dto.setApplicationName(reader.nextString());
			break;
			
		default:
			super.setField(dto, reader, name);
			break;
		}
	}
	
	
}
