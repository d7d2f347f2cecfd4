/*
 * Adds name and description accessors to the return code and parameter accessors inherited from
 * CodableThrowable and ParameterizedThrowable. ProObjectExceptionInitializer fills all of them
 * through this type.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.logger.exception.CodableThrowable;
import com.renmeno.proobject.logger.exception.ParameterizedThrowable;

public interface ProObjectThrowable extends CodableThrowable, ParameterizedThrowable {
    public String getExceptionName();
    public void setExceptionName(String exceptionName);
    public String getExceptionDescription();
    public void setExceptionDescription(String exceptionDescription);
}
