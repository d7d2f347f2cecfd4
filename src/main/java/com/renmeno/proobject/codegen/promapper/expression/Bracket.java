/*
 * Stores optional start and end index expressions for a bracketed range, where null means that
 * bound was not given; the isSet checks report which bounds are present.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class Bracket {

    /**
     * Both bounds start as null, and the setters accept null, so a bound can be cleared again.
     */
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

    public void setStartIndexExpression(Expression startIndex) {
        this.startIndexExpression = startIndex;
    }

    public boolean isSetStartIndexExpression() {
        return (startIndexExpression != null);
    }

    public boolean isSetEndIndexExpression() {
        return (endIndexExpression != null);
    }

}
