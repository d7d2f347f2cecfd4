package com.renmeno.proobject.engine.system.dto.authorization;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

@SuppressWarnings("unchecked")
public class PermissionListMsgJson extends JsonDataObjectMsgJson {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        PermissionList _PermissionList = (PermissionList) obj;
        if (_PermissionList == null) {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try{
	        ByteArrayOutputStream out = new ByteArrayOutputStream();
	        bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
	        jw = new JsonWriter(bw);
	        
	        jw.beginObject();	        
	        marshal(_PermissionList, jw);
	        
	        jw.endObject();
	        
	        jw.close();
	        
	        return out.toByteArray();
        }
        finally{
        	if(jw != null){jw.close();}
        	if(bw != null){bw.close();}
        }
    }
    
    public void marshal(PermissionList _PermissionList, JsonWriter writer) throws Exception  {    	
    	super.marshalSuperClass(_PermissionList, writer);
    	
    	writer.name("resultList");        
    	
    	PermissionInfoMsgJson __resultList = new PermissionInfoMsgJson();
    	writer.beginArray();
        for (int i = 0; i < _PermissionList.sizeResultList(); i++){
       		 if(_PermissionList.getResultListList().get(i) != null){
				 writer.beginObject();
				 __resultList.marshal(_PermissionList.getResultList(i), writer);
				 writer.endObject();            	 
       		 }
       		 else{
       			 writer.nullValue();
       		 }
        }
        writer.endArray();
    }

    @Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		/* NOT IMPLEMENTEMENT */
	}

    public String removeNullChar(String charString){
        if(charString==null){
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i=0;i<charString.length();i++){
            if(charString.charAt(i)=='\u0000'){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }

        return  sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        PermissionList _PermissionList = new PermissionList();
        
        BufferedReader reader = null;
        JsonReader jr = null;
                
       if(bytes.length <= 0){
        	return new PermissionList();	
       }

       try{
    	   reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    	   jr = new JsonReader(reader);       
            
           jr.beginObject();
           _PermissionList = (PermissionList) unmarshal(jr, _PermissionList);
           jr.endObject();
           jr.close(); 
       }
       finally{
    	   if(jr != null){jr.close();}
    	   if(reader != null){reader.close();}
       }
        
        return  _PermissionList;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        PermissionList _PermissionList = (PermissionList) dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
                
       if(bytes.length <= 0){
        	return new PermissionList();	
       }

       try{
    	   reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    	   jr = new JsonReader(reader);       
                  
           jr.beginObject();
           _PermissionList = (PermissionList) unmarshal(jr, _PermissionList);
           jr.endObject();
           jr.close(); 
       }
       finally{
    	   if(jr != null){jr.close();}
    	   if(reader != null){reader.close();}
       }
              
        return  _PermissionList;
    }

	public DataObject unmarshal(JsonReader reader, PermissionList dto) throws Exception{
    	
    	while(reader.hasNext()){
    		String name = reader.nextName();
    		setField(dto, reader, name);
    	}
    	
    	dto.clearAllIsModified();
    	
    	return dto;
    }
    
	protected void setField(PermissionList dto, JsonReader reader, String fieldName) throws Exception {
		
		switch (fieldName) {
    		case "resultList":				
    			if(reader.peek() != JsonToken.NULL) {
                	
                	reader.beginArray();
                	
                	PermissionInfoMsgJson __resultList = new PermissionInfoMsgJson();
            		while(reader.hasNext()){
            			if(reader.peek() != JsonToken.NULL) {
	            			PermissionInfo ___PermissionInfo = new PermissionInfo();
	            			reader.beginObject();
	            			dto.getResultListList().add((PermissionInfo)__resultList.unmarshal(reader, ___PermissionInfo));
	            			reader.endObject();
            			}
            			else{
            				reader.nextNull();
            			}
	            	}
            		
            		reader.endArray();
            		
                }
                else{
                	reader.nextNull();
                }
		
	        		
    			break;	   	    	
    	
        	default :
        		super.setField(dto, reader, fieldName);
        		break;
    	}
	}
        
    @Override
    public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
        return -1;
    }

    @Override
	public DataObject unmarshal(Node node) throws Exception {
    	return  null;
    }

}
