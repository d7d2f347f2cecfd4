package com.renmeno.proobject.deployserver.dto;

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

public class TestGdvManageDTOMsgJson extends Message {

        public byte[] marshal(DataObject obj) throws Exception {
                TestGdvManageDTO _TestGdvManageDTO = (TestGdvManageDTO)obj;
                if ( _TestGdvManageDTO == null ) {
                        return null;
                }
                BufferedWriter bw = null;
                JsonWriter jw = null;
                ByteArrayOutputStream out;
                try {
                        out = new ByteArrayOutputStream();
                        bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
                        jw = new JsonWriter(bw);
                        jw.beginObject();

                        marshal(_TestGdvManageDTO, jw);

                        jw.endObject();
                        jw.close();
                        return out.toByteArray();

                } finally {
                        if (jw != null) jw.close();
                        if (bw != null) bw.close();
                }
        }

        public void marshal(TestGdvManageDTO _TestGdvManageDTO, JsonWriter writer) throws Exception {
                writer.name("globalDeployVersion");
                writer.value(_TestGdvManageDTO.getGlobalDeployVersion());
                writer.name("successGDV");
                writer.value(_TestGdvManageDTO.getSuccessGDV());
                if(_TestGdvManageDTO.getTargetNode() != null) {
                        writer.name("targetNode");
                        writer.value(_TestGdvManageDTO.getTargetNode());
                }
                if(_TestGdvManageDTO.getNodeId() != null) {
                        writer.name("nodeId");
                        writer.value(_TestGdvManageDTO.getNodeId());
                }
                if(_TestGdvManageDTO.getDecision() != null) {
                        writer.name("decision");
                        writer.value(_TestGdvManageDTO.getDecision());
                }
                if(_TestGdvManageDTO.getTempGdvNum() != null) {
                        writer.name("tempGdvNum");
                        writer.value(_TestGdvManageDTO.getTempGdvNum());
                }
        }

        public void marshal(DataObject dataobject, Node node) throws Exception {
        }

        public String removeNullChar(String charString){
                if ( charString == null ) return "";
                StringBuffer sb = new StringBuffer();
                for ( int i = 0 ; i < charString.length() ; i++){
                        if(charString.charAt(i) == '\u0000'){
                                sb.append("");    
                        }else{
                                sb.append(charString.charAt(i));
                        }
                }
                return sb.toString();
        }

        public DataObject unmarshal(byte[] bytes, int i) throws Exception {
                TestGdvManageDTO _TestGdvManageDTO = new TestGdvManageDTO();
                BufferedReader reader = null;
                JsonReader jr = null;

                if ( bytes.length <= 0 ) {
                    return new TestGdvManageDTO();
                }

                try {
                    reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
                    jr = new JsonReader(reader);

                    jr.beginObject();
                    _TestGdvManageDTO = (TestGdvManageDTO) unmarshal(jr, _TestGdvManageDTO);
                    jr.endObject();
                    jr.close();

                } finally {
                    if ( jr != null ) jr.close();
                    if ( reader != null ) reader.close();
                }

                return _TestGdvManageDTO;
        }

        public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
                return -1;
        }

        public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
                TestGdvManageDTO _TestGdvManageDTO = (TestGdvManageDTO)dto;
                BufferedReader reader = null;
                JsonReader jr = null;

                if ( bytes.length <= 0 ) {
                    return new TestGdvManageDTO();
                }

                try {
                    reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), encoding ) );
                    jr = new JsonReader(reader);

                    jr.beginObject();
                    _TestGdvManageDTO = (TestGdvManageDTO) unmarshal(jr, _TestGdvManageDTO);
                    jr.endObject();
                    jr.close();

                } finally {
                    if ( jr != null ) jr.close();
                    if ( reader != null ) reader.close();
                }

                return _TestGdvManageDTO;
        }

        public DataObject unmarshal(JsonReader reader, TestGdvManageDTO dto) throws Exception {
                while (reader.hasNext()) {
                        String name = reader.nextName();
                        setField(dto, reader, name);
                }
                dto.clearAllIsModified();
                return dto;
        }

        public DataObject unmarshal(Node node) throws Exception {
                return null;
        }

        protected void setField(TestGdvManageDTO dto, JsonReader reader, String name) throws Exception {
                switch ( name ) {
                        case "globalDeployVersion":
                                dto.setGlobalDeployVersion(reader.nextLong());
                                break;
                        case "successGDV":
                                dto.setSuccessGDV(reader.nextLong());
                                break;
                        case "targetNode":
                                dto.setTargetNode(reader.nextString());
                                break;
                        case "nodeId":
                                dto.setNodeId(reader.nextString());
                                break;
                        case "decision":
                                dto.setDecision(reader.nextString());
                                break;
                        case "tempGdvNum":
                                dto.setTempGdvNum(reader.nextString());
                                break;
                        default:
                                reader.skipValue();
                                break;
                }
        }
}
