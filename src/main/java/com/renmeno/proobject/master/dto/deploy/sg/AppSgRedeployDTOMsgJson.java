/*
 * Converts AppSgRedeployDTO to and from a flat JSON object with Gson's streaming reader and
 * writer, using the character set in the inherited encoding field. The byte-level marshal opens
 * the object and delegates to the JsonWriter overload, which writes every field in a fixed order.
 * Scalars that are absent are written as JSON null, and list fields are always written as arrays.
 * The byte-level unmarshal overloads mirror this: they open the object, let the JsonReader
 * overload pass each name/value pair to setField until the object ends, and then close it. The
 * Node-based overloads and the three-argument unmarshal do no conversion.
 */
package com.renmeno.proobject.master.dto.deploy.sg;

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

public class AppSgRedeployDTOMsgJson extends Message 
{ 
	/**
	 * A null input returns null. Otherwise the returned bytes hold one complete JSON object in the
	 * inherited encoding. A DataObject of any other type fails the cast with ClassCastException.
	 */
	public  byte[] marshal(DataObject dto0) throws Exception 
	{
		AppSgRedeployDTO 		 dto = (AppSgRedeployDTO) dto0;
		if (dto == null) return null; 
		BufferedWriter                                                 bw      = null;
		JsonWriter                                                     jw      = null;
		try 
		{
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out before toByteArray is read. Without
			// it, trailing characters could still sit in the buffer and the result would be cut
			// short.
			jw.close();
			return out.toByteArray();
		}
		finally 
		{
			// This closes the writers on the path where marshalling throws; on success they are
			// already closed above.
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	/**
	 * Writes only name/value pairs, so the caller must already have opened a JSON object and must
	 * close it afterwards. Every key is emitted on each call. For a DTO holding only deployId "d1"
	 * and nodeId ["n1"], the other scalar keys still appear as null (globalDeployVersion is
	 * written straight from its getter), and both index lists appear as [] because their size is
	 * 0.
	 */
	public  void marshal(AppSgRedeployDTO dto, JsonWriter jw) throws Exception 
	{

		jw.name("deployId");
		if ((dto.getDeployId()) != null) {
			jw.value(dto.getDeployId());
		} else {
			jw.nullValue();
		}

		jw.name("deployRequestId");
		if ((dto.getDeployRequestId()) != null) {
			jw.value(dto.getDeployRequestId());
		} else {
			jw.nullValue();
		}

		jw.name("deployRequestName");
		if ((dto.getDeployRequestName()) != null) {
			jw.value(dto.getDeployRequestName());
		} else {
			jw.nullValue();
		}

		jw.name("deployRequestTime");
		if ((dto.getDeployRequestTime()) != null) {
			jw.value(dto.getDeployRequestTime());
		} else {
			jw.nullValue();
		}

		jw.name("resourceType");
		if ((dto.getResourceType()) != null) {
			jw.value(dto.getResourceType());
		} else {
			jw.nullValue();
		}

		jw.name("deployUnit");
		if ((dto.getDeployUnit()) != null) {
			jw.value(dto.getDeployUnit());
		} else {
			jw.nullValue();
		}

		jw.name("deployType");
		if ((dto.getDeployType()) != null) {
			jw.value(dto.getDeployType());
		} else {
			jw.nullValue();
		}

		jw.name("buildNumber");
		if ((dto.getBuildNumber()) != null) {
			jw.value(dto.getBuildNumber());
		} else {
			jw.nullValue();
		}

		jw.name("projectName");
		if ((dto.getProjectName()) != null) {
			jw.value(dto.getProjectName());
		} else {
			jw.nullValue();
		}

		jw.name("appResourceId");
		if ((dto.getAppResourceId()) != null) {
			jw.value(dto.getAppResourceId());
		} else {
			jw.nullValue();
		}

		jw.name("applicationName");
		if ((dto.getApplicationName()) != null) {
			jw.value(dto.getApplicationName());
		} else {
			jw.nullValue();
		}

		jw.name("groupName");
		if ((dto.getGroupName()) != null) {
			jw.value(dto.getGroupName());
		} else {
			jw.nullValue();
		}

		jw.name("applicationLogicalName");
		if ((dto.getApplicationLogicalName()) != null) {
			jw.value(dto.getApplicationLogicalName());
		} else {
			jw.nullValue();
		}

		// Unlike the other scalars, this has no null check, so the getter's value goes straight to
		// JsonWriter.value.
		jw.name("globalDeployVersion");
		jw.value(dto.getGlobalDeployVersion());

		jw.name("systemParameterIndex");
		if ((dto.getSystemParameterIndex()) != null) {
			jw.value(dto.getSystemParameterIndex());
		} else {
			jw.nullValue();
		}

		jw.name("applicationConfigIndex");
		if ((dto.getApplicationConfigIndex()) != null) {
			jw.value(dto.getApplicationConfigIndex());
		} else {
			jw.nullValue();
		}

		jw.name("applicationLibBinaryPathIndex");
		jw.beginArray();
		// Null elements are kept as JSON null, so the array keeps the list's length and positions;
		// setField restores them by adding null for each one.
		for (int i = 0; i < dto.sizeApplicationLibBinaryPathIndex(); i++) {
			if (dto.getApplicationLibBinaryPathIndex(i) != null) {
				jw.value(dto.getApplicationLibBinaryPathIndex(i));
			} else {
				jw.nullValue();
			}
		}
		jw.endArray();

		jw.name("applicationDtoBinaryPathIndex");
		jw.beginArray();
		for (int i = 0; i < dto.sizeApplicationDtoBinaryPathIndex(); i++) {
			if (dto.getApplicationDtoBinaryPathIndex(i) != null) {
				jw.value(dto.getApplicationDtoBinaryPathIndex(i));
			} else {
				jw.nullValue();
			}
		}
		jw.endArray();

		jw.name("resultValue");
		if ((dto.getResultValue()) != null) {
			jw.value(dto.getResultValue());
		} else {
			jw.nullValue();
		}

		jw.name("deploy_description_flag");
		if ((dto.getDeploy_description_flag()) != null) {
			jw.value(dto.getDeploy_description_flag());
		} else {
			jw.nullValue();
		}

		jw.name("description");
		if ((dto.getDescription()) != null) {
			jw.value(dto.getDescription());
		} else {
			jw.nullValue();
		}

		jw.name("svcFlag");
		if ((dto.getSvcFlag()) != null) {
			jw.value(dto.getSvcFlag());
		} else {
			jw.nullValue();
		}

		jw.name("nodeId");
		jw.beginArray();
		for (int i = 0; i < dto.sizeNodeId(); i++) {
			if (dto.getNodeId(i) != null) {
				jw.value(dto.getNodeId(i));
			} else {
				jw.nullValue();
			}
		}
		jw.endArray();

	} 

	public  void marshal(DataObject dto, Node document) throws Exception 
	{
	} 
	/**
	 * Drops every '\0' character and keeps the rest in order, so "a\0b" becomes "ab". A null
	 * argument gives the empty string rather than null.
	 */
	public  String removeNullChar(String textMessage) {
		if (textMessage == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < textMessage.length(); i++) {
			if (textMessage.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(textMessage.charAt(i));
			}
		}

		return sb.toString();
	}

	/**
	 * The format argument is not read. An empty byte array yields a fresh DTO without parsing, and
	 * a null array throws NullPointerException at the length check. Any other input must begin
	 * with a JSON object, or beginObject throws.
	 */
	public  DataObject unmarshal(byte[] source, int format) throws Exception { 
		AppSgRedeployDTO dto = new AppSgRedeployDTO();
		BufferedReader reader = null;
		JsonReader jr         = null;
		if (source.length <= 0) return new AppSgRedeployDTO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dto = (AppSgRedeployDTO) unmarshal(jr, dto);
			jr.endObject();
			jr.close();
			return dto;
		} 
		finally {
			if (jr      != null) jr.close();
			if (reader  != null) reader.close();
		}
	} 

	/**
	 * Parses into the given out object instead of a new one, so fields absent from the JSON keep
	 * whatever out already held. An empty byte array, however, returns a new DTO and leaves out
	 * untouched.
	 */
	public  DataObject unmarshal(byte[] source, DataObject out) throws Exception 
	{ 
		AppSgRedeployDTO _AppSgRedeployDTO = (AppSgRedeployDTO) out;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (source.length <= 0) return new AppSgRedeployDTO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_AppSgRedeployDTO = (AppSgRedeployDTO) unmarshal(jr, _AppSgRedeployDTO);
			jr.endObject();
			jr.close();

			return _AppSgRedeployDTO;
		} 
		finally {
			if (jr      != null) jr.close();
			if (reader  != null) reader.close();
		}
	}

	/**
	 * Always returns -1 without reading the buffer.
	 */
	public  int unmarshal(byte[] source, int format, DataObject out) 
	{ 
		return -1; 
	} 

	public  DataObject unmarshal(Node document) throws Exception 
	{ 
		return null; 
	} 


	/**
	 * Reads name/value pairs until the current object ends, so the caller must call beginObject
	 * before this and endObject after it. clearAllIsModified runs once after the loop, after every
	 * setter call made during parsing.
	 */
	public  DataObject unmarshal(JsonReader jr, AppSgRedeployDTO dto) throws Exception
	{
		while(jr.hasNext()) 
		{
			String _XPATH_ = jr.nextName();
			setField(dto, jr, _XPATH_);
		}
		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * Dispatches on the JSON key. Unknown keys are passed to skipValue, which also skips nested
	 * objects or arrays, so extra fields do not break parsing. A JSON null for a scalar is
	 * consumed by nextNull and leaves the field as it was; it is not set to null.
	 */
	protected void setField(AppSgRedeployDTO dto, JsonReader jr, String _XPATH_) throws Exception
	{
		switch(_XPATH_)
		{
		case "deployId":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeployId(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "deployRequestId":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeployRequestId(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "deployRequestName":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeployRequestName(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "deployRequestTime":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeployRequestTime(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "resourceType":
			if ( jr.peek() != JsonToken.NULL ) { dto.setResourceType(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "deployUnit":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeployUnit(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "deployType":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeployType(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "buildNumber":
			if ( jr.peek() != JsonToken.NULL ) { dto.setBuildNumber(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "projectName":
			if ( jr.peek() != JsonToken.NULL ) { dto.setProjectName(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "appResourceId":
			if ( jr.peek() != JsonToken.NULL ) { dto.setAppResourceId(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "applicationName":
			if ( jr.peek() != JsonToken.NULL ) { dto.setApplicationName(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "groupName":
			if ( jr.peek() != JsonToken.NULL ) { dto.setGroupName(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "applicationLogicalName":
			if ( jr.peek() != JsonToken.NULL ) { dto.setApplicationLogicalName(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "globalDeployVersion":
			// Read with nextLong, while the index fields use nextInt. Gson also accepts a quoted
			// number here, but a fractional or out-of-range value throws NumberFormatException.
			if ( jr.peek() != JsonToken.NULL ) { dto.setGlobalDeployVersion(jr.nextLong());} 
			else { jr.nextNull();}

			break;

		case "systemParameterIndex":
			if ( jr.peek() != JsonToken.NULL ) { dto.setSystemParameterIndex(jr.nextInt());} 
			else { jr.nextNull();}
			break;

		case "applicationConfigIndex":
			if ( jr.peek() != JsonToken.NULL ) { dto.setApplicationConfigIndex(jr.nextInt());} 
			else { jr.nextNull();}
			break;

		case "applicationLibBinaryPathIndex":
			// A null array is consumed and adds nothing. A null element inside an array is added
			// as null to keep positions, which matches what marshal writes.
			if ( jr.peek() != JsonToken.NULL ) { 
				jr.beginArray();
				while(jr.hasNext()) 
				{
					if ( jr.peek() != JsonToken.NULL ) {
						dto.addApplicationLibBinaryPathIndex(jr.nextInt());
					} else { dto.addApplicationLibBinaryPathIndex((Integer)null); jr.nextNull();}
				}
				jr.endArray();
			} 
			else { jr.nextNull();}
			break;

		case "applicationDtoBinaryPathIndex":
			if ( jr.peek() != JsonToken.NULL ) { 
				jr.beginArray();
				while(jr.hasNext()) 
				{
					if ( jr.peek() != JsonToken.NULL ) {
						dto.addApplicationDtoBinaryPathIndex(jr.nextInt());
					} else { dto.addApplicationDtoBinaryPathIndex((Integer)null); jr.nextNull();}
				}
				jr.endArray();
			} 
			else { jr.nextNull();}
			break;

		case "resultValue":
			if ( jr.peek() != JsonToken.NULL ) { dto.setResultValue(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "deploy_description_flag":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDeploy_description_flag(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "description":
			if ( jr.peek() != JsonToken.NULL ) { dto.setDescription(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "svcFlag":
			if ( jr.peek() != JsonToken.NULL ) { dto.setSvcFlag(jr.nextString());} 
			else { jr.nextNull();}
			break;

		case "nodeId":
			if ( jr.peek() != JsonToken.NULL ) { 
				jr.beginArray();
				while(jr.hasNext()) 
				{
					if ( jr.peek() != JsonToken.NULL ) {
						dto.addNodeId(jr.nextString());
					} else { dto.addNodeId((String)null); jr.nextNull();}
				}
				jr.endArray();
			} 
			else { jr.nextNull();}
			break;

			default : jr.skipValue();
			break;
		}
	}
}
