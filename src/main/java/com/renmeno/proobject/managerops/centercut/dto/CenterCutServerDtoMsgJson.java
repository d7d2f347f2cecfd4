/*
 * Converts a CenterCutServerDto to and from a flat JSON object with Gson's streaming writer and
 * reader, using the inherited encoding for bytes. Encoding writes thirteen named members in a
 * fixed order, node_weight as a plain value and the other twelve as their value or JSON null.
 * Decoding walks the object's names, sets each known member through setField, skips unknown names,
 * and clears the modified flags at the end. It writes only these members and calls no parent
 * marshal; the DOM overloads are empty or return null, and the offset-based unmarshal returns -1.
 */
package com.renmeno.proobject.managerops.centercut.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class CenterCutServerDtoMsgJson extends Message {
    // Marshal
    public byte[] marshal(DataObject obj) throws Exception{
        // The cast runs before the null check, so null returns null while another DataObject type
        // throws ClassCastException.
        CenterCutServerDto _CenterCutServerDto = (CenterCutServerDto)obj;
        if(_CenterCutServerDto == null){
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();

            // Output uses the inherited encoding, the same one the unmarshal methods read with.
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_CenterCutServerDto, jw);
            jw.endObject();

            // Closing flushes the buffered writer so toByteArray returns the complete text; the
            // finally block closes again for the path where an exception skips this.
            jw.close();

            return out.toByteArray();
        } finally{
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }
    }

    /**
     * Writes members only, so the caller must already have opened an object with beginObject and
     * closes it afterwards; every one of the thirteen names is written on each call.
     */
    public void marshal(CenterCutServerDto _CenterCutServerDto, JsonWriter writer) throws Exception {
        // node_id 필드 저장
        writer.name( "node_id" );
        // Null is written as JSON null instead of omitting the key, so every key appears; setField
        // later treats such a null as leave-unchanged.
        if ( _CenterCutServerDto.getNode_id() != null ) {
            writer.value(_CenterCutServerDto.getNode_id());
        } else {
            writer.nullValue();
        }

        // node_name 필드 저장
        writer.name( "node_name" );
        if ( _CenterCutServerDto.getNode_name() != null ) {
            writer.value(_CenterCutServerDto.getNode_name());
        } else {
            writer.nullValue();
        }

        // node_weight 필드 저장
        writer.name( "node_weight" );
        // The only member with no null branch; decoding reads it back with nextInt.
        writer.value( _CenterCutServerDto.getNode_weight() );

        // job_id 필드 저장
        writer.name( "job_id" );
        if ( _CenterCutServerDto.getJob_id() != null ) {
            writer.value(_CenterCutServerDto.getJob_id());
        } else {
            writer.nullValue();
        }

        // host 필드 저장
        writer.name( "host" );
        if ( _CenterCutServerDto.getHost() != null ) {
            writer.value(_CenterCutServerDto.getHost());
        } else {
            writer.nullValue();
        }

        // task_id 필드 저장
        writer.name( "task_id" );
        if ( _CenterCutServerDto.getTask_id() != null ) {
            writer.value(_CenterCutServerDto.getTask_id());
        } else {
            writer.nullValue();
        }

        // port 필드 저장
        writer.name( "port" );
        // setField reads port with nextString, which in Gson also accepts a bare JSON number and
        // returns its text, so "port":8080 and "port":"8080" both decode to "8080".
        if ( _CenterCutServerDto.getPort() != null ) {
            writer.value(_CenterCutServerDto.getPort());
        } else {
            writer.nullValue();
        }

        // description 필드 저장
        writer.name( "description" );
        if ( _CenterCutServerDto.getDescription() != null ) {
            writer.value(_CenterCutServerDto.getDescription());
        } else {
            writer.nullValue();
        }

        // cc_id 필드 저장
        writer.name( "cc_id" );
        if ( _CenterCutServerDto.getCc_id() != null ) {
            writer.value(_CenterCutServerDto.getCc_id());
        } else {
            writer.nullValue();
        }

        // cc_exe_id 필드 저장
        writer.name( "cc_exe_id" );
        if ( _CenterCutServerDto.getCc_exe_id() != null ) {
            writer.value(_CenterCutServerDto.getCc_exe_id());
        } else {
            writer.nullValue();
        }

        // status 필드 저장
        writer.name( "status" );
        if ( _CenterCutServerDto.getStatus() != null ) {
            writer.value(_CenterCutServerDto.getStatus());
        } else {
            writer.nullValue();
        }

        // server_type 필드 저장
        writer.name( "server_type" );
        if ( _CenterCutServerDto.getServer_type() != null ) {
            writer.value(_CenterCutServerDto.getServer_type());
        } else {
            writer.nullValue();
        }

        // retry_yn 필드 저장
        writer.name( "retry_yn" );
        if ( _CenterCutServerDto.getRetry_yn() != null ) {
            writer.value(_CenterCutServerDto.getRetry_yn());
        } else {
            writer.nullValue();
        }

    }
    /**
     * No XML form is produced; this overload does nothing.
     */
    public void marshal(DataObject dataobject, Node node) throws Exception{
    }

    public String removeNullChar(String charString) {
        if(charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i=0; i <charString.length(); i++){
            if(charString.charAt(i) == (char) 0){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    // UnMarshal
    public DataObject unmarshal(byte[] bytes, int size) throws Exception{
        // Always decodes into a new object; the size argument is not read, and an empty array
        // returns a blank object without opening a reader.
        CenterCutServerDto _CenterCutServerDto = new CenterCutServerDto();

        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) {
            return new CenterCutServerDto();
        }
        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            // The outer braces are consumed here, so the field loop sees only the object's
            // members.
            _CenterCutServerDto = (CenterCutServerDto)unmarshal(jr, _CenterCutServerDto);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) {
                jr.close();
            }
            if(reader != null) {
                reader.close();
            }
        }
        return _CenterCutServerDto;
    }

    /**
     * Reads nothing and always returns -1.
     */
    public int unmarshal(byte[] bytes, int size, DataObject obj) {
        return -1;
    }

    public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception{
        // Fills the caller's object in place: members missing from the JSON, or given as null,
        // keep their current values; empty input returns a new object rather than obj.
        CenterCutServerDto _CenterCutServerDto = (CenterCutServerDto)obj;

        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) {
            return new CenterCutServerDto();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _CenterCutServerDto = (CenterCutServerDto)unmarshal(jr, _CenterCutServerDto);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) {
                jr.close();
            }
            if(reader != null) {
                reader.close();
            }
        }
        return _CenterCutServerDto;
    }

    /**
     * Reads names until the object ends, delegating each to setField, then clears the modified
     * flags so the decoded object starts unmodified regardless of what the setters recorded.
     */
    public DataObject unmarshal(JsonReader reader, CenterCutServerDto _CenterCutServerDto) throws Exception{
        String name;
        while (reader.hasNext()) {
            name = reader.nextName();

            setField(_CenterCutServerDto, reader, name); // Field setting
        }
        _CenterCutServerDto.clearAllIsModified();

        return _CenterCutServerDto;
    }

    /**
     * Each known name reads its value only when the next token is not null; a JSON null is
     * consumed with nextNull so the reader stays aligned, and the field is left as it was.
     */
    protected void setField(CenterCutServerDto _CenterCutServerDto, JsonReader reader, String name) throws Exception     {
        switch(name) {
        // Case labels must match the keys written by marshal exactly; a key renamed on one side
        // only falls to the default branch and its value is silently skipped.
        case "node_id":
            if (reader.peek() != JsonToken.NULL) {
                String node_id = reader.nextString();
                _CenterCutServerDto.setNode_id( node_id );
            } else {
                reader.nextNull();
            }
            break;
        case "node_name":
            if (reader.peek() != JsonToken.NULL) {
                String node_name = reader.nextString();
                _CenterCutServerDto.setNode_name( node_name );
            } else {
                reader.nextNull();
            }
            break;
        case "node_weight":
            if (reader.peek() != JsonToken.NULL) {
                // nextInt accepts 7 or "7" but throws NumberFormatException for 1.5 or "abc",
                // which aborts the whole decode.
                int node_weight = reader.nextInt();
                _CenterCutServerDto.setNode_weight( node_weight );
            } else {
                reader.nextNull();
            }
            break;
        case "job_id":
            if (reader.peek() != JsonToken.NULL) {
                String job_id = reader.nextString();
                _CenterCutServerDto.setJob_id( job_id );
            } else {
                reader.nextNull();
            }
            break;
        case "host":
            if (reader.peek() != JsonToken.NULL) {
                String host = reader.nextString();
                _CenterCutServerDto.setHost( host );
            } else {
                reader.nextNull();
            }
            break;
        case "task_id":
            if (reader.peek() != JsonToken.NULL) {
                String task_id = reader.nextString();
                _CenterCutServerDto.setTask_id( task_id );
            } else {
                reader.nextNull();
            }
            break;
        case "port":
            if (reader.peek() != JsonToken.NULL) {
                String port = reader.nextString();
                _CenterCutServerDto.setPort( port );
            } else {
                reader.nextNull();
            }
            break;
        case "description":
            if (reader.peek() != JsonToken.NULL) {
                String description = reader.nextString();
                _CenterCutServerDto.setDescription( description );
            } else {
                reader.nextNull();
            }
            break;
        case "cc_id":
            if (reader.peek() != JsonToken.NULL) {
                // The cc_id value travels under the local name ccId but is stored through setCc_id
                // like the other string members.
                String ccId = reader.nextString();
                _CenterCutServerDto.setCc_id( ccId );
            } else {
                reader.nextNull();
            }
            break;
        case "cc_exe_id":
            if (reader.peek() != JsonToken.NULL) {
                String ccExeId = reader.nextString();
                _CenterCutServerDto.setCc_exe_id( ccExeId );
            } else {
                reader.nextNull();
            }
            break;
        case "status":
            if (reader.peek() != JsonToken.NULL) {
                String status = reader.nextString();
                _CenterCutServerDto.setStatus( status );
            } else {
                reader.nextNull();
            }
            break;
        case "server_type":
            if (reader.peek() != JsonToken.NULL) {
                String server_type = reader.nextString();
                _CenterCutServerDto.setServer_type( server_type );
            } else {
                reader.nextNull();
            }
            break;
        case "retry_yn":
            if (reader.peek() != JsonToken.NULL) {
                String retry_yn = reader.nextString();
                _CenterCutServerDto.setRetry_yn( retry_yn );
            } else {
                reader.nextNull();
            }
            break;
        default:
            // skipValue consumes the whole value, nested arrays and objects included, so extra
            // members in the input do not break the name loop.
            reader.skipValue();
            break;
        }
    }

    /**
     * No XML decoding; this overload always returns null.
     */
    public DataObject unmarshal(Node node) throws Exception     {
        return null;
    }
}
