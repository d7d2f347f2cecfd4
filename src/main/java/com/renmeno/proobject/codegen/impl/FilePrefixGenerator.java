/*
 * Builds the opening of a generated source file by joining, in order, the file comment, the
 * package declaration and the import block, each produced from the same context and target.
 */
package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.CodeGeneratorFactory;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.impl.parts.FileCommentGenerator;
import com.renmeno.proobject.codegen.impl.parts.PackageGenerator;

/**
 * 생성 파일의 prefix 부분을 위한 generator이다.
 * 
 */
public class FilePrefixGenerator implements IGenerator {

	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		StringBuffer buffer = new StringBuffer(30000);
		
		buffer.append( new FileCommentGenerator().generate(context, target) );
		
		buffer.append( new PackageGenerator().generate(context, target) );
		
		// CodeGeneratorFactory picks the import generator from the context's resource, whereas the
		// other two generators are fixed classes.
		buffer.append( CodeGeneratorFactory.getImportGenerator(context.getResource()).generate(context, target) );
		
		return buffer.toString();
	}

}
