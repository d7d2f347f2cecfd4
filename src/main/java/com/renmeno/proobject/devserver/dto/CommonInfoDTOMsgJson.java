/*
 * Converts a CommonInfoDTO to and from JSON text, using the encoding inherited from Message and
 * Gson's streaming JsonWriter and JsonReader. marshal(DataObject) opens a single object, and
 * marshal(CommonInfoDTO, JsonWriter) writes every field in a fixed order. Strings are written with
 * NUL characters removed, int fields as quoted decimal strings, and the remaining fields as JSON
 * booleans. The byte-array unmarshal methods pass the object's contents to unmarshal(JsonReader,
 * CommonInfoDTO), which sends each key to setField and skips any value setField left unread.
 * unmarshal(byte[], int) reads the fields at the top level, while unmarshal(byte[], DataObject)
 * reads them under a "dto" key.
 */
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

public class CommonInfoDTOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/**
	 * Casts obj to CommonInfoDTO, so any other DataObject type fails with ClassCastException
	 * before any output is produced.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		CommonInfoDTO _CommonInfoDTO = (CommonInfoDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_CommonInfoDTO, jw);

			jw.endObject();
			// Closing the JsonWriter closes and flushes the BufferedWriter and OutputStreamWriter
			// into out, which is why it must happen before toByteArray.
			jw.close();

			byte[] mbytes = out.toByteArray();

			return mbytes;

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
	 * Writes name/value pairs into an object the caller has opened and will close. No key is
	 * conditional, so the output carries all 22 keys in this order.
	 */
	public void marshal(CommonInfoDTO _CommonInfoDTO, JsonWriter writer) throws Exception {
		writer.name("userId");
		// A null string is written as "", so it reads back as "" rather than null.
		if (_CommonInfoDTO.getUserId() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getUserId() ) );
		}
		writer.name("passwd");
		if (_CommonInfoDTO.getPasswd() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getPasswd() ) );
		}
		writer.name("page");
		// Ints go out as strings, so page 3 becomes "3". setField reads it back with nextInt,
		// which in JsonReader also parses a quoted number, and the value returns as 3.
		writer.value(Integer.toString(_CommonInfoDTO.getPage()));

		writer.name("pageRowNum");
		writer.value(Integer.toString(_CommonInfoDTO.getPageRowNum()));

		writer.name("currentCount");
		writer.value(Integer.toString(_CommonInfoDTO.getCurrentCount()));

		writer.name("subCommand");
		if (_CommonInfoDTO.getSubCommand() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getSubCommand() ) );
		}

		writer.name("multiRscType");
		if (_CommonInfoDTO.getMultiRscType() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getMultiRscType() ) );
		}

		writer.name("addToClassPath");

		// Written as a JSON boolean to match nextBoolean in setField, which accepts only true or
		// false tokens and would reject a quoted "true".
		writer.value(_CommonInfoDTO.getAddToClassPath());

		writer.name("index");
		if (_CommonInfoDTO.getIndex() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getIndex() ) );
		}

		writer.name("startWith");
		if (_CommonInfoDTO.getStartWith() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getStartWith() ) );
		}

		writer.name("fromDate");
		if (_CommonInfoDTO.getFromDate() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getFromDate() ) );
		}

		writer.name("toDate");
		if (_CommonInfoDTO.getToDate() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getToDate() ) );
		}

		writer.name("contains");
		if (_CommonInfoDTO.getContains() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getContains() ) );
		}

		writer.name("ownerResource");

		writer.value(_CommonInfoDTO.getOwnerResource());

		writer.name("groupResource");

		writer.value(_CommonInfoDTO.getGroupResource());

		writer.name("methodFlag");
		if (_CommonInfoDTO.getMethodFlag() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getMethodFlag() ) );
		}

		writer.name("fnFlag");
		if (_CommonInfoDTO.getFnFlag() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommonInfoDTO.getFnFlag() ) );
		}

		writer.name("isCheckedOut");

		writer.value(_CommonInfoDTO.getIsCheckedOut());

		writer.name("pageSize");
		writer.value(Integer.toString(_CommonInfoDTO.getPageSize()));

		writer.name("selectedPage");
		writer.value(Integer.toString(_CommonInfoDTO.getSelectedPage()));

		writer.name("totalCount");
		writer.value(Integer.toString(_CommonInfoDTO.getTotalCount()));

		writer.name("totalPage");
		writer.value(Integer.toString(_CommonInfoDTO.getTotalPage()));


	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Copies every character except NUL (code 0); for example, a, NUL, b gives "ab". Null input
	 * gives "".
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			 return "";

		StringBuffer sb =  new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Expects the CommonInfoDTO fields at the top level of the JSON object, as marshal(DataObject)
	 * writes them. Empty input returns a new empty CommonInfoDTO without parsing anything.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		CommonInfoDTO _CommonInfoDTO = new CommonInfoDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		if( bytes.length <= 0 )
			return new CommonInfoDTO();

		try // outer try for releasing
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			// The loop inside stops at the object's closing brace, which endObject then consumes.
			_CommonInfoDTO = (CommonInfoDTO) unmarshal(jr, _CommonInfoDTO);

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
		return _CommonInfoDTO;
	}

	/**
	 * Fills the passed dto from the object under the "dto" key and skips every other top-level key
	 * whole. If the key is absent, the passed dto is returned unchanged. Empty input returns a new
	 * CommonInfoDTO instead of the passed one.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		CommonInfoDTO _CommonInfoDTO = (CommonInfoDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if( bytes.length <= 0 )
			return new CommonInfoDTO();

		try // outer try for releasing
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			while (jr.hasNext()) { // jr.hasNext() == false 이면 while문 실행 안되고 넘어감.
				String name = jr.nextName(); // json "key" 값 가져오기
				if (name.equals("dto")) {
					jr.beginObject();
					_CommonInfoDTO = (CommonInfoDTO) unmarshal(jr, _CommonInfoDTO);
					jr.endObject();
				} else {
					jr.skipValue(); //Json 객체 읽고 넘어가기
				}
			}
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
		return _CommonInfoDTO;
	}

	/**
	 * Each pass reads one key and lets setField consume its value. If the next token is then
	 * neither a key nor the closing brace, that value was left unread and is skipped here. For
	 * example, an unknown key "foo": 7 leaves NUMBER as the next token, so skipValue discards the
	 * 7 and the loop moves on to the next key.
	 */
	public DataObject unmarshal(JsonReader reader, CommonInfoDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
			JsonToken next = reader.peek();
			if (next != JsonToken.NAME && next != JsonToken.END_OBJECT) {
				reader.skipValue();
			}
		}
		return dto;
	}

	/**
	 * Uses separate if blocks rather than else-if, but the names are distinct, so at most one
	 * block reads a value. An unmatched name reads nothing and leaves the value for the caller to
	 * skip. Each read must match the type marshal wrote: nextInt throws on a non-numeric string
	 * such as "", and nextBoolean throws on anything but a JSON boolean.
	 */
	protected void setField(CommonInfoDTO dto, JsonReader reader, String name) throws Exception {
					if("userId".equals(name)) {
						 dto.setUserId(reader.nextString());
					}
					if("passwd".equals(name)) {
						 dto.setPasswd(reader.nextString());
					}
					///////////////////////////////////////////////// page /////////////////////////////////////////////////
					if("page".equals(name)) {
						 // nextInt also throws NumberFormatException when the value has a
						 // fraction, such as "2.5", or lies outside the int range.
						 dto.setPage( reader.nextInt() );
					}
					///////////////////////////////////////////////// pageRowNum /////////////////////////////////////////////////
					if("pageRowNum".equals(name)) {
						 dto.setPageRowNum( reader.nextInt() );
					}
					///////////////////////////////////////////////// currentCount /////////////////////////////////////////////////
					if("currentCount".equals(name)) {
						 dto.setCurrentCount( reader.nextInt() );
					}
					if("subCommand".equals(name)) {
						 dto.setSubCommand(reader.nextString());
					}
					if("multiRscType".equals(name)) {
						 dto.setMultiRscType(reader.nextString());
					}
					///////////////////////////////////////////////// addToClassPath /////////////////////////////////////////////////
					if("addToClassPath".equals(name)) {
						// A JSON null here makes nextBoolean throw, so the whole unmarshal fails
						// rather than leaving the flag at its previous value.
						dto.setAddToClassPath(reader.nextBoolean());
					}
					if("index".equals(name)) {
						 dto.setIndex(reader.nextString());
					}
					if("startWith".equals(name)) {
						 dto.setStartWith(reader.nextString());
					}
					if("fromDate".equals(name)) {
						 dto.setFromDate(reader.nextString());
					}
					if("toDate".equals(name)) {
						 dto.setToDate(reader.nextString());
					}
					if("contains".equals(name)) {
						 dto.setContains(reader.nextString());
					}
					///////////////////////////////////////////////// ownerResource /////////////////////////////////////////////////
					if("ownerResource".equals(name)) {
						dto.setOwnerResource(reader.nextBoolean());
					}
					///////////////////////////////////////////////// groupResource /////////////////////////////////////////////////
					if("groupResource".equals(name)) {
						dto.setGroupResource(reader.nextBoolean());
					}
					if("methodFlag".equals(name)) {
						 dto.setMethodFlag(reader.nextString());
					}
					if("fnFlag".equals(name)) {
						 dto.setFnFlag(reader.nextString());
					}
					///////////////////////////////////////////////// isCheckedOut /////////////////////////////////////////////////
					if("isCheckedOut".equals(name)) {
						dto.setIsCheckedOut(reader.nextBoolean());
					}
					///////////////////////////////////////////////// pageSize /////////////////////////////////////////////////
					if("pageSize".equals(name)) {
						 dto.setPageSize( reader.nextInt() );
					}
					///////////////////////////////////////////////// selectedPage /////////////////////////////////////////////////
					if("selectedPage".equals(name)) {
						 dto.setSelectedPage( reader.nextInt() );
					}
					///////////////////////////////////////////////// totalCount /////////////////////////////////////////////////
					if("totalCount".equals(name)) {
						 dto.setTotalCount( reader.nextInt() );
					}
					///////////////////////////////////////////////// totalPage /////////////////////////////////////////////////
					if("totalPage".equals(name)) {
						 dto.setTotalPage( reader.nextInt() );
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
