/*
 * Runs a two-phase hot deploy. The uploaded files are first prepared on this server through the
 * HotdeployPrepare system service, then a prepare request without files is sent asynchronously to
 * cluster members and all replies are awaited. Only if every step succeeds is HotdeployCommit run
 * locally and then on every member. The helper methods add their WaitObjects to the prepareWoList
 * and commitWoList fields, so service must create each list before calling its helper. A failed or
 * empty local prepare triggers rollbackCall, while a later failure returns a DeployResult whose
 * single success flag is false.
 */
package com.renmeno.proobject.deployserver.master.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.deployserver.master.util.CloudInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jeus.net.SocketID;
import jeus.scf.MemberInfo;

@ServiceObject
public class HotDeployToCloud implements com.renmeno.proobject.model.service.ServiceObject<DeployInfo, DeployResult> {

    private ProObjectLogger logger = ServiceLogger.getLogger();
    /**
     * Set from the incoming request on each call and used to find this server's upload directory
     * for the local prepare call.
     */
    String transferKey = null;
    /**
     * Filled by prepareHotDeploy and read back by service; it is instance state and is reset in
     * service before the helper runs.
     */
    private List<WaitObject> prepareWoList = null;
    private List<WaitObject> commitWoList = null;

    @Override
    public DeployResult service(DeployInfo input) throws Throwable {
        RequestContext requestContext = ServiceManager.getCurrentRequestContext();
        // The files attached to the incoming request go only to the local prepare call; member
        // notifications carry none.
        List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
        MemberInfo MsArray[] = null;
        DeployResult output = new DeployResult();
        transferKey =requestContext.getRequest().getTransferKey();
        RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.HotdeployPrepare");
        ProObjectRequest requestMessage = context.getRequest();
        // The local prepare reads the files from the upload directory keyed by this request's
        // transfer key.
        requestMessage.setUploadBaseDirectory(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey));
        requestMessage.setUploadFiles(uploadFiles);

        logger.info("[HotDeployToCloud][PREPARE] before call system service (Including Files) ");
        // Synchronous prepare on this server; an exception from it is not caught here and
        // propagates to the caller of service.
        DeployResult resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.HotdeployPrepare", input);
        logger.info("[HotDeployToCloud][PREPARE] finished call system service (Including Files) ");

        // The global deploy version is used both as the commit value and as the rollback value.
        long gdv = input.getGlobalDeployVersion();

        if(resultDep != null){
            MsArray = CloudInfoUtil.getMSarray();

            // Must exist before prepareHotDeploy runs, since the helper only appends to it.
            prepareWoList = new ArrayList<WaitObject>();
            // Proceeds only when the local prepare reported at least one flag and the first is
            // true; an empty flag array, like a null result, leads to rollbackCall.
            if((resultDep.getSuccess().length != 0) && (resultDep.getSuccess()[0] == true)) {

                logger.info("[HotDeployToCloud][PREPARE][Noti] before call system service for Noti (Excluding Files) ");
                // Any exception while dispatching is printed and swallowed, so prepareWoList may
                // hold fewer entries than there are members; such a shortfall returns a failed
                // result below.
                prepareHotDeploy(input, MsArray);
                logger.info("[HotDeployToCloud][PREPARE][Noti] finished call system service for Noti (Excluding Files) ");
                WaitObject[] prepareWoArray = prepareWoList.toArray(new WaitObject[prepareWoList.size()]);
                WaitObject prepareWo = WaitObject.And(prepareWoArray);
                Object prepareReply = null;
                DeployResult deployResult = null;

                try {
                    // Counts the members the prepare helper targets, skipping names that contain
                    // "jenkins" as it does. With members A, B and jenkins-1 the expected count is
                    // 2; if sending to B threw, the list holds 1 and the mismatch fails the deploy
                    // before any wait.
                    int expectedPrepare = 0;
                    if (MsArray != null) {
                        for (MemberInfo ms : MsArray) {
                            if (!ms.getName().contains("jenkins")) {
                                expectedPrepare++;
                            }
                        }
                    }
                    if (prepareWoList.size() != expectedPrepare) {
                        throw new IllegalStateException("[HotDeployToCloud] HotdeployPrepare Noti was not sent to every member");
                    }
                    // Blocks on the combined WaitObject with a 120000 timeout; a timeout or
                    // failure raised here is caught below and turned into a failed result.
                    prepareReply = ServiceManager.getReply(prepareWo, 120000).get();
                    logger.info("[HotDeployToCloud] Noti Prepare Got All Reply ");
                    // Each member reply must be a DeployResult whose first success flag is true;
                    // an empty flag array or a false first flag aborts the deploy, and a reply of
                    // another type fails the cast, which is also caught.
                    for(int woArrayIndex = 0; woArrayIndex < prepareWoArray.length; woArrayIndex++){
                        WaitObject woElement = prepareWoArray[woArrayIndex];
                        deployResult = (DeployResult) woElement.get();
                        logger.info("[HotDeployToCloud] MS HotdeployPrepare Noti Success Count : " + deployResult.getSuccess().length);
                        if ((deployResult.getSuccess().length == 0) || (deployResult.getSuccess()[0] != true)) {
                            throw new IllegalStateException("[HotDeployToCloud] MS HotdeployPrepare Noti failed");
                        }
                    }
                } catch (Throwable e) {
                    // Failures after a successful local prepare return here without calling
                    // rollbackCall; the stack trace text goes into the result.
                    output.addSuccess(false);
                    output.addException(Throwables.getStackTraceAsString(e));
                    logger.severe("[HotDeployToCloud] prepareWoArray- prepareReply: ", e);
                    return output;
                }

                HotDeployCommitInfo commit = new HotDeployCommitInfo();
                commit.setValue(gdv);

                logger.info("[HotDeployToCloud][COMMIT] before call system service (Including Files) ");
                // Local commit of version gdv; a null reply returns a failed result without
                // notifying any member.
                HotDeployCommitInfo resultCommit = (HotDeployCommitInfo) ServiceManager.call("proobject.system.HotdeployCommit", commit);
                logger.info("[HotDeployToCloud][COMMIT] finished call system service (Including Files) ");


                if(resultCommit != null) {

                    commitWoList = new ArrayList<WaitObject>();

                    logger.info("[HotDeployToCloud][COMMIT][Noti] before call system service for Noti (Excluding Files) ");
                    // Notifies every member, including any whose name contains "jenkins", so the
                    // check below compares against the full member count; a null member array
                    // yields an empty list and an expected count of 0.
                    commitHotDeploy(commit, MsArray);
                    logger.info("[HotDeployToCloud][COMMIT][Noti] finished call system service for Noti (Excluding Files) ");
                    if (commitWoList.size() != (MsArray == null ? 0 : MsArray.length)) {
                        output.addSuccess(false);
                        return output;
                    }
                    WaitObject[] commitWoArray = new WaitObject[commitWoList.size()];
                    commitWoList.toArray(commitWoArray);
                    WaitObject commiteWo = WaitObject.And(commitWoArray);
                    Object commitReply = null;
                    HotDeployCommitInfo commitResult = null;

                    try {
                        commitReply = ServiceManager.getReply(commiteWo, 120000).get();
                        logger.info("[HotDeployToCloud] Noti Commit Got All Reply ");
                        // Replies are fetched but their content is not examined, so only an
                        // exception from get marks a member as failed.
                        for(int woArrayIndex = 0; woArrayIndex < commitWoArray.length; woArrayIndex++){
                            WaitObject woElement = commitWoArray[woArrayIndex];
                            commitResult = (HotDeployCommitInfo) woElement.get();
                            logger.info("MS HotdeployCommit Noti Count : " + woArrayIndex);
                        }
                    }
                    catch (Throwable e) {
                        logger.severe("[HotDeployToCloud] commitWoArray- commitReply: ", e);
                        output.addSuccess(false);
                        output.addException(Throwables.getStackTraceAsString(e));
                        return output;
                    }
                    // send unhotdeploy call after success
                    ServiceManager.acall_noreply("proobject.proobject-deployserver.UnDeployCallToCloud", commit);

                } else {
                    output.addSuccess(false);
                    return output;
                }

                output.addSuccess(true);
                return output;
            }
            else {
                return rollbackCall(gdv);
            }
        } else {
            return rollbackCall(gdv);
        }
    }

    /**
     * Builds one reduced request and sends it asynchronously to each member whose name lacks
     * "jenkins", appending each WaitObject to prepareWoList.
     */
    private void prepareHotDeploy(DeployInfo normalDeploy, MemberInfo MsArray[]) {
        // Copies only the deploy version, the application name and the service-group names,
        // leaving out everything else in each group entry.
        DeployInfo emptyInput = new DeployInfo();
        RequestContext contextNoti = null;
        WaitObject prepareWo = null;
        int port = 0;

        emptyInput.setGlobalDeployVersion(normalDeploy.getGlobalDeployVersion());
        emptyInput.setApplicationName(normalDeploy.getApplicationName());

        if (normalDeploy.getDeployServiceGroupInfo() != null){
            for (DeployServiceGroupInfo sgInfo : normalDeploy.getDeployServiceGroupInfo()) {
                DeployServiceGroupInfo sgEntry = new DeployServiceGroupInfo();
                sgEntry.setServiceGroup(sgInfo.getServiceGroup());
                emptyInput.addDeployServiceGroupInfo(sgEntry);
            }
        }

        try {
            logger.info("[HotDeployToCloud] print out all MS List : \n" + MsArray.toString());
            for (MemberInfo ms : MsArray) {
                if (!ms.getName().contains("jenkins")) {
                    // A fresh request context per member keeps each target's address and port
                    // separate.
                    contextNoti = ServiceManager.getServiceRequestContext("proobject.system.HotdeployPrepare");
                    ProObjectRequest requestMessage = contextNoti.getRequest();
                    requestMessage.setMessageType(ProMapperMessageType.JSON);

                    SocketID MsSocket = ms.getAddress();
                    String ip = MsSocket.getHost();
                    // Port 6776 is used when no ProObject port is configured, otherwise the
                    // configured port; every member gets the same port.
                    if(ProObject.getProObjectConfig().getProobjectPort() == null){
                        port = 6776;
                    }else{
                        port = ProObject.getProObjectConfig().getProobjectPort();
                    }

                    NetworkContext networkContext = contextNoti.getEditableRequester();
                    networkContext.setIPAddress(ip);
                    networkContext.setPort(port);

                    logger.info("[HotDeployToCloud][Noti] IP:" + ip + ", TCPport:" + port, new Object[]{", Name: " + ms.getName()});
                    prepareWo = new WaitObject();
                    // The WaitObject created on the previous line is replaced by the one acall
                    // returns.
                    prepareWo = ServiceManager.acall(contextNoti, "proobject.system.HotdeployPrepare", emptyInput);
                    prepareWoList.add(prepareWo);
                }
            }
        } catch (Exception e1) {
            // Errors are only printed; the first one stops the loop, and service notices the
            // shortfall through the list size.
            e1.printStackTrace();
        }catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Same dispatch as prepareHotDeploy but to every member and with the commit info; an error is
     * printed and ends the loop early, leaving commitWoList short for the caller's size check.
     */
    private void commitHotDeploy(HotDeployCommitInfo commit, MemberInfo MsArray[]) {
        RequestContext contextNoti = null;
        WaitObject CommitWo = null;
        int port = 0;
        try{
            logger.info("[HotDeployToCloud] print out all MS List : \n" + MsArray.toString());
            for (MemberInfo ms : MsArray) {
                contextNoti = ServiceManager.getServiceRequestContext("proobject.system.HotdeployCommit");
                ProObjectRequest requestMessage = contextNoti.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);

                SocketID MsSocket = ms.getAddress();
                String ip = MsSocket.getHost();
                if(ProObject.getProObjectConfig().getProobjectPort() == null){
                    port = 6776;
                }else{
                    port = ProObject.getProObjectConfig().getProobjectPort();
                }

                NetworkContext networkContext = contextNoti.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(port);

                logger.info("[HotDeployToCloud][COMMIT][Noti] IP:" + ip + ", TCPport:" + port, new Object[]{", Name: " + ms.getName()});
                CommitWo = new WaitObject();
                CommitWo = ServiceManager.acall(contextNoti, "proobject.system.HotdeployCommit", commit);
                commitWoList.add(CommitWo);
            }
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Asks the local HotdeployRollbackPutEvent service to roll back version gdv and always reports
     * failure; an exception from that call propagates out of service.
     */
    private DeployResult rollbackCall(long gdv) throws Throwable{
        DeployResult output = new DeployResult();
        HotDeployCommitInfo rollback = new HotDeployCommitInfo();
        rollback.setValue(gdv);

        RequestContext contextRollback = ServiceManager.getServiceRequestContext("proobject.system.HotdeployRollbackPutEvent");
        ServiceManager.call(contextRollback, "proobject.system.HotdeployRollbackPutEvent", rollback);

        output.addSuccess(false);
        return output;
    }
}
