/*
 * Queries about the service running on the current thread. Each public method accepts only a
 * ProObjectThread whose type is SERVICE, checked by isServiceThread, and throws
 * IllegalAccessException otherwise. The methods then read the thread's ExecutingServiceInfo, and
 * each has its own fallback for when that info is null: an empty name, -1 or false.
 */
package com.renmeno.proobject.util;

import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

public class ServiceUtil {
	private ServiceUtil() {
	}

	public static String getCurrentServiceName() throws IllegalAccessException {
		String serviceName = "";

		Thread thread = ProObjectThread.currentThread();

		if (!isServiceThread(thread)) {
			throw new IllegalAccessException();
		}

		ProObjectThread current = (ProObjectThread) thread;

		ExecutingServiceInfo info = current.getExecutingServiceInfo();

		if (info == null) {
			return serviceName;
		}

		serviceName = info.getServiceFullName();

		return serviceName;
	}

	public static boolean isTerminated() throws IllegalAccessException {
		Thread thread = ProObjectThread.currentThread();

		if (!isServiceThread(thread)) {
			throw new IllegalAccessException();
		}

		ProObjectThread current = (ProObjectThread) thread;

		// Unlike the other queries, this needs no ExecutingServiceInfo and reads the flag straight
		// from the thread.
		if (current.isTerminated()) {
			return true;
		}

		return false;
	}

	public static long getRemainingTime() throws IllegalAccessException {
		long remainingTime = 0;

		Thread thread = ProObjectThread.currentThread();

		if (!isServiceThread(thread)) {
			throw new IllegalAccessException();
		}

		ProObjectThread current = (ProObjectThread) thread;

		ExecutingServiceInfo info = current.getExecutingServiceInfo();

		if (info == null) {
			return -1;
		}

		long expireTime = info.getExpireTime();
		long currentTime = System.currentTimeMillis();

		// Integer division truncates toward zero. With an expiry 2500 ms ahead this gives 2; at
		// 800 ms ahead it gives 0.
		remainingTime = (expireTime - currentTime) / 1000;

		// Zero and negative results are both reported as -1, so -1 covers "no info", "expired" and
		// "under one second left".
		return remainingTime > 0 ? remainingTime : -1;
	}

	private static boolean isServiceThread(Thread thread) {
		if (!(thread instanceof ProObjectThread)) {
			return false;
		}

		ProObjectThread current = (ProObjectThread) thread;

		if (current.getType() != ProObjectThread.Type.SERVICE) {
			return false;
		}

		return true;
	}

	public static boolean hasTimeout() throws IllegalAccessException {
		Thread thread = ProObjectThread.currentThread();

		if (!isServiceThread(thread)) {
			throw new IllegalAccessException();
		}

		ProObjectThread current = (ProObjectThread) thread;

		ExecutingServiceInfo info = current.getExecutingServiceInfo();

		if (info == null) {
			return false;
		}

		// True for any timeout value other than -1, including 0.
		return info.getTimeout() != -1;
	}
}
