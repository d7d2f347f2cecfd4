/*
 * Maps meta type names to FieldDataJavaType values and narrows them to the subset a file data
 * object accepts. metaTypeToJavaType upper-cases the name and looks it up in a static map, except
 * NUMBER, whose Java type comes from its length through numberToJavaType. metaTypeToFileJavaType
 * then discards any result outside the file-supported set. Both collections are filled once in the
 * static initializer and only read afterwards.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.model.dataobject.FieldDataJavaType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypeMappingUtil {
	private static final Map<String, FieldDataJavaType> META_TYPE_MAP;
	/**
	 * DATE, CLOB and BLOB are absent, so meta types DATE, CLOCATOR and BLOCATOR resolve in general
	 * but never for file data objects.
	 */
	private static final Set<FieldDataJavaType> FILE_DO_SUPPORTED_JAVA_TYPE;
	
	static {
		META_TYPE_MAP = new HashMap<String, FieldDataJavaType>();
        META_TYPE_MAP.put("STRING"    , FieldDataJavaType.STRING);
        META_TYPE_MAP.put("NUMBER"    , FieldDataJavaType.BIG_DECIMAL);
        META_TYPE_MAP.put("INTEGER"   , FieldDataJavaType.INTEGER);
        META_TYPE_MAP.put("DATE"      , FieldDataJavaType.DATE);
        META_TYPE_MAP.put("SHORT"     , FieldDataJavaType.SHORT);
        META_TYPE_MAP.put("INT"       , FieldDataJavaType.INTEGER);
        META_TYPE_MAP.put("LONG"      , FieldDataJavaType.LONG);
        META_TYPE_MAP.put("FLOAT"     , FieldDataJavaType.FLOAT);
        META_TYPE_MAP.put("DOUBLE"    , FieldDataJavaType.DOUBLE);
        META_TYPE_MAP.put("BOOLEAN"   , FieldDataJavaType.BOOLEAN);
        META_TYPE_MAP.put("BYTE"      , FieldDataJavaType.INTEGER);
        META_TYPE_MAP.put("CHAR"      , FieldDataJavaType.STRING);
        META_TYPE_MAP.put("BIGINTEGER", FieldDataJavaType.BIG_INTEGER);
        META_TYPE_MAP.put("BIGDECIMAL", FieldDataJavaType.BIG_DECIMAL);
        META_TYPE_MAP.put("CLOCATOR"  , FieldDataJavaType.CLOB);
        META_TYPE_MAP.put("BLOCATOR"  , FieldDataJavaType.BLOB);
        
        FILE_DO_SUPPORTED_JAVA_TYPE = new HashSet<FieldDataJavaType>();
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.STRING);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.BOOLEAN);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.INTEGER);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.SHORT);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.LONG);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.FLOAT);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.DOUBLE);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.BIG_INTEGER);
        FILE_DO_SUPPORTED_JAVA_TYPE.add(FieldDataJavaType.BIG_DECIMAL);
	}
	
	public static boolean isSupportedJavaTypeForFileDataObject(FieldDataJavaType javaType) {
		return FILE_DO_SUPPORTED_JAVA_TYPE.contains(javaType);
	}
	
	/**
	 * A null name, a name missing from the map, or any Throwable during conversion all yield null.
	 */
	public static FieldDataJavaType metaTypeToJavaType(String metaType, String length) {
		if ( metaType == null ) {
			return null;
		}
		
		try {
			if ( "NUMBER".equalsIgnoreCase(metaType) ) {
				return numberToJavaType(metaType, length);
			} else {
				return META_TYPE_MAP.get(metaType.toUpperCase());
			}
		} catch (Throwable e) {
			return null;
		}
	}
	
	public static FieldDataJavaType metaTypeToFileJavaType(String metaType, String length) {
		FieldDataJavaType javaType = metaTypeToJavaType(metaType, length);
		// A null javaType is not in the set, so unresolved meta types also return null here.
		if ( isSupportedJavaTypeForFileDataObject(javaType) ) {
			return javaType;
		}
		return null;
	}
	
	public static FieldDataJavaType numberToJavaType(String metaType, String length) {
		// Precision picks the narrowest type: "9" gives INTEGER, "18" gives LONG, and "19" or more
		// gives BIG_INTEGER.
		int precision;
		try {
			precision = Integer.parseInt(length);
		} catch ( NumberFormatException e ) {
			// A null or non-numeric length falls back to 38, which always resolves to BIG_INTEGER.
			precision = 38;
		}
		
		System.out.println("##### Type = " + metaType + ", Length = " + length);
		
		// Support numeric ~ big integer 
		if ( precision < 10 ) {
			return FieldDataJavaType.INTEGER;
		} else if ( precision < 19 ) {
			return FieldDataJavaType.LONG;
		} else {
			return FieldDataJavaType.BIG_INTEGER;
		} 
	}
}
