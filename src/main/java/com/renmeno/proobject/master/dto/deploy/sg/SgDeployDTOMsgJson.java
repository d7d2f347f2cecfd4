/*
 * Converts SgDeployDTO to and from a flat JSON object with Gson's streaming reader and writer,
 * using the inherited encoding. The byte-level marshal opens the object and delegates to the
 * JsonWriter overload. The byte-level unmarshal overloads open the object and hand each name/value
 * pair to setField. Null scalars are left out of the output entirely and null list elements are
 * dropped, so setField never has to read a JSON null for data this class wrote. The Node-based
 * overloads and the three-argument unmarshal do no conversion.
 */
package com.renmeno.proobject.master.dto.deploy.sg;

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

public class SgDeployDTOMsgJson extends Message
{
	/**
	 * A null DTO returns null. The close inside the try flushes the BufferedWriter into out so
	 * toByteArray sees every character. The finally block also closes both writers when writing
	 * throws.
	 */
	public byte[] marshal(final DataObject dto0) throws Exception
	{
		final SgDeployDTO dto = (SgDeployDTO)dto0;
		if(dto == null) return null; 
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try 
		{
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}
		finally
		{
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	} 

	/**
	 * Scalar keys appear only when their value is non-null. For example, a DTO with only
	 * buildNumber "7" and no list entries writes
	 * {"buildNumber":"7","serviceGroupBinaryPathIndex":[],"asyncServiceGroupBinaryPathIndex":[],"logicalDoBinaryPathIndex":[],"userLibraryBinaryPathIndex":[]}.
	 * The caller owns the surrounding beginObject and endObject.
	 */
	public void marshal(SgDeployDTO dto, JsonWriter jw) throws Exception
	{
		if(dto.getBuildNumber() != null)
		{
			jw.name("buildNumber");
			jw.value((dto.getBuildNumber())); 
		}

		if(dto.getProjectName() != null)
		{
			jw.name("projectName");
			jw.value((dto.getProjectName())); 
		}

		if(dto.getSgResourceId() != null)
		{
			jw.name("sgResourceId");
			jw.value((dto.getSgResourceId())); 
		}

		if(dto.getServiceGroupName() != null)
		{
			jw.name("serviceGroupName");
			jw.value((dto.getServiceGroupName())); 
		}

		if(dto.getServiceGroupLogicalName() != null)
		{
			jw.name("serviceGroupLogicalName");
			jw.value((dto.getServiceGroupLogicalName())); 
		}

		if(dto.getServiceGroupConfigPathIndex() != null)
		{
			jw.name("serviceGroupConfigPathIndex");
			jw.value((dto.getServiceGroupConfigPathIndex()));  
		}

		if(dto.getServiceGroupParameterPathIndex() != null)
		{
			jw.name("serviceGroupParameterPathIndex");
			jw.value((dto.getServiceGroupParameterPathIndex()));  
		}
		jw.name("serviceGroupBinaryPathIndex");
		jw.beginArray();
		// Null elements are skipped rather than written, so a list [1, null, 3] is sent as [1,3]
		// and later positions shift down by one.
		for(int i = 0; i < dto.sizeServiceGroupBinaryPathIndex(); i++)
		{
			if(dto.getServiceGroupBinaryPathIndex(i) != null)
			{
				if(dto.getServiceGroupBinaryPathIndex(i) == null) continue;
				jw.value((dto.getServiceGroupBinaryPathIndex(i))); 
			}

		} 
		jw.endArray();
		jw.name("asyncServiceGroupBinaryPathIndex");
		jw.beginArray();
		for(int i = 0; i < dto.sizeAsyncServiceGroupBinaryPathIndex(); i++)
		{
			if(dto.getAsyncServiceGroupBinaryPathIndex(i) != null)
			{
				if(dto.getAsyncServiceGroupBinaryPathIndex(i) == null) continue;
				jw.value((dto.getAsyncServiceGroupBinaryPathIndex(i))); 
			}

		} 
		jw.endArray();
		jw.name("logicalDoBinaryPathIndex");
		jw.beginArray();
		for(int i = 0; i < dto.sizeLogicalDoBinaryPathIndex(); i++)
		{
			if(dto.getLogicalDoBinaryPathIndex(i) != null)
			{
				if(dto.getLogicalDoBinaryPathIndex(i) == null) continue;
				jw.value((dto.getLogicalDoBinaryPathIndex(i))); 
			}

		} 
		jw.endArray();
		jw.name("userLibraryBinaryPathIndex");
		jw.beginArray();
		for(int i = 0; i < dto.sizeUserLibraryBinaryPathIndex(); i++)
		{
			if(dto.getUserLibraryBinaryPathIndex(i) != null)
			{
				if(dto.getUserLibraryBinaryPathIndex(i) == null) continue;
				jw.value((dto.getUserLibraryBinaryPathIndex(i))); 
			}

		} 
		jw.endArray();
		if(dto.getResultValue() != null)
		{
			jw.name("resultValue");
			jw.value((dto.getResultValue())); 
		}

	} 

	public void marshal(DataObject dto, Node document) throws Exception
	{
	} 

	/**
	 * Removes every '\0' character and keeps the rest in order, so "x\0y" becomes "xy". A null
	 * argument gives the empty string.
	 */
	public String removeNullChar(String textMessage){
		if(textMessage == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<textMessage.length(); i++){
			if(textMessage.charAt(i) == '\0'){
				sb.append("");
			}else{
				sb.append(textMessage.charAt(i));
			}
		}

		return sb.toString();
	}

	/**
	 * The format argument is not read. An empty array returns a new DTO without parsing, and a
	 * null array throws NullPointerException at the length check.
	 */
	public DataObject unmarshal(byte[] source, int format) throws Exception
	{
		SgDeployDTO dto = new SgDeployDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(source.length <= 0) return new SgDeployDTO(); //empty
		try 
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dto = (SgDeployDTO)unmarshal(jr, dto);
			jr.endObject();
			jr.close();
			return dto;
		}
		finally
		{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

	} 

	/**
	 * Fields are set on the given out object, so keys missing from the JSON leave out's earlier
	 * values in place. An empty array instead returns a new DTO and leaves out untouched.
	 */
	public DataObject unmarshal(byte[] source, DataObject out) throws Exception
	{
		SgDeployDTO dto = (SgDeployDTO)out;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(source.length <= 0) return new SgDeployDTO(); //empty
		try 
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dto = (SgDeployDTO)unmarshal(jr, dto);
			jr.endObject();
			jr.close();
			return dto;
		}
		finally
		{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

	} 

	public int unmarshal(byte[] buffer, int format, DataObject out) 
	{
		return -1; 
	} 

	public DataObject unmarshal(Node node) throws Exception
	{
		return null; 
	} 

	/**
	 * Consumes name/value pairs until the enclosing object ends, so beginObject must come before
	 * this and endObject after it. clearAllIsModified is called once every field has been set.
	 */
	public DataObject unmarshal(JsonReader jr, SgDeployDTO dto) throws Exception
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
	 * Values are read without a null check, so a JSON null for any known key makes nextString,
	 * nextInt or beginArray throw IllegalStateException. Unknown keys are passed over with
	 * skipValue.
	 */
	protected void setField(SgDeployDTO dto, JsonReader jr, String _XPATH_) throws Exception
	{
		switch(_XPATH_)
		{
		case "buildNumber":
			dto.setBuildNumber(jr.nextString());
			break;

		case "projectName":
			dto.setProjectName(jr.nextString());
			break;

		case "sgResourceId":
			dto.setSgResourceId(jr.nextString());
			break;

		case "serviceGroupName":
			dto.setServiceGroupName(jr.nextString());
			break;

		case "serviceGroupLogicalName":
			dto.setServiceGroupLogicalName(jr.nextString());
			break;

		// nextInt also accepts a quoted number such as "3", but 3.5 or a value beyond int range
		// throws NumberFormatException.
		case "serviceGroupConfigPathIndex":
			dto.setServiceGroupConfigPathIndex(jr.nextInt());
			break;

		case "serviceGroupParameterPathIndex":
			dto.setServiceGroupParameterPathIndex(jr.nextInt());
			break;

		case "serviceGroupBinaryPathIndex":
			jr.beginArray();
			while(jr.hasNext()) dto.addServiceGroupBinaryPathIndex(jr.nextInt());
			jr.endArray();
			break;

		case "asyncServiceGroupBinaryPathIndex":
			jr.beginArray();
			while(jr.hasNext()) dto.addAsyncServiceGroupBinaryPathIndex(jr.nextInt());
			jr.endArray();
			break;


		case "logicalDoBinaryPathIndex":
			jr.beginArray();
			while(jr.hasNext()) dto.addLogicalDoBinaryPathIndex(jr.nextInt());
			jr.endArray();
			break;

		case "userLibraryBinaryPathIndex":
			jr.beginArray();
			while(jr.hasNext()) dto.addUserLibraryBinaryPathIndex(jr.nextInt());
			jr.endArray();
			break;

		case "resultValue":
			dto.setResultValue(jr.nextString());
			break;

			default : jr.skipValue();
			break;
		}
	}
}
