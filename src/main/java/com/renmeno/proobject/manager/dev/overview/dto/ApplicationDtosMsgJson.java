package com.renmeno.proobject.manager.dev.overview.dto;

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

public class ApplicationDtosMsgJson extends ProManagerCommDtoMsgJson {


	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ApplicationDtos _ApplicationDtos = (ApplicationDtos) obj;

		if (_ApplicationDtos == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_ApplicationDtos, jw);
			jw.endObject();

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

	public void marshal(ApplicationDtos _ApplicationDtos, JsonWriter writer) throws Exception {


		super.marshal(_ApplicationDtos, writer);

		writer.name("ApplicationDto");
		ApplicationDtoMsgJson __ApplicationDto = new ApplicationDtoMsgJson();
		writer.beginArray();
		for (int i=0 ; i<_ApplicationDtos.sizeApplicationDto() ; i++) {
			if(_ApplicationDtos.getApplicationDtoList().get(i) != null) {
				writer.beginObject();
				__ApplicationDto.marshal(_ApplicationDtos.getApplicationDto(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public  String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb  = new StringBuffer();

		for (int i = 0; i < charString.length(); i++){
			if (charString.charAt(i) == '\u0000') {
				sb.append("");
			}
			else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString( );
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ApplicationDtos _ApplicationDtos = new ApplicationDtos();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ApplicationDtos();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr =  new JsonReader(reader);


			jr.beginObject();
			_ApplicationDtos = (ApplicationDtos) unmarshal(jr, _ApplicationDtos);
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

		return _ApplicationDtos;

	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ApplicationDtos _ApplicationDtos = (ApplicationDtos) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ApplicationDtos();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr =  new JsonReader(reader);

			jr.beginObject();
			_ApplicationDtos = (ApplicationDtos) unmarshal(jr, _ApplicationDtos);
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

		return _ApplicationDtos;

	}


	public DataObject unmarshal(JsonReader reader, ApplicationDtos dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}


	protected void setField(ApplicationDtos dto, JsonReader reader, String name)  throws Exception {

		switch(name) {

			case "ApplicationDto":
				reader.beginArray();
				ApplicationDtoMsgJson __ApplicationDto = new ApplicationDtoMsgJson();
				while (reader.hasNext() )	{
					ApplicationDto ___ApplicationDto = new ApplicationDto();
					reader.beginObject();
					dto.getApplicationDtoList().add((ApplicationDto) __ApplicationDto.unmarshal(reader,___ApplicationDto));
					reader.endObject();
				}
				reader.endArray();
				return;

			default:
				super.setField(dto, reader, name);
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}


	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
