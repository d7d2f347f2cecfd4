/*
 * Subversion-specific SCMException built only from an int error code, so getMessage returns null.
 */
package com.renmeno.proobject.commonbo.util.scm.exception;

public class SVNException extends SCMException {
	private static final long serialVersionUID = 8835092960509063190L;

	public SVNException( int errorCode ) {
		super( errorCode );
	}
}
