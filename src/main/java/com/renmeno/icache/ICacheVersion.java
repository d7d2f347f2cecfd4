/*
 * Reads icacheversion.properties once, when the class loads, and builds the product, version,
 * build and date strings from it. If the resource or any required property is missing, an error is
 * printed and the fields not yet assigned keep their defaults ("unknown", or "2.0.0" for the
 * version number). main() prints these strings from the command line, and the static getters
 * expose them to other code.
 */
package com.renmeno.icache;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Properties;

/**
 * 이 값은 엔진에 대한 버전 정보를 보관한다.
 * 
 * <p>
 * 
 */
public class ICacheVersion {

    /***************************************************************************
     * Object contains the version and build number to identify the internal version of server.
     * <p>
     * 
     */

    private static final String VERSION_RESOURCE = "icacheversion.properties";

    private static String productName = "InfiniCache";

    private static String productVersion = "unknown";

    private static String majorVersion = "unknown";

    private static String fullVersion = "unknown";

    private static String buildVersion = "unknown";

    private static final String LIBRARY_NAME = "Tmax ICache Core";

    private static String VERSION_NUMBER = "2.0.0";

    private static String BUILD_DATE = "unknown";

    private static String OTHER_INFO = "modules/icache-core";

    private static String LIBRARY_INFO = "unknown";

    public static String BUILD_INFO = "unknown";

    static {
        try {
            URL url = ICacheVersion.class.getClassLoader().getResource(VERSION_RESOURCE);
            if (url == null) {
                throw new FileNotFoundException("Could not find " + VERSION_RESOURCE + " resource");
            }

            InputStream is = url.openStream();
            try {
                Properties p = new Properties();
                p.load(is);

                // Each field is assigned before its null check, and a later exception does not
                // undo earlier assignments. A missing product.name therefore leaves productName
                // null instead of the default.
                productName = p.getProperty("product.name");
                if (productName == null) {
                    throw new Exception("there is no product.name property");
                }

                majorVersion = p.getProperty("product.major.version");
                if (majorVersion == null) {
                    throw new Exception("there is no product.major.version property");
                }

                String fixVersion = p.getProperty("product.fix.version");
                if (fixVersion == null) {
                    throw new Exception("there is no product.fix.version property");
                }

                String buildNumber = p.getProperty("build.number");
                if (buildNumber == null) {
                    throw new Exception("there is no build.number property");
                }

                // With major "5", fix "3" and build "12", this gives fullVersion "5.0.3-b12",
                // buildVersion "b12" and productVersion "<name> 5 (Fix#3)".
                productVersion = productName + " " + majorVersion + " (Fix#" + fixVersion + ")";
                buildVersion = "b" + buildNumber;
                fullVersion = majorVersion + ".0." + fixVersion + "-" + buildVersion;

                // build date is the last-modified date of the resource, formatted as yyyy-MM-dd
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                BUILD_DATE = sdf.format(url.openConnection().getLastModified()).toString();

                VERSION_NUMBER = majorVersion + ".0." + fixVersion;

                // The output has two lines: the library name with version and build, then
                // OTHER_INFO.
                LIBRARY_INFO = LIBRARY_NAME + " " + VERSION_NUMBER + " [" + buildVersion + " (" + BUILD_DATE + ")]"
                        + "\n" + OTHER_INFO;

                BUILD_INFO = VERSION_NUMBER + " [" + buildVersion + " (" + BUILD_DATE + ")]";

            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Throwable t) {
            // Catching Throwable keeps any failure inside the static block, so the class still
            // loads.
            System.err.println("[ERROR] Could not read " + VERSION_RESOURCE + " - " + t);
        }
    }

    /**
     * With no arguments it prints LIBRARY_INFO. Otherwise each argument is printed through
     * printInfo, separated by single spaces and ended with a newline. For example, "version build"
     * prints "5.0.3 b12".
     */
    public static void main(String[] args) {

        if (args.length == 0) {
            System.out.println(LIBRARY_INFO);
            return;
        }

        int i = 0;
        while (i < args.length - 1) {
            printInfo(args[i++]);
            System.out.print(" ");
        }

        printInfo(args[i]);
        System.out.println();

    }

    /**
     * Prints without a newline, so main() controls spacing. "description" prints nothing, and any
     * other unmatched key prints an "unknown info key" message.
     */
    private static void printInfo(String key) {

        if ("name".equals(key)) {
            System.out.print(LIBRARY_NAME);
        } else if ("version".equals(key)) {
            System.out.print(VERSION_NUMBER);
        } else if ("date".equals(key)) {
            System.out.print(BUILD_DATE);
        } else if ("build".equals(key)) {
            System.out.print(buildVersion);
        } else if ("description".equals(key)) {
            // no description is printed
        } else if ("info".equals(key)) {
            System.out.print(OTHER_INFO);
        } else {
            System.out.print("unknown info key : " + key);
        }
    }

    /**
     * Returns the name of the distributed system.
     */
    public static String getProductName() {
        return productName;
    }

    /**
     * Returns the display form built from product name, major and fix version, not the dotted
     * VERSION_NUMBER.
     */
    public static String getVersion() {
        return productVersion;
    }

    public static String getMajorVersion() {
        return majorVersion;
    }

    public static String getFullVersion() {
        return fullVersion;
    }

    public static String getBuildVersion() {
        return buildVersion;
    }

    /**
     * Private, so no instances can be made; all members are static.
     */
    private ICacheVersion() {
    }

}
