package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * ProObject 구동 필수 관련 리소스가 로딩되지 않아 구동할 수 없음 <br>
 * 
 */
public class ProObjectNotReadyException extends ProObjectException{

	private static final long serialVersionUID = 541499710387308932L;
	
	public ProObjectNotReadyException(){
		// No message arguments; the text comes from the exception code alone.
		super(ProObjectExceptionCode.RUNTIME_PROOBJECT_NOT_READY);
	}
	
}
