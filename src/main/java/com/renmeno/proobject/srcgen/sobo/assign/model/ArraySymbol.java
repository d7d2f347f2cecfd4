/*
 * Contract for array markers: loop index variable, variable-array flag, capacity function.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public interface ArraySymbol {
	public String getForIndexVariable();
	public boolean isVariableArray();
	public void setVariableArray(boolean variableArray);
	public String getEnsureCapacityFunction();
	
}
