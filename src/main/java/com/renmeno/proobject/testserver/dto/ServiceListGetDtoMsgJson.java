/*
 * Converts a ServiceListGetDto to and from a JSON object that holds three arrays of nested list
 * DTOs followed by five scalar fields, encoded as bytes in the inherited encoding. The byte-array
 * entry points wrap a JsonWriter or JsonReader around the data, open the outer object and hand
 * control to the writer-level marshal or to the reader-level unmarshal and setField. Nested
 * elements go through AppListDtoMsgJson, SgListDtoMsgJson and SoListDtoMsgJson by their writer-
 * and reader-level methods. This class opens and closes the braces of each element around those
 * calls.
 */
package com.renmeno.proobject.testserver.dto;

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

import org.w3c.dom.Node;

public class ServiceListGetDtoMsgJson extends Message {
	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {

		// Casting null succeeds, so a null argument yields a null result, not an empty JSON
		// object.
		ServiceListGetDto serviceListGetDto = (ServiceListGetDto) obj;

		if (serviceListGetDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			// 바이트 배열을 만들어서 바이트 배열 스트림에 데이터를 한꺼번에 쓴다.
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(serviceListGetDto, jw);

			jw.endObject();
			// Closing flushes the buffered writer into out, which must happen before toByteArray
			// or the trailing characters would be missing.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	/**
	 * [ServiceListGetDto] 멤버변수를 Json 문자열로 마샬링
	 * 
	 * @param serviceListGetDto
	 * @param writer
	 * @throws Exception
	 */
	public void marshal(ServiceListGetDto serviceListGetDto, JsonWriter writer) throws Exception {

		// Each list is always written, as [] when it has no elements. A null element becomes JSON
		// null in its slot, so a list of a, null, b becomes a three-element array with null in the
		// middle.
		writer.name("AppListDtoArray");
		// One converter instance serves every element of this list.
		AppListDtoMsgJson AppListDtoMsgJson = new AppListDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < serviceListGetDto.sizeAppListDtoArray(); i++) {
			if (serviceListGetDto.getAppListDtoArrayList().get(i) != null) {
				writer.beginObject();
				AppListDtoMsgJson.marshal(serviceListGetDto.getAppListDtoArray(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("SgListDtoArray");
		SgListDtoMsgJson SgListDtoMsgJson = new SgListDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < serviceListGetDto.sizeSgListDtoArray(); i++) {
			if (serviceListGetDto.getSgListDtoArrayList().get(i) != null) {
				writer.beginObject();
				SgListDtoMsgJson.marshal(serviceListGetDto.getSgListDtoArray(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("SoListDtoArray");
		SoListDtoMsgJson SoListDtoMsgJson = new SoListDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < serviceListGetDto.sizeSoListDtoArray(); i++) {
			if (serviceListGetDto.getSoListDtoArrayList().get(i) != null) {
				writer.beginObject();
				SoListDtoMsgJson.marshal(serviceListGetDto.getSoListDtoArray(i), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();

		writer.name("resourceId");
		if (serviceListGetDto.getResourceId() != null) {
			writer.value(serviceListGetDto.getResourceId());
		} else {
			writer.nullValue();
		}

		writer.name("appName");
		if (serviceListGetDto.getAppName() != null) {
			writer.value(serviceListGetDto.getAppName());
		} else {
			writer.nullValue();
		}

		writer.name("sgName");
		if (serviceListGetDto.getSgName() != null) {
			writer.value(serviceListGetDto.getSgName());
		} else {
			writer.nullValue();
		}

		writer.name("isSuccess");
		writer.value(serviceListGetDto.getIsSuccess());

		writer.name("errorMsg");
		if (serviceListGetDto.getErrorMsg() != null) {
			writer.value(serviceListGetDto.getErrorMsg());
		} else {
			writer.nullValue();
		}

	}
	/**
	 * Copies the string while skipping '\0' characters, so "x\0\0y" yields "xy"; null yields ""
	 * instead of null.
	 */
	public String removeNullChar(String charString) {

		if (charString == null) {

			return "";
		}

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

	@Override
	public int unmarshal(byte[] object, int i, DataObject obj) {
		return-1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Parses a new DTO from the whole array and ignores the int argument; an empty array returns
	 * an empty DTO without parsing.
	 */
	@Override
	public DataObject unmarshal(byte[] object, int i) throws Exception {
		BufferedReader reader = null;
		JsonReader jr = null;

		ServiceListGetDto serviceListGetDto = new ServiceListGetDto();

		if (object.length <= 0)
			return new ServiceListGetDto();

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(object), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			serviceListGetDto = (ServiceListGetDto) unmarshal(jr, serviceListGetDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return serviceListGetDto;
	}

	/**
	 * Merges into the DTO passed in. Scalars present in the JSON overwrite, and array elements are
	 * appended to the existing lists rather than replacing them, so a DTO holding two AppList
	 * elements that reads one more ends with three. An empty array returns a new DTO instead of
	 * the one passed in.
	 */
	@Override
	public DataObject unmarshal(byte[] object, DataObject serviceListGetDto) throws Exception {
		BufferedReader reader = null;
		JsonReader jr = null;

		ServiceListGetDto serviceListGetDto_tmp = (ServiceListGetDto) serviceListGetDto;
		if (object.length <= 0)
			return new ServiceListGetDto();
		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(object), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			serviceListGetDto_tmp = (ServiceListGetDto) unmarshal(jr, serviceListGetDto_tmp);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();

		} return serviceListGetDto_tmp;
	}

	/**
	 * 데이터를 [ServiceListGetDto] 객체로 언마샬링
	 * 
	 * @param reader
	 * @param serviceListGetDto
	 * @return
	 * @throws Exception
	 */

	public DataObject unmarshal(JsonReader reader, ServiceListGetDto serviceListGetDto) throws Exception {

		// Consumes the remaining members of an object the caller has already opened; key order in
		// the input does not matter.
		while (reader.hasNext()) {
			String tag = reader.nextName();
			setField(serviceListGetDto, reader, tag);
		}
		// Called once on the outer DTO, after all members, including the nested lists, have been
		// set.
		serviceListGetDto.clearAllIsModified();
		return serviceListGetDto;
	}

	/**
	 * Json 필드 이름에 맞는 [ServiceListGetDto] 멤버변수에 값을 설정
	 * 
	 * @param serviceListGetDto
	 * @param reader
	 * @param name
	 * @throws Exception
	 */
protected void setField(ServiceListGetDto serviceListGetDto, JsonReader reader, String name) throws Exception {
		// Every branch consumes exactly one value, so the next nextName call lands on a name.
		// Unknown keys are skipped whole by skipValue, including nested objects or arrays.
		switch( name ) {
			case "AppListDtoArray":
				// A null array leaves the list untouched; otherwise each non-null element is read
				// into a new AppListDto and appended.
				if(reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					AppListDtoMsgJson AppListDtoMsgJson = new AppListDtoMsgJson();
					while (reader.hasNext()) {
						if(reader.peek() != JsonToken.NULL) {
							AppListDto AppListDto = new AppListDto();
							reader.beginObject();
							// The element's own braces are consumed here, around the nested
							// unmarshal that reads its members.
							serviceListGetDto.getAppListDtoArrayList().add((AppListDto) AppListDtoMsgJson.unmarshal(reader, AppListDto));
						reader.endObject();
						} else {
							// Null elements are consumed but not added, so the written array [a,
							// null, b] reads back as a two-element list.
							reader.nextNull();
						} 
					}
					reader.endArray();
				} else {
					reader.nextNull();
				} 
				break;

			case "SgListDtoArray":
				// Same element handling as the AppList branch, appending SgListDto elements to
				// their own list.
				if(reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					SgListDtoMsgJson SgListDtoMsgJson = new SgListDtoMsgJson();
					while (reader.hasNext()) {
						if(reader.peek() != JsonToken.NULL) {
							SgListDto SgListDto = new SgListDto();
							reader.beginObject();
							serviceListGetDto.getSgListDtoArrayList().add((SgListDto) SgListDtoMsgJson.unmarshal(reader, SgListDto));
						reader.endObject();
						} else {
							reader.nextNull();
						} 
					}
					reader.endArray();
				} else {
					reader.nextNull();
				} 
				break;

			case "SoListDtoArray":
				// Same element handling again, appending SoListDto elements.
				if(reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					SoListDtoMsgJson SoListDtoMsgJson = new SoListDtoMsgJson();
					while (reader.hasNext()) {
						if(reader.peek() != JsonToken.NULL) {
							SoListDto SoListDto = new SoListDto();
							reader.beginObject();
							serviceListGetDto.getSoListDtoArrayList().add((SoListDto) SoListDtoMsgJson.unmarshal(reader, SoListDto));
						reader.endObject();
						} else {
							reader.nextNull();
						} 
					}
					reader.endArray();
				} else {
					reader.nextNull();
				} 
				break;

			case "resourceId":
				if(reader.peek() != JsonToken.NULL) {
					serviceListGetDto.setResourceId(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "appName":
				if(reader.peek() != JsonToken.NULL) {
					serviceListGetDto.setAppName(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "sgName":
				if(reader.peek() != JsonToken.NULL) {
					serviceListGetDto.setSgName(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			case "isSuccess":
				if(reader.peek() != JsonToken.NULL) {
					// Expects a JSON boolean token, so nextBoolean throws on a string such as
					// "true"; a null leaves the current value.
					serviceListGetDto.setIsSuccess(reader.nextBoolean());
					} else {
					reader.nextNull();
					} 
				break;

			case "errorMsg":
				if(reader.peek() != JsonToken.NULL) {
					serviceListGetDto.setErrorMsg(reader.nextString());
					} else {
					reader.nextNull();
					} 
				break;

			 default:
			 reader.skipValue();
			 break;
		}
	}

}
