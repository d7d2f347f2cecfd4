/*
 * A wait that completes only after every member has completed. Each member has a checked flag, and
 * the object counts checked members. A member's set call reaches this object's set, which checks
 * that member off once; when the count equals the member count, the future receives an array of
 * the members. update offers a polling path that completes the wait when all members report done.
 */
package com.renmeno.proobject.engine.waitobject;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class WaitObjectAnd extends WaitObject {

    protected ArrayList<WaitObject> listAnd;
    protected ArrayList<AtomicBoolean> listAndChecked; // AND checking
    /**
     * Number of checked flags that are set; compared with listAnd's size to decide completion.
     */
    protected AtomicInteger setCount;

    public WaitObjectAnd(WaitObject[] waitObjects) {
        this.listAnd = new ArrayList<>(waitObjects.length);
        this.listAndChecked = new ArrayList<>(waitObjects.length);
        this.setCount = new AtomicInteger(0);
        for (int i = 0; i < waitObjects.length; i++) {
            // The parent is set before adding, so a member that finishes later reports here.
            waitObjects[i].setParent(this);
            addWaitObject(waitObjects[i]);
        }
    }

    @Override
    public void set(Object waitObject) {
        // Only values that are members count; anything else is ignored.
        int index = listAnd.indexOf(waitObject);
        if (index >= 0) {
            // A member reported twice counts once. With three members, the third distinct report
            // brings the count to 3 and completes the future.
            if (!listAndChecked.get(index).get()) {
                listAndChecked.get(index).set(true);
                setCount.incrementAndGet();
                if (setCount.get() == listAnd.size()) {
                    WaitObject[] results = new WaitObject[listAnd.size()];
                    listAnd.toArray(results);
                    super.set(results);
                }
            }
        }
    }

    @Override
    public boolean isDone() {
        // Requires both a done future and a full count, so a done future alone is not enough.
        if (listAnd == null || future.isDone() == false)
            return false;
        if (setCount.get() == listAnd.size())
            return true;
        return false;
    }

    @Override
    public void update() {
        if (listAnd == null)
            return;

        for (WaitObject child : listAnd) {
            child.update();
            if (!child.isDone()) {
                // Stops at the first unfinished member; the members before it have already been
                // updated.
                return;
            }
        }
        if (isDone())
            return;

        if (!future.isDone()) {
            // Marks every member counted so isDone agrees with the future; the value here is the
            // list itself, not the array that set stores.
            setCount.set(listAnd.size());
            super.set(listAnd);
        }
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
        AtomicBoolean checked = new AtomicBoolean(false);
        listAnd.add(waitObject);
        listAndChecked.add(checked);

        // A member that is already done is counted at once, because its own set returns early and
        // will not call this object again.
        if (waitObject.isDone()) {
            checked.set(true);
            setCount.incrementAndGet();
        }
    }
}
