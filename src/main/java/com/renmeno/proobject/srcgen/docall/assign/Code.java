/*
 * Holds a piece of generated text with an open-brace count; the count defaults to zero and cannot
 * change after construction.
 */
package com.renmeno.proobject.srcgen.docall.assign;

public class Code {
	private String contents;
	private int openBrace;
	
	public Code(String contents) {
		this(contents, 0);
	}
	
	public Code(String contents, int openBrace) {
		this.contents = contents;
		this.openBrace = openBrace;
	}

	public String getContents() {
		return contents;
	}

	public int getOpenBrace() {
		return openBrace;
	}
	
}
