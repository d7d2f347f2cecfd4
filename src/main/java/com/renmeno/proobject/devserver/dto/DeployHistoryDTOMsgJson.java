package com.renmeno.proobject.devserver.dto;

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

public class DeployHistoryDTOMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject dataObject) throws Exception {
        DeployHistoryDTO _DeployHistoryDTO = (DeployHistoryDTO) dataObject;

        if (_DeployHistoryDTO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, super.encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            this.marshal(_DeployHistoryDTO, jw);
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

    public void marshal(DeployHistoryDTO _DeployHistoryDTO, JsonWriter writer) throws Exception {
        if (_DeployHistoryDTO.getDeployId() != null) {
            writer.name("deployId");
            writer.value(_DeployHistoryDTO.getDeployId());
        }

        if (_DeployHistoryDTO.getDeployRequestId() != null) {
            writer.name("deployRequestId");
            writer.value(_DeployHistoryDTO.getDeployRequestId());
        }

        if (_DeployHistoryDTO.getBuildNumber() != null) {
            writer.name("buildNumber");
            writer.value(_DeployHistoryDTO.getBuildNumber());
        }

        if (_DeployHistoryDTO.getProjectName() != null) {
            writer.name("projectName");
            writer.value(_DeployHistoryDTO.getProjectName());
        }

        if (_DeployHistoryDTO.getGlobalDeployVersion() != null) {
            writer.name("globalDeployVersion");
            writer.value(_DeployHistoryDTO.getGlobalDeployVersion());
        }

        if (_DeployHistoryDTO.getResourceId() != null) {
            writer.name("resourceId");
            writer.value(_DeployHistoryDTO.getResourceId());
        }

        if (_DeployHistoryDTO.getPhysicalName() != null) {
            writer.name("physicalName");
            writer.value(_DeployHistoryDTO.getPhysicalName());
        }

        if (_DeployHistoryDTO.getLogicalName() != null) {
            writer.name("logicalName");
            writer.value(_DeployHistoryDTO.getLogicalName());
        }

        if (_DeployHistoryDTO.getResourceType() != null) {
            writer.name("resourceType");
            writer.value(_DeployHistoryDTO.getResourceType());
        }

        if (_DeployHistoryDTO.getResourceVersionId() != null) {
            writer.name("resourceVersionId");
            writer.value(_DeployHistoryDTO.getResourceVersionId());
        }

        if (_DeployHistoryDTO.getResourceFileId() != null) {
            writer.name("resourceFileId");
            writer.value(_DeployHistoryDTO.getResourceFileId());
        }

        if (_DeployHistoryDTO.getGroupId() != null) {
            writer.name("groupId");
            writer.value(_DeployHistoryDTO.getGroupId());
        }

        if (_DeployHistoryDTO.getGroupName() != null) {
            writer.name("groupName");
            writer.value(_DeployHistoryDTO.getGroupName());
        }

        if (_DeployHistoryDTO.getDeployUnit() != null) {
            writer.name("deployUnit");
            writer.value(_DeployHistoryDTO.getDeployUnit());
        }

        if (_DeployHistoryDTO.getDeployType() != null) {
            writer.name("deployType");
            writer.value(_DeployHistoryDTO.getDeployType());
        }

        if (_DeployHistoryDTO.getDeployRequestTime() != null) {
            writer.name("deployRequestTime");
            writer.value(_DeployHistoryDTO.getDeployRequestTime());
        }

        if (_DeployHistoryDTO.getDeployResult() != null) {
            writer.name("deployResult");
            writer.value(_DeployHistoryDTO.getDeployResult());
        }

        if (_DeployHistoryDTO.getDeployFinishTime() != null) {
            writer.name("deployFinishTime");
            writer.value(_DeployHistoryDTO.getDeployFinishTime());
        }

        writer.name("resourceCount");
        writer.value(_DeployHistoryDTO.getResourceCount());

        if (_DeployHistoryDTO.getDeployRequestName() != null) {
            writer.name("deployRequestName");
            writer.value(_DeployHistoryDTO.getDeployRequestName());
        }

        if (_DeployHistoryDTO.getResourcePath() != null) {
            writer.name("resourcePath");
            writer.value(_DeployHistoryDTO.getResourcePath());
        }

        if (_DeployHistoryDTO.getDescription() != null) {
            writer.name("description");
            writer.value(_DeployHistoryDTO.getDescription());
        }

        if (_DeployHistoryDTO.getDdFlag() != null) {
            writer.name("ddFlag");
            writer.value(_DeployHistoryDTO.getDdFlag());
        }

        if (_DeployHistoryDTO.getNodeId() != null) {
            writer.name("nodeId");
            writer.value(_DeployHistoryDTO.getNodeId());
        }
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        DeployHistoryDTO _DeployHistoryDTO = new DeployHistoryDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployHistoryDTO();
        } else {
            try {
                reader = new BufferedReader(
                        new InputStreamReader(new ByteArrayInputStream(bytes),
                                super.encoding));
                jr = new JsonReader(reader);

                jr.beginObject();
                _DeployHistoryDTO = (DeployHistoryDTO) this.unmarshal(jr, _DeployHistoryDTO);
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
            return _DeployHistoryDTO;
        }
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeployHistoryDTO _DeployHistoryDTO = (DeployHistoryDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployHistoryDTO();
        } else {
            try {
                reader = new BufferedReader(
                        new InputStreamReader(new ByteArrayInputStream(bytes),
                                super.encoding));
                jr = new JsonReader(reader);

                jr.beginObject();
                _DeployHistoryDTO = (DeployHistoryDTO) this.unmarshal(jr, _DeployHistoryDTO);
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
            return _DeployHistoryDTO;
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public DataObject unmarshal(final JsonReader reader, final DeployHistoryDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            this.setField(dto, reader, name);
        }

        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(final DeployHistoryDTO dto, final JsonReader reader, final String name) throws Exception {
        switch (name) {
        case "deployId":
            dto.setDeployId(reader.nextString());
            break;
        case "deployRequestId":
            dto.setDeployRequestId(reader.nextString());
            break;
        case "buildNumber":
            dto.setBuildNumber(reader.nextString());
            break;
        case "projectName":
            dto.setProjectName(reader.nextString());
            break;
        case "globalDeployVersion":
            dto.setGlobalDeployVersion(reader.nextString());
            break;
        case "resourceId":
            dto.setResourceId(reader.nextString());
            break;
        case "physicalName":
            dto.setPhysicalName(reader.nextString());
            break;
        case "logicalName":
            dto.setLogicalName(reader.nextString());
            break;
        case "resourceType":
            dto.setResourceType(reader.nextString());
            break;
        case "resourceVersionId":
            dto.setResourceVersionId(reader.nextString());
            break;
        case "resourceFileId":
            dto.setResourceFileId(reader.nextString());
            break;
        case "groupId":
            dto.setGroupId(reader.nextString());
            break;
        case "groupName":
            dto.setGroupName(reader.nextString());
            break;
        case "deployUnit":
            dto.setDeployUnit(reader.nextString());
            break;
        case "deployType":
            dto.setDeployType(reader.nextString());
            break;
        case "deployRequestTime":
            dto.setDeployRequestTime(reader.nextString());
            break;
        case "deployResult":
            dto.setDeployResult(reader.nextString());
            break;
        case "deployFinishTime":
            dto.setDeployFinishTime(reader.nextString());
            break;
        case "resourceCount":
            dto.setResourceCount(reader.nextInt());
            break;
        case "deployRequestName":
            dto.setDeployRequestName(reader.nextString());
            break;
        case "resourcePath":
            dto.setResourcePath(reader.nextString());
            break;
        case "description":
            dto.setDescription(reader.nextString());
            break;
        case "ddFlag":
            dto.setDdFlag(reader.nextString());
            break;
        case "nodeId":
            dto.setNodeId(reader.nextString());
            break;
        default:
            reader.skipValue();
            break;
        }
    }
}
