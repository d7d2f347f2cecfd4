/*
 * Converts a DeployResultDTO to and from UTF-8 JSON bytes with Gson's streaming JsonWriter and
 * JsonReader. The byte-level methods create the stream, open and close the outer object, and
 * delegate to writer- and reader-level methods that handle only the members inside it. Those inner
 * methods are what DeployServiceDTOMsgJson calls to write and read each element of its result
 * array.
 */
package com.renmeno.proobject.deployserver.dto;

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

public class DeployResultDTOMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	public DeployResultDTOMsgJson() {
	}

	/***************************************************************************
	 * Marshal Methods ( OBJECT -> JSON )
	 ***************************************************************************/
	public byte[] marshal(DataObject obj) throws Exception {
		// A null obj passes this cast and then throws NullPointerException in the field-level
		// marshal; any other DataObject that is not a DeployResultDTO throws ClassCastException
		// here.
		DeployResultDTO deployResultDTO = (DeployResultDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(deployResultDTO, jw);
			jw.endObject();
			// Closing the JsonWriter flushes the BufferedWriter and OutputStreamWriter beneath it.
			// Without this, toByteArray could miss JSON still held in those buffers.
			jw.close();
			return out.toByteArray();
		}finally{
			if (jw != null)jw.close();
			if (bw != null)bw.close();
		}

	}

	/**
	 * Writes into an object the caller has begun and must end. Null fields become empty strings,
	 * so all four names always appear: a DTO with only deployNode "n1" yields deployTarget,
	 * deployResult and deployErrorMsg as "".
	 */
	public void marshal(DeployResultDTO deployResultDTO, JsonWriter writer) throws Exception {
		writer.name("deployNode");
		if (deployResultDTO.getDeployNode() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(deployResultDTO.getDeployNode()));
		}

		writer.name("deployTarget");
		if (deployResultDTO.getDeployTarget() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(deployResultDTO.getDeployTarget()));
		}

		writer.name("deployResult");
		if (deployResultDTO.getDeployResult() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(deployResultDTO.getDeployResult()));
		}

		writer.name("deployErrorMsg");
		if (deployResultDTO.getDeployErrorMsg() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(deployResultDTO.getDeployErrorMsg()));
		}


	}

	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	public String removeNullChar(String charString) {
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();

	}

	/***************************************************************************
	 * Unmarshal Methods ( JSON -> OBJECT )
	 ***************************************************************************/
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DeployResultDTO deployResultDTO = new DeployResultDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		// The int argument is not read. Null bytes throw NullPointerException here, and an empty
		// array returns a new DTO without parsing; otherwise the DTO fields must sit directly in
		// the top-level object.
		if(bytes.length <= 0) { return new DeployResultDTO();}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			deployResultDTO = (DeployResultDTO)unmarshal(jr,deployResultDTO);
			jr.endObject();
			jr.close();
		}finally{
			if (jr != null)jr.close();
			if (reader != null)reader.close();
		}

		return deployResultDTO;
	}

	/**
	 * Unlike the int overload, the fields must sit under the top-level key "dto", and other
	 * top-level members are skipped, so {"code":0,"dto":{"deployResult":"OK"}} sets only
	 * deployResult. Without a "dto" key the passed DTO comes back unchanged, but empty bytes
	 * return a new one.
	 */
	public DataObject unmarshal(byte[] bytes , DataObject dto) throws Exception {
		DeployResultDTO deployResultDTO = (DeployResultDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) { return new DeployResultDTO();}
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);
			jr.beginObject();
			while(jr.hasNext()){
				String name = jr.nextName();
				if(name.equals("dto")){
					jr.beginObject();
					deployResultDTO = (DeployResultDTO)unmarshal(jr,deployResultDTO);
					jr.endObject();
				}else{
					jr.skipValue();
				}
			}

			jr.endObject();
			jr.close();
		}finally{
			if (jr != null)jr.close();
			if (reader != null)reader.close();
		}

		return deployResultDTO;
	}

	/**
	 * The caller must already have consumed beginObject and must call endObject afterwards; fields
	 * missing from the JSON keep their previous values.
	 */
	public DataObject unmarshal(JsonReader reader , DeployResultDTO dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto,reader,name);
		}

		return dto;
	}

	/**
	 * nextString also accepts a JSON number as text, but throws IllegalStateException on null,
	 * boolean, object or array values. An unknown name has its whole value skipped, nested content
	 * included, so the reader lands on the next name.
	 */
	protected void setField(DeployResultDTO dto, JsonReader reader, String name) throws Exception{
		if("deployNode".equals(name)){
			dto.setDeployNode(reader.nextString());
		}
		else if("deployTarget".equals(name)){
			dto.setDeployTarget(reader.nextString());
		}
		else if("deployResult".equals(name)){
			dto.setDeployResult(reader.nextString());
		}
		else if("deployErrorMsg".equals(name)){
			dto.setDeployErrorMsg(reader.nextString());
		}
		else{
			reader.skipValue();
		}

	}

	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
