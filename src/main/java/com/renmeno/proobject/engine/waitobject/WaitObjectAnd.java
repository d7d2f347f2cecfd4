/*
 * Completes once every listed WaitObject has reported, and stores them as the result. Each child
 * reports through set(child) and is counted only once. The last count triggers the base set, which
 * notifies this node's parent. update polls children for completions that were never reported.
 */
package com.renmeno.proobject.engine.waitobject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class WaitObjectAnd extends WaitObject
{
	protected ArrayList<WaitObject> listAnd;
	/**
	 * Parallel to listAnd; each flag flips once, so a child reporting twice is counted once.
	 */
	protected ArrayList<AtomicBoolean> listAndChecked;
	protected AtomicInteger setCount;
	
	protected int totalSize;
	
	
	public WaitObjectAnd( WaitObject[] waitObjects )
	{		
		this.totalSize = waitObjects.length;
		listAnd = new ArrayList<WaitObject>(waitObjects.length);
		listAndChecked = new ArrayList<AtomicBoolean>(waitObjects.length);
		setCount = new AtomicInteger(0);
		
		for( int i=0; i<waitObjects.length; ++i ) {
			addWaitObject(waitObjects[i]);
		}
	}

	@Override
	public void set(Object waitObject)
	{
		int index = listAnd.indexOf(waitObject);
		if( index >= 0 ) {
			AtomicBoolean checkBoolean = listAndChecked.get(index);
			if( checkBoolean.compareAndSet(false, true) ) {
				int count = setCount.incrementAndGet();
				// totalSize is fixed at construction; with three children, the third distinct
				// report stores an array copy of the list.
				if( count == totalSize ) {
					WaitObject[] results = new WaitObject[totalSize];
					listAnd.toArray(results);
					super.set(results);
				}
			}
		}
	}
	
	@Override
	public boolean isDone()
	{
		if( listAnd != null && future.isDone() ) {
			if( setCount.get() == listAnd.size() ) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	@Override
	public void update() {
		if (listAnd != null) {
			for (WaitObject child : listAnd) {
				child.update();
			}		
			// This also completes an empty AND: with totalSize 0 no report ever arrives, but 0 ==
			// 0 here stores the list itself rather than an array.
			if( setCount.get() == totalSize && !future.isDone() )
				super.set(listAnd);
		}
	}
	
	public void addWaitObject( WaitObject waitObject ) {
		AtomicBoolean checked = new AtomicBoolean(false);
		listAnd.add(waitObject);
		listAndChecked.add(checked);
		// A child that is already done is counted immediately.
		if( waitObject.isDone() ) {
			set(waitObject);
		}
	}
}
