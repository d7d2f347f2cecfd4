/*
 * Runs a deploy request for one application, working through the listed service groups one at a
 * time. For each group it places the group's files via DeployServiceGroupBinary, adds the group
 * name to the application's service group list if it is absent, and activates the group through a
 * new ServiceGroupManager. Each group's outcome is added to the DeployResult as a paired success
 * flag and stack-trace string. After the loop the list is written back into the application
 * parameters and stored, even when every group failed.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployBinaryUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deploys each listed service group from the request's uploaded files, adds it to the
 * application's service group list and activates it. A failing group is recorded and, unless it
 * was listed before, cleaned up, and it does not stop the remaining groups.
 */
public class DeployServiceGroup implements EventServiceObject<DeployInfo, DeployResult> {

    private ProObjectLogger logger = ServiceLogger.getLogger();

    @Override
    public DeployResult service(DeployInfo input, UserContext userContext) throws Throwable {
        DeployResult result = new DeployResult();
        // Uploaded files come from the request being served, not from the input; the per-group
        // indexes in each DeployServiceGroupInfo are positions in this list.
        RequestContext requestContext = EventServiceManager.getCurrentRequestContext();

        List<File> uploadFiles = requestContext.getRequest().getUploadFiles();

        int successCount = 0;
        logger.info("[Deploy][SERVICEGROUP] Starting deploy...\r\n" +
                "    Total Service Group Number : {0}", input.getDeployServiceGroupInfoList().size());

        // Keyed by file name, so a later upload with the same name replaces an earlier one in the
        // map.
        Map<String, File> uploadFileMap = new HashMap<>();
        if (uploadFiles != null) {
            for (int i = 0; i < uploadFiles.size(); i++) {
                uploadFileMap.put(uploadFiles.get(i).getName(), uploadFiles.get(i));
            }
        }
        ApplicationManager applicationManager = ApplicationManager.getManager(input.getApplicationName());
        ApplicationParameter applicationParameter = applicationManager.getParameter();
        // This list is changed in place during the loop and is then serialized and put back
        // explicitly at the end, so the stored value reflects the changes.
        List<String> serviceGroupList = applicationParameter.getServiceGroups();
        List<DeployServiceGroupInfo> deployedServiceGroups = input.getDeployServiceGroupInfoList();

        for (DeployServiceGroupInfo deployedServiceGroup : deployedServiceGroups) {
            logger.info("[Deploy][SERVICEGROUP] Deploying Service Group {0}", deployedServiceGroup.getServiceGroup());
            // Records whether this iteration appended the name, so the catch block removes only
            // what it added and leaves a group that was already listed.
            boolean addedToList = false;
            try {
                // This overload uses version -1, so files land directly under the group home and a
                // single jar is named after the group.
                DeployServiceGroupBinary.deploy(
                        input.getApplicationName(),
                        deployedServiceGroup,
                        requestContext,
                        uploadFiles
                );

                // The contains check keeps the list free of duplicates when an existing group is
                // redeployed.
                if (!serviceGroupList.contains(deployedServiceGroup.getServiceGroup())) {
                    serviceGroupList.add(deployedServiceGroup.getServiceGroup());
                    addedToList = true;
                }

                ServiceGroupManager manager = new ServiceGroupManager(
                        ProObject.getGlobalDeployVersion(),
                        applicationManager,
                        deployedServiceGroup.getServiceGroup()
                );
                // Activation runs after the name is listed, so a failure here still reaches the
                // removal and file cleanup in the catch block.
                manager.activate();

                logger.info("[Deploy][SERVICEGROUP] Service Group {0} is deployed - GroupName from Instance : {1}",
                        deployedServiceGroup.getServiceGroup(),
                        manager.getGroupName()
                );

                // Success and exception are always added together, with null for success, so
                // result entry i stays aligned with input group i.
                result.addSuccess(true);
                result.addException(null);
                successCount++;
            } catch (Throwable e) {
                logger.severe("[Deploy][SERVICEGROUP] Exception is occured!", e);
                result.addSuccess(false);
                result.addException(Throwables.getStackTraceAsString(e));
                if (addedToList) {
                    serviceGroupList.remove(deployedServiceGroup.getServiceGroup());
                }

                // Files are removed only for a group that was not listed before, so a failed
                // redeploy keeps the working one, and only when the name resolves inside the
                // servicegroup directory, so a name such as "../other" cannot point the undeploy
                // elsewhere.
                if (!serviceGroupList.contains(deployedServiceGroup.getServiceGroup())
                        && isWithinServiceGroups(input.getApplicationName(), deployedServiceGroup.getServiceGroup())) {
                    UnDeployBinaryUtil.unDeploy(ProObjectPath.getServiceGroupPath(
                            input.getApplicationName(),
                            deployedServiceGroup.getServiceGroup()
                    ));
                }
            }
        }

        // The list becomes a single config value under the service-group key, and store() persists
        // the whole parameter set.
        String newServiceGruopListConfig = ProObjectParameterUtil.buildList(serviceGroupList);
        applicationParameter.put(
                ApplicationParameter.ApplicationParameterKey.APPLICATION_SERVICEGROUP.getKey(),
                newServiceGruopListConfig
        );

        applicationParameter.store();

        logger.info("[Deploy][SERVICEGROUP] Deploy success!");
        // Only successes are counted; three groups with one failure give 2.
        result.setCount(successCount);
        return result;
    }

    /**
     * Resolves the name canonically under <application>/servicegroup and accepts it only if it
     * lies strictly below that directory. The trailing separator stops a sibling such as
     * servicegroupX from matching, and "." resolves to the directory itself, which is rejected;
     * "a/../b" resolves to servicegroup/b and is accepted. A null name or a canonicalization error
     * returns false, which skips cleanup.
     */
    private static boolean isWithinServiceGroups(String application, String serviceGroup) {
        if (serviceGroup == null) {
            return false;
        }
        try {
            File serviceGroupsDirectory = new File(ProObjectPath.getApplicationPath(application), "servicegroup");
            String basePath = serviceGroupsDirectory.getCanonicalPath() + File.separator;
            return new File(serviceGroupsDirectory, serviceGroup).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

}
