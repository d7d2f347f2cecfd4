package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * 추상클래스 OutputMarshaller DTO 클래스이다.
 * 데이터 객체를 표현하는 ChannelContextTrace 클래스의 추상 클래스 과 Json 메시지를 바인딩한다.
 */
public class ChannelContextTraceMsgJson extends GuidBaseTraceMsgJson {

    /**
     * DTO 클래스를 Json 형식의 데이터로 변경
     *
     * @return   marshalling 메시지(byte[]).
     * @throws Exception 변환실패
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {

        // The cast comes before the null check. A null obj casts fine and yields null, while an
        // object of another type throws ClassCastException.
        ChannelContextTrace _ChannelContextTrace = (ChannelContextTrace) obj;

        if(_ChannelContextTrace == null) return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            // The inner marshal writes only name/value pairs. The enclosing object is opened and
            // closed here so parent and subclass fields share one JSON object.
            marshal( _ChannelContextTrace, jw);
            jw.endObject();

            // Closing flushes the BufferedWriter into out. Reading the bytes before this could
            // give a truncated or empty array.
            jw.close();
            return out.toByteArray();

        }finally {
            if(jw != null) { jw.close(); }
            if(bw != null) { bw.close(); }
        }
    }

    public void marshal(ChannelContextTrace _ChannelContextTrace, JsonWriter writer) throws Exception {
        super.marshal( _ChannelContextTrace, writer);
        // channelId is always written, as 0 when never set.
        writer.name("channelId");
        writer.value(_ChannelContextTrace.getChannelId());

        // Null strings are left out rather than written as JSON null, so reading the output back
        // leaves them null.
        if(_ChannelContextTrace.getApplicationName() != null) {
            writer.name("applicationName");
            writer.value(_ChannelContextTrace.getApplicationName());

        }

        if(_ChannelContextTrace.getChannelContextTraceType() != null) {
            writer.name("channelContextTraceType");
            writer.value(_ChannelContextTrace.getChannelContextTraceType());

        }

    }

    /**
     * <pre>
     * [동작] 데이터 객체를 바인딩. 호환성을 위해 지원 안됨
     * </pre>
     *
     * @param  dataobject DTO 객체
     * @throws Exception 바인딩 실패 예외
     */
    @Override
    public void marshal(DataObject dataobject, Node node)
            throws Exception {
    }

    @Override
    public String removeNullChar(String charString) {
    	// Null yields "". Each '\0' char is dropped, so "a\0b" becomes "ab".
    	if(charString == null) {
    		return "";
    	}
        StringBuffer sb = new StringBuffer();
        for(int i = 0 ; i < charString.length() ; i++) {
            if(charString.charAt(i) == '\0')
               {
                //"\000" 와 같은 표현도 된다.
                sb.append("");
            } else {
                sb.append(charString.charAt(i));

            }
        }
        return sb.toString();
    }

    /**
     * <pre>
     * [동작] 입력된 Json 형식의 데이터를 DTO에 설정한다.
     * </pre>
     *
     * @param  bytes 입력 데이터
     * @return   DTO 객체
     * @throws   Exception 전체 처리 실패
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int offset)
            throws Exception {

        ChannelContextTrace _ChannelContextTrace = new ChannelContextTrace();

        BufferedReader reader = null;
        JsonReader jr = null;
        // offset is not used. An empty array yields a new, empty object; a null array throws
        // NullPointerException.
        if(bytes.length <= 0 ) return new ChannelContextTrace();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            // The input must be a single JSON object; any other top-level value throws here.
            jr.beginObject();
            _ChannelContextTrace =	(ChannelContextTrace) unmarshal(jr, _ChannelContextTrace);
            jr.endObject();

            jr.close();

        }finally {
            if(jr != null) { jr.close(); }
            if(reader != null) { reader.close(); }
        }
        return _ChannelContextTrace;
    }

    /**
     * <pre>
     * [동작] 입력된 Json 형식의 데이터를 DTO에 설정한다.
     * </pre>
     *
     * @param  bytes 입력 데이터
     * @return   DTO 객체
     * @throws   Exception 전체 처리 실패
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto)
            throws Exception {

        ChannelContextTrace _ChannelContextTrace = (ChannelContextTrace) dto;

        BufferedReader reader = null;
        JsonReader jr = null;
        // For empty input a new object is returned and dto is left unchanged.
        if(bytes.length <= 0 ) return new ChannelContextTrace();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ChannelContextTrace =	(ChannelContextTrace) unmarshal(jr, _ChannelContextTrace);
            jr.endObject();

            jr.close();

        }finally {
            if(jr != null) { jr.close(); }
            if(reader != null) { reader.close(); }
        }
        return _ChannelContextTrace;
    }

    public DataObject unmarshal(JsonReader reader, ChannelContextTrace dto) throws Exception {

        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Flags are cleared after reading, so a freshly read object reports no changes even though
        // setField went through the setters.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ChannelContextTrace dto, JsonReader reader, String name) throws Exception {

        switch(name) {
            case "channelId":
                // nextInt throws NumberFormatException for a value that is not a whole int, such
                // as 1.5.
                dto.setChannelId(reader.nextInt());
                break;

            case "applicationName":
                // nextString accepts a string or number token; a JSON null throws
                // IllegalStateException.
                dto.setApplicationName(reader.nextString());
                break;

            case "channelContextTraceType":
                dto.setChannelContextTraceType(reader.nextString());
                break;

            default:
                // Names not declared here go to the parent, which handles the inherited fields.
                super.setField(dto, reader, name);
                break;
        }
    }

    /**
     * <pre>
     * [동작] unmarshal 메시지를 DTO 클래스에 설정한다. 호환성을 위해 지원안함
     * </pre>
     *
     * @param  bytes 입력 데이터
     * @return   항상 -1
     */
    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject){
        // Always -1; this byte-array-and-offset form is not supported.
        return -1;
    }
    /**
     * <pre>
     * [동작] unmarshal Node 메시지를 DTO 클래스에 설정한다. 호환성을 위해 지원안함
     * </pre>
     *
     * @param  node 입력 노드
     * @return   항상 null
     * @throws   Exception 전체 처리 실패
     */
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
