/*
 * Subclasses BaseGenerator for a ProObjectResource model, handing the model to the base
 * constructor; its import, class-declaration and inner-body hooks each throw
 * UnsupportedOperationException when called.
 */
package com.renmeno.proobject.srcgen.removed;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.srcgen.BaseGenerator;

public class DataObjectGenerator extends BaseGenerator {

	/**
	 * 생성자
	 * @param model
	 */
	public DataObjectGenerator(ProObjectResource model){
		super(model);
	}
	
	@Override
	protected String declareImport() {
		throw new UnsupportedOperationException("TODO: auto-generated method stub");
	}

	@Override
	protected String declareClass() {
		throw new UnsupportedOperationException("TODO: auto-generated method stub");
	}

	@Override
	protected String generateInner() {
		throw new UnsupportedOperationException("TODO: auto-generated method stub");
	}

}
