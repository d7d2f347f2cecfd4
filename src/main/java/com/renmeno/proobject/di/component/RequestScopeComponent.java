/*
 * An empty marker interface; it declares no methods for implementers.
 */
package com.renmeno.proobject.di.component;

public interface RequestScopeComponent {
}
