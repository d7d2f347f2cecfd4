/*
 * Source-only type annotation choosing an executor kind; runtime reflection cannot read it, and it
 * defaults to DEFAULT.
 */
package com.renmeno.proobject.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface CkServiceExecutor {
    ExecutorType executorType() default ExecutorType.DEFAULT;
}
