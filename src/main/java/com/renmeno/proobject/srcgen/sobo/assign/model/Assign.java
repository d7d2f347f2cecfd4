/*
 * Exposes the generated code fragment for one assignment.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public interface Assign {
	public String getAssignPartCode();
}
