/*
 * Array index symbol holding a start and an end index expression, plus optional capacity and
 * length code strings. getForLine renders the bracket as an inclusive for loop over its own index
 * variable. isMemberArray tells whether start and end name a single element, the same test
 * ListFieldimpl makes inline.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class RoundBracket extends AbstractArraySymbol {
	protected Expression startIndexExpression = null;
	protected Expression endIndexExpression = null;
	
	protected String ensureCapacityFunction = null;
	protected String arrayLength = null;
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

	public RoundBracket(String forIndexVariable) {
		super(forIndexVariable);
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
	
	
	/**
	 * Builds "for (int v = start; v <= end; v++) {\n" with an inclusive upper bound, so start 0
	 * and end 9 run ten iterations. Both expressions must be set, or toGetCode() throws
	 * NullPointerException. The start is coerced like the first index in
	 * ListFieldimpl.getSetMethod: an (int) cast for non-int numeric primitives, and .intValue()
	 * for other non-int code that isNumber rejects.
	 */
	public String getForLine() {
		StringBuffer code = new StringBuffer();
		code.append("for (int ").append(forIndexVariable).append(" = ");
		String startExp = startIndexExpression.toGetCode();
		if(ExpressionConstants.isNumericPrimitive(startIndexExpression.getJavaReturnType())) {
			if(!"int".equals(startIndexExpression.getJavaReturnType())) code.append("(int) ");
			code.append(startExp);
		} else {
			code.append(startExp);
			if(!ExpressionConstants.isNumber(startExp) && !"int".equals(startIndexExpression.getJavaReturnType())) {
				code.append(".intValue()");
			}			
		}
		code.append("; ").append(forIndexVariable).append(" <= ");
		String endExp = endIndexExpression.toGetCode();
		if(ExpressionConstants.isNumericPrimitive(endIndexExpression.getJavaReturnType())) {
			if(!"int".equals(startIndexExpression.getJavaReturnType())) code.append("(int) ");
			code.append(endExp);
		} else {
			code.append(endExp);
			if(!ExpressionConstants.isNumber(endExp) && !"int".equals(endIndexExpression.getJavaReturnType())) {
				code.append(".intValue()");
			}			
		}
		code.append("; ").append(forIndexVariable).append("++) {\n");
		return code.toString();
	}
	public boolean isSetStartIndexExpression() {
		return startIndexExpression != null;
	}

	public boolean isSetEndIndexExpression() {
		return endIndexExpression != null;
	}

	/**
	 * True when both references are identical, including both null, or when both render to the
	 * same code. If exactly one is null, a NullPointerException follows.
	 */
	public boolean isMemberArray() {
		return startIndexExpression == endIndexExpression || startIndexExpression.toGetCode().equals(endIndexExpression.toGetCode());
	}
}
