/*
 * Base for the serializers. Subclasses implement only the stream-based writeObject and readObject,
 * and the byte-array variants here wrap the data in in-memory Lite streams and delegate to them.
 */
package com.renmeno.icache.message;

import com.renmeno.icache.io.LiteByteArrayInputStream;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.util.ByteArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * abstract Object Serializer class using write and read object.
 * 
 */
public abstract class ObjectSerializer {

	private static Logger logger = Logger.getLogger(ObjectSerializer.class
			.getName());

	/**
	 * write object into ByteArray
	 */
	public ByteArray writeObject(Object obj) throws IOException {
		// The object is written into an in-memory buffer, and its contents are returned as a
		// ByteArray once the subclass has written the whole object.
		LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
		writeObject(bout, obj);
		return bout.getByteArray();
	}

	public abstract void writeObject(OutputStream out, Object obj) throws IOException;


	/**
	 * Return object from the raw bytes.
	 */
	public Object readObject(final byte[] bytes) throws IOException, ClassNotFoundException {
		// byte[] and ByteArray inputs both end in the stream-based readObject, so a subclass sees
		// the same kind of stream either way.
		return readObject(new LiteByteArrayInputStream(bytes));
	}

	/**
	 * Return object from the ByteArray.
	 */
	public Object readObject(final ByteArray byteArray) throws IOException,
			ClassNotFoundException {
		return readObject(new LiteByteArrayInputStream(byteArray));
	}

	/**
	 * Return object from input stream.
	 * 
	 * @throws IOException
	 *             if reading from the stream fails.
	 */
	public abstract Object readObject(InputStream in) throws IOException, ClassNotFoundException;

}
