/*
 * Models one typed field of a binary message as an id byte, a type byte and a value, and writes
 * them in that order into a ByteBuffer. The static factories pick a private subclass per type code
 * (0 string, 1 byte, 2 unsigned short, 3 int, 4 long, 5 boolean), so callers never name the
 * subclasses. In every subclass, size() returns exactly the number of bytes writeTo puts, which
 * lets callers size a buffer before writing. The request reader rebuilds decoded attributes
 * through the same factories.
 */
package jeus.servlet.webtob.v2;

import java.nio.ByteBuffer;

public abstract class WJPAttribute {
    /**
     * Key under which the attribute is stored and found; written as the first byte.
     */
    protected final byte id;
    /**
     * Fixed by each subclass constructor and written as the second byte; it tells a reader how
     * many value bytes follow.
     */
    protected final byte type;

    protected WJPAttribute(byte id, byte type) {
        this.id = id;
        this.type = type;
    }

    public byte id(){
        return id;
    }

    public byte type(){
        return type;
    }

    public abstract int size();

    /**
     * Unchecked cast: the caller must ask for the boxed type the subclass holds (String, Byte,
     * Integer, Long or Boolean), or a ClassCastException arises where the result is used.
     */
    public abstract <T> T value();

    public static WJPAttribute createStringAttribute(byte id, String value) {
        return new STRING(id, value);
    }

    public static WJPAttribute createByteAttribute(byte id, byte value) {
        return new BYTE(id, value);
    }

    public static WJPAttribute createIntAttribute(byte id, int value) {
        return new INTEGER(id, value);
    }

    public static WJPAttribute createLongAttribute(byte id, long value) {
        return new LONG(id, value);
    }

    public static WJPAttribute createBooleanAttribute(byte id, boolean value) {
        return new BOOLEAN(id, value);
    }

    /**
     * The int is kept whole in memory; only writeTo narrows it to two bytes.
     */
    public static WJPAttribute createUShortAttribute(byte id, int value) {
        return new USHORT(id, value);
    }

    /**
     * Writes at the buffer's current position in the buffer's byte order; the buffer needs at
     * least size() bytes left.
     */
    public abstract void writeTo(ByteBuffer buffer);

    private static class STRING extends WJPAttribute {
        private final String value;

        private STRING(byte id, String value) {
            super(id, (byte) 0);
            // A null value becomes the empty string, which writes as a bare zero length and has
            // size 4.
            this.value = (value != null) ? value : "";
        }

        @Override
        public int size() {
            // 2 bytes of id/type, a 2-byte length, then the encoded bytes; "abc" gives 7.
            return (4 + value.getBytes().length);
        }

        @Override
        public <T> T value() {
            return (T) value;
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            buffer.put(id());
            buffer.put(type());
            // The length prefix is the encoded byte count, cast to a short.
            byte[] bytes = this.<String>value().getBytes();
            buffer.putShort(((short)bytes.length));
            buffer.put(bytes);
        }
    }

    private static class BYTE extends WJPAttribute {
        private final Byte value;

        private BYTE(byte id, byte value) {
            super(id, (byte) 1);
            this.value = value;
        }

        @Override
        public int size() {
            // Id, type and the single value byte.
            return 3;
        }

        @Override
        public <T> T value() {
            return (T) value;
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            buffer.put(id());
            buffer.put(type());
            buffer.put(this.<Byte>value());
        }
    }

    private static class USHORT extends WJPAttribute {
        private final Integer value;

        private USHORT(byte id, int value) {
            super(id, (byte) 2);
            this.value = value;
        }

        @Override
        public int size() {
            // Id, type and a two-byte short.
            return 4;
        }

        @Override
        public <T> T value() {
            return (T) value;
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            buffer.put(id());
            buffer.put(type());
            // shortValue keeps the low 16 bits, so 65535 goes out as 0xFFFF and 70000 as 4464.
            buffer.putShort(this.<Integer>value().shortValue());
        }
    }

    private static class INTEGER extends WJPAttribute {
        private final Integer value;

        private INTEGER(byte id, int value) {
            super(id, (byte) 3);
            this.value = value;
        }

        @Override
        public int size() {
            // Id, type and a four-byte int.
            return 6;
        }

        @Override
        public <T> T value() {
            return (T) value;
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            buffer.put(id());
            buffer.put(type());
            buffer.putInt(this.<Integer>value());
        }
    }

    private static class LONG extends WJPAttribute {
        private final Long value;

        private LONG(byte id, long value) {
            super(id, (byte) 4);
            this.value = value;
        }

        @Override
        public int size() {
            // Id, type and an eight-byte long.
            return 10;
        }

        @Override
        public <T> T value() {
            return (T) value;
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            buffer.put(id());
            buffer.put(type());
            buffer.putLong(this.<Long>value());
        }
    }

    private static class BOOLEAN extends WJPAttribute {
        private final Boolean value;

        private BOOLEAN(byte id, boolean value) {
            super(id, (byte) 5);
            this.value = value;
        }

        @Override
        public int size() {
            return 3;
        }

        @Override
        public <T> T value() {
            return (T) value;
        }

        @Override
        public void writeTo(ByteBuffer buffer) {
            buffer.put(id());
            buffer.put(type());
            // Only 1 or 0 is written; the request reader treats only 0x01 as true.
            buffer.put((this.<Boolean>value()) ? (byte)0x01 : (byte)0x00);
        }
    }
}
