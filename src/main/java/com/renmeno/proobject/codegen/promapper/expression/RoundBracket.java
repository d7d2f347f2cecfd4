/*
 * Holds a bracketed index range over an array and turns it into the header of a Java for loop that
 * walks the range, converting each bound to int where needed. The loop variable name comes from
 * the superclass constructor. The capacity function and array length are stored strings that this
 * class only hands back to callers.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class RoundBracket extends AbstractArraySymbol {
	
	protected Expression startIndexExpression = null;
    protected Expression endIndexExpression = null;
    
    protected String ensureCapacityFunction = null;
    protected String arrayLength = null;
	
	public RoundBracket(String forIndexVariable){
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

	public void setEndIndexExpression(Expression endIndexExpression) {
		this.endIndexExpression = endIndexExpression;
	}
	
	public Expression getEndIndexExpression() {
		return endIndexExpression;
	}
	
	public void setStartIndexExpression(Expression startIndex){		
		this.startIndexExpression = startIndex;
	}
	
	public Expression getStartIndexExpression(){
		return startIndexExpression;
	}		
	
	/**
	 * Both index expressions must be set before this is called. A bound of a primitive numeric
	 * type other than int gets an "(int) " cast. A bound of any other type that is neither a
	 * number literal nor of type int gets ".intValue()" appended. With loop variable i and int
	 * bounds 0 and 9, the result is "for (int i = 0; i <= 9; i++) {" plus a newline, giving ten
	 * passes.
	 */
	public String getForLine() {

		StringBuffer code = new StringBuffer();
        code.append("for (int ").append(this.forIndexVariable).append(" = ");

        String startExp = startIndexExpression.toGetCode();

        if(ExpressionConstants.isNumericPrimitive(startIndexExpression.getJavaReturnType())) {
            if(!"int".equals(startIndexExpression.getJavaReturnType())) {
                code.append("(int) ");
            }
            code.append(startExp);
        }else {
            code.append(startExp);
            if(!ExpressionConstants.isNumber(startExp)
                    && !"int".equals(startIndexExpression.getJavaReturnType())) {
                code.append(".intValue()");
            }
        }

        // "<=" makes the end index inclusive, so both bounds are visited.
        code.append("; ").append(this.forIndexVariable).append(" <= ");

        String endExp = endIndexExpression.toGetCode();

        if(ExpressionConstants.isNumericPrimitive(endIndexExpression.getJavaReturnType())) {
            if(!"int".equals(endIndexExpression.getJavaReturnType())) {
                code.append("(int) ");
            }
            code.append(endExp);
        }else {
            code.append(endExp);
            if(!ExpressionConstants.isNumber(endExp) && !"int".equals(endIndexExpression.getJavaReturnType())) {
                code.append(".intValue()");
            }
        }

        code.append("; ").append(this.forIndexVariable).append("++) {\n");

		return code.toString();
	}
	
	public boolean isSetStartIndexExpression() {
		return (startIndexExpression != null);
	}
	
	public boolean isSetEndIndexExpression() {
		return (endIndexExpression != null);
	}
		
	/**
	 * True when both ends are the same object or produce the same code, meaning the range covers a
	 * single position.
	 */
	public boolean isMemberArray() {
		return (startIndexExpression == endIndexExpression) || (startIndexExpression.toGetCode().equals(endIndexExpression.toGetCode()));
	}
		
}
