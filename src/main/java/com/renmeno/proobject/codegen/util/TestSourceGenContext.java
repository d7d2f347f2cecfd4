/*
 * Supplies a source-generation context whose resource is set directly with setResource and handed
 * back by loadResource, while save and getProvider do nothing and return null.
 */
package com.renmeno.proobject.codegen.util;

import com.renmeno.proobject.codegen.AbstractSourceGenContext;
import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.handler.IProvider;
import com.renmeno.proobject.model.ProObjectResource;

public class TestSourceGenContext extends AbstractSourceGenContext {
	/**
	 * Null until setResource is called.
	 */
	ProObjectResource resource;
	@Override
	public String save(String generatedCode) throws CodeGenerationException {
		return null;
	}
	
	@Override
	public IProvider getProvider() throws CodeGenerationException {
		return null;
	}

	@Override
	protected ProObjectResource loadResource() throws CodeGenerationException {
		return resource;
	}

	public void setResource(ProObjectResource resource) {
		this.resource = resource;
	}
}
