/*
 * Holds a shared name that prefixes field paths in generated array-size expressions.
 */
package com.renmeno.proobject.codegen.promapper;

public class CodegenConstants {
	public static final String UNMARSHAL_STRUCTURE_VARIABLE_NAME = "__root";
}
