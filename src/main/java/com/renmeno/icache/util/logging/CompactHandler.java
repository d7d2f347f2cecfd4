package com.renmeno.icache.util.logging;

import com.renmeno.icache.util.SimpleUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.ErrorManager;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/*
 * File based Handler. The name of the file to log output to and the
 * rotation of the file are described by properties read from the
 * LogManager (prefixed with the class name):
 *
 * level                => Level to log for the handler
 * formatter            => Formatter to use for translating LogRecord objects
 *                         into output
 * filter               => Filter to use
 * encoding             => character encoding of the output
 * pattern              => Pattern for the filename of log output
 * bufferSize           => size of I/O buffer to use for file output
 * append               => whether to append to an existing file
 *
 */
public class CompactHandler extends StreamHandler {

	/**
	 * A size of zero or less means the file stream is not buffered.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 0;
	private static final boolean consoleDebug = false;

	private boolean append;
	private String pattern;
	private int bufferSize = DEFAULT_BUFFER_SIZE;
	private long nextChangeTime = Long.MAX_VALUE;
	/**
	 * Properties are looked up under the class name, not under a logger name.
	 */
	private String name = getClass().getName() + "@" + hashCode();
	private String loggerName = getClass().getName();
	private File file;

	/**
	 * These are static, so every instance shares the period from the last pattern parsed.
	 */
	private static int repeatHour = 0;
	private static int repeatDay = 0;

	// final properties
	private final String PROP_PATTERN = "pattern";
	private final String PROP_BUFFER_SIZE = "bufferSize";
	private final String PROP_APPEND = "append";

	/*
	 * the constructor for this Handler.
	 */
	public CompactHandler() {
		// set basic properties from LogManager as is done in super class
		setBasicProperties();

		// set additional configuration properties from the LogManager
		setConfigProperties();

	}

	/*
	 * method similar to the one in StreamHandler but which just sets the
	 * base properties and does not perform any file specific properties
	 */
	protected void setBasicProperties() {
		LogManager manager = LogManager.getLogManager();

		// Set level.
		String levelString = manager.getProperty(loggerName + ".level");
		String formatterString = manager.getProperty(loggerName + ".formatter");
		String filterString = manager.getProperty(loggerName + ".filter");
		String encodingString = manager.getProperty(loggerName + ".encoding");

		ClassLoader cl = getClass().getClassLoader();

		// Falls back to the context loader when this class was loaded by the bootstrap loader.
		if (getClass().getClassLoader() == null) {
			cl = Thread.currentThread().getContextClassLoader();
		}

		// Each bad property is reported to the error manager and skipped; the rest are still
		// applied.
		if (levelString != null) {
			try {
				Level newLevel = Level.parse(levelString);
				setLevel(newLevel);
			} catch (Exception e) {
				this.getErrorManager()
						.error(loggerName + ": Cannot set log level from property value '" + levelString + "'", e, 0);
			}
		}

		// Get the properties for the formatter
		if (formatterString != null) {
			try {
				Class clazz = cl.loadClass(formatterString);
				Formatter newFormatter = (Formatter) clazz.newInstance();
				setFormatter(newFormatter);
			} catch (Exception e) {
				this.getErrorManager()
						.error(loggerName + ": Cannot set formatter from property value '" + formatterString + "'", e, 0);
			}
		}

		// Get the properties for the filter
		if (filterString != null) {
			try {
				Class clazz = cl.loadClass(filterString);
				Filter newFilter = (Filter) clazz.newInstance();
				setFilter(newFilter);
			} catch (Exception e) {
				this.getErrorManager()
						.error(loggerName + ": Cannot set filter from property value '" + filterString + "'", e, 0);
			}
		}

		// Get the properties for the encoding
		if (encodingString != null) {
			try {
				this.setEncoding(encodingString);
			} catch (Exception e) {
				this.getErrorManager()
						.error(loggerName + ": Cannot set encoding from property value '" + encodingString + "'", e, 0);
			}

		}
	}

	/*
	 * method for setting the additional properties for this Handler (besides
	 * the basic properties such as level, formatter, filter).
	 */
	protected void setConfigProperties() {
		LogManager manager = LogManager.getLogManager();

		String patternString = manager.getProperty(loggerName + "." + PROP_PATTERN);
		String bufferSizeString = manager.getProperty(loggerName + "." + PROP_BUFFER_SIZE);
		String appendString = manager.getProperty(loggerName + "." + PROP_APPEND);

		Map map = new HashMap();
		if (patternString != null) {
			map.put(PROP_PATTERN, patternString);
		}
		if (bufferSizeString != null) {
			map.put(PROP_BUFFER_SIZE, bufferSizeString);
		}
		if (appendString != null) {
			map.put(PROP_APPEND, appendString);
		}

		// Only IOException is reported here; a badly formed bufferSize or pattern throws unchecked
		// out of the constructor.
		try {
			this.setProperty(map);
		} catch (IOException e) {
			this.setErrorManager(new ErrorManager());
			this.getErrorManager().error(loggerName + ": Cannot apply config properties", e, 0);
		}

	}

	public int getRepeatDay() {
		return repeatDay;
	}

	public int getRepeatHour() {
		return repeatHour;
	}

	/**
	 * Method to get buffer size.
	 */
	public int getBufferSize() {
		return bufferSize;
	}

	/** * Method to get file name. */
	public String getFileName() {
		if (file != null) {
			return file.getAbsolutePath();
		} else {
			return null;
		}
	}

	/**
	 * Method to get append flag.
	 */
	public boolean isAppend() {
		return append;
	}

	/*
	 * Method similar to the one in StreamHandler which opens/sets up the file
	 * stream for the logging handler. if there is a failure the method
	 * throws an IOException.
	 *
	 * This method is not part of the actual "Handler" interface. If the
	 * configuration fails (Handler has not been initialized properly), this
	 * method will throw an exception instead of reporting to the error
	 * manager, which would cause a loop in error logging.
	 */
	private void openFile() throws IOException {
		// will get SecurityException if we don't have permissions.
		LogManager manager = LogManager.getLogManager();

		manager.checkAccess();

		// to check it is possible to open the file, use a ErrorManager.
		// calls to open() in failing cases will call ErrorManager.error()
		InitializationErrorManager em = new InitializationErrorManager();
		// Open failures reported through the error manager are captured here, so they can be
		// rethrown instead of being logged in a loop.
		setErrorManager(em);

		open();

		// check that we had no error opening file
		Exception ex = em.lastException;
		if (ex != null) {
			// Need to determine which to throw
			if (ex instanceof IOException) {
				throw (IOException) ex;
			} else if (ex instanceof SecurityException) {
				throw (SecurityException) ex;
			} else {
				throw new IOException("Exception: " + ex);
			}
		}

		// no error occurred, just reset the ErrorManager.
		setErrorManager(new ErrorManager());
	}

	private static class InitializationErrorManager extends ErrorManager {

		/**
		 * Only the last exception is kept; the message and code are dropped.
		 */
		Exception lastException;

		@Override
		public void error(String msg, Exception ex, int code) {
			lastException = ex;
		}
	}

	/*
	 * create and open a new log output file and compute the time of the
	 * next file change.
	 */
	protected void open() throws FileNotFoundException {
		// getPatternedTime moves this calendar forward to the next change time, and the comparison
		// below relies on that.
		Calendar currentCal = Calendar.getInstance();
		long time = currentCal.getTime().getTime();

		file = getPatternedTime(pattern, currentCal);
		// With no pattern, no output stream is set and nothing is written.
		if (file == null)
			return;

		if (!file.exists()) {
			makeFilePath(file);
		}

		// append (true if open in "append" mode) is second argument
		FileOutputStream fout = new FileOutputStream(file.getAbsolutePath(), append);
		if (bufferSize <= 0) {
			setOutputStream(fout);
		} else {
			setOutputStream(new BufferedOutputStream(fout, bufferSize));

		}

		long changedTime = currentCal.getTime().getTime();
		// The time changes only when the pattern has %d; otherwise nextChangeTime keeps its
		// previous value, and the file is never changed.
		if (time != changedTime) {
			nextChangeTime = changedTime;
		}
	}

	private static void makeFilePath(File file) {
		File parentDir = file.getParentFile();
		if (parentDir != null && !parentDir.exists()) {
			// The result of mkdirs is not checked; a failure shows up as the FileNotFoundException
			// from the stream below.
			parentDir.mkdirs();
		}
	}

	/**
	 * Make a file from the pattern, expanding %d{n}, %h{n} and %%, and move
	 * the given calendar to the time of the next file change.
	 */
	public static File getPatternedTime(String pattern, Calendar currentCal) {
		if (pattern == null) {
			return null;
		}
		File file = null;
		int previousCreateHourFraction = -1;
		boolean isCalendarUsed = false;
		char ch = '\0';

		String word = "";
		// A '/' ends a path component. Text after the last '/' becomes the file name, and a
		// trailing '/' adds nothing.
		for (int ix = 0; ix < pattern.length();) {
			ch = pattern.charAt(ix++);
			char ch2 = 0;
			if (ix < pattern.length()) {
				ch2 = Character.toLowerCase(pattern.charAt(ix));
			}
			if (ch == '/') {
				if (file == null) {
					file = new File(word);
				} else {
					file = new File(file, word);
				}
				word = "";
			} else if (ch == '%') {
				// %d{n} inserts the current date and sets the period to n days; the text inside
				// the braces only sets the period.
				if (ch2 == 'd') {
					if (isCalendarUsed) {
						throw new IllegalArgumentException("The %d should be at most one");
					} else {
						String parameter = getParamter(ix, pattern, ch2);
						repeatDay = Integer.parseInt(parameter);
						isCalendarUsed = true;
						word += SimpleUtil.getDateString(currentCal.getTime());
						// Skips the option letter, both braces and the parameter: for "d{1}", 1 +
						// 3 = 4 characters.
						ix += parameter.length() + 3;
					}
				} else if (ch2 == 'h') {
					if (previousCreateHourFraction >= 0) {
						throw new IllegalArgumentException("The %h should be at most one");
					} else {
						String paramter = getParamter(ix, pattern, ch2);
						repeatHour = Integer.parseInt(paramter);
						int hour = repeatHour % 24;
						// The block size must divide 24 evenly, so blocks line up with midnight.
						if ((24 % hour) > 0) {
							throw new IllegalArgumentException(
									"The parameter of %h should be one of divisors for 24");
						}
						// At 14:xx with %h{6}, this gives 12, so "12" goes into the name.
						previousCreateHourFraction = getCurrentTimeFraction(hour);
						word += previousCreateHourFraction;
						ix += paramter.length() + 3;
					}
				} else if (ch2 == '%') {
					word += '%';
					++ix;
				} else {
					// An unknown %x keeps the '%', and x is handled as plain text on the next
					// pass.
					word += ch;
				}

			} else {
				word += ch;
			}
		}

		if (!isCalendarUsed && previousCreateHourFraction >= 0) {
			throw new IllegalArgumentException("The %h needs %d option");
		}

		if (isCalendarUsed) {
			if (previousCreateHourFraction >= 0) {
				// Next change is at the start of the next hour block. With 18 + 6 = 24, the
				// lenient calendar rolls to 00:00 of the next day.
				currentCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH),
						currentCal.get(Calendar.DATE), previousCreateHourFraction + repeatHour, 0, 0);
			} else {
				// Without %h, the next change is midnight n days ahead.
				currentCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH),
						currentCal.get(Calendar.DATE) + repeatDay, 0, 0, 0);
			}
			currentCal.set(Calendar.MILLISECOND, 0);
		}
		if (word.length() > 0) {
			if (file == null) {
				file = new File(word);
			} else {
				file = new File(file, word);
			}
		}

		return file;
	}

	private static int getCurrentTimeFraction(int hour) {
		Calendar cal = Calendar.getInstance();
		// Uses its own calendar, so it reads the clock separately from the caller's calendar.
		return cal.get(Calendar.HOUR_OF_DAY) / hour * hour;
	}

	/**
	 * Returns the text between '{' and '}' with letters lower-cased. A missing brace or closing
	 * brace throws IllegalArgumentException.
	 */
	private static String getParamter(int ix, String pattern, char option) {
		char ch2;
		++ix;
		if (ix < pattern.length()) {
			ch2 = Character.toLowerCase(pattern.charAt(ix));
			if (ch2 != '{') {
				throw new IllegalArgumentException("'{' should follow %" + option);
			} else {
				StringBuffer simpleDataFormat = new StringBuffer();
				for (++ix; ix < pattern.length();) {
					ch2 = Character.toLowerCase(pattern.charAt(ix));
					if (ch2 != '}') {
						simpleDataFormat.append(ch2);
						++ix;
					} else {
						return simpleDataFormat.toString();
					}
				}
				throw new IllegalArgumentException("%" + option + "{} is not completed");
			}
		} else {
			throw new IllegalArgumentException("'{' should follow %" + option);
		}
	}

	/*
	 * applies the pattern, bufferSize and append properties and opens the
	 * log file
	 */
	public void setProperty(Map propertyMap) throws IOException {

		// A missing pattern leaves the handler with no file.
		pattern = (String) propertyMap.get(PROP_PATTERN);

		// numeric property; no property found will default to 1024;
		// badly formed property, exception is thrown
		String bufferSizeString = (String) propertyMap.get(PROP_BUFFER_SIZE);
		if (bufferSizeString == null) {
			bufferSize = 1024;
		} else {
			// A non-numeric value throws NumberFormatException.
			Integer bufferSizeInteger = Integer.valueOf(bufferSizeString);
			bufferSize = bufferSizeInteger.intValue();

		}

		// treat as boolean - only way to use new value is to close
		// the handler and create another to append.
		String appendString = (String) propertyMap.get(PROP_APPEND);
		if (appendString == null) {
			this.append = false;
		} else {
			// Anything other than "true", ignoring case, means overwrite.
			Boolean appendBoolean = Boolean.valueOf(appendString);
			this.append = appendBoolean.booleanValue();
		}

		openFile();

	}

	/*
	 * method which checks the record against the base handler and opens
	 * the next file when the change time has passed.
	 */
	@Override
	public boolean isLoggable(LogRecord record) {
		long millis = record.getMillis();
		if (!super.isLoggable(record)) {
			return false;
		}

		// Rotation is driven by the record's timestamp, not the wall clock, and only when a record
		// arrives after the change time.
		if (millis > nextChangeTime) {
			// Rechecked under the same lock StreamHandler.publish uses, so only one thread reopens
			// the file, and not in the middle of a write.
			synchronized (this) {
				if (millis > nextChangeTime) {
					try {
						open();
					} catch (FileNotFoundException ex) {
						getErrorManager().error("Exception occurred during changing log file", ex,
								ErrorManager.OPEN_FAILURE);
					}
				}
			}
		}
		return true;
	}

	/*
	 * sets the name of this handler.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getFilePattern() {
		return pattern;
	}

	/*
	 * this method overrides the StreamHandler's publish method.
	 */
	@Override
	public void publish(LogRecord record) {
		super.publish(record);
	}
}
