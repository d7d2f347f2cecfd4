/*
 * Completes as soon as any one listed WaitObject reports, and records which one it was.
 */
package com.renmeno.proobject.engine.waitobject;

import java.util.ArrayList;

public class WaitObjectOr extends WaitObject {
	
	protected ArrayList<WaitObject> listOr;

	public WaitObjectOr(WaitObject[] waitObjects) {
		listOr = new ArrayList<WaitObject>(waitObjects.length);
		for( int i=0; i<waitObjects.length; ++i ) {
			waitObjects[i].setParent(this);
			addWaitObject(waitObjects[i]);
		}
	}

	@Override
	public void set(Object waitObject) {
		int index = listOr.indexOf(waitObject);
		if( index >= 0 ) {
			// Only the reporting child's slot is filled and the others stay null; because the base
			// set ignores later values, the first child to report wins.
			WaitObject results[] = new WaitObject[listOr.size()];
			results[index] = (WaitObject)waitObject;			
			super.set((Object)results);
		}
	}

	@Override
	public boolean isDone()
	{
		// True once any child is done, even before that child's report has stored a result.
		for( WaitObject waitObject : listOr ) {
			if( waitObject.isDone() ) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public WaitObject waitUntilDone(long timeOut) throws InterruptedException {
		WaitObject result = null;
		
		try {			
			result = super.waitUntilDone(timeOut); 
		} catch ( InterruptedException e ) {
			throw e;
		}
		
		return result;
	}
	
	public void addWaitObject( WaitObject waitObject ) {
		listOr.add(waitObject);
		// The constructor has already made this node the parent, so a child that is done at this
		// point reports right away.
		if( waitObject.isDone() ) {
			set(waitObject);
		}
	}
}
