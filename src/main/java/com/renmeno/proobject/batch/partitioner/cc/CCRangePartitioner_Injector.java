/*
 * Injector for CCRangePartitioner; inject does nothing, so no field is set.
 */
package com.renmeno.proobject.batch.partitioner.cc;

import com.renmeno.proobject.di.internal.Injector;

public class CCRangePartitioner_Injector implements Injector<CCRangePartitioner> {

  @Override
  public void inject(CCRangePartitioner paramT) {
  }
}
