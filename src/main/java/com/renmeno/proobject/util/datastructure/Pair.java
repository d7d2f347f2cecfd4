/*
 * The fields are final but the objects in them are not, and equality is identity because no equals
 * is defined.
 */
package com.renmeno.proobject.util.datastructure;

/**
 * Two values held together, read through the public fields.
 */
public class Pair<L, R> {

	public final L left;
	public final R right;

	public Pair(L left, R right) {
		this.left = left;
		this.right = right;
	}
}
