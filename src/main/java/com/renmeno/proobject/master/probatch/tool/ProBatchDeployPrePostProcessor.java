package com.renmeno.proobject.master.probatch.tool;

/**
 * Both hooks do nothing and always return false.
 */
public class ProBatchDeployPrePostProcessor {
	public static boolean pre() throws Throwable{
		// 현재는 특별한 처리를 하지 않는다.
		return false;
	}
	
	public static boolean post() throws Throwable{
		// post 후 배치 결과에 대해서 특정 처리를 할 때 사용하면 된다.
		return false;
	}
}
