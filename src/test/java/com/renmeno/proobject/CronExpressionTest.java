/*
 * Checks which cron strings pass validation. Six fields with seconds, or seven with a year, pass.
 * Five fields or an hour of 25 fail. The constructor throws ParseException on text that is not a
 * cron expression.
 */
package com.renmeno.proobject;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

/**
 * Schedule cron verification, as VerifyCronExpression, ScheduleCreate and ScheduleUpdate call it.
 */
class CronExpressionTest {

	@Test
	void verifiesTheSchedulesCronAndRefusesAMalformedOne() {
		assertTrue(CronExpression.isValidExpression("0/10 * * * * ?"));
		assertTrue(CronExpression.isValidExpression("0 30 2 ? * MON-FRI 2030"));
		assertFalse(CronExpression.isValidExpression("0/10 * * * *"));
		assertFalse(CronExpression.isValidExpression("0 0 25 * * ?"));
		assertThrows(ParseException.class, () -> new CronExpression("every minute"));
	}
}
