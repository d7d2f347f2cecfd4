/*
 * Converts a StepContext to and from UTF-8 JSON bytes with Gson's streaming API, in the form
 * {"stepResponseCode":"3","stepInfo":{...},"jobContext":{...}}. The byte-level methods open and
 * close the outer object and delegate to the JsonWriter and JsonReader overloads. Nested objects
 * are written and read by StepInfoMsgJson and JobContextMsgJson through their writer and reader
 * overloads, while this class emits the braces around each. On read, unknown keys are skipped, so
 * key order does not matter.
 */
package com.renmeno.proobject.batch.context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.StepInfoMsgJson;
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

public class StepContextMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
    	StepContext stepContext = (StepContext) obj;

        // A null context passes the cast and yields null.
        if (stepContext == null) return null;
        BufferedWriter bw = null;
		JsonWriter jw = null;
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out,
					Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(stepContext, jw);

			jw.endObject();

			// Closing flushes the BufferedWriter into the byte stream, which must happen before
			// toByteArray is read.
			jw.close();
			return out.toByteArray();

		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();

		}
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {
		// Not supported for JSON messages.
	}

    public void marshal(StepContext stepContext, JsonWriter writer) throws Exception{
    	writer.name("stepResponseCode");
        // Written as a string, for example 3 becomes "3"; setField reads it back with nextLong,
        // which accepts the quoted form.
        writer.value(Long.toString(stepContext.getStepResponseCode()));

        StepInfoMsgJson stepInfoMsgJson;
        writer.name("stepInfo");
        stepInfoMsgJson = new StepInfoMsgJson();
        // With StepContext's setters these getters never return null, so both nested objects are
        // always written.
        if (stepContext.getStepInfo() != null) {
        	writer.beginObject();
        	stepInfoMsgJson.marshal(stepContext.getStepInfo(),writer);
        	writer.endObject();
        }

        JobContextMsgJson jobContextMsgJson;
        writer.name("jobContext");
        jobContextMsgJson = new JobContextMsgJson();
        if (stepContext.getJobContext() != null) {
        	writer.beginObject();
        	jobContextMsgJson.marshal(stepContext.getJobContext(),writer);
        	writer.endObject();
        }
    }

    /**
     * Returns the text with every '\0' dropped, and null mapped to the empty string.
     */
    public String removeNullChar(String charString) {

		if (charString == null)
		      return "";
		    StringBuffer sb = new StringBuffer();

		    for (int i = 0; i < charString.length(); i++) {
		      if (charString.charAt(i) == '\0')
		        sb.append("");
		      else
		        sb.append(charString.charAt(i));
		    }
		    return sb.toString();
	}

    public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
        return -1;
    }

    /**
     * The offset is not used; the whole array is parsed into a new StepContext, and an empty array
     * gives a default one.
     */
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        StepContext stepContext = new StepContext();

        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0){

            return new StepContext();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            stepContext = (StepContext) unmarshal(jr, stepContext);
            jr.endObject();
            jr.close();
        }
        finally {
        	if(jr!=null)jr.close();
        	if(reader!=null)reader.close();
       }
        return stepContext;
    }

    /**
     * Fills dto in place, except that an empty array returns a new StepContext and leaves dto as
     * it was.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    	StepContext stepContext = (StepContext) dto;
    	BufferedReader reader = null;
    	JsonReader jr = null;
    	if(bytes.length <= 0){

    		return new StepContext();
    	}
    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
    		jr = new JsonReader(reader);

    		jr.beginObject();
    		stepContext = (StepContext) unmarshal(jr, stepContext);
    		jr.endObject();
    		jr.close();
    	}
    	finally {
    		if(jr!=null)jr.close();
    		if(reader!=null)reader.close();
    	}
        return stepContext;
    }

    /**
     * Reads name-value pairs until the object's closing brace, which it leaves for the caller. A
     * value that setField did not consume is skipped; this is detected when the next token is
     * neither a name nor the end.
     */
    public DataObject unmarshal(JsonReader reader, StepContext dto)
            throws Exception {

        String name;
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }
        return dto;
    }

    protected void setField(StepContext dto, JsonReader reader,
                            String name) throws Exception {
    	StepInfoMsgJson stepInfoMsgJson;
    	StepInfo stepInfo;
    	JobContextMsgJson jobContextMsgJson;
    	JobContext jobContext;
    	if("stepResponseCode".equals(name)) {
    		dto.setStepResponseCode(reader.nextLong());
    	}
        // The nested object is read into a new StepInfo that replaces the current one; this method
        // consumes the braces around it.
        if ("stepInfo".equals(name)) {
        	stepInfoMsgJson = new StepInfoMsgJson();
            if(reader.hasNext()){
            	stepInfo = new StepInfo();
	        	reader.beginObject();
	            dto.setStepInfo((StepInfo) stepInfoMsgJson.unmarshal(reader, stepInfo));
	            reader.endObject();
            }
        }
        if ("jobContext".equals(name)) {
        	jobContextMsgJson = new JobContextMsgJson();
            if(reader.hasNext()){
            	// Same pattern for the job context: JobContextMsgJson fills a new JobContext from
            	// inside the braces, and this method consumes the braces.
            	jobContext = new JobContext();
	        	reader.beginObject();
	            dto.setJobContext((JobContext) jobContextMsgJson.unmarshal(reader, jobContext));
	            reader.endObject();
            }
        }

    }

    public DataObject unmarshal(Node node) throws Exception {
        // Not supported for JSON messages.
        return null;
    }

}
