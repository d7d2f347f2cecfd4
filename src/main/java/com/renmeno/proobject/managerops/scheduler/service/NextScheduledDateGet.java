/*
 * Computes upcoming fire times for a cron expression. service copies the input expression and
 * start date into a new DTO, then fills that DTO with up to five formatted times that follow the
 * start date, in order.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.CronExpression;
import com.renmeno.proobject.managerops.scheduler.dto.CronExpressionDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NextScheduledDateGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		CronExpressionDto dtoIn = (CronExpressionDto) input;
		CronExpressionDto dtoOut = new CronExpressionDto();

		String input_cronStr = dtoIn.getCronExpression(); 
		String input_startDate = dtoIn.getStartDate();

		dtoOut.setCronExpression(input_cronStr);
		dtoOut.setStartDate(input_startDate);

		dtoOut.setNextScheduledDate(getNextScheduledDate(input_cronStr, input_startDate, 5));
		return dtoOut;
	}

	/**
	 * Both inputs are parsed before any time is computed, and the start date uses the same
	 * yyyy-MM-dd HH:mm:ss pattern as the output, so a ParseException from either one becomes an
	 * IllegalArgumentException.
	 */
	private String[] getNextScheduledDate(String cronStr, String dateStr, int cnt) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		CronExpression cron = null;
		Date startDate = null;

		try {
			cron = new CronExpression(cronStr);
			startDate = sdf.parse(dateStr);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Invalid cron expression or start date: " + e.getMessage(), e);
		}

		String[] nextScheduledDate = new String[cnt];

		for (int i = 0; i < cnt; i++) {
			Date next = cron.getNextValidTimeAfter(startDate);
			// When the expression yields no further time, the loop stops early and the remaining
			// slots stay null. For example, two found times with cnt 5 leave three trailing nulls.
			if (next == null) {
				break;
			}
			nextScheduledDate[i] = sdf.format(next).toString();
			// Each search starts from the previous result, so the listed times advance one after
			// another.
			startDate = next;
		}

		return nextScheduledDate;
	}

}
