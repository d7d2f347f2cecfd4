/*
 * Deploys service-group or resource binaries to a set of target nodes and collects one result per
 * node. doService picks a prepare worker for a server or Jenkins run and copies its settings into
 * fields through preDeployWork. For each node it then calls doWork, which builds a request context
 * from the node's address (doSettingContextWork) and a DeployInfo with its upload file list
 * (doSettingFileWork and its service-group or resource helper), and fires an asynchronous call
 * whose WaitObject is queued. postDeployWork waits on all queued calls together and turns each
 * reply into a DeployResultDTO on outputDTO. The fields are shared state overwritten for each
 * node, so the order is setVersionNumber, preDeployWork, doWork for every node, then
 * postDeployWork.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.deployserver.DeployCommVar;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.deployserver.dto.DeployResultDTO;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class DeployWorker implements BusinessObject {
	ProObjectLogger								logger								= null;
	protected    DeployPrepareWorker			deployPrepareWorker					= null;
	protected    String							projectName							= null;
	protected    String							buildNumber							= null;
	protected    String							deployUnit							= null;
	protected    String[]						deployNodeList						= null;
	protected    String[]						deployTargetList					= null;
	protected    String[]						deployTargetNameList				= null;
	protected    String[]						serviceGroupIdList					= null;
	protected    String[]						serviceGroupNameList				= null;
	/**
	 * Starts at -1 and changes only through setVersionNumber; doService hands it to the prepare
	 * worker and doSettingFileWork writes it as the global deploy version, so a caller that never
	 * sets it sends -1.
	 */
	protected    long							versionNumber						= -1;
	protected    DeployNodeInfoVL				deployNodeInfoVl					= null;
	protected    DeployNodeInfoVL				allNodeInfoVl						= null;
	protected    DeployNodeInfoVL				rollbackServerInfoVl				= null;
	protected    DeployResourceInfoVL			deployTargetInfoVl					= null;
	protected    String							deployFinishTime					= null;
	/**
	 * Keyed by deploy target id with "SUCCESS" or "FAIL"; postDeployWork replaces it with a fresh
	 * map each run, and a repeated target id keeps only its last result.
	 */
	protected    Map<String, String>			deployResultMap						= new HashMap<String, String>();
	protected    String							applicationId						= null;
	protected    String							applicationName						= null;
	protected    DeployBinaryVL					currentDeployBinaryVl				= null;
	protected    DeployServiceDTO				outputDTO							= null;
	protected    String							deployId							= null;
	/**
	 * Points at deployTargetList in service-group mode or at serviceGroupIdList in resource mode;
	 * postDeployWork reads entry i for node i in the first case and entry 0 for every node in the
	 * second.
	 */
	protected    String[]						deployedResourceId					= null;
	protected    String							deployType							= null;
	protected    RequestContext					context								= null;
	protected    ProObjectRequest 				requestMessage 						= null;
	/**
	 * Holds one WaitObject per doWork call in node order, so position i must match
	 * deployNodeInfoVl.get(i) when postDeployWork reads the replies.
	 */
	protected    List<WaitObject>				woList								= null;
	private      WaitObject						wo									= null;
	protected    List<File>						binaries							= null;
	protected    List<DeployServiceGroupInfo>	infos							= null;
	protected    DeployInfo						normalDeploy						= null;
	protected    String							serviceFullPath						= null;
	/**
	 * Empty for a server run and the temp directory plus a separator for a Jenkins run; it is
	 * inserted into the upload base directory, the jar path and the class directories, but not
	 * into the config file paths.
	 */
	protected    String							deployDirOnJenkins					= null;

	public Object doService(DeployServiceDTO input) throws Throwable {
		logger = ServiceLogger.getLogger();
	
		if(logger.isLoggable(Level.INFO)){
			logger.info("*********************************** ");
			logger.info(" ResourcesDeploy Service Start !!!!!!! ");
			logger.info("*********************************** ");
		}
		
		try {
			String deployStartTime = TimeUtil.getCurrentTime();
			
			if(logger.isLoggable(Level.INFO)){
				logger.info("Deploy Start Time: " + deployStartTime);
			}
			
			// 1. 배포환경 설정
			if(!input.getIsOnGitJenkins()){    // on the Server
				// The two prepare workers share one interface here, so everything after this
				// branch runs the same way for either environment.
				deployPrepareWorker = new DeployPrepareWorker(input);
			}
			else{                                   // on the Git Jenkins
				deployPrepareWorker = new DeployPrepareWorkerAtJenkinsServer(input);
			}
			
			// Must come before preDeployWork, because the prepare worker's work() runs there and
			// would otherwise see the old value.
			deployPrepareWorker.setVersionNumber(versionNumber);
			
			// 2. 배포 수행전 설정
			input = preDeployWork();
			
			// input now refers to the DTO returned by preDeployWork, the prepare worker's output,
			// so the Jenkins flag and temp directory are read from that object rather than from
			// the caller's original DTO.
			if(!input.getIsOnGitJenkins()){        // on the Server
				deployDirOnJenkins = "" ;
			}
			else{                                                       // on the Git Jenkins
				deployDirOnJenkins = input.getTempDir() + File.separatorChar ;
			}

			// A failed preparation or an empty node list ends the run here; the throw is caught
			// below, which marks outputDTO failed and returns it instead of propagating.
			if(!outputDTO.getIsSuccess()){ 
				throw new RuntimeException("[DeployWorker] doService() - To prepare Deploy Work is Failed.");
			}
			
			// A fresh list per run keeps replies from an earlier run out of postDeployWork's
			// combined wait.
			woList = new ArrayList<WaitObject>();
			
			// 3. 배포 작업 수행
			for (int i = 0; i < deployNodeInfoVl.size() ; i ++){					
				// Each call only sends the request and queues its WaitObject, so every node
				// receives its deployment before any result is read.
				doWork("DeployServiceGroup", i);
			}

			// 4. 배포 작업 결과 Return
			outputDTO = postDeployWork();

			deployFinishTime = TimeUtil.getCurrentTime();
			logger.info("Deploy Finish Time: " + deployFinishTime);
			
			if(logger.isLoggable(Level.INFO)){
				logger.info("============================================");
				logger.info(" outputDTO Infomation : \n" + outputDTO);
				logger.info("============================================");
			
				logger.info("*********************************** ");
				logger.info(" ResourcesDeploy Service End !!!!!!! ");
				logger.info("*********************************** ");
			}
		} catch (Throwable e) {
			// outputDTO is still null if the prepare worker's constructor or work() threw before
			// assigning it; in that case the method returns null.
			if (outputDTO != null) {
				outputDTO.setIsSuccess(false);
			}
			logger.severe("[DeployWorker] doService() - ", e);
			if(logger.isLoggable(Level.INFO)){
				logger.info("============================================");
				logger.info(" outputDTO Infomation : \n" + outputDTO);
				logger.info("============================================");
			
				logger.info("*********************************** ");
				logger.info(" ResourcesDeploy Service is Failed !!!!!!! ");
				logger.info("*********************************** ");
			}
		}
		
		// Errors never leave this method; callers learn of failure only through the isSuccess flag
		// or a null return.
		return outputDTO;
	}
	
	/**
	 * 1. 배포 수행전 Command별 설정
	 * 
	 * @return DeployServiceDTO
	 * @throws Throwable 
	 */
	public DeployServiceDTO preDeployWork() throws Throwable{
		// 1-1. deployPrepareWorker 작업 수행
		try {
			// The catch below rethrows unchanged, so a failure in work() reaches doService's
			// handler with its original type.
			outputDTO = deployPrepareWorker.work();
			
		} catch (Throwable e) {
			throw e;
		}
		
		// On failure the settings below are not copied, so the node list stays null and doService
		// stops at its success check.
		if(!outputDTO.getIsSuccess()){
			return outputDTO;
		}
		
		// 1-2. deployPrepareWorker에서 배포환경 설정값을 setting
		deployNodeList = deployPrepareWorker.getDeployNodeList();
		deployTargetList = deployPrepareWorker.getDeployTargetList();
		deployTargetNameList = deployPrepareWorker.getDeployTargetNameList();
		deployTargetInfoVl = deployPrepareWorker.getDeployTargetInfoVl();
		serviceGroupIdList = deployPrepareWorker.getServiceGroupIdList();
		serviceGroupNameList = deployPrepareWorker.getServiceGroupNameList();
		deployUnit = deployPrepareWorker.getDeployUnit();
		projectName = deployPrepareWorker.getProjectName();
		buildNumber = deployPrepareWorker.getBuildNumber();
		applicationId = deployPrepareWorker.getApplicationId();
		applicationName = deployPrepareWorker.getApplicationName();
		currentDeployBinaryVl = deployPrepareWorker.getDeployBinaryVl();
		allNodeInfoVl = deployPrepareWorker.getAllNodeInfoVl();
		// deployNodeInfoVl sets how many nodes doService calls and is indexed again in
		// postDeployWork; allNodeInfoVl is read only for the Hotdeploy service names in
		// doSettingContextWork.
		deployNodeInfoVl = deployPrepareWorker.getDeployNodeInfoVl();

		// An empty node list is treated as a failed preparation, so no calls are made and
		// postDeployWork never runs.
		if (deployNodeInfoVl.isEmpty()) {
			logger.info("[DeployWorker] doService() - deployNodeInfoVl is EMPTY! Check the Server is registered"
					+ "on the ProManager.(Does the Server info exist in the DEV_DEPLOY_NODE?)");
			
			outputDTO.setIsSuccess(false);
			return outputDTO;
		}
		
		return outputDTO; 
	}
	
	/**
	 * 2. 메소드명 별로 FileBinary settting
	 * 
	 * @param serviceName
	 * @param nodeIndex
	 * @throws Throwable 
	 */
	public void doWork(String serviceName, int nodeIndex) throws Throwable {
		
		// For the name used by doService this becomes "proobject.system.DeployServiceGroup";
		// doSettingContextWork sets the same value again.
		serviceFullPath = "proobject.system." + serviceName;
		
		// 배포 대상 Node Context 설정
		doSettingContextWork(serviceName, nodeIndex);

		// 배포 File Binary 설정
		doSettingFileWork(deployUnit);	
		
		// context and normalDeploy are fields that the next node's doWork replaces, so they are
		// passed here right after being built for this node.
		wo = ServiceManager.acall(context, serviceFullPath, normalDeploy);
		woList.add(wo);
	}
	
	/**
	 * 배포 대상 Context 설정
	 * 
	 * @param serviceName
	 * @param nodeIndex
	 * @return DeployNodeInfoVO
	 * @throws Throwable 
	 */
	public DeployNodeInfoVO doSettingContextWork(String serviceName, int nodeIndex) throws Throwable {
		DeployNodeInfoVO deployNodeInfoVo = null;
		serviceFullPath = "proobject.system." + serviceName;
		
		// The service name picks which node list nodeIndex refers to; for any other name
		// deployNodeInfoVo stays null and the IP check below throws a NullPointerException.
		if(serviceName.equals("DeployServiceGroup")){
			// doService 메소드에서 실행될 시
			deployNodeInfoVo = (DeployNodeInfoVO) deployNodeInfoVl.get(nodeIndex);
		}
		else if(serviceName.equals("HotdeployPrepare") || serviceName.equals("HotdeployCommit")){
			deployNodeInfoVo = (DeployNodeInfoVO) allNodeInfoVl.get(nodeIndex);
		}
		else if(serviceName.equals("HotdeployRollbackPutEvent")){
			deployNodeInfoVo = (DeployNodeInfoVO) rollbackServerInfoVl.get(nodeIndex);
		}
		
		// The IP, deploy port and file port are each required; a missing one stops this node with
		// a RuntimeException naming it before any context is built.
		if (null == deployNodeInfoVo.getNodeIp()) {
			throw new RuntimeException("IP of the target server(node name: " + deployNodeInfoVo.getNodeName()
							+ ") is null. Check the DEV_DEPLOY_NODE table and set ip on ProManager.");
		}
		
		if (null == deployNodeInfoVo.getNodeTcpPort()) {
			throw new RuntimeException("Deploy port of the target server(node name: " + deployNodeInfoVo.getNodeName()
					+ ") is null. Check the DEV_DEPLOY_NODE table and set deploy port on ProManager.");
		}
		
		if (null == deployNodeInfoVo.getNodeFilePort()) {
			throw new RuntimeException("File port of the target server(node name: " + deployNodeInfoVo.getNodeName()
					+ ") is null. Check the DEV_DEPLOY_NODE table and set file port on ProManager.");
		}
		
		// A new request context is fetched for each node, so each call carries its own address and
		// upload list.
		context = ServiceManager.getServiceRequestContext(serviceFullPath);
		// 배포 요청 메시지는 JSON 형식으로 전송
		context.getRequest().setMessageType(ProMapperMessageType.JSON);

		requestMessage = context.getRequest();
		NetworkContext networkContext = context.getEditableRequester();
		
		networkContext.setIPAddress(deployNodeInfoVo.getNodeIp());
		// Ports are stored as strings and parsed here; "9000" becomes 9000, while a non-numeric
		// value throws NumberFormatException out of doWork.
		networkContext.setPort(Integer.parseInt(deployNodeInfoVo.getNodeTcpPort()));
		networkContext.setFilePort(Integer.parseInt(deployNodeInfoVo.getNodeFilePort()));					
		
		return deployNodeInfoVo;
	}
	
	/**
	 * 배포 File Binary 설정
	 * 
	 * @param deployUnit
	 * @throws Throwable 
	 */
	public void doSettingFileWork(String deployUnit) throws Throwable {
		// 배포 Metadata 설정
		normalDeploy = new DeployInfo();
		
		// A new DeployInfo is built for each node, so index positions are recounted from scratch
		// per call.
		normalDeploy.setApplicationName(applicationName);
		normalDeploy.setGlobalDeployVersion(versionNumber);	
		
		// index is the position of the last added file in binaries; starting at -1 makes the first
		// ++ give 0.
		int index = -1;
		File file = null;
		
		binaries = new ArrayList<File>();
		infos = new ArrayList<DeployServiceGroupInfo>();
		
		// applicaiton.xml 설정
		file = new File(DeployCommVar.DEPLOY_APP_CONFIG_PATH + "application.xml");
		// application.xml is optional; if it is missing, index stays -1 and the first
		// service-group or resource file takes position 0.
		if (file.exists()) {
			binaries.add(file);
			normalDeploy.setApplicationConfigIndex(++index);
		}
		
		// 배포 대상이 되는 Resource의 FileBinary 경로 설정
		requestMessage.setUploadBaseDirectory(DeployCommVar.DEPLOY_SG_PATH + deployDirOnJenkins);					
		
		// Service Group 배포시, Resource 배포 구분에 따른 Binary Filer 설정
		if (deployUnit.equals(ResourceBasicType.SERVICE_GROUP.value())) {
			doSettingSGFileWork(index);
		}
		else if (deployUnit.equals("RESOURCE")) {
			doSettingClassFileWork(index);
		}
		
		// The request gets its own copy of the list, so later changes to binaries do not alter
		// what this node uploads.
		context.getRequest().setUploadFiles(new ArrayList<File>(binaries));
		normalDeploy.setDeployServiceGroupInfo(infos);
		
	}
	
	/**
	 * Service Group 배포시, File Binary 설정
	 * 
	 * @param index
	 */
	public void doSettingSGFileWork(int index) {
		try {	
			File file = null;
	
			// Each target name in deployTargetNameList[i] must line up with deployTargetList[i]; a
			// shorter name array throws ArrayIndexOutOfBoundsException.
			deployedResourceId = deployTargetList;
			
			// Each group gets up to four optional files, each recorded with its position in
			// binaries; with application.xml at 0 and a group holding xml, properties and jar but
			// no dto jar, they take 1, 2 and 3, and the next group starts at 4.
			for (int i = 0; i < deployTargetList.length; i ++) {								
				DeployServiceGroupInfo info = new DeployServiceGroupInfo();
				info.setServiceGroup(deployTargetNameList[i]);					
				
				// Config files are read from the plain group path without deployDirOnJenkins,
				// unlike the main jar below.
				file = new File(DeployCommVar.DEPLOY_SG_PATH + deployTargetNameList[i] + File.separatorChar +
								"config" + File.separatorChar + "servicegroup.xml");

				if (file.exists()) {
					binaries.add(file);
					index++;
					info.setServiceGroupConfigPathIndex(index);
				}
				
				file = new File(DeployCommVar.DEPLOY_SG_PATH + deployTargetNameList[i] + File.separatorChar +
								"config" + File.separatorChar + "servicegroup.properties");
				
				if (file.exists()) {
					binaries.add(file);
					index++;
					info.setServiceGroupParameterPathIndex(index);
				}		
				
				// Service Group jar 설정
				file = new File(DeployCommVar.DEPLOY_SG_PATH + deployDirOnJenkins + deployTargetNameList[i] +
								File.separatorChar + deployTargetNameList[i] + ".jar");
				
				// The main jar goes under the service-group binary indexes, while the dto jar
				// below goes under the logical data-object indexes.
				if (file.exists()) {
					binaries.add(file);
					index++;
					info.addServiceGroupBinaryPathIndex(index);
				}
				
				// Service Group dto jar 설정
				file = new File(DeployCommVar.DEPLOY_SG_PATH + deployTargetNameList[i] + File.separatorChar +
						"dto/" + deployTargetNameList[i] + "-dto" + ".jar");
				
				if (file.exists()) {
					binaries.add(file);
					index++;
					info.addLogicalDoBinaryPathIndex(index);
				}
				
				infos.add(info);
			}
		} catch (Throwable e) {
			logger.severe("[DeployWorker] doSettingClassFileWork() class file setting for deploy is failed - ", e);
			throw e;
		}
	}
	
	/**
	 * Resource 배포시, File Binary 설정
	 * 
	 * @param index
	 * @throws Throwable 
	 */
	public void doSettingClassFileWork(int index) throws Throwable {
		try {
			File file = null;
			File dir = null;
			
			// All resources are packed into one DeployServiceGroupInfo for
			// serviceGroupNameList[0], and postDeployWork reports serviceGroupIdList[0] as the
			// target for every node.
			deployedResourceId = serviceGroupIdList;
			
			DeployServiceGroupInfo info = new DeployServiceGroupInfo();
					
			// Service Group Configuration xml Binary 설정
			info.setServiceGroup(serviceGroupNameList[0]);	
			file = new File(DeployCommVar.DEPLOY_SG_PATH + serviceGroupNameList[0] + File.separatorChar +
							"config" + File.separatorChar + "servicegroup.xml");	
			
			// The group config is optional here too; when missing, index is unchanged and the
			// first resource file takes the next position.
			if (file.exists()){
				binaries.add(file);
				index++;
				info.setServiceGroupConfigPathIndex(index);
			}	
			
			// 배포 대상 Resource 별로 Binary 설정
			for (int i = 0; i < deployTargetInfoVl.size(); i++) {
				// Each resource is routed by type: DTO and MESSAGE to the dto subdirectory, OTHER
				// to a file with its stored extension, everything else to class files in its
				// resource path.
				DeployResourceInfoVO deployTargetInfoVo = (DeployResourceInfoVO) deployTargetInfoVl.get(i);
				String dirPath = null;
				String physicalName = deployTargetInfoVo.getPhysicalName();
				
				if (ResourceBasicType.DTO.value().equals(deployTargetInfoVo.getResourceType()) || 
					ResourceBasicType.MESSAGE.value().equals(deployTargetInfoVo.getResourceType())) {
					dirPath = DeployCommVar.DEPLOY_SG_PATH + deployDirOnJenkins + serviceGroupNameList[0] +
							  File.separatorChar +"dto/" + deployTargetInfoVo.getResourcePath();			
					dir = new File(dirPath);
					
					if (dir.exists()) {						
						// physicalName.class File setting
						file = new File(dirPath + File.separatorChar + physicalName + ".class");					
						// Only the directory's existence is checked, so the main class file is
						// added even if it is absent from disk.
						binaries.add(file);
						index++;
						info.addLogicalDoBinaryPathIndex(index);
						
						// physicalName_~.class 패턴과 matching되는 File 설정
						File[] workFiles = dir.listFiles(new FilenameFilter() {					
							@Override
							public boolean accept(File dir, String name) {						
								if (name == null) {
									return false;
								}
								
								return name.startsWith(physicalName + "_");
							}
						});
						
						// physicalName_~.class 패턴과 matching되는 Binary 설정
						for (int j = 0; j < workFiles.length; j++) {
							binaries.add(workFiles[j]);
							index++;
							info.addLogicalDoBinaryPathIndex(index);
						}
					}
				} else if (ResourceBasicType.OTHER.value().equals(deployTargetInfoVo.getResourceType())) {	
					String resourcePath = deployTargetInfoVo.getResourcePath();
					
					// A null resource path becomes "" so the directory is the service group root
					// rather than a path ending in "null".
					if (resourcePath == null) {
						resourcePath = "";
					}
					
					// 리소스의 origin file path 조사
					String filePath = DeployDAS.selectMetaFilePathOfEtcFile(deployTargetInfoVo);
					
					// filePath에서 확장자만 추출
					int extensionIndex = filePath.lastIndexOf('.');
					// The extension is taken after the last dot of the stored origin path, so
					// "conf/app.yml" gives "yml"; a path without a dot has lastIndexOf -1 and the
					// whole path is used.
					String extention = filePath.substring(extensionIndex + 1);
			
					// 조사한 확장자를 붙여서 File Object 생성
					dirPath = DeployCommVar.DEPLOY_SG_PATH + deployDirOnJenkins + serviceGroupNameList[0] +
							  File.separatorChar + resourcePath;
					dir = new File(dirPath);
			
					if (dir.exists()) {			
						// physicalName.${Original extension} 설정
						file = new File(dirPath + File.separatorChar + physicalName + "." + extention);					
						binaries.add(file);
						index++;
						info.addServiceGroupBinaryPathIndex(index);
					}
				} else {
					// Remaining types are class files directly under the resource path, counted
					// under the service-group binary indexes.
					dirPath = DeployCommVar.DEPLOY_SG_PATH + deployDirOnJenkins + serviceGroupNameList[0] +
							  File.separatorChar + deployTargetInfoVo.getResourcePath();			
					dir = new File(dirPath);
					
					if (dir.exists()) {
						file = new File(dirPath + File.separatorChar + physicalName + ".class");					
						binaries.add(file);
						index++;
						info.addServiceGroupBinaryPathIndex(index);
						
						// physicalName_~.class 형식의 Binary File add
						File[] workFiles = dir.listFiles(new FilenameFilter() {					
							@Override
							public boolean accept(File dir, String name) {						
								if (name == null) {
									return false;
								}
								
								return name.startsWith(physicalName + "_");
							}
						});
						
						for (int j = 0; j < workFiles.length; j++) {
							binaries.add(workFiles[j]);
							index++;
							info.addServiceGroupBinaryPathIndex(index);
						}					
						
						// Service objects also need their generated Executor class, added without
						// an existence check.
						if (ResourceBasicType.SERVICE_OBJECT.value().equals(deployTargetInfoVo.getResourceType())) {
							// SERVICE OBJECT의 Executor 클래스 파일 설정
							file = new File(dirPath + File.separatorChar + physicalName + "Executor.class");					
							binaries.add(file);
							index++;
							info.addServiceGroupBinaryPathIndex(index);
						}
						
						// Job objects add their Executor class and then four groups of generated
						// classes, each chosen by its own name prefix.
						if (ResourceBasicType.JOB_OBJECT.value().equals(deployTargetInfoVo.getResourceType())) {
							// JOB OBJECT의 Executor 클래스 파일 설정
							file = new File(dirPath + File.separatorChar + physicalName + "Executor.class");					
							binaries.add(file);
							index++;
							info.addServiceGroupBinaryPathIndex(index);
							
							// JOB OBJECT의 partitioner 파일들 설정
							File[] joPartitionerFiles = dir.listFiles(new FilenameFilter() {					
								@Override
								public boolean accept(File dir, String name) {						
									if (name == null) {
										return false;
									}
									
									return name.startsWith(physicalName + "_PARTITIONER_");
								}
							});
							
							for (int j = 0; j < joPartitionerFiles.length; j++) {
								binaries.add(joPartitionerFiles[j]);
								index++;
								info.addServiceGroupBinaryPathIndex(index);
							}
							
							// JOB OBJECT의 normal 파일들 설정
							File[] joNormalFiles = dir.listFiles(new FilenameFilter() {					
								@Override
								public boolean accept(File dir, String name) {						
									if (name == null) {
										return false;
									}
									
									return name.startsWith(physicalName + "_NORMAL_");
								}
							});
							
							for (int j = 0; j < joNormalFiles.length; j++) {
								binaries.add(joNormalFiles[j]);
								index++;
								info.addServiceGroupBinaryPathIndex(index);
							}
							
							// JOB OBJECT의 etl 파일들 설정
							File[] joEtlFiles = dir.listFiles(new FilenameFilter() {					
								@Override
								public boolean accept(File dir, String name) {						
									if (name == null) {
										return false;
									}
									
									return name.startsWith(physicalName + "_ETL_");
								}
							});
							
							for (int j = 0; j < joEtlFiles.length; j++) {
								binaries.add(joEtlFiles[j]);
								index++;
								info.addServiceGroupBinaryPathIndex(index);
							}
							
							// JOB OBJECT의 online 파일들 설정
							File[] joOnlineFiles = dir.listFiles(new FilenameFilter() {					
								@Override
								public boolean accept(File dir, String name) {						
									if (name == null) {
										return false;
									}
									
									return name.startsWith(physicalName + "_ONLINE_");
								}
							});
							
							for (int j = 0; j < joOnlineFiles.length; j++) {
								binaries.add(joOnlineFiles[j]);
								index++;
								info.addServiceGroupBinaryPathIndex(index);
							}
						}
						
						// Data Object Factory의 inner class 파일들, 즉 [doFactoryClassName]$*.class binary File들로 설정해야한다.
						if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(deployTargetInfoVo.getResourceType())) {
							// Data object factories also ship their inner classes, whose file
							// names begin with the physical name and "$".
							File[] doFactoryInnerClass = dir.listFiles(new FilenameFilter() {					
								@Override
								public boolean accept(File dir, String name) {						
									if (name == null) {
										return false;
									}
									
									// Data object의 Object Factory 파일들
									return name.startsWith(physicalName + "$");
								}
							});
							
							for (int j = 0; j < doFactoryInnerClass.length; j++) {
								binaries.add(doFactoryInnerClass[j]);
								index++;
								info.addServiceGroupBinaryPathIndex(index);
							}
						}
					}
				}
			} // end of 배포 대상 Resource 별로 Binary 설정 
			
			// The single info is added only after every resource has been processed, so infos
			// holds one entry in resource mode.
			infos.add(info);		
		} catch (Throwable e) {
			logger.severe("[DeployWorker] doSettingClassFileWork() class file setting for deploy is failed - ", e);
			throw e;
		}
	}
	
	
	/**
	 * 배포 작업 결과 Return
	 * 
	 * @return DeployServiceDTO
	 */
	public DeployServiceDTO postDeployWork() {
		DeployResult deployResult = null;
		// The array keeps doWork's call order, which the loop below pairs with deployNodeInfoVl by
		// index.
		WaitObject[] woArray = new WaitObject[woList.size()];
		
		woList.toArray(woArray);
		WaitObject finalWo = WaitObject.And(woArray);
		Object reply = null;
		
		DeployResultDTO deployResultDto = null;
		deployResultMap = new HashMap<String, String>();
		DeployNodeInfoVO deployNodeInfoVo = null;
		
		try {
			// Waits on all calls combined with the 120000L limit; a timeout or failure throws into
			// the catch, and the combined reply itself is not read further.
			reply = ServiceManager.getReply(finalWo, 120000L).get();
			
			// Entry i of the replies is paired with entry i of deployNodeInfoVl, which holds
			// because doService called doWork in that order.
			for (int i = 0; i < woArray.length; i++) {
				WaitObject woElement = woArray[i];
				deployResult = (DeployResult) woElement.get();
				
				deployResultDto = new DeployResultDTO();
				deployNodeInfoVo = (DeployNodeInfoVO) deployNodeInfoVl.get(i);
				deployResultDto.setDeployNode(deployNodeInfoVo.getNodeId());
				
				if (deployUnit.equals("SERVICE_GROUP")) {
					deployResultDto.setDeployTarget(deployedResourceId[i]);
				} else if (deployUnit.equals("RESOURCE")) {
					deployResultDto.setDeployTarget(deployedResourceId[0]);
				}
				
				
				// Only the first success flag of each reply is checked; the first failing node is
				// recorded and the loop stops, so later nodes get no result entry.
				if (deployResult.getSuccess()[0] == false) {
					deployResultDto.setDeployResult("FAIL");					
					deployResultDto.setDeployErrorMsg(deployResult.getException(0));	
					deployResultMap.put(deployResultDto.getDeployTarget(), "FAIL");
					outputDTO.addDeployResultDTOArray(deployResultDto);
					
					// 실패한 결과가 나오면 결과 처리 중지
					break;
				} else {
					deployResultDto.setDeployResult("SUCCESS");
					deployResultMap.put(deployResultDto.getDeployTarget(), "SUCCESS");
					outputDTO.addDeployResultDTOArray(deployResultDto);
				}
			}
		} catch (Throwable e) {
			// Result entries added before the exception stay on outputDTO; only the overall flag
			// is set to false.
			outputDTO.setIsSuccess(false);
			
			logger.severe("[DeployWorker] doService() getReply - ", e);
		}
		
		return outputDTO;
	}
	
	public DeployPrepareWorker getDeployPrepareWorker() {
		return deployPrepareWorker;
	}
	
	public String getDeployFinishTime() {
		return deployFinishTime;
	}
	
	public Map<String, String> getDeployResultMap() {
		return deployResultMap;
	}
	
	public String getDeployType() {
		return deployType;
	}
	
	public void setDeployType(String deployType) {
		this.deployType = deployType;
	}
	
	public DeployBinaryVL getCurrentDeployBinaryVl() {
		return currentDeployBinaryVl;
	}

	/**
	 * Has to be called before doService, which forwards this value to the prepare worker and into
	 * each DeployInfo.
	 */
	public void setVersionNumber(long globalVersion) {
		this.versionNumber = globalVersion;
	}
	
}
