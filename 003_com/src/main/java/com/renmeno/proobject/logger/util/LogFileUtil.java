/*
 * Turns a log file name pattern into a File under a base directory, splitting the pattern on '/'
 * into nested directories and expanding %d{n}, %h{n} and %% tokens in each name. getLogFile scans
 * the pattern once. It calls getParamter to read each brace parameter and getDateFormat to pick
 * the timestamp layout for the rollover time. The three shared formatters are only used through
 * clones, so each call formats with its own copy.
 */
package com.renmeno.proobject.logger.util;

import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 패턴 분석을 수행하는 유틸된 클래스이다.
 */
public class LogFileUtil {
    /**
     * 날짜형식 문자열에서 식별자 문자열 %d로 대체될 시간정보
     * 
     */
    private static final SimpleDateFormat TIME_FORMAT_DAY = new SimpleDateFormat("yyyyMMdd");
    
    /**
     * 날짜형식 문자열에서 식별자 문자열 %d로 대체될 시간정보
     * 
     */
    private static final SimpleDateFormat TIME_FORMAT_HOUR = new SimpleDateFormat("yyyyMMdd_HH");
    
    /**
     * 날짜형식 문자열에서 식별자 문자열 %d로 대체될 시간정보
     * 
     */
    private static final SimpleDateFormat TIME_FORMAT_SECOND = new SimpleDateFormat("yyyyMMdd_HHmmss");
    
    /**
     * Picks the shared formatter for the interval: DAY gives yyyyMMdd, HOUR adds _HH, SECONDS adds
     * _HHmmss, and NONE or any other value gives null.
     */
    private static SimpleDateFormat getDateFormat(IntervalType intervalType) {
        switch (intervalType) {
            case DAY:
                return TIME_FORMAT_DAY;
            case HOUR:
                return TIME_FORMAT_HOUR;
            case SECONDS:
                return TIME_FORMAT_SECOND;
            case NONE:
            default:
                return null;
        }
    }
    
    /**
     * Text since the last '/' builds up in logFileName, each '/' makes it one more directory
     * level, and the rest becomes the file name. %d becomes lastRolloverTime in the interval's
     * layout, %h{n} the start hour of the current n-hour block, and %% a single '%'. An empty
     * pattern returns null; "a/b%%.log" under "logs" gives logs/a/b%.log.
     */
    public static File getLogFile(String logDir, String pattern, IntervalType intervalType, int fileSplitInterval,
            long lastRolloverTime) {
        File root = null;
        
        // The %h block is taken from this current clock reading, not from lastRolloverTime.
        Calendar dateTime = Calendar.getInstance();
        
        int collectHour = -1;
        String logFileName = "";
        int i = 0;
        
        boolean foundD = false;
        
        while (i < pattern.length()) {
            char ch = pattern.charAt(i);
            i++;
            
            // nextCh is lowercased, so %D and %H act like %d and %h; 0 marks the pattern's end, so
            // a trailing '%' is kept as a literal.
            char nextCh = 0;
            if (i < pattern.length()) {
                nextCh = Character.toLowerCase(pattern.charAt(i));
            }
            
            if (ch == '/') {
                if (root == null) {
                    root = new File(logDir, logFileName);
                } else {
                    root = new File(root, logFileName);
                }
                logFileName = "";
                
            } else if (ch == '%') {
                if (nextCh == 'd') {
                    
                    if (foundD) {
                        throw new IllegalArgumentException("The %d should be at most one");
                    }
                    
                    foundD = true;
                    
                    String dateFormatString = getParamter(i, pattern, nextCh);
                    
                    fileSplitInterval = Integer.parseInt(dateFormatString);
                    
                    // Clones the shared formatter before formatting, so calls never use one
                    // SimpleDateFormat at the same time.
                    SimpleDateFormat dateFormat = (SimpleDateFormat) getDateFormat(intervalType).clone();
                    
                    String dateString = dateFormat.format(new Date(lastRolloverTime));
                    
                    logFileName += dateString;
                    
                    // Skips the option letter, '{', the parameter and '}': for "app%d{1}.log", i
                    // is 4 on 'd' and becomes 4 + 1 + 3 = 8, the '.'.
                    i += dateFormatString.length() + 3;
                    
                    // A %h seen before %d is rejected unless the interval is DAY or NONE.
                    if ((intervalType != IntervalType.DAY && intervalType != IntervalType.NONE)
                            && collectHour >= 0) {
                        throw new IllegalArgumentException("The %h should be at most one");
                    }
                } else if (nextCh == 'h') {
                    if (collectHour >= 0) {
                        throw new IllegalArgumentException("The %h should be at most one");
                    }
                    
                    String hourString = getParamter(i, pattern, nextCh);
                    
                    fileSplitInterval = Integer.parseInt(hourString);
                    
                    // 24시간을 hour로 나눌 때 나머지가 없어야 한다.
                    collectHour = fileSplitInterval % 24;
                    // The block size must divide 24 evenly: 6 passes (24 % 6 = 0), while 5 fails
                    // (24 % 5 = 4).
                    if (24 % collectHour > 0) {
                        throw new IllegalArgumentException("The parameter of %h should be one of divisors for 24");
                    }
                    
                    
                    Calendar tempDateTime = (Calendar)dateTime.clone();
                    
                    // Rounds the hour down to its block start: at 14:xx with %h{6}, 14 / 6 * 6 =
                    // 12, written as "12" by the two-digit format.
                    collectHour = (tempDateTime.get(Calendar.HOUR_OF_DAY) / collectHour) * collectHour;
                    
                    NumberFormat twoPlace = new DecimalFormat("00");
                    
                    String hourReplacement = twoPlace.format(collectHour);
                    
                    logFileName += hourReplacement;
                    
                    i += hourString.length() + 3;
                } else if (nextCh == '%') {
                    logFileName += "%";
                    // Skips the second '%' of the escaped pair.
                    i += 1;
                } else {
                    logFileName += ch;
                }
            } else {
                logFileName += ch;
            }
        }
        
        // %h is only accepted when the same pattern also has a %d.
        if (!foundD && collectHour >= 0) {
            throw new IllegalArgumentException("The %h needs %d option");
        }
        
        if (logFileName.length() > 0) {
            if (root == null) {
                root = new File(logDir, logFileName);
            } else {
                root = new File(root, logFileName);
            }
        }
        
        return root;
    }
    
    /**
     * Reads the lowercased text between the '{' right after the option letter at index and the
     * next '}'. Throws IllegalArgumentException when the '{' is missing or no '}' follows. "{}"
     * yields an empty string, which Integer.parseInt in the caller rejects.
     */
    public static String getParamter(int index, String pattern, char optionChar) {
        index++;
        
        String formatString;
        // 바로 다음은 '{' 이여야 한다.
        if (index < pattern.length()) {
            char nextCh = Character.toLowerCase(pattern.charAt(index));
            if (nextCh != '{') {
                throw new IllegalArgumentException("'{' should follow %" + optionChar);
            }
            
            StringBuilder formatBuffer = new StringBuilder();
            index++;
            // '{' 다음 부터는 formatString이다.
            if (index < pattern.length()) {
                nextCh = Character.toLowerCase(pattern.charAt(index));
                while (nextCh != '}') {
                    formatBuffer.append(nextCh);
                    index++;
                    if (index < pattern.length()) {
                        nextCh = Character.toLowerCase(pattern.charAt(index));
                    } else {
                        throw new IllegalArgumentException("%" + optionChar + "{} is not completed");
                    }
                }
                
                formatString = formatBuffer.toString();
            } else {
                throw new IllegalArgumentException("%" + optionChar + "{} is not completed");
            }
        } else {
            throw new IllegalArgumentException("'{' should follow %" + optionChar);
        }
        
        return formatString;
    }
}
