/*
 * Plain expression field that adds nothing to ExpressionFieldImpl's behaviour.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class NormalField extends ExpressionFieldImpl {

	NormalField(String content, boolean rootVariable) {
		super(content, rootVariable);
	}

}
