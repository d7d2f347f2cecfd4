package com.renmeno.proobject.logger.util;

import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.MissingFormatArgumentException;

/**
 * Provides the utility methods for generating log file name.
 * Supported patterns are - %d{n} : Time of the log file, formatted by the file name format or the interval type
 *                          %h{n} : Hour fraction of the log file's time for an interval of n hours (n divides 24)
 *                          %%    : Escape character
 *                          /     : Directory separator
 */
public class LogFileUtil {
    private static final SimpleDateFormat TIME_FORMAT_DAY = new SimpleDateFormat("yyyyMMdd");
    private static final SimpleDateFormat TIME_FORMAT_HOUR = new SimpleDateFormat("yyyyMMdd_HH");
    private static final SimpleDateFormat TIME_FORMAT_SECOND = new SimpleDateFormat("yyyyMMdd_HHmmss");

    /**
     * Get formatter which formats the timestamp represents the update time of a log file.
     * This timestamp will be used to be appended the name of a old(updated) log file.
     * <p>
     * ex) proobject.log.20240501 [20240501 is a timestamp.]
     *
     * @param intervalType The type of a interval for updating a log file.
     * @return a formatter which formats the timestamp represents the update time of a log file.
     */
    private static SimpleDateFormat getDateFormat(IntervalType intervalType) {
        // NONE has no default format, so a %d pattern without fileNameFormat fails for it.
        switch (intervalType) {
            case SECONDS:
                return TIME_FORMAT_SECOND;
            case HOUR:
                return TIME_FORMAT_HOUR;
            case DAY:
                return TIME_FORMAT_DAY;
            case NONE:
            default:
                throw new MissingFormatArgumentException("Not valid IntervalType - " + (intervalType == null ? null : intervalType.toString()));
        }
    }

    /**
     * Get log file name which is accordance to the input time
     *
     * @param baseDir The base directory
     * @param pattern The file pattern
     * @param intervalType The interval type
     * @param interval The interval
     * @param lastModified The last modified
     * @param fileNameFormat custom format to append name of a old(updated) log file
     * @return The log file with past time
     */
    public static File getLogFile(
            String baseDir,
            String pattern,
            IntervalType intervalType,
            int interval,
            long lastModified,
            String fileNameFormat) {
        // Scans the pattern once. Text before each '/' becomes a directory under baseDir and the
        // rest becomes the file name. "logs/app_%d{1}.log" with DAY for 1 May 2024 gives
        // baseDir/logs/app_20240501.log.
        File file = null;
        Calendar currentCal = Calendar.getInstance();
        int previousCreateHour = -1;
        boolean isCalendarUsed = false;

        // Create log file name based on the set pattern
        String word = "";
        for (int index = 0; index < pattern.length(); ) {
            char ch = pattern.charAt(index++);
            char nextCh = 0;
            if (index < pattern.length()) {
                // Only the lookahead is lowercased, so %D and %H act like %d and %h.
                nextCh = Character.toLowerCase(pattern.charAt(index));
            }

            // '/' creates a directory
            if (ch == '/') {
                if (file == null) {
                    file = new File(baseDir, word);
                } else {
                    file = new File(file, word);
                }
                word = "";
            } else if (ch == '%') {
                if (nextCh == 'd') {
                    if (isCalendarUsed) {
                        throw new IllegalArgumentException("The %d should be at most one");
                    }

                    // Calendar
                    // e.g.) 20120911
                    String parameter = getParamter(index, pattern, nextCh);
                    interval = Integer.parseInt(parameter);
                    isCalendarUsed = true;

                    // The default(user not set log file name format) SimpleDataFormat is treated differently according to the IntervalType
                    // e.g.)
                    //      IntevalType.SECOND: yyyyMMdd_HHmmss(20240501_152433)
                    //      IntevalType.HOUR: yyyyMMdd_HH(20240501_15)
                    //      IntevalType.Day: yyyyMMdd(20240501)
                    SimpleDateFormat format;
                    // A configured fileNameFormat takes precedence over the interval type's
                    // default format.
                    if (StringUtil.isNotEmpty(fileNameFormat)) {
                        format = new SimpleDateFormat(fileNameFormat);
                    } else {
                        format = (SimpleDateFormat) getDateFormat(intervalType).clone();
                    }
                    String date = format.format(new Date(lastModified));

                    word += date;
                    // index sits on the option letter, so adding the parameter length plus three
                    // moves past "d{n}".
                    index += parameter.length() + 3;

                    // For Hour interval configuration
                    if (intervalType != IntervalType.DAY &&
                            intervalType != IntervalType.NONE &&
                            previousCreateHour >= 0) {
                        throw new IllegalArgumentException("The %h should be at most one");
                    }
                } else if (nextCh == 'h') {
                    if (previousCreateHour >= 0) {
                        throw new IllegalArgumentException("The %h should be at most one");
                    }

                    // e.g.) %h{4} : 4 hours
                    String paramter = getParamter(index, pattern, nextCh);
                    interval = Integer.parseInt(paramter);

                    int hour = interval % 24;
                    // {5} is rejected because 24 % 5 is 4. {24} or {0} make hour zero, so the
                    // modulo throws ArithmeticException.
                    if ((24 % hour) > 0) throw new IllegalArgumentException("The parameter of %h should be one of divisors for 24");
                    Calendar cal = (Calendar) currentCal.clone();
                    cal.setTimeInMillis(lastModified);
                    // Uses lastModified, not the current clock. %h{4} at 14:xx yields "12".
                    previousCreateHour = (cal.get(Calendar.HOUR_OF_DAY) / hour) * hour;

                    NumberFormat formatter = new DecimalFormat("00");
                    String hourFractionString = formatter.format(previousCreateHour);

                    word += hourFractionString;

                    index += paramter.length() + 3;

                } else if (nextCh == '%'){
                    // Escape character
                    word = word + "%";
                    // "%%" emits one '%' and skips the second.
                    index++;
                } else {
                    // A '%' followed by any other character is kept, and that character is read
                    // normally on the next pass.
                    word = word + ch;
                }

            } else {
                word += ch;
            }
        }

        // A %h without %d is rejected only after the whole pattern is read.
        if (previousCreateHour >= 0 && !isCalendarUsed) {
            throw new IllegalArgumentException("The %h needs %d option");
        }

        // Trailing text becomes the last path element. A pattern ending in '/' returns the last
        // directory, and an empty pattern returns null.
        if (word.length() > 0) {
            if (file == null) {
                file = new File(baseDir, word);
            } else {
                file = new File(file, word);
            }
        }

        return file;
    }
    
    /**
     * Starting at the option letter, returns the lowercased text between the following '{' and the
     * next '}'. It throws if the brace is missing or never closed. Empty braces return "", which
     * Integer.parseInt rejects.
     */
    public static String getParamter(int index, String pattern, char option) {
    	index ++;
		if (index < pattern.length()) {
			char nextCh = Character.toLowerCase(pattern.charAt(index));
			if (nextCh == '{') {
				StringBuilder stringParam = new StringBuilder();
				index ++;
				if (index < pattern.length()) {
					nextCh = Character.toLowerCase(pattern.charAt(index));
					while (nextCh != '}') {
						stringParam.append(nextCh);
						index ++;
						if (index < pattern.length()) {
							nextCh = Character.toLowerCase(pattern.charAt(index));
						} else {
							throw new IllegalArgumentException("%" + option + "{} is not completed");
						}
					}
				} else {
					throw new IllegalArgumentException("%" + option + "{} is not completed");
				}
				
				return stringParam.toString();
			} else {
				throw new IllegalArgumentException("'{' should follow %" + option);
			}
		}
		
		throw new IllegalArgumentException("'{' should follow %" + option);
    }
}
