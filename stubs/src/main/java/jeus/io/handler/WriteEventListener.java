/*
 * Stand-in for the application server's jeus.io.handler.WriteEventListener: told once a
 * StreamHandler's queued writes have all gone out.
 */
package jeus.io.handler;

import java.io.IOException;

public interface WriteEventListener {

	void onWriteAvailable(StreamHandler handler) throws IOException;
}
