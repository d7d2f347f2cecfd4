/*
 * Runs dependency injection on an object and reports success as a boolean. A null object yields
 * false. A RuntimeException from injection is rethrown for business objects and becomes false for
 * anything else.
 */
package com.renmeno.proobject.batch.utill;

import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.model.business.BusinessObject;

public class BatchInjectLoaderWrapper {
  
    public static boolean inject(Object obj){
      if(obj == null){
          return false;
      }
      else{
          try{
              InjectorLoader.inject(obj);
              return true;
          }
          catch(RuntimeException ignore){
              if(obj instanceof BusinessObject){
                  throw ignore;
              }
              return false;
          }
      }
    }
}
