/*
 * Deploys an uploaded service group to the selected test server nodes. The public entry point,
 * service, holds a per-service-group lock when the upload contains servicegroup.xml, then calls
 * serviceImple. serviceImple keeps only the nodes known to the database and merges the uploaded
 * servicegroup.xml with a stored backup. It then compiles the DTO sources and the other sources in
 * a temporary directory and runs a full deploy or a hot deploy. Last, it moves the compiled
 * classes and sources into the service group's permanent directories. A run writes the instance
 * fields deployType, gdvNum, deployId and tempDir, and the temporary directories named by tempDir
 * are deleted in a finally block.
 */
package com.renmeno.proobject.devserver.service.deploy;

import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.build.util.BuildClassPathUtil;
import com.renmeno.proobject.devserver.build.util.BuildUtil;
import com.renmeno.proobject.devserver.deploy.util.ApplicationDeploy;
import com.renmeno.proobject.devserver.deploy.util.DeployFileUtil;
import com.renmeno.proobject.devserver.deploy.util.GdvManager;
import com.renmeno.proobject.devserver.deploy.util.ResourceDeploy;
import com.renmeno.proobject.devserver.dof.util.DeployRscDof;
import com.renmeno.proobject.devserver.dof.util.NodeInfoDof;
import com.renmeno.proobject.devserver.dto.ClzDeployToTestServerServiceDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.master.util.ServiceGroupCompareUtil;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ClzDeployToTestServer implements ServiceObject<ClzDeployToTestServerServiceDTO, ClzDeployToTestServerServiceDTO> {
    //시스템 로거
    ProObjectLogger logger = ServiceLogger.getLogger();
    /**
     * deployType, gdvNum, deployId and tempDir are written during one serviceImple run and read
     * later in the same run, so one instance should not run two deployments at once.
     */
    String deployType;
    long gdvNum;
    String deployId;
    String tempDir;
    
	/**
	 * Looks up or creates the lock for the service group, then runs serviceImple. The lock is
	 * taken only when an uploaded file is named servicegroup.xml, and the lock is released before
	 * returning.
	 */
	@Override
	public ClzDeployToTestServerServiceDTO service(ClzDeployToTestServerServiceDTO input) throws Throwable {
		ClzDeployToTestServerServiceDTO output = null;
		
		//Deploy 중복 방지용
        String lockKey = input.getServiceGroupName();
        // Fast path: reads the current map without the class monitor, which works because the
        // volatile map is replaced as a whole and never changed in place.
        ReentrantLock lock = serviceGroupLockMap.get(lockKey);
        if(lock == null)
        {
            // Double-checked creation: a second thread that also saw null waits here, finds the
            // lock the first thread published, and uses that same lock instead of making a rival
            // one.
            synchronized(ClzDeployToTestServer.class)
            {
                ReentrantLock inner_lock = serviceGroupLockMap.get(lockKey);
                if(inner_lock == null)
                {
                    lock = new ReentrantLock();
                    // Copy-on-write: a new map is filled and then published by swapping the
                    // volatile reference, so readers at the fast path never see a HashMap while it
                    // is being changed.
                    Map<String, ReentrantLock> newLockMap = new HashMap<String, ReentrantLock>(serviceGroupLockMap);
                    newLockMap.put(lockKey, lock);
                    serviceGroupLockMap = newLockMap;
                }
                else
                {
                    lock = inner_lock;
                }
            }
        }
        
        // isLock records whether this call holds the lock, and isNotSvcGroupDeploy stays true when
        // no uploaded file is named servicegroup.xml; uploads without that file run unlocked.
        boolean isLock = false;
        boolean isNotSvcGroupDeploy = true;
        // Input file들중 service group이 있을때 Deploy 중복 방지 Lock을 실행한다.
        try {
        	RequestContext requestContext = ServiceManager.getCurrentRequestContext();
            List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
            
            for(File uploadFile : uploadFiles) {
            	if("servicegroup.xml".equals(uploadFile.getName())) {
            		// tryLock does not wait; if another deploy of the same group holds the lock it
            		// returns false at once.
            		isLock = lock.tryLock();
            		isNotSvcGroupDeploy = false;
            		break;
            	}
            }
                                	         
	        // Rejected only when servicegroup.xml was uploaded and the lock was busy; the caller
	        // gets an error message instead of waiting.
	        if(!isLock && !isNotSvcGroupDeploy) {
	        	output = new ClzDeployToTestServerServiceDTO();
	        	output.setErrorMsg(String.format("%s servicegroup.xml Hodeploy is running", input.getServiceGroupName()));
	        	return output;
	        }
	                                                
	        output = serviceImple(input);
	        return output;
        }
        finally
        {
        	// Only the holder may unlock a ReentrantLock (otherwise IllegalMonitorStateException),
        	// so unlock happens only when tryLock succeeded.
        	if(isLock) {
        		lock.unlock();
        	}
        }
	}
	
	/**
	 * Runs the deployment steps in order: node check, servicegroup.xml merge, compile, deploy or
	 * hot deploy, then move results. Any Throwable is caught and returned as errorMsg with
	 * isSuccess false rather than thrown.
	 */
	public ClzDeployToTestServerServiceDTO serviceImple(ClzDeployToTestServerServiceDTO input) throws Throwable
	{
		ClzDeployToTestServerServiceDTO output = new ClzDeployToTestServerServiceDTO();
		String dataSource = ConfigUtil.get_CfgMgr_datasource();
		
		// 선택한 노드가 DB에 존재하는지 확인하고, 존재하지 않는 노드는 따로 알려준다.
		
		try {
			// Both names are placed into path templates below, so names that are "." or ".." or
			// that contain a slash or backslash are rejected before any file is touched.
			checkPathName(input.getApplicationName());
			checkPathName(input.getServiceGroupName());

			List<DeployNodeDTO> nodeList = input.getDeployNodeDTOList();
	
			List<DeployNodeDTO> existNodeList = null;
			List<DeployNodeDTO> notExistNodeList = null;
			
			NodeInfoDof nodeDof = new NodeInfoDof(dataSource);
			
			// Splits the selected nodes by a database existence query; each list stays null until
			// its first entry, so null means empty.
			for(DeployNodeDTO node : nodeList) {
				nodeDof.setFullQuery(NodeInfoDof.FULLQUERY.NODE_EXIST_CHECK);
				nodeDof.setNodeId(node.getNodeId());
				
				if(nodeDof.get() == null) {
					if(notExistNodeList == null) {
						notExistNodeList = new ArrayList<DeployNodeDTO>();
					}
					notExistNodeList.add(node);
				}else {
					if(existNodeList == null) {
						existNodeList = new ArrayList<DeployNodeDTO>();
					}
					existNodeList.add(node);
				}
			}
			
			// Nodes missing from the database go back to the caller; this is null when every
			// selected node exists.
			output.setDeployNodeDTO(notExistNodeList);	//선택한 서버중 DB에 존재하지 않는 서버는 콘솔에 전달
			
			// Also reached when the selected node list is empty; nothing is deployed.
			if(existNodeList == null) {
				output.setErrorMsg("There are no nodes that you selected. Refresh node information, Set deploy node config newly And Try again.");
				return output;
			}else if(existNodeList != null && notExistNodeList != null){
				output.setErrorMsg(new StringBuilder()
				.append("The resources were deployed to node(s), ").append(existNodeList).append("\n")
				.append("The Node, ").append(notExistNodeList).append("is(are) not managed(It(They) not exist in DB").toString());
			}
			
	
			RequestContext requestContext = ServiceManager.getCurrentRequestContext();
			String transferKey = requestContext.getRequest().getTransferKey();
			String fileTransferUploadTempHomePath = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
			
			//***** DEPLOY START *****
	
			//1. input 파일 조회
			requestContext.getRequest().getUploadFiles();	
	
			File inputSvcGrpXmlFile = null;
			
			//1) META-INF 안에있는 servicegroup.xml 읽기 
			String svcGrpConfigFile = new StringBuilder()
			.append(fileTransferUploadTempHomePath)
			.append("META-INF")
			.append(File.separatorChar)
			.append("servicegroup.xml").toString();
			
			inputSvcGrpXmlFile = new File(svcGrpConfigFile);
	
			//1) service group 별 백업할 servicegroup.xml 경로
			//2) 백업 파일이 있을경우 병합
			File svcGrpBackupFile = getSvcGrpBackupFile(input.getApplicationName(), input.getServiceGroupName());
			// With an existing backup, the uploaded and backed-up group metadata are compared and
			// the merged result is written to both files. The backup therefore accumulates, and
			// the file that gets deployed is the merged one.
			if(inputSvcGrpXmlFile.exists()) {
				if(svcGrpBackupFile.exists() ) {
					if(inputSvcGrpXmlFile != null) {
						ServiceGroupCompareUtil util = ServiceGroupCompareUtil.compare(ServiceGroupCompareUtil.unmarshallXmlSvcGroupMeta(inputSvcGrpXmlFile), ServiceGroupCompareUtil.unmarshallXmlSvcGroupMeta(svcGrpBackupFile));
	
						ServiceGroupMeta mergeMeta = util.getAppendMergeServiceGroupMeta();
	
						ServiceGroupCompareUtil.marshalServiceGroupMeta(mergeMeta, svcGrpBackupFile );
						ServiceGroupCompareUtil.marshalServiceGroupMeta(mergeMeta, inputSvcGrpXmlFile );
					}
				}else {
					//최초 백업 파일 생성
					Files.copy(inputSvcGrpXmlFile, svcGrpBackupFile);
				}
			}
	
	
			//4. DTO build temp dir 생성
			tempDir =  SystemUtil.genFileGuid(TimeUtil.getCurrentTime(),new Object());
	
			// Compiled non-DTO classes go to the service group's temporary class directory, and
			// compiled DTOs go to the same path with "dto" appended.
			String compileRscDir = String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, tempDir,input.getApplicationName(),input.getServiceGroupName());
			String compileDtoDir = String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, tempDir,input.getApplicationName(),input.getServiceGroupName())+ "dto";
	
			// The classpath joins, in order: the runtime, patch, aj, common and third-party
			// libraries; the temporary class and dto output; and the group's deployed class and
			// dto directories. New sources can then compile against both freshly built DTOs and
			// already deployed classes.
			String classPath = "";
	
			// Each loop leaves a trailing path separator, so the lists can be concatenated
			// directly.
			List<String> runtimeLibList = BuildClassPathUtil.getRuntimeWarLib();
			String runtimeLibClassPath = "";
			for (String lib : runtimeLibList) {
				runtimeLibClassPath = runtimeLibClassPath + lib + File.pathSeparator;
			}
	
			List<String> patchFileList = BuildClassPathUtil.getPatchFile();
			String patchFileClassPath = "";
			for(String patchFile : patchFileList) {
				patchFileClassPath = patchFileClassPath + patchFile + File.pathSeparator;
			}
	
			String ajDir = ProObjectPath.getSystemPath()+"devops/aj";
			List<String> ajFileList = BuildClassPathUtil.getLibs(ajDir);
			String ajFileClassPath = "";
			for(String ajFile : ajFileList) {
				ajFileClassPath = ajFileClassPath + ajFile + File.pathSeparator;
			}
	
			String commonLibDir = ProObjectPath.getSystemPath()+"devops/lib";
			List<String> commonLibList = BuildClassPathUtil.getLibs(commonLibDir);
			String commonLibClassPath = "";
			for(String commonLib : commonLibList) {
				commonLibClassPath = commonLibClassPath + commonLib + File.pathSeparator; 
			}
	
			String thirdPartyLibDir =ProObjectPath.getSystemPath()+"devops/jenkins/script/3rdPartyLib";
			List<String> thirdPartyList = BuildClassPathUtil.getLibs(thirdPartyLibDir);
			String thirdPartyLibClassPath = "";
			for(String thirdPartyLib : thirdPartyList) {
				thirdPartyLibClassPath = thirdPartyLibClassPath + thirdPartyLib + File.pathSeparator;
			}
	
			//Classpath : servicegroup라이브러리와 바이너리, 컴파일결과 tempdir를 모두 조회
			classPath = classPath
			+ runtimeLibClassPath
			+ patchFileClassPath
			+ ajFileClassPath
			+ commonLibClassPath
			+ thirdPartyLibClassPath
			+ String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, tempDir,input.getApplicationName(),input.getServiceGroupName())
			+ File.pathSeparator
			+ String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, tempDir,input.getApplicationName(),input.getServiceGroupName())+ "/dto:"
			+ String.format(CommVar.DEVSVR_CLASS_SG_DIR, input.getApplicationName(),input.getServiceGroupName())
			+ File.pathSeparator
			+ String.format(CommVar.DEVSVR_CLASS_SG_DIR, input.getApplicationName(),input.getServiceGroupName())+"/dto";
	
	
			//5. JDK 버전값 확인
			String jdkVersion = ConfigUtil.get_CfgMgr_jdkVersion();
			
	
			// Resource entries whose type says which uploaded java files are DTOs or messages.
			List<DeployStatDTO> resourceList = input.getDeployStatDTOList();
	
			List<File> dtoList = new ArrayList<>();  // temp dir
			List<File> rscList = new ArrayList<>();	//  temp dir
			
			String.format(CommVar.STUDIO_SRC_APP_TEMP_BASE_DIR, tempDir);
			
			String baseSgSrcTempDir = String.format(CommVar.STUDIO_SRC_SG_TEMP_DIR, tempDir, input.getApplicationName(), input.getServiceGroupName());
			
			File baseSgSrcDirectory = new File(baseSgSrcTempDir);
			// Creates the temporary source root that every moved file is checked against and
			// placed under.
			if(!baseSgSrcDirectory.exists()) {
				baseSgSrcDirectory.mkdirs();		
			}
			
			// 1. Resource Path를 비교하여 업로드된 java파일이 DTO인지 Resource인지 구분한다.
			// 	1-1. DTO파일인 경우 DTO를 빌드하기 위해서 배포디렉토리에서 TempDir로 이관한다.
			for(DeployStatDTO resource : resourceList) {
				// DTO and MESSAGE resources are compiled separately from the rest, so they are
				// moved to the temporary source tree first.
				if(resource.getResource_type().equals(ResourceBasicType.DTO.value()) || resource.getResource_type().equals(ResourceBasicType.MESSAGE.value())) {
					
					//path 지정
					String dtoFilePath = fileTransferUploadTempHomePath + resource.getResource_path() +
							File.separatorChar+ resource.getPhysical_name() + ".java";
					
					File from = new File(dtoFilePath);
					// Resource path and physical name come from the input, so both the source and
					// target are verified to stay inside their base directories before the move.
					checkInside(new File(fileTransferUploadTempHomePath), from);
					String tempDtoFilePath = baseSgSrcTempDir + File.separatorChar + resource.getResource_path() + File.separatorChar + resource.getPhysical_name() + ".java";   
					File to = new File(tempDtoFilePath);
					checkInside(baseSgSrcDirectory, to);
	
					//file move
					FileUtil.move(from, to, true);
					dtoList.add(to);
				}
			}
					
			// 2. servicegroup 설정 XML 파일 경로를 구한다.
			String configFilePath = fileTransferUploadTempHomePath 
					+ "META-INF"
					+ File.separatorChar + "servicegroup.xml";
			
			//3. 추후 resource file path를 생성할때 사용될 prefix 경로를 구한다.
			int dirPathLength = fileTransferUploadTempHomePath.length();
			
			List<File> srcfiles = new ArrayList<>();
			// Collects what is left in the upload directory after the DTO moves, i.e. the non-DTO
			// sources plus servicegroup.xml.
			DeployFileUtil.getFiles(fileTransferUploadTempHomePath, srcfiles);
			
			// 4. 소스파일중 service group 설정 xml과 DTO java 파일을 제외한 파일들을 compile 경로로 이동시킨다.
			for(File from : srcfiles) {
				// servicegroup.xml stays in the upload directory because ResourceDeploy is given
				// that same configFilePath later.
				if(!from.getPath().equals(configFilePath)){
					
					// Starts one character before the end of the upload prefix, so the relative
					// path keeps the prefix's last character before being joined under the
					// temporary source root.
					String otherFileResourcePath = from.getAbsolutePath().substring(dirPathLength -1, from.getAbsolutePath().length());
					File to = new File( baseSgSrcTempDir + File.separatorChar + otherFileResourcePath);
					FileUtil.move(from, to, true);	
					rscList.add(to);
				}
			}
			// DTO Build
			if(!dtoList.isEmpty()) {
				// DTOs are built first; the later resource build has the temporary dto output on
				// its classpath.
				BuildUtil.build(compileDtoDir, classPath, jdkVersion, dtoList);
			}
	
			// 임시디렉토리내의 리소스들 컴파일
			if(!rscList.isEmpty()) {
				// Skipped when only DTOs or only servicegroup.xml were uploaded.
				BuildUtil.build(compileRscDir, classPath, jdkVersion, rscList);
			}
			
			// 배포 히스토리를 확인하고 배포를 진행한다.
			String deployStartTime = TimeUtil.getCurrentTime(); 
			// deployId is passed to both ApplicationDeploy and ResourceDeploy.
			deployId = SystemUtil.genDeployHistoryGuid(deployStartTime, nodeList , input, new Object());
			DeployRscDof depDof = new DeployRscDof(dataSource);
			depDof.setFullQuery(DeployRscDof.FULLQUERY.SELECT_DEPLOY_HISTORY);
			depDof.set_resourceId(input.getServiceGroupId());
			// No deploy history for this service group id means a first DEPLOY at the current
			// version number; otherwise a HOTDEPLOY at an increased version number.
			if(depDof.get()==null) {
				deployType = "DEPLOY";
				gdvNum = GdvManager.getInstance().getVersionNum();
			}else {
				deployType = "HOTDEPLOY";
				gdvNum= GdvManager.getInstance().getIncreasedVersionNum();
			}
			
			String baseDir = String.format(CommVar.DEVSVR_CLASS_APP_TEMP_BASE_DIR, tempDir);
			String configDir = String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, tempDir, 
			input.getApplicationName(), input.getServiceGroupName()) + "/config/";					
			String sgClassTempDir = String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, tempDir, input.getApplicationName(), input.getServiceGroupName());

			//resource(service group + data dto+ message) 배포를 위한 객체 생성
			ResourceDeploy rscDeploy = new ResourceDeploy(input.getApplicationName(), input.getApplicationId(), input.getServiceGroupName(), input.getServiceGroupId(), configDir, baseDir, existNodeList, resourceList,  sgClassTempDir, gdvNum, deployId, configFilePath);
	
			//application, node파일, service , dto, msg  배포 또는 핫배포
			if(deployType.equals("DEPLOY")) {
				//application, node 파일 배포:
				boolean isAppDeployed = ApplicationDeploy.isDeployed(input.getApplicationId());
				// A first deploy of the group also deploys the application, but only if the
				// application is not deployed yet.
				if(!isAppDeployed) {
					String appConfigDir = String.format(CommVar.DEVSVR_CLASS_APP_TEMP_DIR, tempDir,
							input.getApplicationName()) + "/config/";
					
					ApplicationDeploy appDeploy= new ApplicationDeploy(input.getApplicationName() , input.getApplicationId(), appConfigDir, baseDir, existNodeList, gdvNum ,deployId);
					appDeploy.deploy();
				}
				
				//service resource deploy
				rscDeploy.deploy();
			}else {
				// Hot deploy updates the group's resources only; the application step is skipped.
				rscDeploy.hotDeploy();
			}
	
			// 클래스 파일과 소스 파일을 배포 경로로 이동한다.
			List<File> dtoClassList = new ArrayList<>();
	
			DeployFileUtil.getFiles(compileDtoDir, dtoClassList);
			int dtoClassPathLength = compileDtoDir.length();
			for(File from : dtoClassList) {
				// Paths are cut at the full prefix length, so the remainder is appended after
				// "dto" and a separator in the permanent class directory.
				String resourcePath = from.getAbsolutePath().substring(dtoClassPathLength, from.getAbsolutePath().length());
				File to = new File(String.format(CommVar.DEVSVR_CLASS_SG_DIR, input.getApplicationName(), input.getServiceGroupName()) + "dto" + File.separatorChar + resourcePath);
				FileUtil.move(from, to, true);
			}
	
			List<File> resourceClassList = new ArrayList<>();
			DeployFileUtil.getFiles(compileRscDir, resourceClassList);
			int resourceClassPathLength = compileRscDir.length();
			for(File from : resourceClassList) {

				// Unlike the dto loop, this keeps the prefix's last character in the relative
				// path.
				String resourcePath = from.getAbsolutePath().substring(resourceClassPathLength -1, from.getAbsolutePath().length());
				File to = new File(String.format(CommVar.DEVSVR_CLASS_SG_DIR, input.getApplicationName(), input.getServiceGroupName())+ resourcePath);
				FileUtil.move(from, to, true);
			}
	
			List<File> resourceSrcList = new ArrayList<>();
			DeployFileUtil.getFiles(baseSgSrcTempDir, resourceSrcList);
			int baseSgSrcTempDirPathLength = baseSgSrcTempDir.length();
			for(File from : resourceSrcList) {
				
				// Sources, including the DTO sources moved earlier, end up in the group's studio
				// source directory.
				String resourcePath = from.getAbsolutePath().substring(baseSgSrcTempDirPathLength -1, from.getAbsolutePath().length());
				File to = new File(String.format(CommVar.STUDIO_SRC_SG_DIR, input.getApplicationName(), input.getServiceGroupName()) + File.separatorChar + resourcePath);
				FileUtil.move(from, to, true);
			}
			
	
			//Client 를 위해 배포 성공 여부를 설정
			output.setIsSuccess(true);

			return output;
			
		}catch(Throwable e) {
			// The full stack trace is both logged and returned to the client as the error message.
			logger.info(Throwables.getStackTraceAsString(e));
			output.setErrorMsg(Throwables.getStackTraceAsString(e));
			output.setIsSuccess(false);
			return output;
		}finally {
			// Runs on success, early return and failure alike, removing the temporary source and
			// class trees that belong to this run's tempDir.
			String studioSrcTempDir = CommVar.STUDIO_SRC_DIR + tempDir;
			String devBuildTempDir = CommVar.DEVSVR_CLASS_DIR + tempDir;
			//배포시 복사본으로 사용된 임시디렉토리안의 내용 삭제
			DeployFileUtil.deleteDir(new File(studioSrcTempDir));
			DeployFileUtil.deleteDir(new File(devBuildTempDir));
		}
	}
	
	/**
	 * Returns the path of servicegroup.xml inside HOT_DEPLOY_BACKUP under the group's studio
	 * source directory. The directory is created if it is missing, but the file itself is not.
	 */
	private  File getSvcGrpBackupFile(String applicationName, String serviceGroupName) {
		StringBuilder stb = new StringBuilder();
		stb.append(String.format(CommVar.STUDIO_SRC_SG_DIR, applicationName, serviceGroupName));
		stb.append("HOT_DEPLOY_BACKUP");
		stb.append("/");

		File svcGrpBackDir = new File(stb.toString());
		if(!svcGrpBackDir.exists()) {
			svcGrpBackDir.mkdirs();
		}
		return new File(stb.toString()+"servicegroup.xml");
	}

	/**
	 * Null passes unchanged; for example "app", "..app" and "a.b" pass, while "..", "a/b" and
	 * "a\b" throw IllegalArgumentException.
	 */
	private static void checkPathName(String name) {
		if(name != null && (name.equals(".") || name.equals("..") || name.indexOf('/') >= 0 || name.indexOf('\\') >= 0)) {
			throw new IllegalArgumentException("Invalid name: " + name);
		}
	}

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved first. With base
	 * /up, /up/a/x.java passes, /up itself passes, and /upload/x.java throws because it does not
	 * start with "/up/".
	 */
	private static void checkInside(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		if(!filePath.equals(basePath) && !filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
			throw new IOException("Path is outside of " + basePath + ": " + file.getPath());
		}
	}

	/**
	 * One lock per service group name; entries are never removed, and the map is only replaced
	 * under the class monitor.
	 */
	private static volatile Map<String, ReentrantLock> serviceGroupLockMap = new HashMap<String, ReentrantLock>();
}
