/*
 * Generates the getter call for an array field, followed by a substring call built from this
 * field's bracket. The bracket's inclusive end index becomes the exclusive end that Java's
 * substring expects.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class SubstringArrayFieldImpl extends ArrayFieldImpl {

	Bracket bracket = new Bracket();
	
	SubstringArrayFieldImpl(String content, boolean rootVariable){
		super(content,rootVariable);		
	}
	
	public Bracket getBracket(){
		return bracket;
	}
	
	public void setBracket(Bracket bracket){
		this.bracket = bracket;
	}
	
	@Override
	public String getGetMethod(TypeCastingInformation typeCastingInfo) {
		StringBuffer getMethod = new StringBuffer(super.getGetMethod(typeCastingInfo));		
		getMethod.append(getSubstringMethod());		
		return getMethod.toString();
	}
	
	/**
	 * A start expression is required. Without an end, the call takes one argument and runs to the
	 * end of the string.
	 */
	public String getSubstringMethod() {

		StringBuffer substringMethod = new StringBuffer();
		
		substringMethod.append(".substring(");
		substringMethod.append(bracket.getStartIndexExpression().toGetCode());
		
		if(bracket.isSetEndIndexExpression()) {					
			substringMethod.append(", ");
			String endIndex = bracket.getEndIndexExpression().toGetCode();
			try {
				// A literal end is folded: start 2 with end 5 yields ".substring(2, 6)". Any other
				// end text, such as "len", becomes "len + 1".
				int endIdx = Integer.parseInt(endIndex) + 1;
				substringMethod.append(endIdx); 
			}
			catch(NumberFormatException e){
				substringMethod.append(endIndex).append(" + 1"); 
			}
		}
		substringMethod.append(")");
		return substringMethod.toString();
		
	}	
}
