/*
 * An array symbol for a range marker. It holds optional start and end index expressions, an array
 * length, an end-index variable and a capacity function, all set by callers after construction.
 * Its three loop-header builders differ only in the upper bound: a variable named "length"
 * followed by the index variable, the stored arrayLength, or an inclusive size expression. Each
 * emits only the opening brace, so the caller closes the loop.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class Asterisk extends AbstractArraySymbol {
	protected Expression startIndexExpression = null;
	protected Expression endIndexExpression = null;

	private String arrayLength = null;
	private String endIndexVariable = null;
	private String ensureCapacityFunction = null;

	Asterisk(String forIndexVariable) {
		super(forIndexVariable);
	}

	public String getArrayLength() {
		return arrayLength;
	}

	public void setArrayLength(String arrayLength) {
		this.arrayLength = arrayLength;
	}

	@Override
	public String getEnsureCapacityFunction() {
		return ensureCapacityFunction;
	}

	public void setEnsureCapacityFunction(String ensureCapacityFunction) {
		this.ensureCapacityFunction = ensureCapacityFunction;
	}

	public String getEndIndexVariable() {
		return endIndexVariable;
	}

	public void setEndIndexVariable(String endIndexVariable) {
		this.endIndexVariable = endIndexVariable;
	}

	public void setEndIndexExpression(Expression endIndexExpression) {
		this.endIndexExpression = endIndexExpression;
	}

	public Expression getEndIndexExpression() {
		return endIndexExpression;
	}

	public void setStartIndexExpression(Expression startIndex) {
		this.startIndexExpression = startIndex;
	}

	public Expression getStartIndexExpression() {
		return startIndexExpression;
	}

	public String getForLineUseSizeFunction() {
		StringBuffer code = new StringBuffer();
		// With forIndexVariable "i" this yields "for (int i = 0; i < lengthi; i++) {", so the
		// surrounding code must declare lengthi first.
		code.append("for (int ").append(forIndexVariable).append(" = 0; ")
				.append(forIndexVariable).append(" < ").append("length")
				.append(forIndexVariable).append("; ")
				.append(forIndexVariable).append("++) {\n");
		return code.toString();
	}

	public String getForLineUseLength() {
		StringBuffer code = new StringBuffer();
		// arrayLength must be set beforehand, or the text "null" is appended as the bound.
		code.append("for (int ").append(forIndexVariable).append(" = 0; ")
				.append(forIndexVariable).append(" < ").append(arrayLength)
				.append("; ").append(forIndexVariable).append("++) {\n");
		return code.toString();
	}

	public String getForLineUseSizeExpression(String sizeExpression) {
		StringBuffer code = new StringBuffer();
		// Uses <= so sizeExpression is the last index and not a count: "n" runs from 0 to n, which
		// is n+1 iterations.
		code.append("for (int ").append(forIndexVariable).append(" = 0; ")
				.append(forIndexVariable).append(" <= ").append(sizeExpression)
				.append("; ").append(forIndexVariable).append("++) {\n");
		return code.toString();
	}
}
