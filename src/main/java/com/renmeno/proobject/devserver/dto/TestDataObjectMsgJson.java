package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class TestDataObjectMsgJson extends CommDTOMsgJson {
	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		TestDataObject _TestDataObject = (TestDataObject) obj;
		if (_TestDataObject == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_TestDataObject, jw);
			jw.endObject();
			jw.close();

			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(TestDataObject _TestDataObject, JsonWriter writer) throws Exception {
		super.marshal(_TestDataObject, writer);

		writer.name("TestDataField");
		TestDataFieldMsgJson __TestDataField = new TestDataFieldMsgJson();
		writer.beginArray();
		for (int i = 0; i < _TestDataObject.sizeTestDataField(); i++) {
			if(_TestDataObject.getTestDataFieldList().get(i)==null) {
			}
			else {
				writer.beginObject();
				__TestDataField.marshal(_TestDataObject.getTestDataField(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
		if(_TestDataObject.getPhysicalName()!=null) {
			writer.name("physicalName");
			writer.value(_TestDataObject.getPhysicalName());
		}
		if(_TestDataObject.getPackageName()!=null) {
			writer.name("packageName");
			writer.value(_TestDataObject.getPackageName());
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < charString.length(); i++) {
				if (charString.charAt(i) == '\u0000') {
					sb.append("");
				} else
					sb.append(charString.charAt(i));
			}
			return sb.toString();
		}
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		TestDataObject _TestDataObject = new TestDataObject();
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <=0)
			return new TestDataObject();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));

			jr = new JsonReader(reader);

			jr.beginObject();

			_TestDataObject = (TestDataObject) unmarshal(jr, _TestDataObject);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _TestDataObject;
	}

	@Override
	public int unmarshal(byte[] dto, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		TestDataObject _TestDataObject = (TestDataObject) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <=0)
			return new TestDataObject();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_TestDataObject = (TestDataObject) unmarshal(jr, _TestDataObject);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _TestDataObject;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, TestDataObject dto) throws Exception {

		String name;

		while (reader.hasNext()) {
			name = reader.nextName();

			setField(dto, reader, name);

		}
		dto.clearAllIsModified();
		return dto;
	}

	@SuppressWarnings("null")
	protected void setField(TestDataObject dto, JsonReader reader, String name) throws Exception {

			switch (name) {

			case "TestDataField":
				reader.beginArray();
				TestDataFieldMsgJson __TestDataField = new TestDataFieldMsgJson();
				while (reader.hasNext()) {
					TestDataField ___TestDataField = new TestDataField();
					reader.beginObject();
					dto.getTestDataFieldList().add((TestDataField)__TestDataField.unmarshal(reader, ___TestDataField));
					reader.endObject();
				}
				reader.endArray();
				break;
			case "physicalName":
				dto.setPhysicalName(reader.nextString());
				break;
			case "packageName":
				dto.setPackageName(reader.nextString());
				break;
			default:
				super.setField(dto, reader, name);
				break;
			}

		}

}
