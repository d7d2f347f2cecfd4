/*
 * Injector for RangePartitionerEmp whose inject leaves the instance unchanged.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.di.internal.Injector;

public class RangePartitionerEmp_Injector implements Injector<RangePartitionerEmp> {

  @Override
  public void inject(RangePartitionerEmp paramT) {
  }
}
