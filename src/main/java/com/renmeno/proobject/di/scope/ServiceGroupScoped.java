/*
 * Third runtime javax.inject scope annotation with no members, allowed on methods, parameters and
 * fields like the others.
 */
package com.renmeno.proobject.di.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
public @interface ServiceGroupScoped {

}
