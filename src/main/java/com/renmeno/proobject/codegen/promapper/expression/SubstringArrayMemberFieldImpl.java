/*
 * Builds a getter call on one indexed element, followed by a substring call taken from the
 * bracket, adding one to the inclusive end index.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class SubstringArrayMemberFieldImpl extends ArrayMemberFieldImpl {

	SubstringArrayMemberFieldImpl(String content, boolean rootVariable){
		super(content,rootVariable);		
	}
	
	private Bracket bracket = new Bracket();	
	
	public Bracket getBracket(){
		return bracket;
	}
	
	public void setBracket(Bracket bracket){
		this.bracket = bracket;
	}	
	
	/**
	 * The end is never folded here, even for literals: start 2 and end 5 give
	 * "getX(i).substring(2, 5 + 1)" for a field named X indexed by i.
	 */
	@Override
	public String getGetMethod() {
		StringBuffer getMethod = new StringBuffer();
		getMethod.append("get").append(this.nameInMethod).append("(").append(arrayMemberIndexExpression.toGetCode()).append(").substring(");
		getMethod.append(bracket.getStartIndexExpression().toGetCode());
		if(bracket.isSetEndIndexExpression())
			getMethod.append(", ").append(bracket.getEndIndexExpression().toGetCode()).append(" + 1");
		getMethod.append(")");
		return getMethod.toString();
	}	

}
