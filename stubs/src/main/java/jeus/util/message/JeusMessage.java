/*
 * Stand-in for the application server's jeus.util.message.JeusMessage: base of the log message
 * classes (JeusMessage_*). Each declares, per message N, an int _N (its code, assigned by
 * jeus.util.ErrorMsgManager.init), a Level _N_LEVEL and a pattern _N_MSG.
 */
package jeus.util.message;

public abstract class JeusMessage {
}
