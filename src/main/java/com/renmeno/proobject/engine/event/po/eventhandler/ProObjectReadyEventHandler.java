/*
 * Boots the engine when the ready event arrives: makes the current thread the event loop thread
 * with the system class loader, starts the applications, raises the thread's priority, loads
 * sequences and creates the monitoring manager, posting a first StatisticsEvent unless monitoring
 * is off. Any Exception during these steps marks the engine not ready, is logged and rethrown.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.StatisticsEvent;
import com.renmeno.proobject.engine.locale.RuntimeMessageBundleCode;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.sequencer.SequencerManger;
import com.renmeno.proobject.engine.sequencer.ServiceSequencerManager;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.manager.MonitoringManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagecode.EngineLog;

public class ProObjectReadyEventHandler extends EventHandler {

    public ProObjectReadyEventHandler(int eventType) {
        super(eventType);
    }

    @Override
    public void onEvent(Event event, UserContext userContext) throws Throwable {
        // Class loader and event loop thread are set before ApplicationManager.run, so the
        // applications start with both already in place.
        Thread.currentThread().setContextClassLoader(ProObjectBootLoader.getSystemClassLoader());
        ProObjectThread.setEventLoopThread(Thread.currentThread());
        
        SystemLogger logger = SystemLogger.getLogger();
        try {
            ApplicationManager.run();
            
            if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_SUCCESS)) {
                EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_SUCCESS);
            }
            
            // Priority is raised only after the applications started without error.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            
            ServiceSequencerManager.getInstance().generateSequenceForBooting();
            SequencerManger.loadFromFileForBooting();
            
            MonitoringManager.createManager();
            if (!MonitoringInfoHolder.isMonitoringMethodOFF()) {
                EventManager.postEvent(new StatisticsEvent());
            }
            
        } catch(Exception e) {
            // With the engine marked not ready, EventLoopProcessor.run refuses to start its loop
            // and logs a fatal error instead.
            ProObject.setEngineReady(false);
            logger.severe("[ProObjectReadyEventHandler] Booting proobject is failed!", e);
            throw e;
        }
    }
}
