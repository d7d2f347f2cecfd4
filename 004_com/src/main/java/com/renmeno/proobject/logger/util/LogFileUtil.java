/*
 * Turns a path pattern and a file timestamp into a File under baseDir. getLogFile scans the
 * pattern once and collects characters into a word. Each '/' turns that word into one more
 * directory level, and the leftover word becomes the last path element. %d and %h are expanded in
 * place, and each needs a brace argument that getParamter reads. getDateFormat supplies the
 * default date layout for each IntervalType, at most one %d and one %h are allowed, and %h is
 * rejected unless a %d is also present.
 */
package com.renmeno.proobject.logger.util;

import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builds a log file path from a pattern. '/' separates directory levels under baseDir, %d{n}
 * inserts the date of lastModified, %h{n} inserts the hour of lastModified rounded down to a
 * multiple of n, and %% gives a literal percent sign.
 */
public class LogFileUtil {
	private static final SimpleDateFormat TIME_FORMAT_DAY = new SimpleDateFormat("yyyyMMdd");
	private static final SimpleDateFormat TIME_FORMAT_HOUR = new SimpleDateFormat("yyyyMMdd_HH");
	private static final SimpleDateFormat TIME_FORMAT_SECOND = new SimpleDateFormat("yyyyMMdd_HHmmss");
	
	private static SimpleDateFormat getDateFormat(IntervalType intervalType) {
		switch(intervalType) {
		case SECONDS:
			return TIME_FORMAT_SECOND;
		case HOUR:
			return TIME_FORMAT_HOUR;
		case DAY:
			return TIME_FORMAT_DAY;
		default:
			return null;
		}
	}
	
	public static File getLogFile(String baseDir, String pattern, IntervalType intervalType, int interval, long lastModified, String fileNameFormat) {
		File file = null;
		Calendar currentCal = Calendar.getInstance();
		// Stays -1 until %h is expanded, so it also serves as the flag that catches a second %h.
		int previousCreateHour = -1;
		String word = "";
		// set once %d has been used
		boolean isCalendarUsed = false;
		for(int i=0; i<pattern.length();) {
			char ch = pattern.charAt(i++);
			char next = 0;
			if(i < pattern.length()) {
				next = Character.toLowerCase(pattern.charAt(i));
			}
			if(ch == '/') {
				if(file == null) {
					file = new File(baseDir, word);
				} else {
					file = new File(file, word);
				}
				word = "";
				continue;
			} else if(ch == '%') {
				if(next == 'd') {
					if(isCalendarUsed) {
						throw new IllegalArgumentException("The %d should be at most one");
					}
					String parameter = getParamter(i, pattern, next);
					interval = Integer.parseInt(parameter);
					isCalendarUsed = true;

					SimpleDateFormat format;
					// set DateFormat
					if (StringUtil.isNotEmpty(fileNameFormat)) {
						format = new SimpleDateFormat(fileNameFormat);
					} else {
						// A clone is used so that callers never share the static SimpleDateFormat
						// instances, which are not thread-safe.
						format  = (SimpleDateFormat) getDateFormat(intervalType).clone();
					}

					String date = format.format(new Date(lastModified));
					word = word + date;
					// Skips the option letter, both braces and the argument: for "%d{1}" with i at
					// 1, i becomes 1 + 1 + 3 = 5.
					i += (parameter.length() + 3);
					// With a SECONDS or HOUR interval, a %h that appears before %d is rejected.
					if(intervalType != IntervalType.DAY && intervalType != IntervalType.NONE) {
						if(previousCreateHour >= 0) {
							throw new IllegalArgumentException("The %h should be at most one");
						}
					}
					continue;
				} else if(next == 'h') {
					if(previousCreateHour >= 0) {
						throw new IllegalArgumentException("The %h should be at most one");
					}
					String paramter = getParamter(i, pattern, next);
					interval = Integer.parseInt(paramter);
					int hour = interval%24;
					// Only divisors of 24 pass this check; for example, %h{5} fails because 24 % 5
					// is 4.
					if((24 % hour) > 0) {
						throw new IllegalArgumentException("The parameter of %h should be one of divisors for 24");
					}
					Calendar cal = (Calendar) currentCal.clone();
					cal.setTimeInMillis(lastModified);
					// Rounds the hour down to the start of its bucket: %h{6} at hour 14 gives 14 /
					// 6 * 6 = 12, and hour 3 gives 0, which is written as "00".
					previousCreateHour = (cal.get(Calendar.HOUR_OF_DAY)/hour) * hour;
                    NumberFormat formatter = new DecimalFormat("00");
                    String hourFractionString = formatter.format(previousCreateHour);
					word = word + hourFractionString;
					i += (paramter.length() + 3);
					continue;
				} else if(next == '%') {
					word = word + "%";
					i++;
					continue;
				}
			}
			word = word + ch;
		}
		
		if(!isCalendarUsed && previousCreateHour >= 0) {
			throw new IllegalArgumentException("The %h needs %d option");
		}
		
		// An empty pattern, or one that ends in '/', adds no last element, so the result is the
		// last directory or null.
		if(word.length() > 0) {
			if(file == null) {
				file = new File(baseDir, word);				
			} else {
				file = new File(file, word);
			}
		}
		
		return file;
	}

	/**
	 * Returns the lowercased text between the braces that follow the option letter at index. A
	 * missing '{' or '}' throws IllegalArgumentException, and "{}" yields an empty string that
	 * Integer.parseInt in getLogFile then rejects.
	 */
	public static String getParamter(int index, String pattern, char option) {
		index++;
		if(index < pattern.length()) {
			char next = Character.toLowerCase(pattern.charAt(index));
			if(next == '{') {
				StringBuilder b = new StringBuilder();
				index++;
				if(index < pattern.length()) {
					next = Character.toLowerCase(pattern.charAt(index));
					while(next != '}') {
						b.append(next);
						index++;
						if(index >= pattern.length()) {
							throw new IllegalArgumentException("%" + option + "{} is not completed");
						}
						next = Character.toLowerCase(pattern.charAt(index));
					}
					return b.toString();
				} else {
					throw new IllegalArgumentException("%" + option + "{} is not completed");
				}
			} else {
				throw new IllegalArgumentException("'{' should follow %" + option);  
			}
		}else {
			throw new IllegalArgumentException("'{' should follow %" + option);  
		}
	}
}
