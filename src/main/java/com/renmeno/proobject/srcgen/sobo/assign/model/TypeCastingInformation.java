/*
 * Holds what is needed to convert an expression from one type to another: two flags, a prefix and
 * a postfix function list, and the source and target types. Values come in through the
 * constructors and setters and are read back through getters, and two getter/setter pairs share
 * the same type-casting flag.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import java.util.ArrayList;

/**
 * typeCasting에 필요한 정보들을 가진 클래스
 */
public class TypeCastingInformation {

	private TypeInformation fromExpressionType;
	private TypeInformation toExpressionType;
	/**
	 * Read and written by both isCastingNeeded/setCastingNeeded and
	 * isTypeCastingNeeded/setTypeCastingNeeded.
	 */
	private boolean isTypeCastingNeeded;
	private boolean isCastingOperatorNeeded;
	/**
	 * Raw lists, so their element type is not checked here.
	 */
	private ArrayList prefixFunctionList;
	private ArrayList postfixFunctionList;	



	/**
	 * Defaults to no casting, empty function lists and null from/to types.
	 */
	public TypeCastingInformation()
	{
		isTypeCastingNeeded = false;
		isCastingOperatorNeeded = false;

		prefixFunctionList = new ArrayList();
		postfixFunctionList = new ArrayList();
		
		fromExpressionType = null;
		toExpressionType= null;

	}
	
	public TypeCastingInformation(boolean isTypeCastingNeeded, boolean isCastingOperatorNeeded, ArrayList prefixFunctionList, ArrayList postfixFunctionList,
			TypeInformation fromExpressionType, TypeInformation toExpressionType)
	{
		// The list references are stored as passed, without copying, and a null list stays null.
		this.fromExpressionType = fromExpressionType;
		this.toExpressionType = toExpressionType;
		this.isTypeCastingNeeded = isTypeCastingNeeded;
		this.isCastingOperatorNeeded = isCastingOperatorNeeded;
		this.prefixFunctionList = prefixFunctionList;
		this.postfixFunctionList = postfixFunctionList;		
	}
	
	/**
	 * This form leaves both type fields null, so getFromExpressionType and getToExpressionType
	 * return null.
	 */
	public TypeCastingInformation(boolean isTypeCastingNeeded, boolean isCastingOperatorNeeded, ArrayList prefixFunctionList, ArrayList postfixFunctionList)
	{
		this.isTypeCastingNeeded = isTypeCastingNeeded;
		this.isCastingOperatorNeeded = isCastingOperatorNeeded;

		this.prefixFunctionList = prefixFunctionList;
		this.postfixFunctionList = postfixFunctionList;
	}

	/**
	 * Reads the same flag as isTypeCastingNeeded.
	 */
	public boolean isCastingNeeded() {
		return isTypeCastingNeeded;
	}

	/**
	 * Writes the same field as setTypeCastingNeeded, so the last call to either one wins.
	 */
	public void setCastingNeeded(boolean isCastingNeeded) {
		this.isTypeCastingNeeded = isCastingNeeded;
	}

	/**
	 * Returns the held list itself, so changes made by callers show here.
	 */
	public ArrayList getPostfixFunctionList() {
		return postfixFunctionList;
	}

	/**
	 * Returns the held list itself, like the postfix getter.
	 */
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

	/**
	 * No setters exist for either type, so a non-null value comes only from the six-argument
	 * constructor.
	 */
	public TypeInformation getToExpressionType() {
		return toExpressionType;
	}

}
