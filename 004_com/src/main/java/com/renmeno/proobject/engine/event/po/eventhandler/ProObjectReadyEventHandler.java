/*
 * Prepares the handling thread when the ready event arrives. It sets the boot loader's system
 * class loader as the thread's context loader, registers the thread as the event loop thread, and
 * starts the ApplicationManager. Boot success is logged when the level allows, and the thread is
 * then raised to maximum priority.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.locale.RuntimeMessageBundleCode;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagecode.EngineLog;

public class ProObjectReadyEventHandler extends EventHandler {

    public ProObjectReadyEventHandler(int eventTypeID) {
        super(eventTypeID);
    }

    @Override
    public void onEvent(Event event, UserContext context) throws Throwable {
        // Set before ApplicationManager.run, so that anything during startup that uses the
        // thread's context class loader gets the boot loader's loader.
        Thread.currentThread().setContextClassLoader(
                ProObjectBootLoader.getSystemClassLoader());

        // 현재 Thread를 Main Loop Thread로 등록
        ProObjectThread.setEventLoopThread(Thread.currentThread());

        // Application Manager Start
        ApplicationManager.run();

        SystemLogger logger = SystemLogger.getLogger();

        // The boot success message is written only when the logger accepts that message code.
        if (EngineLog.isLoggable(logger,
                RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_SUCCESS)) {
            EngineLog
                    .log(
                            logger,
                            RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_SUCCESS);
        }
        
        // 최대 Thread priority로 설정한다.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        
    }

}
