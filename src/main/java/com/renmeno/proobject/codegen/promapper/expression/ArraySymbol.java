/*
 * Describes an array marker that supplies a loop index name, a variable-array flag and a capacity
 * function.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public interface ArraySymbol {
    public String getForIndexVariable();
    public boolean isVariableArray();
    public void setVariableArray(boolean variableArray);
    public String getEnsureCapacityFunction();
}
