package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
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

/**
 * 
 * ActiveMonitoringInput JSON 변환 
 *
 */
public class ActiveMonitoringInputMsgJson extends Message {

	public ActiveMonitoringInputMsgJson() {
	}

	@Override
	public byte[] marshal(DataObject dataobject) throws Exception {
		ActiveMonitoringInput input = (ActiveMonitoringInput) dataobject;
		if (input == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(input, jw);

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

	public void marshal(ActiveMonitoringInput input, JsonWriter writer)
			throws Exception {
        
		IntervalConditionMsgJson intervalConditionMsgJson = new IntervalConditionMsgJson();
		if (input.getIntervalCondition() != null) {
			writer.name("intervalCondition");
			writer.beginObject();
			
			intervalConditionMsgJson.marshal(input.getIntervalCondition(), writer);
			
			writer.endObject();
		}
		
		if (input.getMonitoringUnit() != null) {
			writer.name("monitoringUnit");			
			writer.value(input.getMonitoringUnit());
		}
		
		/**
		 * NodeCondition[]
		 */
		writer.name("nodeConditionArray");
   	    NodeConditionMsgJson nodeConditionMsgJson = new NodeConditionMsgJson();
   	    
		writer.beginArray();
		for (int i = 0; i < input.sizeNodeConditionArray(); i++) {
			if (input.getNodeConditionArrayList().get(i) != null) {
				writer.beginObject();
				
				/* marshal NodeCondition for each NodeCondition item */
				nodeConditionMsgJson.marshal(input.getNodeConditionArray(i), writer);
				
				writer.endObject();
			}
		}
		
		writer.endArray();
		
		/**
		 * ServiceCondition[]
		 */
		writer.name("serviceConditionArray");
   	    ServiceConditionMsgJson serviceConditionMsgJson = new ServiceConditionMsgJson();
   	    
		writer.beginArray();
		for (int i = 0; i < input.sizeServiceConditionArray(); i++) {
			if (input.getServiceConditionArrayList().get(i) != null) {
				writer.beginObject();
				
				/* marshal ServiceCondition for each ServiceCondition item */
				serviceConditionMsgJson.marshal(input.getServiceConditionArray(i), writer);
				
				writer.endObject();
			}
		}
		
		writer.endArray();
		
		/**
		 * RequestDataCondition
		 */
		RequestDataConditionMsgJson requestDataConditionMsgJson = new RequestDataConditionMsgJson();
		if (input.getRequestDataCondition() != null) {
			writer.name("requestDataCondition");
			writer.beginObject();
			
			requestDataConditionMsgJson.marshal(input.getRequestDataCondition(), writer);
			
			writer.endObject();
		}
		
		/**
		 * EventCondition[]
		 */
		writer.name("eventConditionArray");
   	    EventConditionMsgJson eventConditionMsgJson = new EventConditionMsgJson();
   	    
		writer.beginArray();
		for (int i = 0; i < input.sizeEventConditionArray(); i++) {
			if (input.getEventConditionArrayList().get(i) != null) {
				writer.beginObject();
				
				/* marshal EventCondition for each EventCondition item */
				eventConditionMsgJson.marshal(input.getEventConditionArray(i), writer);
				
				writer.endObject();
			}
		}
		
		writer.endArray();

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}
	
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

	@Override
	public DataObject unmarshal(byte[] bytes, int reserved) throws Exception {
		
		ActiveMonitoringInput input = new ActiveMonitoringInput();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) {
			return new ActiveMonitoringInput();
		} else {
		
			try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				
				jr.beginObject();
				input = (ActiveMonitoringInput) unmarshal(jr, input);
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
		}
		
		return input;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception {
		
        ActiveMonitoringInput input = (ActiveMonitoringInput) obj;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) {
			return new ActiveMonitoringInput();
		} else {
		
			try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				
				jr.beginObject();
				input = (ActiveMonitoringInput) unmarshal(jr, input);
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
		}
		
		return input;
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}


	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}


	public DataObject unmarshal(JsonReader reader, ActiveMonitoringInput dataobject) throws Exception{
		
		while (reader.hasNext()) {
			String name = reader.nextName();
			
			setField(dataobject, reader, name);
		}
		dataobject.clearAllIsModified();
		return dataobject;
	}
	
	protected void setField(ActiveMonitoringInput dataobject, JsonReader reader, String name) throws Exception {
		
		switch (name) {
		case "intervalCondition":
			
		    IntervalConditionMsgJson intervalConditionMsgJson = new IntervalConditionMsgJson();
			IntervalCondition intervalCondition = new IntervalCondition();
			
			reader.beginObject();
			dataobject.setIntervalCondition((IntervalCondition) intervalConditionMsgJson.unmarshal(reader, intervalCondition));
			reader.endObject();			
			break;
		case "monitoringUnit":			
			dataobject.setMonitoringUnit(reader.nextString());
			break;
		case "nodeConditionArray":
            reader.beginArray();
            
            NodeConditionMsgJson nodeConditionMsgJson = new NodeConditionMsgJson();
			
			while (reader.hasNext()) {
				
				NodeCondition nodeCondition = new NodeCondition();
				
				reader.beginObject();
				dataobject.getNodeConditionArrayList().add((NodeCondition) nodeConditionMsgJson.unmarshal(reader, nodeCondition));
				reader.endObject();
			}
			
			reader.endArray();
			break;
		case "serviceConditionArray":
            reader.beginArray();
            
            ServiceConditionMsgJson serviceConditionMsgJson = new ServiceConditionMsgJson();
			
			while (reader.hasNext()) {
				
				ServiceCondition serviceCondition = new ServiceCondition();
				
				reader.beginObject();
				dataobject.getServiceConditionArrayList().add((ServiceCondition) serviceConditionMsgJson.unmarshal(reader, serviceCondition));
				reader.endObject();
			}
			
			reader.endArray();
			break;
		case "requestDataCondition":
			
			RequestDataConditionMsgJson requestDataConditionMsgJson = new RequestDataConditionMsgJson();
			RequestDataCondition requestDataCondition = new RequestDataCondition();
			
			reader.beginObject();
			dataobject.setRequestDataCondition((RequestDataCondition) requestDataConditionMsgJson.unmarshal(reader, requestDataCondition));
			reader.endObject();			
			break;
		case "eventConditionArray":
            reader.beginArray();
            
            EventConditionMsgJson eventConditionMsgJson = new EventConditionMsgJson();
			
			while (reader.hasNext()) {
				
				EventCondition eventCondition = new EventCondition();
				
				reader.beginObject();
				dataobject.getEventConditionArrayList().add((EventCondition) eventConditionMsgJson.unmarshal(reader, eventCondition));
				reader.endObject();
			}
			
			reader.endArray();
			break;
		default:
			reader.skipValue();
		}	
	}
}
