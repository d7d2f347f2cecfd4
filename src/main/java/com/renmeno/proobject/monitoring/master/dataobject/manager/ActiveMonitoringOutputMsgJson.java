package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

public class ActiveMonitoringOutputMsgJson extends Message {
    
    public byte[] marshal(DataObject obj) throws Exception {
        ActiveMonitoringOutput _ActiveMonitoringOutput = (ActiveMonitoringOutput)obj;
        
        if (_ActiveMonitoringOutput == null) {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));            
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ActiveMonitoringOutput, jw);
            jw.endObject();
            jw.close();
            
            return  out.toByteArray();
            
        } finally {
            if (jw != null) {
                jw.close();
                jw = null;
            }
            
            if (bw != null) {
                bw.close();
                bw = null;
            }
        }
    }

    public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
        
    }

    public void marshal(ActiveMonitoringOutput _ActiveMonitoringOutput , JsonWriter writer) throws Exception {

        //MergedAverageResponseTime
        MergedAverageResponseTimeMsgJson __mergedAverageResponseTime = new MergedAverageResponseTimeMsgJson();
        writer.name("mergedAverageResponseTime");
        
        if (_ActiveMonitoringOutput.getMergedAverageResponseTime() != null) {
            writer.beginObject();
            __mergedAverageResponseTime.marshal(_ActiveMonitoringOutput.getMergedAverageResponseTime(), writer);
            writer.endObject();                 
        } else {
            writer.nullValue();
        }

        //AverageResponseTimeArray
        writer.name("averageResponseTimeArray");
        AverageResponseTimeMsgJson __averageResponseTimeArray = new AverageResponseTimeMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeAverageResponseTimeArray(); i++) {
            if (_ActiveMonitoringOutput.getAverageResponseTimeArray(i) != null) {
                writer.beginObject();
                __averageResponseTimeArray.marshal(_ActiveMonitoringOutput.getAverageResponseTimeArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //TpsArray
        writer.name("tpsArray");
        TpsMsgJson __tpsArray = new TpsMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeTpsArray(); i++) {
            if (_ActiveMonitoringOutput.getTpsArray(i) != null) {
                writer.beginObject();
                __tpsArray.marshal(_ActiveMonitoringOutput.getTpsArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //ActiveEvent
        writer.name("activeEvent");
        ActiveEventMsgJson __activeEvent = new ActiveEventMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeActiveEvent(); i++) {
            if (_ActiveMonitoringOutput.getActiveEvent(i) != null) {
                writer.beginObject();
                __activeEvent.marshal(_ActiveMonitoringOutput.getActiveEvent(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //ActiveTopNArray
        writer.name("activeTopNArray");
        ActiveTopNMsgJson __activeTopNArray = new ActiveTopNMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeActiveTopNArray(); i++) {
            if (_ActiveMonitoringOutput.getActiveTopNArray(i) != null) {
                writer.beginObject();
                __activeTopNArray.marshal(_ActiveMonitoringOutput.getActiveTopNArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //ActiveService
        ActiveServiceMsgJson __activeService = new ActiveServiceMsgJson();
        writer.name("activeService");
        
        if (_ActiveMonitoringOutput.getActiveService() != null) {
            writer.beginObject();
            __activeService.marshal(_ActiveMonitoringOutput.getActiveService(), writer);
            writer.endObject();                 
        } else {
            writer.nullValue();
        }        

        //JvmMemoryUsageArray
        writer.name("jvmMemoryUsageArray");
        JvmMemoryUsageMsgJson __jvmMemoryUsageArray = new JvmMemoryUsageMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeJvmMemoryUsageArray(); i++) {
            if (_ActiveMonitoringOutput.getJvmMemoryUsageArray(i) != null) {
                writer.beginObject();
                __jvmMemoryUsageArray.marshal(_ActiveMonitoringOutput.getJvmMemoryUsageArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //JvmCpuUsageArray
        writer.name("jvmCpuUsageArray");
        JvmCpuUsageMsgJson __jvmCpuUsageArray = new JvmCpuUsageMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeJvmCpuUsageArray(); i++) {
            if (_ActiveMonitoringOutput.getJvmCpuUsageArray(i) != null) {
                writer.beginObject();
                __jvmCpuUsageArray.marshal(_ActiveMonitoringOutput.getJvmCpuUsageArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //JvmHeapSizeArray
        writer.name("jvmHeapSizeArray");
        JvmHeapSizeMsgJson __jvmHeapSizeArray = new JvmHeapSizeMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeJvmHeapSizeArray(); i++) {
            if (_ActiveMonitoringOutput.getJvmHeapSizeArray(i) != null) {
                writer.beginObject();
                __jvmHeapSizeArray.marshal(_ActiveMonitoringOutput.getJvmHeapSizeArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

        //QueueArray
        writer.name("queueArray");
        QueueMsgJson __queueArray = new QueueMsgJson();
        
        writer.beginArray();
        for (int i=0; i < _ActiveMonitoringOutput.sizeQueueArray(); i++) {
            if (_ActiveMonitoringOutput.getQueueArray(i) != null) {
                writer.beginObject();
                __queueArray.marshal(_ActiveMonitoringOutput.getQueueArray(i), writer);
                writer.endObject();             
            } else {
                writer.nullValue();
            }           
        }
        writer.endArray();

    }

    public String removeNullChar(String charString) {
        
        if (charString == null)	return "";
        
        StringBuffer sb = new StringBuffer();
        
        for(int i=0; i<charString.length(); i++) {
            if ( charString.charAt(i) == '\u0000' ) {
                sb.append("");
                continue;
            }
            
            sb.append(charString.charAt(i));
        }
        
        return sb.toString();
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }
    
    public DataObject unmarshal( byte[] buffer, int offsetIndex ) throws Exception {

        ActiveMonitoringOutput _ActiveMonitoringOutput = new ActiveMonitoringOutput();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (buffer.length <= 0) {
            return new ActiveMonitoringOutput();        
        }    
    
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer), this.encoding));            
            jr = new JsonReader(reader);
            jr.beginObject();
            _ActiveMonitoringOutput = (ActiveMonitoringOutput) unmarshal(jr, _ActiveMonitoringOutput);
            jr.endObject();
            jr.close();
            
        } finally {
            
            if (jr != null) {
                jr.close();
                jr = null;
            }
            
            if (reader != null) {
                reader.close();
                reader = null;
            }
        }

        return _ActiveMonitoringOutput;
    }

    public DataObject unmarshal( byte[] buffer, DataObject dto ) throws Exception {

        ActiveMonitoringOutput _ActiveMonitoringOutput = (ActiveMonitoringOutput)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (buffer.length <= 0) {
            return new ActiveMonitoringOutput();        
        }    
    
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer), this.encoding));            
            jr = new JsonReader(reader);
            jr.beginObject();
            _ActiveMonitoringOutput = (ActiveMonitoringOutput) unmarshal(jr, _ActiveMonitoringOutput);
            jr.endObject();
            jr.close();
            
        } finally {
            
            if (jr != null) {
                jr.close();
                jr = null;
            }
            
            if (reader != null) {
                reader.close();
                reader = null;
            }
        }

        return _ActiveMonitoringOutput;
    }
    
    public DataObject unmarshal( JsonReader reader, ActiveMonitoringOutput dto ) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            
            setField(dto, reader, name);
        }
            
        dto.clearAllIsModified();
            
        return dto;
    }

    protected void setField(ActiveMonitoringOutput dto, JsonReader reader, String name) throws Exception {
        
        switch ( name ) {

			case "mergedAverageResponseTime": {

                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                
                } else {
                    MergedAverageResponseTimeMsgJson __mergedAverageResponseTime = new MergedAverageResponseTimeMsgJson();
                    MergedAverageResponseTime ___MergedAverageResponseTime = new MergedAverageResponseTime();
                    reader.beginObject();
                    dto.setMergedAverageResponseTime((MergedAverageResponseTime) __mergedAverageResponseTime.unmarshal( reader, ___MergedAverageResponseTime));
                    reader.endObject();
                }

				break;
			}

            case "averageResponseTimeArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    AverageResponseTimeMsgJson __averageResponseTimeArray = new AverageResponseTimeMsgJson();

                    while (reader.hasNext()) {
                        AverageResponseTime ___AverageResponseTime = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___AverageResponseTime = new AverageResponseTime();
                            reader.beginObject();
                            dto.addAverageResponseTimeArray( (AverageResponseTime) __averageResponseTimeArray.unmarshal( reader, ___AverageResponseTime ) );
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
            }

			case "tpsArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    TpsMsgJson __tpsArray = new TpsMsgJson();

                    while (reader.hasNext()) {
                        Tps ___Tps = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___Tps = new Tps();
                            reader.beginObject();
                            dto.addTpsArray( (Tps) __tpsArray.unmarshal( reader, ___Tps ) );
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
			}

			case "activeEvent": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ActiveEventMsgJson __activeEvent = new ActiveEventMsgJson();

                    while (reader.hasNext()) {
                        ActiveEvent ___ActiveEvent = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___ActiveEvent = new ActiveEvent();
                            reader.beginObject();
                            dto.addActiveEvent( (ActiveEvent) __activeEvent.unmarshal( reader, ___ActiveEvent ) );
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
			}

			case "activeTopNArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ActiveTopNMsgJson __activeTopNArray = new ActiveTopNMsgJson();

                    while (reader.hasNext()) {
                        ActiveTopN ___ActiveTopN = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___ActiveTopN = new ActiveTopN();
                            reader.beginObject();
                            dto.addActiveTopNArray( (ActiveTopN) __activeTopNArray.unmarshal( reader, ___ActiveTopN ) );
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
			}

			case "activeService": {

                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                
                } else {
                    ActiveServiceMsgJson __activeService = new ActiveServiceMsgJson();
                    ActiveService ___ActiveService = new ActiveService();
                    reader.beginObject();
                    dto.setActiveService((ActiveService) __activeService.unmarshal( reader, ___ActiveService));
                    reader.endObject();
                }

				break;
			}

			case "jvmMemoryUsageArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    JvmMemoryUsageMsgJson __jvmMemoryUsageArray = new JvmMemoryUsageMsgJson();

                    while (reader.hasNext()) {
                        JvmMemoryUsage ___JvmMemoryUsage = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___JvmMemoryUsage = new JvmMemoryUsage();
                            reader.beginObject();
                            dto.addJvmMemoryUsageArray( (JvmMemoryUsage) __jvmMemoryUsageArray.unmarshal( reader, ___JvmMemoryUsage ) );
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
			}

			case "jvmCpuUsageArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    JvmCpuUsageMsgJson __jvmCpuUsageArray = new JvmCpuUsageMsgJson();

                    while (reader.hasNext()) {
                        JvmCpuUsage ___JvmCpuUsage = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___JvmCpuUsage = new JvmCpuUsage();
                            reader.beginObject();
                            dto.addJvmCpuUsageArray( (JvmCpuUsage) __jvmCpuUsageArray.unmarshal( reader, ___JvmCpuUsage ) );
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
			}

			case "jvmHeapSizeArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    JvmHeapSizeMsgJson __jvmHeapSizeArray = new JvmHeapSizeMsgJson();

                    while (reader.hasNext()) {
                        JvmHeapSize ___JvmHeapSize = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___JvmHeapSize = new JvmHeapSize();
                            reader.beginObject();
                            dto.addJvmHeapSizeArray( (JvmHeapSize) __jvmHeapSizeArray.unmarshal( reader, ___JvmHeapSize ) );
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
			}

			case "queueArray": {

                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    QueueMsgJson __queueArray = new QueueMsgJson();

                    while (reader.hasNext()) {
                        Queue ___Queue = null;
                        if (reader.peek() != JsonToken.NULL) {
                            ___Queue = new Queue();
                            reader.beginObject();
                            dto.addQueueArray( (Queue) __queueArray.unmarshal( reader, ___Queue ) );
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
			}

  			default:
				reader.skipValue();
  		}
    	
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }    
}
