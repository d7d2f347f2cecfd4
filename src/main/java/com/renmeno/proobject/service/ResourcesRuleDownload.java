/*
 * Serves a download of the rule files for one application and service group. It first checks that
 * both names resolve inside the application meta directory, then sets the request's download base
 * to the application's folder and attaches every existing file that WasFileUtil returns. Each path
 * ends by committing or rolling back the transaction begun at entry, and it returns a DTO whose
 * isSuccess flag tells the caller whether the files were attached.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDownloadServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ResourcesRuleDownload implements ServiceObject{

	ProObjectLogger logger = null;

	@Override
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		TxMgr.getInstance().begin();
		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesRuleDownload Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");
		ResourcesDownloadServiceDTO inputDTO = (ResourcesDownloadServiceDTO)input;

		//debug
		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
		logger.info("[debug] ============================================");

		//Parameter
		String userId = inputDTO.getUserId();
		String passwd = inputDTO.getPasswd();
		String applicationId = inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		String serviceGroupName = inputDTO.getServiceGroupName();

		//Output
		ResourcesDownloadServiceDTO outputDTO = new ResourcesDownloadServiceDTO();
		outputDTO.setIsSuccess(true);

		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();

		//지정한 프로젝트 하위 기본경로로 셋팅
		String basePath = null;

		// The trailing separator lets basePath serve directly as the download base, e.g. the meta
		// path plus "app" plus the separator.
		basePath = ProObjectPath.getApplicationMetaPath() + applicationName + File.separator;

		// String.valueOf turns a null name into the text "null", so the check tests a folder of
		// that name instead of throwing; a failed check returns before anything is attached.
		if (!isInside(new File(ProObjectPath.getApplicationMetaPath()), String.valueOf(applicationName))
				|| !isInside(new File(basePath), String.valueOf(serviceGroupName))) {
			logger.info("[DEBUG] Invalid resource path! ");
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesRuleDownload Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesRuleDownload Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}

		// base path 지정한다.
		requestMessage.setDownloadBaseDirectory(basePath);
		try {
			// The loop runs once per resource node, but each pass asks WasFileUtil for the same
			// application and service-group list; the node entries themselves are not read.
			for(int i = 0; i < inputDTO.getResourceNodeDTOArray().length; i++){

				List files = WasFileUtil.getResourceRuleDownload(applicationName, serviceGroupName);
				ResourceContentDTO outputDto = new ResourceContentDTO();
				if( files != null && files.size() > 0 ){ //다운로드할 파일이 있으면~

					for(int k = 0 ; k < files.size() ; k++){

						File file = (File) files.get(k);

						// Null entries and files that no longer exist on disk are skipped without
						// error.
						if( file != null && file.exists() ){

							logger.info("[debug] fileFound. \n : " + file);
							
							//resource file transfer
							requestMessage.addDownloadFile(file);
						}
					}
					// One ResourceContentDTO, with no fields set here, is appended for each pass
					// that found files.
					outputDTO.addResourceContentDownloadDTOArray(outputDto);
				}else{
					// A pass that finds no files fails the whole request and rolls back, even if
					// earlier passes attached files.
					logger.info("[DEBUG] Ruleset file Not Found! ");
					outputDTO.setIsSuccess(false);
					TxMgr.getInstance().rollback();
					logger.info("[debug] ResourcesRuleDownload Service rollback !!!!!!! ");
					logger.info("[debug] *********************************** ");
					logger.info("[debug] ResourcesRuleDownload Service End !!!!!!! ");
					logger.info("[debug] *********************************** ");
					return outputDTO;
				}
			}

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

	/**
	 * Resolves both paths canonically so "..", "." and links are followed before comparing: with
	 * base /meta, "app" gives /meta/app (inside), "" gives /meta itself (inside), and "../x" gives
	 * /x (outside). Appending the separator stops /meta from matching a sibling such as /metadata.
	 */
	private static boolean isInside(File base, String name) throws IOException {
		File baseDir = base.getCanonicalFile();
		File target = new File(baseDir, name).getCanonicalFile();
		return target.equals(baseDir) || target.getPath().startsWith(baseDir.getPath() + File.separator);
	}
}
