/*
 * Holds the range, length and helper names for an array marker, and emits the opening line of a
 * for loop that walks it. forLineIndexVariable and forIndexVariable come from the parent class.
 * The three loop builders differ only in the bound they use. Each returns text ending in an open
 * brace, so the caller must emit the loop body and the closing brace.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class Asterisk extends AbstractArraySymbol {

    protected Expression startIndexExpression = null;
    protected Expression endIndexExpression = null;
    private String arrayLength = null;
    private String endIndexVariable = null;
    private String ensureCapacityFunction = null;

    Asterisk(String forVarname) {
        super(forVarname);
    }

    public String getArrayLength() {
        return arrayLength;
    }

    public void setArrayLength(String arrayLength) {
        this.arrayLength = arrayLength;
    }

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

    public void setStartIndexExpression(Expression expression) {
        this.startIndexExpression = expression;
    }

    public Expression getStartIndexExpression() {
        return startIndexExpression;
    }

    public String getForLineUseSizeFunction() {
        StringBuffer code = new StringBuffer();
        // The bound is a variable formed by joining length with the index variable name; for
        // example, index variable Idx gives lengthIdx, which the generated code must already
        // declare.
        code.append("for (int ").append(this.forLineIndexVariable).append(" = 0; ").append(this.forLineIndexVariable).append(" < ")
                .append("length").append(this.forIndexVariable).append("; ")
                .append(this.forLineIndexVariable).append("++) {\n");

        return code.toString();
    }

    public String getForLineUseLength() {
        StringBuffer code = new StringBuffer();
        // arrayLength is used verbatim as the bound; if it was never set, StringBuffer appends
        // null and the text reads "< null".
        code.append("for (int ").append(this.forLineIndexVariable).append(" = 0; ").append(this.forLineIndexVariable).append(" < ")
                .append(this.arrayLength).append("; ")
                .append(this.forLineIndexVariable).append("++) {\n");

        return code.toString();
    }

    public String getForLineUseSizeExpression(String sizeExpression) {
        StringBuffer code = new StringBuffer();
        // Uses <= so the loop runs sizeExpression plus one times; with sizeExpression 2 the index
        // takes 0, 1 and 2.
        code.append("for (int ").append(this.forLineIndexVariable).append(" = 0; ").append(this.forLineIndexVariable).append(" <= ")
                .append(sizeExpression).append("; ")
                .append(this.forLineIndexVariable).append("++) {\n");

        return code.toString();
    }
}
