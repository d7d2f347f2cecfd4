/*
 * Builds a deployment package for an application and its service groups and sends it to the master
 * node's deploy or hot-deploy service. It reads XML, properties and jar blobs from the config
 * datasource, writes them to disk and appends each file to binaries. A running binaryIndex gives
 * each file's position in binaries, and that position is recorded in the DeployInfo or
 * DeployServiceGroupInfo objects. Helpers share the instance fields (sgId, sgName, appId,
 * binaries, normalDeploy) and one SgDeployBlobDof whose query is reset before every get. After the
 * remote call returns, one history row per requested service group is inserted.
 */
package com.renmeno.proobject.devserver.master.service.cloud;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.ProObjectParameter;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.DeployHistoryDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployCloudDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployListCloudDTO;
import com.renmeno.proobject.devserver.master.util.GlobalDeployVersionGenerator;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

@ServiceObject
public class SgDeploy implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListCloudDTO, SgDeployCloudDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * 서비스그룹의 정보를 담는 객체
	 */
	String appId = null;
	/**
	 * sgId and sgName describe the service group handled in the current loop pass;
	 * makeJarFileFromBlob, makeSgXmlFile and makeSgPropertiesFile read them, so they must be set
	 * before those helpers run.
	 */
	String sgId = null;
	String buildDefId = null;
	String buildVerId = null;
	String sgName = null;
	String deployFinishTime = null;
	String deployId = null;
	String resourceType = null;
	String appName = null;
	String deployType = null;
	/**
	 * Number of requested service groups; it bounds the history loop, which reads
	 * deployedResourceArray by position.
	 */
	int numOfResource = 0;
	/**
	 * Stays -1 until service picks the next or current global version; setDeployBaseInfo writes it
	 * into history as a string.
	 */
	long versionNumber = -1;

	/**
	 * Carries the file indices into binaries plus the application name and version sent to the
	 * remote service.
	 */
	DeployInfo normalDeploy = new DeployInfo();

	/**
	 * 서버로 보낼 아티팩트들
	 */
	List<DeployServiceGroupInfo> infos = new ArrayList<DeployServiceGroupInfo>();
	/**
	 * Files uploaded with the request; the order of appends defines the indices recorded in
	 * normalDeploy and infos.
	 */
	List<File> binaries = new ArrayList<File>();
	/**
	 * 배포 요청된 서비스그룹 목록
	 */
	protected SgDeployCloudDTO[] deployedResourceArray = null;
	

	/**
	 * Writes the files, chooses deploy or hot deploy, calls the remote service, waits for the
	 * reply and records history. It always returns an empty SgDeployCloudDTO unless an earlier
	 * step throws.
	 */
	@Override
	public SgDeployCloudDTO service(SgDeployListCloudDTO Input) throws Throwable {

		String dataSource;
		// The transaction covers the blob reads and version lookup and is committed before the
		// remote call.
		TxMgr.getInstance().begin();
		dataSource = ConfigUtil.get_CfgMgr_datasource();
		SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
		DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(dataSource);

		DeployResult deployResult = null;

		// Starts at -1 so the first appended file gets index 0; each helper increments it once per
		// file it appends.
		int binaryIndex = -1;
		boolean hotDeployFlag = false;
		RequestContext context = null;

		if (Input != null) {
			deployedResourceArray = Input.getSgDeployDTO();
			numOfResource = deployedResourceArray.length;
			// appId comes from the first list element, so the list must be non-empty; every group
			// is assumed to belong to this application.
			appId = Input.getSgDeployDTOList().get(0).getAppResourceId();
			// Application-level files come first. With one service group the indices are
			// application.xml 0, system.properties 1, group jar 2, DTO jar 3, servicegroup.xml 4,
			// servicegroup.properties 5.
			binaryIndex = makeAppXmlFile(depBlobDof, binaryIndex);
			logger.info("[SgDeploy] Make Application.xml File Finished .. 1");
			binaryIndex = makeAppPropertiesFile(depBlobDof, binaryIndex);
			logger.info("[SgDeploy] Make system.properties File Finished .. 2");

			logger.info("[SgDeploy] Start ServiceGroup List Extract ");
			for (SgDeployCloudDTO input : Input.getSgDeployDTOList()) {

				DeployServiceGroupInfo info = new DeployServiceGroupInfo();

				sgId = input.getSgResourceId();
				sgName = getSgName(depBlobDof, sgId);
				info.setServiceGroup(sgName);
				// 최초 배포여부 판단
				hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECTFIRSTDEPLOY);
				hisDof.setResourceId(sgId);
				DeployHistoryDTO earlierDeploys = hisDof.get();

				// The flag is never cleared, so one group with earlier history makes the whole
				// request a hot deploy.
				if (earlierDeploys.getResourceCount() > 0)
					hotDeployFlag = true;

				// Only sets the SELECTBLOBS query and its parameters; the get on the next line
				// runs it. getSgName must not run in between, because it replaces the query.
				getBuildBinary(depBlobDof, input);
				SgDeployBlobDTO blobDTO = depBlobDof.get();
				binaryIndex = makeJarFileFromBlob(binaryIndex, blobDTO, info);
				logger.info("[SgDeploy] Extract Blob Jar From DB Finished  .. 3");
				binaryIndex = makeSgXmlFile(depBlobDof, binaryIndex, info);
				logger.info("[SgDeploy] Make ServiecGroup.xml File Finished .. 4");
				binaryIndex = makeSgPropertiesFile(depBlobDof, binaryIndex, info);
				logger.info("[SgDeploy] Make ServiecGroup.properties File Finished .. 5");

				infos.add(info);
			}
		}
		// With null input, infos is empty, the flag stays false and a plain deploy is sent with no
		// service groups.
		normalDeploy.setDeployServiceGroupInfo(infos);

		/**
		 * HotDeployFlag ture,false 분류에 따른 배포 버전 넘버 생성과
		 * HotDeploy Service 호출 여부 결정
		 */
		if (hotDeployFlag) {
			// A hot deploy takes the generator's next version; a first deploy takes getVersionNum.
			// The service name chosen here must match the one passed to acall below.
			deployType = "HOTDEPLOY";
			context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.HotDeployToCloudGet");
			versionNumber = globalVersionNumberNext();
		} else {
			deployType = "DEPLOY";
			context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.DeployToCloudGet");
			versionNumber = globalVersionNumber();
		}
		normalDeploy.setGlobalDeployVersion(versionNumber);

		ProObjectRequest requestMessage = context.getRequest();

		requestMessage.setMessageType(ProMapperMessageType.JSON);
		requestMessage.setUploadBaseDirectory(MasterCommVar.DEPLOY_SG_PATH);
		requestMessage.setUploadFiles(binaries);

		/**
		 * Deploy&HotDeploy Service를 호출할 마스터 노드의 Ip, Port 정보 조회
		 */
		MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());

		String ip = masterNode.getNodeIp();
		int tcpPort = masterNode.getNodeTcpPort();
		int filePort = masterNode.getNodeFilePort();

		// Committed here, so the remote call and the history inserts below run after this commit.
		TxMgr.getInstance().commit();

		// The request goes to the master node's IP and TCP port; the file port is used for the
		// files in binaries.
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(ip);
		networkContext.setPort(tcpPort);
		networkContext.setFilePort(filePort);

		WaitObject wo = new WaitObject();

		appName = getAppName(depBlobDof, appId);

		/**
		 * DeployInfo객체에 어플리케이션 이름 세팅
		 */
		normalDeploy.setApplicationName(appName);
		// Asynchronous call; the WaitObject is read right after, so this method still blocks until
		// a reply arrives.
		if (hotDeployFlag) {
			wo = ServiceManager.acall(context, "proobject.proobject-deployserver.HotDeployToCloudGet", normalDeploy);
		} else {
			wo = ServiceManager.acall(context, "proobject.proobject-deployserver.DeployToCloudGet", normalDeploy);
		}

		logger.info("[SgDeploy] DeployToCloudGet Service is called .. 6");
		// The reply is either an Exception, which is rethrown and aborts the service, or a
		// DeployResult. Any other object leaves deployResult null.
		Object ob = wo.get();
		if (ob instanceof Exception) {
			logger.info("[SgDeploy] DeployToCloudGet Service gives Exception!!! .. 7");
			Exception ex = (Exception) ob;
			System.out.println(ex.getMessage());
			throw ex;
		}

		if (ob instanceof DeployResult) {
			deployResult = (DeployResult) ob;
			logger.info("[SgDeploy] DeployToCloudGet Service gives Response!!! .. 7");
		}

		// Any failure while writing history is only logged, so the caller still gets an empty DTO.
		try {
			/**
			 * DB DeployHistory에 insert 작업 실행
			 */
			deployFinishTime = TimeUtil.getCurrentTime();
			deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), deployResult, new Object());

			resourceType = ResourceBasicType.SERVICE_GROUP.value();
			String resourceId = null;
			String physicalName = null;
			String result = null;
			SgDeployCloudDTO deployedResource = null;

			// Positions in deployedResourceArray are assumed to line up with positions in
			// deployResult's success array.
			for (int resultIndex = 0; resultIndex < numOfResource; resultIndex++) {

				hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.INSERTHIS);

				// 서비스그룹의 물리 이름은 DB에서 조회
				deployedResource = deployedResourceArray[resultIndex];
				resourceId = deployedResource.getSgResourceId();
				physicalName = getSgName(depBlobDof, resourceId);

				// 배포 실패여부 boolean --> String 치환
				if (deployResult.getSuccess().length != 0 && deployResult.getSuccess(resultIndex)) {
					// For example, success {true, false} gives SUCCESS for the first group and
					// FAIL for the second. An empty success array marks every group FAIL.
					result = "SUCCESS";
				} else {
					result = "FAIL";
				}

				DeployHistoryDTO history = new DeployHistoryDTO();

				history = setDeployBaseInfo(history);

				history.setPhysicalName(physicalName);
				history.setResourceId(resourceId);
				history.setProjectName(deployedResource.getProjectName());
				history.setBuildNumber(deployedResource.getBuildNumber());
				history.setDeployResult(result);

				// A return of 0 means the row was not inserted; the loop logs it and goes on to
				// the next group.
				if (hisDof.add(history, true) == 0) {
					logger.info("[SgDeploy] - {0} insert Request History Fail !!", sgName);
				}
			}
		} catch (Throwable e) {
			logger.severe("[SgDeploy] getReply - ", e);
		}
		return new SgDeployCloudDTO();
	}

	/**
	 * 배포 이력에 공통 배포 정보를 세팅
	 * 
	 * @param history
	 *            deploy history object to fill.
	 * @return the filled deploy history object.
	 */
	private DeployHistoryDTO setDeployBaseInfo(DeployHistoryDTO history) {

		// Reads fields set earlier in service, so it must run after deployFinishTime, deployId,
		// resourceType and appName are assigned. resourceType fills both the resource type and the
		// deploy unit.
		history.setDeployFinishTime(deployFinishTime);
		history.setDeployId(deployId);
		history.setResourceType(resourceType);
		history.setGroupName(appName);
		history.setGroupId(appId);
		history.setDeployUnit(resourceType);
		history.setDeployType(deployType);
		history.setGlobalDeployVersion(String.valueOf(versionNumber));

		return history;
	}

	/*
	 * 서비스그룹 Properties 정보를 Blob에서 꺼내 파일생성 후 저장
	 */
	/**
	 * 
	 * @param depBlobDof
	 *            DataObject for deploy blobs
	 * @param binaryIndex
	 *            index for binary file array
	 * @param info
	 *            object for ServiceGroup binary informations
	 * @return int index for binary file array.
	 */
	private int makeSgPropertiesFile(SgDeployBlobDof depBlobDof, int binaryIndex, DeployServiceGroupInfo info) {
		try {
			// Path is DEPLOY_SG_PATH/sgName/config/servicegroup.properties, next to the
			// servicegroup.xml written by makeSgXmlFile.
			File sgProperties = new File(MasterCommVar.DEPLOY_SG_PATH + File.separatorChar + sgName
					+ File.separatorChar + "config" + File.separatorChar + "servicegroup.properties");

			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGCONFIG);
			depBlobDof.setSgResourcId(sgId);
			List<SgDeployBlobDTO> list = depBlobDof.getForwardList();

			// clear() discards any loaded entries, so the stored file holds only the rows from
			// this query. Rows with a null key are skipped.
			if (list != null) {
				ProObjectParameter param = new ProObjectParameter(MasterCommVar.DEPLOY_SG_PATH + File.separatorChar
						+ sgName + File.separatorChar + "config" + File.separatorChar + "servicegroup.properties");
				param.clear();
				for (SgDeployBlobDTO pro : list) {
					if (pro.getPropertyKey() != null)
						param.setProperty(pro.getPropertyKey(), pro.getPropertyValue());
				}
				param.store();
			}

			// Appended and indexed even when the list is null. If store throws, the catch skips
			// both the append and the increment, so indices stay aligned with binaries.
			binaries.add(sgProperties);
			binaryIndex++;
			info.setServiceGroupParameterPathIndex(binaryIndex);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return binaryIndex;
	}

	/*
	 * 시스템 Properties 정보를 Blob에서 꺼내 파일생성 후 저장
	 */
	/**
	 * 
	 * @param depBlobDof
	 *            DataObject for deploy blobs
	 * @param binaryIndex
	 *            index for binary file array.
	 * @return int index for binary file array.
	 */
	private int makeAppPropertiesFile(SgDeployBlobDof depBlobDof, int binaryIndex) {
		try {
			// Shared by all service groups and written once per request, under
			// DEPLOY_APP_CONFIG_PATH.
			File sysProperties = new File(MasterCommVar.DEPLOY_APP_CONFIG_PATH + "system.properties");

			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSYSCONFIG);
			List<SgDeployBlobDTO> list = depBlobDof.getForwardList();

			if (list != null) {
				ProObjectParameter parameter = new ProObjectParameter(
						MasterCommVar.DEPLOY_APP_CONFIG_PATH + "system.properties");
				parameter.clear();

				for (SgDeployBlobDTO prop : list) {
					// Unlike the service-group version, rows are not filtered for a null key.
					parameter.setProperty(prop.getPropertyKey(), prop.getPropertyValue());

				}

				parameter.store();
			}
			binaries.add(sysProperties);

			// Pre-increment, so the index saved is that of the file just appended.
			normalDeploy.setSystemParameterIndex(++binaryIndex);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return binaryIndex;
	}

	/*
	 * 서비스그룹 xml 정보를 Blob에서 꺼내 파일생성 후 저장
	 */
	/**
	 * 
	 * @param depBlobDof
	 *            DataObject for deploy blobs
	 * @param binaryIndex
	 *            index for binary file array.
	 * @param info
	 *            object for ServiceGroup binary informations
	 * @return int index for binary file array.
	 */
	private int makeSgXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex, DeployServiceGroupInfo info) {
		try {
			// The SELECTXML query is also used by makeAppXmlFile, keyed here by the service group
			// id.
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(sgId);

			SgDeployBlobDTO sgxmlBlob = depBlobDof.get();
			byte[] sgBytes = sgxmlBlob.getMetaBytes();

			File sgFile = new File(MasterCommVar.DEPLOY_SG_PATH + File.separatorChar + sgName + File.separatorChar
					+ "config" + File.separatorChar + "servicegroup.xml");

			FileUtils.writeByteArrayToFile(sgFile, sgBytes);

			binaries.add(sgFile);
			binaryIndex++;
			info.setServiceGroupConfigPathIndex(binaryIndex);

		} catch (IOException e) {
			e.printStackTrace();
			// Unlike the other file helpers, a write failure here aborts the whole service.
			throw new RuntimeException(e);
		}

		return binaryIndex;
	}

	/*
	 * 어플리케이션 xml 정보를 Blob에서 꺼내 파일생성 후 저장
	 */
	/**
	 * 
	 * @param depBlobDof
	 *            DataObject for deploy blobs
	 * @param binaryIndex
	 *            index for binary file array.
	 * @return int index for binary file array.
	 */
	private int makeAppXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex) {
		try {
			// Uses SELECTXML keyed by the application id; the blob's meta bytes become
			// application.xml.
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(appId);

			SgDeployBlobDTO appxmlBlob = depBlobDof.get();
			byte[] appBytes = appxmlBlob.getMetaBytes();

			File appFile = new File(MasterCommVar.DEPLOY_APP_CONFIG_PATH + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			binaries.add(appFile);
			normalDeploy.setApplicationConfigIndex(++binaryIndex);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return binaryIndex;
	}

	/*
	 * 서비스그룹 jar, DTO.jar 정보를 Blob에서 꺼내 파일생성 후 저장
	 */
	private int makeJarFileFromBlob(int binaryIndex, SgDeployBlobDTO blobDTO, DeployServiceGroupInfo info) {
		// Two files are appended, so binaryIndex grows by 2. The group jar's index is added to the
		// service-group binary indices, and the DTO jar's to the logical DO indices.
		try {
			byte[] sgBytes = blobDTO.getSgBinaryBytes();
			// Path is DEPLOY_SG_PATH followed directly by sgName, then /sgName.jar; the DTO jar
			// goes under dto/ as sgName-dto.jar.
			File sgFile = new File(MasterCommVar.DEPLOY_SG_PATH + sgName + File.separatorChar + sgName + ".jar");
			FileUtils.writeByteArrayToFile(sgFile, sgBytes);

			binaries.add(sgFile);
			binaryIndex++;
			info.addServiceGroupBinaryPathIndex(binaryIndex);

			byte[] dtoBytes = blobDTO.getDtoBinaryBytes();
			File dtoFile = new File(MasterCommVar.DEPLOY_SG_PATH + sgName + File.separatorChar + "dto/" + sgName
					+ "-dto" + ".jar");
			FileUtils.writeByteArrayToFile(dtoFile, dtoBytes);
			binaries.add(dtoFile);
			binaryIndex++;
			info.addLogicalDoBinaryPathIndex(binaryIndex);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return binaryIndex;
	}

	private String getSgName(SgDeployBlobDof depBlobDof, String sgID) {
		// Replaces the shared query on depBlobDof, so any query set up earlier must be run before
		// this call.
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGINFO);
		depBlobDof.setSgResourceId(sgID);
		SgDeployBlobDTO blob = depBlobDof.get();
		return blob.getServiceGroupName();
	}

	private String getAppName(SgDeployBlobDof depBlobDof, String appID) {
		// Runs after the commit with the same DOF; the name is stored in normalDeploy and in each
		// history row.
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPINFO);
		depBlobDof.setAppResourceId(appID);
		SgDeployBlobDTO blob = depBlobDof.get();
		return blob.getApplicationName();
	}

	private void getBuildBinary(SgDeployBlobDof depBlobDof, SgDeployCloudDTO input) {
		// Also resets sgId from input, keeping the group-file helpers keyed to the same group as
		// the blobs.
		sgId = input.getSgResourceId();
		buildDefId = input.getProjectName();
		buildVerId = input.getBuildNumber();
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTBLOBS);
		depBlobDof.setAppResourceId(appId);
		depBlobDof.setSgResourceId(sgId);
		depBlobDof.setProjectName(buildDefId);
		depBlobDof.setBuildNumber(buildVerId);

	}

	/**
	 * If getVersionNum throws SQLException, the error is logged and rethrown wrapped in a
	 * RuntimeException. Any other throwable is rethrown.
	 */
	private long globalVersionNumber() {
		// The local versionNumber shadows the field; service assigns the returned value to the
		// field.
		GlobalDeployVersionGenerator gdvGen = null;
		long versionNumber = -1;
		try {
			gdvGen = GlobalDeployVersionGenerator.getInstance();

			versionNumber = gdvGen.getVersionNum();
			logger.info(" versionNumber is " + versionNumber);
		} catch (SQLException e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (Throwable e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			throw e;
		}

		return versionNumber;
	}

	/**
	 * Same contract as globalVersionNumber, but it calls getNextVersion.
	 */
	private long globalVersionNumberNext() {
		GlobalDeployVersionGenerator gdvGen = null;
		long versionNumber = -1;
		try {
			gdvGen = GlobalDeployVersionGenerator.getInstance();
			// The result becomes the hot deploy's global version and is recorded in every history
			// row of this request.
			versionNumber = gdvGen.getNextVersion();
			logger.info(" versionNumber is " + versionNumber);
		} catch (SQLException e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (Throwable e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			throw e;
		}

		return versionNumber;
	}

}
