/*
 * Stand-in for the application server's jeus.io.handler.TimeoutAction: what a StreamHandler does
 * when it stayed idle past its timeout.
 */
package jeus.io.handler;

public interface TimeoutAction {

	void runTimeout(StreamHandler handler);
}
