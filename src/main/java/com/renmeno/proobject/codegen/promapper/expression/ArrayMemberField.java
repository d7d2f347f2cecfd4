/*
 * Holds the index expression that selects one element of an array field.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public interface ArrayMemberField {
    void setArrayMemberIndexExpression(Expression expression);
    Expression getArrayMemberIndexExpression();
}
