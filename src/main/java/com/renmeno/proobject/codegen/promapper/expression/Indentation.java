/*
 * Tracks an indentation depth for generated code as a fixed base level plus a movable offset, and
 * writes one tab per level into a StringBuffer. The indent and outdent methods only shift the
 * offset, so the base stays put while nested blocks are emitted.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class Indentation {	

	private int baseIndentation;
	private int offset;
	private String indentString;

	// construction
	public Indentation() {
		this(0);
	}

	public Indentation(int base) {
		this.baseIndentation = base;
		this.offset = 0;
		indentString = "\t";
	}

	// operations
	public void indent() {
		indent(1);
	}
	
	public void indent(int increment) {
		this.offset += increment;				
	}
	
	public void indent(StringBuffer code, int increment){
		this.offset += increment;
		printIndentation(code);
	}
	
	public void outdent() {
		outdent(1);
	}
	
	public void outdent(int decrement) {
		this.offset -= decrement;		
	}

	/**
	 * Writes base + offset tabs; a total of zero or below appends nothing.
	 */
	public void printIndentation(StringBuffer code) {		
		for(int i = 0; i < baseIndentation + offset; i++)
			code.append(this.indentString);		
	}
	
	/**
	 * Uses the given offset in place of the stored one and leaves the stored offset unchanged.
	 */
	public void printIndentation(StringBuffer code, int indentOffset){		
		for(int i = 0; i < baseIndentation + indentOffset; i++)
			code.append(this.indentString);		
	}

	// getter
	public int getIndentation() {
		return baseIndentation + offset;
	}

	// setter
	public void setIndentation(int totalIndentationSize) {
		// Solves for the offset so the total matches, e.g. base 2 and total 5 give offset 3.
		offset = totalIndentationSize - baseIndentation;				
	}
	
	public void setIndentOffset(int offset){
		this.offset = offset;
	}

	public int getBaseIndentation() {
		return baseIndentation;
	}

	public void setBaseIndentation(int baseIndentation) {
		this.baseIndentation = baseIndentation;
	}	

}
