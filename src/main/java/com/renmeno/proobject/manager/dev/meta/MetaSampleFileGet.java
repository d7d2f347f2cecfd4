/*
 * Offers the sample metadata spreadsheet for download. It builds the file path under the system
 * path and attaches the file to the current request. When the file is absent it throws
 * PROMANAGER_FILE_NOT_FOUND with the path, so no SUCCESS result is returned.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;

public class MetaSampleFileGet implements ServiceObject {
    ProObjectLogger logger = null;

    @Override
    public Object service(Object input) throws Throwable {
        Object message = null;
    	logger = ServiceLogger.getLogger();

        ServiceResultDto dtoOut = new ServiceResultDto();
        
        // No separator is added before "devops", so the system path must end with one; with
        // "/opt/po/" on a '/' platform the file is /opt/po/devops/metaSample/Meta-Sample.xls.
        String devopsPath = ProObjectPath.getSystemPath() + "devops" + File.separator;
        String metaSampleFilePath = devopsPath + "metaSample" + File.separator + "Meta-Sample.xls";
        
        RequestContext requestContext = ServiceManager.getCurrentRequestContext();
        ProObjectRequest requestMessage = requestContext.getRequest();
        				
		File sampleFile = new File(metaSampleFilePath);

		if (sampleFile.exists()) {
			// The file travels on the request as an attachment; the returned DTO carries only the
			// status.
			requestMessage.addDownloadFile(sampleFile);
			dtoOut.setValue("SUCCESS");
		} else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_FILE_NOT_FOUND, "[MetaSampleFileGet] File not found\n" + metaSampleFilePath);
		}
        
        message = dtoOut;
        
        return message;
    }
}
