/*
 * Converts a DeployResult to and from UTF-8 JSON bytes using Gson's streaming JsonWriter and
 * JsonReader. marshal writes one object holding count as a number and success and exception as
 * arrays, and unmarshal opens the outer object and passes each field name to setField, which
 * appends array items through DeployResult's add methods. The XML Node overloads and the
 * int-returning unmarshal do no reading or writing.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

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
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class DeployResultMsgJson extends Message {

    /**
     * The cast requires a DeployResult. The first close flushes the BufferedWriter into the byte
     * stream; without it toByteArray could miss buffered text. The finally block closes again on
     * every path, including when writing throws.
     */
    @Override
    public byte[] marshal(DataObject dataobject) throws Exception {

        DeployResult _DeployResult = (DeployResult) dataobject;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(_DeployResult, jw);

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

    /**
     * Writes the three fields into an object the caller has already opened and must close.
     * Example: count 1, success [true] and exception ["x"] give
     * "count":1,"success":[true],"exception":["x"].
     */
    public void marshal(DeployResult _DeployResult, JsonWriter writer) throws Exception {
        
        writer.name("count");
        writer.value(_DeployResult.getCount());        
        
        
        		
        		writer.name("success");
		writer.beginArray();
		for (int i = 0; i < _DeployResult.sizeSuccess(); i++) 
		{
		    writer.value(_DeployResult.getSuccess(i));
		            
		}
		writer.endArray();

        		
        		writer.name("exception");
		writer.beginArray();
		for (int i = 0; i < _DeployResult.sizeException(); i++) 
		{
		                       // A null entry is written as "" so the array keeps its positions;
		                       // NUL characters are stripped from the rest.
		    writer.value( (_DeployResult.getException(i) == null) ? "" : removeNullChar(_DeployResult.getException(i)) );
		            
		}
		writer.endArray();

        
        
    }

    public void marshal(DataObject dataobject, org.w3c.dom.Node parentNode) throws Exception {
    }
    
    /**
     * Drops each character whose code is 0 and keeps the rest, e.g. "a\0b" becomes "ab"; null
     * gives "".
     */
    public String removeNullChar(String charString){
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<charString.length(); i++){
           if(charString.charAt(i) == 0)
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    /**
     * An empty buffer yields a new empty DeployResult; otherwise fields are read into a fresh
     * object.
     */
    @Override
    public DataObject unmarshal(byte[] buf, int length) throws Exception {

        DeployResult _DeployResult = new DeployResult();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (buf.length <= 0) {
            return new DeployResult();
        }

        try {
            reader = new BufferedReader(new InputStreamReader((new ByteArrayInputStream(buf)), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();

            _DeployResult = (DeployResult) (unmarshal(jr, _DeployResult));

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

        return _DeployResult;

    }

    /**
     * Reads into the given object, and because lists are filled by add, entries it already holds
     * stay ahead of the read ones. An empty buffer returns a new DeployResult instead of the one
     * passed in.
     */
    public DataObject unmarshal(byte[] buf, DataObject dataobject) throws Exception {
        
         DeployResult _DeployResult = (DeployResult) dataobject;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (buf.length <= 0) {
            return new DeployResult();
        }

        try {
            reader = new BufferedReader(new InputStreamReader((new ByteArrayInputStream(buf)), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();

            _DeployResult = (DeployResult) (unmarshal(jr, _DeployResult));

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

        return _DeployResult;
        
    }

    /**
     * Consumes name and value pairs until the end of the current object.
     */
    public DataObject unmarshal(JsonReader reader, DeployResult _DeployResult) throws Exception {
        String name;

        while (reader.hasNext()) {
            name = reader.nextName();
            setField(_DeployResult, reader, name);
        }

        return _DeployResult;
    }

    /**
     * count is read with nextInt, and each item of the success and exception arrays is appended in
     * order. A JSON null inside exception makes Gson's nextString throw IllegalStateException.
     */
    protected void setField(DeployResult dataobject, JsonReader reader, String name) throws Exception {
        
        if ("count".equals(name) == true) {
            dataobject.setCount(reader.nextInt());
        }
        
        
                        
                        if ("success".equals(name) == true) {
 		
                                reader.beginArray();

			while(reader.hasNext()) {
							dataobject.addSuccess(reader.nextBoolean());
			}

			reader.endArray();
            
                        }
        
        
                        
                        if ("exception".equals(name) == true) {
 		
                                reader.beginArray();

			while(reader.hasNext()) {
							dataobject.addException(reader.nextString());
			}

			reader.endArray();
            
                        }
        
        
        
    }

    /**
     * Returns null without reading the node.
     */
    public DataObject unmarshal(org.w3c.dom.Node parentNode) throws Exception
    {
        return null;
    }

    /**
     * Returns -1 without reading anything.
     */
    public int unmarshal(byte[] arg0, int arg1, DataObject arg2) {
        return -1;
    }
}
