/*
 * Turns a JSON array of objects into a List and back, handing each element to another Message
 * through reflection. The constructor's element class and message decide which public
 * unmarshal(JsonReader, elementClass) and marshal(elementClass, JsonWriter) methods are looked up,
 * so those exact signatures must exist on the message's class. Bytes use the system charset, and
 * any failure in either direction is rethrown as ProObjectException with the batch-input-invalid
 * code.
 */
package com.renmeno.proobject.dataobject;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ListDataObjectMsgJson {

	private Class innerElementClass;

	private Message innerElementMessage;

	public ListDataObjectMsgJson(Class innerElementClass, Message innerElementMessage) {
		this.innerElementClass = innerElementClass;
		this.innerElementMessage = innerElementMessage;
	}

	public List unmarshal(byte[] msg) throws Throwable {
		BufferedReader br = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(msg), SystemParameter.getSystemParameter().getCharset()));
		JsonReader jr = new JsonReader(br);
		try {
			return read(jr);
		}
		catch (Throwable e) {
			throw new ProObjectException(ProObjectExceptionCode.BATCH_INPUT_INVALID_EXCEPTION, e);
		}
		finally {
			if (jr != null)
				jr.close();
			if (br != null)
				br.close();
		}
	}

	private List read(JsonReader jr) throws IOException, IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, InstantiationException, NoSuchMethodException, SecurityException {
		List list = new ArrayList();
		// A top-level JSON null gives a null list, while an empty array [] gives an empty list.
		if (jr.peek() == JsonToken.NULL) {
			jr.nextNull();
			return null;
		}
		Method method = null;
		method = innerElementMessage.getClass().getMethod("unmarshal", new Class[] { JsonReader.class, innerElementClass });

		jr.beginArray();
		while (jr.hasNext()) {
			// This loop consumes each element's braces, so the element message's unmarshal reads
			// only the members and must stop before the closing brace; for [{"a":1},{"a":2}] it is
			// invoked twice.
			jr.beginObject();
			// newInstance needs a public no-argument constructor on the element class, and the
			// invoked method's return value, not this instance, is what the list receives.
			Object dto = innerElementClass.newInstance();
			dto = method.invoke(innerElementMessage, new Object[] { jr, dto });

			list.add(dto);
			jr.endObject();
		}
		jr.endArray();

		return list;
	}

	public byte[] marshal(List<DataObject> list) throws Throwable {
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, SystemParameter.getSystemParameter().getCharset()));

			jw = new JsonWriter(bw);
			write(jw, list);
			// Closing flushes the buffered writer so that toByteArray sees every byte.
			jw.close();

			return out.toByteArray();
		}
		catch (Throwable e) {
			throw new ProObjectException(ProObjectExceptionCode.BATCH_INPUT_INVALID_EXCEPTION, e);
		}
		finally {
			if (jw != null) {
				jw.close();
			}

			if (bw != null) {
				bw.close();
			}
		}
	}

	private void write(JsonWriter jw, List<DataObject> list) throws IOException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException, InstantiationException, NoSuchMethodException,
			SecurityException {
		if (list == null) {
			jw.nullValue();
			return;
		}

		Method method = null;
		method = innerElementMessage.getClass().getMethod("marshal", new Class[] { innerElementClass, JsonWriter.class });

		jw.beginArray();
		for (DataObject dto : list) {
			// The braces are written here, as when reading, so the element marshal method must
			// write only name/value pairs.
			jw.beginObject();
			method.invoke(innerElementMessage, new Object[] { dto, jw });
			jw.endObject();
		}
		jw.endArray();
	}
}
