/*
 * Moves an application's uploaded files out of the request's upload area and into the
 * application's installed directory tree. The string entry point checks that the application name
 * is a single path segment, resolves the application home and hands off to the long form. The long
 * form first places each config file that is present under config with a fixed name, then moves
 * common library, common DTO and event binaries into common/lib, common/dto and event. Every file
 * is found by an index into the shared upload list held in the deploy info. Binaries keep the
 * sub-path they had below their upload folder. Placing binaries reads the current request context,
 * so one must be available.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.util.List;

public class DeployApplicationBinary {
	public static boolean deploy(String application, DeployApplicationInnerInfo deployedApplication, String transferKey, List<File> uploadFiles ) throws Throwable {
		// Checked before the name becomes a path, so a name that would add or climb path levels
		// never reaches ProObjectPath.
		if (!isSinglePathSegment(application)) {
			throw new IllegalArgumentException("Invalid application name : " + application);
		}
		return deploy(-1L,
				deployedApplication,
				new File(ProObjectPath.getApplicationPath(application)),
				transferKey,
				uploadFiles,
				null,
				null);
	}
	
	/**
	 * Each file is picked by a position that deployedApplication gives into uploadFiles. A
	 * position past the end makes List.get throw IndexOutOfBoundsException, which aborts the
	 * deploy with the earlier files already placed; exceptions from the move calls propagate to
	 * the caller in the same way.
	 */
	public static boolean deploy(long globalDeployVersion, DeployApplicationInnerInfo deployedApplication, File applicationHome, String transferKey, List<File> uploadFiles ,
			StringArrayList modiefedClassPaths,
			StringArrayList modifiedDtoClassPaths) throws Throwable {
		ProObjectLogger logger = ServiceLogger.getLogger();
		
		File applicationConfigDirectory = new File(applicationHome, "config");
		// Creates the config directory up front, so every config target below has an existing
		// parent directory.
		if (!applicationConfigDirectory.exists()) applicationConfigDirectory.mkdirs();
		
		logger.finest("<DEPLOY> Starting deploy to {0}", applicationHome.getAbsolutePath());
		
		{
			//application.xml
			Integer configIndex = deployedApplication.getApplicationApplicationConfigindex();
			// A null index means this config file was not part of the upload, and whatever is
			// already under config is left untouched.
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", "application.xml");
				
				File configFile = uploadFiles.get(configIndex);
				File serviceGroupXml = new File(applicationConfigDirectory, "application.xml");
				// The uploaded file's own name is ignored; the target is always named
				// application.xml, and the other config files likewise get their fixed names.
				FileUtil.move(configFile, serviceGroupXml);
		
				logger.finest("<DEPLOY> {0} is deployed", "application.xml");
			}
			
			//dbio_config.xml
			configIndex = deployedApplication.getApplicationDbioConfigindex();
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", "dbio_config.xml");
				
				File configFile = uploadFiles.get(configIndex);
				File dbioConfigXml = new File(applicationConfigDirectory, "dbio_config.xml");
				FileUtil.move(configFile, dbioConfigXml);
		
				logger.finest("<DEPLOY> {0} is deployed", "dbio_config.xml");
			}
			
			//event.xml
			configIndex = deployedApplication.getApplicationEventConfigindex();
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", "event.xml");
				
				File configFile = uploadFiles.get(configIndex);
				File eventConfigXml = new File(applicationConfigDirectory, "event.xml");
				FileUtil.move(configFile, eventConfigXml);
		
				logger.finest("<DEPLOY> {0} is deployed", "event.xml");
			}
			
			//channel.xml
			configIndex = deployedApplication.getApplicationChannelConfigindex();
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", "channel.xml");
				
				File configFile = uploadFiles.get(configIndex);
				File channelConfigXml = new File(applicationConfigDirectory, "channel.xml");
				FileUtil.move(configFile, channelConfigXml);
		
				logger.finest("<DEPLOY> {0} is deployed", "channel.xml");
			}
			
			//topic.xml
			configIndex = deployedApplication.getApplicationTopicConfigindex();
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", "topic.xml");
				
				File configFile = uploadFiles.get(configIndex);
				File topicConfigXml = new File(applicationConfigDirectory, "topic.xml");
				FileUtil.move(configFile, topicConfigXml);
		
				logger.finest("<DEPLOY> {0} is deployed", "topic.xml");
			}
			
			//reliablequeue.xml
			configIndex = deployedApplication.getApplicationReliableQueueConfigindex();
			if (configIndex != null) {
				logger.finest("<DEPLOY> Starting deploy {0}", "reliablequeue.xml");
				
				File configFile = uploadFiles.get(configIndex);
				File reliablequeueConfigXml = new File(applicationConfigDirectory, "reliablequeue.xml");
				FileUtil.move(configFile, reliablequeueConfigXml);
		
				logger.finest("<DEPLOY> {0} is deployed", "reliablequeue.xml");
			}
		}
		
		{
			//Application의 공통 lib
			int[] applicationCommonLibBinaryPathIndex = deployedApplication.getApplicationCommonLibBinaryIndex();
			// A null array and an empty array both mean that no common library files came with
			// this upload.
			if (applicationCommonLibBinaryPathIndex != null && applicationCommonLibBinaryPathIndex.length > 0) {
				File applicationCommonLibBinaryDirectory = new File(applicationHome, "common/lib");

				for (Integer index : applicationCommonLibBinaryPathIndex) {
					File applicationCommonLibBinary = uploadFiles.get(index);
					// The request's upload base directory is read for every file, even when a
					// transfer key replaces it, so a current request context is needed in both
					// branches.
					String applicationCommonLibBinaryBaseDir = EventServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();
					
					if (transferKey != null) {
						// With a transfer key, the base is the upload directory tied to that key,
						// used as returned without the trailing-slash check that the other branch
						// applies.
						applicationCommonLibBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
					} else {
						if (!applicationCommonLibBinaryBaseDir.endsWith("/")) applicationCommonLibBinaryBaseDir += "/";
					}
					// Narrows the base to the folder these binaries were uploaded into: the upload
					// base, then the application home's folder name, then common/lib/.
					applicationCommonLibBinaryBaseDir += applicationHome.getName() + "/common/lib/";
					
					
					// Example: base "/up/", home folder "app1" and file
					// "/up/app1/common/lib/x/y.jar" give the base "/up/app1/common/lib/" and the
					// relative path "x/y.jar", so the target is <home>/common/lib/x/y.jar.
					// String.replace removes every occurrence of the base, not only a leading one.
					String relativePath = applicationCommonLibBinary.getAbsolutePath().replace(applicationCommonLibBinaryBaseDir, "");
					File newBinary = new File(applicationCommonLibBinaryDirectory, relativePath);
				
					logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
					FileUtil.move(applicationCommonLibBinary, newBinary);
					logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
				}
			}
		}
		
		{
			//Application의 공통 dto
			int[] applicationCommonDtoBinaryPathIndex = deployedApplication.getApplicationCommonDtoBinaryIndex();
			if (applicationCommonDtoBinaryPathIndex != null && applicationCommonDtoBinaryPathIndex.length > 0) {
				File applicationCommonDtoBinaryDirectory = new File(applicationHome, "common/dto");

				for (Integer index : applicationCommonDtoBinaryPathIndex) {
					File applicationCommonDtoBinary = uploadFiles.get(index);
					// Uses the same base-directory derivation as common libraries, ending in
					// common/dto/ instead.
					String applicationCommonDtoBinaryBaseDir = EventServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();
					
					if (transferKey != null) {
						applicationCommonDtoBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
					} else {
						if (!applicationCommonDtoBinaryBaseDir.endsWith("/")) applicationCommonDtoBinaryBaseDir += "/";
					}
					applicationCommonDtoBinaryBaseDir += applicationHome.getName() + "/common/dto/";
					
					
					String relativePath = applicationCommonDtoBinary.getAbsolutePath().replace(applicationCommonDtoBinaryBaseDir, "");
					File newBinary = new File(applicationCommonDtoBinaryDirectory, relativePath);
				
					logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
					FileUtil.move(applicationCommonDtoBinary, newBinary);
					logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
				}
			}
		}
		
		{
			//Event Service 
			int[] applicationEventBinaryPathIndex = deployedApplication.getApplicationEventBinaryIndex();
			if (applicationEventBinaryPathIndex != null && applicationEventBinaryPathIndex.length > 0) {
				File applicationEventBinaryDirectory = new File(applicationHome, "event");

				for (Integer index : applicationEventBinaryPathIndex) {
					File applicationEventBinary = uploadFiles.get(index);
					String applicationEventBinaryBaseDir = EventServiceManager.getCurrentRequestContext().getRequest().getUploadBaseDirectory();
					
					if (transferKey != null) {
						applicationEventBinaryBaseDir = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
					} else {
						if (!applicationEventBinaryBaseDir.endsWith("/")) applicationEventBinaryBaseDir += "/";
					}
					// Event binaries are expected under the event/ subfolder of the application's
					// upload folder.
					applicationEventBinaryBaseDir += applicationHome.getName() + "/event/";
					
					
					String relativePath = applicationEventBinary.getAbsolutePath().replace(applicationEventBinaryBaseDir, "");
					File newBinary = new File(applicationEventBinaryDirectory, relativePath);
				
					logger.finest("<DEPLOY> Starting servicegroup eventservice binary deploy {0}", relativePath);
					FileUtil.move(applicationEventBinary, newBinary);
					logger.finest("<DEPLOY> servicegroup eventservice binary {0} is deployed", relativePath);
				}
				
				// The result is false both here and at the end of the method, so failures reach
				// the caller only as thrown exceptions.
				return false;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns true only for a non-null, non-empty name that is neither "." nor ".." and contains
	 * no forward slash or backslash. For example, "app1" passes, while "a/b" and ".." fail.
	 */
	private static boolean isSinglePathSegment(String name) {
		return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}
}
