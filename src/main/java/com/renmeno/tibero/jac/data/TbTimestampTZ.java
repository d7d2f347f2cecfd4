/*
 * A java.sql.Timestamp that also carries a TimeZone. The instant comes only from the milliseconds
 * since the epoch; the zone is stored beside it and does not change that instant.
 */
package com.renmeno.tibero.jac.data;

import java.sql.Timestamp;
import java.util.TimeZone;

/**
 * A timestamp with the time zone it was taken in.
 */
public class TbTimestampTZ extends Timestamp {
	private static final long serialVersionUID = 1L;

	private final TimeZone timeZone;

	public TbTimestampTZ(long time, TimeZone timeZone) {
		super(time);
		this.timeZone = timeZone;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}
}
