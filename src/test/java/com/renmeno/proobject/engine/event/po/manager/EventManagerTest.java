/*
 * Boots the home, the system event manager and the timer manager, then runs an EventLoopProcessor
 * by hand over a priority queue that SystemEventManager posts into. The test calls executeLoop
 * itself, so it decides when queued events are handled and can check before and after a timer's
 * deadline. The first test covers a posted event, a timer with its own event, a timer that answers
 * its poster, and a throwing handler. The second calls TcpRequestEventHandler directly with a
 * channel stub that records what is written.
 */
package com.renmeno.proobject.engine.event.po.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.EventLoopProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.TcpRequestEventHandler;
import com.renmeno.proobject.engine.event.po.systemevent.TcpRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.util.datastructure.PriorityQueue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.junit.jupiter.api.Test;

/**
 * The event loop of the engine: what is posted reaches the handler registered for its type, and a
 * timer's event is posted once the timer expires; a timer that answered is no longer registered.
 */
class EventManagerTest {

    /**
     * Event type under which the test's handler is registered. TEST_EVENT + 1 is used for the
     * handler that throws.
     */
    static final int TEST_EVENT = 200;

    static class TestEvent extends Event {
        public int getType() {
            return TEST_EVENT;
        }
    }

    @Test
    void postedEventReachesItsHandlerAndTimerFires() throws Throwable {
        ProObjectHome.boot();
        SystemEventManager.boot();
        TimerManager.boot();
        // The finder below returns this manager for any application and request.
        final SystemEventManager manager = new SystemEventManager("sample", false);
        SystemEventManager.setEventManagerFinder(new SystemEventManager.EventManagerFinder() {
            public SystemEventManager getEventManager(String applicationName, ProObjectRequest request) {
                return manager;
            }
        });
        // The same queue instance goes to SystemEventManager and to the loop, which is how pushed
        // events reach executeLoop. It is ordered by each PostedEvent's own priority.
        Queue<PostedEvent> queue = new PriorityQueue<PostedEvent>(20, new PriorityQueue.PriorityExtractor<PostedEvent>() {
            public int getPriority(PostedEvent object) {
                return object.getPriority();
            }
        });
        SystemEventManager.setEventQueue(queue);
        final List<Event> handled = new ArrayList<Event>();
        SystemEventManager.registerSystemEventHandler(TEST_EVENT, new EventHandler(TEST_EVENT) {
            public void onEvent(Event event, UserContext userContext) {
                handled.add(event);
            }
        });
        EventContext context = new EventContext(new GUID("test-1"),
                new RequestContext(null, null, new ProObjectRequest("sample"), null));
        // The context is reused for every event and timer in this test.
        context.setFinishAutomatically(false);
        EventLoopProcessor loop = new EventLoopProcessor(queue);

        Event posted = new TestEvent();
        SystemEventManager.pushEvent(posted, context);
        // One pass handles the pushed event, and the handler receives that same instance.
        loop.executeLoop();
        assertEquals(1, handled.size());
        assertSame(posted, handled.get(0));

        Event timed = new TestEvent();
        TimerSetupEvent timer = new TimerSetupEvent(50);
        timer.setTimeoutEvent(timed);
        long now = System.currentTimeMillis();
        timer.init(now, 50, now + 50);
        context.setOriginatingEvent(posted, timer);
        TimerManager.addTimerSetupEvent(timer, context);
        // This pass runs before the timer's 50 ms are up, so nothing new is handled.
        loop.executeLoop();
        assertEquals(1, handled.size());
        // Sleeping 80 ms passes the 50 ms mark, so the next pass handles the timer's event and
        // leaves the queue empty.
        Thread.sleep(80);
        loop.executeLoop();
        assertEquals(2, handled.size());
        assertSame(timed, handled.get(1));
        assertTrue(queue.isEmpty());

        // a timer without an event of its own answers its poster, and is no longer registered
        Event waiting = new TestEvent();
        // No timeout event is set on this timer. It is registered under the waiting event that the
        // context names as its origin.
        TimerSetupEvent answered = new TimerSetupEvent(50);
        now = System.currentTimeMillis();
        answered.init(now, 50, now + 50);
        context.setOriginatingEvent(waiting, answered);
        TimerManager.addTimerSetupEvent(answered, context);
        assertTrue(TimerManager.isRegistered(waiting));
        Thread.sleep(80);
        loop.executeLoop();
        // One pass after expiry, the timer is no longer registered for the waiting event.
        assertFalse(TimerManager.isRegistered(waiting));

        // a handler that throws, for a context with no channel to answer, does not stop the loop
        SystemEventManager.registerSystemEventHandler(TEST_EVENT + 1, new EventHandler(TEST_EVENT + 1) {
            public void onEvent(Event event, UserContext userContext) {
                throw new IllegalStateException("handler failed");
            }
        });
        // The failing event is pushed before 'after', and the same executeLoop pass must still
        // reach 'after'.
        SystemEventManager.pushEvent(new Event() {
            public int getType() {
                return TEST_EVENT + 1;
            }
        }, context);
        Event after = new TestEvent();
        SystemEventManager.pushEvent(after, context);
        loop.executeLoop();
        assertSame(after, handled.get(handled.size() - 1));
    }

    @Test
    void aGatewayRequestWithABadServiceNameIsAnsweredWithItsError() throws Exception {
        ProObjectHome.boot();
        final List<Object> written = new ArrayList<Object>();
        // A dynamic proxy stands in for the channel. write records its first argument, methods
        // returning int give 0, and all others give null.
        ChannelHandlable channel = (ChannelHandlable) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ChannelHandlable.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("write")) {
                        written.add(args[0]);
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                });
        EventContext context = new EventContext(new GUID("test-2"),
                new RequestContext(null, new NetworkContextImpl("localhost", 0, channel, false), new ProObjectRequest("sample"), null));
        // The name 'app.sg.Svc.extra' has four dot-separated parts. The handler must write exactly
        // one object to the channel: a ServiceNameFormatException.
        new TcpRequestEventHandler(2).onEvent(new TcpRequestEvent("app.sg.Svc.extra", null), context);
        assertEquals(1, written.size());
        assertInstanceOf(ServiceNameFormatException.class, written.get(0));
    }
}
