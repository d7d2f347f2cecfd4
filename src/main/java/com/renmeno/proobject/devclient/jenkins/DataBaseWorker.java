/*
 * Declares an empty class with no fields or methods.
 */
package com.renmeno.proobject.devclient.jenkins;

public class DataBaseWorker {
}
