/*
 * Converts AppRedeployDTO objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the charset held in the encoding field inherited from Message. On the write
 * path, marshal(DataObject) opens one JSON object and delegates every field to
 * marshal(AppRedeployDTO, JsonWriter). On the read path, both byte-array unmarshal methods open a
 * reader and hand each key to setField through unmarshal(JsonReader, AppRedeployDTO), which clears
 * the DTO's modified flags at the end. The writer's key names match the reader's switch cases, so
 * a marshalled DTO can be read back field for field. The DOM Node and offset-count variants do no
 * conversion.
 */
package com.renmeno.proobject.master.dto.deploy.app;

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

public class AppRedeployDTOMsgJson extends Message{

	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {
		// The cast runs before the null check, so an object of another DataObject type throws
		// ClassCastException, while null passes the cast and yields a null result.
		AppRedeployDTO appRedeployDTO = (AppRedeployDTO)dataObject;
    	if( appRedeployDTO == null )
    	{
    		return null;
    	}

    	BufferedWriter bWriter = null;
		JsonWriter jWriter = null;
		try{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bWriter = new BufferedWriter(new OutputStreamWriter(baos, encoding));
			jWriter = new JsonWriter(bWriter);
			jWriter.beginObject();
			marshal(appRedeployDTO, jWriter);
			jWriter.endObject();
			// Closing here flushes the BufferedWriter and OutputStreamWriter into baos; calling
			// toByteArray before this would miss characters still held in those buffers.
			jWriter.close();
			
			return baos.toByteArray();
		}
		finally{
			// Releases the writers when field writing throws; on success they have already been
			// closed above.
			if(jWriter != null) jWriter.close();
			if(bWriter != null) bWriter.close();
		}
	}

	/**
	 * Writes each field as a name/value pair into an object the caller has already opened and will
	 * close, as marshal(DataObject) does around it. Null scalar fields are written as JSON null
	 * rather than left out, so the output carries the same keys in the same fixed order every
	 * time.
	 */
	public void marshal(AppRedeployDTO appRedeployDTO, JsonWriter writer) throws Exception{
		writer.name("deployId");
		if (appRedeployDTO.getDeployId() != null) {
		    writer.value(appRedeployDTO.getDeployId());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("deployRequestId");
		if (appRedeployDTO.getDeployRequestId() != null) {
		    writer.value(appRedeployDTO.getDeployRequestId());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("deployRequestName");
		if (appRedeployDTO.getDeployRequestName() != null) {
		    writer.value(appRedeployDTO.getDeployRequestName());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("deployRequestTime");
		if (appRedeployDTO.getDeployRequestTime() != null) {
		    writer.value(appRedeployDTO.getDeployRequestTime());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("resourceType");
		if (appRedeployDTO.getResourceType() != null) {
		    writer.value(appRedeployDTO.getResourceType());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("deployUnit");
		if (appRedeployDTO.getDeployUnit() != null) {
		    writer.value(appRedeployDTO.getDeployUnit());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("deployType");
		if (appRedeployDTO.getDeployType() != null) {
		    writer.value(appRedeployDTO.getDeployType());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("buildNumber");
		if (appRedeployDTO.getBuildNumber() != null) {
		    writer.value(appRedeployDTO.getBuildNumber());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("projectName");
		if (appRedeployDTO.getProjectName() != null) {
		    writer.value(appRedeployDTO.getProjectName());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("appResourceId");
		if (appRedeployDTO.getAppResourceId() != null) {
		    writer.value(appRedeployDTO.getAppResourceId());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("applicationName");
		if (appRedeployDTO.getApplicationName() != null) {
		    writer.value(appRedeployDTO.getApplicationName());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("groupName");
		if (appRedeployDTO.getGroupName() != null) {
		    writer.value(appRedeployDTO.getGroupName());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("applicationLogicalName");
		if (appRedeployDTO.getApplicationLogicalName() != null) {
		    writer.value(appRedeployDTO.getApplicationLogicalName());    			
		} else {
		    writer.nullValue();    			
		}
		// Written directly with no null branch, unlike the fields around it; setField reads it
		// back with nextLong.
		writer.name("globalDeployVersion");
		writer.value(appRedeployDTO.getGlobalDeployVersion());
		writer.name("systemParameterIndex");
		if (appRedeployDTO.getSystemParameterIndex() != null) {
		    writer.value(appRedeployDTO.getSystemParameterIndex());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("applicationConfigIndex");
		if (appRedeployDTO.getApplicationConfigIndex() != null) {
		    writer.value(appRedeployDTO.getApplicationConfigIndex());    			
		} else {
		    writer.nullValue();    			
		}
		// List fields become JSON arrays bounded by the size method, so an empty list gives [] and
		// null elements give null entries. For example, entries 3, null, 7 are written as
		// [3,null,7], and setField re-adds the null so the positions survive a round trip.
		writer.name("applicationLibBinaryPathIndex");
		writer.beginArray();
		for (int indexApplicationLibBinaryPathIndex = 0;indexApplicationLibBinaryPathIndex < appRedeployDTO.sizeApplicationLibBinaryPathIndex(); indexApplicationLibBinaryPathIndex++) {
		    if (appRedeployDTO.getApplicationLibBinaryPathIndex(indexApplicationLibBinaryPathIndex) != null) {
		        writer.value(appRedeployDTO.getApplicationLibBinaryPathIndex(indexApplicationLibBinaryPathIndex));    			
		    } else {
		        writer.nullValue();    			
		    }
		}
		writer.endArray();
		writer.name("applicationDtoBinaryPathIndex");
		writer.beginArray();
		for (int indexApplicationDtoBinaryPathIndex = 0;indexApplicationDtoBinaryPathIndex < appRedeployDTO.sizeApplicationDtoBinaryPathIndex(); indexApplicationDtoBinaryPathIndex++) {
		    if (appRedeployDTO.getApplicationDtoBinaryPathIndex(indexApplicationDtoBinaryPathIndex) != null) {
		        writer.value(appRedeployDTO.getApplicationDtoBinaryPathIndex(indexApplicationDtoBinaryPathIndex));    			
		    } else {
		        writer.nullValue();    			
		    }
		}
		writer.endArray();
		writer.name("resultValue");
		if (appRedeployDTO.getResultValue() != null) {
		    writer.value(appRedeployDTO.getResultValue());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("deploy_description_flag");
		if (appRedeployDTO.getDeploy_description_flag() != null) {
		    writer.value(appRedeployDTO.getDeploy_description_flag());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("description");
		if (appRedeployDTO.getDescription() != null) {
		    writer.value(appRedeployDTO.getDescription());    			
		} else {
		    writer.nullValue();    			
		}
		writer.name("svcFlag");
		if (appRedeployDTO.getSvcFlag() != null) {
		    writer.value(appRedeployDTO.getSvcFlag());    			
		} else {
		    writer.nullValue();    			
		}
		// Same array pattern with string elements; a list holding "n1" and null is written as
		// ["n1",null].
		writer.name("nodeId");
		writer.beginArray();
		for (int indexNodeId = 0;indexNodeId < appRedeployDTO.sizeNodeId(); indexNodeId++) {
		    if (appRedeployDTO.getNodeId(indexNodeId) != null) {
		        writer.value(appRedeployDTO.getNodeId(indexNodeId));    			
		    } else {
		        writer.nullValue();    			
		    }
		}
		writer.endArray();
		
	}
	
	/**
	 * Has no body, so nothing is written into the node.
	 */
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}

	/**
	 * Copies the string and drops every U+0000 character, so "ab\0c" becomes "abc". Null input
	 * returns an empty string rather than null.
	 */
	public String removeNullChar(String charString)
	{
		if( charString == null )
			return "";
		
		StringBuffer strbufReturn = new StringBuffer();

		for( int i=0; i<charString.length(); i++ )
		{
			// Appending an empty string adds nothing, which is how the NUL character is dropped.
			if( charString.charAt(i) == 0x00 ) 
			{
				strbufReturn.append( "" );
			}
			else 
			{
				strbufReturn.append( charString.charAt(i) );
			}
		}
		
		return strbufReturn.toString();
	}
    
	/**
	 * The offset argument is not read, and parsing always starts at the first byte. An empty array
	 * returns a fresh DTO without parsing, and a null array fails at data.length with a
	 * NullPointerException.
	 */
	@Override
	public DataObject unmarshal(byte[] data, int offset) throws Exception {
    	AppRedeployDTO appRedeployDTO = new AppRedeployDTO();
		BufferedReader bReader = null;
    	JsonReader jReader = null;

		if(data.length <= 0) return new AppRedeployDTO();
		try{
			bReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jReader = new JsonReader(bReader);
			// The input must begin with a JSON object; Gson throws IllegalStateException if it
			// starts with anything else. endObject can run only after the inner loop stops at the
			// closing brace.
			jReader.beginObject();
			appRedeployDTO = (AppRedeployDTO)unmarshal(jReader, appRedeployDTO);
			jReader.endObject();
			jReader.close();
		}
		finally{
			if(jReader != null) jReader.close();
			if(bReader != null) bReader.close();
		}
		return appRedeployDTO;
	}
	
	/**
	 * Fills the caller's DTO instead of a new one, so fields absent from the JSON keep their
	 * earlier values and array fields append to the existing lists. Empty input returns a new DTO
	 * rather than the one passed in.
	 */
	public DataObject unmarshal(byte[] data, DataObject dataobject) throws Exception
	{
    	AppRedeployDTO appRedeployDTO = (AppRedeployDTO)dataobject;
		BufferedReader bReader = null;
    	JsonReader jReader = null;

		if(data.length <= 0) return new AppRedeployDTO();
		try{
			bReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data), encoding));
			jReader = new JsonReader(bReader);
			jReader.beginObject();
			appRedeployDTO = (AppRedeployDTO)unmarshal(jReader, appRedeployDTO);
			jReader.endObject();
			jReader.close();
		}
		finally{
			if(jReader != null) jReader.close();
			if(bReader != null) bReader.close();
		}
		return appRedeployDTO;
	}
	
    
	/**
	 * Reads name/value pairs until hasNext reports the end of the current object. The reader is
	 * left just before the closing brace, which the caller consumes. The modified flags are
	 * cleared after the loop, so the clear covers every setter called while reading.
	 */
	public DataObject unmarshal(JsonReader jReader, AppRedeployDTO appRedeployDTO) throws Exception{
		while(jReader.hasNext())
		{
			String fieldName = jReader.nextName();
			setField(appRedeployDTO, jReader, fieldName);
		}
		appRedeployDTO.clearAllIsModified();
		return appRedeployDTO;
	}
	  
	/**
	 * Each case consumes exactly one value, taking a null through nextNull, so the reader stays in
	 * step for the next nextName call. A JSON null leaves the DTO's current value unchanged rather
	 * than setting it to null.
	 */
	protected void setField(AppRedeployDTO appRedeployDTO, JsonReader jReader, String fieldName) throws Exception{  	
		switch (fieldName) 
		{
		case "deployId":
	        // Gson's nextString also accepts a JSON number and returns its text, so "deployId": 5
	        // is stored as "5".
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeployId(jReader.nextString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "deployRequestId":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeployRequestId(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "deployRequestName":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeployRequestName(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "deployRequestTime":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeployRequestTime(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "resourceType":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setResourceType(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "deployUnit":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeployUnit(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "deployType":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeployType(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "buildNumber":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setBuildNumber(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "projectName":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setProjectName(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "appResourceId":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setAppResourceId(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "applicationName":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setApplicationName(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "groupName":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setGroupName(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "applicationLogicalName":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setApplicationLogicalName(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		// nextLong and nextInt throw NumberFormatException for a value that is fractional or out
		// of range. For example, 3000000000 fits this long field but would fail in the int fields
		// below.
		case "globalDeployVersion":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setGlobalDeployVersion(jReader.nextLong());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "systemParameterIndex":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setSystemParameterIndex(jReader.nextInt());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "applicationConfigIndex":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setApplicationConfigIndex(jReader.nextInt());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		// A null for the whole array leaves the list unchanged. Otherwise each element is appended
		// to whatever the list already holds, so reading into a reused DTO extends earlier entries
		// rather than replacing them.
		case "applicationLibBinaryPathIndex":
		    if (jReader.peek() != JsonToken.NULL) {
		        jReader.beginArray();
		        while (jReader.hasNext()) {
		            if (jReader.peek() != JsonToken.NULL) {
		                appRedeployDTO.addApplicationLibBinaryPathIndex(jReader.nextInt());    			
		                } else {
		                // The null element is added before nextNull consumes it, which keeps later
		                // entries at their JSON positions; the cast gives the null the Integer
		                // element type.
		                appRedeployDTO.addApplicationLibBinaryPathIndex((Integer)null);
		                jReader.nextNull();    			
		            }
		        }
		        jReader.endArray();
		    } else {
		        jReader.nextNull();    			
		    }
		    
		    break;
		case "applicationDtoBinaryPathIndex":
		    if (jReader.peek() != JsonToken.NULL) {
		        jReader.beginArray();
		        while (jReader.hasNext()) {
		            if (jReader.peek() != JsonToken.NULL) {
		                appRedeployDTO.addApplicationDtoBinaryPathIndex(jReader.nextInt());    			
		                } else {
		                appRedeployDTO.addApplicationDtoBinaryPathIndex((Integer)null);
		                jReader.nextNull();    			
		            }
		        }
		        jReader.endArray();
		    } else {
		        jReader.nextNull();    			
		    }
		    
		    break;
		case "resultValue":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setResultValue(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "deploy_description_flag":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDeploy_description_flag(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "description":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setDescription(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		case "svcFlag":
	        if (jReader.peek() != JsonToken.NULL) {
	            appRedeployDTO.setSvcFlag(jReader.nextString().toString());    			
	        } else {
	            jReader.nextNull();    			
	        }
		    break;
		// Works like the integer arrays, but elements are read with nextString, so a numeric
		// element such as 12 is stored as "12".
		case "nodeId":
		    if (jReader.peek() != JsonToken.NULL) {
		        jReader.beginArray();
		        while (jReader.hasNext()) {
		            if (jReader.peek() != JsonToken.NULL) {
		                appRedeployDTO.addNodeId(jReader.nextString().toString());    			
		                } else {
		                appRedeployDTO.addNodeId((String)null);
		                jReader.nextNull();    			
		            }
		        }
		        jReader.endArray();
		    } else {
		        jReader.nextNull();    			
		    }
		    
		    break;
		// Unknown keys are skipped with skipValue, which also steps over nested objects and
		// arrays, so extra fields in the input do not break parsing.
		default:
	        jReader.skipValue();
	        break;
	    }
        
	}
	
	/**
	 * Returns -1 without reading data or filling dataObject.
	 */
	@Override
	public int unmarshal(byte[] data, int offset, DataObject dataObject) {
		return -1;
	}
	
	/**
	 * Returns null without reading the node.
	 */
	@Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
