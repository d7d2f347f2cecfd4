/*
 * Supplies the TO-side field list of an assignment. The constructor reads AssignImpl.getToList()
 * once, and getFieldList returns that same reference on every call.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.resource.flow.StructureFieldType;

import java.util.List;

/**
 * TO 부분의 필드 목록을 제공한다.
 */
public class ToExpression extends CommonExpressionInfo {

	private AssignImpl impl;
	private List<StructureFieldType> inputs;

	public ToExpression(AssignImpl impl, String defaultIndexVariable) {
		super(defaultIndexVariable);
		this.impl = impl;
		this.inputs = impl.getToList();
	}

	@Override
	public List<StructureFieldType> getFieldList() {
		return inputs;
	}
}
