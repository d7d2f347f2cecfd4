/*
 * Holds a fixed-length array of units, each a fresh unit from the given prototype's create, and
 * merges another collector into it slot by slot, so slot i only ever meets slot i.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

public class CalculationCollector {
    public CalculationUnit[] getUnits() {
        return units;
    }
    public static CalculationCollector create(CalculationUnit unit, int count){
        return new CalculationCollector(unit, count);
    }
    private CalculationUnit [] units;
    private CalculationCollector(CalculationUnit unit, int count){
        units = new CalculationUnit[count];
        for(int i = 0; i < units.length; i++){
            units[i] = unit.create();
        }
    }

    public void collect(CalculationCollector other){
        // Lengths must match; a mismatch throws before any slot is changed.
        if(other.units.length != units.length){
            throw new IndexOutOfBoundsException("Calculation Collector lengths between two object are not same");
        }
        for(int i = 0; i < other.units.length; i++){
            units[i].collect(other.units[i]);
        }
    }



}
