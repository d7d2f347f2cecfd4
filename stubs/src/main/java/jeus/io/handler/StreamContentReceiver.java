/*
 * Stand-in for the application server's jeus.io.handler.StreamContentReceiver: receives what a
 * StreamHandler read and parsed from its socket, and the exception that closed it.
 */
package jeus.io.handler;

public interface StreamContentReceiver {

	void receiveContent(Object content, StreamHandler handler, Object header);

	void receiveException(Exception e, StreamHandler handler);

	boolean requireSequentialProcess();
}
