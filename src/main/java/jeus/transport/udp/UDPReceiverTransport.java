/*
 * Receives multicast datagrams on a daemon thread, filters them, checks per-sender sequence
 * numbers and hands each message to a thread pool for decoding and delivery to the listener.
 * startInternal joins the group and starts the loop in run, which reads one datagram per pass. As
 * read here, a datagram holds a magic prefix, a flag byte, a sender length at index 8 followed by
 * the sender name, an optional receiver length and name, a 4-byte sequence and then the payload.
 * Fragmented messages are gathered by PartialPacketProcessor under a sender-plus-sequence key and
 * delivered once every fragment is present. The three maps are filled by the receive loop and
 * cleared by doStop.
 */
package jeus.transport.udp;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.DatagramPacket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import jeus.io.buffer.Buffer;
import jeus.io.buffer.BufferInputStream;
import jeus.net.SockPassConstants;
import jeus.transport.MulticastTransportListener;
import jeus.transport.TransportAcceptListener;
import jeus.transport.TransportException;
import jeus.transport.TransportListener;
import jeus.transport.TransportServer;
import jeus.util.IOUtil;
import jeus.util.pool.ManagedThreadPool;
import jeus.util.pool.Work;

public class UDPReceiverTransport extends UDPTransport implements Work, TransportServer {

    /**
     * Byte width of the big-endian int that DataInputStream.readInt consumes, used to step past
     * the sequence field.
     */
    private static final int INT_FOR_BYTE = 4;
    /**
     * An object message is read back only as JDK (java.*) or this program's own (jeus.*,
     * com.renmeno.*) classes; any other class that a datagram names is refused.
     */
    private static final ObjectInputFilter MESSAGE_CLASSES = ObjectInputFilter.Config.createFilter("java.**;jeus.**;com.renmeno.**;!*");
    private MulticastTransportListener listener;

    private ManagedThreadPool managedThreadPool;

    /**
     * Latest sequence number seen for each sender name, compared with the next packet to find
     * gaps.
     */
    private final HashMap<String, Integer> sequenceChecker = new HashMap<String, Integer>();
    /**
     * For each sender, sequence numbers skipped by a gap, so that a later arrival of one of them
     * can be recognised as late.
     */
    private final HashMap<String, HashSet<Integer>> missedSequence = new HashMap<String, HashSet<Integer>>();
    /**
     * Fragment collectors keyed by the sender name followed by the message sequence, e.g. sender
     * "a" with sequence 12 gives "a12".
     */
    private final HashMap<String, PartialPacketProcessor> partialPackets = new HashMap<String, PartialPacketProcessor>();

    public UDPReceiverTransport(UDPTransportConfig config) {
        super(config);
    }

    @Override
    protected void startInternal() throws IOException {
        // The group is joined before the thread starts, so the first receive already gets group
        // traffic.
        socket.joinGroup(address);

        // The pool is set before the thread starts because handlePacket dispatches work to it.
        managedThreadPool = config.getManagedTheadPool();

        Thread thread = new Thread(null, this, config.getName() + "UDPReceiver");
        // As a daemon thread, the receiver does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    protected void doStop(Object[] params) throws Throwable {
        // The group is left only while the socket is open; closing the socket makes the blocking
        // receive in run fail and ends the loop.
        if (socket != null && !socket.isClosed()) {
            if (address != null) {
                socket.leaveGroup(address);
            }
            IOUtil.closeSilently(socket);
        }

        // Clearing the state means a restart begins with no remembered sequences or pending
        // fragments.
        partialPackets.clear();
        sequenceChecker.clear();
        missedSequence.clear();
    }

    public void run() {
        try {
            while (!socket.isClosed()) {
                // A fresh array is needed for each datagram because PacketProcessor keeps a
                // reference to it and decodes it later on a pool thread, so reusing it would
                // overwrite a message still waiting.
                byte[] buffer = new byte[config.getBufferSize()];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

                socket.receive(packet);

                // Datagrams without the magic prefix are dropped without notice.
                if (checkMagic(buffer)) {
                    String sender = extractSender(buffer);
                    if (sender == null) {
                        if (listener != null) {
                            listener.onException(this, new TransportException("Sender is required"));
                        }
                        continue;
                    }
                    // Datagrams carrying this transport's own name as sender are skipped.
                    if (!sender.equals(config.getName())) {
                        try {
                            int messageOffset = checkReceiver(buffer);
                            if (messageOffset < 0) {
                                // Addressed to another receiver
                                continue;
                            }
                            // The sequence field starts where the sender and optional receiver
                            // header end; a late packet can surface here as
                            // MissedUDPPacketException.
                            int seq = validateSequence(buffer, sender, messageOffset);
                            messageOffset += INT_FOR_BYTE;

                            handlePacket(buffer, packet, sender, messageOffset, seq);

                        } catch (MissedUDPPacketException e) {
                            if (listener != null) {
                                listener.onFailedMessage(this, e);
                            }
                        } catch (IOException e) {
                            if (listener != null) {
                                listener.onFailedMessage(this, new TransportException(e));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            if (listener != null) {
                                listener.onFailedMessage(this, new TransportException(e));
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException caused by closing the socket during stop is expected and not
            // reported.
            if (!socket.isClosed() && !isStopped() && listener != null) {
                listener.onException(this, e);
            }
        } catch (Throwable throwable) {
            if (listener != null) {
                listener.onException(this, new TransportException(throwable));
            }
        } finally {
            // If the loop ends for any reason other than stop, the transport is stopped so the
            // socket is released.
            if (!isStopped()) {
                try {
                    stop();
                } catch (Throwable throwable) {
                    if (listener != null) {
                        listener.onException(this, new TransportException(throwable));
                    }
                }
            }
        }
    }

    /**
     * Fragments go to a collector that is created on the first fragment seen for that sender and
     * sequence. Whole messages are queued only when a listener is set and are otherwise dropped.
     */
    private void handlePacket(byte[] buffer, DatagramPacket packet, String sender, int messageOffset, int seq) {
        if (messageOffset <= 0) {
            return;
        }

        if (isPartialPacket(buffer)) {
            PartialPacketProcessor partialPacket = partialPackets.get(sender + seq);
            if (partialPacket == null) {
                partialPacket = new PartialPacketProcessor(new UDPSenderTransport(this, sender), seq);
                partialPackets.put(sender + seq, partialPacket);
            }
            partialPacket.append(packet, messageOffset, isEndOfPartialPacket(buffer));
        } else {
            if (listener != null) {
                PacketProcessor processor = new PacketProcessor(new UDPSenderTransport(this, sender), packet,
                        messageOffset);
                managedThreadPool.execute(processor);
            }
        }
    }

    /**
     * Reads the sequence as a big-endian int and always records it as the sender's latest.
     * Example: previous 5 and arrival 8 add 6 and 7 to the missed set and report a gap. A later
     * arrival of 6 is removed from that set, reported, and thrown unless missed packets are
     * ignored.
     */
    private int validateSequence(byte[] buffer, String sender, int messageOffset) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer, messageOffset, INT_FOR_BYTE);
        DataInputStream in = new DataInputStream(bais);

        int seq = in.readInt();
        Integer prev = sequenceChecker.put(sender, seq);
        if (prev != null && (prev + 1) != seq) {
            // All fragments of one message carry the same sequence, so a repeated number is normal
            // when the fragment flag is set.
            if (seq == prev && isPartialPacket(buffer)) {
                // Another fragment of the same partial packet
                return seq;
            }

            HashSet<Integer> missed = missedSequence.get(sender);
            if (missed == null) {
                missed = new HashSet<Integer>();
                missedSequence.put(sender, missed);
            }

            if (missed.remove(seq)) {
                MissedUDPPacketException ex = new MissedUDPPacketException(
                        "A missed packet is arrived: " + seq + " from " + sender);
                listener.onException(this, ex);

                // A late packet is rejected unless missed packets are ignored.
                if (!config.getIgnoreMissed()) {
                    throw ex;
                }
            } else {
                // Marks every number strictly between the previous and current one, e.g. 5 and 8
                // give 6 and 7.
                for (int i = prev + 1; i < seq; i++) {
                    missed.add(i);
                }
                listener.onException(this, new TransportException(
                        "A packet is missed:" + " arrived=" + seq + ", previous=" + prev + " from " + sender));
            }
        }
        return seq;
    }

    private boolean checkMagic(byte[] buffer) {
        // This length is the allocated receive buffer size, not the datagram length.
        if (buffer.length < SockPassConstants.MAGIC.length) {
            return false;
        }
        for (int i = 0; i < SockPassConstants.MAGIC.length; i++) {
            if (buffer[i] != SockPassConstants.MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the offset of the sequence field, or -1 when the datagram names a different
     * receiver. Example: sender length 3 at index 8 puts the name at 9 to 11, so pos becomes 12.
     * With a receiver length 4 at index 12, the name is at 13 to 16 and 17 is returned.
     */
    private int checkReceiver(byte[] buffer) {
        // The sender name starts right after its length byte at index 8.
        int pos = 9;

        // Skip sender.
        pos += (buffer[pos - 1] & 0xFF);

        if (hasReceiver(buffer)) {
            int count = (buffer[pos++] & 0xFF);
            // This String constructor decodes the bytes with the platform default charset.
            String receiver = new String(buffer, pos, count);
            if (receiver == null || !receiver.equals(config.getName())) {
                // Should ignore
                return -1;
            }
            return pos + count;
        } else {
            return pos;
        }
    }

    private String extractSender(byte[] buffer) {
        try {
            int pos = 8;
            // The length byte is read unsigned, so names are 0 to 255 bytes long; a length past
            // the array end yields null, which run reports as a missing sender.
            return new String(buffer, pos + 1, buffer[pos] & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    private boolean isBytePacket(byte[] data) {
        return !isObjectPacket(data);
    }

    /**
     * Flag byte bits: 1 marks a serialized object (clear means raw bytes), 2 a receiver name, 4 a
     * fragment and 8 the last fragment.
     */
    private boolean isObjectPacket(byte[] data) {
        return (data[BIT_FLAG_POSITION] & 1) != 0;
    }

    private boolean hasReceiver(byte[] data) {
        return (data[BIT_FLAG_POSITION] & 2) != 0;
    }

    private boolean isPartialPacket(byte[] data) {
        return (data[BIT_FLAG_POSITION] & 4) != 0;
    }

    private boolean isEndOfPartialPacket(byte[] data) {
        return (data[BIT_FLAG_POSITION] & 8) != 0;
    }

    @Override
    public void setAcceptListener(TransportAcceptListener acceptListener) {
        // A datagram receiver has no accept step, so an accept listener is always refused.
        throw new UnsupportedOperationException("UDPSenderTransport doesn't support setAcceptListener().");
    }

    public String getName() {
        return config.getName();
    }

    /**
     * Stop failures go to the listener instead of being thrown to the caller.
     */
    public void release() {
        try {
            this.stop();
        } catch (Throwable throwable) {
            if (listener != null) {
                listener.onException(this, new TransportException(throwable));
            }
        }
    }

    /**
     * Decodes one message on a pool thread and delivers it together with a sender transport that
     * names the datagram's sender.
     */
    private class PacketProcessor implements Runnable {

        private byte[] data;
        private int length;
        private int offset;

        protected final UDPSenderTransport transport;

        /**
         * Leaves the data fields empty for a subclass that supplies its own getMessage.
         */
        public PacketProcessor(UDPSenderTransport senderTransport) {
            this.transport = senderTransport;
        }

        public PacketProcessor(UDPSenderTransport senderTransport, DatagramPacket packet, int offset) {
            this.transport = senderTransport;
            this.data = packet.getData();
            this.length = packet.getLength();
            this.offset = offset;
        }

        public void run() {
            try {
                // Decoding happens first, so a bad payload is reported before start is tried; a
                // failure to start is reported, and the message is still delivered.
                Object message = getMessage();
                try {
                    transport.start();
                } catch (Throwable throwable) {
                    if (listener != null) {
                        listener.onException(transport, new TransportException(throwable));
                    }
                }
                if (listener != null) {
                    listener.onMessage(transport, message);
                }
            } catch (TransportException e) {
                if (listener != null) {
                    listener.onFailedMessage(transport, e);
                }
            } catch (Exception e) {
                if (listener != null) {
                    // In Processor, exceptions that are not TransportException
                    // are reported to onFailedMessage.
                    listener.onFailedMessage(transport, new TransportException(e));
                }
            }
        }

        /**
         * The payload spans from offset to the datagram length, e.g. length 100 and offset 20 give
         * 80 bytes. Raw payloads are copied out, and objects are deserialized.
         */
        protected Object getMessage() throws IOException, ClassNotFoundException {
            int msgLength = length - offset;
            if (isBytePacket(data)) {
                return Arrays.copyOfRange(data, offset, length);
            } else {
                ByteArrayInputStream bais = new ByteArrayInputStream(data, offset, msgLength);
                try (ObjectInputStream ois = new ObjectInputStream(bais)) {
                    // The filter is set before readObject, so a class outside the allowed list
                    // fails with InvalidClassException and is reported as a failed message.
                    ois.setObjectInputFilter(MESSAGE_CLASSES);
                    return ois.readObject();
                }
            }
        }
    }

    /**
     * Each fragment payload begins with its own 4-byte index. Pieces are stored by index until the
     * last fragment has fixed the total and that many pieces are present.
     */
    private class PartialPacketProcessor extends PacketProcessor {

        /**
         * Set by a duplicate or unreadable fragment; a broken message is discarded once all its
         * pieces are counted.
         */
        private boolean broken = false;
        private HashMap<Integer, Buffer> arrived = new HashMap<Integer, Buffer>();
        private Buffer buffer;
        /**
         * Stays -1 until the last-fragment flag arrives, which keeps the completion check from
         * passing early.
         */
        private int count = -1;
        private boolean isByte;
        private int packetSeq;

        public PartialPacketProcessor(UDPSenderTransport senderTransport, int packetSeq) {
            super(senderTransport);
            this.packetSeq = packetSeq;
        }

        public void append(DatagramPacket packet, int offset, boolean endOfPacket) {
            this.isByte = isBytePacket(packet.getData());
            try {
                int seq = fabricate(packet, offset);
                if (endOfPacket) {
                    // The total is the last fragment's index plus one, e.g. last index 3 means
                    // fragments 0 to 3.
                    count = seq + 1;
                }
                // The check runs on every fragment, so completion also works when the last
                // fragment arrives before the others.
                if (count > 0 && count == arrived.size()) {
                    if (broken) {
                        discard();
                    } else {
                        complete();
                    }
                }
            } catch (IOException e) {
                // Arrived packet broken
                this.broken = true;
            }
        }

        private void discard() {
            arrived.clear();
            partialPackets.remove(transport.getRemote() + packetSeq);
        }

        private void complete() {
            // Capacity of one receive buffer per fragment is enough, because each fragment payload
            // came out of a buffer of that size.
            buffer = Buffer.allocate(config.getBufferSize() * count);
            for (int i = 0; i < count; i++) {
                // Indices must run from 0 without gaps; pieces 0, 2 and 5 with last index 2 match
                // the count of 3, yet index 1 is missing, so the message is marked broken.
                Buffer buf = arrived.remove(i);
                if (buf == null) {
                    broken = true;
                    break;
                }
                buffer.put(buf);
            }
            buffer.flip();

            if (broken) {
                discard();
            } else {
                // Remove it from waiting list
                partialPackets.remove(transport.getRemote() + packetSeq);

                if (listener != null) {
                    // The collector queues itself, running the inherited run with the getMessage
                    // below.
                    managedThreadPool.execute(this);
                }
            }
        }

        protected Object getMessage() throws IOException, ClassNotFoundException {
            if (isByte) {
                return Arrays.copyOfRange(buffer.array(), 0, buffer.limit());
            } else {
                BufferInputStream in = new BufferInputStream(buffer);
                try (ObjectInputStream ois = new ObjectInputStream(in)) {
                    ois.setObjectInputFilter(MESSAGE_CLASSES);
                    return ois.readObject();
                }
            }
        }

        /**
         * Reads the fragment index and copies the remaining bytes; a repeated index throws
         * IOException, which append turns into a broken message.
         */
        private int fabricate(DatagramPacket packet, int offset) throws IOException {
            byte[] data = packet.getData();
            try (DataInputStream input = new DataInputStream(
                    new ByteArrayInputStream(data, offset, packet.getLength() - offset))) {
                int seq = input.readInt();
                // available on a stream over a byte array gives exactly the bytes left after the
                // index.
                Buffer buffer = Buffer.allocate(input.available());
                input.read(buffer.array());
                Buffer prev = arrived.put(seq, buffer);
                if (prev != null) {
                    throw new IOException("duplicated sequence: " + seq);
                }
                return seq;
            }
        }
    }

    public TransportListener getTransportListener() {
        return listener;
    }

    public void setTransportListener(TransportListener transportListener) {
        // Only the multicast listener type is accepted, since the field that the receive loop and
        // processors report to has that type.
        if (transportListener instanceof MulticastTransportListener) {
            this.listener = (MulticastTransportListener) transportListener;
        } else {
            throw new IllegalArgumentException("jeus.transport.MulticastTransportListener is required.");
        }

    }
}
