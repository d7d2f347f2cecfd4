/*
 * Checks that a negative amount written with a leading minus before the currency code parses back
 * negative.
 */
package com.renmeno.proobject.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CurrencyUtilTest {

	@Test
	void aNegativeAmountWithAUnitKeepsItsSign() throws Exception {
		String value = "-USD1,234.50";

		assertEquals(-1234.5, CurrencyUtil.selectCurrencyFormat(value, "USD").parse(value).doubleValue());
	}
}
