/*
 * Base for array symbols that keeps an index variable name and a variable-array flag. The line
 * index variable starts equal to the index variable, and setForIndexVariable does not change it.
 * forLine is declared here but never set.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public abstract class AbstractArraySymbol implements ArraySymbol {


	protected String forIndexVariable = null;
	protected String forLineIndexVariable = null;
	
	protected String forLine = null;
	
	/**
	 * Stays false until setVariableArray is called.
	 */
	private boolean variableArray= false;

	public AbstractArraySymbol(String forIndexVariable)
	{
		this.forIndexVariable = forIndexVariable;
		this.forLineIndexVariable = forIndexVariable;
	}

	@Override
	public String getForIndexVariable() {
		return forIndexVariable;
	}

	public void setForIndexVariable(String forIndexVariable) {
		this.forIndexVariable = forIndexVariable;
	}

	@Override
	public boolean isVariableArray(){
		return variableArray;
	}
	
	@Override
	public void setVariableArray(boolean lengthBorVariable){
		this.variableArray = lengthBorVariable;
	}
}
