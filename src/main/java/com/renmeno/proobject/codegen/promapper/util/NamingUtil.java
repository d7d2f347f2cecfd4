/*
 * Supplies names to generated mapping code through static calls. capitalize and getClassName both
 * capitalize through FieldResourceUtil, and getNameInMethod also delegates there. The copy-object
 * and copy-index names are fixed constants, so every generated copy uses the same two local
 * variable names.
 */
package com.renmeno.proobject.codegen.promapper.util;

import com.renmeno.proobject.codegen.util.FieldResourceUtil;

/**
 * Names used in generated mapping code: class names from physical names, accessor suffixes, and
 * the local list and index variables of an array copy.
 */
public class NamingUtil {

	private static final String COPY_OBJECT_NAME = "__copyObject";

	private static final String COPY_OBJECT_INDEX_VARIABLE = "__copyIndex";

	public static String capitalize(String str) {
		return FieldResourceUtil.capitalize(str);
	}

	public static String getClassName(String physicalName) {
		return FieldResourceUtil.capitalize(physicalName);
	}

	public static String getNameInMethod(String name) {
		return FieldResourceUtil.getNameInMethod(name);
	}

	public static String getCopyObjectName() {
		return COPY_OBJECT_NAME;
	}

	public static String getCopyObjectIndexVariable() {
		return COPY_OBJECT_INDEX_VARIABLE;
	}
}
