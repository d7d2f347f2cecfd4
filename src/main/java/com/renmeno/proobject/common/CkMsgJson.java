/*
 * Source-only type annotation carrying a class name string, which defaults to the shared message
 * class constant.
 */
package com.renmeno.proobject.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface CkMsgJson {
    String gson() default StaticClasses.CK_GSON_MESSAGE;
}
