/*
 * Converts a CommitDTO to and from JSON text, using the encoding inherited from Message and Gson's
 * streaming JsonWriter and JsonReader. marshal(DataObject) opens the top-level object and
 * delegates to marshal(CommitDTO, JsonWriter), which writes six arrays of nested resource objects
 * through ResourceNodeDTOMsgJson and ResourceContentDTOMsgJson, followed by two string fields. The
 * byte-array unmarshal methods open a reader and pass the object's contents to
 * unmarshal(JsonReader, CommitDTO), which hands each key to setField. unmarshal(byte[], int)
 * expects the fields at the top level, the layout marshal produces. unmarshal(byte[], DataObject)
 * expects them under a "dto" key.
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class CommitDTOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/**
	 * Casts obj to CommitDTO, so any other DataObject type fails with ClassCastException before
	 * anything is written; the result is a single JSON object.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		CommitDTO _CommitDTO = (CommitDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_CommitDTO, jw);

			jw.endObject();
			// Closing the JsonWriter closes the BufferedWriter and OutputStreamWriter, which
			// flushes their buffered text into out; without this step toByteArray could return
			// incomplete bytes.
			jw.close();

			byte[] mbytes = out.toByteArray();

			return mbytes;

		} finally {
			// Releases the writers even when marshalling throws partway through.
			if (jw != null) {
				jw.close();
			}

			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes only name/value pairs into an object the caller has already opened and will close.
	 * The key order is fixed: the six arrays first, then affectedAppList and commitFailList.
	 */
	public void marshal(CommitDTO _CommitDTO, JsonWriter writer) throws Exception {
		////////////////////////////////////////////////// delRscNodeDTOArray //////////////////////////////////////////////////
		writer.name("DelRscNodeDTOArray");
		//delRscNodeDTOArray dto 리스트를 array형식의 json 객체로 변환
		ResourceNodeDTOMsgJson __DelRscNodeDTOArray = new ResourceNodeDTOMsgJson();
		// One marshaller instance, created just above, serves every element of this array.
		writer.beginArray();
		for (int i=0 ; i < _CommitDTO.sizeDelRscNodeDTOArray(); i++) {
			// Null entries are skipped, so the array can be shorter than the list size: three
			// entries with a null in the middle give a JSON array of two objects, and on read-back
			// the third entry moves to index 1.
			if(_CommitDTO.getDelRscNodeDTOArray(i) != null) {
				// The nested marshaller writes only fields, so the braces around each element are
				// opened and closed here.
				writer.beginObject();
				__DelRscNodeDTOArray.marshal(_CommitDTO.getDelRscNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ModRscContentDTOArray");
		//ModRscContentDTOArray dto 리스트를 array형식의 json 객체로 변환
		ResourceContentDTOMsgJson __ModRscContentDTOArray = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i=0 ; i < _CommitDTO.sizeModRscContentDTOArray(); i++) {
			if(_CommitDTO.getModRscContentDTOArray(i) != null) {
				writer.beginObject();
				__ModRscContentDTOArray.marshal(_CommitDTO.getModRscContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		// The next four arrays repeat this loop, each with its own key and list.
		// DepDelRscNodeDTOArray holds ResourceNodeDTO elements and the other three hold
		// ResourceContentDTO elements.
		writer.name("DepDelRscNodeDTOArray");
		ResourceNodeDTOMsgJson __DepDelRscNodeDTOArray = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for (int i=0 ; i < _CommitDTO.sizeDepDelRscNodeDTOArray(); i++) {
			if(_CommitDTO.getDepDelRscNodeDTOArray(i) != null) {
				writer.beginObject();
				__DepDelRscNodeDTOArray.marshal(_CommitDTO.getDepDelRscNodeDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("DepModRscContentDTOArray");
		ResourceContentDTOMsgJson __DepModRscContentDTOArray = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i=0 ; i < _CommitDTO.sizeDepModRscContentDTOArray(); i++) {
			if(_CommitDTO.getDepModRscContentDTOArray(i) != null) {
				writer.beginObject();
				__DepModRscContentDTOArray.marshal(_CommitDTO.getDepModRscContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("ToBeCheckedInRscContentDTOArray");
		ResourceContentDTOMsgJson __ToBeCheckedInRscContentDTOArray = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i=0 ; i < _CommitDTO.sizeToBeCheckedInRscContentDTOArray(); i++) {
			if(_CommitDTO.getToBeCheckedInRscContentDTOArray(i) != null) {
				writer.beginObject();
				__ToBeCheckedInRscContentDTOArray.marshal(_CommitDTO.getToBeCheckedInRscContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("RevisionDiscordListRscContentDTOArray");
		ResourceContentDTOMsgJson __RevisionDiscordListRscContentDTOArray = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i=0 ; i < _CommitDTO.sizeRevisionDiscordListRscContentDTOArray(); i++) {
			if(_CommitDTO.getRevisionDiscordListRscContentDTOArray(i) != null) {
				writer.beginObject();
				__RevisionDiscordListRscContentDTOArray.marshal(_CommitDTO.getRevisionDiscordListRscContentDTOArray(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

		writer.name("affectedAppList");
		// A null string is written as "", so after a round trip the field reads back as "" rather
		// than null.
		if (_CommitDTO.getAffectedAppList() == null){
				writer.value("");
		} else{
			// NUL characters are stripped before writing.
			writer.value( removeNullChar (_CommitDTO.getAffectedAppList() ) );
		}
		writer.name("commitFailList");
		if (_CommitDTO.getCommitFailList() == null){
				writer.value("");
		} else{
			writer.value( removeNullChar (_CommitDTO.getCommitFailList() ) );
		}
	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Copies every character except NUL (code 0); for example, the five characters a, NUL, b, NUL,
	 * c give "abc". Null input gives "".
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
	 * Expects the CommitDTO fields at the top level of the JSON object, which is the layout
	 * marshal(DataObject) writes. Empty input returns a new empty CommitDTO without parsing
	 * anything.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		CommitDTO _CommitDTO = new CommitDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		if( bytes.length <= 0 )
			return new CommitDTO();

		try // outer try for releasing
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			// The loop inside stops at the object's closing brace, which endObject then consumes.
			_CommitDTO = (CommitDTO) unmarshal(jr, _CommitDTO);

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
		return _CommitDTO;
	}

	/**
	 * Fills the passed dto from the object stored under the "dto" key of a wrapper object; every
	 * other top-level key is skipped whole, including nested objects and arrays. If the key is
	 * absent, the passed dto comes back unchanged. Empty input returns a new CommitDTO instead of
	 * the passed one.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		CommitDTO _CommitDTO = (CommitDTO) dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if( bytes.length <= 0 )
			return new CommitDTO();

		try // outer try for releasing
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			while (jr.hasNext()) {
				String name = jr.nextName();
				// A repeated "dto" key feeds the same instance again: elements from both
				// occurrences go to the add methods, and the later strings are set last.
				if (name.equals("dto")) {
					jr.beginObject();
					_CommitDTO = (CommitDTO) unmarshal(jr, _CommitDTO);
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
		return _CommitDTO;
	}

	/**
	 * Reads key/value pairs until the closing brace of the enclosing object and returns the same
	 * dto it was given. The caller must already have called beginObject and must call endObject
	 * afterwards.
	 */
	public DataObject unmarshal(JsonReader reader, CommitDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}

	/**
	 * Must consume exactly the value that follows name, as the loop in unmarshal requires: array
	 * keys read every element, string keys read one string, and unknown keys are skipped. Under
	 * affectedAppList or commitFailList, nextString accepts only strings or numbers, so a JSON
	 * null there makes the parse throw.
	 */
	protected void setField(CommitDTO dto, JsonReader reader, String name) throws Exception {
		///////////////////////////////////////////////// delRscNodeDTOArray /////////////////////////////////////////////////
		if("DelRscNodeDTOArray".equals(name)) {
			reader.beginArray();
			ResourceNodeDTOMsgJson __DelRscNodeDTOArray = new ResourceNodeDTOMsgJson();
			while (reader.hasNext()) { // reader.hasNext() == false 이면 while문 실행 안되고 넘어감.
				// A fresh element is created for each entry. The nested unmarshal fills it between
				// the braces opened and closed here, and the add call receives the object it
				// returns.
				ResourceNodeDTO ___RscNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				dto.addDelRscNodeDTOArray( (ResourceNodeDTO) __DelRscNodeDTOArray.unmarshal(reader, ___RscNodeDTO) );
				reader.endObject();
			}
			reader.endArray();
		}

		///////////////////////////////////////////////// ModRscContentDTOArray /////////////////////////////////////////////////
		else if("ModRscContentDTOArray".equals(name)) {
			reader.beginArray();
			ResourceContentDTOMsgJson __ModRscContentDTOArray = new ResourceContentDTOMsgJson();
			while (reader.hasNext()) { // reader.hasNext() == false 이면 while문 실행 안되고 넘어감.
				ResourceContentDTO ___RscContentDTO = new ResourceContentDTO();
				reader.beginObject();
				dto.addModRscContentDTOArray( (ResourceContentDTO) __ModRscContentDTOArray.unmarshal(reader, ___RscContentDTO) );
				reader.endObject();
			}
			reader.endArray();
		}
		///////////////////////////////////////////////// DepDelRscNodeDTOArray /////////////////////////////////////////////////
		else if("DepDelRscNodeDTOArray".equals(name)) {
			reader.beginArray();
			ResourceNodeDTOMsgJson __DepDelRscNodeDTOArray = new ResourceNodeDTOMsgJson();
			while (reader.hasNext()) { // reader.hasNext() == false 이면 while문 실행 안되고 넘어감.
				ResourceNodeDTO ___RscNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				dto.addDepDelRscNodeDTOArray( (ResourceNodeDTO) __DepDelRscNodeDTOArray.unmarshal(reader, ___RscNodeDTO) );
				reader.endObject();
			}
			reader.endArray();
		}
		///////////////////////////////////////////////// DepModRscContentDTOArray /////////////////////////////////////////////////
		else if("DepModRscContentDTOArray".equals(name)) {
			reader.beginArray();
			ResourceContentDTOMsgJson __DepModRscContentDTOArray = new ResourceContentDTOMsgJson();
			while (reader.hasNext()) { // reader.hasNext() == false 이면 while문 실행 안되고 넘어감.
				ResourceContentDTO ___RscContentDTO = new ResourceContentDTO();
				reader.beginObject();
				dto.addDepModRscContentDTOArray( (ResourceContentDTO) __DepModRscContentDTOArray.unmarshal(reader, ___RscContentDTO) );
				reader.endObject();
			}
			reader.endArray();
		}
		///////////////////////////////////////////////// ToBeCheckedInRscContentDTOArray /////////////////////////////////////////////////
		else if("ToBeCheckedInRscContentDTOArray".equals(name)) {
			reader.beginArray();
			ResourceContentDTOMsgJson __ToBeCheckedInRscContentDTOArray = new ResourceContentDTOMsgJson();
			while (reader.hasNext()) { // reader.hasNext() == false 이면 while문 실행 안되고 넘어감.
				ResourceContentDTO ___RscContentDTO = new ResourceContentDTO();
				reader.beginObject();
				dto.addToBeCheckedInRscContentDTOArray( (ResourceContentDTO) __ToBeCheckedInRscContentDTOArray.unmarshal(reader, ___RscContentDTO) );
				reader.endObject();
			}
			reader.endArray();
		}
		///////////////////////////////////////////////// RevisionDiscordListRscContentDTOArray /////////////////////////////////////////////////
		else if("RevisionDiscordListRscContentDTOArray".equals(name)) {
			reader.beginArray();
			ResourceContentDTOMsgJson __RevisionDiscordListRscContentDTOArray = new ResourceContentDTOMsgJson();
			while (reader.hasNext()) { // reader.hasNext() == false 이면 while문 실행 안되고 넘어감.
				ResourceContentDTO ___RscContentDTO = new ResourceContentDTO();
				reader.beginObject();
				dto.addRevisionDiscordListRscContentDTOArray( (ResourceContentDTO) __RevisionDiscordListRscContentDTOArray.unmarshal(reader, ___RscContentDTO) );
				reader.endObject();
			}
			reader.endArray();
		}

		else if("affectedAppList".equals(name)) {
			 dto.setAffectedAppList(reader.nextString());
		}
		else if("commitFailList".equals(name)) {
			 dto.setCommitFailList(reader.nextString());
		}
		else {
			reader.skipValue();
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
