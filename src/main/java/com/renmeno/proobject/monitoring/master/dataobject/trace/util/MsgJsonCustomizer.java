/*
 * Rebuilds trace data objects from JSON by following a chain of type-discriminator fields down to
 * the converter for the concrete trace type. unmarshal parses the bytes once into a JsonObject.
 * unmarshal_ProObjectTrace and the private methods below it then each read one discriminator
 * ("proobjectTraceType", then "guidBaseTraceType", and so on) and either descend one level or hand
 * the original bytes to a converter's unmarshal(bytes, 0), which parses them again. An
 * unrecognised value at any level yields a new empty ProObjectTrace instead of an error.
 * unmarshalProObjectTraceArray applies the same path to each object in a JSON array.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ProObjectTrace;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.BoTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ChannelReadTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ChannelWriteTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.DbFactoryTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.DbSessionTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.EventTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTraceMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.SoTraceMsgJson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MsgJsonCustomizer {
	/**
	 * The caller must already have opened the array, because the loop only reads elements until
	 * hasNext is false and leaves the closing bracket unread. Elements that are not objects, such
	 * as numbers, strings, nested arrays or null, are parsed and then dropped.
	 */
	public static List<ProObjectTrace> unmarshalProObjectTraceArray(
			JsonReader reader, String charset) throws Exception {
		List<ProObjectTrace> list = new ArrayList<>();
		JsonParser jsonParser = new JsonParser();
		while (reader.hasNext()) {
			JsonElement element = jsonParser.parse(reader);
			if (element.isJsonObject()) {
				// Each element is written back to JSON text with toString so that it can go
				// through the same byte-based path as a single object.
				ProObjectTrace trace = (ProObjectTrace) unmarshal(
						element.toString().getBytes(), charset);
				list.add(trace);
			}
		}
		return list;
	}

	public static DataObject unmarshal(byte[] bytes, String charset) throws Exception {
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(bytes), charset));
		JsonParser parser = new JsonParser();
		// getAsJsonObject throws IllegalStateException if the top-level value is not an object, so
		// callers get an exception rather than an empty trace.
		JsonObject jsonObject = parser.parse(reader).getAsJsonObject();
		// The reader can be closed here because every later step works from the JsonObject or
		// re-reads the original bytes.
		reader.close();
		return unmarshal_ProObjectTrace(bytes, jsonObject);
	}

	private static DataObject unmarshal_ProObjectTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		// Each level requires its discriminator field. Gson's get returns null for a missing key,
		// so getAsString then throws NullPointerException instead of reaching the default branch.
		String proobjectTraceType = jsonObject.get("proobjectTraceType").getAsString();
		switch (proobjectTraceType) {
			case ("GuidBaseTrace") : {
				return unmarshal_GuidBaseTrace(bytes, jsonObject);
			}
			default:
				return new ProObjectTrace();
		}
	}

	private static DataObject unmarshal_GuidBaseTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String guidBaseTraceType = jsonObject.get("guidBaseTraceType").getAsString();
		switch (guidBaseTraceType) {

			case ("EventContextTrace") : {
				return unmarshal_EventContextTrace(bytes, jsonObject);
			}
			case("ChannelContextTrace"): {
				return unmarshal_ChannelContextTrace(bytes, jsonObject);
			}
			default:
				return new ProObjectTrace();
		}
	}

	private static DataObject unmarshal_EventContextTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String eventContextTraceType = jsonObject.get("eventContextTraceType").getAsString();
		switch (eventContextTraceType) {
			case ("ServiceContextTrace") : {
				return unmarshal_ServiceContextTrace(bytes, jsonObject);
			}
			case ("EventTrace") : {
				// Converters are always called with offset 0. The ServiceEventTraceMsgJson and
				// SoTraceMsgJson versions of this method never read the offset and decode the
				// whole array.
				return new EventTraceMsgJson().unmarshal(bytes, 0);
			}
			default:
				return new ProObjectTrace();
		}
	}

	private static DataObject unmarshal_ChannelContextTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String channelContextTraceType = jsonObject.get("channelContextTraceType").getAsString();
		switch (channelContextTraceType) {
			case ("ChannelReadTrace") : {
				return new ChannelReadTraceMsgJson().unmarshal(bytes, 0);
			}
			case ("ChannelWriteTrace") : {
				return new ChannelWriteTraceMsgJson().unmarshal(bytes, 0);
			}
			default:
				return new ProObjectTrace();
		}
	}

	/**
	 * Example: proobjectTraceType "GuidBaseTrace", guidBaseTraceType "EventContextTrace",
	 * eventContextTraceType "ServiceContextTrace" and serviceContextTraceType "ServiceEventTrace"
	 * lead here and return a ServiceEventTrace built by ServiceEventTraceMsgJson.
	 */
	private static DataObject unmarshal_ServiceContextTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String serviceContextTraceType = jsonObject.get("serviceContextTraceType").getAsString();
		switch (serviceContextTraceType) {
			case ("ServiceEventTrace") : {
				return new ServiceEventTraceMsgJson().unmarshal(bytes, 0);
			}
			case ("ServiceLogicTrace") : {
				return unmarshal_ServiceLogicTrace(bytes, jsonObject);
			}
			default:
				return new ProObjectTrace();
		}
	}

	private static DataObject unmarshal_ServiceLogicTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String serviceLogicTraceType = jsonObject.get("serviceLogicTraceType").getAsString();
		switch (serviceLogicTraceType) {
			// Unlike the higher levels, this one has two nested branches, so a CPU-content trace
			// and a DB trace need different further discriminators.
			case ("CpuContentTrace"):
				return unmarshal_CpuContentTrace(bytes, jsonObject);
			case ("DoTrace") :
				return unmarshal_DoTrace(bytes, jsonObject);
			default:
				return new ProObjectTrace();
		}
	}

	private static DataObject unmarshal_CpuContentTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String cpuContentTraceType = jsonObject.get("cpuContentTraceType").getAsString();
		switch (cpuContentTraceType) {

			case ("SoTrace") : {
				return new SoTraceMsgJson().unmarshal(bytes, 0);
			}
			case ("BoTrace") : {
				return new BoTraceMsgJson().unmarshal(bytes, 0);
			}
			default:
				return new ProObjectTrace();
		}
	}

	/**
	 * DbCommonTrace is currently the only subtype handled under DoTrace, so every other
	 * doTraceType value falls back to an empty ProObjectTrace.
	 */
	private static DataObject unmarshal_DoTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String doTraceType = jsonObject.get("doTraceType").getAsString();
		switch (doTraceType) {
			case ("DbCommonTrace") :
				return unmarshal_DbCommonTrace(bytes, jsonObject);
			default:
				return new ProObjectTrace();
		}
	}

	/**
	 * This is the deepest branch: a DB session trace is reached only after six discriminator
	 * fields have matched.
	 */
	private static DataObject unmarshal_DbCommonTrace(byte[] bytes, JsonObject jsonObject)
			throws Exception {
		String dbCommonTraceType = jsonObject.get("dbCommonTraceType").getAsString();
		switch (dbCommonTraceType) {

			case ("DbSessionTrace"):
				return new DbSessionTraceMsgJson().unmarshal(bytes, 0);
			case ("DbFactoryTrace"):
				return new DbFactoryTraceMsgJson().unmarshal(bytes, 0);
			default:
				return new ProObjectTrace();
		}
	}
}
