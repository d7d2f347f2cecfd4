package com.renmeno.proobject.managerops.settings.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * JSON converter for ConfigDtos.
 */
public class ConfigDtosMsgJson extends ProManagerCommDtoMsgJson {
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        ConfigDtos configDtos = (ConfigDtos) obj;
        byte[] byteStream = null;

        if (configDtos == null) {
            return byteStream;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            this.marshal(configDtos, jw);
            jw.endObject();
            jw.close();

            byteStream = out.toByteArray();
        } finally {
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }
        return byteStream;
    }

    public void marshal(ConfigDtos configDtos, JsonWriter writer) throws Exception {
        super.marshal(configDtos, writer);


        writer.name("configType");
        if (configDtos.getConfigType() != null) {
            writer.value(configDtos.getConfigType());
        } else {
            writer.nullValue();
        }


        writer.name("AllConfigs");
        ConfigDtoMsgJson allConfigsJson = new ConfigDtoMsgJson();

        writer.beginArray();
        for (int i = 0; i < configDtos.sizeAllConfigs(); i++) {
            if (configDtos.getAllConfigs(i) != null) {
                writer.beginObject();
                allConfigsJson.marshal(configDtos.getAllConfigs(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();


        writer.name("ExistConfigs");
        ConfigDtoMsgJson existConfigsJson = new ConfigDtoMsgJson();

        writer.beginArray();
        for (int i = 0; i < configDtos.sizeExistConfigs(); i++) {
            if (configDtos.getExistConfigs(i) != null) {
                writer.beginObject();
                existConfigsJson.marshal(configDtos.getExistConfigs(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();


        writer.name("UpdateConfigs");
        ConfigDtoMsgJson updateConfigsJson = new ConfigDtoMsgJson();

        writer.beginArray();
        for (int i = 0; i < configDtos.sizeUpdateConfigs(); i++) {
            if (configDtos.getUpdateConfigs(i) != null) {
                writer.beginObject();
                updateConfigsJson.marshal(configDtos.getUpdateConfigs(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();


        writer.name("InsertConfigs");
        ConfigDtoMsgJson insertConfigsJson = new ConfigDtoMsgJson();

        writer.beginArray();
        for (int i = 0; i < configDtos.sizeInsertConfigs(); i++) {
            if (configDtos.getInsertConfigs(i) != null) {
                writer.beginObject();
                insertConfigsJson.marshal(configDtos.getInsertConfigs(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();


        writer.name("DeleteConfigs");
        ConfigDtoMsgJson deleteConfigsJson = new ConfigDtoMsgJson();

        writer.beginArray();
        for (int i = 0; i < configDtos.sizeDeleteConfigs(); i++) {
            if (configDtos.getDeleteConfigs(i) != null) {
                writer.beginObject();
                deleteConfigsJson.marshal(configDtos.getDeleteConfigs(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();


        writer.name("ConfigDto");
        ConfigDtoMsgJson configDtoJson = new ConfigDtoMsgJson();

        writer.beginArray();
        for (int i = 0; i < configDtos.sizeConfigDto(); i++) {
            if (configDtos.getConfigDto(i) != null) {
                writer.beginObject();
                configDtoJson.marshal(configDtos.getConfigDto(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    /**
     * remove null character from string
     */
    @Override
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
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        ConfigDtos configDtos = new ConfigDtos();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new ConfigDtos();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            configDtos = (ConfigDtos) this.unmarshal(jr, configDtos);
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
        return configDtos;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ConfigDtos configDtos = (ConfigDtos) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new ConfigDtos();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            configDtos = (ConfigDtos) this.unmarshal(jr, configDtos);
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
        return configDtos;
    }

    public DataObject unmarshal(JsonReader reader, ConfigDtos dto) throws Exception {
        ConfigDtos configDtos = dto;

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(configDtos, reader, name);
        }

        configDtos.clearAllIsModified();
        return configDtos;
    }

    protected void setField(ConfigDtos dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "configType":

                if (reader.peek() != JsonToken.NULL) {
                    dto.setConfigType(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "AllConfigs":

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ConfigDtoMsgJson allConfigsJson = new ConfigDtoMsgJson();

                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            ConfigDto configDto = new ConfigDto();
                            reader.beginObject();
                            dto.addAllConfigs((ConfigDto) allConfigsJson.unmarshal(reader, configDto));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            case "ExistConfigs":

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ConfigDtoMsgJson existConfigsJson = new ConfigDtoMsgJson();

                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            ConfigDto configDto = new ConfigDto();
                            reader.beginObject();
                            dto.addExistConfigs((ConfigDto) existConfigsJson.unmarshal(reader, configDto));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            case "UpdateConfigs":

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ConfigDtoMsgJson updateConfigsJson = new ConfigDtoMsgJson();

                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            ConfigDto configDto = new ConfigDto();
                            reader.beginObject();
                            dto.addUpdateConfigs((ConfigDto) updateConfigsJson.unmarshal(reader, configDto));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            case "InsertConfigs":

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ConfigDtoMsgJson insertConfigsJson = new ConfigDtoMsgJson();

                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            ConfigDto configDto = new ConfigDto();
                            reader.beginObject();
                            dto.addInsertConfigs((ConfigDto) insertConfigsJson.unmarshal(reader, configDto));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            case "DeleteConfigs":

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ConfigDtoMsgJson deleteConfigsJson = new ConfigDtoMsgJson();

                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            ConfigDto configDto = new ConfigDto();
                            reader.beginObject();
                            dto.addDeleteConfigs((ConfigDto) deleteConfigsJson.unmarshal(reader, configDto));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            case "ConfigDto":

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ConfigDtoMsgJson configDtoJson = new ConfigDtoMsgJson();

                    while (reader.hasNext()) {
                        if (reader.peek() != JsonToken.NULL) {
                            ConfigDto configDto = new ConfigDto();
                            reader.beginObject();
                            dto.addConfigDto((ConfigDto) configDtoJson.unmarshal(reader, configDto));
                            reader.endObject();
                        } else {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            default:
                super.setField(dto, reader, name);
                break;
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
