/*
 * Contract for mergeable aggregates: make a new unit, fold another into this one, read the result.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

interface CalculationUnit {
    CalculationUnit create();
    void collect(CalculationUnit other);
    long resultValue();
}
