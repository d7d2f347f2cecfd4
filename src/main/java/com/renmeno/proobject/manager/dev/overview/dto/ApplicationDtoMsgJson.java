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

public class ApplicationDtoMsgJson extends ProManagerCommDtoMsgJson {


	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		ApplicationDto _ApplicationDto = (ApplicationDto) obj;

		if (_ApplicationDto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_ApplicationDto, jw);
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

	public void marshal(ApplicationDto _ApplicationDto, JsonWriter writer) throws Exception {


		super.marshal(_ApplicationDto, writer);


		if(_ApplicationDto.getResource_id() != null){
			writer.name("resource_id");
			writer.value(_ApplicationDto.getResource_id());
		}

		if(_ApplicationDto.getPhysical_name() != null){
			writer.name("physical_name");
			writer.value(_ApplicationDto.getPhysical_name());
		}

		if(_ApplicationDto.getLogical_name() != null){
			writer.name("logical_name");
			writer.value(_ApplicationDto.getLogical_name());
		}

		if(_ApplicationDto.getCreate_time() != null){
			writer.name("create_time");
			writer.value(_ApplicationDto.getCreate_time());
		}

		if(_ApplicationDto.getPackage_prefix() != null){
			writer.name("package_prefix");
			writer.value(_ApplicationDto.getPackage_prefix());
		}

		if(_ApplicationDto.getCommit_type() != null){
			writer.name("commit_type");
			writer.value(_ApplicationDto.getCommit_type());
		}

		if(_ApplicationDto.getCreator() != null){
			writer.name("creator");
			writer.value(_ApplicationDto.getCreator());
		}

		if(_ApplicationDto.getManager() != null){
			writer.name("manager");
			writer.value(_ApplicationDto.getManager());
		}

		if(_ApplicationDto.getDescription() != null){
			writer.name("description");
			writer.value(_ApplicationDto.getDescription());
		}

		writer.name("sgCnt");
		writer.value(_ApplicationDto.getSgCnt());

		writer.name("soCnt");
		writer.value(_ApplicationDto.getSoCnt());

		writer.name("joCnt");
		writer.value(_ApplicationDto.getJoCnt());

		writer.name("boCnt");
		writer.value(_ApplicationDto.getBoCnt());

		writer.name("dofCnt");
		writer.value(_ApplicationDto.getDofCnt());

		writer.name("doCnt");
		writer.value(_ApplicationDto.getDoCnt());

		writer.name("rscCnt");
		writer.value(_ApplicationDto.getRscCnt());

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
		ApplicationDto _ApplicationDto = new ApplicationDto();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ApplicationDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr =  new JsonReader(reader);


			jr.beginObject();
			_ApplicationDto = (ApplicationDto) unmarshal(jr, _ApplicationDto);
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

		return _ApplicationDto;

	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ApplicationDto _ApplicationDto = (ApplicationDto) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return new ApplicationDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr =  new JsonReader(reader);

			jr.beginObject();
			_ApplicationDto = (ApplicationDto) unmarshal(jr, _ApplicationDto);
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

		return _ApplicationDto;

	}


	public DataObject unmarshal(JsonReader reader, ApplicationDto dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}

		dto.clearAllIsModified();

		return dto;
	}


	protected void setField(ApplicationDto dto, JsonReader reader, String name)  throws Exception {

		switch(name) {

			case "resource_id":
				dto.setResource_id(reader.nextString());
				return;

			case "physical_name":
				dto.setPhysical_name(reader.nextString());
				return;

			case "logical_name":
				dto.setLogical_name(reader.nextString());
				return;

			case "create_time":
				dto.setCreate_time(reader.nextString());
				return;

			case "package_prefix":
				dto.setPackage_prefix(reader.nextString());
				return;

			case "commit_type":
				dto.setCommit_type(reader.nextString());
				return;

			case "creator":
				dto.setCreator(reader.nextString());
				return;

			case "manager":
				dto.setManager(reader.nextString());
				return;

			case "description":
				dto.setDescription(reader.nextString());
				return;

			case "sgCnt":
				dto.setSgCnt(reader.nextInt());
				return;

			case "soCnt":
				dto.setSoCnt(reader.nextInt());
				return;

			case "joCnt":
				dto.setJoCnt(reader.nextInt());
				return;

			case "boCnt":
				dto.setBoCnt(reader.nextInt());
				return;

			case "dofCnt":
				dto.setDofCnt(reader.nextInt());
				return;

			case "doCnt":
				dto.setDoCnt(reader.nextInt());
				return;

			case "rscCnt":
				dto.setRscCnt(reader.nextInt());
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
