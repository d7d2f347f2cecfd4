/*
 * Undoes the previous version after a hot deploy commit. It lowers the version in the given commit
 * info by one, runs HotUndeployPrepare locally and on every cluster member, waits for the members,
 * and then does the same with HotUndeployCommit. HotDeployToCloud starts it without waiting once
 * its commit phase has succeeded. Member timeouts or failures are only logged and never stop the
 * commit phase, but an exception while dispatching propagates out of service.
 */
package com.renmeno.proobject.deployserver.master.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.deployserver.master.util.CloudInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.List;

import jeus.net.SocketID;
import jeus.scf.MemberInfo;

@ServiceObject
public class UnDeployCallToCloud implements com.renmeno.proobject.model.service.ServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {

    private ProObjectLogger logger = ServiceLogger.getLogger();
    private List<WaitObject> prepareWoList = null;
    private List<WaitObject> commitWoList = null;

    @Override
    public HotDeployCommitInfo service(HotDeployCommitInfo input) throws Throwable {

        MemberInfo MsArray[] = null;

        long gdv = input.getValue();
        // The pre-decrement makes every call below target the preceding version; a commit value of
        // 7 becomes 6, and the returned object carries 6.
        input.setValue(--gdv);

        logger.info("[UnDeployToCloud] DeploySVR HotUndeployPrepare call! ");
        // Runs on this server first; its result is not read, and an exception from it ends service
        // before any member is contacted.
        HotDeployCommitInfo unDePrepareResult = (HotDeployCommitInfo) ServiceManager.call("proobject.system.HotUndeployPrepare", input);
        logger.info("[UnDeployToCloud] DeploySVR HotUndeployPrepare called SUCCESS! ");

        MsArray = CloudInfoUtil.getMSarray();

        // Every member is sent the prepare, including any whose name contains "jenkins"; a null
        // member array throws from the loop and ends service.
        prepareHotUnDeploy(input, MsArray);
        WaitObject prepareWoArray[] = prepareWoList.toArray(new WaitObject[prepareWoList.size()]);
        WaitObject prepareWo = WaitObject.And(prepareWoArray);
        try {

            // Waits with a 120000 timeout; a failure is logged and the flow still continues to the
            // commit phase.
            Object prepareReply = ServiceManager.getReply(prepareWo, 120000).get();
            logger.info("[UnDeployToCloud][NOTI] HotUndeployPrepare called SUCCESS! ");

        } catch (Throwable e) {
            logger.severe("[UnDeployToCloud] prepareWoArray- prepareReply: ", e);
        }

        // The local commit runs whether or not the members finished their prepare.
        HotDeployCommitInfo unDeCommitResult = (HotDeployCommitInfo) ServiceManager.call("proobject.system.HotUndeployCommit", input);
        logger.info("[UnDeployToCloud] DeploySVR HotUndeployCommit called SUCCESS! ");

        commitHotUnDeploy(input, MsArray);
        WaitObject commitWoArray[] = commitWoList.toArray(new WaitObject[commitWoList.size()]);
        WaitObject commiteWo = WaitObject.And(commitWoArray);

        try {
            Object commitReply = ServiceManager.getReply(commiteWo, 120000).get();
            logger.info("[UnDeployToCloud][NOTI] HotUndeployCommit called SUCCESS! ");

        } catch (Throwable e) {
            logger.severe("[UnDeployToCloud] doService() - prepareReply: ", e);
        }
        // Returns the input with its decremented value; no per-member outcome is reported.
        return input;
    }

    /**
     * Creates commitWoList afresh, then sends the commit asynchronously to each member at its host
     * and the configured port, or 6776 when none is set.
     */
    private void commitHotUnDeploy(HotDeployCommitInfo input, MemberInfo[] MsArray) throws  Throwable{
        RequestContext context = null;
        int port = 0;
        WaitObject CommitWo = null;

        commitWoList = new ArrayList<WaitObject>();
        for (MemberInfo ms : MsArray) {
            context = ServiceManager.getServiceRequestContext("proobject.system.HotUndeployCommit");
            context.getRequest().setMessageType(ProMapperMessageType.JSON);

            SocketID MsSocket = ms.getAddress();
            String ip = MsSocket.getHost();

            if (ProObject.getProObjectConfig().getProobjectPort() == null) {
                port = 6776;
            } else {
                port = ProObject.getProObjectConfig().getProobjectPort();
            }

            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(ip);
            networkContext.setPort(port);

            CommitWo = ServiceManager.acall(context, "proobject.system.HotUndeployCommit", input);
            commitWoList.add(CommitWo);
        }
    }

    private void prepareHotUnDeploy(HotDeployCommitInfo input, MemberInfo[] MsArray) throws Throwable{

        RequestContext context = null;
        int port = 0;
        WaitObject prepareWo = null;

        // The list is recreated here, so service reads prepareWoList only after this method
        // returns.
        prepareWoList = new ArrayList<WaitObject>();
        for (MemberInfo ms : MsArray) {
            context = ServiceManager.getServiceRequestContext("proobject.system.HotUndeployPrepare");
            context.getRequest().setMessageType(ProMapperMessageType.JSON);

            SocketID MsSocket = ms.getAddress();
            String ip = MsSocket.getHost();
            if (ProObject.getProObjectConfig().getProobjectPort() == null) {
                port = 6776;
            } else {
                port = ProObject.getProObjectConfig().getProobjectPort();
            }
            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(ip);
            networkContext.setPort(port);

            logger.info("[UnDeployToCloud][Noti] IP:" + ip + ", TCPport:" + port, new Object[]{", Name: " + ms.getName()});
            prepareWo = ServiceManager.acall(context, "proobject.system.HotUndeployPrepare", input);
            prepareWoList.add(prepareWo);
        }
    }
}
