package com.renmeno.proobject.model.event;

/**
 * 다음 요청 ID를 발급하고, 처리 중인 이벤트의 개수를 유지한다.
 */
public class EventCounter {
	
    private int nextReqId;
    private int eventCount;
    
	public EventCounter(){
		nextReqId = 0;
		eventCount = 0;
	}
	
	/**
	 * Pre-increments, so the first id issued is 1.
	 */
	public int getNextReqId() {
        return ++nextReqId;
    }
	
	public int getEventCount() {
		return eventCount;
	}
	
	/**
	 * Pair each call with endEvent so the count reflects the events still in progress.
	 */
	public void newEvent() {
		eventCount++;
	}
	
	public void endEvent() {
		eventCount--;
	}
}
