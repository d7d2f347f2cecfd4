/*
 * Holds a retry limit and a remaining count. setRetryCount sets both to the same value, and
 * substractRemainingCount lowers only the remaining count by one.
 */
package com.renmeno.proobject.engine.servicemanager;

public class ServiceCallParameter {
	private int retryCount;
	private int remainingRetryCount;

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
		this.remainingRetryCount = retryCount;
	}

	public int getRemainingRetryCount() {
		return remainingRetryCount;
	}

	public void substractRemainingCount() {
		this.remainingRetryCount--;
	}
}
