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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class AppServiceGroupDTOMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject _obj) throws Exception {
		AppServiceGroupDTO _AppServiceGroupDTO = (AppServiceGroupDTO) _obj;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_AppServiceGroupDTO, jw);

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

	public void marshal(AppServiceGroupDTO _AppServiceGroupDTO, JsonWriter writer) throws Exception {
		// null fields are written as empty strings

		writer.name("appResourceId");
		if (_AppServiceGroupDTO.getAppResourceId() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_AppServiceGroupDTO.getAppResourceId()));
		}

		writer.name("applicationName");
		if (_AppServiceGroupDTO.getApplicationName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_AppServiceGroupDTO.getApplicationName()));
		}

		writer.name("sgResourceId");
		if (_AppServiceGroupDTO.getSgResourceId() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_AppServiceGroupDTO.getSgResourceId()));
		}

		writer.name("serviceGroupName");
		if (_AppServiceGroupDTO.getServiceGroupName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(_AppServiceGroupDTO.getServiceGroupName()));
		}
	}

	@Override
	public void marshal(DataObject _obj, org.w3c.dom.Node _node) throws Exception {

	}

	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\u0000') {

				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] _src, int _len) throws Exception {
		AppServiceGroupDTO _AppServiceGroupDTO = new AppServiceGroupDTO();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (_src.length <= 0) {
			return new AppServiceGroupDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_src), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			_AppServiceGroupDTO = (AppServiceGroupDTO) unmarshal(jr, _AppServiceGroupDTO);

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

		return _AppServiceGroupDTO;
	}

	@Override
	public int unmarshal(byte[] _src, int _len, DataObject _obj) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node _node) throws Exception {
		return null;
	}

	public DataObject unmarshal(byte[] _src, DataObject _dto) throws Exception {
		AppServiceGroupDTO _AppServiceGroupDTO = (AppServiceGroupDTO) _dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (_src.length <= 0) {
			return new AppServiceGroupDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_src), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			while (jr.hasNext()) {
				String name = jr.nextName();
				if (name.equals("dto")) {
					jr.beginObject();
					_AppServiceGroupDTO = (AppServiceGroupDTO) unmarshal(jr, _AppServiceGroupDTO);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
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

		return _AppServiceGroupDTO;
	}

	public DataObject unmarshal(JsonReader reader, AppServiceGroupDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}

		return dto;
	}

	protected void setField(AppServiceGroupDTO dto, JsonReader reader, String name) throws Exception {
		if ("appResourceId".equals(name))
			dto.setAppResourceId(reader.nextString());

		else if ("applicationName".equals(name))
			dto.setApplicationName(reader.nextString());

		else if ("sgResourceId".equals(name))
			dto.setSgResourceId(reader.nextString());

		else if ("serviceGroupName".equals(name))
			dto.setServiceGroupName(reader.nextString());

		else
			reader.skipValue();
	}
}
