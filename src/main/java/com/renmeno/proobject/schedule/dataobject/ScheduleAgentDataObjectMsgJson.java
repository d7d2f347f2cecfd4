package com.renmeno.proobject.schedule.dataobject;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ScheduleAgentDataObjectMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ScheduleAgentDataObject _ScheduleAgentDataObject = (ScheduleAgentDataObject) obj;
		if (_ScheduleAgentDataObject == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ScheduleAgentDataObject, jw);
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

	public void marshal(ScheduleAgentDataObject _ScheduleAgentDataObject , JsonWriter writer) throws Exception {
		writer.name("sId");
		if (_ScheduleAgentDataObject.getSId() == null)
			writer.value("");
		else
			writer.value(removeNullChar(_ScheduleAgentDataObject.getSId()));

		writer.name("sExNum");
		if (_ScheduleAgentDataObject.getSExNum() == null)
			writer.value("");
		else
			writer.value(removeNullChar(_ScheduleAgentDataObject.getSExNum()));

		writer.name("nextInvokeInterval");
		if (_ScheduleAgentDataObject.getNextInvokeInterval() == null)
			writer.value("");
		else
			writer.value(_ScheduleAgentDataObject.getNextInvokeInterval().toString());

	}

	@Override
	public void marshal(DataObject dto, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if(charString == null){
			return "";
		}
		
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		ScheduleAgentDataObject _ScheduleAgentDataObject = new ScheduleAgentDataObject();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0)
			return new ScheduleAgentDataObject();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ScheduleAgentDataObject = (ScheduleAgentDataObject) unmarshal(jr, _ScheduleAgentDataObject);
			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _ScheduleAgentDataObject;
	}
	
	public int unmarshal(byte[] bytes, int index, DataObject dto) {
		return -1;
	}

	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ScheduleAgentDataObject _ScheduleAgentDataObject = (ScheduleAgentDataObject) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0)
			return new ScheduleAgentDataObject();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ScheduleAgentDataObject = (ScheduleAgentDataObject) unmarshal(jr, _ScheduleAgentDataObject);
			jr.endObject();

			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _ScheduleAgentDataObject;
	}

	public DataObject unmarshal(JsonReader reader, ScheduleAgentDataObject dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}

		return dto;
	}

	protected void setField(ScheduleAgentDataObject dto, JsonReader reader, String name) throws Exception {
		if ("sId".equals(name)) {
			dto.setSId(reader.nextString());
		}
		if ("sExNum".equals(name)) {
			dto.setSExNum(reader.nextString());
		}
		if ("nextInvokeInterval".equals(name)) {
			String _nextInvokeInterval = reader.nextString().trim();
			dto.setNextInvokeInterval(_nextInvokeInterval.length() == 0 ? null : new Integer(_nextInvokeInterval));
		}

	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
