/*
 * Exposes native calls for plugin identifiers, server time and native buffers.
 */
package alveria.agent.jni;

import java.nio.ByteBuffer;

public class NativeAgent {
	
	public static native int getPluginIdentifier( String pluginName );
	
	public static long getServerCurrentTimestamp() {
    	// Any Throwable from the native call, such as an unlinked method, falls back to local
    	// System.currentTimeMillis.
    	try {
			return getServerCurrentTimestamp0();
		} catch (Throwable t) {
			return System.currentTimeMillis();
		}
	}
	
	private static native long getServerCurrentTimestamp0();
	
	public static native java.nio.ByteBuffer allocateNativeBuffer(long size);
	
	public static native int releaseNativeBuffer(java.nio.ByteBuffer buffer);
    
}
