/*
 * Serializes objects with Kryo, writing the class along with each object so readObject needs no
 * type argument. One Kryo instance is configured in the constructor and reused by every call; a
 * Kryo instance is not safe for concurrent use, so calls on one serializer must not overlap.
 */
package com.renmeno.icache.message;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.objenesis.strategy.StdInstantiatorStrategy;

/**
 * use Kyro serializer to read or write object.
 *
 */
public class KryoObjectSerializer extends ObjectSerializer {

	/** Use the sun Unsafe classes for better performance. */
	private static final boolean useUnsafe = false;

	private Kryo kryo = new Kryo();

	/**
	 * Classes with a no-arg constructor use the default instantiator; classes without one are
	 * created through Objenesis without running any constructor.
	 */
	public KryoObjectSerializer() {
		{
			if (!useUnsafe) {
				kryo.setAsmEnabled(true);
			}
		}
		
		// With references off, an object reached twice in one graph is written twice and read back
		// as two separate copies.
		kryo.setReferences(false);
		// Unregistered classes are allowed, and their full class name is written with each
		// instance.
		kryo.setRegistrationRequired(false);
		
		// Fall back to Objenesis for classes without a no-arg constructor.
		{
			((Kryo.DefaultInstantiatorStrategy) kryo.getInstantiatorStrategy()).setFallbackInstantiatorStrategy(new StdInstantiatorStrategy());
		}

	}

	/**
	 * Use Kryo to write object into the {@link OutputStream}. The stream is
	 * closed afterwards.
	 */
	@Override
	public void writeObject(OutputStream out, Object obj) throws IOException {

		Output output = new Output(out);
		try {
			kryo.writeClassAndObject(output, obj);
		}
		finally {
			// Closing the Output flushes its buffer into out and closes out as well.
			output.close();
		}
	}

	/**
	 * Use Kryo to deserialize the object from the {@link InputStream}. The
	 * stream is closed afterwards.
	 */
	@Override
	public Object readObject(InputStream in) throws IOException, ClassNotFoundException {
		Input input = new Input(in);
		try {
			
			return kryo.readClassAndObject(input);
		}
		
		finally {
			input.close();
		}
	}

	/**
	 * The writing and reading sides must register the same classes in the same order, since Kryo
	 * numbers registrations in that order.
	 */
	public void registerSerializer(@SuppressWarnings("rawtypes") Class clazz, Serializer serializer) {

		kryo.register(clazz, serializer);
	}
}
