package com.renmeno.proobject.manager.dev.prominer.dto;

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

public class DevMnrDtoMsgJson extends Message {
    public DevMnrDtoMsgJson() {}

    public byte[] marshal(DataObject dataObject) throws Exception {
        DevMnrDto _DevMnrDto = (DevMnrDto) dataObject;
        if (_DevMnrDto == null)
            return null;
        JsonWriter jw = null;
        BufferedWriter bw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_DevMnrDto, jw);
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

    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    public void marshal(DevMnrDto _DevMnrDto, JsonWriter writer) throws Exception {
        if (_DevMnrDto.getClass0() != null) { 
            writer.name("class0").value(_DevMnrDto.getClass0());
        }
        if (_DevMnrDto.getParent_class() != null) { 
            writer.name("parent_class").value(_DevMnrDto.getParent_class());
        }
        if (_DevMnrDto.getImpl_interfaces() != null) { 
            writer.name("impl_interfaces").value(_DevMnrDto.getImpl_interfaces());
        }
        if (_DevMnrDto.getDof_name() != null) { 
            writer.name("dof_name").value(_DevMnrDto.getDof_name());
        }
        if (_DevMnrDto.getQuery_tables() != null) { 
            writer.name("query_tables").value(_DevMnrDto.getQuery_tables());
        }
        if (_DevMnrDto.getDo_name() != null) { 
            writer.name("do_name").value(_DevMnrDto.getDo_name());
        }
        if (_DevMnrDto.getDeclaring_class() != null) { 
            writer.name("declaring_class").value(_DevMnrDto.getDeclaring_class());
        }
        if (_DevMnrDto.getDeclared_type() != null) { 
            writer.name("declared_type").value(_DevMnrDto.getDeclared_type());
        }
        if (_DevMnrDto.getField_name() != null) { 
            writer.name("field_name").value(_DevMnrDto.getField_name());
        }
        if (_DevMnrDto.getField_type() != null) { 
            writer.name("field_type").value(_DevMnrDto.getField_type());
        }
        if (_DevMnrDto.getDatasource_name() != null) { 
            writer.name("datasource_name").value(_DevMnrDto.getDatasource_name());
        }
        if (_DevMnrDto.getIs_injection() != null) { 
            writer.name("is_injection").value(_DevMnrDto.getIs_injection());
        }
        if (_DevMnrDto.getReturn_type() != null) { 
            writer.name("return_type").value(_DevMnrDto.getReturn_type());
        }
        if (_DevMnrDto.getMethod_name() != null) { 
            writer.name("method_name").value(_DevMnrDto.getMethod_name());
        }
        if (_DevMnrDto.getLoc() != null) { 
            writer.name("loc").value(_DevMnrDto.getLoc());
        }
        if (_DevMnrDto.getRendezvous() != null) { 
            writer.name("rendezvous").value(_DevMnrDto.getRendezvous());
        }
        if (_DevMnrDto.getHas_rcall_return() != null) { 
            writer.name("has_rcall_return").value(_DevMnrDto.getHas_rcall_return());
        }
        if (_DevMnrDto.getCaller_class() != null) { 
            writer.name("caller_class").value(_DevMnrDto.getCaller_class());
        }
        if (_DevMnrDto.getCaller_method() != null) { 
            writer.name("caller_method").value(_DevMnrDto.getCaller_method());
        }
        if (_DevMnrDto.getCaller_type() != null) { 
            writer.name("caller_type").value(_DevMnrDto.getCaller_type());
        }
        if (_DevMnrDto.getCallee_class() != null) { 
            writer.name("callee_class").value(_DevMnrDto.getCallee_class());
        }
        if (_DevMnrDto.getCallee_method() != null) { 
            writer.name("callee_method").value(_DevMnrDto.getCallee_method());
        }
        if (_DevMnrDto.getCallee_type() != null) { 
            writer.name("callee_type").value(_DevMnrDto.getCallee_type());
        }
        if (_DevMnrDto.getSvc_call_method() != null) { 
            writer.name("svc_call_method").value(_DevMnrDto.getSvc_call_method());
        }
        if (_DevMnrDto.getIs_svc_name_called() != null) { 
            writer.name("is_svc_name_called").value(_DevMnrDto.getIs_svc_name_called());
        }
        if (_DevMnrDto.getMethod_modifier() != null) { 
            writer.name("method_modifier").value(_DevMnrDto.getMethod_modifier());
        }
        if (_DevMnrDto.getDeclaring_method() != null) { 
            writer.name("declaring_method").value(_DevMnrDto.getDeclaring_method());
        }
        if (_DevMnrDto.getVariable_name() != null) { 
            writer.name("variable_name").value(_DevMnrDto.getVariable_name());
        }
        if (_DevMnrDto.getVariable_type() != null) { 
            writer.name("variable_type").value(_DevMnrDto.getVariable_type());
        }
        if (_DevMnrDto.getCallDepth() != null) { 
            writer.name("callDepth").value(_DevMnrDto.getCallDepth());
        }
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000' ) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int option) throws Exception {
        DevMnrDto _DevMnrDto = new DevMnrDto();
        JsonReader jr = null;
        BufferedReader reader = null;
        if (bytes.length <= 0)
            return new DevMnrDto();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _DevMnrDto = (DevMnrDto) unmarshal(jr, _DevMnrDto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null ) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _DevMnrDto;
    }

    public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
        return -1;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dataObject) throws Exception {
        DevMnrDto _DevMnrDto = (DevMnrDto) dataObject;
        JsonReader jr = null;
        BufferedReader reader = null;
        if (bytes.length <= 0)
            return new DevMnrDto();
        try { 
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _DevMnrDto = (DevMnrDto) unmarshal(jr, _DevMnrDto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null ) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _DevMnrDto;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public DataObject unmarshal(JsonReader reader, DevMnrDto dataObject) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dataObject, reader, name);
        }
        dataObject.clearAllIsModified();
        return dataObject;
    }

    protected void setField(DevMnrDto dataObject, JsonReader reader, String name) throws Exception {
        switch(name) {
            case "callDepth" :
                dataObject.setCallDepth(reader.nextString());
                return;
            case "caller_class" :
                dataObject.setCaller_class(reader.nextString());
                return;
            case "caller_type" :
                dataObject.setCaller_type(reader.nextString());
                return;
            case "svc_call_method" :
                dataObject.setSvc_call_method(reader.nextString());
                return;
            case "declaring_method" :
                dataObject.setDeclaring_method(reader.nextString());
                return;
            case "class0" :
                dataObject.setClass0(reader.nextString());
                return;
            case "caller_method" :
                dataObject.setCaller_method(reader.nextString());
                return;
            case "callee_method" :
                dataObject.setCallee_method(reader.nextString());
                return;
            case "method_name" :
                dataObject.setMethod_name(reader.nextString());
                return;
            case "declaring_class" :
                dataObject.setDeclaring_class(reader.nextString());
                return;
            case "has_rcall_return" :
                dataObject.setHas_rcall_return(reader.nextString());
                return;
            case "parent_class" :
                dataObject.setParent_class(reader.nextString());
                return;
            case "declared_type" :
                dataObject.setDeclared_type(reader.nextString());
                return;
            case "variable_type" :
                dataObject.setVariable_type(reader.nextString());
                return;
            case "callee_type" :
                dataObject.setCallee_type(reader.nextString());
                return;
            case "is_injection" :
                dataObject.setIs_injection(reader.nextString());
                return;
            case "loc" :
                dataObject.setLoc(reader.nextString());
                return;
            case "do_name" :
                dataObject.setDo_name(reader.nextString());
                return;
            case "dof_name" :
                dataObject.setDof_name(reader.nextString());
                return;
            case "is_svc_name_called" :
                dataObject.setIs_svc_name_called(reader.nextString());
                return;
            case "field_type" :
                dataObject.setField_type(reader.nextString());
                return;
            case "rendezvous" :
                dataObject.setRendezvous(reader.nextString());
                return;
            case "method_modifier" :
                dataObject.setMethod_modifier(reader.nextString());
                return;
            case "impl_interfaces" :
                dataObject.setImpl_interfaces(reader.nextString());
                return;
            case "field_name" :
                dataObject.setField_name(reader.nextString());
                return;
            case "variable_name" :
                dataObject.setVariable_name(reader.nextString());
                return;
            case "callee_class" :
                dataObject.setCallee_class(reader.nextString());
                return;
            case "datasource_name" :
                dataObject.setDatasource_name(reader.nextString());
                return;
            case "return_type" :
                dataObject.setReturn_type(reader.nextString());
                return;
            case "query_tables" :
                dataObject.setQuery_tables(reader.nextString());
                return;
        }
        reader.skipValue();
    }

}
