/*
 * Copies one service group's uploaded files, each picked from the upload list by index, into a
 * deploy tree under a given base directory. The config XML and properties go to
 * servicegroup/<name>/config, and the main, async and dto binaries go to their own directories.
 * Each binary keeps its path relative to the upload directory, and resolveInside rejects any path
 * that would land outside the target directory. A non-negative global deploy version adds a
 * version-named subdirectory for the binaries; -1 writes them directly. commitHotdeploy copies the
 * contents of a version directory up into the directory that getServiceGroupPath returns, unless
 * the version consistency policy is on.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.google.common.io.Files;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * DeployServiceGroupBinary.java
 * 
 * Servicegroup의 바이너리 파일 배포
 */
public class DeployServiceGroupBinary implements BusinessObject {

	/**
	 * Passes -1 as the version so binaries go straight into the service group home, and uses the
	 * application path as the base directory.
	 */
	public static boolean deploy(DeployServiceGroupInfo deployedServiceGroup, String transferKey, List<File> uploadFiles) throws Throwable {
		return deploy(-1, deployedServiceGroup, new File(ProObjectPath.getApplicationPath()), transferKey, uploadFiles);
	}

	public static boolean deploy(long globalDeployVersion, DeployServiceGroupInfo deployedServiceGroup, File deployServiceGroupDirectory, String transferKey, List<File> uploadFiles)
	        throws Throwable {

		ProObjectLogger logger = ServiceLogger.getLogger();
		String deployedServiceGroupName = deployedServiceGroup.getServiceGroup();
		String globalDeployVersionName = Long.toString(globalDeployVersion);

		File serviceGroupsDirectory = new File(deployServiceGroupDirectory, "servicegroup");
		// A group name that resolves outside the servicegroup directory, such as "../x", throws
		// IllegalArgumentException before anything is written.
		File serviceGroupHomeDirectory = resolveInside(serviceGroupsDirectory, deployedServiceGroupName);
		File serviceGroupConfigDirectory = new File(serviceGroupHomeDirectory, "config");
		// Created up front so the two config copies below have an existing parent directory.
		if (!serviceGroupConfigDirectory.exists()) {
			serviceGroupConfigDirectory.mkdirs();
		}

		logger.finest("<DEPLOY> Starting deploy to {0}", deployServiceGroupDirectory.getAbsolutePath());


		// servicegroup.xml
		Integer configIndex = deployedServiceGroup.getServiceGroupConfigPathIndex();
		if (configIndex != null) {
			logger.finest("<DEPLOY> Starting deploy {0}", "servicegroup.xml");
			// The index is a position in uploadFiles; an index outside the list makes List.get
			// throw IndexOutOfBoundsException, and the deploy stops at that point.
			File configFile = uploadFiles.get(configIndex);
			File serviceGroupXml = new File(serviceGroupConfigDirectory, "servicegroup.xml");
			serviceGroupXml.createNewFile();
			Files.copy(configFile, serviceGroupXml);
			logger.finest("<DEPLOY> {0} is deployed", "servicegroup.xml");
		}

		
		// servicegroup.properties
		Integer paramterIndex = deployedServiceGroup.getServiceGroupParameterPathIndex();
		if (paramterIndex != null) {
			logger.finest("<DEPLOY> Starting deploy {0}", "servicegroup.properties");
			File paramterFile = uploadFiles.get(paramterIndex);
			File serviceGroupParameter = new File(serviceGroupConfigDirectory, "servicegroup.properties");
			serviceGroupParameter.createNewFile();
			Files.copy(paramterFile, serviceGroupParameter);
			logger.finest("<DEPLOY> {0} is deployed", "servicegroup.properties");
		}

		
		// servicegroup lib binary
		int[] serviceGroupBinaryPathIndex = deployedServiceGroup.getServiceGroupBinaryPathIndex();
		if (serviceGroupBinaryPathIndex != null && serviceGroupBinaryPathIndex.length > 0) {
			File serviceGroupDirectory;
			// Example: version 7 puts binaries in servicegroup/<name>/7, while -1 puts them in
			// servicegroup/<name> itself, next to config.
			if (globalDeployVersion >= 0) {
				serviceGroupDirectory = new File(serviceGroupHomeDirectory, globalDeployVersionName);
			} else {
				serviceGroupDirectory = serviceGroupHomeDirectory;
			}

			for (Integer index : serviceGroupBinaryPathIndex) {
				File serviceGroupBinary = uploadFiles.get(index);
				// Strips "<upload dir><group>/" from the absolute path, so with upload directory U
				// the file U + "grp/lib/a.jar" becomes "lib/a.jar". String.replace removes every
				// occurrence, and if the prefix is absent the path is unchanged and only
				// resolveInside decides whether it is accepted.
				String relativePath = serviceGroupBinary.getAbsolutePath().replace(
				        ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) + deployedServiceGroup.getServiceGroup() + "/", "");
				File newBinary = resolveInside(serviceGroupDirectory, relativePath);

				logger.finest("<DEPLOY> Starting servicegroup binary deploy {0}", relativePath);
				FileUtil.copy(serviceGroupBinary, newBinary);
				logger.finest("<DEPLOY> servicegroup binary {0} is deployed", relativePath);
			}
		}


		// eventservice library binary
		int[] asyncServiceGroupBinaryPathIndex = deployedServiceGroup.getAsyncServiceGroupBinaryPathIndex();
		if (asyncServiceGroupBinaryPathIndex != null && asyncServiceGroupBinaryPathIndex.length > 0) {
			File asyncServiceGroupDirectory;

			// The async binaries get their own tree: servicegroup/<name>/async, or
			// servicegroup/<name>/async/7 for version 7.
			asyncServiceGroupDirectory = new File(serviceGroupHomeDirectory, "async");
			if (globalDeployVersion >= 0) {
				asyncServiceGroupDirectory = new File(asyncServiceGroupDirectory, globalDeployVersionName);
			}

			if (!asyncServiceGroupDirectory.exists()) {
				asyncServiceGroupDirectory.mkdirs();
			}

			for (Integer index : asyncServiceGroupBinaryPathIndex) {
				File asyncServiceGroupBinary = uploadFiles.get(index);
				String relativePath = asyncServiceGroupBinary.getAbsolutePath().replace(
				        ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) + deployedServiceGroup.getServiceGroup() + "/async/", "");
				File newBinary = resolveInside(asyncServiceGroupDirectory, relativePath);

				logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
				FileUtil.copy(asyncServiceGroupBinary, newBinary);
				logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
			}
		}

		
		// dto library binary
		int[] dtoBinaryPathIndex = deployedServiceGroup.getLogicalDoBinaryPathIndex();
		if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
			File dtoDirectory;

			// The dto binaries follow the same layout as async, under
			// servicegroup/<name>/dto[/<version>], with the "dto/" prefix stripped below.
			dtoDirectory = new File(serviceGroupHomeDirectory, "dto");
			if (globalDeployVersion >= 0) {
				dtoDirectory = new File(dtoDirectory, globalDeployVersionName);
			}

			if (!dtoDirectory.exists()) {
				dtoDirectory.mkdirs();
			}

			for (Integer index : dtoBinaryPathIndex) {
				File dtoBinary = uploadFiles.get(index);
				String relativePath = dtoBinary.getAbsolutePath().replace(
				        ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) + deployedServiceGroup.getServiceGroup() + "/dto/", "");
				File newBinary = resolveInside(dtoDirectory, relativePath);

				logger.finest("<DEPLOY> Starting servicegroup dataobject binary deploy {0}", relativePath);
				FileUtil.copy(dtoBinary, newBinary);
				logger.finest("<DEPLOY> servicegroup dataobject binary {0} is deployed", relativePath);
			}
		}

		logger.finest("<DEPLOY> Deploy complete to {0}", deployServiceGroupDirectory.getAbsolutePath());

		return true;
	}

	/**
	 * The long argument is used only as the name of the version directory inside the service group
	 * path.
	 */
	public static boolean commitHotdeploy(String serviceGroupName, long deployedServiceGroup) throws Throwable {
		ProObjectLogger logger = ServiceLogger.getLogger();
		File prepareHome = new File(ProObjectPath.getServiceGroupPath(serviceGroupName), Long.toString(deployedServiceGroup));
	
		// without the version consistency policy, the prepared binaries are copied over the servicegroup home
		if (prepareHome.exists() && !SystemParameter.getSystemParameter().getHotDeployVersionConsistencyPolicy()) {
			logger.warning("[HotDeploy][COMMIT] Starting servicegroup binary deploy with no assurance for consistency of version!");
			File[] files = prepareHome.listFiles();
			for(File file : files) {
				// Each top-level entry keeps its name and lands directly in the service group
				// path, so version 7's lib folder becomes <group path>/lib; the version directory
				// is deleted afterwards.
				FileUtil.copy(file, new File(ProObjectPath.getServiceGroupPath(serviceGroupName), file.getName()));
			}
			FileUtil.deleteAllFiles(prepareHome.getAbsolutePath());
		}
		logger.finest("[HotDeploy][COMMIT] Servicegroup binary deploy is ended");

		return true;
	}

	/**
	 * Compares canonical paths, which resolve ".." and symbolic links. The separator is appended
	 * so that the sibling /a/bc does not pass for base /a/b. A name resolving to the base itself,
	 * such as ".", is rejected too, because "/a/b" does not start with "/a/b/".
	 */
	private static File resolveInside(File base, String name) throws IOException {
		File target = new File(base, name);
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if (!targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
			throw new IllegalArgumentException("Invalid deploy path: " + name);
		}
		return target;
	}
}
