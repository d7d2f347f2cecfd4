/*
 * Records an application deploy request in two tables. service copies the request metadata into a
 * DeployHistoryMstDTO and inserts it into the request history table, failing with
 * insertRequestHistoryFail when no row is written. It then picks the descriptor XML, the
 * application jar and the DTO jar out of the request's uploaded files, using the indexes the DTO
 * supplies. InsertBinHistory stores their bytes in the blob table under the same deploy request
 * id. The request fields live in instance fields that service sets and InsertBinHistory reads, so
 * service must run first. The returned AppDeployDTO is always empty.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.app;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.deploy.app.AppDeployDTO;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

@ServiceObject
public class JenkinsAppDeployBeforeAccept implements com.renmeno.proobject.model.service.ServiceObject<AppDeployDTO, AppDeployDTO> {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Set at the start of each service call; InsertBinHistory takes the deploy request id from
	 * here rather than from its input argument.
	 */
	String deployRequestTime = null;
	String deployRequestId = null;
	String deployRequestName = null;
	String description = null;
	String appName = null;
	String appId = null;

	@Override
	public AppDeployDTO service(AppDeployDTO Input) throws Throwable {
		
	
		// The files come from the current request context, not from the DTO, which carries only
		// indexes into this list.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();//client에서 넘어온 context
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
		
		AppDeployDTO result = new AppDeployDTO();
		String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);// DEPLOY_REQUEST_HISTORY
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource); // APPLICATION_BLOB
		
		// 배포 요청 정보
		deployRequestTime = Input.getDeployRequestTime();
		deployRequestId = Input.getDeployRequestId();
		deployRequestName = Input.getDeployRequestName();
		appName = Input.getApplicationName();
		appId = Input.getAppResourceId();
		description = Input.getDescription();
		
		/********************* REQUEST HISTORY 테이블 저장 시작 **********************/
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
		
		DeployHistoryMstDTO history = new DeployHistoryMstDTO();
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setDeployRequestName(deployRequestName);
		history.setResourceType("APPLICATION");
		history.setGroupName(appName);
		history.setGroupId(appId);
		history.setDeployUnit("APPLICATION");
		history.setDescription(description);
		history.setDdFlag("TRUE");
		history.setProjectName(Input.getProjectName());
		history.setBuildNumber(Input.getBuildNumber());
		history.setResourceId(Input.getAppResourceId());
		history.setPhysicalName(Input.getApplicationName());
		history.setLogicalName(Input.getApplicationLogicalName());
		
		// add returns the number of rows written; zero aborts before any file is read, so no blob
		// row is written without its history row.
		if (requestHisDof.add(history, true) == 0) {
			ResourceInfoUtil.setLogable("[" + this.getClass().getName()
					+ "] - {0} insert Request History Fail !! - " + Input.getApplicationName());
			throw new ProObjectException("insertRequestHistoryFail",
					"[" + this.getClass().getName() + "] insert Request History Fail !!");
		}
		/********************* REQUEST HISTORY 테이블 저장 Binary 아닌 부분 끝 **********************/
		
		/********************* REQUEST HISTORY BINARY 테이블 저장 Binary 부분 시작 **********************/
		// application 설정 xml
		File applicationXml = null;
		// Without a config index the XML stays null and is passed on as null.
		if (Input.getApplicationConfigIndex() != null) {
			int configIndex = Input.getApplicationConfigIndex();
			applicationXml = uploadFiles.get(configIndex);
		}
		
		//***.jar 
		File appJar = null;
		File appDtoJar = null;

		Integer[] dtoBinaryPathIndex = Input.getApplicationDtoBinaryPathIndex();
		if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
			// Each index overwrites the previous file, so with indexes {2, 5} only the file at 5
			// is kept; an index outside the list makes List.get throw.
			for (Integer index : dtoBinaryPathIndex) {
				appDtoJar = uploadFiles.get(index);
			}
		}
		
		Integer[] applicationBinaryPathIndex = Input.getApplicationLibBinaryPathIndex();
		if (applicationBinaryPathIndex != null && applicationBinaryPathIndex.length > 0) {
						
			for (Integer index : applicationBinaryPathIndex) {
				// As with the DTO jar, only the file at the last listed index is stored.
				appJar = uploadFiles.get(index);
			}
		}

		// Any of the three files may be null when they reach this call.
		InsertBinHistory(Input, blobDof, applicationXml, appJar, appDtoJar);
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("[" + this.getClass().getName() + "] - {0} insert Request History Binary !!",
					new Object[] { Input.getApplicationName() });
		}


		return result;
	}
	
	private void InsertBinHistory(AppDeployDTO input, AppDeployBlobMstDof blobDof, File applicationXml, File sgJar, File dtoJar)
			throws Throwable {
		try{
			// The conversion is called even for null files; any array that comes back null is
			// skipped below, which leaves that column unset.
			byte[] appXmlBy = FileUtil.fileToByteArr(applicationXml);
			byte[] appJarBy = FileUtil.fileToByteArr(sgJar);
			byte[] appDtoJarBy = FileUtil.fileToByteArr(dtoJar);

			AppDeployBlobMstDTO target = new AppDeployBlobMstDTO();

			// The id comes from the field set in service, which ties this blob row to the history
			// row inserted earlier.
			target.setDeployRequestId(deployRequestId);
			target.setResourceId(input.getAppResourceId());
			if (appXmlBy != null)
				target.setAppDeployDescriptionBytes(appXmlBy);
			if (appJarBy != null)
				target.setAppBinaryBytes(appJarBy);
			if (appDtoJarBy != null)
				target.setAppDtoBinaryBytes(appDtoJarBy);

			blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.INSERTREQAPPBLOB);

			// A zero row count throws inside the try, so the catch below wraps it again.
			if (blobDof.add(target, true) == 0) {
				if (logger.isLoggable(Level.INFO)) {
					logger.info(
							"[" + this.getClass().getName() + "] - {0} insert Request Binary History Fail !!");
				}

				throw new ProObjectException("JenkinsAppDeployBeforeAccept",
						"[" + this.getClass().getName() + "] PO_RSC_DEPLOY_REQUEST_HIS_BIN insert fail");
			}
		}catch (Throwable e){
			if (logger.isLoggable(Level.INFO)) {
				logger.info(
						"[JenkinsAppDeployBeforeAccept] - PO_RSC_DEPLOY_REQUEST_HIS_BIN insert Request History Binary Fail !!");
			}
			
			throw new ProObjectException("JenkinsAppDeployBeforeAccept",
					"[" + this.getClass().getName() + "]PO_RSC_DEPLOY_REQUEST_HIS_BIN insert fail"
							+ e.getMessage());
		}
	}	
}
