/*
 * Runs an application deploy on this server and then sends the same deploy request to the other
 * cluster members. service points a DeployServiceGroup request at the upload folder named by the
 * caller's transfer key and calls it synchronously. It then passes that result to
 * NotiToManagedServer, which sends each eligible member a request holding only the version,
 * application name and group names. Failures there are folded into the local result, so the caller
 * gets one combined outcome. Two private helpers copy uploaded group files and application config
 * files into place, recording per-group outcomes in the shared result field.
 */
package com.renmeno.proobject.deployserver.master.service;

import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.deployserver.master.util.CloudInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jeus.net.SocketID;
import jeus.scf.MemberInfo;

/**
 * Deploys through the local DeployServiceGroup service, then notifies the managed servers.
 */
@ServiceObject
public class DeployToCloud implements com.renmeno.proobject.model.service.ServiceObject<DeployInfo, DeployResult> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * A negative value means no global deploy version; the copy helpers add a version subdirectory
	 * only when this is zero or more.
	 */
	long globalDeployVersion = -1;
	/**
	 * Computed once when the object is built, so with the initial value it holds "-1".
	 */
	String globalDeployVersionName = Long.toString(globalDeployVersion);
	String transferKey = null;
	/**
	 * Shared state: CopyServiceGroupInfoFiles appends one success flag and one exception entry per
	 * group, while NotiToManagedServer assigns each member's reply to it.
	 */
	DeployResult result = new DeployResult();
	/**
	 * Counts the groups whose files CopyServiceGroupInfoFiles copied without throwing.
	 */
	int successCount = 0;
	private List<WaitObject> sgDeployWoList = null;

	@Override
	public DeployResult service(DeployInfo input) throws Throwable {
		// The current request carries the uploaded files and the transfer key that the local
		// deploy needs.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles(); // input에 해당하는 파일들
		transferKey = requestContext.getRequest().getTransferKey(); // 업로드된 파일들이 있는 폴더 이름

		// A separate context is built for the DeployServiceGroup call, and its upload base
		// directory is derived from the transfer key, so the called service resolves file indexes
		// against this request's uploads.
		RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployServiceGroup");
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setUploadBaseDirectory(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey));

		requestMessage.setUploadFiles(uploadFiles);
		// Reset before notifying, so wait objects from an earlier call on this instance are not
		// joined with the new ones.
		this.sgDeployWoList = new ArrayList<WaitObject>();

		logger.info("[DeployToCloud] before call system service (Including Files) ");
		// The local deploy is synchronous and runs first. Its result is what service returns, with
		// its groups marked failed when a member is not deployed.
		DeployResult resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.DeployServiceGroup", input);
		logger.info("[DeployToCloud] finished call system service (Including Files) ");

		// All notification failures are caught inside and recorded in the returned result, so they
		// never raise from service.
		NotiToManagedServer(input, resultDep);

		return resultDep;
	}

	/**
	 * Sends a reduced DeployInfo to every cluster member whose name does not contain "jenkins". It
	 * then waits up to 120000 ms for all replies. A member that cannot be reached, fails its deploy
	 * or does not answer in time marks each group that deployed here as failed, as HotDeployToCloud
	 * fails its deploy.
	 */
	private void NotiToManagedServer(DeployInfo normalDeploy, DeployResult resultDep) {
		MemberInfo[] MsArray = CloudInfoUtil.getMSarray();
		logger.info("[DeployToCloud] print out all MS List : \n" + Arrays.toString(MsArray));
		WaitObject SgDeployWo = null;
		// Set by either catch block; a non-null value after the try is what makes the loop at the
		// end mark resultDep's entries as failed.
		Throwable failure = null;

		try {
			// Only the version, the application name and the group names are copied; no file
			// indexes are carried, and the notification request gets no upload files set.
			DeployInfo emptyInput = new DeployInfo();
			emptyInput.setGlobalDeployVersion(normalDeploy.getGlobalDeployVersion());
			emptyInput.setApplicationName(normalDeploy.getApplicationName());
			// With no group list, members receive just the version and the application name.
			if(normalDeploy.getDeployServiceGroupInfo() != null) {
				for(DeployServiceGroupInfo sgInfo : normalDeploy.getDeployServiceGroupInfo()) {
					DeployServiceGroupInfo sgEntry = new DeployServiceGroupInfo();
					sgEntry.setServiceGroup(sgInfo.getServiceGroup());
					emptyInput.addDeployServiceGroupInfo(sgEntry);
				}
			}
			// Every member gets the same port: the configured ProObject port, or 6776 when none is
			// configured.
			int port = 0;
			for (MemberInfo ms : MsArray) {
				// This is a case-sensitive substring test, so a member whose name contains
				// "Jenkins" with a capital J is still notified.
				if (!ms.getName().contains("jenkins")) {
					RequestContext contextNoti = ServiceManager.getServiceRequestContext("proobject.system.DeployServiceGroup");
					ProObjectRequest requestMessage = contextNoti.getRequest();
					requestMessage.setMessageType(ProMapperMessageType.JSON);
					// Only the host is taken from the member's socket address; the port is the
					// configured one chosen above.
					SocketID MsSocket = ms.getAddress();
					String ip = MsSocket.getHost();
					if (ProObject.getProObjectConfig().getProobjectPort() == null) {
						port = 6776;
					} else {
						port = ProObject.getProObjectConfig().getProobjectPort();
					}
					NetworkContext networkContext = contextNoti.getEditableRequester();
					networkContext.setIPAddress(ip);
					networkContext.setPort(port);
					logger.info("[DeployToCloud][Noti] IP:" + ip + ", TCPport:" + port + ", Name: " + ms.getName());

					SgDeployWo = new WaitObject();
					// acall returns at once with a wait object for this member's reply, and that
					// object is collected for the combined wait.
					SgDeployWo = ServiceManager.acall(contextNoti, "proobject.system.DeployServiceGroup", emptyInput);
					sgDeployWoList.add(SgDeployWo);
				}
			}
			WaitObject[] sgDeployWoArray = new WaitObject[sgDeployWoList.size()];
			sgDeployWoList.toArray(sgDeployWoArray);
			// And joins the per-member wait objects into one, so a single getReply covers every
			// member instead of one wait per member.
			WaitObject sgAndWo = WaitObject.And(sgDeployWoArray);
			
			Object sgDeployReply = null;	
			sgDeployReply = ServiceManager.getReply(sgAndWo, 120000L).get();
			logger.info("[DeployToCloud] Noti SG Deploy Got All Reply ");

			// Each reply overwrites the result field, so after the loop it holds the last member's
			// reply. A null success array or a failed group throws and is caught below.
			for (int woArrayIndex = 0; woArrayIndex < sgDeployWoArray.length; woArrayIndex++) {
				WaitObject woElement = sgDeployWoArray[woArrayIndex];
				result = (DeployResult) woElement.get();
				logger.info("[DeployToCloud] Final result : " + result.getSuccess().length);
				for (boolean success : result.getSuccess()) {
					if (!success) {
						throw new IllegalStateException("[DeployToCloud] MS DeployServiceGroup Noti failed");
					}
				}
			}

		} catch (Exception e1) {
			// This catch and the Throwable catch below do the same thing, so errors such as
			// NoClassDefFoundError are also recorded rather than escaping service.
			e1.printStackTrace();
			failure = e1;
		} catch (Throwable e1) {
			e1.printStackTrace();
			failure = e1;
		}
		// Runs only when something failed, and changes only entries that are still true. Example:
		// success [true, false, true] with a timeout becomes [false, false, false]; entries 0 and
		// 2 get the timeout's stack trace, and entry 1 keeps its own exception.
		for (int index = 0; failure != null && index < resultDep.sizeSuccess(); index++) {
			if (resultDep.getSuccess(index)) {
				resultDep.setSuccess(index, false);
				resultDep.setException(index, Throwables.getStackTraceAsString(failure));
			}
		}
		
	}

	/**
	 * Copies one group's uploaded files, picked by index from uploadFiles, into
	 * servicegroup/<name> under the application path plus pathName. Config files go to config,
	 * binaries to the group home, and async and dto binaries to their folders, each under a
	 * version subfolder when globalDeployVersion is zero or more. Any failure is caught and
	 * recorded in result, so a caller looping over groups goes on to the next group.
	 */
	private void CopyServiceGroupInfoFiles(DeployServiceGroupInfo deployedServiceGroup, String pathName, List<File> uploadFiles) {
		try {
			/*
			 * servicegroup.xml servicegroup/<sgName>/config/
			 * servicegroup.properties servicegroup/<sgName>/config/ Java Service
			 * jar servicegroup/<sgName>/ Data Object jar
			 * servicegroup/<sgName>/dto/ Async Service jar
			 * servicegroup/<sgName>/async/
			 */

			String deployedServiceGroupName = deployedServiceGroup.getServiceGroup();

			// Make base directory to deploy
			File serviceGroupsDirectory = new File(ProObjectPath.getApplicationPath(null) + pathName, "servicegroup");
			File serviceGroupHomeDirectory = new File(serviceGroupsDirectory, deployedServiceGroupName);
			File serviceGroupConfigDirectory = new File(serviceGroupHomeDirectory, "config");
			// mkdirs creates every missing parent as well, including servicegroup and the group
			// home directory.
			if (!serviceGroupConfigDirectory.exists()) {
				// directory is not exist >> create
				serviceGroupConfigDirectory.mkdirs();
			}

			// Deploy ServiceGroup.xml
			Integer configIndex = deployedServiceGroup.getServiceGroupConfigPathIndex();
			// A null index means this deploy carries no servicegroup.xml, and any existing file is
			// left as it is.
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", new Object[]{"servicegroup.xml"});
				File configFile = uploadFiles.get(configIndex);
				File serviceGroupXml = new File(serviceGroupConfigDirectory, "servicegroup.xml");
				serviceGroupXml.createNewFile();
				// Guava's Files.copy overwrites the target, so an earlier servicegroup.xml is
				// replaced.
				Files.copy(configFile, serviceGroupXml);
				logger.finest("<DEPLOY> {0} is deployed", new Object[]{"servicegroup.xml"});
			}

			// Deploy ServiceGroup Parameter
			Integer paramterIndex = deployedServiceGroup.getServiceGroupParameterPathIndex();
			if (paramterIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", new Object[]{"servicegroup.properties"});
				File paramterFile = uploadFiles.get(paramterIndex);
				File serviceGroupParameter = new File(serviceGroupConfigDirectory, "servicegroup.properties");
				serviceGroupParameter.createNewFile();
				Files.copy(paramterFile, serviceGroupParameter);
				logger.finest("<DEPLOY> {0} is deployed", new Object[]{"servicegroup.properties"});
			}

			// Deploy ServiceGroup Binary
			int[] serviceGroupBinaryPathIndex = deployedServiceGroup.getServiceGroupBinaryPathIndex();
			// A null or empty index array skips this step; the async and dto arrays below follow
			// the same rule.
			if (serviceGroupBinaryPathIndex != null && serviceGroupBinaryPathIndex.length > 0) {
				File serviceGroupDirectory = serviceGroupHomeDirectory;
				if (globalDeployVersion >= 0) {
					// use globaldeploy.
					serviceGroupDirectory = new File(serviceGroupHomeDirectory, globalDeployVersionName);
				}

				for (int index : serviceGroupBinaryPathIndex) {
					File serviceGroupBinary = uploadFiles.get(index);
					// The relative path is the upload path with "<upload dir><group>/" removed.
					// For example, with an upload dir of "/up/K/" and group "sg1",
					// "/up/K/sg1/lib/a.jar" becomes "lib/a.jar" under the target folder; where the
					// prefix is absent, the whole path is kept.
					String relativePath = serviceGroupBinary.getAbsolutePath().replace(
							ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey) + deployedServiceGroup.getServiceGroup() + "/", "");
					File newBinary = new File(serviceGroupDirectory, relativePath);
					logger.finest("<DEPLOY> Starting servicegroup binary deploy {0}", new Object[]{relativePath});
					FileUtil.copy(serviceGroupBinary, newBinary);
					logger.finest("<DEPLOY> servicegroup binary {0} is deployed", new Object[]{relativePath});
				}
			}

			// Deploy Async Service Group Binary
			int[] asyncServiceGroupBinaryPathIndex = deployedServiceGroup.getAsyncServiceGroupBinaryPathIndex();
			if (asyncServiceGroupBinaryPathIndex != null && asyncServiceGroupBinaryPathIndex.length > 0) {
				File asyncServiceGroupDirectory = new File(serviceGroupHomeDirectory, "async");
				if (globalDeployVersion >= 0) {
					// use globaldeploy.
					asyncServiceGroupDirectory = new File(asyncServiceGroupDirectory, globalDeployVersionName);
				}
				if (!asyncServiceGroupDirectory.exists()) {
					// directory is not exist >> create
					asyncServiceGroupDirectory.mkdirs();
				}

				for (int index : asyncServiceGroupBinaryPathIndex) {
					File asyncServiceGroupBinary = uploadFiles.get(index);
					// Same stripping as for the main binaries, with "async/" added to the end of
					// the removed prefix.
					String relativePath = asyncServiceGroupBinary.getAbsolutePath().replace(
							ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey) + deployedServiceGroup.getServiceGroup() + "/async/", "");
					File newBinary = new File(asyncServiceGroupDirectory, relativePath);
					logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", new Object[]{relativePath});
					FileUtil.copy(asyncServiceGroupBinary, newBinary);
					logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", new Object[]{relativePath});
				}
			}

			// Deploy Data Object Binary
			int[] dtoBinaryPathIndex = deployedServiceGroup.getLogicalDoBinaryPathIndex();
			if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
				File dtoDirectory = new File(serviceGroupHomeDirectory, "dto");
				if (globalDeployVersion >= 0) {
					// use globaldeploy.
					dtoDirectory = new File(dtoDirectory, globalDeployVersionName);
				}
				if (!dtoDirectory.exists()) {
					// directory is not exist >> create
					dtoDirectory.mkdirs();
				}

				for (int index : dtoBinaryPathIndex) {
					File dtoBinary = uploadFiles.get(index);
					String relativePath = dtoBinary.getAbsolutePath().replace(
							ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey) + deployedServiceGroup.getServiceGroup() + "/dto/", "");
					File newBinary = new File(dtoDirectory, relativePath);
					logger.finest("<DEPLOY> Starting servicegroup dataobject binary deploy {0}", new Object[]{relativePath});
					FileUtil.copy(dtoBinary, newBinary);
					logger.finest("<DEPLOY> servicegroup dataobject binary {0} is deployed", new Object[]{relativePath});
				}
			}
			// Success and exception entries are appended together so their indexes stay paired,
			// one pair per group in call order.
			this.result.addSuccess(true);
			this.result.addException(null);

			this.successCount++;
		} catch (Throwable e) {
			// Files copied before the failure stay in place; only a false flag and the stack trace
			// text are recorded.
			logger.severe("[Deploy][SERVICEGROUP] Exception is occured!", e);
			this.result.addSuccess(false);
			this.result.addException(Throwables.getStackTraceAsString(e));
		}

	}

	/**
	 * Deploy application.xml and system.properties
	 * 
	 * @param input        deploy info
	 * @param uploadFiles  uploaded files
	 * @param pathName     path appended to the configuration home
	 */
	private void CopyAppInfoFiles(DeployInfo input, List<File> uploadFiles, String pathName) throws Throwable {
		// Deploy Application xml File
		if (input.getApplicationConfigIndex() != null) {
			// Unboxed only after the null check above; unlike the group helper, exceptions here
			// propagate to the caller.
			int configIndex = input.getApplicationConfigIndex();
			File configFile = uploadFiles.get(configIndex);
			// pathName is appended directly to the configuration home string, e.g. a home of
			// "/cfg" and a pathName of "/dev" give the folder "/cfg/dev".
			File applicatoinXml = new File(ProObjectPath.getConfigurationHome() + pathName, "application.xml");
			applicatoinXml.createNewFile();
			Files.copy(configFile, applicatoinXml);
			logger.info("[Deploy][SERVICEGROUP] {0} is deployed", new Object[]{"application.xml"});
		}

		// Handled independently of application.xml, so either file can be deployed without the
		// other.
		if (input.getSystemParameterIndex() != null) {
			// Deploy System Parameter
			logger.info("[Deploy][SERVICEGROUP] Deploying {0}", new Object[]{"system.properties"});
			int configIndex = input.getSystemParameterIndex();
			File configFile = uploadFiles.get(configIndex);
			File systemParameter = new File(ProObjectPath.getConfigurationHome() + pathName, "system.properties");
			systemParameter.createNewFile();
			Files.copy(configFile, systemParameter);
			logger.info("[Deploy][SERVICEGROUP] {0} is deployed", new Object[]{"system.properties"});
		}

	}

}
