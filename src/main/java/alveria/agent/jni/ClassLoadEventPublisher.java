/*
 * Forwards class-prepare and class-load callbacks, invoked from native code, to every listener
 * added through register, in registration order, passing the thread and class unchanged.
 */
package alveria.agent.jni;

import java.util.ArrayList;
import java.util.List;

import alveria.agent.bci.IClassLoadListener;

public class ClassLoadEventPublisher {
	
    /**
     * Duplicates are not filtered, so a listener registered twice is called twice per event.
     */
    private static List<IClassLoadListener> listeners = new ArrayList<IClassLoadListener> ();
    
    public synchronized static void register(IClassLoadListener listenerImpl) {
        ClassLoadEventPublisher.listeners.add(listenerImpl);
    }
    
    @UsedByNativeCode
    public static void classPrepare( Thread thread, Class klass ) {
    	for( IClassLoadListener listener : listeners ) {
    		listener.classPrepare( thread, klass );
    	}
    }
    
    @UsedByNativeCode
    public static void classLoad( Thread thread, Class klass ) {
    	for( IClassLoadListener listener : listeners ) {
    		listener.classLoad( thread, klass );
    	}
    }
    
}
