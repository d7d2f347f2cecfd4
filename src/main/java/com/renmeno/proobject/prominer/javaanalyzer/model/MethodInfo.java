/*
 * Mutable holder with two roles. For a declared method or constructor, Parser fills every field.
 * For a callee, only name, owner class, owner module and the by-name service fields are set, and
 * the rest stay at their defaults. Lists are returned live for Parser to fill.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

import java.util.ArrayList;

/**
 * A method or constructor of an analysed class, or a method that one of them calls (a callee: owner class, name,
 * the owner's module and, for a service called by its name, the call method used).
 */
public class MethodInfo {
	private String methodName;
	private boolean constructor;
	/**
	 * Empty for void methods and callees, and "<constructor>" for constructors.
	 */
	private String returnType = "";
	private ModuleType returnModuleType = ModuleType.OTHER;
	private AccessType accessType = AccessType.DEFAULT;
	/**
	 * Line span of the declaration; 0 when unknown or for a callee.
	 */
	private int loc;
	/**
	 * The qualified class name, or a callee's scope text when unresolved, or the service name for
	 * a by-name service call.
	 */
	private String ownerClass;
	private ModuleType ownerModule = ModuleType.OTHER;
	/**
	 * Name of the ServiceManager method used, such as call; null otherwise.
	 */
	private String svcCallMethod;
	private boolean calleeSVCCalledBySVCName;
	private ArrayList<AnnotationInfo> annoList = new ArrayList<AnnotationInfo>();
	/**
	 * Locals declared anywhere in the body, including lambdas and nested classes.
	 */
	private ArrayList<VariableInfo> varList = new ArrayList<VariableInfo>();
	/**
	 * Parameters in declaration order, each with its zero-based sequence.
	 */
	private ArrayList<VariableInfo> paramList = new ArrayList<VariableInfo>();
	/**
	 * One unnamed entry per type argument of the return type.
	 */
	private ArrayList<VariableInfo> parameterizedReturnTypeList = new ArrayList<VariableInfo>();
	/**
	 * One entry per call site, repeats included, each a callee MethodInfo with no calls of its
	 * own.
	 */
	private ArrayList<MethodInfo> calleeMethodList = new ArrayList<MethodInfo>();

	/**
	 * The name with its parameter types, e.g. "doWork(int,String)".
	 */
	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public boolean isConstructor() {
		return constructor;
	}

	public void setConstructor(boolean constructor) {
		this.constructor = constructor;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public ModuleType getReturnModuleType() {
		return returnModuleType;
	}

	public void setReturnModuleType(ModuleType returnModuleType) {
		this.returnModuleType = returnModuleType;
	}

	public AccessType getAccessType() {
		return accessType;
	}

	public void setAccessType(AccessType accessType) {
		this.accessType = accessType;
	}

	public int getLoc() {
		return loc;
	}

	public void setLoc(int loc) {
		this.loc = loc;
	}

	public String getOwnerClass() {
		return ownerClass;
	}

	public void setOwnerClass(String ownerClass) {
		this.ownerClass = ownerClass;
	}

	public ModuleType getOwnerModule() {
		return ownerModule;
	}

	public void setOwnerModule(ModuleType ownerModule) {
		this.ownerModule = ownerModule;
	}

	public String getSvcCallMethod() {
		return svcCallMethod;
	}

	public void setSvcCallMethod(String svcCallMethod) {
		this.svcCallMethod = svcCallMethod;
	}

	public boolean isCalleeSVCCalledBySVCName() {
		return calleeSVCCalledBySVCName;
	}

	public void setCalleeSVCCalledBySVCName(boolean calleeSVCCalledBySVCName) {
		this.calleeSVCCalledBySVCName = calleeSVCCalledBySVCName;
	}

	public ArrayList<AnnotationInfo> getAnnoList() {
		return annoList;
	}

	public ArrayList<VariableInfo> getVarList() {
		return varList;
	}

	public ArrayList<VariableInfo> getParamList() {
		return paramList;
	}

	public ArrayList<VariableInfo> getParameterizedReturnTypeList() {
		return parameterizedReturnTypeList;
	}

	public ArrayList<MethodInfo> getCalleeMethodList() {
		return calleeMethodList;
	}
}
