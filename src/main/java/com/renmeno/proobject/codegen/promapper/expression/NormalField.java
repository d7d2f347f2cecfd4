/*
 * Plain expression field; the constructor only passes its arguments to ExpressionFieldImpl.
 */
package com.renmeno.proobject.codegen.promapper.expression;

public class NormalField extends ExpressionFieldImpl {
	NormalField(String content, boolean rootVariable){
		super(content,rootVariable);		
	}	
}
