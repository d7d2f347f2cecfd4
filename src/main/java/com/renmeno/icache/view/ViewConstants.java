package com.renmeno.icache.view;

/**
 * 
 * viewEntry state 관련 상수 설정.
 */
public interface ViewConstants {
	
	/*
	 * 캐쉬 상태값 description.
	 * 
	 * ‘W’ 상태는 쓰기 작업중이라는 의미이다. 
	 * 복제를 한다는 것은 즉, 쓰기 작업시에 ‘W’를 쓰기 시작하고 ‘X’로 변경된 후 종료 되었을 경우이다. 따라서 이 상태는 일시적인 상태이다.
     * 위의 경우 쓰기 작업의 어드레스 맵은 반드시 ‘X’로 변경이되어 있어야 한다. 따라서 IcacheMap 의  ‘W’상태는 ‘X’로 변경이되어야 한다.
     * 
     * ‘B’ 상태는 블럭된 상태이다.
     * 배타적 작업이 생길 경우 애드레스 맵의 해당 캐쉬 정보가 블럭된다. 복제를 하는 것은 아니므로, 
     * 위의 경우와 동일하게 해당 캐쉬 정보 Address Map의 블럭된 상태는 IcacheMap에서 설정을 해준다.
     * 
     * 또한 이러한 ‘W’, ‘B’ 상태는 일시적인 상태이다. ‘X’가 될 수도 있고, ‘N’이 되기도 한다.
     * 그러므로 위 상태 중 하나인 IcacheMap 에 있는 캐쉬 정보는 local 에서 가지고 있는 Address Map의 상태와 
     * Clock Value가 다를 경우, Address Map의 상태가 우선하고 자기 자신으로 보면 된다.
	 */
	
	public static final byte STATE_W = 'w';	// write
	/**
	 * Passed to updateView, this state removes the key rather than storing an entry.
	 */
	public static final byte STATE_D = 'd';	// delete
	/**
	 * applySnapshot turns incoming N and B entries into W. Values are lowercase letters, printed
	 * via (char) in toString.
	 */
	public static final byte STATE_N = 'n';
	public static final byte STATE_B = 'b';	// block 
    public static final byte STATE_X = 'x';
   
}
