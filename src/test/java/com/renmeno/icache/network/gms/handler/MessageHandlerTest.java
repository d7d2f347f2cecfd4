/*
 * Feeds MessageHandler one raw need-full-ack message and checks that it reaches the network
 * manager with the sender's name and the request id. Both managers come from allocateInstance. The
 * GMS manager therefore supplies a proxy context, and the network manager sits in a static field
 * that the proxy reads.
 */
package com.renmeno.icache.network.gms.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import com.renmeno.gms.listener.MessageNotification;
import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.network.gms.MemberToken;

import sun.misc.Unsafe;

/**
 * A message that the group service hands to the cache's message listener is decoded and reaches the
 * network manager.
 */
class MessageHandlerTest {

    /**
     * Static so the nested recorder, which holds no reference to a test instance, can add to it.
     */
    static final List<String> calls = new CopyOnWriteArrayList<>();

    /**
     * Must be set before processMessage runs; otherwise the proxy hands the handler null.
     */
    static GMSNetworkManager networkManager;

    /**
     * Hands out the network manager below. Made without GMSManager's constructor, which starts the
     * group membership on the network.
     */
    static class ContextGMSManager extends GMSManager {
        ContextGMSManager() {
            super(null, null);
        }

        @Override
        public ICacheManagerContext getManagerContext() {
            return (ICacheManagerContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { ICacheManagerContext.class },
                    (proxy, method, args) -> method.getName().equals("getNetworkManager") ? networkManager : null);
        }
    }

    /** Records the need-full-ack requests it is handed; made without its constructor too. */
    static class RecordingNetworkManager extends GMSNetworkManager {
        @Override
        public void onSyncViewNeedFullAck(MemberToken token, long requestId) {
            calls.add("needFullAck " + token.getMemberName() + " " + requestId);
        }
    }

    @Test
    void messageFromTheListenerIsDispatched() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        networkManager = (GMSNetworkManager) unsafe.allocateInstance(RecordingNetworkManager.class);
        // The handler gets the allocated manager, whose getManagerContext is the override above.
        MessageHandler handler = new MessageHandler((GMSManager) unsafe.allocateInstance(ContextGMSManager.class));

        // request id 7, no retransmit, message type 'g' (need full ack), which has no body
        handler.processMessage(new MessageNotification("server2", null, new byte[] { 0, 0, 0, 0, 0, 0, 0, 7, 0, 'g' }));

        // Exactly one call, naming the sender from the notification and request id 7.
        assertEquals(List.of("needFullAck server2 7"), calls);
    }
}
