/*
 * Converts a ConfigDTO to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the encoding inherited from Message in both directions. Marshalling writes one flat object
 * holding all five columns as strings, writing null as an empty string and stripping NUL
 * characters. Unmarshalling reads either such a flat object or one nested under a dto member. It
 * routes each member name through setField, which fills the DTO through its setters.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ConfigDTOMsgJson extends com.renmeno.promapper.engine.base.Message {
		
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
	
	/**
	 * Marshal JSON message.
	 * @param obj ConfigDTO
	 * @return byte[] return byte array
	 * @exception java.lang.Exception throws Exception
	 */ 
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) 	throws java.lang.Exception { 

		ConfigDTO _ConfigDTO = (ConfigDTO) obj;

		BufferedWriter bw = null; 
		JsonWriter jw = null;
		try{ 
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter( new OutputStreamWriter(out, encoding) );
			jw = new JsonWriter(bw);
			// This method supplies the enclosing braces around the member pairs that
			// marshal(ConfigDTO, JsonWriter) writes, giving for example
			// {"configGroup":"","configName":"a",...}.
			jw.beginObject();
			marshal(_ConfigDTO, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out; without it, toByteArray would miss
			// bytes still held in the buffer.
			jw.close();
			
			return out.toByteArray(); 
		} finally{
			if(jw != null) 
				jw.close();
			if(bw!=null)
				bw.close();
			
		}
		
	} 

	/**
	 * Marshal JSON message.
	 * @param _ConfigDTO ConfigDTO
	 * @exception java.lang.Exception throws Exception
	 */ 	
	public void marshal(ConfigDTO _ConfigDTO, JsonWriter writer)   throws java.lang.Exception { 
		
		// configGroup
		writer.name( "configGroup" );
		// Null is written as an empty string, so a round trip through unmarshal returns "" rather
		// than null for this column; the other four columns below work the same way.
		if( _ConfigDTO.getConfigGroup() == null ) {
			writer.value( "" );
		} else {
			writer.value( removeNullChar(_ConfigDTO.getConfigGroup()));
		}
		// configName
		writer.name( "configName" );
		if( _ConfigDTO.getConfigName() == null ) {
			writer.value( "" );
		} else {
			writer.value( removeNullChar(_ConfigDTO.getConfigName()));
		}
		// useYn
		writer.name( "useYn" );
		if( _ConfigDTO.getUseYn() == null ) {
			writer.value( "" );
		} else {
			writer.value( removeNullChar(_ConfigDTO.getUseYn()));
		}
		// description
		writer.name( "description" );
		if( _ConfigDTO.getDescription() == null ) {
			writer.value( "" );
		} else {
			writer.value( removeNullChar(_ConfigDTO.getDescription()));
		}
		// metaFilePath
		writer.name( "metaFilePath" );
		if( _ConfigDTO.getMetaFilePath() == null ) {
			writer.value( "" );
		} else {
			writer.value( removeNullChar(_ConfigDTO.getMetaFilePath()));
		}
	
	}

	public void marshal( com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception
	{
		
	}
	
	/**
	 * Remove char from \0
	 * @param  charString string
	 */
	public String removeNullChar(String charString) 
	{

		// Drops every '\0' and keeps all other characters in order, so for example "a\0b\0"
		// becomes "ab". The null check only matters for direct callers, since marshal tests for
		// null first.
		if( charString == null) {
			return "";
		}
		
	    StringBuffer sb = new StringBuffer();
	
	    for( int i=0; i<charString.length(); i++ )
	    {
	        if( charString.charAt(i) == '\0' )
	        {
	            sb.append("");
	        }
	        else 
	        {
	            sb.append(charString.charAt(i));
	        }
	    }
	    return sb.toString();
	}
	

	/**
	 * UnMarshal JSON message 
	 * @param bytes JSON message
	 * @return DataObject
	 */    
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int page_no) throws Exception {
		ConfigDTO _ConfigDTO = new ConfigDTO();

		BufferedReader reader = null; 
		JsonReader jr = null; 

		// An empty array yields a fresh ConfigDTO with no field set; a null array throws
		// NullPointerException at this length check.
		if (bytes.length <= 0) {
			 return new ConfigDTO();
		}

		try {
			// Decodes with the inherited encoding that marshal uses.
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes ), encoding ) );
			jr = new JsonReader(reader);
	
			// Expects the columns as direct members of the top-level object, unlike the overload
			// that takes a DataObject and reads them under dto.
			jr.beginObject();
			_ConfigDTO = (ConfigDTO) unmarshal(jr, _ConfigDTO);
			jr.endObject();
	
			jr.close();
		} finally {
			if(jr != null)
				jr.close();
			
			if( reader!=null ) reader.close();
		}
		return _ConfigDTO;
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
		ConfigDTO _ConfigDTO = (ConfigDTO) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null; 

		// For an empty array this returns a new ConfigDTO, not the dto that was passed in.
		if (bytes.length <= 0) { 
			 return new ConfigDTO();
		}
			
		try {		
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(bytes), encoding ) );
			jr = new JsonReader( reader );
	
			jr.beginObject(); 
			// Only the member named dto is read, into the passed dto in place; any other member is
			// skipped whole, and if dto is absent the passed object comes back unchanged. For
			// example, {"page":1,"dto":{"useYn":"Y"}} sets only useYn.
			while( jr.hasNext() ) {
				String name = jr.nextName(); 
				
				if( name.equals("dto") ) {
					jr.beginObject(); 
					_ConfigDTO = (ConfigDTO) unmarshal(jr, _ConfigDTO);
					jr.endObject();
				
				}else {
					jr.skipValue(); // unused name
				}
			}
			jr.endObject();	
			jr.close();
		} finally {
			if(jr != null) 
				jr.close();
			
			if( reader!=null ) reader.close();
		}
		return _ConfigDTO;	
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, ConfigDTO dto)  throws Exception{

		// Reads name/value pairs until the current object ends; the caller must call beginObject
		// before this and endObject after it.
		while( reader.hasNext() ) {
			String name = reader.nextName(); 
			setField(dto, reader, name);
		} // while ends
		return dto;
	}
	
	/**
	 * A name other than these five has its value skipped. A JSON null value makes nextString
	 * throw, while numbers are accepted as text.
	 */
	protected void setField(ConfigDTO dto, JsonReader reader, String name) throws Exception{
		// Each match goes through the DTO's setter, so that column is marked modified; columns
		// absent from the JSON keep their earlier value and flag.
		if( "configGroup".equals(name) ) { dto.setConfigGroup(reader.nextString());		}
		else if( "configName".equals(name) ) { dto.setConfigName(reader.nextString());		}
		else if( "useYn".equals(name) ) { dto.setUseYn(reader.nextString());		}
		else if( "description".equals(name) ) { dto.setDescription(reader.nextString());		}
		else if( "metaFilePath".equals(name) ) { dto.setMetaFilePath(reader.nextString());		}
		else { reader.skipValue(); }
	}

	public int unmarshal( byte[] bytes, int	offset,	com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		return -1;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node)
			throws Exception {
		return null;
	}
	
}
