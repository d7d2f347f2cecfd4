/*
 * Reads fixed-length fields from byte arrays: ASCII digits with an implied decimal point, EBCDIC
 * digits under a host conversion type, and zoned decimal digits. Each get takes the field length
 * from the current position onward, so consecutive calls on one instance read consecutive fields.
 * FieldsOnly is a Message whose marshal and unmarshal methods throw. It serves only for the
 * encoding and conversion settings the fields read.
 */
package com.renmeno.promapper.engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

class FixedLengthUnmarshalFieldTest {

	/** The fields read only the message's encoding and conversion type. */
	static class FieldsOnly extends Message {
		public int unmarshal(byte[] msg, int offset, DataObject dobj) { throw new UnsupportedOperationException(); }
		public DataObject unmarshal(byte[] msg, int offset) { throw new UnsupportedOperationException(); }
		public byte[] marshal(DataObject dobj) { throw new UnsupportedOperationException(); }
		public void marshal(DataObject dobj, Node msg) { throw new UnsupportedOperationException(); }
	}

	@Test
	void zeroFilledImpliedDecimalsAndHostCodedDigitsRead() throws Exception {
		FixedLengthUnmarshalField field = new FixedLengthUnmarshalField("0001234-000012".getBytes("US-ASCII"));
		// The first seven bytes, "0001234", with two implied decimals give 12.34. compareTo is
		// used so that a result with a different scale still counts as equal.
		assertEquals(0, new BigDecimal("12.34").compareTo(field.getBigDecimalField(new FieldsOnly(), 7, 0, null, 2, false, true, 0, 0)));
		// The next seven bytes, "-000012", read as -0.12, with the sign in the leading byte.
		assertEquals(0, new BigDecimal("-0.12").compareTo(field.getBigDecimalField(new FieldsOnly(), 7, 0, null, 2, false, true, 0, 0)));

		Message host = new FieldsOnly();
		// Only this message, the one given to the EBCDIC read, has conversion type 1. The
		// FieldsOnly instances above keep their default.
		host.setConversionType(1);
		// "42" in EBCDIC, right-trimmed
		FixedLengthUnmarshalField hostField = new FixedLengthUnmarshalField(new byte[] { (byte) 0xF4, (byte) 0xF2 });
		assertEquals(42, hostField.getIntField(host, 2, 0, null, 0, false, false, 0, 1));
	}

	@Test
	void zonedDecimalDigitsRead() throws Exception {
		// "-12.3" in zoned decimal: F1 F2 and D3, whose zone carries the sign
		FixedLengthUnmarshalField field = new FixedLengthUnmarshalField(new byte[] { (byte) 0xF1, (byte) 0xF2, (byte) 0xD3 });
		// Length 3 with one implied decimal turns the digits 1, 2 and 3 into 12.3. This call
		// differs from the plain read above only in the argument 9, where that read passed 0.
		assertEquals(0, new BigDecimal("-12.3").compareTo(field.getBigDecimalField(new FieldsOnly(), 3, 0, null, 1, false, true, 9, 0)));
	}
}
