/*
 * Accumulates a sum and a count so partial results merge exactly and the average is taken only
 * when read.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

class SumAndCountUnit implements CalculationUnit {
     long sum = 0L;
     long count = 0L;

     long getSum() {
        return sum;
    }

     long getCount() {
        return count;
    }

    SumAndCountUnit(){
        sum = 0L;
        count = 0L;
    }

    SumAndCountUnit(long sum, long count){
        this.sum = sum;
        this.count = count;
    }

    @Override
    public CalculationUnit create() {
        return new SumAndCountUnit(0,0);
    }

    @Override
    public void collect(CalculationUnit other) {
        // The other unit must also be a SumAndCountUnit, or this cast throws ClassCastException.
        SumAndCountUnit o = (SumAndCountUnit) other;
        this.sum += o.sum;
        this.count += o.count;
    }

    @Override
    public long resultValue() {
        // A zero count yields 0; otherwise integer division applies, so sum 250 over count 3 gives
        // 83.
        if(count == 0) return 0;
        return sum / count;
    }

}
