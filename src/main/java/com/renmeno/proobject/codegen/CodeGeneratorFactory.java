/*
 * Static factory that chooses generators by the runtime type of a ProObjectResource. DtoType and
 * MessageType each map to their own source generator and their own imports generator. For any
 * other resource it returns a fallback generator instead of throwing.
 */
package com.renmeno.proobject.codegen;

import com.renmeno.proobject.codegen.impl.DecoratedGenerator;
import com.renmeno.proobject.codegen.impl.DtoSourceGenerator;
import com.renmeno.proobject.codegen.impl.ExceptionOccurGenerator;
import com.renmeno.proobject.codegen.impl.MessageSourceGenerator;
import com.renmeno.proobject.codegen.impl.NullGenerator;
import com.renmeno.proobject.codegen.impl.parts.DtoImportsGenerator;
import com.renmeno.proobject.codegen.impl.parts.MessageImportsGenerator;
import com.renmeno.proobject.codegen.impl.parts.TypeCommentGenerator;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoType;

public class CodeGeneratorFactory {
    
    private CodeGeneratorFactory() {
    }

    /**
     * DtoType is tested first. For example, a MessageType with withComment true yields a
     * DecoratedGenerator of TypeCommentGenerator around MessageSourceGenerator.
     */
    public static IGenerator getGenerator(ProObjectResource resource, boolean withComment) throws CodeGenerationException {
        IGenerator generator = null;
        if(resource instanceof DtoType){
            generator = new DtoSourceGenerator();
        }
        else if(resource instanceof MessageType){
            generator = new MessageSourceGenerator();
        }
        
        // Unrecognised resource types, including a null resource since instanceof is false for
        // null, get an ExceptionOccurGenerator rather than an exception here.
        if(generator == null){
            return new ExceptionOccurGenerator();
        }
        
        if(withComment){
            return new DecoratedGenerator(
                new TypeCommentGenerator(), 
                generator,
                null);
        }
        return generator;
    }
    public static IGenerator getGenerator(ProObjectResource resource) throws CodeGenerationException {
        return getGenerator(resource, false);
    }

    /**
     * Same type dispatch for import statements; any other resource type, including null, gets a
     * NullGenerator.
     */
    public static IGenerator getImportGenerator(ProObjectResource resource) {
        if(resource instanceof DtoType){
            return new DtoImportsGenerator();
        }
        else if(resource instanceof MessageType){
            return new MessageImportsGenerator();
        }
        else {
            return new NullGenerator();
        }
    }
}
