/*
 * Declares a public engine class whose body has no members at all.
 */
package com.renmeno.proobject.engine;



public class ProObjectEngine {


		    	
	    
	

}
