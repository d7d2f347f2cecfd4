/*
 * Marshals a request Header to JSON through NetworkUtil.marshalDataObject and checks that the
 * service name appears in the output.
 */
package com.renmeno.proobject.network.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class NetworkUtilTest {

	@Test
	void aDataObjectIsMarshalledByItsOwnMessageClass() throws Throwable {
		Header header = new Header();
		header.setService("Shop.order");

		// The output is passed as the assertion message, so a failure shows what was written.
		String json = new String(NetworkUtil.marshalDataObject(header, ProMapperMessageType.JSON), StandardCharsets.UTF_8);

		assertTrue(json.contains("Shop.order"), json);
	}
}
