/*
 * Converts TestDataField to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the inherited encoding to turn bytes into characters and back. The byte-level marshal and
 * unmarshal methods open and close the outer JSON object and delegate to stream-level methods that
 * write or read the members inside it. The nested object is passed to TestDataObjectMsgJson. After
 * reading, the modified flags are cleared, so a parsed object starts out unmodified.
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

import org.w3c.dom.Node;

public class TestDataFieldMsgJson extends Message {

    /**
     * Returns null for a null input rather than writing a JSON null. The writer is closed before
     * toByteArray so that the BufferedWriter flushes its characters into out; reading out any
     * earlier could return incomplete output.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        TestDataField _TestDataField = (TestDataField)obj;
		
		if (_TestDataField == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_TestDataField, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
				bw.close();
			}
		}
    }

    /**
     * The caller must already have begun the enclosing object. Members are written in a fixed
     * order, and a field whose getter returns null is left out entirely rather than written as a
     * JSON null.
     */
    public void marshal(TestDataField _TestDataField, JsonWriter writer) throws Exception {
    
        TestDataObjectMsgJson __TestDataObject = new TestDataObjectMsgJson();
            if (_TestDataField.getTestDataObject() != null) {
                writer.name("TestDataObject");
                writer.beginObject();
                __TestDataObject.marshal(_TestDataField.getTestDataObject(), writer);
                writer.endObject();
            }
        
            if (_TestDataField.getPhysicalName() != null) {
                writer.name("physicalName");
                writer.value(_TestDataField.getPhysicalName());
            }
            
        
            if (_TestDataField.getLogicalName() != null) {
                writer.name("logicalName");
                writer.value(_TestDataField.getLogicalName());
            }
            
        
            if (_TestDataField.getType() != null) {
                writer.name("type");
                writer.value(_TestDataField.getType());
            }
            
        
            if (_TestDataField.getIncludePackage() != null) {
                writer.name("includePackage");
                writer.value(_TestDataField.getIncludePackage());
            }
            
        
            if (_TestDataField.getIncludeClassName() != null) {
                writer.name("includeClassName");
                writer.value(_TestDataField.getIncludeClassName());
            }
            
        
            if (_TestDataField.getLength() != null) {
                writer.name("length");
                writer.value(_TestDataField.getLength());
            }
            
        
            if (_TestDataField.getArraySize() != null) {
                writer.name("arraySize");
                writer.value(_TestDataField.getArraySize());
            }
            
        
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {
        
    }

    /**
     * Returns "" for null, and otherwise the text with every '\0' character dropped; e.g. "ab\0c"
     * becomes "abc".
     */
    public String removeNullChar(String charString) {

        if(charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for(int i=0; i<charString.length(); i++) {
            if(charString.charAt(i) == '\0')
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        
        return sb.toString();
        
    }

    /**
     * Empty input yields a new default TestDataField instead of a parse error; otherwise the bytes
     * must start with a JSON object, whose members fill a fresh instance.
     */
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        TestDataField _TestDataField = new TestDataField();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new TestDataField();
		}
		try {
			reader= new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TestDataField = (TestDataField) unmarshal(jr, _TestDataField);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _TestDataField;
    }

    public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
        return -1;
    }

    /**
     * Fills the given dto in place and returns it, and dto must be a TestDataField or the cast
     * throws. With empty input a new instance is returned instead and dto is left unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        TestDataField _TestDataField = (TestDataField)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0) {
            return new TestDataField();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _TestDataField = (TestDataField) unmarshal(jr, _TestDataField);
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
        return _TestDataField;
    }

    public DataObject unmarshal(Node node) throws Exception {
       return null;
    }

    /**
     * Reads name/value pairs until the current object ends, then clears the modified flags that
     * the setters raised while filling dto.
     */
    public DataObject unmarshal(JsonReader reader, TestDataField dto) throws Exception{
        String name;
        
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();

        return dto;
    }

    /**
     * Keys are matched exactly, and an unknown key has its value skipped, so extra JSON members
     * are tolerated; a repeated key overwrites the earlier value. String fields use nextString,
     * which returns a JSON number as its text but throws on a JSON null or boolean. The nested
     * object is read inside its own braces by a new TestDataObjectMsgJson into a fresh
     * TestDataObject.
     */
    protected void setField(TestDataField dto, JsonReader reader, String name) throws Exception {
    switch(name) {
        case "TestDataObject":
        {
            TestDataObjectMsgJson __TestDataObject = new TestDataObjectMsgJson();
            TestDataObject ___TestDataObject = new TestDataObject();
            reader.beginObject();
            dto.setTestDataObject((TestDataObject) __TestDataObject.unmarshal(reader, ___TestDataObject));
            reader.endObject();
            break;
        }
        case "physicalName":
            dto.setPhysicalName(reader.nextString());
            break;
        case "logicalName":
            dto.setLogicalName(reader.nextString());
            break;
                
        case "type":
            dto.setType(reader.nextString());
            break;
                
        case "includePackage":
            dto.setIncludePackage(reader.nextString());
            break;
                
        case "includeClassName":
            dto.setIncludeClassName(reader.nextString());
            break;
                
        case "length":
            dto.setLength(reader.nextString());
            break;
                
        case "arraySize":
            dto.setArraySize(reader.nextString());
            break;
                
        default:
            reader.skipValue();
            break;
    }
    }

}
