/*
 * Holds a command's outcome: an error flag, false by default, and a message, empty by default.
 */
package com.renmeno.proobject.commonbo.multinode;

import com.renmeno.proobject.model.business.BusinessObject;

public class CommandResultVO implements BusinessObject{	
	public boolean hasError = false;
	public String standErrMsg = "";
}
