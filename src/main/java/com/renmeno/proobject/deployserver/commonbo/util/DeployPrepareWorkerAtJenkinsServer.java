/*
 * Prepares the binaries of one deploy target for a Jenkins-built project. For a service group it
 * loads stored jar bytes from the database and writes them under the deploy path. For any other
 * resource it locates the build output directory, copies the class files for the resource type
 * into a fresh temporary directory, and records their bytes on the matching DeployBinaryVO. The
 * per-index target arrays, binary list, target info list and tempFileDir come from
 * DeployPrepareWorker, and prepareBinary indexes into them. The build number read there is kept in
 * a field, so getBuildNumber reflects only the last prepared index.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildBinaryVO;
import com.renmeno.proobject.deployserver.DeployCommVar;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.util.FileUtil;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;

public class DeployPrepareWorkerAtJenkinsServer extends DeployPrepareWorker {	

	/**
	 * Set from the DTO revision on each prepareBinary call, and null until the first call.
	 */
	String buildNumber = null;
	String projectName = null;
	DeployServiceDTO inputDTO = null;

	public DeployPrepareWorkerAtJenkinsServer(DeployServiceDTO inputDTO) {
		super(inputDTO);
		// The Jenkins job name serves as the project name in both the database lookup and the
		// build directory path.
		projectName =inputDTO.getJenkinsJobName();
		this.inputDTO = inputDTO;
	}	
	
	/**
	 * Returns true on success, and false only when a service group has no stored binary for this
	 * build. Every other failure, including a missing source file, is logged, sets msg and is
	 * rethrown as a RuntimeException. For other units the resource type picks the companion
	 * classes: service objects copy _Injector, _Provider and Executor; business objects copy
	 * _Injector and _Provider; JAVA copies those two only when both exist; data object factories
	 * add their $ inner classes; job objects add every name-prefixed file; DTO and MESSAGE read
	 * from the dto subdirectory.
	 */
	protected Boolean prepareBinary(int index) throws Throwable {
		
		try{
			final String deployTargetId = deployTargetList[index];
			final String deployTargetName = deployTargetNameList[index];
			// The revision of this target's resource info is used as the Jenkins build number, for
			// both the database query and the directory name.
			buildNumber = inputDTO.getDeployResourceInfoDTOArray(index).getRevision();
				
			DeployBinaryVO deployBinaryVo = (DeployBinaryVO)deployBinaryVl.get(index);
			byte[] injector, provider, dtoProvider, soExecutor;
			File originClassFile = null, originInjectorFile = null, originProviderFile = null, originSoExecutorFile = null;
			
			if(deployUnit.equals(ResourceBasicType.SERVICE_GROUP.value())){
				
				BuildBinaryVO deployTargetBinarySelectVo= new BuildBinaryVO();
				deployTargetBinarySelectVo.setProjectName(projectName);
				deployTargetBinarySelectVo.setAppResourceId(applicationId);
				deployTargetBinarySelectVo.setSgResourceId(deployTargetId);
				deployTargetBinarySelectVo.setBuildNumber(buildNumber);
				
				// Looked up by project, application, service group and build number; null means
				// nothing is stored for that build.
				BuildBinaryVO deployTargetBinary = DeployDAS.selectDeployTargetBinary(deployTargetBinarySelectVo);
				if(deployTargetBinary == null) return false;
				
				byte[] sgBinary = deployTargetBinary.getSgBinary();
				byte[] dtoBinary = deployTargetBinary.getDtoBinary();
			
				// The jar lands at DEPLOY_SG_PATH/<name>/<name>.jar and the DTO jar at
				// DEPLOY_SG_PATH/<name>/dto/<name>-dto.jar; FileUtils creates missing parent
				// directories.
				FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_SG_PATH + deployTargetName + File.separatorChar + deployTargetName + ".jar"), sgBinary);
				FileUtils.writeByteArrayToFile(new File(DeployCommVar.DEPLOY_SG_PATH + deployTargetName + File.separatorChar + "dto/" + deployTargetName + "-dto" + ".jar"), dtoBinary);
				
				deployBinaryVo.setSgBinary(sgBinary);
				deployBinaryVo.setDtoBinary(dtoBinary);
				
			} else {
				DeployResourceInfoVO deployTargetInfoVo = (DeployResourceInfoVO) deployTargetInfoVl.get(index);	
				String deployTargetResourcePath = deployTargetInfoVo.getResourcePath();
				
				// With build number 12 this is BUILD_DIR/job/12/app/sg/, ending in a separator so
				// the resource path can be appended directly.
				String originBaseBinaryDir = DeployCommVar.BUILD_DIR + 
						File.separatorChar + projectName  +
						File.separatorChar + buildNumber + 
						File.separatorChar + applicationName + File.separatorChar +
						serviceGroupNameList[index] + File.separatorChar;
				// fall back to the directory without the build number
				if (!new File(originBaseBinaryDir).exists()) {
				    originBaseBinaryDir = DeployCommVar.BUILD_DIR + 
						File.separatorChar + projectName  +
						File.separatorChar + applicationName + File.separatorChar +
						serviceGroupNameList[index] + File.separatorChar;
				}
				// Rejects a base directory that normalises outside BUILD_DIR, for example through
				// a ".." in a name; the IOException reaches the catch below and becomes a
				// RuntimeException.
				checkInsideBuildDir(originBaseBinaryDir);
				
				String originInjectorPath = originBaseBinaryDir + deployTargetResourcePath + File.separatorChar + deployTargetName + "_Injector.class";
				String originProviderPath = originBaseBinaryDir + deployTargetResourcePath + File.separatorChar + deployTargetName + "_Provider.class";
				String originExecutorPath = originBaseBinaryDir + deployTargetResourcePath + File.separatorChar + deployTargetName + "Executor.class";

				// Each call gets a new GUID-named directory under DEPLOY_SG_PATH, and its name is
				// stored in tempFileDir, so that field holds only the latest call's directory.
				String tempDepDir = SystemUtil.generateGUID(new Object());
				tempFileDir = tempDepDir;
				File tempDirectory = new File(DeployCommVar.DEPLOY_SG_PATH + tempDepDir +
						File.separatorChar + serviceGroupNameList[index]); 
				
				// mkdirs also creates the GUID directory and any missing parents.
				if(! tempDirectory.exists()){
					tempDirectory.mkdirs();
				}
				
				String tempDeployDir = tempDirectory.getPath() + File.separatorChar + deployTargetResourcePath  + File.separatorChar ;
				String tempDeployedRsc 		= tempDeployDir + deployTargetName;
				// DTO copies go under a dto/ subdirectory of the same temp directory, mirroring
				// the source layout read for DTO and MESSAGE below.
				String tempDeployedDoRsc 	= tempDirectory.getPath() + File.separatorChar + "dto/"  + deployTargetResourcePath  + File.separatorChar  + deployTargetName;

				File copiedClassFile 		= new File(tempDeployedRsc 		+ ".class");
				File copiedDoClassFile 		= new File(tempDeployedDoRsc 	+ ".class");
				File copiedInjectorFile 	= new File(tempDeployedRsc		+ "_Injector.class");
				File copiedProviderFile 	= new File(tempDeployedRsc 		+ "_Provider.class");
				File copiedDoProviderFile 	= new File(tempDeployedDoRsc	+ "_Provider.class");
				File copiedSoExecutorFile 	= new File(tempDeployedRsc 		+ "Executor.class");
				
				// DTO and MESSAGE resources live in the build's dto subdirectory and are handled
				// in the final else; all other types share the main class-file path.
				if (!deployTargetInfoVo.getResourceType().equals(ResourceBasicType.DTO.value()) && !deployTargetInfoVo.getResourceType().equals(ResourceBasicType.MESSAGE.value())) {
					if ( deployTargetInfoVo.getResourceType().equals( ResourceBasicType.OTHER.value() ) ) {
						// The extension comes from the stored meta path; for a path without a dot,
						// lastIndexOf gives -1 and substring(0) yields the whole path.
						String filePath = DeployDAS.selectMetaFilePathOfEtcFile(deployTargetInfoVo); 
						int extensionIndex = filePath.lastIndexOf('.');
						String extension = filePath.substring(extensionIndex + 1);
	
						File copiedEtcFile = null;
						
						// A null resource path would otherwise become the text "null" inside the
						// paths built below.
						if( deployTargetResourcePath == null ) deployTargetResourcePath = "";
						if( filePath.contains("\\meta\\") || filePath.contains("/metas/") ) {
							originClassFile = new File(originBaseBinaryDir + deployTargetResourcePath + File.separator + deployTargetName + "." + extension); 
						} else {
							originClassFile = new File(originBaseBinaryDir + deployTargetResourcePath + File.separator + deployTargetName + "." + extension); 
						}
						 copiedEtcFile = new File(tempDirectory.getPath() + File.separatorChar + deployTargetResourcePath + File.separatorChar + deployTargetName + "." + extension); 
						 
						 FileUtil.copy(originClassFile, copiedEtcFile);
							
						 byte[] resource = Files.readAllBytes(Paths.get(originClassFile.getAbsolutePath()));
						 deployBinaryVo.setResourceBinary(resource);
						
					} else {
						if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())) {
							String packagePath = originBaseBinaryDir + deployTargetResourcePath;

							File dir = new File(packagePath);
							File[] doFactoryInnerClass = dir.listFiles(new FilenameFilter() {
								@Override
								public boolean accept(File dir, String name) {
									if(name == null) return false;
									// Matches only nested and anonymous classes, for example
									// Foo$1.class for target Foo; Foo.class itself is copied after
									// the branches.
									return name.startsWith(deployTargetName + "$");
								}
							});
							// listFiles returns null when packagePath is not a readable directory,
							// so this loop then throws and ends in the failure path.
							for(int i=0; i<doFactoryInnerClass.length; i++) {
								FileUtil.copy(doFactoryInnerClass[i], new File(tempDeployDir + doFactoryInnerClass[i].getName()));
							}
						} else {
							if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.SERVICE_OBJECT.value())) {
								originInjectorFile = new File(originInjectorPath);
								originProviderFile = new File(originProviderPath);
								originSoExecutorFile = new File(originExecutorPath);
								
								FileUtil.copy(originInjectorFile, copiedInjectorFile);
								FileUtil.copy(originProviderFile, copiedProviderFile);
								FileUtil.copy(originSoExecutorFile, copiedSoExecutorFile);
								
								injector = Files.readAllBytes(Paths.get(originInjectorFile.getPath()));
								deployBinaryVo.setInjector(injector);

								provider = Files.readAllBytes(Paths.get(originProviderFile.getPath()));
								deployBinaryVo.setProvider(provider);

								soExecutor = Files.readAllBytes(Paths.get(originSoExecutorFile.getPath()));
								deployBinaryVo.setSoExecutor(soExecutor);

							} else {
								if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.BIZ_OBJECT.value())) {
									originInjectorFile = new File(originInjectorPath);
									originProviderFile = new File(originProviderPath);
									
									FileUtil.copy(originInjectorFile, copiedInjectorFile);
									FileUtil.copy(originProviderFile, copiedProviderFile);
									
									injector = Files.readAllBytes(Paths.get(originInjectorFile.getPath()));
									deployBinaryVo.setInjector(injector);
									
									provider = Files.readAllBytes(Paths.get(originProviderFile.getPath()));
									deployBinaryVo.setProvider(provider);
								} else {
									if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.JAVA.value())) {
										originInjectorFile = new File(originInjectorPath);
										originProviderFile = new File(originProviderPath);
										// Both companions must exist; a plain Java class without
										// them copies only its own class file below.
										if (originInjectorFile.exists() && originProviderFile.exists()) {
											FileUtil.copy(originInjectorFile, copiedInjectorFile);
											FileUtil.copy(originProviderFile, copiedProviderFile);
											
											injector = Files.readAllBytes(Paths.get(originInjectorFile.getPath()));
											deployBinaryVo.setInjector(injector);
											
											provider = Files.readAllBytes(Paths.get(originProviderFile.getPath()));
											deployBinaryVo.setProvider(provider);
										}
										
									} else {
										if (deployTargetInfoVo.getResourceType().equals(ResourceBasicType.JOB_OBJECT.value())) {
											String packagePath = originBaseBinaryDir + deployTargetResourcePath;

											File dir = new File(packagePath);
											File[] joRelatedClass = dir.listFiles(new FilenameFilter() {
												@Override
												public boolean accept(File dir, String name) {
													if(name == null) return false;
													// A prefix match without "$", so for FooJob it also
													// takes FooJob.class, FooJob$1.class and any sibling
													// such as FooJobHelper.class.
													return name.startsWith(deployTargetName);
												}
											});
											for(int i=0; i<joRelatedClass.length; i++) {
												FileUtil.copy(joRelatedClass[i], new File(tempDeployDir + joRelatedClass[i].getName()));
											}
										}
									}
								}
							}
						}
						// Every type outside DTO, MESSAGE and OTHER, including ones matched by no
						// branch above, copies its main class file and stores its bytes as the
						// resource binary.
						originClassFile = new File(originBaseBinaryDir + deployTargetResourcePath + File.separatorChar + deployTargetName + ".class");
						FileUtil.copy(originClassFile, copiedClassFile);
							
						byte[] resource = Files.readAllBytes(Paths.get(originClassFile.getPath()));
						deployBinaryVo.setResourceBinary(resource);
					}
				} else {
					if(deployTargetInfoVo.getResourceType().equals(ResourceBasicType.DTO.value())){
						// DTO paths insert "dto" before the resource path, matching the dto layout
						// of the copied files.
						originProviderFile = new File(originBaseBinaryDir + "dto" + File.separatorChar + deployTargetResourcePath + File.separatorChar + deployTargetName + "_Provider.class" );
						originClassFile = new File(originBaseBinaryDir + "dto" + File.separatorChar + deployTargetResourcePath + File.separatorChar  + deployTargetName + ".class" );
						
						FileUtil.copy(originProviderFile, copiedDoProviderFile);
						FileUtil.copy(originClassFile, copiedDoClassFile);
						
						dtoProvider = Files.readAllBytes(Paths.get(originProviderFile.getPath()));
						// The DTO provider bytes go into the same provider slot that service and
						// business objects use.
						deployBinaryVo.setProvider(dtoProvider);
							
						byte[] resource = Files.readAllBytes(Paths.get(originClassFile.getPath()));
						deployBinaryVo.setResourceBinary(resource);
						
					} else if(deployTargetInfoVo.getResourceType().equals(ResourceBasicType.MESSAGE.value())){
						originClassFile = new File(originBaseBinaryDir + "dto" + File.separatorChar + deployTargetResourcePath + File.separatorChar  + deployTargetName + ".class" );
							
						FileUtil.copy(originClassFile, copiedDoClassFile);
							
						byte[] resource = Files.readAllBytes(Paths.get(originClassFile.getPath()));
						deployBinaryVo.setResourceBinary(resource);
					}
				}
			}
		} catch (Throwable e ){
			// The stack trace is logged and msg is set before rethrowing, so callers can read msg
			// even though the original exception is wrapped.
			logger.info(Throwables.getStackTraceAsString(e));
			msg = "To prepare binary for deploy is failed. Build First!";
			throw new RuntimeException("[DeployPrepareWorkerAtJenkinsServer] prepareBinary() - To prepare binary for deploy is failed. Build First!", e);
		}
		return true;
	}

	private static void checkInsideBuildDir(String path) throws IOException {
		// Both paths are made absolute and normalised before comparing, so "." and ".." segments
		// cannot hide where the target lies. Path.startsWith compares whole name elements, so
		// BUILD_DIR/build2 is not inside BUILD_DIR/build.
		Path base = Paths.get(DeployCommVar.BUILD_DIR + File.separatorChar).toAbsolutePath().normalize();
		Path target = Paths.get(path).toAbsolutePath().normalize();
		if (!target.startsWith(base)) {
			throw new IOException("Binary directory is outside the build directory: " + path);
		}
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.deployserver.commonbo.util.DeployPrepareWorker#getBuildNumber()
	 */
	@Override
	public String getBuildNumber() {
		// Returns the revision from the most recent prepareBinary call, or null before any call.
		return buildNumber;
	}
}
