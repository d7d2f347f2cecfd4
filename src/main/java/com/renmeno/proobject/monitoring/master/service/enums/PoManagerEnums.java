/*
 * Two nested enums map lower-camel-case wire strings to constants, and the empty interface serves
 * as their common type. Each constant keeps its string, returns it from toString and is found
 * again by a case-sensitive linear scan in fromValue, which falls back to NONE.
 */
package com.renmeno.proobject.monitoring.master.service.enums;

public interface PoManagerEnums {

    public static enum MonitoringUnit implements PoManagerEnums {
        NONE("NONE"),
        NODE("node"),
        RESOURCE("resource"),
        ;

        String value;

        private MonitoringUnit(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * This overload compares string values rather than identity; a null argument throws
         * NullPointerException.
         */
        public boolean equals(MonitoringUnit value) {
            return value.toString().equals(this.value);
        }

        /**
         * For example, "node" gives NODE, while "Node", null or any unknown text gives NONE.
         */
        public static MonitoringUnit fromValue(String value) {
            for (MonitoringUnit cur : values()) {
                if (cur.toString().equals(value)) {
                    return cur;
                }
            }

            return NONE;
        }
    }

    public static enum SortingType implements PoManagerEnums {
        NONE("NONE"),
        ELAPSED_TIME("elapsedTime"),
        CPU_USAGE_BY_PERCENT("cpuUsageByPercent"),
        CPU_USAGE_BY_TIME("cpuUsageByTime"),
        DB_QUERY_TIME("dbQueryTime"),
        ;
        String value;

        private SortingType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        public boolean equals(SortingType value) {
            return value.toString().equals(this.value);
        }

        /**
         * For example, "cpuUsageByTime" gives CPU_USAGE_BY_TIME, and "elapsedtime" gives NONE
         * because the match is case-sensitive.
         */
        public static SortingType fromValue(String value) {
            for (SortingType cur : values()) {
                if (cur.toString().equals(value)) {
                    return cur;
                }
            }

            return NONE;
        }
    }
}
