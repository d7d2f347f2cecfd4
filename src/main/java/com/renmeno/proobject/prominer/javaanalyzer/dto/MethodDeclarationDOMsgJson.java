package com.renmeno.proobject.prominer.javaanalyzer.dto;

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

public class MethodDeclarationDOMsgJson extends Message {

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		MethodDeclarationDO _MethodDeclarationDO = (MethodDeclarationDO) obj;
		if(_MethodDeclarationDO == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_MethodDeclarationDO, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}

	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
		return;
	}

	public void marshal(MethodDeclarationDO _MethodDeclarationDO, JsonWriter writer) throws Exception {
		writer.name("declaringClass");
		if(_MethodDeclarationDO.getDeclaringClass() == null)
			writer.value("");
		else
			writer.value(removeNullChar(_MethodDeclarationDO.getDeclaringClass()));
		writer.name("returnType");
		if(_MethodDeclarationDO.getReturnType() == null)
			writer.value("");
		else
			writer.value(removeNullChar(_MethodDeclarationDO.getReturnType()));
		writer.name("methodName");
		if(_MethodDeclarationDO.getMethodName() == null)
			writer.value("");
		else
			writer.value(removeNullChar(_MethodDeclarationDO.getMethodName()));
		writer.name("LOC");
		if(_MethodDeclarationDO.getLOC() == null)
			writer.value("");
		else
			writer.value(removeNullChar(_MethodDeclarationDO.getLOC()));
	}

	public String removeNullChar(String charString) {
		if(charString == null) return "";
		
		StringBuffer sb = new StringBuffer();
		for( int i=0 ; i<charString.length() ; i++) {
			if(charString.charAt(i) == '\u0000') {
				sb.append("");
			}else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dto) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		MethodDeclarationDO _MethodDeclarationDO = new MethodDeclarationDO();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) return new MethodDeclarationDO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
			jr = new JsonReader(reader);
			jr.beginObject();
			_MethodDeclarationDO = (MethodDeclarationDO)unmarshal(jr, _MethodDeclarationDO);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _MethodDeclarationDO;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		MethodDeclarationDO _MethodDeclarationDO = (MethodDeclarationDO) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) return new MethodDeclarationDO();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
			jr = new JsonReader(reader);
			jr.beginObject();
			_MethodDeclarationDO = (MethodDeclarationDO)unmarshal(jr, _MethodDeclarationDO);
			jr.endObject();
			jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _MethodDeclarationDO;
	}

	@Override
	public DataObject unmarshal(Node messageNode) throws Exception {
		return null;
	}
	
	public DataObject unmarshal(JsonReader reader, MethodDeclarationDO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}

	protected void setField(MethodDeclarationDO dto, JsonReader reader, String name) throws Exception {
		if ("declaringClass".equals(name)) dto.setDeclaringClass(reader.nextString());
		if ("returnType".equals(name)) dto.setReturnType(reader.nextString());
		if ("methodName".equals(name)) dto.setMethodName(reader.nextString());
		if ("LOC".equals(name)) dto.setLOC(reader.nextString());
	}
}
