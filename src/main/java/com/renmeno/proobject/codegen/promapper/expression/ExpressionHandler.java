/*
 * Generates the Java statements that copy one mapping expression's value into another. The public
 * getAssignPart parses both expression strings, analyzes the target first so the source analysis
 * can see it, and determineCastingFunction works out the conversion between their Java return
 * types, adding java.math imports to the model. The private getAssignPart then writes one of three
 * shapes: a plain field assignment, an array-to-array copy whose loop depths are compared and
 * reconciled, or a single value spread into an array target. The Indentation from
 * StructPathExpression.getIndentation is changed in place around null-check guards and copy
 * blocks.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.model.Model;

import java.util.ArrayList;
import java.util.List;

public class ExpressionHandler {

    /**
     * Passed to every Expression built here.
     */
    private XmlDocumentManager xmlDocumentManager;

    public ExpressionHandler(XmlDocumentManager xmlDocumentManager) {
        this.xmlDocumentManager = xmlDocumentManager;
    }

    public XmlDocumentManager getXmlDocumentManager() {
        return xmlDocumentManager;
    }

    /**
     * Returns the generated code as one string. CodeGenerationException is thrown for mappings the
     * code below rejects, such as an include source with a non-include target.
     */
    public String getAssignPart(String fromExpression, String toExpression, Model model) throws CodeGenerationException {
        StringBuffer assignPart = new StringBuffer();

        Expression fromExpressionObj = new Expression(xmlDocumentManager, fromExpression);
        Expression toExpressionObj = new Expression(xmlDocumentManager, toExpression);

        // The target is analyzed first because the source's analyze call takes the analyzed target
        // as its second argument.
        toExpressionObj.analyze(false, null);
        fromExpressionObj.analyze(false, toExpressionObj);

        getAssignPart(assignPart, fromExpressionObj, toExpressionObj, model);

        return assignPart.toString();
    }

    private void getAssignPart(StringBuffer assignPart, Expression fromExpressionObj, Expression toExpressionObj, Model model) throws CodeGenerationException {
        // The same casting information feeds every branch. A source array mapped into a non-array
        // target matches none of the three branches and appends nothing.
        TypeCastingInformation typeCastingInfo = determineCastingFunction(fromExpressionObj, toExpressionObj, model);
        Indentation indentation = StructPathExpression.getIndentation();

        /**
         * Array Mapping expression이지 않은 경우. 즉 Normal Field Mapping Expression | Constant Expression 경우.
         */
        if (!fromExpressionObj.isArrayMapping() && !toExpressionObj.isArrayMapping()) {
            // toNullCheckCode appends a guard when it is needed and reports whether it did; inside
            // the guard the base indentation is 4.
            boolean nullCheckedFlag = fromExpressionObj.toNullCheckCode(assignPart);
            if (nullCheckedFlag)
                indentation.setBaseIndentation(4);

            // The set code must leave its argument list open, because the closing parenthesis and
            // semicolon are appended after the get code. When a cast operator is needed, the get
            // code is wrapped in its own parentheses.
            assignPart.append(toExpressionObj.toSetCode(typeCastingInfo));
            if (typeCastingInfo.isCastingOperatorNeeded())
                assignPart.append("(");
            assignPart.append(fromExpressionObj.toGetCode(typeCastingInfo));
            if (typeCastingInfo.isCastingOperatorNeeded())
                assignPart.append(")");
            assignPart.append(");\n");

            if (nullCheckedFlag) {
                // Base 3 with offset 0 puts the closing brace of the guard back at the outer
                // level.
                indentation.setBaseIndentation(3);
                indentation.setIndentOffset(0);
                indentation.printIndentation(assignPart);
                assignPart.append("}");
            }
        } else if (fromExpressionObj.isArrayMapping() && toExpressionObj.isArrayMapping()) {
            /**
             * Array Mapping Field 가 있는 Expression 인 경우 generate Code
             */
            int toLoopCount = 0;
            int fromLoopCount = 0;
            int loopDepthDifference = 0;
            // The target's loop depth counts every asterisk, and every round-bracket range whose
            // start and end index expressions are not the same object, across all array fields of
            // all struct paths.
            if( toExpressionObj != null && toExpressionObj.getExpressionList() != null ) {
                for (int i = 0; i < toExpressionObj.getExpressionList().size(); i++) {
                    Object expressionObject = toExpressionObj.getExpressionList().get(i);
                    if (expressionObject instanceof StructPathExpression) {
                        StructPathExpression structPathExpression = (StructPathExpression) expressionObject;
                        for (int j = 0; j < structPathExpression.getVariableExpressionList().size(); j++) {
                            VariableExpression variableExpression = (VariableExpression) structPathExpression.getVariableExpressionList().get(j);
                            ExpressionField expressionField = variableExpression.getField();
                            if ( expressionField instanceof ArrayField ) {
                                ArrayField arrayField = (ArrayField) expressionField ;
                                for( int k = 0 ; k < arrayField.getArraySymbol().length ; k++ ) {
                                    ArraySymbol arraySymbol = arrayField.getArraySymbol(k) ;
                                    if( arraySymbol instanceof Asterisk ) {
                                        toLoopCount++ ;
                                    }
                                    if( arraySymbol instanceof RoundBracket) {
                                        RoundBracket roundBracket = (RoundBracket) arraySymbol ;
                                        if( roundBracket.getEndIndexExpression() != roundBracket.getStartIndexExpression())
                                            toLoopCount++ ;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The source's depth counts one per array field, however many array symbols that field
            // holds.
            if( fromExpressionObj != null && fromExpressionObj.getExpressionList() != null ) {
                for (int i = 0; i < fromExpressionObj.getExpressionList().size(); i++) {
                    Object expressionObject = fromExpressionObj.getExpressionList().get(i);
                    if (expressionObject instanceof StructPathExpression) {
                        StructPathExpression structPathExpression = (StructPathExpression) expressionObject;
                        for (int j = 0; j < structPathExpression.getVariableExpressionList().size(); j++) {
                            VariableExpression variableExpression = (VariableExpression) structPathExpression.getVariableExpressionList().get(j);
                            ExpressionField expressionField = variableExpression.getField();
                            if (expressionField instanceof ArrayField)
                                fromLoopCount++;
                        }
                    }
                }

                /**
                 * loopDepthDifference : difference between the loop depths of to and from expressions
                 */
                loopDepthDifference = toLoopCount - fromLoopCount;
                // loopDepthDifference is the absolute depth difference, e.g. target 3 and source 1 give 2.
                if( loopDepthDifference < 0 )
                    loopDepthDifference = fromLoopCount - toLoopCount;
                // When the depths differ, each source path restarts its loop-index counter and
                // advances it by loopDepthDifference. Every "*" in the source then takes the path's current
                // index variable.
                if (loopDepthDifference > 0) {
                    for (int i = 0; i < fromExpressionObj.getExpressionList().size(); i++) {
                        Object expressionObject = fromExpressionObj.getExpressionList().get(i);
                        if (expressionObject instanceof StructPathExpression) {
                            StructPathExpression structPathExpression = (StructPathExpression) expressionObject;
                            structPathExpression.initForIndexVariableIndex() ;
                            structPathExpression.increaseForIndexVariableIndex( loopDepthDifference ) ;
                            for (int j = 0; j < structPathExpression.getVariableExpressionList().size(); j++) {
                                VariableExpression variableExpression = (VariableExpression) structPathExpression.getVariableExpressionList().get(j);
                                ExpressionField expressionField = variableExpression.getField();
                                if (expressionField instanceof ArrayField) {
                                    ArrayField arrayField = (ArrayField) expressionField ;
                                    for( int k = 0 ; k < arrayField.getArraySymbol().length ; k++ ) {
                                        ArraySymbol arraySymbol = arrayField.getArraySymbol(k) ;
                                        if( arraySymbol instanceof Asterisk ) {
                                            Asterisk asterisk = (Asterisk) arraySymbol ;
                                            asterisk.setForIndexVariable( structPathExpression.getForIndexVariable() );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The source get code, the casting information and the depth difference go to the
            // target, which produces the size part that comes before the copy code.
            String param = fromExpressionObj.toGetCode();
            assignPart.append( toExpressionObj.getNormalFieldToArrayMappingSize( param, typeCastingInfo, loopDepthDifference) ) ;

            String fromExp = fromExpressionObj.getArrayCopyPart(model) ;
            String toExp = toExpressionObj.getArrayAssignPart(typeCastingInfo) ;
            // When both the copy part and the assign part exist, they are wrapped in a brace block
            // printed one level out. Both parts are built before that indent change; the level is
            // raised again before the closing brace is appended.
            if( !fromExp.equals("") && !toExp.equals("") ) {
                indentation.indent(-1);

                indentation.printIndentation( assignPart ) ;
                assignPart.append("{\n");
                assignPart.append(fromExp) ;
                assignPart.append(toExp) ;

                indentation.printIndentation( assignPart ) ;
                indentation.indent(1);
                assignPart.append("}\n");
            } else {
                // If either part is empty, both are appended without a surrounding block.
                assignPart.append(fromExp) ;
                assignPart.append(toExp) ;
            }
        } else if (!fromExpressionObj.isArrayMapping() && toExpressionObj.isArrayMapping()) {
            // Spreading a single value into an array is only supported when the target is exactly
            // one StructPathExpression; anything else stops generation with
            // CodeGenerationException.
            if( toExpressionObj.getExpressionList().size() != 1 ||
                    !(toExpressionObj.getExpressionList().get(0) instanceof StructPathExpression) ) {
                throw new CodeGenerationException(" Generate Array Mapping code. Assume that array mapping expression has only one structPath expression ");
            }
            // Null-check handling matches the plain branch: base 4 inside the guard, then base 3
            // and offset 0 for the closing brace.
            boolean nullCheckedFlag = fromExpressionObj.toNullCheckCode(assignPart);
            String param = fromExpressionObj.toGetCode();

            if (nullCheckedFlag)
                indentation.setBaseIndentation(4);
            // The target builds the whole array-filling code around the source get code.
            assignPart.append( toExpressionObj.getNormalFieldToArrayMappingCode(param, typeCastingInfo) );

            if (nullCheckedFlag) {
                indentation.setBaseIndentation(3);
                indentation.setIndentOffset(0);
                indentation.printIndentation(assignPart);
                assignPart.append("}");
            }
        }
    }

    /**
     * Returns one length of 17 for date and 1 for char; any other type takes the lengths the
     * expression itself reports. A null type throws NullPointerException at equals.
     */
    private List getFieldLength(String type, Expression expressionObj) {
        List lenList = new ArrayList();

        if (type.equals("date")) {
            lenList.add("17");
            return lenList;
        } else if (type.equals("char")) {
            lenList.add("1");
            return lenList;
        }
        return expressionObj.toLengthString();
    }

    /**
     * Rules are tried in order and the first match decides. Each rule sets whether a cast operator
     * to the field type is needed, adds prefix functions that wrap the value and postfix calls
     * appended to it, and adds java.math imports to the model as they are used.
     */
    private TypeCastingInformation determineCastingFunction(Expression fromExpressionObj, Expression toExpressionObj, Model model) throws CodeGenerationException {
        String toExpressionType = toExpressionObj.getJavaReturnType();
        String fromExpressionType = fromExpressionObj.getJavaReturnType();

        TypeInformation fromType = new TypeInformation(fromExpressionType);
        TypeInformation toType = new TypeInformation(toExpressionType);

        /** Result
         boolean           : is casting needed?
         boolean           : is casting operator needed?
         List              : <string> function to be prefix
         List              : <string> function to be postfix
         TypeInformation   : fromExpression Type
         TypeInformation   : toExpression Type
         */
        boolean isCastingOperatorNeeded = false;
        ArrayList prefixFunctionList = new ArrayList();
        ArrayList postfixFunctionList = new ArrayList();

        // An include source may only map to an include target; an array mapping of includes also
        // requests a cast operator.
        if (fromType.getDataType() == ExpressionConstants.INCLUDE) {
            if (toType.getDataType() != ExpressionConstants.INCLUDE) {
                throw new CodeGenerationException("mapping Expression is incorrect. fromType is Include type. but to Type is not Include type.");
            } else if (fromExpressionObj.isArrayMapping()) {
                isCastingOperatorNeeded = true;
            }
        } else if (!toType.isWrapperClassType &&
                ExpressionConstants.initializerTypeMap.containsKey(fromExpressionType) &&
                ExpressionConstants.initializerTypeMap.containsKey(toExpressionType) &&
                toType.getDataType() != ExpressionConstants.STRING) {
            /**
             * 초기화 가능한 primitive type 간 변환: casting operator 없이 처리.
             * Array Mapping 에서 BigInteger/BigDecimal 로 변환할 경우 new BigXxx(toString) 형태로 감싼다.
             */
            isCastingOperatorNeeded = false;

            // Only array mappings from a non-String type below BIGINT to BIGINT or above get a
            // chain here. With prefixes new BigInteger then the source's to-string function,
            // getParameterOfSetMethod nests them as new BigInteger(toStr(value)), with the first
            // entry outermost, so the order of the two adds matters.
            if (fromExpressionObj.isArrayMapping() && toType.getDataType() >= ExpressionConstants.BIGINT && fromType.getDataType() < ExpressionConstants.BIGINT && fromType.getDataType() != ExpressionConstants.STRING) {
                isCastingOperatorNeeded = false;
                if (toType.getDataType() == ExpressionConstants.BIGINT) {
                    prefixFunctionList.add("new BigInteger");
                    model.addImport("java.math.BigInteger");
                    prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType)) ;
                } else {
                    prefixFunctionList.add("new BigDecimal");
                    model.addImport("java.math.BigDecimal");
                    prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType)) ;
                }
            }
        } else if (fromType.getDataType() == ExpressionConstants.STRING) {
            // A String source is converted with the target type's parse function, and BigDecimal
            // and BigInteger targets also get their import; String to String adds no conversion.
            isCastingOperatorNeeded = false;
            if (toType.getDataType() != ExpressionConstants.STRING) {
                prefixFunctionList.add(ExpressionConstants.getParseFunction(toExpressionType));
                if (toExpressionType.equals("BigDecimal"))
                    model.addImport("java.math.BigDecimal");
                else if (toExpressionType.equals("BigInteger"))
                    model.addImport("java.math.BigInteger");
            }
        } else if (toType.getDataType() == ExpressionConstants.STRING) {
            // Any other source going to String is wrapped in the source type's to-string function.
            isCastingOperatorNeeded = false;
            prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType));
            if (ExpressionConstants.initializerTypeMap.containsKey(fromExpressionType) && (fromType.getDataType() != ExpressionConstants.STRING))
                model.addImport("java.math.BigDecimal");
        } else if (fromType.getDataType() >= ExpressionConstants.BIGINT && toType.getDataType() >= ExpressionConstants.BIGINT) {
            // Between big-number codes: the same type copies as is, BigInteger to BigDecimal
            // becomes new BigDecimal(x), and BigDecimal to BigInteger becomes x.toBigInteger().
            if (fromType.getDataType() == toType.getDataType()) {
                isCastingOperatorNeeded = false;
            } else if (fromType.getDataType() == ExpressionConstants.BIGINT && (toType.getDataType() == ExpressionConstants.BIGDEC)) {
                isCastingOperatorNeeded = false;
                prefixFunctionList.add("new BigDecimal");
                model.addImport("java.math.BigDecimal");
            } else if (fromType.getDataType() == ExpressionConstants.BIGDEC && toType.getDataType() == ExpressionConstants.BIGINT) {
                isCastingOperatorNeeded = false;
                postfixFunctionList.add(".toBigInteger");
            }
        } else if (fromType.getDataType() >= ExpressionConstants.BIGINT && toType.getDataType() < ExpressionConstants.BIGINT) {
            // A big-number source into a smaller code is reduced with longValue() or doubleValue()
            // and then cast. For example, BigDecimal into an int field gives (int)x.doubleValue(),
            // and the method call binds before the cast.
            isCastingOperatorNeeded = true;
            if (fromType.getDataType() == ExpressionConstants.BIGINT) {
                postfixFunctionList.add(".longValue");
            } else if (fromType.getDataType() == ExpressionConstants.BIGDEC) {
                postfixFunctionList.add(".doubleValue");
            }
        } else if (toType.getDataType() >= ExpressionConstants.BIGINT && fromType.getDataType() < ExpressionConstants.BIGINT) {
            /** toExpression은 BigDecimal 이거나 BigInteger,
             *  fromType 은 Primitive 이거나 Wrapper 일 수 있다.
             *  TypeCasting Operator 없이 new BigXxx( toString 함수 ) 형태로 한다.
             */
            isCastingOperatorNeeded = false;
            if (toType.getDataType() == ExpressionConstants.BIGINT) {
                prefixFunctionList.add("new BigInteger");
                model.addImport("java.math.BigInteger");
                prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType));
            } else {
                prefixFunctionList.add("new BigDecimal");
                model.addImport("java.math.BigDecimal");
                prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType));
            }
        } else if (ExpressionConstants.SHORT <= fromType.getDataType() && fromType.getDataType() <= ExpressionConstants.DOUBLE &&
                ExpressionConstants.SHORT <= toType.getDataType() && toType.getDataType() <= ExpressionConstants.DOUBLE) {
            // Codes from SHORT to DOUBLE: a wrapper source gets a cast to its own type as a
            // prefix, while a primitive source needs a cast operator only when its code is greater
            // than the target's; equal or smaller codes copy without a cast.
            if (fromType.isWrapperClassType) {
                /**
                 * Wrapper Type 은 자신의 type 으로 casting 한 뒤 넘긴다.
                 */
                isCastingOperatorNeeded = false;
                prefixFunctionList.add("(" + fromExpressionType + ")");
            } else {
                isCastingOperatorNeeded = fromType.getDataType() > toType.getDataType();
            }
        }


        if (isCastingOperatorNeeded || prefixFunctionList != null || postfixFunctionList != null) {
            return new TypeCastingInformation(true, isCastingOperatorNeeded, prefixFunctionList, postfixFunctionList, fromType, toType);
        } else {
            return new TypeCastingInformation(false, isCastingOperatorNeeded, prefixFunctionList, postfixFunctionList, fromType, toType);
        }
    }
}
