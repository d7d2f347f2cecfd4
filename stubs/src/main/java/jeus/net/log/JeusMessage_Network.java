/*
 * Stand-in for the application server's jeus.net.log.JeusMessage_Network: the log messages of the
 * network layer (jeus.io). Each _N is the code ErrorMsgManager assigns, with its level and pattern.
 */
package jeus.net.log;

import java.util.logging.Level;

import jeus.util.ErrorMsgManager;
import jeus.util.message.JeusMessage;

public class JeusMessage_Network extends JeusMessage {
	public static final String moduleName = "Network";

	public static int _100;
	public static final Level _100_LEVEL = Level.FINE;
	public static final String _100_MSG = "{0} is closing.";

	public static int _101;
	public static final Level _101_LEVEL = Level.FINEST;
	public static final String _101_MSG = "{0} read a message.";

	public static int _102;
	public static final Level _102_LEVEL = Level.FINEST;
	public static final String _102_MSG = "{0} is writing.";

	public static int _103;
	public static final Level _103_LEVEL = Level.FINEST;
	public static final String _103_MSG = "{0} is parsing with its own buffer in {1}.";

	public static int _104;
	public static final Level _104_LEVEL = Level.FINEST;
	public static final String _104_MSG = "{0} is parsing {1} in {2}.";

	public static int _107;
	public static final Level _107_LEVEL = Level.FINE;
	public static final String _107_MSG = "{0} drops its queued writes.";

	public static int _108;
	public static final Level _108_LEVEL = Level.FINEST;
	public static final String _108_MSG = "{0} holds {1} bytes of a message of {2} bytes; reading on.";

	public static int _109;
	public static final Level _109_LEVEL = Level.FINEST;
	public static final String _109_MSG = "{0} wrote all of its queued writes.";

	public static int _114;
	public static final Level _114_LEVEL = Level.FINEST;
	public static final String _114_MSG = "{0} is writing a queued write.";

	public static int _115;
	public static final Level _115_LEVEL = Level.FINEST;
	public static final String _115_MSG = "{0} wrote a queued write.";

	public static int _117;
	public static final Level _117_LEVEL = Level.FINEST;
	public static final String _117_MSG = "{0} lets blocked writers go on.";

	public static int _118;
	public static final Level _118_LEVEL = Level.FINEST;
	public static final String _118_MSG = "{0} could not write all of a queued write; waiting for the channel.";

	public static int _119;
	public static final Level _119_LEVEL = Level.FINEST;
	public static final String _119_MSG = "{0} writes directly.";

	public static int _120;
	public static final Level _120_LEVEL = Level.FINEST;
	public static final String _120_MSG = "{0} wrote directly.";

	public static int _121;
	public static final Level _121_LEVEL = Level.FINEST;
	public static final String _121_MSG = "{0} waits for the channel to become writable.";

	public static int _122;
	public static final Level _122_LEVEL = Level.FINEST;
	public static final String _122_MSG = "{0} queues a write.";

	public static int _124;
	public static final Level _124_LEVEL = Level.FINE;
	public static final String _124_MSG = "More than {0} bytes are queued on {1}; the writer waits.";

	public static int _125;
	public static final Level _125_LEVEL = Level.WARNING;
	public static final String _125_MSG = "{0} failed while handling an exception.";

	public static int _126;
	public static final Level _126_LEVEL = Level.FINEST;
	public static final String _126_MSG = "{0} is already closed.";

	public static int _127;
	public static final Level _127_LEVEL = Level.FINE;
	public static final String _127_MSG = "{0} was closed.";

	public static int _128;
	public static final Level _128_LEVEL = Level.FINE;
	public static final String _128_MSG = "{0} failed to read a message.";

	public static int _129;
	public static final Level _129_LEVEL = Level.FINE;
	public static final String _129_MSG = "Write failed ({0}) on {1}.";

	public static int _130;
	public static final Level _130_LEVEL = Level.FINEST;
	public static final String _130_MSG = "{0} stops reading until the message is processed.";

	public static int _131;
	public static final Level _131_LEVEL = Level.FINE;
	public static final String _131_MSG = "{0} could not set TCP_NODELAY.";

	public static int _132;
	public static final Level _132_LEVEL = Level.FINE;
	public static final String _132_MSG = "{0} could not set SO_TIMEOUT.";

	public static int _133;
	public static final Level _133_LEVEL = Level.FINE;
	public static final String _133_MSG = "{0} could not set SO_LINGER.";

	public static int _134;
	public static final Level _134_LEVEL = Level.FINE;
	public static final String _134_MSG = "{0} could not set SO_REUSEADDR.";

	public static int _135;
	public static final Level _135_LEVEL = Level.FINE;
	public static final String _135_MSG = "{0} could not set SO_KEEPALIVE.";

	public static int _199;
	public static final Level _199_LEVEL = Level.FINE;
	public static final String _199_MSG = "{0} is registered.";

	public static int _200;
	public static final Level _200_LEVEL = Level.FINE;
	public static final String _200_MSG = "{0} is deregistered.";

	public static int _201;
	public static final Level _201_LEVEL = Level.FINEST;
	public static final String _201_MSG = "Interest set to {0} for {1}.";

	public static int _202;
	public static final Level _202_LEVEL = Level.FINEST;
	public static final String _202_MSG = "Interest {0} not set for {1}: its key is not valid.";

	public static int _206;
	public static final Level _206_LEVEL = Level.WARNING;
	public static final String _206_MSG = "Select failed {0} times in a row on selector {1}; replacing the selector.";

	public static int _207;
	public static final Level _207_LEVEL = Level.INFO;
	public static final String _207_MSG = "Selector {0} was replaced.";

	public static int _208;
	public static final Level _208_LEVEL = Level.FINE;
	public static final String _208_MSG = "Select failed on selector {0}.";

	public static int _209;
	public static final Level _209_LEVEL = Level.FINE;
	public static final String _209_MSG = "A cancelled key was met on selector {0}.";

	public static int _210;
	public static final Level _210_LEVEL = Level.WARNING;
	public static final String _210_MSG = "Selector {0} met an unexpected error.";

	public static int _211;
	public static final Level _211_LEVEL = Level.FINE;
	public static final String _211_MSG = "{0} failed on selector {1}.";

	public static int _213;
	public static final Level _213_LEVEL = Level.FINE;
	public static final String _213_MSG = "The selector woke up without events too often; sleeping.";

	public static int _214;
	public static final Level _214_LEVEL = Level.INFO;
	public static final String _214_MSG = "Selector {0} is stopping.";

	public static int _215;
	public static final Level _215_LEVEL = Level.FINE;
	public static final String _215_MSG = "Select failed with an I/O error on selector {0}.";

	public static int _223;
	public static final Level _223_LEVEL = Level.FINE;
	public static final String _223_MSG = "{0} failed on selector {1}: {2}";

	public static int _225;
	public static final Level _225_LEVEL = Level.FINEST;
	public static final String _225_MSG = "Interest {0} not set for {1}: the key was cancelled.";

	public static int _226;
	public static final Level _226_LEVEL = Level.FINE;
	public static final String _226_MSG = "A selector task of {0} failed.";

	static {
		ErrorMsgManager.init(JeusMessage_Network.class);
	}
}
