package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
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

public class DeployHistoryDevDTOMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject dataObject) throws Exception {
        DeployHistoryDevDTO _DeployHistoryDevDTO = (DeployHistoryDevDTO) dataObject;

        if (_DeployHistoryDevDTO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, super.encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            this.marshal(_DeployHistoryDevDTO, jw);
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

    public void marshal(DeployHistoryDevDTO _DeployHistoryDevDTO, JsonWriter writer) throws Exception {
        writer.name("groupId");
        if (_DeployHistoryDevDTO.getGroupId() != null) {
            writer.value(_DeployHistoryDevDTO.getGroupId());
        } else {
            writer.nullValue();
        }

        writer.name("resourceId");
        if (_DeployHistoryDevDTO.getResourceId() != null) {
            writer.value(_DeployHistoryDevDTO.getResourceId());
        } else {
            writer.nullValue();
        }

        writer.name("nodeId");
        if (_DeployHistoryDevDTO.getNodeId() != null) {
            writer.value(_DeployHistoryDevDTO.getNodeId());
        } else {
            writer.nullValue();
        }

        writer.name("physicalName");
        if (_DeployHistoryDevDTO.getPhysicalName() != null) {
            writer.value(_DeployHistoryDevDTO.getPhysicalName());
        } else {
            writer.nullValue();
        }

        writer.name("resourceType");
        if (_DeployHistoryDevDTO.getResourceType() != null) {
            writer.value(_DeployHistoryDevDTO.getResourceType());
        } else {
            writer.nullValue();
        }

        writer.name("deployRequestId");
        if (_DeployHistoryDevDTO.getDeployRequestId() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployRequestId());
        } else {
            writer.nullValue();
        }

        writer.name("projectName");
        if (_DeployHistoryDevDTO.getProjectName() != null) {
            writer.value(_DeployHistoryDevDTO.getProjectName());
        } else {
            writer.nullValue();
        }

        writer.name("buildNumber");
        if (_DeployHistoryDevDTO.getBuildNumber() != null) {
            writer.value(_DeployHistoryDevDTO.getBuildNumber());
        } else {
            writer.nullValue();
        }

        writer.name("globalDeployVersion");
        if (_DeployHistoryDevDTO.getGlobalDeployVersion() != null) {
            writer.value(_DeployHistoryDevDTO.getGlobalDeployVersion());
        } else {
            writer.nullValue();
        }

        writer.name("logicalName");
        if (_DeployHistoryDevDTO.getLogicalName() != null) {
            writer.value(_DeployHistoryDevDTO.getLogicalName());
        } else {
            writer.nullValue();
        }

        writer.name("resourcePath");
        if (_DeployHistoryDevDTO.getResourcePath() != null) {
            writer.value(_DeployHistoryDevDTO.getResourcePath());
        } else {
            writer.nullValue();
        }

        writer.name("resourceVersionId");
        if (_DeployHistoryDevDTO.getResourceVersionId() != null) {
            writer.value(_DeployHistoryDevDTO.getResourceVersionId());
        } else {
            writer.nullValue();
        }

        writer.name("resourceFileId");
        if (_DeployHistoryDevDTO.getResourceFileId() != null) {
            writer.value(_DeployHistoryDevDTO.getResourceFileId());
        } else {
            writer.nullValue();
        }

        writer.name("groupName");
        if (_DeployHistoryDevDTO.getGroupName() != null) {
            writer.value(_DeployHistoryDevDTO.getGroupName());
        } else {
            writer.nullValue();
        }

        writer.name("deployUnit");
        if (_DeployHistoryDevDTO.getDeployUnit() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployUnit());
        } else {
            writer.nullValue();
        }

        writer.name("deployType");
        if (_DeployHistoryDevDTO.getDeployType() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployType());
        } else {
            writer.nullValue();
        }

        writer.name("deployFinishTime");
        if (_DeployHistoryDevDTO.getDeployFinishTime() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployFinishTime());
        } else {
            writer.nullValue();
        }

        writer.name("deployId");
        if (_DeployHistoryDevDTO.getDeployId() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployId());
        } else {
            writer.nullValue();
        }

        writer.name("deployResult");
        if (_DeployHistoryDevDTO.getDeployResult() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployResult());
        } else {
            writer.nullValue();
        }

        writer.name("deployDescriptionFlag");
        if (_DeployHistoryDevDTO.getDeployDescriptionFlag() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployDescriptionFlag());
        } else {
            writer.nullValue();
        }

        writer.name("deployRequestName");
        if (_DeployHistoryDevDTO.getDeployRequestName() != null) {
            writer.value(_DeployHistoryDevDTO.getDeployRequestName());
        } else {
            writer.nullValue();
        }

        writer.name("description");
        if (_DeployHistoryDevDTO.getDescription() != null) {
            writer.value(_DeployHistoryDevDTO.getDescription());
        } else {
            writer.nullValue();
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
        DeployHistoryDevDTO _DeployHistoryDevDTO = new DeployHistoryDevDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployHistoryDevDTO();
        } else {
            try {
                reader = new BufferedReader(
                        new InputStreamReader(new ByteArrayInputStream(bytes),
                                super.encoding));
                jr = new JsonReader(reader);

                jr.beginObject();
                _DeployHistoryDevDTO = (DeployHistoryDevDTO) this.unmarshal(jr, _DeployHistoryDevDTO);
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
            return _DeployHistoryDevDTO;
        }
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeployHistoryDevDTO _DeployHistoryDevDTO = (DeployHistoryDevDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployHistoryDevDTO();
        } else {
            try {
                reader = new BufferedReader(
                        new InputStreamReader(new ByteArrayInputStream(bytes),
                                super.encoding));
                jr = new JsonReader(reader);

                jr.beginObject();
                _DeployHistoryDevDTO = (DeployHistoryDevDTO) this.unmarshal(jr, _DeployHistoryDevDTO);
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
            return _DeployHistoryDevDTO;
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

    public DataObject unmarshal(final JsonReader reader, final DeployHistoryDevDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            this.setField(dto, reader, name);
        }

        dto.clearAllIsModified();

        return dto;
    }

    protected void setField(final DeployHistoryDevDTO dto, final JsonReader reader, final String name) throws Exception {
        switch (name) {
        case "groupId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setGroupId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "resourceId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setResourceId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "nodeId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setNodeId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "physicalName":
            if(reader.peek() != JsonToken.NULL) {
                dto.setPhysicalName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "resourceType":
            if(reader.peek() != JsonToken.NULL) {
                dto.setResourceType(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployRequestId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployRequestId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "projectName":
            if(reader.peek() != JsonToken.NULL) {
                dto.setProjectName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "buildNumber":
            if(reader.peek() != JsonToken.NULL) {
                dto.setBuildNumber(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "globalDeployVersion":
            if(reader.peek() != JsonToken.NULL) {
                dto.setGlobalDeployVersion(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "logicalName":
            if(reader.peek() != JsonToken.NULL) {
                dto.setLogicalName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "resourcePath":
            if(reader.peek() != JsonToken.NULL) {
                dto.setResourcePath(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "resourceVersionId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setResourceVersionId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "resourceFileId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setResourceFileId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "groupName":
            if(reader.peek() != JsonToken.NULL) {
                dto.setGroupName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployUnit":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployUnit(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployType":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployType(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployFinishTime":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployFinishTime(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployId":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployId(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployResult":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployResult(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployDescriptionFlag":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployDescriptionFlag(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "deployRequestName":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDeployRequestName(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        case "description":
            if(reader.peek() != JsonToken.NULL) {
                dto.setDescription(reader.nextString());
            } else {
                reader.nextNull();
            }
            break;
        default:
            reader.skipValue();
            break;
        }
    }
}
