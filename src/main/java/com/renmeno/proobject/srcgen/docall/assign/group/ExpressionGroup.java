/*
 * Contract shared by assignment groups: contain decides whether a pair may join, add stores it,
 * and getAssign renders the generated statements.
 */
package com.renmeno.proobject.srcgen.docall.assign.group;

import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

public interface ExpressionGroup {

	public boolean contain(ExpressionPair pair);

	public void add(ExpressionPair pair);

	public String getAssign() throws CodeGenerationException;
}
