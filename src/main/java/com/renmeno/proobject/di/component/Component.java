/*
 * Run-time type annotation listing required module classes and optional dependency classes.
 */
package com.renmeno.proobject.di.component;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface Component {

    Class<?>[] modules();

    /**
     * Empty unless given.
     */
    Class<?>[] dependencies() default {};

    @Target(ElementType.TYPE)
    @Documented
    @interface Builder {

    }
}
