/*
 * Prepares a hot deployment of one application. When strict version consistency is on, it first
 * checks the requested global deploy version against the running one. It then deploys the uploaded
 * application-wide binaries, if any, through DeployApplicationBinary, followed by each service
 * group's binaries through DeployServiceGroupBinary, all under the application's home path. As it
 * goes, it collects what it needs in a HotDeployPrepareApplyInfo. The DeployResult gets one
 * success flag and one exception entry per step, in step order. Any failing step returns the
 * partial result at once; only when every step succeeds is the collected info handed to
 * HotdeployPrepareApply through ServiceManager.call.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.SystemServiceUtil;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployPrepareApplyInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo;
import com.renmeno.proobject.engine.system.service.deploy.DeployApplicationBinary;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroupBinary;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * 핫 배포를 준비한다.
 * 
 */
public class HotdeployPrepare
        implements
        ServiceObject<DeployInfo, DeployResult>
{
    /**
     * Shared logger for the service; the two catch blocks fetch ServiceLogger.getLogger() again
     * instead of using this field.
     */
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public DeployResult service(final DeployInfo input) throws Throwable
    {
        // Collects one success flag and one exception string per deployed unit: the application
        // part first when it runs, then each service group in list order. A null exception marks a
        // success.
        DeployResult result = new DeployResult();

        // 현재 요청 컨텍스트를 가져온다.
        RequestContext context = ServiceManager.getCurrentRequestContext();

        /** 요청과 함께 업로드된 파일 리스트를 가져온다. */
        List uploadFiles = context.getRequest().getUploadFiles();

        // A missing list is replaced by an empty one so that the size() in the log line and the
        // service group loop do not fail; with zero groups the loop does nothing and the apply
        // step still runs.
        if (input.getDeployServiceGroupInfoList() == null)
        {
            input.setDeployServiceGroupInfo(new ArrayList<DeployServiceGroupInfo>(0));
        }

        // 배포를 시작한다.
        logger.info("[HotDeploy][PREPARE] Starting hotdeploy...\r\n"
                + "    Global Deploy Version : {0}\r\n" + "    Application Name : {1}\r\n" + "    Total Service Group Number : {2}",
                input.getGlobalDeployVersion(), input.getApplicationName(), input.getDeployServiceGroupInfoList().size());

        /** 글로벌 배포 카운터가 맞는지 확인한다. */
        if (SystemParameter.getSystemParameter().getStrictHotDeployVersionConsistency() == true)
        {
            // Versions must strictly increase. With a current version of 5, a request for 5 or 4
            // is rejected here, 6 passes quietly, and 7 or more passes with only a warning.
            // Without strict consistency, no version check is made at all.
            if (input.getGlobalDeployVersion() <= ProObject.getGlobalDeployVersion())
            {
                /** 송신 받은 글로벌 배공 버전보다 이미 현재 글로벌 배포 버전이 높다면 옛날것으로 배포를 하는 것이므로 불가. */
                Throwable exception =
                        new ProObjectException(ProObjectExceptionCode.RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING, new String[] {Long
                                .toString(input.getGlobalDeployVersion()), ProObject.getGlobalDeployVersionAsString()});

                // The exception is thrown whatever the log level; this test only skips the logging
                // when SEVERE is disabled.
                if (logger.isLoggable(Level.SEVERE) == true)
                {
                    /** 핫 배포의 실패를 알리는 로그 */
                    logger.severe("[HotDeploy][PREPARE] Failed", exception);
                }

                /** 예외를 던진다. */
                throw exception;
            }
            else
            {
                /** 송신 받은 글로벌 배공 버전이 너무 높다면 경고를 발생시킨다. */
                if (input.getGlobalDeployVersion() != ProObject.getGlobalDeployVersion() + 1)
                {
                    if (logger.isLoggable(Level.WARNING) == true)
                    {
                        logger.warning("[HotDeploy][PREPARE] Trying to hot deploy with too high global deploy version! (Current : {0}, Requested {1})", Long
                                .toString(ProObject.getGlobalDeployVersion()), Long.toString(input.getGlobalDeployVersion()));
                    }
                }
            }
        }

        // 배포 대상 애플리케이션의 경로를 정의한다.
        File prepareApplicationHome = new File(ProObjectPath.getApplicationPath(input.getApplicationName()));

        // Carries what the apply step needs: the version, the application inner info (set only
        // when the application part deployed), and one binary info per deployed service group.
        HotDeployPrepareApplyInfo applyInfo = new HotDeployPrepareApplyInfo();
        applyInfo.setGlobalDeployVersion(input.getGlobalDeployVersion());

        // application
        DeployApplicationInnerInfo applicationInfo = new DeployApplicationInnerInfo();
        // Only the indexes that were sent are copied; a null index leaves that setter uncalled.
        if (input.getApplicationDtoBinaryPathIndex() != null)
        {
            applicationInfo.setApplicationCommonDtoBinaryIndex(input.getApplicationDtoBinaryPathIndex());
        }
        if (input.getApplicationLibBinaryPathIndex() != null)
        {
            applicationInfo.setApplicationCommonLibBinaryIndex(input.getApplicationLibBinaryPathIndex());
        }

        /** ===================================================================================================== */
        /** Application 을 배포 한다. */
        if (input.getApplicationDtoBinaryPathIndex() != null || input.getApplicationLibBinaryPathIndex() != null)
        {
            // This block runs only when at least one application index is present, and it runs
            // before any service group, so its result entry is always the first one.
            try
            {
                logger.info("[HotDeploy][PREPARE] Deploying application \"{0}\" to temporary directory", input.getApplicationName());

                // The request's transfer key and the upload file list go to
                // DeployApplicationBinary together with the version and target home.
                String transferKey = context.getRequest().getTransferKey();

                // 애플리케이션을 배포한다.
                DeployApplicationBinary.deploy(input.getGlobalDeployVersion(), applicationInfo, prepareApplicationHome, transferKey, context,
                                               uploadFiles);
                
                logger.info("[HotDeploy][PREPARE] Deploying application \"{0}\" is done successfully", input.getApplicationName());
                
                // Success
                result.addSuccess(true);
                
                // Exception
                String exception = null;
                result.addException(exception);

                applicationInfo.setApplicationCommonDtoBinaryIndex(input.getApplicationDtoBinaryPathIndex());
                applicationInfo.setApplicationCommonLibBinaryIndex(input.getApplicationLibBinaryPathIndex());

                // Attached only after a successful deploy, so the application is left unset in
                // applyInfo when no application binaries were sent.
                applyInfo.setApplication(applicationInfo);
            }
            catch (Throwable throwable)
            {
                // On failure, one false flag and the stack trace are recorded and the method
                // returns, so no service group is deployed and the apply step is never called.
                ServiceLogger.getLogger().severe("[HotDeploy][PREPARE] Exception is occure while hot-deploy prepare!", throwable);

                String exception = Throwables.getStackTraceAsString(throwable);
                result.addException(exception);
                result.addSuccess(false);

                // 업무 중단
                return result;
            }
        }
            
        /** ===================================================================================================== */
        /** ServiceGroup 을 배포 한다. */
        List<DeployServiceGroupInfo> deployServiceGroups = input.getDeployServiceGroupInfoList();
        String[] deployServiceGroupNameArray = new String[deployServiceGroups.size()];
        for (int i = 0; i < deployServiceGroups.size(); i++)
        {
            // Each group gets a fresh binary info; its two path lists are handed to the deploy
            // call below, and the info joins applyInfo only after that call succeeds.
            HotDeployServiceGroupBinaryInfo serviceGroupBinaryInfo = new HotDeployServiceGroupBinaryInfo();
            
            DeployServiceGroupInfo deployServiceGroup = deployServiceGroups.get(i);
            String deployServiceGroupName = deployServiceGroup.getServiceGroup();
            serviceGroupBinaryInfo.setServiceGroup(deployServiceGroupName);
            
            try
            {
                logger.info("[HotDeploy][PREPARE] Deploying servicegroup \"{0}\" to temporary directory", deployServiceGroupName);
                
                // Uses the same global version, home path, context and upload list as the
                // application part, plus this group's own deploy info.
                DeployServiceGroupBinary.deploy(input.getGlobalDeployVersion(), deployServiceGroup, prepareApplicationHome, context, uploadFiles,
                                                serviceGroupBinaryInfo.getServiceGroupBinaryPathList(), serviceGroupBinaryInfo.getDtoBinaryPathList());
                
                logger.info("[HotDeploy][PREPARE] Deploying servicegroup \"{0}\" is done successfully", deployServiceGroupName);

                deployServiceGroupNameArray[i] = deployServiceGroupName;
                
                // Success
                result.addSuccess(true);

                // Exception
                String exception = null;
                result.addException(exception);
            }
            catch (Throwable throwable)
            {
                // A failure at index i marks group i and every later group false, so the result
                // still holds one entry per group, and only the first failure carries the stack
                // trace. For example, with three groups where the second fails, the group part
                // adds flags true, false, false and exceptions null, trace, null.
                ServiceLogger.getLogger().severe("[HotDeploy][PREPARE] Exception is occured while hot-deploy prepare!", throwable);

                String exception = Throwables.getStackTraceAsString(throwable);
                result.addException(exception);
                
                // 실패한 ServiceGroup 부터 남은 ServiceGroup 까지 모두 실패로 기록한다.
                for (int failIdx = i; failIdx < deployServiceGroups.size(); failIdx++)
                {
                    result.addSuccess(false);
                    // 첫번째 실패 로그에는 Exception Stack 이 기록되나 그 이후의 실패에 대해서는 null 을 기록한다.
                    if (failIdx > i)
                    {
                        exception = null;
                        result.addException(exception);
                    }
                }
                
                // 업무 중단
                return result;
            }

            // Reached only after a successful deploy, since a failure has already returned above.
            applyInfo.addServiceGroups(serviceGroupBinaryInfo);
        }

        /** ===================================================================================================== */
        /** Apply hot deploy */
        // DeployServiceGroup Deploy 작업 성공
        ServiceManager.call(SystemServiceUtil.getServiceName(HotdeployPrepareApply.class), applyInfo);

        // Reached only after ServiceManager.call has run HotdeployPrepareApply with the collected
        // applyInfo. That call is outside any try block, so an exception from it propagates to the
        // caller instead of being recorded in the result.
        if (logger.isLoggable(Level.INFO) == true)
        {
            /** 핫 배포 준비 완료를 알리는 로그 */
            logger.info("[HotDeploy][PREPARE] HotDeploy is prepared - Global Deploy Version  \"{0}\"", Long.toString(input.getGlobalDeployVersion()));
        }

        // The result covers only the binary deploy steps; the apply step adds no entry of its own.
        return result;
    }
}
