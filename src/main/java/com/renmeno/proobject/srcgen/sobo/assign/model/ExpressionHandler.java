/*
 * Generates the Java statements for one from-to mapping. Each public entry point wraps the text of
 * both sides in an Expression with a FromExpression or ToExpression that carries the default index
 * variable, analyzes both, and then either returns them as a pair or hands them to the private
 * worker. The worker computes one TypeCastingInformation with determineCastingFunction and emits
 * code in a shape chosen by each side's array-mapping flag. It also resets the base and offset of
 * the Indentation returned by StructPathExpression.getIndentation() while it writes, which is how
 * an if-guard and its body end up at different depths.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.resource.flow.StructureFieldType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.ArrayList;
import java.util.List;

public class ExpressionHandler
{

    /**
     * Index variable given to every FromExpression and ToExpression built here.
     */
    private String defualtIndexVariable;
    
    public ExpressionHandler(String variable){
        super();
        defualtIndexVariable = variable;
    }

    /**
     * Same as the five-argument overload with nullcheck false.
     */
    public String getAssignPart(String from,String to,AssignModelImpl model,AssignImpl assign) throws CodeGenerationException
    {
        StringBuffer assignPart = new StringBuffer();
        Expression fromExpressionObj = new Expression(new FromExpression(assign,defualtIndexVariable),from);
        Expression toExpressionObj = new Expression(new ToExpression(assign,defualtIndexVariable),to);
        
        // Both sides are analyzed before the worker asks them for return types, array flags and
        // code.
        fromExpressionObj.analyze(false);
        toExpressionObj.analyze(false);
        
        getAssignPart(assignPart,fromExpressionObj,toExpressionObj,model);
        return assignPart.toString();
    }
    
    
    private void getAssignPart(StringBuffer assignPart,Expression fromExpressionObj,Expression toExpressionObj,AssignModelImpl model) throws CodeGenerationException
    {
       getAssignPart(assignPart,fromExpressionObj,toExpressionObj,model,false);
       return;
    }
    
    public String getAssignPart(String from,String to,AssignModelImpl model,AssignImpl assign, boolean nullcheck) throws CodeGenerationException
    {
        StringBuffer assignPart = new StringBuffer();
        Expression fromExpressionObj = new Expression(new FromExpression(assign,defualtIndexVariable),from);
        Expression toExpressionObj = new Expression(new ToExpression(assign,defualtIndexVariable),to);
        
        fromExpressionObj.analyze(false);
        toExpressionObj.analyze(false);
        
        getAssignPart(assignPart,fromExpressionObj,toExpressionObj,model, nullcheck);
        return assignPart.toString();
    }
    
    
    
    /**
     * Analyzes both sides and returns them without generating any code.
     */
    public ExpressionPair getExpressionPair(String from,String to,AssignModelImpl model,AssignImpl assign) throws CodeGenerationException
    {
        Expression fromExpressionObj = new Expression(new FromExpression(assign,defualtIndexVariable),from);
        Expression toExpressionObj = new Expression(new ToExpression(assign,defualtIndexVariable),to);
        
        fromExpressionObj.analyze(false);
        toExpressionObj.analyze(false);
        
        return new ExpressionPair(fromExpressionObj,toExpressionObj);
    }
    
    
    private void getAssignPart(StringBuffer assignPart,Expression fromExpressionObj,Expression toExpressionObj,AssignModelImpl model, boolean nullcheck) throws CodeGenerationException
    {
        
        // Computed once so the set code and the get code see the same cast and conversion
        // decisions.
        TypeCastingInformation typeCastingInfo = determineCastingFunction(fromExpressionObj,toExpressionObj);
        Indentation indentation = StructPathExpression.getIndentation();
        // wrap the whole assignment in a null check on the first source field's alias
        if(fromExpressionObj.getExpressionInfo() instanceof FromExpression && nullcheck){
        	// The alias comes from the first field of the from list; it stays "" when the list is
        	// null or empty.
        	List fieldList = ((FromExpression)fromExpressionObj.getExpressionInfo()).getFieldList();
            String alias = "";
            if(fieldList != null && !fieldList.isEmpty()) {
            	alias = ((FromExpression)fromExpressionObj.getExpressionInfo()).getFieldList().get(0).getAlias();
            }
            // Base 1 and offset 0 put the guard one tab in, the same depth used to close it at the
            // end.
            indentation.setBaseIndentation(1);
            indentation.setIndentOffset(0);
            indentation.printIndentation(assignPart);
            assignPart.append("if("+alias+" != null){\n");
        }
        // Scalar to scalar: toNullCheckCode reports whether it opened a guard; if so the statement
        // is written at base 2 and the guard closed at base 1.
        if(!fromExpressionObj.isArrayMapping() && !toExpressionObj.isArrayMapping()){    
        	
        	boolean nullCheckedFlag = fromExpressionObj.toNullCheckCode(assignPart);
            
            if(nullCheckedFlag)
            	indentation.setBaseIndentation(2);
            
            // Emits set code, then the get code (parenthesized when a cast operator is needed),
            // then ");" to close the call the set code leaves open.
            assignPart.append(toExpressionObj.toSetCode(typeCastingInfo));
            if(typeCastingInfo.isCastingOperatorNeeded())                
                assignPart.append("(");            

            assignPart.append(fromExpressionObj.toGetCode(typeCastingInfo));
            
            if(typeCastingInfo.isCastingOperatorNeeded())                
                assignPart.append(")");
            
            assignPart.append(");\n");
            
            
            if(nullCheckedFlag) {
            	indentation.setBaseIndentation(1);
            	indentation.setIndentOffset(0);
                indentation.printIndentation(assignPart);
            	assignPart.append("}\n");
            }
                           
        }else if(fromExpressionObj.isArrayMapping() && toExpressionObj.isArrayMapping()){
            assignPart.append(fromExpressionObj.getArrayCopyPart(model));            
            assignPart.append(toExpressionObj.getArrayAssignPart(typeCastingInfo));
        }else if(!fromExpressionObj.isArrayMapping() && toExpressionObj.isArrayMapping()){
            assert (toExpressionObj.getExpressionList().size() == 1 && (toExpressionObj.getExpressionList().get(0) instanceof StructPathExpression));
            boolean nullCheckedFlag = fromExpressionObj.toNullCheckCode(assignPart);
            String param = fromExpressionObj.toGetCode();

            if(nullCheckedFlag)
            	indentation.setBaseIndentation(2);
            
            assignPart.append(toExpressionObj.getNormalFieldToArrayMappingCode(param,typeCastingInfo));
            
            if(nullCheckedFlag) {
            	indentation.setBaseIndentation(1);
            	indentation.setIndentOffset(0);
                indentation.printIndentation(assignPart);
            	assignPart.append("}\n");
            }
        }
        // Closes the guard opened under the same flag, at the same depth.
        if(nullcheck) {
        	indentation.setBaseIndentation(1);
        	indentation.setIndentOffset(0);
            indentation.printIndentation(assignPart);
        	assignPart.append("}\n");
        
        }
    }
    
    
    /**
     * "date" always reports a length of 17 and "char" a length of 1; any other type asks the
     * expression for its length strings.
     */
    private List getFieldLength(String type, Expression expressionObj){
    	List lenList = new ArrayList();
        if(type.equals("date")) {
            lenList.add("17");
            return lenList;
        }
        else if(type.equals("char")) {
            lenList.add("1");
            return lenList;
    	}
        else
        	return expressionObj.toLengthString();
    }
    
    
    // Decides which conversion calls and cast are needed to assign the from-type to the to-type.
    public static TypeCastingInformation determineCastingFunction(Expression fromExpressionObj,Expression toExpressionObj)
    {
        String toExpressionType = toExpressionObj.getJavaReturnType();
        String fromExpressionType = fromExpressionObj.getJavaReturnType();
        
        
        TypeInformation fromType = new TypeInformation(fromExpressionType);
        TypeInformation toType = new TypeInformation(toExpressionType);
        
        boolean isCastingOperatorNeeded = false;
        ArrayList prefixFunctionList = new ArrayList();
        ArrayList postfixFunctionList = new ArrayList();
        
        
        
        // Include types get no conversion calls; a cast is needed only when the source is an array
        // mapping.
        if(fromType.getDataType() == ExpressionConstants.INCLUDE){
            assert (toType.getDataType() == ExpressionConstants.INCLUDE) : "mapping Expression is incorrect. fromType is Include type. but to Type is not Include type.";
            if(fromExpressionObj.isArrayMapping()){
                isCastingOperatorNeeded = true;    
            }    
        }else{
                                
            // A String source is parsed into the target type by the target's parse function as a
            // prefix; String to String needs nothing.
            if(fromType.getDataType() == ExpressionConstants.STRING){
                isCastingOperatorNeeded = false;
                if(toType.getDataType() != ExpressionConstants.STRING)
                    prefixFunctionList.add(ExpressionConstants.getParseFunction(toExpressionType));                          
            }else if(toType.getDataType() == ExpressionConstants.STRING){
                isCastingOperatorNeeded = false;
                prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType));
            }else{
                // This relies on the data-type constants being ordered so that BIGINT and BIGDEC
                // are at or above BIGINT and the primitive types are below it.
                if(fromType.getDataType() >= ExpressionConstants.BIGINT
                        && toType.getDataType() >= ExpressionConstants.BIGINT){
                    if(fromType.getDataType() == toType.getDataType()){
                        isCastingOperatorNeeded = false;
                    }else{
                        // BigInteger to BigDecimal wraps the value as "new BigDecimal(x)", while
                        // BigDecimal to BigInteger appends ".toBigInteger()".
                        if(fromType.getDataType() == ExpressionConstants.BIGINT
                                && toType.getDataType() == ExpressionConstants.BIGDEC){
                            isCastingOperatorNeeded = false;    
                            prefixFunctionList.add("new BigDecimal");
                        }else if(fromType.getDataType() == ExpressionConstants.BIGDEC
                                && toType.getDataType() == ExpressionConstants.BIGINT){
                            isCastingOperatorNeeded = false;
                            postfixFunctionList.add(".toBigInteger");
                        }
                    }
                }else{
                    
                    // Big number to primitive: the value is reduced with longValue() or
                    // doubleValue() and then cast, e.g. "(int)x.longValue()".
                    if(fromType.getDataType() >= ExpressionConstants.BIGINT
                            && toType.getDataType() < ExpressionConstants.BIGINT){
                        
                        isCastingOperatorNeeded = true;
                        
                        if(fromType.getDataType() == ExpressionConstants.BIGINT){
                            postfixFunctionList.add(".longValue");                            
                        }else if(fromType.getDataType() == ExpressionConstants.BIGDEC){
                            postfixFunctionList.add(".doubleValue");
                        }                                                                        
                        
                    }else if(toType.getDataType() >= ExpressionConstants.BIGINT
                                && fromType.getDataType() < ExpressionConstants.BIGINT){
                        
                        isCastingOperatorNeeded = false;
                        if(toType.getDataType() == ExpressionConstants.BIGINT){
                            prefixFunctionList.add("new BigInteger");
                            prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType));
                        }else{
                            prefixFunctionList.add("new BigDecimal");
                            prefixFunctionList.add(ExpressionConstants.getToStringFunction(fromExpressionType));
                        }
                    
                    }else if((ExpressionConstants.SHORT <= fromType.getDataType() && fromType.getDataType() <= ExpressionConstants.DOUBLE)
                        && (ExpressionConstants.SHORT <= toType.getDataType() && toType.getDataType() <= ExpressionConstants.DOUBLE)){
                        if(fromType.isWrapperClassType){
                            isCastingOperatorNeeded = false;
                            prefixFunctionList.add("("+fromExpressionType+")");
                        }else{
                            isCastingOperatorNeeded = fromType.getDataType() > toType.getDataType();
                        }
                            
                    }
                }    
            }                        
        }
        
        if(!isCastingOperatorNeeded && prefixFunctionList == null && postfixFunctionList == null ){            
            return new TypeCastingInformation(false,isCastingOperatorNeeded,prefixFunctionList,postfixFunctionList,fromType,toType);
        }else{
            return new TypeCastingInformation(true,isCastingOperatorNeeded,prefixFunctionList,postfixFunctionList,fromType,toType);
        }            
    }

}
