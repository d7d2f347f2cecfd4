/*
 * Injector for CCDataRetryPartitioner; inject does nothing, so no field is set.
 */
package com.renmeno.proobject.batch.partitioner.cc;

import com.renmeno.proobject.di.internal.Injector;

public class CCDataRetryPartitioner_Injector implements Injector<CCDataRetryPartitioner> {

  @Override
  public void inject(CCDataRetryPartitioner paramT) {
  }
}
