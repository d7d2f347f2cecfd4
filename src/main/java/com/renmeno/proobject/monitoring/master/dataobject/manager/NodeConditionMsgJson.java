/*
 * Converts a NodeCondition to and from JSON bytes, using the inherited encoding for the charset.
 * The byte-level marshal writes the outer braces and passes the work to the writer-level marshal,
 * which writes the single nodeName member. The byte-level unmarshal methods read the outer braces
 * and run a loop that passes each key to setField. They then call clearAllIsModified, so the
 * object read back reports no changes even though setNodeName raised its flags. The Node-based and
 * offset-based methods do no conversion.
 */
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

public class NodeConditionMsgJson extends Message {


    public byte[] marshal(DataObject obj) throws Exception{
        NodeCondition _NodeCondition = (NodeCondition)obj;
        if(_NodeCondition == null ) {
              return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(_NodeCondition,jw);

            jw.endObject();
            // Closing the JsonWriter closes and flushes the BufferedWriter beneath it. This must
            // happen before toByteArray, or buffered characters would be missing from the result.
            jw.close();
            return out.toByteArray();
        } finally {
            if(jw != null) {
                jw.close();
            }
            if(bw != null) {
                bw.close();
            }
            
        }
    }

    /**
     * Writes into an object the caller has already opened. NodeCondition's setter replaces null
     * with EMPTY_STRING, so the key is written for any object built through that setter. A null
     * name is left out rather than written as JSON null.
     */
    public void marshal(NodeCondition _NodeCondition, JsonWriter writer) throws Exception {
        //---------------------------------------------
        // set nodeName
        //---------------------------------------------
        if (_NodeCondition.getNodeName() != null) {
            writer.name("nodeName");
            writer.value(_NodeCondition.getNodeName());
        }


    }

    public void marshal(DataObject dataobject, Node node) throws Exception{
        
    }

    /**
     * Returns a copy with each char of code 0 removed, so "a\0b" gives "ab". null gives "" instead
     * of throwing.
     */
    public String removeNullChar(String charString){
        if(charString == null)
		return "";
            StringBuffer sb = new StringBuffer();

            for(int i = 0; i< charString.length(); i++){
                if (charString.charAt(i) == 0) 
                    sb.append(""); 
                else 
                    sb.append(charString.charAt(i));
            }
        return sb.toString();
    }
            
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        NodeCondition _NodeCondition = new NodeCondition();
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input returns a new, empty NodeCondition straight away, without creating a reader.
        if(bytes.length <= 0) {
            _NodeCondition = new NodeCondition();
            return _NodeCondition;
        }
        try {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeCondition = (NodeCondition)unmarshal(jr, _NodeCondition);
            jr.endObject();
            jr.close();
            
        } finally {
            if(jr != null) {
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }

        return _NodeCondition;

    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // When bytes are present, fills the caller's object in place. On empty input the passed
        // object is ignored and a new one is returned, so callers must keep the return value.
        NodeCondition _NodeCondition = (NodeCondition)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) {
            _NodeCondition = new NodeCondition();
            return _NodeCondition;
        }
        try {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeCondition = (NodeCondition)unmarshal(jr, _NodeCondition);
            jr.endObject();
            jr.close();
            
        } finally {
            if(jr != null) {
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }

        return _NodeCondition;
    }

    /**
     * Example: {"nodeName":"n1","port":5} sets nodeName to "n1" and skips port. After the final
     * clear, both nodeName_modified and isModified are false.
     */
    public DataObject unmarshal(JsonReader reader, NodeCondition dto) throws Exception {
         //---------------------------------------------
        // next nested object
        //---------------------------------------------
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto,reader,name);
        }

        //---------------------------------------------
        // clear isModified
        //---------------------------------------------
        dto.clearAllIsModified();

        return dto;
    }

    /**
     * nextString needs a string or number token. A JSON null for nodeName makes it throw before
     * the setter's null handling is reached. Keys other than nodeName have their whole value
     * skipped.
     */
    protected void setField(NodeCondition dto, JsonReader reader, String name) throws Exception {
        switch(name) { 
            case  "nodeName": { 
                dto.setNodeName(reader.nextString());
                break;
            }

            default: { 
                reader.skipValue();
                break; 
            } 
           
        } 
    } 

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }
    
    public DataObject unmarshal(Node node) throws Exception{
        return null;
    }

}
