/*
 * Converts a JobContext to and from UTF-8 JSON bytes with Gson's streaming reader and writer. The
 * byte-level marshal and unmarshal methods open the outer object and delegate to the JsonWriter
 * and JsonReader overloads. StepContextMsgJson calls those overloads directly to embed a job
 * context inside a step context. The caller of each overload owns the braces around it, and nested
 * jobInfo is passed to JobInfoMsgJson. On read, unknown keys are skipped, so extra keys and key
 * order do not matter.
 */
package com.renmeno.proobject.batch.context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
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

public class JobContextMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // A null argument passes the cast and is answered with null before any stream is opened.
        JobContext jobContext = (JobContext) obj;

        if (jobContext == null) return null;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(jobContext, jw);

            jw.endObject();

            // Closing here flushes the BufferedWriter into the byte stream; reading toByteArray
            // before that would return truncated output.
            jw.close();
            return out.toByteArray();

        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();

        }
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {
        // Not supported for JSON messages.
    }

    public void marshal(JobContext jobContext, JsonWriter writer) throws Exception {
        JobInfoMsgJson jobInfoMsgJson;
        writer.name("jobInfo");
        jobInfoMsgJson = new JobInfoMsgJson();
        if (jobContext.getJobInfo() != null) {
            writer.beginObject();
            jobInfoMsgJson.marshal(jobContext.getJobInfo(), writer);
            writer.endObject();
        }

        writer.name("jobResponseCode");
        // The code is written as a JSON string, for example 42 becomes "42"; Gson's nextLong in
        // setField parses such a quoted number back to 42.
        writer.value(Long.toString(jobContext.getJobResponseCode()));

        writer.name("jobExecutionId");
        // A null id is written as an empty string, so after a round trip the id reads back as ""
        // rather than null.
        if (jobContext.getJobExecutionId() == null) {

            writer.value("");
        } else {

            writer.value(removeNullChar(jobContext.getJobExecutionId()));
        }
    }

    /**
     * Copies every character except '\0', so "a\0b" becomes "ab"; null becomes the empty string.
     */
    public String removeNullChar(String charString) {

        if (charString == null) return "";
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0') sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
        return -1;
    }

    /**
     * The offset is ignored and the whole array is parsed into a new JobContext; an empty array
     * yields an untouched new JobContext.
     */
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        JobContext jobContext = new JobContext();

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {

            return new JobContext();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            jobContext = (JobContext) unmarshal(jr, jobContext);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return jobContext;
    }

    /**
     * Fills the given context in place, but for an empty array returns a new JobContext and leaves
     * dto unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        JobContext job = (JobContext) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {

            return new JobContext();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            job = (JobContext) unmarshal(jr, job);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return job;
    }

    /**
     * Expects the reader just inside an object and stops at its closing brace without consuming
     * it. setField consumes the values of known keys. If the next token afterwards is neither a
     * name nor the end, the value was not read and is skipped. For example,
     * {"x":5,"jobResponseCode":"7"} skips x and sets 7.
     */
    public DataObject unmarshal(JsonReader reader, JobContext dto) throws Exception {

        String name;
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }
        return dto;
    }

    protected void setField(JobContext dto, JsonReader reader, String name) throws Exception {
        JobInfoMsgJson jobInfoMsgJson;
        JobInfo jobInfo;
        if ("jobInfo".equals(name)) {
            jobInfoMsgJson = new JobInfoMsgJson();
            // Parses the nested object into a new JobInfo that replaces any earlier one instead of
            // merging into it; this method consumes the braces around it.
            if (reader.hasNext()) {
                jobInfo = new JobInfo();
                reader.beginObject();
                dto.setJobInfo((JobInfo) jobInfoMsgJson.unmarshal(reader, jobInfo));
                reader.endObject();
            }
        }

        if ("jobResponseCode".equals(name)) {
            dto.setJobResponseCode(reader.nextLong());
        }

        if ("jobExecutionId".equals(name)) {
            dto.setJobExecutionId(reader.nextString());
        }

    }

    public DataObject unmarshal(Node node) throws Exception {
        // Not supported for JSON messages.
        return null;
    }

}
