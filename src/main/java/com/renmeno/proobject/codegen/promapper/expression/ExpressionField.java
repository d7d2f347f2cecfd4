/*
 * Declares what an expression field must provide to generated code: get, fill and set method text,
 * the assignment parts for both sides of an assignment, and naming details such as alias, variable
 * name, Java type, array type and string length. setContent has no matching getter here.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public interface ExpressionField
{
	public String getGetMethod(Expression expression);
	/**
	 * The get-method overloads take either an Expression or type-casting information, and may also
	 * take a member name.
	 */
	public String getGetMethod(TypeCastingInformation super_type);
	public String getGetMethod(String memberName, TypeCastingInformation super_type);
	
	public String getFullGetFunction();
	public String getFillMethod();
	public String getSetMethod();
	public String getSetMethod(String parameter);

	public String getNameInMethod();
	public String getJavaFullType();
	public String getAlias();
	public String getVariableName();
	public String getArrayType();
	public String getStrLength();

	public String getAssignGetPart(String returnType, TypeCastingInformation super_type);
	public String getAssignSetPart(String assignType, TypeCastingInformation super_type, String unique, Indentation indent);
	/**
	 * Same as the overload above with an extra prefix argument.
	 */
	public String getAssignSetPart(String assignType, TypeCastingInformation super_type, String unique, Indentation indent, String prefix);
	
	public boolean isRootVariable();

	public void setAlias(String alias);
	public void setContent(String content);
	public void setJavaFullType(String javaFullType);
	public void setStrLength(String strLength);
	public void setRootVariable(boolean isRootVariable);
	public void setFullGetFunction(String fullGetFunction);
}
