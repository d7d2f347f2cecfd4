/*
 * Scalar expression field that extends the inherited getter text with a substring call derived
 * from its Bracket. getSubstringMethod can also be called alone to get just that suffix.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class SubstringField extends ExpressionFieldImpl {

	Bracket bracket = new Bracket();
	
	SubstringField(String content, boolean rootVariable) {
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
	
	public String getSubstringMethod() {
		StringBuffer substringMethod = new StringBuffer(); 
		
		substringMethod.append(".substring(");
		// getStartIndexExpression must be non-null here, or a NullPointerException is thrown.
		substringMethod.append(bracket.getStartIndexExpression().toGetCode());
		
		// 종료 위치 인덱스에 있는 글자는 substring 에 포함되지 않아서 +1 해 줌.
		if( bracket.isSetEndIndexExpression() ) {
			substringMethod.append(", ");
			
			// Integer.parseInt decides the form. A plain integer literal such as "5" is emitted as
			// 6, while anything it rejects, for example "n - 1", is emitted followed by " + 1".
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
