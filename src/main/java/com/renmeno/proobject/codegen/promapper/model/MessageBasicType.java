/*
 * Holds the string constants that name message formats; MessageModelImpl compares a message's type
 * with XML to decide which imports to add.
 */
package com.renmeno.proobject.codegen.promapper.model;

public class MessageBasicType {
	public static final String FIXED_LENGTH = "FixedLength";
	public static final String DELIMITER = "Delimiter";
	public static final String XML = "XML";
	public static final String VALUE_OBJECT = "ValueObject";
	public static final String NAME_VALUE = "NameValue";
	public static final String PRO_RULE = "ProRule";
	public static final String FDL = "FDL";
}
