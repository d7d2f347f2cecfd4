/*
 * Base for embedded code generators that keeps the generation context and target object given at
 * construction for subclasses.
 */
package com.renmeno.proobject.codegen;

public abstract class AbstractEmbeddedGenerator implements IEmbeddedGeneratable{
	
	protected ISourceGenContext context;
	protected Object target; 
	
	public AbstractEmbeddedGenerator(ISourceGenContext context, Object target){
		this.context = context;
		this.target = target;
	}

}
