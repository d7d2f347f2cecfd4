/*
 * Checks path access on a context data object. Nested and indexed paths write to the right level.
 * Once the object is made read-only, every path still reads, and a missing path gives null.
 */
package com.renmeno.proobject.dataobject.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class ContextDataObjectTest {

	@Test
	void pathsReadAndWriteTheRightLevelAndReadOnlyListsStayReadable() throws Exception {
		ContextDataObject context = new ContextDataObject();
		context.set("name", "top");
		// Index 1 is written before index 0. The list grows to hold it, and index 0 is filled in
		// afterwards, giving size 2.
		context.set("servers[1].name", "b");
		context.set("servers[0].name", "a");
		context.setReadOnly();

		assertEquals("a", context.get("servers[0].name"));
		assertEquals("b", context.get("servers[1].name"));
		// An index past the end and an absent parent both give null rather than an exception.
		assertNull(context.get("servers[5]"));
		assertEquals(2, ((List<?>) context.get("servers")).size());
		assertNull(context.get("missing.name"));
	}
}
