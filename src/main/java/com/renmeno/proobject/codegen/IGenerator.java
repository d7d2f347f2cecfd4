/*
 * Single-method contract that turns a resource item into generated source text using the shared
 * context.
 */
package com.renmeno.proobject.codegen;

public interface IGenerator {

	String generate(ISourceGenContext ctx, Object resourceItem) throws CodeGenerationException;

}
