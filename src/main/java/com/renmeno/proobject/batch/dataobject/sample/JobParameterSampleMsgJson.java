/*
 * Converts JobParameterSample to and from UTF-8 JSON with Gson's streaming API. Marshalling writes
 * a flat object with two version numbers, an int count, a config path string and three string
 * arrays. Unmarshalling expects those same properties nested in an object under a top-level "dto"
 * key and skips every other top-level key. unmarshal(reader, dto) walks that inner object, and
 * setField maps each known name to a setter or list adder. Any value that setField leaves unread
 * is then skipped.
 */
package com.renmeno.proobject.batch.dataobject.sample;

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
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class JobParameterSampleMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		JobParameterSample target = (JobParameterSample) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
			jw = new JsonWriter(bw);
			jw.beginObject();
			this.marshal(target, jw);
			jw.endObject();
			// Closing flushes the buffered writer so out holds the whole document before
			// toByteArray.
			jw.close();

			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}

	public void marshal(JobParameterSample target, JsonWriter writer) throws Exception {

		writer.name("buildVersion");
		// A null value is written as 0 here and for deployRevision, so after a round trip null
		// reads back as 0.
		if (target.getBuildVersion() == null)
			writer.value((long)0);
		else
			writer.value(target.getBuildVersion());

		writer.name("deployRevision");
		if (target.getDeployRevision() == null)
			writer.value((long)0);
		else
			writer.value(target.getDeployRevision());
		writer.name("count");
		// Written without a null check, unlike the boxed fields above.
		writer.value(target.getCount());

		writer.name("applicationConfigPath");
		if (target.getApplicationConfigPath() == null)
			writer.value("");
		else
			writer.value(removeNullChar(target.getApplicationConfigPath()));

		writer.name("serviceGroup");
		writer.beginArray();
		// Null elements are left out of the array, so the output can be shorter than the size. For
		// example, ["a", null, "b"] is written as ["a","b"], and the indices shift when it is read
		// back.
		for(int i = 0; i < target.sizeServiceGroup(); i++) {
			if(target.getServiceGroup(i) != null) {
				if (target.getServiceGroup(i) == null)
					writer.value("");
				else
					writer.value(removeNullChar(target.getServiceGroup(i)));
			}
		}
		writer.endArray();
		writer.name("serviceGroupBinaryPath");
		writer.beginArray();
		for(int i = 0; i < target.sizeServiceGroupBinaryPath(); i++) {
			if(target.getServiceGroupBinaryPath(i) != null) {
				if (target.getServiceGroupBinaryPath(i) == null)
					writer.value("");
				else
					writer.value(removeNullChar(target.getServiceGroupBinaryPath(i)));
			}
		}
		writer.endArray();
		writer.name("dtoBinaryPath");
		writer.beginArray();
		for(int i = 0; i < target.sizeDtoBinaryPath(); i++) {
			if(target.getDtoBinaryPath(i) != null) {
				if (target.getDtoBinaryPath(i) == null)
					writer.value("");
				else
					writer.value(removeNullChar(target.getDtoBinaryPath(i)));
			}
		}
		writer.endArray();
	}

	public void marshal(DataObject dto, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	public int unmarshal(byte[] bytes, int offset, DataObject obj) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		JobParameterSample target = new JobParameterSample();
		BufferedReader reader = null;
		JsonReader jr = null;
		String name;

		// Empty input returns a new object without parsing.
		if (bytes.length <= 0)
			return new JobParameterSample();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();
			while (jr.hasNext()) {
				name = jr.nextName();
				// Only the "dto" property is parsed. For example, {"meta":1,"dto":{"count":3}}
				// sets count to 3 and skips meta. Without a dto key, the object comes back as it
				// was constructed.
				if(name.equals("dto")) {
					jr.beginObject();
					target = (JobParameterSample) this.unmarshal(jr, target);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return target;
	}

	public DataObject unmarshal(byte[] bytes, DataObject obj) throws Exception {
		JobParameterSample target = (JobParameterSample) obj;
		BufferedReader reader = null;
		JsonReader jr = null;
		String name;

		if (bytes.length <= 0)
			return new JobParameterSample();

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
			jr = new JsonReader(reader);

			jr.beginObject();
			while (jr.hasNext()) {
				name = jr.nextName();
				if(name.equals("dto")) {
					jr.beginObject();
					// Fields go into the caller's object; array elements are passed to the add
					// methods rather than replacing the lists.
					target = (JobParameterSample) this.unmarshal(jr, target);
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return target;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, JobParameterSample dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			this.setField(dto, reader, name);
			// After setField, the next token should be a name or the closing brace. Anything else
			// means the value was not consumed, as with {"extra":5}, where peek sees a number and
			// skips it.
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}
		return dto;
	}

	protected void setField(JobParameterSample dto, JsonReader reader, String name) throws Exception {

		// These are independent ifs, and at most one matches because the names differ. The value
		// is read as text, trimmed and parsed, so 12 and " 12 " both work, while "" or "abc"
		// throws NumberFormatException.
		if("buildVersion".equals(name)) { dto.setBuildVersion(new Long(reader.nextString().trim())); }
		if("deployRevision".equals(name)) { dto.setDeployRevision(new Integer(reader.nextString().trim())); }
		// nextInt accepts a number or a numeric string but throws NumberFormatException for a
		// value such as 1.5.
		if("count".equals(name)) { dto.setCount(reader.nextInt()); }
		if("applicationConfigPath".equals(name)) { dto.setApplicationConfigPath(reader.nextString()); }
		if("serviceGroup".equals(name)) {
			// Expects an array of strings and appends each element in order; a null element makes
			// nextString throw IllegalStateException.
			reader.beginArray();
			while (reader.hasNext()) {
				dto.addServiceGroup(reader.nextString());
			}
			reader.endArray();
		}
		if("serviceGroupBinaryPath".equals(name)) {
			reader.beginArray();
			while (reader.hasNext()) {
				dto.addServiceGroupBinaryPath(reader.nextString());
			}
			reader.endArray();
		}
		if("dtoBinaryPath".equals(name)) {
			reader.beginArray();
			while (reader.hasNext()) {
				dto.addDtoBinaryPath(reader.nextString());
			}
			reader.endArray();
		}
	}
}
