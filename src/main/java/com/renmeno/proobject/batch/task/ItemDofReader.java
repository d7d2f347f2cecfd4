/*
 * Reads items from a database data-object factory. init builds the factory named by the subclass's
 * type arguments, lets the subclass configure it and opens its forward list. Each read then
 * returns the next item that the two-argument read hook keeps. The hook passes every item through
 * unless it is overridden, and a null from it makes read skip that item.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public abstract class ItemDofReader<OUT extends DataObject, DF extends DBDataObjectFactory<OUT>> implements
		ItemReader<OUT>

{

	private Iterator<OUT> iter;

	public abstract void setCondition(DF paramDF, TaskContext paramTaskContext, Map<String,String> paramMap);

	public OUT read(OUT out, TaskContext taskContext) {
		return out;
	}

	@Override
	public final void init(TaskContext context, Map<String,String> paramMap) {

                // the factory class is the subclass's second type argument
                Type[] typeArguments = ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments(); 
                Class<?> cltyp = (Class<?>)typeArguments[1];

		Object dofObj = null;
		DF df = null;
		try {

			// The factory class needs an accessible no-argument constructor.
			dofObj = cltyp.newInstance();
			df = (DF) dofObj;

		} catch (Exception e) {
			e.printStackTrace();
		}

		setCondition(df, context, paramMap);

		iter = df.getForwardList().iterator();
	}

        public final OUT read(TaskContext taskContext){
          while(iter.hasNext()){ 

            OUT out = iter.next(); 

            OUT retOut = read(out, taskContext);

            if(retOut != null){ 
              return retOut;
            }   
          } 
          // null tells the caller that the list is exhausted.
          return null;
	}

}
