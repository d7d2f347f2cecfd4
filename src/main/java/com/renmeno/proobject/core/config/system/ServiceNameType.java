/*
 * Lists four service name types as bare constants without fields or methods.
 */
package com.renmeno.proobject.core.config.system;

public enum ServiceNameType {
    CAMEL,
    NATIVE,
    LOWER,
    UPPER
}
