/*
 * Exposes a statement's bound parameters by index: how many there are, a type code for each, typed
 * getters for their values, and the Binder objects and BindData that hold them.
 */
package com.renmeno.tibero.jac.data;

import com.renmeno.tibero.jac.data.binder.Binder;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;

public interface ParamContainer
{	
	BindData getBindData();
	
	Binder[] getBinders();

	Binder getBinder(int index);

	int getParameterCnt();

	/**
	 * Returns the type code of the parameter at the given index, which a caller can check before
	 * choosing one of the typed getters below.
	 */
	byte getParamType(int index);

	BigDecimal getParamBigDecimal(int index);
	byte[] getParamBytes(int index);
	Calendar getParamCalendar(int index);
	double getParamDouble(int index);
	float getParamFloat(int index);
	int getParamInt(int index);
	long getParamLong(int index);
	String getParamString(int index);	
	TbDate getParamTbDate(int index);
	TbTimestamp getParamTbTimestamp(int index);
	TbTimestampTZ getParamTbTimestampTZ(int index);
	Timestamp getParamTimestamp(int index);
}
