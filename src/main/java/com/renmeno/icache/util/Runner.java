/*
 * Exposes license details that native routines in the IRunner library read from a license file
 * path fixed when the class loads. Each public wrapper calls one native method and turns any
 * Throwable into a logged warning with a -1 or false result. getLicenseInfo builds a report by
 * chaining getEdition, getIssueDate and printCPU into one StringBuilder, so a failure in an
 * earlier step leaves the later lines out.
 */
package com.renmeno.icache.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Runner {

	private static Logger logger = Logger.getLogger(Runner.class.getName());
	private static Object printLock = new Object();

	public static final int EDITION_STANDARD = 3;
	public static final int EDITION_ENTERPRISE = 5;

	public static final int LIC_TYPE_DEMO = 0x00;
	public static final int LIC_TYPE_REAL = 0x01;
	public static final int LIC_TYPE_BUNDLE = 0x02;
	public static final int LIC_TYPE_DEVSERVER = 0x03;
	public static final int LIC_TYPE_TRIAL = 0x04;
	public static final int LIC_TYPE_ACADEMIC = 0x05;
	public static final int LIC_TYPE_CLOUD = 0x10;

	public static final int LIC_UNLIMITED = 0x10;

	/**
	 * Built once from the icache.home system property; if that property is unset, string
	 * concatenation makes the path start with "null".
	 */
	private static final String LICENSE_FILE = System.getProperty("icache.home") + File.separator + "license"
			+ File.separator + "license";

	static {
		// If the library cannot be loaded, class initialization fails, which leaves every method
		// of this class unusable.
		System.loadLibrary("IRunner");

		if (logger.isLoggable(Level.INFO)) {
			logger.info("License path = " + LICENSE_FILE);
		}
	}

	public static native int getNumCPU0(String licFilePath);

	private static native int getLicenseDueSec0(String licFilePath);

	private static native int getLicenseDue0(String licFilePath);

	private static native int printLicenseInfo0(String licFilePath);

	private static native int getIssueDate0(String licFilePath);

	private static native int getLicenseCheckMethod0(String licFilePath);

	private static native int checkBoot0(String licFilePath);

	private static native String getLicenseHost0(String licFilePath);

	private static native int checkLicenseEdition0(String licFilePath, int edition);

	private static native int getLicenseEdition0(String licFilePath);

	private static native int getLicenseType0(String licFilePath);

	private static native int getLicenseNumOfClient0(String licFilePath);

	/**
	 * The native result is in seconds. A negative value is passed back unchanged, and any other
	 * value is scaled to milliseconds, e.g. 90 becomes 90000. The multiply is done on a long, so
	 * any int input fits.
	 */
	public static long getLicenseDue() {

		try {
			long due = getLicenseDueSec0(LICENSE_FILE);

			if (due < 0) {
				return due;
			}

			return due * 1000;
		} catch (Throwable t) {
			// Catching Throwable also covers an UnsatisfiedLinkError from an unbound native
			// method; both cases end in -1.
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getLicenseDue Throwable occurred!", t);
			}
		}
		return -1;
	}

	/**
	 * Returns the native value widened to long with no scaling, in the packed form that
	 * getDateString splits. A failure prints a stack trace instead of logging, then gives -1.
	 */
	public static long getLicenseDueDate() {
		try {
			return getLicenseDue0(LICENSE_FILE);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return -1;
	}

	/**
	 * Each step appends to b in order; if one throws, the Throwable is logged and the text
	 * gathered so far is returned, e.g. only the header line when getEdition fails.
	 */
	public static String getLicenseInfo() {
		StringBuilder b = new StringBuilder();

		try {
			b.append(
					"===================== InfiniCache LICENSE INFORMATION =====================\n");

			b.append(getEdition());
			b.append(getIssueDate());
			printCPU(b);

			b.append("================================================================\n");
		} catch (Throwable t) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getLicenseInfo Throwable occurred!", t);
			}
		}

		return b.toString();
	}

	public static boolean existsLicenseFile() {
		File file = new File(LICENSE_FILE);

		if (file.isFile()) {
			return true;
		}

		if (logger.isLoggable(Level.WARNING)) {
			logger.warning(
					"The license file does not exist in the designated directory! Please, see if a valid license file has been issued and appropriately positioned. License path = "
							+ LICENSE_FILE);
		}

		return false;
	}

	/**
	 * Both codes must map to a label or this throws. So an edition of -1 after a native failure,
	 * or a type with no case such as LIC_TYPE_DEVSERVER, ends the report. Only cloud and demo
	 * licenses add a due-day line.
	 */
	public static String getEdition() throws Throwable {
		String edition, type;
		StringBuilder sb = new StringBuilder();

		int e = getLicenseEdition();
		switch (e) {
			case EDITION_STANDARD:
				edition = "Standard";
				break;

			case EDITION_ENTERPRISE:
				edition = "Enterprise";
				break;

			default:
				edition = null;
		}

		int t = getLicenseType();
		switch (t) {
			case LIC_TYPE_DEMO:
				type = "(Demo License)";
				break;

			case LIC_TYPE_REAL:
				type = "(REAL)";
				break;

			case LIC_TYPE_BUNDLE:
				type = "(Bundled License)";
				break;

			case LIC_TYPE_TRIAL:
				type = "(Trial License)";
				break;

			case LIC_TYPE_ACADEMIC:
				type = "(Academic License)";
				break;

			case LIC_TYPE_CLOUD:
				type = "(CLOUD)";
				break;

			default:
				type = null;
		}

		if (edition == null || type == null) {
			throw new Throwable("Unknown edition");
		}

		sb.append("=== EDITION : " + edition + " " + type + "\n");
		if (t == LIC_TYPE_CLOUD || t == LIC_TYPE_DEMO) {
			String d = getDateString(getLicenseDueDate());
			sb.append("=== DUE-DAY : " + d + "\n");
		}
		return sb.toString();
	}

	public static String getIssueDate() throws Throwable {
		long dateLong = getIssueDate0(LICENSE_FILE);
		String d = getDateString(dateLong);
		return "=== ISSUE-DAY : " + d + "\n";
	}

	/**
	 * Splits a packed decimal number into parts without zero padding, e.g. 71203 gives 7/12/3.
	 */
	private static String getDateString(long d) {
		long year, month, day;
		year = d / 10000;
		month = (d / 100) % 100;
		day = d % 100;
		return year + "/" + month + "/" + day;
	}

	/**
	 * -2 is printed as unlimited, -1 adds no line, and any other value is printed as a CPU count.
	 */
	public static void printCPU(StringBuilder b) throws Throwable {
		int t = getNumCPU0(LICENSE_FILE);

		switch (t) {
			case -2:
				b.append("=== CPU : UNLIMITED\n");
				break;

			case -1:
				break;

			default:
				b.append("=== CPU : " + t + "\n");
				break;
		}
	}

	public static void printHostInfo(StringBuilder b) throws Throwable {
		String host = getLicenseHost0(LICENSE_FILE);
		if ((host == null) || host.isEmpty()) {
			return;
		}
		b.append(host + "\n");
	}

	/**
	 * Only a native result of exactly 1 passes; any other value or a Throwable gives false.
	 * Because the method is synchronized on the class, concurrent callers run the check one at a
	 * time.
	 */
	public static synchronized boolean checkBoot() {
		try {
			int n = checkBoot0(LICENSE_FILE);

			if (n != 0x01) {
				return false;
			}

			return true;
		} catch (Throwable t) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "checkBoot Throwable occurred!", t);
			}
		}

		return false;
	}

	/**
	 * Only a native result of exactly 1 gives true.
	 */
	public static boolean checkLicenseEdition(int edition) {
		try {
			int n = checkLicenseEdition0(LICENSE_FILE, edition);

			if (n != 0x01) {
				return false;
			}

			return true;
		} catch (Throwable t) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "checkLicenseEdition Throwable occurred!", t);
			}
		}

		return false;
	}

	// @return:	-1 : On Exception
	public static int getLicenseEdition() {
		try {
			return getLicenseEdition0(LICENSE_FILE);
		} catch (Throwable t) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getLicenseEdition Throwable occurred!", t);
			}
		}

		return -1;
	}

	// @return:	-1 : On Exception
	public static int getLicenseType() {
		try {
			return getLicenseType0(LICENSE_FILE);
		} catch (Throwable t) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getLicenseType Throwable occurred!", t);
			}
		}

		return -1;
	}

	public static int getNumOfLicensedClient() {
		try {
			return getLicenseNumOfClient0(LICENSE_FILE);
		} catch (Throwable t) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getNumOfLicensedClient Throwable occurred!", t);
			}
		}

		return -1;
	}
}
