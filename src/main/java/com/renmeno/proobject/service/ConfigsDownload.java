/*
 * Collects stored configuration files for download. For each ConfigDTO in the input, service looks
 * up matching ConfigVO rows through ConfigDAS and maps each row's name to a file under the
 * configured path with getFileName. Every existing file is attached to the current request's
 * download list. Found rows go into the output's config list and misses into its fail list. The
 * whole lookup runs in one TxMgr transaction, which is rolled back on an Exception.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ConfigDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.ConfigDTO;
import com.renmeno.proobject.devserver.dto.ConfigsDownloadServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.util.Iterator;

public class ConfigsDownload implements ServiceObject {

	ProObjectLogger logger = null;

	public ConfigsDownload() {
	}

	public Object service(Object input) throws Throwable {
	    logger = ServiceLogger.getLogger();
		logger.info("[debug] *********************************** ");
		logger.info("[debug] ConfigsDownload Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");

		ConfigsDownloadServiceDTO inputDTO = (ConfigsDownloadServiceDTO) input;

		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n"+inputDTO);
		logger.info("[debug] ============================================");

		TxMgr.getInstance().begin();

		ConfigsDownloadServiceDTO outputDTO = new ConfigsDownloadServiceDTO();

		try{
			// Files are attached to the current request itself, so this must run inside a request
			// context.
			RequestContext requestContext = ServiceManager.getCurrentRequestContext();
			ProObjectRequest requestMessage = requestContext.getRequest();

			// One input entry can yield several output entries, one for each matching row.
			for (int i = 0; i < inputDTO.getConfigDTOArray().length; i++) {
				ConfigDTO inputDto = inputDTO.getConfigDTOArray(i);

				ConfigVO inputVo = new ConfigVO();
				inputVo = WasResourceUtil.convertConfigDto2Vo(inputDto, inputVo);
				ConfigVL retVal = ConfigDAS.selectConfig(inputVo);

				if (retVal != null && retVal.size() > 0) {
					logger.info("[DEBUG] db resource is exist. ");

					Iterator itr = retVal.iterator();
					while (itr.hasNext()) {
						ConfigVO configVo = (ConfigVO) itr.next();
						logger.info("[DEBUG] configDownload getConfigGroup : " + configVo.getConfigGroup());
						logger.info("[DEBUG] configDownload inputPhysicalName : " + configVo.getConfigName());
						// The file name is appended with no separator added, so the configured
						// path must already end with one for the file to land inside it.
						String configPath = ConfigUtil.get_CfgMgr_configFilePath();
						ConfigDTO outputDto = new ConfigDTO();

						/**
						 * 다운로드파일 리스트에 추가합니다.
						 */
						outputDto = (ConfigDTO) WasResourceUtil.convertConfigVo2Dto(configVo, outputDto);

						// getFileName receives the row's config name, not its config group.
						String fileFullName = configPath + getFileName(configVo.getConfigName());
						File file = new File(fileFullName);

						logger.info("[DEBUG] config file Path : " + fileFullName);
						if (file.exists()) {
							logger.info("[DEBUG] fileFound. \n : " + file);
							requestMessage.addDownloadFile(file);
							outputDTO.addConfigDTOArray(outputDto);
						} else {
							logger.info("[DEBUG] fileNotFound : \n" + fileFullName);
							// On a missing file the original input DTO, not the row, is recorded
							// as failed. An input matching several rows can therefore appear in
							// the fail list more than once.
							outputDTO.addConfigFailDTOArray(inputDto);
						}
					}

				} else {
					logger.info("[DEBUG] db resource is not exist ");
					// Having no matching rows also counts as a failure for this input entry.
					outputDTO.addConfigFailDTOArray(inputDto);
				}
			}

			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n"+outputDTO);
			logger.info("[debug] ============================================");

			// isSuccess is true even when every entry failed; the fail list carries those results.
			outputDTO.setIsSuccess(true);

			TxMgr.getInstance().commit();

			logger.info("[debug] ConfigsDownload Service Commit !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ConfigsDownload Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;

		}catch(Exception e){
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("[debug] ConfigsDownload Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ConfigsDownload Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}
	}

	/**
	 * Maps known config identifiers to their file names, for example "DBIO_CONFIG" to
	 * "dbio_config.xml". Any other value, such as "custom.xml", is returned unchanged. Null
	 * matches no constant, falls to the else branch and comes back as null.
	 */
	public String getFileName(String configGroup) {
		String targetFileName = "";
		if ("SITE_CONFIG".equals(configGroup)) {
			targetFileName = "SiteConfig.xml";
		} else if ("PROBUILDER_CONFIG".equals(configGroup)) {
			targetFileName = "ProbuilderConfig.xml";
		} else if ("DBIO_CONFIG".equals(configGroup)) {
			targetFileName = "dbio_config.xml";
		} else if ("RUNTIME_CONFIG".equals(configGroup)) {
			targetFileName = "proframe.xml";
		} else if ("RESTRICTION_CODES".equals(configGroup)){
			targetFileName = "restriction_codes.xml";
		} else {
			targetFileName = configGroup;
		}

		return targetFileName;
	}

}
