/*
 * Runtime-retained annotation for fields with a required recommend string that code can read
 * through reflection.
 */
package com.renmeno.proobject.core.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Changed {
	String recommend();
}
