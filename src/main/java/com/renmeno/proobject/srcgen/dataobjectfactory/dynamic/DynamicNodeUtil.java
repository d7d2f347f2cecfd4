/*
 * Precomputes indentation so DEP_STR[d] holds exactly d tabs, from none at index 0 to 31 at index
 * 31.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory.dynamic;

/**
 * Indentation of the generated source, by node depth.
 */
public class DynamicNodeUtil {

	public static final String[] DEP_STR = new String[32];

	static {
		StringBuilder indent = new StringBuilder();
		for (int i = 0; i < DEP_STR.length; i++) {
			DEP_STR[i] = indent.toString();
			indent.append('\t');
		}
	}
}
