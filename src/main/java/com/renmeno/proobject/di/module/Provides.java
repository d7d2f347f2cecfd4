/*
 * Run-time method annotation carrying one Type value, UNIQUE when not given explicitly.
 */
package com.renmeno.proobject.di.module;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Provides {
	Type type() default Type.UNIQUE;
	
	/**
	 * Four constants; declaration order fixes each ordinal.
	 */
	public static enum Type {
		UNIQUE
		, SET
		, SET_VALUES
		, MAP;
	}
}
