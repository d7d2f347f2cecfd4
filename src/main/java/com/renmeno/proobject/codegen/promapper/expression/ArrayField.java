/*
 * Contract for an expression field with array dimensions. It keeps an ordered set of array symbols
 * and a list of array sizes. It also supplies code strings for its for-line, its size function and
 * its length variables, with or without an array size name.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import java.util.List;

public interface ArrayField extends ExpressionField {
	public String getForLineUseSizeExpression();
	public String getForLineUseLengthVariable(boolean isGetExpression, Indentation indent);
	public String getForLineUseLength();
	public int getForCount();
	public void addArraySymbol(ArraySymbol arraySymbol);
	public ArraySymbol getArraySymbol(int i);
	public ArraySymbol[] getArraySymbol();
	public ArraySymbol getLastArraySymbol();
	public void addAllArraySymbol(ArraySymbol[] arraySymbols);
	
	public void setArraySizes(List arraySize);
	public List getArraySizes();
	
	public String getSizeFunction();
	
	public String getLengthVariable();
	public String getLengthVariableWithArraySize(String name);
}
