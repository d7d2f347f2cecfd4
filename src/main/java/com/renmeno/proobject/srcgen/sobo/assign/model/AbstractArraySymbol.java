/*
 * Base for ArraySymbol implementations that stores the loop index variable name given at
 * construction and a variable-array flag; forLine is left protected for subclasses to fill.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public abstract class AbstractArraySymbol implements ArraySymbol {

	protected String forIndexVariable = null;
	protected String forLine = null;
	
	/**
	 * False until setVariableArray is called.
	 */
	private boolean variableArray = false;

	public AbstractArraySymbol(String forIndexVariable) {
		this.forIndexVariable = forIndexVariable;
	}
	
	@Override
	public String getForIndexVariable() {
		return forIndexVariable;
	}

	public void setForIndexVariable(String forIndexVariable) {
		this.forIndexVariable = forIndexVariable;
	}

	@Override
	public boolean isVariableArray() {
		return variableArray;
	}

	@Override
	public void setVariableArray(boolean variableArray) {
		this.variableArray = variableArray;
	}

}
