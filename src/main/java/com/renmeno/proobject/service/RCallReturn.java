/*
 * Declares an element-free annotation; with no retention given, reflection cannot read it at
 * runtime.
 */
package com.renmeno.proobject.service;

public @interface RCallReturn {

}
