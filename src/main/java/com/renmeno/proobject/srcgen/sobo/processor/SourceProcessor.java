/*
 * Base for the per-module processors. Subclasses implement getSource and build it from these
 * helpers, cutting the tail off pre and appending code shaped by escapeBackslash.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public abstract class SourceProcessor<T> {
	public abstract String getSource(T model, String pre, NodeType type) ;
	
	
	public String subStringNewLine(String pre) {
		// Keeps pre through its last newline. With no newline, lastIndexOf gives -1 and the result
		// is empty. For "a\n  b" the result is "a\n".
		int newLine = pre.lastIndexOf("\n") + 1;
		
		return pre.substring(0, newLine);
	}
	
	// Cuts pre just before its last "true)" placeholder
	public String subStringTrue(String pre) {
		// When pre has no "true)", last is -1 and substring throws
		// StringIndexOutOfBoundsException.
		int last = pre.lastIndexOf("true)");
		
		return pre.substring(0, last);
	}
	
	
	/**
	 * Returns the text after the last newline, or all of pre when there is none. For example, "a\n
	 * " gives four spaces.
	 */
	public String findIndent(String pre) {
	

		int newLine = pre.lastIndexOf("\n");
		
		if(newLine + 1 > pre.length()) {
			return pre.substring(newLine, pre.length());
		}
		
		return pre.substring(newLine + 1, pre.length());
	}
	
	public String escapeBackslash(String string, boolean isComment) {
		// With an empty indent, every line of the code starts at column zero.
		return escapeBackslash(string, isComment, "");
	}
	
	// Indents every line and, when isComment is set, prefixes it with "//"
	public String escapeBackslash(String string, boolean isComment, String indent) {

		// Null input returns "" with no indent or "//".
		if (string == null) return "";
        StringBuilder buffer = new StringBuilder(string.length() + 5);
        
        buffer.append(indent);
        
        if(isComment) {
        	buffer.append("//");
        }
        
        // For "a\nb", disabled, with indent "  ", the result is "  //a\n  //b".
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            if (ch == '\\') {
                buffer.append("\\");
            } else if(ch == '\n') {
            	if(isComment) {
            		buffer.append(ch).append(indent).append("//");
            	} else {
            		buffer.append(ch).append(indent);
            	}
            } else {
            	buffer.append(ch);
            }
        }
        return buffer.toString();
    }
	
	
}
