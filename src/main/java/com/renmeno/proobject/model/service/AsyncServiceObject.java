package com.renmeno.proobject.model.service;

import com.renmeno.proobject.model.event.UserContext;

/**
 * For Asynchronous processing
 *
 */
public interface AsyncServiceObject extends BaseServiceObject {
  /**
   * @param input
   *        user input
   * @param context
   *        user context
   * @return user output
   * @throws Throwable
   *           occurs if business logic has exception
   */
  Object service(Object input, UserContext context) throws Throwable;
}
