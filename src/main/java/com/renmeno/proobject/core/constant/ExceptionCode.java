/*
 * Contract read by the exception constructors: getCode becomes the return code and getCodeName the
 * exception name.
 */
package com.renmeno.proobject.core.constant;

public interface ExceptionCode {
    public String getCode();
    public String getCodeName();
}
