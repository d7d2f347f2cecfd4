/*
 * Another javax.inject scope annotation, retained at run time, applicable to methods, parameters
 * and types; it has no members.
 */
package com.renmeno.proobject.di.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.TYPE })
public @interface ServiceGroupScope {

}
