/*
 * Prepares the undeploy of an older global deploy version in two steps. The service method rejects
 * versions at or above the current global deploy version. It then calls the
 * HotUndeployPreparePutEvent service, whose WaitObject shows whether event chains still use that
 * version. If the wait is already done it returns the input at once; otherwise it keeps the input
 * in a field and registers an rcall so that undeployReady later returns it. Because of that field,
 * undeployReady depends on service having run first on the same instance.
 */
package com.renmeno.proobject.engine.system.service.undeploy.hotundeploy;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.SystemServiceUtil;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.WaitObjectDataObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.service.RCallReturn;

import java.util.logging.Level;

public class HotUndeployPrepare implements ServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {
    private ProObjectLogger logger;
    private HotDeployCommitInfo input;

    @Override
    public HotDeployCommitInfo service(HotDeployCommitInfo info) throws Throwable {
        this.logger = ServiceLogger.getLogger();
        logger.info("[HotUnDeploy][PREPARE] Preparing undeploy global deploy version - {0}!", Long.toString(info.getValue()));
        // Equal versions are rejected too: with a current version of 5, only 4 or lower passes.
        if (info.getValue() >= ProObject.getGlobalDeployVersion()) {
            Throwable exception = new ProObjectException(
                    ProObjectExceptionCode.RUNTIME_HOTUNDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING,
                    new String[]{Long.toString(ProObject.getGlobalDeployVersion()),
                            Long.toString(info.getValue())}
            );
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe("[HotUnDeploy][PREPARE] Trying to hot deploy with too high or same global deploy version! (Current : {0}, Requested {1})",
                        Long.toString(ProObject.getGlobalDeployVersion()), Long.toString(info.getValue()));
            }
            throw exception;
        }

        // The put event runs as its own service call and hands back the wait object wrapped in a
        // WaitObjectDataObject.
        WaitObjectDataObject output = (WaitObjectDataObject) ServiceManager.call(
                SystemServiceUtil.getServiceName(HotUndeployPreparePutEvent.class), info
        );
        WaitObject waitObject = output.getWaitobject();
        if (waitObject != null) {
            if (waitObject.isDone()) {
                return info;
            } else {
                // Stored before the rcall is registered so that undeployReady can return it once
                // the wait finishes.
                this.input = info;
                logger.info("[HotUnDeploy][PREPARE] Waiting for no event-chain is using global deploy version {0}", Long.toString(info.getValue()));
                // Registers undeployReady as the method to run when the wait object completes;
                // service itself then falls through to return null.
                ServiceManager.rcall(waitObject, "undeployReady", -1L);
            }
        }
        // Null is also returned when the put event yields no wait object.
        return null;
    }

    /**
     * Ignores the result passed in and returns the input that service saved, so it must not run
     * before service on this instance.
     */
    @RCallReturn
    public Object undeployReady(Object result) {
        ServiceLogger.getLogger()
                .info("[HotUnDeploy][PREPARE] Undeploy global deploy version {0} is ready!", Long.toString(input.getValue()));
        return input;
    }
}
