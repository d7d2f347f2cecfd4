/*
 * Contract for the lookups an expression side answers: data type, length, array sizes and array
 * dimension of a named variable, whether the side is a root list, how many fields it has, and its
 * default index variable.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;

import java.util.List;

public interface ExpressionInfo
{
    public boolean isPrimitiveType(String datatype);
    
    public List<String> findArraySizes(String variableName,boolean varidateFlag) throws CodeGenerationException;
    
    public String findDataType(String name) throws CodeGenerationException;
    
    public String findDataLength(String name) throws CodeGenerationException;   
    
    public int findArrayDimention(String name);    
    
    public boolean isRootList();
    
    public int getFieldListSize();
    
    public String getDefaultIndexVariable();
}
