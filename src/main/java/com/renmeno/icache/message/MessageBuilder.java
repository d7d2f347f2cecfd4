/*
 * Encodes cache protocol messages into byte streams and decodes their fields, and splits TCP input
 * into framed messages. Each builder writes either a one-byte message type or a prefix of request
 * id, retransmit byte and type, then a fixed sequence of fields; most fields go through writeData,
 * which tags each value as NULL, ASCII, UNICODE or SERIALIZED and length-prefixes it, and
 * readData/readObjectData reverse that tagging. Most builders come in pairs: one appends to a
 * caller's stream so several messages can share one buffer, the other starts a fresh stream and
 * returns its ByteArray. On the wire each payload follows a 16-byte header from buildCommHeader,
 * which the per-socket MessageMaker parses before handing back the body that follows it.
 */
package com.renmeno.icache.message;

import com.renmeno.icache.IElement;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.immute.ImmutableByteArray;
import com.renmeno.icache.immute.ImmutableNativeByteArray;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.nio.tcp.TCPMessageMaker;
import com.renmeno.icache.nio.tcp.TCPMessageMakerFactory;
import com.renmeno.icache.util.ByteArray;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.icache.view.ViewEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MessageBuilder implements ICacheNetworkConstants {

	private static Logger logger = Logger.getLogger(MessageBuilder.class.getName());
	
	/**
	 * First four bytes of every frame header; MessageMaker closes the socket when an incoming
	 * header does not start with them.
	 */
	private static final byte[] MAGIC = new byte[] { (byte) 0xCA, (byte) 0xC2, 0x01, 0x30 };
	/**
	 * Written at header byte 4; a frame carrying any other value there makes MessageMaker close
	 * the socket.
	 */
	private static final byte VERSION = 0x01;
	/**
	 * Chosen once in the constructor and shared by every builder. It encodes values that are
	 * neither String nor ImmutableByteArray, and decodes in readObjectData and readObject, so both
	 * peers need the same policy.
	 */
	private ObjectSerializer serializer;
	/**
	 * Shared by all callers; newDialogId draws from it atomically, so concurrent callers never get
	 * the same raw counter value.
	 */
	private AtomicInteger dialogIdGenerator = new AtomicInteger();
	/**
	 * 4 magic bytes + 4 bytes holding the version and three zero bytes + 4-byte dialog id + 4-byte
	 * payload length = 16.
	 */
	private static final int HEADER_LENGTH = 16;

	
	/**
	 * Only ICacheSerializationJava selects Java serialization; every other policy value, including
	 * any added later without a case here, falls through to Kryo.
	 */
	public MessageBuilder(Configuration config) {
		switch (config.getICacheSerializationPolicy()) {
		case ICacheSerializationJava:
			serializer = new JavaObjectSerializer();
			break;
		default:
			serializer = new KryoObjectSerializer();
		}
	}
	
	/**
	 * Strings are returned unchanged because writeData already has its own text encoding for them.
	 * Any other value is serialized now and wrapped, so a later writeData copies these bytes as
	 * SERIALIZED instead of running the serializer again.
	 */
	public Object convertImmute(Object value) throws IOException {
		if (value instanceof String) {
			return value;
		}
		LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
		serializer.writeObject(bout, value);
		return new ImmutableByteArray(bout.getByteArray());
	}

	/**
	 * Same as convertImmute except that the serialized bytes are wrapped in
	 * ImmutableNativeByteArray.
	 */
	public Object convertImmuteNative(Object value) throws IOException {
		if (value instanceof String) {
			return value;
		}
		LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
		serializer.writeObject(bout, value);
		return new ImmutableNativeByteArray(bout.getByteArray());
	}
	
	/**
	 * getAndIncrement wraps from Integer.MAX_VALUE to Integer.MIN_VALUE, and the mask clears the
	 * sign bit, so ids always stay in 0..Integer.MAX_VALUE. For example, MIN_VALUE & 0x7FFFFFFF
	 * gives 0, so the sequence restarts at 0 after MAX_VALUE instead of going negative.
	 */
	public int newDialogId() {
		return dialogIdGenerator.getAndIncrement() & 0x7FFFFFFF;
	}
	
	/**
	 * Lays out magic at bytes 0..3, version at 4, dialog id at 8..11 and length at 12..15. The
	 * same offsets are read back in MessageMaker.putWantedData, so the two must change together.
	 */
	public ByteArray buildCommHeader(int dialogId, int length) {
		byte[] bytes = new byte[HEADER_LENGTH];
		
		int offset = 0;
		System.arraycopy(MAGIC, 0, bytes, offset, MAGIC.length);
		offset += MAGIC.length;
		
		bytes[offset] = VERSION;
		// Advances past the version and three more bytes. Those stay zero because a new array is
		// zero-filled, and the reader skips the same four bytes.
		offset += 4;
		
		SimpleUtil.writeIntToBytes(bytes, offset, dialogId);
		offset += 4;
		
		SimpleUtil.writeIntToBytes(bytes, offset, length);
		
		return new ByteArray(bytes);
	}
	
	/**
	 * Shared prefix of request id, retransmit byte and type byte, followed by three tagged fields.
	 * The order of the writes is the layout the peer receives.
	 */
	public LiteByteArrayOutputStream buildGeneralMessageRequest(LiteByteArrayOutputStream bout, long requestId, 
			int retransmitByte,
			MessageType messageType, 
			String node, Object message, String retransmitTarget) throws IOException {
		SimpleUtil.writeLong(bout, requestId);		
		bout.write(retransmitByte);
		bout.write(messageType.value());
		writeData(bout, node);
		writeData(bout, message);
		writeData(bout, retransmitTarget);
		return bout;
	}
	
	/**
	 * Uses the same prefix as buildGeneralMessageRequest, then writes cacheName, the raw clock,
	 * node, key, a single action byte and the retransmit target. The clock and action byte are
	 * untagged, so the reader has to know their positions.
	 */
	public LiteByteArrayOutputStream buildSyncMemberRequestMessage(LiteByteArrayOutputStream bout, long requestId, int retransmitByte, 
			String cacheName, MessageType messageType, 
			String node, long clock, Object key, SyncMemberAction action, String 
			retransmitTarget) 	throws IOException {		
		SimpleUtil.writeLong(bout, requestId);		
		bout.write(retransmitByte);
		bout.write(messageType.value());		
		writeData(bout, cacheName);				
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, node);		
		writeData(bout, key);
		bout.write(action.value());
		writeData(bout, retransmitTarget);
		return bout;
	}
	
	/**
	 * Starts a fresh stream and returns exactly the bytes of buildSyncMemberRequestMessage; no
	 * view-specific fields are added.
	 */
	public ByteArray buildSyncViewRequestMessage(long requestId, int retransmitByte, 
			String cacheName,
			MessageType messageType, 
			String node, long clock, Object key, SyncMemberAction action, String retransmitTarget) throws IOException {
		return buildSyncMemberRequestMessage(new LiteByteArrayOutputStream(), requestId, retransmitByte, cacheName,
				messageType,
				node, clock, key, action, retransmitTarget).getByteArray();
	}
	
	/**
	 * An ack carries the acked id in the request-id slot, so it keeps the same prefix shape as the
	 * requests it answers.
	 */
	public LiteByteArrayOutputStream buildSyncViewAckMessage(LiteByteArrayOutputStream bout, long ackedId, byte retransmitByte, MessageType messageType,
			String myNode) throws IOException {
		SimpleUtil.writeLong(bout, ackedId);		
		bout.write(retransmitByte);
		bout.write(messageType.value());
		writeData(bout, myNode);
		return bout;
		
	}
	public ByteArray buildSyncViewAckMessage(long ackedId, byte retransmitByte, MessageType messageType,
			String myNode) throws IOException {
		return buildSyncViewAckMessage(new LiteByteArrayOutputStream(), ackedId, retransmitByte,  messageType,
				myNode).getByteArray();
	}
		
	/**
	 * Retransmit byte is fixed at 0 and no tagged fields follow the type byte.
	 */
	public LiteByteArrayOutputStream buildSyncViewNeedFullAckMessage(LiteByteArrayOutputStream bout, long messageId) throws IOException {
		SimpleUtil.writeLong(bout, messageId);		
		bout.write(0);
		bout.write(MessageType.NeedFullAck.value());
		return bout;
		
	}
	public ByteArray buildSyncViewNeedFullAckMessage(long messageId) throws IOException {
		return buildSyncViewNeedFullAckMessage(new LiteByteArrayOutputStream(), messageId).getByteArray();
	}


	/**
	 * Writes one tagged field: a type byte, then for non-null values a 4-byte length and the body.
	 * Null is written as a lone NULL tag with no length. Boxed primitives such as the boolean
	 * syncMode and isMain arguments are neither String nor ImmutableByteArray, so they go through
	 * the serializer branch.
	 */
	void writeData(LiteByteArrayOutputStream bout, Object data) throws IOException {
		if (data == null) {
			bout.write(DataType.NULL.value());
			return;
		}
		if (data instanceof String) {
			String stringData = (String) data;
			
			// The mark records where this field starts so that a failed ASCII attempt can be
			// rolled back entirely, tag included.
			bout.markPosition();
			bout.write(DataType.ASCII.value());
			// The length is String.length(), a char count, not a byte count. The reader passes it
			// to readAsciiText or readUnicodeText, which decide how many bytes to consume.
			SimpleUtil.writeInt(bout, stringData.length());
			if (!SimpleUtil.writeAsciiText(bout, stringData)) {
				// not plain ASCII: rewrite from the mark as unicode
				bout.resetToMark();				
				bout.write(DataType.UNICODE.value());
				SimpleUtil.writeInt(bout, stringData.length());
				SimpleUtil.writeUnicodeText(bout, stringData);
			}
			return;
		} else if (data instanceof ImmutableByteArray) {
			// These bytes were serialized earlier, for example by convertImmute, so they are
			// copied verbatim under a SERIALIZED tag.
			ImmutableByteArray serialized = (ImmutableByteArray)data;
			bout.write(DataType.SERIALIZED.value());
			SimpleUtil.writeInt(bout, serialized.getByteArray().getLength());
			SimpleUtil.write(bout, serialized.getByteArray());
			return;
		} else {
			bout.write(DataType.SERIALIZED.value());			
			// markPosition returns the offset where the 4-byte length hole begins; it is kept in a
			// local because the mark itself is overwritten at the next markPosition call.
			int position = bout.markPosition();
			// reserve room for the length, filled in once the object is serialized
			bout.skip(4);
			serializer.writeObject(bout, data);
			// newPosition is the end of the serialized body, taken before rewinding.
			int newPosition = bout.markPosition();
			bout.resetToPosition(position);
			// Body length excludes the 4-byte hole. For example, with the hole at 10 and 25
			// serialized bytes, the end is 39, and 39 - 10 - 4 = 25.
			SimpleUtil.writeInt(bout, newPosition - position - 4);
			// Moving back to the end makes later fields append after this object instead of
			// overwriting it.
			bout.resetToPosition(newPosition);
		}
	}
	
	/**
	 * Reverses writeData's tagging. Text comes back as a String, while SERIALIZED bodies are not
	 * deserialized; they are returned as ImmutableByteArray for a later readObject. A NULL tag or
	 * any unmatched tag yields null.
	 */
	public Object readData(InputStream in) throws IOException {		
		byte dataType = (byte) in.read();
		switch (DataType.valueOf(dataType)) {
		case ASCII:
			return SimpleUtil.readAsciiText(in, SimpleUtil.readInt(in));
		case UNICODE:
			return SimpleUtil.readUnicodeText(in, SimpleUtil.readInt(in));
		case SERIALIZED:
			// The size comes from the stream and directly sets the allocation size. A short read
			// throws instead of returning partly filled bytes.
			int size = SimpleUtil.readInt(in);
			byte[] bytes = new byte[size];
			int n = SimpleUtil.readn(in, bytes, 0, size);
			if (n != size)
				throw new IOException("readData - data corrupted! size = " + size + ", read n = " + n);
			return new ImmutableByteArray(new ByteArray(bytes));
		default:
			break;
		}
		return null;
	}	
	
	/**
	 * Unlike readData, this accepts only a SERIALIZED tag and deserializes at once. A field
	 * written from null, a String or text therefore fails here with an IOException instead of
	 * returning null.
	 */
	public Object readObjectData(InputStream in) throws IOException, ClassNotFoundException {
		byte dataType = (byte) in.read();
		if (logger.isLoggable(Level.FINEST))
			logger.finest("readObjectData datatype : " + (char)dataType + "/" + DataType.valueOf(dataType));
		if (dataType != DataType.SERIALIZED.value())
			throw new IOException("Unexpected data type : 0x" + Integer.toHexString(dataType));
		int size = SimpleUtil.readInt(in);
		byte[] bytes = new byte[size];
		int n = SimpleUtil.readn(in, bytes, 0, size);
		if (n != size)
			throw new IOException("data corrupted");
		return serializer.readObject(bytes);
	}
	
	/**
	 * Deserializes bytes that readData or convertImmute left serialized, using the same serializer
	 * chosen at construction.
	 */
	public Object readObject(ImmutableByteArray byteArray) throws IOException, ClassNotFoundException {
		return serializer.readObject(byteArray.getByteArray());
	}
	
	/**
	 * The count goes through a single bout.write call, not through SimpleUtil.writeInt as the
	 * other counts in this class do.
	 */
	public LiteByteArrayOutputStream buildMessageCount(LiteByteArrayOutputStream bout, int count) throws IOException {
		bout.write(count);
		return bout;
	}

	/**
	 * Connection setup message: type byte and the sender node, with no request-id prefix.
	 */
	public LiteByteArrayOutputStream buildCommSetupMessage(LiteByteArrayOutputStream bout, String senderNode) throws IOException {
		bout.write(MessageType.CommSetup.value());
		writeData(bout, senderNode);
		return bout;
	}
	
	/**
	 * Type byte followed by three tagged strings; any of them may be null and is then written as a
	 * NULL tag.
	 */
	public LiteByteArrayOutputStream buildControlRemoteCachesRequest(LiteByteArrayOutputStream bout, String cacheName,		
			String requestNode, String commandType)
			throws IOException {
		bout.write(MessageType.ControlRemoteCachesRequest.value());
		writeData(bout, cacheName);
		writeData(bout, requestNode);
		writeData(bout, commandType);
		return bout;
	}

	public ByteArray buildControlLocalProxyRequest(String cacheName, 
			String requestNode,
			Object requestParam, String commandType, String targetProxyService, boolean syncMode) 
			throws IOException {
		return buildControlLocalProxyRequest(new LiteByteArrayOutputStream(), cacheName, requestNode,
				requestParam, commandType, targetProxyService, syncMode).getByteArray();
	}
	/**
	 * syncMode is autoboxed to Boolean, so it is written through the serializer as a SERIALIZED
	 * field, not as a raw byte.
	 */
	public LiteByteArrayOutputStream buildControlLocalProxyRequest(LiteByteArrayOutputStream bout, String cacheName, 
			String requestNode,
			Object requestParam, String commandType, String targetProxyService, boolean syncMode) 
			throws IOException {
		bout.write(MessageType.ControlLocalProxyServerRequest.value());
		writeData(bout, cacheName);
		writeData(bout, requestNode);
		writeData(bout, requestParam);
		writeData(bout, commandType);
		writeData(bout, targetProxyService);
		writeData(bout, syncMode);
		return bout;
	}

	public ByteArray buildControlRemoteCachesRequest(String cacheName, 
			String requestNode, 
			String commandType) 
			throws IOException {
		return buildControlRemoteCachesRequest(new LiteByteArrayOutputStream(), cacheName, requestNode,
				commandType).getByteArray();
	}


		
	/**
	 * Differs from the three-string overload by the extra requestParam and by writing the
	 * ControlRemoteCachesRequestWithParam type, so the peer can tell the two layouts apart.
	 */
	public LiteByteArrayOutputStream buildControlRemoteCachesRequest(LiteByteArrayOutputStream bout, 
			String cacheName, 
			String requestNode,
			Object requestParam,
			String commandType) 
			throws IOException {
		bout.write(MessageType.ControlRemoteCachesRequestWithParam.value());
		writeData(bout, cacheName);
		writeData(bout, requestNode);
		writeData(bout, requestParam);
		writeData(bout, commandType);
		return bout;
	}

	/**
	 * Delegates to buildControlRemoteProxyServerRequest, so requestNode lands in the requestGroup
	 * slot and the type byte is ControlRemoteProxyServerRequest.
	 */
	public ByteArray buildControlTargetProxyServerRequest(String cacheName, 
			String requestNode,
			Object requestParam,
			String commandType) 
			throws IOException {
		return buildControlRemoteProxyServerRequest(new LiteByteArrayOutputStream(), cacheName, requestNode,
				requestParam, commandType).getByteArray();
	}

	public LiteByteArrayOutputStream buildControlRemoteProxyServerRequest(LiteByteArrayOutputStream bout, String cacheName, 
			String requestGroup,
			Object requestParam,
			String commandType) 
			throws IOException {
		bout.write(MessageType.ControlRemoteProxyServerRequest.value());
		writeData(bout, cacheName);
		writeData(bout, requestGroup);
		writeData(bout, requestParam);
		writeData(bout, commandType);
		return bout;
	}
	
	public ByteArray buildControlRemoteCachesRequest(String cacheName, 
			String requestNode, 
			Object requestParam,
			String commandType) 
			throws IOException {
		return buildControlRemoteCachesRequest(new LiteByteArrayOutputStream(), cacheName, requestNode,
				requestParam, commandType).getByteArray();
	}

	/**
	 * firstDialogId is written as a raw int between two tagged fields, with no type tag of its
	 * own.
	 */
	public LiteByteArrayOutputStream buildControlRemoteCacheGroupRequest(LiteByteArrayOutputStream bout, String cacheName, 
			String requestNode, int firstDialogId,			
			String commandType) 
			throws IOException {
		bout.write(MessageType.ControlRemoteCacheGroupRequest.value());
		writeData(bout, cacheName);
		writeData(bout, requestNode);
		SimpleUtil.writeInt(bout, firstDialogId);
		writeData(bout, commandType);
		return bout;		
	}
	
	public ByteArray buildControlRemoteCacheGroupRequest(String cacheName, 
			String requestNode, 
			int firstDialogId,
			String commandType) 
			throws IOException {
		return buildControlRemoteCacheGroupRequest(new LiteByteArrayOutputStream(), cacheName, requestNode,
				firstDialogId, commandType).getByteArray();
	}
	
	
	public ByteArray buildControlRemoteCachesResponse(String cacheName, 
			String responseNode, 
			Object retMessage, 
			PushValueResponseType resType)
			throws IOException {
		return buildControlRemoteCachesResponse(new LiteByteArrayOutputStream(), cacheName, responseNode,
				retMessage, resType).getByteArray();
	}
	/**
	 * The response type is a trailing raw byte after the tagged return message.
	 */
	public LiteByteArrayOutputStream buildControlRemoteCachesResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String responseNode, 
			Object retMessage,
			PushValueResponseType resType)
			throws IOException {
		bout.write(MessageType.ControlRemoteCachesResponse.value());
		writeData(bout, cacheName);
		writeData(bout, responseNode);
		writeData(bout, retMessage);
		bout.write(resType.value());
		return bout;
	}
	
	/**
	 * Delegates to buildCommonControlProxyResponse, so the bytes carry the
	 * ControlRemoteProxyResponse type.
	 */
	public ByteArray buildGeneralRemoteCacheResponse(String cacheName, 
			String responseNode, 
			Object retMessage, 
			PushValueResponseType resType)
			throws IOException {
		return buildCommonControlProxyResponse(new LiteByteArrayOutputStream(), cacheName, responseNode,
				retMessage, resType).getByteArray();
	}	
	
	
	public LiteByteArrayOutputStream buildCommonControlProxyResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String responseNode, 
			Object retMessage,
			PushValueResponseType resType)
			throws IOException {
		bout.write(MessageType.ControlRemoteProxyResponse.value());
		writeData(bout, cacheName);
		writeData(bout, responseNode);
		writeData(bout, retMessage);
		bout.write(resType.value());
		return bout;
	}
	
	/**
	 * Same layout as the other control responses; only the leading type byte differs.
	 */
	public LiteByteArrayOutputStream buildControlLocalProxyResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String responseNode, 
			Object retMessage,
			PushValueResponseType resType)
			throws IOException {
		bout.write(MessageType.ControlLocalProxyServerResponse.value());
		writeData(bout, cacheName);
		writeData(bout, responseNode);
		writeData(bout, retMessage);
		bout.write(resType.value());
		return bout;
	}

	
	
	public ByteArray buildControlRemoteCacheGroupResponse(String cacheName, 
			String responseNode, 
			Object retMessage, 
			PushValueResponseType resType)
			throws IOException {
		return buildControlRemoteCacheGroupResponse(new LiteByteArrayOutputStream(), cacheName, responseNode,
				retMessage, resType).getByteArray();
	}

	/**
	 * Same field layout as buildControlRemoteCachesResponse under the
	 * ControlRemoteCacheGroupResponse type byte.
	 */
	public LiteByteArrayOutputStream buildControlRemoteCacheGroupResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String responseNode, 
			Object retMessage,
			PushValueResponseType resType)
			throws IOException {
		bout.write(MessageType.ControlRemoteCacheGroupResponse.value());
		writeData(bout, cacheName);
		writeData(bout, responseNode);
		writeData(bout, retMessage);
		bout.write(resType.value());
		return bout;
	}

	
	
	/**
	 * The message is just its type byte; nothing else is written.
	 */
	public LiteByteArrayOutputStream buildSyncViewMapRequest(LiteByteArrayOutputStream bout) throws IOException {
		bout.write(MessageType.SyncViewMapRequest.value());
		return bout;
	}
	
	public ByteArray buildSyncViewMapRequest() throws IOException {
		return buildSyncViewMapRequest(new LiteByteArrayOutputStream()).getByteArray();
	}
	
	/**
	 * The snapshot map is written only when responseCode is 0, so any other code ends the message
	 * right after the code. A null map with code 0 is still written, as a NULL tag.
	 */
	public LiteByteArrayOutputStream buildSyncViewMapResponse(LiteByteArrayOutputStream bout, int responseCode, 
			Map<String, Map<Object, ViewEntry>> syncViewSnapshotMap) throws IOException {
		bout.write(MessageType.SyncViewMapResponse.value());
		SimpleUtil.writeInt(bout, responseCode);
		if (responseCode == 0)
			writeData(bout, syncViewSnapshotMap);
		return bout;
	}
	
	public ByteArray buildSyncViewMapResponse(int responseCode, 
			Map<String, Map<Object, ViewEntry>> syncViewSnapshotMap) throws IOException {
		return buildSyncViewMapResponse(new LiteByteArrayOutputStream(), responseCode, syncViewSnapshotMap).getByteArray();
	}

	/**
	 * Writes the SyncMemberPushRequest type, an int count, and then each entry copied verbatim as
	 * a SERIALIZED field; a null entry becomes a NULL tag. A null list fails at size() before
	 * anything past the type byte is written.
	 */
	public LiteByteArrayOutputStream buildSyncViewPushRequest(LiteByteArrayOutputStream bout, 
			List<ImmutableByteArray> requestList) throws IOException{
		bout.write(MessageType.SyncMemberPushRequest.value());
		SimpleUtil.writeInt(bout, requestList.size());
		for (ImmutableByteArray byteArray : requestList) {
			writeData(bout, byteArray);
		}
		return bout;
	}
	
	public ByteArray buildSyncViewPushRequest( 
			List<ImmutableByteArray> requestList) throws IOException{
		return buildSyncViewPushRequest(new LiteByteArrayOutputStream(), requestList).getByteArray();
	}
	
	/**
	 * Field order is cacheName, raw clock, nodeName, key; the clock sits between tagged fields, as
	 * in the other value requests.
	 */
	public LiteByteArrayOutputStream buildGetValueRequest(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key)
			throws IOException {
		bout.write(MessageType.GetValueRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);		
		writeData(bout, key);
		return bout;
	}
	
	public ByteArray buildGetValueRequest(String cacheName, 			
			String nodeName, long clock, Object key) throws IOException {
		return buildGetValueRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key).getByteArray();
	}
	
	/**
	 * Echoes the request's cacheName, clock, node and key, then adds the raw state and result
	 * bytes ahead of the value. A null value is written as a NULL tag.
	 */
	public LiteByteArrayOutputStream buildGetValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, byte state, GetValueResponseType resType, Object value)
			throws IOException {
		bout.write(MessageType.GetValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);					
		writeData(bout, key);
		bout.write(state);
		bout.write(resType.value());
		writeData(bout, value);
		return bout;
	}
	
	public ByteArray buildGetValueResponse(String cacheName, 
			String nodeName, long clock, Object key, byte state, GetValueResponseType resType, Object value) throws IOException {
		return buildGetValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, state, resType, value).getByteArray();
	}
	
	/**
	 * isMain is boxed and goes through the serializer like any other non-text object.
	 */
	public LiteByteArrayOutputStream buildContainsKeyRequest(LiteByteArrayOutputStream bout, String cacheName, 
		String nodeName, Object key, boolean isMain) throws IOException {
		bout.write(MessageType.GetContainsKeyRequest.value());
		writeData(bout, cacheName);
		writeData(bout, nodeName);
		writeData(bout, key);
		writeData(bout, isMain);
		return bout;
	}
	
	public ByteArray buildContainsKeyRequest(String cacheName, String nodeName, Object key, boolean isMain) throws IOException {
		return buildContainsKeyRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, key, isMain).getByteArray();
	}

	public LiteByteArrayOutputStream buildContainsKeyResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, Object isContained) throws IOException {
		bout.write(MessageType.GetContainsKeyResponse.value());
		writeData(bout, cacheName);
		writeData(bout, nodeName);
		writeData(bout, isContained);
		return bout;
	}
	
	public ByteArray buildContainsKeyResponse(String cacheName, String nodeName, Object isContained) throws IOException {
		return buildContainsKeyResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, isContained).getByteArray();
	}
	
	
	/**
	 * Same layout as buildContainsKeyResponse; only the type byte differs.
	 */
	public LiteByteArrayOutputStream buildContainsCbfKeyResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, Object isContained) throws IOException {
		bout.write(MessageType.GetContainsCbfKeyResponse.value());
		writeData(bout, cacheName);
		writeData(bout, nodeName);
		writeData(bout, isContained);
		return bout;
	}
	
	/**
	 * Boxes the primitive flag so writeData can serialize it.
	 */
	public ByteArray buildContainsCbfKeyResponse(String cacheName, String nodeName, boolean isContained) throws IOException {
		return buildContainsCbfKeyResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, 
				Boolean.valueOf(isContained)).getByteArray();
	}

	
	
	
	
	/**
	 * Carries only the cache name and key: no clock and no node.
	 */
	public LiteByteArrayOutputStream buildDelegatedGetValueRequest(LiteByteArrayOutputStream bout,
			String cacheName,				
			Object key)
			throws IOException {
		bout.write(MessageType.DelegatedGetValueRequest.value());
		writeData(bout, cacheName);
		writeData(bout, key);
		return bout;
	}

	public ByteArray buildDelegatedGetValueRequest(String cacheName, Object key) throws IOException {
		return buildDelegatedGetValueRequest(new LiteByteArrayOutputStream(), cacheName, key).getByteArray();
	}
	

	/**
	 * Byte-for-byte the GetValueResponse layout under the DelegatedGetValueResponse type.
	 */
	public LiteByteArrayOutputStream buildDelegatedGetValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, byte state, GetValueResponseType resType, Object value)
			throws IOException {
		bout.write(MessageType.DelegatedGetValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		writeData(bout, key);
		bout.write(state);
		bout.write(resType.value());
		writeData(bout, value);
		return bout;
	}

	public ByteArray buildDelegatedGetValueResponse(String cacheName, 
			String nodeName, long clock, Object key, byte state, GetValueResponseType resType, Object value) throws IOException {
		return buildDelegatedGetValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, state, resType, value).getByteArray();
	}
	
	
	public ByteArray buildPushValueRequest(String cacheName, 			
			String nodeName, long clock, Object key, Object value, 
			byte operationType)	throws IOException {
		return buildPushValueRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, value, operationType).getByteArray();
	}
	
	/**
	 * operationType is appended as a raw trailing byte after the tagged key and value.
	 */
	public LiteByteArrayOutputStream buildPushValueRequest(LiteByteArrayOutputStream bout, String cacheName, 			
			String nodeName, long clock, Object key, Object value, 
			byte operationType)
			throws IOException {
		bout.write(MessageType.PushValueRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		writeData(bout, value);
		bout.write(operationType);			
		return bout;
	}

	/**
	 * The response ends with a raw result byte rather than the request's operation byte.
	 */
	public LiteByteArrayOutputStream buildPushValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, Object value, PushValueResponseType resType) throws IOException {
		bout.write(MessageType.PushValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		writeData(bout, value);
		bout.write(resType.value());
		return bout;
	}

	public ByteArray buildPushValueResponse(String cacheName,
			String nodeName, long clock, Object key, Object value, PushValueResponseType resType) throws IOException {
		return buildPushValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, value, resType).getByteArray();
	}

	
	/**
	 * After the int entry count, key/value pairs follow in the map's iteration order. Each
	 * IElement is written whole, so unless it is a String or ImmutableByteArray it goes through
	 * the serializer; an empty map writes a count of 0 and no pairs.
	 */
	public LiteByteArrayOutputStream buildPushValueBatchRequest(LiteByteArrayOutputStream bout, String cacheName, 			
			String nodeName, long clock, Map<Object, IElement> elements, 
			byte operationType)
			throws IOException {
		bout.write(MessageType.PushValueBatchRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);		
		SimpleUtil.writeInt(bout, elements.size());
		for (Map.Entry<Object, IElement> e : elements.entrySet()) {
			writeData(bout, e.getKey());
			writeData(bout, e.getValue());
		}
		bout.write(operationType);
		return bout;		
	}

	/**
	 * Unlike the batch request, this writes each element's key and value separately rather than
	 * the IElement itself; the pairs follow the set's iteration order.
	 */
	public LiteByteArrayOutputStream buildPushValueBatchResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Set<IElement> elements, PushValueResponseType resType) throws IOException {
		bout.write(MessageType.PushValueBatchResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		SimpleUtil.writeInt(bout, elements.size());
		for (IElement e : elements) {
			writeData(bout, e.getObjectKey());
			writeData(bout, e.getObjectValue());
		}
		bout.write(resType.value());
		return bout;
	}
	
	public ByteArray buildRemoveValueRequest(String cacheName, 			
			String nodeName, long clock, Object key, Object value)	throws IOException {
		return buildRemoveValueRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key).getByteArray();
	}

	/**
	 * The request carries the cache name, clock, requesting node and key; the raw clock again sits
	 * between tagged fields.
	 */
	public LiteByteArrayOutputStream buildRemoveValueRequest(LiteByteArrayOutputStream bout, String cacheName, 			
		String requestNode, long clock, Object key) throws IOException {
		bout.write(MessageType.RemoveValueRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, requestNode);
		
		writeData(bout, key);
		return bout;
	}

	public ByteArray buildRemoveValueResponse(String cacheName, 
			String nodeName, long clock, Object key, Object value, PushValueResponseType resType) throws IOException {
		return buildRemoveValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, value, resType).getByteArray();
	}
	
	/**
	 * Echoes the key and adds the value and a trailing result byte.
	 */
	public LiteByteArrayOutputStream buildRemoveValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, Object value, PushValueResponseType resType) throws IOException {
		bout.write(MessageType.RemoveValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		writeData(bout, value);
		bout.write(resType.value());
		return bout;
	}


	
	public ByteArray buildRemoveBackupValueRequest(String cacheName, 			
			String nodeName, long clock, Object key, Object value)	throws IOException {
		return buildRemoveBackupValueRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key).getByteArray();
	}
	/**
	 * Same layout as buildRemoveValueRequest under the RemoveBackupValueRequest type.
	 */
	public LiteByteArrayOutputStream buildRemoveBackupValueRequest(LiteByteArrayOutputStream bout, String cacheName, 			
		String nodeName, long clock, Object key) throws IOException {
		bout.write(MessageType.RemoveBackupValueRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		return bout;
	}
	
	
	
	public ByteArray buildRemoveBackupValueResponse(String cacheName, 
			String nodeName, long clock, Object key, Object previousValue, PushValueResponseType resType) throws IOException {
		return buildRemoveBackupValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, 
				previousValue, resType).getByteArray();
	}
	
	/**
	 * previousValue occupies the same slot that value has in the non-backup remove response.
	 */
	public LiteByteArrayOutputStream buildRemoveBackupValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, Object previousValue, PushValueResponseType resType) throws IOException {
		bout.write(MessageType.RemoveBackupValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		writeData(bout, previousValue);
		bout.write(resType.value());
		return bout;
	}
	
	
	public ByteArray buildPushBackupValueRequest(String cacheName, 			
			String nodeName, long clock, Object key, Object value, byte operationType)	throws IOException {
		return buildPushBackupValueRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, value, operationType).getByteArray();
	}
	/**
	 * Same layout as buildPushValueRequest under the PushBackupValueRequest type.
	 */
	public LiteByteArrayOutputStream buildPushBackupValueRequest(LiteByteArrayOutputStream bout, String cacheName, 			
		String nodeName, long clock, Object key, Object value, byte operationType) throws IOException {
		bout.write(MessageType.PushBackupValueRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		writeData(bout, value);
		bout.write(operationType);			

		return bout;
	}	
	
	public ByteArray buildPushBackupValueResponse(String cacheName, 
			String nodeName, long clock, Object key, Object previousValue, PushValueResponseType resType) throws IOException {
		return buildPushBackupValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, 
				previousValue, resType).getByteArray();
	}
	
	/**
	 * Mirrors buildPushValueResponse with previousValue in the value slot.
	 */
	public LiteByteArrayOutputStream buildPushBackupValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, Object previousValue, PushValueResponseType resType) throws IOException {
		bout.write(MessageType.PushBackupValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);
		
		writeData(bout, key);
		writeData(bout, previousValue);
		bout.write(resType.value());
		return bout;
	}
	
	
	/**
	 * Same layout as buildGetValueRequest under the GetBackupValueRequest type.
	 */
	public LiteByteArrayOutputStream buildGetBackupValueRequest(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key)
			throws IOException {
		bout.write(MessageType.GetBackupValueRequest.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);		
		writeData(bout, key);
		return bout;
	}
	
	public ByteArray buildGetBackupValueRequest(String cacheName, 			
			String nodeName, long clock, Object key) throws IOException {
		return buildGetBackupValueRequest(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key).getByteArray();
	}


	
	

	
	/**
	 * Same layout as buildGetValueResponse under the GetBackupValueResponse type.
	 */
	public LiteByteArrayOutputStream buildGetBackupValueResponse(LiteByteArrayOutputStream bout, String cacheName, 
			String nodeName, long clock, Object key, byte state, GetValueResponseType resType, Object value)
			throws IOException {
		bout.write(MessageType.GetBackupValueResponse.value());
		writeData(bout, cacheName);
		SimpleUtil.writeLong(bout, clock);
		writeData(bout, nodeName);					
		writeData(bout, key);
		bout.write(state);
		bout.write(resType.value());
		writeData(bout, value);
		return bout;
	}


	public ByteArray buildGetBackupValueResponse(String cacheName, 
			String nodeName, long clock, Object key, byte state, GetValueResponseType resType, Object value) throws IOException {
		return buildGetBackupValueResponse(new LiteByteArrayOutputStream(), cacheName, nodeName, clock, key, state, resType, value).getByteArray();		
	}


	
	
	
	
	private void writeMagic(OutputStream out) throws IOException {
		out.write(MAGIC, 0, MAGIC.length);
	}
	
	/**
	 * Returns a new factory on every call. Each factory creates one MessageMaker per socket, so
	 * framing state is never shared between connections.
	 */
	public TCPMessageMakerFactory getMessageMakerFactory() {
		return new MessageMakerFactory();
	}
	
	class MessageMakerFactory implements TCPMessageMakerFactory {
		@Override
		public TCPMessageMaker createTCPMessageMaker(Socket socket) {
			return new MessageMaker(socket);
		}
	}
	
	/**
	 * The two phases of MessageMaker: expecting a 16-byte header, or expecting a body whose length
	 * came from the last header.
	 */
	enum MessageReadState {
		HeaderState,
		DataState,
	}
	
	/**
	 * Per-socket framing state machine. The caller asks getWantedDataLength for how many bytes to
	 * read and passes exactly that many to putWantedData. A header yields null and switches to
	 * DataState; the body then yields {dialogId, body} and switches back to HeaderState.
	 */
	class MessageMaker implements TCPMessageMaker {
		private MessageReadState readState = MessageReadState.HeaderState;
		private Socket socket;
		/**
		 * Payload length from the last header; it is valid only while readState is DataState.
		 */
		private int length;
		private int dialogId;
		
		public MessageMaker(Socket socket) {
			this.socket = socket;
			readState = MessageReadState.HeaderState;
		}
		
		/**
		 * Drops any pending body and expects a header next; the stored length and dialogId are
		 * simply overwritten by the next header.
		 */
		public void reset() {
			readState = MessageReadState.HeaderState;
		}
		
		/**
		 * In DataState this returns the length parsed from the header, so a header announcing 0
		 * asks for an empty body.
		 */
		public int getWantedDataLength() {
			switch (readState) {
			case HeaderState:
				return HEADER_LENGTH;
			case DataState:
				return length;
			default:
				return 0;
			}
		}
		
		/**
		 * In HeaderState, data must hold at least HEADER_LENGTH bytes. A header returns null both
		 * on success and after a rejected magic or version, so callers cannot tell them apart from
		 * the return value alone. On rejection the socket is closed and the state stays
		 * HeaderState.
		 */
		public Object[] putWantedData(byte[] data, int finFlag) {
			switch (readState) {
			case HeaderState:
				int offset = 0;
		
				if (!SimpleUtil.bytesEquals(data, offset, MAGIC, 0, MAGIC.length)) {
					if (logger.isLoggable(Level.WARNING))
						logger.warning("invalid magic header. closing the socket: " + socket);
					try {
						socket.close();
					} catch (IOException e) {
						if (logger.isLoggable(Level.WARNING))
							logger.log(Level.WARNING, "HeaderState IOException: ", e);
					}
					return null;
				}
				offset += MAGIC.length;
				
				// Only byte 4 is checked; bytes 5..7 are skipped unchecked by the next advance.
				if (data[offset] != VERSION) {
					if (logger.isLoggable(Level.WARNING))
						logger.warning("unsupported version. closing the socket: " + socket);
					try {
						socket.close();
					} catch (IOException e) {
						if (logger.isLoggable(Level.WARNING))
							logger.log(Level.WARNING, "unsupported version IOException: ", e);
					}
					return null;
				}
				
				// Skips the version byte and the three bytes after it to reach the dialog id at
				// offset 8, matching buildCommHeader.
				offset += 4;
				dialogId = SimpleUtil.getIntFromBytes(data, offset);

				offset += 4;
				length = SimpleUtil.getIntFromBytes(data, offset);
				
				readState = MessageReadState.DataState;
				return null;
			case DataState:
				// The state is switched back before returning, so the next read is a header. The
				// caller's byte array is returned as the body together with the dialog id saved
				// from the header.
				readState = MessageReadState.HeaderState;
				return new Object[] {new Integer(dialogId), data};
			default:
				return null;
			}
		}


	
	}
		
	
	
	
}
