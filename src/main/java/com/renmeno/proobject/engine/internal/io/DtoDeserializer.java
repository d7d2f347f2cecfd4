/*
 * Object stream that looks up each serialized class in the given class loader first.
 */
package com.renmeno.proobject.engine.internal.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads serialized data objects, resolving their classes through a service group's class loader
 * rather than the caller's.
 */
public class DtoDeserializer extends ObjectInputStream {

	private final ClassLoader classLoader;

	public DtoDeserializer(InputStream in, ClassLoader classLoader) throws IOException {
		super(in);
		this.classLoader = classLoader;
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		try {
			// The false argument loads the class without initializing it. If the group loader
			// cannot find the class, the lookup falls back to ObjectInputStream's own resolution.
			return Class.forName(desc.getName(), false, classLoader);
		} catch (ClassNotFoundException e) {
			return super.resolveClass(desc);
		}
	}
}
