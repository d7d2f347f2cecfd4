/*
 * Holds what the analysis records about one variable: its name, declared type, array and primitive
 * flags, module type, declaration kind, parameter position, and for some variables a data source,
 * an injection mark or the tables of a query field. It is a plain mutable bean, so every getter
 * returns whatever its setter last stored, and nothing is computed from the other fields.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

import java.util.ArrayList;

/**
 * A field, local variable, parameter or type argument found by the analysis.
 */
public class VariableInfo {
	private String variableName;
	private String classType;
	private boolean array;
	private boolean primitive;
	/**
	 * Starts as OTHER, so a variable whose module type is never set reports OTHER rather than
	 * null.
	 */
	private ModuleType moduleType = ModuleType.OTHER;
	private String dataSource;
	/**
	 * Kept as the text "true" or "false" rather than a boolean, and starts as "false", so a
	 * variable never marked reads as not injected.
	 */
	private String injection = "false";
	/**
	 * Null until setvType is called.
	 */
	private VariableType vType;
	/**
	 * Stays 0 unless set, so a value of 0 alone does not tell a parameter apart from a variable of
	 * another kind.
	 */
	private int parameterSequence;
	/**
	 * Null until setQuery_tables is called; the getter hands out the stored list itself, so
	 * changes made to it show here.
	 */
	private ArrayList<String> query_tables;

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	/**
	 * The qualified type where it resolves (with "[]" for an array), else the type as written.
	 */
	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}

	public boolean isPrimitive() {
		return primitive;
	}

	public void setPrimitive(boolean primitive) {
		this.primitive = primitive;
	}

	public ModuleType getModuleType() {
		return moduleType;
	}

	public void setModuleType(ModuleType moduleType) {
		this.moduleType = moduleType;
	}

	/**
	 * The data source a data object factory is created with (the first argument of its "new"), else null.
	 */
	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * "true" when the variable is injected (annotated with Inject), else "false".
	 */
	public String isInjection() {
		return injection;
	}

	public void setInjection(String injection) {
		this.injection = injection;
	}

	public VariableType getvType() {
		return vType;
	}

	public void setvType(VariableType vType) {
		this.vType = vType;
	}

	public int getParameterSequence() {
		return parameterSequence;
	}

	public void setParameterSequence(int parameterSequence) {
		this.parameterSequence = parameterSequence;
	}

	/**
	 * The table names that a _QUERY_TABLES field is initialized with.
	 */
	public ArrayList<String> getQuery_tables() {
		return query_tables;
	}

	public void setQuery_tables(ArrayList<String> query_tables) {
		this.query_tables = query_tables;
	}
}
