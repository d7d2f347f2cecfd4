/*
 * Stand-in for the application server's jeus.io.Writable: content that writes itself to a
 * channel (the buffers of jeus.io.buffer).
 */
package jeus.io;

import java.io.IOException;
import java.nio.channels.GatheringByteChannel;

public interface Writable {

	long writeTo(GatheringByteChannel channel) throws IOException;

	void free();

	int remaining();

	boolean hasRemaining();
}
