/*
 * Gathers build outputs and deploy jars into a caller's binaries list while threading a running
 * binary index through the calls. The indexing methods append files, pre-increment the index,
 * register it on a deploy info object and return it, so callers must pass the returned value into
 * the next call. Directory walkers index a build tree and its dto subtree separately, and the jar
 * methods register one jar and copy its bytes into a DeployBlobMstDTO. The merge methods write the
 * currently deployed jar bytes to disk, extract both jars under a work directory and build a
 * merged jar in which new entries take precedence by name. Helpers cover config file placement,
 * recursive deletion, reading a file into bytes and checking jar entry names.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.commons.io.FileUtils;

public class DeployFileUtil {
	/**
	 * Resolved once when the class is initialized; only configFileSetting uses it, to build the
	 * data object that reads the deploy blob row.
	 */
	private static String dataSource = ConfigUtil.get_CfgMgr_datasource();

	/**
	 * Reads the deploy blob row for resourceId with the SELECTXML query, writes its meta bytes to
	 * a file, appends that file to deployFiles and returns the same list instance. Any failure,
	 * checked or not, is rethrown as a RuntimeException whose message is the whole stack trace
	 * text and which carries no cause object.
	 */
	public static List<File> configFileSetting(String configDir, String resourceId, List<File> deployFiles, String configFileName) {
		try {
			SgDeployBlobDof configDof = new SgDeployBlobDof(dataSource);
		    configDof.setFullQuery( SgDeployBlobDof.FULLQUERY.SELECTXML );
		    configDof.setResourceId(resourceId);
		    SgDeployBlobDTO configDto = configDof.get();
	    	byte[] configFileBytes = configDto.getMetaBytes();
	    	// The target path is plain string concatenation, so configDir must end with a
	    	// separator: "conf/" + "app.xml" gives conf/app.xml, while "conf" + "app.xml" gives
	    	// confapp.xml.
	    	File configFile = new File(configDir + configFileName);
	    	// FileUtils.writeByteArrayToFile creates missing parent directories and overwrites an
	    	// existing file.
	    	FileUtils.writeByteArrayToFile(configFile, configFileBytes);
	    	deployFiles.add(configFile);
	    	return deployFiles;
		} catch ( Throwable e ) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
	}
	
	/**
	 * Instead of reading the database, passes the file at configFilePath and the target configDir
	 * + configFileName to FileUtil.move, then appends the target to deployFiles; the concatenation
	 * rule of configFileSetting applies to configDir here too.
	 */
	public static List<File> sgConfigFileSetting(String configDir, String resourceId, List<File> deployFiles, String configFileName, String configFilePath) {
		try {
			File fromConfig = new File(configFilePath);
			File configFile = new File(configDir + configFileName);
			FileUtil.move(fromConfig, configFile, true);
	    	deployFiles.add(configFile);
	    	return deployFiles;
		} catch ( Throwable e ) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
	}
	
	/**
	 * Has the same body as sgConfigFileSetting: the file at configFilePath goes to FileUtil.move
	 * with the concatenated target, the target is appended to deployFiles, and failures are
	 * wrapped the same way.
	 */
	public static List<File> sgConfigFile(String configDir, String resourceId, List<File> deployFiles, String configFileName, String configFilePath) {
		try {
			File fromConfig = new File(configFilePath);
			File configFile = new File(configDir + configFileName);
			FileUtil.move(fromConfig, configFile, true);
	    	deployFiles.add(configFile);
	    	return deployFiles;
		} catch ( Throwable e ) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * Two passes share one running index. The first walks baseBinaryDir, skipping every directory
	 * named dto, and registers each file as a service group binary; the second walks
	 * baseBinaryDir/dto and registers each file as a logical DO binary. With binaryIndex 4 and a
	 * base holding A.class and dto/B.class, A gets 5, B gets 6, 6 is returned, and both files are
	 * appended to binaries in that order.
	 */
	public static int getBuildBinary(String baseBinaryDir, int binaryIndex, DeployServiceGroupInfo info, List<File> binaries) throws Throwable {
		binaryIndex = getBinary(binaryIndex, baseBinaryDir, info, binaries);
		binaryIndex = getDoBinary(binaryIndex, baseBinaryDir+File.separatorChar+"dto", info, binaries);
		return binaryIndex;
	}
	
	/**
	 * Same two-pass scheme as getBuildBinary, but the first pass registers application common lib
	 * indexes and the dto pass registers application common dto indexes on the
	 * DeployApplicationInnerInfo.
	 */
	public static int getApplicationCommonBuildBinary(String baseBinaryDir, int binaryIndex, DeployApplicationInnerInfo info, List<File> binaries) throws Throwable {
		binaryIndex = getApplicationCommonBinary(binaryIndex, baseBinaryDir, info, binaries);
		binaryIndex = getApplicationCommonDoBinary(binaryIndex, baseBinaryDir+File.separatorChar+"dto", info, binaries);
		return binaryIndex;
	}
	
	/**
	 * Recursive walk that appends each regular file to binaries and pre-increments the index
	 * before registering it, so the first file found gets binaryIndex + 1. Directories named dto
	 * are skipped at any depth, not only under the root. A path that is not a readable directory
	 * makes listFiles return null, and the index comes back unchanged. File order follows
	 * listFiles, which does not sort.
	 */
	private static int getBinary(int binaryIndex, String binaryPath,  DeployServiceGroupInfo info, List<File> binaries) {
		File buildDir = new File(binaryPath);
		File[] binaryFiles = buildDir.listFiles();
		if (binaryFiles == null) {
			return binaryIndex;
		}

		for(File file : binaryFiles) {
			if(file.isFile()) {
				binaries.add(file);
				binaryIndex++;
				info.addServiceGroupBinaryPathIndex(binaryIndex);
			} else {
				if(!file.getName().equals("dto")) {
					// The returned index must be assigned back, since the int parameter is passed
					// by value and the recursion counts the files it adds.
					binaryIndex = getBinary(binaryIndex, file.getPath(), info, binaries);
				}
			}
		}
		
		return binaryIndex;
	}

	/**
	 * Like getBinary, but it descends into every subdirectory without exception and registers
	 * files as logical DO binaries.
	 */
	private static int getDoBinary(int binaryIndex, String binaryPath, DeployServiceGroupInfo info, List<File> binaries) {
		File buildDtoDir = new File(binaryPath);
		File[] doBinaryFiles = buildDtoDir.listFiles();
		if (doBinaryFiles == null) {
			return binaryIndex;
		}
		
		for (File doFile : doBinaryFiles) {
			if(doFile.isFile()) {
				binaries.add(doFile);
				binaryIndex++;
				info.addLogicalDoBinaryPathIndex(binaryIndex);
			} else {
				binaryIndex = getDoBinary(binaryIndex, doFile.getPath(), info, binaries);
			}
		}
		
		return binaryIndex;
	}
	
	/**
	 * Application counterpart of getBinary, with the same dto skipping, null handling and index
	 * arithmetic, registering application common lib indexes.
	 */
	private static int getApplicationCommonBinary(int binaryIndex, String binaryPath,  DeployApplicationInnerInfo info, List<File> binaries) {
		File buildDir = new File(binaryPath);
		File[] binaryFiles = buildDir.listFiles();
		if (binaryFiles == null) {
			return binaryIndex;
		}

		for(File file : binaryFiles) {
			if(file.isFile()) {
				binaries.add(file);
				binaryIndex++;
				info.addApplicationCommonLibBinaryIndex(binaryIndex);
			} else {
				if(!file.getName().equals("dto")) {
					binaryIndex = getApplicationCommonBinary(binaryIndex, file.getPath(), info, binaries);
				}
			}
		}
		
		return binaryIndex;
	}

	/**
	 * Application counterpart of getDoBinary, registering every file under the dto tree as an
	 * application common dto index.
	 */
	private static int getApplicationCommonDoBinary(int binaryIndex, String binaryPath, DeployApplicationInnerInfo info, List<File> binaries) {
		File buildDtoDir = new File(binaryPath);
		File[] doBinaryFiles = buildDtoDir.listFiles();
		if (doBinaryFiles == null) {
			return binaryIndex;
		}
		
		for (File doFile : doBinaryFiles) {
			if(doFile.isFile()) {
				binaries.add(doFile);
				binaryIndex++;
				info.addApplicationCommonDtoBinaryIndex(binaryIndex);
			} else {
				binaryIndex = getApplicationCommonDoBinary(binaryIndex, doFile.getPath(), info, binaries);
			}
		}
		
		return binaryIndex;
	}
	
	/**
	 * Takes an already built jar at jarPath rather than creating one. The jar is appended to
	 * binaries, logged, given the next index as an application common lib binary, and its bytes
	 * are stored as the blob's application binary. fileToByteArr returns null on a read failure
	 * instead of throwing, so an unreadable jar still yields a returned index, with null bytes in
	 * the blob.
	 */
	public static int makeAppCommonLibJarFile(int binaryIndex, DeployApplicationInnerInfo appInfo, List<File> binaries, String jarPath, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			// jar 파일을 바이너리 목록에 추가하고 인덱스 등록
			File appCommonJarFile = new File(jarPath);
			binaries.add(appCommonJarFile);
			ResourceInfoUtil.setLogable("[makeAppCommonLibJarFile Info: ] "+appCommonJarFile.getAbsolutePath());
			binaryIndex++;
			// The index is incremented before registration, so passing 5 registers 6 for this jar
			// and returns 6 for the caller's next call.
			appInfo.addApplicationCommonLibBinaryIndex(binaryIndex);

			// 배포 blob에 jar 바이트 세팅
			deployBlobMstDto.setAppBinaryBytes(fileToByteArr(appCommonJarFile));

		} catch(Exception e) {
			// Exceptions from the steps above are printed and replaced by a ProObjectException
			// with a fixed message; entries already added to binaries or appInfo stay in place.
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeAppCommonLibJarFileFail Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Dto counterpart of makeAppCommonLibJarFile: the jar is registered as an application common
	 * dto index and its bytes go into the blob's application dto binary.
	 */
	public static int makeAppDtoJarFile(int binaryIndex, DeployApplicationInnerInfo appInfo, List<File> binaries, String jarPath, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			// jar 파일을 바이너리 목록에 추가하고 인덱스 등록
			File appDtoJarFile = new File(jarPath);
			binaries.add(appDtoJarFile);
			ResourceInfoUtil.setLogable("[makeAppDtoJarFile Info: ] "+appDtoJarFile.getAbsolutePath());
			binaryIndex++;
			appInfo.addApplicationCommonDtoBinaryIndex(binaryIndex);
			
			// 배포 blob에 jar 바이트 세팅
			deployBlobMstDto.setAppDtoBinaryBytes(fileToByteArr(appDtoJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeAppDtoJarFileFail Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Hot deploy form of makeAppCommonLibJarFile. It registers the jar on a DeployInfo as an
	 * application lib binary index; the blob handling is the same.
	 */
	public static int makeAppCommonLibJarFileForHotDeploy(int binaryIndex, DeployInfo appInfo, List<File> binaries, String jarPath, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			// jar 파일을 바이너리 목록에 추가하고 인덱스 등록
			File appCommonJarFile = new File(jarPath);
			binaries.add(appCommonJarFile);
			ResourceInfoUtil.setLogable("[makeAppCommonLibJarFileForHotDeploy Info: ] "+appCommonJarFile.getAbsolutePath());
			binaryIndex++;
			appInfo.addApplicationLibBinaryPathIndex(binaryIndex);

			// 배포 blob에 jar 바이트 세팅
			deployBlobMstDto.setAppBinaryBytes(fileToByteArr(appCommonJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeAppCommonLibJarFileFail Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Hot deploy form of makeAppDtoJarFile, registering an application dto binary index on the
	 * DeployInfo.
	 */
	public static int makeAppDtoJarFileForHotDeploy(int binaryIndex, DeployInfo appInfo, List<File> binaries, String jarPath, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			// jar 파일을 바이너리 목록에 추가하고 인덱스 등록
			File appDtoJarFile = new File(jarPath);
			binaries.add(appDtoJarFile);
			ResourceInfoUtil.setLogable("[makeAppDtoJarFileForHotDeploy Info: ] "+appDtoJarFile.getAbsolutePath());
			binaryIndex++;
			appInfo.addApplicationDtoBinaryPathIndex(binaryIndex);
			
			// 배포 blob에 jar 바이트 세팅
			deployBlobMstDto.setAppDtoBinaryBytes(fileToByteArr(appDtoJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeAppDtoJarFileFail Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Merges a newly built service group jar with the currently deployed one. The deployed bytes
	 * from currentDeployedBlobDataDto are written beside jarPath, and both jars are validated.
	 * Every file entry is then extracted under filePath and copied into a new merge jar. An entry
	 * name already taken from the new jar is not taken again from the deployed jar, so new classes
	 * replace deployed ones of the same name. The merged jar becomes the next service group binary
	 * index, and its bytes become the blob's service group binary.
	 */
	public static int makeSgJarFromSgLibClassesJarFile(int binaryIndex, DeployServiceGroupInfo sgInfo, List<File> binaries, String jarPath, String filePath, DeployBlobMstDTO currentDeployedBlobDataDto, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			List<String> fileList = new ArrayList<String>();
			String basePath = filePath;
			Manifest manifest = new Manifest();
		    // JarOutputStream writes this manifest as the first entry of the merged jar, which is
		    // why the source manifests are skipped below.
		    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		    String sgName = sgInfo.getServiceGroup();
		    // Directory part of jarPath, e.g. /build/sg/order.jar gives /build/sg. A jarPath
		    // without File.separator makes lastIndexOf return -1 and substring throw, which
		    // surfaces as the ProObjectException below.
		    String jarBasePath = jarPath.substring(0, jarPath.lastIndexOf(File.separator));
		    long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion(); 
		    String targetSgJarPath = jarBasePath + File.separator + sgName + "-merge" + ".jar";
		    // With service group order and global deploy version 12, the deployed copy is
		    // /build/sg/order-gdv-12.jar and the merged jar is /build/sg/order-merge.jar; both are
		    // overwritten on every call.
		    String currentDeployedSgJarPath = jarBasePath + File.separator + sgName + "-gdv-" + gdv + ".jar";
		    // The merged jar file is created here, before the deployed bytes are checked, so it
		    // exists even when the check below throws.
		    JarOutputStream targetSgJar = new JarOutputStream(new FileOutputStream(targetSgJarPath), manifest);
		    byte[] sgBytes = currentDeployedBlobDataDto.getSgBinaryBytes();
		    
		    // 기존 배포본이 없을경우 예외를 던진다.
			if (sgBytes == null || sgBytes.length <= 0 ) {
				// Without a deployed service group binary there is nothing to merge with, so the
				// call fails instead of producing a jar of new entries only.
				throw new ProObjectException("DeployFileUtil", "makeAppDtoClassesFromAppDtoJarFile Fail currentDeployed lib Bynary null!!");
			}	
			
		    // 기존 배포본이 존재할경우 파일로 만든다.
	    	File currentDeployedDtoJar = new File(currentDeployedSgJarPath);
	    	// The deployed jar has to exist as a file because JarFile opens a path, not a byte
	    	// array.
	    	FileUtils.writeByteArrayToFile(currentDeployedDtoJar, sgBytes);
			// Both jars are scanned before any extraction. An entry whose normalized name is
			// absolute, has a root or starts with .. aborts the merge, so no extracted path climbs
			// above filePath.
			checkJarEntryNames(jarPath);
			checkJarEntryNames(currentDeployedSgJarPath);
			JarFile sgjar = new JarFile(jarPath);
		    Enumeration enumEntries = sgjar.entries();
		  
		    while (enumEntries.hasMoreElements()) {
		        JarEntry file = (JarEntry) enumEntries.nextElement();
		        // Target paths are string concatenations, so filePath must end with a separator:
		        // /work/classes/ + com/a/B.class gives /work/classes/com/a/B.class.
		        File f =  new File(basePath + file.getName());
		        // The merged jar already holds a manifest, and a second META-INF/MANIFEST.MF would
		        // be a duplicate entry that JarOutputStream rejects.
		        if (file.getName().equals("META-INF/MANIFEST.MF") || file.getName().equals("META-INF/")) {
		        	continue;
		        }
		        
		        // Directory entries of the new jar are only created on disk; the merged jar's
		        // directory entries come from the deployed jar in the second pass.
		        if (file.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            continue;
		        } else {
		        	// fileList holds every file entry name already written to the merged jar.
		        	// Besides letting the new jar win over the deployed one, it keeps putNextEntry
		        	// from seeing a duplicate name.
		        	if(!fileList.contains(file.getName())) {
		        		f.setLastModified(file.getLastModifiedTime().toMillis());
		        		fileList.add(file.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgjar.getInputStream(file); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
					  fos.close();
					  is.close();
					  // The extracted file is read back from disk into the merged jar under the
					  // original entry name.
					  jarEntryAdd(file.getName(), f, targetSgJar);
				       
		        	}
		        }
		    }
		    sgjar.close();
		    
			// Second pass over the deployed copy, which fills in only the file entries the new jar
			// did not have.
			JarFile sgDeployedjar = new JarFile(currentDeployedSgJarPath);
		    Enumeration enumEntries1 = sgDeployedjar.entries();
		    
		    while (enumEntries1.hasMoreElements()) {
		        JarEntry deployedFile = (JarEntry) enumEntries1.nextElement();
		        File f =  new File(basePath + deployedFile.getName());
		        // Only the manifest is skipped here; the META-INF/ directory entry of the deployed
		        // jar is kept and added as a directory entry.
		        if (deployedFile.getName().equals("META-INF/MANIFEST.MF")) {
		        	continue;
		        }
		        
		        if (deployedFile.getName().equals("META-INF/")) {
		        	f.mkdirs();
		        	// jarDirectoryEntryAdd names the entry by cutting filePath off the directory
		        	// path, so /work/classes/META-INF becomes META-INF/.
		        	jarDirectoryEntryAdd(basePath, f, targetSgJar);
		        	continue;
		        } 
		        
		        if (deployedFile.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            // Every directory of the deployed jar is created on disk and recorded in the
		            // merged jar, e.g. /work/classes/com/a becomes com/a/.
		            jarDirectoryEntryAdd(basePath, f, targetSgJar);
		            continue;
		        } else {
		        	if(!fileList.contains(deployedFile.getName())) {
		        		f.setLastModified(deployedFile.getLastModifiedTime().toMillis());
		        		fileList.add(deployedFile.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgDeployedjar.getInputStream(deployedFile); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
					  fos.close();
					  is.close();
					  jarEntryAdd(deployedFile.getName(), f, targetSgJar);
		        	}
		        }
		    }

			sgDeployedjar.close();
		    // Closing the output stream writes the zip central directory, so it must happen before
		    // the merged jar is read back into the blob.
		    targetSgJar.close();
			// 병합된 jar를 바이너리 목록에 추가하고 인덱스 등록
			File targetSgJarFile = new File(targetSgJarPath);
			binaries.add(targetSgJarFile);
			ResourceInfoUtil.setLogable("[makeSgDtoClassesFromSgJarFile Info: ] "+targetSgJarFile.getAbsolutePath());
			binaryIndex++;
			// Registered as a service group binary, the same slot that makeSgLibJarFile uses for a
			// jar taken as is.
			sgInfo.addServiceGroupBinaryPathIndex(binaryIndex);

			// 배포 blob에 병합된 jar 바이트 세팅
			deployBlobMstDto.setSgBinaryBytes(fileToByteArr(targetSgJarFile));

		} catch(Exception e) {
			// Failures caught here, such as a bad entry name or an I/O error, are printed and
			// replaced by a ProObjectException with a generic message.
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeSgClassesFromSgLibJarFile Fail !!");
		}
		return binaryIndex;
	}

	/**
	 * Dto counterpart of makeSgJarFromSgLibClassesJarFile. The deployed dto bytes are written as
	 * <serviceGroup>-dto-gdv-<gdv>.jar, and both jars are extracted under filePath + dto. They are
	 * merged into <serviceGroup>-dto-merge.jar with new entries winning by name. The result is
	 * registered as the next logical DO index and stored as the blob's dto binary.
	 */
	public static int makeSgDtoFromSgDtoClassesJarFile(int binaryIndex, DeployServiceGroupInfo sgInfo, List<File> binaries, String jarPath, String filePath, DeployBlobMstDTO currentDeployedBlobDataDto, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			List<String> fileList = new ArrayList<String>();
			String basePath = filePath;
			Manifest manifest = new Manifest();
		    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		    String sgName = sgInfo.getServiceGroup();
		    String jarBasePath = jarPath.substring(0, jarPath.lastIndexOf(File.separator));
		    
		    long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion(); 
		    String targetJarPath = jarBasePath + File.separator + sgName + "-dto-merge" + ".jar";
		    String currentDeployedDtoJarPath = jarBasePath + File.separator + sgName + "-dto-gdv-" + gdv + ".jar";
		    JarOutputStream targetDtoJar = new JarOutputStream(new FileOutputStream(targetJarPath), manifest);
		    byte[] dtoBytes = currentDeployedBlobDataDto.getDtoBinaryBytes();
		    // Unlike the service group merge, the new jar is validated before the deployed bytes
		    // are checked, and the deployed copy is validated only after it has been opened.
		    checkJarEntryNames(jarPath);
		    
		    // 기존 배포본이 없을경우 예외를 던진다.
			if (dtoBytes == null || dtoBytes.length <= 0 ) {
				throw new ProObjectException("DeployFileUtil", "makeAppDtoClassesFromAppDtoJarFile Fail currentDeployed Dto Bynary null!!");
			}	
			
		    // 기존 배포본이 존재할경우 파일로 만든다.
	    	File currentDeployedDtoJar = new File(currentDeployedDtoJarPath);
	    	FileUtils.writeByteArrayToFile(currentDeployedDtoJar, dtoBytes);
			JarFile sgDtojar = new JarFile(jarPath);
		    Enumeration enumEntries = sgDtojar.entries();
		  
		    while (enumEntries.hasMoreElements()) {
		        JarEntry file = (JarEntry) enumEntries.nextElement();
		        // Entries are extracted one level down: filePath /work/classes/ and com/a/D.class
		        // give /work/classes/dto/com/a/D.class. Names inside the merged jar stay without
		        // the dto prefix.
		        File f =  new File(basePath + "dto" + File.separator + file.getName());
		        if (file.getName().equals("META-INF/MANIFEST.MF") || file.getName().equals("META-INF/")) {
		        	continue;
		        }
		        
		        if (file.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            continue;
		        } else {
		        	if(!fileList.contains(file.getName())) {
		        		f.setLastModified(file.getLastModifiedTime().toMillis());
		        		fileList.add(file.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgDtojar.getInputStream(file); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
	
					  fos.close();
					  is.close();
					  jarEntryAdd(file.getName(), f, targetDtoJar);
		        	}
		        }
		    }
		    sgDtojar.close();
		    
			JarFile sgDeployedDtojar = new JarFile(currentDeployedDtoJarPath);
		    checkJarEntryNames(currentDeployedDtoJarPath);
		    Enumeration enumEntries1 = sgDeployedDtojar.entries();
		    
		    while (enumEntries1.hasMoreElements()) {
		        JarEntry deployedFile = (JarEntry) enumEntries1.nextElement();
		        File f =  new File(basePath + "dto" + File.separator + deployedFile.getName());
		        if (deployedFile.getName().equals("META-INF/MANIFEST.MF")) {
		        	continue;
		        }
		        
		        if (deployedFile.getName().equals("META-INF/")) {
		        	f.mkdirs();
		        	// Names are cut against filePath + dto so the dto prefix used on disk does not
		        	// reach the jar: /work/classes/dto/com/a becomes com/a/.
		        	jarDirectoryEntryAdd(basePath+"dto", f, targetDtoJar);
		        	continue;
		        } 
		        
		        if (deployedFile.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		        	jarDirectoryEntryAdd(basePath+"dto", f, targetDtoJar);
		            continue;
		        } else {
		        	if(!fileList.contains(deployedFile.getName())) {
		        		f.setLastModified(deployedFile.getLastModifiedTime().toMillis());
		        		fileList.add(deployedFile.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgDeployedDtojar.getInputStream(deployedFile); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }

					  fos.close();
					  is.close();
					  jarEntryAdd(deployedFile.getName(), f, targetDtoJar);
		        	}
		        }
		    }
			sgDeployedDtojar.close();
		    targetDtoJar.close();
			// 병합된 dto jar를 바이너리 목록에 추가하고 인덱스 등록
			File targetSgDtoJarFile = new File(targetJarPath);
			binaries.add(targetSgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeSgDtoClassesFromSgDtoJarFile Info: ] "+targetSgDtoJarFile.getAbsolutePath());
			binaryIndex++;
			// Registered as a logical DO binary, the same kind of index that getDoBinary and
			// makeSgDtoJarFile record for dto binaries.
			sgInfo.addLogicalDoBinaryPathIndex(binaryIndex);

			// 배포 blob에 병합된 dto jar 바이트 세팅
			deployBlobMstDto.setDtoBinaryBytes(fileToByteArr(targetSgDtoJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeSgDtoClassesFromSgDtoJarFile Fail !!");
		}
		return binaryIndex;
	}

	/**
	 * Application form of the service group merge. The jars carry the fixed word application
	 * instead of a service group name, e.g. application-gdv-12.jar and application-merge.jar. The
	 * deployed bytes come from the blob's application binary. The merged jar is registered as an
	 * application lib index on the DeployInfo and stored as the blob's application binary.
	 */
	public static int makeAppJarFromAppClassesJarFile(int binaryIndex, DeployInfo appInfo, List<File> binaries, String jarPath, String filePath, DeployBlobMstDTO currentDeployedBlobDataDto, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			List<String> fileList = new ArrayList<String>();
			String basePath = filePath;
			Manifest manifest = new Manifest();
		    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		    appInfo.getApplicationName();
		    String jarBasePath = jarPath.substring(0, jarPath.lastIndexOf(File.separator));
		    long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion(); 
		    String targetAppJarPath = jarBasePath + File.separator + "application" + "-merge" + ".jar";
		    String currentDeployedAppJarPath = jarBasePath + File.separator + "application" + "-gdv-" + gdv + ".jar";
		    JarOutputStream targetAppJar = new JarOutputStream(new FileOutputStream(targetAppJarPath), manifest);
		    byte[] appBytes = currentDeployedBlobDataDto.getAppBinaryBytes();
		    
		    // 기존 배포본이 없을경우 예외를 던진다.
			if (appBytes == null || appBytes.length <= 0 ) {
				throw new ProObjectException("DeployFileUtil", "makeAppDtoClassesFromAppDtoJarFile Fail currentDeployed lib Bynary null!!");
			}	
			
		    // 기존 배포본이 존재할경우 파일로 만든다.
	    	File currentDeployedDtoJar = new File(currentDeployedAppJarPath);
	    	FileUtils.writeByteArrayToFile(currentDeployedDtoJar, appBytes);
			// As in the service group merge, both jars are validated after the deployed copy is
			// written and before either is opened for extraction.
			checkJarEntryNames(jarPath);
			checkJarEntryNames(currentDeployedAppJarPath);
			JarFile sgjar = new JarFile(jarPath);
		    Enumeration enumEntries = sgjar.entries();
		  
		    while (enumEntries.hasMoreElements()) {
		        JarEntry file = (JarEntry) enumEntries.nextElement();
		        File f =  new File(basePath + file.getName());
		        if (file.getName().equals("META-INF/MANIFEST.MF") || file.getName().equals("META-INF/")) {
		        	continue;
		        }
		        
		        if (file.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            continue;
		        } else {
		        	// The first occurrence of a name wins; since this pass runs first, new
		        	// application classes replace deployed ones.
		        	if(!fileList.contains(file.getName())) {
		        		f.setLastModified(file.getLastModifiedTime().toMillis());
					  fileList.add(file.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgjar.getInputStream(file); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
					  fos.close();
					  is.close();
					  jarEntryAdd(file.getName(), f, targetAppJar);
		        	}
		        }
		    }
		    sgjar.close();
		    
			JarFile sgDeployedjar = new JarFile(currentDeployedAppJarPath);
		    Enumeration enumEntries1 = sgDeployedjar.entries();
		  
		    while (enumEntries1.hasMoreElements()) {
		        JarEntry deployedFile = (JarEntry) enumEntries1.nextElement();
		        File f =  new File(basePath + deployedFile.getName());
		        if (deployedFile.getName().equals("META-INF/MANIFEST.MF")) {
		        	continue;
		        }
		        
		        if (deployedFile.getName().equals("META-INF/")) {
		        	f.mkdirs();
		        	jarDirectoryEntryAdd(basePath, f, targetAppJar);
		        	continue;
		        } 
		        
		        if (deployedFile.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            jarDirectoryEntryAdd(basePath, f, targetAppJar);
		            continue;
		        } else {
		        	if(!fileList.contains(deployedFile.getName())) {
		        		f.setLastModified(deployedFile.getLastModifiedTime().toMillis());
		        		fileList.add(deployedFile.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgDeployedjar.getInputStream(deployedFile); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
					  fos.close();
					  is.close();
					  jarEntryAdd(deployedFile.getName(), f, targetAppJar);
		        	}
		        }
		    }
			sgDeployedjar.close();
		    targetAppJar.close();
		    
			// 병합된 jar를 바이너리 목록에 추가하고 인덱스 등록
			File targetSgJarFile = new File(targetAppJarPath);
			binaries.add(targetSgJarFile);
			ResourceInfoUtil.setLogable("[makeAppDtoClassesFromAppJarFile Info: ] "+targetSgJarFile.getAbsolutePath());
			binaryIndex++;
			// Uses the same application lib slot as makeAppCommonLibJarFileForHotDeploy.
			appInfo.addApplicationLibBinaryPathIndex(binaryIndex);

			// 배포 blob에 병합된 jar 바이트 세팅
			deployBlobMstDto.setAppBinaryBytes(fileToByteArr(targetSgJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeAppDtoClassesFromAppJarFile Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Application dto merge. The deployed bytes come from the blob's application dto binary and
	 * are written as application-dto-gdv-<gdv>.jar. Entries are extracted under filePath + dto and
	 * merged into application-dto-merge.jar. The result is registered as an application dto index
	 * and stored as the blob's application dto binary.
	 */
	public static int makeAppDtoJarFromAppDtoClassesJarFile(int binaryIndex, DeployInfo appInfo, List<File> binaries, String jarPath, String filePath, DeployBlobMstDTO currentDeployedBlobDataDto, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			List<String> fileList = new ArrayList<String>();
			String basePath = filePath;
			Manifest manifest = new Manifest();
		    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		    appInfo.getApplicationName();
		    String jarBasePath = jarPath.substring(0, jarPath.lastIndexOf(File.separator));
		    
		    long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion(); 
		    String targetJarPath = jarBasePath + File.separator + "application" + "-dto-merge" + ".jar";
		    String currentDeployedDtoJarPath = jarBasePath + File.separator + "application" + "-dto-gdv-" + gdv + ".jar";
		    JarOutputStream targetDtoJar = new JarOutputStream(new FileOutputStream(targetJarPath), manifest);
		    byte[] dtoBytes = currentDeployedBlobDataDto.getAppDtoBinaryBytes();
		    // Validation order matches the service group dto merge: the new jar first, the
		    // deployed copy only after it is opened.
		    checkJarEntryNames(jarPath);
		    
		    // 기존 배포본이 없을경우 예외를 던진다.
			if (dtoBytes == null || dtoBytes.length <= 0 ) {
				throw new ProObjectException("DeployFileUtil", "makeAppDtoClassesFromAppDtoJarFile Fail currentDeployed Dto Bynary null!!");
			}	
						
		    // 기존 배포본이 존재할경우 파일로 만든다.
	    	File currentDeployedDtoJar = new File(currentDeployedDtoJarPath);
	    	FileUtils.writeByteArrayToFile(currentDeployedDtoJar, dtoBytes);
			JarFile sgDtojar = new JarFile(jarPath);
		    Enumeration enumEntries = sgDtojar.entries();
		  
		    while (enumEntries.hasMoreElements()) {
		        JarEntry file = (JarEntry) enumEntries.nextElement();
		        File f =  new File(basePath + "dto" + File.separator + file.getName());
		        if (file.getName().equals("META-INF/MANIFEST.MF") || file.getName().equals("META-INF/")) {
		        	continue;
		        }
		        
		        if (file.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            continue;
		        } else {
		        	if(!fileList.contains(file.getName())) {
		        		f.setLastModified(file.getLastModifiedTime().toMillis());
		        		fileList.add(file.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgDtojar.getInputStream(file); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
									  
					  fos.close();
					  is.close();
					  jarEntryAdd(file.getName(), f, targetDtoJar);
		        	}
		        }
		    }
		    sgDtojar.close();
		    
			JarFile sgDeployedDtojar = new JarFile(currentDeployedDtoJarPath);
		    checkJarEntryNames(currentDeployedDtoJarPath);
		    Enumeration enumEntries1 = sgDeployedDtojar.entries();
		  
		    while (enumEntries1.hasMoreElements()) {
		        JarEntry deployedFile = (JarEntry) enumEntries1.nextElement();
		        File f =  new File(basePath + "dto" + File.separator + deployedFile.getName());
		        if (deployedFile.getName().equals("META-INF/MANIFEST.MF")) {
		        	continue;
		        }
		        
		        if (deployedFile.getName().equals("META-INF/")) {
		        	f.mkdirs();
		        	// Cut against filePath + dto, so /work/classes/dto/META-INF yields the entry
		        	// META-INF/.
		        	jarDirectoryEntryAdd(basePath+"dto", f, targetDtoJar);
		        	continue;
		        } 
		        
		        if (deployedFile.isDirectory()) { // if its a directory, create it
		            f.mkdirs();
		            jarDirectoryEntryAdd(basePath+"dto", f, targetDtoJar);
		            continue;
		        } else {
		        	if(!fileList.contains(deployedFile.getName())) {
		        		f.setLastModified(deployedFile.getLastModifiedTime().toMillis());
						  fileList.add(deployedFile.getName());
		        		f.getParentFile().mkdirs();
			            InputStream is = sgDeployedDtojar.getInputStream(deployedFile); // get the input stream
			            FileOutputStream fos = new FileOutputStream(f);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				        	fos.write(is.read());
				        }
					  fos.close();
					  is.close();
					  jarEntryAdd(deployedFile.getName(), f, targetDtoJar);
		        	}
		        }
		    }

			sgDeployedDtojar.close();
		    targetDtoJar.close();
			// 병합된 dto jar를 바이너리 목록에 추가하고 인덱스 등록
			File targetSgDtoJarFile = new File(targetJarPath);
			binaries.add(targetSgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeAppDtoClassesFromAppDtoJarFile Info: ] "+targetSgDtoJarFile.getAbsolutePath());
			binaryIndex++;
			// Same application dto slot as makeAppDtoJarFileForHotDeploy.
			appInfo.addApplicationDtoBinaryPathIndex(binaryIndex);

			// 배포 blob에 병합된 dto jar 바이트 세팅
			deployBlobMstDto.setAppDtoBinaryBytes(fileToByteArr(targetSgDtoJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("DeployFileUtil", "makeAppDtoClassesFromAppDtoJarFile Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Registers an existing service group jar at jarPath as the next service group binary index
	 * and stores its bytes as the blob's service group binary, without merging anything from the
	 * deployed jar.
	 */
	public static int makeSgLibJarFile(int binaryIndex, DeployServiceGroupInfo sgInfo, List<File> binaries, String jarPath, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			// jar 파일을 바이너리 목록에 추가하고 인덱스 등록
			File sgJarFile = new File(jarPath);
			binaries.add(sgJarFile);
			ResourceInfoUtil.setLogable("[makeSgLibJarFile Info: ] "+sgJarFile.getAbsolutePath());
			binaryIndex++;
			sgInfo.addServiceGroupBinaryPathIndex(binaryIndex);

			// 배포 blob에 jar 바이트 세팅
			deployBlobMstDto.setSgBinaryBytes(fileToByteArr(sgJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			// Handled like the other jar methods: the error is printed and then replaced by a
			// ProObjectException, here with the method name as its first argument.
			throw new ProObjectException("makeSgLibJarFile", "[DeployFileUtil] makeSgLibJarFile Fail !!");
		}
		return binaryIndex;
	}

	/**
	 * Dto counterpart of makeSgLibJarFile, registering a logical DO index and filling the blob's
	 * dto binary.
	 */
	public static int makeSgDtoJarFile(int binaryIndex, DeployServiceGroupInfo sgInfo, List<File> binaries, String jarPath, DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		try {
			// jar 파일을 바이너리 목록에 추가하고 인덱스 등록
			File sgDtoJarFile = new File(jarPath);
			binaries.add(sgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeSgDtoJarFile Info: ] "+sgDtoJarFile.getAbsolutePath());
			binaryIndex++;
			sgInfo.addLogicalDoBinaryPathIndex(binaryIndex);

			// 배포 blob에 jar 바이트 세팅
			deployBlobMstDto.setDtoBinaryBytes(fileToByteArr(sgDtoJarFile));

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProObjectException("makeSgDtoJarFile", "[DeployFileUtil] makeSgDtoJarFile Fail !!");
		}
		return binaryIndex;
	}
	
	/**
	 * Collects every regular file under binaryPath, depth first in listFiles order, without
	 * getBinary's dto skipping or index bookkeeping. A path that is not a readable directory adds
	 * nothing.
	 */
	public static void getFiles(String binaryPath, List<File> fileList) {
		File buildDir = new File(binaryPath);
		File[] binaryFiles = buildDir.listFiles();
		if (binaryFiles == null) {
			return;
		}

		for(File file : binaryFiles) {
			if(file.isFile()) {
				fileList.add(file);
			} else {
				getFiles(file.getPath(), fileList);
			}
		}
	}
	
	/**
	 * Empties toDelete depth first and then removes it. After each successful delete,
	 * deleteEmptyDirectoris removes the parent if it became empty and repeats upward, so ancestors
	 * of toDelete that end up empty are removed as well. A toDelete that is a file or does not
	 * exist gives a null listing and is left untouched.
	 */
	public static void deleteDir(File toDelete) {

	    // get the list of files in the pathname
	    File[] delList = toDelete.listFiles();
	    if( delList== null ) {
	    	return ;
	    }
	    // A failed delete is not reported; the loop moves on, and the final delete of toDelete
	    // then fails because the directory is not empty.
	    for (int j = 0; j < delList.length; j++) {
	      if (delList[j].exists()) {
	        if (delList[j].isFile()) { // if file, delete it
	          //delete file, if successful, delete empty parent folders
	          if (delList[j].delete()) {
	            // If this file was the last child, its directory is removed at once, which is why
	            // toDelete may already be gone when the final existence check runs.
	            deleteEmptyDirectoris(delList[j]);
	          }
	        } else if (delList[j].isDirectory()) {
	          // recursively delete files in nested folder
	        	deleteDir(delList[j]);
	          //delete empty folder, if successful, delete empty parent folders
	          if (delList[j].delete()) {
	            deleteEmptyDirectoris(delList[j]);
	          }
	        }
	      }
	    }

	    // the list of files deleted, now must be empty, delete the parent folder
	    if (toDelete.exists()) {
	      // The existence guard covers the case where the upward cleanup has already removed
	      // toDelete.
	      if (toDelete.isDirectory()) {
	        if (toDelete.delete()) {
	          deleteEmptyDirectoris(toDelete);
	        }
	      }
	    }
	}

	// last file got deleted, check for parent, if empty, delete parent..recursively.
	private static void deleteEmptyDirectoris(File file) {
	    // Recursion stops at the first parent that still has children. At the filesystem root
	    // getParentFile returns null, and an unreadable directory makes list return null; the
	    // resulting NullPointerException is swallowed, which also ends the walk.
	    try {
	      File dir = file.getParentFile();
	      if (dir.list().length == 0) {
	        dir.delete();
	        deleteEmptyDirectoris(dir);
	      }
	    } catch (Exception e) {
	      // DO NOTHING
	    }
	}
	
	/**
	 * Reads the whole file into memory in 4096-byte chunks. A null file, a missing file or any
	 * read error yields null rather than an exception, with the error printed, so callers that
	 * store the result in a blob store null on failure.
	 */
	public static byte[] fileToByteArr(File file){
		FileInputStream fis = null;
		ByteArrayOutputStream bos = null;
		if(file == null) {
			return null;
		}
		try{
			byte[] buffer = new byte[4096];
			int read = 0;
			fis = new FileInputStream(file);
			bos = new ByteArrayOutputStream();

			while((read=fis.read(buffer))!=-1){
				bos.write(buffer,0,read);
			}

			// Returning from inside try still runs the finally block, so the input stream is
			// closed on success too.
			return bos.toByteArray();
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			if(fis !=null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(bos!=null){
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Rejects any jar whose entry names would escape the extraction root. Each name is normalized
	 * first: a/../../x becomes ../x and is rejected, while a/../b becomes b and passes. startsWith
	 * compares whole name elements, so ..cache/x is accepted. The default file system decides what
	 * counts as a root, so C:/x has one on Windows only. The JarFile is closed in every case.
	 */
	private static void checkJarEntryNames(String jarFilePath) throws IOException {
		JarFile jar = new JarFile(jarFilePath);
		try {
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				Path entryPath = Paths.get(name).normalize();
				if (entryPath.isAbsolute() || entryPath.getRoot() != null || entryPath.startsWith("..")) {
					throw new IOException("Invalid jar entry name: " + name);
				}
			}
		} finally {
			jar.close();
		}
	}
	
	/**
	 * Writes one file entry named entryName, with the source's last-modified time and its contents
	 * copied in 1024-byte blocks. The name must not already be in target, since JarOutputStream
	 * throws on duplicate entry names; callers guard this with fileList. closeEntry is reached
	 * only when copying succeeds, and the input stream is closed either way.
	 */
	private static void jarEntryAdd(String entryName, File source, JarOutputStream target) throws IOException {
		  BufferedInputStream in = null;
		  try {
		   JarEntry entry = new JarEntry(entryName);
		   entry.setTime(source.lastModified());
		   target.putNextEntry(entry);
		   in = new BufferedInputStream(new FileInputStream(source));

		   byte[] buffer = new byte[1024];
		   while (true) {
		    int count = in.read(buffer);
		    if (count == -1) {
		     break;
		    }
		    target.write(buffer, 0, count);
		   }
		   target.closeEntry();
		  } finally {
		   if (in != null) {
		    in.close();
		   }
		  }
		 }

		 /**
		  * Adds an empty directory entry for source, named by its path relative to classRootPath
		  * with forward slashes. The name is cut by length, so source must lie under
		  * classRootPath. A source equal to the root gives an empty name and no entry, and a
		  * source that is not a directory adds nothing.
		  */
		 private static void jarDirectoryEntryAdd(String classRootPath, File source, JarOutputStream target) throws IOException {
		  BufferedInputStream in = null;
		  // Backslashes become slashes in both paths, so the length cut lines up on Windows as
		  // well as elsewhere.
		  String fixedPath = classRootPath.replace("\\", "/");
		  
		  try {
			  
			  if(!source.isDirectory()) { //directory 가 아닐 경우
				  return;
			  }
			  
			  String name2 = source.getPath().replace("\\", "/");
			  // With classRootPath /work/classes and source /work/classes/com/a, the remainder is
			  // /com/a, trimmed to com/a and then extended to com/a/; with /work/classes/ as the
			  // root it is com/a directly.
			  String name = name2.substring(fixedPath.length());
			  if(name.isEmpty() == false) {
				  if(name.startsWith("/") == true) {
					  name = name.substring(1);
				  }
				  
				  // ZipEntry treats a name ending in / as a directory, which is what makes this a
				  // directory entry in the merged jar.
				  if(name.endsWith("/") == false) {
					  name = name+"/";
				  }
				  
			      JarEntry entry = new JarEntry(name);
			      entry.setTime(source.lastModified());
			      target.putNextEntry(entry);
			      target.closeEntry();
			  }
		  } finally {
		   if (in != null) {
		    in.close();
		   }
		  }
		 }
}
