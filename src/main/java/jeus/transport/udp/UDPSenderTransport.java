/*
 * Sends messages to the configured multicast group and port as datagrams on a MulticastSocket and
 * never receives: the listener methods throw. Every public send overload reduces its input to a
 * receiver name and a Buffer. Byte arrays and ByteBuffers are wrapped as raw bytes, while other
 * objects are Java-serialized and flagged with OBJECT_MAGIC. sendInternal writes one header per
 * message: magic, flag byte, sender name, an optional receiver and a message sequence number.
 * makePacket then reuses that header to slice the payload into datagrams no larger than the
 * configured buffer size. Sends throw TransportException until the transport is started, and
 * address and port are only filled in by the parent's doPreStart.
 */
package jeus.transport.udp;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.io.buffer.Buffer;
import jeus.io.buffer.BufferOutputStream;
import jeus.net.SockPassConstants;
import jeus.transport.MulticastTransport;
import jeus.transport.TransportException;
import jeus.transport.TransportListener;
import jeus.util.IOUtil;

public class UDPSenderTransport extends UDPTransport implements MulticastTransport {

	/**
	 * A typed null, so that calls such as sendMessage(NULL_STRING, message) pick the
	 * String-receiver overloads. A bare null would be ambiguous against the List overloads.
	 */
	private static final String NULL_STRING = null;
	/**
	 * Message sequence number. It is taken once per sendInternal call, so every fragment of one
	 * message carries the same value, and the atomic counter gives concurrent sends distinct
	 * numbers.
	 */
	private final AtomicInteger sequencer = new AtomicInteger(0);

	private String remote;

	public UDPSenderTransport(UDPTransportConfig config) {
		super(config);
	}

	/**
	 * Reuses another transport's config and its existing socket; doPreStart then skips socket
	 * creation because socket is no longer null. This instance keeps its own sequencer, starting
	 * at 0, and remote is only stored for getRemote.
	 */
	public UDPSenderTransport(UDPTransport transport, String remote) {
		super((UDPTransportConfig) transport.getTransportConfig());
		this.socket = transport.getSocket();
		this.remote = remote;
	}

	public String getRemote() {
		return remote;
	}

	@Override
	protected void startInternal() throws IOException {
		// no operation
	}

	@Override
	protected void doStop(Object[] params) throws Throwable {
		// With the sharing constructor, this closes the socket shared with the source transport.
		IOUtil.closeSilently(socket);
	}

	@Override
	public void sendMessage(byte[] message) throws TransportException {
		sendMessage(NULL_STRING, Buffer.wrap(message));
	}

	@Override
	public void sendMessage(Buffer message) throws TransportException {
		sendMessage(NULL_STRING, message);
	}

	@Override
	public void sendMessage(Object message) throws TransportException {
		if (message instanceof byte[]) {
			sendMessage(NULL_STRING, Buffer.wrap((byte[]) message));
		} else if (message instanceof Buffer) {
			// Passing message typed as Object resolves to sendMessage(String, Object), which casts
			// it back to Buffer.
			sendMessage(NULL_STRING, message);
		} else if (message instanceof ByteBuffer) {
			sendMessage(NULL_STRING, Buffer.wrap((ByteBuffer) message));
		} else {
			// Any other object takes the serializing path of sendMessage(String, Object).
			sendMessage(NULL_STRING, message);
		}
	}

	@Override
	public void sendMessage(String receiver, byte[] message) throws TransportException {
		sendMessage(receiver, Buffer.wrap(message));
	}

	@Override
	public void sendMessage(String receiver, Object message) throws TransportException {
		if (message instanceof byte[]) {
			sendMessage(receiver, Buffer.wrap((byte[]) message));
			return;
		}

		if (message instanceof Buffer) {
			sendMessage(receiver, (Buffer) message);
			return;
		}

		if (message instanceof ByteBuffer) {
			sendMessage(receiver, Buffer.wrap((ByteBuffer) message));
			return;
		}

		// Reached only for values that are not raw bytes, including null. The checks run first, so
		// an unstarted transport or a null message fails before any serialization.
		checkStarted();
		checkMessage(message);
		Buffer serialized;
		try {
			serialized = getSerializedBuffer(message);
			// OBJECT_MAGIC sets bit 0 of the flag byte, marking the payload as a serialized object
			// rather than raw bytes.
			sendInternal(receiver, OBJECT_MAGIC, serialized.flip());
		} catch (IOException e) {
			throw new TransportException(e);
		}
	}

	@Override
	public void sendMessage(String receiver, Buffer message) throws TransportException {
		checkStarted();
		checkMessage(message);

		try {
			// BYTE_MAGIC is 0 and leaves the type bit clear; the payload is read from the buffer's
			// current position.
			sendInternal(receiver, BYTE_MAGIC, message);
		} catch (IOException e) {
			throw new TransportException(e);
		}
	}

	@Override
	public void sendMessage(List<String> receivers, byte[] message) throws TransportException {
		String receiver;
		// Only a list with exactly one name addresses a receiver. Null, empty or multi-name lists
		// send with no receiver, so the header carries no receiver field.
		if (receivers != null && receivers.size() == 1) {
			receiver = receivers.get(0);
		} else {
			receiver = null;
		}

		sendMessage(receiver, Buffer.wrap(message));
	}

	@Override
	public void sendMessage(List<String> receivers, Object message) throws TransportException {
		String receiver;
		if (receivers != null && receivers.size() == 1) {
			receiver = receivers.get(0);
		} else {
			receiver = null;
		}

		if (message instanceof byte[]) {
			sendMessage(receiver, Buffer.wrap((byte[]) message));
		} else if (message instanceof Buffer) {
			sendMessage(receiver, (Buffer) message);
		} else if (message instanceof ByteBuffer) {
			sendMessage(receiver, Buffer.wrap((ByteBuffer) message));
		} else {
			sendMessage(receiver, message);
		}
	}

	private void sendInternal(String receiver, byte messageType, Buffer message) throws IOException {
		// One header buffer, sized to the datagram limit, is built once and reused for every
		// fragment, so header bytes count against that limit.
		Buffer header = Buffer.allocate(config.getBufferSize());

		// send message
		writeHeader(header, messageType, receiver);
		int seq = 0;
		// An empty message produces no datagram at all; otherwise seq numbers the fragments from
		// 0.
		while (message.hasRemaining()) {
			DatagramPacket packet = makePacket(header, message, seq);
			socket.send(packet);

			seq++;
		}
	}

	private DatagramPacket makePacket(Buffer buffer, Buffer message, int seq) throws TransportException {
		int headerPos = buffer.position();
		// Fragments after the first need 4 more bytes for the fragment number. Example with buffer
		// size 100, a 20-byte header and a 200-byte payload: seq 0 needs 220 and goes partial with
		// 76 bytes (100-20-4). Seq 1 needs 148 and again carries 76. Seq 2 needs 72, which fits,
		// and is sent with the end flag and the last 48 bytes.
		int expectedLength = message.remaining() + headerPos + (seq > 0 ? 4 : 0);
		if (expectedLength > config.getBufferSize()) {
			// multi packet
			buffer.put(BIT_FLAG_POSITION, (byte) (buffer.get(BIT_FLAG_POSITION) | UDPTransport.PARTIAL_MAGIC));
			buffer.putInt(seq);

			// Fills whatever room is left after the header and the fragment number.
			int available = buffer.remaining();
			buffer.put(message, message.position(), available);
			DatagramPacket packet = new DatagramPacket(buffer.array(), buffer.position(), this.address, this.port);

			// Moves message past the bytes just taken. Rewinding the header to headerPos lets the
			// next fragment overwrite only the fragment number and the payload.
			message.position(message.position() + available);
			buffer.position(headerPos);

			return packet;
		} else if (seq > 0) {
			// The last fragment carries both the partial and end-of-partial bits, so the whole
			// message can be detected as complete.
			buffer.put(BIT_FLAG_POSITION, (byte) (buffer.get(BIT_FLAG_POSITION) | UDPTransport.PARTIAL_MAGIC | UDPTransport.END_OF_PARTIAL_MAGIC));
			buffer.putInt(seq);
			buffer.put(message);
			return new DatagramPacket(buffer.array(), buffer.position(), this.address, this.port);
		} else {
			// single packet
			buffer.put(message);
			return new DatagramPacket(buffer.array(), buffer.position(), this.address, this.port);
		}
	}

	private void writeHeader(Buffer buffer, byte bitFlag, String receiver) throws IOException {
		// Header layout: magic bytes, flag byte, sender length and name, then receiver length and
		// name when present, then a 4-byte message sequence number.
		buffer.put(SockPassConstants.MAGIC);

		if (receiver != null && !receiver.isEmpty()) {
			bitFlag |= UDPTransport.RECEIVER_MAGIC;
		}

		buffer.put(bitFlag);

		String sender = config.getName();
		// Each name length is stored as a single byte ahead of the name's bytes.
		buffer.put((byte) sender.length());
		buffer.put(sender.getBytes());

		if (receiver != null && !receiver.isEmpty()) {
			buffer.put((byte) receiver.length());
			buffer.put(receiver.getBytes());
		}

		// Last header field; makePacket appends the fragment number after it when a message is
		// split.
		buffer.putInt(this.sequencer.getAndIncrement());
	}

	private Buffer getSerializedBuffer(Object message) throws IOException {
		// Serializes with standard Java serialization into a Buffer-backed stream; flush pushes
		// any block data still held by the ObjectOutputStream into the buffer before it is
		// returned.
		BufferOutputStream bufOut = new BufferOutputStream(config.getBufferSize());
		ObjectOutputStream oos = new ObjectOutputStream(bufOut);
		oos.writeObject(message);
		oos.flush();

		return bufOut.getBuffer();
	}

	private void checkStarted() throws TransportException {
		if (!isStarted()) {
			throw new TransportException("Transport is not started.");
		}
	}

	private void checkMessage(Object message) throws TransportException {
		if (message == null) {
			throw new TransportException("Message cannot be null.");
		}
	}

	@Override
	public TransportListener getTransportListener() {
		throw new UnsupportedOperationException("UDPSenderTransport doesn't support transport listener");
	}

	@Override
	public void setTransportListener(TransportListener transportListener) {
		throw new UnsupportedOperationException("UDPSenderTransport doesn't support transport listener");
	}

}
