/*
 * Empty, deprecated abstract base type with no fields or methods.
 */
package com.renmeno.proobject.dataobject;

@Deprecated
public abstract class DataObject {

}
