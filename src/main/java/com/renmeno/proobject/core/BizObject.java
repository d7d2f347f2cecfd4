/*
 * Runtime-retained annotation for types that requires a logical name, so code can read it through
 * reflection after loading.
 */
package com.renmeno.proobject.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * BizObject Annotation Interface
 */
@Target(ElementType.TYPE) 
@Retention(RetentionPolicy.RUNTIME)
public @interface BizObject {	
	String logicalName();
}
