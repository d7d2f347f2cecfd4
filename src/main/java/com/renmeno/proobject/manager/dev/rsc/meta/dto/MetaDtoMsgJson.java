/*
 * Converts a MetaDto to and from a flat JSON object with seventeen string members, using Gson's
 * streaming JsonWriter and JsonReader over the encoding field inherited from Message. The
 * byte-array marshal opens the outer object and delegates to the writer-level marshal, which emits
 * every member in a fixed order. The byte-array unmarshal variants open the object and delegate to
 * the reader-level unmarshal, which passes each member name to setField. The writer-level and
 * reader-level methods handle only the members and never the enclosing braces, so MetaListMsgJson
 * can reuse them for each element of its array.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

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

/**
 * JSON message content class for MetaDto
 */
public class MetaDtoMsgJson extends Message {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat
            .getInstance();

public byte[] marshal(DataObject obj ) throws Exception {
    // The cast throws ClassCastException for any argument that is not a MetaDto, while a null
    // argument passes the cast and yields null instead of a byte array.
    MetaDto _MetaDto = (MetaDto) obj ;

    if(_MetaDto == null) {
        return null;
    }
    BufferedWriter bw = null;
    JsonWriter jw = null;

    try {
    	    	
    	// The JSON text is encoded into this in-memory buffer through the BufferedWriter, so its
    	// bytes are only complete once the writers have been flushed.
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
        bw = new BufferedWriter(new OutputStreamWriter(out, encoding)); 

        jw = new JsonWriter(bw);
        jw.beginObject();

        // The caller must have opened the object already, because the delegate writes name/value
        // pairs only.
        marshal(_MetaDto, jw);
    	    	    	   
        jw.endObject();
        // Closing flushes both the JsonWriter and the BufferedWriter into out, so toByteArray
        // afterwards sees the whole document; the finally block closes both writers again, which
        // also covers the failure path.
        jw.close();
        
        return out.toByteArray();   
       	

    }finally {
         if(jw != null) {
             jw.close();
         }
         if(bw != null) {
        	 bw.close();
         }    
    }
}




    public void marshal(MetaDto _MetaDto, JsonWriter writer ) throws Exception {
   		
    	
        //LOGICAL_NAME
        writer.name("LOGICAL_NAME");
        if(_MetaDto.getLOGICAL_NAME() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getLOGICAL_NAME()));
        }

        //PHYSICAL_NAME
        writer.name("PHYSICAL_NAME");
        if(_MetaDto.getPHYSICAL_NAME() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getPHYSICAL_NAME()));
        }

        //RESOURCE_ID
        writer.name("RESOURCE_ID");
        if(_MetaDto.getRESOURCE_ID() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getRESOURCE_ID()));
        }

        //RESOURCE_GROUP
        writer.name("RESOURCE_GROUP");
        if(_MetaDto.getRESOURCE_GROUP() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getRESOURCE_GROUP()));
        }

        //COMMENTS
        writer.name("COMMENTS");
        if(_MetaDto.getCOMMENTS() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getCOMMENTS()));
        }

        //LENGTH
        writer.name("LENGTH");
        if(_MetaDto.getLENGTH() == null) {
            writer.value("");
        }else{        	
        	// LENGTH and DECIMAL_SIZE are emitted as JSON strings, not numbers, because the
        	// getters supply Strings.
        	writer.value(removeNullChar(_MetaDto.getLENGTH()));
        }

        //FIELD_TYPE
        writer.name("FIELD_TYPE");
        if(_MetaDto.getFIELD_TYPE() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getFIELD_TYPE()));
        }

        //META_TYPE
        writer.name("META_TYPE");
        if(_MetaDto.getMETA_TYPE() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getMETA_TYPE()));
        }

        //SCHEMA
        writer.name("SCHEMA");
        if(_MetaDto.getSCHEMA() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getSCHEMA()));
        }

        //TABLE_NAME
        writer.name("TABLE_NAME");
        if(_MetaDto.getTABLE_NAME() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getTABLE_NAME()));
        }

        //COLUMN_NAME
        writer.name("COLUMN_NAME");
        if(_MetaDto.getCOLUMN_NAME() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getCOLUMN_NAME()));
        }

        //DB_TYPE
        writer.name("DB_TYPE");
        if(_MetaDto.getDB_TYPE() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getDB_TYPE()));
        }

        //MASKING
        writer.name("MASKING");
        if(_MetaDto.getMASKING() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getMASKING()));
        }

        //MASKING_RANGE
        writer.name("MASKING_RANGE");
        if(_MetaDto.getMASKING_RANGE() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getMASKING_RANGE()));
        }

        //ENCRYPT
        writer.name("ENCRYPT");
        if(_MetaDto.getENCRYPT() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getENCRYPT()));
        }

        //IS_KEY
        writer.name("IS_KEY");
        if(_MetaDto.getIS_KEY() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getIS_KEY()));
        }

        //DECIMAL_SIZE
        writer.name("DECIMAL_SIZE");
        if(_MetaDto.getDECIMAL_SIZE() == null) {
            writer.value("");
        }else{        	
        	writer.value(removeNullChar(_MetaDto.getDECIMAL_SIZE()));
        }

    }

    /**
     * DOM output is not supported, and the node is left untouched.
     */
    public void marshal(DataObject dataobject, Node node) throws Exception {
        // UnSupport
    }
    
    public String removeNullChar(String charString)
    {
    	if(charString == null)
			return "";
						
    	StringBuffer sb = new StringBuffer();	
	
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x0)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
	
		return sb.toString();
	}

/**
 * Builds a fresh MetaDto from bytes that hold a single top-level JSON object. An empty array
 * returns a new MetaDto without any parsing, and a null array throws NullPointerException when its
 * length is read.
 */
public DataObject unmarshal(byte[] bytes, int offset) throws Exception {

    MetaDto _MetaDto = new MetaDto();

    BufferedReader reader = null;
    JsonReader jr = null;

    if(bytes.length<=0) {
         return new MetaDto();
    }
    try{
        reader =new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));        
        jr = new JsonReader(reader);
        // beginObject and endObject require the document to be one JSON object, and Gson throws
        // IllegalStateException otherwise. endObject succeeds here because the member loop runs
        // until hasNext is false.
        jr.beginObject();

        _MetaDto = (MetaDto) unmarshal(jr, _MetaDto);

        jr.endObject();
        jr.close();
    }finally {
         if(jr != null) {
             jr.close();
         }
         if(reader != null) {
             reader.close();
         }
    }
    return _MetaDto;
}


    /**
     * Fills the supplied DTO instead of a new one: members present in the JSON overwrite its
     * fields, and absent members leave their current values. An empty array returns a new MetaDto
     * and not the given one, and an argument that is not a MetaDto throws ClassCastException.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        MetaDto _MetaDto = (MetaDto) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length<=0) {
             return new MetaDto();
        }
        try{
            reader =new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));        
            
            jr = new JsonReader(reader);
            jr.beginObject();

            _MetaDto = (MetaDto) unmarshal(jr, _MetaDto);

            jr.endObject();
            jr.close();
        }finally {
             if(jr != null) {
                 jr.close();
             }
             if(reader != null) {
                 reader.close();
             }
        }
        return _MetaDto;
    }

    /**
     * Reads members until the current object ends, and the caller must already have called
     * beginObject. Each value is consumed exactly once by setField, either stored or skipped,
     * which keeps the reader positioned on the next name. The same DTO that was passed in is
     * returned.
     */
    public DataObject unmarshal(JsonReader reader, MetaDto dto) throws Exception {
        String name;

        while(reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }
    
	protected void setField( MetaDto dto, JsonReader reader, String name ) throws Exception
	{
		// Each known name stores reader.nextString(). Gson returns numbers in string form there
		// but throws IllegalStateException for JSON null, booleans, arrays or objects. If a name
		// appears twice, the later value wins.
		switch (name) { 
            

			//LOGICAL_NAME

			
			case "LOGICAL_NAME":	    
			                dto.setLOGICAL_NAME(reader.nextString());
			    break;

			//PHYSICAL_NAME

			
			case "PHYSICAL_NAME":	    
			                dto.setPHYSICAL_NAME(reader.nextString());
			    break;

			//RESOURCE_ID

			
			case "RESOURCE_ID":	    
			                dto.setRESOURCE_ID(reader.nextString());
			    break;

			//RESOURCE_GROUP

			
			case "RESOURCE_GROUP":	    
			                dto.setRESOURCE_GROUP(reader.nextString());
			    break;

			//COMMENTS

			
			case "COMMENTS":	    
			                dto.setCOMMENTS(reader.nextString());
			    break;

			//LENGTH

			
			case "LENGTH":	    
			                dto.setLENGTH(reader.nextString());
			    break;

			//FIELD_TYPE

			
			case "FIELD_TYPE":	    
			                dto.setFIELD_TYPE(reader.nextString());
			    break;

			//META_TYPE

			
			case "META_TYPE":	    
			                dto.setMETA_TYPE(reader.nextString());
			    break;

			//SCHEMA

			
			case "SCHEMA":	    
			                dto.setSCHEMA(reader.nextString());
			    break;

			//TABLE_NAME

			
			case "TABLE_NAME":	    
			                dto.setTABLE_NAME(reader.nextString());
			    break;

			//COLUMN_NAME

			
			case "COLUMN_NAME":	    
			                dto.setCOLUMN_NAME(reader.nextString());
			    break;

			//DB_TYPE

			
			case "DB_TYPE":	    
			                dto.setDB_TYPE(reader.nextString());
			    break;

			//MASKING

			
			case "MASKING":	    
			                dto.setMASKING(reader.nextString());
			    break;

			//MASKING_RANGE

			
			case "MASKING_RANGE":	    
			                dto.setMASKING_RANGE(reader.nextString());
			    break;

			//ENCRYPT

			
			case "ENCRYPT":	    
			                dto.setENCRYPT(reader.nextString());
			    break;

			//IS_KEY

			
			case "IS_KEY":	    
			                dto.setIS_KEY(reader.nextString());
			    break;

			//DECIMAL_SIZE

			
			case "DECIMAL_SIZE":	    
			                dto.setDECIMAL_SIZE(reader.nextString());
			    break;
			default:
                // Unknown members, including nested arrays or objects, are skipped whole so that
                // parsing can continue with the next name.
                reader.skipValue();

			} 
		}

    /**
     * The offset-based binary form is not supported, so it returns -1 and leaves the DataObject
     * untouched.
     */
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        //Unsupport
        return -1;
    }

    /**
     * DOM input is not supported and always yields null.
     */
    public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        //Unsupport
        return null;
    }

}
