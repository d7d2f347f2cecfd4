package com.renmeno.proobject.srcgen;

/**
 * base interface of Skeleton source code generator for ProObject Dev FKs
 */
public interface ICodeGenerator {

	/**
	 * Returns the complete generated source text as one string.
	 */
	public abstract String generate();
	
}
