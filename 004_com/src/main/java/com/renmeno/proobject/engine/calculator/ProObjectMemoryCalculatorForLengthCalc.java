/*
 * Before any add* or put* call made from ServiceObject or BusinessObject subtypes outside the
 * engine package itself, the advice reads the call target's current size and passes it to
 * MemoryCalculator.calculateMapNCollection. That method throws, stopping the call, when the size
 * exceeds the application's limit. The size is read before the call runs.
 */
package com.renmeno.proobject.engine.calculator;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <pre>
 *
 * 사용자코드의 주요 실행시점에 AOP 를 이용해서 사용자 프로그램이 계산에 포함되게 한다.
 *
 * </pre>
 */
@Aspect
public class ProObjectMemoryCalculatorForLengthCalc {

	@Before("callMapNCollection()")
	public void calculateMapNCollection(JoinPoint joinpoint) {

		
		int size = 0;
		Object o  = joinpoint.getTarget();
		
		// A target that is not a List, Set or Map keeps size 0. So does a null target from a
		// static call.
		if(o instanceof List) {
			List thisList = ((List)o);
			size = thisList.size();
		} else if(o instanceof Set) {
			Set thisSet = (Set)o;
			size = thisSet.size(); 
		} else if(o instanceof Map){
			Map thisMap = (Map)o;
			size = thisMap.size();
		}
					
		MemoryCalculator.calculateMapNCollection(joinpoint, size);
	}
		
	@Pointcut(value = "(!within(com.renmeno.proobject.engine.*)"
		+ " && ((within(com.renmeno.proobject.model.service.ServiceObject+)"
		+ " || within(com.renmeno.proobject.model.business.BusinessObject+))"
		+ " && (call(* add*(..))" + " || call(* put*(..))" + "))" + ")")
	void callMapNCollection() {}
}
