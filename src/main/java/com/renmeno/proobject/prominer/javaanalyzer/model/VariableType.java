/*
 * Lists the four declaration kinds that VariableInfo keeps in its vType.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

/**
 * Where an analysed variable is declared: a static field, an instance field, a method's local or its parameter.
 */
public enum VariableType {
	CLASS_VARIABLE, INSTANCE_VARIABLE, LOCAL_VARIABLE, PARAMETER_VARIABLE
}
