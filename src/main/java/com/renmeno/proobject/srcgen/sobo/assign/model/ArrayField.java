/*
 * Contract for expression fields reached through array symbols: subclasses keep an ordered list of
 * ArraySymbols (by position, all at once, or the last one), a raw list of array sizes, and produce
 * the size function, length variable and the strings used for for-loop headers, built either from
 * a size expression or from a length variable.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import java.util.List;

public interface ArrayField extends ExpressionField {

	public abstract String getForLineUseSizeExpression();
	
	public abstract String getForLineUseLengthVariable(boolean useSizeExpression, Indentation lineNum);
	
	public abstract String getForLineUseLength();

	public abstract int getForCount();

	public abstract void addArraySymbol(ArraySymbol index);
	
	public abstract ArraySymbol getArraySymbol(int index);

	public abstract ArraySymbol[] getArraySymbol();
	
	public abstract ArraySymbol getLastArraySymbol();

	public abstract void addAllArraySymbol(ArraySymbol[] generateArraySymbol);

	public abstract void setArraySizes(List arraySizes);

	public abstract List getArraySizes();
	
	public abstract String getSizeFunction();
	
	public abstract String getLengthVariable();
	
	public abstract String getLengthVariableWithArraySize(String globalSizeVariable);

}
