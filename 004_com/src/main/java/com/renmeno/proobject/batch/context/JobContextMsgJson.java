/*
 * Serializes a JobContext to UTF-8 JSON bytes and reads it back with Gson's streaming JsonWriter
 * and JsonReader. The byte-level marshal opens the root object and passes the three fields to the
 * writer-level marshal, which hands the nested jobInfo to JobInfoMsgJson. The byte-level unmarshal
 * methods open the root object and loop through unmarshal(JsonReader, JobContext), which sends
 * each name to setField. The node-based variants and unmarshal(byte[], int, DataObject) do no
 * conversion and return nothing, null or -1.
 */
package com.renmeno.proobject.batch.context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.JobInfoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class JobContextMsgJson extends Message
{

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception
    {
        // A null argument yields null instead of bytes.
        JobContext _JobContext = (JobContext) obj;
        if (_JobContext == null)
        {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_JobContext, jw);
            jw.endObject();
            // Closing flushes the BufferedWriter into the byte stream, so bytes read before this
            // could be truncated or empty.
            jw.close();
            return out.toByteArray();
        }
        finally
        {
            if (jw != null)
            {
                jw.close();
            }
            if (bw != null)
            {
                bw.close();
            }
        }
    }
    
   

   
    
	
    /**
     * Writes the fields into an object the caller has already opened, so callers must wrap it in
     * beginObject and endObject. jobInfo becomes a nested object and jobResponseCode a quoted
     * decimal string (42 becomes "42"). A null jobExecutionId is written as an empty string.
     */
    public void marshal(JobContext _JobContext, JsonWriter writer) throws Exception
    {
       
        writer.name("jobInfo");

        JobInfoMsgJson __jobInfo = new JobInfoMsgJson();
    	
    	// The nested object is written only when jobInfo is present.
    	if(_JobContext.getJobInfo() !=null)
    	{
    		 
    		writer.beginObject();
             __jobInfo.marshal(_JobContext.getJobInfo(), writer);
             writer.endObject();
    	}
    	
        writer.name("jobResponseCode");

            writer.value(Long.toString(_JobContext.getJobResponseCode()));

       

        writer.name("jobExecutionId");
        if (_JobContext.getJobExecutionId() == null)
        {
            writer.value("");
        }
        else
        {
            writer.value(removeNullChar(_JobContext.getJobExecutionId()));
        }
    }

    @Override
    public void marshal(DataObject dataobject, Node node)
        throws Exception
    {

    }

    /**
     * Copies the string and drops every NUL character, so "ab\0c" becomes "abc"; null input gives
     * an empty string.
     */
    public String removeNullChar(String charString)
    {
        if (charString == null)
        {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++)
        {
            if (charString.charAt(i) == '\0')
            {
                sb.append("");
            }
            else
            {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject)
    {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node)
        throws Exception
    {
        return null;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i)
        throws Exception
    {
        // The offset argument i is not read; parsing always starts at the first byte.
        JobContext _JobContext = new JobContext();
        BufferedReader reader = null;
        JsonReader jr = null;

        // An empty array yields a fresh JobContext with default values, and no reader is created.
        if (bytes.length <= 0)
        {
            return new JobContext();
        }
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
            jr = new JsonReader(reader);
            jr.beginObject();

            _JobContext = (JobContext) unmarshal(jr,_JobContext);
            jr.endObject();
            jr.close();
        }
        finally
        {
            if (jr != null)
            {
                jr.close();
            }
            if (reader != null)
            {
                reader.close();
            }
        }
        return _JobContext;
    }

    /**
     * Fills the given dto rather than a new instance, except for empty input, where a new
     * JobContext is returned and dto is left untouched.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto)
            throws Exception
        {
    	  JobContext _JobContext = (JobContext) dto;
    	  BufferedReader reader = null;
          JsonReader jr = null;
    	    if(bytes.length <=0)
    	    {
    	      return new JobContext();
    	    }
    	    try
    	    {
    	      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
    	      jr = new JsonReader(reader);
    	      jr.beginObject();
    	      _JobContext=(JobContext)unmarshal(jr, _JobContext);
    	      jr.endObject();
    	      jr.close();
    	    }
    	    finally
    	    {
    	      if(jr!=null)
    	      {
    	        jr.close();
    	      }
    	      if(reader!=null)
    	      {
    	        reader.close();
    	      }
    	    }
    	    
    	    return _JobContext;
        }
    
    /**
     * Reads name/value pairs until the current object ends; the caller must consume its opening
     * brace first and close it afterwards.
     */
    public DataObject unmarshal(JsonReader reader, JobContext dto) throws Exception
    {
      while(reader.hasNext())
      {
        String name = reader.nextName();
        setField(dto, reader, name);
      }
      return dto;
    }
    
    /**
     * Each recognised name consumes its value. jobInfo is parsed as a nested object into a new
     * JobInfo through JobInfoMsgJson and stored with setJobInfo.
     */
    protected void setField(JobContext dto, JsonReader reader, String name)
    	    throws Exception
    	  {
    		
    		if("jobInfo".equals(name))
    		{
    			JobInfoMsgJson __jobInfo = new JobInfoMsgJson();
    			

    			if(reader.hasNext())
    			{
    				JobInfo ___JobInfo =new JobInfo();
    				reader.beginObject();

    				dto.setJobInfo((JobInfo)__jobInfo.unmarshal(reader, ___JobInfo));
    				reader.endObject();

    			}
    		}
    		
    	    if("jobResponseCode".equals(name)){
    	      // Read as a long to match the quoted-decimal form that marshal writes; Gson's
    	      // nextLong also accepts quoted numbers.
    	      dto.setJobResponseCode(reader.nextLong());
    	    }
    	    if("jobExecutionId".equals(name)){
    	      dto.setJobExecutionId(reader.nextString());
    	    }
    	   

    	  }

}
