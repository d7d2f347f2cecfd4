/*
 * Reads and writes deployment metadata through a caller-supplied SgDeployBlobDof, and manages
 * deploy files on disk. Each lookup selects a FULLQUERY on the dof and sets the key field it
 * needs, then calls get(), update() or add(). Because of this, the dof passed in is reconfigured
 * by every call and should not be shared between concurrent callers. Most lookups return one field
 * of the resulting SgDeployBlobDTO, while the get*Info variants return the DTO whole. The file
 * helpers build their paths from MasterCommVar roots.
 */
package com.renmeno.proobject.devserver.master.util;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.apache.commons.io.FileUtils;

@BizObject(logicalName = "ResourceInfoUtil")
public class ResourceInfoUtil implements BusinessObject {
	private static final ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Skips the call entirely below INFO, so callers can log without checking the level
	 * themselves.
	 */
	public static void setLogable(String message) {
		if(logger.isLoggable(Level.INFO)) {
			logger.info(message);
		}
	}

	/**
	 *
	 * @param depBlobDof
	 * @param appID
	 * @return 속해있는 App의 이름값
	 */
	public static String getAppPhysicalName(SgDeployBlobDof depBlobDof, String appID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPINFO);
		depBlobDof.setAppResourceId(appID);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getApplicationName();
	}

	public static SgDeployBlobDTO getAppInfo(SgDeployBlobDof depBlobDof, String appID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPINFO);
		depBlobDof.setAppResourceId(appID);
		return depBlobDof.get();
	}

	/**
	 * Works in the opposite direction to getAppPhysicalName: it is keyed by application name
	 * instead of resource ID and runs the SELECTAPPID query.
	 */
	public static String getAppId(SgDeployBlobDof depBlobDof, String appName) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPID);
		depBlobDof.setApplicationName(appName);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getAppResourceId();
	}

	public static String getSgPhysicalName(SgDeployBlobDof depBlobDof, String sgID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGINFO);
		depBlobDof.setSgResourceId(sgID);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getServiceGroupName();
	}

	public static SgDeployBlobDTO getSgInfo(SgDeployBlobDof depBlobDof, String sgID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGINFO);
		depBlobDof.setSgResourceId(sgID);
		return depBlobDof.get();
	}

	public static String getSgId(SgDeployBlobDof depBlobDof, String sgName) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGID);
		depBlobDof.setServiceGroupName(sgName);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getSgResourceId();
	}


	/**
	 *
	 * @param depBlobDof
	 * @param rscID
	 * @return 등록되어있는 Resource 경로
	 */
	public static String getRscPath(SgDeployBlobDof depBlobDof, String rscID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTRSCINFO);
		depBlobDof.setResourceId(rscID);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getResourcePath();
	}

	public static String getRscName(SgDeployBlobDof depBlobDof, String rscID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTRSCINFO);
		depBlobDof.setResourceId(rscID);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getPhysicalName();
	}

	public static SgDeployBlobDTO getRscInfo(SgDeployBlobDof depBlobDof, String rscID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTRSCINFO);
		depBlobDof.setResourceId(rscID);
		return depBlobDof.get();
	}

	/**
	 * Uses the same key as getRscInfo but runs the SELECTRSCFILEINFO query.
	 */
	public static SgDeployBlobDTO getRscFileInfo(SgDeployBlobDof depBlobDof, String rscID) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTRSCFILEINFO);
		depBlobDof.setResourceId(rscID);
		return depBlobDof.get();
	}

	/**
	 * Returns -1 when no row is found, the same sentinel GlobalDeployVersionGenerator starts from;
	 * otherwise it returns the stored global deploy version.
	 */
	public static long getGDVNumber(SgDeployBlobDof depBlobDof) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTGDV);
		SgDeployBlobDTO blob = depBlobDof.get();
		if(blob == null) {
			return -1;
		}else {
			return blob.getGlobalDeployVersion();
		}
	}

	/**
	 * Only globalDeployVersion is set on a fresh DTO. The int result from the dof is passed back
	 * unchanged for the caller to check, as the generator does with its own update and insert
	 * counts.
	 */
	public static int updateGDVNumber(SgDeployBlobDof depBlobDof, long gdv) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.UPDATEGDV);

		SgDeployBlobDTO blob = new SgDeployBlobDTO();
		blob.setGlobalDeployVersion(gdv);

		return depBlobDof.update(blob, true);
	}

	public static int insertGDVNumber(SgDeployBlobDof depBlobDof, long gdv) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.INSERTGDV);

		SgDeployBlobDTO blob = new SgDeployBlobDTO();
		blob.setGlobalDeployVersion(gdv);

		return depBlobDof.add(blob, true);
	}

	/**
	 * For deployRequestId "r1", the directory removed is DEPLOY_FILE_BASE_PATH + "/r1/". Whether
	 * the delete succeeded is not reported.
	 */
	public static void removeRequestFile(String deployRequestId) {
		String removeId = new StringBuilder()
				.append("/")
				.append(deployRequestId)
				.append("/")
				.toString();
		String requestDirPath = new StringBuilder()
				.append(MasterCommVar.DEPLOY_FILE_BASE_PATH)
				.append(removeId)
				.toString();
		File requestDir = new File(requestDirPath);
		deleteDirectory(requestDir);
	}

	/**
	 * Deletes depth-first, removing children before path itself. Child delete results are ignored,
	 * so the returned value reflects only path.delete(), which is false if anything inside could
	 * not be removed. Returns false at once when path does not exist.
	 */
	public static boolean deleteDirectory(File path) {
		if (!path.exists()) {
			return false;
		}

		for (File file : path.listFiles()) {
			// 하위 디렉토리 유무 체크
			if (file.isDirectory()) {
				deleteDirectory(file);
			} else {
				file.delete();
			}
		}

		return path.delete();
	}

	public static File getServiceGroupConfigFile(SgDeployBlobDof depBlobDof, String sgId) throws ProObjectException {
		File sgFile = null;
		// Expands to DEPLOY_FILE_BASE_PATH/temp/application/, so every call writes the same
		// servicegroup.xml and overwrites the previous one.
		String tempConfigPath = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, "temp");

		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(sgId);
			SgDeployBlobDTO sgxmlBlob = depBlobDof.get();
			byte[] sgBytes = sgxmlBlob.getMetaBytes();

			sgFile = new File(new StringBuilder().append(tempConfigPath)
					.append(MasterCommVar.SERVICE_GROUP_XML)
					.toString());
			// writeByteArrayToFile creates any missing parent directories before writing. Only an
			// IOException is turned into a ProObjectException; runtime exceptions pass through.
			FileUtils.writeByteArrayToFile(sgFile, sgBytes);
			return sgFile;
		} catch (IOException e) {
			e.printStackTrace();
			throw new ProObjectException("makeSgXmlFileFail", "[SgDeployRequest] makeSgXmlFile Fail !!");
		}

	}

	public static String getSgProjectName(SgDeployBlobDof depBlobDof, String appId, String sgId) {
		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTBUILDDFID);
		depBlobDof.setSgResourceId(sgId);
		depBlobDof.setAppResourceId(appId);
		SgDeployBlobDTO blob = depBlobDof.get();

		return blob.getProjectName();
	}



}
