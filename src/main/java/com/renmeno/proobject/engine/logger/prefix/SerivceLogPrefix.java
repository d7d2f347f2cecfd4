/*
 * Builds the GUID prefix for trace log lines, reading the GUID from whatever request context the
 * current thread is processing.
 */
package com.renmeno.proobject.engine.logger.prefix;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.logger.formatter.appender.FormatAppender;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.consistency.GUID;

/**
 * 트레이싱 로그 생성 시 GUID 정보를 추가하기 위한 클래스.
 */
public class SerivceLogPrefix implements FormatAppender {

    @Override
    public String formatMessage() {
        GUID guid = null;
        // A service worker takes the GUID from its current user context, and an event loop thread
        // from the event context being processed. Any other thread, or a missing context, gives an
        // empty prefix.
        if (ProObjectThread.isServiceWorkerThread()) 
        {
            ServiceWorkerThread swt =  (ServiceWorkerThread) Thread.currentThread();
            UserContext user = swt.getCurrentUserContext();
            if (user != null) 
            {
                guid = user.getGUID();
            }
        } 
        else if (ProObjectThread.isEventLoopThread()) 
        {
            EventContext eventContext = SystemEventManager.getCurrentProcessingInfo().getEventContext();
            if (eventContext != null) 
            {
                guid = eventContext.getGUID();
            }
        }
        if (guid != null) 
        {
            // For example, a GUID whose toString is abc yields [GUID-abc].
            return "[GUID-"+guid.toString()+"]";
        }
        return "";
    }
}
