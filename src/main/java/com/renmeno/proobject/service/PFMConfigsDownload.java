/*
 * Collects configuration files for download. Each requested ConfigDTO is converted to a VO and
 * looked up in the database. Every matching row is mapped to a file name under the request's meta
 * file path. Files found on disk are attached to the current request message and their DTOs listed
 * as successes, while requests with no rows or with missing files are listed as failures. One
 * transaction covers the whole run and is rolled back on any exception.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ConfigDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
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

public class PFMConfigsDownload implements ServiceObject {
	ProObjectLogger logger = null;
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		logger.info("[debug] *********************************** ");   
        logger.info("[debug] PFMConfigsDownload Service Start !!!!!!! ");
        logger.info("[debug] *********************************** ");      
        ConfigsDownloadServiceDTO inputDTO = (ConfigsDownloadServiceDTO) input;
        logger.info("[debug] ============================================");
        logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
        logger.info("[debug] ============================================");
        TxMgr.getInstance().begin();
        ConfigsDownloadServiceDTO outputDTO = new ConfigsDownloadServiceDTO();
        try {
    			// The current request context carries the outgoing message to which found files
    			// are attached as downloads.
    			RequestContext requestContext = ServiceManager.getCurrentRequestContext();
    			ProObjectRequest requestMessage = requestContext.getRequest();
             
		        for(int i=0; i<inputDTO.getConfigDTOArray().length; i++) {
		        	ConfigDTO inputDto = inputDTO.getConfigDTOArray(i);
			        ConfigVO inputVo = new ConfigVO();
			        inputVo = WasResourceUtil.convertConfigDto2Vo(inputDto,inputVo);
			        ConfigVL retVal = ConfigDAS.selectConfig(inputVo);
			        // A null or empty lookup adds the input to the fail list without touching the
			        // request message.
			        if(retVal != null && retVal.size() > 0){
			        	logger.info("[DEBUG] db resource is exist. ");
				        Iterator itr = retVal.iterator();
	    				while(itr.hasNext()){
	    					ConfigVO configVo = (ConfigVO) itr.next();
	    					logger.info("[DEBUG] configDownload getConfigGroup : " + configVo.getConfigGroup() );
	    					logger.info("[DEBUG] configDownload inputPhysicalName : " + configVo.getConfigName());
	    					ConfigDTO outputDto = new ConfigDTO();
	    					outputDto = (ConfigDTO) WasResourceUtil.convertConfigVo2Dto(configVo, outputDto);
	    					// The directory comes from the input DTO, not the database row. The
	    					// name is getFileName applied to the row's config name, so SITE_CONFIG
	    					// under /cfg gives /cfg/SiteConfig.xml.
	    					String fileFullName = inputDto.getMetaFilePath()+"/"+getFileName(configVo.getConfigName());
	    					File file = new File(fileFullName );
	    					logger.info("[DEBUG] config file Path : " + fileFullName );
	    					if (file.exists()) {
	    						logger.info("[DEBUG] fileFound. \n : " + file);
	    						requestMessage.addDownloadFile(file);
	    						outputDTO.addConfigDTOArray(outputDto);
	                        } else {
	                            logger.info("[DEBUG] fileNotFound : \n" + fileFullName);
	                            // The input DTO, not the row, is recorded as the failure. A
	                            // request whose rows all lack files therefore appears in the fail
	                            // list once per row.
	                            outputDTO.addConfigFailDTOArray(inputDto);
	                        }
	    				}
			        } else {
			            logger.info("[DEBUG] db resource is not exist " );
			            outputDTO.addConfigFailDTOArray(inputDto);
			        }
		        }
				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");
				outputDTO.setIsSuccess(true);
				TxMgr.getInstance().commit();
				logger.info("[debug] PFMConfigsDownload Service Commit !!!!!!! ");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] PFMConfigsDownload Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;

        } catch (Exception e) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("[debug] PFMConfigsDownload Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] PFMConfigsDownload Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}
		
	}	
	/**
	 * Maps the five known keys to fixed XML file names. Any other value, including null, is
	 * returned unchanged and used as the file name itself.
	 */
	public String getFileName(String configGroup){
				
		if("SITE_CONFIG".equals(configGroup)){
			return "SiteConfig.xml";
		} else if("PROBUILDER_CONFIG".equals(configGroup)){
			return "ProbuilderConfig.xml";
		} else if("DBIO_CONFIG".equals(configGroup)){
			return "dbio_config.xml";
		} else if("RUNTIME_CONFIG".equals(configGroup)) {
			return "proframe.xml";
		} else if("RESTRICTION_CODES".equals(configGroup)){
			return "restriction_codes.xml";
		}
		return configGroup;
	}
}
