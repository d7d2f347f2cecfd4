/*
 * Reports the stored comment templates and whether SiteConfig.xml turns template use on. service
 * reads the CommentTemplateVO within a TxMgr transaction and copies its non-null templates into a
 * single CommentTemplateDTO. If SiteConfig.xml exists in the system config directory, service
 * unmarshals it and lets loadSiteConfig decide the useTemplate flag. The DTO is returned inside a
 * CommentTemplateListServiceDTO. Any Throwable rolls the transaction back and is returned as a
 * stack-trace error message.
 */
package com.renmeno.proobject.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.CommentTemplateDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.CommentTemplateVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.CommentTemplateDTO;
import com.renmeno.proobject.devserver.dto.CommentTemplateListServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.SiteConfigType;
import com.renmeno.proobject.model.SiteElementType;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.util.List;

public class CommentTemplateInfo implements ServiceObject {

	/**
	 * Assigned at the start of each service call, so it stays null until the first call.
	 */
	ProObjectLogger logger = null;

	public CommentTemplateInfo() {
	}

	/**
	 * Reads the stored comment templates and whether SiteConfig.xml enables them.
	 */
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		logger.info("*********************************** ");
		logger.info("CommentTemplateInfo Service Start ");
		logger.info("*********************************** ");
		CommentTemplateListServiceDTO dto = (CommentTemplateListServiceDTO) input;
		CommentTemplateListServiceDTO outputDTO = new CommentTemplateListServiceDTO();
		try {
			TxMgr.getInstance().begin();
			CommentTemplateDTO commentTemplateDto = new CommentTemplateDTO();
			CommentTemplateVO commentTemplateVo = CommentTemplateDAS.getTemplateVO();
			// Each template is copied only when non-null, so a missing template leaves that DTO
			// field at its own default.
			if (commentTemplateVo.getClassTemplate() != null) {
				commentTemplateDto.setClassType(commentTemplateVo.getClassTemplate());
			}
			if (commentTemplateVo.getHistoryTemplate() != null) {
				commentTemplateDto.setHistoryType(commentTemplateVo.getHistoryTemplate());
			}
			if (commentTemplateVo.getLicenseTemplate() != null) {
				commentTemplateDto.setLicenseType(commentTemplateVo.getLicenseTemplate());
			}
			if (commentTemplateVo.getMethodTemplate() != null) {
				commentTemplateDto.setMethodType(commentTemplateVo.getMethodTemplate());
			}
			String siteConfigXmlFilePath = ProObjectPath.getSystemConfigPath() + File.separator + "SiteConfig.xml";
			File siteConfigXmlFile = new File(siteConfigXmlFilePath);
			// When SiteConfig.xml is absent, useTemplate is never set and stays at the DTO's
			// default.
			if (siteConfigXmlFile.exists()) {
				SiteConfigType config = JaxbUtil.unmarshalSiteConfigObject(siteConfigXmlFile);
				if(loadSiteConfig(config)){
					commentTemplateDto.setUseTemplate(true);
				}else{
					commentTemplateDto.setUseTemplate(false);
				}
			}
			// On success the list output always holds exactly one DTO.
			outputDTO.addCommentTemplateDtoArray(commentTemplateDto);

			outputDTO.setIsSuccess(true);

			TxMgr.getInstance().commit();
			logger.info(" CommentTemplateInfo Service Commit.");
			logger.info(" *********************************** ");
			logger.info(" CommentTemplateInfo Service End.");
			logger.info(" *********************************** ");
			return outputDTO;

		} catch (Throwable e) {
				logger.info(Throwables.getStackTraceAsString(e));
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
				TxMgr.getInstance().rollback();
				logger.info(" CommentTemplateInfo Service rollback.");
				logger.info(" *********************************** ");
				logger.info(" CommentTemplateInfo Service End.");
				logger.info(" *********************************** ");
				return outputDTO;
		}
	}

	/**
	 * Scans every site element and returns true if any element with id USE_COMMENT_TEMPLATE has
	 * the value "true", ignoring case. So "TRUE" gives true, while "yes" or a null value gives
	 * false. Once the result is true, later elements cannot set it back. An exception while
	 * scanning, such as from an element with a null id, is printed, and the value found so far is
	 * returned.
	 */
	private boolean loadSiteConfig(SiteConfigType siteConfig) {
		boolean useCommentTemplate = false;
		try {

			List<SiteElementType> siteElements = siteConfig.getSiteElement();

			for (SiteElementType type : siteElements) {
				if (type.getId().equals("USE_COMMENT_TEMPLATE")) {
					if (type.getValue() != null) {
						if (type.getValue().equalsIgnoreCase("true")) {
							useCommentTemplate = true;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return useCommentTemplate;
	}
}
