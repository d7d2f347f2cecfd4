/*
 * A wait that completes as soon as any member completes. Members report through set, which stores
 * an array sized to the member list that holds only the reporting member, at its position. Later
 * reports are ignored because the future is already set.
 */
package com.renmeno.proobject.engine.waitobject;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class WaitObjectOr extends WaitObject {

    protected ArrayList<WaitObject> listOr;

    public WaitObjectOr(WaitObject[] waitObjects) {
        super();

        listOr = new ArrayList<>(waitObjects.length);
        for (int i = 0; i < waitObjects.length; i++) {
            waitObjects[i].setParent(this);
            addWaitObject(waitObjects[i]);
        }
    }

    @Override
    public void set(Object waitObject) {
        // Only a value that is a member completes this wait; anything else is ignored.
        int index = listOr.indexOf(waitObject);
        if (index >= 0) {
            WaitObject[] results = new WaitObject[listOr.size()];
            results[index] = (WaitObject) waitObject;
            super.set(results);
        }
    }

    @Override
    public boolean isDone() {
        // Reads the members directly rather than this object's own future.
        for (WaitObject waitObject : listOr) {
            if (waitObject.isDone())
                return true;
        }
        return false;
    }

    @Override
    public WaitObject waitUntilDone(long timeOut) throws InterruptedException, ExecutionException {
        try {
            return super.waitUntilDone(timeOut);
        } catch (InterruptedException | ExecutionException e) {
            throw e;
        }
    }

    public void addWaitObject(WaitObject waitObject) {
        listOr.add(waitObject);
        // A member that is done before it is added completes this object right away.
        if (waitObject.isDone()) {
            set(waitObject);
        }
    }
}
