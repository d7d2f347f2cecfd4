/*
 * Runtime-retained annotation for types with no members, so code can find annotated types by its
 * presence alone.
 */
package com.renmeno.proobject.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE) 
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceObject {

}
