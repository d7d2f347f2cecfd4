/*
 * Maps the string "serverName" to SERVER_NAME and back, falling back to NONE for any other string.
 */
package com.renmeno.proobject.monitoring.master.service.enums;

public enum ResourceValueType {
    NONE("NONE"),
    SERVER_NAME("serverName"),
    ;

    String value;

    private ResourceValueType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public boolean equals(ResourceValueType value) {
        return value.toString().equals(this.value);
    }

    /**
     * Null input matches nothing and so also yields NONE.
     */
    public static ResourceValueType fromValue(String value) {
        for (ResourceValueType cur : values()) {
            if (cur.toString().equals(value)) {
                return cur;
            }
        }

        return NONE;
    }
}
