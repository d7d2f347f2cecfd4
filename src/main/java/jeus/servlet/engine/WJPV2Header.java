/*
 * Converts between the web server's binary WJP version 2 framing and the servlet container's
 * request and response objects. parseHeader decodes the fixed 12-byte frame header and must run
 * first, because it sets messageLength, which readHttpRequest and readWebSocketRequest use to size
 * and check their reads. Those readers decode length-prefixed attribute and header records into
 * the request and keep clientId, sequenceNumber, useDyanmicContentCache and isHttp2 on this
 * object. writeResponseAttributes later echoes those values back to the server. makePongMessage
 * and writeWjpResponseHeader build outgoing frame headers in the same layout.
 */
package jeus.servlet.engine;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import jeus.io.buffer.Buffer;
import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.io.ResponseInfo;
import jeus.servlet.engine.io.ServletInputStreamImpl;
import jeus.servlet.engine.io.WJPInputStream;
import jeus.servlet.engine.io.WebtoBOutputStream;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.util.NotAllowedRequestException;
import jeus.servlet.util2.buf.MessageBytes;
import jeus.util.StringUtil;
import jeus.util.cnet.NetUtil;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

/**
 * Holds per-connection parse state between the request read and the response write. In
 * METHOD_ARRAY and HTTP_HEADER_ARRAY, the index is the code sent on the wire. Index 0 is empty
 * because code 0 means the name follows as a length-prefixed string. Header names are stored in
 * lower case.
 */
public class WJPV2Header implements WJPHeader, WJPV2Constants {

	private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine.request.webtob");

	/*
	 *  METHOD
Method     Attrib.Code
-------------------------
NONE                00
GET                 01
POST                02
HEAD                03
OPTIONS             04
PUT                 05
DELETE              06
TRACE               07
PROPFIND            08
PROPPATCH           09
MKCOL               0A
COPY                0B
MOVE                0C
LOCK                0D
UNLOCK              0E
ACL                 0F
REPORT              10
VERSION-CONTROL     11
CHECKIN             12
CHECKOUT            13
UNCHECKOUT          14
SEARCH              15
MKWORKSPACE         16
UPDATE              17
LABEL               18
MERGE               19
BASELINE-CONTROL    1A
MKACTIVITY          1B
	 */
	public static final String[] METHOD_ARRAY = { "", "GET", "POST", "HEAD",
	"OPTIONS", "PUT", "DELETE", "TRACE", "PROPFIND", "PROPPATCH", "MKCOL", "COPY",
	"MOVE", "LOCK", "UNLOCK", "ACL", "REPORT", "VERSION-CONTROL", "CHECKIN", "CHECKOUT",
	"UNCHECKOUT", "SEARCH", "MKWORKSPACE", "UPDATE", "LABEL", "MERGE", "BASELINE-CONTROL", "MKACTIVITY" };

	/*
	 * HEADER
       REQEUST HEADER
Header             Attrib.Code
-------------------------------
NONE                      00
ACCEPT                    01
ACCEPT-CHARSET            02
ACCEPT-ENCODING           03
ACCEPT-LANGUAGE           04
AUTHORIZATION             05
CACHE-CONTROL             06
CONNECTION                07
CONTENT-ENCODING          08
CONTENT-TYPE              09
CONTENT-LENGTH            0A
COOKIE                    0B
COOKIE2                   0C
FROM                      0D
HOST                      0E
IF-MATCH                  0F
IF-MODIFIED-SINCE         10
IF-NONE-MATCH             11
IF-UNMODIFIED-SINCE       12
ORIGIN                    13
PRAGMA                    14
PROXY-AUTHORIZATION       15
RANGE                     16
REFERER                   17
SEC-WEBSOCKET-ACCEPT      18
SEC-WEBSOCKET-KEY         19
SEC-WEBSOCKET-PROTOCOL    1A
SEC-WEBSOCKET-VERSION     1B
TRANSFER-ENCODING         1C
UPGRADE                   1D
USER-AGENT                1E
WJP-SSL-CIPHER            1F
WJP-SSL-CIPHER-USEKEYSIZE 20
WJP-SSL-CLIENT-CERT       21
WJP-SSL-SESSION-ID        22
	 */
	public static final String[] HTTP_HEADER_ARRAY = { "", "accept", "accept-charset",
		"accept-encoding", "accept-language", "authorization", "cache-control", "connection",
		"content-encoding", "content-type", "content-length", "cookie", "cookie2", "from",
		"host", "if-match", "if-modified-since", "if-none-match", "if-unmodified-since", "origin",
		"pragma", "proxy-authorization", "range", "referer", "sec-websocket-accept" ,"sec-websocket-key" ,"sec-websocket-protocol" ,
		"sec-websocket-version", "transfer-encoding", "upgrade", "user-agent","wjp-ssl-cipher","wjp-ssl-cipher-usekeysize","wjp-ssl-client-cert","wjp-ssl-session-id"};
	
	/**
	 * Low four bits of the info byte, 0 to 15. 0 marks a system message, 2 a ping, and 0x0A or
	 * 0x0D a WebSocket frame.
	 */
	private byte messageType;
	private boolean last;
	private int messageLength;
	/**
	 * Only assigned when a system message is parsed, so after other frames the control checks
	 * below report whatever value was stored earlier (0 at first).
	 */
	private byte controlMessageType;
	private byte shutdownReason = 0;
	private int clientId;
	private int sequenceNumber;
	/**
	 * Stays -1 unless request attribute 11 supplies a length.
	 */
	private long contentLength = -1;

	/**
	 * Set from request attribute 13. It lets writeResponseAttributes consider marking a dynamic
	 * response cacheable.
	 */
	private boolean useDyanmicContentCache;
	/**
	 * Cached total returned by the last writeResponseAttributes call, including its 2-byte length
	 * prefix.
	 */
	private int responseAttributesLen;
	
	/**
	 * Set when the request's protocol code is 4. It adds attribute 9 to the response and is
	 * exposed through isHttp2().
	 */
	private boolean isHttp2;
	
	@Override
	public void parseHeader(byte[] header, boolean isLongTypeLengthBodySupported) throws IOException {
		// Bytes 0-1 must hold the expected marker and byte 2 the version 2; any other frame is
		// rejected with an IOException before any state changes.
		int magic = NetUtil.readUShort(header,0);
		if (magic != 5678) {
			// this is not a webtob packet header.
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3361,
					new Object[]{Integer.valueOf(magic)}));
		}
		byte version = header[2];
		if (2 != version)
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3366,
					new Object[]{Byte.valueOf(version)}));
		// Bit 7 is the last flag and bits 0-3 the message type. Summing the four masked bits
		// equals info & 0x0F, so an info byte of 0x8C gives type 12 with last set.
		int info = header[3];

		byte first = (byte) (info & 0x01);
		byte second = (byte) (info & 0x02);
		byte third = (byte) (info & 0x04);
		byte fourth = (byte) (info & 0x08);
		byte messageType = (byte) (first + second + third + fourth);
		
		int isLast = info & 0x80;

		this.messageType = messageType;
		this.last = isLast == 0x80;

		// System messages carry a control code in byte 4, plus a shutdown reason in byte 8 when
		// the code is 1. All other types carry the body length as an int in bytes 4-7, which must
		// be in messageLength before a body reader runs.
		if (messageType == 0) {
			// 2.3. System Message : [Magic Number][Version][Last:1|System Message:0|Clean up:0|Reserved:X 'XXX'][Message Type][Shutdown Reason(optional)]
			controlMessageType = header[4];
			if (isWebtoBShutdown()) {
				shutdownReason = header[8];
			}			
		} else {
			// 2.1. Request Message : [Magic Number][Version][Last:X|System Message:0|Clean up:0|Request Message:1100]
			// 2.2. Response Message : [Magic Number][Version][Last:X|System Message:0|Clean up:0|Response Message:1000]
			messageLength = NetUtil.readInt(header, 4);
		}
	}

	/**
	 * Reads a 4-byte header-block length, then that block, and walks it with a running offset:
	 * method, protocol, original URI, typed attributes, then HTTP headers. Every variable-length
	 * field is a 2-byte length followed by bytes, so each step advances the offset by 2 plus the
	 * length. Oversized query strings, too many headers or an oversized header raise
	 * NotAllowedRequestException. Finally the stream is told how many body bytes remain.
	 */
	@Override
	public void readHttpRequest(ServletInputStreamImpl servletInputStreamImpl, WebtoBServletRequest requestImpl)
			throws IOException, NotAllowedRequestException {
		
		byte[] headerLengthBytes = new byte[4];
		int read = servletInputStreamImpl.readFully(headerLengthBytes);
		if (read != 4) {
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3354,
					new Object[]{Integer.valueOf(read), Integer.valueOf(4)}));
		}
		int requestHeaderLength = NetUtil.readInt(headerLengthBytes, 0);
		// The 4 length bytes are counted in messageLength, so the block can be at most
		// messageLength - 4. A negative or larger value means a corrupt frame.
		if (requestHeaderLength < 0 || requestHeaderLength > messageLength - 4) {
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3354,
					new Object[]{Integer.valueOf(messageLength - 4), Integer.valueOf(requestHeaderLength)}));
		}

		// read request header
		byte[] requestHeaders = new byte[requestHeaderLength];
		read = servletInputStreamImpl.readFully(requestHeaders);
		if (read != requestHeaderLength) {
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3354,
					new Object[]{Integer.valueOf(read), Integer.valueOf(requestHeaderLength)}));
		}
		int offset = 0;
		// request header - method, protocol, original request url

		// method
		byte  httpMethod = requestHeaders[offset++];
		// Code 0 means a custom method name follows as a string. Because byte is signed, codes
		// 0x80 and up read as negative and fall into the out-of-range branch, which only logs and
		// leaves the method unset.
		if (httpMethod == 0) {
			String str = readString(requestHeaders, offset);
			offset += (2 + str.length());
			requestImpl.setMethod(str);
		} else if (httpMethod < 0 || httpMethod >= METHOD_ARRAY.length) {
			if (logger.isLoggable(JeusMessage_WebContainer2._3374_LEVEL)) {
				logger.log(JeusMessage_WebContainer2._3374_LEVEL, JeusMessage_WebContainer2._3374, httpMethod);
			}
		} else {
			requestImpl.setMethod(METHOD_ARRAY[httpMethod]);
		}
		// protocol
		byte protocol = requestHeaders[offset++];
		// Protocol codes mirror the method codes. Code 4 records HTTP/2 without calling
		// setProtocol.
		if (protocol == 0) { // 0 -> string type
			String str = readString(requestHeaders, offset);
			offset += (2 + str.length());
			requestImpl.setProtocol(str);
		} else if (protocol < 0 || protocol >= HttpServletRequestImpl.PROTOCOL_ARRAY.length) {
			if (logger.isLoggable(JeusMessage_WebContainer2._3375_LEVEL)) {
				logger.log(JeusMessage_WebContainer2._3375_LEVEL, JeusMessage_WebContainer2._3375, protocol);
			}
		} else if (protocol == 4) {
			isHttp2 = true;
		} else {
			requestImpl.setProtocol(HttpServletRequestImpl.PROTOCOL_ARRAY[protocol]);
		}
		
		// original request url
		String str = readString(requestHeaders, offset);
		// readString decodes as ISO-8859-1, one char per byte, so str.length() equals the byte
		// length and the offset stays aligned.
		offset += (2 + str.length());
		requestImpl.setOriginalRequestURI(str);
		
		// attribute
		int numAttributes = NetUtil.readUShort(requestHeaders, offset);
		offset += 2;
		// Each attribute is [id:1][type:1][value]. Known ids are decoded by id, and the type byte
		// is used only to skip unknown ones.
		for (int i=0; i<numAttributes; i++) {
			int attributeId = requestHeaders[offset++];
			int attributeType = requestHeaders[offset++];
			int port;
			
			switch(attributeId) {
			// Key-value attributes are read only to advance the offset; their contents are
			// discarded.
			case 0 : // key-value pair
				String key = readString(requestHeaders, offset);
				offset += (2+key.length());
				String value = readString(requestHeaders, offset);
				offset += (2+value.length());
				break;
			case 1 :
				// clientId and sequenceNumber are kept so writeResponseAttributes can send them
				// back with the response.
				clientId = NetUtil.readInt(requestHeaders, offset);
				offset += 4;
				break;
			case 2 :
				sequenceNumber = NetUtil.readInt(requestHeaders, offset);
				offset += 4;
				break;
			case 3 :
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
				requestImpl.setRemoteAddr(str);
				break;
			case 4 :
				port = NetUtil.readInt(requestHeaders, offset);
                offset += 4;
				requestImpl.setRemotePort(port);
				break;
			case 5 :
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
				requestImpl.setRemoteHost(str);
				break;
			case 6 :
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
				requestImpl.setServerName(str);
				break;
			case 7 :
				port = NetUtil.readInt(requestHeaders, offset);
				offset += 4;
				requestImpl.setWebServerPort(port);
				break;
			case 8 :
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
				requestImpl.setScheme(StringUtil.toLowerCase(str));
				break;
			case 9 :
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
				// Only the two standard schemes are normalised to upper case ("basic" becomes
				// BASIC); other names pass through unchanged. An empty string leaves the auth type
				// unset.
				if(str != null && !str.isEmpty()) {
					String authType;
					if(str.equalsIgnoreCase("basic"))
						authType = "BASIC";
					else if(str.equalsIgnoreCase("digest"))
						authType = "DIGEST";
					else
						authType = str;

	                requestImpl.setAuthType(authType);
				}
				break;
			case 10 :
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
				requestImpl.setRemoteUser(str);
				break;
			case 11 :
				// The body length arrives as an 8-byte long and is exposed through
				// getContentLength().
				contentLength = NetUtil.readLong(requestHeaders, offset);
				offset += 8;
				break;
			case 12 :
				// [type:1][length:2][data]
				str = readString(requestHeaders, offset);
				offset += (2 + str.length());
                // A limit of 0 or less disables the check. The query is measured in bytes of the
                // platform default charset. For example, a 300-byte query against a 256 limit is
                // logged and the request is refused before setQueryString runs.
                int maxQueryStringSize = requestImpl.getMaxQueryStringSize();
                if (maxQueryStringSize > 0) {
                    int lenQuery = str.getBytes().length;
                    if (lenQuery > maxQueryStringSize) {
                        if (logger.isLoggable(JeusMessage_WebContainer2._3817_LEVEL)) {
                            logger.log(JeusMessage_WebContainer2._3817_LEVEL ,
                                    JeusMessage_WebContainer2._3817,
                                    lenQuery,
                                    maxQueryStringSize,
                                    str);
                        }
                        throw new NotAllowedRequestException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3814));
                    }
                }				
				requestImpl.setQueryString(str);
				break;
			case 13 :
				// A value byte of exactly 1 enables the flag; any other value disables it.
				useDyanmicContentCache = requestHeaders[offset] == 1;
				offset++;
				break;
			default :
				if (logger.isLoggable(JeusMessage_WebContainer2._3376_LEVEL)) {
					logger.log(JeusMessage_WebContainer2._3376_LEVEL, JeusMessage_WebContainer2._3376, attributeId);
				}

				// skip the unknown attribute according to its value type
				if (attributeType == 0) {
					// Skip widths by type: 0 is a string (2 plus length), 1 and 5 are one byte, 2
					// is two bytes, 3 is four bytes and 4 is eight bytes. An unknown type byte
					// skips nothing, so the offset stays on the value.
					str = readString(requestHeaders, offset);
					offset += (2 + str.length());
				} else if (attributeType == 1) {
					byte b = requestHeaders[offset++];
				} else if (attributeType == 2) {
					NetUtil.readUShort(requestHeaders, offset);
					offset += 2;
				} else if (attributeType == 3) {
					NetUtil.readInt(requestHeaders, offset);
					offset += 4;
				} else if (attributeType == 4) {
					NetUtil.readLong(requestHeaders, offset);
					offset += 8;
				} else if (attributeType == 5) {
					byte b = requestHeaders[offset++];
				}
				break;

			}
		}
		// The header count is checked against MaxHeaderCount before any header is read, so an
		// over-limit request fails without decoding headers.
		int numHttpHeaders = NetUtil.readUShort(requestHeaders, offset);
		offset += 2;
		
		// The size of http header must be less than MaxHeaderCount.
		int maxHeaderCount = requestImpl.getMaxHeaderCount();
        if(maxHeaderCount > 0 && numHttpHeaders > maxHeaderCount) {
			if (logger.isLoggable(JeusMessage_WebContainer2._3801_LEVEL)) {
				logger.log(JeusMessage_WebContainer2._3801_LEVEL ,
						JeusMessage_WebContainer2._3801,
						maxHeaderCount,
						requestImpl.getDecodedRequestURI());
			}
            throw new NotAllowedRequestException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3802));
        }
		
		for (int i = 0; i < numHttpHeaders; i++) {
			
			// Each header is [id:1][value string]. Id 0 means a string name follows and is passed
			// to addHeader with the lower-case flag. An out-of-range id leaves name null; its
			// value is still read so the offset stays aligned, but the header is dropped.
			int httpHeaderId = requestHeaders[offset++];
			String name = null;
			boolean toLowerCase = false;
			
			if (httpHeaderId == 0) {
				// dynamic
				name = readString(requestHeaders, offset);
				offset += (2 + name.length());
				toLowerCase = true;
			} else if (httpHeaderId < 0 || httpHeaderId >= HTTP_HEADER_ARRAY.length) {
				if (logger.isLoggable(JeusMessage_WebContainer2._3375_LEVEL)) {
					logger.log(JeusMessage_WebContainer2._3375_LEVEL, JeusMessage_WebContainer2._3375, httpMethod);
				}
			} else {
				name = HTTP_HEADER_ARRAY[httpHeaderId];
			}
			// The value is kept as a byte range in MessageBytes rather than decoded, so
			// value.getLength() is a byte count and advances the offset directly.
			MessageBytes value = readStringAsMessageBytes(requestHeaders, offset);
			offset += (2 + value.getLength());
			
			if (name != null) {
				// The size of each http header must be less than MaxHeaderSize.
                int maxHeaderSize = requestImpl.getMaxHeaderSize();
                if(maxHeaderSize > 0) {
                    // The size is counted as name bytes plus value bytes plus one. For example,
                    // "host" with a 9-byte value gives 4 + 9 + 1 = 14, which must not exceed
                    // MaxHeaderSize when that limit is positive.
                    int headerLength = name.getBytes().length + value.getLength() + 1;
                    if(headerLength > maxHeaderSize) {
						if (logger.isLoggable(JeusMessage_WebContainer2._3803_LEVEL)) {
							logger.log(JeusMessage_WebContainer2._3803_LEVEL ,
									JeusMessage_WebContainer2._3803,
									headerLength, maxHeaderSize,
									requestImpl.getDecodedRequestURI());
						}
                        throw new NotAllowedRequestException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3804));
                    }
                }
				requestImpl.addHeader(name, value, toLowerCase);
				
				// The first-character test skips the four name comparisons for most headers. The
				// WJP-SSL-* headers are still added as ordinary headers above, and are also mapped
				// to the servlet SSL request attributes.
				if (name.charAt(0)=='w' || name.charAt(0)=='W') {
					if("WJP-SSL-SESSION-ID".equalsIgnoreCase(name)){
						requestImpl.getSSLAttributes().put("javax.servlet.request.ssl_session", value.toString());
					}else if("WJP-SSL-CIPHER".equalsIgnoreCase(name)){
						requestImpl.getSSLAttributes().put("javax.servlet.request.cipher_suite", value.toString());
					}else if("WJP-SSL-CIPHER-USEKEYSIZE".equalsIgnoreCase(name)){
						try{
							// A non-numeric key size is logged and the key_size attribute is left
							// out rather than failing the request.
							requestImpl.getSSLAttributes().put("javax.servlet.request.key_size", Integer.valueOf(value.toString()));
						}catch(NumberFormatException nfe){
							if (logger.isLoggable(JeusMessage_WebContainer2._3359_LEVEL)) {
								logger.log(JeusMessage_WebContainer2._3359_LEVEL, JeusMessage_WebContainer2._3359, str);
							}
						}
					}else if("WJP-SSL-CLIENT-CERT".equalsIgnoreCase(name)){
						requestImpl.setClientCertificates(value.toString());
					}
				}
			}
		}
		
		// Whatever is left of the frame after the length field and header block is request body.
		// The stream must be a WJPInputStream, or the cast throws ClassCastException.
		int remainedMessageLength = messageLength - 4 - requestHeaderLength;
		WJPInputStream wjpInputStream = (WJPInputStream)servletInputStreamImpl;
		wjpInputStream.setParsedRequestInfo(this, remainedMessageLength);
		
		if (logger.isLoggable(JeusMessage_WebContainer2._3261_LEVEL)) {
			logger.log(JeusMessage_WebContainer2._3261_LEVEL, JeusMessage_WebContainer2._3261, last, messageLength,
					requestHeaderLength);
		}
	}

	/**
	 * Reads a 2-byte unsigned length at off, then that many bytes as a string. The caller advances
	 * its own offset by 2 plus the result's length.
	 */
	private String readString(byte[] b, int off) {
		int length = NetUtil.readUShort(b, off);

		off += 2;
		String str;
		try {
			str = new String(b, off, length, "ISO-8859-1");
		} catch (UnsupportedEncodingException uee) {
			str = new String(b, off, length);
		}
		return str;
	}
	
	/**
	 * Same framing as readString, but returns the raw bytes wrapped in MessageBytes instead of a
	 * decoded String.
	 */
	private MessageBytes readStringAsMessageBytes(byte[] b, int off) {
		int length = NetUtil.readUShort(b, off);
		off += 2;
		MessageBytes mb = new MessageBytes();
		mb.setBytes(b, off, length);
		return mb;
	}

	/**
	 * Without session info, the incoming header array is reused and its first 8 bytes are
	 * overwritten with a body length of 0. With info, a new 22-byte array is built: the 12-byte
	 * header plus a 10-byte body of attribute count (2), attribute id 1 (2), value length 4 (2)
	 * and the live web session count (4).
	 */
	@Override
	public byte[] makePongMessage(byte[] header, boolean sendJeusInformation) {
		if (sendJeusInformation) {
			// num of system attributes.
			int informationLength = 2;
			// first system attribute: type, length and current session count
			informationLength += 8;

			int currentSessionCount = WebContainer.getInstance().getContainerManager().getAllWebSessionSize();

			header = new byte[12 + informationLength];
			writePongHeader(header, informationLength);

			int offset = 12;
			// num of system attribute.
			NetUtil.writeShort(header, offset, 1);
			offset += 2;
			// first system attribute
			NetUtil.writeShort(header, offset, 1);
			offset += 2;

			NetUtil.writeShort(header, offset, 4);
			offset += 2;
			NetUtil.writeInt(header, offset, currentSessionCount);
		} else {
			writePongHeader(header, 0);
		}
		return header;
	}
	
	/**
	 * Writes the marker, version 2 and info byte 0x03, which has message type 3 with the last bit
	 * clear. The caller's body length goes in bytes 4-7; bytes 8-11 are left as they are.
	 */
	private void writePongHeader(byte[] header, int informationLength) {
		NetUtil.writeShort(header, 0, 5678);
		header[2] = 2;
		header[3] = 0x03;

		// body length
		NetUtil.writeInt(header, 4, informationLength);
	}

	/**
	 * Matches the 12-byte frame header layout read by parseHeader and written by the response
	 * methods.
	 */
	@Override
	public int getHeaderSize() {
		return 12;
	}

	@Override
	public int getMessageType() {
		return messageType;
	}
	
	public boolean isLast() {
		return last ;
	}
	
	@Override
	public boolean isSystemMessage() {
		return messageType == 0;
	}
	
	@Override
	public boolean isPing() {
		return messageType == 2;
	}
	
	/**
	 * These control checks compare the code from byte 4 of the most recently parsed system
	 * message. Codes 8 and 9 both count as a suspend reply.
	 */
	@Override
	public boolean isWebtoBShutdown() {
		return controlMessageType == 1;
	}
	
	@Override
	public byte getShutdownReason() {
		return shutdownReason;
	}
	
	@Override
	public boolean isClientClosed() {
		return controlMessageType == 2;
	}
	
	public boolean isClientReset() {
		return controlMessageType == 3;
	}
	
	@Override
	public boolean isUnregisterReply() {
		return controlMessageType == 6;
	}
	
	@Override
	public boolean isSuspendReply() {
		return (controlMessageType == 8 || controlMessageType == 9);
	}
	
	@Override
	public long getContentLength() {
		return contentLength;
	}

	@Override
	public int getRequestSequenceNumber() {
		return sequenceNumber;
	}

	@Override
	public int getClientId() {
		return clientId;
	}
	
	/**
	 * This header version carries none of these fields, so constant zeros are returned.
	 */
	@Override
	public int getSvciFlags() {
		return 0;
	}
	
	@Override
	public int getEtcFlag() {
		return 0;
	}
	
	@Override
	public int getSvciCd() {
		return 0;
	}
	
	public int getMessageLength() {
		return messageLength;
	}

	/**
	 * Writes the 8 leading bytes of the 12-byte frame at off: marker, version 2, info byte and
	 * body size. The info byte is last 0x80, plus client close 0x40, plus type 0x09 when committed
	 * or 0x08 otherwise. For example, the last committed frame needing client close gives 0xC9.
	 */
	@Override
	public void writeWjpResponseHeader(byte[] buf, int off, int messageBodySize, long httpBodyLength,
					boolean last, boolean committed, WebtoBServletRequest wjpRequest, WebtoBOutputStream webtoBOutputStream) {
		NetUtil.writeShort(buf, off, 5678);
		buf[off + 2] = 2;

		//[msg type: 8bit]=[last:1bit][client close:1bit][reserved:2bit][msg-type:4bit]
		int info = 0;

		if(last)
		{
			info = info + 0x80;
		}

		// Client close is signalled only on the last frame, and only when the output stream is
		// buffered and reports that the client should be closed.
		boolean needClientClose = last && webtoBOutputStream.isBufferedMode() && webtoBOutputStream.needClientClosed();
		if(needClientClose)
		{
			info = info + 0x40;
		}

		byte type;
		if(committed) {
			type = 0x09;
		} else {
			type = 0x08;
		}
		info = info + type;

		byte infoByte = (byte) info;

		buf[off + 3] = infoByte;
		NetUtil.writeInt(buf, off + 4, messageBodySize);
	}

	/**
	 * Layout at off is [total length:2][count:2] followed by [id:1][type:1][value] records, using
	 * the same type codes the request parser skips by. The length field counts everything after
	 * itself, so with responseInfo null and no HTTP/2, three 6-byte int attributes give 2 + 18 =
	 * 20, and the method returns 22. The buffer is written with no bounds check, so the caller
	 * must size it.
	 */
	@Override
	public int writeResponseAttributes(byte[] httpHeader, int off, ResponseInfo responseInfo, int httpHeaderLen, boolean checkCacheable) {
		int offsetOfNumAttrs = off + 2;
		int offset = offsetOfNumAttrs + 2;

		int attributeNum = 0;
		
		// client id
		httpHeader[offset++] = 1;
		httpHeader[offset++] = 3;
		NetUtil.writeInt(httpHeader, offset, clientId);
		offset += 4;
		attributeNum++;

		// sequence number
		httpHeader[offset++] = 2;
		httpHeader[offset++] = 3;
		NetUtil.writeInt(httpHeader, offset, sequenceNumber);
		offset += 4;
		attributeNum++;
		
		// Status (a short), HTTP header length (an int) and a non-negative body length (a long)
		// are sent only when response info is present.
		if(responseInfo !=null)
		{
		    // status code
			httpHeader[offset++] = 3;
			httpHeader[offset++] = 2;
			NetUtil.writeShort(httpHeader, offset, responseInfo.getStatus());
			offset += 2;
			attributeNum++;
			// http header length
			httpHeader[offset++] = 8;
			httpHeader[offset++] = 3;
			NetUtil.writeInt(httpHeader, offset, httpHeaderLen);
			offset += 4;
			attributeNum++;
		    // http body length
		    long respContentLength = responseInfo.getContentLength();		        
			if(respContentLength >= 0)
			{
				httpHeader[offset++] = 4;
				httpHeader[offset++] = 4;
				NetUtil.writeLong(httpHeader, offset, respContentLength);
				offset += 8;
				attributeNum++;
			}

			// A static resource is always flagged with attribute 5. Cacheability is checked only
			// for dynamic content, and only when the request enabled it and the caller asks.
			if (responseInfo.isStaticResource()) {
				httpHeader[offset++] = 5;
				httpHeader[offset++] = 5;
				httpHeader[offset] = 1;
				offset ++;
				attributeNum++;
			} else if(useDyanmicContentCache && checkCacheable) {
					// check content is cacheable.
					boolean isCacheable = true;
					
					Collection<String> headerValues = responseInfo.getHeaders("pragma");
					for (String value : headerValues) {
						value = StringUtil.toLowerCase(value);
						if (value.contains("no-cache")){
							isCacheable = false;
							break;
						}
					}
					if (isCacheable) {
						headerValues = responseInfo.getHeaders("cache-control");
						for (String value : headerValues) {
							value = StringUtil.toLowerCase(value);
							if (value.contains("no-cache")) {
								isCacheable = false;
								break;
							}
							if (value.contains("no-store")) {
								isCacheable = false;
								break;
							}
						}
					}
					
					if (isCacheable) {
						httpHeader[offset++] = 6;
						httpHeader[offset++] = 5;
						httpHeader[offset] = 1;
						offset ++;
						attributeNum++;
					}
			}
		}
		
		if(isHttp2) {
			httpHeader[offset++] = 9;
			httpHeader[offset++] = 5;
			httpHeader[offset] = 1;
			offset ++;
			attributeNum++;
		}
		
		// active web session count
		int sessionCount = WebContainer.getInstance().getContainerManager().getAllWebSessionSize();
		httpHeader[offset++] = 10;
		httpHeader[offset++] = 3;
		NetUtil.writeInt(httpHeader, offset, sessionCount);
		offset += 4;
		attributeNum++;

		// write length of attributes
		int attrLen = offset - offsetOfNumAttrs;
		// write attribute length
		NetUtil.writeShort(httpHeader, off, attrLen);
		// write number of attributes.
		NetUtil.writeShort(httpHeader, offsetOfNumAttrs, attributeNum);
		
		// The count and length fields can only be filled in after all attributes are written,
		// which is why two bytes were reserved for each at the start.
		int attributesLen = offset - off;
		responseAttributesLen = attributesLen; 
		return attributesLen;
	}
	
	@Override
	public int getResponseAttributesLen() {
		return responseAttributesLen;
	}
	
	@Override
	public boolean isHttp2() {
		return isHttp2;
	}
	
	@Override
	public boolean isWebSocket() {
		return (messageType == 0x0A || messageType == 0x0D);
	}
	
	/**
	 * Reads the whole frame body of messageLength bytes. Only attributes 0, 1, 2 and 13 are
	 * decoded; others are skipped by type. The bytes after the attribute block are copied into a
	 * new Buffer as the WebSocket payload.
	 */
	@Override
	public Buffer readWebSocketRequest(ServletInputStreamImpl servletInputStreamImpl) throws IOException {
		byte[] messageBuffer = new byte[messageLength];
		int read = servletInputStreamImpl.readFully(messageBuffer);
		if (read != messageLength) {
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3354,
					new Object[]{Integer.valueOf(read), Integer.valueOf(4)}));
		}
		
		
		int offset = 0;
		int numAttributes = NetUtil.readUShort(messageBuffer, offset);
		offset += 2;
		
		for (int i=0; i<numAttributes; i++) {
			int attributeId = messageBuffer[offset++];
			int attributeType = messageBuffer[offset++];
			
			switch(attributeId) {
			case 0 : // key-value pair
				String key = readString(messageBuffer, offset);
				offset += (2 + key.length());
				String value = readString(messageBuffer, offset);
				offset += (2 + value.length());
				break;
			case 1 :
				clientId = NetUtil.readInt(messageBuffer, offset);
				offset += 4;
				break;
			case 2 :
				sequenceNumber = NetUtil.readInt(messageBuffer, offset);
				offset += 4;
				break;
			case 13 :
				useDyanmicContentCache = messageBuffer[offset] == 1;
				offset++;
				break;
			default:
				if (logger.isLoggable(JeusMessage_WebContainer2._3376_LEVEL)) {
					logger.log(JeusMessage_WebContainer2._3376_LEVEL, JeusMessage_WebContainer2._3376, attributeId);
				}

				// skip the unknown attribute according to its value type
				if (attributeType == 0) {
					String str = readString(messageBuffer, offset);
					offset += (2 + str.length());
				} else if (attributeType == 1) {
					byte b = messageBuffer[offset++];
				} else if (attributeType == 2) {
					NetUtil.readUShort(messageBuffer, offset);
					offset += 2;
				} else if (attributeType == 3) {
					NetUtil.readInt(messageBuffer, offset);
					offset += 4;
				} else if (attributeType == 4) {
					NetUtil.readLong(messageBuffer, offset);
					offset += 8;
				} else if (attributeType == 5) {
					byte b = messageBuffer[offset++];
				}
				break;
			}
		}
		
		// The payload length is what remains after the attributes. For a 100-byte frame whose
		// attribute block ends at offset 14, the buffer holds 86 bytes.
		Buffer buffer = Buffer.allocate(messageLength-offset);
		buffer.put(messageBuffer, offset, messageLength-offset);
		return buffer;
	}
}
