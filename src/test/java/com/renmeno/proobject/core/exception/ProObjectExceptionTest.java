/*
 * Checks that an exception built from a code and its arguments reports that code as its return
 * code. It also checks that the arguments are filled into the message text: here
 * "system.properties" goes into the COR-4000 text.
 */
package com.renmeno.proobject.core.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

import org.junit.jupiter.api.Test;

class ProObjectExceptionTest {

	@Test
	void anExceptionCodeGivesItsMessageText() throws Exception {
		ProObjectHome.boot();

		ProObjectException e = new ProObjectException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, new String[] { "system.properties" });

		assertEquals("COR-4000", e.getReturnCode());
		assertEquals("[COR-4000] : LoadConfigurationFail - Failed to load the configuration system.properties.", e.getMessage());
	}
}
