/*
 * Writes objects with standard Java serialization, wrapping the stream in a fresh
 * ObjectOutputStream per call so each object carries its own stream header, and reads them back
 * through Deserializer.
 */
package com.renmeno.icache.message;

import com.renmeno.util.Deserializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * use java object serializer / deserializer to read or write object.
 *
 */
public class JavaObjectSerializer extends ObjectSerializer {

	@Override
	public void writeObject(OutputStream out, Object obj)
			throws IOException {
		new ObjectOutputStream(out).writeObject(obj);
	}
	
	@Override
	public Object readObject(InputStream in) throws IOException,
			ClassNotFoundException {
		return new Deserializer(in).readObject();
	}

}
