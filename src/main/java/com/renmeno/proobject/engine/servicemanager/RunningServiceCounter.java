/*
 * Holds an unsynchronized int counter; increase and decerease change it by one and return the new
 * value.
 */
package com.renmeno.proobject.engine.servicemanager;

public class RunningServiceCounter {
	private int count = 0;

	public int increase() {
		this.count++;
		return this.getCount();
	}

	public int decerease() {
		this.count--;
		return this.getCount();
	}

	public int getCount() {
		return this.count;
	}
}
