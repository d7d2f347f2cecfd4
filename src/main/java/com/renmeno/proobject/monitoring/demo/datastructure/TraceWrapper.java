/*
 * Tree node that wraps one Trace with its peuid, euid, pseqid and seqid identifiers, which
 * MonitoringNetworkThread uses to match parents and ends. count starts at 1 for the node itself
 * and rises by one per added child. It falls when the node ends or a child subtree fully ends, and
 * on reaching 0 it decrements the parent too.
 */
package com.renmeno.proobject.monitoring.demo.datastructure;

import java.util.ArrayList;
import java.util.List;

public class TraceWrapper {

    private int peuid;
    private int euid;
    private int pseqid;
    private int seqid;

    private Trace trace;

    private List<TraceWrapper> children;
    private TraceWrapper parent;

    private int count;

    public TraceWrapper(int peuid, int euid, int pseqid, int seqid, Trace trace) {
        this.peuid = peuid;
        this.euid = euid;
        this.pseqid = pseqid;
        this.seqid = seqid;
        this.trace = trace;

        count = 1;
    }

    /**
     * Inserts the child before the first existing child that started later, keeping children in
     * start-time order, with ties placed after existing ones. For starts [10, 30], a child at 20
     * gives [10, 20, 30]. Returns the number of children.
     */
    public int addChild(TraceWrapper child) {
        if (this.children != null) {
            int idx = 0;
            for (TraceWrapper cur : this.children) {
                if (cur.getTrace().getStartTime() > child.getTrace().getStartTime()) {
                    this.children.add(idx, child);
                    break;
                }
                idx++;
            }
            // idx equals the size only when no later-starting child was found, so the child goes
            // at the end.
            if (idx == this.children.size()) this.children.add(child);
        } else {
            this.children = new ArrayList<>();
            this.children.add(child);
        }

        child.setParent(this);
        this.count++;

        return this.children.size();
    }

    protected int minusCount() {
        this.count--;
        // Only the step to 0 cascades, so a parent loses one count per child subtree that fully
        // ends.
        if (this.count == 0) {
            if (parent != null) parent.minusCount();
        }
        return this.count;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * The count drops before the state changes, and the return value is the trace's cached elapsed
     * time.
     */
    public int endOfTrace() {
        minusCount();
        return this.trace.setEndOfTrace();
    }
    public TraceWrapper getParent() {
        return parent;
    }

    public void setParent(TraceWrapper parent) {
        this.parent = parent;
    }


    public int getPeuid() {
        return peuid;
    }

    public int getEuid() {
        return euid;
    }

    public int getPseqid() {
        return pseqid;
    }

    public int getSeqid() {
        return seqid;
    }

    public Trace getTrace() {
        return trace;
    }

    public List<TraceWrapper> getChildren() {
        return this.children;
    }
}
