/*
 * Checks three things about JSON data objects. A member that a typed object does not declare is
 * kept as nested JSON. Field names keep their read order, and a field set later is appended at the
 * end. An object compares equal to itself after a Java serialization round trip.
 */
package com.renmeno.proobject.dataobject;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.engine.system.dto.authentication.UserAccount;
import com.renmeno.proobject.engine.system.dto.authentication.UserAccountMsgJson;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JsonDataObjectMsgJsonTest {

	@Test
	void anExtraNestedMemberStaysNested() throws Exception {
		UserAccountMsgJson message = new UserAccountMsgJson();
		// The encoding is set before unmarshal because the bytes are decoded with it.
		message.setEncoding("UTF-8");
		UserAccount account = (UserAccount) message.unmarshal(
				"{\"userId\":\"kim\",\"profile\":{\"team\":\"ops\"}}".getBytes(StandardCharsets.UTF_8));

		assertEquals("kim", account.getUserId());
		// "profile" is not a declared field of the account, yet get still returns it, and its
		// toString is compact JSON.
		assertEquals("{\"team\":\"ops\"}", account.get("profile").toString());
	}

	@Test
	void anObjectReadFromJsonKeepsItsFieldNamesAfterASetter() throws Exception {
		JsonDataObject data = (JsonDataObject) new JsonDataObjectMsgJson().unmarshal(
				"{\"a\":1,\"b\":\"x\"}".getBytes(StandardCharsets.UTF_8));
		data.setString("c", "y");

		// a and b keep the order they had in the JSON, and c, set afterwards, comes last.
		assertEquals("[a, b, c]", data.getFieldNames().toString());
	}

	@Test
	void anObjectSurvivesJavaSerialization() throws Exception {
		JsonDataObject data = new JsonDataObject("{\"a\":1,\"b\":{\"c\":\"x\"}}");
		// The bytes from serializeDataObject are read back with a plain ObjectInputStream.
		Object copy = new ObjectInputStream(new ByteArrayInputStream(data.serializeDataObject())).readObject();

		assertEquals(data, copy);
	}
}
