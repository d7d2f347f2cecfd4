/*
 * Writes deployment artifacts to disk and builds merged jar files from stored binaries. Each
 * `make*` method writes one or two files, appends each to the caller's shared `binaries` list,
 * increments the caller's running `binaryIndex` and records that index in a deploy-info object, so
 * callers must thread the returned index into the next call. The merge methods extract the entries
 * of the request jar (for first deploys, only the requested resources), then of each previously
 * deployed resource jar, then of the currently deployed jar. They write each entry name only once,
 * so the earliest source wins. `resolveEntryFile`, `jarEntryAdd` and `jarDirectoryEntryAdd` do the
 * per-entry extraction and output.
 */
package com.renmeno.proobject.master.util;

import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.master.biz.deploy.UpdateDeployedServiceInfo;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.util.config.ConfigOpsMgr;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.commons.io.FileUtils;

/**
 * Holds only static helpers and keeps no instance or static state, so every call depends on its
 * arguments, the file system and `ConfigOpsMgr` settings alone.
 */
public class FileUtil implements BusinessObject {

	/**
	 * Returns true when `dir` ends up as an existing directory. When `mkdirs()` fails, it returns
	 * the result for the parent instead, so a failure at /a/b/c becomes the outcome of trying
	 * /a/b. The `bForce` flag is only passed down the recursion and changes no result.
	 */
	public static boolean mkdirs(File dir, boolean bForce) {
		// A null directory counts as success, which also ends the recursion once `getParentFile()`
		// runs out at the root.
		if(null == dir) {
			return true;
		}
		if(dir.exists()) {
			if(dir.isDirectory()) {
				return true;
			} else {
				// A plain file already sits at this path, so no directory can be made here.
				return false;
			}
		} else {
			if(dir.mkdirs()) {
				return true;
			} else {
				// Recurses one level up. The directories below the parent are not created by this
				// branch.
				return mkdirs(dir.getParentFile(), bForce);
			}
		}
	}

	/**
	 * Overwrites `destFile` with the full contents of `sourceFile` through channel transfer.
	 * Opening the output stream truncates any existing destination, so the copy never keeps stale
	 * trailing bytes.
	 */
	public static void copy(File sourceFile, File destFile) throws IOException {
		// Only creates an empty file. The parent directory must already exist, or `createNewFile`
		// throws `IOException`.
		if (!destFile.exists()) {
			destFile.createNewFile();
		}

		FileChannel source = null;
		FileChannel destination = null;

		try {
			source = new FileInputStream(sourceFile).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			// Transfers from position 0 for `source.size()` bytes, so the whole source is copied
			// in one call, starting at the beginning of the destination.
			destination.transferFrom(source, 0, source.size());
		} finally {
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
	}

	/**
	 * Writes `bytes` to `file`, replacing its contents and creating parent directories first. The
	 * result of `mkdirs` is ignored, so a failure surfaces later as an exception from opening the
	 * stream.
	 */
	public static void setContents(File file, byte[] bytes, boolean bForce) throws IOException {
		FileUtil.mkdirs(file.getParentFile(), bForce);
		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(file);
			// With null `bytes`, the file is still created or truncated and ends up empty.
			if(null != bytes) {
				fileOut.write(bytes);
			}
			fileOut.flush();
		} finally {
			if(fileOut != null) {
				// A failure while closing is printed and swallowed, so it never replaces an
				// exception from the write itself.
				try {
					fileOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				};
			}
		}
	}

	/**
	 * Reads a whole file into memory. Returns null for a null file, and also returns null for any
	 * read failure after printing it, so callers cannot tell a missing argument from an I/O error.
	 */
	public static byte[] fileToByteArr(File file) {
		FileInputStream fis = null;
		ByteArrayOutputStream bos = null;
		if(file == null) {
			return null;
		} else {
			try {
				// Reads in 4 KB chunks. A 10,000-byte file takes three reads (4096, 4096, 1808)
				// before `read` returns -1.
				byte[] buffer = new byte[1024*4];
				int read = 0;
				fis = new FileInputStream(file);
				bos = new ByteArrayOutputStream();
				while((read=fis.read(buffer)) != -1) {
					bos.write(buffer,0,read);
				}
				return bos.toByteArray();
			} catch(Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				if(fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					};
				}
				if(bos != null) {
					try {
						bos.close();
					} catch (IOException e) {
						e.printStackTrace();
					};
				}
			}
		}
	}

	/**
	 * Writes the application descriptor bytes to `configPath` + "application.xml". `configPath`
	 * must end with a separator because the two are concatenated. The method then appends the file
	 * to `binaries` and stores the incremented index via `setApplicationApplicationConfigindex`.
	 */
	public static int makeAppXmlFile(
			DeployBlobMstDTO depBlobDTO,
			int appResourceIndex,
			List<File> binaries,
			DeployApplicationInnerInfo normalDeploy,
			String configPath) throws ProObjectException {
		try {
		    File appFile;
		    byte[] appBytes = depBlobDTO.getAppDeployDescriptionBytes();
			appFile = new File(configPath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			binaries.add(appFile);
			// The index is incremented after the add. A caller that starts with index =
			// `binaries.size()` - 1 (for example -1 for an empty list) therefore keeps it pointing
			// at the file just added.
			appResourceIndex++;
			normalDeploy.setApplicationApplicationConfigindex(appResourceIndex);
			return appResourceIndex;
		} catch (IOException e) {
			e.printStackTrace();
			// Any write failure becomes a `ProObjectException` with the code "makeAppXmlFileFail".
			// `binaries` and the index are then left untouched, because the failure happens before
			// the add.
			throw new ProObjectException("makeAppXmlFileFail", "[AppDeployAccept] makeAppXmlFile Fail !!");
		}
	}

	/**
	 * Does the same work as `makeAppXmlFile`, but takes an `AppDeployBlobMstDTO` as its source.
	 * Only the exception message differs.
	 */
	public static int makeAppXmlFileForAppSg(
			AppDeployBlobMstDTO depBlobDTO,
			int appResourceIndex,
			List<File> binaries,
			DeployApplicationInnerInfo normalDeploy,
			String configPath) throws ProObjectException {
		try {
		    File appFile;
		    byte[] appBytes = depBlobDTO.getAppDeployDescriptionBytes();
			appFile = new File(configPath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			binaries.add(appFile);
			appResourceIndex++;
			normalDeploy.setApplicationApplicationConfigindex(appResourceIndex);
			return appResourceIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeAppXmlFileFail", "[makeAppXmlFileForRedeploy] makeAppXmlFile Fail !!");
		}
	}


	/**
	 * Writes the same descriptor file but records the index on a `DeployInfo` through
	 * `setApplicationConfigIndex` instead of on the inner application info.
	 */
	public static int makeAppXmlFileForHotdeploy(
			AppDeployBlobMstDTO depBlobDTO,
			int appResourceIndex,
			List<File> binaries,
			DeployInfo deployInfo,
			String configPath) throws ProObjectException {
		try {
		    File appFile;
		    byte[] appBytes = depBlobDTO.getAppDeployDescriptionBytes();
			appFile = new File(configPath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			binaries.add(appFile);
			appResourceIndex++;
			deployInfo.setApplicationConfigIndex(appResourceIndex);
			return appResourceIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeAppXmlFileFail", "[makeAppXmlFileForHotdeploy] makeAppXmlFile Fail !!");
		}
	}

	/**
	 * Behaves the same as `makeAppXmlFileForAppSg` and differs only in the exception message.
	 * Callers pick it by deploy path, not by behaviour.
	 */
	public static int makeAppXmlFileForDeploy(
			AppDeployBlobMstDTO depBlobDTO,
			int appResourceIndex,
			List<File> binaries,
			DeployApplicationInnerInfo normalDeploy,
			String configPath) throws ProObjectException {
		try {
		    File appFile;
		    byte[] appBytes = depBlobDTO.getAppDeployDescriptionBytes();
			appFile = new File(configPath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			binaries.add(appFile);
			appResourceIndex++;
			normalDeploy.setApplicationApplicationConfigindex(appResourceIndex);
			return appResourceIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeAppXmlFileFail", "[makeAppXmlFileForDeploy] makeAppXmlFile Fail !!");
		}
	}

	/**
	 * Writes two files in a fixed order, the library jar and then the DTO jar, each under
	 * `jarPath`'s "common/" subtree. It records their indexes as lib and DTO paths, so with an
	 * incoming index of 3 the lib gets 4, the DTO gets 5, and 5 is returned. `appName` does not
	 * affect the paths.
	 */
	public static int makeAppJarFileFromBlobForHotDeploy(
			int binaryIndex,
			AppDeployBlobMstDTO blobDTO,
			DeployInfo info,
			List<File> binaries,
			String jarPath,
			String appName) throws Throwable {
		try {
			File appFile;

			// The name is fixed, so each call overwrites any earlier library jar under the same
			// `jarPath`.
			appFile = new File(jarPath + "common/lib/application-lib" + ".jar");
			inputStreamToFile(blobDTO.getAppBinaryInputStream(), appFile);
			binaries.add(appFile);
			binaryIndex++;

			// The lib index must be recorded before the DTO file is added, because the next
			// increment moves the index on to the DTO file.
			info.addApplicationLibBinaryPathIndex(binaryIndex);

			File  dtoFile = new File(jarPath + "common/dto/application-dto" + ".jar");
			inputStreamToFile(blobDTO.getAppDtoBinaryInputStream(), dtoFile);
			binaries.add(dtoFile);
			binaryIndex++;
			info.addApplicationDtoBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeJarFileFromBlobFail", "[AppDeployAccept] makeAppJarFileFromBlob Fail !!");
		}
	}


	/**
	 * Writes the same two files as the hot-deploy variant, but records the indexes as common lib
	 * and common DTO indexes on a `DeployApplicationInnerInfo`.
	 */
	public static int makeAppJarFileFromBlobForDeploy(
			int binaryIndex,
			AppDeployBlobMstDTO blobDTO,
			DeployApplicationInnerInfo info,
			List<File> binaries,
			String jarPath,
			String appName) throws Throwable {
		try {
			File appFile;

			appFile = new File(jarPath + "common/lib/application-lib" + ".jar");
			inputStreamToFile(blobDTO.getAppBinaryInputStream(), appFile);
			binaries.add(appFile);
			binaryIndex++;

			info.addApplicationCommonLibBinaryIndex(binaryIndex);

			File  dtoFile = new File(jarPath + "common/dto/application-dto" + ".jar");
			inputStreamToFile(blobDTO.getAppDtoBinaryInputStream(), dtoFile);
			binaries.add(dtoFile);
			binaryIndex++;
			info.addApplicationCommonDtoBinaryIndex(binaryIndex);

			return binaryIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeJarFileFromBlobFail", "[AppDeployAccept] makeAppJarFileFromBlob Fail !!");
		}
	}

	/**
	 * Writes the service group jar and its DTO jar from a `DeployBlobMstDTO`. It records the first
	 * file as a service group binary and the second as a logical DO binary. Both file names derive
	 * from `sgName`, so `sgName` "orders" yields `jarPath`+"orders.jar" and
	 * `jarPath`+"dto/orders-dto.jar".
	 */
	public static int makeJarFileFromBlob(
			int binaryIndex,
			DeployBlobMstDTO blobDTO,
			DeployServiceGroupInfo info,
			List<File> binaries,
			String jarPath,
			String sgName) throws Throwable {
		try {
			File sgFile;

			// `jarPath` must end with a separator. Otherwise the group name is glued onto the last
			// directory name.
			sgFile = new File(jarPath + sgName + ".jar");
			inputStreamToFile(blobDTO.getSgBinaryInputStream(), sgFile);
			binaries.add(sgFile);
			binaryIndex++;
			info.addServiceGroupBinaryPathIndex(binaryIndex);

			File  dtoFile = new File(jarPath + "dto/" + sgName + "-dto" + ".jar");
			inputStreamToFile(blobDTO.getDtoBinaryInputStream(), dtoFile);
			binaries.add(dtoFile);
			binaryIndex++;
			info.addLogicalDoBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeJarFileFromBlobFail", "[SgDeployAccept] makeJarFileFromBlob Fail !!");
		}
	}

	/**
	 * Does the same work as `makeJarFileFromBlob`, but reads the streams from an
	 * `AppDeployBlobMstDTO`.
	 */
	public static int makeJarFileFromBlobForRedeploy(
			int binaryIndex,
			AppDeployBlobMstDTO blobDTO,
			DeployServiceGroupInfo info,
			List<File> binaries,
			String jarPath,
			String sgName) throws Throwable {
		try {
			File sgFile;

			sgFile = new File(jarPath + sgName + ".jar");
			inputStreamToFile(blobDTO.getSgBinaryInputStream(), sgFile);
			binaries.add(sgFile);
			binaryIndex++;
			info.addServiceGroupBinaryPathIndex(binaryIndex);

			File  dtoFile = new File(jarPath + "dto/" + sgName + "-dto" + ".jar");
			inputStreamToFile(blobDTO.getDtoBinaryInputStream(), dtoFile);
			binaries.add(dtoFile);
			binaryIndex++;
			info.addLogicalDoBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeJarFileFromBlobFail", "[SgDeployAccept] makeJarFileFromBlob Fail !!");
		}
	}

	/**
	 * Writes the service group descriptor to `configPath` + "servicegroup.xml" and records its
	 * index as the service group config path. It then hands the written file to
	 * `UpdateDeployedServiceInfo` to read service mappings for `sgId`.
	 */
	public static int makeSgXmlFile(
			DeployBlobMstDTO depBlobDof,
			int binaryIndex,
			DeployServiceGroupInfo info,
			List<File> binaries,
			String configPath,
			String sgId) throws ProObjectException {
		try {
		    File sgFile;
		    byte[] sgBytes = depBlobDof.getDeployDescriptionBytes();
			sgFile = new File(configPath + "servicegroup.xml");
			FileUtils.writeByteArrayToFile(sgFile, sgBytes);
			binaries.add(sgFile);
			binaryIndex++;
			// The index is recorded before the file is parsed. If parsing fails, `binaries` and
			// `info` already hold the new entry even though an exception is thrown.
			info.setServiceGroupConfigPathIndex(binaryIndex);

			// sgFile to service mapping info List
			UpdateDeployedServiceInfo.getServiceInfoFromServiceGroupMeta(sgId, sgFile);

			// Every failure, including unchecked ones from the parse step, is caught and rethrown
			// as a `ProObjectException` whose message carries the full stack trace text.
			return binaryIndex;
		} catch (Throwable e) {
			throw new ProObjectException("makeSgXmlFileFail", "[SgDeployAccept] makeSgXmlFile Fail !! - " + Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * Behaves the same as `makeSgXmlFile` for an `AppDeployBlobMstDTO` source and differs only in
	 * the error code and message.
	 */
	public static int makeSgXmlFileForAppSg(
			AppDeployBlobMstDTO depBlobDof,
			int binaryIndex,
			DeployServiceGroupInfo info,
			List<File> binaries,
			String configPath,
			String sgId) throws ProObjectException {
		try {
		    File sgFile;
		    byte[] sgBytes = depBlobDof.getDeployDescriptionBytes();
			sgFile = new File(configPath + "servicegroup.xml");
			FileUtils.writeByteArrayToFile(sgFile, sgBytes);
			binaries.add(sgFile);
			binaryIndex++;
			info.setServiceGroupConfigPathIndex(binaryIndex);

			// sgFile to service mapping info List
			UpdateDeployedServiceInfo.getServiceInfoFromServiceGroupMeta(sgId, sgFile);

			return binaryIndex;
		} catch (Throwable e) {
			throw new ProObjectException("makeSgXmlFileForAppFail", "[SgDeployAccept] makeSgXmlFileForApp Fail !! - " + Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * Copies each of the first `binaryIndex` + 1 files in `binaries` to a path with the request-id
	 * segment removed. It may then delete the whole request directory. I/O failures are logged
	 * through `ResourceInfoUtil` and never thrown.
	 */
	public static void moveRequestFileToFullSet(String deployRequestId, int binaryIndex, List<File> binaries) {
		// The segment is bounded by slashes on both sides, so a request id that only appears
		// inside a file or directory name is not removed.
		String removeId = "/" + deployRequestId + "/";
		try {
			File file = null;
			File newFile = null;
			String filePath = null;
			// The loop bound is inclusive, so `binaryIndex` must be the index of the last file,
			// i.e. at most `binaries.size()` - 1, or `get` throws.
			for(int i=0; i<=binaryIndex; i++) {
				file = binaries.get(i);
				filePath = file.getPath();
				// `replaceAll` treats `removeId` as a regular expression and replaces every
				// occurrence. For example, "/base/R1/sg/a.jar" becomes "/base/sg/a.jar".
				filePath = filePath.replaceAll(removeId, "/");
				newFile = new File(filePath);
				// Parents are created and the target touched before the copy, because Guava's
				// `Files.copy` writes to an existing path and needs the directory in place.
				newFile.getParentFile().mkdirs();
				newFile.createNewFile();
				Files.copy(file, newFile);
			}

			// The request directory is derived from `CommOpsVar.DEPLOY_FILE_BASE_PATH`, not from
			// the files' own paths, so only that location is removed.
			String requestDirPath = CommOpsVar.DEPLOY_FILE_BASE_PATH + removeId;

			// Deletion is on by default. Only a configured value other than "true" (compared
			// case-insensitively) keeps the request copies.
			if(ConfigOpsMgr.getString("DELETE_REQUEST_DEPLOY_JAR_FILE", "true").toLowerCase().equals("true")) {
				deleteDirectory(new File(requestDirPath));
			}
		} catch(IOException e) {
				ResourceInfoUtil.setLogable("[FileUtil] moveRequestFileToFullSet Fail !!!");
				ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * Deletes a directory tree depth first. Returns false when the path does not exist; otherwise
	 * it returns only whether the top directory itself was deleted, ignoring the results for its
	 * children.
	 */
	public static boolean deleteDirectory(File path) {
		if(!path.exists()) {
			 return false;
		 }

		 // `path` is expected to be a directory here. `listFiles` gives the direct children, which
		 // must be emptied before `path.delete()` can succeed.
		 File[] files = path.listFiles();
		 for(File file : files) {
			  if(file.isDirectory()) {
				   deleteDirectory(file);
			  } else {
				   file.delete();
			  }
		 }

		 return path.delete();
	}

	/**
	 * Streams `in` into `file`, creating parent directories and replacing any existing content.
	 * The method closes `in` through its channel when done, so callers must not reuse the stream
	 * afterwards.
	 */
	public static void inputStreamToFile(InputStream in, File file) throws Throwable {

	      file.getParentFile().mkdirs();
	      file.createNewFile();
	      FileOutputStream out = new FileOutputStream(file);

	      ReadableByteChannel inChannel = Channels.newChannel(in);
	      FileChannel fileChannel = out.getChannel();

	      // Uses a 64 KB heap buffer. `flip` limits the write to the bytes just read, and `clear`
	      // readies the buffer for the next read.
	      ByteBuffer buffer = ByteBuffer.allocate(64*1024);
	      long len = 0;

	      // The loop ends only at end of stream (-1). A read of 0 bytes just writes nothing and
	      // loops again.
	      while ((len = inChannel.read(buffer)) != -1) {
	         buffer.flip();
	         fileChannel.write(buffer);
	         buffer.clear();
	      }
	      // The closes are not in a finally block, so an exception in the loop leaves both
	      // channels open.
	      inChannel.close();
	      fileChannel.close();
	}

	/**
	 * Decides whether a jar entry name belongs in the merged jar, by testing three rules in order:
	 * executor classes named after a requested resource, configured always-included class names,
	 * and any entry whose base name matches a requested resource's physical name.
	 */
	public static boolean requestedResourceCheck(String name, List<DeployHistoryMstDTO> deployRequestSgResourceList) {
		String fileNamePath;
		String fileName;
		// Executor classes are matched on the name before "Executor.class". For example,
		// "com/x/OrderExecutor.class" gives fileNamePath "com/x/Order" and fileName "Order".
		if (name.indexOf("Executor.class") > -1) {
			fileNamePath = name.substring(0, name.lastIndexOf("Executor.class"));
			// When the name has no "/", `lastIndexOf` returns -1, so the substring starts at 0 and
			// the whole path is used.
			fileName = fileNamePath.substring(fileNamePath.lastIndexOf("/") + 1);
			for (int i=0; i<deployRequestSgResourceList.size(); i++) {
				DeployHistoryMstDTO history = deployRequestSgResourceList.get(i);
				if (fileName.equals(history.getPhysicalName())) {
					return true;
				}
			}
		}

		// classes that are always included in the build (comma separated list)
		String defaultBuildClassNameValues = ConfigOpsMgr.getString("DEFAULT_BUILD_CLASS_NAME", "ProObjectMemoryCalculatorForLengthCalc");
		// With a comma, each token is checked separately. The value "A,B" yields tokens "A" and
		// "B", and any entry name containing either one is accepted.
		if(defaultBuildClassNameValues.indexOf(",") > -1){
			List<String> defaultBuildClassNames = new ArrayList<String>();
			StringTokenizer token = new StringTokenizer(defaultBuildClassNameValues, ",");
			while (token.hasMoreTokens()) {
				defaultBuildClassNames.add(token.nextToken());
			}

			for (String className : defaultBuildClassNames) {
				if(name.indexOf(className) > -1){
					return true;
				}
			}
		}else {
			// Without a comma, the configured value is one name. The match is a substring test, so
			// "Calc" would accept any entry whose path contains "Calc".
			if (name.indexOf(defaultBuildClassNameValues) > -1) {
				return true;
			}
		}


		// An entry name without a dot is used whole.
		fileNamePath = name.lastIndexOf(".") > -1 ? name.substring(0, name.lastIndexOf(".")) : name;
		// Takes the base name without its extension. For example, "com/x/Order.xml" becomes
		// "Order", which also covers non-executor classes and resources of a requested item.
		fileName = fileNamePath.substring(fileNamePath.lastIndexOf("/") + 1);
		// An empty resource list fails this check, so only the earlier always-included names can
		// still accept the entry.
		for (int i=0; i<deployRequestSgResourceList.size(); i++) {
			DeployHistoryMstDTO history = deployRequestSgResourceList.get(i);
			if (fileName.equals(history.getPhysicalName())) {
				return true;
			}
		}

		// Entries that match none of the rules are left out of the merged jar.
		return false;
	}


	/**
	 * Builds filePath + sgName + "-merge.jar" by layering three sources. It writes the requested
	 * entries of the request jar first, then every non-empty deployed resource jar in list order,
	 * then the currently deployed jar. `fileList` and `directoryList` make the first source to
	 * supply a name the one that wins. The merged file is appended to `binaries` and recorded as a
	 * service group binary.
	 */
	public static int makeSgJarFromSgLibClassesJarFile(
			int binaryIndex,
			DeployServiceGroupInfo sgInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList,
			List<DeployHistoryMstDTO> deployRequestSgResourceList) throws Throwable {
		try{
			List<String> fileList = new ArrayList<String>();
			List<String> directoryList = new ArrayList<String>();

			Manifest manifest = new Manifest();
			// The JarOutputStream constructor writes this manifest as the first entry, which is
			// why each source's own manifest is skipped below.
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//SG Jar file make
			String sgName = sgInfo.getServiceGroup();

			String jarBasePath = filePath;
			String jarPath = filePath + sgName + ".jar";
			// The merged output and the extracted request jar use different names in the same
			// directory, so reading the request jar never collides with the file being written.
			String targetSgJarPath = jarBasePath + sgName + "-merge" + ".jar";

			JarOutputStream targetSgJar = new JarOutputStream(new FileOutputStream(targetSgJarPath), manifest);

			File requestDeployedJar = new File(jarPath);
			// The request binary is written to disk first because `JarFile` opens jars by path
			// only.
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getSgBinaryBytes());

			JarFile sgjar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = sgjar.entries();
			File f2;

			// Pre-registering "META-INF/" and writing its directory entry here keeps every later
			// source from adding a second "META-INF/" entry. JarOutputStream rejects duplicate
			// entry names with a ZipException.
			File metaDir = new File(filePath + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath, metaDir, targetSgJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();

			    f2 = resolveEntryFile(filePath, file.getName());
			    // Skips the source's manifest and its directory entry, since the output already
			    // has both.
			    if(file.getName().equals("META-INF/") ||
			    		file.getName().equals("META-INF/MANIFEST.MF")){
			    	continue;
			    }

			    // Each directory gets an entry once, and the matching directory is created under
			    // `filePath` so that later file entries can be extracted into it.
			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath, f2, targetSgJar);
			    	continue;
			    }

			    // only resources of the deploy request are taken from the request jar
			    if(!fileList.contains(file.getName())) {
					// Only entries accepted by `requestedResourceCheck` come from the request jar.
					// Other entries stay available to the deployed jars processed later.
					if(requestedResourceCheck(file.getName(), deployRequestSgResourceList)) {
						f2.setLastModified(file.getLastModifiedTime().toMillis());
						fileList.add(file.getName());

				        java.io.InputStream is = sgjar.getInputStream(file); // get the input stream
				        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				            fos.write(is.read());
				        }
				        fos.close();
				        is.close();

				        // The entry is copied into the output from the extracted file on disk, not
				        // directly from the source jar.
				        jarEntryAdd(file.getName(), f2, targetSgJar);
					}
			    }
			}
			sgjar.close();

			// A null list skips the deployed resources. An element whose SG binary is null or
			// empty is skipped without touching the disk.
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					// Each deployed resource jar is written to its own file named with its
					// `getGlobalDeployVersion()` value. For example, version 7 of group "orders"
					// goes to filePath+"orders-gdv-7.jar".
					if(null != deployResourceBinary.getSgBinaryBytes() && deployResourceBinary.getSgBinaryBytes().length > 0) {
						String currentDeployedResourceJarPath = jarBasePath + sgName + "-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getSgBinaryBytes(), targetSgJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}

			// The current deployed jar comes last, so its entries only fill names that neither the
			// request nor any resource jar has already supplied.
			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedSgJarPath = jarBasePath + sgName + "-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedSgJarPath, currentDeployedBlobDataDto.getSgBinaryBytes(), targetSgJar, fileList, directoryList);
			if(addFile) {
				ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile currentDeployedSgJarPath: ] " + currentDeployedSgJarPath);
			}

			// The jar must be closed before it is registered, because closing writes the zip
			// central directory that makes the file readable.
			targetSgJar.close();

			for (String fileName: directoryList) {
				ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile directoryName: ] " + fileName);
			}

			for (String fileName: fileList) {
				ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile fileName: ] " + fileName);
			}

			File targetSgJarFile = new File(targetSgJarPath);
			// Adds exactly one file, the merged jar, so the index moves by one.
			binaries.add(targetSgJarFile);
			ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile Info: ] " + targetSgJarFile.getAbsolutePath());
			binaryIndex++;

			sgInfo.addServiceGroupBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeSgJarFromSgLibClassesJarFile Fail !!" + e.getMessage());
		}
	}

	/**
	 * Builds the DTO counterpart: filePath + sgName + "-dto-merge.jar". It uses the same
	 * three-layer order and first-wins rule, but extracts entries under filePath + "dto/" so DTO
	 * classes never mix on disk with the library classes extracted under `filePath`. It records
	 * the result as a logical DO binary.
	 */
	public static int makeSgDtoJarFromSgDtoClassesJarFile(
			int binaryIndex,
			DeployServiceGroupInfo sgInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList,
			List<DeployHistoryMstDTO> deployRequestSgResourceList) throws Throwable {
		try{
			List<String> fileList = new ArrayList<String>();
			List<String> directoryList = new ArrayList<String>();

			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//SG DTO Jar file make
			String sgName = sgInfo.getServiceGroup();
			String jarBasePath = filePath;
			String jarPath = filePath + sgName + "-dto" + ".jar";
			String targetJarPath = jarBasePath + sgName + "-dto-merge" + ".jar";

			JarOutputStream targetDtoJar = new JarOutputStream(new FileOutputStream(targetJarPath), manifest);
			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getDtoBinaryBytes()); //from request write

			JarFile sgDtojar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = sgDtojar.entries();
			File f2;

			// The extraction root for DTO entries is the "dto" subdirectory, and
			// `jarDirectoryEntryAdd` strips that same root so entry names stay relative to it.
			File metaDir = new File(filePath + "dto" + File.separator + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath + "dto" + File.separator, metaDir, targetDtoJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();
			    f2 = resolveEntryFile(filePath + "dto" + File.separator, file.getName());
			    if(file.getName().equals("META-INF/") ||
			    		file.getName().equals("META-INF/MANIFEST.MF")) {
			    	continue;
			    }

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath + "dto" + File.separator, f2, targetDtoJar);
			    	continue;
			    }

			    // only resources of the deploy request are taken from the request jar
			    if(!fileList.contains(file.getName())) {
					if(requestedResourceCheck(file.getName(), deployRequestSgResourceList)) {
						f2.setLastModified(file.getLastModifiedTime().toMillis());
						fileList.add(file.getName());

				        java.io.InputStream is = sgDtojar.getInputStream(file); // get the input stream
				        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				            fos.write(is.read());
				        }
				        fos.close();
				        is.close();

				        jarEntryAdd(file.getName(), f2, targetDtoJar);
					}
			    }
			}
			sgDtojar.close();

			//sg dtoBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getDtoBinaryBytes() && deployResourceBinary.getDtoBinaryBytes().length > 0) {
						// Resource DTO bytes are written to a temporary path built from sgName +
						// "-gdv-" + version.
						String currentDeployedResourceJarPath = jarBasePath + sgName + "-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getDtoBinaryBytes(), targetDtoJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeSgDtoJarFromSgDtoClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}
			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			// The current deployed DTO jar is written to a path with "-dto-gdv-", kept apart from
			// the library jar of the same version.
			String currentDeployedDtoJarPath = jarBasePath + sgName + "-dto-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedDtoJarPath, currentDeployedBlobDataDto.getDtoBinaryBytes(), targetDtoJar, fileList, directoryList);

			if(addFile) {
				ResourceInfoUtil.setLogable("[makeSgDtoJarFromSgDtoClassesJarFile currentDeployedDtoJarPath: ] " + currentDeployedDtoJarPath);
			}

			targetDtoJar.close();

			File targetSgDtoJarFile = new File(targetJarPath);
			binaries.add(targetSgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeSgDtoJarFromSgDtoClassesJarFile Info: ] " + targetSgDtoJarFile.getAbsolutePath());
			binaryIndex++;

			sgInfo.addLogicalDoBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeSgDtoJarFromSgDtoClassesJarFile Fail !!" + e.getMessage());
		}
	}

	/**
	 * Builds filePath + "application-merge.jar" from the application library binaries with the
	 * same three-layer, first-wins order as the service group merge. It filters the request jar
	 * through the application's requested resources and records the result as an application lib
	 * binary on `DeployInfo`.
	 */
	public static int makeAppJarFromAppLibClassesJarFile(
			int binaryIndex,
			DeployInfo appInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList,
			List<DeployHistoryMstDTO> deployRequestAppResourceList) throws Throwable {

		List<String> fileList = new ArrayList<String>();
		List<String> directoryList = new ArrayList<String>();

		try{
			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//App Jar file make
			String jarBasePath = filePath;
			// The request jar is written to filePath + "application.jar", a name that also serves
			// as the lookup key for no other source here.
			String jarPath = filePath + "application" + ".jar";
			String targetAppJarPath = jarBasePath + "application" + "-merge" + ".jar";

			JarOutputStream targetAppJar = new JarOutputStream(new FileOutputStream(targetAppJarPath), manifest);

			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getAppBinaryBytes());

			JarFile appjar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = appjar.entries();
			File f2;


			File metaDir = new File(filePath + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath, metaDir, targetAppJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();
			    f2 = resolveEntryFile(filePath, file.getName());

				if(file.getName().equals("META-INF/MANIFEST.MF") ||
						file.getName().equals("META-INF/"))	{
					continue;
				}

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
				    jarDirectoryEntryAdd(filePath, f2, targetAppJar);
			    	continue;
			    }

			    // only resources of the deploy request are taken from the request jar
			    if(!fileList.contains(file.getName())) {
					// Entries not named by `deployRequestAppResourceList` or the always-included
					// config are dropped from the request jar at this step.
					if(requestedResourceCheck(file.getName(), deployRequestAppResourceList)) {
						f2.setLastModified(file.getLastModifiedTime().toMillis());
						fileList.add(file.getName());

						java.io.InputStream is = appjar.getInputStream(file); // get the input stream
						java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
						while (is.available() > 0) {  // write contents of 'is' to 'fos'
				            fos.write(is.read());
				        }
				        fos.close();
				        is.close();

				        jarEntryAdd(file.getName(), f2, targetAppJar);
					}
			    }
			}
			appjar.close();

			//app appBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getAppBinaryBytes() && deployResourceBinary.getAppBinaryBytes().length > 0) {
						String currentDeployedResourceJarPath = jarBasePath + "application" + "-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getAppBinaryBytes(), targetAppJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeAppJarFromAppLibClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}


			// Deployed resource jars and the current jar share the "application-gdv-" naming, so a
			// resource whose version equals the current one reuses the same temporary path, and
			// its file is overwritten.
			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedAppJarPath = jarBasePath + "application" + "-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedAppJarPath, currentDeployedBlobDataDto.getAppBinaryBytes(), targetAppJar, fileList, directoryList);
			if(addFile) {
				ResourceInfoUtil.setLogable("[makeAppJarFromAppLibClassesJarFile currentDeployedAppJarPath: ] " + currentDeployedAppJarPath);
			}

			targetAppJar.close();

			File targetAppJarFile = new File(targetAppJarPath);
			binaries.add(targetAppJarFile);
			ResourceInfoUtil.setLogable("[makeAppJarFromAppLibClassesJarFile Info: ] " + targetAppJarFile.getAbsolutePath());
			binaryIndex++;

			appInfo.addApplicationLibBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeAppJarFromAppLibClassesJarFile Fail !!" + e.getMessage());
		}
	}

	/**
	 * Builds filePath + "application-dto-merge.jar" from the application DTO binaries. It extracts
	 * under filePath + "dto/", applies the request filter and records the result as an application
	 * DTO binary on `DeployInfo`.
	 */
	public static int makeAppDtoJarFromAppDtoClassesJarFile(
			int binaryIndex,
			DeployInfo appInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList,
			List<DeployHistoryMstDTO> deployRequestAppResourceList) throws Throwable {
		try{
			List<String> fileList = new ArrayList<String>();
			List<String> directoryList = new ArrayList<String>();

			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//App DTO Jar file make
			String jarBasePath = filePath;
			String jarPath = filePath + "application" + "-dto" + ".jar";
			String targetJarPath = jarBasePath + "application" + "-dto-merge" + ".jar";

			JarOutputStream targetDtoJar = new JarOutputStream(new FileOutputStream(targetJarPath), manifest);
			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getAppDtoBinaryBytes()); //from request write

			JarFile appDtojar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = appDtojar.entries();
			File f2;

			// The `metaDir` path and the root passed to `jarDirectoryEntryAdd` share the "dto"
			// prefix, so the directory entry comes out as exactly "META-INF/".
			File metaDir = new File(filePath + "dto" + File.separator + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath + "dto" + File.separator, metaDir, targetDtoJar);


			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();
			    f2 = resolveEntryFile(filePath + "dto" + File.separator, file.getName());

			    if(file.getName().equals("META-INF/MANIFEST.MF") ||
			    		file.getName().equals("META-INF/")) {
			    	continue;
			    }

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath + "dto" + File.separator, f2, targetDtoJar);
			    	continue;
			    }

			    // only resources of the deploy request are taken from the request jar
				if(!fileList.contains(file.getName())) {
					if(requestedResourceCheck(file.getName(), deployRequestAppResourceList)) {
						f2.setLastModified(file.getLastModifiedTime().toMillis());
						fileList.add(file.getName());

				        java.io.InputStream is = appDtojar.getInputStream(file); // get the input stream
				        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
				        while (is.available() > 0) {  // write contents of 'is' to 'fos'
				            fos.write(is.read());
				        }
				        fos.close();
				        is.close();

				        jarEntryAdd(file.getName(), f2, targetDtoJar);
					}
			    }
			}
			appDtojar.close();

			//App dtoBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getAppDtoBinaryBytes() && deployResourceBinary.getAppDtoBinaryBytes().length > 0) {
						// Both resource and current DTO jars use the "application-dto-gdv-"
						// prefix, so each temporary file is keyed only by its version value.
						String currentDeployedResourceJarPath = jarBasePath + "application" + "-dto-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getAppDtoBinaryBytes(), targetDtoJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeAppDtoJarFromAppDtoClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}

			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedDtoJarPath = jarBasePath + "application" + "-dto-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedDtoJarPath, currentDeployedBlobDataDto.getAppDtoBinaryBytes(), targetDtoJar, fileList, directoryList);

			if(addFile) {
				ResourceInfoUtil.setLogable("[makeAppDtoJarFromAppDtoClassesJarFile currentDeployedDtoJarPath: ] " + currentDeployedDtoJarPath);
			}

			targetDtoJar.close();

			File targetSgDtoJarFile = new File(targetJarPath);
			binaries.add(targetSgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeAppDtoJarFromAppDtoClassesJarFile Info: ] " + targetSgDtoJarFile.getAbsolutePath());
			binaryIndex++;

			appInfo.addApplicationDtoBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeAppDtoJarFromAppDtoClassesJarFile Fail !!" + e.getMessage());
		}
	}

	/**
	 * Merges the application library jars for a redeploy with no resource list. Every entry of the
	 * request jar is taken, then the deployed resource jars, then the current jar, first name
	 * wins. The output goes to filePath + "common/lib/application.jar" and is recorded as a common
	 * lib index on `DeployApplicationInnerInfo`.
	 */
	public static int makeAppJarFromAppLibClassesJarFileForRedeploy(
			int binaryIndex,
			DeployApplicationInnerInfo appInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList) throws Throwable {

		List<String> fileList = new ArrayList<String>();
		List<String> directoryList = new ArrayList<String>();

		try{
			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//App Jar file make
			String jarBasePath = filePath;
			// The request copy gets a "-request" suffix, so it cannot collide with the output jar
			// or with the "-gdv-" version copies.
			String jarPath = filePath + "application" + "-request" + ".jar";
			File libDir = new File(filePath + "common/lib");//file make common/lib directory
			libDir.mkdirs();

			// The "common/lib" directory is created just before this stream opens, because
			// FileOutputStream does not create parent directories.
			String targetAppJarPath = jarBasePath + "common/lib/application" + ".jar";

			JarOutputStream targetAppJar = new JarOutputStream(new FileOutputStream(targetAppJarPath), manifest);

			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getAppBinaryBytes());

			JarFile appjar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = appjar.entries();
			File f2;

			File metaDir = new File(filePath + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath, metaDir, targetAppJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();

			    f2 = resolveEntryFile(filePath, file.getName());

			    if(file.getName().equals("META-INF/MANIFEST.MF") ||
			    		file.getName().equals("META-INF/")){
			    	continue;
			    }

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath, f2, targetAppJar);
			    	continue;
			    }

			    // Without a request filter, only the `fileList` duplicate check applies, so the
			    // request jar supplies every one of its entry names to the output.
			    if(!fileList.contains(file.getName())) {
					f2.setLastModified(file.getLastModifiedTime().toMillis());
					fileList.add(file.getName());

			        java.io.InputStream is = appjar.getInputStream(file); // get the input stream
			        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
			        while (is.available() > 0) {  // write contents of 'is' to 'fos'
			            fos.write(is.read());
			        }
			        fos.close();
			        is.close();

			        jarEntryAdd(file.getName(), f2, targetAppJar);
			    }
			}
			appjar.close();

			//app appBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getAppBinaryBytes() && deployResourceBinary.getAppBinaryBytes().length > 0) {
						String currentDeployedResourceJarPath = jarBasePath + "application" + "-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getAppBinaryBytes(), targetAppJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeAppJarFromAppLibClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}


			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedAppJarPath = jarBasePath + "application" + "-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedAppJarPath, currentDeployedBlobDataDto.getAppBinaryBytes(), targetAppJar, fileList, directoryList);
			if(addFile) {
				ResourceInfoUtil.setLogable("[makeAppJarFromAppLibClassesJarFileForRedeploy currentDeployedAppJarPath: ] " + currentDeployedAppJarPath);
			}

			targetAppJar.close();

			File targetAppJarFile = new File(targetAppJarPath);
			binaries.add(targetAppJarFile);
			ResourceInfoUtil.setLogable("[makeAppJarFromAppLibClassesJarFileForRedeploy Info: ] " + targetAppJarFile.getAbsolutePath());
			binaryIndex++;

			appInfo.addApplicationCommonLibBinaryIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeAppJarFromAppLibClassesJarFileForRedeploy Fail !!" + e.getMessage());
		}
	}

	/**
	 * Merges the application DTO jars for a redeploy without filtering, extracting under filePath
	 * + "dto/". The output goes to filePath + "common/dto/application-dto.jar" and is recorded as
	 * a common DTO index.
	 */
	public static int makeAppDtoJarFromAppDtoClassesJarFileForRedeploy(
			int binaryIndex,
			DeployApplicationInnerInfo appInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList) throws Throwable {
		try{
			List<String> fileList = new ArrayList<String>();
			List<String> directoryList = new ArrayList<String>();

			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
			//App DTO Jar file make
			String jarBasePath = filePath;
			File dtoDir = new File(filePath + "common/dto");//file make common/dto directory
			dtoDir.mkdirs();
			// The request DTO jar sits directly in `filePath`, while the output lives in
			// "common/dto", so reading and writing never use the same file.
			String jarPath = filePath + "application-dto" + "-request" + ".jar";
			String targetJarPath = jarBasePath + "common/dto/application-dto" + ".jar";

			JarOutputStream targetDtoJar = new JarOutputStream(new FileOutputStream(targetJarPath), manifest);
			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getAppDtoBinaryBytes()); //from request write

			JarFile appDtojar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = appDtojar.entries();
			File f2;

			File metaDir = new File(filePath + "dto" + File.separator + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath + "dto" + File.separator, metaDir, targetDtoJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();
			    f2 = resolveEntryFile(filePath + "dto" + File.separator, file.getName());

			    if(file.getName().equals("META-INF/MANIFEST.MF") ||
			    		file.getName().equals("META-INF/")) {
			    	continue;
			    }

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath + "dto" + File.separator, f2, targetDtoJar);
			    	continue;
			    }

			    if(!fileList.contains(file.getName())) {
					f2.setLastModified(file.getLastModifiedTime().toMillis());
					fileList.add(file.getName());

			        java.io.InputStream is = appDtojar.getInputStream(file); // get the input stream
			        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
			        while (is.available() > 0) {  // write contents of 'is' to 'fos'
			            fos.write(is.read());
			        }
			        fos.close();
			        is.close();

			        jarEntryAdd(file.getName(), f2, targetDtoJar);
			    }
			}
			appDtojar.close();

			//App dtoBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getAppDtoBinaryBytes() && deployResourceBinary.getAppDtoBinaryBytes().length > 0) {
						String currentDeployedResourceJarPath = jarBasePath + "application" + "-dto-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getAppDtoBinaryBytes(), targetDtoJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeAppDtoJarFromAppDtoClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}

			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedDtoJarPath = jarBasePath + "application" + "-dto-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedDtoJarPath, currentDeployedBlobDataDto.getAppDtoBinaryBytes(), targetDtoJar, fileList, directoryList);

			if(addFile) {
				ResourceInfoUtil.setLogable("[makeAppDtoJarFromAppDtoClassesJarFileForRedeploy currentDeployedDtoJarPath: ] " + currentDeployedDtoJarPath);
			}
			targetDtoJar.close();

			File targetSgDtoJarFile = new File(targetJarPath);
			binaries.add(targetSgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeAppDtoJarFromAppDtoClassesJarFileForRedeploy Info: ] " + targetSgDtoJarFile.getAbsolutePath());
			binaryIndex++;

			appInfo.addApplicationCommonDtoBinaryIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeAppDtoJarFromAppDtoClassesJarFileForRedeploy Fail !!" + e.getMessage());
		}
	}

	/**
	 * Merges service group library jars for a redeploy. It takes every request entry, then the
	 * resource and current jars, first name wins, and writes filePath + sgName + "-merge.jar" as a
	 * service group binary.
	 */
	public static int makeSgJarFromSgLibClassesJarFileForRedeploy(
			int binaryIndex,
			DeployServiceGroupInfo sgInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList) throws Throwable {
		try{
			List<String> fileList = new ArrayList<String>();
			List<String> directoryList = new ArrayList<String>();

			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//SG Jar file make
			String sgName = sgInfo.getServiceGroup();
			String jarBasePath = filePath;
			String jarPath = filePath + sgName + ".jar";
			String targetSgJarPath = jarBasePath + sgName + "-merge" + ".jar";

			JarOutputStream targetSgJar = new JarOutputStream(new FileOutputStream(targetSgJarPath), manifest);

			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getSgBinaryBytes());

			JarFile sgjar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = sgjar.entries();
			File f2;

			File metaDir = new File(filePath + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath, metaDir, targetSgJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();
			    f2 = resolveEntryFile(filePath, file.getName());

			    if(file.getName().equals("META-INF/") ||
			    		file.getName().equals("META-INF/MANIFEST.MF")) {
			    	continue;
			    }

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath, f2, targetSgJar);
			    	continue;
			    }

			    // Every request entry not already seen is extracted and added. There is no
			    // `requestedResourceCheck` in this variant.
			    if(!fileList.contains(file.getName())) {
					f2.setLastModified(file.getLastModifiedTime().toMillis());
					fileList.add(file.getName());

			        java.io.InputStream is = sgjar.getInputStream(file); // get the input stream
			        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
			        while (is.available() > 0) {  // write contents of 'is' to 'fos'
			            fos.write(is.read());
			        }
			        fos.close();
			        is.close();

			        jarEntryAdd(file.getName(), f2, targetSgJar);
			    }
			}
			sgjar.close();

			//sg sgBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getSgBinaryBytes() && deployResourceBinary.getSgBinaryBytes().length > 0) {
						String currentDeployedResourceJarPath = jarBasePath + sgName + "-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getSgBinaryBytes(), targetSgJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}

			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedSgJarPath = jarBasePath + sgName + "-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetJar(filePath, currentDeployedSgJarPath, currentDeployedBlobDataDto.getSgBinaryBytes(), targetSgJar, fileList, directoryList);
			if(addFile) {
				ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile currentDeployedSgJarPath: ] " + currentDeployedSgJarPath);
			}

			targetSgJar.close();

			for (String fileName: directoryList) {
				ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile directoryName: ] " + fileName);
			}

			for (String fileName: fileList) {
				ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile fileName: ] " + fileName);
			}

			File targetSgJarFile = new File(targetSgJarPath);
			binaries.add(targetSgJarFile);
			ResourceInfoUtil.setLogable("[makeSgJarFromSgLibClassesJarFile Info: ] " + targetSgJarFile.getAbsolutePath());
			binaryIndex++;

			sgInfo.addServiceGroupBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeSgJarFromSgLibClassesJarFile Fail !!" + e.getMessage());
		}
	}

	/**
	 * Merges service group DTO jars for a redeploy without filtering. Entries are extracted under
	 * filePath + "dto/", and filePath + sgName + "-dto-merge.jar" is recorded as a logical DO
	 * binary.
	 */
	public static int makeSgDtoJarFromSgDtoClassesJarFileForRedeploy(
			int binaryIndex,
			DeployServiceGroupInfo sgInfo,
			List<File> binaries,
			String filePath,
			AppDeployBlobMstDTO requestDeployBlobDataDto,
			AppDeployBlobMstDTO currentDeployedBlobDataDto,
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList) throws Throwable {
		try{
			List<String> fileList = new ArrayList<String>();
			List<String> directoryList = new ArrayList<String>();

			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

			//SG DTO Jar file make
			String sgName = sgInfo.getServiceGroup();
			String jarBasePath = filePath;
			String jarPath = filePath + sgName + "-dto" + ".jar";
			String targetJarPath = jarBasePath + sgName + "-dto-merge" + ".jar";

			JarOutputStream targetDtoJar = new JarOutputStream(new FileOutputStream(targetJarPath), manifest);

			File requestDeployedJar = new File(jarPath);
			FileUtils.writeByteArrayToFile(requestDeployedJar, requestDeployBlobDataDto.getDtoBinaryBytes()); //from request write

			JarFile sgDtojar = new JarFile(jarPath);
			java.util.Enumeration enumEntries = sgDtojar.entries();
			File f2;

			File metaDir = new File(filePath + "dto" + File.separator + "META-INF/");
			metaDir.mkdirs();
			directoryList.add("META-INF/");
			jarDirectoryEntryAdd(filePath + "dto" + File.separator, metaDir, targetDtoJar);

			while (enumEntries.hasMoreElements()) {
			    JarEntry file = (JarEntry) enumEntries.nextElement();
			    f2 = resolveEntryFile(filePath + "dto" + File.separator, file.getName());
			    if(file.getName().equals("META-INF/") ||
			    		file.getName().equals("META-INF/MANIFEST.MF")) {
			    	continue;
			    }

			    if(file.isDirectory() && !directoryList.contains(file.getName())) {
			    	directoryList.add(file.getName());
			    	f2.mkdirs();
			    	jarDirectoryEntryAdd(filePath + "dto" + File.separator, f2, targetDtoJar);
			    	continue;
			    }

			    if(!fileList.contains(file.getName())) {
					f2.setLastModified(file.getLastModifiedTime().toMillis());
					fileList.add(file.getName());

			        java.io.InputStream is = sgDtojar.getInputStream(file); // get the input stream
			        java.io.FileOutputStream fos = new java.io.FileOutputStream(f2);
			        while (is.available() > 0) {  // write contents of 'is' to 'fos'
			            fos.write(is.read());
			        }
			        fos.close();
			        is.close();

			        jarEntryAdd(file.getName(), f2, targetDtoJar);
			    }
			}
			sgDtojar.close();

			//sg dtoBytes
			if(null != deployedResourceBlobMstList) {
				for(int i = 0; i<deployedResourceBlobMstList.size(); i++) {
					AppDeployBlobMstDTO deployResourceBinary = deployedResourceBlobMstList.get(i);
					if(null != deployResourceBinary.getDtoBinaryBytes() && deployResourceBinary.getDtoBinaryBytes().length > 0) {
						String currentDeployedResourceJarPath = jarBasePath + sgName + "-gdv-" + deployResourceBinary.getGlobalDeployVersion() + ".jar";

						boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedResourceJarPath, deployResourceBinary.getDtoBinaryBytes(), targetDtoJar, fileList, directoryList);
						if(addFile) {
							ResourceInfoUtil.setLogable("[makeSgDtoJarFromSgDtoClassesJarFile currentDeployedResourceJarPath: ] " + currentDeployedResourceJarPath);
						}
					}
				}
			}
			long gdv = currentDeployedBlobDataDto.getGlobalDeployVersion();
			String currentDeployedDtoJarPath = jarBasePath + sgName + "-dto-gdv-" + gdv + ".jar";

			boolean addFile = addFileOfJarFileToTargetDtoJar(filePath, currentDeployedDtoJarPath, currentDeployedBlobDataDto.getDtoBinaryBytes(), targetDtoJar, fileList, directoryList);
			if(addFile) {
				ResourceInfoUtil.setLogable("[makeSgDtoJarFromSgDtoClassesJarFile currentDeployedDtoJarPath: ] " + currentDeployedDtoJarPath);
			}
			targetDtoJar.close();

			File targetSgDtoJarFile = new File(targetJarPath);
			binaries.add(targetSgDtoJarFile);
			ResourceInfoUtil.setLogable("[makeSgDtoJarFromSgDtoClassesJarFile Info: ] " + targetSgDtoJarFile.getAbsolutePath());
			binaryIndex++;

			sgInfo.addLogicalDoBinaryPathIndex(binaryIndex);

			return binaryIndex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProObjectException ("FileUtil", "makeSgDtoJarFromSgDtoClassesJarFile Fail !!" + e.getMessage());
		}
	}


	/**
	 * Writes `tempJar` to `tempJarPath` and copies each entry name not yet in the shared lists
	 * into `targetJar`, extracting files under `filePath`. Returns false, doing nothing, when the
	 * bytes are null or empty. Returns true once all entries are processed, even if every one was
	 * already present.
	 */
	private static boolean addFileOfJarFileToTargetJar(String filePath, String tempJarPath, byte [] tempJar, JarOutputStream targetJar, List<String> fileList, List<String> directoryList) throws IOException {
		File currentDeployedJar;
		// The empty check lets callers pass blob fields that were never filled without creating
		// empty or invalid jar files.
		if(tempJar != null && tempJar.length > 0) {
			currentDeployedJar = new File(tempJarPath);
			FileUtils.writeByteArrayToFile(currentDeployedJar, tempJar);

			JarFile deployedjar = new JarFile(tempJarPath);
			File f1 ;
			Enumeration enumEntries1 = deployedjar.entries();
			while (enumEntries1.hasMoreElements()) {
				JarEntry deployedFile = (JarEntry) enumEntries1.nextElement();
				// The entry path is resolved and checked before the skip tests, so even a skipped
				// manifest name must resolve inside `filePath`.
				f1 = resolveEntryFile(filePath, deployedFile.getName());
				if(deployedFile.getName().equals("META-INF/MANIFEST.MF") ||
						deployedFile.getName().equals("META-INF/")) {
					continue;
				}

				// Directory entries are always consumed here, whether new or not. Unlike the
				// request-jar loops, a known directory never falls through to the file branch.
				if(deployedFile.isDirectory()) {
					if(!directoryList.contains(deployedFile.getName())) {
						directoryList.add(deployedFile.getName());
						f1.mkdirs();
						jarDirectoryEntryAdd(filePath, f1, targetJar);
					}
					continue;
				}

				// A name already supplied by an earlier source is skipped whole, so the earlier
				// version's bytes stay in the output.
				if(!fileList.contains(deployedFile.getName())) {
					f1.setLastModified(deployedFile.getLastModifiedTime().toMillis());
					fileList.add(deployedFile.getName());

					InputStream is = deployedjar.getInputStream(deployedFile); // get the input stream
					java.io.FileOutputStream fos = new java.io.FileOutputStream(f1);
					while (is.available() > 0) {
						fos.write(is.read());
					}
					fos.close();
					is.close();
					jarEntryAdd(deployedFile.getName(), f1, targetJar);
				}
			}
			deployedjar.close();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Does the same as `addFileOfJarFileToTargetJar`, except that the extraction root and the
	 * directory-entry root are filePath + "dto/". DTO entries therefore land next to the DTO
	 * request entries and get names relative to that folder.
	 */
	private static boolean addFileOfJarFileToTargetDtoJar(String filePath, String tempJarPath, byte [] tempJar,
			JarOutputStream targetJar, List<String> fileList, List<String> directoryList) throws IOException {
		File deployedjar;
		if(tempJar != null && tempJar.length > 0) {
			deployedjar = new File(tempJarPath);
			FileUtils.writeByteArrayToFile(deployedjar, tempJar);


			JarFile deployedjar1 = new JarFile(tempJarPath);

			File f1 ;
			Enumeration enumEntries1 = deployedjar1.entries();
			while (enumEntries1.hasMoreElements()) {
				JarEntry deployedFile = (JarEntry) enumEntries1.nextElement();
				f1 = resolveEntryFile(filePath + "dto" + File.separator, deployedFile.getName());

				if(deployedFile.getName().equals("META-INF/MANIFEST.MF") ||
						deployedFile.getName().equals("META-INF/")) {
					continue;
				}

				if(deployedFile.isDirectory()) {
					if(!directoryList.contains(deployedFile.getName())) {
						directoryList.add(deployedFile.getName());
						f1.mkdirs();
						jarDirectoryEntryAdd(filePath + "dto" + File.separator, f1, targetJar);
					}
					continue;
				}

				if(!fileList.contains(deployedFile.getName())) {
					f1.setLastModified(deployedFile.getLastModifiedTime().toMillis());
					fileList.add(deployedFile.getName());

					InputStream is = deployedjar1.getInputStream(deployedFile); // get the input stream
					java.io.FileOutputStream fos = new java.io.FileOutputStream(f1);
					while (is.available() > 0) {
						fos.write(is.read());
					}
					fos.close();
					is.close();
					jarEntryAdd(deployedFile.getName(), f1, targetJar);
				}
			}
			deployedjar1.close();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps a jar entry name to a file under `basePath`, and throws IOException when the canonical
	 * result lies outside it. For example, with base "/w/", the entry "../x.class" resolves to
	 * "/x.class", which does not start with "/w/", so it is rejected.
	 */
	private static File resolveEntryFile(String basePath, String entryName) throws IOException {
		// Canonicalising the base, and appending the separator to it, makes the prefix test
		// compare whole directory names. Without that, "/w2/a" would pass as lying under "/w".
		String baseDir = new File(basePath).getCanonicalPath();
		if (!baseDir.endsWith(File.separator)) {
			baseDir += File.separator;
		}
		// Concatenation, not `File(parent, child)`, so `basePath` must already end with a
		// separator.
		File target = new File(basePath + entryName);
		String targetPath = target.getCanonicalPath();
		// The second condition accepts an entry that resolves to the base directory itself, whose
		// canonical path lacks the trailing separator.
		if (!targetPath.startsWith(baseDir) && !(targetPath + File.separator).equals(baseDir)) {
			throw new IOException("Jar entry is outside of the target directory: " + entryName);
		}
		return target;
	}

	/**
	 * Copies `source`'s bytes into `target` as a new entry named `entryName`. The entry time is
	 * taken from the file on disk, and the entry is closed so the next one can start.
	 */
	private static void jarEntryAdd(String entryName, File source, JarOutputStream target) throws IOException
	{
		// For debugging
		String isTroubleShootingStatus = ConfigOpsMgr.getString("USE_DEBUG_RESOURCE_MERGE_JAR_FILE", "false");
		if(isTroubleShootingStatus.toLowerCase().equals("true")) {
			ResourceInfoUtil.setLogable("[jarEntryAdd: ] " + source.getName());
		}

	    BufferedInputStream in = null;
	    try
	    {
		    // The name is used as given. Jar entry names use "/", which is why the caller passes
		    // the original entry name rather than a file path.
		    JarEntry entry = new JarEntry(entryName);
		    entry.setTime(source.lastModified());

		    // `putNextEntry` throws a ZipException for a name already written, which the callers'
		    // `fileList` checks exist to avoid.
		    target.putNextEntry(entry);

		    in = new BufferedInputStream(new FileInputStream(source));

	        byte[] buffer = new byte[1024];
	        while (true)
	        {
	            int count = in.read(buffer);
	            if (count == -1) {
	                break;
	            }
	            target.write(buffer, 0, count);
	        }
	        // The entry is closed only on success. An exception leaves it open, and the caller's
	        // catch aborts the whole merge.
	        target.closeEntry();
	    }
	    finally
	    {
	        if (in != null) {
	            in.close();
	        }
	    }
	}

	/**
	 * Adds a directory entry whose name is `source`'s path relative to `classRootPath`, with "/"
	 * separators and a trailing "/". For example, root "/w/" and source "/w/com/x" give "com/x/".
	 * Files and the root itself produce no entry.
	 */
	private static void jarDirectoryEntryAdd(String classRootPath, File source, JarOutputStream target) throws IOException
	{
		// For debugging
		String isTroubleShootingStatus = ConfigOpsMgr.getString("USE_DEBUG_RESOURCE_MERGE_JAR_FILE", "false");
		if(isTroubleShootingStatus.toLowerCase().equals("true")) {
			ResourceInfoUtil.setLogable("[jarDirectoryEntryAdd: ] " + source.getName());
		}

		BufferedInputStream in = null;
		// Backslashes are normalised on both root and source so the prefix lengths match on
		// Windows paths.
		String fixedPath = classRootPath.replace("\\", "/");
	    try
	    {
	    	// A path that is not an existing directory returns quietly, so a failed `mkdirs` just
	    	// omits the entry.
	    	if(!source.isDirectory()) {
	    		return;
	    	}

	    	String name2 = source.getPath().replace("\\", "/");
	    	// Assumes `source` lies under `classRootPath`. The prefix is cut by length, not by
	    	// comparison.
	    	String name = name2.substring(fixedPath.length());

	    	// An empty remainder means `source` is the root itself, which gets no entry.
	    	if(!name.isEmpty()) {
	    		if(name.startsWith("/")) {
	    			name = name.substring(1);
		    	}

		    	// The trailing slash is what marks the entry as a directory in the jar, since
		    	// `File.getPath` never ends with one.
		    	if(!name.endsWith("/")) {
		    		name += "/";
		    	}

			    JarEntry entry = new JarEntry(name);
			    entry.setTime(source.lastModified());

			    // The entry is opened and closed with no data, which is how a zip directory entry
			    // is written.
			    target.putNextEntry(entry);
			    target.closeEntry();
	    	}
	    }
	    finally
	    {
	        if (in != null) {
	            in.close();
	        }
	    }
	}

}
