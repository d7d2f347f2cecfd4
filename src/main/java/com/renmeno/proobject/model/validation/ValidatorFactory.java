package com.renmeno.proobject.model.validation;

/**
 * Validator 객체를쉽게 사용할 수 있도록 관리하는 Factory클래스<br>
 * Validation Callback & Autocorrection 기능을 참조할 클래스를 관리한다
 */
public class ValidatorFactory {
	
	private static final ValidatorFactory instance = new ValidatorFactory();
	
	private Validator dataObjectDefaultValidator;
	
	private ValidatorFactory() {
		try {
			// The class is loaded by name, so there is no compile-time link to it. If it is
			// missing, fails to construct or is not a Validator, the field stays null.
			Object obj = Class.forName("com.renmeno.proobject.engine.dto.DataObjectDefaultValidator").newInstance();
			if ( obj instanceof Validator ) {
				this.dataObjectDefaultValidator = (Validator)obj;
			}
		} catch (Throwable e) {
		}
	}
	
	/**
	 * Singleton instance 리턴
	 * 
	 * @return ValidatorFactory Singleton instance
	 */
	public static ValidatorFactory getInstance() {
		return instance;
	}
	
	/**
	 * DataObject의 기본 Validator 리턴
	 */
	public Validator getDataObjectDefaultValidator() {
		// May return null, so callers must check before use.
		return this.dataObjectDefaultValidator;
	}
	
}
