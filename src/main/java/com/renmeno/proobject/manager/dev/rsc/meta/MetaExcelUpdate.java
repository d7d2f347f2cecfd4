/*
 * Imports property definitions from an uploaded Excel workbook. PoiExcelMetaImporter parses the
 * first file attached to the current request into MetaDto rows. Each row is inserted through a new
 * MetaCreate, and every row is returned in a MetaList, whether or not its insert succeeded.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaList;
import com.renmeno.proobject.manager.util.excel.IExcelImporter;
import com.renmeno.proobject.manager.util.excel.PoiExcelMetaImporter;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MetaExcelUpdate implements ServiceObject{
	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) throws Throwable {
		ApplicationDto dtoIn = (ApplicationDto) input;	

		MetaList dtoOut = new MetaList();

		RequestContext requestContext =	ServiceManager.getCurrentRequestContext();		
		ProObjectRequest requestMessage = requestContext.getRequest();
		List<File> files = requestMessage.getUploadFiles();
	
		// Only the first uploaded file is read; an empty upload list throws
		// IndexOutOfBoundsException.
		File file = files.get(0);

		/*******************************************************************************
		* 파일 읽기 시작
		*******************************************************************************/	
		List<MetaDto> list = new ArrayList<MetaDto>();
		
		IExcelImporter<List<MetaDto>> excelImporter = new PoiExcelMetaImporter();
		
		FileInputStream fis = null;
		fis = new FileInputStream(file);
		list = excelImporter.process(fis);	
		if(fis != null) try { fis.close(); } catch (IOException e) {	e.printStackTrace(); }
		/*******************************************************************************
		* 파일 읽기 종료
		*******************************************************************************/		


		boolean complete = false;
		logger.info("list.size() : "+list.size());
	
		for(MetaDto dev_PROPERTY : list){
			// A failed row does not stop the loop; the remaining rows are still tried.
			complete = insertMeta(dev_PROPERTY);
			if(complete){
				// IS_KEY is set on the returned DTO only after the insert, so "1" marks a row
				// stored by this call; the stored row keeps the sheet's value.
				dev_PROPERTY.setIS_KEY("1");
			}
			dtoOut.addMetaDto(dev_PROPERTY);
		}

		return dtoOut;
	}
	
	/**
	 * Follows the same persistent and non-persistent split as MetaCreate.service, but passes no
	 * alias to insertDtoMeta.
	 */
	private boolean insertMeta(MetaDto dtoIn) throws SQLException{
		boolean complete = false;
		
		MetaCreate metaCre = new MetaCreate();
		
		String META_TYPE = "";

		if(dtoIn.getTABLE_NAME().equals("")){
			META_TYPE =  "non-persistent";
		}
		else{
			META_TYPE =  "persistent";

			//alias로 ID값을 직접 조회
			dtoIn.setDB_TYPE(dtoIn.getSCHEMA());
			// DB_TYPE already holds the alias copied just above, because the two-argument
			// insertDtoMeta writes DB_TYPE from the DTO; SCHEMA is then replaced by the ID.
			String SCHEMA = metaCre.getschema(dtoIn.getSCHEMA());
			// An alias not registered in DEV_CFG_DSC skips the insert and returns false.
			if(SCHEMA == null){
				return false;
			}
			dtoIn.setSCHEMA(SCHEMA);
		}

		// Non-persistent rows reach this point with the DB_TYPE read from the sheet.
		complete = metaCre.insertDtoMeta(dtoIn,META_TYPE);

		if(complete){
	  		 return true;
		}else{
			return false;
		}
	}
}
