/*
 * Converts a DataSourceFinderDO to and from a flat JSON object with Gson's streaming JsonWriter
 * and JsonReader, using the inherited encoding field for bytes and characters. The byte-array
 * marshal opens the object and hands field writing to the JsonWriter overload. Both byte-array
 * unmarshal variants open the object and hand off to the JsonReader overload, which feeds each
 * name to setField and then clears every modified flag on the result.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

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

public class DataSourceFinderDOMsgJson extends Message {
  
  /**
   * A null argument returns null instead of bytes, and a DataObject of any other class fails the
   * cast with ClassCastException.
   */
  public byte[] marshal(DataObject obj) throws Exception {
    DataSourceFinderDO dataSourceFinder = (DataSourceFinderDO) obj;
    if (dataSourceFinder == null) {
      return null;
    }

    BufferedWriter bw = null;
    JsonWriter jw = null; 
    
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
      jw = new JsonWriter(bw);
      jw.beginObject();
      
      marshal(dataSourceFinder, jw);
      
      jw.endObject();
      // Closing the JsonWriter flushes the buffered writer into out, which must happen before
      // toByteArray or buffered characters would be missing from the result.
      jw.close();
  
      return out.toByteArray();
    } finally {
      if (jw != null) {
        jw.close();
      }
      if (bw != null) {
        bw.close();
      }
    }
  }
  
  /**
   * String fields that are null are left out of the JSON, while the count is always written as a
   * number. The caller must already have opened the enclosing object.
   */
  public void marshal(DataSourceFinderDO dataSourceFinder, JsonWriter writer) throws Exception {
    if (dataSourceFinder.getVar_ds() != null) {
      writer.name("var_ds");
      writer.value(dataSourceFinder.getVar_ds());
    }
    
    if (dataSourceFinder.getFld_ds() != null) {
      writer.name("fld_ds");
      writer.value(dataSourceFinder.getFld_ds());
    }
    
    if (dataSourceFinder.getCaller_class() != null) {
      writer.name("caller_class");
      writer.value(dataSourceFinder.getCaller_class());
    }
    
    if (dataSourceFinder.getCaller_method() != null) {
      writer.name("caller_method");
      writer.value(dataSourceFinder.getCaller_method());
    }
    
    if (dataSourceFinder.getDataSource() != null) {
      writer.name("dataSource");
      writer.value(dataSourceFinder.getDataSource());
    }
    writer.name("numberOfDistinctDataSource");
    writer.value(dataSourceFinder.getNumberOfDistinctDataSource());
  }

 
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}

	/**
	 * Drops every '\0' character and keeps the rest in order, so "a\0b" becomes "ab"; null gives
	 * an empty string.
	 */
	public String removeNullChar(String charString) {
	  if (charString == null) return "";
	  
	  StringBuffer sb = new StringBuffer();
	  
	  for (int i = 0; i < charString.length(); i++) {
		if (charString.charAt(i) == '\0') {
        	sb.append("");
		} else {
          sb.append(charString.charAt(i));
		}
	  }
	  
	  return sb.toString();
	}
	
  /**
   * index is not read. An empty array returns a new default object without parsing, and a null
   * array throws NullPointerException at the length check.
   */
  public DataObject unmarshal(byte[] bytes, int index) throws Exception {
	  
	DataSourceFinderDO dataSourceFinder = new DataSourceFinderDO();
	
	BufferedReader reader = null;
	JsonReader jr = null;
	
	if (bytes.length <= 0) {
		return new DataSourceFinderDO();
	}
	
	try {
		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	    jr = new JsonReader(reader);
	    jr.beginObject();
	    
	    dataSourceFinder = (DataSourceFinderDO) unmarshal(jr, dataSourceFinder);
	    jr.endObject();
	    jr.close();
	} finally {
		if (jr != null) {
		  jr.close();
		}
		if (reader != null) {
		  reader.close();
		}
	}
	return dataSourceFinder;
  }


  /**
   * Parses into the given dto, overwriting only the fields named in the JSON; an empty array
   * instead returns a new object and leaves dto as it was.
   */
  public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    DataSourceFinderDO dataSourceFinder = (DataSourceFinderDO) dto;
    
    BufferedReader reader = null;
    JsonReader jr = null;
    
    if (bytes.length <= 0) {
      return new DataSourceFinderDO();
    }
    
	try {
      reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
      jr = new JsonReader(reader);
      jr.beginObject();
      
      dataSourceFinder = (DataSourceFinderDO) unmarshal(jr, dataSourceFinder);
      jr.endObject();
      jr.close();
    } finally {
      if (jr != null) {
        jr.close();
      }
      if (reader != null) {
        reader.close();
      }
    }

    return dataSourceFinder;
  }

  
  /**
   * Reads pairs until the current object ends, so the caller must call beginObject before and
   * endObject after. Clearing the flags afterwards makes parsed values count as unmodified and
   * also wipes any flags dto already carried.
   */
  public DataObject unmarshal(JsonReader reader, DataSourceFinderDO dto) throws Exception {
    while (reader.hasNext()) {
      String name = reader.nextName();
      setField(dto, reader, name);
    }
    
    dto.clearAllIsModified();
	    
    return dto;
  }

  /**
   * Unknown names are passed over with skipValue, nested objects and arrays included, so extra
   * keys do not stop parsing. Known string keys expect a JSON string, and a JSON null there makes
   * nextString throw IllegalStateException.
   */
  protected void setField(DataSourceFinderDO dto, JsonReader reader, String name) throws Exception {
    switch (name) {
    case "var_ds":
      dto.setVar_ds(reader.nextString());
      break;
      
    case "fld_ds":
      dto.setFld_ds(reader.nextString());
      break;
    
    case "caller_class":
      dto.setCaller_class(reader.nextString());
      break;
      
    case "caller_method":
      dto.setCaller_method(reader.nextString());
      break;
      
    case "dataSource":
      dto.setDataSource(reader.nextString());
      break;
      
    case "numberOfDistinctDataSource":
      dto.setNumberOfDistinctDataSource(reader.nextInt());
      break;

    default:
      reader.skipValue();
    }
  }
}
