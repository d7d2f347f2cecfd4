/*
 * Builds the registration message as one big-endian buffer: a 12-byte header, then a count of
 * attributes, the attributes themselves and a zero end byte. The Builder takes the three strings,
 * gives the numeric fields defaults, and build() copies its fields into a new instance.
 * getAsByteBuffer turns the fields into attributes, sums their sizes to fill the header's length
 * field, then writes everything in one pass.
 */
package jeus.servlet.webtob.v2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class WJPRegistrationV2 {
    private int connectionId;
    private int svri;
    private String serverName;
    private String serverGroupName;
    private String routingId;
    private String routingName;
    private int threadCount;
    private int sessionCountFlag;
    private int pushType;

    private WJPRegistrationV2() {
    }

    private WJPRegistrationV2(Builder builder) {
        this.connectionId = builder.connectionId;
        this.svri = builder.svri;
        this.serverName = builder.serverName;
        this.serverGroupName = builder.serverGroupName;
        this.routingId = builder.routingId;
        this.routingName = builder.routingName;
        this.threadCount = builder.threadCount;
        this.sessionCountFlag = builder.sessionCountFlag;
        this.pushType = builder.pushType;
    }

    public byte[] getAsByteArray() {
        ByteBuffer byteBuffer = this.getAsByteBuffer();
        // The buffer is allocated to exactly 12 + messageLength bytes and each attribute writes
        // exactly its size(), so the backing array holds the whole message.
        return byteBuffer.array();
    }

    public ByteBuffer getAsByteBuffer() {
        List<WJPAttribute> attributes = new ArrayList<>();
        attributes.add(WJPAttribute.createUShortAttribute((byte) 1, this.connectionId));
        attributes.add(WJPAttribute.createIntAttribute((byte) 5, this.svri));
        attributes.add(WJPAttribute.createStringAttribute((byte) 3, this.serverName));
        // Only the group name is optional; other null strings go through STRING, which writes them
        // as empty.
        if (this.serverGroupName != null) {
            attributes.add(WJPAttribute.createStringAttribute((byte) 2, this.serverGroupName));
        }
        attributes.add(WJPAttribute.createStringAttribute((byte) 4, this.routingId));
        attributes.add(WJPAttribute.createStringAttribute((byte) 7, this.routingName));
        attributes.add(WJPAttribute.createIntAttribute((byte) 8, this.threadCount));
        attributes.add(WJPAttribute.createIntAttribute((byte) 9, this.sessionCountFlag));
        attributes.add(WJPAttribute.createUShortAttribute((byte) 11, this.pushType));

        // Worked: with no group name and serverName "a", routingId "b", routingName "c", the
        // attributes take 4+6+5+5+5+6+6+4 = 41 bytes, so messageLength is 44 and the buffer 56.
        int messageLength = 3; //attribute count and end marker
        for (WJPAttribute attr : attributes) {
            messageLength += attr.size();
        }

        // The 12 header bytes are not counted in messageLength, only added to the allocation.
        ByteBuffer buffer = ByteBuffer.allocate(12 + messageLength);
        buffer.order(ByteOrder.BIG_ENDIAN);

        // Header: magic 5678, version 2, info byte 1 (type 1, no flag bits), message length, then
        // four reserved zero bytes; WJPRequestV2Reader checks the same magic and version.
        buffer.putShort((short) 5678);
        buffer.put((byte) 2);
        buffer.put((byte) 1);
        buffer.putInt(messageLength);
        buffer.putInt(0);

        buffer.putShort((short)attributes.size());
        for (WJPAttribute attr : attributes) {
            attr.writeTo(buffer);
        }
        buffer.put((byte) 0); //attribute end
        // Limit becomes the bytes written and position 0, so the buffer is ready to be read or
        // sent.
        buffer.flip();

        return buffer;
    }

    public static class Builder {
        private int connectionId;
        private int svri;
        private final String serverName;
        private String serverGroupName;
        private final String routingId;
        private final String routingName;
        private int threadCount;
        private int sessionCountFlag;
        private int pushType;

        public Builder(String serverName, String routingId, String routingName) {
            this.serverName = serverName;
            this.routingId = routingId;
            this.routingName = routingName;

            this.connectionId = 0;
            this.svri = -1;
            this.threadCount = 0;
            this.sessionCountFlag = 1;
            this.pushType = 0;
        }

        /**
         * Each call gives a new object carrying the builder's current values, so one builder can
         * produce several messages.
         */
        public WJPRegistrationV2 build() {
            return new WJPRegistrationV2(this);
        }

        public Builder connectionId(int connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        public Builder svri(int svri) {
            this.svri = svri;
            return this;
        }

        public Builder threadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public Builder sessionCountFlag(int flag) {
            this.sessionCountFlag = flag;
            return this;
        }

        public Builder pushType(int pushType) {
            this.pushType = pushType;
            return this;
        }

        /**
         * The int is stored as its decimal text, e.g. 7 becomes "7", and once set adds the
         * optional attribute with id 2.
         */
        public Builder serverGroupName(int serverGroupName) {
            this.serverGroupName = String.valueOf(serverGroupName);
            return this;
        }
    }
}
