/*
 * Formats the present time as "yyyy-MM-dd HH:mm:ss" in the default time zone, logs it at fine
 * level and returns it.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtil implements BusinessObject {
	
     private static ProObjectLogger logger  = ServiceLogger.getLogger();
		
	private static Calendar time = Calendar.getInstance();
	
	private static DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Synchronized because each call sets the shared Calendar and formats with the shared
	 * SimpleDateFormat, and neither may be used by two threads at once.
	 */
	public static synchronized String getCurrentTime() {
		
		long deployStartTime = System.currentTimeMillis();
		
		time.setTimeInMillis(deployStartTime);
		
        String currentTime = timeFormat.format(time.getTime()).toString();
		
		logger.fine("Current Time: " + currentTime);
		
		return currentTime;
		
	}

}
