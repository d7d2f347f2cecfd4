/*
 * Converts a ModelDbioList to and from UTF-8 JSON with Gson's streaming JsonWriter and JsonReader,
 * handing each array element to ModelDbioDtoMsgJson. Output is an object holding a "ModelDbioDto"
 * array of entry objects. Input is read either from such an object directly or from the object
 * under a "dto" key of an outer object, and setField appends each decoded entry to the target
 * list. The DOM-node variants and the offset-into-DataObject unmarshal do nothing, return null or
 * return -1.
 */
package com.renmeno.proobject.manager.config.model.dbio.dto;

import com.renmeno.proobject.model.dataobject.DataObject;

public class ModelDbioListMsgJson extends com.renmeno.promapper.engine.base.Message{
	private static java.text.DecimalFormat nf = (java.text.DecimalFormat)java.text.NumberFormat.getInstance();


    /**
     * Wraps the array in an outer object; the writer is closed before toByteArray so that buffered
     * text reaches the byte stream.
     */
    public byte[] marshal(DataObject dataobject) throws Exception
    {
        ModelDbioList _ModelDbioList = (ModelDbioList)dataobject;
		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw=null;
			java.io.ByteArrayOutputStream out= null;
		try {
			out = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, java.nio.charset.Charset.forName("UTF-8")));
			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();
			marshal(_ModelDbioList,jw);
			jw.endObject();	
            jw.close();
			return out.toByteArray();
		} finally {
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}				
     }
	
	/**
	 * Writes the name, then the array; null entries are skipped, so the array can be shorter than
	 * the list. One ModelDbioDtoMsgJson instance is reused for all entries.
	 */
	public void marshal(ModelDbioList _ModelDbioList, com.google.gson.stream.JsonWriter writer) throws Exception
    {    	
    	writer.name("ModelDbioDto");
		ModelDbioDtoMsgJson __ModelDbioDto = new ModelDbioDtoMsgJson();
    	writer.beginArray();
    	for (int _i = 0; _i < _ModelDbioList.sizeModelDbioDto(); _i++) {
    		if(_ModelDbioList.getModelDbioDto(_i)!=null){
	    		writer.beginObject();
	            __ModelDbioDto.marshal(_ModelDbioList.getModelDbioDto(_i), writer);
	            writer.endObject();
    		}
		}
		writer.endArray();
     }
	 
	
    public void marshal(DataObject dataobject, org.w3c.dom.Node node) throws Exception {
          
	}
	
	/**
	 * Returns a copy with NUL characters dropped, e.g. "a\0b" becomes "ab"; null yields "".
	 */
	public String removeNullChar(String charString)
	{
		if(charString == null){
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
	    	
		for(int i = 0; i <charString.length(); i++) {
			if(charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}	
		}
		return sb.toString();
	}
	

	/**
	 * The offset is ignored; fields are expected directly in the top-level object, and an empty
	 * message yields an empty list.
	 */
	public DataObject unmarshal(byte[] message, int offset) throws Exception {
		ModelDbioList _ModelDbioList = new ModelDbioList();
		java.io.BufferedReader reader =null;
		com.google.gson.stream.JsonReader jr=null;		
		if(message.length <=0)return new ModelDbioList();
		try {
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(message), java.nio.charset.Charset.forName("UTF-8")));
        	jr = new com.google.gson.stream.JsonReader(reader);
									
			jr.beginObject();
		
			_ModelDbioList = (ModelDbioList)unmarshal(jr,_ModelDbioList);
			
			jr.endObject();
			jr.close();
        	
        } finally {
        	if(jr!=null){jr.close();}
			if(reader!=null){reader.close();}
	    }

        return _ModelDbioList;
	}
	
	/**
	 * Reads into the given _Dto, but only from the "dto" key; other top-level keys are skipped,
	 * and an empty message returns a new list instead of _Dto.
	 */
	public DataObject unmarshal(byte[] message, DataObject _Dto) throws Exception {
			
		ModelDbioList _ModelDbioList = (ModelDbioList) _Dto;
		java.io.BufferedReader reader =null;
		com.google.gson.stream.JsonReader jr=null;		
		if(message.length <=0)return new ModelDbioList();
	     
        try {
        	
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(message), java.nio.charset.Charset.forName("UTF-8")));
        	jr = new com.google.gson.stream.JsonReader(reader);
			String name = null;
						
			jr.beginObject();
			while (jr.hasNext()) {
				name = jr.nextName();

				if(name.equals("dto")){
					jr.beginObject();
					_ModelDbioList = (ModelDbioList)unmarshal(jr,_ModelDbioList);
					jr.endObject();
				}else{
					jr.skipValue();
				}

			}
			jr.endObject();
			jr.close();
        } finally {
        	if(jr!=null){jr.close();}
			if(reader!=null){reader.close();}
	    }		
        
        return _ModelDbioList;
	}
	
	/**
	 * Reads names until the current object ends; the caller must have called beginObject and must
	 * call endObject afterwards.
	 */
	public DataObject unmarshal( com.google.gson.stream.JsonReader jr, ModelDbioList dto) throws Exception {		
		
		String name = null;					
		while (jr.hasNext()) {
			name = jr.nextName();
			setField(dto, jr, name);
		}		

		return dto;
	}
	
	/**
	 * Unknown names are skipped with skipValue so the reader stays aligned; decoded entries are
	 * appended, so entries already in dto are kept.
	 */
	protected void setField(ModelDbioList dto, com.google.gson.stream.JsonReader reader, String fieldname) throws Exception
    {
		/** ModelDbioDto */		
    	if("ModelDbioDto".equals(fieldname)){
    		reader.beginArray();
			ModelDbioDtoMsgJson __ModelDbioDto = new ModelDbioDtoMsgJson();
			
			while (reader.hasNext()) {
				ModelDbioDto ___ModelDbioDto = new ModelDbioDto();
				reader.beginObject();
				dto.addModelDbioDto((ModelDbioDto)__ModelDbioDto.unmarshal( reader, ___ModelDbioDto));
				reader.endObject();
			}

			reader.endArray();
    	} else {
    		reader.skipValue();
    	}
		
        return;
    }
	
	@Override 
	public int unmarshal(byte[] message, int offset, DataObject dataobject) {
		return -1 ;
	}
	
	@Override
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
		return null;
	}

}
