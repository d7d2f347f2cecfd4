/*
 * Wraps a generator with optional prefix and suffix generators and joins their output. Each part
 * receives the same context and target. The one-argument constructor leaves prefix and suffix
 * null, so only the wrapped generator's text is returned.
 */
package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;

public class DecoratedGenerator implements IGenerator {

    private IGenerator prefix;
    private IGenerator generator;
    private IGenerator suffix;

    public DecoratedGenerator(IGenerator generator) {
		this.generator = generator;
	}
    
    public DecoratedGenerator(IGenerator prefix, IGenerator generator, IGenerator suffix) {
        this.prefix = prefix;
        this.generator = generator;
        this.suffix = suffix;
    }
    
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
        StringBuffer out = new StringBuffer(30000);
		// Output order is prefix, main generator, suffix, and each null part is skipped.
		if(prefix != null)
			out.append(prefix.generate(context, target));
		out.append(generator.generate(context, target));
		if(suffix != null)
			out.append(suffix.generate(context, target));
        return out.toString();
    }
}
