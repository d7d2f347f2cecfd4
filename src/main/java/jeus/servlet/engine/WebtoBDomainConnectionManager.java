/*
 * Opens local connections to a WebtoB server on the same host. Where pipes are supported it uses a
 * named pipe in WebtoB's "path" directory; otherwise, on Windows only, it uses a loopback TCP port
 * derived from the IPC base port. The pipe directory comes from the descriptor's WebtoB home, or
 * else from a static default built from the JEUS_WSDIR or WEBTOBDIR environment variable. It also
 * tells the registration message that the link is a domain socket and which byte order to use.
 */
package jeus.servlet.engine;

import static jeus.servlet.logger.message.JeusMessage_WebContainer0.*;
import static jeus.util.message.JeusMessageBundles.getMessage;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.DecimalFormat;

import jeus.servlet.connection.WebtoBConnector;
import jeus.servlet.engine.descriptor.WebtoBConnectionDescriptor;
import jeus.servlet.webtob.WebtoBConnection.Request;
import jeus.util.CUtility;
import jeus.util.OS;
import jeus.util.message.JeusMessage_NetUtil;
import jeus.util.net.JeusNetUtil;
import jeus.util.net.NetworkConstants;
import jeus.util.net.PipeSocket;
import jeus.util.net.PipeSocketImpl;
import jeus.util.net.WebtoBDomainSocket;

public class WebtoBDomainConnectionManager extends WebtoBConnectionManager {
	private static final int DEFAULT_IPC_BASE_PORT = 6666;

	/**
	 * Turns an hth id into a pipe file name, for example 2 into hthd002.
	 */
	private static final DecimalFormat webtobPathFormat = new DecimalFormat(
			"'hthd'000");

	/**
	 * Null when pipes are unsupported or neither environment variable is set to a non-empty value.
	 */
	private static String defaultWebtoBPipePath;

	static {
		if (JeusNetUtil.pipeSupported) {
			String webtobHome = PipeSocketImpl.getenv("JEUS_WSDIR");
			if (webtobHome == null) {
				webtobHome = PipeSocketImpl.getenv("WEBTOBDIR");
			}

			if (webtobHome != null && webtobHome.length() > 0) {
				if (webtobHome.endsWith(File.separator)) {
					defaultWebtoBPipePath = webtobHome + "path" + File.separator;
				} else {
					defaultWebtoBPipePath = webtobHome + File.separator
							+ "path" + File.separator;
				}
			} else {
				defaultWebtoBPipePath = null;
			}
		} else {
			defaultWebtoBPipePath = null;
		}
	}

	public WebtoBDomainConnectionManager(WebtoBConnector connector,
			WebtoBConnectionDescriptor connectionDescriptor,
			WebtoBConnectionDescriptor backupDescriptor, int hthId) {
		super(connector, connectionDescriptor, backupDescriptor, hthId, null);
	}

	private String getWebtoBPipePath() {
		String webtobHome = connectionDescriptor.getWebtobHome();
		String webtobPathDir;
		if (webtobHome != null && webtobHome.length() > 0) {
			if (!webtobHome.endsWith(File.separator)) {
				webtobHome += File.separator;
			}

			webtobPathDir = webtobHome + "path" + File.separator;
		} else {
			webtobPathDir = null;
		}
		return webtobPathDir;
	}

	/**
	 * Checks the sources in order: a positive descriptor value, then WEBTOB_IPCBASEPORT if it
	 * parses to a positive number, then 6666. An unparseable variable is logged and ignored.
	 */
	private int getIpcBasePort() {
		int webtobIpcbaseport = connectionDescriptor.getWebtobIpcbasePort();
		if (webtobIpcbaseport > 0) {
			return webtobIpcbaseport;
		}

		String ipcBasePortStr = CUtility.getenv("WEBTOB_IPCBASEPORT");
		if (ipcBasePortStr != null) {
			try {
				webtobIpcbaseport = Integer.parseInt(ipcBasePortStr);
			} catch (Exception e) {
				if (logger.isLoggable(_1011_LEVEL))
					logger.log(_1011_LEVEL, _1011, ipcBasePortStr);
			}
		}

		if (webtobIpcbaseport > 0) {
			return webtobIpcbaseport;
		}

		return DEFAULT_IPC_BASE_PORT;

	}

	/**
	 * The pipe path is the WebtoB path directory plus the formatted id, for example
	 * <home>/path/hthd002 for hthId 2, and a missing directory raises IOException. Without pipes,
	 * Windows connects to loopback port base + 4 + hthId, for example 6666 + 4 + 2 = 6672. Any
	 * other system throws an IOException with no message. The timeout is used only for the
	 * loopback connect.
	 */
	protected Socket getSocket(Request request, int timeout)
			throws IOException {
		Socket socket;
		if (JeusNetUtil.pipeSupported) {
			String webtoBPipePath = getWebtoBPipePath();
			if (webtoBPipePath == null) {
				webtoBPipePath = defaultWebtoBPipePath;
			}

			if (webtoBPipePath != null) {
				String path = webtobPathFormat.format(hthId);
				String domainPath = webtoBPipePath + path;

				WebtoBDomainSocket pipeSocket = new WebtoBDomainSocket(
						domainPath, hthPort, hthId);
				pipeSocket.connect(true);

				socket = pipeSocket;
			} else {
				throw new IOException(getMessage(JeusMessage_NetUtil._0010));
			}
		} else {
			int ipcBasePort = getIpcBasePort();
			if (OS.isWindows() && ipcBasePort > 0) {
				int port = ipcBasePort + 4 + hthId;
				socket = new Socket();
				socket.connect(new InetSocketAddress(NetworkConstants.LOCAL_LOOPBACK_ADDRESS,
								port), timeout);
			} else {
				throw new IOException();
			}
		}

		return socket;
	}

	protected boolean isDomainSocket() {
		return true;
	}

	/**
	 * Over a pipe the order follows PipeSocket's reported endianness; over loopback TCP it is
	 * always little-endian.
	 */
	protected boolean isLittleEndian() {
		if (JeusNetUtil.pipeSupported) {
			return !PipeSocket.BIG_ENDIAN;
		} else {
			return true;
		}
	}
}
