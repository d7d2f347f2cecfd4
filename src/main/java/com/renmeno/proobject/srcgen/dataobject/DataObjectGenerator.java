/*
 * Declares an empty class with no fields or methods.
 */
package com.renmeno.proobject.srcgen.dataobject;

public class DataObjectGenerator {
	
}
