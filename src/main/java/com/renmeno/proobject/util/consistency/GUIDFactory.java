package com.renmeno.proobject.util.consistency;

import java.util.Calendar;

/**
 * GUIDFactory implementation class.
 * most significant 64 bits [MSB]
 * 1. unique number [32] is StandardEngineTime
 * 2. server name hash code [32]
 * 
 * least significant 64 bits [LSB]
 * 1. this is long type squence.
 * 
 */
public class GUIDFactory {
	private static long IssueCount = 0;
	/**
	 * Computed once at class load, so every GUID from this JVM shares the same time half.
	 * Uniqueness within the process rests on IssueCount.
	 */
	private static int BaseTime = 0;
	
	//calculate 2018 1 1 time.
	
	static {
		Calendar standardDate = Calendar.getInstance();
		standardDate.set( 2018, 1, 1 );
		
		// Milliseconds since the reference date, narrowed to int, with the sign dropped below.
		BaseTime = ( int ) ( System.currentTimeMillis() - standardDate.getTime().getTime() );
		if ( BaseTime < 0 ) { 
			BaseTime *= -1; 
		}
	}

	/**
	 * @return the StandardEngineTime
	 */
	private static int getStandardEngineTime() {
		return BaseTime;
	}

	/**
	 * @return Squence
	 */
	private static synchronized long getNextIssueCount() {
		// Wraps back to 0 rather than letting the increment overflow to a negative value.
		if ( IssueCount >= Long.MAX_VALUE ) {
			IssueCount = 0;
		}

		return IssueCount++;
	}

	/**
	 * createGUID
	 * @param serverName param
	 * @return GUID
	 */
	public GUID createGUID( String serverName ) {
		return new GUID( serverName, getStandardEngineTime(), getNextIssueCount() );
	}

}
