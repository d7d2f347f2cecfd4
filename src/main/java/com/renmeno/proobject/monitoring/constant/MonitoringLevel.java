package com.renmeno.proobject.monitoring.constant;

/**
 * Each level type only matches its own kind. equals and isValid return false when given a level of
 * the other enum.
 */
public interface MonitoringLevel {
    public int getValue() ;
    public boolean equals(MonitoringLevel aMonitoringLevel) ;

    /**
     *  check given level satisfies that this level turned on.
     */
    public boolean isValid(MonitoringLevel aMonitoringLevel) ;

    public static enum ServiceMonitoringLevel implements MonitoringLevel, Comparable<ServiceMonitoringLevel> {
        OFF(0),  // means no tracing.
        SERVICE(1),   // means to collect service level tracing information
        BIZOBJECT(2), // means to collect bizobject level tracing information
        DATAOBJECT(3); // means to collect detailed tracing information

        int value ;
        ServiceMonitoringLevel(int aValue) {
            this.value = aValue;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean equals(MonitoringLevel aMonitoringLevel) {
            return (aMonitoringLevel instanceof ServiceMonitoringLevel) && (this.value == (aMonitoringLevel.getValue()));
        }

        /**
         * An unknown value falls back to OFF, so fromValue(7) turns tracing off instead of
         * failing.
         */
        public static ServiceMonitoringLevel fromValue(int aValue) {
            for ( ServiceMonitoringLevel cur : ServiceMonitoringLevel.values()) {
                if (cur.getValue() == aValue) {
                    return cur;
                }
            }
            return OFF; // default make off of monitoring

        }

        public static ServiceMonitoringLevel getDefaultLevel() {
            return OFF;
        }

        /**
         * compareTo follows declaration order, not value, so the constants must stay declared in
         * ascending value. DATAOBJECT.isValid(BIZOBJECT) is true, while
         * BIZOBJECT.isValid(DATAOBJECT) is false.
         */
        public boolean isValid(MonitoringLevel aMonitoringLevel) {
            return (aMonitoringLevel instanceof ServiceMonitoringLevel) &&
                    (this.compareTo((ServiceMonitoringLevel) aMonitoringLevel) >= 0);
        }
    }
    public static enum EventMonitoringLevel implements MonitoringLevel, Comparable<EventMonitoringLevel> {
        OFF(0),  // means no tracing.
        EVENT_ONLY(1),   // means to collect event level tracing information
        CONTEXT(2); // means to collect detailed tracing information

        int value ;
        EventMonitoringLevel(int aValue) {
            this.value = aValue;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean equals(MonitoringLevel aMonitoringLevel) {
            return (aMonitoringLevel instanceof EventMonitoringLevel) && (this.value == (aMonitoringLevel.getValue()));
        }

        /**
         * An unknown value falls back to OFF.
         */
        public static EventMonitoringLevel fromValue(int aValue) {
            for ( EventMonitoringLevel cur : EventMonitoringLevel.values()) {
                if (cur.getValue() == aValue) {
                    return cur;
                }
            }
            return OFF; // default make off of monitoring

        }

        public static EventMonitoringLevel getDefaultLevel() {
            return OFF;
        }

        /**
         * The same ordering rule applies here. CONTEXT accepts EVENT_ONLY, but EVENT_ONLY rejects
         * CONTEXT.
         */
        public boolean isValid(MonitoringLevel aMonitoringLevel) {
            return (aMonitoringLevel instanceof EventMonitoringLevel) &&
                    (this.compareTo((EventMonitoringLevel) aMonitoringLevel) >= 0);
        }
    }

}
