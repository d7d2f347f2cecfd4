package com.renmeno.proobject.util;

import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

public class ServiceUtil {
	
	private ServiceUtil() {}
	
	/** 현재 서비스가 수행중인 서버에서 호출하면 해당 서비스의 전체 이름을 얻어올 수 있다
	 * @return 서비스가 수행중인 서버에서 호출하면 해당 서비스의 전체 이름 리턴
	 *         실행 중인 서비스 정보가 없는 경우는 빈 문자열 리턴
	 * @throws IllegalAccessException 서비스 스레드가 아닌 곳에서 호출하는 경우
	 */
	public static String getCurrentServiceName() throws IllegalAccessException {
		
		ProObjectThread info = null;
		String serviceName = "";
		
		Thread thread = ProObjectThread.currentThread();
		// Only a SERVICE-type ProObjectThread may call this; any other thread gets
		// IllegalAccessException.
		if (!isServiceThread(thread)) {
			throw new IllegalAccessException();
		} else {
			info = (ProObjectThread) thread;
		}
		ExecutingServiceInfo serviceInformation = info.getExecutingServiceInfo();
		
		// 실행 중인 서비스 정보가 없는 경우
		if (serviceInformation == null)
			return serviceName;
		
		serviceName = serviceInformation.getServiceFullName();
		return serviceName;
	}
	
	/**
	 * Thread stop 여부를 확인한다.
	 * @return terminate인 경우 true 
	 * @throws IllegalAccessException 서비스 스레드가 아닌 곳에서 호출하는 경우
	 */
	public static boolean isTerminated() throws IllegalAccessException {
		
		ProObjectThread info = null;
		Thread thread = ProObjectThread.currentThread();
		if (!isServiceThread(thread)) {
			throw new IllegalAccessException();
		} else {
			info = (ProObjectThread) thread;
		}
		
		// Reports the calling thread's own terminate flag.
		if(info.isTerminated())
			return true;
		else
			return false;
	}

	/** 현재 서비스가 수행중인 서버에서 호출하면 해당 서비스의 현재 남은 타임아웃 시간을 얻어올 수 있다
	 * @return 서비스가 수행중인 서버에서 호출하면 해당 서비스의 현재 남은 타임아웃 시간을 리턴. 단위는 초. 남은 시간이 없는 경우 -1L
	 *         실행 중인 서비스 정보가 없는 경우는 -1L 리턴
	 * @throws IllegalAccessException 서비스 스레드가 아닌 곳에서 호출하는 경우
	 */
	public static long getRemainingTime() throws IllegalAccessException {
		
		ProObjectThread info = null;
		long remainingTime = 0L;
		
		Thread thread = ProObjectThread.currentThread();
		if(!isServiceThread(thread))
			throw new IllegalAccessException();
		else
			info = (ProObjectThread)thread;
		ExecutingServiceInfo serviceInformation = info.getExecutingServiceInfo();
		
		// 실행 중인 서비스 정보가 없는 경우
		if(serviceInformation == null)
			return -1;
		
		long expireTime = serviceInformation.getExpireTime();
		long currentTime = System.currentTimeMillis();
		
		// Whole seconds, truncated: 10,500 ms left gives 10, 999 ms gives 0. Anything already
		// expired gives -1.
		remainingTime = expireTime - currentTime;
		return remainingTime > 0 ? remainingTime / 1000L : -1L; 
	}
	
	/** 서비스 스레드가 맞는지 여부를 확인한다
	 * @param thread 확인할 스레드
	 * @return thread가 SERVICE 타입의 ProObjectThread이면 true, 아니면 false
	 */
	private static boolean isServiceThread(Thread thread) {
		
		// Checked before the cast so that other threads report false instead of throwing
		// ClassCastException.
		if (!(thread instanceof ProObjectThread))
			return false;
		ProObjectThread info = (ProObjectThread) thread;
		if (info.getType() != ProObjectThread.Type.SERVICE)
			return false;
		
		return true;
	}

	public static boolean hasTimeout() throws IllegalAccessException
	{
		ProObjectThread info = null;
		
		Thread thread = ProObjectThread.currentThread();
		if(!isServiceThread(thread))
			throw new IllegalAccessException();
		else
			info = (ProObjectThread)thread;
		ExecutingServiceInfo serviceInformation = info.getExecutingServiceInfo();
		
		// 실행 중인 서비스 정보가 없는 경우
		if(serviceInformation == null)
			return false;
		
		// A timeout of -1 means none is set.
		return serviceInformation.getTimeout() != -1L;
	}
}
