/*
 * Shared message-key constants for exceptions; each key is the common prefix joined to an
 * exception name.
 */
package com.renmeno.proobject.commonbo.exception;

public interface IExceptionMessage {
	
	/**
	 * Every key below starts with this prefix, so changing it renames all keys at once.
	 */
	String Exception_PreFix_String	= "WasDevSvr_";
		
	
	String CompileFailExceptionMsg 				= Exception_PreFix_String + "CompileFailException";
	String ReplaceStringFailException 			= Exception_PreFix_String + "ReplaceStringFailException";
	String IpprNotifyFailExceptionMsg			= Exception_PreFix_String + "IpprNotifyFailException";
	String CommandServerHasStandErrorMsg 		= Exception_PreFix_String + "CommandServerHasStandErrorException";
}
