/*
 * Manages the on-disk files of deployable resources. Paths are built from configured home
 * directories plus application, service group, category, resource path and physical name, and the
 * files at those paths are deleted, backed up, restored, read or collected for download. Backup
 * works in three steps: the make methods copy each live file to a .tmp sibling, the copy methods
 * restore .tmp files over the live ones, and the delete-backup methods remove the .tmp files. Most
 * deletes then prune emptied parent folders. The static isDeployed flag is set by makeBackupFiles
 * and read by the "deploy" paths, so that method must run first.
 */
package com.renmeno.proobject.commonbo.util.file;

import com.google.common.io.Files;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DDMetaVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVO;
import com.renmeno.proobject.commonbo.util.StreamUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonbo.util.string.WasStringUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class WasFileUtil {
	private static final ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Resolved once when the class is loaded, so getMetaFiles, getServiceGroupMetaFiles and
	 * getAppliactionMetaFiles use the meta home in effect at that moment, while most other methods
	 * call ConfigUtil.get_CfgMgr_metaHome() again on every call.
	 */
	private static final String metaHome = ConfigUtil.get_CfgMgr_metaHome();
	/**
	 * Shared by every caller. makeBackupFiles resets it to false and sets it to true only when
	 * DELETE_DEPLOYED_RESOURCE is TRUE and the backup reached the class stage. deleteClass,
	 * deleteBakFiles and copyBackupFiles skip their "deploy" work while it is false.
	 */
	private static boolean isDeployed = false;

	public WasFileUtil() {
	}

	/**
	 * Deletes the parent directory of the given file if it is empty, and keeps
	 * going upward while the parents are empty.
	 * @param file
	 */
	private static void deleteEmptyDirectoris(File file) {
		// Every exception is swallowed, and that is also how the climb ends: once getParentFile()
		// or list() returns null, the resulting NullPointerException lands in the catch. Example:
		// after deleting a/b/c/x.xml, an empty c is removed, then b is checked, and the climb
		// stops at the first parent that still holds an entry.
		try {
			File fileDirectory = file.getParentFile();
			if (fileDirectory.list().length == 0) {
				fileDirectory.delete();
				// Recurses with the just-deleted directory so that its own parent is tested next.
				// If the delete failed, the parent still lists that directory and the climb stops
				// there.
				deleteEmptyDirectoris(fileDirectory);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Removes appHome/resourcePath/fileName.xml and prunes emptied parents. Returns true both when
	 * the file was deleted and when no such file exists, and false only when the delete itself
	 * fails.
	 */
	public static boolean deleteAppXml(String resourcePath, String fileName) {

		String srcsHome = ConfigUtil.get_CfgMgr_appHome();

		String targetSrcsFullName = srcsHome + File.separator + resourcePath + File.separator + fileName;		
		// The path is normalised before .xml is appended, so getStandardPathType only ever sees
		// the extensionless name.
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + ".xml";

		logger.info("[debug] deleteAppXml target delete app xml : " + targetSrcsFullName);

		File targetSrcsFile = new File(targetSrcsFullName);

		// A directory at this path is treated like a missing file and also yields true.
		if (targetSrcsFile.exists() && targetSrcsFile.isFile()) {
			if (targetSrcsFile.delete()) {
				deleteEmptyDirectoris(targetSrcsFile);
				logger.info("[debug] delete app xml : " + targetSrcsFullName);
				return true;
			} else {
				logger.info("[debug] delete app xml fail : " + targetSrcsFullName);
				return false;
			}
		}

		logger.info("[debug] not exist file : " + targetSrcsFullName);
		return true;
	}

	/**
	 * Same contract as deleteAppXml, but the path is metaHome/category/resourcePath/fileName,
	 * where category comes from ConfigUtil.getExtCategory(resourceType), and the extension is
	 * always .xml.
	 */
	public static boolean deleteMetaXmlEtc(String resourcePath, String fileName, String resourceType) {

		String file_extension = null;
		String originMetaHome = ConfigUtil.get_CfgMgr_metaHome();

		file_extension = ".xml";

		String category = ConfigUtil.getExtCategory(resourceType);

		String targetSrcsFullName = originMetaHome + File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + file_extension;

		logger.info("[debug] MetaXml target delete xml : " + targetSrcsFullName);

		File targetSrcsFile = new File(targetSrcsFullName);

		// When the path exists but is a directory, control falls through to the final return true
		// without deleting anything.
		if (targetSrcsFile.exists()) {
			if (targetSrcsFile.isFile()) {
				if (targetSrcsFile.delete()) {
					deleteEmptyDirectoris(targetSrcsFile);
					logger.info("[debug] delete meta xml or etc : " + targetSrcsFullName);
					return true;
				} else {
					return false;
				}
			}
		} else {
			logger.info("[debug] not exist meta xml or etc file : " + targetSrcsFullName);
		}

		return true;
	}

	/**
	 * Deletes webHome/category/resourcePath/fileName plus an optional extension. A missing file or
	 * a directory at that path counts as success, and only a failed delete returns false.
	 */
	public static boolean deleteWebRsc(String resourcePath, String fileName, String resourceType, String webRscExt) {

		// The first characters of resourcePath, as many as "web" plus a separator, are cut by
		// length without checking their content. Example with a slash separator: "web/js/lib"
		// becomes "js/lib", and "web" alone (3 characters, shorter than 4) becomes empty.
		String preFixResourcePath = "web" + File.separator;
		if (resourcePath == null || resourcePath.trim().equals("".trim())) {
			resourcePath = "";
		} else {
			if (resourcePath.length() < preFixResourcePath.length()) {
				resourcePath = "";
			} else {
				resourcePath = resourcePath.substring(preFixResourcePath.length());
			}
		}

		String file_extension = null;
		String originMetaHome = ConfigUtil.get_CfgMgr_webHome();

		// A null or blank webRscExt adds no extension, so fileName is used as given; otherwise a
		// dot is inserted before it, so "js" gives fileName.js.
		if (webRscExt == null) {
			file_extension = "";
		} else if (webRscExt.trim().equals("".trim())) {
			file_extension = "";
		} else {
			file_extension = "." + webRscExt;
		}

		String category = ConfigUtil.getExtCategory(resourceType);

		String targetSrcsFullName = originMetaHome + File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + file_extension.trim();

		File targetSrcsFile = new File(targetSrcsFullName);

		if (targetSrcsFile.exists()) {
			if (targetSrcsFile.isFile()) {
				if (targetSrcsFile.delete()) {
					deleteEmptyDirectoris(targetSrcsFile);
					return true;
				} else {
					return false;
				}
			}
		} else {
			return true;
		}

		return true;
	}

	/**
	 * Deletes the same relative file under both the base home and the class home. Unlike the web
	 * and meta variants, it returns false when neither copy exists.
	 */
	public static boolean deleteSourceRsc(String resourcePath, String fileName, String resourceType,
			String sourceRscExt) {

		String file_extension = null;
		String originSrcsHome = ConfigUtil.get_CfgMgr_baseHome();
		String originClassesHome = ConfigUtil.get_CfgMgr_classHome();

		if (sourceRscExt == null) {
			file_extension = "";
		} else if (sourceRscExt.trim().equals("".trim())) {
			file_extension = "";
		} else {
			file_extension = "." + sourceRscExt;
		}

		String category = ConfigUtil.getExtCategory(resourceType);

		String targetSrcsFullName = originSrcsHome + File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + file_extension.trim();

		String targetClassesFullName = originClassesHome + File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetClassesFullName = WasStringUtil.getStandardPathType(targetClassesFullName);
		targetClassesFullName = targetClassesFullName + file_extension.trim();

		File targetSrcsFile = new File(targetSrcsFullName);
		File targetClassesFile = new File(targetClassesFullName);
		

		// Either copy existing is enough to get in, and both deletes are joined with &&, which
		// short-circuits. If only the class copy exists, the source delete fails first, the class
		// copy is left untouched and false is returned. If only the source copy exists, it is
		// removed but the result is still false.
		if (targetSrcsFile.exists() || targetClassesFile.exists()) {
			// Reached when something exists but neither path is a regular file, for example two
			// directories; nothing is deleted and the final line returns true.
			if (targetSrcsFile.isFile() || targetClassesFile.isFile()) {
				if (targetSrcsFile.delete() && targetClassesFile.delete()) {
					deleteEmptyDirectoris(targetSrcsFile);
					deleteEmptyDirectoris(targetClassesFile);
					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}

		return true;
	}
	
	

	/**
	 * Variant of deleteAppXml whose path inserts applicationName and serviceGroupName between
	 * appHome and resourcePath. The results are the same: true when deleted or absent, false when
	 * the delete fails.
	 */
	public static boolean deleteAppXmlForService(String resourcePath, String fileName, String applicationName,
			String serviceGroupName) {

		String srcsHome = ConfigUtil.get_CfgMgr_appHome();

		String targetSrcsFullName = srcsHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName + File.separator + resourcePath + File.separator + fileName;		
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + ".xml";

		logger.info("[debug] deleteAppXml target delete app xml : " + targetSrcsFullName);

		File targetSrcsFile = new File(targetSrcsFullName);

		if (targetSrcsFile.exists() && targetSrcsFile.isFile()) {
			if (targetSrcsFile.delete()) {
				deleteEmptyDirectoris(targetSrcsFile);
				logger.info("[debug] delete app xml : " + targetSrcsFullName);
				return true;
			} else {
				logger.info("[debug] delete app xml fail : " + targetSrcsFullName);
				return false;
			}
		}

		logger.info("[debug] not exist file : " + targetSrcsFullName);
		return true;
	}

	/**
	 * Service-scoped form of deleteMetaXmlEtc, using
	 * metaHome/applicationName/serviceGroupName/category/resourcePath/fileName.xml; absence and
	 * directories are both treated as success.
	 */
	public static boolean deleteMetaXmlEtcForService(String resourcePath, String fileName, String resourceType, String applicationName,
			String serviceGroupName) {

		String file_extension = null;
		String originMetaHome = ConfigUtil.get_CfgMgr_metaHome();

		file_extension = ".xml";

		String category = ConfigUtil.getExtCategory(resourceType);

		String targetSrcsFullName = originMetaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + file_extension;

		// Logged at finest here, whereas the non-service variant logs the same target at info.
		logger.finest("[debug] MetaXml target delete xml : " + targetSrcsFullName);

		File targetSrcsFile = new File(targetSrcsFullName);

		if (targetSrcsFile.exists()) {
			if (targetSrcsFile.isFile()) {
				if (targetSrcsFile.delete()) {
					deleteEmptyDirectoris(targetSrcsFile);
					logger.info("[debug] delete meta xml or etc : " + targetSrcsFullName);
					return true;
				} else {
					return false;
				}
			}
		} else {
			logger.finest("[debug] not exist meta xml or etc file : " + targetSrcsFullName);
		}

		return true;
	}

	/**
	 * Strips the web prefix, handles the extension and decides the result by the same rules as
	 * deleteWebRsc.
	 */
	public static boolean deleteWebRscForService(String resourcePath, String fileName, String resourceType, String webRscExt,
			String applicationName, String serviceGroupName) {

		String preFixResourcePath = "web" + File.separator;
		if (resourcePath == null || resourcePath.trim().equals("".trim())) {
			resourcePath = "";
		} else {
			if (resourcePath.length() < preFixResourcePath.length()) {
				resourcePath = "";
			} else {
				resourcePath = resourcePath.substring(preFixResourcePath.length());
			}
		}

		String file_extension = null;
		String originMetaHome = ConfigUtil.get_CfgMgr_webHome();

		if (webRscExt == null) {
			file_extension = "";
		} else if (webRscExt.trim().equals("".trim())) {
			file_extension = "";
		} else {
			file_extension = "." + webRscExt;
		}

		String category = ConfigUtil.getExtCategory(resourceType);

		String targetSrcsFullName = originMetaHome + File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + file_extension.trim();

		File targetSrcsFile = new File(targetSrcsFullName);

		if (targetSrcsFile.exists()) {
			if (targetSrcsFile.isFile()) {
				if (targetSrcsFile.delete()) {
					deleteEmptyDirectoris(targetSrcsFile);
					return true;
				} else {
					return false;
				}
			}
		} else {
			return true;
		}

		return true;
	}

	/**
	 * Service-scoped form of deleteSourceRsc, with applicationName and serviceGroupName inserted
	 * after both the base home and the class home; the same short-circuit rules decide the result.
	 */
	public static boolean deleteSourceRscForService(String resourcePath, String fileName, String resourceType,
			String sourceRscExt, String applicationName, String serviceGroupName) {

		String file_extension = null;
		String originSrcsHome = ConfigUtil.get_CfgMgr_baseHome();
		String originClassesHome = ConfigUtil.get_CfgMgr_classHome();

		if (sourceRscExt == null) {
			file_extension = "";
		} else if (sourceRscExt.trim().equals("".trim())) {
			file_extension = "";
		} else {
			file_extension = "." + sourceRscExt;
		}

		String category = ConfigUtil.getExtCategory(resourceType);

		String targetSrcsFullName = originSrcsHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetSrcsFullName = WasStringUtil.getStandardPathType(targetSrcsFullName);
		targetSrcsFullName = targetSrcsFullName + file_extension.trim();

		String targetClassesFullName = originClassesHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath
				+ File.separator + fileName;
		targetClassesFullName = WasStringUtil.getStandardPathType(targetClassesFullName);
		targetClassesFullName = targetClassesFullName + file_extension.trim();

		File targetSrcsFile = new File(targetSrcsFullName);
		File targetClassesFile = new File(targetClassesFullName);
		

		if (targetSrcsFile.exists() || targetClassesFile.exists()) {
			if (targetSrcsFile.isFile() || targetClassesFile.isFile()) {
				if (targetSrcsFile.delete() && targetClassesFile.delete()) {
					deleteEmptyDirectoris(targetSrcsFile);
					deleteEmptyDirectoris(targetClassesFile);
					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Deletes the Java sources of one resource from
	 * baseHome/app/serviceGroup/category/resourcePath. That covers the main .java, every file
	 * whose name starts with physicalName_, and, for service and job objects,
	 * physicalNameExecutor.java. A missing directory counts as success.
	 */
	public static boolean deleteJava(String resourcePath, String physicalName, String resourceType,
			String applicationName, String serviceGroupName) {
		String javaHome = ConfigUtil.get_CfgMgr_baseHome();
		String category = ConfigUtil.getExtCategory(resourceType);
		String javaLocation = javaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath;
		javaLocation = WasStringUtil.getStandardPathType(javaLocation);
		List<File> javaFiles = new ArrayList<File>();
		boolean isDelete = true;

		File javaFileDir = new File(javaLocation);

		if (!javaFileDir.exists()) {
			logger.info("[WasFileUtil] deleteJava() - java directory does not exist : " + javaLocation);
			return true;
		}

		// JAVA
		File mainJava = new File(javaLocation + File.separator + physicalName + ".java");
		// Added without an existence check; a missing main file only makes its delete fail, and
		// that failure is logged.
		javaFiles.add(mainJava);

		// INTERFACE and additional files prefixed with the physical name
		File[] additoryJava = javaFileDir.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				// Matches any extension. For physicalName Foo it picks Foo_If.java and also
				// Foo_If.tmp, but not Foo.java or FooBar.java.
				return name.startsWith(physicalName + "_");
			}
		});
		for (int i = 0; i < additoryJava.length; i++) {
			javaFiles.add(additoryJava[i]);
		}

		// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
		if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
				|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
			// The executor sits beside the main source: the path ends in physicalName and
			// "Executor.java" is appended, so Foo gives FooExecutor.java.
			String executorPath = javaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
					+ File.separator + category + File.separator + resourcePath + File.separatorChar + physicalName;
			executorPath = WasStringUtil.getStandardPathType(executorPath);
			File executor = new File(executorPath + "Executor.java");
			javaFiles.add(executor);
		}

		// isDelete is overwritten on every pass, so the returned value reflects only the last file
		// in the list; earlier failures show up only in the log.
		for (int i = 0; i < javaFiles.size(); i++) {
			if (javaFiles.get(i).delete()) {
				deleteEmptyDirectoris(javaFiles.get(i));
				logger.finest("[WasFileUtil] deleteJava() - delete .java : " + javaFiles.get(i).getPath());
				isDelete = true;
			} else {
				logger.info("[WasFileUtil] deleteJava() - delete .java is failed : " + javaFiles.get(i).getPath());
				isDelete = false;
			}
		}

		return isDelete;
	}

	/**
	 * Class-file counterpart of deleteJava, with two layouts chosen by target. "commit" uses the
	 * class home with the same app/serviceGroup/category path. "deploy" uses the deploy base and
	 * runs only when the last makeBackupFiles set isDeployed.
	 */
	public static boolean deleteClass(String resourcePath, String physicalName, String resourceType,
			String applicationName, String serviceGroupName, String target) {
		String classHome = null;
		String classLocation = null;
		String executorPath = null;

		// Only "commit" and "deploy" assign classLocation; with any other target it is still null
		// when used below.
		if ("commit".equals(target)) {
			classHome = ConfigUtil.get_CfgMgr_classHome();
			String category = ConfigUtil.getExtCategory(resourceType);
			classLocation = classHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
					+ File.separator + category + File.separator + resourcePath;
			classLocation = WasStringUtil.getStandardPathType(classLocation);
			executorPath = WasStringUtil.getStandardPathType(classLocation + File.separatorChar + physicalName);

		} else if ("deploy".equals(target) && isDeployed) {
			// DEPLOY_BASE_HOME falls back to ProObjectPath.getProObjectHomePath() followed
			// directly by resources/classes/_deploy.
			classHome = ConfigMgr.getString("DEPLOY_BASE_HOME",
					ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy");
			// DTO and MESSAGE classes sit under a dto folder and leave executorPath null;
			// executorPath is read only for service and job objects, so that null is never used.
			if (ResourceBasicType.DTO.value().equals(resourceType)
					|| ResourceBasicType.MESSAGE.value().equals(resourceType)) {
				classLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
						+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator + "dto"
						+ File.separator + resourcePath);
			} else {
				classLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
						+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator
						+ resourcePath);
				executorPath = WasStringUtil.getStandardPathType(classLocation + File.separatorChar + physicalName);
			}
		} else if ("deploy".equals(target) && !isDeployed) {
			return true;
		}

		List<File> classFiles = new ArrayList<File>();
		boolean isDelete = true;

		File classFileDir = new File(classLocation);

		if (!classFileDir.exists()) {
			logger.info("[WasFileUtil] deleteClass() - class directory does not exist : " + classLocation);
			return true;
		}

		// CLASS
		File mainClass = new File(classLocation + File.separator + physicalName + ".class");
		classFiles.add(mainClass);

		// INTERFACE and additional files prefixed with the physical name
		File[] additoryClass = classFileDir.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				return name.startsWith(physicalName + "_");
			}
		});
		for (int i = 0; i < additoryClass.length; i++) {
			classFiles.add(additoryClass[i]);
		}

		// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
		if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
				|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
			// executorPath + "Executor.class" gives, for Foo, FooExecutor.class in the same
			// folder.
			File executor = new File(executorPath + "Executor.class");
			classFiles.add(executor);
		}

		// DATA_OBJECT_FACTORY
		if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(resourceType)) {
			// Compiled nested and anonymous classes are named Outer$Inner.class, so the
			// physicalName$ prefix collects them, for example Foo$1.class and Foo$Row.class.
			File[] doFactoryInnerClass = classFileDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					if (name == null) {
						return false;
					}
					return name.startsWith(physicalName + "$");
				}
			});
			for (int i = 0; i < doFactoryInnerClass.length; i++) {
				classFiles.add(doFactoryInnerClass[i]);
			}
		}

		// As in deleteJava, the result is the outcome of the last delete only.
		for (int i = 0; i < classFiles.size(); i++) {
			if (classFiles.get(i).delete()) {
				deleteEmptyDirectoris(classFiles.get(i));
				logger.finest("[WasFileUtil] deleteClass() - delete .class : " + classFiles.get(i).getPath());
				isDelete = true;
			} else {
				logger.finest("[WasFileUtil] deleteClass() - delete .class is failed : " + classFiles.get(i).getPath());
				isDelete = false;
			}
		}

		return isDelete;
	}

	/**
	 * Deletes etcHome/app/serviceGroup/etc/resourcePath/physicalName.extension. Returns true
	 * whenever the file existed, even if delete() failed, and false when it was absent.
	 */
	public static boolean deleteEtc(String resourcePath, String physicalName, String extension, String applicationName,
			String serviceGroupName) {
		String etcHome = ConfigUtil.get_CfgMgr_etcHome();
		if (resourcePath == null)
			resourcePath = "";

		String tmpEtcLocation = etcHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + "etc" + File.separator + resourcePath + File.separator + physicalName;
		tmpEtcLocation = WasStringUtil.getStandardPathType(tmpEtcLocation);
		// A char plus a String is string concatenation, so extension "properties" appends
		// ".properties".
		tmpEtcLocation += '.' + extension;

		File tmpEtc = new File(tmpEtcLocation);
		if (tmpEtc.exists()) {
			if (tmpEtc.delete()) {
				deleteEmptyDirectoris(tmpEtc);
			}
			return true;
		}

		return false;
	}

	/**
	 * Deletes a PO_ETC resource from all three trees (meta, base and class home), using
	 * physicalName.extension in each.
	 */
	public static boolean deleteEtcCp(String extension, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String srcsHome = ConfigUtil.get_CfgMgr_baseHome();
		String classesHome = ConfigUtil.get_CfgMgr_classHome();
		String metasHome = ConfigUtil.get_CfgMgr_metaHome();

		if (resourcePath == null)
			resourcePath = "";
		String category = "PO_ETC";

		String metasFullName = metasHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		metasFullName = WasStringUtil.getStandardPathType(metasFullName);
		metasFullName += '.' + extension;
		String srcsFullName = srcsHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		srcsFullName = WasStringUtil.getStandardPathType(srcsFullName);
		srcsFullName += '.' + extension;

		String classesFullName = classesHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		classesFullName = WasStringUtil.getStandardPathType(classesFullName);
		classesFullName += '.' + extension;

		File targetMetasFile = new File(metasFullName);
		File targetSrcsFile = new File(srcsFullName);
		File targetClassesFile = new File(classesFullName);

		if (targetMetasFile.exists() || targetSrcsFile.exists() || targetClassesFile.exists()) {
			if (targetMetasFile.isFile() || targetSrcsFile.isFile() || targetClassesFile.isFile()) {
				// The three deletes run in order with short-circuit. The first failure, including
				// a copy that does not exist, stops the rest and returns false, leaving the later
				// copies in place.
				if (targetMetasFile.delete() && targetSrcsFile.delete() && targetClassesFile.delete()) {
					deleteEmptyDirectoris(targetMetasFile);
					deleteEmptyDirectoris(targetSrcsFile);
					deleteEmptyDirectoris(targetClassesFile);
					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Removes the physicalName.extension.tmp backups that makeBakEtcCpFiles creates in the meta,
	 * class and base trees. Each is deleted on its own, so a failure on one does not stop the
	 * others, and nothing is reported back.
	 */
	public static void delteEtcCpBak(String resourcePath, String physicalName, String extension, String applicationName,
			String serviceGroupName) {
		String classHome = ConfigUtil.get_CfgMgr_classHome();
		String javaHome = ConfigUtil.get_CfgMgr_baseHome();
		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String category = "PO_ETC";

		if (resourcePath == null)
			resourcePath = "";
		String tmpMetaLocation = metaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		tmpMetaLocation = WasStringUtil.getStandardPathType(tmpMetaLocation);
		tmpMetaLocation += '.' + extension + ".tmp";
		String tmpClassLocation = classHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpClassLocation = WasStringUtil.getStandardPathType(tmpClassLocation);
		tmpClassLocation += '.' + extension + ".tmp";
		String tmpJavaLocation = javaHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpJavaLocation = WasStringUtil.getStandardPathType(tmpJavaLocation);
		tmpJavaLocation += '.' + extension + ".tmp";

		File tmpMeta = new File(tmpMetaLocation);
		File tmpClass = new File(tmpClassLocation);
		File tmpJava = new File(tmpJavaLocation);

		if (tmpMeta.exists() && tmpMeta.isFile()) {
			if (tmpMeta.delete()) {
				deleteEmptyDirectoris(tmpMeta);
			}
		}

		if (tmpClass.exists() && tmpClass.isFile()) {
			if (tmpClass.delete()) {
				deleteEmptyDirectoris(tmpClass);
			}
		}

		if (tmpJava.exists() && tmpJava.isFile()) {
			if (tmpJava.delete()) {
				deleteEmptyDirectoris(tmpJava);
			}
		}
	}

	/**
	 * Removes the etc backup made by makeBakEtcFiles, physicalName.extension.tmp. Returns true
	 * when the backup existed, whether or not delete() succeeded, and false when there was none.
	 */
	public static boolean deleteEtcBak(String resourcePath, String physicalName, String extension, String applicationName,
			String serviceGroupName) {
		String metaHome = ConfigUtil.get_CfgMgr_etcHome();

		if (resourcePath == null)
			resourcePath = "";
		String tmpEtcLocation = metaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + "etc" + File.separator + resourcePath + File.separator + physicalName;
		tmpEtcLocation = WasStringUtil.getStandardPathType(tmpEtcLocation);
		tmpEtcLocation += '.' + extension + ".tmp";

		File tmpEtc = new File(tmpEtcLocation);

		if (tmpEtc.exists()) {
			if (tmpEtc.delete()) {
				deleteEmptyDirectoris(tmpEtc);
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Miner file delete.
	 * @param resourcePath
	 * @param physicalName
	 * @param resourceType
	 * @param applicationName
	 * @param serviceGroupName
	 */
	public static void deleteMiner(String resourcePath, String physicalName, String resourceType,
			String applicationName, String serviceGroupName){
		// The name is used as is, with no extension added, under resources/prominer of the home
		// path; a missing file is ignored.
		if (resourcePath == null)
			resourcePath = "";
		String minerLocation = ProObjectPath.getProObjectHomePath() + "resources/prominer" + File.separator + resourcePath + File.separator + physicalName;
		File minerFile = new File(minerLocation);
		if(minerFile.exists()){
			if(minerFile.delete()){
				deleteEmptyDirectoris(minerFile);
			}
		}
	}

	/**
	 * resourcePath is taken as the directory itself, not joined to any configured home, and
	 * physicalName.sh is removed there if present.
	 */
	public static void deleteJobShellForService(String resourcePath, String physicalName, String applicationName,
			String serviceGroupName) {
		String jobShellLoc = resourcePath + File.separator + physicalName + ".sh";
		File jobShell = new File(jobShellLoc);
		if (jobShell.exists()) {
			if (jobShell.delete()) {
				deleteEmptyDirectoris(jobShell);
			}
		}
	}

	/**
	 * Removes the .tmp backups that makeBackupFiles produced, using the same target layouts. For
	 * "commit" it clears the source backups and then falls through to the class backups. For
	 * "deploy" only class backups exist, and they are removed only when isDeployed is set.
	 */
	public static void deleteBakFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName, String target) {
		String classHome = null;
		String classLocation = null;
		String executorClassPath = null;

		List<File> classFiles = new ArrayList<File>();

		// COMMIT BACKUP FILE DELETE --- START
		if ("commit".equals(target)) {
			String javaHome = ConfigUtil.get_CfgMgr_baseHome();
			String category = ConfigUtil.getExtCategory(resourceType);
			String javaLocation = javaHome + File.separatorChar + applicationName + File.separatorChar
					+ serviceGroupName + File.separator + category + File.separator + resourcePath;
			javaLocation = WasStringUtil.getStandardPathType(javaLocation);

			classHome = ConfigUtil.get_CfgMgr_classHome();
			classLocation = classHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
					+ File.separator + category + File.separator + resourcePath;
			classLocation = WasStringUtil.getStandardPathType(classLocation);

			String executorJavaPath = WasStringUtil.getStandardPathType(javaLocation + File.separatorChar + physicalName);
			executorClassPath = WasStringUtil.getStandardPathType(classLocation + File.separatorChar + physicalName);

			List<File> javaFiles = new ArrayList<File>();

			File javaFileDir = new File(javaLocation);

			// A missing directory is only logged. listFiles then returns null, which the loop
			// guard below tolerates, and the explicit deletes simply fail.
			if (!javaFileDir.exists()) {
				logger.info("java directory does not exist : " + javaLocation);
			}

			// JAVA
			File mainTmpJava = new File(javaLocation + File.separator + physicalName + ".tmp");
			// Backups drop the original extension, so Foo.java was saved as Foo.tmp, and that is
			// the name looked up here.
			javaFiles.add(mainTmpJava);

			// INTERFACE and additional files prefixed with the physical name
			File[] additoryJava = javaFileDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					if (name == null) {
						return false;
					}
					// Only .tmp files match, so live sources such as Foo_If.java are never picked
					// up, while Foo_If.tmp is.
					if (name.startsWith(physicalName + "_") && name.endsWith(".tmp")) {
						return true;
					} else {
						return false;
					}
				}
			});
			// The null check covers listFiles on a missing directory, since this method does not
			// return early the way deleteJava does.
			for (int i = 0; additoryJava != null && i < additoryJava.length; i++) {
				javaFiles.add(additoryJava[i]);
			}

			// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
			if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
					|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
				File executorTmp = new File(executorJavaPath + "Executor.tmp");
				javaFiles.add(executorTmp);
			}

			for (int i = 0; i < javaFiles.size(); i++) {
				if (javaFiles.get(i).delete()) {
					deleteEmptyDirectoris(javaFiles.get(i));
					logger.finest("[WasFileUtil] deleteBakFiles() - delete backup .java : " + javaFiles.get(i).getPath());
				} else {
					logger.info("[WasFileUtil] deleteBakFiles() - delete backup .java is failed : "
							+ javaFiles.get(i).getPath());
				}
			}
			// COMMIT BACKUP FILE DELETE --- END

		} else if ("deploy".equals(target) && isDeployed) {
			classHome = ConfigMgr.getString("DEPLOY_BASE_HOME",
					ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy");
			if (ResourceBasicType.DTO.value().equals(resourceType)
					|| ResourceBasicType.MESSAGE.value().equals(resourceType)) {
				classLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
						+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator + "dto"
						+ File.separator + resourcePath);
			} else {
				classLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
						+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator
						+ resourcePath);
				executorClassPath = WasStringUtil.getStandardPathType(classLocation + File.separatorChar + physicalName);
			}
		} else if ("deploy".equals(target) && !isDeployed) {
			return;
		}

		File classFileDir = new File(classLocation);

		if (!classFileDir.exists()) {
			logger.info("class directory does not exist : " + classLocation);
		}

		// CLASS
		File mainTmpClass = new File(classLocation + File.separator + physicalName + ".tmp");
		// Foo.class was backed up as Foo.tmp, the same name as the source backup but in the class
		// tree.
		classFiles.add(mainTmpClass);

		// INTERFACE and additional files prefixed with the physical name
		File[] additoryClass = classFileDir.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name == null) {
					return false;
				}
				if (name.startsWith(physicalName + "_") && name.endsWith(".tmp")) {
					return true;
				} else {
					return false;
				}
			}
		});
		for (int i = 0; additoryClass != null && i < additoryClass.length; i++) {
			classFiles.add(additoryClass[i]);
		}

		// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
		if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
				|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
			File executorTmp = new File(executorClassPath + "Executor.tmp");
			classFiles.add(executorTmp);
		}

		// DATA_OBJECT_FACTORY
		if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(resourceType)) {
			// Nested-class backups keep their $ part, so Foo$1.class was saved as Foo$1.tmp.
			File[] doFactoryInnerClass = classFileDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					if (name == null) {
						return false;
					}
					if (name.startsWith(physicalName + "$") && name.endsWith(".tmp")) {
						return true;
					} else {
						return false;
					}
				}
			});
			for (int i = 0; doFactoryInnerClass != null && i < doFactoryInnerClass.length; i++) {
				classFiles.add(doFactoryInnerClass[i]);
			}
		}

		// Failures are logged at info and otherwise ignored; the method has no return value.
		for (int i = 0; i < classFiles.size(); i++) {
			if (classFiles.get(i).delete()) {
				deleteEmptyDirectoris(classFiles.get(i));
				logger.finest("[WasFileUtil] deleteBakFiles() - delete backup .class : " + classFiles.get(i).getPath());
			} else {
				logger.info(
						"[WasFileUtil] deleteBakFiles() - delete backup .class is failed : " + classFiles.get(i).getPath());
			}
		}
	}

	/**
	 * Deletes the meta backup written by makeBakMetaFiles, physicalName.tmp next to
	 * physicalName.xml, and prunes emptied parents; absence is ignored.
	 */
	public static void deleteBakMetaFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String category = ConfigUtil.getExtCategory(resourceType);
		String tmpMetaLocation = metaHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpMetaLocation = WasStringUtil.getStandardPathType(tmpMetaLocation);
		tmpMetaLocation += ".tmp";

		logger.finest("[WasFileUtil] deleteBakMetaFiles() - metaHome : " + metaHome);
		logger.finest("[WasFileUtil] deleteBakMetaFiles() - category : " + category);
		logger.finest("[WasFileUtil] deleteBakMetaFiles() - tmpMetaLocation : " + tmpMetaLocation);

		File tmpMeta = new File(tmpMetaLocation);
		if (tmpMeta.exists()) {
			if (tmpMeta.delete()) {
				deleteEmptyDirectoris(tmpMeta);
			}
		}
	}

	/**
	 * Targets baseLocation/app/serviceGroup/resourcePath/physicalName.tmp; unlike most deletes
	 * here, this one does not prune empty directories.
	 */
	public static void deleteBakFilesForDepenedencyyForService(String type, String baseLocation, String resourcePath,
			String physicalName, String applicationName, String serviceGroupName) {
		if (type != "DEPENDENCY") {
			return;
		}
		String pathName = WasStringUtil.getStandardPathType(baseLocation
				+ File.separatorChar + applicationName + File.separatorChar + serviceGroupName + File.separator + resourcePath + File.separator + physicalName);
		File tmp = new File(pathName + ".tmp");
		if (tmp.exists())
			tmp.delete();
	}

	/**
	 * Non-service form of deleteJobShellForService: resourcePath/physicalName.sh is deleted when
	 * present.
	 */
	public static void deleteJobShell(String resourcePath, String physicalName) {
		String jobShellLoc = resourcePath + File.separator + physicalName + ".sh";
		File jobShell = new File(jobShellLoc);
		if (jobShell.exists()) {
			if (jobShell.delete()) {
				deleteEmptyDirectoris(jobShell);
			}
		}
	}

	/**
	 * Same as the service form without the app and service group segments:
	 * baseLocation/resourcePath/physicalName.tmp.
	 */
	public static void deleteBakFilesForDepenedencyy(String type, String baseLocation, String resourcePath,
			String physicalName) {
		if (type != "DEPENDENCY") {
			return;
		}
		String pathName = WasStringUtil.getStandardPathType(baseLocation
				+ File.separator + resourcePath + File.separator + physicalName);
		File tmp = new File(pathName + ".tmp");
		if (tmp.exists())
			tmp.delete();
	}
	
	/**
	 * Empties a directory tree depth-first and then removes it. Each successful delete also calls
	 * deleteEmptyDirectoris, so removing the last entry removes toDelete itself and keeps climbing
	 * through any ancestors that become empty. Example: deleting /a/b where /a holds only b
	 * removes b's contents, then b, then /a.
	 */
	public static void deleteDir(File toDelete) {
		File[] delList = toDelete.listFiles();
		// A plain file or a missing path gives null here, so nothing is deleted.
		if( delList == null)
			return;
		
		for (int j = 0; j < delList.length; j++) {
			if (delList[j].exists()) {
				if (delList[j].isFile()) {
					if (delList[j].delete())
						deleteEmptyDirectoris(delList[j]);
				} else if (delList[j].isDirectory()) {
					// Children are emptied before the directory's own delete, because delete()
					// fails on a non-empty directory.
					deleteDir(delList[j]);
					if (delList[j].delete())
						deleteEmptyDirectoris(delList[j]);
				}
			}
		}
		// Usually already gone through the climb above; this handles a toDelete that was empty
		// from the start.
		if ( toDelete.exists() && toDelete.isDirectory()) {
			if (toDelete.delete()) {
				deleteEmptyDirectoris(toDelete);
			}
		}
	}

	/**
	 * Writes fileContent to filePath, replacing any existing content. Returns false for null
	 * content or any IOException, and true otherwise; a zero-length array produces an empty file.
	 */
	public static boolean writeFile(String filePath, byte[] fileContent) {
		if (fileContent == null) {
			return false;
		}

		try {
			File file = new File(filePath);
			// Guava's createParentDirs creates the missing parent folders so the stream below can
			// open the file.
			if (!file.exists()) {
				Files.createParentDirs(file);
			}
			FileOutputStream fileOuputStream = new FileOutputStream(file);
			fileOuputStream.write(fileContent);
			fileOuputStream.close();

			return true;
		} catch (IOException e) {
			// Errors are printed to standard out rather than sent to the logger.
			e.printStackTrace(System.out);
			return false;
		}

	}

	/**
	 * Creates the parent directories of the given absolute file path.
	 * @param absoluteFilePath
	 */
	public static void makeDir(String absoluteFilePath) {
		// Creates every folder up to, but not including, the last separator, so /a/b/c.txt creates
		// /a/b. A null path or one without a separator creates nothing, and mkdirs returning
		// false, for instance when the folder already exists, only skips the success log.
		if (absoluteFilePath == null
				|| absoluteFilePath.lastIndexOf(File.separator) == -1) {
			Exception e = new Exception(
					"File make input string is null or not have File.separator : "
							+ absoluteFilePath);
		} else {

			String dirNm = absoluteFilePath.substring(0,
					absoluteFilePath.lastIndexOf(File.separator));
			File file = new File(dirNm);
			logger.info(dirNm);

			if (file.mkdirs()) {
				logger.info("Make dir success ");
			}
		}
	}

	// BACKUP FILE MAKE --- FOR COMMIT, DEPLOY
	public static void makeBackupFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName, String target) {
		// Copies the live files of one resource to .tmp backups so that copyBackupFiles can
		// restore them and deleteBakFiles can discard them. "commit" backs up sources and classes;
		// "deploy" backs up classes only, and only when DELETE_DEPLOYED_RESOURCE is TRUE.
		String classHome = null;
		String classLocation = null;
		String executorClassPath = null;

		List<File> classFiles = new ArrayList<File>();
		// Reset on every call so a previous call's setting does not carry over; any early return
		// below leaves it false.
		isDeployed = false;

		try {
			// COMMIT BACKUP FILE MAKE --- START
			if ("commit".equals(target)) {
				String javaHome = ConfigUtil.get_CfgMgr_baseHome();
				String category = ConfigUtil.getExtCategory(resourceType);
				String javaLocation = javaHome + File.separatorChar + applicationName + File.separatorChar
						+ serviceGroupName + File.separator + category + File.separator + resourcePath;
				javaLocation = WasStringUtil.getStandardPathType(javaLocation);
				String executorJavaPath = WasStringUtil.getStandardPathType(javaLocation + File.separatorChar + physicalName);

				classHome = ConfigUtil.get_CfgMgr_classHome();
				classLocation = classHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
						+ File.separator + category + File.separator + resourcePath;
				classLocation = WasStringUtil.getStandardPathType(classLocation);
				executorClassPath = WasStringUtil.getStandardPathType(classLocation + File.separatorChar + physicalName);

				List<File> javaFiles = new ArrayList<File>();

				logger.finest("[WasFileUtil] makeBackupFiles() - javaHome : " + javaHome);
				logger.finest("[WasFileUtil] makeBackupFiles() - category : " + category);
				logger.finest("[WasFileUtil] makeBackupFiles() - javaLocation : " + javaLocation);

				File originJavaDir = new File(javaLocation);

				// A missing source folder ends the whole backup, including the class part, and
				// leaves isDeployed false.
				if (!originJavaDir.exists()) {
					return;
				}

				// JAVA
				File originJava = new File(javaLocation + File.separator + physicalName + ".java");
				javaFiles.add(originJava);

				// INTERFACE and additional files prefixed with the physical name
				File[] additoryJava = originJavaDir.listFiles(new FilenameFilter() {
					public boolean accept(File dir, String name) {
						if (name == null) {
							return false;
						}

						// Every file starting with physicalName_ is collected regardless of its
						// extension.
						return name.startsWith(physicalName + "_");
					}
				});
				for (int i = 0; i < additoryJava.length; i++) {
					javaFiles.add(additoryJava[i]);
				}

				// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
				if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
						|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
					File executor = new File(executorJavaPath + "Executor.java");
					javaFiles.add(executor);
				}

				// The backup name replaces everything after the last dot with tmp, so
				// .../Foo_If.java becomes .../Foo_If.tmp. A missing source such as an absent
				// Foo.java throws; the exception is logged by the catch at the end and the class
				// backup is skipped.
				for (int javaFileIndex = 0; javaFileIndex < javaFiles.size(); javaFileIndex++) {

					String javaFileLocation = javaFiles.get(javaFileIndex).getPath();
					String tmpJavaLocation = javaFileLocation.substring(0, javaFileLocation.lastIndexOf("."));
					tmpJavaLocation += ".tmp";

					Files.copy(javaFiles.get(javaFileIndex), new File(tmpJavaLocation));
				}
			} else if ("deploy".equals(target)) {
				// Only the class location is prepared for deploy; isDeployed is decided further
				// down, after the class is found.
				classHome = ConfigMgr.getString("DEPLOY_BASE_HOME",
						ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy");
				if (ResourceBasicType.DTO.value().equals(resourceType)
						|| ResourceBasicType.MESSAGE.value().equals(resourceType)) {
					classLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
							+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator + "dto"
							+ File.separator + resourcePath);
				} else {
					classLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
							+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator
							+ resourcePath);
					executorClassPath = WasStringUtil.getStandardPathType(
							classLocation + File.separatorChar + physicalName);

				}
			}

			logger.finest("[WasFileUtil] makeBackupFiles() - classHome : " + classHome);
			logger.finest("[WasFileUtil] makeBackupFiles() - classLocation : " + classLocation);

			File originClassDir = new File(classLocation);

			if (!originClassDir.exists()) {
				return;
			}

			// CLASS
			File originClass = new File(classLocation + File.separator + physicalName + ".class");
			// A deploy with no compiled main class backs up nothing and keeps isDeployed false.
			if ("deploy".equals(target) && !originClass.exists()) {
				return;
			}

			// Read only after both existence checks pass, so isDeployed becomes true only for a
			// resource whose class folder and files were found; any value other than TRUE,
			// ignoring case, keeps it false.
			String deleteDeployedResource = ConfigMgr.getString("DELETE_DEPLOYED_RESOURCE", "FALSE");
			if (deleteDeployedResource.equalsIgnoreCase("TRUE")) {
				isDeployed = true;
			}

			// && binds tighter than ||, so this reads commit || (deploy && isDeployed): commit
			// always backs up classes, and deploy does so only when the config switch is on.
			if ("commit".equals(target) || "deploy".equals(target) && isDeployed) {
				classFiles.add(originClass);
				
				// INTERFACE and additional files prefixed with the physical name
				File[] additoryClass = originClassDir.listFiles(new FilenameFilter() {
					public boolean accept(File dir, String name) {
						if (name == null) {
							return false;
						}
						return name.startsWith(physicalName + "_");
					}
				});
				for (int i = 0; i < additoryClass.length; i++) {
					classFiles.add(additoryClass[i]);
				}

				// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
				if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
						|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
					File executor = new File(executorClassPath + "Executor.class");
					classFiles.add(executor);
				}

				// DATA_OBJECT_FACTORY
				if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(resourceType)) {
					// Nested classes of a data object factory, such as Foo$1.class, are backed up
					// as Foo$1.tmp alongside the main class.
					File[] doFactoryInnerClass = originClassDir.listFiles(new FilenameFilter() {
						public boolean accept(File dir, String name) {
							if (name == null) {
								return false;
							}
							return name.startsWith(physicalName + "$");
						}
					});
					for (int i = 0; i < doFactoryInnerClass.length; i++) {
						classFiles.add(doFactoryInnerClass[i]);
					}
				}

				// Same naming as the source backups: Foo.class becomes Foo.tmp in the class
				// folder.
				for (int classFileIndex = 0; classFileIndex < classFiles.size(); classFileIndex++) {

					String classFileLocation = classFiles.get(classFileIndex).getPath();
					String tmpClassLocation = classFileLocation.substring(0, classFileLocation.lastIndexOf("."));
					tmpClassLocation += ".tmp";

					Files.copy(classFiles.get(classFileIndex), new File(tmpClassLocation));
				}

				logger.info("[WasFileUtil] makeBackupFiles() - file backup is completed.");
			}
		} catch (IOException e) {
			// Both handlers only log, so a failed backup is not reported to the caller, and files
			// copied before the failure stay in place.
			logger.severe("[WasFileUtil] makeBackupFiles() - ", e);
		} catch (Exception e) {
			logger.severe("[WasFileUtil] makeBackupFiles() - ", e);
		}

	}

	/**
	 * Backs up the service group's config/servicegroup.xml under DD_HOME to servicegroup.tmp in
	 * the same folder; a missing descriptor is skipped.
	 */
	public static void makeDDBakFilesForService(String applicationName, String serviceGroupName) {
		String ddMetaFilePath = ConfigMgr.getString("DD_HOME",
				ProObjectPath.getProObjectHomePath() + "application/servicegroup");
		String ddFullPath = ddMetaFilePath + File.separator + serviceGroupName + File.separator + "config" + File.separator + "servicegroup.xml";
		logger.info("[debug] makeBakFiles ddFullPath : " + ddFullPath);

		File originDDfile = new File(ddFullPath);
		if (!originDDfile.exists()) {
			return;
		}

		// Cutting at the last dot turns .../config/servicegroup.xml into
		// .../config/servicegroup.tmp.
		String tmpDDFullPath = ddFullPath.substring(0, ddFullPath.lastIndexOf("."));
		tmpDDFullPath += ".tmp";

		File tmpDDfile = new File(tmpDDFullPath);
		logger.info("[debug] makeBakFiles tmpDDFullPath : " + tmpDDFullPath);

		logger.info("[debug] file copy \n");

		try {
			Files.copy(originDDfile, tmpDDfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies metaHome/app/serviceGroup/category/resourcePath/physicalName.xml to physicalName.tmp;
	 * copyBakMetaFiles restores it and deleteBakMetaFiles removes it.
	 */
	public static void makeBakMetaFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String category = ConfigUtil.getExtCategory(resourceType);
		String metaLocation = metaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		metaLocation = WasStringUtil.getStandardPathType(metaLocation);
		metaLocation += ".xml";

		logger.finest("[WasFileUtil] makeBakMetaFiles() - metaHome : " + metaHome);
		logger.finest("[WasFileUtil] makeBakMetaFiles() - category : " + category);
		logger.finest("[WasFileUtil] makeBakMetaFiles() - metaLocation : " + metaLocation);

		File originMeta = new File(metaLocation);

		if (!originMeta.exists()) {
			return;
		}

		String tmpMetaLocation = metaLocation.substring(0, metaLocation.lastIndexOf("."));
		tmpMetaLocation += ".tmp";
		File tmpMeta = new File(tmpMetaLocation);

		logger.finest("[WasFileUtil] makeBakMetaFiles() - tmpMeta : " + tmpMeta);

		logger.finest("[WasFileUtil] makeBakMetaFiles() - file copy \n");

		try {
			Files.copy(originMeta, tmpMeta);
		} catch (IOException e) {
			// A failed copy is only logged.
			logger.severe("[WasFileUtil] makeBakMetaFiles() - ", e);
		}
	}

	/**
	 * Backs up an etc resource by appending .tmp to the full name, so config.properties becomes
	 * config.properties.tmp. This differs from the meta and class backups, which replace the
	 * extension. copyBakFilesForOther reverses it.
	 */
	public static void makeBakEtcFiles(String extension, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String etcHome = ConfigUtil.get_CfgMgr_etcHome();
		String etcLocation;

		if (resourcePath == null)
			resourcePath = "";

		etcLocation = etcHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + "etc" + File.separator + resourcePath + File.separator + physicalName;
		etcLocation = WasStringUtil.getStandardPathType(etcLocation);
		etcLocation += '.' + extension;

		File originEtc = new File(etcLocation);

		if (!originEtc.exists()) {
			return;
		}

		String tmpEtcLocation = etcLocation + ".tmp";
		File tmpEtc = new File(tmpEtcLocation);

		try {
			Files.copy(originEtc, tmpEtc);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Backs up a PO_ETC resource in the meta, class and base trees, each as
	 * physicalName.extension.tmp. All three originals must exist, and the checks run before any
	 * copy, so one missing file means no backup at all.
	 */
	public static void makeBakEtcCpFiles(String extension, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String classHome = ConfigUtil.get_CfgMgr_classHome();
		String javaHome = ConfigUtil.get_CfgMgr_baseHome();

		String category = "PO_ETC";

		if (resourcePath == null)
			resourcePath = "";
		String metaLocation = metaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		metaLocation = WasStringUtil.getStandardPathType(metaLocation);
		metaLocation += '.' + extension;
		String classLocation = classHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		classLocation = WasStringUtil.getStandardPathType(classLocation);
		classLocation += '.' + extension;

		String javaLocation = javaHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
		javaLocation = WasStringUtil.getStandardPathType(javaLocation);
		javaLocation += '.' + extension;

		// META DOWN

		File originMeta = new File(metaLocation);
		if (!originMeta.exists()) {
			return;
		}
		String tmpMetaLocation = metaLocation + ".tmp";
		File tmpMeta = new File(tmpMetaLocation);

		// CLASS DOWN
		File originClass = new File(classLocation);
		if (!originClass.exists()) {
			return;
		}
		String tmpClassLocation = classLocation + ".tmp";
		File tmpClass = new File(tmpClassLocation);

		File originJava = new File(javaLocation);
		if (!originJava.exists()) {
			return;
		}
		String tmpJavaLocation = javaLocation + ".tmp";
		File tmpJava = new File(tmpJavaLocation);

		// Copies run meta, class, then source; an IOException stops the sequence, leaving the
		// earlier backups written and the later ones absent.
		try {
			Files.copy(originMeta, tmpMeta);
			Files.copy(originClass, tmpClass);
			Files.copy(originJava, tmpJava);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves the given class files (and their inner classes) from a directory
	 * into their class and package directories.
	 * @param fromClassDir
	 * @param classNames
	 * @return
	 */
	public static boolean moveClasses(String fromClassDir, String[] classNames) {
		// For each class name, collects the target class folder from its resource extension type
		// and its package folder, then moves matching files out of fromClassDir. keySet order is
		// unspecified, and duplicate names in classNames collapse into one entry. The method
		// returns false at the first failed move, and files moved so far stay where they were
		// moved.
		HashMap map_eachClassDir = new HashMap();
		HashMap map_eachPackegeDir = new HashMap();

		for (int i = 0; i < classNames.length; i++) {
			String resourceExtType = WasResourceUtil.getResourceExtType(classNames[i]);
			String classDir = ConfigUtil.getClassDirPath(resourceExtType);
			String packageDir = ConfigUtil.getPackageDir(classNames[i]); 
			map_eachClassDir.put(classNames[i], classDir);
			map_eachPackegeDir.put(classNames[i], packageDir);
		}

		Set classNameSet= map_eachClassDir.keySet(); 

        Iterator itr = classNameSet.iterator();
		while (itr.hasNext()) {
			String className = (String) itr.next();
			String classDir = (String) map_eachClassDir.get(className);
			String packageDir = (String)map_eachPackegeDir.get(className);
			File fromDir = new File(fromClassDir);
			// The directory is listed again for every class name, so a file already moved for an
			// earlier name is no longer seen.
			String[] fromDirLists = fromDir.list();
			for (int i = 0; i < fromDirLists.length; i++) {
				File chkFile = new File(fromDir, fromDirLists[i]);
				if (chkFile.isDirectory()) {
					continue;
				}

				if (chkFile.isFile()) {
					// A file matches either by equal name or by the className$ prefix used for
					// nested classes.
					if (chkFile.getName().equals(className)) {
						if (!privateMethod_moveClasses(className, classDir, packageDir, chkFile)) {
							return false;
						}
					} else if (chkFile.getName().startsWith(className + "$")) {
						if (!privateMethod_moveClasses(className, classDir, packageDir, chkFile)) {
							return false;
						}
					}
					continue;
				}
			}
		}

		return true;
	}

	/**
	 * Copies the file to the class directory and deletes the original.
	 * 
	 * @param className
	 * @param classDir
	 * @param packageDir
	 * @param chkFile
	 * @return
	 */
	private static boolean privateMethod_moveClasses(String className, String classDir, String packageDir, File chkFile) {
		// Copies in 512-byte chunks, closes both streams, then deletes the source and prunes
		// emptied folders. The destination is the plain concatenation classDir + packageDir +
		// className with no separator inserted, so both folder parts must supply their own. Any
		// open or I/O failure prints the trace and returns false, leaving the source in place.
		byte[] buffer;
		try {
			FileInputStream fis = new FileInputStream(chkFile);
			FileOutputStream fos = new FileOutputStream(classDir + packageDir + className);

			buffer = new byte[512];
			int readLength;

			while ((readLength = fis.read(buffer)) != -1) {
				fos.write(buffer, 0, readLength);
			}

			fos.flush();

			fis.close();
			fos.close();

			if (chkFile.exists() || chkFile.isFile()) {
				if (chkFile.delete()) {
					deleteEmptyDirectoris(chkFile);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		buffer = null;

		return true;
	}

	/**
	 * Walks a directory tree recursively and copies every file whose absolute path contains PO_
	 * after its first character, keeping the path from the folder that holds the last PO_ onward.
	 * Files with the extension java go under targetSrcsDir and everything else under
	 * targetClassDir; files without PO_ are skipped.
	 */
	public static void copyFile(String sourceDir, String targetSrcsDir, String targetClassDir, File file)
			throws Exception {
		if (file.isFile()) {

			String fileName = file.getAbsolutePath();
			String targetDirName = null;

			// Example with a slash separator: /w/app/sg/PO_BO/com/x/Foo.java gives targetDirName
			// /w/app/sg and pfmDir PO_BO/com/x/Foo.java, which lands at
			// targetSrcsDir/PO_BO/com/x/Foo.java.
			if (fileName.lastIndexOf("PO_") > 0) {
				targetDirName = fileName.substring(0, fileName.lastIndexOf("PO_"));
				targetDirName = targetDirName.substring(0, targetDirName.lastIndexOf(File.separator));

				String pfmDir = fileName.substring(targetDirName.length() + 1);
				String targetFullName = "";

				// With no dot at all, extensionPoint is -1 and the whole path is compared; that is
				// never "java", so such a file goes to targetClassDir.
				int extensionPoint = fileName.lastIndexOf('.');
				String extension = fileName.substring(extensionPoint + 1);
				if (extension.equals("java")) {
					targetFullName = WasStringUtil.getStandardPathType(targetSrcsDir + File.separator + pfmDir);
				} else {
					targetFullName = WasStringUtil.getStandardPathType(targetClassDir + File.separator + pfmDir);
				}

				File makeTargetDir = (new File(targetFullName)).getParentFile();

				// Parent folders are created on demand so that the output stream can open.
				if (!makeTargetDir.exists()) {
					makeTargetDir.mkdirs();
				}

				// The two streams are handed to StreamUtil.move and then closed through
				// StreamUtil.tryClose; this method deletes no file.
				FileInputStream fis = new FileInputStream(fileName);
				FileOutputStream fos = new FileOutputStream(targetFullName);

				StreamUtil.move(fos, fis);

				StreamUtil.tryClose(fos);
				StreamUtil.tryClose(fis);
			}

		} else if (file.isDirectory()) {
			File subList = new File(file.getAbsolutePath());
			File[] subFileList = subList.listFiles();

			// The same three roots are passed down to each child, so nested folders are searched
			// for PO_ paths too.
			for (int j = 0; j < subFileList.length; j++) {
				copyFile(sourceDir, targetSrcsDir, targetClassDir, subFileList[j]);
			}

			return;
		}
	}

	// BACKUP FILE COPY
	public static void copyBackupFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName, String target) {
		// Restores the backups made by makeBackupFiles by copying each .tmp over the live file:
		// sources get .java back and classes get .class back. For "deploy" nothing happens unless
		// isDeployed is set, so makeBackupFiles for the same resource must run first.
		String classHome = null;
		String classTempLocation = null;
		String executorClassPath = null;

		List<File> classTmpFiles = new ArrayList<File>();

		try {
			// COMMIT ORIGIN FILE COPY --- START
			if ("commit".equals(target)) {
				String javaHome = ConfigUtil.get_CfgMgr_baseHome();
				String category = ConfigUtil.getExtCategory(resourceType);
				String javaTempLocation = javaHome + File.separatorChar + applicationName + File.separatorChar
						+ serviceGroupName + File.separator + category + File.separator + resourcePath;
				javaTempLocation = WasStringUtil.getStandardPathType(javaTempLocation);
				String executorJavaPath = WasStringUtil.getStandardPathType(javaTempLocation + File.separatorChar + physicalName);

				classHome = ConfigUtil.get_CfgMgr_classHome();
				classTempLocation = classHome + File.separatorChar + applicationName + File.separatorChar
						+ serviceGroupName + File.separator + category + File.separator + resourcePath;
				classTempLocation = WasStringUtil.getStandardPathType(classTempLocation);
				executorClassPath = WasStringUtil.getStandardPathType(classTempLocation + File.separatorChar + physicalName);

				List<File> javaTmpFiles = new ArrayList<File>();

				logger.info("[WasFileUtil] copyBackupFiles() - javaHome : " + javaHome);
				logger.info("[WasFileUtil] copyBackupFiles() - category : " + category);
				logger.info("[WasFileUtil] copyBackupFiles() - javaTempLocation : " + javaTempLocation);

				File tmpJavaDir = new File(javaTempLocation);

				// Without the source folder, the class restore is skipped too.
				if (!tmpJavaDir.exists()) {
					return;
				}

				// JAVA
				File tmpJava = new File(javaTempLocation + File.separator + physicalName + ".tmp");
				// physicalName.tmp in the source tree is the backup of physicalName.java.
				javaTmpFiles.add(tmpJava);

				// INTERFACE and additional files prefixed with the physical name
				File[] additoryJava = tmpJavaDir.listFiles(new FilenameFilter() {
					public boolean accept(File dir, String name) {
						if (name == null) {
							return false;
						}
						if (name.startsWith(physicalName + "_") && name.endsWith(".tmp")) {
							return true;
						} else {
							return false;
						}
					}
				});
				for (int i = 0; i < additoryJava.length; i++) {
					javaTmpFiles.add(additoryJava[i]);
				}

				// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
				if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
						|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
					File executor = new File(executorJavaPath + "Executor.tmp");
					javaTmpFiles.add(executor);
				}

				// The last dot is cut and .java appended, so Foo_If.tmp becomes Foo_If.java and
				// FooExecutor.tmp becomes FooExecutor.java, overwriting the live file. A missing
				// backup throws, and the catch ends the restore before any class is copied.
				for (int javaFileIndex = 0; javaFileIndex < javaTmpFiles.size(); javaFileIndex++) {

					String javaFileLocation = javaTmpFiles.get(javaFileIndex).getPath();
					String javaLocation = javaFileLocation.substring(0, javaFileLocation.lastIndexOf("."));
					javaLocation += ".java";

					Files.copy(javaTmpFiles.get(javaFileIndex), new File(javaLocation));
				}

			} else if ("deploy".equals(target) && isDeployed) { 
				classHome = ConfigMgr.getString("DEPLOY_BASE_HOME",
						ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy");
				if (ResourceBasicType.DTO.value().equals(resourceType)
						|| ResourceBasicType.MESSAGE.value().equals(resourceType)) {
					classTempLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
							+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator + "dto"
							+ File.separator + resourcePath);
				} else {
					classTempLocation = WasStringUtil.getStandardPathType(classHome + File.separatorChar
							+ "application/servicegroup" + File.separatorChar + serviceGroupName + File.separator
							+ resourcePath);
					executorClassPath = WasStringUtil.getStandardPathType(
							classTempLocation + File.separatorChar + physicalName);
				}
			} else if ("deploy".equals(target) && !isDeployed) {
				return;
			}

			logger.info("[WasFileUtil] copyBackupFiles() - classHome : " + classHome);
			logger.info("[WasFileUtil] copyBackupFiles() - classTempLocation : " + classTempLocation);

			File tmpClassDir = new File(classTempLocation);

			if (!tmpClassDir.exists()) {
				return;
			}

			// CLASS
			File tmpClass = new File(classTempLocation + File.separator + physicalName + ".tmp");
			// For commit and for an enabled deploy, the class backups use the same names and get
			// .class restored.
			classTmpFiles.add(tmpClass);

			// INTERFACE and additional files prefixed with the physical name
			File[] additoryClass = tmpClassDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					if (name == null) {
						return false;
					}
					if (name.startsWith(physicalName + "_") && name.endsWith(".tmp")) {
						return true;
					} else {
						return false;
					}
				}
			});
			for (int i = 0; i < additoryClass.length; i++) {
				classTmpFiles.add(additoryClass[i]);
			}

			// EXECUTOR(SERVICE_OBJECT, JOB_OBJECT)
			if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)
					|| ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
				File executor = new File(executorClassPath + "Executor.tmp");
				classTmpFiles.add(executor);
			}

			// DATA_OBJECT_FACTORY
			if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(resourceType)) {
				File[] doFactoryInnerClass = tmpClassDir.listFiles(new FilenameFilter() {
					public boolean accept(File dir, String name) {
						if (name == null) {
							return false;
						}
						if (name.startsWith(physicalName + "$") && name.endsWith(".tmp")) {
							return true;
						} else {
							return false;
						}
					}
				});
				for (int i = 0; i < doFactoryInnerClass.length; i++) {
					classTmpFiles.add(doFactoryInnerClass[i]);
				}
			}

			// Example: Foo$1.tmp becomes Foo$1.class, and every restore overwrites the live class
			// file.
			for (int classFileIndex = 0; classFileIndex < classTmpFiles.size(); classFileIndex++) {

				String classFileLocation = classTmpFiles.get(classFileIndex).getPath();
				String classLocation = classFileLocation.substring(0, classFileLocation.lastIndexOf("."));
				classLocation += ".class";

				Files.copy(classTmpFiles.get(classFileIndex), new File(classLocation));
			}

			logger.info("[WasFileUtil] copyBackupFiles() - file copy is completed.");
		} catch (IOException e) {
			// Failures are logged and printed but not returned, so callers cannot tell a partial
			// restore from a full one.
			logger.severe("[WasFileUtil] copyBackupFiles() - ", e);
			e.printStackTrace();
		} catch (Exception e) {
			logger.severe("[WasFileUtil] copyBackupFiles() - ", e);
			e.printStackTrace();
		}
	}

	/**
	 * Restores physicalName.tmp over physicalName.xml in the meta tree. Does nothing when no
	 * backup exists, and a failed copy is only printed. The backup itself is kept for
	 * deleteBakMetaFiles.
	 */
	public static void copyBakMetaFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String category = ConfigUtil.getExtCategory(resourceType);
		String tmpMetaLocation = metaHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpMetaLocation = WasStringUtil.getStandardPathType(tmpMetaLocation);
		tmpMetaLocation += ".tmp";

		logger.info("[debug] copyBakMetaFiles metaHome : " + metaHome);
		logger.info("[debug] copyBakMetaFiles category : " + category);
		logger.info("[debug] copyBakMetaFiles tmpMetaLocation : " + tmpMetaLocation);

		File tmpMeta = new File(tmpMetaLocation);

		if (!tmpMeta.exists()) {
			return;
		}

		String metaLocation = tmpMetaLocation.substring(0, tmpMetaLocation.lastIndexOf("."));
		metaLocation += ".xml";
		File metaFile = new File(metaLocation);

		try {
			Files.copy(tmpMeta, metaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restores an etc backup made by makeBakEtcFiles, copying physicalName.extension.tmp back over
	 * physicalName.extension in the etc tree.
	 */
	public static void copyBakFilesForOther(String extension, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {
		String etcHome = ConfigUtil.get_CfgMgr_etcHome();
		String tmpEtcLocation = etcHome + File.separatorChar + applicationName + File.separatorChar + serviceGroupName
				+ File.separator + "etc" + File.separator + resourcePath + File.separator + physicalName;
		tmpEtcLocation = WasStringUtil.getStandardPathType(tmpEtcLocation);
		tmpEtcLocation += '.' + extension + ".tmp";
		File tmpEtc = new File(tmpEtcLocation);
		if (!tmpEtc.exists()) {
			return;
		}
		// strip the ".tmp" suffix; the name already ends with the extension
		String etcLocation = tmpEtcLocation.substring(0, tmpEtcLocation.lastIndexOf("."));
		File etcFile = new File(etcLocation);

		try {
			Files.copy(tmpEtc, etcFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restores the three PO_ETC backups made by makeBakEtcCpFiles. All three .tmp files must exist
	 * before any copy starts; otherwise nothing is restored.
	 */
	public static void copyBakFilesForOtherCp(String extension, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName) {

		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String classHome = ConfigUtil.get_CfgMgr_classHome();
		String javaHome = ConfigUtil.get_CfgMgr_baseHome();
		String category = "PO_ETC";

		String tmpMetaLocation = metaHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpMetaLocation = WasStringUtil.getStandardPathType(tmpMetaLocation);
		tmpMetaLocation += '.' + extension + ".tmp";
		String tmpClassLocation = classHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpClassLocation = WasStringUtil.getStandardPathType(tmpClassLocation);
		tmpClassLocation += '.' + extension + ".tmp";

		String tmpJavaLocation = javaHome + File.separatorChar + applicationName + File.separatorChar
				+ serviceGroupName + File.separator + category + File.separator + resourcePath + File.separator
				+ physicalName;
		tmpJavaLocation = WasStringUtil.getStandardPathType(tmpJavaLocation);
		tmpJavaLocation += '.' + extension + ".tmp";

		// META DOWN
		File tmpMeta = new File(tmpMetaLocation);
		if (!tmpMeta.exists()) {
			return;
		}

		String metaLocation = tmpMetaLocation.substring(0, tmpMetaLocation.lastIndexOf("."));
		File metaFile = new File(metaLocation);

		// CLASS DOWN
		File tmpClass = new File(tmpClassLocation);
		if (!tmpClass.exists()) {
			return;
		}
		String classLocation = tmpClassLocation.substring(0, tmpClassLocation.lastIndexOf("."));
		File classFile = new File(classLocation);

		// JAVA DOWN
		File tmpJava = new File(tmpJavaLocation);
		if (!tmpJava.exists()) {
			return;
		}
		String javaLocation = tmpJavaLocation.substring(0, tmpJavaLocation.lastIndexOf("."));
		File javaFile = new File(javaLocation);

		// Restores run meta, source, then class, an order that differs from the backup; an
		// IOException stops the remaining copies.
		try {
			Files.copy(tmpMeta, metaFile);
			Files.copy(tmpJava, javaFile);
			Files.copy(tmpClass, classFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Renames physicalName.tmp to physicalName.info under location/resourcePath with Guava's
	 * Files.move, so the backup is consumed rather than copied; no .tmp means nothing happens.
	 */
	public static void copyBakFilesForDependency(String type, String location, String resourcePath, String physicalName) {
		if (type != "DEPENDENCY") {
			return;
		}
		String pathName = WasStringUtil.getStandardPathType(location +  File.separator + resourcePath
				+ File.separator + physicalName);
		File tmp = new File(pathName + ".tmp");
		File info = new File(pathName + ".info");
		if (tmp.exists()) {
			try {
				Files.move(tmp, info);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Service-scoped form of copyBakFilesForDependency, with applicationName and serviceGroupName
	 * inserted after location.
	 */
	public static void copyBakFilesForDependencyForService(String type, String location, String resourcePath,
			String physicalName, String applicationName, String serviceGroupName) {
		if (type != "DEPENDENCY") {
			return;
		}
		String pathName = WasStringUtil.getStandardPathType(location + File.separatorChar +
				applicationName + File.separatorChar + serviceGroupName + File.separator + resourcePath + File.separator + physicalName);
		File tmp = new File(pathName + ".tmp");
		File info = new File(pathName + ".info");
		if (tmp.exists()) {
			try {
				Files.move(tmp, info);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the whole file into memory through an 8 KB buffer. Returns null when the path does not
	 * exist or any read error occurs, and an empty array for an empty file; the stream is closed
	 * in every case.
	 */
	public static byte[] readBytes(String fileName) {
		logger.info("[debug] WasFileUtil readBytes : " + fileName);

		if (!new File(fileName).exists())
			return null;
		int iSize = 0;
		byte byteBuff[] = new byte[8192];
		ByteArrayOutputStream baosContents = new ByteArrayOutputStream();
		FileInputStream fileStream = null;
		try {
			fileStream = new FileInputStream(new File(fileName));
			while (true) {
				iSize = fileStream.read(byteBuff);
				if (iSize == -1)
					break;
				baosContents.write(byteBuff, 0, iSize);
			}
		} catch (Exception e) {
			logger.info("[FileUtil] getBytes - " + e.getMessage());
			return null;
		} finally {
			try {
				if (fileStream != null)
					fileStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				baosContents.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return baosContents.toByteArray();
	}

	/**
	 * Returns a File only when the path exists and null otherwise, so one call both checks
	 * presence and yields the handle.
	 */
	public static File getFile(String fileName) {
		if (!new File(fileName).exists())
			return null;
		return new File(fileName);
	}

	/**
	 * Same reading loop as readBytes but takes a File instead of a path; returns null for a
	 * missing file or a read failure.
	 */
	public static byte[] getFileToContentData(File fileName) {
		if (!fileName.exists())
			return null;
		int iSize = 0;
		byte byteBuff[] = new byte[8192];
		ByteArrayOutputStream baosContents = new ByteArrayOutputStream();
		FileInputStream fileStream = null;
		try {
			fileStream = new FileInputStream(fileName);
			while (true) {
				iSize = fileStream.read(byteBuff);
				if (iSize == -1)
					break;
				baosContents.write(byteBuff, 0, iSize);
			}

		} catch (Exception e) {
			logger.info("[FileUtil] getBytes - " + e.getMessage());
			return null;
		} finally {
			try {
				if (fileStream != null)
					fileStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				baosContents.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return baosContents.toByteArray();
	}

	/**
	 * Checks that filePath resolves inside baseDir after both are made canonical, which removes ..
	 * segments, and then returns filePath unchanged. The trailing separator on the base stops
	 * sibling folders from matching: base /tmp/up accepts /tmp/up/a.xml but rejects
	 * /tmp/upload/a.xml and /tmp/up/../x.xml. The base folder itself is also rejected.
	 */
	private static String resolveInside(String baseDir, String filePath) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(filePath).getCanonicalPath();
		String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!target.startsWith(basePrefix)) {
			throw new IOException("File path is outside of the transfer directory : " + filePath);
		}
		return filePath;
	}

	/**
	 * Reads an uploaded resource file from the transfer directory into the VO.
	 * @param fileTransferTempHomePath
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public static ResourceContentVO setTransferUploadFileToContentData(String fileTransferTempHomePath,
			ResourceContentVO vo) throws Exception {
		// Loads an uploaded resource from the transfer folder into vo, choosing the subfolder by
		// resource type: src for Java-like types, meta for the default case, etc, meta or src for
		// OTHER, and META-INF for the application and service group descriptors. Every path built
		// from resourcePath and physicalName goes through resolveInside before reading.
		String type = vo.getResourceType();
		String fileExtension = WasResourceUtil.getExtensionFor(vo);
		String resourceName = vo.getPhysicalName();
		String resourcePath = vo.getResourcePath();

		// /META-INF/application.xml
		String studio_metaDir = "meta";
		String studio_metaInfdir = "META-INF";
		String studio_srcDir = "src";

		byte data[] = null;

		// fileTransferTempHomePath is joined directly to src with no separator, so it must end
		// with one; the ETC_RESOURCE and default branches join it the same way.
		if ("JAVA".equals(type) || ResourceBasicType.JAVA.value().equals(type) || "APP_JAR".equals(type) || "WEB_RESOURCE".equals(type) || "SOURCE_RESOURCE".equals(type)) {

			data = readBytes(resolveInside(fileTransferTempHomePath, fileTransferTempHomePath + studio_srcDir + File.separatorChar + resourcePath + File.separatorChar + resourceName + "." + fileExtension));

			SourceFileVL sourceVl = new SourceFileVL();
			SourceFileVO sourceVo = new SourceFileVO();
			sourceVo.setContents(data);
			sourceVo.setName(vo.getPhysicalName());
			sourceVo.setExtension(fileExtension);

			// Decodes first as UTF-8 and retries as MS949 only when no logical name is found; the
			// second attempt may still yield null, and that null is then stored as the logical
			// name.
			if ("JAVA".equals(type) || ResourceBasicType.JAVA.value().equals(type) || "SOURCE_RESOURCE".equals(type)) {
				String src = new String(data, "UTF-8");
				if (getLogicalName(src) == null) {
					src = new String(data, "MS949");
				}
				vo.setLogicalName(getLogicalName(src));
				sourceVo.setPackageName(resourcePath);

			} else if ("WEB_RESOURCE".equals(type)) {
				sourceVo.setPackageName(resourcePath);
			}

			sourceVl.add(sourceVo);
			vo.setContentVL(sourceVl);

		} else if ("ETC_RESOURCE".equals(type)) {
			// ETC_RESOURCE files sit directly under the transfer folder at resourcePath, and their
			// bytes go into the meta field rather than into a source list.
			data = readBytes(resolveInside(fileTransferTempHomePath, fileTransferTempHomePath + resourcePath + File.separatorChar + resourceName + "."
					+ fileExtension));
			vo.setMeta(data);

		} else if ("OTHER".equals(type)) {
			if (resourcePath == null)
				resourcePath = "";

			// ADD_TO_CLASSPATH chooses the folder: true reads from meta or src according to the
			// stored meta file path, and false reads from etc. Only backslash-delimited markers
			// are tested here; when neither matches, data stays null and null is stored.
			if ((Boolean) vo.get("ADD_TO_CLASSPATH")) {
				String filePath = vo.getMetaFilePath();
				if (filePath.contains("\\meta\\")) {
					data = readBytes(resolveInside(fileTransferTempHomePath, fileTransferTempHomePath + File.separatorChar + "meta" + File.separator
							+ resourcePath + File.separatorChar + resourceName + "." + fileExtension));
				} else if (filePath.contains("\\src\\")) {
					data = readBytes(resolveInside(fileTransferTempHomePath, fileTransferTempHomePath + File.separatorChar + "src" + File.separator
							+ resourcePath + File.separatorChar + resourceName + "." + fileExtension));
				}
			} else {
				data = readBytes(resolveInside(fileTransferTempHomePath, fileTransferTempHomePath + File.separatorChar + "etc" + File.separator + resourcePath
						+ File.separatorChar + resourceName + "." + fileExtension));
			}
			vo.setMeta(data);
		} else if ("SERVICE_GROUP".equals(type)) {
			// The descriptor names are fixed, so these two reads do not go through resolveInside.
			data = readBytes(fileTransferTempHomePath + studio_metaInfdir + File.separatorChar + "servicegroup.xml");
			vo.setMeta(data);
		} else if ("APPLICATION".equals(type)) {
			data = readBytes(fileTransferTempHomePath + studio_metaInfdir + File.separatorChar + "application.xml");
			vo.setMeta(data);
		} else {
			data = readBytes(resolveInside(fileTransferTempHomePath, fileTransferTempHomePath + studio_metaDir + File.separatorChar + resourcePath
					+ File.separatorChar + resourceName + "." + fileExtension));
			vo.setMeta(data);
		}

		return vo;
	}

	/**
	 * A non-empty serviceGroupName selects the service group descriptor, otherwise the application
	 * descriptor; both helpers first write the stored meta to disk and then return it in files.
	 */
	public static List getResourceDDMetaFileForDownload(ResourceContentVO vo, String applicationName,
			String serviceGroupName) throws Exception {
		List files = new ArrayList();
		if (!"".equals(serviceGroupName) && serviceGroupName != null) {
			// ServiceGroup Deployment Descriptor Data
			files = getServiceGroupDDMetaFiles(vo, applicationName, serviceGroupName, files);
		} else {
			// Application Deployment Descriptor Data
			files = getAppDDMetaFiles(vo, applicationName, files);
		}
		return files;
	}

	/**
	 * Returns a list holding the application's ruleset.xml under DD_HOME.
	 */
	public static List getResourceRuleDownload(String applicationName, String serviceGroupName) throws Exception {
		List files = new ArrayList();
		files = getRuleSetFiles(applicationName, files);
		return files;
	}

	/**
	 * Copies tempPath/ruleset.xml over the application's ruleset.xml under DD_HOME.
	 */
	public static void getResourceRuleUpload(String tempPath, String applicationName) throws Exception {
		getRuleUploadPath(tempPath, applicationName);
	}

	/**
	 * Chooses the file to download by resource type: sources for Java-like types, meta XML for
	 * DTO, MESSAGE and any other type, the etc file for OTHER and ETC_RESOURCE, and the stored
	 * descriptors for SERVICE_GROUP and APPLICATION. Each helper appends at most one file to a
	 * fresh list.
	 */
	public static List getResourceMetaFileForDownload(ResourceContentVO vo, String applicationName,
			String serviceGroupName) throws Throwable {
		String resourceType = vo.getResourceType();
		String resourcePath = vo.getResourcePath();
		String physicalName = vo.getPhysicalName();
		List files = new ArrayList();
		if ("JAVA".equals(resourceType) || ResourceBasicType.JAVA.value().equals(resourceType) || "APP_JAR".equals(resourceType)
				|| "WEB_RESOURCE".equals(resourceType) || "SOURCE_RESOURCE".equals(resourceType)) {
			files = getJavaSrcFiles(resourceType, resourcePath, physicalName, applicationName, serviceGroupName, files);
		} else if ("DTO".equals(resourceType) || "MESSAGE".equals(resourceType)) {
			files = getMetaFiles(resourceType, resourcePath, physicalName, applicationName, serviceGroupName, files);
		} else if ("OTHER".equals(resourceType) || "ETC_RESOURCE".equals(resourceType)) {
			files = getEtcFiles(vo, applicationName, serviceGroupName, files);
		} else if ("SERVICE_GROUP".equals(resourceType)) {
			files = getServiceGroupMetaFiles(vo, applicationName, serviceGroupName, files);
		} else if("APPLICATION".equals(resourceType)) {
			files = getAppliactionMetaFiles(vo, applicationName, files);
		}
		else{
			files = getMetaFiles(resourceType, resourcePath, physicalName, applicationName, serviceGroupName, files);
		}
		return files;
	}

	/**
	 * Source-side counterpart that appends to the caller's list. DTO, MESSAGE and unknown types
	 * also resolve to a .java source, and lower-case java is accepted as well.
	 */
	public static List getResourceSrcFileForDownload(ResourceContentVO vo, String applicationName,
			String serviceGroupName, List files) throws Throwable {
		String resourceType = vo.getResourceType();
		String resourcePath = vo.getResourcePath();
		String physicalName = vo.getPhysicalName();
		if ("JAVA".equals(resourceType) || ResourceBasicType.JAVA.value().equals(resourceType) || "java".equals(resourceType) || "APP_JAR".equals(resourceType)
				|| "WEB_RESOURCE".equals(resourceType) || "SOURCE_RESOURCE".equals(resourceType)) {
			files = getJavaSrcFiles(resourceType, resourcePath, physicalName, applicationName, serviceGroupName, files);
		} else if ("DTO".equals(resourceType) || "MESSAGE".equals(resourceType)) {
			files = getJavaSrcFiles(resourceType, resourcePath, physicalName, applicationName, serviceGroupName, files);
		} else if ("OTHER".equals(resourceType) || "ETC_RESOURCE".equals(resourceType)) {
			files = getEtcFiles(vo, applicationName, serviceGroupName, files);
		} else {
			files = getJavaSrcFiles(resourceType, resourcePath, physicalName, applicationName, serviceGroupName, files);
		}
		return files;
	}

	/**
	 * Appends metaHome/app[/serviceGroup]/category/resourcePath/physicalName.xml when it exists;
	 * an empty serviceGroupName drops that segment. A missing file is only logged, and the list
	 * comes back unchanged.
	 */
	public static List getMetaFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName, List files) {
		String category = ConfigUtil.getExtCategory(resourceType);
		String metaLocation = "";

		if (serviceGroupName.equals("")) {
			metaLocation = metaHome + File.separator + applicationName + File.separator + category + File.separator + resourcePath + File.separator + physicalName;
			metaLocation = WasStringUtil.getStandardPathType(metaLocation) + ".xml";
		} else {
			metaLocation = metaHome + File.separator + applicationName + File.separator + serviceGroupName
					+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
			metaLocation = WasStringUtil.getStandardPathType(metaLocation) + ".xml";
		}

		logger.info("[debug] getMetaFiles metaHome : " + metaHome);
		logger.info("[debug] getMetaFiles category : " + category);
		logger.info("[debug] getMetaFiles metaLocation : " + metaLocation);
		File originMeta = new File(metaLocation);
		if (!originMeta.exists()) {
			logger.info("[debug] file Not Exist for client: " + metaLocation);
		} else {
			logger.info("[debug] file add for client: " + metaLocation);

			files.add(originMeta);
		}
		return files;
	}

	/**
	 * Writes the service group meta read from the database to
	 * metaHome/app/serviceGroup/servicegroup.xml, then adds that file only if it exists and is
	 * non-empty. A failed lookup is logged and leaves result as the freshly constructed DDMetaVO.
	 * A null result skips the write, but a file already on disk can still be added.
	 */
	public static List getServiceGroupMetaFiles(ResourceContentVO vo, String applicationName, String serviceGroupName,
			List files) {
		DDMetaVO result = new DDMetaVO();
		try {
			result = ResourceDAS.selectServiceGroupMeta(vo);
		} catch (Exception e) {
			logger.info(e.getMessage());
			e.printStackTrace();
		}

		File sgMeta = new File(metaHome + File.separator + applicationName + File.separator + serviceGroupName
				+ File.separator + "servicegroup.xml");

		if (result != null) {
			try {
				// Commons IO creates the parent folders and overwrites any previous file.
				FileUtils.writeByteArrayToFile(sgMeta, result.getMeta());
			} catch (IOException e) {
				logger.info(e.getMessage());
				e.printStackTrace();
			}
		}
		if (sgMeta.exists() && sgMeta.length() != 0) {
			files.add(sgMeta);
		}
		return files;
	}

	/**
	 * Writes the stored service group meta to DD_HOME/app/serviceGroup/servicegroup.xml through
	 * writeFile and adds it only when there were bytes and the write succeeded; nothing is added
	 * for null or empty meta.
	 */
	public static List getServiceGroupDDMetaFiles(ResourceContentVO vo, String applicationName,
			String serviceGroupName, List files) {
		DDMetaVO result = new DDMetaVO();
		try {
			result = ResourceDAS.selectServiceGroupMeta(vo);
		} catch (Exception e) {
			logger.info(e.getMessage());
			e.printStackTrace();
		}
		// DD_HOME, or the application meta path it falls back to, is joined directly to
		// applicationName, so it must end with a separator.
		String ddMetaFilePath = ConfigMgr.getString("DD_HOME", ProObjectPath.getApplicationMetaPath());
		String fileFullPath = ddMetaFilePath + applicationName + File.separator + serviceGroupName + File.separator + "servicegroup.xml";
		logger.info("ddfileFullPath: " + fileFullPath);

		if (result != null && result.getMeta() != null) {
			if (result.getMeta().length > 0) {
				boolean ret = writeFile(fileFullPath, result.getMeta());
				if (ret) {
					File meta = new File(fileFullPath);
					files.add(meta);
				}
			}
		}

		return files;
	}

	/**
	 * Application-level form of getServiceGroupMetaFiles: the meta returned by
	 * ResourceDAS.selectServiceGroupMeta is written to metaHome/app/application.xml, and that file
	 * is added when it is non-empty.
	 */
	public static List<File> getAppliactionMetaFiles(ResourceContentVO vo, String applicationName,
			List<File> files) {
		DDMetaVO result = new DDMetaVO();
		try {
			result = ResourceDAS.selectServiceGroupMeta(vo);
		} catch (Exception e) {
			logger.info(e.getMessage());
			e.printStackTrace();
		}

		File sgMeta = new File(metaHome + File.separator + applicationName + File.separator + "application.xml");

		if (result != null) {
			try {
				FileUtils.writeByteArrayToFile(sgMeta, result.getMeta());
			} catch (IOException e) {
				logger.info(e.getMessage());
				e.printStackTrace();
			}
		}
		if (sgMeta.exists() && sgMeta.length() != 0) {
			files.add(sgMeta);
		}
		return files;
	}

	/**
	 * Application-level form of getServiceGroupDDMetaFiles, writing DD_HOME/app/application.xml.
	 */
	public static List getAppDDMetaFiles(ResourceContentVO vo, String applicationName, List files) {
		DDMetaVO result = new DDMetaVO();
		try {
			result = ResourceDAS.selectServiceGroupMeta(vo);
		} catch (Exception e) {
			logger.info(e.getMessage());
			e.printStackTrace();
		}
		String ddMetaFilePath = ConfigMgr.getString("DD_HOME", ProObjectPath.getApplicationMetaPath());
		String fileFullPath = ddMetaFilePath + applicationName + File.separator + "application.xml";
		logger.info("ddfileFullPath: " + fileFullPath);
		if (result != null && result.getMeta() != null) {
			if (result.getMeta().length > 0) {
				boolean ret = writeFile(fileFullPath, result.getMeta());
				if (ret) {
					File meta = new File(fileFullPath);
					files.add(meta);
				}
			}
		}

		return files;
	}

	/**
	 * Adds DD_HOME/app/ruleset.xml without checking that it exists.
	 */
	public static List getRuleSetFiles(String applicationName, List files) {
		String ddMetaFilePath = ConfigMgr.getString("DD_HOME", ProObjectPath.getApplicationMetaPath());
		String fileFullPath = ddMetaFilePath + applicationName + File.separator + "ruleset.xml";
		File originSrc = new File(fileFullPath);
		files.add(originSrc);
		return files;
	}

	/**
	 * Copies the uploaded ruleset.xml from tempPath over the application's rule set; an
	 * IOException is printed and otherwise ignored.
	 */
	public static void getRuleUploadPath(String tempPath, String applicationName) {
		String ddMetaFilePath = ConfigMgr.getString("DD_HOME", ProObjectPath.getApplicationMetaPath());
		String fileFullPath = ddMetaFilePath + applicationName + File.separator + "ruleset.xml";
		File tempSrc = new File(tempPath + File.separator + "ruleset.xml");
		File targetSrc = new File(fileFullPath);
		try {
			Files.copy(tempSrc, targetSrc);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Source counterpart of getMetaFiles, using baseHome instead of metaHome and .java instead of
	 * .xml, with the same handling of an empty serviceGroupName and of a missing file.
	 */
	public static List getJavaSrcFiles(String resourceType, String resourcePath, String physicalName,
			String applicationName, String serviceGroupName, List files) {
		String srcHome = ConfigUtil.get_CfgMgr_baseHome();
		String category = ConfigUtil.getExtCategory(resourceType);
		String srcLocation = null;

		if (serviceGroupName.equals("")) {
			srcLocation = srcHome + File.separator + applicationName + File.separator + category + File.separator + resourcePath + File.separator + physicalName;
			srcLocation = WasStringUtil.getStandardPathType(srcLocation) + ".java";
		} else {
			srcLocation = srcHome + File.separator + applicationName + File.separator + serviceGroupName
					+ File.separator + category + File.separator + resourcePath + File.separator + physicalName;
			srcLocation = WasStringUtil.getStandardPathType(srcLocation) + ".java";
		}

		logger.info("[debug] getMetaFiles srcHome : " + srcHome);
		logger.info("[debug] getMetaFiles category : " + category);
		logger.info("[debug] getMetaFiles srcLocation : " + srcLocation);
		File originSrc = new File(srcLocation);
		if (!originSrc.exists()) {
			logger.info("[debug] file Not Exist for client: " + srcLocation);
		} else {
			logger.info("[debug] file add for client: " + srcLocation);

			files.add(originSrc);
		}
		return files;
	}

	/**
	 * Locates an etc-type resource file and appends it when present. The extension comes from
	 * RESOURCE_DIV or, if that is absent, from the database, and the stored meta file path decides
	 * which tree holds the file.
	 */
	public static List getEtcFiles(ResourceContentVO vo, String applicationName, String serviceGroupName, List files)
			throws Throwable {
		String etcHome = ConfigUtil.get_CfgMgr_etcHome();
		String metaHome = ConfigUtil.get_CfgMgr_metaHome();
		String srcHome = ConfigUtil.get_CfgMgr_classHome();

		String extension = (String) vo.get("RESOURCE_DIV");
		String physicalName = vo.getPhysicalName();
		String resourcePath = vo.getResourcePath();
		String catecory = ConfigUtil.getExtCategory(ResourceBasicType.OTHER.value());

		String resourceId = vo.getResourceId();

		ResourceContentVO selectVo = new ResourceContentVO();
		selectVo.setResourceId(resourceId);
		// True means the caller supplied the extension; when it had to be looked up instead, the
		// resolved location is written back into vo as its meta file path.
		Boolean isResourcesUpdateService = true;
		if (extension == null || "".equals(extension)) {
			isResourcesUpdateService = false;
			extension = ResourceDAS.selectExtensionOfEtcFile(selectVo);
		}
		String fileLocation = null;

		String etcFilePath = vo.getMetaFilePath();
		if (etcFilePath == null) {
			etcFilePath = ResourceDAS.selectMetaFilePathOfEtcFile(selectVo);
		}

		if (resourcePath == null)
			resourcePath = "";

		if (vo.get("ADD_TO_CLASSPATH") != null && (Boolean) vo.get("ADD_TO_CLASSPATH")) {
			// A path containing \meta\ or /metas/ selects the meta home; one containing \src\ or
			// /srcs/ selects srcHome, which holds the class home.
			if (etcFilePath.contains("\\meta\\") || etcFilePath.contains("/metas/")) { // meta
				if (serviceGroupName.equals("")) {
					// Home directories are joined directly to applicationName, so each configured
					// home must end with a separator.
					fileLocation = metaHome + applicationName + File.separator + catecory + File.separator + resourcePath + File.separator + physicalName;
					fileLocation = WasStringUtil.getStandardPathType(fileLocation) + "." + extension;
				} else {
					fileLocation = metaHome + applicationName + File.separator + serviceGroupName
							+ File.separator + catecory + File.separator + resourcePath + File.separator + physicalName;
					fileLocation = WasStringUtil.getStandardPathType(fileLocation) + "." + extension;
				}

			} else if (etcFilePath.contains("\\src\\") || etcFilePath.contains("/srcs/")) { // src
				if (serviceGroupName.equals("")) {
					fileLocation = srcHome + applicationName + File.separator + catecory + File.separator + resourcePath + File.separator + physicalName;
					fileLocation = WasStringUtil.getStandardPathType(fileLocation) + "." + extension;
				} else {
					fileLocation = srcHome + applicationName + File.separator + serviceGroupName
							+ File.separator + catecory + File.separator + resourcePath + File.separator + physicalName;
					fileLocation = WasStringUtil.getStandardPathType(fileLocation) + "." + extension;
				}
			}
		} else {
			// When ADD_TO_CLASSPATH is false or null, the file lives in the etc tree.
			if (serviceGroupName.equals("")) {
				fileLocation = etcHome + applicationName + File.separator + "etc" + File.separator
						+ resourcePath + File.separator + physicalName;
				fileLocation = WasStringUtil.getStandardPathType(fileLocation) + "." + extension;
			} else {
				fileLocation = etcHome + applicationName + File.separator + serviceGroupName
						+ File.separator + "etc" + File.separator + resourcePath + File.separator + physicalName;
				fileLocation = WasStringUtil.getStandardPathType(fileLocation) + "." + extension;
			}

		}
		if (!isResourcesUpdateService) {
			vo.setMetaFilePath(fileLocation);
		}

		logger.info("[WasFileUtil] getEtcFiles() - fileLocation : " + fileLocation);
		// If the stored path matched neither marker, fileLocation is still null at this point.
		File originFile = new File(fileLocation);
		if (!originFile.exists()) {
			logger.info("[WasFileUtil] getEtcFiles() - file Not Exist for client: " + fileLocation);
		} else {
			logger.info("[WasFileUtil] getEtcFiles() - file add for client: " + fileLocation);

			files.add(originFile);
		}

		return files;
	}

	public static String getLogicalName(String src) {

		String pattern = "(@BizObject\\(id\\s=\\s\\\"[A-Za-z0-9_]+\\\"\\,\\slogicalName\\s\\=\\s\")([\u3131-\u314e\uac00-\ud7a3A-Za-z0-9_!#'%@&:;-<>,~[.][?][$]-\\\\(\\\\)\\\\{\\\\}[*][+]\\\\^[|]\\[\\]\\s]+)(\\\"\\))";
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(src);

		if (m.find()) {
			return m.group(2);
		} else {
			logger.info("getting logical name failed.");
		}
		return null;
	}
}
