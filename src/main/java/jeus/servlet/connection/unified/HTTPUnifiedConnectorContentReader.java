/*
 * Reads HTTP/1.1 requests from a non-blocking connection and hands the connection to an upgrade
 * handler or to HTTP/2 when one applies. The stream handler calls parseMessage again each time
 * more bytes arrive. Progress between calls is kept in the socket's RequestHeader: the partial
 * header line, whether the request line and the headers are parsed, and whether 100-continue was
 * sent. A null or underflow result means "call again with more data"; returning the socket means
 * the request is complete or has been marked with an error. Once processHttp2Upgrade installs an
 * Http2ConnectionReader, every later call goes straight to that reader.
 */
package jeus.servlet.connection.unified;

import static jeus.servlet.logger.message.JeusMessage_WebContainer0.*;
import static jeus.servlet.logger.message.JeusMessage_WebContainer2.*;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.ServletLoggers;
import jeus.servlet.connection.UpgradeHandler;
import jeus.servlet.connection.unified.http2.Http2ConnectionReader;
import jeus.servlet.connection.unified.http2.Http2Settings;
import jeus.servlet.connection.unified.http2.Http2WriteProcessor;
import jeus.servlet.engine.ErrorCodeAndMessage;
import jeus.servlet.engine.RequestHeader;
import jeus.servlet.engine.ThreadPoolManager;
import jeus.servlet.engine.WebServletRequest;
import jeus.servlet.engine.descriptor.HttpConnectionDescriptor;
import jeus.servlet.engine.io.ParsedServletInputStream;
import jeus.util.HexaDump;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

public class HTTPUnifiedConnectorContentReader extends UnifiedConnectorContentReader {
	private final static JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.listener.http");

	/**
	 * Listener ids read once from the comma-separated system property; StringTokenizer skips empty
	 * tokens but does not trim spaces, so "a, b" stores " b".
	 */
	private final static Set<String> rehandshakeSupportListeners = new HashSet<String>();

	static {
		String listeners = System.getProperty("jeus.servlet.http.rehandshakeSupportHttpListeners");
		if (listeners != null) {
			StringTokenizer st = new StringTokenizer(listeners, ",");
			while (st.hasMoreTokens()) {
				String listener = st.nextToken();
				rehandshakeSupportListeners.add(listener);
			}
		}
	}

	public static final int READING_BODY_LIMIT_COUNT = 1000;

	/**
	 * Boolean.getBoolean is true only when the system property "jeus.servlet.http.dumpBody" is set
	 * to "true"; it enables hex dumps of request bodies.
	 */
	private static final boolean DUMP_PACKETS = Boolean.getBoolean("jeus.servlet.http.dumpBody");
	private final ThreadPoolManager threadPoolManager;
	private final HttpConnectionDescriptor connectionDescriptor;

	private final HTTPUnifiedConnectorSocket socket;

	private final boolean isSecure;
	/**
	 * True only on a secure listener whose id is in rehandshakeSupportListeners; it makes every
	 * completed request set the socket's stream-handler exchange flag.
	 */
	private final boolean isRehandshakeSupport;

	/**
	 * When null, every HTTP/2 path in parseMessage (ALPN, PRI preface, h2c upgrade) is skipped.
	 */
	private final Http2Settings serverSettings;
	/**
	 * NodeJava service app list of the web container manager.
	 */
	private volatile List<String> nodeJavaList;
	/**
	 * NodeJava service exclude app list of the web container manager.
	 */
	private volatile List<String> nodeJavaExcludeList;
	/**
	 * Null until processHttp2Upgrade succeeds; after that parseMessage delegates every call to it.
	 */
	private Http2ConnectionReader http2ConnectionReader;
	private Http2WriteProcessor http2WriteProcessor;
	private final HTTPUnifiedConnector connector;
	/**
	 * Once set, parseMessage passes each read buffer to this handler before any HTTP parsing.
	 */
	private UpgradeHandler upgradeHandler;

	public HTTPUnifiedConnectorContentReader(HTTPUnifiedConnector connector, StreamHandler streamHandler,
			UnifiedConnectorTimeoutAction unifiedConnectorTimeoutAction, ThreadPoolManager threadPoolManager,
			Http2Settings serverSettings, Http2WriteProcessor http2WriteProcessor) throws IOException {
		super(streamHandler, unifiedConnectorTimeoutAction);

		this.threadPoolManager = threadPoolManager;
		this.serverSettings = serverSettings;
		this.http2WriteProcessor = http2WriteProcessor;

		connectionDescriptor = (HttpConnectionDescriptor) threadPoolManager.getConnectionDescriptor();
		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) streamHandler;
		socket = (HTTPUnifiedConnectorSocket) nioStreamHandler.getSocket();
		isSecure = threadPoolManager.getConnectionDescriptor().isSecure();
		// Both conditions are fixed at construction, so the flag does not change for the life of
		// this reader.
		isRehandshakeSupport = isSecure && rehandshakeSupportListeners.contains(threadPoolManager.getListenerId());
		// Both lists are fetched once here; the URI prefix checks in parseMessage use these
		// copies.
		nodeJavaList = threadPoolManager.getWebContainerManager().getNodeJavaServiceAppList();
		nodeJavaExcludeList = threadPoolManager.getWebContainerManager().getNodeJavaServiceExcludeAppList();
		this.connector = connector;
	}

	@Override public boolean hasOwnBuffer() {
		return false;
	}

	public void setUpgradeHandler(UpgradeHandler upgradeHandler) {
		this.upgradeHandler = upgradeHandler;
	}

	@Override public Object parseMessage(Buffer readBuffer) throws Exception {
		// The instanceof check wraps the socket's stream only on the first call; later calls reuse
		// the same ParsedServletInputStream.
		if (!(socket.getInputStream() instanceof ParsedServletInputStream)) {
			socket.setInputStream(
					new ParsedServletInputStream(socket.getInputStream(), socket.getBodySavingDirectory()));
		}

		NIOStreamHandler nioStreamHandler = (NIOStreamHandler) streamHandler;
		if (logger.isLoggable(_1601_LEVEL)) {
			logger.log(_1601_LEVEL, _1601, nioStreamHandler, nioStreamHandler.getInterestEvents());
		}

		if (upgradeHandler != null) {
			return upgradeHandler.process(readBuffer);
		}

		ParsedServletInputStream parsedServletInputStream = (ParsedServletInputStream) socket.getInputStream();

		//it is already after handshake
		if (http2ConnectionReader != null) {
			return http2ConnectionReader.process();
		}

		// With ALPN having selected a protocol on a secure connection, the bytes are HTTP/2 frames
		// from the first byte, so no request header is parsed and null is passed as the upgrade
		// request.
		if (serverSettings != null && isSecure && nioStreamHandler.isAlpnApplied()) {
			//h2 negotiated by ALPN
			if (logger.isLoggable(_1907_LEVEL)) {
				logger.log(_1907_LEVEL, _1907, socket.hashCode());
			}

			return processHttp2Upgrade(nioStreamHandler, null, parsedServletInputStream);
		}

		// The header lives on the socket so a request split over several reads resumes where the
		// last call stopped.
		RequestHeader requestHeader = socket.getRequestHeader();
		if (requestHeader == null) {
			requestHeader = new RequestHeader();
			socket.setRequestHeader(requestHeader);
		}
		if (logger.isLoggable(_1602_LEVEL)) {
			logger.log(_1602_LEVEL, _1602, nioStreamHandler, socket.hashCode(), requestHeader.hashCode(),
					requestHeader.getRequestParsingState());
		}

		boolean requestHeaderJustParsed = false;

		if (!requestHeader.isHeaderParsed()) {
			// The buffer arrives in write mode; flip makes the bytes just read available to get().
			readBuffer.flip();

			final int maxHeaderSize = connectionDescriptor.getMaxHeaderSize();
			boolean lineEnd = false;
			// The line buffer is reloaded with any partial line saved by the previous call, and
			// headerLineOffset resumes after those saved bytes.
			byte[] headerLineBuf = requestHeader.getHeaderLineBuf(1024);
			headerLineBuf = requestHeader.getRemainingHeaderLineBuf(headerLineBuf);
			int headerLineOffset = requestHeader.getRemainingHeaderLineBufSize();
			int headerLineStart = 0;
			int bytesRead = readBuffer.remaining();
			// The timeout action gets this socket and header so a read timeout during header
			// parsing can act on the right request.
			unifiedConnectorTimeoutAction.setState(1);
			unifiedConnectorTimeoutAction.setSocketAndRequestHeader(socket, requestHeader);

			headerLoop:
			while (true) {
				final boolean requestLineParsed = requestHeader.isRequestLineParsed();
				if (logger.isLoggable(_1603_LEVEL)) {
					logger.log(_1603_LEVEL, _1603, requestHeader.hashCode(), bytesRead, requestLineParsed);
				}

				// bytesRead is taken once before the loop and is not updated inside it; zero means
				// there was nothing to parse, so the read timeout is renewed and null asks for
				// another call.
				if (bytesRead == 0) {
					//not done yet, read again later when there are more data
					nioStreamHandler.getSelector()
							.updateTimeoutOfStreamHandler(streamHandler, connectionDescriptor.getReadTimeout());
					return null;
				}

				if (bytesRead < 0) { //stream end
					// A close before any byte of a new request is an idle keep-alive connection
					// ending, so it is closed without an error; a close in the middle of a request
					// becomes a 400.
					if (!requestLineParsed && headerLineOffset == 0) {
						//client doesn't send anything
						if (logger.isLoggable(_1619_LEVEL)) {
							logger.log(_1619_LEVEL, _1619, socket);
						}

						socket.close();// this is keep-alive request
						return null;
					} else { //we got an error reading just some part of request

						requestHeader.setErrorCodeAndDone(400,
								JeusMessageBundles.getMessage(_3331), socket);
						return socket;
					}
				}
				//otherwise bytesRead > 0
				((NIOStreamHandler) streamHandler).updateLastNotifiedTime();

				// Copies bytes one at a time into headerLineBuf until an LF completes a line or
				// the read buffer runs out.
				while (true) {
					byteCheck:
					{
						if (readBuffer.hasRemaining()) {
							byte b = readBuffer.get();

							if (headerLineBuf.length == headerLineOffset) {
								// When resizeHeaderLineBuf returns 414 the current byte is not
								// stored and the line is treated as ended, so it is parsed as it
								// stands.
								int result = requestHeader.resizeHeaderLineBuf();
								if (result == 414) {
									lineEnd = true;
									break byteCheck;
								}
								headerLineBuf = requestHeader.getHeaderLineBuf(1024);
							}

							headerLineBuf[headerLineOffset++] = b;

							// check for LF to see if line has ended
							if (b != 10) {
								continue;
							}
							lineEnd = true;
						}
					}

					// Checks the length of the current line against the limit; for example, with
					// maxHeaderSize 8192 a 9000-byte line ends the request with 400 even if every
					// other line is short.
					if (maxHeaderSize > 0 && headerLineOffset - headerLineStart > maxHeaderSize) {
						if (logger.isLoggable(_3803_LEVEL)) {
							logger.log(_3803_LEVEL, _3803, headerLineOffset, maxHeaderSize);
						}
						requestHeader.setErrorCodeAndDone(400,
								JeusMessageBundles.getMessage(_3803, headerLineOffset, maxHeaderSize), socket);
						return socket;
					}

					if (lineEnd) {
						if (requestLineParsed) //body header
						{
							// Example: "Host: a\r\n" spans 9 bytes from headerLineStart, the byte
							// before LF is CR (13), so 2 is removed and 7 bytes are parsed; a bare
							// "\n" removes only 1.
							int headerLineLength = headerLineOffset - headerLineStart;

							if (headerLineOffset > headerLineStart) {
								if (headerLineOffset - headerLineStart > 1
										&& headerLineBuf[headerLineOffset - 2] == 13) {
									headerLineLength -= 2; //exclude CRLF
								} else {
									headerLineLength--; // LF
								}
							}
							// A line of length 0 ("\r\n" or "\n") marks the end of the header
							// block.
							if (headerLineLength == 0) {
								//empty line: end of headers
								if (logger.isLoggable(_1604_LEVEL)) {
									logger.log(_1604_LEVEL, _1604, requestHeader.hashCode());
								}

								requestHeader.setHeaderParsed();
								requestHeader.setHeaderLineBuf(null);
								requestHeaderJustParsed = true;

								//compact input buffer to gain more spaces
								readBuffer.compact();
								break headerLoop;
							}

							ErrorCodeAndMessage ret =
									requestHeader.parseHeaderLine(headerLineBuf, headerLineStart, headerLineLength,
											threadPoolManager);

							if (logger.isLoggable(_1605_LEVEL)) {
								logger.log(_1605_LEVEL, _1605, requestHeader.hashCode(),
										new String(headerLineBuf, 0, headerLineOffset, "ISO-8859-1"), ret.getCode());
							}

							if (ret.getCode() > 0) {
								requestHeader.setErrorCodeAndDone(ret.getCode(), ret.getMessage(), socket);
								return socket;
							}

							// Header lines share one buffer, so the next line starts where this
							// one ended instead of at 0.
							headerLineStart = headerLineOffset;
						} else { //request line
							// The request line always starts at index 0; headerLineOffset is then
							// reset to 0 so the first header line overwrites it.
							ErrorCodeAndMessage ret =
									WebServletRequest.parseRequestLine(headerLineBuf, headerLineOffset, requestHeader,
											threadPoolManager);

							if (logger.isLoggable(_1606_LEVEL)) {
								logger.log(_1606_LEVEL, _1606, requestHeader.hashCode(),
										WebServletRequest.makeISOString(headerLineBuf, 0, headerLineOffset),
										ret.getCode());
							}

							if (ret.getCode() > 0) {
								requestHeader.setErrorCodeAndDone(ret.getCode(), ret.getMessage(), socket);
								return socket;
							}
							requestHeader.setRequestLineParsed();
							headerLineOffset = 0;
						}
						lineEnd = false;
						// if get here, remainder becomes 0.
						requestHeader.clearRemainingHeaderLinBuf();
						break;
					} else {
						//line not complete yet, keep the partial line for the next read
						if (logger.isLoggable(_1607_LEVEL)) {
							logger.log(_1607_LEVEL, _1607, requestHeader.hashCode(), headerLineOffset);
						}
						// Saves the incomplete line so the next call can restore it through
						// getRemainingHeaderLineBuf; compact leaves the buffer empty and in write
						// mode for the next read.
						requestHeader.setRemainingHeaderLineBuf(headerLineBuf, headerLineOffset);
						readBuffer.compact();
						return null;
					}
				}
			}
		}

		// A Content-Length that does not parse as a number ends the request with 400.
		long contentLengthLong = 0;
		try {
			contentLengthLong = requestHeader.getContentLengthLong();
		} catch (NumberFormatException nfe) {
			requestHeader.setErrorCodeAndDone(400,
					JeusMessageBundles.getMessage(_3332, nfe.getMessage()), socket);
			return socket;
		}

		// The flag means the interim 100 response is written at most once per request, even though
		// parseMessage runs again while the body arrives.
		if (!requestHeader.is100ContinueResponseSent() && requestHeader.hasExpect100ContinueHeader()) {

			//this might fail if write buffer is full.
			streamHandler.write(
					threadPoolManager.getWebContainerManager().get100ContinueByteArray());

			if (logger.isLoggable(_1621_LEVEL)) {
				logger.log(_1621_LEVEL, _1621, requestHeader.hashCode());
			}

			requestHeader.set100ContinueResponseSent();
		}

		// check nodeJava, it meant that if use nodeJava service, don't close selector
		boolean isNodeJava = false;
		// The exclude list is checked after the include list and overrides it: with include
		// "/node" and exclude "/node/admin", the URI "/node/admin/x" ends with isNodeJava false.
		if (nodeJavaList.size() > 0) {
			String uri = requestHeader.getOriginalRequestURIBytes().toString();
			for (String nodeJavaUri : nodeJavaList) {
				if (uri.startsWith(nodeJavaUri)) {
					isNodeJava = true;
					break;
				}
			}
		}
		if (nodeJavaExcludeList.size() > 0) {
			String uri = requestHeader.getOriginalRequestURIBytes().toString();
			for (String nodeJavaExcludeUri : nodeJavaExcludeList) {
				if (uri.startsWith(nodeJavaExcludeUri)) {
					isNodeJava = false;
					break;
				}
			}
		}

		if (isNodeJava) {
			socket.setSelectorWorking(true);
		} else {
			socket.setSelectorWorking(false);
		}

		// In this mode the body is not buffered here: the stream reads from the original input,
		// and the request is marked done at the shared tail below.
		if (requestHeader.needExtendedInputStreamForRead()) {
			final int position = readBuffer.position();
			final int limit = readBuffer.limit();
			if (logger.isLoggable(_1608_LEVEL)) {
				logger.log(_1608_LEVEL, _1608, requestHeader.hashCode(), position, limit);
			}

			parsedServletInputStream.setUseOriginalInputStream();
			socket.setNeedStreamHandlerExchange(true);
		} else {
			if (logger.isLoggable(_1609_LEVEL)) {
				logger.log(_1609_LEVEL, _1609, requestHeader.hashCode(), contentLengthLong, readBuffer.position());
			}
			// No body is expected, so a PRI method (the HTTP/2 prior-knowledge preface) or an h2c
			// Upgrade request without a body can switch the connection to HTTP/2.
			if (contentLengthLong <= 0) {
				if (serverSettings != null) {
					if ("PRI".equals(requestHeader.getMethodBytes().toString())) {
						//h2c
						return processHttp2Upgrade(nioStreamHandler, null, parsedServletInputStream);
					} else if (checkHttp2Upgrade(
							requestHeader)) //h2c upgrade handshake (if ALPN fails or not enabled, we can still process io, in this case, without ALPN or ALPN failed)
					{
						//h2c
						return processHttp2Upgrade(nioStreamHandler, requestHeader, parsedServletInputStream);
					}
				}

				//keep-alive: new request has come
				if (readBuffer.position() != 0) {
					if (isRehandshakeSupport) {
						socket.setNeedStreamHandlerExchange(true);
					}

					if (logger.isLoggable(_1616_LEVEL)) {
						logger.log(_1616_LEVEL, _1616, requestHeader.hashCode(), readBuffer.position());
					}

					unifiedConnectorTimeoutAction.setState(3);
					requestHeader.setRequestParsingDone(socket);
					return socket;
				} else {
					//we don't read anything when position == 0
					//falls though
				}
			} else { //contentLengthLong > 0
				// The size limit and the first body check run only on the call that finished the
				// headers; later calls skip to the plain position check below.
				if (requestHeaderJustParsed) {
					final long maxPostSize = connectionDescriptor.getMaxPostSize();
					// Example: with maxPostSize 1000 and Content-Length 1500 the request fails
					// with 413 before any body is waited for; a limit of 0 or less disables the
					// check.
					if (maxPostSize > 0 && contentLengthLong > maxPostSize) {
						if (logger.isLoggable(_3809_LEVEL)) {
							logger.log(_3809_LEVEL, _3809, contentLengthLong, maxPostSize);
						}

						//We have some post data greater than maxPostSize
						requestHeader.setErrorCodeAndDone(413,
								JeusMessageBundles.getMessage(_3806), socket);
						return socket;
					}

					//now read all available bytes from InputStream
					final int remaining = readBuffer.position();
					// The whole body is already in the buffer; for example, Content-Length 10 with
					// position 15 logs 5 extra bytes that belong to the next request.
					if (remaining >= contentLengthLong) {
						if (isRehandshakeSupport) {
							socket.setNeedStreamHandlerExchange(true);
						} else //keep-alive: new request has been coming
						{
							if (remaining != contentLengthLong) {
								if (logger.isLoggable(_1616_LEVEL)) {
									logger.log(_1616_LEVEL, _1616, requestHeader.hashCode(),
											((long) remaining) - contentLengthLong);
								}
							} else {
								if (logger.isLoggable(_1617_LEVEL)) {
									logger.log(_1617_LEVEL, _1617, requestHeader.hashCode());
								}
							}
						}

						requestHeader.setRequestParsingDone(socket);
						parsedServletInputStream.setContentLength(contentLengthLong);
						readBuffer.flip(); //switch from write-mode to read-mode for buffer
						if (DUMP_PACKETS && logger.isLoggable(_1622_LEVEL)) {
							logger.log(_1622_LEVEL, _1622,
									requestHeader.hashCode(), HexaDump.dump(readBuffer.array(), 0, (int) contentLengthLong));
						}
						// An h2c upgrade that carries a body: the HTTP/1.1 body is served from its
						// own array because readBuffer goes on to carry HTTP/2 frames.
						if (serverSettings != null && checkHttp2Upgrade(
								requestHeader)) //h2c upgrade handshake (if ALPN fails or not enabled, we can still process io, in this case, without ALPN or ALPN failed)
						{
							//h2c
							//process http/1.1 request first, then switch to http2 handler

							//copy out upgrade bytes since the buffer will be used for http2 frames
							byte[] upgradeBodyBuffer = new byte[(int) contentLengthLong];
							readBuffer.get(upgradeBodyBuffer);
							//reset position for next http2 frames in this buffer
							readBuffer.compact();

							parsedServletInputStream.setBuffer(Buffer.wrap(upgradeBodyBuffer));
							return processHttp2Upgrade(nioStreamHandler, requestHeader, parsedServletInputStream);
						}

						parsedServletInputStream.setBuffer(readBuffer);
						unifiedConnectorTimeoutAction.setState(3);
						return socket;
					} else {
						if (logger.isLoggable(_1612_LEVEL)) {
							logger.log(_1612_LEVEL, _1612, requestHeader.hashCode(), contentLengthLong - remaining,
									remaining);
						}

						// Body incomplete: the timeout switches to the post-data read timeout, and
						// the underflow result carries the content length cast to int.
						unifiedConnectorTimeoutAction.setState(2);
						unifiedConnectorTimeoutAction.setSocketAndRequestHeader(socket, requestHeader);

						nioStreamHandler.getSelector()
								.updateTimeoutOfStreamHandler(streamHandler, connectionDescriptor.getPostdataReadTimeout());
						return ParseResult.underflow((int) contentLengthLong);
					}
				}

				if (logger.isLoggable(_1611_LEVEL)) {
					logger.log(_1611_LEVEL, _1611, requestHeader.hashCode(), readBuffer.position());
				}

				// On later calls the position counts all body bytes received so far; parsing stays
				// in underflow until it reaches the content length.
				if (readBuffer.position() < contentLengthLong) {
					unifiedConnectorTimeoutAction.setState(2);
					unifiedConnectorTimeoutAction.setSocketAndRequestHeader(socket, requestHeader);
					return ParseResult.underflow((int) contentLengthLong);
				}

				assert (readBuffer.position() != 0);//post data should exist

				//we have some data
				parsedServletInputStream.setContentLength(contentLengthLong);
				// Switches the complete body to read mode before handing the buffer to the input
				// stream.
				readBuffer.flip();
				parsedServletInputStream.setBuffer(readBuffer);
				//falls though
			}
		}

		if (logger.isLoggable(_1613_LEVEL)) {
			logger.log(_1613_LEVEL, _1613, requestHeader.hashCode(), readBuffer.position());
		}

		// Shared tail for the extended-stream mode, the bodyless request with an empty buffer, and
		// the body completed on a later call.
		if (isRehandshakeSupport) {
			socket.setNeedStreamHandlerExchange(true);
		}

		if (DUMP_PACKETS && logger.isLoggable(_1622_LEVEL)) {
			logger.log(_1622_LEVEL,
					_1622,
					requestHeader.hashCode(), HexaDump.dump(readBuffer.array(), 0, (int) contentLengthLong));
		}

		requestHeader.setRequestParsingDone(socket);
		unifiedConnectorTimeoutAction.setState(3);
		return socket;
	}

	/**
	 * Returns true only when the Connection header lists both "upgrade" and "http2-settings", the
	 * Upgrade header starts with "h2c", and exactly one HTTP2-Settings header is present; any
	 * other case leaves the request on HTTP/1.1.
	 */
	private boolean checkHttp2Upgrade(RequestHeader requestHeader) throws IOException {
		Set<String> connectionHeaders = requestHeader.getConnectionHeaders();
		if (connectionHeaders.contains("upgrade") && connectionHeaders.contains("http2-settings")) {
			String upgrade = requestHeader.getHeader("Upgrade");
			if (upgrade != null) {
				if (upgrade.startsWith("h2c")) {
					List<String> headers = requestHeader.getHeaders("HTTP2-Settings");
					if (headers.size() == 1) {
						if (logger.isLoggable(_1900_LEVEL)) {
							logger.log(_1900_LEVEL, _1900, socket.hashCode());
						}

						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Starts the shared write processor if it is not yet running, then builds an HTTP/2 reader on
	 * this socket using the write processor's queue and passes it the upgrade request and its body
	 * stream. Only for an h2c Upgrade (non-null requestHeader) is the HTTP2-Settings header
	 * parsed; if that fails, the request gets the error and the reader is not installed. After a
	 * success the reader is kept in the field, so later parseMessage calls skip HTTP/1 parsing,
	 * and its first process() result is returned.
	 */
	private Object processHttp2Upgrade(NIOStreamHandler nioStreamHandler, RequestHeader requestHeader,
			ParsedServletInputStream parsedServletInputStream) throws IOException {
		assert (http2WriteProcessor != null);
		if (!http2WriteProcessor.isStarted()) {
			http2WriteProcessor.start();
		}
		Http2ConnectionReader http2ConnectionReader =
				new Http2ConnectionReader(serverSettings, nioStreamHandler, unifiedConnectorTimeoutAction, socket,
						threadPoolManager, http2WriteProcessor.getWriteQueue());
		http2ConnectionReader.setUpgradeRequestInfo(requestHeader, parsedServletInputStream, isSecure);
		if (requestHeader != null) {
			ErrorCodeAndMessage ret =
					http2ConnectionReader.parseHttp2SettingsHeader(requestHeader.getHeader("http2-settings"));
			if (ret.getCode() > 0) {
				requestHeader.setErrorCodeAndDone(ret.getCode(), ret.getMessage(), socket);
				return socket;
			}
		}

		this.http2ConnectionReader = http2ConnectionReader;
		return http2ConnectionReader.process();
	}
}
