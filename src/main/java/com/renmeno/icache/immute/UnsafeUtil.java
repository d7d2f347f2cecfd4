/*
 * Gives static access to the JVM's sun.misc.Unsafe and uses it to copy and compare bytes between
 * Java byte arrays and raw native memory addresses. The static initializer fetches the Unsafe
 * instance, its page size and the byte[] base offset, then looks up copyMemory by reflection. Each
 * copy method uses bulk copyMemory when that lookup succeeded and otherwise falls back to a
 * byte-by-byte getByte/putByte loop. Callers must pass addresses, offsets and lengths that lie
 * within their allocations.
 */
package com.renmeno.icache.immute;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * class that wraps unsafe operations.
 */
public class UnsafeUtil {
	private static final Unsafe U;
	private static final int pageSize;
	private static final long byteArrayOffset;
	/**
	 * Non-null only when Unsafe declares the five-argument copyMemory; it serves purely as a flag
	 * and is never invoked.
	 */
	private static Method COPY_MEMORY_METHOD;
	
	static {
		try {
			U = initUnsafe();
			pageSize = U.pageSize();
		} catch(Exception e) {
			throw new Error(e); //static initialization. make crash to jvm
		}
		// Address of element 0 inside a byte[]; array index i is reached at byteArrayOffset + i,
		// so an offset of 4 maps to byteArrayOffset + 4.
		byteArrayOffset = U.arrayBaseOffset(byte[].class);
		try {
			COPY_MEMORY_METHOD = Unsafe.class.getDeclaredMethod( "copyMemory", Object.class, long.class, Object.class,	long.class, long.class );
		} catch( NoSuchMethodException e ) {
			System.out.println("copyMemory method is not available");
		}
	}
	
	private static Unsafe initUnsafe() {
        try {
            return AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                @Override
                public Unsafe run() throws Exception {
                    Class<Unsafe> k = Unsafe.class;
                    // Takes the first declared field whose static value is an Unsafe, so the
                    // lookup does not depend on the field's name.
                    for (Field f : k.getDeclaredFields()) {
                        f.setAccessible(true);
                        Object x = f.get(null);
                        if (k.isInstance(x))
                            return k.cast(x);
                    }
                    throw new NoSuchFieldError("the Unsafe");
                }});
        } catch (PrivilegedActionException e) {
            // Rethrows the checked failure's cause, which the static initializer then turns into
            // an Error.
            throw new RuntimeException("Could not initialize intrinsics", e.getCause());
        }
	}
	
	public static Unsafe getUnsafe() {
		return U;
	}
	
	public static void copyMemoryToOffHeap(byte[] srcBytes, int offset, int length, long allocatedAddress) {
		if (COPY_MEMORY_METHOD != null)
			U.copyMemory(srcBytes, byteArrayOffset + offset, null, allocatedAddress, length);
		else {
			long targetOffset = allocatedAddress;
			for(int i = 0; i < length; i++)
				U.putByte(targetOffset++, srcBytes[i + offset]);
		}
	}
	
	public static void copyMemoryToOffHeap(byte[] srcBytes, long allocatedAddress) {
		if (COPY_MEMORY_METHOD != null)
			U.copyMemory(srcBytes, byteArrayOffset, null, allocatedAddress, srcBytes.length);
		else {
			long targetOffset = allocatedAddress;
			for(int i = 0; i < srcBytes.length; i++)
				U.putByte(targetOffset++, srcBytes[i]);
		}
	}
	
	public static void copyMemoryFromOffHeap(long offheapAddress, int length, byte[] targetBytes, int offset) {
		if (COPY_MEMORY_METHOD != null)
			U.copyMemory(null, offheapAddress, targetBytes, byteArrayOffset+offset, length);
		else {
			long srcOffset = offheapAddress;
			for(int i = 0; i < length; i++)
				targetBytes[i+offset] = U.getByte(srcOffset++);
		}
	}
	
	public static void copyMemoryFromOffHeap(long offheapAddress, int length, byte[] targetBytes) {
		if (COPY_MEMORY_METHOD != null)
			U.copyMemory(null, offheapAddress, targetBytes, byteArrayOffset, length);
		else {
			long srcOffset = offheapAddress;
			for(int i = 0; i < length; i++)
				targetBytes[i] = U.getByte(srcOffset++);
		}
	}
	
	/**
	 * Stops at the first differing byte; a length of zero returns true.
	 */
	public static boolean bytesEquals(long address, long address2, int length) {
		for(int i = 0; i < length; i++)
			if (U.getByte(address + i) != U.getByte(address2 + i))
				return false;
		return true;
	}
	
	public static boolean bytesEquals(long address, int length, byte[] bytes, int offset) {
		for(int i = 0; i < length; i++)
			if (U.getByte(address + i) != bytes[offset+i])
				return false;
		return true;
	}
}
