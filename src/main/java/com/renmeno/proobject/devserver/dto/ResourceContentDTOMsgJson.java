/*
 * Converts a ResourceContentDTO to and from JSON bytes with Gson's streaming writer and reader,
 * using the charset held in encoding. Writing starts in marshal(DataObject), which opens the
 * top-level object. marshal(dto, writer) then writes every field in a fixed order and hands each
 * element of the nested array to ProobjectResourceDTOMsgJson. Reading starts in one of two
 * byte-array unmarshal methods. Both pass the open reader to unmarshal(reader, dto), which walks
 * the member names and hands each one to setField. The writer and reader helpers never open or
 * close the object they work in, so callers must bracket them with beginObject and endObject, as
 * the nested array code does.
 */
package com.renmeno.proobject.devserver.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * JSON message for ResourceContentDTO
 */

public class ResourceContentDTOMsgJson extends Message  {

	private static DecimalFormat nf = ( DecimalFormat )NumberFormat.getInstance();

	
	public ResourceContentDTOMsgJson() {
    	super();
    }
    
	/* *************************
     * METHODS
     * *************************
     */

  public byte[] marshal(DataObject obj)
        throws Exception {

        // The cast throws ClassCastException for any other DataObject type. A null obj gets
        // through the cast and fails later, when its first getter is called.
        ResourceContentDTO resourceContentDTO = (ResourceContentDTO) obj;

        BufferedWriter bw = null;
        JsonWriter   jw = null;

        try{
        	// Bytes collect in memory, while characters pass through a BufferedWriter and an
        	// OutputStreamWriter in the encoding charset, so the output bytes depend on that
        	// charset.
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	// character set 변경
        	bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
        	jw = new JsonWriter(bw);
        	
        	// marshal(dto, writer) writes only name/value pairs, so the enclosing object is opened
        	// and closed here.
        	jw.beginObject();
        	marshal(resourceContentDTO, jw);
        	jw.endObject();
        	
        	// Closing flushes the BufferedWriter and OutputStreamWriter into out. Reading out
        	// before this point could return partial bytes.
        	jw.close();
        	return out.toByteArray();
        }finally{
        	// On the exception path, these closes are the only cleanup. On success they run after
        	// the close above.
        	if(jw != null) jw.close();
        	if(bw != null) bw.close();
        }
  }
  
  public void marshal(ResourceContentDTO resourceContentDTO, JsonWriter writer) throws Exception{
      // Every string field follows the same pattern: null is written as "", and otherwise NUL
      // characters are stripped, so these fields are never JSON null. For example, a resourceId of
      // "A\0B" is written as "AB", and a null one reads back as "".
      writer.name("resourceId");
      if(resourceContentDTO.getResourceId() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getResourceId()));
      }
      
      writer.name("physicalName");
      if(resourceContentDTO.getPhysicalName() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getPhysicalName()));
      }
      
      writer.name("logicalName");
      if(resourceContentDTO.getLogicalName() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getLogicalName()));
      }
      
      writer.name("soName");
      if(resourceContentDTO.getSoName() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getSoName()));
      }
      
      writer.name("resourceType");
      if(resourceContentDTO.getResourceType() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getResourceType()));
      }
      
      writer.name("resourcePath");
      if(resourceContentDTO.getResourcePath() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getResourcePath()));
      }
      
      writer.name("metaFilePath");
      if(resourceContentDTO.getMetaFilePath() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getMetaFilePath()));
      }
      
      writer.name("revision");
      if(resourceContentDTO.getRevision() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getRevision()));
      }
      
      writer.name("studioRevision");
      if(resourceContentDTO.getStudioRevision() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getStudioRevision()));
      }
      
      writer.name("addToClassPath");
      // addToClassPath is written straight from the getter rather than as a string, and setField
      // reads it with nextBoolean, so it must appear as a JSON true or false.
      writer.value(resourceContentDTO.getAddToClassPath());

      writer.name("isCheckedOut");
      if(resourceContentDTO.getIsCheckedOut() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsCheckedOut()));
      }
      
      writer.name("isBypassSourceGen");
      if(resourceContentDTO.getIsBypassSourceGen() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsBypassSourceGen()));
      }
      
      writer.name("isBypassCommit");
      if(resourceContentDTO.getIsBypassCommit() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsBypassCommit()));
      }
      
      writer.name("isBypassCompile");
      if(resourceContentDTO.getIsBypassCompile() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsBypassCompile()));
      }
      
      writer.name("resourceDiv");
      if(resourceContentDTO.getResourceDiv() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getResourceDiv()));
      }
      
      writer.name("isSourceGen");
      if(resourceContentDTO.getIsSourceGen() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsSourceGen()));
      }
      
      writer.name("isTestCode");
      if(resourceContentDTO.getIsTestCode() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsTestCode()));
      }
      
      writer.name("isTestCase");
      if(resourceContentDTO.getIsTestCase() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsTestCase()));
      }
      
      writer.name("isTestData");
      if(resourceContentDTO.getIsTestData() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getIsTestData()));
      }
      
      writer.name("skipSqlDup");
      if(resourceContentDTO.getSkipSqlDup() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getSkipSqlDup()));
      }
      
      writer.name("checkoutField");
      if(resourceContentDTO.getCheckoutField() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getCheckoutField()));
      }
      
      writer.name("commentField");
      if(resourceContentDTO.getCommentField() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getCommentField()));
      }
      
      writer.name("localResourceFilePath");
      if(resourceContentDTO.getLocalResourceFilePath() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getLocalResourceFilePath()));
      }
      
      writer.name("ProobjectResourceDTOArray");
      // One ProobjectResourceDTOMsgJson instance serves all elements, writing each into the same
      // writer inside the object opened around it.
      ProobjectResourceDTOMsgJson ProobjectResourceDTOArrayMsg = new ProobjectResourceDTOMsgJson();
      writer.beginArray();
        for (int i = 0; i < resourceContentDTO.sizeProobjectResourceDTOArray(); i++) {
        	// Null elements are skipped, so the written array can be shorter than
        	// sizeProobjectResourceDTOArray(). For example, size 3 with index 1 null writes two
        	// objects, and reading back yields two elements. A size of 0 still writes [].
        	if(resourceContentDTO.getProobjectResourceDTOArray(i) != null){
        		
        		writer.beginObject();
        		ProobjectResourceDTOArrayMsg.marshal(resourceContentDTO.getProobjectResourceDTOArray(i), writer);
        		writer.endObject();
        		
        	}
        }
      writer.endArray();
      
      // The order of fields here need not match setField, which matches by name.
      writer.name("failMessage");
      if(resourceContentDTO.getFailMessage() == null){
    	  writer.value("");
      }else{
    	  writer.value(removeNullChar(resourceContentDTO.getFailMessage()));
      }
  }

  public void marshal(DataObject dataObject, Node node) throws Exception {
    }
  
  /**
   * Method removeNullChar.
   * @return String
   */
  public String removeNullChar(String charString)  {
		// Null maps to "", the same result as the null branches in marshal.
		if (charString == null)
			return "";
		else {
			StringBuffer sb = new StringBuffer();
			// Walks each character and drops '\0' (appending "" adds nothing), copying all other
			// characters in order. So "a\0\0b" returns "ab", and a string without NULs comes back
			// equal.
			for (int i = 0; i < charString.length(); i++) {
				if (charString.charAt(i) == '\0')
					sb.append("");
				else
					sb.append(charString.charAt(i));
			}
			return sb.toString();
		}
	}

public DataObject unmarshal(byte[] bytes, int i)
		throws Exception {
	ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
	BufferedReader reader = null;
	JsonReader   jr = null;
	
	// An empty byte array yields a fresh DTO without parsing. A null array throws
	// NullPointerException here.
	if (bytes.length <= 0) {
		return new ResourceContentDTO();
	}
	
	try{	
		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
		jr = new JsonReader(reader);
		// Expects the fields directly in the top-level object, such as {"resourceId":"R1"}. Any
		// other opening token makes beginObject throw.
		jr.beginObject();
		resourceContentDTO = (ResourceContentDTO) unmarshal(jr, resourceContentDTO);
		// This succeeds because unmarshal(jr, ...) loops until hasNext is false, consuming every
		// member.
		jr.endObject();
		
		jr.close();
	} finally{
		if(jr != null) jr.close();
		if(reader != null) reader.close();
	}
	return resourceContentDTO;
}

/**
 * Fills the caller's dto from a wrapper such as {"dto":{...},"other":1}. Keys other than "dto" are
 * skipped whole, and if "dto" is absent the passed object is returned unchanged.
 */
public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
	ResourceContentDTO resourceContentDTO = (ResourceContentDTO) dto;
	BufferedReader reader = null;
	JsonReader jr = null;
	String name = null;

	// The empty case returns a new DTO rather than the one passed in, so the caller's object is
	// not touched.
	if (bytes.length <= 0) {
		return new ResourceContentDTO();
	}

	try {
		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
		jr = new JsonReader(reader);
		jr.beginObject();
		
		while(jr.hasNext()) {
			name = jr.nextName();
			// If "dto" appears more than once, each occurrence is read into the same object, so
			// later values overwrite earlier ones.
			if (name.equals("dto")) {
				jr.beginObject();
				resourceContentDTO = (ResourceContentDTO) (unmarshal(jr, resourceContentDTO));
				jr.endObject();
			} else {
				jr.skipValue();
			}
		}
		jr.endObject();
		
		jr.close();
	} finally {
		if (jr != null)
			jr.close();
		if (reader != null)
			reader.close();
	}
	return resourceContentDTO;

}

public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
	return null;
}

public DataObject unmarshal(JsonReader reader, ResourceContentDTO dto) throws Exception { 
	String  name = null;
	
	// Reads members until the enclosing object ends and leaves its END_OBJECT for the caller to
	// consume.
	while(reader.hasNext()){
		name = reader.nextName();
		setField(dto, reader, name);
		// setField consumes a value only for names it knows. After an unknown name the value is
		// still pending, so peek sees it instead of a NAME or END_OBJECT, and skipValue discards
		// it whole, nested objects and arrays included.
		if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
			reader.skipValue();
	}
    return dto;
}

/**
 * At most one branch matches a given name, and that branch must consume the value completely.
 * nextString takes a JSON string or number (returned as text), but throws IllegalStateException on
 * null, a boolean, an object or an array.
 */
protected void setField(ResourceContentDTO dto, 
						JsonReader  reader, 
						String name) throws Exception {
	
    if ("resourceId".equals(name)) {
    	dto.setResourceId(reader.nextString());}

    if ("physicalName".equals(name)) {
    	dto.setPhysicalName(reader.nextString());}

    if ("logicalName".equals(name)) {
    	dto.setLogicalName(reader.nextString());}

    if ("soName".equals(name)) {
    	dto.setSoName(reader.nextString());}

    if ("resourceType".equals(name)) {
    	dto.setResourceType(reader.nextString());}
    
    if ("resourcePath".equals(name)) {
    	dto.setResourcePath(reader.nextString());}
    
    if ("metaFilePath".equals(name)) {
    	dto.setMetaFilePath(reader.nextString());}

    if ("revision".equals(name)) {
    	dto.setRevision(reader.nextString());}

    if ("studioRevision".equals(name)) {
    	dto.setStudioRevision(reader.nextString());}

    if ("addToClassPath".equals(name)) {
    	// nextBoolean accepts only JSON true or false. A quoted "true" is a string token and
    	// throws IllegalStateException.
    	dto.setAddToClassPath(reader.nextBoolean());}

    if ("isCheckedOut".equals(name)) {
    	dto.setIsCheckedOut(reader.nextString());}
    
    if ("isBypassSourceGen".equals(name)) {
    	dto.setIsBypassSourceGen(reader.nextString());}

    if ("isBypassCommit".equals(name)) {
    	dto.setIsBypassCommit(reader.nextString());}

    if ("isBypassCompile".equals(name)) {
    	dto.setIsBypassCompile(reader.nextString());}

    if ("resourceDiv".equals(name)) {
    	dto.setResourceDiv(reader.nextString());}

    if ("isSourceGen".equals(name)) {
    	dto.setIsSourceGen(reader.nextString());}

    if ("isTestCode".equals(name)) {
    	dto.setIsTestCode(reader.nextString());}

    if ("isTestCase".equals(name)) {
    	dto.setIsTestCase(reader.nextString());}

    if ("isTestData".equals(name)) {
    	dto.setIsTestData(reader.nextString());}

    if ("skipSqlDup".equals(name)) {
    	dto.setSkipSqlDup(reader.nextString());}

    if ("checkoutField".equals(name)) {
    	dto.setCheckoutField(reader.nextString());}

    if ("commentField".equals(name)) {
    	dto.setCommentField(reader.nextString());}
    
	if ("localResourceFilePath".equals(name)) {
		dto.setLocalResourceFilePath(reader.nextString());}
    
    if ("ProobjectResourceDTOArray".equals(name)) {
    	// Each element must be a JSON object. Its members are read by ProobjectResourceDTOMsgJson
    	// into a fresh ProobjectResourceDTO, which is then passed to addProobjectResourceDTOArray.
    	reader.beginArray();
    	ProobjectResourceDTOMsgJson ProobjectResourceDTOArrayMsg = new ProobjectResourceDTOMsgJson();
        while(reader.hasNext()){
        	ProobjectResourceDTO proobjectResourceDTO = new ProobjectResourceDTO();
        	reader.beginObject();
            dto.addProobjectResourceDTOArray((com.renmeno.proobject.devserver.dto.ProobjectResourceDTO)ProobjectResourceDTOArrayMsg.unmarshal(reader, proobjectResourceDTO));
            reader.endObject();
        }
    // With the array consumed through its closing bracket, the next token is a NAME or END_OBJECT,
    // so the skip check in unmarshal(reader, dto) does nothing for this field.
    reader.endArray();
    }
    
    // Like the other string fields, failMessage is stored as read, so NUL characters stripped by
    // marshal are not restored and an empty string stays "" rather than null.
    if ("failMessage".equals(name)) {
    	dto.setFailMessage(reader.nextString());}
}

public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
	return -1;
}

}
