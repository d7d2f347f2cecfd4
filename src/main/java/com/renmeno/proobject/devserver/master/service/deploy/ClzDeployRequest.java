/*
 * Stages the compiled classes and resource files of the requested resources of one service group,
 * uploads them to the master node through the ClzDeployBeforeAccept service, and returns that
 * service's reply. service runs two passes over the input list: the first copies each resource's
 * files from the class directory into a per-request staging directory, and the second lists the
 * staged files in the upload list `binaries` and stores each file's position in that list on the
 * resource's DTO. Between sending the request and blocking for its reply, one deploy-history row
 * is written per resource. Afterwards the service and job objects are handed to
 * ExtractServicesInfo without waiting for a reply. All helpers share per-request state through
 * instance fields, so their call order matters.
 */
package com.renmeno.proobject.devserver.master.service.deploy;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.DeployHistoryDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;

/**
 * Class 배포 요청 서비스. <br>
 */

@ServiceObject
public class ClzDeployRequest implements com.renmeno.proobject.model.service.ServiceObject<ClzDeployListDTO, ClzDeployDTO> {

	private ProObjectLogger  logger            = ServiceLogger.getLogger();

	String                   sgId              = null;
	String                   sgName            = null;
	/**
	 * Source subfolder under originPath, set by each make* helper (PO_IO, PO_DBIO, PO_MODULES,
	 * PO_BATCH, PO_ETC or etc). The class copy after the type switch in service reads it, so that
	 * copy must follow the make* call.
	 */
	String                   subDir            = null;
	String                   appName           = null;
	String                   appId             = null;
	/**
	 * originPath is the compiled-class tree of this application and group. copiedPath is the
	 * staging tree for this request, and every upload file is taken from it.
	 */
	String                   originPath        = null;
	String                   copiedPath        = null;
	/**
	 * Package path plus the physical name, e.g. "com/x" and "Foo" give "com/x/Foo" on a '/' file
	 * system.
	 */
	String                   rscPathAndName    = null;
	String                   rscId             = null;
	String                   packageName       = null;
	String                   rscName           = null;
	String                   rscType           = null;
	String                   metaFilePath      = null;
	String                   rscFileId         = null;
	String                   resVersionId      = null;

	String                   deployRequestTime = null;
	/**
	 * Used to build the staging, config and upload paths, tags every history row, is passed to
	 * removeRequestFile, and is returned in the result's resource ID.
	 */
	String                   deployRequestId   = null;
	String                   deployRequestName = null;
	String                   description       = null;
	/**
	 * Copied from Input.getSgXmlDeploy() and sent on as both the request's sgXmlDeploy flag and
	 * the history's ddFlag string.
	 */
	boolean                  ddFlag            = false;

	/**
	 * Request body sent to ClzDeployBeforeAccept. It carries the group and request fields, the
	 * servicegroup.xml index and the per-resource DTOs.
	 */
	ClzDeployListDTO         svcCallInput      = new ClzDeployListDTO();
	List<ClzDeployDTO>       infos             = new ArrayList<ClzDeployDTO>();

	/**
	 * Files uploaded with the request. Every add is paired with binaryIndex++, starting from -1,
	 * so binaryIndex always equals the position of the file just added. The *PathIndex values
	 * stored on the DTOs point into this list, so the add-then-increment order must be kept.
	 */
	List<File>               binaries          = new ArrayList<File>();
	/**
	 * Relative entry names for the zip currently being built. fillDofFiles and fillJoFiles replace
	 * it before each zip.
	 */
	List<String>             fileList;

	/**
	 * Class를 배포한다. <br>
	 * 
	 * @param Input
	 * @return ClzDeployDTO
	 * @throws Throwable
	 */
	@Override
	public ClzDeployDTO service(ClzDeployListDTO Input) throws Throwable {

		// The same SgDeployBlobDof is used for every resource lookup and for the servicegroup.xml
		// query.
		String dataSource = ConfigUtil.get_CfgMgr_datasource();
		SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);

		/** Group Resource Information Extraction **/
		sgId = Input.getGroupId();
		// Group and application IDs are resolved to physical names, because the physical names are
		// the directory names in the class and staging paths.
		sgName = ResourceInfoUtil.getSgPhysicalName(depBlobDof, sgId);
		appId = Input.getAppResourceId();
		appName = ResourceInfoUtil.getAppPhysicalName(depBlobDof, appId);

		/** Information input of Resource doing deploy (instruction)**/
		deployRequestTime = TimeUtil.getCurrentTime();
		// The request ID is derived from the request time and the input, and is generated once per
		// call.
		deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), Input, new Object());
		description = Input.getDescription();
		ddFlag = Input.getSgXmlDeploy();

		// E.g. CLASS_DIR "/cls", app "app1", group "sg1" gives "/cls/app1/sg1/" when the separator
		// is '/'. The trailing separator lets subDir be appended directly.
		originPath = new StringBuilder(String.valueOf(MasterCommVar.CLASS_DIR)).append(File.separatorChar).append(appName)
				.append(File.separatorChar).append(sgName).append(File.separatorChar).toString();

		// Staging root for this request, application and group. File names are appended to it
		// directly, without an added separator.
		copiedPath = 
				String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId, appName, sgName);

		// Collects the service-object and job-object items for the ExtractServicesInfo call made
		// at the end.
		List<ClzDeployDTO> extractSVCList = new ArrayList<ClzDeployDTO>();
		// Starts at -1 so the first file added to binaries gets index 0.
		int binaryIndex = -1;
		Iterator<ClzDeployDTO> it = Input.getClzDeployDTOList().iterator();
		while (it.hasNext()) {
			
			ClzDeployDTO input = it.next();
			rscId = input.getResourceId();
			SgDeployBlobDTO rscInfo = ResourceInfoUtil.getRscInfo(depBlobDof, rscId);
			// Fills the shared fields from the stored resource record and writes path, name, type
			// and meta path back into the input DTO. The second pass reads these values back from
			// the DTO.
			setRscInfo(rscInfo, input);

			// DTO/MESSAGE and OTHER resources skip the trailing class copy in the else branch:
			// makeDTOFiles copies the class itself into "dto/", and OTHER files are not classes.
			if (rscType.equals(ResourceBasicType.DTO.value()) || rscType.equals(ResourceBasicType.MESSAGE.value()))
				makeDTOFiles(packageName, rscName, rscType);
			else if (rscType.equals(ResourceBasicType.OTHER.value()))
				makeOtherFiles(packageName, rscName, rscType, metaFilePath);
			else {
				// The type-specific copy runs first because it sets subDir, which the main-class
				// source path below depends on.
				if (rscType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value()))
					makeDofFiles(packageName, rscName, rscType);
				else if (rscType.equals(ResourceBasicType.SERVICE_OBJECT.value())) {
					makeSoFiles(rscPathAndName);
					extractSVCList.add(input);
				} else if (rscType.equals(ResourceBasicType.BIZ_OBJECT.value())
						|| rscType.equals(ResourceBasicType.JAVA.value())) {
					makeBizFiles(rscPathAndName);
				} else if (rscType.equals(ResourceBasicType.JOB_OBJECT.value())) {
					makeJoFiles(packageName, rscName);
					extractSVCList.add(input);
				}
				/** BizObject의 META(MakeBoFiles)와 리소스가 복사된다.. 한번에 체크 하는 것으로.. **/
				File orginClassFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir)
						.append(File.separatorChar).append(rscPathAndName).append(".class").toString());
				// The main class goes to copiedPath + rscPathAndName + ".class". E.g. a service
				// object "com/x/Foo" is read from originPath + "PO_MODULES/com/x/Foo.class".
				File copiedClassFile = new File(new StringBuilder(String.valueOf(copiedPath)).append(rscPathAndName)
						.append(".class").toString());
				FileUtil.copy(orginClassFile, copiedClassFile);
			}
		}

		/****** xml Deploy multi-application **********/
		if (Input.getSgXmlDeploy()) {
			// Holds servicegroup.xml for this request, next to the staged classes of the same
			// request ID.
			String sgConfigPath = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, deployRequestId, appName, sgName);
			// Runs before the second pass, so with XML deploy enabled servicegroup.xml is always
			// binaries index 0 and the resource indexes start at 1.
			binaryIndex = makeSgXmlFile(depBlobDof, binaryIndex, svcCallInput, sgConfigPath);
		}

		// Also sets deployRequestName, which setDeployHisBaseInfo reads when the history rows are
		// written later.
		setBaseInfoSvcCallInput(Input);

		// Second pass over the same list. The DTOs now hold the path, name and type written by
		// setRscInfo.
		it = Input.getClzDeployDTOList().iterator();
		while (it.hasNext()) {

			ClzDeployDTO info = it.next();
			// Reloads the shared fields from the DTO, so packageName and rscType below refer to
			// this item.
			getRscBaseInfo(info);

			String binaryDirPath = null;
			File binaryDir;
			String physicalName = info.getPhysicalName();

			// Resource file ID and version ID go on the DTO, which both the request body and the
			// history rows read.
			SgDeployBlobDTO rscFileInfo = ResourceInfoUtil.getRscFileInfo(depBlobDof, info.getResourceId());
			info.setResourceFileId(rscFileInfo.getResourceFileId());
			info.setResourceVersionId(rscFileInfo.getResourceVersionId());

			// DTO/MESSAGE classes were staged under "dto/", so they are listed from there.
			if (rscType.equals(ResourceBasicType.DTO.value()) || rscType.equals(ResourceBasicType.MESSAGE.value())) {
				binaryDirPath = new StringBuilder(String.valueOf(copiedPath)).append("dto/").append(packageName).toString();
				binaryIndex = fillDTOFiles(binaryDirPath, physicalName, binaryIndex, info);
			} else if (rscType.equals(ResourceBasicType.OTHER.value())) {
				// StringBuilder.append turns a null String into "null", so the package is replaced
				// by "" to keep the path at the staging root.
				if (packageName == null)
					packageName = "";
				binaryDirPath = new StringBuilder(String.valueOf(copiedPath)).append(packageName).toString();
				binaryIndex = fillOtherFiles(binaryDirPath, rscName, metaFilePath, binaryIndex, info, packageName);
			} else {
				// Data-object factories and job objects are sent as one zip per resource rather
				// than as separate class files.
				if (rscType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())) {
					binaryDirPath = new StringBuilder(String.valueOf(copiedPath)).append(packageName).toString();
					binaryIndex = fillDofFiles(physicalName, binaryDirPath, binaryIndex, info);
				}
				else if(rscType.equals(ResourceBasicType.JOB_OBJECT.value())) {
					binaryDirPath = new StringBuilder(String.valueOf(copiedPath)).append(packageName).toString();
					binaryIndex = fillJoFiles(binaryDirPath, physicalName, binaryIndex, info);
				}
				else {
					// Service objects, biz objects, Java resources and any other type are listed
					// file by file, and only when their package directory exists in staging.
					binaryDirPath = new StringBuilder(String.valueOf(copiedPath)).append(packageName).toString();
					binaryDir = new File(binaryDirPath);
					if (binaryDir.exists()) {
						binaryIndex = fillClassFiles(binaryDirPath, binaryDir, binaryIndex, physicalName, info);
						if(rscType.equals(ResourceBasicType.SERVICE_OBJECT.value())) {
							// The "Executor" class name has no "_" after the physical name, so
							// fillClassFiles does not pick it up. It is added here with its own
							// index.
							File file = new File(new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar)
														   .append(physicalName).append("Executor.class").toString());
							binaries.add(file); binaryIndex++;
							info.setSoExecutorPathIndex(binaryIndex);
						}
					}
				}
			}
			// Each DTO is added to infos, which becomes the request body's resource list.
			infos.add(info);
		}

		// All binaries indexes have been assigned at this point, so the request body is complete.
		svcCallInput.setClzDeployDTO(infos);

		/* Upload 대상 Master Node의 Node 정보 */

		TxMgr.getInstance().begin();

		// The master node's IP and TCP/file ports are read inside a transaction that is committed
		// once the values are taken.
		MasterNodeInfoServiceDTO masterNode = new MasterNodeInfoServiceDTO();
		masterNode = ResourceDAS.getMasterNodeInfo(masterNode);

		String ip = masterNode.getNodeIp();
		// A null or empty IP aborts the deploy before any request is sent.
		if (ip == null || ip.equals(""))
			throw new ProObjectException("MasterNodeGetException", "MasterNodeInfo doesn't Exist");

		int tcpPort = masterNode.getNodeTcpPort();
		int filePort = masterNode.getNodeFilePort();
		TxMgr.getInstance().commit();

		/* Upload */

		String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_UPLOAD_BASE_DIR, deployRequestId, appName);

		// Request 준비
		RequestContext context = ServiceManager
				.getServiceRequestContext("proobject.proobject-master.ClzDeployBeforeAccept");
		// The request is sent as JSON to the master node's address. The staged files go through
		// the file port and are placed under baseDir on the receiving side.
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(ip);
		networkContext.setPort(tcpPort);
		networkContext.setFilePort(filePort);
		requestMessage.setUploadBaseDirectory(baseDir);
		// The request gets its own list, built from the current contents of binaries.
		requestMessage.setUploadFiles(new ArrayList<File>(binaries));

		// acall returns at once. The history rows below are written while the master node handles
		// the request.
		WaitObject wo = ServiceManager.acall(context, "proobject.proobject-master.ClzDeployBeforeAccept",
				svcCallInput);
		logger.info("[ClzDeployRequest] ClzDeployBeforeAccept Service is called ");

		// Inserts one request-history row per resource, with the shared request fields plus the
		// resource's file and version IDs.
		DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(dataSource);

		it = Input.getClzDeployDTOList().iterator();
		while(it.hasNext()) {
			
			ClzDeployDTO info = it.next();
			hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.INSERTREQUESTHIS);
			DeployHistoryDTO history = new DeployHistoryDTO();
			history = setDeployHisBaseInfo(history);
			history.setResourceId(info.getResourceId());
			history.setPhysicalName(info.getPhysicalName());
			history.setResourceType(info.getResourceType());
			history.setResourcePath(info.getResourcePath());
			history.setResourceFileId(info.getResourceFileId());
			history.setResourceVersionId(info.getResourceVersionId());
			
			// A result of 0 from add is logged and the loop continues, so a history failure does
			// not stop the deploy.
			if (hisDof.add(history, true) == 0)
				logger.info("[ClzDeployRequest] - {0} insert Request History Fail !!", new Object[] { sgName });
		}

		/* WaitObject의 get은 Return되기 전까지 Block */
		Object ob = wo.get();

		// Reached after wo.get() has blocked until the reply arrived. The reply's resource ID is
		// overwritten with the request ID, so the caller gets the request ID back in that field.
		ClzDeployDTO deployResult = (ClzDeployDTO) ob;
		deployResult.setResourceId(deployRequestId);

		logger.info("[ClzDeployRequest] ClzDeployBeforeAccept Service gives Response!!! ");
		
		// Called after the reply, so the request's files are still in place while the master node
		// works on them.
		ResourceInfoUtil.removeRequestFile(deployRequestId);
		
		// Must stay last, because it replaces the DTO list of Input, which the history loop above
		// iterates.
		callExtractServiceInfoSVC(Input, extractSVCList);

		return deployResult;
	}

	/**
	 * Reuses the caller's Input as the request: it sets the application name and narrows the list
	 * to service and job objects, then calls ExtractServicesInfo without waiting for a reply.
	 */
	private void callExtractServiceInfoSVC(ClzDeployListDTO Input, List<ClzDeployDTO> extractSVCList) throws Throwable {
		Input.setApplicationName(appName);
		Input.setClzDeployDTO(extractSVCList);
		ServiceManager.acall_noreply("proobject.proobject-devserver.ExtractServicesInfo", Input);
	}

	/**
	 * Fills the fields shared by every history row of this request. The deploy unit is fixed to
	 * "RESOURCE", and ddFlag is stored as "true" or "false".
	 */
	private DeployHistoryDTO setDeployHisBaseInfo(DeployHistoryDTO history) {
		history.setDeployRequestId(deployRequestId);
		history.setDeployRequestName(deployRequestName);
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployUnit("RESOURCE");
		history.setGroupId(sgId);
		history.setGroupName(sgName);
		history.setDescription(description);
		history.setDdFlag(Boolean.toString(ddFlag));
		return history;
	}

	/**
	 * Second-pass counterpart of setRscInfo. It reads the fields from the DTO instead of the
	 * stored record, and resets subDir.
	 */
	private void getRscBaseInfo(ClzDeployDTO input) {
		packageName = input.getResourcePath();
		rscName = input.getPhysicalName();
		rscType = input.getResourceType();
		metaFilePath = input.getMetaFilePath();
		subDir = null;
		rscPathAndName = new StringBuilder(String.valueOf(packageName)).append(File.separatorChar).append(rscName).toString();
	}

	/**
	 * Copies the group, application and request fields into svcCallInput, and records
	 * deployRequestName for the history rows.
	 */
	private void setBaseInfoSvcCallInput(ClzDeployListDTO input) {
		deployRequestName = input.getDeployRequestName();
		svcCallInput.setGroupId(sgId);
		svcCallInput.setGroupName(sgName);
		svcCallInput.setDeployUnit("RESOURCE");
		svcCallInput.setDeployRequestTime(deployRequestTime);
		svcCallInput.setDeployRequestId(deployRequestId);
		svcCallInput.setDeployRequestName(deployRequestName);
		svcCallInput.setApplicationName(appName);
		svcCallInput.setAppResourceId(appId);
		svcCallInput.setDescription(description);
		svcCallInput.setSgXmlDeploy(ddFlag);
	}

	/**
	 * First-pass loader. It takes the stored values rather than the caller's, and mirrors them
	 * into the input DTO so both passes agree.
	 */
	private void setRscInfo(SgDeployBlobDTO rscInfo, ClzDeployDTO input) {
		packageName = rscInfo.getResourcePath();
		rscName = rscInfo.getPhysicalName();
		rscType = rscInfo.getResourceType();
		metaFilePath = rscInfo.getMetaFilePath();
		subDir = null;
		rscPathAndName = new StringBuilder(String.valueOf(packageName)).append(File.separatorChar).append(rscName).toString();
		input.setResourcePath(packageName);
		input.setPhysicalName(rscName);
		input.setResourceType(rscType);
		input.setMetaFilePath(metaFilePath);
	}

	/**
	 * Copies a DTO or MESSAGE class from PO_IO into copiedPath + "dto/" + package. A failed copy
	 * is rethrown as ProObjectException "makeDTOFilesFail".
	 */
	private void makeDTOFiles(String packageName, String rscName, String rscType) throws ProObjectException { // dto 객체 생성

		subDir = "PO_IO";

		try {

			File orginClassFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
					.append(packageName).append(File.separatorChar).append(rscName).append(".class").toString());
			File copiedDoClassFile = new File(new StringBuilder(String.valueOf(copiedPath)).append("dto/").append(packageName)
					.append(File.separatorChar).append(rscName).append(".class").toString());
			File copiedDoProviderFile = new File(new StringBuilder(String.valueOf(copiedPath)).append("dto/").append(packageName)
					.append(File.separatorChar).append(rscName).append("_Provider.class").toString());

			FileUtil.copy(orginClassFile, copiedDoClassFile);

			// The _Provider class is copied for DTO resources but not for MESSAGE resources.
			if (rscType.equals(ResourceBasicType.DTO.value())) {
				File orginProviderFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
						.append(packageName).append(File.separatorChar).append(rscName).append("_Provider.class")
						.toString());
				FileUtil.copy(orginProviderFile, copiedDoProviderFile);
			}

		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeDTOFilesFail", "[ClzDeployRequest] make DTO Files Fail !!");
		}
	}

	/**
	 * Copies one non-class file, named rscName plus the meta file's extension, into the staging
	 * package directory. A null package is treated as "".
	 */
	private void makeOtherFiles(String packageName, String rscName, String rscType, String metaFilePath)
	throws ProObjectException { // other 객체 생성

		// The extension is the text after the last '.', e.g. "cfg/app.properties" gives
		// "properties". Without a dot, lastIndexOf returns -1 and the whole meta path is used.
		int extensionIndex = metaFilePath.lastIndexOf('.');
		String extension = metaFilePath.substring(extensionIndex + 1);
		String otherPath;
		File copiedEtcFile = null;

		try {

			if (packageName == null)
				packageName = "";
			// Meta paths containing "\meta\" or "/metas/" are read from originPath's PO_ETC
			// folder. Other paths are read from the "etc" folder of ETC_DIR/app/group.
			if (metaFilePath.contains("\\meta\\") || metaFilePath.contains("/metas/")) {
				subDir = "PO_ETC";
				File orginClassFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
						.append(packageName).append(File.separatorChar).append(rscName).append(".").append(extension)
						.toString());
				copiedEtcFile = new File(new StringBuilder(String.valueOf(copiedPath)).append(packageName).append(File.separatorChar)
						.append(rscName).append(".").append(extension).toString());
				FileUtil.copy(orginClassFile, copiedEtcFile);
			} else {
				otherPath = new StringBuilder(String.valueOf(MasterCommVar.ETC_DIR)).append(File.separatorChar).append(appName)
						.append(File.separatorChar).append(sgName).append(File.separatorChar).toString();
				subDir = "etc";
				File orginClassFile = new File(new StringBuilder(String.valueOf(otherPath)).append(subDir).append(File.separatorChar)
						.append(packageName).append(File.separatorChar).append(rscName).append(".").append(extension)
						.toString());
				copiedEtcFile = new File(new StringBuilder(String.valueOf(copiedPath)).append(packageName).append(File.separatorChar)
						.append(rscName).append(".").append(extension).toString());
				FileUtil.copy(orginClassFile, copiedEtcFile);
			}

		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeOtherFilesFail", "[ClzDeployRequest] make Other Files Fail !!");
		}
	}

	/**
	 * Copies the factory's inner classes, whose names start with rscName + "$", from PO_DBIO into
	 * the staging package directory. The factory class itself is copied by service after this
	 * returns.
	 */
	private void makeDofFiles(String packageName, String rscName, String rscType) throws ProObjectException { // dof객체
																												// 생성

		subDir = "PO_DBIO";
		String packagePath = new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar).append(packageName)
				.toString();
		File dir = new File(packagePath);
		final String rscNameTemp = rscName;
		File[] doFactoryInnerClass = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name == null)
					return false;
				// E.g. rscName "OrderDof" matches "OrderDof$1.class" and "OrderDof$Row.class" but
				// not "OrderDof.class".
				return name.startsWith(new StringBuilder(String.valueOf(rscNameTemp)).append("$").toString());
			}
		});
		String copiedDofactoryInnerClassPath = new StringBuilder(String.valueOf(copiedPath)).append(packageName)
				.append(File.separatorChar).toString();

		try {

			for (int i = 0; i < doFactoryInnerClass.length; i++) {
				FileUtil.copy(doFactoryInnerClass[i],
						new File(new StringBuilder(String.valueOf(copiedDofactoryInnerClassPath))
								.append(doFactoryInnerClass[i].getName()).toString()));
			}

		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeDofFilesFail", "[ClzDeployRequest] make Dof Files Fail !!");
		}
	}

	/**
	 * Copies the _Injector, _Provider and Executor classes of a service object from PO_MODULES.
	 * The main class is copied by service afterwards.
	 */
	private void makeSoFiles(String rscPathAndName) throws ProObjectException { // so객체 생성

		subDir = "PO_MODULES";

		File orginInjectorFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
				.append(rscPathAndName).append("_Injector.class").toString());
		File orginProviderFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
				.append(rscPathAndName).append("_Provider.class").toString());
		File orginSoExecutorFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
				.append(rscPathAndName).append("Executor.class").toString());
		
		File copiedInjectorFile = new File(new StringBuilder(String.valueOf(copiedPath))
				.append(rscPathAndName).append("_Injector.class").toString());
		File copiedProviderFile = new File(new StringBuilder(String.valueOf(copiedPath))
				.append(rscPathAndName).append("_Provider.class").toString());
		File copiedSoExecutorFile = new File(new StringBuilder(String.valueOf(copiedPath))
				.append(rscPathAndName).append("Executor.class").toString());
		
		try {

			FileUtil.copy(orginInjectorFile, copiedInjectorFile);
			FileUtil.copy(orginProviderFile, copiedProviderFile);
			FileUtil.copy(orginSoExecutorFile, copiedSoExecutorFile);
			
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeSoFilesFail", "[ClzDeployRequest] make So Files Fail !!");
		}
	}

	/**
	 * Same as makeSoFiles without the Executor class. It is used for biz objects and plain Java
	 * resources.
	 */
	private void makeBizFiles(String rscPathAndName) throws ProObjectException { // biz객체 생성

		subDir = "PO_MODULES";

		File orginInjectorFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
				.append(rscPathAndName).append("_Injector.class").toString());
		File orginProviderFile = new File(new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar)
				.append(rscPathAndName).append("_Provider.class").toString());

		File copiedInjectorFile = new File(new StringBuilder(String.valueOf(copiedPath)).append(rscPathAndName)
				.append("_Injector.class").toString());
		File copiedProviderFile = new File(new StringBuilder(String.valueOf(copiedPath)).append(rscPathAndName)
				.append("_Provider.class").toString());

		try {

			FileUtil.copy(orginInjectorFile, copiedInjectorFile);
			FileUtil.copy(orginProviderFile, copiedProviderFile);

		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeBizFilesFail", "[ClzDeployRequest] make Biz Files Fail !!");
		}
	}

	/**
	 * Copies every file in the PO_BATCH package directory whose name starts with rscName into
	 * staging.
	 */
	private void makeJoFiles(String packageName, String rscName) throws ProObjectException { // jo객체 생성

		subDir = "PO_BATCH";
		String packagePath = new StringBuilder(String.valueOf(originPath)).append(subDir).append(File.separatorChar).append(packageName)
				.toString();
		File dir = new File(packagePath);
		final String rscNameTemp = rscName;
		File[] joRelatedClass = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name == null)
					return false;
				// A plain prefix test: "Job" matches "Job.class", "Job$1.class" and
				// "JobHelper.class". The main class matched here is copied again by service after
				// this returns.
				return name.startsWith(rscNameTemp);
			}
		});
		String copiedJoRelatedClassPath = new StringBuilder(String.valueOf(copiedPath)).append(packageName)
				.append(File.separatorChar).toString();

		try {

			for (int i = 0; i < joRelatedClass.length; i++) {
				FileUtil.copy(joRelatedClass[i],
						new File(new StringBuilder(String.valueOf(copiedJoRelatedClassPath)) 
										.append(joRelatedClass[i].getName()).toString()));
			}

		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeJoFilesFail", "[ClzDeployRequest] make Jo Files Fail !!");
		}
	}


	/**
	 * Loads the group's XML blob with the SELECTXML query, writes it as servicegroup.xml under
	 * configPath, and appends it to binaries. FileUtils.writeByteArrayToFile creates any missing
	 * parent directories.
	 */
	private int makeSgXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex, ClzDeployListDTO svcInput, String configPath) throws ProObjectException {
		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(sgId);
			SgDeployBlobDTO sgxmlBlob = depBlobDof.get();
			byte[] sgBytes = sgxmlBlob.getMetaBytes();
			File sgFile = new File(new StringBuilder(String.valueOf(configPath)).append("servicegroup.xml").toString());
			FileUtils.writeByteArrayToFile(sgFile, sgBytes);
			binaries.add(sgFile);
			binaryIndex++;
			// The request body records where servicegroup.xml sits in the upload list.
			svcInput.setServiceGroupConfigPathIndex(binaryIndex);
			return binaryIndex;

		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeSgXmlFileFail", "[ClzDeployRequest] makeSgXmlFile Fail !!");
		}
	}

	// dto 파일 목록 추가
	private int fillDTOFiles(String binaryDirPath, final String physicalName, int binaryIndex, ClzDeployDTO info) {
		File binaryDir = new File(binaryDirPath);
		if (binaryDir.exists()) {
			File file = new File(new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(physicalName)
					.append(".class").toString());
			binaries.add(file);
			binaryIndex++;
			info.setResourceBinaryPathIndex(binaryIndex);
			File[] files = binaryDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					if (name == null)
						return false;
					return name.startsWith(new StringBuilder(String.valueOf(physicalName)).append("_").toString());
				}
			});

			// Each matching file moves the provider index forward, so it ends on the last match.
			// E.g. main class at 3 and one "_Provider" file gives provider index 4.
			for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
				binaries.add(files[fileIndex]);
				binaryIndex++;
				info.setProviderPathIndex(binaryIndex);
			}
		}
		return binaryIndex;
	} // DTO

	/**
	 * The binary is listed only when the directory exists, but the resource path is always
	 * rewritten as "package;extension", e.g. "com/x;xml", so the receiver gets the extension in
	 * that field.
	 */
	private int fillOtherFiles(String binaryDirPath, String rscName, String metaFilePath, int binaryIndex,
			ClzDeployDTO info, String packageName) {
		int extensionIndex = metaFilePath.lastIndexOf('.');
		String extension = metaFilePath.substring(extensionIndex + 1);
		File binaryDir = new File(binaryDirPath);
		if (binaryDir.exists()) {
			File file = new File(new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(rscName).append(".")
					.append(extension).toString());
			binaries.add(file);
			binaryIndex++;
			info.setResourceBinaryPathIndex(binaryIndex);
		}
		info.setResourcePath(new StringBuilder(String.valueOf(packageName)).append(";").append(extension).toString());

		return binaryIndex;
	}

	/**
	 * Lists the main class, then every "physicalName_…" file, and records provider and injector
	 * indexes by file name. E.g. main at 2, "Foo_Injector.class" at 3, "Foo_Provider.class" at 4.
	 * Listing order follows File.listFiles, so the two indexes may swap.
	 */
	private int fillClassFiles(String binaryDirPath, File binaryDir, int binaryIndex, final String physicalName,
			ClzDeployDTO info) {
		File file = new File(
				new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(physicalName).append(".class")
						.toString());
		binaries.add(file);
		binaryIndex++;
		info.setResourceBinaryPathIndex(binaryIndex);
		File[] files = binaryDir.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name == null)
					return false;
				return name.startsWith(new StringBuilder(String.valueOf(physicalName)).append("_").toString());
			}
		});

		for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
			binaries.add(files[fileIndex]);
			binaryIndex++;
			if (files[fileIndex].getName().contains("_Provider.class")) {
				info.setProviderPathIndex(binaryIndex);
			} else if (files[fileIndex].getName().contains("_Injector.class")) {
				info.setInjectorPathIndex(binaryIndex);
			}
		}
		return binaryIndex;
	}

	/**
	 * Zips the staged classes whose names contain physicalName and ".class" into physicalName.zip
	 * in the same directory, and uploads only the zip, at one index.
	 */
	private int fillDofFiles(String physicalName, String binaryDirPath, int binaryIndex, ClzDeployDTO info)
	throws Exception {

		fileList = new ArrayList<String>();
		// The file list is built before the zip is written. The zip's own name has no ".class", so
		// it is never listed.
		generateFileList(new File(binaryDirPath), binaryDirPath, physicalName);
		String zipFileName = new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(physicalName)
				.append(".zip").toString();
		zipIt(zipFileName, binaryDirPath);
		File zipFile = new File(new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(physicalName)
				.append(".zip").toString());
		binaries.add(zipFile);
		binaryIndex++;
		info.setResourceBinaryPathIndex(binaryIndex);
		return binaryIndex;
	}

	/**
	 * Same steps as fillDofFiles, used for job objects.
	 */
	private int fillJoFiles(String binaryDirPath, String physicalName, int binaryIndex, ClzDeployDTO info)
	throws Exception {

		fileList = new ArrayList<String>();
		generateFileList(new File(binaryDirPath), binaryDirPath, physicalName);
		String zipFileName = new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(physicalName)
				.append(".zip").toString();
		zipIt(zipFileName, binaryDirPath);
		File zipFile = new File(new StringBuilder(String.valueOf(binaryDirPath)).append(File.separatorChar).append(physicalName)
				.append(".zip").toString());
		binaries.add(zipFile);
		binaryIndex++;
		info.setResourceBinaryPathIndex(binaryIndex);
		return binaryIndex;
	}
	
	/**
	 * Writes every name in fileList as a zip entry, reading each file from binaryDirPath +
	 * separator + name through a 1 KB buffer. An IOException is rethrown as ProObjectException
	 * "zipFilesFail".
	 */
	private void zipIt(String zipFile, String binaryDirPath) throws Exception {
		byte[] buffer = new byte[1024];

		try {

			FileOutputStream fos = new FileOutputStream(zipFile);
			ZipOutputStream zos = new ZipOutputStream(fos);

			System.out.println(new StringBuilder("Output to Zip : ").append(zipFile).toString());

			for (String file : this.fileList) {

				System.out.println(new StringBuilder("File Added : ").append(file).toString());
				// Entry names are relative to binaryDirPath, so the archive holds bare names such
				// as "Foo$1.class".
				ZipEntry ze = new ZipEntry(file);
				zos.putNextEntry(ze);

				FileInputStream in = new FileInputStream(
						new StringBuilder(String.valueOf(binaryDirPath)).append(File.separator).append(file).toString());

				int len;
				while ((len = in.read(buffer)) > 0) {
					zos.write(buffer, 0, len);
				}
				in.close();
			}

			zos.closeEntry();
			zos.close();

			System.out.println("Done");
		} catch (IOException ex) {
			ex.printStackTrace();
			throw new ProObjectException("zipFilesFail", "[SgDeployRequest] zip Files Fail !!");
		}
	}

	/**
	 * Walks down from node and collects files whose names contain physicalName and ".class". A
	 * subdirectory is entered only when its own name passes the same test.
	 */
	private void generateFileList(File node, String binaryDir, String physicalName) {

		if (node.isFile()) {
			fileList.add(generateZipEntry(node.getAbsoluteFile().toString(), binaryDir));
		}

		if (node.isDirectory()) {
			String[] subNote = node.list();
			for (String filename : subNote) {
				if (filename.contains(physicalName) && filename.contains(".class")) {
					generateFileList(new File(node, filename), binaryDir, physicalName);
				}
			}
		}
	}

	/**
	 * Strips binaryDir and one separator from an absolute path. E.g. "/s/pkg" and
	 * "/s/pkg/Foo.class" give "Foo.class". This requires the absolute path to start with
	 * binaryDir.
	 */
	private String generateZipEntry(String file, String binaryDir) {
		return file.substring(binaryDir.length() + 1, file.length());
	}
}
