/*
 * Round-trips a StatisticsUpdate through StatisticsUpdateMsgJson with UTF-8 encoding, then checks
 * that the JSON's member names and the types and lengths of several fields match the DTO's static
 * field-property map.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StatisticsUpdateMsgJsonTest {

	@Test
	void dtoGoesToJsonAndBackAsItsFieldPropertiesDescribe() throws Exception {
		StatisticsUpdate dto = new StatisticsUpdate();
		dto.setDomain("domain1");
		dto.setServer("server1");
		dto.setQueueingCount(3);
		dto.setRequestCount(7);
		dto.setCompleteCount(5);
		// The value has a nonzero millisecond part (123), so the later check proves the time is
		// not cut to whole seconds.
		dto.setTime(new Timestamp(1234567890123L));

		StatisticsUpdateMsgJson message = new StatisticsUpdateMsgJson();
		// Set before marshal; the bytes are decoded below as UTF-8 to match.
		message.setEncoding("UTF-8");
		byte[] json = message.marshal(dto);
		StatisticsUpdate back = (StatisticsUpdate) message.unmarshal(json, new StatisticsUpdate());

		assertEquals("domain1", back.getDomain());
		assertEquals("server1", back.getServer());
		assertEquals(3, back.getQueueingCount());
		assertEquals(7, back.getRequestCount());
		assertEquals(5, back.getCompleteCount());
		assertEquals(1234567890123L, back.getTime().getTime());

		// every member written is a field of the property map, typed as the map says
		Map<String, FieldProperty> properties = StatisticsUpdate.getFieldPropertyMapByStatic();
		JsonObject object = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
		// Set equality, so a member missing from either side fails whatever the order.
		assertEquals(properties.keySet(), object.keySet());
		assertEquals(String.class, properties.get("domain").getJavaClassType());
		assertEquals(Integer.class, properties.get("queueingCount").getJavaClassType());
		assertEquals(Timestamp.class, properties.get("time").getJavaClassType());
		// The map records a length of 256 for server.
		assertEquals(256, properties.get("server").getLength());
	}
}
