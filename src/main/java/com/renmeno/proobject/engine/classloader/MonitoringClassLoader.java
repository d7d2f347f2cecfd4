/*
 * Rewrites class bytes with ASM for monitoring. A first pass with BoCheckVisitor decides whether
 * the class is a business class. Only then does a second pass through ClassAdapter produce new
 * bytes. Input shorter than 12 bytes, non-business classes and any failure all return the original
 * array.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.monitoring.bci.BoCheckVisitor;
import com.renmeno.proobject.monitoring.bci.ClassAdapter;

import java.security.SecureClassLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

public class MonitoringClassLoader extends SecureClassLoader{
	
	protected byte[] bciBizObject(byte[] srcBytes, String clsName) {
		byte[] result = null;
		if (srcBytes.length < 12) return srcBytes;

		try {
			result = srcBytes;
			ClassReader cr = new ClassReader(srcBytes);

			BoCheckVisitor bv = new BoCheckVisitor();
			cr.accept(bv, 0);

			if (bv.isBusinessClass()) {

					// COMPUTE_FRAMES recalculates stack map frames, so the bytes stay verifiable
					// after the adapter's rewrite.
					ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES);

					ClassVisitor cv = new ClassAdapter(cw);

					cr.accept(cv, 0);

					result = cw.toByteArray();
			}
		}
		catch (Throwable e) {
			// fall back to the unmodified bytes if instrumentation fails
			result = srcBytes;
		}

		return result;
	}
}
