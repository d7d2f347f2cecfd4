/*
 * Default mutable IVariableModel. Constructors fix type, name, description, final flag and scope,
 * and setters can later change type, name, initial value and flags. Scope drives getModifier, and
 * the initial value drives isSetInitialValue. primitive, needClear and arrayIndicator start as
 * false, false and empty unless set.
 */
package com.renmeno.proobject.codegen.model.common.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.model.common.ICommonModelConstant;
import com.renmeno.proobject.codegen.model.common.IVariableModel;
import com.renmeno.proobject.model.util.StringUtils;

/**
 * <pre>
 * 
 * default 구현체
 * </pre>
 *   
 */
public class VariableModel implements IVariableModel, ICommonModelConstant {

	protected String type;

	protected String name;

	protected String description;

	protected String initialValue;

	protected boolean primitive;

	protected boolean isFinal;

	protected String scope;

	private boolean needClear;

	protected String arrayIndicator = "";

	public final static String LOCAL_SCOPE = "local";

	public final static String CONTEXT_SCOPE = "context";

	public final static String MEMBER_SCOPE = "member";
	
	public final static String LOCAL_SCOPE_NON_META = "localNonMeta";

	/**
	 * Scope-only variant for subclasses: empty type, name and description, and not final.
	 */
	protected VariableModel(String scope) {
		this("", "", "", false, scope);
	}

	/**
	 * The shorter public constructors default to a final, local-scope variable; this two-argument
	 * one also uses an empty description.
	 */
	public VariableModel(String type, String name) {
		this(type, name, "", true, LOCAL_SCOPE);
	}

	public VariableModel(String type, String name, String description) {
		this(type, name, description, true, LOCAL_SCOPE);
	}

	public VariableModel(String type, String name, String description,
			boolean isFinal) {
		this(type, name, description, isFinal, LOCAL_SCOPE);
	}

	public VariableModel(String type, String name, String description,
			boolean isFinal, String scope) {
		this.type = type;
		this.name = name;
		this.description = description;
		this.isFinal = isFinal;
		this.scope = scope;
	}

	/**
	 * Only member scope gets a modifier. Its trailing space lets it sit directly before the type,
	 * while local, context and localNonMeta give an empty string.
	 */
	public String getModifier() {
		if (MEMBER_SCOPE.equals(scope)) {
			return "protected ";
		}
		return "";
	}

	public String getDescription() throws CodeGenerationException {
		return description;
	}

	public String getInitialValue() throws CodeGenerationException {
		return initialValue;
	}

	public boolean isFinal() throws CodeGenerationException {
		return isFinal;
	}

	public String getName() throws CodeGenerationException {
		return name;
	}

	public boolean isPrimitive() throws CodeGenerationException {
		return primitive;
	}

	public String getType() throws CodeGenerationException {
		return type;
	}

	public String getScope() {
		return this.scope;
	}

	public boolean isSetInitialValue() throws CodeGenerationException {
		return !StringUtils.isNull(getInitialValue());
	}

	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	/**
	 * Replaces any initial value with a cast lookup built from the current type, so call it after
	 * setType. For example, type OrderDto gives
	 * (OrderDto)cb.getApplicationContext().getComp("OrderDto", getClass()).
	 */
	public void setDtoInitialValue() {
		this.initialValue = "(" + this.type
				+ ")cb.getApplicationContext().getComp(\"" + this.type
				+ "\", getClass())";
	}	

	public void setType(String type) {
		this.type = type;
	}

	public boolean isNeedClear() {
		return this.needClear;
	}

	public void setNeedClear(boolean needClear) {
		this.needClear = needClear;
	}

	public String getArrayIndicator() {
		return arrayIndicator;
	}
	

	public void setArrayIndicator(String arrayIndicator) {
		this.arrayIndicator = arrayIndicator;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrimitive(boolean primitive) {
		this.primitive = primitive;
	}
	
	/**
	 * Debug text, for example VariavleModel, a line break, then [name: x<TAB>type: int<TAB>scope:
	 * local<TAB>isFinal: true].
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("VariavleModel");
		sb.append("\n");
		sb.append(LEFT_BRAKET);
		sb.append("name: " +name);
		sb.append(TAB);
		sb.append("type: " +type);
		sb.append(TAB);
		sb.append("scope: " +scope);
		sb.append(TAB);
		sb.append("isFinal: " +isFinal);
		sb.append(RIGHT_BRAKET);
		return sb.toString();
	}

}
