/*
 * Collects Trace objects in insertion order. addTrace appends and returns the new size, and
 * getList exposes the list itself.
 */
package com.renmeno.proobject.monitoring.demo.datastructure;

import java.util.ArrayList;
import java.util.List;

public class FormDtoValue {
    List<Trace> activeServices = new ArrayList<>();

    public List<Trace> getList() {
        return activeServices;
    }

    public int addTrace(Trace trace) {
        activeServices.add(trace);
        return activeServices.size();
    }
}
