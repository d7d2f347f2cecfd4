/*
 * Hot-deploys selected resources of one service group. It copies their compiled class and resource
 * files from the application's class directory into a per-service-group deploy directory. It then
 * lists those copied files, records each file's position as a binary index in a
 * DeployServiceGroupInfo, and sends the file list with a versioned DeployInfo to the master node's
 * HotDeployToCloudGet service. service runs two passes over the same resource ids: the make
 * helpers copy, then the fill helpers index what was copied. The helpers share paths, subDir, info
 * and binaries through instance fields instead of parameters.
 */
package com.renmeno.proobject.devserver.master.service.cloud;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.RscHotDeployDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.GlobalDeployVersionGenerator;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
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
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

@ServiceObject
public class RscHotDeploy implements com.renmeno.proobject.model.service.ServiceObject<RscHotDeployDTO, RscHotDeployDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Set from the input at the start of service; sgId is also read by makeSgXmlFile to load the
	 * service group XML blob.
	 */
	String appId = null;
	String sgId = null;

	String appName = null;
	String sgName = null;

	/**
	 * Source subfolder chosen by the make helper that last ran (PO_IO, PO_ETC, etc, PO_DBIO,
	 * PO_MODULES or PO_BATCH). service reads it right after the helper to build the main class
	 * path, so it must be set before that line. It is reset to null for each resource.
	 */
	String subDir = null;
	/**
	 * Both paths are computed once per service call from the physical app and service group names.
	 * copiedPath always ends with a separator, so helpers append a package path directly to it.
	 */
	String originPath = null;
	String copiedPath = null;
	String rscPathAndName = null;

	/**
	 * 하기 멤버변수는 sg 에 대한 복제가 다 끝났을 때
	 * 에이전트에 전송할 deploy 정보임
	 */
	DeployInfo normalDeploy = new DeployInfo();
	/**
	 * Holds the single info object built during a call. It is added to infos just before sending.
	 */
	List<DeployServiceGroupInfo> infos = new ArrayList<DeployServiceGroupInfo>();
	DeployServiceGroupInfo info = new DeployServiceGroupInfo();
	/**
	 * Files to upload, in order. Within one call every add is paired with ++binaryIndex starting
	 * from -1, so each recorded index equals that file's position in this list.
	 */
	List<File> binaries = new ArrayList<File>();

	@Override
	public RscHotDeployDTO service(RscHotDeployDTO input) throws Throwable {

		// The transaction is committed only at the end of service. An exception anywhere in
		// between leaves the commit unreached.
		TxMgr.getInstance().begin();

		/*---------------------------------------------------------------------------------
		 * resourceId 를 가지고 해당 리소스에 대한 deploy binaries 정보를 가져옴
		 ---------------------------------------------------------------------------------*/
		String dataSource = ConfigUtil.get_CfgMgr_datasource();
		SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);

		this.appId = input.getAppResourceId();
		this.sgId = input.getSgResourceId();

		// Physical names, not resource ids, become directory names in both the source and deploy
		// paths.
		sgName = ResourceInfoUtil.getSgPhysicalName(depBlobDof, sgId);
		appName = ResourceInfoUtil.getAppPhysicalName(depBlobDof, appId);

		// For example, with app "app1" and group "sg1" this is CLASS_DIR/app1/sg1/, and each
		// helper appends its subDir to it.
		originPath = MasterCommVar.CLASS_DIR + File.separatorChar 
				+ appName + File.separatorChar 
				+ sgName + File.separatorChar;
		copiedPath = MasterCommVar.DEPLOY_SG_PATH + sgName + File.separatorChar;

		String packageName = null, rscName = null, rscType = null, metaFilePath = null;

		// First pass copies files into copiedPath. The indexing pass below lists that directory,
		// so this pass must finish first.
		for(String rscId : input.getResourceId()){

			/*---------------------------------------------------------------------------------
			 * Service Group 내의 2Tire File들을 정해진 DeployServer내의 경로로 복사함
			 ---------------------------------------------------------------------------------*/
			SgDeployBlobDTO rscInfo = ResourceInfoUtil.getRscInfo(depBlobDof, rscId);

			packageName = rscInfo.getResourcePath();
			rscName = rscInfo.getPhysicalName();
			rscType = rscInfo.getResourceType();
			metaFilePath = rscInfo.getMetaFilePath();
			subDir = null;
			// With resource path "com/a" and name "Foo" this is "com/a/Foo". The SO and Biz
			// helpers and the main class copy append suffixes to it.
			this.rscPathAndName = packageName + File.separatorChar + rscName;

			// DTO and MESSAGE resources go to a separate dto/ subtree of copiedPath, and no main
			// class copy follows for them.
			if (rscType.equals(ResourceBasicType.DTO.value())
					|| rscType.equals(ResourceBasicType.MESSAGE.value())) {


				// copy DTO files
				makeDTOFiles(packageName, rscName, rscType);

			} else {

				// OTHER resources are copied with their own extension and skip the .class copy
				// below.
				if (rscType.equals(ResourceBasicType.OTHER.value())) {
					// copy Other files
					makeOtherFiles(packageName, rscName, rscType, metaFilePath);
				} else {
					// copy .class file (including Inner classes)
					if (rscType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())) {
						// copy Dof files
						makeDofFiles(packageName, rscName, rscType);
					} else if (rscType.equals(ResourceBasicType.SERVICE_OBJECT.value())) {

						// copy So files ( Injector_Provider, Executor 파일 )
						makeSoFiles(rscPathAndName);

					} else if (rscType.equals(ResourceBasicType.BIZ_OBJECT.value()) || rscType.equals(ResourceBasicType.JAVA.value())) {

						// copy Biz files ( Injector_Provider 파일 )
						makeBizFiles(rscPathAndName);

					} else if(rscType.equals(ResourceBasicType.JOB_OBJECT.value())){

						// makeJoFiles already copies every file starting with the name, the main
						// class included, so the copy below writes that file again.
						makeJoFiles(packageName, rscName);

					}

					// Built from the subDir that the helper above chose: PO_DBIO, PO_MODULES or
					// PO_BATCH. An IOException from this copy reaches the caller, as do copy
					// errors of the So, Biz and Jo helpers; the other helpers only print theirs.
					File orginClassFile = new File(this.originPath + subDir + File.separatorChar + rscPathAndName + ".class");
					// The destination keeps only the package path, so the PO_* source subfolder is
					// flattened away under copiedPath.
					File copiedClassFile = new File(this.copiedPath + rscPathAndName + ".class");

					// binary 파일 하나를 복사함
					FileUtil.copy(orginClassFile, copiedClassFile);
				}
			}
		}

		/*---------------------------------------------------------------------------------
		 * Global 의 DeployInfo를 생성하기 위해 master node 에 대한 정보를 가져옴
		 ---------------------------------------------------------------------------------*/

		MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
		// The master node's IP, TCP port and file port become the target of the deploy request
		// below.
		String ip = masterNode.getNodeIp();

		int tcpPort = masterNode.getNodeTcpPort();
		int filePort = masterNode.getNodeFilePort();

		// deploy binary file(전체)의 인덱스 관리
		int binaryIndex = -1;

		// The single info object collects all indexes for this service group. binaryIndex starts
		// at -1 here, so the first file recorded gets index 0.
		info.setServiceGroup(sgName);

		// .xml 생성
		if (input.getSgXmlDeploy()) {
			// When requested, servicegroup.xml is written and listed first, so its config index is
			// 0.
			binaryIndex = makeSgXmlFile(depBlobDof, binaryIndex, info);
		}

		/*-----------------------------------------------------------------------------------------
		 * agent 전송을 위한 Deploy binaries 파일들의 index 생성 / ServiceGroup Binary Path Index
		 -----------------------------------------------------------------------------------------*/
		for(String rscId : input.getResourceId()){

			// Resource info is looked up again, and the shared locals are overwritten from it, so
			// this pass does not depend on values left by the copy loop.
			SgDeployBlobDTO rscInfo = ResourceInfoUtil.getRscInfo(depBlobDof, rscId);

			String binaryDirPath = null;

			String physicalName = rscInfo.getPhysicalName();
			rscType = rscInfo.getResourceType();
			packageName = rscInfo.getResourcePath();
			metaFilePath = rscInfo.getMetaFilePath();
			rscPathAndName = packageName + File.separatorChar + physicalName;


			if (rscType.equals(ResourceBasicType.DTO.value())
					|| rscType.equals(ResourceBasicType.MESSAGE.value())) {

				// Mirrors makeDTOFiles' destination. The packageName here is not null-checked,
				// unlike in the OTHER branch.
				binaryDirPath = this.copiedPath + "dto/" + packageName;
				binaryIndex = fillDTOFiles(binaryDirPath, physicalName, binaryIndex);

			} else {

				if (rscType.equals(ResourceBasicType.OTHER.value())) {
					// A null resource path becomes "", so the file is looked up directly under
					// copiedPath, matching makeOtherFiles.
					if (packageName == null) {
						packageName = "";
					}
					binaryDirPath = this.copiedPath + packageName;
					binaryIndex = fillOtherFiles(binaryDirPath, physicalName, metaFilePath, binaryIndex);
				} else {

					binaryDirPath = this.copiedPath + packageName;
					File binaryDir = new File(binaryDirPath);

					// If the package directory was never created by the copy pass, this resource
					// adds nothing to binaries or the indexes.
					if (binaryDir.exists()) {
						// The main class plus every file named physicalName + "_..." come first,
						// including _Injector and _Provider.
						binaryIndex = fillClassFiles(binaryDirPath, binaryDir, binaryIndex, physicalName);

						if (rscType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())) {
							binaryIndex = fillDofFiles(physicalName, binaryDir, binaryIndex);
						} else if(rscType.equals(ResourceBasicType.SERVICE_OBJECT.value())) {
							// "FooExecutor.class" does not start with "Foo_", so fillClassFiles
							// misses it and it is added here explicitly.
							File file = new File(binaryDirPath + File.separatorChar + physicalName + "Executor.class");
							this.binaries.add(file);
							info.addServiceGroupBinaryPathIndex(++binaryIndex);
						} else if(rscType.equals(ResourceBasicType.JOB_OBJECT.value())){
							binaryIndex = fillJoFiles(binaryDirPath, physicalName, binaryIndex, binaryDir);
						}
					} 
				}
			}
		}

		// Exactly one DeployServiceGroupInfo is sent per call.
		this.infos.add(info);

		/*---------------------------------------------------------------------------------
		 * Agent 에게 Service Group에 대한 binary 데이타 셋을 request message에 파일에
		 * 포함시켜서 전송한다.
		 ---------------------------------------------------------------------------------*/
		long versionNumber = globalVersionNumber();
		// A new global version is fetched on each call. It fails before any request is built if
		// the generator throws.
		normalDeploy.setGlobalDeployVersion(versionNumber);

		normalDeploy.setDeployServiceGroupInfo(this.infos);

		// The same service name is used to build the request context and for the async call below.
		RequestContext context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.HotDeployToCloudGet");
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);

		// Upload files are all under DEPLOY_SG_PATH, which serves as their common base directory.
		requestMessage.setUploadBaseDirectory(MasterCommVar.DEPLOY_SG_PATH);
		requestMessage.setUploadFiles(this.binaries);

		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(ip);
		networkContext.setPort(tcpPort);	
		networkContext.setFilePort(filePort);	

		WaitObject wo = new WaitObject();
		// normalDeploy carries the indexes, and the request carries the files in binaries order,
		// so the two must describe the same list.
		wo = ServiceManager.acall(context, "proobject.proobject-deployserver.HotDeployToCloudGet", normalDeploy );
		Object ob = wo.get();
		// An Exception reply is logged, printed and thrown, so the commit below is skipped.
		if(ob instanceof Exception){
			logger.info("[RscHotDeploy] RscHotDeployToCloud Service gives Exception!!! .. ");
			Exception ex = (Exception) ob;
			System.out.println(ex.getMessage());
			throw ex;
		}else if(ob instanceof DeployResult){
			DeployResult result = (DeployResult) ob;
			logger.info("[RscHotDeploy] RscHotDeployToCloud Service gives Response!!! .. ");
		}


		TxMgr.getInstance().commit();
		return input;
	}

	/**
	 * Dof 파일에 대한 인덱스를 관리한다.
	 */
	private int fillDofFiles(String physicalName, File binaryDir, int binaryIndex) {
		// .Class$* Object 정보 추가
		File[] doFactoryInnerClass = binaryDir.listFiles(new FilenameFilter() {
			// Matches inner class files such as "Foo$1.class" in the copied package directory.
			@Override public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				return name.startsWith(physicalName+"$");	
			}
		});

		// Inner classes get service group indexes that continue after those fillClassFiles gave.
		for (int innerIndex = 0; innerIndex < doFactoryInnerClass.length; innerIndex++) {
			this.binaries.add(doFactoryInnerClass[innerIndex]);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}
		return binaryIndex;
	}

	/**
	 * .class 파일에 대한 인덱스를 관리한다.
	 */
	private int fillClassFiles(String binaryDirPath, File binaryDir, int binaryIndex, final String physicalName) {
		// 내부 .class 파일 추가
		File file = new File(binaryDirPath + File.separatorChar + physicalName + ".class");
		// The main class is added whether or not it exists on disk. The existence check happens
		// only on the directory in service.
		this.binaries.add(file);
		this.info.addServiceGroupBinaryPathIndex(++binaryIndex);

		File[] files = binaryDir.listFiles(new FilenameFilter() {
			@Override public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				// The "_" prefix also matches job files such as "Foo_PARTITIONER_x.class", which
				// is why fillJoFiles checks for duplicates.
				return name.startsWith(physicalName+"_");
			}
		});

		for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
			this.binaries.add(files[fileIndex]);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}
		return binaryIndex;
	}

	/**
	 * JobObject 파일에 대한 인덱스를 관리한다.
	 */
	private int fillJoFiles(String binaryDirPath, final String physicalName, int binaryIndex, File binaryDir) {
		// Executor class 추가
		File file = new File(binaryDirPath + File.separatorChar + physicalName + "Executor.class");

		// As with SO resources, the Executor name lacks "_" and is added explicitly.
		this.binaries.add(file);
		this.info.addServiceGroupBinaryPathIndex(++binaryIndex);

		// Partitioner class 추가
		File[] joPartitionerFiles = binaryDir.listFiles(new FilenameFilter() {
			@Override public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				return name.startsWith(physicalName+"_PARTITIONER_");
			}
		});

		for (int joPartitionerFileIndex = 0; joPartitionerFileIndex < joPartitionerFiles.length; joPartitionerFileIndex++) {
			// Files already added by fillClassFiles are skipped without moving the index, so
			// indexes stay equal to list positions.
			if (this.binaries.contains(joPartitionerFiles[joPartitionerFileIndex])) continue;
			this.binaries.add(joPartitionerFiles[joPartitionerFileIndex]);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}

		// Job Normal class 추가(Partitioner class와 최대한 구분모호하지 않게 잡음)
		File[] joNormalFiles = binaryDir.listFiles(new FilenameFilter() {
			@Override public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				// Each job group is listed separately, in the fixed order partitioner, normal,
				// ETL, online. The contains checks skip whatever was already added.
				return name.startsWith(physicalName+"_NORMAL_");
			}
		});

		for (int joNormalFileIndex = 0; joNormalFileIndex < joNormalFiles.length; joNormalFileIndex++) {
			if (this.binaries.contains(joNormalFiles[joNormalFileIndex])) continue;
			this.binaries.add(joNormalFiles[joNormalFileIndex]);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}


		// Job Etl class 추가(Partitioner class, Job Normal class와 최대한 구분모호하지 않게 잡음)
		File[] joEtlFiles = binaryDir.listFiles(new FilenameFilter() {
			@Override public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				return name.startsWith(physicalName+"_ETL_");
			}
		});

		for (int joEtlFileIndex = 0; joEtlFileIndex < joEtlFiles.length; joEtlFileIndex++) {
			if (this.binaries.contains(joEtlFiles[joEtlFileIndex])) continue;
			this.binaries.add(joEtlFiles[joEtlFileIndex]);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}


		// Job Online class 추가(Partitioner class, Job Normal class, Job Etl class와 최대한 구분모호하지 않게 잡음)
		File[] joOnlineFiles = binaryDir.listFiles(new FilenameFilter() {
			@Override public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				return name.startsWith(physicalName+"_ONLINE_");
			}
		});

		for (int joOnlineFileIndex = 0; joOnlineFileIndex < joOnlineFiles.length; joOnlineFileIndex++) {
			if (this.binaries.contains(joOnlineFiles[joOnlineFileIndex])) continue;
			this.binaries.add(joOnlineFiles[joOnlineFileIndex]);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}

		return binaryIndex;
	}

	/**
	 * Other 파일에 대한 인덱스를 관리한다.
	 */
	private int fillOtherFiles(String binaryDirPath, String rscName, String metaFilePath, int binaryIndex) {
		// For metaFilePath "x/metas/app.properties" the extension is "properties". Without a '.',
		// lastIndexOf gives -1 and the whole path is used as the extension.
		int extensionIndex = metaFilePath.lastIndexOf('.');
		String extension = metaFilePath.substring(extensionIndex + 1);

		File binaryDir = new File(binaryDirPath);
		// The file is added without checking that it exists, only that its directory does.
		if (binaryDir.exists()) {
			File file = new File(binaryDirPath + File.separatorChar + rscName + "." + extension);
			this.binaries.add(file);
			this.info.addServiceGroupBinaryPathIndex(++binaryIndex);
		}
		return binaryIndex;
	}

	/**
	 * DTO 파일에 대한 인덱스를 관리한다.
	 */
	private int fillDTOFiles(String binaryDirPath, final String physicalName, int binaryIndex) {
		File binaryDir = new File(binaryDirPath);
		if (binaryDir.exists()) {
			File file = new File(binaryDirPath + File.separatorChar + physicalName + ".class");
			this.binaries.add(file);
			// DTO files get logical DO indexes rather than service group indexes, but both share
			// the one binaryIndex counter.
			this.info.addLogicalDoBinaryPathIndex(++binaryIndex);

			File[] files = binaryDir.listFiles(new FilenameFilter() {
				@Override public boolean accept(File dir, String name) {
					if (name == null) {
						return false;
					}
					// This prefix picks up "Foo_Provider.class" that makeDTOFiles copied for DTO
					// resources.
					return name.startsWith(physicalName+"_");
				}
			});

			for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
				this.binaries.add(files[fileIndex]);
				this.info.addLogicalDoBinaryPathIndex(++binaryIndex);
			}

			return binaryIndex;

		} else {
			return binaryIndex;
		}
	}

	/**
	 * Global Deploy Version을 가져온다.
	 */
	private long globalVersionNumber() {
		GlobalDeployVersionGenerator gdvGen = null;
		// On SQLException the error is logged and rethrown wrapped in a RuntimeException.
		// Any other Throwable is logged and rethrown.
		long versionNumber = -1;

		try {
			gdvGen = GlobalDeployVersionGenerator.getInstance();
			// Each call draws a new number from the shared generator, so repeated hot deploys get
			// distinct versions.
			versionNumber = gdvGen.getNextVersion();
			logger.info(" versionNumber is "+ versionNumber);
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
	 * Sets subDir to PO_BATCH so service copies the main class from the same folder.
	 */
	private void makeJoFiles(String packageName, String rscName) {

		subDir = "PO_BATCH";
		String packagePath = this.originPath + subDir + File.separatorChar + packageName;

		File dir = new File(packagePath);

		final String rscNameTemp = rscName;

		// PO_BATCH 내에서 rscName 으로 시작하는 class file들만 찾는다
		File[] joRelatedClass = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				// The prefix has no separator, so for "Foo" it also matches unrelated files such
				// as "FooBar.class" in the package. An IOException aborts the remaining copies and
				// reaches the caller as a RuntimeException.
				return name.startsWith(rscNameTemp);
			}
		});

		String copiedJoRelatedClassPath = this.copiedPath + packageName + File.separatorChar;

		try {
			for (int i = 0; i < joRelatedClass.length; i++) {
				FileUtil.copy(joRelatedClass[i], new File(copiedJoRelatedClassPath + joRelatedClass[i].getName()));
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	/**
	 * Copies only _Injector and _Provider from PO_MODULES. The main class is copied by service
	 * using the subDir set here.
	 */
	private void makeBizFiles(String rscPathAndName) {

		subDir = "PO_MODULES";

		File orginInjectorFile = new File(this.originPath + subDir + File.separatorChar + rscPathAndName + "_Injector.class");
		File orginProviderFile = new File(this.originPath + subDir + File.separatorChar + rscPathAndName + "_Provider.class");

		File copiedInjectorFile = new File(this.copiedPath + rscPathAndName + "_Injector.class");
		File copiedProviderFile = new File(this.copiedPath + rscPathAndName + "_Provider.class");

		try {

			// Copy Biz files
			FileUtil.copy(orginInjectorFile, copiedInjectorFile);
			FileUtil.copy(orginProviderFile, copiedProviderFile);

		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	/**
	 * Like makeBizFiles, with the Executor class copied as a third file. Any failing copy stops
	 * the rest and reaches the caller.
	 */
	private void makeSoFiles(String rscPathAndName) {

		subDir = "PO_MODULES";

		File orginInjectorFile = new File(this.originPath + subDir + File.separatorChar + rscPathAndName + "_Injector.class");
		File orginProviderFile = new File(this.originPath + subDir + File.separatorChar + rscPathAndName + "_Provider.class");
		File orginSoExecutorFile = new File(this.originPath + subDir + File.separatorChar + rscPathAndName + "Executor.class");

		File copiedInjectorFile = new File(this.copiedPath + rscPathAndName + "_Injector.class");
		File copiedProviderFile = new File(this.copiedPath + rscPathAndName + "_Provider.class");
		File copiedSoExecutorFile = new File(this.copiedPath + rscPathAndName + "Executor.class");

		try {

			// Copy So files
			FileUtil.copy(orginInjectorFile, copiedInjectorFile);
			FileUtil.copy(orginProviderFile, copiedProviderFile);
			FileUtil.copy(orginSoExecutorFile, copiedSoExecutorFile);

		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	/**
	 * Copies only the "$" inner classes of the factory from PO_DBIO. Errors are printed and not
	 * rethrown, so indexing continues with whatever was copied.
	 */
	private void makeDofFiles(String packageName, String rscName, String rscType) {

		subDir = "PO_DBIO";
		String packagePath = this.originPath + subDir + File.separatorChar + packageName;

		File dir = new File(packagePath);

		final String rscNameTemp = rscName;

		File[] doFactoryInnerClass = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				return name.startsWith(rscNameTemp + "$");
			}
		});

		String copiedDofactoryInnerClassPath = this.copiedPath + packageName + File.separatorChar;

		try {

			// Copy Inner classes of Dofactory
			for (int i = 0; i < doFactoryInnerClass.length; i++) {
				FileUtil.copy(doFactoryInnerClass[i],
						new File(copiedDofactoryInnerClassPath + doFactoryInnerClass[i].getName()));
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The extension is derived from metaFilePath exactly as in fillOtherFiles, so the copied name
	 * and the indexed name match.
	 */
	private void makeOtherFiles(String packageName, String rscName, String rscType, String metaFilePath) {

		// meta 경로에 있는 파일은 PO_ETC 폴더에서, 그 외의 파일은 etc 폴더에서 복사함.

		int extensionIndex = metaFilePath.lastIndexOf('.');
		String extension = metaFilePath.substring(extensionIndex + 1);

		File copiedEtcFile = null;
		if (packageName == null) {
			packageName = "";
		}

		// Both a backslash form with "meta" and a slash form with "metas" are recognised. Any
		// other path reads from etc.
		if(metaFilePath.contains("\\meta\\") || metaFilePath.contains("/metas/")){
			subDir = "PO_ETC";
		}else{
			subDir = "etc";
		}

		try {

			File orginClassFile = new File(
					this.originPath + subDir + File.separatorChar + packageName + File.separatorChar + rscName + "."
							+ extension);
			copiedEtcFile = new File(this.copiedPath + packageName + File.separatorChar + rscName + "." + extension);

			// Copy other files
			FileUtil.copy(orginClassFile, copiedEtcFile);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads from PO_IO and writes under copiedPath/dto/. A failing copy is only printed.
	 */
	private void makeDTOFiles(String packageName, String rscName, String rscType) {

		subDir = "PO_IO";
		try {
			File orginClassFile = new File(
					this.originPath + subDir + File.separatorChar + packageName + File.separatorChar + rscName + ".class");

			File copiedDoClassFile = new File(
					this.copiedPath+ "dto/" + packageName + File.separatorChar + rscName + ".class");

			File copiedDoProviderFile = new File(
					this.copiedPath + "dto/" + packageName + File.separatorChar + rscName + "_Provider.class");
			FileUtil.copy(orginClassFile, copiedDoClassFile);

			// MESSAGE resources copy only the class, while DTO resources also copy their
			// _Provider.
			if (rscType.equals(ResourceBasicType.DTO.value())) {
				File orginProviderFile = new File(
						this.originPath + subDir + File.separatorChar + packageName + File.separatorChar + rscName + "_Provider.class");
				FileUtil.copy(orginProviderFile, copiedDoProviderFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private int makeSgXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex,
			DeployServiceGroupInfo info) {

		try {
			// Switches the shared factory to the XML query for the service group id before get().
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(sgId);
			SgDeployBlobDTO sgxmlBlob = depBlobDof.get();

			byte [] sgBytes = sgxmlBlob.getMetaBytes();
			// Written as config/servicegroup.xml under the service group's deploy folder. Its path
			// starts with an extra separator after DEPLOY_SG_PATH.
			File sgFile = new File(
					MasterCommVar.DEPLOY_SG_PATH + File.separatorChar
					+ sgName + File.separatorChar
					+ "config" + File.separatorChar
					+ "servicegroup.xml");

			FileUtils.writeByteArrayToFile(sgFile, sgBytes);
			this.binaries.add(sgFile);
			// The file is added before the index moves, so the config index matches its position
			// in binaries. If the write throws, neither happens and the error reaches the caller.
			binaryIndex++;
			// .xml파일
			info.setServiceGroupConfigPathIndex(binaryIndex);

		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return binaryIndex;
	}

}
