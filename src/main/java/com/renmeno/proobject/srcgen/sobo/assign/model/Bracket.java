/*
 * Holds the optional start and end index expressions of a bracketed index; null means a bound is
 * unset.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class Bracket {
	protected Expression startIndexExpression = null;
	protected Expression endIndexExpression = null;

	public void setEndIndexExpression(Expression endIndexExpression) {
		this.endIndexExpression = endIndexExpression;
	}

	public Expression getEndIndexExpression() {
		return endIndexExpression;
	}

	public Expression getStartIndexExpression() {
		return startIndexExpression;
	}

	public void setStartIndexExpression(Expression startIndexExpression) {
		this.startIndexExpression = startIndexExpression;
	}

	/**
	 * Callers can test these before reading, since both getters may return null.
	 */
	public boolean isSetStartIndexExpression() {
		return startIndexExpression != null;
	}

	public boolean isSetEndIndexExpression() {
		return endIndexExpression != null;
	}

}
