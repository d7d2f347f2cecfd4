/*
 * Deploys a batch of applications described in the input. For each name not already in the system
 * parameters' application list, it checks the name, has DeployApplicationBinary move the uploaded
 * files into place, then creates and activates an ApplicationManager. Uploaded files come from the
 * request that EventServiceManager reports as current, and each outcome is appended to a
 * DeployResult. The application list changes as each deploy starts or fails, and it is written
 * back to the system parameters once, after the loop.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployBinaryUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  DeployApplication.java
 *
 *   Application 바이너리를 배포한다.
 */
public class DeployApplication implements EventServiceObject<DeployApplicationInfo, DeployResult> {

    private ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * Success and exception entries are added in pairs, one pair per attempted application, and
     * the count is the number of applications activated without error.
     */
    @Override
    public DeployResult service(DeployApplicationInfo input, UserContext userContext) throws Throwable {
        DeployResult result = new DeployResult();
        // 현재 처리중인 Request를 조회
        RequestContext requestContext = EventServiceManager.getCurrentRequestContext();
        // Request에서 업로드 정보 획득
        List<File> uploadFiles = requestContext.getRequest().getUploadFiles();

        int successCount = 0;
        logger.info("[Deploy][Application] Starting deploy...\r\n    Total Application Number : {0}", input.getDeployApplicationInnerInfoList().size());

        Map<String, File> uploadFileMap = new HashMap<>();

        // Keys are file names, so two uploads with the same name keep only the later one.
        if (uploadFiles != null) {
            for (int i = 0; i < uploadFiles.size(); i++) {
                uploadFileMap.put(uploadFiles.get(i).getName(), uploadFiles.get(i));
            }
        }

        // Deploy Application binary
        List<DeployApplicationInnerInfo> deployApplications = input.getDeployApplicationInnerInfoList();

        SystemParameter systemParameter = SystemParameter.getSystemParameter();
        List<String> appNameList = systemParameter.getApplications();

        for (DeployApplicationInnerInfo deployApplication : deployApplications) {
            logger.info("[Deploy][Application] Deploying Application {0}", deployApplication.getApplicationName());

            String appName = deployApplication.getApplicationName();

            // Names already registered are skipped without adding anything to the result, so they
            // count as neither success nor failure.
            if (appNameList.contains(appName)) {
                continue;
            }

            // A rejected name still gets a failure pair, but it is never added to the list and
            // nothing is done on disk for it.
            if (!isApplicationName(appName)) {
                logger.severe("[Deploy][APPLICATION] Invalid application name {0}", appName);
                result.addSuccess(false);
                result.addException("Invalid application name : " + appName);
                continue;
            }

            ApplicationManager manager = null;

            try {
                // The name is registered before any files move so that the catch block can remove
                // it again if any later step fails.
                appNameList.add(appName);

                DeployApplicationBinary.deploy(appName, deployApplication, requestContext.getRequest().getTransferKey(), uploadFiles);

                // The thread's application is set while the manager is created and activated, and
                // it is cleared afterwards on the success path.
                ProObjectThread.setApplication(appName);
                manager = ApplicationManager.createManager(appName, ProObjectBootLoader.getSystemClassLoader(), false);

                manager.activate();

                ProObjectThread.setApplication(null);

                logger.info("[Deploy][APPLICATION] Application {0} is deployed", appName);
                result.addSuccess(true);
                // A null exception entry keeps the exception list aligned with the success list.
                result.addException(null);

                successCount++;
            }
            catch (Throwable e) {
                logger.severe("[Deploy][APPLICATION] Exception is occured!", e);
                result.addSuccess(false);
                result.addException(Throwables.getStackTraceAsString(e));

                // The manager is non-null only if createManager returned, so release runs only
                // when the failure came from activate or a later step.
                if (manager != null) {
                    manager.release();
                }

                // 배포에 실패한 애플리케이션은 등록 목록에서 제외
                appNameList.remove(appName);
                // Files already moved by DeployApplicationBinary stay in place until this call
                // receives the whole application path.
                UnDeployBinaryUtil.unDeploy(ProObjectPath.getApplicationPath(appName));
            }
        }

        // This runs even when every deploy failed, so the stored list always matches the
        // registrations as they stand after the loop.
        String list = ProObjectParameterUtil.buildList(appNameList);
        systemParameter.put(SystemParameter.SystemParameterKey.SYSTEM_APPLICATION.getKey(), list);

        systemParameter.store();

        logger.info("[Deploy][Application] Deploy success!");

        result.setCount(successCount);
        return result;
    }

    /**
     * Accepts only a single path segment. For example, "sample" passes, while "", "..", "a/b" and
     * "a\b" fail, and the last getName comparison rejects anything File would split on the
     * platform separator. This way the application path built from the name points to one
     * directory of its own.
     */
    private static boolean isApplicationName(String name) {
        return name != null && !name.isEmpty()
                && !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && new File(name).getName().equals(name);
    }

}
