/*
 * Sends a hot-undeploy prepare or commit request to every node in the input DTO and then waits on
 * all of them together. Both public methods call doWork with a service name. For each node, doWork
 * builds a request context, points it at the node's IP, TCP port and file port, and passes a
 * HotDeployCommitInfo holding the node's global deploy version minus one to ServiceManager.acall.
 * The returned WaitObjects are joined with WaitObject.And and handed to ServiceManager.rcall under
 * the event name "afterPrepare" or "afterCommit". The context, woList and wo fields are instance
 * state rewritten on every call.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.devserver.dto.UnDeployServiceDTO;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.List;

public class UnDeployWorker implements BusinessObject {
    /**
     * Logger
     */
    ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * Holds the context of the node being processed; doWork passes it to acall through
     * getContext(), and after the loop it is left at the last node's context.
     */
    private RequestContext context = null;
    /**
     * Collects one WaitObject per node in input order; rebuilt at the start of each doWork.
     */
    private List<WaitObject> woList = null;
    /**
     * Last WaitObject returned by acall, kept only until it is added to woList.
     */
    private WaitObject wo = null;

    /**
     * Runs the prepare phase; the name "HotUndeployPrepare" also makes doWork fire the
     * "afterPrepare" event.
     */
    public Object unDeployPrepare(UnDeployServiceDTO inputDto) throws Throwable{
        String service = "HotUndeployPrepare";
        return doWork(service, inputDto);
    }
    /**
     * Runs the commit phase; any name other than "HotUndeployPrepare" makes doWork use "Commit",
     * giving the event "afterCommit".
     */
    public Object unDeployCommit(UnDeployServiceDTO inputDto) throws Throwable{
        String service = "HotUndeployCommit";
        return doWork(service, inputDto);
    }

    private Object doWork(String service, UnDeployServiceDTO inputDto) throws Throwable{
        // A fresh list per call keeps waits from an earlier call out of the And join below.
        woList = new ArrayList<WaitObject>();
        String serviceFullPath = "proobject.system."+service;

        Object reply = null;
        String rcallReturn = null;

        if (service.equals("HotUndeployPrepare")) {
            rcallReturn = "Prepare";
        }
        else {
            rcallReturn = "Commit";
        }

        int index = 0;
        /* 1. ServiceManager의 acall 메소드로 비동기 서비스를 호출한다. */
        for (index=0;index<inputDto.getDeployNodeInfoDTOArray().length;index++) {
            DeployNodeInfoDTO deployNodeInfo = inputDto.getDeployNodeInfoDTOArray(index);
            String nodeIp = deployNodeInfo.getNodeIp();
            String nodePort = deployNodeInfo.getNodeTcpPort();
            String filePort = deployNodeInfo.getNodeFilePort();
            // Each node gets its own version minus one, for example a global deploy version of 8
            // sends 7.
            long globalDeployVersion = deployNodeInfo.getGlobalDeployVersion() - 1;

            try {
                // A failure here is rethrown at once, so nodes after this one are never called
                // while earlier ones already have pending requests.
                context = ServiceManager.getServiceRequestContext(serviceFullPath);
                context.getRequest().setMessageType(ProMapperMessageType.JSON);
            } catch (Throwable e) {
                logger.severe("[UnDeployWorker] unDeployCommit() - ",e);
                throw e;
            }

            //Request에 TargetServer 주소와 InterServiceGroup의 포트를 설정합니다.
            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(nodeIp);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric port, which
            // is not caught and ends the loop.
            networkContext.setPort(Integer.parseInt(nodePort));
            networkContext.setFilePort(Integer.parseInt(filePort));

            HotDeployCommitInfo commit = new HotDeployCommitInfo();
            commit.setValue(globalDeployVersion);

            /* InterServiceGroup의 Prepare/Commit 서비스 호출 */
            try {
                // acall receives getContext(), which is the context just aimed at this node's
                // address.
                wo = ServiceManager.acall(getContext(), serviceFullPath, commit);
            }catch (ServiceNameFormatException e) {
                logger.severe("[UnDeployWorker] "+serviceFullPath+"() - ", e);
                throw e;
            } catch (Throwable e) {
                logger.severe("[UnDeployWorker] "+serviceFullPath+"() - ", e);
                throw e;
            }
            woList.add(wo);
        }
        // The array is sized from the list, so the And join covers exactly one wait per node that
        // was called.
        WaitObject[] woArray = new WaitObject[woList.size()];
        woList.toArray(woArray);
        WaitObject resultWo = WaitObject.And(woArray);

        //타겟 노드의 응답 이후 REvent 발생
        return reply = ServiceManager.rcall(resultWo, "after"+rcallReturn, -1);
    }
    /**
     * Read by doWork to supply the per-node context to acall.
     */
    public RequestContext getContext() {
        return context;
    }

    /**
     * A value set here is replaced by doWork for each node, so it lasts only until the next doWork
     * call.
     */
    public void setContext(RequestContext context) {
        this.context = context;
    }
}
