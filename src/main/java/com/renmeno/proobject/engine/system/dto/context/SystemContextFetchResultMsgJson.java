/*
 * Converts SystemContextFetchResult to and from JSON as one object whose contexts field maps each
 * name to a context. The byte-array methods wrap the top-level object around marshal(result,
 * writer) and setField. Each context body is written and read by ContextDataObjectMsgJson, with
 * this class opening and closing that object. Null contexts travel as JSON null both ways, so a
 * name with no context survives the round trip.
 */
package com.renmeno.proobject.engine.system.dto.context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.dataobject.context.ContextDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Maps SystemContextFetchResult to and from a JSON object with the key contexts: an object of the
 * fetched contexts by name, each written as ContextDataObjectMsgJson writes it.
 */
public class SystemContextFetchResultMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		SystemContextFetchResult result = (SystemContextFetchResult) obj;
		if (result == null) {
			// A null result gives null bytes rather than an empty object.
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(result, jw);
			jw.endObject();
			// Closing flushes the buffered writers into out before the bytes are taken.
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

	public void marshal(SystemContextFetchResult result, JsonWriter writer) throws Exception {
		// One nested converter serves every entry and is given this message's encoding.
		ContextDataObjectMsgJson contextJson = new ContextDataObjectMsgJson();
		contextJson.setEncoding(encoding);
		writer.name("contexts");
		writer.beginObject();
		// Entries are written in the map's own iteration order; a null value becomes "name":null,
		// and reading it back puts a null for that name.
		for (Map.Entry<String, ContextDataObject> context : result.getContexts().entrySet()) {
			writer.name(context.getKey());
			if (context.getValue() != null) {
				writer.beginObject();
				contextJson.marshal(context.getValue(), writer);
				writer.endObject();
			} else {
				writer.nullValue();
			}
		}
		writer.endObject();
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		SystemContextFetchResult result = new SystemContextFetchResult();
		// Empty input gives a fresh result with an untouched contexts map.
		if (bytes.length <= 0) {
			return result;
		}

		BufferedReader reader = null;
		JsonReader jr = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			unmarshal(jr, result);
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
		return result;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		// Returns -1 without reading.
		return -1;
	}

	/**
	 * Reads names until the current object ends; the caller must have consumed its opening brace.
	 */
	public DataObject unmarshal(JsonReader reader, SystemContextFetchResult dto) throws Exception {
		while (reader.hasNext()) {
			setField(dto, reader, reader.nextName());
		}
		return dto;
	}

	protected void setField(SystemContextFetchResult dto, JsonReader reader, String name) throws Exception {
		// For example {"contexts":{"a":{...},"b":null}} puts a context under "a" and null under
		// "b" in the result's existing map.
		if ("contexts".equals(name) && reader.peek() != JsonToken.NULL) {
			ContextDataObjectMsgJson contextJson = new ContextDataObjectMsgJson();
			reader.beginObject();
			while (reader.hasNext()) {
				String contextName = reader.nextName();
				ContextDataObject context = null;
				if (reader.peek() != JsonToken.NULL) {
					context = new ContextDataObject();
					reader.beginObject();
					while (reader.hasNext()) {
						// Only the field reader of the nested converter is used, because this loop
						// opens and closes each context object itself.
						contextJson.setField(context, reader, reader.nextName());
					}
					reader.endObject();
				} else {
					// The null token must be consumed so the reader moves on to the next name.
					reader.nextNull();
				}
				// Put into the map the result already holds; a name repeated in the JSON keeps the
				// last value read.
				dto.getContexts().put(contextName, context);
			}
			reader.endObject();
			return;
		}
		// a null map and unknown keys are skipped
		reader.skipValue();
	}
}
