/*
 * Drives MembershipSignalHandler with real Shoal signal objects. A GMSManager subclass records the
 * calls instead of acting on them, and the test then checks their order and content. The manager
 * comes from Unsafe.allocateInstance, so none of its constructors or instance initializers run.
 * For that reason the recorded calls go to a static list.
 */
package com.renmeno.icache.network.gms.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.MemberToken;
import com.renmeno.net.impl.NodeInfo;
import com.sun.enterprise.ee.cms.core.GMSConstants;
import com.sun.enterprise.ee.cms.impl.common.JoinNotificationSignalImpl;
import com.sun.enterprise.ee.cms.impl.common.PlannedShutdownSignalImpl;

import sun.misc.Unsafe;

/**
 * Shoal's own join and planned-shutdown signals, handed to the cache's membership handler as Shoal
 * hands them: the join and the shutdown that reach the GMS manager name the node they are about.
 */
class MembershipSignalHandlerTest {

    /**
     * Records what the handler hands on. It is made without GMSManager's constructor, which starts the
     * group membership on the network.
     */
    static class RecordingGMSManager extends GMSManager {
        /**
         * Static because allocateInstance skips field initializers, which would leave an instance
         * list null.
         */
        static final List<String> calls = new CopyOnWriteArrayList<>();

        RecordingGMSManager() {
            // Never run in the test, since the instance comes from allocateInstance.
            super(null, null);
        }

        @Override
        public synchronized void processJoin(MemberToken memberToken, NodeInfo uniqueId, boolean ready) {
            // uniqueId is recorded through its string form, which the assertions then search.
            calls.add("join " + memberToken.getMemberName() + " " + uniqueId);
        }

        @Override
        public void processShutdown(MemberToken memberToken, NodeInfo uniqueId) {
            calls.add("shutdown " + memberToken.getMemberName() + " " + uniqueId);
        }
    }

    @Test
    void joinAndShutdownNameTheNode() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        // No constructor runs, so GMSManager's fields keep their default values; the overridden
        // methods touch none of them.
        GMSManager manager = (GMSManager) ((Unsafe) theUnsafe.get(null)).allocateInstance(RecordingGMSManager.class);
        MembershipSignalHandler handler = new MembershipSignalHandler(manager);

        // A join of server2 in icache-group. The planned shutdown below carries the same member,
        // group and time value.
        handler.processNotification(new JoinNotificationSignalImpl("server2", List.of("server1", "server2"),
                List.of("server1", "server2"), "icache-group", 1700000000123L, GMSConstants.startupType.INSTANCE_STARTUP, null));
        handler.processNotification(new PlannedShutdownSignalImpl("server2", "icache-group", 1700000000123L,
                GMSConstants.shutdownType.INSTANCE_SHUTDOWN));

        List<String> calls = RecordingGMSManager.calls;
        // Exactly two calls, with the list itself shown if the count is wrong.
        assertEquals(2, calls.size(), calls.toString());
        // The node's string must hold "server2@icache-group" and the time value given to the
        // signals, and the join must come first.
        assertTrue(calls.get(0).startsWith("join server2 ") && calls.get(0).contains("server2@icache-group") && calls.get(0).contains("1700000000123"), calls.get(0));
        assertTrue(calls.get(1).startsWith("shutdown server2 ") && calls.get(1).contains("server2@icache-group") && calls.get(1).contains("1700000000123"), calls.get(1));
    }
}
