/*
 * Chains an array of enumerations into one sequence. index only moves forward, skipping null and
 * exhausted entries.
 */
package com.renmeno.proobject.util.classloader;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Walks several enumerations one after another, in the order given.
 */
public class ResourceEnumeration<E> implements Enumeration<E> {

	private Enumeration<E>[] enums;
	private int index = 0;

	public ResourceEnumeration(Enumeration<E>[] enums) {
		this.enums = enums;
	}

	/**
	 * Leaves index on the first entry that still has elements. An empty array, or entries that are
	 * all exhausted, give false.
	 */
	private boolean next() {
		while (index < enums.length) {
			if (enums[index] != null && enums[index].hasMoreElements()) {
				return true;
			}
			index++;
		}
		return false;
	}

	@Override
	public boolean hasMoreElements() {
		return next();
	}

	@Override
	public E nextElement() {
		if (!next()) {
			throw new NoSuchElementException();
		}
		return enums[index].nextElement();
	}
}
