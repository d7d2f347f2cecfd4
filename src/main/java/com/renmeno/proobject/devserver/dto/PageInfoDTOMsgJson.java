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

public class PageInfoDTOMsgJson extends Message {
	

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		PageInfoDTO _PageInfoDTO = (PageInfoDTO) obj;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			this.marshal(_PageInfoDTO, jw);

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

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	public void marshal(PageInfoDTO _PageInfoDTO, JsonWriter writer) throws Exception {
		writer.name("page");
		writer.value(Integer.toString(_PageInfoDTO.getPage()));
		writer.name("pageRowNum");
		writer.value(Integer.toString(_PageInfoDTO.getPageRowNum()));
		writer.name("currentCount");
		writer.value(Integer.toString(_PageInfoDTO.getCurrentCount()));
		writer.name("index");
		if (_PageInfoDTO.getIndex() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(_PageInfoDTO.getIndex()));
		}
		writer.name("startWith");
		if (_PageInfoDTO.getStartWith() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(_PageInfoDTO.getStartWith()));
		}
		writer.name("fromDate");
		if (_PageInfoDTO.getFromDate() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(_PageInfoDTO.getFromDate()));
		}
		writer.name("toDate");
		if (_PageInfoDTO.getToDate() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(_PageInfoDTO.getToDate()));
		}
		writer.name("contains");
		if (_PageInfoDTO.getContains() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(_PageInfoDTO.getContains()));
		}
		writer.name("pageSize");
		writer.value(Integer.toString(_PageInfoDTO.getPageSize()));
		writer.name("selectedPage");
		writer.value(Integer.toString(_PageInfoDTO.getSelectedPage()));
		writer.name("totalCount");
		writer.value(Integer.toString(_PageInfoDTO.getTotalCount()));
		writer.name("totalPage");
		writer.value(Integer.toString(_PageInfoDTO.getTotalPage()));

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
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {

		PageInfoDTO _PageInfoDTO = new PageInfoDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new PageInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_PageInfoDTO = (PageInfoDTO) unmarshal(jr, _PageInfoDTO);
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

		return _PageInfoDTO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		PageInfoDTO _PageInfoDTO = (PageInfoDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new PageInfoDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();

			while (jr.hasNext()) {
				String name = jr.nextName();

				if (name.equals("dto")) {
					jr.beginObject();
					_PageInfoDTO = (PageInfoDTO) unmarshal(jr, _PageInfoDTO);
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

		return _PageInfoDTO;
	}

	public DataObject unmarshal(JsonReader reader, PageInfoDTO dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT) {
				reader.skipValue();
			}
		}

		return dto;
	}

	protected void setField(PageInfoDTO dto, JsonReader reader, String name) throws Exception {

		if ("page".equals(name))
			dto.setPage(reader.nextInt());

		if ("pageRowNum".equals(name))
			dto.setPageRowNum(reader.nextInt());

		if ("currentCount".equals(name))
			dto.setCurrentCount(reader.nextInt());

		if ("index".equals(name))
			dto.setIndex(reader.nextString());

		if ("startWith".equals(name))
			dto.setStartWith(reader.nextString());

		if ("fromDate".equals(name))
			dto.setFromDate(reader.nextString());

		if ("toDate".equals(name))
			dto.setToDate(reader.nextString());

		if ("contains".equals(name))
			dto.setContains(reader.nextString());

		if ("pageSize".equals(name))
			dto.setPageSize(reader.nextInt());

		if ("selectedPage".equals(name))
			dto.setSelectedPage(reader.nextInt());

		if ("totalCount".equals(name))
			dto.setTotalCount(reader.nextInt());

		if ("totalPage".equals(name))
			dto.setTotalPage(reader.nextInt());

	}

}
