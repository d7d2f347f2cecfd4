/*
 * Runs before add and put calls made from service or business object code outside the engine
 * package itself. It reads the current element count of the called List, Set or Map and passes
 * that count, with the join point, to MemoryCalculator.
 */
package com.renmeno.proobject.engine.calculator;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ProObjectMemoryCalculatorForLengthCalc {
	
	@Pointcut("!within(com.renmeno.proobject.engine.*) && ((within(com.renmeno.proobject.model.service.ServiceObject+) || within(com.renmeno.proobject.model.business.BusinessObject+)) && (call(* add*(..)) || call(* put*(..))))")
	void callMapNCollection() {}
	
	@Before("callMapNCollection()")
	public void beforeCallMapNCollection(JoinPoint thisJoinPoint) {
		int size = 0;
		// Any other target, including none for a static call, is not an instance of these types,
		// so the calculator is still called with size 0.
		Object object = thisJoinPoint.getTarget();
		if (object instanceof List) {
			List thisList = (List)object;
			size = thisList.size();
		} else if (object instanceof Set) {
			Set thisSet = (Set)object;
			size = thisSet.size();
		} else if (object instanceof Map) {
			Map thisMap = (Map)object;
			size = thisMap.size();
		}
		MemoryCalculator.calculateMapNCollection(thisJoinPoint, size);
	}
}
