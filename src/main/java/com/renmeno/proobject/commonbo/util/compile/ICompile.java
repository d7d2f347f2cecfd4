/*
 * Declares a compiler contract: compile sources against a class path into an output path with
 * extra libraries, and turn a compiler output stream into error text.
 */
package com.renmeno.proobject.commonbo.util.compile;

import com.renmeno.proobject.commonbo.exception.CompileFailException;

import java.io.IOException;
import java.io.InputStream;

public interface ICompile {
 
    abstract boolean compileSource(String sourcePath, String classPath, String productPath, String extraLib) throws IOException;
	
	abstract String printCompileErrorLog(InputStream stream, byte[] buff) throws CompileFailException;

}
