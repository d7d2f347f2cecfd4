/*
 * Writes two number fields and a string field with the delimiter marshaller, then reads the same
 * message back with the unmarshaller, field by field. FieldsOnly, borrowed from the fixed-length
 * test, supplies the message settings both sides consult.
 */
package com.renmeno.promapper.engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.promapper.engine.util.FixedLengthUnmarshalFieldTest.FieldsOnly;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class DelimiterUnmarshalFieldTest {

	@Test
	void packedAndBinaryFieldsReadBackWhatWasWritten() throws Exception {
		DelimiterMarshalField out = new DelimiterMarshalField();
		// The reads below repeat each field's arguments in the same order. This gives -1234 with
		// 8, then 70000 with 7, then the plain string "end", so each value is read in the form it
		// was written.
		out.setBigDecimalField(new FieldsOnly(), new BigDecimal("-1234"), "|", 0, false, true, 8);
		out.setBigDecimalField(new FieldsOnly(), new BigDecimal("70000"), "|", 0, false, true, 7);
		out.setStringField(new FieldsOnly(), "end", "|", 0, false, false, 0);

		DelimiterUnmarshalField in = new DelimiterUnmarshalField(out.getMessage());
		assertEquals(-1234L, in.getLongField(new FieldsOnly(), "|", 0, false, true, 8));
		assertEquals(70000L, in.getLongField(new FieldsOnly(), "|", 0, false, true, 7));
		assertEquals("end", in.getStringField(new FieldsOnly(), "|", 0, false, false, 0));
	}
}
