/*
 * Converts GroupConnDTO to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the inherited encoding field as the character set in both directions. Marshalling writes a
 * flat object that always holds both groupId and dbConnName. Unmarshalling reads either a flat
 * object or, in the overload that takes a target DTO, an outer object whose "dto" member carries
 * the fields. Both reading paths go through unmarshal(JsonReader, GroupConnDTO) and then setField,
 * which routes each key to the matching setter.
 */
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class GroupConnDTOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/**
	 * The JSON is built in memory, and the writer is closed before toByteArray so its buffered
	 * text reaches the byte buffer. Example: groupId "G1" with dbConnName null gives
	 * {"groupId":"G1","dbConnName":""}.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		byte[] msgbody = null;
		GroupConnDTO _GroupConnDTO = (GroupConnDTO) obj;	
		BufferedWriter bw = null;
		JsonWriter jw = null;	

		try {			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_GroupConnDTO, jw);
			jw.endObject();
			jw.close();
			msgbody = out.toByteArray();
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
				bw.close();
			}
		}

		return msgbody;
	}

	/**
	 * Writes the fields of GroupConnDTO (Root DataObject) to the JSON writer.
	 * @param _GroupConnDTO
	 * @param writer
	 */
	public void marshal(GroupConnDTO _GroupConnDTO, JsonWriter writer) throws Exception {		
		// Both names are written on every call, and a null value becomes "", so the reading side's
		// nextString never meets a JSON null for these keys.
		writer.name("groupId");
		if(_GroupConnDTO.getGroupId() == null) {
			 writer.value("");
		}else {
			writer.value( removeNullChar(_GroupConnDTO.getGroupId()) );
		}
		
		writer.name("dbConnName");
		if(_GroupConnDTO.getDbConnName() == null) {
			writer.value("");
		}else {
			writer.value( removeNullChar(_GroupConnDTO.getDbConnName()) );
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {	}
	
	public String removeNullChar(String charString) {
		if(charString == null) {
			return "";
		}else {
			StringBuffer sb = new StringBuffer();
			for(int i=0; i<charString.length(); i++) {
				if(charString.charAt(i) == 0x0) {
					sb.append("");
				}else {
					sb.append(charString.charAt(i));
				}				
			}
			return sb.toString();
		}
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		GroupConnDTO _GroupConnDTO = new GroupConnDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new DTO with no field set and never opens a reader.
		if(bytes.length <= 0) {
			return new GroupConnDTO();
		}

		try {
			// Bytes are decoded with this.encoding.
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_GroupConnDTO = (GroupConnDTO) unmarshal(jr, _GroupConnDTO);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _GroupConnDTO;
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Expects input such as {"dto":{"groupId":"G1"}} and skips every other top-level member. The
	 * fields are set on the dto that was passed in, but empty input returns a new instance
	 * instead.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		GroupConnDTO _GroupConnDTO = (GroupConnDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new GroupConnDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// only the "dto" member holds the data object; others are skipped
			while(jr.hasNext())
			{
				String name = jr.nextName();
				if(name.equals("dto"))
				{
					jr.beginObject();
					_GroupConnDTO = (GroupConnDTO)unmarshal(jr, _GroupConnDTO);
					jr.endObject();
				}
				else
					jr.skipValue();
			}
			jr.endObject();
			jr.close();
		}finally
		{
			if(jr!=null)
				jr.close();
			if(reader!=null)
				reader.close();
		}

		return _GroupConnDTO;
	}

	/**
	 * The caller must already have entered the object with beginObject and must call endObject
	 * afterwards. Each field read here keeps the modified flag that its setter sets.
	 */
	public DataObject unmarshal(JsonReader reader, GroupConnDTO dto) throws Exception
	{
		String name;
		while(reader.hasNext())
		{
			name = reader.nextName();
			setField(dto, reader, name);
		}

		return dto;	
	}

	/**
	 * Names are matched case-sensitively. Gson's nextString accepts a string or a number as text
	 * and throws on null, boolean, object or array values. Any unknown name has its whole value
	 * skipped, including nested structures.
	 */
	protected void setField(GroupConnDTO dto, JsonReader reader, String name) throws Exception
	{
		if("groupId".equals(name))
		{
			dto.setGroupId(reader.nextString());
		}
		else if("dbConnName".equals(name))
		{
			dto.setDbConnName(reader.nextString());
		}
		else
		{
			reader.skipValue();
		}
	}
}
