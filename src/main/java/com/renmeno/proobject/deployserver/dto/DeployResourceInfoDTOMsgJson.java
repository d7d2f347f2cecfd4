/*
 * Converts a DeployResourceInfoDTO to and from UTF-8 JSON bytes with Gson's streaming JsonWriter
 * and JsonReader. Marshalling opens one top-level object and writes all sixteen string properties
 * in a fixed order. Null values become empty strings and U+0000 characters are stripped.
 * Unmarshalling reads either that flat object or one nested under a "dto" key, and hands the
 * reader to a shared loop that calls setField for each name and skips any value it did not
 * consume. The DOM-node overloads and the int-returning unmarshal do no conversion.
 */
package com.renmeno.proobject.deployserver.dto;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 배포리소스정보 Message Json Class
 *@ see  com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO
 */
public class DeployResourceInfoDTOMsgJson extends com.renmeno.promapper.engine.base.Message {
	
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
	
	public DeployResourceInfoDTOMsgJson() {
	}

	/**
	 * The argument is cast to DeployResourceInfoDTO before any stream exists, so another
	 * DataObject type fails with ClassCastException and nothing is written.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		DeployResourceInfoDTO dto = (DeployResourceInfoDTO) obj;
		java.io.BufferedWriter bw = null;
		com.google.gson.stream.JsonWriter jw = null;
		try {
			java.io.ByteArrayOutputStream outBuffer = new java.io.ByteArrayOutputStream();
			bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(outBuffer, java.nio.charset.Charset.forName("UTF-8")));
			jw = new com.google.gson.stream.JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			// Closing the JsonWriter also closes the BufferedWriter, which flushes the buffered
			// characters into outBuffer; without it toByteArray could return a truncated or empty
			// array.
			jw.close();
			return outBuffer.toByteArray();
		} finally {
			if(jw!=null) jw.close();
			if(bw!=null) bw.close();
		}
	}
	
	public void marshal(DeployResourceInfoDTO dto, com.google.gson.stream.JsonWriter writer) throws Exception {
		writer.name("resourceId");
		if(dto.getResourceId()==null) writer.value("");
		else writer.value(removeNullChar(dto.getResourceId()));
		writer.name("groupId");
		if(dto.getGroupId()==null) writer.value("");
		else writer.value(removeNullChar(dto.getGroupId()));
		writer.name("versionId");
		if(dto.getVersionId()==null) writer.value("");
		else writer.value(removeNullChar(dto.getVersionId()));
		writer.name("fileId");
		if(dto.getFileId()==null) writer.value("");
		else writer.value(removeNullChar(dto.getFileId()));
		writer.name("physicalName");
		if(dto.getPhysicalName()==null) writer.value("");
		else writer.value(removeNullChar(dto.getPhysicalName()));
		writer.name("logicalName");
		if(dto.getLogicalName()==null) writer.value("");
		else writer.value(removeNullChar(dto.getLogicalName()));
		writer.name("resourceType");
		if(dto.getResourceType()==null) writer.value("");
		else writer.value(removeNullChar(dto.getResourceType()));
		writer.name("resourcePath");
		if(dto.getResourcePath()==null) writer.value("");
		else writer.value(removeNullChar(dto.getResourcePath()));
		writer.name("creator");
		if(dto.getCreator()==null) writer.value("");
		else writer.value(removeNullChar(dto.getCreator()));
		writer.name("modifier");
		if(dto.getModifier()==null) writer.value("");
		else writer.value(removeNullChar(dto.getModifier()));
		writer.name("createTime");
		if(dto.getCreateTime()==null) writer.value("");
		else writer.value(removeNullChar(dto.getCreateTime()));
		writer.name("updateTime");
		if(dto.getUpdateTime()==null) writer.value("");
		else writer.value(removeNullChar(dto.getUpdateTime()));
		writer.name("revision");
		if(dto.getRevision()==null) writer.value("");
		else writer.value(removeNullChar(dto.getRevision()));
		writer.name("userComment");
		if(dto.getUserComment()==null) writer.value("");
		else writer.value(removeNullChar(dto.getUserComment()));
		writer.name("deployType");
		if(dto.getDeployType()==null) writer.value("");
		else writer.value(removeNullChar(dto.getDeployType()));
		writer.name("deployStatus");    
		if(dto.getDeployStatus()==null) writer.value("");
		else writer.value(removeNullChar(dto.getDeployStatus()));
	}
     public void marshal(DataObject dataObject , org.w3c.dom.Node node ) throws Exception{}
    public String removeNullChar(String charString) {
       if(charString==null) return "";
       StringBuffer sb = new StringBuffer();
       for (int i = 0; i < charString.length(); i++) {
	     if (charString.charAt(i) == 0x0000) {
		    sb.append("");
		   } else
		      sb.append(charString.charAt(i));
	    }
	  
	  return sb.toString();
	}
	 public DataObject unmarshal(org.w3c.dom.Node node ) throws Exception{ return null; }
     public int unmarshal(byte[] bytes ,int ver, DataObject dataObject ) { return -1; }
     /**
      * Fills a new DTO from a flat JSON object, and ver is not read; keys absent from the JSON
      * leave the DTO's defaults. An empty array returns a fresh DTO without parsing, while null
      * bytes throw NullPointerException at the length check.
      */
     public DataObject unmarshal(byte[] bytes ,int ver ) throws Exception{
    	DeployResourceInfoDTO dto = new DeployResourceInfoDTO();
    	
    	java.io.BufferedReader br = null;
    	com.google.gson.stream.JsonReader jr = null;
    	
    	if(bytes.length<=0)	return new DeployResourceInfoDTO();
    	        
    	try{
    	    br = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), java.nio.charset.Charset.forName("UTF-8")));
    	    jr = new com.google.gson.stream.JsonReader(br);
    	    jr.beginObject();
        	dto = (DeployResourceInfoDTO)unmarshal(jr , dto);
			// endObject succeeds only because the shared loop consumed or skipped every pair of
			// the object.
			jr.endObject();
			jr.close();
    	}finally{
    		if(jr!=null) jr.close();
    		if(br!=null) br.close();
    	}
    	return dto;
	}
    /**
     * Expects the properties nested under "dto", as in {"header":{...},"dto":{"resourceId":"r1"}},
     * skips all other top-level keys and fills the passed DTO in place. An empty array returns a
     * new DTO instead of the passed one, and JSON without a "dto" key returns the passed object
     * unchanged.
     */
    public DataObject unmarshal(byte[] bytes ,DataObject dataObject ) throws Exception{
    	DeployResourceInfoDTO dto = (DeployResourceInfoDTO) dataObject;
    	
    	java.io.BufferedReader br = null;
    	com.google.gson.stream.JsonReader jr = null;
    	
    	if(bytes.length<=0)	return new DeployResourceInfoDTO();
    	        
    	try{
    	    br = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), java.nio.charset.Charset.forName("UTF-8")));
    	    jr = new com.google.gson.stream.JsonReader(br);
    	    jr.beginObject();
        	while(jr.hasNext()){
        		String name = jr.nextName();
	    		if(name.equals("dto")){
	    			jr.beginObject();
	        		dto = (DeployResourceInfoDTO)unmarshal(jr, dto);
	    			jr.endObject();
	    		}else{
	    			jr.skipValue();
	    		}
	    	}
			jr.endObject();
			jr.close();
    	}finally{
    		if(jr!=null) jr.close();
    		if(br!=null) br.close();
    	}
    	return dto;
	}
    
    /**
     * After setField runs, a consumed value leaves the reader on the next NAME or END_OBJECT. Any
     * other token means the name was not recognised, so its pending value, whether scalar, array
     * or object, is skipped. For {"resourceId":"r1","extra":[1,2]}, resourceId is set and the
     * array after extra is skipped.
     */
    public DataObject unmarshal(com.google.gson.stream.JsonReader jr, DeployResourceInfoDTO dto) throws Exception{
    	String name=null;
    	while(jr.hasNext()){
    		name = jr.nextName();
    		setField(dto, jr, name);
    		com.google.gson.stream.JsonToken next = jr.peek();
    		if(next != com.google.gson.stream.JsonToken.NAME && next != com.google.gson.stream.JsonToken.END_OBJECT)
    			jr.skipValue();
    	}
    	return dto;
    }
    
    /**
     * Each name is tested against all sixteen keys but can match at most one, so at most one value
     * is read. An unmatched name reads nothing and leaves its value for the caller to skip.
     */
    protected void setField(DeployResourceInfoDTO dto, com.google.gson.stream.JsonReader jr, String name) throws Exception{
    	
        if("resourceId".equals(name))							  dto.setResourceId(jr.nextString());
        if("groupId".equals(name))								  dto.setGroupId(jr.nextString());
		if("versionId".equals(name))								  dto.setVersionId(jr.nextString());
        if("fileId".equals(name))								  dto.setFileId(jr.nextString());
        if("physicalName".equals(name))							  dto.setPhysicalName(jr.nextString());
        if("logicalName".equals(name))							  dto.setLogicalName(jr.nextString());
        if("resourceType".equals(name))						  dto.setResourceType(jr.nextString());
        if("resourcePath".equals(name))						  dto.setResourcePath(jr.nextString());
        if("creator".equals(name))								  dto.setCreator(jr.nextString());
        if("modifier".equals(name))								  dto.setModifier(jr.nextString());
        if("createTime".equals(name))								  dto.setCreateTime(jr.nextString());
        if("updateTime".equals(name))								  dto.setUpdateTime(jr.nextString());
        if("revision".equals(name))								  dto.setRevision(jr.nextString());
        if("userComment".equals(name))							  dto.setUserComment(jr.nextString());
        if("deployType".equals(name))							  dto.setDeployType(jr.nextString());
        if("deployStatus".equals(name))							  dto.setDeployStatus(jr.nextString());
    }
    
}
