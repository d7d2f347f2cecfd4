/*
 * Static helpers for the batch engine. They turn data-object lists into _DEL_-joined marshaled
 * text and back, pack string maps into the same delimited form, and convert node weight lists to
 * and from JSON. The rest compute gcd and lcm of ints, an MD5 key, a composite monitor key and
 * timestamp text. The list and map encodings are read back by jsonListTodataList and strToMap, so
 * both depend on the same delimiter rule.
 */
package com.renmeno.proobject.batch.utill;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.node.NodeWeightInfo;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataConverter {
	/**
	 * Map values and marshaled items must not contain this token, or decoding splits them apart.
	 */
	public static final String DELIMITER = "_DEL_";
	public static final String MAP = "MAP";

	public static String dataListToJsonList(String messageClz, List<DataObject> dataList, Message message) {
		StringBuilder stb = new StringBuilder();
		for (DataObject dataObj : dataList) {
			try {
				// Each item is followed by the delimiter, so the output ends with it. An item that
				// fails to marshal is printed and dropped.
				stb.append(new String(message.marshal(dataObj)));
				stb.append(DELIMITER);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return stb.toString();
	}

	public static String dataListToJsonList(String messageClz, List<DataObject> dataList, ClassLoader classLoader) {
		Message msg = getMessage(messageClz, classLoader);
		return dataListToJsonList(messageClz, dataList, msg);
	}

	/**
	 * Returns null if the class cannot be loaded or instantiated.
	 */
	public static Message getMessage(String clz, ClassLoader loader) {
		Message msg = null;
		try {
			msg = (Message) loader.loadClass(clz + "MsgJson").newInstance();
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();

		}

		return msg;
	}

	public static List<DataObject> jsonListTodataList(String messageClz, String jsonListStr, ClassLoader classLoader) {
		// split drops trailing empty tokens, so "a_DEL_b_DEL_" gives two pieces rather than three.
		String[] jsonList = jsonListStr.split(DELIMITER);
		Message msg = null;
		try {
			msg = (Message) classLoader.loadClass(messageClz + "MsgJson").newInstance();
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		List<DataObject> list = new ArrayList<DataObject>();
		for (String data : jsonList) {
			try {
				// A piece that fails to unmarshal is printed and left out of the list.
				list.add(msg.unmarshal(data.getBytes()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	public static Map<String, String> strToMap(String str) {
		Map<String, String> map = new HashMap<String, String>();
		if (str == null) {
			return map;
		}
		String[] tokens = str.split(DELIMITER);
		int len = tokens.length;
		// Tokens are read as key and value pairs. A lone token gives an empty map, and an odd last
		// key maps to "". For example, "NML_CNT_DEL_2_DEL_" yields NML_CNT mapped to 2.
		if (len > 1) {
			for (int idx = 0; idx < len; idx = idx + 2) {
				String key = tokens[idx];
				String val = "";
				if (idx + 1 < len) {
					val = tokens[idx + 1];
				}
				map.put(key, val);
			}
		}
		return map;
	}

	public static String mapToStr(Map<String, String> rangeKeyValue) {
		StringBuilder stb = new StringBuilder();
		List list = new ArrayList();

		// Entries are written in the map's iteration order, each key and value followed by the
		// delimiter.
		for (Map.Entry<String, String> entry : rangeKeyValue.entrySet()) {
			stb.append(entry.getKey());
			stb.append(DELIMITER);
			stb.append(entry.getValue());
			stb.append(DELIMITER);
		}
		return stb.toString();
	}

	public static List<NodeWeightInfo> jsonToNodeInfoList(String json) {
		List<NodeWeightInfo> nodeInfoList = new ArrayList<NodeWeightInfo>();
		JsonParser parser = new JsonParser();
		JsonElement ele = parser.parse(json);
		// Anything other than a JSON array yields an empty list, and elements that are not objects
		// are skipped.
		if (ele.isJsonArray()) {
			JsonArray array = (JsonArray) ele;
			for (int idx = 0; idx < array.size(); idx++) {
				JsonElement infoEle = array.get(idx);
				if (infoEle.isJsonObject()) {
					JsonObject nodeInfoObj = (JsonObject) infoEle;
					nodeInfoList.add(new NodeWeightInfo(nodeInfoObj.get("NODE_ID").getAsString(), nodeInfoObj.get(
							"WEIGHT").getAsInt()));
				}
			}
		}
		return nodeInfoList;
	}

	/**
	 * Inverse of jsonToNodeInfoList. For example, one node n1 of weight 3 gives
	 * [{"NODE_ID":"n1","WEIGHT":3}].
	 */
	public static String nodeInfoListToJson(List<NodeWeightInfo> nodeInfos) {
		JsonArray array = new JsonArray();
		for (NodeWeightInfo info : nodeInfos) {
			JsonObject obj = new JsonObject();
			obj.addProperty("NODE_ID", info.getNodeId());
			obj.addProperty("WEIGHT", info.getWeight());
			array.add(obj);
		}
		return array.toString();
	}

	/**
	 * Euclid's algorithm: gcd(12, 18) goes to gcd(18, 12), then gcd(12, 6), then gcd(6, 0), and
	 * returns 6.
	 */
	public static int gcd(int num1, int num2) {
		if (num2 == 0)
			return num1;

		else
			return gcd(num2, num1 % num2);
	}

	public static int gcd(int ins[]) {
		int num1;
		int len = ins.length;
		// An empty array gives 1.
		if (len < 1) {
			return 1;
		}
		num1 = ins[0];
		for (int idx = 1; idx < ins.length; idx++) {
			num1 = gcd(num1, ins[idx]);
		}
		return num1;
	}

	public static int lcm(int num1, int num2) {
		// The product is formed in int before dividing, so it must fit in int. lcm(4, 6) is 24 / 2
		// = 12, and two zeros lead to a division by zero.
		return num1 * num2 / gcd(num1, num2);
	}

	public static int lcm(int ins[]) {
		int num1;
		int len = ins.length;
		if (len < 1) {
			return 1;
		}
		num1 = ins[0];
		for (int idx = 1; idx < ins.length; idx++) {
			num1 = lcm(num1, ins[idx]);
		}
		return num1;
	}

	public static String createParameterKey(String value) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException nae) {
			nae.printStackTrace();
			return "";
		}
		// value's bytes use the platform default charset. %032x pads the digest to 32 lowercase
		// hex digits and keeps leading zeros.
		byte[] b = digest.digest(value.getBytes());
		return String.format("%032x", new BigInteger(1, b));
	}

	public static String ccJobMonitorKeyGen(String cc_id, String cc_exe_id) {
		StringBuilder stb = new StringBuilder();
		stb.append(cc_id);
		stb.append("_");
		stb.append(cc_exe_id);
		// For example, "A" and "7" give "A_7".
		return stb.toString();
	}

	/**
	 * SimpleDateFormat is not thread-safe, so both formatters lock this shared instance. The
	 * output is 14 digits in the default time zone.
	 */
	private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

	public static String printSumrTimeFormat() {
		synchronized (format) {
			return format.format(new Date(System.currentTimeMillis()));
		}
	}

	public static String printSumrTimeFormat(long timeLong) {
		synchronized (format) {
			return format.format(new Date(timeLong));
		}
	}
}
