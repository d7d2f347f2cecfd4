package alveria.agent.jni;

/**
 * Every method is native, so calls throw UnsatisfiedLinkError until the native library binds them.
 */
public class Instrumentation {
	
	public static native boolean retransformClasses( Class[] classes );

	public static native long getObjectSize( Object obj );
	
	public static native long getObjectSizeForAllReferences( Object obj );
	
    /**
     * Returns an array of all classes loaded so far.
     *
     * @return an array of all currently loaded classes.
     */
    public static native Class[] getLoadedClasses() throws IllegalStateException;
    
}
