/*
 * Converts a MetaList to and from JSON of the form {"MetaDto":[{...},{...}]}, where
 * MetaDtoMsgJson's member-level methods read and write each array element. unmarshal(bytes,
 * offset) expects that object at the top level, while unmarshal(bytes, dto) expects it as the
 * value of a "dto" member of the outer object. Parsed elements are appended to the target list
 * through addMetaDto.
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
 * JSON message content class for MetaList
 */
public class MetaListMsgJson extends Message {
    private static DecimalFormat nf = (DecimalFormat) NumberFormat
            .getInstance();

public byte[] marshal(DataObject obj ) throws Exception {
    // A null argument is not checked and fails with NullPointerException when the writer-level
    // marshal reads the list size.
    MetaList _MetaList = (MetaList) obj ;

    BufferedWriter bw = null;
    JsonWriter jw = null;
    
    try {
    	
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	bw = new BufferedWriter(new OutputStreamWriter(out, encoding)); 

        jw = new JsonWriter(bw);
        jw.beginObject();

        marshal(_MetaList, jw);
    
        jw.endObject();
        // Closing flushes the writers into out before its bytes are read; the finally block closes
        // them again.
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




    /**
     * Writes the "MetaDto" key followed by an array with one object per element, and an empty list
     * gives "MetaDto":[]. A single MetaDtoMsgJson writes every element, and null elements are left
     * out of the array.
     */
    public void marshal(MetaList _MetaList, JsonWriter writer ) throws Exception {
  			
  		String name = "MetaDto";
        writer.name(name);

        MetaDtoMsgJson __MetaDto = new MetaDtoMsgJson();
        
        writer.beginArray();
        for( int i=0; i<_MetaList.sizeMetaDto(); i++ ) {        	
        	if(_MetaList.getMetaDto(i) == null)
            	continue;
        	    		
    		writer.beginObject();
    		
    		__MetaDto.marshal(_MetaList.getMetaDto(i), writer);
    		
            writer.endObject();            
        }        
        writer.endArray();        
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {
        // UnSupport
    }
    
    /**
     * Removes U+0000 characters in the same way as MetaDtoMsgJson.removeNullChar, and null gives
     * "".
     */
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
 * Parses a top-level {"MetaDto":[...]} object into a new MetaList. An empty byte array gives an
 * empty list.
 */
public DataObject unmarshal(byte[] bytes, int offset) throws Exception {

    MetaList _MetaList = new MetaList();

    BufferedReader reader = null;
    JsonReader jr = null;
    if(bytes.length<=0) {
         return new MetaList();
    }
    try{
        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
        jr = new JsonReader(reader);
    	    	
        jr.beginObject();

        _MetaList = (MetaList) unmarshal(jr, _MetaList);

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
    return _MetaList;
}


    /**
     * Expects a wrapper such as {"dto":{"MetaDto":[...]}} and appends the parsed elements to the
     * given list without clearing it. If "dto" appears twice, both arrays are appended. An empty
     * byte array returns a new MetaList and not the given one.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        MetaList _MetaList = (MetaList) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length<=0) {
             return new MetaList();
        }
        try{
        	reader =new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            // the list content is wrapped in a "dto" member; other members are skipped
            while(jr.hasNext()){
            	String name = jr.nextName();
            	
            	if(name.equals("dto")) {
            		jr.beginObject();
            		
                    _MetaList = (MetaList) unmarshal(jr, _MetaList);
                    
                    jr.endObject();
            	} else {
            		jr.skipValue();
            	}
            }            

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
        return _MetaList;
    }

    /**
     * Passes each member of the current object to setField until the object ends, and returns the
     * same list that was passed in.
     */
    public DataObject unmarshal(JsonReader reader, MetaList dto) throws Exception {
        String name;

        while(reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }
    
	/**
	 * Reads the "MetaDto" array, turning each object into a new MetaDto that is appended in order,
	 * so existing elements are kept. For example, a list with 1 element plus an array of 2 ends
	 * with 3. Gson throws IllegalStateException if the value is not an array of objects, such as
	 * JSON null. Other members are skipped.
	 */
	protected void setField( MetaList dto, JsonReader reader, String name ) throws Exception
	{

		if ("MetaDto".equals(name)) {
            
            reader.beginArray();

            	MetaDtoMsgJson __MetaDto = new MetaDtoMsgJson();
                while(reader.hasNext()) {
                	MetaDto ___MetaDto = new MetaDto();
				    
					reader.beginObject();
					
				    dto.addMetaDto( (MetaDto)__MetaDto.unmarshal(reader, ___MetaDto) );
					
				    reader.endObject();						    
                }
		        
		        
        reader.endArray();
        
		} else {
			reader.skipValue();
		}

	}

    /**
     * The offset-based binary form is not supported, so it returns -1.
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
