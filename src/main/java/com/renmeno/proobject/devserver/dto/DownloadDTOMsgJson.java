/*
 * Converts DownloadDTO objects to JSON bytes and back with Gson's streaming JsonWriter and
 * JsonReader, using the encoding inherited from CommDTOMsgJson. On output, the parent fields are
 * written first and ResourceInfoDTOArray follows as an array of objects, each written by
 * ResourceInfoDTOMsgJson. On input, each member name goes to setField, which handles the list and
 * passes every other name to the parent. Bytes may hold the fields as a plain object, or wrapped
 * under a "dto" member.
 */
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class DownloadDTOMsgJson extends CommDTOMsgJson{
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance() ;
	/**
	 * Writes the fields inside one JSON object and closes the writer before reading the buffer, so
	 * all buffered output has been flushed into the bytes that are returned.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		DownloadDTO _DownloadDTO = (DownloadDTO)obj;
		BufferedWriter bw  = null;
		JsonWriter     jw  = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DownloadDTO, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}finally{
			if (jw != null){
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Leaves out null elements, so the JSON array can be shorter than the list.
	 */
	public void marshal(DownloadDTO _DownloadDTO, JsonWriter writer) throws Exception {
		super.marshal(_DownloadDTO, writer);
		writer.name("ResourceInfoDTOArray");
		ResourceInfoDTOMsgJson __ResourceInfoDTOArray = new ResourceInfoDTOMsgJson();
		writer.beginArray();
		for (int i=0; i<_DownloadDTO.sizeResourceInfoDTOArray(); i++) { 
			if(_DownloadDTO.getResourceInfoDTOArray(i) != null){
				writer.beginObject();
				__ResourceInfoDTOArray.marshal(_DownloadDTO.getResourceInfoDTOArray(i), writer);
				writer.endObject();
			}
		} 
		writer.endArray();
	}

	public void marshal(DataObject dataobject, Node node)
			throws Exception {

	}

	public String removeNullChar(String charString) {
		if(charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++) {
			if(charString.charAt(i) != (char)0)
				sb.append(charString.charAt(i));
			else
				sb.append("");
		}
		return sb.toString();
	}

	/**
	 * Expects the fields directly in the top-level object. An empty byte array returns a new,
	 * empty DownloadDTO.
	 */
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		DownloadDTO _DownloadDTO = new DownloadDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length > 0) {
			try{
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				jr.beginObject();
				_DownloadDTO = (DownloadDTO)unmarshal(jr,_DownloadDTO);
				jr.endObject();
				jr.close();
			}finally{
				if (jr != null){
					jr.close();
				}
				if (reader != null) {
					reader.close();
				}
			}
		}else {
			return new DownloadDTO();
		}
		return _DownloadDTO;
	}

	/**
	 * Fills the given dto from the "dto" member of the top-level object and skips all other
	 * members. For example, {"x":1,"dto":{"ResourceInfoDTOArray":[]}} reads only the inner object.
	 * Empty bytes return a new DownloadDTO, not the dto that was passed in.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DownloadDTO _DownloadDTO = (DownloadDTO)dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length > 0) {
			try{
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(reader);
				jr.beginObject();
				while(jr.hasNext()){
					String name=jr.nextName();
					if(name.equals("dto")){
						jr.beginObject();
						_DownloadDTO = (DownloadDTO)unmarshal(jr,_DownloadDTO);
						jr.endObject();
					}else{
						jr.skipValue();
					}
				}
				jr.endObject();
				jr.close();
			}finally{
				if (jr != null){
					jr.close();
				}
				if (reader != null) {
					reader.close();
				}
			}
		}else {
			return new DownloadDTO();
		}
		return _DownloadDTO;
	}	
	public DataObject unmarshal(JsonReader reader,DownloadDTO dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto,reader,name);
		}
		return (DataObject)dto;
	}	
	/**
	 * Each array entry is decoded into a new element and appended, so reading into a dto that
	 * already has elements adds to them rather than replacing them.
	 */
	protected void setField(DownloadDTO dto, JsonReader reader,String name)throws Exception {
		if ("ResourceInfoDTOArray".equals(name)) { 
			reader.beginArray();
			ResourceInfoDTOMsgJson __ResourceInfoDTOArray = new ResourceInfoDTOMsgJson();
			while (reader.hasNext()){
				ResourceInfoDTO ___ResourceInfoDTO = new ResourceInfoDTO();
				reader.beginObject();
				dto.addResourceInfoDTOArray((ResourceInfoDTO)__ResourceInfoDTOArray.unmarshal(reader,___ResourceInfoDTO));
				reader.endObject();
			}
			reader.endArray();
		}
		else super.setField(dto, reader, name);
	}	

	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
