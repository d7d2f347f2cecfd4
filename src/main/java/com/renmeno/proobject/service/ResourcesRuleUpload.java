/*
 * Takes rule files uploaded with the current request and hands them to WasFileUtil for the named
 * application. The request's transfer key locates the temporary directory where the files were
 * staged. The transaction begun at entry is committed when that hand-off returns and rolled back
 * on any exception, and isSuccess reports which of the two happened.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesRuleUpload implements ServiceObject{

	String actionHandlerName = "ResourcesDDUpdate";
	ResourceContentVL inputVl = new ResourceContentVL();
	ProObjectLogger logger = null;

	@Override
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		TxMgr.getInstance().begin();
		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesRuleDownload Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");
		ResourcesCommitServiceDTO inputDTO = (ResourcesCommitServiceDTO)input;

		//debug
		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
		logger.info("[debug] ============================================");

		// Parameter
		String userId = inputDTO.getUserId();
		String passwd = inputDTO.getPasswd();
		String applicationId = inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		String serviceGroupName = inputDTO.getServiceGroupName();

		// Output
		ResourcesCommitServiceDTO outputDTO = new ResourcesCommitServiceDTO();
		outputDTO.setIsSuccess(true);

		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		requestContext.getRequest();

		try {

			//파일 업로드 받기위한 경로 생성
			String transferKey = requestContext.getRequest().getTransferKey();
			String fileTransferUploadTempHomePath = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);


			// Only the staging directory and the application name are passed to WasFileUtil.
			WasFileUtil.getResourceRuleUpload(fileTransferUploadTempHomePath, applicationName);

			//debug
			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
			logger.info("[debug] ============================================");

			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("[debug] ResourcesRuleDownload Service Commit !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesRuleDownload Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;

		} catch (Exception e) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false); 
			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesRuleDownload Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesRuleDownload Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}
	}
}
