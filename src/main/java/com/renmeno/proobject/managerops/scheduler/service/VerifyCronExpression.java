/*
 * Reports whether a cron expression string is valid, using CronExpression.isValidExpression. The
 * result is a ServiceResultDto holding "valid" or "invalid", so a bad expression is returned as a
 * value, not thrown.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.CronExpression;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.scheduler.dto.CronExpressionDto;
import com.renmeno.proobject.model.service.ServiceObject;

public class VerifyCronExpression implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		CronExpressionDto dtoIn = (CronExpressionDto) input;

		ServiceResultDto dtoOut = new ServiceResultDto();

		if (!CronExpression.isValidExpression(dtoIn.getCronExpression())) {
			dtoOut.setValue("invalid");
		} else {
			dtoOut.setValue("valid");
		}
		return dtoOut;

	}
}
