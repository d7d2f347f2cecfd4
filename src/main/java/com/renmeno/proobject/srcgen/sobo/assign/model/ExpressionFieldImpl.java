/*
 * Represents one field or literal named in an assignment expression and turns it into Java source
 * fragments: getter calls, setter or clone call prefixes, local declarations and complete set
 * statements. The constructor stores the text, marks it numeric when its first character passes
 * ExpressionConstants.isNumber, and derives nameInMethod through NamingUtil, which every getter
 * and setter fragment is built from. Whether a value is written with a setter or copied with clone
 * depends on whether javaFullType is one of the values of ExpressionConstants.javaTypeMap, so the
 * type should be set before the set builders run. getParameterOfSetMethod produces the argument of
 * those set statements from a TypeCastingInformation.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.srcgen.util.NamingUtil;

import java.util.Map;

class ExpressionFieldImpl implements ExpressionField
{
    /**
     * Capitalised or adapted form of content, produced by NamingUtil and spliced between "get",
     * "set" or "add" and the call parentheses.
     */
    protected String nameInMethod = null;

    protected String content = null;

    /**
     * Complete getter chain for this field, supplied from outside; getAssignSetPart uses it as the
     * receiver of clone when the type is not in javaTypeMap.
     */
    protected String fullGetFunction = null;

    protected String javaFullType = null;

    protected String strLength = null;
    
    protected String alias = null;
    
    /**
     * True when content starts with a number, so the text is emitted as a literal rather than a
     * getter call.
     */
    private boolean number = false;
    
    private boolean rootVariable = false;


    ExpressionFieldImpl(String content,boolean rootVariable)
    {
        this.content = content;
	    // Only the first character is tested, so an empty content throws here and "12abc" would
	    // still count as a number.
	    number = ExpressionConstants.isNumber(content.substring(0,1));
        this.rootVariable = rootVariable;
        // nameInMethod is computed once here; setContent later replaces content without
        // recomputing nameInMethod or number.
        setNameInMethod();
    }


    void setNameInMethod()
    {
        nameInMethod = NamingUtil.getNameInMethod(content);
    }
    

    /**
     * For example, with nameInMethod "Amt" this returns "getAmt()", while a numeric content such
     * as "10" comes back unchanged as "10".
     */
    public String getGetMethod()
    {
    	// numeric literals are emitted as-is instead of a getter call
    	if(number)
    		return content;
    	else
    		return "get" + nameInMethod + "()";
    }

    
    /**
     * Qualifies the getter with a receiver, e.g. var "rec" and nameInMethod "Amt" give
     * "rec.getAmt()".
     */
    public String getGetMethod(String var)
    {
    	return var + "." + getGetMethod();
    }


    public String getFillMethod()
    {
        return "";
    }


    /**
     * Returns a call left open at "(" for the caller to add the argument and ")": "setAmt(" when
     * the type is a javaTypeMap value, otherwise "getAmt().clone(" so the existing object copies
     * the value instead of being replaced.
     */
    public String getSetMethod()
    {
        if(ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()))
            return "set" + nameInMethod + "(";
        else
            return "get" + nameInMethod + "().clone(";
    }
    
    
    /**
     * Types outside javaTypeMap get the clone form only when cloneOption is exactly "cloneAll"
     * (case-sensitive here); null, empty, "default" and any other value give the plain setter
     * prefix.
     */
    public String getSetMethod(String cloneOption)
    {
        if(ExpressionConstants.javaTypeMap.containsValue(getJavaFullType()))
            return "set" + nameInMethod + "(";
        else
        {
			if (cloneOption != null && cloneOption.length() > 0)
			{
				if ("default".equals(cloneOption))
					return "set" + nameInMethod + "(";
				else if ("cloneAll".equals(cloneOption))
	            	return "get" + nameInMethod + "().clone(";
				else
					return "set" + nameInMethod + "(";
			}
			else
			{
            	return "set" + nameInMethod + "(";
			}
        }
    }
    
    
    /**
     * No parenthesis is appended, unlike the get and set builders.
     */
    String getAddMethod()
    {
        return "add" + nameInMethod;
    }

    
    public String getNameInMethod()
    {
        return nameInMethod;
    }


    public String getVariableName()
    {
        return content;
    }


    public String getFullGetFunction()
    {
        return fullGetFunction;
    }


    public void setFullGetFunction(String pFullGetFunction)
    {
        fullGetFunction = pFullGetFunction;
    }


    public String getJavaFullType()
    {
        return javaFullType;
    }


    public void setJavaFullType(String pJavaFullType)
    {
        javaFullType = pJavaFullType;
    }


    public String getStrLength()
    {
        return strLength;
    }


    public void setStrLength(String pStrLength)
    {
        strLength = pStrLength;
    }


    public String getAlias()
    {
        return alias;
    }


    public void setAlias(String alias)
    {
        this.alias = alias;
    }
    
    
    public String getContent() {
        return content;
    }

    
    public String getArrayType()
    {
        return ExpressionConstants.getPrimitiveArrayType(getJavaFullType());
    }

    
    /**
     * Declares a local named after content, e.g. type "int", content "amt", previousVariableName
     * "rec" and nameInMethod "Amt" give "int amt = rec.getAmt();\n".
     */
    public String getAssignGetPart(String previousVariableName)
    {
        StringBuffer code = new StringBuffer();
        
        code.append(javaFullType).append(" ").append(content).append(" = ").append(previousVariableName)
                .append(".").append(getGetMethod()).append(";\n");

        return code.toString();
    }
    
    
    
    /**
     * For javaTypeMap types the statement is "prev.setX(arg);", otherwise
     * "<fullGetFunction>.clone(arg);", so fullGetFunction must be set first; the argument comes
     * from getParameterOfSetMethod in both branches.
     */
    public String getAssignSetPart(String previousVariableName,TypeCastingInformation typeCastingInfo,String fromExpression,Indentation indentation)
    {
        StringBuffer code = new StringBuffer();
       
        if(ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())){
            code.append(previousVariableName).append(".set").append(getNameInMethod()).append("(");
            code.append(getParameterOfSetMethod(typeCastingInfo,fromExpression));
            code.append(");\n");
        }else{
            code.append(getFullGetFunction()).append(".clone(");
            code.append(getParameterOfSetMethod(typeCastingInfo,fromExpression));
            code.append(");\n");
        }
        
        return code.toString();
    }
    
    
    /**
     * Same as the overload above, except that types outside javaTypeMap read CLONE_OPTION from
     * resourceMap, so resourceMap must be non-null for them; the receiver is previousVariableName
     * rather than fullGetFunction.
     */
    public String getAssignSetPart(String previousVariableName,TypeCastingInformation typeCastingInfo,String fromExpression,Indentation indentation, Map resourceMap)
    {
        StringBuffer code = new StringBuffer();
       
        if(ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())){
            code.append(previousVariableName).append(".set").append(getNameInMethod()).append("(");
            code.append(getParameterOfSetMethod(typeCastingInfo,fromExpression));
            code.append(");\n");
        }else{
	        // The option value must be a String or the cast throws.
	        String cloneOption = (String) resourceMap.get("CLONE_OPTION");
	        if (cloneOption != null && cloneOption.length() > 0) 
	        {
	        	// Unlike getSetMethod(String), the match here ignores case, so "CLONEALL" also
	        	// selects the clone form.
	        	if ("cloneAll".equalsIgnoreCase(cloneOption)) 
	        	{
		            code.append(previousVariableName).append(".get").append(getNameInMethod()).append("().clone(");
		            code.append(getParameterOfSetMethod(typeCastingInfo,fromExpression));
		            code.append(");\n");
	        	} 
	        	else 
	        	{
		            code.append(previousVariableName).append(".set").append(getNameInMethod()).append("(");
		            code.append(getParameterOfSetMethod(typeCastingInfo,fromExpression));
		            code.append(");\n");
	        	}
	        } 
	        else 
	        {
	            code.append(previousVariableName).append(".set").append(getNameInMethod()).append("(");
	            code.append(getParameterOfSetMethod(typeCastingInfo,fromExpression));
	            code.append(");\n");
	        }
        }
        
        return code.toString();
    }
    
    
    // Builds the setter argument, wrapping the source value in any prefix/postfix conversion calls
    // and a cast; without a from-expression the value is read from the copy object at the index variable.
    protected String getParameterOfSetMethod(TypeCastingInformation typeCastingInfo,String fromExpression)
    {
        // Prefixes are opened in list order and closed together at the end, so the first prefix
        // becomes the outermost call.
        StringBuffer param = new StringBuffer();
        
        
        if(typeCastingInfo.isTypeCastingNeeded()){
            
        	if(typeCastingInfo.getPrefixFunctionList() != null){
            
	            for(int i = 0;i < typeCastingInfo.getPrefixFunctionList().size();i++)
	                param.append(typeCastingInfo.getPrefixFunctionList().get(i)).append("(");
            
        	}
            
            // A cast sits after the prefixes and directly before the source; with a BigInteger
            // source and an int target this yields "(int)x.longValue()", where the cast applies to
            // the result of the method call.
            if(typeCastingInfo.isCastingOperatorNeeded())
                param.append("(").append(getJavaFullType()).append(")");
          
            // With no from-expression the value is read as copyObject.get(index) through the names
            // NamingUtil provides.
            if(fromExpression == null){
                
                // String to BigInteger or BigDecimal substitutes "0" for a null element, so the
                // wrapping constructor never receives null.
                if(typeCastingInfo.getFromExpressionType().getDataType() == ExpressionConstants.STRING
                        && (typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGINT
                        || typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGDEC)){
                   
                    param.append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")==null?\"0\":")
                            .append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")");
                }else if(typeCastingInfo.getFromExpressionType().getDataType() == ExpressionConstants.BIGINT
                        && typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGDEC){
                    
                    param.append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")==null?new BigInteger(\"0\"):")
                            .append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")");                    
                }else{
                    param.append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")");
                }
            }else{
                param.append(fromExpression);
            }
            
            // Each postfix entry carries its own leading dot and gets "()" appended, e.g.
            // ".toBigInteger" turns "x" into "x.toBigInteger()".
            if(typeCastingInfo.getPostfixFunctionList() != null){
                for(int i = 0;i < typeCastingInfo.getPostfixFunctionList().size();i++)
                    param.append(typeCastingInfo.getPostfixFunctionList().get(i)).append("()");
            }
            
            // One ")" for each prefix closes the calls opened above, e.g. prefix "new BigDecimal"
            // around "x" gives "new BigDecimal(x)".
            if(typeCastingInfo.getPrefixFunctionList() != null){
                for(int i = 0;i < typeCastingInfo.getPrefixFunctionList().size();i++)
                    param.append(")");
            }
            
        }else{
            
            // Without conversion the source is emitted bare, but the null defaults still apply to
            // the same type pairs.
            if(fromExpression == null){
                if(typeCastingInfo.getFromExpressionType().getDataType() == ExpressionConstants.STRING
                        && (typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGINT
                        || typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGDEC)){
                    
                    param.append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")==null?\"0\":")
                            .append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")");
                }else if(typeCastingInfo.getFromExpressionType().getDataType() == ExpressionConstants.BIGINT
                        && typeCastingInfo.getToExpressionType().getDataType() == ExpressionConstants.BIGDEC){
                    
                    param.append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")==null?new BigInteger(\"0\"):")
                            .append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")");                    
                }else{
                    param.append(NamingUtil.getCopyObjectName())
                            .append(".get")
                            .append("(")
                            .append(NamingUtil.getCopyObjectIndexVariable())
                            .append(")");
                }

            }else{
                param.append(fromExpression);
            }
        }
        
        return param.toString();
    }


	public boolean isRootVariable() {
		return rootVariable;
	}
	
	
	public void setRootVariable(boolean rootVariable) {
		this.rootVariable = rootVariable;
	}

    /**
     * Only content changes; nameInMethod and number keep the values derived in the constructor.
     */
    public void setContent(String s) {
    	content = s;
    }


}
