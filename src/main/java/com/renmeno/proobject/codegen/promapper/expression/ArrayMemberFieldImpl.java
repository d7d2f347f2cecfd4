/*
 * Builds Java source text that reads, fills and writes one indexed element of an array-typed
 * field. Each accessor call takes the index expression's getter code as its first argument. The
 * index expression must be set before any of these methods run, because each of them dereferences
 * it. getAssignGetPart combines the getter with a null check that creates and stores a new
 * instance, then reads the element again.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class ArrayMemberFieldImpl extends ExpressionFieldImpl implements ArrayMemberField {

    protected Expression arrayMemberIndexExpression;

    ArrayMemberFieldImpl(String content, boolean isTail) {
        super(content, isTail);
    }

    @Override
    public void setArrayMemberIndexExpression(Expression expression) {
        this.arrayMemberIndexExpression = expression;
    }

    @Override
    public Expression getArrayMemberIndexExpression() {
        return arrayMemberIndexExpression;
    }

    //PUBLIC METHODS

    @Override
    public String getFillMethod() {
        return "fill" + this.nameInMethod + "(" + this.arrayMemberIndexExpression.toGetCode() + ")";
    }

    public String getGetMethod() {
        // Any type found in the initializer map, except String compared ignoring case, is read
        // through the getIsNull variant; every other type uses the plain getter.
        if (!"String".equalsIgnoreCase(this.getJavaFullType()) && ExpressionConstants.initializerTypeMap.containsKey(this.getJavaFullType())) {
            return "getIsNull" + this.nameInMethod + "(" + this.arrayMemberIndexExpression.toGetCode() + ")";
        } else {
            return "get" + this.nameInMethod + "(" + this.arrayMemberIndexExpression.toGetCode() + ")";
        }
    }

    @Override
    public String getSetMethod() {
        // The call is left open after a trailing comma, so the caller appends the value and the
        // closing parenthesis.
        return "set" + this.nameInMethod + "(" + this.arrayMemberIndexExpression.toGetCode() + ", ";
    }

    //get 파트 코드 만드는 메소드
    public String getAssignGetPart(String inputPrepreviousVariableName) {
        StringBuffer code = new StringBuffer();
        code.append(this.javaFullType).append(" ").append(this.content).append(" = ").append(inputPrepreviousVariableName).append(".").append(this.getGetMethod()).append(";\n");
        //setter 부분추가
        code.append("if (").append(this.content).append(" == null) {\n");
        code.append(inputPrepreviousVariableName).append(".")
                .append("set").append(this.nameInMethod)
                .append("(").append(this.arrayMemberIndexExpression.toGetCode()).append(", ")
                .append("new ").append(this.javaFullType).append("())").append(";\n");
        // Reading again after the set makes the local variable refer to the stored element rather
        // than a detached instance.
        code.append(this.content).append(" = ").append(inputPrepreviousVariableName).append(".").append(this.getGetMethod()).append(";\n");
        code.append("}\n");

        return code.toString();
    }
}
