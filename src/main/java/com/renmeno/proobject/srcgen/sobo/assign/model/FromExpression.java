/*
 * Source side of a mapping, which keeps the AssignImpl and the from list read from it once at
 * construction; getFieldList returns that list, which the handler reads for the null-check alias.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.resource.flow.StructureFieldType;

import java.util.List;

public class FromExpression extends CommonExpressionInfo {
    
    private AssignImpl impl;
    private List<StructureFieldType> inputs;
    
    public FromExpression(AssignImpl pmodel,String defaultIndexVariable){
        super(defaultIndexVariable);
        impl = pmodel;
        inputs = impl.getFromList();
    }

    public List<StructureFieldType> getFieldList()
    {
        return inputs;
    }
}
