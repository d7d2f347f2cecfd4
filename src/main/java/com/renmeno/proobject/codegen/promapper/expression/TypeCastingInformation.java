/*
 * Carries the decision on converting an expression from one type to another. It records whether
 * casting is needed at all and whether a cast operator is needed. It also holds prefix and postfix
 * function lists and the source and target type information. Only the two flags have setters; the
 * lists and types are set by the constructors.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import java.util.ArrayList;

public class TypeCastingInformation {

	private TypeInformation fromExpressionType;
	private TypeInformation toExpressionType;
	private boolean isTypeCastingNeeded;
	private boolean isCastingOperatorNeeded;
	private ArrayList prefixFunctionList;
	private ArrayList postfixFunctionList;

	/**
	 * Describes no conversion: both flags are false, both lists are empty and there are no types.
	 */
	public TypeCastingInformation(){
		isTypeCastingNeeded = false;
		isCastingOperatorNeeded = false;				
		prefixFunctionList = new ArrayList();
		postfixFunctionList = new ArrayList();
		fromExpressionType = null;
		toExpressionType = null;
	}

	public TypeCastingInformation(boolean isTypeCastingNeeded, boolean isCastingOperatorNeeded, ArrayList prefixFunctionList, ArrayList postfixFunctionList, TypeInformation fromExpressionType, TypeInformation toExpressionType) {
		this.fromExpressionType = fromExpressionType;
		this.toExpressionType = toExpressionType;		
		this.isTypeCastingNeeded = isTypeCastingNeeded;		
		this.isCastingOperatorNeeded = isCastingOperatorNeeded;
		// The lists are kept by reference, so later changes made by the caller or through the
		// getters show up here.
		this.prefixFunctionList = prefixFunctionList;
		this.postfixFunctionList = postfixFunctionList;
	}
	
	/**
	 * Leaves both type fields null.
	 */
	public TypeCastingInformation(boolean isTypeCastingNeeded, boolean isCastingOperatorNeeded, ArrayList prefixFunctionList, ArrayList postfixFunctionList) {
		this.isTypeCastingNeeded = isTypeCastingNeeded;		
		this.isCastingOperatorNeeded = isCastingOperatorNeeded;
		this.prefixFunctionList = prefixFunctionList;
		this.postfixFunctionList = postfixFunctionList;
	}


	/**
	 * Reads and writes the same flag as isTypeCastingNeeded and setTypeCastingNeeded.
	 */
	public boolean isCastingNeeded() {
		return this.isTypeCastingNeeded;
	}
	public void setCastingNeeded(boolean isCastingNeeded) {
		this.isTypeCastingNeeded = isCastingNeeded;
	}
	
	public ArrayList getPostfixFunctionList() {
		return postfixFunctionList;
	}

	public ArrayList getPrefixFunctionList() {
		return prefixFunctionList;
	}
	
	public boolean isCastingOperatorNeeded() {
		return isCastingOperatorNeeded;
	}

	public void setCastingOperatorNeeded(boolean isCastingOperatorNeeded) {
		this.isCastingOperatorNeeded = isCastingOperatorNeeded;
	}

	public boolean isTypeCastingNeeded() {
		return isTypeCastingNeeded;
	}

	public void setTypeCastingNeeded(boolean isTypeCastingNeeded) {
		this.isTypeCastingNeeded = isTypeCastingNeeded;
	}
	
	public TypeInformation getFromExpressionType() {
		return fromExpressionType;
	}

	public TypeInformation getToExpressionType() {
		return toExpressionType;
	}
}
