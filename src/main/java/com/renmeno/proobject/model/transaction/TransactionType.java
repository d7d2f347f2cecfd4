/*
 * Transaction mode: initFromServiceMeta uses JOIN for GLOBAL scope and SPLIT for LOCAL.
 */
package com.renmeno.proobject.model.transaction;

public enum TransactionType {
	JOIN, SPLIT
}
