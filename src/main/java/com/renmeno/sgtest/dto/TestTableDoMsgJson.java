/*
 * Converts a TestTableDo to and from a flat JSON object whose keys are name, age and address,
 * reading and writing through Gson's streaming JsonWriter and JsonReader over the inherited
 * encoding. Marshalling writes the braces and then one string property per non-null field.
 * Unmarshalling opens the object, feeds each key to setField, closes it and clears the modified
 * flags, so the result looks unchanged. Unknown keys are skipped, and empty input yields a new
 * empty TestTableDo.
 */
package com.renmeno.sgtest.dto;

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

/**
* 
* Name : TestTableDo  
* 
*/
public class TestTableDoMsgJson extends Message {
	/**
	 * marshal
	 * @param DataObject
	 * @return byte []
	 * @throws Exception
	 */
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception { 	
		TestTableDo _TestTableDo =  (TestTableDo)obj;
		// A null argument casts without error and yields null instead of bytes.
		if(_TestTableDo ==null) return null;
		BufferedWriter bw =null;
		JsonWriter jw =null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();		
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();		
			marshal(_TestTableDo, jw);		
			jw.endObject();
			// Closing the writer flushes the buffered writer into out before its bytes are taken;
			// without it the array could be missing its tail.
			jw.close();
			
			return out.toByteArray();
			
		}finally{
			if(jw !=null) jw.close();
			if(bw !=null) bw.close();			
		}
	}

	/**
	 * Omits any property whose getter returns null, so unmarshalling such output leaves that field
	 * at its initial value.
	 */
	public void marshal(TestTableDo _TestTableDo, JsonWriter writer) throws java.lang.Exception { 

		if(_TestTableDo.getName()!=null){
			writer.name("name");
			writer.value(_TestTableDo.getName());			
		}
		if(_TestTableDo.getAge()!=null){
			writer.name("age");
			writer.value(_TestTableDo.getAge());			
		}
		if(_TestTableDo.getAddress()!=null){
			writer.name("address");
			writer.value(_TestTableDo.getAddress());			
		}
	}
	
	/**
	 * marshal
	 * @param DataObject, Node
	 * @return 
	 * @throws Exception
	 */
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
		
	}
	
	/**
	 * Drops every '\0' character; e.g. "a\0b" becomes "ab", and null becomes an empty string.
	 */
	public String removeNullChar(String charString){
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++){
            if(charString.charAt(i) == '\0'){
            	sb.append("");
            }else{
            	sb.append(charString.charAt(i));
            }			
		}
		return sb.toString();
	}
	
	/**
	 * unmarshal
	 * @param byte [], int, DataObject
	 * @return int
	 */
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * unmarshal
	 * @param byte [], int
	 * @return DataObject
	 * @throws Exception
	 */	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception {
		TestTableDo _TestTableDo = new TestTableDo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty array returns a blank object before any parser is built.
		if(bytes.length <= 0){
			return new TestTableDo();
		} else {
			try{
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
				jr = new JsonReader(reader);
				jr.beginObject();
				
				_TestTableDo = (TestTableDo)unmarshal(jr,_TestTableDo);
				jr.endObject();
				
				jr.close();
			}finally{
				if(jr !=null) jr.close();
				if(reader !=null) reader.close();
			}
		}
		return _TestTableDo;

	}// end unmarshal

	/**
	 * unmarshal
	 * @param byte [], DataObject
	 * @return DataObject
	 * @throws Exception
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		TestTableDo _TestTableDo = (TestTableDo)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// Fills and returns the passed dto, but an empty array returns a new TestTableDo rather
		// than dto, so callers must use the return value.
		if(bytes.length <= 0){
			return new TestTableDo();
		} else {
			try{
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
				jr = new JsonReader(reader);
				jr.beginObject();
				
				_TestTableDo = (TestTableDo)unmarshal(jr,_TestTableDo);
				jr.endObject();
				jr.close();
				
			}finally{
				if(jr !=null) jr.close();
				if(reader !=null) reader.close();
			}
		}
		return _TestTableDo;
	}
	
	/**
	 * unmarshal
	 * @param JsonReader, TestTableDo
	 * @return TestTableDo
	 * @throws Exception
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, TestTableDo dto) throws Exception {
		String key = null;

		// Reads every remaining name/value pair of the current object; a repeated key is applied
		// again and the last value wins.
		while(reader.hasNext()){
			key = reader.nextName();
			setField(dto, reader, key);
		}
		
		// The setters in setField raise the modified flags, so they are cleared here to make
		// parsed data count as unchanged.
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * setField
	 * @param TestTableDo, JsonReader, String
	 * @return 
	 * @throws Exception
	 */
	protected void setField(TestTableDo dto, JsonReader reader, String key) throws Exception {
		// nextString accepts a JSON string or number, so "age": 30 becomes "30"; a null, boolean,
		// array or object value throws IllegalStateException.
		switch(key) {
		case "name":
			dto.setName(reader.nextString());
			break;
		case "age":
			dto.setAge(reader.nextString());
			break;
		case "address":
			dto.setAddress(reader.nextString());
			break;
		default:
			// Other keys have their value consumed, so the reader stays positioned at the next
			// name.
			reader.skipValue();
			break;
		}
	}
	
	/**
	 * unmarshal
	 * @param node
	 * @return DataObject
	 * @throws Exception
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
		return null;	
	}
	
	
}
