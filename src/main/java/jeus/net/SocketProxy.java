/*
 * Connects to a JEUS virtual listener. It resolves the host to candidate addresses and tries each
 * through JeusSocket.getConnection until one connects. It then writes a connect packet naming the
 * virtual ID and reads a one-byte status reply. The public overloads only pick defaults: those
 * without a read timeout pass 20000, those without a local address pass null and 0, and an
 * SSLContext is turned into its socket factory. Status 1 returns the socket with its earlier
 * SO_TIMEOUT restored, while other replies and I/O errors close the socket and throw.
 */
package jeus.net;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import jeus.util.IOUtil;
import jeus.util.protocol.ssl.SSLConfig;

public class SocketProxy implements SockPassConstants {
	/*
	 * Connect to specified JEUS place holder
	 * ex) host = "localhost", port=59011, virtualID = "MyService@TESTDOMAIN"
	 */
	public static Socket getConnection(String host, int port, String virtualID, int connectionTimeout, boolean isJavaChannel, SSLContext sslContext) throws IOException {
		return getConnection(host, port, null, 0, virtualID, connectionTimeout, 20000, isJavaChannel, (sslContext!=null)?sslContext.getSocketFactory():null, null);
	}
    
    public static Socket getConnection(String host, int port, String virtualID, int connectionTimeout, boolean isJavaChannel, SSLContext sslContext, SSLConfig sslConfig) throws IOException {
        return getConnection(host, port, null, 0, virtualID, connectionTimeout, 20000, isJavaChannel, (sslContext!=null)?sslContext.getSocketFactory():null,sslConfig);
    }

	
	public static Socket getConnection(String host, int port, String localHost, int localPort, String virtualID, int connectionTimeout,
			boolean isJavaChannel, int readTimeout) throws IOException {
		return getConnection(host, port, localHost, localPort, virtualID, connectionTimeout, readTimeout, isJavaChannel, null, null);
	}

     public static Socket getConnection(String host, int port, String localHost, int localPort, String virtualID, int connectionTimeout,
            boolean isJavaChannel, int readTimeout, SSLContext sslContext, SSLConfig sslConfig) throws IOException {
        return getConnection(host, port, localHost, localPort, virtualID, connectionTimeout, readTimeout, isJavaChannel, (sslContext!=null)?sslContext.getSocketFactory():null, sslConfig);
     } 

	
	private static Socket getConnection(String host, int port, String localHost, int localPort, 
			String virtualID, int connectionTimeout, int readTimeout, boolean isChannel, SSLSocketFactory sslSocketFactory, SSLConfig sslConfig) throws IOException {
		// The TreeSet orders candidates by inetAddressComparator, so they are tried in that order,
		// and addresses the comparator ranks equal are tried only once.
		Set<InetAddress> addresses = new TreeSet<InetAddress>(inetAddressComparator);
		
		// For "localhost" or a loopback name, the addresses of every interface that is up are
		// collected instead of only the loopback address.
		if(host.equalsIgnoreCase("localhost") || InetAddress.getByName(host).isLoopbackAddress()){
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
				
			while(nis.hasMoreElements()){
				NetworkInterface ni = nis.nextElement();
				
				//down된 Interface는 제외하도록
				if(!ni.isUp()) continue;
				
				Enumeration<InetAddress> addrs = ni.getInetAddresses();
				while(addrs.hasMoreElements()){
					InetAddress addr = addrs.nextElement();
					
					addresses.add(addr);
				}
			}
		}else{
			Collections.addAll(addresses, InetAddress.getAllByName(host));
		}
		Socket socket = null;
		// The first address that connects wins; each IOException is swallowed, so total failure is
		// reported only by the generic message below, while runtime exceptions still propagate.
		for (InetAddress address : addresses) {
			try {
				socket = JeusSocket.getConnection(address.getHostAddress(), port, localHost, localPort, connectionTimeout, isChannel, sslSocketFactory, sslConfig);
				break;
			} catch (IOException ignore) {
				// ignore
			}
		}
		
		if(socket== null){
			throw new IOException(String.format("Connection failed. host:%s, port:%d, virtual id:%s", 
					host, port, virtualID));
		}
		
		try {
			// A read timeout of zero or less becomes 20000 ms, e.g. -1 gives 20000; it applies
			// only while waiting for the status byte.
			if (readTimeout <= 0) {
				readTimeout = 20000;
			}

			int beforeSoTimeout = socket.getSoTimeout();
			socket.setSoTimeout(readTimeout);

			OutputStream out = socket.getOutputStream();
			byte[] buf = IOHelper.makeJeusProtocolConnectPacket(virtualID);
			out.write(buf);
			out.flush();

			InputStream in = socket.getInputStream();
			// The read blocks for at most readTimeout; a timeout raises an IOException, which
			// lands in the catch below and closes the socket.
			int status = in.read();
			switch (status) {
			case 1: // connection success
				socket.setSoTimeout(beforeSoTimeout);
				return socket;
			case 100:
				// virtual listener is inactive
				throw new VirtualListenerInactiveException(String.format("jeus://%s:%d/%s", host, port, virtualID));
			case 2:
				throw new DestinationNotFoundException(String.format("jeus://%s:%d/%s", host, port, virtualID));
			// -1 means the peer closed the stream before sending any status byte.
			case -1:
				throw new EOFException();
			default:
				throw new IOException("Invalid status: " + status);
			}

		} catch (IOException ie) {
			closeSocket(socket);
			throw ie;
		}
	}

	private static void closeSocket(Socket socket) {
		if (socket == null) {
			return;
		}

		try {
			socket.shutdownInput();
		} catch (Exception ignore) {
		}

		try {
			socket.shutdownOutput();
		} catch (Exception ignore) {
		}

		IOUtil.closeSilently(socket);
	}
}
