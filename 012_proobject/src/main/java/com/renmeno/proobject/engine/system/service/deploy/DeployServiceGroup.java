/*
 * Deploys service groups from the files uploaded with the current request. It can first replace
 * application.xml and system.properties with uploads chosen by list index, and then reloads the
 * application configuration. For each listed group it deploys the binary and builds a
 * SystemServiceManager, recording success or a stack trace per group. Finally the service group
 * list is handled: if system.properties was not replaced, the grown list is written through the
 * SystemParameterUpdate service. If it was replaced, the system parameters are reloaded from the
 * new file, and the application class loader for its global deploy version is created and
 * committed.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.renmeno.proobject.core.config.ProObjectParameter;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.config.SystemParameterUtil;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;

public class DeployServiceGroup implements
	ServiceObject<DeployInfo, DeployResult>{

    /**
     * Shared by all invocations, since it is static.
     */
    private static ProObjectLogger logger = ServiceLogger.getLogger();

    @Override
    public DeployResult service(DeployInfo info) throws Throwable {

	DeployResult result = new DeployResult();

	RequestContext rContext = ServiceManager.getCurrentRequestContext();
	List<File> uploadFiles = rContext.getRequest().getUploadFiles();

	int successCount = 0;
	logger.info("[Deploy][SERVICEGROUP] Starting deploy...\r\n    Total Service Group Number : {0}", new Object[]{Integer.valueOf(info.getDeployServiceGroupInfoList().size())});

	HashMap<String, File> uploadFileMap = new HashMap<String, File>();

	for (int i = 0; i < uploadFiles.size(); i++) {
	    uploadFileMap.put(uploadFiles.get(i).getName(), uploadFiles.get(i));
	}

	// Deploy Application Configuration File
	if (info.getApplicationConfigIndex() != null) {
	    logger.info("[Deploy][SERVICEGROUP] Deploying {0}", new Object[]{"application.xml"});

	    // The index is a position in the request's upload list. An index outside the list throws
	    // IndexOutOfBoundsException and aborts the whole deploy before any group is touched.
	    int configIndex = info.getApplicationConfigIndex();
	    File configFile = uploadFiles.get(configIndex);

	    File applicatoinXml = new File(ProObjectPath.getConfigurationHome(), "application.xml");
	    applicatoinXml.createNewFile();
	    Files.copy(configFile, applicatoinXml);
	    logger.info("[Deploy][SERVICEGROUP] {0} is deployed", new Object[]{"application.xml"});

	}

	// Loaded after the optional application.xml replacement, so every SystemServiceManager built
	// below receives the new configuration.
	ApplicationMeta applicationMeta = ProObjectBootLoader.loadApplicationConfig();

	// Deploy System Configuration File
	ProObjectParameter parameter = null;
	// True when the running system parameters are used, which means the service group list must be
	// written back at the end. False when a new system.properties was uploaded, which is reloaded
	// instead.
	boolean editParameter = false;
	if (info.getSystemParameterIndex() != null) {
	    logger.info("[Deploy][SERVICEGROUP] Deploying {0}", new Object[]{"system.properties"});

	    int configIndex = info.getSystemParameterIndex();
	    File configFile = uploadFiles.get(configIndex);

	    File systemParameter = new File(ProObjectPath.getConfigurationHome(), "system.properties");
	    systemParameter.createNewFile();
	    Files.copy(configFile, systemParameter);

	    RandomAccessFile raf = new RandomAccessFile(systemParameter, "rw");
	    FileChannel channel = raf.getChannel();
	    // lock() blocks until an exclusive lock on the copied file can be taken, so this step
	    // waits out any other holder before continuing. The lock is released at once.
	    FileLock lock = channel.lock();
	    lock.release();
	    channel.close();
	    raf.close();

	    logger.info("[Deploy][SERVICEGROUP] {0} is deployed", new Object[]{"system.properties"});
	    // From here on, each group's deploy version is read from the uploaded file rather than
	    // from the running parameters.
	    parameter = new ProObjectParameter(ProObjectPath.getConfigurationHome() + "system.properties");
	} else {
	    parameter = SystemParameter.getSystemParameter();
	    editParameter = true;
	}

	// Deploy service group binary file

	SystemParameter systemParameter = SystemParameter.getSystemParameter();
	// Groups that deploy successfully are appended to this list, which the editParameter branch
	// later turns into the new service group setting.
	List<String> serviceGroupList = systemParameter.getServiceGroups();
	List<DeployServiceGroupInfo> deployedServiceGroups = info.getDeployServiceGroupInfoList();
	for (DeployServiceGroupInfo inn : deployedServiceGroups) {
	    logger.info("[Deploy][SERVICEGROUP] Deploying Service Group {0}", new Object[]{inn.getServiceGroup()});
	    try {
		DeployServiceGroupBinary.deploy(inn, rContext.getRequest().getTransferKey(), uploadFiles);

		// Long.parseLong throws NumberFormatException on a missing or non-numeric deploy version.
		// The catch below records that as this group's failure.
		new SystemServiceManager(Long.parseLong(parameter.getProperty(SystemParameter.SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION)), applicationMeta, inn.getServiceGroup());
		// Reached only after both the binary deploy and the manager creation succeed, so failed
		// groups never enter the list.
		serviceGroupList.add(inn.getServiceGroup());
		logger.info("[Deploy][SERVICEGROUP] Service Group {0} is deployed", new Object[]{inn.getServiceGroup()});
		result.addSuccess(true);
		result.addException(null);
		successCount++;
	    } catch (Throwable ex) {
		logger.severe("[Deploy][SERVICEGROUP] Exception is occured!", ex);
		result.addSuccess(false);
		result.addException(Throwables.getStackTraceAsString(ex));
	    }
	}

	if (editParameter) {
	    String newServiceGruopListConfig = SystemParameterUtil.buildServiceGroupList(serviceGroupList);

	    SystemParameterChangeInfo systemInfo = new SystemParameterChangeInfo();
	    ParameterChangeInfo info2 = new ParameterChangeInfo();
	    info2.setKey(SystemParameter.SystemParameterKey.SYSTEM_SERVICEGROUP.getKey());
	    info2.setValue(newServiceGruopListConfig);
	    systemInfo.addParameter(info2);
	    // Goes through the service manager by name, so the new list is applied and stored like any
	    // other system parameter update.
	    ServiceManager.call("proobject.system.SystemParameterUpdate", systemInfo);
	} else {
	    // Reloads the running system parameters from the uploaded file. The class loader is then
	    // created and committed, in that order, for the global deploy version read from it.
	    SystemParameter.getSystemParameter().load(new FileInputStream(new File(ProObjectPath.getConfigurationHome(), "system.properties")));
	    ApplicationClassLoader.createApplicationClassLoader(SystemParameter.getSystemParameter().getGlobalDeployVersion());
	    ApplicationClassLoader.commitGlobalDeployVersion(SystemParameter.getSystemParameter().getGlobalDeployVersion());
	}


	// Logged even when some groups failed. The count and the per-group flags tell the caller what
	// actually succeeded.
	logger.info("[Deploy][SERVICEGROUP] Deploy success!");
	result.setCount(successCount);
	return result;
    }

}
