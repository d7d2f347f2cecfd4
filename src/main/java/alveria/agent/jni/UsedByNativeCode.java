/*
 * Marker annotation for members called from native code; declares no elements.
 */
package alveria.agent.jni;

public @interface UsedByNativeCode {
}
