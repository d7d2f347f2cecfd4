/*
 * Defines the byte and string codes that monitoring uses for trace events, boolean flags, service
 * kinds, data-object queries, session and DB calls, auto-commit and file operations. Most nested
 * enums store a fixed code per constant. Their fromValue or getType lookups scan values() in
 * declaration order and return a fallback constant when nothing matches, so unknown codes never
 * throw there. Byte codes compare through equals(byte), which is an overload and leaves
 * Object.equals unchanged.
 */
package com.renmeno.proobject.monitoring.constant;

import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;

/**
 * Common contract for the byte-coded enums; only TraceType implements it, and the other nested
 * enums declare similar methods on their own.
 */
public interface MonitoringType {
    public byte getValue() ;
    public boolean equals(byte others) ;

    public static enum TraceType implements MonitoringType {
        NONE((byte)0),
        /**
         * The cast makes this code the byte -1, and 0xa0, 0xc0 and 0xc1 below are negative bytes
         * too, so compare through getValue() or equals(byte) rather than against int literals such
         * as 255.
         */
        ENGINE_READY((byte)0xFF),

        //SC Type
        SC_START_SO((byte)1),
        SC_START_BO((byte)2),
        SC_START_DB_SESSION((byte)3),
        SC_START_DB_FACTORY((byte)4),
        SC_START_DO_FILE((byte)5),
        SC_START_SERVICE_EVENT((byte)0x0a),
        SC_END((byte)0x10),
        SC_CPU_CONTENT_END((byte) 0x11),

        // EC Type
        EC_HANDLE_EVENT((byte)0xa0),
        EC_START((byte)0xc0),
        EC_END((byte)0xc1);

        byte value;

        TraceType(byte aValue) {
            this.value = aValue;
        }

        public byte getValue() {
            return this.value;
        }

        @Override
        public boolean equals(byte aOthers) {           
            return this.value == aOthers;
        }

        /**
         * Linear scan in declaration order; 0 and any byte without a constant, e.g. 0x20, both map
         * to NONE.
         */
        public static TraceType fromValue(byte aValue) {
            for (TraceType cur : TraceType.values()) {
                if (cur.equals(aValue)) {
                    return cur;
                }
            }

            return NONE;
        }
    }

    public enum MBooleanType {
        // None is defined to specify field is not valid.
        NONE((byte)0),
        TRUE((byte)1),
        FALSE((byte)0);

        byte value;

        MBooleanType(byte aValue) {
            this.value = aValue;
        }

        public  byte getValue() {
            return value;
        }

        /**
         * false gives 0, the same byte NONE carries, so a stored false cannot be told apart from
         * an unset field.
         */
        public static byte fromBool(boolean aBool)  {
            if (aBool) {
                return TRUE.getValue();
            }
            else {
                return FALSE.getValue();
            }
        }

        /**
         * Static helper on a raw byte, distinct from Enum.toString(); it skips NONE, so 0 gives
         * "FALSE" and 1 gives "TRUE", and any other byte, e.g. 5, falls through to "TRUE".
         */
        public static String toString(byte aByte) {
            for(MBooleanType cur: MBooleanType.values()) {
                if((cur != NONE) &&
                        (cur.getValue() == aByte)) {
                    return cur.name();
                }
            }
            return TRUE.name();
        }
    }

    public enum ServiceType {
        NONE((byte)0),
        COMPLEX((byte)1),
        EVENT((byte)2),
        OUTBOUND((byte)3);

        byte value;

        ServiceType(byte aValue) {
            this.value = aValue;
        }

        public byte getValue() {
            return this.value;
        }

        public boolean equals(byte aValue) {
            return this.value == aValue ;
        }

        /**
         * Maps the meta-layer ServiceType of the same names onto this byte-coded one; constants
         * without a case here become NONE, and a null argument throws NullPointerException at the
         * switch, as Java enum switches do.
         */
        public static ServiceType getType( com.renmeno.proobject.meta.servicegroup.ServiceType aServiceType) {
            switch (aServiceType) {
                case COMPLEX:
                    return COMPLEX;
                case EVENT:
                    return EVENT;
                case OUTBOUND:
                    return OUTBOUND;
                default:
                    return NONE;
            }
        }

        /**
         * 0 and any unknown byte give NONE.
         */
        public static ServiceType fromValue(byte aValue) {
            for ( ServiceType cur : ServiceType.values()) {
                if (cur.equals(aValue)) {
                    return cur;
                }
            }
            return NONE;
        }
    }
    public enum DO_QUERY_TYPE  {
        NONE,
        SELECT,
        INSERT,
        UPDATE,
        DELETE;

        /**
         * Set from name(), so getValue() and equals(String) work on the constant's exact
         * upper-case name.
         */
        String value;

        DO_QUERY_TYPE() {
            this.value = this.name();
        }

        public String getValue() {
            return this.value;
        }
        public boolean equals(String aValue) {
            return this.value.equals(aValue);
        }

        /**
         * Matching is exact and case-sensitive, so "select" or " SELECT" yields NONE; null is
         * checked first because a String switch on null throws NullPointerException.
         */
        public static DO_QUERY_TYPE getType(String aQuery) {
            if (aQuery == null) {
                return DO_QUERY_TYPE.NONE;
            }
            switch (aQuery) {
                case "SELECT":
                    return DO_QUERY_TYPE.SELECT;
                case "INSERT":
                    return DO_QUERY_TYPE.INSERT;
                case "UPDATE":
                    return DO_QUERY_TYPE.UPDATE;
                case "DELETE":
                    return DO_QUERY_TYPE.DELETE;
                default:
                    return DO_QUERY_TYPE.NONE;
            }
        }
    }

    public enum DO_SESSION_METHOD {
        NONE,
        CONNECT,
        CLOSE,
        COMMIT,
        ROLLBACK;

        String value;

        DO_SESSION_METHOD() {
            this.value = this.name();
        }

        public String getValue() {
            return this.value;
        }
        /**
         * Case-sensitive: "commit" does not match COMMIT, and a null argument returns false rather
         * than throwing.
         */
        public boolean equals(String aValue) {
            return this.value.equals(aValue);
        }
    }

    public enum DO_DB_METHOD {
        NONE,
        EXECUTE_QUERY,
        EXECUTE_UPDATE,
        EXECUTE_BATCH,
        ADD_BATCH;

        String value;

        DO_DB_METHOD() {
            this.value = this.name();
        }

        public String getValue() {
            return this.value;
        }
        public boolean equals(String aValue) {
            return this.value.equals(aValue);
        }
    }

    public enum DO_AUTOCOMMIT {
        FALSE((byte)0),
        TRUE((byte)1);

        byte value;

        DO_AUTOCOMMIT(byte aValue) {
            this.value = aValue;
        }

        public byte getValue() {
            return this.value;
        }
        public boolean equals(byte aValue) {
            return this.value == aValue;
        }

        public static DO_AUTOCOMMIT getType(boolean aValue) {
            return aValue ? TRUE:FALSE;
        }

        /**
         * Only 0 decodes as FALSE; any unknown byte, e.g. 7, falls back to TRUE rather than to
         * FALSE.
         */
        public static DO_AUTOCOMMIT fromValue(byte aValue) {
            for ( DO_AUTOCOMMIT cur : DO_AUTOCOMMIT.values()) {
                if (cur.equals(aValue)) {
                    return cur;
                }
            }
            return TRUE; // Default value specified as auto commit

        }
    }
    public enum DO_FILE_METHOD {
        NONE((byte)0),
        READ((byte)1),
        WRITE((byte)2),
        FLUSH((byte)3),
        CLOSE((byte)4);

        byte value;
        DO_FILE_METHOD(byte aValue) {
            this.value =aValue;
        }

        public byte getValue() {
            return this.value;
        }
        public boolean equals(byte aValue) {
            return this.value == aValue;
        }

        public static DO_FILE_METHOD fromValue(byte aValue) {
            for ( DO_FILE_METHOD cur : DO_FILE_METHOD.values()) {
                if (cur.equals(aValue)) {
                    return cur;
                }
            }
            return NONE;

        }
    }
    public enum DO_FILE_TYPE {
        NONE((byte)0),
        XML((byte)1),
        DELEMETER((byte)2),
        FIXED_LENGTH((byte)3),
        FIXED_LENGTH_BIRNARY((byte)4);

        byte value;
        DO_FILE_TYPE(byte aValue) {
            this.value =aValue;
        }

        public byte getValue() {
            return this.value;
        }
        public boolean equals(byte aValue) {
            return this.value == aValue;
        }

        /**
         * Only the XML, DELIMITER and FIXED_LENGTH record formats have a mapping and every other
         * RecordFormatType gives NONE, so FIXED_LENGTH_BIRNARY is reached only through
         * fromValue(4); a null argument throws at the switch.
         */
        public static DO_FILE_TYPE getType(RecordFormatType aRecordFormatType) {
            switch (aRecordFormatType) {
                case XML:
                    return XML;
                case DELIMITER:
                    return DELEMETER;
                case FIXED_LENGTH:
                    return FIXED_LENGTH;
                default:
                    return NONE;
            }
        }

        public static DO_FILE_TYPE fromValue(byte aValue) {
            for ( DO_FILE_TYPE cur : DO_FILE_TYPE.values()) {
                if (cur.equals(aValue)) {
                    return cur;
                }
            }
            return NONE;
        }
    }
}
