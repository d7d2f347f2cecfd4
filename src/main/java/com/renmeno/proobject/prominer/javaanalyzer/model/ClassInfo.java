/*
 * Mutable record that Parser fills field by field and InfoFileWriter reads. The list getters
 * return the live lists, so callers add to them directly.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

import java.util.ArrayList;

/**
 * One analysed class: its names, framework module, hierarchy, imports, fields and methods.
 */
public class ClassInfo {
	/**
	 * Empty for a class in the default package.
	 */
	private String packageName = "";
	private String className;
	private String logicalName = "";
	private ModuleType moduleType = ModuleType.OTHER;
	/**
	 * Null when there is no extends clause; qualified when the type resolves, else as written.
	 */
	private String extendsClass;
	/**
	 * Set from the superclass's first type argument whatever the module, and null when there is
	 * none.
	 */
	private String doQName;
	private ArrayList<String> interfaceList = new ArrayList<String>();
	/**
	 * Import names in source order.
	 */
	private ArrayList<String> importList = new ArrayList<String>();
	/**
	 * Fields only; parameters and locals live on each MethodInfo.
	 */
	private ArrayList<VariableInfo> varInfoList = new ArrayList<VariableInfo>();
	/**
	 * Constructors first, then methods, each in source order.
	 */
	private ArrayList<MethodInfo> methodInfoList = new ArrayList<MethodInfo>();

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * The first sentence of the class's Javadoc, or "".
	 */
	public String getLogicalName() {
		return logicalName;
	}

	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}

	public ModuleType getModuleType() {
		return moduleType;
	}

	public void setModuleType(ModuleType moduleType) {
		this.moduleType = moduleType;
	}

	public String getExtendsClass() {
		return extendsClass;
	}

	public void setExtendsClass(String extendsClass) {
		this.extendsClass = extendsClass;
	}

	/**
	 * For a data object factory, the data object it makes (its superclass's type argument).
	 */
	public String getDoQName() {
		return doQName;
	}

	public void setDoQName(String doQName) {
		this.doQName = doQName;
	}

	public ArrayList<String> getInterfaceList() {
		return interfaceList;
	}

	public ArrayList<String> getImportList() {
		return importList;
	}

	public ArrayList<VariableInfo> getVarInfoList() {
		return varInfoList;
	}

	public ArrayList<MethodInfo> getMethodInfoList() {
		return methodInfoList;
	}
}
