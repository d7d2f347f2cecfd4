/*
 * Entry point that generates source for the context's resource. The type-specific generator's
 * output is wrapped with a file prefix through DecoratedGenerator, and the final text is handed to
 * the context's save.
 */
package com.renmeno.proobject.codegen;

import com.renmeno.proobject.codegen.impl.DecoratedGenerator;
import com.renmeno.proobject.codegen.impl.FilePrefixGenerator;

public class CodeGenerator {
	
	private CodeGenerator(){}
	
    public static String generate(ISourceGenContext context) throws CodeGenerationException{
        try {
            IGenerator generator = new DecoratedGenerator(
                new FilePrefixGenerator(), 
                CodeGeneratorFactory.getGenerator(context.getResource()),
                null);

            return context.save(generator.generate(context, context.getResource()));
        } catch(CodeGenerationException e){
            context.errorOccurs(e);
            throw e;
        }
    }	
}
