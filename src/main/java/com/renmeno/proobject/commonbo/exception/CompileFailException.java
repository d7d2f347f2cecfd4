/*
 * Checked exception that signals a failed compile, carrying either a cause or a message.
 */
package com.renmeno.proobject.commonbo.exception;

public class CompileFailException extends Exception {
   
    private static final long serialVersionUID = -3599886449215450641L;

    public CompileFailException(Throwable e) {
        super(e);
    }

    public CompileFailException(String message) {
       super(message);
    }

	
}
