/*
 * Loads the stored comment templates within one transaction and returns them. service begins a
 * TxMgr transaction, reads the single CommentTemplateVO from CommentTemplateDAS, copies it into a
 * CommentTemplateServiceDTO, sets isSuccess and commits. On an Exception it rolls back and returns
 * the DTO with isSuccess false. The input object is never read.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.CommentTemplateDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.CommentTemplateVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.CommentTemplateServiceDTO;
import com.renmeno.proobject.model.service.ServiceObject;

public class CommentTemplate implements ServiceObject {

	public CommentTemplate() {
	}


	public Object service(Object obj) throws Throwable {
		System.out.println("[debug] *********************************** ");
		System.out.println("[debug] CommentTemplate Service Start !!!!!!! ");
		System.out.println("[debug] *********************************** ");

		CommentTemplateServiceDTO outputDTO = new CommentTemplateServiceDTO();
		// The transaction begins before the try, so each path through the try ends in exactly one
		// commit or rollback.
		TxMgr.getInstance().begin();
		try{
			CommentTemplateVO commentTemplateVo = CommentTemplateDAS.getTemplateVO();
			// The converter's result replaces the freshly created DTO, so the cast requires it to
			// return a CommentTemplateServiceDTO.
			outputDTO = (CommentTemplateServiceDTO) WasResourceUtil.convertCommentVo2Dto(commentTemplateVo, outputDTO);

			System.out.println("[debug]  ");
			System.out.println("[debug] original Data *********************************** ");
			System.out.println("[debug] dto HistoryTemplate "+"\n " + outputDTO.getHistoryTemplate());
			System.out.println("[debug] dto LicenseTemplate "+"\n " + outputDTO.getLicenseTemplate());
			System.out.println("[debug] dto MethodTemplate "+"\n " + outputDTO.getMethodTemplate());
			System.out.println("[debug] dto ClassTemplate "+"\n " + outputDTO.getClassTemplate());
			System.out.println("[debug] *********************************** ");
			System.out.println("[debug]  ");
			System.out.println("[debug]  ");

			System.out.println("[debug] ============================================");
			System.out.println("[debug] outputDTO Infomation : \n"+outputDTO);
			System.out.println("[debug] ============================================");

			// isSuccess is set before commit. If commit throws, the catch sets it back to false
			// and rolls back.
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			System.out.println("[debug] CommentTemplate Service Commit !!!!!!! ");
			System.out.println("[debug] *********************************** ");
			System.out.println("[debug] CommentTemplate Service End !!!!!!! ");
			System.out.println("[debug] *********************************** ");
			return outputDTO;

		}catch(Exception e){
				e.printStackTrace();
				// On failure the DTO may still hold whatever the converter already copied, so only
				// isSuccess tells callers the result is unusable.
				outputDTO.setIsSuccess(false);
				TxMgr.getInstance().rollback();
				System.out.println("[debug] CommentTemplate Service rollback !!!!!!! ");
				System.out.println("[debug] *********************************** ");
				System.out.println("[debug] CommentTemplate Service End !!!!!!! ");
				System.out.println("[debug] *********************************** ");
				return outputDTO;
		}
	}
}
