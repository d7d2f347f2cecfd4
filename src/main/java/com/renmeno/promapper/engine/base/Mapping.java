/*
 * Abstract base with one hook, mapping(), taking no arguments and returning nothing.
 */
package com.renmeno.promapper.engine.base;

abstract public class Mapping {
    abstract public void mapping();
}
