/*
 * Wraps a Quartz CronExpression so that callers depend only on this class; every method forwards
 * to it.
 */
package com.renmeno.proobject;

import java.text.ParseException;
import java.util.Date;

/**
 * Cron expression of the schedules (seconds, minutes, hours, day of month, month, day of week and
 * an optional year, as the schedule master reads them). Parsing and the firing times are those of
 * org.quartz.CronExpression, which the schedule master also uses.
 */
public class CronExpression {

	private final org.quartz.CronExpression cronExpression;

	/**
	 * Throws ParseException when Quartz rejects the text.
	 */
	public CronExpression(String cronExpression) throws ParseException {
		this.cronExpression = new org.quartz.CronExpression(cronExpression);
	}

	/**
	 * Returns false for an invalid expression instead of throwing, so text can be checked before
	 * construction.
	 */
	public static boolean isValidExpression(String cronExpression) {
		return org.quartz.CronExpression.isValidExpression(cronExpression);
	}

	/**
	 * The first firing time strictly after date, or null when the expression fires no more.
	 */
	public Date getNextValidTimeAfter(Date date) {
		return cronExpression.getNextValidTimeAfter(date);
	}
}
