/*
 * Converts SystemContextFetchInfo to and from JSON with gson's streaming reader and writer. The
 * byte-array methods open the top-level object and hand the inside to marshal(info, writer) and
 * setField, which a caller can also use directly on a JSON stream. The nested info object is
 * written and read by SystemContextUpdateInfoMsgJson. Reading it also fills in the configs, class
 * loader and parameter from ApplicationManager.
 */
package com.renmeno.proobject.engine.system.dto.context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * Maps SystemContextFetchInfo to and from a JSON object with the key info (a SystemContextUpdateInfo).
 * The configurations, class loader and parameter travel in no message: on reading they are taken
 * from the manager of the application that info names, as SystemContextReload hands them on.
 */
public class SystemContextFetchInfoMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		SystemContextFetchInfo info = (SystemContextFetchInfo) obj;
		if (info == null) {
			// A null object gives null bytes rather than an empty JSON object.
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(info, jw);
			jw.endObject();
			// Closing here flushes the buffered writer chain into out before toByteArray; without
			// this, the returned array could be missing the buffered tail.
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

	/**
	 * Writes only the name and value of info, so the caller must have opened the enclosing object;
	 * a null info is written as "info":null.
	 */
	public void marshal(SystemContextFetchInfo info, JsonWriter writer) throws Exception {
		writer.name("info");
		if (info.getInfo() != null) {
			writer.beginObject();
			new SystemContextUpdateInfoMsgJson().marshal(info.getInfo(), writer);
			writer.endObject();
		} else {
			writer.nullValue();
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		SystemContextFetchInfo info = new SystemContextFetchInfo();
		// Empty input gives a fresh info with nothing set.
		if (bytes.length <= 0) {
			return info;
		}

		BufferedReader reader = null;
		JsonReader jr = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			unmarshal(jr, info);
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
		return info;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		// Returns -1 without reading.
		return -1;
	}

	/**
	 * Reads names until the current object ends; the caller opens and closes the object around
	 * this call.
	 */
	public DataObject unmarshal(JsonReader reader, SystemContextFetchInfo dto) throws Exception {
		while (reader.hasNext()) {
			setField(dto, reader, reader.nextName());
		}
		return dto;
	}

	protected void setField(SystemContextFetchInfo dto, JsonReader reader, String name) throws Exception {
		if ("info".equals(name) && reader.peek() != JsonToken.NULL) {
			SystemContextUpdateInfo info = new SystemContextUpdateInfo();
			reader.beginObject();
			new SystemContextUpdateInfoMsgJson().unmarshal(reader, info);
			reader.endObject();
			dto.setInfo(info);

			// This runs as soon as info is read, so the application it names must already be known
			// to ApplicationManager on the reading side.
			ApplicationManager manager = ApplicationManager.getManager(info.getApplication());
			dto.setConfigs(manager.getMeta().getSystemContext());
			dto.setClassloader(manager.getClassLoader());
			dto.setParameter(manager.getParameter());
			return;
		}
		// a null info and unknown keys are skipped
		reader.skipValue();
	}
}
