package com.renmeno.proobject.engine.system.dto.manage;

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

public class DelayedServiceCountMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DelayedServiceCount _DelayedServiceCount = (DelayedServiceCount)obj;
		if (_DelayedServiceCount == null)  {
			return null;
		}
		
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

	        jw.beginObject();
	        marshal(_DelayedServiceCount, jw);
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
	
	public void marshal(DelayedServiceCount _DelayedServiceCount, JsonWriter writer)
    	throws Exception {
    	writer.name("count");
    	writer.value(_DelayedServiceCount.getCount());
    	
    	writer.name("domain");
    	if (_DelayedServiceCount.getDomain() != null) {
    		writer.value(_DelayedServiceCount.getDomain());
    	} else {
    		writer.nullValue();
    	}
    	
    	writer.name("server");
    	if (_DelayedServiceCount.getServer() != null) {
    		writer.value(_DelayedServiceCount.getServer());
    	} else {
    		writer.nullValue();
    	}
    }

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
	
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
	
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		DelayedServiceCount _DelayedServiceCount = new DelayedServiceCount();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0)  {
        	return new DelayedServiceCount();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DelayedServiceCount = (DelayedServiceCount)unmarshal(jr, _DelayedServiceCount);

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
        
        return _DelayedServiceCount;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DelayedServiceCount _DelayedServiceCount = (DelayedServiceCount)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0)  {
        	return new DelayedServiceCount();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DelayedServiceCount = (DelayedServiceCount)unmarshal(jr, _DelayedServiceCount);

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
        
        return _DelayedServiceCount;
	}

    
    public DataObject unmarshal(JsonReader reader, DelayedServiceCount dto) throws Exception {
		while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(DelayedServiceCount dto, JsonReader reader, String name) throws Exception {
		switch (name) {
    		case "count" : if (reader.peek() != com.google.gson.stream.JsonToken.NULL  ) {
    				dto.setCount(reader.nextInt());
    				}	else {
    			reader.nextNull();
    			} return;
    		case "domain" : if (reader.peek() != com.google.gson.stream.JsonToken.NULL  ) {
    				dto.setDomain(reader.nextString());
    				}	else {
    			reader.nextNull();
    			} return;
    		case "server" : if (reader.peek() != com.google.gson.stream.JsonToken.NULL  ) {
    				dto.setServer(reader.nextString());
    				}	else {
    			reader.nextNull();
    			} return;
    		default : reader.skipValue();
        }
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}    
    
}
