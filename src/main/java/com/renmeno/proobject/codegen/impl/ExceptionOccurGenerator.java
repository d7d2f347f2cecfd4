package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;

/**
 * exception을 발생시키는 generator. 생성 source는 없다.
 * 
 */
public class ExceptionOccurGenerator implements IGenerator {

    /**
     * Used where every known case is handled elsewhere. Always throws, and a null target shows as
     * "null" in the message.
     */
    public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
    	//generator 구현시 모든 케이스에 대한 체크가 이루어 졌다고 판단되었을때 이 패턴을 쓰면 됨.
        throw new CodeGenerationException("Unknown Type: " + target);
    }
}
