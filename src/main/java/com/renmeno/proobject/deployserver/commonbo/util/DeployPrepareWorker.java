/*
 * Builds the files and binaries a deploy needs for one application and a ';'-separated list of
 * deploy targets, taking them from database rows and from compiled classes on disk. The
 * constructor splits the target and node strings. work then runs the steps in this order: it
 * resolves the node rows, writes system.properties and application.xml, and for each target in
 * turn writes its service group descriptor and properties and copies or loads its binaries. The
 * results build up in deployBinaryVl, where the entry at each position belongs to the target at
 * the same position in deployTargetList. A failure is returned inside the DeployServiceDTO with
 * isSuccess false. The steps branch on deployUnit: service group units use the stored build jars,
 * and other units copy class files chosen by resource type.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.commonbo.act.dbio.ent.BuildBinaryVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ServiceGroupInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.deployserver.DeployCommVar;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployContentVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySGConfigInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySGConfigInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySystemConfigInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySystemConfigInfoVO;
import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;

import org.apache.commons.io.FileUtils;

/**
 * Per-run state lives in the fields, and the value lists are created in the constructor and only
 * appended to. A second call to work on the same instance would therefore make makeSgConfig and
 * prepareBinary read the first run's entries by index, so use one instance per deploy request.
 */
public class DeployPrepareWorker implements BusinessObject {
	
	/**
	 * Result object returned by work and marked as failed by postProcessAtFail; both write into
	 * this single instance.
	 */
	private DeployServiceDTO outputDTO = new DeployServiceDTO();
	
	protected String applicationId = null;
	protected String applicationName = null;
	protected String deployTarget = null;   
	/**
	 * Targets from deployTarget split on ';'. The constructor sizes deployTargetNameList,
	 * serviceGroupIdList and serviceGroupNameList to this array, and all of them are read at the
	 * same position.
	 */
	protected String[] deployTargetList= null;
	protected String[] deployTargetNameList= null;
	/**
	 * Filled only when deployUnit is not the service group type. In the service group case its
	 * entries stay null and the target id itself is used as the group id.
	 */
	protected String[] serviceGroupIdList = null;
	protected String[] serviceGroupNameList = null;
	protected String projectName = null;
	protected String buildNumber = null;
	protected String deployNode = null;
	/**
	 * Node ids from deployNode with every "TEST;" removed; the node setters look them up one by
	 * one.
	 */
	protected String[] deployNodeList= null;
	/**
	 * Rebuilt by setRuntimeNodeInfo or setTestNodeInfo with one row per entry of deployNodeList,
	 * in the same order; null until work runs.
	 */
	protected DeployNodeInfoVL deployNodeInfoVl = null;
	protected DeployNodeInfoVL allNodeInfoVl = null;
	protected String deployUnit = null;
	/**
	 * Resource rows for the targets, added only when deployUnit is not the service group type, so
	 * prepareBinary can read the row for target i with get(i).
	 */
	protected DeployResourceInfoVL deployTargetInfoVl = null;
	/**
	 * Stays -1 unless setVersionNumber is called. makeSystemConfig writes whatever it holds as
	 * SYSTEM_GLOBAL_DEPLOY_VERSION, so the setter must run before work.
	 */
	protected long versionNumber = -1L;
	protected GlobalDeployVersionGenerator gdvGen = null;
	protected ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * One DeployBinaryVO per target, appended by prepareSgDeployDescription; makeSgConfig and
	 * prepareBinary then fill in the VO at that target's position.
	 */
	protected DeployBinaryVL deployBinaryVl = null;
	
	/**
	 * Only set to "DEPLOY" in this class. With that value the step 5 condition in
	 * prepareSgDeployDescription is true for any resource type, so the group descriptor is always
	 * written.
	 */
	protected String deployType = null;
	protected String tempFileDir = null;
	/**
	 * Last failure text. Each helper sets it in its catch before rethrowing, and work copies it
	 * into outputDTO as the error message.
	 */
	protected String msg = null;

	/**
	 * 
	 * Prepare
	 * 
	 * @param inputDTO
	 */
	public DeployPrepareWorker(DeployServiceDTO inputDTO) {
		if (logger.isLoggable(Level.INFO)){
			logger.info("[debug] ============================================");
			logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
			logger.info("[debug] ============================================");
		}
		this.applicationId = inputDTO.getAppResourceId();
		this.applicationName = inputDTO.getApplicationName();
		this.deployTarget = inputDTO.getDeployTarget();
		// String.split drops trailing empty strings, so "SG1;SG2;" gives two targets, while an
		// empty deployTarget gives one empty id. A null deployTarget throws here, before any field
		// after it is set.
		this.deployTargetList = deployTarget.split(";");
		this.deployTargetNameList = new String[deployTargetList.length];
		this.serviceGroupIdList = new String[deployTargetList.length];
		this.serviceGroupNameList = new String[deployTargetList.length];
		this.deployTargetInfoVl = new DeployResourceInfoVL();
		this.projectName = inputDTO.getProjectName();
		this.buildNumber = inputDTO.getBuildNumber();
		this.deployNode = inputDTO.getDeployNode(); 
		// Every "TEST;" is removed before splitting, so "TEST;N1;N2" gives ["N1","N2"]. deployNode
		// itself keeps the prefix so that work can still choose the test lookup. A deployNode of
		// just "TEST" has no ';' and stays as the single id "TEST".
		String pureDeployNode = deployNode.replace("TEST;", "");  
		this.deployNodeList = pureDeployNode.split(";");
		this.deployUnit = inputDTO.getDeployUnit();
		// Created empty here; prepareSgDeployDescription appends to it in target order.
		this.deployBinaryVl = new DeployBinaryVL();
		this.deployType = "DEPLOY";
	}

	/**
	 * <Br>
	 * - 상세설명: <Br>
	 * 
	 * setting vl from db
	 * - DeployContentVO - application , serviceGroup
	 * - DeployBinaryVO
	 * - DeployResourceInfoVO
	 * - DeployServiceDTO
	 */
	public DeployServiceDTO work() throws Throwable {
		
		// Each helper returns false for a missing DB row and throws, after setting msg, on any
		// other failure. Both paths end in the catch at the bottom of this method.
		Boolean result = true;

		/* 0. Set Node Information */
		try {			
			// Any occurrence of "TEST" in deployNode selects the test lookup, not only the prefix;
			// both lookups walk the same deployNodeList.
			if(deployNode.contains("TEST")) {
				deployNode.replace("TEST;", "");
				result = setTestNodeInfo();
			}
			else {
				result = setRuntimeNodeInfo();
			}
			// false here means some id in deployNodeList had no node row, or the list held no ids.
			if (!result) {
				msg = "Selected Node does not exist.";
				outputDTO.setErrorMsg(msg);
				outputDTO.setIsSuccess(false);
				throw new RuntimeException(msg);
			}
			
			/* 1. Make system configuration */
			result = makeSystemConfig();
			// makeSystemConfig returns true or throws, so its failures reach the catch with msg
			// already set by it.
			if (!result) {
				msg = "To create system.properties is faild. Check the configure of system in DEV_CFG_SYS.";
				outputDTO.setErrorMsg(msg);
				outputDTO.setIsSuccess(false);
				throw new RuntimeException(msg);
			}

			/* 2. Prepare application deploy description */
			result = prepareAppDeployDescription();
			// false means there is no DeployContentVO for applicationId; an error while writing
			// application.xml throws instead.
			if (!result) {
				msg = "Application, " + applicationName
						+ " does not exist. Or, there is no xml file in DB. Check the DEV_RSC, DEV_RSC_CON Table.";
				outputDTO.setErrorMsg(msg);
				outputDTO.setIsSuccess(false);
				throw new RuntimeException(msg);
			}

			/* 3. Prepare each deploy target */
			
			for (int index = 0; index < deployTargetList.length; index++) {
				/*Prepare service group deploy description*/
				result = prepareSgDeployDescription(index);
				// The three steps for one target must run in this order. The descriptor step
				// appends the DeployBinaryVO and fills the names and group ids, and the config and
				// binary steps then fetch those by the same index.
				if (!result) {					
					msg = "Service Group of deploy target does not exist. Check the service group id(deploy target) is right.\nCheck service group id: "
							+ deployTargetList[index];
					outputDTO.setErrorMsg(msg);
					outputDTO.setIsSuccess(false);
					throw new RuntimeException(msg);
				}
				/*Make service group configuration*/	
				result = makeSgConfig(index);
				// makeSgConfig picks its file folder from the names resolved by the descriptor
				// step for this index.
				if (!result) {
					msg = "To create servicegroup.properties is faild. Check the configure of system in DEV_CFG_SG.";
					outputDTO.setErrorMsg(msg);
					outputDTO.setIsSuccess(false);
					throw new RuntimeException(msg);
				}
				/*Prepare binary for deploy*/
				result = prepareBinary(index);
				if (!result) {
					// deployTargetNameList[index] was filled by prepareSgDeployDescription, so the
					// message names the target by its resolved name.
					msg = deployTargetNameList[index] + " Binary does not exist.";
					outputDTO.setErrorMsg(msg);
					outputDTO.setIsSuccess(false);
					throw new RuntimeException(msg);
				}
				outputDTO.setTempDir(tempFileDir);					
			}
			// Reached only when every target passed all three steps.
			outputDTO.setIsSuccess(true);
			
			return outputDTO;
			
		} catch (Throwable e) {
			// The catch takes any Throwable, including the RuntimeExceptions thrown above. Callers
			// therefore get outputDTO with isSuccess false instead of an exception, carrying
			// whatever text the failing step put in msg.
			logger.severe("[DeployPrepareWorker] work() - Exception occurred!", e);
			outputDTO.setErrorMsg(msg);
			outputDTO.setIsSuccess(false);
			return outputDTO;
		}

	}

	/**
	 * <Br>
	 * Application Deploy description 파일 만들기
	 * 선택한 appId에 대한 application deploy description 정보를 DB에서 가져와 application.xml로 쓴다.
	 * 
	 * @return false if the application deploy description does not exist
	 * @throws Throwable
	 */
	private Boolean prepareAppDeployDescription() throws Throwable {
		try {
			// The lookup key is only the application's resource id; the stored meta bytes are
			// written unchanged as application.xml.
			DeployContentVO applicationSelectVo = new DeployContentVO();
			applicationSelectVo.setResourceId(applicationId);
			DeployContentVO applicationVo = DeployDAS.selectDeployDescription(applicationSelectVo);
			if(applicationVo == null)
				return false;
			byte[] applicationMeta = applicationVo.getMeta();
			
			// commons-io writeByteArrayToFile creates missing parent folders and overwrites an
			// existing file, so each deploy replaces the previous application.xml.
			FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_APP_CONFIG_PATH + "application.xml"), applicationMeta);

			return true;
		} catch (Throwable e) {
			// msg is set before the rethrow so that work reports this text rather than a null
			// message.
			this.msg = "To prepare application deploy description is failed.";
			throw new RuntimeException("[DeployPrepareWorker] prepareAppDeployDescription() - " + "To prepare application deploy description is failed.", e);
		}
	}
	

	/**
	 * <Br>
	 * deploy target의 service group deploy description 파일 만들기
	 * - deployUnit이 service group이면 선택한 service group의 deploy description을 가져온다.
	 * - 그 외에는 deploy target의 리소스 정보와 groupId로 service group deploy description을 가져온다.
	 * 
	 * @param index index of the deploy target
	 * @return false if a required record does not exist
	 * @throws Throwable
	 */
	protected Boolean prepareSgDeployDescription(int index) throws Throwable {
		try {
			DeployContentVO serviceGroupSelectVo = new DeployContentVO();
			DeployContentVO serviceGroupVo = null;
			
			// One DeployBinaryVO per call, keyed by the target id in both branches and appended to
			// deployBinaryVl only after every lookup succeeds.
			String deployTargetId = deployTargetList[index];
			DeployBinaryVO deployBinaryVo = new DeployBinaryVO();
			deployBinaryVo.setResourceId(deployTargetId);
			
			// deployUnit must not be null; it is compared with the service group type's value for
			// every target.
			if (deployUnit.equals(ResourceBasicType.SERVICE_GROUP.value())){ //deployUnit that user selects is service group
				ServiceGroupInfoVO deployTargetNameVo = null;
				ServiceGroupInfoVO deployTargetIdVo = new ServiceGroupInfoVO();
				deployTargetIdVo.setSgResourceId(deployTargetList[index]);				
				//get service group name
				deployTargetNameVo = DeployDAS.selectDeployServiceGroupName(deployTargetIdVo);
				if(deployTargetNameVo == null)
					return false;
				else deployTargetNameList[index] = deployTargetNameVo.getServiceGroupName();
				
				serviceGroupSelectVo.setResourceId(deployTargetList[index]);
				serviceGroupVo = DeployDAS.selectDeployDescription(serviceGroupSelectVo);
				if(serviceGroupVo == null)
					return false;
				
				byte[] serviceGroupMeta = serviceGroupVo.getMeta();
				// For a target whose group name is Orders, this writes
				// DEPLOY_SG_PATH/Orders/config/servicegroup.xml, and the same bytes are kept on
				// the VO as its deploy description.
				FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_SG_PATH 
											+ File.separatorChar
											+ deployTargetNameList[index]
											+ File.separatorChar
											+ "config"
											+ File.separatorChar
											+ "servicegroup.xml"), serviceGroupMeta);
				//Deploy Description을 Deploy Binary에 set하기
				deployBinaryVo.setDeployDescription(serviceGroupMeta);
				//for Deploy Binary VL
				deployBinaryVl.add(deployBinaryVo);
				
			} else { // deployUnit that user selects is service object
				//Step. 1. get deploy target resource info
				DeployResourceInfoVO deployTargetInfoVo = null;
				DeployResourceInfoVO deployTargetIdVo = new DeployResourceInfoVO();
				deployTargetIdVo.setResourceId(deployTargetList[index]);
				// The resource row supplies the physical name used for file names, the owning
				// group id, and the resource path and type that prepareBinary reads later.
				deployTargetInfoVo = DeployDAS.selectDeployResourceInfo(deployTargetIdVo);
				// The row is appended before the group checks below, so after a later false return
				// deployTargetInfoVl can hold one more entry than deployBinaryVl. work aborts in
				// that case, so the gap is never read.
				if(deployTargetInfoVo == null)
					return false;
				else deployTargetInfoVl.add(deployTargetInfoVo);
			
				//Step. 2. deploy target name
				deployTargetNameList[index] = deployTargetInfoVo.getPhysicalName();
				
				//Step. 3. get groupId from deployTargetInfoVO
				serviceGroupIdList[index] = deployTargetInfoVo.getGroupId();
				
				//Step. 4. get serviceGroup name with the service group's id, not the deploy target's id
				ServiceGroupInfoVO groupNameVo = null;
				ServiceGroupInfoVO groupIdVo = new ServiceGroupInfoVO();
				// Uses the group id from the resource row, so a service object target resolves to
				// the folder of the group that owns it.
				groupIdVo.setSgResourceId(serviceGroupIdList[index]);
				groupNameVo = DeployDAS.selectDeployServiceGroupName(groupIdVo);
				if(groupNameVo == null)
					return false;
				else serviceGroupNameList[index] = groupNameVo.getServiceGroupName();
				
				//Step. 5. write the service group deploy description
				if("DEPLOY".equals(deployType) || deployTargetInfoVo.getResourceType().equals(ResourceBasicType.SERVICE_OBJECT.value()) || deployTargetInfoVo.getResourceType().equals(ResourceBasicType.JOB_OBJECT.value())){
					// The descriptor is keyed by the owning group's id. Targets in the same group
					// rewrite the same servicegroup.xml with that group's descriptor, and each VO
					// gets the bytes as well.
					serviceGroupSelectVo.setResourceId(deployTargetInfoVo.getGroupId());
					serviceGroupVo = DeployDAS.selectDeployDescription(serviceGroupSelectVo);
					if(serviceGroupVo == null)
						return false;
					byte[] serviceGroupMeta = serviceGroupVo.getMeta();
					FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_SG_PATH 
							+ File.separatorChar
							+ serviceGroupNameList[index]
							+ File.separatorChar
							+ "config"
							+ File.separatorChar
							+ "servicegroup.xml"), serviceGroupMeta);
					//Deploy Description을 Deploy Binary에 set하기
					deployBinaryVo.setDeployDescription(serviceGroupMeta);
				}
				//for Deploy Binary VL
				deployBinaryVl.add(deployBinaryVo);
			}		
		} catch (Throwable e) {
			// msg is set for work's catch; the wrapped exception keeps the original cause.
			this.msg = "To prepare service group deploy description is failed.";
			throw new RuntimeException("[DeployPrepareWorker] prepareSgDeployDescription() - " + "To prepare service group deploy description is failed.", e);
		}
		
		// true means the VO for this index is now the last entry of deployBinaryVl.
		return true;
	}

	
	/**
	 * 
	 * makeSystemConfig
	 * : 시스템 설정에 GlobalDeployVersion을 추가하여 system.properties를 만든다.
	 * @return true
	 * @throws Throwable
	 */
	private Boolean makeSystemConfig() throws Throwable {
		try {
			//Step1. 시스템 config 정보 가져오기
			DeploySystemConfigInfoVO systemConfigSelectVo = new DeploySystemConfigInfoVO();
			DeploySystemConfigInfoVL systemConfigVl = null;
			DeploySystemConfigInfoVO systemConfigGdv = new DeploySystemConfigInfoVO();
			
			// If selectSystemConfig returns null, the add below throws and the catch reports it as
			// a configuration failure.
			systemConfigVl = DeployDAS.selectSystemConfig(systemConfigSelectVo);
			
			//Step2. global deploy version 추가
			systemConfigGdv.setPropertyKey("SYSTEM_GLOBAL_DEPLOY_VERSION");
			// The version row is appended after the DB rows, so versionNumber 42 adds
			// SYSTEM_GLOBAL_DEPLOY_VERSION=42. Without setVersionNumber the value written is -1.
			systemConfigGdv.setPropertyValue(Long.toString(this.versionNumber));
			systemConfigVl.add(systemConfigGdv);
			
			//Step3. 파일 만들기 system.properties (DEPLOY_APP_CONFIG_PATH로)
			PropertiesFileMaker.makeSystemProperties(systemConfigVl, DeployCommVar.DEPLOY_APP_CONFIG_PATH + "system.properties");
		} catch (Throwable e) {
			// msg is set for work's catch before the rethrow.
			this.msg = "To make application configuration is failed.";
			throw new RuntimeException("[DeployPrepareWorker] makeAppConfig() - " + "To make application configuration is failed.", e);
		}
		
		// Only ever true here; any failure leaves through the throw above.
		return true;
	}

	/**
	 * <Br>
	 * service group configuration file 만들기
	 * 각 deploy target의 service group 설정 정보로 servicegroup.properties를 만들고
	 * 그 내용을 deploy binary에 넣는다.
	 * @param index index of the deploy target
	 * @return true
	 * @throws Throwable
	 */
	private Boolean makeSgConfig(int index) throws Throwable {
		try {
			// prepareSgDeployDescription set all four values for this index. Which pair is used
			// depends on deployUnit: the target id and name for service group units, the group id
			// and name otherwise.
			String deployTargetId = deployTargetList[index];
			String deployTargeName = deployTargetNameList[index];
			String servicegroupId = serviceGroupIdList[index];
			String servicegroupName = serviceGroupNameList[index];
			// Deploy Binary VL의 index 위치는 deploy target의 index와 같다.
			DeployBinaryVO deployBinaryVo = (DeployBinaryVO)deployBinaryVl.get(index);
			
			DeploySGConfigInfoVO sgConfigSelectVo = new DeploySGConfigInfoVO();
			DeploySGConfigInfoVL sgConfigVl = null;
			// For a service group unit the target id is the group id and the target name is the
			// group's folder.
			if (deployUnit.equals(ResourceBasicType.SERVICE_GROUP.value())){ //deployUnit that user choose is service group
				sgConfigSelectVo.setSgResourceId(deployTargetId);
				sgConfigVl = DeployDAS.selectServiceGroupConfig(sgConfigSelectVo);
				PropertiesFileMaker.makeServiceGroupProperties(sgConfigVl, DeployCommVar.DEPLOY_SG_PATH
						   + File.separatorChar
						   + deployTargeName
						   + File.separatorChar
						   + "config"
						   + File.separatorChar
						   + "servicegroup.properties");
				
				Path path = Paths.get(DeployCommVar.DEPLOY_SG_PATH
									+ File.separatorChar
									+ deployTargeName
									+ File.separatorChar 
									+ "config"
									+ File.separatorChar
									+ "servicegroup.properties");				
				// The file just written is read back, so the VO carries exactly the bytes
				// PropertiesFileMaker produced.
				byte[] properties = Files.readAllBytes(path);
				deployBinaryVo.setProperties(properties);
				
			} else { // deployUnit이 serviceGroup이 아니면 deploy target이 속한 service group의 설정을 사용한다.
				// Other units read the owning group's config, so several targets in one group
				// regenerate the same servicegroup.properties.
				sgConfigSelectVo.setSgResourceId(servicegroupId);
				sgConfigVl = DeployDAS.selectServiceGroupConfig(sgConfigSelectVo);
				PropertiesFileMaker.makeServiceGroupProperties(sgConfigVl, DeployCommVar.DEPLOY_SG_PATH
						   + File.separatorChar
						   + servicegroupName
						   + File.separatorChar
						   + "config"
						   + File.separatorChar
						   + "servicegroup.properties");				
				
				Path path = Paths.get(DeployCommVar.DEPLOY_SG_PATH
									+ File.separatorChar
									+ servicegroupName
									+ File.separatorChar
									+ "config"
									+ File.separatorChar
									+ "servicegroup.properties");
				// Files.readAllBytes returns a new array, so each target's VO holds its own array
				// of the group's properties.
				byte[] properties = Files.readAllBytes(path);
				deployBinaryVo.setProperties(properties);
			}
		} catch (Throwable e) {
			this.msg = "To make service group configuration is failed.";
			throw new RuntimeException("[DeployPrepareWorker][makeSgConfig()] " + "To make service group configuration is failed.", e);
		}
		// Only ever true; any failure goes through the catch.
		return true;
	}

	
	/**
	 * <Br>
	 * 각각의 deploy target에 대해 binary file 담기 
	 * - service group이 선택된 경우, 빌드된 service group 및 dto jar를 가져온다.
	 * - 그 외에는 리소스 타입에 따라 class 파일들을 복사하고 그 내용을 deploy binary에 넣는다.
	 * @param index index of the deploy target
	 * @return false if the build binary does not exist
	 * @throws Throwable
	 */
	protected Boolean prepareBinary(int index) throws Throwable {

		try {
			String deployTargetId = deployTargetList[index];
			String deployTargetName = deployTargetNameList[index];
			// Deploy Binary VL의 index 위치는 deploy target의 index와 같다.
			DeployBinaryVO deployBinaryVo = (DeployBinaryVO)deployBinaryVl.get(index);
			
			//deployUnit that user selects is service group
			if (deployUnit.equals(ResourceBasicType.SERVICE_GROUP.value())) {
				// The build row is selected by project, application, service group and build
				// number together. No row means the group was not built under this buildNumber.
				BuildBinaryVO deployTargetBinarySelectVo = new BuildBinaryVO();
				deployTargetBinarySelectVo.setProjectName(projectName);
				deployTargetBinarySelectVo.setAppResourceId(applicationId);
				deployTargetBinarySelectVo.setSgResourceId(deployTargetId);
				deployTargetBinarySelectVo.setBuildNumber(buildNumber);

				BuildBinaryVO deployTargetBinary = DeployDAS.selectDeployTargetBinary(deployTargetBinarySelectVo);
				// This is the false that work turns into "<name> Binary does not exist."
				if(deployTargetBinary == null)
					return false;
					
				byte[] sgBinary = deployTargetBinary.getSgBinary();
				byte[] dtoBinary = deployTargetBinary.getDtoBinary();

				// For target Orders this writes DEPLOY_SG_PATH+"Orders/Orders.jar" and
				// DEPLOY_SG_PATH+"Orders/dto/Orders-dto.jar", using File.separatorChar except for
				// the literal '/' before dto.
				FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_SG_PATH
						+ deployTargetName
						+ File.separatorChar
						+ deployTargetName
						+ ".jar"), sgBinary);
				
				//Write DTO jar
				FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_SG_PATH
						+ deployTargetName
						+ File.separatorChar
						+ "dto/"
						+ deployTargetName
						+ "-dto"
						+ ".jar"), dtoBinary);	
				
				// The bytes go on the VO as well as to disk, so the VO alone carries both jars.
				deployBinaryVo.setSgBinary(sgBinary);
				deployBinaryVo.setDtoBinary(dtoBinary);
				
			} else /*deployUnit that user selects is service object*/ {
				// Works because, for units that are not service groups, prepareSgDeployDescription
				// appended one resource row per target in target order.
				DeployResourceInfoVO deployTargetInfoVo = (DeployResourceInfoVO)deployTargetInfoVl.get(index);
				String deployTargetResourcePath =  deployTargetInfoVo.getResourcePath();
				String subDir = null;
				
				File orginClassFile = null;
				File orginInjectorFile = null;
				File orginProviderFile= null;
				File orginSoExecutorFile = null;
				// Destinations for every type are built up front, but only those of the matching
				// branch are used. They sit under DEPLOY_SG_PATH plus the group name and mirror
				// the source's resourcePath.
				File copiedClassFile = new File(DeployCommVar.DEPLOY_SG_PATH
						+ serviceGroupNameList[index]
						+ File.separatorChar
						+ deployTargetResourcePath
						+ File.separatorChar
						+ deployTargetName
						+ ".class");
				// DTO and MESSAGE classes go under the group's dto/ subfolder, apart from module
				// classes.
				File copiedDoClassFile = new File(DeployCommVar.DEPLOY_SG_PATH
						+ serviceGroupNameList[index]
						+ File.separatorChar 
						+ "dto/"
	 					+ deployTargetResourcePath
						+ File.separatorChar
						+ deployTargetName
						+ ".class");
				File copiedInjectorFile = new File(DeployCommVar.DEPLOY_SG_PATH
						+ serviceGroupNameList[index]
						+ File.separatorChar
						+ deployTargetResourcePath
						+ File.separatorChar
						+ deployTargetName
						+ "_Injector.class");
				File copiedProviderFile = new File(DeployCommVar.DEPLOY_SG_PATH
						+ serviceGroupNameList[index]
						+ File.separatorChar
						+ deployTargetResourcePath 
						+ File.separatorChar
						+ deployTargetName
						+ "_Provider.class");
				File copiedDoProviderFile = new File(DeployCommVar.DEPLOY_SG_PATH
						+ serviceGroupNameList[index]
						+ File.separatorChar 
						+ "dto/"
						+ deployTargetResourcePath 
						+ File.separatorChar 
						+ deployTargetName
						+ "_Provider.class");
				File copiedSoExecutorFile = new File(DeployCommVar.DEPLOY_SG_PATH
						+ serviceGroupNameList[index]
						+ File.separatorChar
						+ deployTargetResourcePath
						+ File.separatorChar
						+ deployTargetName
						+ "Executor.class");
				Path providerPath = null;
				Path resourcePath = null; 
				Path injectorPath = null;
				Path executorPath = null;	
				
				/////// IO Object Type (DTO, MESSAGE)
				if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.DTO.value())
						|| deployTargetInfoVo.getResourceType().equals(ResourceBasicType.MESSAGE.value())){
					// Example: application App, group SG1, resource path com/x and name Foo give
					// the source CLASS_DIR/App/SG1/PO_IO/com/x/Foo_Provider.class, with '/' as the
					// separator.
					if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.DTO.value())) {
						subDir = "PO_IO";
						//class
						orginProviderFile = new File(DeployCommVar.CLASS_DIR
								+ File.separatorChar
								+ applicationName
								+ File.separatorChar
								+ serviceGroupNameList[index]
								+ File.separatorChar
								+ subDir			// [ PO_IO ]
								+ File.separatorChar
								+ deployTargetResourcePath
								+ File.separatorChar
								+ deployTargetName
								+ "_Provider.class");
						orginClassFile = new File(DeployCommVar.CLASS_DIR
								+ File.separatorChar
								+ applicationName
								+ File.separatorChar
								+ serviceGroupNameList[index]
								+ File.separatorChar
								+ subDir						// [ PO_IO ]
								+ File.separatorChar
								+ deployTargetResourcePath
								+ File.separatorChar
								+ deployTargetName
								+ ".class");
						//copied files
						FileUtil.copy(orginProviderFile, copiedDoProviderFile);
						// The copies only place files in the deploy folder. The bytes stored on
						// the VO below are read from the source paths, not from the copies.
						FileUtil.copy(orginClassFile, copiedDoClassFile);
						
						providerPath = Paths.get(DeployCommVar.CLASS_DIR 
											+ File.separatorChar 
											+ applicationName
											+ File.separatorChar
											+ serviceGroupNameList[index]
											+ File.separatorChar
											+ subDir  // [ PO_IO ]
											+ File.separatorChar
											+ deployTargetResourcePath
											+ File.separatorChar
											+ deployTargetName
											+ "_Provider.class");
						byte[] provider = Files.readAllBytes(providerPath);	
						deployBinaryVo.setProvider(provider);
						
						resourcePath = Paths.get(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir			// [ PO_IO ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ ".class");		
						byte[] resource = Files.readAllBytes(resourcePath);
						deployBinaryVo.setResourceBinary(resource);
					}
					else {  // MESSAGE
					// MESSAGE types have no provider class here, so only the main class is copied
					// and stored.
					subDir = "PO_IO";
						//class
					orginClassFile = new File(DeployCommVar.CLASS_DIR
													+ File.separatorChar
													+ applicationName
													+ File.separatorChar
													+ serviceGroupNameList[index]
													+ File.separatorChar
													+ subDir 		// [ PO_IO ]
													+ File.separatorChar
													+ deployTargetResourcePath
													+ File.separatorChar
													+ deployTargetName
													+ ".class");

					FileUtil.copy(orginClassFile, copiedDoClassFile);
										
					resourcePath = Paths.get(DeployCommVar.CLASS_DIR
							+ File.separatorChar
							+ applicationName
							+ File.separatorChar
							+ serviceGroupNameList[index]
							+ File.separatorChar
							+ subDir	// [ PO_IO ]
							+ File.separatorChar
							+ deployTargetResourcePath
							+ File.separatorChar
							+ deployTargetName
							+ ".class");	
					byte[] resource = Files.readAllBytes(resourcePath);
					deployBinaryVo.setResourceBinary(resource);
					}
				}
				else //Not IO Object
				{
					/////// Other File Type(OTHER)	
					if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.OTHER.value())) {
						//get meta file path of the etc file
						String filePath = DeployDAS.selectMetaFilePathOfEtcFile(deployTargetInfoVo);
						// The extension is the text after the last '.', so "x/metas/app.yaml"
						// gives "yaml". With no '.' the index is -1 and the whole path is taken.
						int extensionIndex = (filePath.lastIndexOf('.'));
						String extension = filePath.substring(extensionIndex + 1);
						File copiedEtcFile = null;
						
						// A null resource path would otherwise put the text "null" into every path
						// built below.
						if(deployTargetResourcePath==null){
							deployTargetResourcePath="";
						}
						
						//META ETC
						if (filePath.contains("\\meta\\")
						   || filePath.contains("/metas/")) {
							// A path with a backslash-separated meta folder or a /metas/ folder
							// selects PO_ETC under CLASS_DIR; any other file comes from the etc
							// folder under ETC_DIR.
							subDir = "PO_ETC";
							//class
							orginClassFile = new File(DeployCommVar.CLASS_DIR
									+ File.separatorChar
									+ applicationName
									+ File.separator
									+ serviceGroupNameList[index]
									+ File.separator
									+ subDir									// [ PO_ETC ]
									+ File.separator
									+ deployTargetResourcePath
									+ File.separator
									+ deployTargetName
									+ "." + extension);
						} else {  // OTHER ETC
							subDir = "etc";
							//class
							orginClassFile = new File(DeployCommVar.ETC_DIR
									+ File.separatorChar
									+ applicationName
									+ File.separator
									+ serviceGroupNameList[index]
									+ File.separator
									+ subDir					// [ etc ]
									+ File.separator
									+ deployTargetResourcePath
									+ File.separator
									+ deployTargetName
									+ "." + extension);				
						}
						
						// Both kinds land in the same place: DEPLOY_SG_PATH plus
						// group/resourcePath/name.extension.
						copiedEtcFile = new File(DeployCommVar.DEPLOY_SG_PATH
								+ serviceGroupNameList[index]
								+ File.separatorChar
								+ deployTargetResourcePath 
								+ File.separatorChar
								+ deployTargetName 
								+ "." + extension);
							
						FileUtil.copy(orginClassFile, copiedEtcFile);
						
						// OTHER files skip the shared .class step further down, so only this
						// file's bytes go on the VO as the resource binary.
						resourcePath = Paths.get(orginClassFile.getAbsolutePath());
						byte[] resource = Files.readAllBytes(resourcePath);
						deployBinaryVo.setResourceBinary(resource);
					} 
					//Not Other File Type 
					else {
					///////	Data Object Factory(DATA_OBJECT_FACTORY)
						if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())) {
							//class
							subDir = "PO_DBIO";
							// Inner classes are found by listing the compiled package folder of
							// the target.
							String packagePath = DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir			// [ PO_DBIO ]
												+ File.separatorChar
												+ deployTargetResourcePath;
							File dir = new File(packagePath); // get packagePath
							// inner classes of the data object factory
							File[] doFactoryInnerClass = dir.listFiles(new FilenameFilter() {
							 public boolean accept(File dir, String name) {
								if (name == null) {
									return false;
								}
								// For target Foo this matches Foo$1.class and Foo$Row.class but
								// not Foo.class, which the shared step copies.
								return name.startsWith(deployTargetName + "$");
							}});
							
							String copiedDofactoryInnerClassPath = DeployCommVar.DEPLOY_SG_PATH
																+ serviceGroupNameList[index]
																+ File.separatorChar
																+ deployTargetResourcePath 
																+ File.separatorChar;
							
							for (int i = 0; i < doFactoryInnerClass.length; i++) {
								// Inner classes are only copied to the deploy folder; they are not
								// stored on the VO.
								FileUtil.copy(doFactoryInnerClass[i], new File(copiedDofactoryInnerClassPath+doFactoryInnerClass[i].getName()));
							}
						}
						
					/////// Service Object(SERVICE_OBJECT)
						else if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.SERVICE_OBJECT.value())) {
							// Service objects need the injector, provider and executor classes
							// besides the main class.
							subDir = "PO_MODULES";
							//class	
							orginInjectorFile = new File(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir					// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Injector.class");
							orginProviderFile = new File(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir												// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Provider.class");
							orginSoExecutorFile = new File(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir 										// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "Executor.class");
										
							//copied files
							FileUtil.copy(orginInjectorFile, copiedInjectorFile);
							// Source and destination names match, e.g. Foo_Provider.class is
							// copied to the same name under the group's deploy folder.
							FileUtil.copy(orginProviderFile, copiedProviderFile);
							FileUtil.copy(orginSoExecutorFile, copiedSoExecutorFile);
							
							injectorPath = Paths.get(DeployCommVar.CLASS_DIR
									+ File.separatorChar
									+ applicationName
									+ File.separatorChar
									+ serviceGroupNameList[index]
									+ File.separatorChar
									+ subDir 				// [ PO_MODULES ]
									+ File.separatorChar
									+ deployTargetResourcePath
									+ File.separatorChar
									+ deployTargetName
									+ "_Injector.class");
							// The injector, provider and executor bytes each go into their own VO
							// field, read from the source files.
							byte[] injector = Files.readAllBytes(injectorPath);	
							deployBinaryVo.setInjector(injector);
							
							providerPath = Paths.get(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir 						// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Provider.class");
							byte[] provider = Files.readAllBytes(providerPath);	
							deployBinaryVo.setProvider(provider);
									
							executorPath = Paths.get(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir 				// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "Executor.class");
							byte[] executor = Files.readAllBytes(executorPath);	
							deployBinaryVo.setSoExecutor(executor);
						}					
					/////// Business Object(BIZ_OBJECT)
						else if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.BIZ_OBJECT.value())) {
							// Same as the service object case without the executor class.
							subDir = "PO_MODULES";
							//class
							orginInjectorFile = new File(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir 	  				// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Injector.class");
							orginProviderFile = new File(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir				// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Provider.class");

							//copied files
							FileUtil.copy(orginInjectorFile, copiedInjectorFile);
							FileUtil.copy(orginProviderFile, copiedProviderFile);
							
							injectorPath = Paths.get(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir								// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Injector.class");
							byte[] injector = Files.readAllBytes(injectorPath);	
							deployBinaryVo.setInjector(injector);

							providerPath = Paths.get(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir 	  							// [ PO_MODULES ]
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ "_Provider.class");
							byte[] provider = Files.readAllBytes(providerPath);	
							deployBinaryVo.setProvider(provider);
						}
					/////// JAVA(JAVA): Injector와 Provider 파일이 있을 때만 복사한다.
						else if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.JAVA.value())) {
							subDir = "PO_MODULES";
							//class
							orginInjectorFile = new File(DeployCommVar.CLASS_DIR
																			+ File.separatorChar
																			+ applicationName
																			+ File.separatorChar
																			+ serviceGroupNameList[index]
																			+ File.separatorChar
																			+ subDir						// [ PO_MODULES ]
																			+ File.separatorChar
																			+ deployTargetResourcePath
																			+ File.separatorChar
																			+ deployTargetName
																			+ "_Injector.class");
							orginProviderFile = new File(DeployCommVar.CLASS_DIR
																			+ File.separatorChar
																			+ applicationName
																			+ File.separatorChar
																			+ serviceGroupNameList[index]
																			+ File.separatorChar
																			+ subDir													// [ PO_MODULES ]
																			+ File.separatorChar
																			+ deployTargetResourcePath
																			+ File.separatorChar
																			+ deployTargetName
																			+ "_Provider.class");

							//copied files
							if(orginInjectorFile.exists() && orginProviderFile.exists()){
								// If either file is missing, the target contributes only its main
								// class through the shared step below.
								FileUtil.copy(orginInjectorFile, copiedInjectorFile);
								FileUtil.copy(orginProviderFile, copiedProviderFile);
							
								injectorPath = Paths.get(DeployCommVar.CLASS_DIR
																	+ File.separatorChar
																	+ applicationName
																	+ File.separatorChar
																	+ serviceGroupNameList[index]
																	+ File.separatorChar
																	+ subDir										// [ PO_MODULES ]
																	+ File.separatorChar
																	+ deployTargetResourcePath
																	+ File.separatorChar
																	+ deployTargetName
																	+ "_Injector.class");
								byte[] injector = Files.readAllBytes(injectorPath);	
								deployBinaryVo.setInjector(injector);
										
								providerPath = Paths.get(DeployCommVar.CLASS_DIR
																	+ File.separatorChar
																	+ applicationName
																	+ File.separatorChar
																	+ serviceGroupNameList[index]
																	+ File.separatorChar
																	+ subDir										// [ PO_MODULES ]
																	+ File.separatorChar
																	+ deployTargetResourcePath
																	+ File.separatorChar
																	+ deployTargetName
																	+ "_Provider.class");
								byte[] provider = Files.readAllBytes(providerPath);	
								deployBinaryVo.setProvider(provider);
							}
						}
					/////// Job Object(JOB_OBJECT)
						else if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.JOB_OBJECT.value())) {
							// Batch classes are read from the PO_BATCH folder.
							subDir = "PO_BATCH";
							String packagePath = DeployCommVar.CLASS_DIR
							   + File.separatorChar
							   + applicationName
							   + File.separatorChar
							   + serviceGroupNameList[index]
							   + File.separatorChar
							   + subDir
							   + File.separatorChar 					// [ PO_BATCH ]
							   + deployTargetResourcePath;
							File dir = new File(packagePath); // get packagePath
							// all classes whose name starts with the job object's name
							File[] joRelatedClass = dir.listFiles(new FilenameFilter() {
								 public boolean accept(File dir, String name) {
										if (name == null) {
											return false;
										}
										// A prefix match without '$', so for Foo it takes
										// Foo.class, Foo$1.class and also FooJob.class. Foo.class
										// is copied again by the shared step onto the same
										// destination.
										return name.startsWith(deployTargetName);
									}});
							
							String copiedJoRelatedClassPath = DeployCommVar.DEPLOY_SG_PATH
							   + serviceGroupNameList[index]
							   + File.separatorChar
							   + deployTargetResourcePath
							   + File.separatorChar;
							
							// Same null listing rule as the data object factory case.
							for (int i = 0; i < joRelatedClass.length; i++) {
								FileUtil.copy(joRelatedClass[i], new File(copiedJoRelatedClassPath+joRelatedClass[i].getName()));
							}
						}
					/////// class file of the deploy target
						orginClassFile = new File(DeployCommVar.CLASS_DIR
																	+ File.separatorChar
																	+ applicationName
																	+ File.separatorChar
																	+ serviceGroupNameList[index]
																	+ File.separatorChar
																	+ subDir
																	+ File.separatorChar
																	+ deployTargetResourcePath
																	+ File.separatorChar
																	+ deployTargetName
																	+ ".class");

						// Shared by every type that is neither IO nor OTHER. subDir is whatever
						// the matched branch set, and the main class is copied and its bytes
						// stored as the resource binary.
						FileUtil.copy(orginClassFile, copiedClassFile);
						resourcePath = Paths.get(DeployCommVar.CLASS_DIR
												+ File.separatorChar
												+ applicationName
												+ File.separatorChar
												+ serviceGroupNameList[index]
												+ File.separatorChar
												+ subDir
												+ File.separatorChar
												+ deployTargetResourcePath
												+ File.separatorChar
												+ deployTargetName
												+ ".class");	
						byte[] resource = Files.readAllBytes(resourcePath);
						deployBinaryVo.setResourceBinary(resource);		
					}//___END___ Not OTHER
				}//___END___ Not DTO, MESSAGE
			}//___END___ Deploy Unit that is not SERVICE_GROUP
		} catch (Throwable e) {
			// Any missing class file or unreadable folder ends here, which is why the message asks
			// for a build.
			this.msg = "To prepare binary for deploy is failed. Build First!";
			throw new RuntimeException("[DeployPrepareWorker] prepareBinary() - " + "To prepare binary for deploy is failed. Build First!", e);
		}	
		
		// Only ever true once past the build-row check; other failures throw.
		return true;
	}
	

	/**
	 * set node information for deploy
	 * @return false if no node information was set
	 * @throws Throwable
	 */
	protected Boolean setRuntimeNodeInfo() throws Throwable {
		try {
			// Replaced on each call, so rows from an earlier call are dropped.
			deployNodeInfoVl = new DeployNodeInfoVL();
			DeployNodeInfoVO nodeInfoVo = null;
			DeployNodeInfoVO nodeInfoSelectVo = null;
			
			for(int i=0; i<this.deployNodeList.length; i++) {
				nodeInfoSelectVo = new DeployNodeInfoVO();
				nodeInfoSelectVo.setNodeId(this.deployNodeList[i]);
				// The first unknown id stops the loop with false. Rows already added stay in the
				// new list, but work aborts.
				nodeInfoVo = DeployDAS.selectDeployNodeInfo(nodeInfoSelectVo);
				if (nodeInfoVo == null)
					return false;
				// displayNodeInfo runs only when INFO logging is on; i is the node's position in
				// deployNodeList.
				if (logger.isLoggable(Level.INFO)){
					displayNodeInfo(nodeInfoVo, i);
				}
				deployNodeInfoVl.add(nodeInfoVo);
			}
			
			// An id with no node row returns false above. Otherwise one entry is added per
			// requested id, so this is false only when deployNodeList is empty, for example when
			// deployNode is ";".
			if(deployNodeInfoVl.size() == 0 || deployNodeInfoVl.isEmpty())
				return false;
			
		} catch (Throwable e) {
			// msg lists the checks for runtime nodes; work reports it as the error.
			this.msg = "To set deploy node(Runtime node type) is failed.\n1. Check the selected Deploy Nodes.\n2. Check the selected nodes exist in DEV_DEPLOY_NODE Table.";
			throw new RuntimeException("[DeployPrepareWorker] setTestNodeInfo() - " + "To set deploy node is failed. Check the DEV_DEPLOY_NODE Table.", e);
		}
		
		return true;
	}

	/**
	 * set node information for deploy
	 * @return false if no node information was set
	 * @throws Throwable
	 */
	protected Boolean setTestNodeInfo() throws Throwable {
		try {
			// Same lookup as setRuntimeNodeInfo over the same deployNodeList, with "TEST;" already
			// removed in the constructor; only the failure text differs.
			deployNodeInfoVl = new DeployNodeInfoVL();
			DeployNodeInfoVO nodeInfoVo = null;
			DeployNodeInfoVO nodeInfoSelectVo = null;
		
			for(int i=0; i<this.deployNodeList.length; i++) {
				nodeInfoSelectVo = new DeployNodeInfoVO();
				nodeInfoSelectVo.setNodeId(this.deployNodeList[i]);
				nodeInfoVo = DeployDAS.selectDeployNodeInfo(nodeInfoSelectVo);
				if (nodeInfoVo == null)
					return false;
				if (logger.isLoggable(Level.INFO)){
					displayNodeInfo(nodeInfoVo, i);
				}
				deployNodeInfoVl.add(nodeInfoVo);
			}
			
			// false only when deployNodeList held no ids, since an unknown id already returned
			// false.
			if(deployNodeInfoVl.size() == 0 || deployNodeInfoVl.isEmpty())
				return false;
			
		} catch (Throwable e) {
			// msg points to the studio node options; work reports it as the error.
			this.msg = "To set deploy node(Test node type) is failed.\n1. Check the Studio Node Option(Windows > Preference > ProObject)\n2. Check the Nodes on Option exist in DEV_DEPLOY_NODE Table.";
			throw new RuntimeException("[DeployPrepareWorker] setTestNodeInfo() - " + "To set deploy node is failed. Check the DEV_DEPLOY_NODE Table.", e);
		}
		
		return true;
	}
	
	
	/**
	 * Sets the failure on the output and rolls back the transaction.
	 */
	public void postProcessAtFail(String msg) throws Exception {
		// The parameter msg shadows the field, so the field is left unchanged.
		outputDTO.setErrorMsg(msg);
		outputDTO.setIsSuccess(false);

		if (logger.isLoggable(Level.INFO)){
			logger.info("Error Log >>>>>>>>>>>>>>>>>");
			logger.info(msg);
			logger.info("============================================");
			logger.info(" outputDTO Infomation : \n" + outputDTO);
			logger.info("============================================");
			
			logger.info("*********************************** ");
			logger.info(" ResourcesDeploy Service is Failed !!!!!!! ");
			logger.info("*********************************** ");
	
			logger.info("*********************************** ");
			logger.info(" ResourcesDeploy Service End !!!!!!! ");
			logger.info("*********************************** ");
		}
		// Rolls back after outputDTO is marked, so the failure stays recorded even if the rollback
		// throws.
		TxMgr.getInstance().rollback();
	}
	
	
	/** ****************************************
	 *  Information Displaying
	 * ****************************************/

	/**
	 * node info displaying on console log
	 */
	protected void displayNodeInfo(DeployNodeInfoVO nodeInfoVo, int nodeIndex) {
		// Writes twelve INFO lines per node; the callers check isLoggable first.
		logger.info("[ResourcesDeploy]-----------------------------------------------");
		logger.info("[ResourcesDeploy] Deploy Node Info[" + nodeIndex + "]");
		logger.info("[ResourcesDeploy] Node Id         : " + nodeInfoVo.getNodeId());
		logger.info("[ResourcesDeploy] Node Type       : " + nodeInfoVo.getNodeType());
		logger.info("[ResourcesDeploy] Node Name       : " + nodeInfoVo.getNodeName());
		logger.info("[ResourcesDeploy] Node Ip         : " + nodeInfoVo.getNodeIp());
		logger.info("[ResourcesDeploy] Node Deploy Port: " + nodeInfoVo.getNodeTcpPort());
		logger.info("[ResourcesDeploy] Node Path       : " + nodeInfoVo.getNodePath());
		logger.info("[ResourcesDeploy] Node Admin      : " + nodeInfoVo.getNodeAdmin());
		logger.info("[ResourcesDeploy] Node Http Port  : " + nodeInfoVo.getNodeHttpPort());
		logger.info("[ResourcesDeploy] Description     : " + nodeInfoVo.getDescription());
		logger.info("[ResourcesDeploy]-----------------------------------------------");
		
	}
	
	/**
	 * @return the applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * @return the applicationName
	 */
	public String getApplicationName() {
		return applicationName;
	}

	/**
	 * @return the deployTarget
	 */
	public String  getDeployTarget() {
		return deployTarget;
	}

	/**
	 * @return the deployTargetList
	 */
	public String[] getDeployTargetList() {
		// Returns the worker's own array, so changes by a caller change what work reads.
		return deployTargetList;
	}

	/**
	 * @return the deployTargetNameList
	 */
	public String[] getDeployTargetNameList() {
		// Entries stay null until prepareSgDeployDescription resolves each target.
		return deployTargetNameList;
	}
	
	
	/**
	 * @return the projectName
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * @return the buildNumber
	 */
	public String getBuildNumber() {
		return buildNumber;
	}

	/**
	 * @return the deployNode
	 */
	public String  getDeployNode() {
		// Raw value including any "TEST;" prefix; getDeployNodeList gives the ids with it removed.
		return deployNode;
	}

	/**
	 * @return the deployNodeList
	 */
	public String[] getDeployNodeList() {
		return deployNodeList;
	}
	
	/**
	 * @return the versionNumber
	 */
	public long getVersionNumber() {
		// -1 until setVersionNumber is called.
		return versionNumber;
	}

	/**
	 * @return the deployNodeInfoVl
	 */
	public DeployNodeInfoVL getDeployNodeInfoVl() {
		// null before the node step of work has run.
		return deployNodeInfoVl;
	}

	/**
	 * @return the allNodeInfoVl
	 */
	public DeployNodeInfoVL getAllNodeInfoVl() {
		return allNodeInfoVl;
	}

	/**
	 * @return the deployTargetInfoVl
	 */
	public DeployResourceInfoVL getDeployTargetInfoVl() {
		// Empty for service group units, which never add resource rows.
		return deployTargetInfoVl;
	}

	/**
	 * @return the serviceGroupIdList
	 */
	public String[] getServiceGroupIdList() {
		// Entries stay null for service group units.
		return serviceGroupIdList;
	}

	/**
	 * @return the serviceGroupNameList
	 */
	public String[] getServiceGroupNameList() {
		return serviceGroupNameList;
	}
	
	/**
	 * @return the deployUnit
	 */
	public String getDeployUnit() {
		return deployUnit;
	}
	
	/**
	 * @return the deployBinaryVl
	 */
	public DeployBinaryVL getDeployBinaryVl() {
		// After a successful work, entry i belongs to deployTargetList[i].
		return deployBinaryVl;
	}
	
	/**
	 * @param versionNumber the versionNumber to set
	 */
	public void setVersionNumber(long versionNumber) {
		// Call this before work; makeSystemConfig reads the value when it writes
		// system.properties.
		this.versionNumber = versionNumber;
	}
}
