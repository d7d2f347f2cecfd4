/*
 * Stand-in for the host application server's object deserializer, which is not served: an
 * ObjectInputStream that resolves classes with the thread's context class loader first.
 */
package com.renmeno.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class Deserializer extends ObjectInputStream {

    public Deserializer(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            try {
                return Class.forName(desc.getName(), false, loader);
            } catch (ClassNotFoundException e) {
                // fall back to the default resolution
            }
        }
        return super.resolveClass(desc);
    }
}
