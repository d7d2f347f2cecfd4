/*
 * Running total that merges by addition; its result is the sum itself, with no division.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

class SumUnit implements CalculationUnit {
     public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    private long sum = 0L;


    SumUnit(){
        sum = 0L;
    }

    SumUnit(long sum){
        this.sum = sum;
    }

    @Override
    public CalculationUnit create() {
        return new SumUnit(0);
    }

    @Override
    public void collect(CalculationUnit other) {
        // Merging with a unit of another kind throws ClassCastException at this cast.
        SumUnit o = (SumUnit) other;
        this.sum += o.sum;
    }

    @Override
    public long resultValue() {
        return sum;
    }

}
