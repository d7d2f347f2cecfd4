/*
 * Records a batch of service-group deploy requests before they are accepted. For each list entry
 * it first inserts a request-history row, and then, in a second pass, reads the uploaded files
 * chosen by index and inserts their bytes as a blob row tied to the request id. Request-level
 * values are copied from the list input into instance fields at the start, so the history and blob
 * steps read the same values. A failed history insert throws before any blob is written, while a
 * failed blob insert is only logged.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.sg;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

@ServiceObject
public class JenkinsSgDeployBeforeAccept
		implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, SgDeployDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * These request-level fields are overwritten by getDeployBaseInfo at the start of every
	 * service call and read later in that call.
	 */
	String deployRequestTime = null;
	String deployRequestId = null;
	String deployRequestName = null;
	String description = null;
	String appName = null;
	String appId = null;

	@Override
	public SgDeployDTO service(SgDeployListDTO Input) throws Throwable {

		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();

		String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);

		// Must run before both loops, since setDeployBaseInfo and InsertBinHistory read the fields
		// it sets.
		getDeployBaseInfo(Input);

		for (SgDeployDTO input : Input.getSgDeployDTOList()) {
			// The query is set again on each pass, right before add uses it.
			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
			DeployHistoryMstDTO history = new DeployHistoryMstDTO();
			history = setDeployBaseInfo(history);
			history.setProjectName(input.getProjectName());
			history.setBuildNumber(input.getBuildNumber());
			history.setResourceId(input.getSgResourceId());
			history.setPhysicalName(input.getServiceGroupName());
			history.setLogicalName(input.getServiceGroupLogicalName());

			// A result of zero means no history row was inserted, so the whole call stops here and
			// the blob loop below never runs.
			if (requestHisDof.add(history, true) == 0) {
				ResourceInfoUtil.setLogable(
						"[JenkinsSgDeployBeforeAccept] - {0} insert Request History Fail !! - "
								+ input.getServiceGroupName());
				throw new ProObjectException("insertRequestHistoryFail",
						"[JenkinsSgDeployBeforeAccept] insert Request History Fail !!");
			}
		}

		File applicationXml = null;
		// The application descriptor index is optional; when absent, applicationXml stays null.
		// Otherwise one file is picked, e.g. index 2 gives the third upload, and that same file
		// goes into every entry's blob row.
		if (Input.getApplicationConfigIndex() != null) {
			int configIndex = Input.getApplicationConfigIndex();
			applicationXml = uploadFiles.get(configIndex);
		}

		for (SgDeployDTO input : Input.getSgDeployDTOList()) {
			File configFile = null;
			File sgJar = null;
			File dtoJar = null;

			// Deploy XML
			Integer configIndex = input.getServiceGroupConfigPathIndex();
			if (configIndex != null) {
				configFile = uploadFiles.get(configIndex);
			}

			// DTO binary
			Integer[] dtoBinaryPathIndex = input.getLogicalDoBinaryPathIndex();
			if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
				// Each pass overwrites dtoJar, so only the last index counts; for [1, 3] the file
				// at upload index 3 is kept.
				for (Integer index : dtoBinaryPathIndex) {
					dtoJar = uploadFiles.get(index);
				}
			}

			// Service group binary
			Integer[] serviceGroupBinaryPathIndex = input.getServiceGroupBinaryPathIndex();
			if (serviceGroupBinaryPathIndex != null && serviceGroupBinaryPathIndex.length > 0) {
				for (Integer index : serviceGroupBinaryPathIndex) {
					sgJar = uploadFiles.get(index);
				}
			}

			// Runs once per entry, after all history rows exist, and reuses the request id
			// captured from the list input.
			InsertBinHistory(input, blobDof, applicationXml, configFile, sgJar, dtoJar);

			if (logger.isLoggable(Level.INFO)) {
				logger.info("[JenkinsSgDeployBeforeAccept] - {0} insert Request History Binary !!",
						new Object[] { input.getServiceGroupName() });
			}

		}

		// Only the first entry is returned; an empty list makes get(0) throw.
		return Input.getSgDeployDTOList().get(0);
	}

	/**
	 * Converts up to four files to bytes and inserts one blob row for the entry; a byte field is
	 * left unset when its converted array is null.
	 */
	private void InsertBinHistory(SgDeployDTO input, DeployBlobMstDof blobDof, File applicationXml, File configFile,
			File sgJar, File dtoJar) {
		try {
			try {

				byte appXmlBy[] = FileUtil.fileToByteArr(applicationXml);
				byte sgXmlBy[] = FileUtil.fileToByteArr(configFile);
				byte sgJarBy[] = FileUtil.fileToByteArr(sgJar);
				byte dtoJarBy[] = FileUtil.fileToByteArr(dtoJar);

				DeployBlobMstDTO target = new DeployBlobMstDTO();
				target.setDeployRequestId(deployRequestId);
				target.setResourceId(input.getSgResourceId());
				if (appXmlBy != null) {
					target.setAppDeployDescriptionBytes(appXmlBy);
				}
				if (sgXmlBy != null) {
					target.setDeployDescriptionBytes(sgXmlBy);

				}
				if (sgJarBy != null) {
					target.setSgBinaryBytes(sgJarBy);

				}
				if (dtoJarBy != null) {
					target.setDtoBinaryBytes(dtoJarBy);
				}

				blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTREQSGBLOB);
				// Zero inserted rows is only logged, at INFO, and does not fail the request.
				if (blobDof.add(target, true) == 0 && logger.isLoggable(Level.INFO)) {
					logger.info("[JenkinsSgDeployBeforeAccept] - {0} insert Request Binary History Fail !!");
				}
			} catch (Exception e) {

				// The stack trace is printed and the same exception is rethrown unchanged; the
				// outer catch rethrows it again.
				e.printStackTrace();
				throw e;
			}
		} catch (Throwable e) {

			throw e;
		}
	}

	/**
	 * Copies the request time, id, name, application name and id, and description from the list
	 * input.
	 */
	private void getDeployBaseInfo(SgDeployListDTO Input) {
		this.deployRequestTime = Input.getDeployRequestTime();
		this.deployRequestId = Input.getDeployRequestId();
		this.deployRequestName = Input.getDeployRequestName();
		this.appName = Input.getApplicationName();
		this.appId = Input.getAppResourceId();
		this.description = Input.getDescription();
	}

	/**
	 * Fills the request-level fields and fixed markers on the passed object and returns that same
	 * object; resource type and deploy unit are both SERVICE_GROUP.
	 */
	private DeployHistoryMstDTO setDeployBaseInfo(DeployHistoryMstDTO history) {
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setDeployRequestName(deployRequestName);
		history.setResourceType("SERVICE_GROUP");
		history.setGroupName(appName);
		history.setGroupId(appId);
		history.setDeployUnit("SERVICE_GROUP");
		history.setDescription(description);
		history.setDdFlag("TRUE");

		return history;
	}

}
