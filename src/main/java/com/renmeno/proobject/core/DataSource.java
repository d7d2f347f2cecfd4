/*
 * Runtime-retained annotation for fields and local variables that carries an optional name.
 */
package com.renmeno.proobject.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DataSource Annotation Interface
 */
@Target(value={ElementType.FIELD, ElementType.LOCAL_VARIABLE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSource {
	String name() default "";
}
