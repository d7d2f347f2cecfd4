/*
 * Converts a ProminerRscDto to and from JSON bytes with Gson's streaming API and reuses
 * ProManagerCommDtoMsgJson for the fields that class handles. When writing, the superclass emits
 * its fields first, and this class then adds its own fields to the same object. When reading,
 * setField handles this class's keys and passes every other key to the superclass. The byte-array
 * methods open and close the outer object, and the character set comes from the inherited encoding
 * field.
 */
package com.renmeno.proobject.manager.dev.prominer.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ProminerRscDtoMsgJson extends ProManagerCommDtoMsgJson {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // Null input returns null, and an object of another type fails the cast with
        // ClassCastException.
        ProminerRscDto rscDto = (ProminerRscDto) obj;
        if(rscDto == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(rscDto, jw);
            jw.endObject();

            // Closing flushes the buffered characters into out before toByteArray reads it; the
            // repeated close in finally adds nothing to the returned bytes.
            jw.close();

            return out.toByteArray();
        }
        finally {
            if(jw != null)
                jw.close();
            if(bw!= null)
                bw.close();
        }
    }
    
    /**
     * The writer must already be inside an open object. Superclass fields come first in the
     * output, although reading does not depend on key order.
     */
    public void marshal(ProminerRscDto rscDto, JsonWriter writer) throws Exception {
        super.marshal(rscDto, writer);
        // String fields are written only when non-null, so a JSON null never appears for them and
        // a missing key is simply never passed to setField on the way back.
        if (rscDto.getDeclaring_method() != null) {
            writer.name("declaring_method");
            writer.value(rscDto.getDeclaring_method());
        }
        if (rscDto.getVariable_name() != null) {
            writer.name("variable_name");
            writer.value(rscDto.getVariable_name());
        }
        if (rscDto.getVariable_type() != null) {
            writer.name("variable_type");
            writer.value(rscDto.getVariable_type());
        }
        if (rscDto.getDeclared_type() != null) {
            writer.name("declared_type");
            writer.value(rscDto.getDeclared_type());
        }
        if (rscDto.getField_type() != null) {
            writer.name("field_type");
            writer.value(rscDto.getField_type());
        }
        if (rscDto.getField_name() != null) {
            writer.name("field_name");
            writer.value(rscDto.getField_name());
        }
        if (rscDto.getSg_resource_id() != null) {
            writer.name("sg_resource_id");
            writer.value(rscDto.getSg_resource_id());
        }
        if (rscDto.getApp_resource_id() != null) {
            writer.name("app_resource_id");
            writer.value(rscDto.getApp_resource_id());
        }
        // loc, calldepth, the three recycled values and count are written unconditionally, so
        // every output carries them and setField reads them back with nextInt.
        writer.name("loc");
        writer.value(rscDto.getLoc());
        if (rscDto.getReturn_type() != null) {
            writer.name("return_type");
            writer.value(rscDto.getReturn_type());
        }
        if (rscDto.getMethod_name() != null) {
            writer.name("method_name");
            writer.value(rscDto.getMethod_name());
        }
        writer.name("calldepth");
        writer.value(rscDto.getCalldepth());
        writer.name("recycled_bo");
        writer.value(rscDto.getRecycled_bo());
        writer.name("recycled_so");
        writer.value(rscDto.getRecycled_so());
        writer.name("recycled");
        writer.value(rscDto.getRecycled());
        if (rscDto.getLogical_name() != null) {
            writer.name("logical_name");
            writer.value(rscDto.getLogical_name());
        }
        if (rscDto.getService_group_name() != null) {
            writer.name("service_group_name");
            writer.value(rscDto.getService_group_name());
        }
        if (rscDto.getResource_type() != null) {
            writer.name("resource_type");
            writer.value(rscDto.getResource_type());
        }
        if (rscDto.getResource_path() != null) {
            writer.name("resource_path");
            writer.value(rscDto.getResource_path());
        }
        if (rscDto.getPhysical_name() != null) {
            writer.name("physical_name");
            writer.value(rscDto.getPhysical_name());
        }
        if (rscDto.getSearchType() != null) {
            writer.name("searchType");
            writer.value(rscDto.getSearchType());
        }
        writer.name("count");
        writer.value(rscDto.getCount());
        if (rscDto.getDeclaring_class() != null) {
            writer.name("declaring_class");
            writer.value(rscDto.getDeclaring_class());
        }
        if (rscDto.getOriginClz() != null) {
            writer.name("originClz");
            writer.value(rscDto.getOriginClz());
        }
        if (rscDto.getOriginMeth() != null) {
            writer.name("originMeth");
            writer.value(rscDto.getOriginMeth());
        }
    }
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}	
	/**
	 * Drops every '\0' character, e.g. "x\0\0y" gives "xy", and returns "" instead of passing null
	 * through.
	 */
	@Override
	public String removeNullChar ( String charString ) {
		
		if ( charString == null ) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < charString.length(); i ++ ) {
			if ( charString.charAt(i) == '\0' ) {
				sb.append("");
			} else {
				sb.append( charString.charAt(i) );
			} 
		} 
		return sb.toString();
	}

    @Override
    public DataObject unmarshal(byte[] bytes, int option) throws Exception {
    	ProminerRscDto rscDto = new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto();
        BufferedReader reader = null;
		JsonReader  jr = null;
		if(bytes.length<=0) {
			return new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto();
		}
		try{
			reader = new BufferedReader( new InputStreamReader ( new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			rscDto = (com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto)unmarshal(jr, rscDto);
			jr.endObject();
			jr.close();
		}
		finally {
			if ( jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		} 
		return rscDto;
	}

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    	ProminerRscDto rscDto =(com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto)dto;
        BufferedReader reader = null;
		JsonReader  jr = null;
		if(bytes.length<=0) {
			return new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto();
		}
		try{
			reader = new BufferedReader( new InputStreamReader ( new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			rscDto = (com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto)unmarshal(jr, rscDto);
			jr.endObject();
			jr.close();
		}
		finally {
			if ( jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		} 
		return rscDto;
	}

    /**
     * The caller must open the object with beginObject and close it with endObject afterwards.
     * clearAllIsModified runs last so that it covers every value set in the loop, including values
     * set through the superclass.
     */
    public DataObject unmarshal( JsonReader  reader, ProminerRscDto dto) throws Exception {

    
	    String name;
	    while(reader.hasNext()) {
			name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * Each case matches a key written by marshal. A string case given a JSON null throws from
     * nextString, and a numeric case throws when the value is not an int, e.g. 3.5 for "loc".
     */
    protected void setField(ProminerRscDto dto, JsonReader reader, String name) throws Exception {
        switch(name) {
        case "declaring_method":
            dto.setDeclaring_method(reader.nextString());
          break;
        case "variable_name":
            dto.setVariable_name(reader.nextString());
          break;
        case "variable_type":
            dto.setVariable_type(reader.nextString());
          break;
        case "declared_type":
            dto.setDeclared_type(reader.nextString());
          break;
        case "field_type":
            dto.setField_type(reader.nextString());
          break;
        case "field_name":
            dto.setField_name(reader.nextString());
          break;
        case "sg_resource_id":
            dto.setSg_resource_id(reader.nextString());
          break;
        case "app_resource_id":
            dto.setApp_resource_id(reader.nextString());
          break;
        // Read as an int, matching the unconditional numeric write in marshal.
        case "loc":
            dto.setLoc(reader.nextInt());
          break;
        case "return_type":
            dto.setReturn_type(reader.nextString());
          break;
        case "method_name":
            dto.setMethod_name(reader.nextString());
          break;
        // If one of these numeric keys is absent from the input, the object keeps whatever value
        // it already held for that field.
        case "calldepth":
            dto.setCalldepth(reader.nextInt());
          break;
        case "recycled_bo":
            dto.setRecycled_bo(reader.nextInt());
          break;
        case "recycled_so":
            dto.setRecycled_so(reader.nextInt());
          break;
        case "recycled":
            dto.setRecycled(reader.nextInt());
          break;
        case "logical_name":
            dto.setLogical_name(reader.nextString());
          break;
        case "service_group_name":
            dto.setService_group_name(reader.nextString());
          break;
        case "resource_type":
            dto.setResource_type(reader.nextString());
          break;
        case "resource_path":
            dto.setResource_path(reader.nextString());
          break;
        case "physical_name":
            dto.setPhysical_name(reader.nextString());
          break;
        case "searchType":
            dto.setSearchType(reader.nextString());
          break;
        case "count":
            dto.setCount(reader.nextInt());
          break;
        case "declaring_class":
            dto.setDeclaring_class(reader.nextString());
          break;
        case "originClz":
            dto.setOriginClz(reader.nextString());
          break;
        case "originMeth":
            dto.setOriginMeth(reader.nextString());
          break;
        default:
            // Every other key, including the base-class fields written by super.marshal, goes to
            // ProManagerCommDtoMsgJson.setField, so those fields round-trip through the
            // superclass.
            super.setField(dto, reader, name);
        }
    }

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject ){
		return -1;
	}
	@Override
	public DataObject unmarshal(Node node) throws Exception{

    	return null;
	}

}
