package com.renmeno.proobject.batch.context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.StepInfoMsgJson;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.info.TaskInfoMsgJson;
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

public class TaskContextMsgJson extends Message{

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        TaskContext _TaskContext = (TaskContext) obj;

        if (_TaskContext == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_TaskContext, jw);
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

    public void marshal(TaskContext _TaskContext, JsonWriter writer) throws Exception {
        writer.name("taskResponseCode");
        writer.value(Long.toString(_TaskContext.getTaskResponseCode()));
        writer.name("errMsg");
        if (_TaskContext.getErrMsg() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_TaskContext.getErrMsg()));
        }
        writer.name("stepInfos");
        StepInfoMsgJson __stepInfos = new StepInfoMsgJson();
        writer.beginArray();

        // List
        for (int i = 0; i < _TaskContext.sizeStepInfos(); i++)
            if (_TaskContext.getStepInfos(i) != null) {
                writer.beginObject();
                __stepInfos.marshal(_TaskContext.getStepInfos(i), writer);
                writer.endObject();

            }
        writer.endArray();

        writer.name("taskInfo");
        TaskInfoMsgJson __taskInfo = new TaskInfoMsgJson();

        if (_TaskContext.getTaskInfo() != null) {

            writer.beginObject();
            __taskInfo.marshal(_TaskContext.getTaskInfo(), writer);
            writer.endObject();

        }
        writer.name("stepContext");
        StepContextMsgJson __stepContext = new StepContextMsgJson();

        if (_TaskContext.getStepContext() != null) {

            writer.beginObject();
            __stepContext.marshal(_TaskContext.getStepContext(), writer);
            writer.endObject();

        }
        writer.name("dataListStr");
        if (_TaskContext.getDataListStr() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_TaskContext.getDataListStr()));
        }
        writer.name("dataMapStr");
        if (_TaskContext.getDataMapStr() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_TaskContext.getDataMapStr()));
        }
        writer.name("dataClz");
        if (_TaskContext.getDataClz() == null) {
            writer.value("");
        } else {
            writer.value(removeNullChar(_TaskContext.getDataClz()));
        }
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    public String removeNullChar(String charString) {
        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        TaskContext _TaskContext = new TaskContext();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new TaskContext();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            _TaskContext = (TaskContext) unmarshal(jr, _TaskContext);
            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _TaskContext;
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        TaskContext _TaskContext = (TaskContext) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new TaskContext();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            _TaskContext = (TaskContext) unmarshal(jr, _TaskContext);
            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return _TaskContext;
    }

    public DataObject unmarshal(JsonReader reader, TaskContext dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }

        return dto;
    }

    protected void setField(TaskContext dto, JsonReader reader, String name) throws Exception {

        if (("taskResponseCode").equals(name))
            dto.setTaskResponseCode(reader.nextLong());

        if (("errMsg").equals(name))
            dto.setErrMsg(reader.nextString());

        if (("stepInfos").equals(name))

        {
            reader.beginArray();
            StepInfoMsgJson __stepInfos = new StepInfoMsgJson();
            while (reader.hasNext()) {
                StepInfo ___StepInfo = new StepInfo();
                reader.beginObject();
                dto.addStepInfos((StepInfo) __stepInfos.unmarshal(reader, ___StepInfo));
                reader.endObject();
            }
            reader.endArray();
        }

        if (("taskInfo").equals(name)) {
            // DataObject.
            TaskInfoMsgJson __taskInfo = new TaskInfoMsgJson();

            if (reader.hasNext()) {
                TaskInfo ___TaskInfo = new TaskInfo();
                reader.beginObject();
                dto.setTaskInfo((TaskInfo) __taskInfo.unmarshal(reader, ___TaskInfo));
                reader.endObject();
            }
        }

        if (("stepContext").equals(name)) {
            // DataObject.
            StepContextMsgJson __stepContext = new StepContextMsgJson();
            if (reader.hasNext()) {
                StepContext ___StepContext = new StepContext();
                reader.beginObject();
                dto.setStepContext((StepContext) __stepContext.unmarshal(reader, ___StepContext));
                reader.endObject();
            }
        }

        if (("dataListStr").equals(name))
            dto.setDataListStr(reader.nextString());

        if (("dataMapStr").equals(name))
            dto.setDataMapStr(reader.nextString());

        if (("dataClz").equals(name))
            dto.setDataClz(reader.nextString());
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
