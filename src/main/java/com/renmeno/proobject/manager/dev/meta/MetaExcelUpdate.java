/*
 * Bulk-loads metadata from Excel files uploaded with the current request. Each file is parsed by
 * the POI importer into MetaDto rows, and every row then gets the input's creator and is sent
 * through the MetaCreate service. Each row's seq is overwritten with SUCCESS or FAIL to report its
 * outcome.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDtos;
import com.renmeno.proobject.manager.util.excel.IExcelImporter;
import com.renmeno.proobject.manager.util.excel.PoiExcelMetaImporter;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class MetaExcelUpdate implements ServiceObject {
	/**
	 * Service name used with ServiceManager.call, so each row goes through the full MetaCreate
	 * service.
	 */
	private final String MetaCreateService = "proobject.proobject-manager.MetaCreate";
    @Override
    public Object service(Object input) throws Throwable {
		MetaDto dtoIn = (MetaDto)input;
		
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
        ProObjectRequest proobjectRequest = requestContext.getRequest();
        List<File> files = proobjectRequest.getUploadFiles();
        
        IExcelImporter<List<MetaDto>> excelImporter = new PoiExcelMetaImporter();
        List<MetaDto> metaList = new ArrayList<MetaDto>();
        for (File file : files) {
        	// The stream is closed per file; a parse error propagates and ends the service before
        	// any row is created.
        	try (FileInputStream fis = new FileInputStream(file)) {
        		List<MetaDto> list = excelImporter.process(fis);
        		metaList.addAll(list);
        	}
        }

        MetaDtos dtoOut = new MetaDtos();
        String creator = dtoIn.getCreator();
        
        for (MetaDto metaDto : metaList) {
        	metaDto.setCreator(creator);
        	// Caught per row, so one failed insert marks only that row FAIL and the loop goes on.
        	try {
        		ServiceManager.call(MetaCreateService, metaDto);
        		metaDto.setSeq("SUCCESS");
        	} catch(Exception e) {
        		metaDto.setSeq("FAIL");
        	}
            dtoOut.addMetaDto(metaDto);
        }
        return dtoOut;
    }
}
