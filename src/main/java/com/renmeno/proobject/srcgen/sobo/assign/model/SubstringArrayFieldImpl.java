/*
 * Array field whose generated getter is the inherited ArrayFieldImpl getter text followed by a
 * substring call built from its Bracket.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class SubstringArrayFieldImpl extends ArrayFieldImpl {

	Bracket bracket = new Bracket();
	
	SubstringArrayFieldImpl(String content, boolean rootVariable) {
		super(content, rootVariable);
	}

	public Bracket getBracket() {
		return bracket;
	}

	public void setBracket(Bracket bracket) {
		this.bracket = bracket;
	}
	
	@Override
	public String getGetMethod() {
		StringBuffer getMethod = new StringBuffer( super.getGetMethod() );

		getMethod.append( getSubstringMethod() );
		
		return getMethod.toString();
	}
	
	/**
	 * The start index is required. A set end index is inclusive in the model, so Java's exclusive
	 * end needs one more: a literal integer is incremented in place ("3" becomes 4), and other
	 * code gets a textual " + 1" ("len" becomes "len + 1"). Without an end index, substring runs
	 * to the string's end.
	 */
	public String getSubstringMethod() {
		StringBuffer substringMethod = new StringBuffer(); 
		
		substringMethod.append(".substring(");
		substringMethod.append(bracket.getStartIndexExpression().toGetCode());
		
		if( bracket.isSetEndIndexExpression() ) {
			substringMethod.append(", ");
			
			String endIndex = bracket.getEndIndexExpression().toGetCode();
			
			try {
				int endIdx = Integer.parseInt( endIndex ) + 1;
				substringMethod.append(endIdx);
			} catch( NumberFormatException e ) {
				// integer 형이 아닐 경우엔 그대로..
				substringMethod.append(endIndex).append(" + 1");
			}
			
		}
		
		substringMethod.append(")");
		
		return substringMethod.toString();
	}
	
}
