/*
 * Declares what a field in an assignment expression supplies: get, set and fill method strings,
 * with or without a prefix, plus its alias, full Java type, string length and a root-variable
 * flag. getAssignGetPart takes a source variable. Both getAssignSetPart overloads take
 * pre-assignment text, casting information, a variable name or getter, and indentation, and the
 * second one also takes a casting-information map.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import java.util.Map;

public interface ExpressionField {

	void setFullGetFunction(String getFunction);
	
	String getFullGetFunction();

	String getGetMethod();

	String getGetMethod(String prefix);

	String getFillMethod();

	String getAlias();

	void setContent(String content);

	String getArrayType();

	void setJavaFullType(String string);

	void setStrLength(String string);

	String getVariableName();

	void setAlias(String string);

	String getSetMethod();

	String getSetMethod(String prefix);

	String getNameInMethod();

	String getJavaFullType();

	String getStrLength();

	String getAssignGetPart(String sourceVariable);

	String getAssignSetPart(String preAssignment,
	                               TypeCastingInformation castingInformation,
	                               String variableNameOrGet,
	                               Indentation indentation);

	String getAssignSetPart(String preAssignment,
	                               TypeCastingInformation castingInformation,
	                               String variableNameOrGet,
	                               Indentation indentation,
	                               Map castingInformationMap);

	boolean isRootVariable();

	void setRootVariable(boolean isRootVariable);

}
