/*
 * Names two JWT token positions as bare constants without fields or methods.
 */
package com.renmeno.proobject.core.config.security;

public enum JWTTokenPosition {
    COOKIE,
    WEBHEADER
}
