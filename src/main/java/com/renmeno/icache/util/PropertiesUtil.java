package com.renmeno.icache.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Utility class to ease loading of a Properties/Propeties Map instance with the
 * contents of an input device
 */
public class PropertiesUtil {

    private static final Logger logger = Logger.getLogger("com.renmeno.icache.util");

    /**
     * SMALL_BUFFER_SIZE is the number of chars read per call from a Reader. BUFFER_SIZE is only
     * the initial capacity of the byte buffer, which grows as needed.
     */
    private static final int SMALL_BUFFER_SIZE = 2048;
    private static final int BUFFER_SIZE = 8192;

    /**
     * Object Properties prefices boolean type.
     */
    private static final String  BOOLEAN_TYPE = "java.lang.Boolean";
    /**
     * Object Properties prefices byte type.
     */
    private static final String  BYTE_TYPE = "java.lang.Byte";
    /**
     * Object Properties prefices char type.
     */
    private static final String  CHARACTER_TYPE = "java.lang.Character";
    /**
     * Object Properties prefices string type.
     */
    private static final String  STRING_TYPE = "java.lang.String";
    /**
     * Object Properties prefices short type.
     */
    private static final String  SHORT_TYPE = "java.lang.Short";
    /**
     * Object Properties prefices int type.
     */
    private static final String  INTEGER_TYPE = "java.lang.Integer";
    /**
     * Object Properties prefices long type.
     */
    private static final String  LONG_TYPE = "java.lang.Long";
    /**
     * Object Properties prefices float type.
     */
    private static final String  FLOAT_TYPE = "java.lang.Float";
    /**
     * Object Properties prefices double type.
     */
    private static final String  DOUBLE_TYPE = "java.lang.Double";

    /**
     * Loads an input device loading it as a Properties instance
     * @param stream the input device to load as Properties
     * @return a properties instance loaded
     * @throws IOException if something goes wrong reading from the input device
     */
    public static Properties load(InputStream stream) throws IOException {
        Properties prop = new Properties();
        prop.load(stream);
        return prop;
    }

    /**
     * Loads an input device loading it as a Map<String, Object> instance
     * @param stream the input device to load as Map<String, Object>
     * @return a Map<String, Object> instance loaded
     * @throws IOException if something goes wrong reading from the input device
     */
    public static Map loadObjectProperties(InputStream stream) throws IOException {
        Properties prop = load(stream);
        return getObjectMap(prop);
    }

    /**
     * Loads an input device into the system properties
     * @param stream the input device to load as system properties
     * @throws IOException if something goes wrong reading from the input device
     */
    public static void loadSystemProperties(InputStream stream) throws IOException {
        // Entries go into the live JVM system properties, overwriting keys that already exist
        // there.
        System.getProperties().load(stream);
    }

    /**
     * Loads a reading device loading it as a Properties instance
     * @param reader the reader to load as Properties
     * @return a properties instance loaded
     * @throws IOException if something goes wrong reading from the reading device
     */
    public static Properties load(Reader reader) throws IOException {
        Properties prop = new Properties();
        load(prop, reader);
        return prop;
    }

    /**
     * Loads a reading device loading it as a Map<String, Object> instance
     * @param reader the reader to load as Map<String, Object>
     * @return a Map<String, Object> instance loaded
     * @throws IOException if something goes wrong reading from the reading device
     */
    public static Map loadObjectProperties(Reader reader) throws IOException {
        Properties prop = load(reader);
        return getObjectMap(prop);
    }

    /**
     * Loads a reading device into the system properties
     * @param reader the reader to load as system properties
     * @throws IOException if something goes wrong reading from the reading device
     */
    public static void loadSystemProperties(Reader reader) throws IOException {
        load(System.getProperties(), reader);
    }


    private static void load(Properties prop, Reader reader) throws IOException {
        char [] cbuf = new char[SMALL_BUFFER_SIZE];
        ByteArrayOutputStream bout = new ByteArrayOutputStream(BUFFER_SIZE);
        int nRead = -1;
        while ( (nRead = reader.read(cbuf, 0, cbuf.length)) >= 0 ) {
            for (int i = 0; i < nRead; i++) {
                if (cbuf[i] < 0xFF) {
                    bout.write(cbuf[i]);
                } else { // written as a \\uXXXX escape
                    StringBuilder escaped = toHexString((int) cbuf[i], 4);
                    bout.write('\\');
                    bout.write('u');
                    for (int j = 0; j < escaped.length(); j++) {
                        bout.write(escaped.charAt(j));
                    }
                }
            }
        }
        prop.load(new ByteArrayInputStream(bout.toByteArray()));
    }

    private static Map getObjectMap(Properties prop) {
        // Values may carry a type prefix in brackets; for example, "[java.lang.Integer]42" becomes
        // the Integer 42. A value is kept as the raw string, prefix included, when it lacks a
        // leading '[' and a later ']', names an unknown type, or is a Character entry not exactly
        // one character long.
        Map map = new HashMap();
        Enumeration e = prop.propertyNames();
        while (e.hasMoreElements()) {
            String key = (String)e.nextElement();
            String value = prop.getProperty(key);
            if (value != null && value.length() > 0 && value.charAt(0) == '[') {
                int rbracket = value.indexOf(']');
                if (rbracket > 0) {
                    String type = value.substring(1,rbracket);
                    // rbracket is always below value.length(), so the condition holds and
                    // objectString is "" when nothing follows the bracket, never null.
                    String objectString = (value.length() >= rbracket+1)?value.substring(rbracket+1):null;
                    Object objectValue = null;
                    // Boolean.valueOf yields false for anything but "true" in any case. The
                    // numeric parsers throw NumberFormatException on malformed or empty text, and
                    // that exception escapes loadObjectProperties unchecked.
                    if (BOOLEAN_TYPE.equals(type)) {
                        objectValue = Boolean.valueOf(objectString);
                    } else if (BYTE_TYPE.equals(type)) {
                        objectValue = Byte.valueOf(objectString);
                    } else if (CHARACTER_TYPE.equals(type)) {
                        if (objectString.length() != 1) {
                            logger.warning("java.lang.Character type entry value should be one character");
                            map.put(key, value);
                            continue;
                        } else {
                            objectValue = new Character(objectString.charAt(0));
                        }
                    } else if (STRING_TYPE.equals(type)) {
                        objectValue = objectString;
                    } else if (SHORT_TYPE.equals(type)) {
                        objectValue = Short.valueOf(objectString);
                    } else if (INTEGER_TYPE.equals(type)) {
                        objectValue = Integer.valueOf(objectString);
                    } else if (LONG_TYPE.equals(type)) {
                        objectValue = Long.valueOf(objectString);
                    } else if (FLOAT_TYPE.equals(type)) {
                        objectValue = Float.valueOf(objectString);
                    } else if (DOUBLE_TYPE.equals(type)) {
                        objectValue = Double.valueOf(objectString);
                    } else {
                        map.put(key, value);
                        continue;
                    }
                    map.put(key, objectValue);
                    continue;
                }
            }
            // if not falling into above continue cases, just put the string object value
            map.put(key, value);
        }
        return map;
    }

    // assumes value is positive
    private static StringBuilder toHexString(int value, int length) {
        // Writes the low length nibbles of value as lowercase hex, most significant first,
        // shifting the mask down four bits per digit; higher bits are dropped. For value 0xAC00
        // and length 4, the mask starts at 0xF000 and the digits come out a, c, 0, 0.
        int mask = 0x0F << (4 * (length - 1));
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int c = (value & mask) >>> (4 * (length - i - 1));
            switch (c) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                string.append(c);
                break;
            case 10:
                string.append('a');
                break;
            case 11:
                string.append('b');
                break;
            case 12:
                string.append('c');
                break;
            case 13:
                string.append('d');
                break;
            case 14:
                string.append('e');
                break;
            case 15:
                string.append('f');
                break;
            }
            mask >>>= 4;
        }
        return string;
    }

}
