/*
 * Stand-in for the application server's jeus.util.handler.CompletionHandler: told when an
 * asynchronous operation completed or failed.
 */
package jeus.util.handler;

public interface CompletionHandler<T> {

	void completed(T result);

	void failed(Throwable t);
}
