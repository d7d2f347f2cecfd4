/*
 * Stand-in for the application server's jeus.io.protocol.message.Message: a parsed message with
 * the header it came with.
 */
package jeus.io.protocol.message;

public interface Message {

	Object getMessage();

	Object getHeader();
}
