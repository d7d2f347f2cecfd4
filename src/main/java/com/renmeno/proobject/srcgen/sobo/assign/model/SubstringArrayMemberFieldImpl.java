/*
 * Array-member field that generates get<name>(memberIndex).substring(start[, end + 1]) from its
 * own index expression and Bracket, without using the inherited getter text.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class SubstringArrayMemberFieldImpl extends ArrayMemberFieldImpl {

	SubstringArrayMemberFieldImpl(String content, boolean rootVariable) {
		super(content, rootVariable);
	}

	private Bracket bracket = new Bracket();

	public Bracket getBracket() {
		return bracket;
	}

	public void setBracket(Bracket bracket) {
		this.bracket = bracket;
	}
	
	@Override
	public String getGetMethod() {
		StringBuffer getMethod = new StringBuffer();
		
		getMethod.append("get").append(nameInMethod).append("(")
		   .append(arrayMemberIndexExpression.toGetCode())
		   .append(").substring("); 
		// The start index must be set here. Unlike SubstringField, a literal end index is not
		// folded, so end "3" yields ", 3 + 1".
		getMethod.append(bracket.getStartIndexExpression().toGetCode());
		
		if( bracket.isSetEndIndexExpression() ) { 
    		getMethod.append(", ")
			   .append(bracket.getEndIndexExpression().toGetCode())
			   .append(" + 1");
		}
		getMethod.append(")");
		
		return getMethod.toString();
	}
	
	
}
