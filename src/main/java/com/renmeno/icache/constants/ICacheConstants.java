/*
 * Groups constants shared across the cache: reserved cache names, and nested enums in which each
 * case carries a fixed code (a short string, a byte, a flag or an int) read through its accessor.
 * ICacheLifecycle also maps an int code back to its case or to a display name, so code that stores
 * or sends the int can recover the state.
 */
package com.renmeno.icache.constants;

/**
 * The interface 'ICacheConstants' is currently used to 'groups' useful constants within a simple
 * encapsulation.
 */
public interface ICacheConstants
{
    /**
     * DEFAULT_CACHE_NAME appends ".Default" to this prefix; both are compile-time constants
     * because they are built only from string literals.
     */
    String TMAX_RESERVED_CACHE_NAME_PREFIX = "Tmax.ICache.Reserved";
    String DEFAULT_CACHE_NAME = TMAX_RESERVED_CACHE_NAME_PREFIX + ".Default";
    String WEBADMIN_APP_NAME = "webadmin";

    /**
     * This Enumration represents 'operation types' of routing messages
     */
    enum RemoteOperations
    {
        /**
         * Each case holds a short code returned by value(), not by name(); for example
         * PutProxy.value() is "PD" while its name() is "PutProxy". The codes listed here are
         * pairwise distinct, so a code picks out exactly one case.
         */
        ContainsKey("CK"), ContainsKeyProxy("CD"),
        GetSizeProxy("SD"),
        GetKeysProxy("KD"),
        PutProxy("PD"),
        PutIfAbsentProxy("AD"),
        GetProxy("GD"), 
        PutIncrementProxy("PID"),
        InvalidateAllProxy("IAD"),
        DestroyProxy("DRL"), 
        Get("G"), 
        RemoveProxy("DD"),
        ReplaceProxy("RD"),
        ReplaceWithOldProxy("OD"),
        InvalidateBackup("B"),
        InvalidateMain("M"),
        InvalidateAll("I"), 
        InvalidateNear("N"),
        GetMainKeys("KM"), 
        GetBackupKeys("KB"), 
        GetSize("S"), 
        GetEntries("E"),
        GetAllPresentFromMain("AM"),
        GetAllPresentFromBackup("AB"),
        GetConfig("C"),
        RestoreMainKeySet("R"), 
        RestoreBackupKeySet("U"), 
        RestoreMainKeysOnly("MK"), 
        RestoreBackupKeysOnly("BK"),
        ShowICacheSummary("SS"), 
        SHOW_USER_JOB_INFO("UJI"),
        INVALIDATE_ALL_CACHES("IAC"), 
        DESTROY_CACHE("DC"),
        Delegate2LocalProxy("D2LP"), 
        SERVER_PUSH_HISTORY("SH"),
        PROXY_PUSHED_HISTORY("PH"),
        PUT_VERSION("PV"),
        GET_SERVICE_STATE("SSS"),
        SEND_CLUSTER_RESTORING_SIGNAL("SCR"),
        REMOVE_NEAR("RN"),
        REMOVE("RC"),
        PUT_IF_ABSENT("PIA"),
        PUT_4_RELOCATION("P4R");

        /**
         * Final and set once by the constructor, so an operation's code never changes at run time.
         */
        private final String value;

        RemoteOperations(String value)
        {
            this.value = value;
        }

        public String value()
        {
            return value;
        }
    }

    /**
     * This Enumeration represents the status of cache(s)
     */
    enum CacheStatus
    {
        /**
         * The status byte is the character code of 'n' or 'a', cast to byte in each constant.
         */
        NotAvailable((byte) 'n'), Available((byte) 'a');

        private final byte value;

        CacheStatus(byte value)
        {
            this.value = value;
        }

        public byte value()
        {
            return value;
        }
    }

    enum TransactionalMode
    {
        /**
         * OFF is the only mode whose flag is false; LOCAL, XA and XA_STRICT all report
         * isTransactional() as true.
         */
        OFF(false), LOCAL(true), XA(true), XA_STRICT(true);

        private final boolean transactional;

        TransactionalMode(boolean transactional)
        {
            this.transactional = transactional;
        }

        public boolean isTransactional()
        {
            return transactional;
        }
    }

    /**
     * It represents the status of InfiniCache <br/>
     * NotInService - ready but not in service<br/>
     * Suspended - ready indeed but not in service again <br/>
     * ServiceStarted - already stared an service for InfiniCache Server. You can touch this. <br/>
     * ServiceReady - configuration have been ready to go <br/>
     */
    enum ICacheLifecycle
    {
        /**
         * Each state carries an int code that rises in steps of 5 or 10 and leaves gaps, so most
         * ints match no state.
         */
        NotInService(0), Starting(10), Stopping(20), Suspending(25), Suspended(30), ServiceStarted(40), ServiceReady(50);

        private final int value;

        ICacheLifecycle(int value)
        {
            this.value = value;
        }

        /**
         * Overloads the enum's built-in valueOf(String) with an int lookup. It returns null for
         * any int not among the seven codes, for example 15, so callers must check for null before
         * using the result.
         */
        public static ICacheLifecycle valueOf(int status)
        {
            switch (status) {
                case 0:
                    return NotInService;
                case 10:
                    return Starting;
                case 20:
                    return Stopping;
                case 25:
                    return Suspending;
                case 30:
                    return Suspended;
                case 40:
                    return ServiceStarted;
                case 50:
                    return ServiceReady;
            }

            return null;

        }

        /**
         * Returns the case name for each status the switch lists, for example 40 gives
         * "ServiceStarted". Any other int, for example 99, leaves the "None" default in place.
         */
        public static String convert2String(int status)
        {
            // This default stays when no case matches, so the method never returns null.
            String lifecycle = "None";

            switch (status) {
                case 0:
                    lifecycle = NotInService.name();
                    break;
                case 10:
                    lifecycle = Starting.name();
                    break;
                case 20:
                    lifecycle = Stopping.name();
                    break;
                case 30:
                    lifecycle = Suspended.name();
                    break;
                case 40:
                    lifecycle = ServiceStarted.name();
                    break;
                case 50:
                    lifecycle = ServiceReady.name();
                    break;
            }

            return lifecycle;

        }

        /**
         * For the seven listed codes, valueOf(value()) gives back the same state.
         */
        public int value()
        {
            return value;
        }
    }

    /**
     * It represents the member type of InfiniCache
     */
    enum MemberType
    {
        /**
         * Each value string equals the case name, so value() and name() give the same text here.
         */
        Server("Server"), 
        Client("Client"), 
        Proxy("Proxy");

        private final String value;

        MemberType(String value)
        {
            this.value = value;
        }

        public String value()
        {
            return value;
        }
    }

    enum DbVendor
    {
        /**
         * The display strings differ from the case names in letter case, for example MYSQL.value()
         * is "MySQL".
         */
        ORACLE("Oracle"), TIBERO("Tibero"), MYSQL("MySQL"), MSSQL("MsSQL");

        private final String value;

        DbVendor(String value)
        {
            this.value = value;
        }

        public String value()
        {
            return value;
        }
    }

    enum ConfigTagItem
    {
        /**
         * AllMemberList maps to the shorter tag "AllList", while ServerList's tag equals its name.
         */
        AllMemberList("AllList"), ServerList("ServerList");

        private final String value;

        ConfigTagItem(String value)
        {
            this.value = value;
        }

        public String value()
        {
            return value;
        }
    }
}
