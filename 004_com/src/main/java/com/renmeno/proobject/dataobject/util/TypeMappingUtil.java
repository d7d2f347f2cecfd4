/*
 * Maps a type name and an optional length string to a FieldDataJavaType, returning null whenever
 * no mapping applies. metaTypeToJavaType looks the name up case-insensitively in a fixed table,
 * except that NUMBER goes to numberToJavaType, which picks an integer width from the length.
 * metaTypeToFileJavaType runs the same lookup and then also drops any result that is not in the
 * set allowed for file data objects.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.model.dataobject.FieldDataJavaType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypeMappingUtil {
    /**
     * Keys are upper case because lookups upper-case the input first. Several names share a
     * target: INT, INTEGER and BYTE all give INTEGER, and CHAR gives STRING.
     */
    private static final Map<String, FieldDataJavaType> META_TYPE_MAP = new HashMap<String, FieldDataJavaType>() {
        {
            put("STRING", FieldDataJavaType.STRING);
            put("NUMBER", FieldDataJavaType.BIG_DECIMAL);
            put("INTEGER", FieldDataJavaType.INTEGER);
            put("DATE", FieldDataJavaType.DATE);
            put("SHORT", FieldDataJavaType.SHORT);
            put("INT", FieldDataJavaType.INTEGER);
            put("LONG", FieldDataJavaType.LONG);
            put("FLOAT", FieldDataJavaType.FLOAT);
            put("DOUBLE", FieldDataJavaType.DOUBLE);
            put("BOOLEAN", FieldDataJavaType.BOOLEAN);
            put("BYTE", FieldDataJavaType.INTEGER);
            put("CHAR", FieldDataJavaType.STRING);
            put("BIGINTEGER", FieldDataJavaType.BIG_INTEGER);
            put("BIGDECIMAL", FieldDataJavaType.BIG_DECIMAL);
            put("CLOCATOR", FieldDataJavaType.CLOB);
            put("BLOCATOR", FieldDataJavaType.BLOB);
        }
    };

    /**
     * Only these nine types pass metaTypeToFileJavaType. DATE, CLOB and BLOB are left out, so
     * fields of those types map to null for files.
     */
    private static final Set<FieldDataJavaType> FILE_DO_SUPPORTED_JAVA_TYPE = new HashSet<FieldDataJavaType>() {
        {
            add(FieldDataJavaType.STRING);
            add(FieldDataJavaType.BOOLEAN);
            add(FieldDataJavaType.INTEGER);
            add(FieldDataJavaType.SHORT);
            add(FieldDataJavaType.LONG);
            add(FieldDataJavaType.FLOAT);
            add(FieldDataJavaType.DOUBLE);
            add(FieldDataJavaType.BIG_INTEGER);
            add(FieldDataJavaType.BIG_DECIMAL);
        }
    };

    public static boolean isSupportedJavaTypeForFileDataObject(FieldDataJavaType type) {
        return FILE_DO_SUPPORTED_JAVA_TYPE.contains(type);
    }

    /**
     * A null type, or a name absent from the table, gives null. Matching is case-insensitive, so
     * "int" and "Int" both give INTEGER.
     */
    public static FieldDataJavaType metaTypeToJavaType(String type, String length) {
    	if( type == null)
    		return null;
    	
        try {
            if ("NUMBER".equalsIgnoreCase(type)) {
                return numberToJavaType(type, length);
            } else {
                return META_TYPE_MAP.get(type.toUpperCase());
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static FieldDataJavaType metaTypeToFileJavaType(String type, String length) {
        FieldDataJavaType javaType = metaTypeToJavaType(type, length);

        // HashSet.contains(null) is false, so a null from the lookup stays null.
        return isSupportedJavaTypeForFileDataObject(javaType) ? javaType : null;
    }

    /**
     * NUMBER never yields BIG_DECIMAL here, since every precision maps to an integral type.
     */
    public static FieldDataJavaType numberToJavaType(String type, String length) {
        // This default is kept when length is null or not numeric, because parseInt throws
        // NumberFormatException for both. Such a NUMBER therefore becomes BIG_INTEGER.
        int precision = 38;

        try {
            precision = Integer.parseInt(length);
        } catch (NumberFormatException e) {
        }

        System.out.println("##### Type = " + type + ", Length = " + length );
        
        // Precision 9 gives INTEGER, 18 gives LONG, and 19 or more gives BIG_INTEGER. A zero or
        // negative length is also below 10 and gives INTEGER.
        if (precision < 10)
            return FieldDataJavaType.INTEGER;
        else if (precision < 19)
            return FieldDataJavaType.LONG;
        else
            return FieldDataJavaType.BIG_INTEGER;
    }
}
