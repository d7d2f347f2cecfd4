/*
 * Represents one field step of a mapping expression and turns it into fragments of generated Java
 * source. The constructor stores the raw text, flags it as a numeric literal when
 * ExpressionConstants.isNumber accepts its first character, and derives the method-name part
 * through NamingUtil; every get, getNvl, set and add fragment is built from that part. The Java
 * type, set later through setJavaFullType, decides between getNvl and plain getters and between
 * set calls and get().clone( calls for types outside javaTypeMap. getAssignSetPart and
 * getParameterOfSetMethod combine those fragments with a TypeCastingInformation to write whole
 * assignment statements.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.util.FieldResourceUtil;

class ExpressionFieldImpl implements ExpressionField {

    /**
     * Method-name part derived from content; each generated call is this text after a get, getNvl,
     * set or add prefix.
     */
    protected String nameInMethod = null ;
    protected String content = null;
    protected String fullGetFunction = null;
    /**
     * Read by every getter and setter choice below, so callers set it through setJavaFullType
     * before asking for fragments.
     */
    protected String javaFullType = null ;
    protected String strLength = null;

    protected String alias = null;
    private boolean number = false ;
    private boolean rootVariable = false;

    ExpressionFieldImpl(String content, boolean rootVariable) {
        this.content = content;
        // Only the first character is tested; an empty content makes substring throw
        // StringIndexOutOfBoundsException. When number is true, every getter fragment returns the
        // content itself instead of a method call.
        this.number = ExpressionConstants.isNumber(content.substring(0, 1)) ;
        this.rootVariable = rootVariable;

        // Must run before any fragment is built, because all of them concatenate nameInMethod.
        setNameInMethod() ;
    }

    void setNameInMethod() {
        this.nameInMethod = NamingUtil.getNameInMethod(content) ;
    }

    /**
     * return getter Method Part for nullableType
     *
     * @param toExpression - target Expression object
     * @return getter Method Part for nullableType
     */
    public String getGetMethod(Expression toExpression) {
        // With no target there is nothing to compare nullability against, so the plain getter is
        // used.
        if( toExpression == null )
            return number ? this.content : "get" + this.nameInMethod + "()" ;

        // getNvl is chosen only when this field's type is nullable and the target type is neither
        // nullable nor String. For example, with nameInMethod Amt, a nullable field and a nullable
        // target give getAmt(), while a nullable field and a target that is neither nullable nor
        // String give getNvlAmt().
        if( FieldResourceUtil.isNullableType(getJavaFullType()) &&
                !FieldResourceUtil.isNullableType(toExpression.getJavaReturnType()) &&
                !"string".equalsIgnoreCase(toExpression.getJavaReturnType()) )
            return number ? this.content : "getNvl" + this.nameInMethod + "()" ;

        return number ? this.content : "get" + this.nameInMethod + "()" ;
    }

    /**
     * getNvl is used only for a nullable field type when the source is a wrapper, BigDecimal or
     * BigInteger and the target is not a wrapper, include type, String, BigDecimal or BigInteger;
     * every other case gets the plain getter.
     */
    public String getGetMethod(TypeCastingInformation typeCastingInfo) {
        if( FieldResourceUtil.isNullableType(getJavaFullType()) ) {
            if( (typeCastingInfo.getFromExpressionType().isWrapperClassType() ||
                    typeCastingInfo.getFromExpressionType().getDataType() == ExpressionConstants.BIGDEC ||
                    typeCastingInfo.getFromExpressionType().getDataType() == ExpressionConstants.BIGINT )
                && !typeCastingInfo.getToExpressionType().isWrapperClassType() &&
                    !typeCastingInfo.getToExpressionType().isIncludeType() &&
                    typeCastingInfo.getToExpressionType().getDataType() != ExpressionConstants.STRING &&
                    typeCastingInfo.getToExpressionType().getDataType() != ExpressionConstants.BIGDEC &&
                    typeCastingInfo.getToExpressionType().getDataType() != ExpressionConstants.BIGINT )
                return number ? this.content : "getNvl" + this.nameInMethod + "()" ;
            else
                return number ? this.content : "get" + this.nameInMethod + "()" ;
        }

        return number ? this.content : "get" + this.nameInMethod + "()" ;
    }

    /**
     * Prefixes the chosen getter with its receiver, e.g. variableName src and nameInMethod Amt
     * give src.getAmt() or src.getNvlAmt().
     */
    public String getGetMethod(String variableName, TypeCastingInformation typeCastingInfo) {
        return variableName + "." + getGetMethod(typeCastingInfo);
    }

    public String getFillMethod() {
        return "" ;
    }

    /**
     * A type found among the javaTypeMap values gets an open set call; any other type is filled in
     * place through get...().clone(, so the caller appends the argument and the closing
     * parenthesis.
     */
    public String getSetMethod() {
        if( ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()) )
            return "set" + this.nameInMethod + "(" ;
        else
            return "get" + this.nameInMethod + "().clone(" ;
    }

    /**
     * For types outside javaTypeMap, only the exact option cloneAll selects the clone form; null,
     * empty, default or any other value gives the set form.
     */
    public String getSetMethod(String cloneOption) {
        if( ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()) )
            return "set" + this.nameInMethod + "(" ;
        else {
            if (cloneOption != null && cloneOption.length() > 0) {
                if ("default".equals(cloneOption))
                    return "set" + this.nameInMethod + "(";
                else if ("cloneAll".equals(cloneOption))
                    return "get" + this.nameInMethod + "().clone(";
                else
                    return "set" + this.nameInMethod + "(";
            } else
                return "set" + this.nameInMethod + "(" ;
        }
    }

    /**
     * The caller supplies the argument list; no parenthesis is added here.
     */
    String getAddMethod() {
        return "add" + this.nameInMethod ;
    }

    public String getNameInMethod() {
        return nameInMethod ;
    }

    public String getVariableName() {
        return content ;
    }

    public String getFullGetFunction() {
        return fullGetFunction;
    }

    public void setFullGetFunction(String fullGetFunction) {
        this.fullGetFunction = fullGetFunction;
    }

    public String getJavaFullType() {
        return javaFullType ;
    }

    public void setJavaFullType(String javaFullType) {
        this.javaFullType = javaFullType;
    }

    public String getStrLength() {
        return strLength;
    }

    public void setStrLength(String strLength) {
        this.strLength = strLength;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getContent() {
        return content;
    }

    /**
     * Element type for arrays of this field, looked up from the Java type through
     * ExpressionConstants.
     */
    public String getArrayType() {
        return ExpressionConstants.getPrimitiveArrayType(getJavaFullType());
    }

    /**
     * Builds a local declaration that uses the raw content as the variable name, e.g. type
     * BigDecimal, content amt and receiver rec give BigDecimal amt = rec.getAmt(); followed by a
     * newline.
     */
    public String getAssignGetPart(String previousVariableName, TypeCastingInformation typeCastingInfo) {
        StringBuffer code = new StringBuffer() ;
        code.append(javaFullType).append(" ").append(content).append(" = ").append(previousVariableName).append(".").append(getGetMethod(typeCastingInfo)).append(";\n");
        return code.toString() ;
    }


    /**
     * Writes a complete statement ending in a semicolon and newline: prev.setX(arg); for
     * javaTypeMap types and prev.getX().clone(arg); for the rest, with arg from
     * getParameterOfSetMethod.
     */
    public String getAssignSetPart(String previousVariableName, TypeCastingInformation typeCastingInfo, String fromExpression, Indentation indentation) {
        StringBuffer code = new StringBuffer() ;

        if( ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()) ) {
            code.append( previousVariableName ).append(".set").append(getNameInMethod()).append("(");
            code.append(getParameterOfSetMethod(typeCastingInfo, fromExpression));
            code.append(");\n");

        } else {
            code.append( previousVariableName ).append(".get").append(getNameInMethod()).append("().clone(");
            code.append(getParameterOfSetMethod(typeCastingInfo, fromExpression));
            code.append(");\n");
        }
        return code.toString() ;
    }

    /**
     * For types outside javaTypeMap, only cloneOption cloneAll, matched ignoring case, keeps the
     * clone form; null, empty or any other value falls back to a set call.
     */
    public String getAssignSetPart(String previousVariableName, TypeCastingInformation typeCastingInfo, String fromExpression, Indentation indentation, String cloneOption) {
        StringBuffer code = new StringBuffer() ;

        if( ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()) ) {
            code.append( previousVariableName ).append(".set").append(getNameInMethod()).append("(");
            code.append(getParameterOfSetMethod(typeCastingInfo, fromExpression));
            code.append(");\n");
        } else {
            if (cloneOption != null && cloneOption.length() > 0) {
                if ("cloneAll".equalsIgnoreCase(cloneOption)) {
                    code.append(previousVariableName).append(".get").append(getNameInMethod()).append("().clone(");
                    code.append(getParameterOfSetMethod(typeCastingInfo, fromExpression));
                    code.append(");\n");
                } else {
                    code.append(previousVariableName).append(".set").append(getNameInMethod()).append("(");
                    code.append(getParameterOfSetMethod(typeCastingInfo, fromExpression));
                    code.append(");\n");
                }
            } else {
                code.append(previousVariableName).append(".set").append(getNameInMethod()).append("(");
                code.append(getParameterOfSetMethod(typeCastingInfo, fromExpression));
                code.append(");\n");
            }

        }
        return code.toString() ;
    }

    /**
     * Without casting the argument is just the source. With casting, each prefix opens a
     * parenthesis, then come the optional cast to this field's type, the source and the postfix
     * calls, and one closing parenthesis per prefix. For example, prefix new BigDecimal and source
     * x give new BigDecimal(x), and postfix .toBigInteger with no prefix gives x.toBigInteger().
     */
    protected String getParameterOfSetMethod(TypeCastingInformation typeCastingInfo, String fromExpression) {
        StringBuffer param = new StringBuffer() ;
        if( typeCastingInfo.isTypeCastingNeeded() ) {
            if( typeCastingInfo.getPrefixFunctionList() != null ) {
                // Reading from the copy object, a wrapper source below BIGINT mapped to BIGINT or
                // above is guarded by a ternary, so a null element yields a null typed as the
                // target instead of running the conversion chain.
                if( fromExpression == null && typeCastingInfo.getFromExpressionType().isWrapperClassType &&
                        typeCastingInfo.getToExpressionType().getDataType() >= ExpressionConstants.BIGINT &&
                        typeCastingInfo.getFromExpressionType().getDataType() < ExpressionConstants.BIGINT ) {
                    if (typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGINT)
                        param.append(NamingUtil.getCopyObjectName()).append(".get(").append(NamingUtil.getCopyObjectIndexVariable()).append(")==null? (BigInteger) null:");
                    else
                        param.append(NamingUtil.getCopyObjectName()).append(".get(").append(NamingUtil.getCopyObjectIndexVariable()).append(")==null? (BigDecimal) null:");
                }
                for( int i = 0 ; i < typeCastingInfo.getPrefixFunctionList().size() ; i++ ) {
                    param.append(typeCastingInfo.getPrefixFunctionList().get(i)).append("(") ;
                }
            }
            if( typeCastingInfo.isCastingOperatorNeeded() ) {
                param.append("(").append(getJavaFullType()).append(")") ;
            }

            // A null fromExpression means the source is the copy object's element at the index
            // variable named by NamingUtil.
            if( fromExpression == null )
                param.append(NamingUtil.getCopyObjectName()).append(".get(").append(NamingUtil.getCopyObjectIndexVariable()).append(")") ;
            else
                param.append(fromExpression);

            // Each postfix entry is a method name followed by empty parentheses, and it attaches
            // to the source before the prefix parentheses close.
            if( typeCastingInfo.getPostfixFunctionList() != null ) {
                for( int i = 0 ; i < typeCastingInfo.getPostfixFunctionList().size() ; i++ ) {
                    param.append(typeCastingInfo.getPostfixFunctionList().get(i)).append("()") ;
                }
            }
            // Balances the parentheses opened for the prefixes, so nesting follows list order with
            // the first entry outermost.
            if( typeCastingInfo.getPrefixFunctionList() != null ) {
                for( int i = 0 ; i < typeCastingInfo.getPrefixFunctionList().size() ; i++ ) {
                    param.append(")") ;
                }
            }
        } else {
            if( fromExpression == null )
                param.append(NamingUtil.getCopyObjectName()).append(".get(").append(NamingUtil.getCopyObjectIndexVariable()).append(")") ;
            else
                param.append(fromExpression);
        }
        return param.toString() ;
    }

    public boolean isRootVariable() {
        return rootVariable;
    }

    public void setRootVariable(boolean rootVariable) {
        this.rootVariable = rootVariable;
    }

    public void setContent(String content) {
        this.content = content ;
    }
}
